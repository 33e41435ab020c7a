package com.cyteto.validator.condition;

/**
 * Returns true if value of property is more or equals than value of evaluateTo.
 * If the property value can not be parsed as a number it returns FALSE
 * in any case
 */
public class MoreOrEquals extends NumericCondition {


    public MoreOrEquals(String prop, String evaluateto) {
        super(prop, evaluateto);
    }

    public MoreOrEquals() {
    }

    /**
     * Inclusive: with evaluateTo 5, values 5 and 6 give true and 4 gives false.
     */
    boolean realEvaluation() {
        int result = this._evaluatedValue.compareTo(this._evaluateTo);
        return result > 0 || result == 0;
    }
}
