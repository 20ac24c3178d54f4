package com.novell.zenworks.datamodel.exceptions;

/**
 * Indicates that the account has been temporarily locked.
 */
public class AccountTemporarilyLockedException extends InvalidCredentialsException {
    /**
     * Default constructor
     */
    public AccountTemporarilyLockedException() {
        // Every constructor fixes the code to ACCOUNT_TEMPORARILY_LOCKED (22). A handler that
        // catches InvalidCredentialsException can therefore still recognize a lockout through
        // getCode().
        super(ACCOUNT_TEMPORARILY_LOCKED);
    }

    /**
     * Constructor that allows for an error message
     *
     * @param message The error message
     */
    public AccountTemporarilyLockedException(String message) {
        super(ACCOUNT_TEMPORARILY_LOCKED, message);
    }

    /**
     * Constructor that allows for an error message and original cause
     *
     * @param message The error message
     * @param cause   The original cause
     */
    public AccountTemporarilyLockedException(String message, Throwable cause) {
        super(ACCOUNT_TEMPORARILY_LOCKED, message, cause);
    }

    /**
     * Constructor that allows for an original cause
     *
     * @param cause The original cause
     */
    public AccountTemporarilyLockedException(Throwable cause) {
        super(ACCOUNT_TEMPORARILY_LOCKED, cause);
    }
}
