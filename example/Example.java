/*
 * Loads a validator from the rules file named by the first argument and runs it on two Person
 * beans. For each bean it prints the failure count, then each failure's property and message, then
 * ValidatorUtil's multi-map view of the same failures.
 */
import com.cyteto.validator.ValidationFailure;
import com.cyteto.validator.Validator;
import com.cyteto.validator.ValidatorFactory;
import com.cyteto.validator.ValidatorUtil;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

/**
 * Validates two beans against the rules file given as the first argument.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The path becomes a URL through toURI, which escapes characters such as spaces; with no
        // argument, args[0] throws ArrayIndexOutOfBoundsException.
        Validator validator = ValidatorFactory.create(new File(args[0]).toURI().toURL());
        check(validator, "good", new Person("Ada", 36, "ada@example.org", false));
        check(validator, "bad", new Person("", 12, null, true));
    }

    static void check(Validator validator, String label, Person person) throws Exception {
        // The raw collection holds ValidationFailure objects, which the cast in the loop below
        // relies on.
        Collection failures = validator.validate(person);
        System.out.println(label + ": " + failures.size() + " failure(s)");
        for (Iterator iter = failures.iterator(); iter.hasNext();) {
            ValidationFailure vf = (ValidationFailure) iter.next();
            System.out.println("  " + vf.getProperty() + ": " + vf.getMessage());
        }
        System.out.println("  " + ValidatorUtil.failureMultiMap(failures));
    }

    /**
     * The rules reach the bean only through these getters, so a property such as "name" resolves
     * to getName.
     */
    public static class Person {

        public Person(String name, int age, String email, boolean blocked) {
            _name = name;
            _age = age;
            _email = email;
            _blocked = blocked;
        }

        public String getName() {
            return _name;
        }

        public int getAge() {
            return _age;
        }

        public String getEmail() {
            return _email;
        }

        public boolean isBlocked() {
            return _blocked;
        }

        private String _name;
        private int _age;
        private String _email;
        private boolean _blocked;
    }
}
