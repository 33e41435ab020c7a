/*
 * JUnit tests that build validators from XML rule files on the test classpath and check which
 * rules fire for small beans. They cover several things: the order of reported failures, the
 * DirectClassEstimator, ValidatorUtil's map helpers, condition trees built by hand, and the errors
 * raised for bad rule files. Most assertions compare the ordered list of failing property names
 * that the properties helper produces.
 */
package com.cyteto.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cyteto.validator.condition.And;
import com.cyteto.validator.condition.ClassIsOfType;
import com.cyteto.validator.condition.IsNull;
import com.cyteto.validator.condition.Not;
import com.cyteto.validator.condition.NotNull;
import com.cyteto.validator.condition.Or;
import com.cyteto.validator.impl.DirectClassEstimator;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ValidatorTest {

    @Test
    public void rulesFileReportsFiringRulesInOrder() throws Exception {
        Validator validator = create("rules.xml");
        assertTrue(validator.validate(new Bean("x", 50, null)).isEmpty());

        // Only the third failure is checked before first and second, because each next() moves on.
        // This bean yields exactly three failures: name, value and flag.
        Iterator failures = validator.validate(new Bean(null, 100, null)).iterator();
        ValidationFailure first = (ValidationFailure) failures.next();
        ValidationFailure second = (ValidationFailure) failures.next();
        assertEquals("flag", ((ValidationFailure) failures.next()).getProperty());
        assertFalse(failures.hasNext());
        assertEquals("name", first.getProperty());
        assertEquals("name is required", first.getMessage());
        assertEquals("value", second.getProperty());
        assertEquals("value out of range", second.getMessage());
    }

    @Test
    public void directClassEstimatorKeepsHighestProperty() throws Exception {
        Validator validator = create("numbered.xml");
        Bean bean = new Bean(null, null, null);
        // Without an estimator, every firing rule is reported, so property "3" shows up twice.
        assertEquals(Arrays.asList("1", "3", "2", "3"), properties(validator.validate(bean)));

        DirectClassEstimator estimator = new DirectClassEstimator();
        // The same estimator is passed to two calls and only the second result is checked: just
        // property "3" remains, with message "three".
        validator.validate(bean, estimator);
        Collection kept = validator.validate(bean, estimator);
        assertEquals(Arrays.asList("3"), properties(kept));
        assertEquals("three", ((ValidationFailure) kept.iterator().next()).getMessage());
    }

    @Test
    public void validatorUtilMapsFailuresByProperty() throws Exception {
        Collection failures = create("numbered.xml").validate(new Bean(null, null, null));

        // The prefix goes before each key. The failures 1, 3, 2, 3 give three distinct keys, and
        // "row.3" collects both messages in order.
        Map multi = ValidatorUtil.failureMultiMap(failures, "row.");
        assertEquals(3, multi.size());
        assertEquals(Arrays.asList("three", "three again"), multi.get("row.3"));

        // Only one message is kept per property, and for "3" the later "three again" replaces
        // "three".
        Map single = ValidatorUtil.failureMap(failures);
        assertEquals(3, single.size());
        assertEquals("three again", single.get("3"));
    }

    @Test
    public void conditionTreesBuiltInCode() throws Exception {
        Bean bean = new Bean(null, null, null);
        IsNull isNull = new IsNull("name");
        NotNull notNull = new NotNull("name");

        // The bean's name is null, so IsNull holds and NotNull fails. Adding NotNull turns the And
        // false, and removing it restores true.
        And and = new And();
        and.addCondition(isNull);
        assertTrue(and.eval(bean));
        and.addCondition(notNull);
        assertFalse(and.eval(bean));
        and.removeCondition(notNull);
        assertTrue(and.eval(bean));

        // The Or is false with only NotNull and true once IsNull joins. Removing IsNull makes it
        // false again.
        Or or = new Or();
        or.addCondition(notNull);
        assertFalse(or.eval(bean));
        or.addCondition(isNull);
        assertTrue(or.eval(bean));
        or.removeCondition(isNull);
        assertFalse(or.eval(bean));

        And root = new And();
        Or child = new Or();
        root.addCondition(child);
        child.addCondition(new ClassIsOfType("java.lang.Object"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Starting at depth 1 gives one space of indent, and each nested level adds two more.
        // ClassIsOfType appends " : " and its type name.
        root.print(new PrintStream(out, true), 1);
        String nl = System.lineSeparator();
        assertEquals(" com.cyteto.validator.condition.And" + nl
                + "   com.cyteto.validator.condition.Or" + nl
                + "     com.cyteto.validator.condition.ClassIsOfType : java.lang.Object" + nl, out.toString());
    }

    @Test
    public void numericConditionsAtTheirBounds() throws Exception {
        // The integer 5, the string "7.5" and the double 10.0 each fire a different set of numeric
        // rules. A non-numeric string or a null value fires none and throws nothing.
        assertEquals(Arrays.asList("lessOrEquals", "moreOrEquals", "equalTo", "betweenleft"), fired("numeric.xml", new Bean(null, 5, null)));
        assertEquals(Arrays.asList("more", "moreOrEquals", "between", "betweenleft"), fired("numeric.xml", new Bean(null, "7.5", null)));
        assertEquals(Arrays.asList("more", "moreOrEquals"), fired("numeric.xml", new Bean(null, 10.0, null)));
        assertTrue(fired("numeric.xml", new Bean(null, "five", null)).isEmpty());
        assertTrue(fired("numeric.xml", new Bean(null, null, null)).isEmpty());
    }

    @Test
    public void propertyAndTypeConditions() throws Exception {
        // The "true" rule fires for Boolean.TRUE but not for the string "true" on the third call.
        // "notnull" and "null" depend only on whether name is set.
        assertEquals(Arrays.asList("match", "notnull", "true"), fired("properties.xml", new Bean("aa", null, Boolean.TRUE)));
        assertEquals(Arrays.asList("notnull", "false"), fired("properties.xml", new Bean("ab", null, Boolean.FALSE)));
        assertEquals(Arrays.asList("null"), fired("properties.xml", new Bean(null, null, "true")));
        // Wide fires "class", while a plain Bean with the same null fields does not.
        assertEquals(Arrays.asList("null", "class"), fired("properties.xml", new Wide()));
    }

    @Test
    public void notNeedsExactlyOneChild() throws Exception {
        Not not = new Not();
        Bean bean = new Bean(null, null, null);
        // Not throws IllegalStateException with zero children and with two. With exactly one, it
        // returns the negation of that child.
        assertThrows(IllegalStateException.class, () -> not.eval(bean));
        not.addCondition(new IsNull("name"));
        assertFalse(not.eval(bean));
        not.addCondition(new NotNull("name"));
        assertThrows(IllegalStateException.class, () -> not.eval(bean));
    }

    @Test
    public void badRulesAndMissingPropertiesThrowValidationException() throws Exception {
        // A malformed file, a non-numeric value and an unknown class all fail when the validator
        // is created.
        assertThrows(ValidationException.class, () -> create("errors/malformed.xml"));
        assertThrows(ValidationException.class, () -> create("errors/not-a-number.xml"));
        assertThrows(ValidationException.class, () -> create("errors/no-such-class.xml"));
        // An unknown condition name gives null rather than an exception.
        assertNull(ValidatorFactory.getConditionClass("nosuch"));

        Validator validator = create("numeric.xml");
        // Validating an Object that is not a Bean throws ValidationException instead of returning
        // failures.
        assertThrows(ValidationException.class, () -> validator.validate(new Object()));
    }

    private static Validator create(String resource) throws ValidationException {
        // The leading slash resolves the name from the classpath root, not from this class's
        // package.
        return ValidatorFactory.create(ValidatorTest.class.getResource("/" + resource));
    }

    private static List fired(String resource, Object bean) throws ValidationException {
        return properties(create(resource).validate(bean));
    }

    /**
     * Keeps iteration order and duplicates, so the tests can compare against exact ordered lists.
     */
    private static List properties(Collection failures) {
        List result = new ArrayList();
        for (Iterator iter = failures.iterator(); iter.hasNext();) {
            result.add(((ValidationFailure) iter.next()).getProperty());
        }
        return result;
    }

    /**
     * value and flag are typed Object so the tests can pass Integer, String, Double or Boolean
     * values.
     */
    public static class Bean {

        public Bean(String name, Object value, Object flag) {
            _name = name;
            _value = value;
            _flag = flag;
        }

        public String getName() {
            return _name;
        }

        public Object getValue() {
            return _value;
        }

        public Object getFlag() {
            return _flag;
        }

        private String _name;
        private Object _value;
        private Object _flag;
    }

    /**
     * Adds no members; it differs from Bean only in its runtime class, which the "class" rule
     * tells apart.
     */
    public static class Wide extends Bean {

        public Wide() {
            super(null, null, null);
        }
    }
}
