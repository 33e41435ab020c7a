/*
 * Reads a property of the given object through the inherited getBooleanProperty and evaluates to
 * true only when that value is Boolean.TRUE.
 */
package com.cyteto.validator.condition;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * condition for the boolean value of a specific property
 */
public class True extends BooleanCondition {

  private static Log _log = LogFactory.getLog(True.class);


  public True(String property) {
    super(property);

    // NOP
  }

  // ========================================================================

  public True() {
    // NOP
  }

  // ------------------------------------------------------------------------

  public boolean eval(Object o) throws ConditionException {

    Boolean bool = getBooleanProperty(o);

    // A missing property value counts as not true instead of raising ConditionException.
    if (bool == null) {
      _log.debug("null value, return false");
      return false;
    }

    _log.debug("evaluating "
      + bool
      + " to "
      + Boolean.TRUE.equals(bool));

    return Boolean.TRUE.equals(bool);
  }
}
