/*
 * Base for conditions that read one named bean property through PropertyUtils.getProperty.
 */
package com.cyteto.validator.condition;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtils;

public abstract class PropertyCondition extends Condition {

    public String getProperty() {
        return _property;
    }

    /**
     * Reflection exceptions pass through unchanged, so the eval methods of subclasses wrap them in
     * ConditionException.
     */
    public Object getPropertyValue(Object obj) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return PropertyUtils.getProperty(obj, getProperty());
    }

    public void setProperty(String property) {
        _property = property;
    }


    private String _property;
}
