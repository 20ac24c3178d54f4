package com.novell.zenworks.datamodel.exceptions;

/**
 * The fault that the data model's web services declare: it carries the code and message of the
 * DataModelException raised behind the service.
 */
public class RemoteDataModelException extends DataModelException {
    /**
     * Constructor that allows initializing the code and detail description.
     *
     * @param code    The exception code.
     * @param message The error message.
     */
    public RemoteDataModelException(int code, String message) {
        super(code, message);
    }

    /**
     * Carries the code and message of a data model exception.
     *
     * @param cause The exception raised behind the service.
     */
    public RemoteDataModelException(DataModelException cause) {
        super(cause.getCode(), cause.getMessage(), cause);
    }
}
