/*
 * Template for numeric comparisons: eval converts the property value to a Double through its
 * string form, then calls realEvaluation, which compares _evaluatedValue with the bounds.
 */
package com.cyteto.validator.condition;

public abstract class NumericCondition extends PropertyCondition {



    public NumericCondition(String property, String evaluateto) {
        setProperty(property);
        setEvaluateTo(Double.valueOf(evaluateto));
    }

    public NumericCondition() {
    }

    public Double getEvaluateTo() {
        return _evaluateTo;
    }

    public void setEvaluateTo(Double evaluateTo) {
        _evaluateTo = evaluateTo;
    }

    /**
     * synchronized because _evaluatedValue is per-instance state read by realEvaluation. Null or
     * unparsable values give false: Integer 3 becomes 3.0, but the text abc fails.
     */
    public synchronized boolean eval(Object obj) throws ConditionException {
        try {
            Object value = getPropertyValue(obj);
            if (value == null) {
                return false;
            }
            try {
                _evaluatedValue = Double.valueOf(value.toString());
            } catch (NumberFormatException ex) {
               return false;
            }
            return realEvaluation();
        } catch (Exception ex) {
            throw new ConditionException(ex);
        }
    }

    abstract boolean realEvaluation();

    protected Double _evaluateTo;
    protected Double _evaluatedValue;
}
