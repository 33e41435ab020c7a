/*
 * Variant of Between whose lower bound is inclusive while the upper bound stays exclusive.
 */
package com.cyteto.validator.condition;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BetweenL extends Between {

    private static Log _log = LogFactory.getLog(BetweenL.class);

    public BetweenL(String prop, String evaluateFrom, String evaluateTo) {
        super(prop, evaluateFrom,evaluateTo);
    }

    public BetweenL() {
    }

    /**
     * With from 1 and to 5, the value 1 now gives true while 5 still gives false.
     */
    boolean realEvaluation() {
        int fromResult = this._evaluatedValue.compareTo(getEvaluateFrom());
        int toResult = this._evaluatedValue.compareTo(getEvaluateTo());
        return toResult < 0 && fromResult >= 0;
    }
}
