/*
 * Keeps in the first slot of the shared result list the failure whose property parses to the
 * largest integer seen so far. setObjectForResult binds the list and resets the running maximum.
 * Then, for each failure, setValidatonResult stores it and estimate compares its number with the
 * best so far.
 */
package com.cyteto.validator.impl;

import com.cyteto.validator.Estimator;
import com.cyteto.validator.ValidationException;
import com.cyteto.validator.ValidationFailure;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * estimator that keeps only the failure whose property, read as a number,
 * is the highest seen so far
 */
public class DirectClassEstimator implements Estimator {

  private static Log _log = LogFactory.getLog(DirectClassEstimator.class);

  int oldcls = 0;

  int newcls = 0;

  ArrayList failures = null;

  ValidationFailure currfailure = null;


  // ------------------------------------------------------------------------
  // Implementation of Estimator
  // ------------------------------------------------------------------------
  public void setValidatonResult(Object o) {
    currfailure = (ValidationFailure) o;
  }

  public void setObjectForResult(Object o) {
    failures = (ArrayList) o;
    oldcls = 0;
    newcls = 0;
  }

  public void estimate() throws ValidationException {

    try {
      // A property that is not an integer leaves newcls at its last parsed value. Example:
      // properties "2", "x", "5" keep "2", skip "x" because 2 is not greater than 2, then replace
      // the head with "5".
      newcls = Integer.parseInt(currfailure.getProperty());
    } catch (Exception ex) {
    }

    // Only strictly larger numbers win, and oldcls starts at 0, so values of zero or below never
    // enter the list.
    if (newcls > oldcls) {
      if (failures.size() > 0) {
        failures.remove(0);
      }
      failures.add(0, currfailure);
      oldcls = newcls;
    }

  }
}
