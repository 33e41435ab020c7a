package com.cyteto.validator.condition;

/**
 * Returns true if value of property is more than value of evaluateTo.
 * If the property value can not be parsed as a number it returns FALSE
 * in any case
 */
public class More extends NumericCondition {


    public More(String prop, String evaluateto) {
        super(prop, evaluateto);
    }

    public More() {
    }

    /**
     * Strict: with evaluateTo 5, value 5 gives false and 5.1 gives true.
     */
    boolean realEvaluation() {
        return this._evaluatedValue.compareTo(this._evaluateTo) > 0;
    }
}
