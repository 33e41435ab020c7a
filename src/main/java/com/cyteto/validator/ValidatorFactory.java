/*
 * Builds a Validator from an XML rule file. readConfiguration parses the URL into a JDOM document,
 * and parseConfiguration turns each validate element into a Validation added to a ValidatorImpl.
 * iterateCondition recursively turns the nested condition elements into a Condition tree. Each
 * condition element's type attribute is looked up in the static _conditionTypes table to get a
 * class name, which getConditionClass loads by reflection. The table is filled once in the static
 * initializer and only read afterwards.
 */
package com.cyteto.validator;

import com.cyteto.validator.condition.And;
import com.cyteto.validator.condition.Condition;
import com.cyteto.validator.impl.Validation;
import com.cyteto.validator.impl.ValidatorImpl;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Factory for Validator objects. Create new Validator objects by calling ValidatorFactory.create()
 *
 */
public class ValidatorFactory {

    private static Log _log = LogFactory.getLog(ValidatorFactory.class);

    /**
     *
     * @param conditionType the type of the condition the condition-tag in the xml definition file
     * @return the class object of the appropriate Condition
     */
    public static Class getConditionClass(String conditionType) {
        // An unmapped type and a class that fails to load are both logged and reported as null
        // rather than thrown; iterateCondition then skips that condition element along with
        // everything nested in it.
        try {
            String conditionClassName = _conditionTypes.getProperty(conditionType);
            if (conditionClassName == null) {
                _log.error("can not find condition class for: " + conditionType);
                return null;
            }
            return Class.forName(conditionClassName);
        } catch (Exception ex) {
            _log.error("could not find class for: " + conditionType,ex);
            return null;
        }
    }

    /**
     * Create a Validator instance from a xml configuration file. The URL for the parameter is usually
     * some resource loaded by a classloader or loaded from a classpath entry like this
     * URL url = ClassLoader.getSystemResource("META-INF/validator.xml");
     *
     * @param configuration URL to the configuration file containing the validation rules
     * @return valid Validator object, throws Exseption else
     * @throws ValidationException
     */
    public static Validator create(URL configuration) throws ValidationException {
        Document document = readConfiguration(configuration);
        return parseConfiguration(document);
    }

    static Validator parseConfiguration(Document document) throws ValidationException {
        Element root = document.getRootElement();
        List validationElements = root.getChildren("validate");
        ValidatorImpl val = new ValidatorImpl();
        for (Iterator iter = validationElements.iterator(); iter.hasNext();) {

            Element validation = (Element) iter.next();
            // Each validate element needs both a property child and a message child, because
            // getChild returns null for a missing one.
            String property = validation.getChild("property").getTextTrim();
            String message = validation.getChild("message").getTextTrim();
            // Only the exact attribute text true sets desired; a missing fires attribute or any
            // other value, such as TRUE, gives false.
            boolean desired = "true".equals(validation.getAttributeValue("fires"));
            Condition condition = null;
            try {
                // Passing null as the parent makes iterateCondition treat this as the top level,
                // where several sibling conditions get wrapped in an And.
                condition = iterateCondition(validation,null);
            } catch (Exception ex) {
                _log.error("exception occured while iterating condition",ex);
                // Reflection failures while building conditions, such as no constructor taking
                // that many String parameters, end parsing of the whole file rather than skipping
                // one rule.
                throw new ValidationException("exception occured while iterating condition",ex);
            }
            val.addValidation(new Validation(property,message, condition, desired));
        }
        return val;
    }



    static Document readConfiguration(URL url) throws ValidationException {
        try {
            SAXBuilder builder = new SAXBuilder();
            // external entities are not resolved while reading the configuration
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            return builder.build(url);
        } catch (JDOMException ex) {
            _log.error("unable to read configuraton file" + url,ex);
            throw new ValidationException("unable to read configuration file: " + url,ex);
        }
    }


    /**
     * Maps the type attribute of a condition element to the fully qualified Condition class to
     * instantiate. It must be declared above the static block, because static initializers run in
     * text order and the block would otherwise find it null.
     */
    private static Properties _conditionTypes = new Properties();

    static  {
        _conditionTypes.setProperty("not", "com.cyteto.validator.condition.Not");
        _conditionTypes.setProperty("or", "com.cyteto.validator.condition.Or");
        _conditionTypes.setProperty("and", "com.cyteto.validator.condition.And");
        _conditionTypes.setProperty("class", "com.cyteto.validator.condition.ClassIsOfType");
        _conditionTypes.setProperty("match", "com.cyteto.validator.condition.Match");
        _conditionTypes.setProperty("null", "com.cyteto.validator.condition.IsNull");
        _conditionTypes.setProperty("notnull", "com.cyteto.validator.condition.NotNull");
        _conditionTypes.setProperty("true", "com.cyteto.validator.condition.True");
        _conditionTypes.setProperty("false", "com.cyteto.validator.condition.False");
        _conditionTypes.setProperty("more", "com.cyteto.validator.condition.More");
        _conditionTypes.setProperty("moreOrEquals", "com.cyteto.validator.condition.MoreOrEquals");
        _conditionTypes.setProperty("less", "com.cyteto.validator.condition.Less");
        _conditionTypes.setProperty("lessOrEquals", "com.cyteto.validator.condition.LessOrEquals");
        _conditionTypes.setProperty("equalTo", "com.cyteto.validator.condition.Equals");
        _conditionTypes.setProperty("between", "com.cyteto.validator.condition.Between");
        _conditionTypes.setProperty("betweenleft", "com.cyteto.validator.condition.BetweenL");
    }


    /**
     * Returns the condition for this level and attaches every child it builds to parentCondition
     * when one is given. At the top level, no condition children gives an empty And, which
     * evaluates to true. One child is returned itself and added nowhere. Several children are all
     * held in a new And. In nested calls the return value is unused, since the children are wired
     * in through addCondition.
     */
    static Condition iterateCondition(Element conditionElementParent, Condition parentCondition) throws Exception {
        Condition result = null;
        List conditionElements = conditionElementParent.getChildren("condition");
        if (parentCondition == null && conditionElements.size() > 1) {
            // several top-level conditions must all hold
            result = parentCondition = new And();
        }
        for (int i = 0; i < conditionElements.size(); i++) {
            Element conditionElement = (Element) conditionElements.get(i);
            String conditionType = conditionElement.getAttributeValue("type");
            Class conditionClass = getConditionClass(conditionType);
            if (conditionClass != null) {
                List parameterElements = conditionElement.getChildren("condition-parameter");
                // Each condition-parameter child becomes one String argument, so the constructor
                // is chosen by parameter count alone. A between element with three parameters
                // calls Between(String, String, String), and an and element must have none.
                Class[] parameterTypes = new Class[parameterElements.size()];
                Object[] initArgs = new Object[parameterElements.size()];
                for (int p = 0; p < parameterElements.size(); p++) {
                    parameterTypes[p] = String.class;
                    initArgs[p] = ((Element) parameterElements.get(p)).getTextTrim();
                }
                Constructor conditionConstructor = conditionClass.getConstructor(parameterTypes);
                Condition condition = (Condition) conditionConstructor.newInstance(initArgs);
                if (parentCondition != null) {
                    parentCondition.addCondition(condition);
                }
                if (result == null) {
                    result = condition;
                }
                // Recursing with the new condition as parent attaches its nested condition
                // elements as its children, which Not, And and Or rely on.
                iterateCondition(conditionElement,condition);
            }
        }
        if (result == null) {
            result = new And();
        }
        return result;
    }
}
