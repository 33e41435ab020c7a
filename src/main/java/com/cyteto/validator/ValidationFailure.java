package com.cyteto.validator;

/**
 * One failed validation: the property name and its message. Both stay null when the no-arg
 * constructor is used.
 */
public class ValidationFailure {

    public ValidationFailure() {
    }

    public ValidationFailure(String property, String message) {
        setProperty(property);
        setMessage(message);
    }


    /**
     *
     * @return returns the property in the validation that was not validated
     */
    public String getProperty() {
       return _property;
    }

    /**
     *
     * @return error message if validation element matches.
     */
    public String getMessage() {
        return _message;
    }



    public void setProperty(String property) {
        _property = property;
    }

    public void setMessage(String message) {
        _message = message;
    }

    private String _property;
    private String _message;
}
