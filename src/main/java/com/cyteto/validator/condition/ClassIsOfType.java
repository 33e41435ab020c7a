package com.cyteto.validator.condition;

/**
 * Test wether Objects are a subclass or the same class as the class supplied in className
 */
public class ClassIsOfType extends Condition  {

    /**
     * @param className name of class to (parent/super) class to be tested
     * @throws ClassNotFoundException if class can not be loaded
     */
    public ClassIsOfType(String className) throws ClassNotFoundException {
        setClassName(className);
        setClazz(Class.forName(className));
    }


    public ClassIsOfType() {
    }

    public Class getClazz() {
        return _clazz;
    }

    public String getClassName() {
        return _className;
    }

    public void setClazz(Class clazz) {
        _clazz = clazz;
    }

    /**
     * Keeps the name and the class in step: every call loads the class from the name.
     */
    public void  setClassName(String className) throws ClassNotFoundException  {
        _className = className;
        setClazz(Class.forName(className));
    }

    public String toString() {
        return getClass().getName() + " : " + _className;
    }

    /**
     * True for the configured class, its subclasses and its implementors. The whole object is
     * tested, not one of its properties, so a null object throws NullPointerException.
     */
    public boolean eval(Object o) {
        return _clazz.isAssignableFrom(o.getClass());
    }


    private String _className;
    private Class _clazz;

}
