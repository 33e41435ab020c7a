package com.cyteto.validator.condition;

/**
 * Returns true if value of property is less than value of evaluateTo.
 * If the property value can not be parsed as a number it returns FALSE
 * in any case
 */
public class Less extends NumericCondition {


    public Less(String prop, String evaluateto) {
        super(prop, evaluateto);
    }

    public Less() {
    }

    /**
     * Strict: a value equal to evaluateTo gives false, for example 5 against 5.
     */
    boolean realEvaluation() {
        return this._evaluatedValue.compareTo(this._evaluateTo) < 0;
    }
}
