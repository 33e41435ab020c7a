/*
 * Evaluates to true only when every child condition is true, stopping at the first false child;
 * with no children it evaluates to true.
 */
package com.cyteto.validator.condition;

import java.util.Iterator;

/**
 * Logical And
 */
public class And extends Condition {

    public String toString() {
        return this.getClass().getName();
    }

    public boolean eval(Object obj) throws ConditionException {
        boolean result = true;
        for (Iterator conditions = getConditions();conditions.hasNext();) {
            Condition condition = (Condition) conditions.next();
            if (!  condition.eval(obj)) {
                result = false;
                break;
            }
        }
        return result;
    }
}
