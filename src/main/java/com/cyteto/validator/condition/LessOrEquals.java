package com.cyteto.validator.condition;

/**
 *  Returns true if value of property is less or equals than value of evaluateTo.
 * Any string parse errors will generate false
 */
public class LessOrEquals extends NumericCondition {


    public LessOrEquals(String prop, String evaluateto) {
        super(prop, evaluateto);
    }

    public LessOrEquals() {
    }

    /**
     * Inclusive: with evaluateTo 5, values 4 and 5 give true and 6 gives false.
     */
    boolean realEvaluation() {
        int result = this._evaluatedValue.compareTo(this._evaluateTo);
        return result < 0 || result == 0;
    }
}
