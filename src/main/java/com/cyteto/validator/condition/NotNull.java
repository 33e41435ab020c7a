/*
 * Holds when the named bean property has a non-null value.
 */
package com.cyteto.validator.condition;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Test if property is not null.
 */
public class NotNull extends Condition  {


    public NotNull(String property) {
        setProperty(property);
    }

    public NotNull() {
    }

    public String getProperty() {
        return _property;
    }

    public void setProperty(String property) {
        _property = property;
    }

    /**
     * Any PropertyUtils failure, such as an unknown property name, is wrapped in
     * ConditionException instead of counting as null.
     */
    public boolean eval(Object obj) throws ConditionException {
        try {
            return PropertyUtils.getProperty(obj, _property) != null;
        } catch (Exception ex) {
            throw new ConditionException(ex);
        }
    }

    String _property;
}
