/*
 * Holds when the whole text of a property value, taken through toString, matches a regular
 * expression; the compiled Pattern is cached in the instance.
 */
package com.cyteto.validator.condition;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Matches regular expression against a property value. Regex pattern follows conventions for java.util.regex expressions.
 * The property value is converted to a string by calling toString().
 */
public class Match extends PropertyCondition {

    private static Log _log = LogFactory.getLog(Match.class);


    public Match(String property, String regex) {
        setProperty(property);
        setRegex(regex);
    }

    public Match() {
    }


    public String getRegex() {
        return _regex;
    }

    /**
     * Clearing the cached pattern makes the next eval compile the new regex instead of reusing the
     * old one.
     */
    public void setRegex(String regex) {
        _regex = regex;
        setPattern(null);
    }

    public String toString() {
        return this.getClass().getName() + " property:" + getProperty() + " regex: " + _regex;
    }

    public boolean eval(Object obj) throws ConditionException {
        try {
            Object value = getPropertyValue(obj);
            // A null property value counts as no match.
            if (value == null) {
                return false;
            }
            // matches() requires the entire string to match, so the regex [0-9]+ accepts 123 but
            // rejects 12a.
            return getPattern().matcher(value.toString()).matches();
        } catch (Exception ex) {
            _log.error("exception occured while evaluatiing regex",ex);
            throw new ConditionException(ex);
        }
    }

    /**
     * Compiles lazily on first use, so a syntax error surfaces as ConditionException at eval time,
     * not when the condition is built.
     */
    Pattern getPattern() throws ConditionException {
        if (_pattern == null) {
            try {
                _pattern = Pattern.compile(getRegex());
            } catch (PatternSyntaxException ex) {
                _log.error("exception occured while compiling regex",ex);
                throw new ConditionException(ex);
            }
        }
        return  _pattern;
    }

    void setPattern(Pattern pattern) {
        _pattern = pattern;
    }

    private Pattern _pattern;
    private String _regex;
}
