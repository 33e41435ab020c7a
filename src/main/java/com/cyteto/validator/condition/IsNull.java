package com.cyteto.validator.condition;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Returns true if the property referred to in the constructor is NULL
 */
public class IsNull extends Condition {

    public IsNull(String property) {
        _property = property;
    }

    public IsNull() {
    }

    /**
     * A property that cannot be read throws ConditionException; it does not count as null.
     */
    public boolean eval(Object obj) throws ConditionException {
        try {
            return PropertyUtils.getProperty(obj, _property) == null;
        } catch (Exception ex) {
            throw new ConditionException(ex);
        }
    }

    String _property;
}
