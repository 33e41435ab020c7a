/*
 * Checked exception thrown by Condition.eval implementations, usually wrapping the reflection or
 * regex error that made evaluation fail.
 */
package com.cyteto.validator.condition;

public class ConditionException extends Exception {

	public ConditionException() {
		super();
	}

	public ConditionException(String message) {
		super(message);
	}

	public ConditionException(String message, Throwable cause) {
		super(message, cause);
	}

	public ConditionException(Throwable cause) {
		super(cause);
	}

}
