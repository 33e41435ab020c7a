/*
 * Numeric condition that holds when the property value lies strictly between a lower and an upper
 * bound, both parsed from strings.
 */
package com.cyteto.validator.condition;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Between extends NumericCondition {

    private static Log _log = LogFactory.getLog(Between.class);

    private Double _evaluateFrom;

    public Between() {
    }

    /**
     * The upper bound goes to NumericCondition, where a parse error propagates; a bad lower bound
     * is only logged.
     */
    public Between(String prop, String evaluateFrom, String evaluateTo) {
        super(prop, evaluateTo);
        try {
            setEvaluateFrom(Double.valueOf(evaluateFrom));
        } catch (Exception ex) {
            _log.error("exception occured while init. Params were: " + prop + "|" + evaluateFrom + "|" + evaluateTo,ex);
        }
    }

    public Double getEvaluateFrom() {
        return _evaluateFrom;
    }

    public void setEvaluateFrom(Double evaluateFrom) {
        _evaluateFrom = evaluateFrom;
    }

    /**
     * Both bounds are exclusive: with from 1 and to 5, the values 1 and 5 give false and 3 gives
     * true.
     */
    boolean realEvaluation() {
        int fromResult = this._evaluatedValue.compareTo(getEvaluateFrom());
        int toResult = this._evaluatedValue.compareTo(getEvaluateTo());
        return toResult < 0 && fromResult > 0;
    }
}
