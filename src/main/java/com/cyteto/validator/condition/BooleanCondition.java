/*
 * Abstract base for conditions that read a Boolean bean property named at construction; subclasses
 * build eval on top of getBooleanProperty.
 */
package com.cyteto.validator.condition;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BooleanCondition extends Condition {

    private static Log _log = LogFactory.getLog(BooleanCondition.class);



    public BooleanCondition(String property) {
        setProperty(property);
    }

    public BooleanCondition() {
    }

    public String getProperty() {
        return _property;
    }

    public void setProperty(String property) {
        _property = property;
    }

    /**
     * Returns null both when the property value is null and when it is not a Boolean, so callers
     * cannot tell the two apart. Errors from PropertyUtils, such as a missing getter, are logged
     * and rethrown as ConditionException.
     */
    Boolean getBooleanProperty(Object obj) throws ConditionException {
        Object value = null;
        try {
            value = PropertyUtils.getProperty(obj,_property);
            if (value == null) {
                _log.debug("property not found: " + _property);
               return null;
            }
            if (!Boolean.class.isAssignableFrom(value.getClass())) {
                return null;
            }
            return (Boolean)value;
        } catch (Exception ex) {
            _log.error("exception occured while looking for boolean property" + _property + "in class " + obj.getClass().getName(),ex);
            throw new ConditionException(ex);
        }
    }

    private String _property;
}
