package com.cyteto.validator.condition;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Interface for condition objects.
 * Conditions build the tree used by a Validation object
 */
public abstract class Condition {

    /**
     *
     * @return parent condition or null if parent is not a condition type.
     */
    public Condition getParent() {
        return _parent;
    }

    /**
     *
     * @return Iterator of child conditions
     */
    public Iterator getConditions() {
        // The iterator reads the live list, so adding or removing children while iterating fails
        // with ConcurrentModificationException.
        return _conditions.iterator();
    }

    /**
     *
     * @param parent parent in condition tree. Should be NULL when parent is not a condition.
     */
    public void setParent(Condition parent) {
        _parent = parent;
    }

    /**
     * Add a Condition to this Member's children.
     * @param condition condition to be added
     */
    public final void addCondition(Condition condition) {
        // An equal child is not added twice, but its parent link is still set. The child stays in
        // any previous parent's list.
        if (condition == null) {
            throw  new IllegalArgumentException("condition can't be null");
        }
        if (! _conditions.contains(condition)) {
            _conditions.add(condition);
        }
        condition.setParent(this);
    }

    /**
     * Purge Condition from child of this Condition.
     * @param condition condition to be removed
     */
    public final void removeCondition(Condition condition) {
        // The parent is cleared only when the condition really was a child.
        if (_conditions.contains(condition)) {
            _conditions.remove(condition);
            condition.setParent(null);
        }
    }

    /**
     * Evaluate this condition.
     * @param obj object to evaluate the condition against
     * @return true if the condition holds for obj
     * @throws ConditionException
     */
    public abstract boolean eval(Object obj) throws ConditionException;

    /**
     * Print this condition and it children recursively to an PrintStream
     * @param out stream to print to
     * @param indent intentation level
     */
    public void print(PrintStream out, int indent) {
        // indent must lie between 0 and the length of _indent, or substring throws
        // StringIndexOutOfBoundsException. Each level adds 2 spaces.
        out.print(_indent.substring(0,indent));
        out.println(toString());
        Iterator conditions = getConditions();
        while (conditions.hasNext()) {
            Condition subCondition = (Condition) conditions.next();
            subCondition.print(out, indent + 2);
        }
    }

    /**
     *
     * @return number of direct children
     */
    protected int getConditionCount() {
        return _conditions.size();
    }

    /**
     * Children keep insertion order, and And, Or and Not evaluate them in that order.
     */
    private final ArrayList _conditions = new ArrayList();
    private Condition _parent;
    private static String _indent = "                                  ";
}
