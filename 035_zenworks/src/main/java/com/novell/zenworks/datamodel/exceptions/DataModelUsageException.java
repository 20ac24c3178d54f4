package com.novell.zenworks.datamodel.exceptions;

/**
 * DataModelUsageException is thrown when an illegal method is invoked.
 */
public class DataModelUsageException extends StandardDataModelException {
    /**
     * Default constructor.
     */
    public DataModelUsageException() {
        // The public constructors always use USAGE_ERROR (2).
        super(USAGE_ERROR);
    }

    /**
     * Constructor that allows initializing the detail description.
     *
     * @param message The error message.
     */
    public DataModelUsageException(String message) {
        super(USAGE_ERROR, message);
    }

    /**
     * Constructor that allows initializing the cause and detail description.
     *
     * @param message The error message.
     * @param cause   The cause for the exception.
     */
    public DataModelUsageException(String message, Throwable cause) {
        super(USAGE_ERROR, message, cause);
    }

    /**
     * Constructor that allows initializing the cause.
     *
     * @param cause The cause for the exception.
     */
    public DataModelUsageException(Throwable cause) {
        super(USAGE_ERROR, cause);
    }

    /**
     * Constructor that allows initializing the code and cause.
     *
     * @param code  The exception code.
     * @param cause The cause for the exception.
     */
    protected DataModelUsageException(int code, Throwable cause) {
        // The protected constructors that take a code let subclasses keep the usage-error type
        // while reporting their own code. Handlers catching DataModelUsageException should
        // therefore inspect getCode() instead of assuming USAGE_ERROR.
        super(code, cause);
    }

    /**
     * Constructor that allows initializing the code and detail description.
     *
     * @param code    The exception code.
     * @param message The error message.
     */
    protected DataModelUsageException(int code, String message) {
        super(code, message);
    }

    /**
     * Constructor that allows initializing the code, detail description, and cause.
     *
     * @param code    The exception code.
     * @param message The error message.
     * @param cause   The exception cause
     */
    protected DataModelUsageException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }

    /**
     * Constructor that allows initializing the code.
     *
     * @param code The exception code.
     */
    protected DataModelUsageException(int code) {
        super(code);
    }
}
