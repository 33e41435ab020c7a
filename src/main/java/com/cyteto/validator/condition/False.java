/*
 * Holds only when the named property is Boolean.FALSE; a null or non-Boolean property value
 * evaluates to false rather than failing.
 */
package com.cyteto.validator.condition;

public class False extends BooleanCondition {


    public False(String property) {
        super(property);
    }

    public False() {
    }

    public boolean eval(Object obj) throws ConditionException {
        Boolean bool = getBooleanProperty(obj);
        if (bool == null) {
           return false;
        }
        return (Boolean.FALSE.equals(bool));
    }
}
