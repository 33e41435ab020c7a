package com.cyteto.validator.condition;

/**
 * Returns true if the property supplied in property is numerical and identical (in value) to the
 * double value of evaluateTo
 */
public class Equals extends NumericCondition {


    public Equals(String prop, String evaluateto) {
        super(prop, evaluateto);
    }

    public Equals() {
    }

    /**
     * Uses Double.compareTo, so 0.0 and -0.0 differ and NaN equals NaN.
     */
    boolean realEvaluation() {
        return this._evaluatedValue.compareTo(this._evaluateTo) == 0;
    }
}
