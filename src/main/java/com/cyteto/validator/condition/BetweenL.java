package com.cyteto.validator.condition;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BetweenL extends Between {

    private static Log _log = LogFactory.getLog(BetweenL.betweenLClass == null ? (betweenLClass = loadClass("com.cyteto.validator.condition.BetweenL")) : BetweenL.betweenLClass);

    public BetweenL(String prop, String evaluateFrom, String evaluateTo) {
        super(prop, evaluateFrom,evaluateTo);
    }

    public BetweenL() {
    }

    boolean realEvaluation() {
        int fromResult = this._evaluatedValue.compareTo(getEvaluateFrom());
        int toResult = this._evaluatedValue.compareTo(getEvaluateTo());
        return toResult < 0 && fromResult >= 0;
    }


    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class betweenLClass;
}
