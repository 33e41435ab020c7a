/*
 * Negates the result of its single child condition.
 */
package com.cyteto.validator.condition;

public class Not extends Condition {

    public Not() {
    }

    public boolean eval(Object obj) throws ConditionException {
        // Child count is checked at eval time because iterateCondition adds children only after
        // construction; a wrong count raises an unchecked IllegalStateException.
        if (getConditionCount() > 1) {
            throw new IllegalStateException("You must not nest more than one condition into <not>");
        }
        if (getConditionCount() <  1) {
            throw new IllegalStateException("You must nest a condition into <not>");
        }

        return  !  ((Condition) getConditions().next()).eval(obj);
    }
}
