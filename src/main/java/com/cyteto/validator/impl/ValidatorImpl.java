/*
 * Runs an ordered list of Validation rules against one object and returns the failures they
 * produce. Each non-null failure goes to an estimator, which decides what goes into a fresh result
 * list. Without an estimator, a DefaultEstimator keeps them all.
 */
package com.cyteto.validator.impl;

import com.cyteto.validator.Estimator;
import com.cyteto.validator.ValidationException;
import com.cyteto.validator.ValidationFailure;
import com.cyteto.validator.Validator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ValidatorImpl implements Validator {

  private List _validations = new ArrayList();


  public ValidatorImpl() {
    // NOP
  }

  public List getValidations() {
    // Returns the live list, so callers who change it change the rules used by later validate
    // calls.
    return _validations;
  }

  public void addValidation(Validation val) {
    _validations.add(val);
  }
  // ------------------------------------------------------------------------

  public Collection validate(Object o) throws ValidationException {
    return validate(o, null);
  }

  // ------------------------------------------------------------------------
  public Collection validate(Object o, Estimator estimatorO)
                                                            throws ValidationException {

    // A new list on each call keeps results of separate calls apart. The capacity fits the case
    // where every rule fails.
    ArrayList failures = new ArrayList(_validations.size());

    Estimator estimator = estimatorO;

    if (estimator == null) {
      estimator = new DefaultEstimator(failures);
    } else {
      // Binding a supplied estimator to this call's list also resets DirectClassEstimator's
      // running maximum.
      estimator.setObjectForResult(failures);
    }

    Iterator i = _validations.iterator();
    Validation val;
    ValidationFailure failure;

    while (i.hasNext()) {
      val = (Validation) i.next();
      failure = val.validate(o);
      if (failure != null) {
        // setValidatonResult must come before estimate, which acts on the stored failure.
        estimator.setValidatonResult(failure);
        estimator.estimate();
      }
    }

    // The estimator fills this list as a side effect, and the method returns the list rather than
    // the estimator.
    return failures;

  }
}
