/*
 * Evaluates to true as soon as any child condition is true; with no children, or when all children
 * are false, it evaluates to false.
 */
package com.cyteto.validator.condition;

import java.util.Iterator;

public class Or extends Condition {

    public String toString() {
        return this.getClass().getName();
    }

    public boolean eval(Object obj) throws ConditionException {
        boolean result = false;
        for (Iterator conditions = getConditions();conditions.hasNext();) {
            Condition condition = (Condition) conditions.next();
            if (condition.eval(obj)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
