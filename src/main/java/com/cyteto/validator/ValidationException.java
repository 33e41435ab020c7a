/*
 * Checked exception carrying a message and cause, or just a cause.
 */
package com.cyteto.validator;

public class ValidationException extends Exception {

	public ValidationException(String message, Throwable cause) {
		super(message, cause);
	}

	public ValidationException(Throwable cause) {
		super(cause);
	}

}
