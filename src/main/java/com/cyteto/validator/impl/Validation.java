/*
 * Pairs a condition with the outcome that counts as a failure, plus the property name and message
 * that the failure carries. validate evaluates the condition on the object. It builds a
 * ValidationFailure when the outcome equals the desired result and returns null otherwise.
 * Condition errors are logged and rethrown wrapped in ValidationException.
 */
package com.cyteto.validator.impl;

import com.cyteto.validator.ValidationException;
import com.cyteto.validator.ValidationFailure;
import com.cyteto.validator.condition.Condition;
import com.cyteto.validator.condition.ConditionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Validation {

  private Condition _condition;

  /**
   * Compared with the condition outcome in validate: an equal outcome yields a failure, a
   * different one yields null.
   */
  private boolean _desiredResult;


  /**
   * Copied into each failure, and DirectClassEstimator parses it as an integer to rank failures.
   */
  private String _property;

  private String _message;

  private Log _log = LogFactory.getLog(Validation.class);



  // ------------------------------------------------------------------------
  public Validation(
    String property,
    String message,
    Condition condition,
    boolean desiredResult) {

    setProperty(property);
    setMessage(message);
    setCondition(condition);
    setDesiredResult(desiredResult);

  }

  // ------------------------------------------------------------------------
  public boolean getDesiredResult() {
    return _desiredResult;
  }

  // ------------------------------------------------------------------------
  public String getProperty() {
    return _property;
  }

  // ------------------------------------------------------------------------
  public String getMessage() {
    return _message;
  }

  // ------------------------------------------------------------------------
  public Condition getCondition() {
    return _condition;
  }

  // ------------------------------------------------------------------------
  public void setDesiredResult(boolean desiredResult) {
    _desiredResult = desiredResult;
  }

  // ------------------------------------------------------------------------
  public void setProperty(String property) {
    _property = property;
  }

  // ------------------------------------------------------------------------
  public void setMessage(String message) {
    _message = message;
  }

  // ------------------------------------------------------------------------
  public void setCondition(Condition condition) {
    _condition = condition;
  }

  // ------------------------------------------------------------------------
  public ValidationFailure validate(Object o) throws ValidationException {
    try {
      // Example: a True condition with desiredResult false reports a failure for an object whose
      // property is null or false, because eval returns false for both, and returns null when the
      // property is Boolean.TRUE.
      if (getCondition().eval(o) != getDesiredResult()) {
        return null;
      }
      return new ValidationFailure(getProperty(), getMessage());
    } catch (ConditionException ex) {
      _log.error("error while validating: ", ex);
      // Wrapping keeps the cause, and the exception ends the caller's loop over the remaining
      // rules.
      throw new ValidationException(ex);
    }
  }
}
