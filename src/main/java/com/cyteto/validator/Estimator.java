package com.cyteto.validator;

/**
 * For advanced applications.
 * The Estimator interface allows you define your own flowcontrol.
 */
public interface Estimator {

	/**
	 * Runs the caller's own flow control; failures are reported by throwing ValidationException.
	 */
	public void estimate() throws ValidationException;

	void setValidatonResult(Object result);
	void setObjectForResult(Object o);
}
