/*
 * Collects every validation result it is given into a list supplied through the constructor or
 * setObjectForResult, in arrival order. estimate does nothing, so every failure handed in stays in
 * the list.
 */
package com.cyteto.validator.impl;

import com.cyteto.validator.Estimator;
import com.cyteto.validator.ValidationException;

import java.util.ArrayList;

/**
 * implementation of a simple estimator
 */
public class DefaultEstimator implements Estimator {

  ArrayList failures = null;


  public DefaultEstimator() {
    // NOP
  }

  // ========================================================================

  public DefaultEstimator(ArrayList failuresO) {
    failures = failuresO;
  }

  // ------------------------------------------------------------------------
  // Implementation of Estimator
  // ------------------------------------------------------------------------
  public void setValidatonResult(Object o) {
    // Precondition: a list must already be bound, because the no-argument constructor leaves
    // failures null.
    failures.add(o);
  }

  public void setObjectForResult(Object o) {
    failures = (ArrayList) o;
  }

  public void estimate() throws ValidationException {
    // NOP
  }

}
