package com.cyteto.validator;

import java.util.Collection;

/**
 * From a high level point of view the Validator's one task is simply to check
 * and return a Collection of ValidatorFailures
 */
public interface Validator {


    /**
     * @see Estimator
     * @param obj usually a JavaBean that is to be tested
     * @return checks Object against all validation elements.
     *      returns List of ValidationFailure instances if some of the validation tests fail
     * @throws ValidationException
     */
    Collection validate(Object obj) throws ValidationException;

    /**
     * @see com.cyteto.validator.Estimator
     */
    Collection validate(Object obj, Estimator estimator) throws ValidationException;
}
