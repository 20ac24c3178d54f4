package com.novell.zenworks.datamodel.exceptions;

/**
 * DataModelCertificateException is thrown when an issue with the certificate is detected.
 */
public class DataModelCertificateException extends StandardDataModelException {
    /**
     * Default constructor.
     */
    public DataModelCertificateException() {
        // Every constructor passes CERTIFICATE_EXCEPTION, so the code is set even when both
        // message and cause are null.
        super(CERTIFICATE_EXCEPTION);
    }

    /**
     * Constructor that allows initializing the detail description.
     *
     * @param message The error message.
     */
    public DataModelCertificateException(String message) {
        super(CERTIFICATE_EXCEPTION, message);
    }

    /**
     * Constructor that allows initializing the cause and detail description.
     *
     * @param message The error message.
     * @param cause   The cause for the exception.
     */
    public DataModelCertificateException(String message, Throwable cause) {
        super(CERTIFICATE_EXCEPTION, message, cause);
    }

    /**
     * Constructor that allows initializing the cause.
     *
     * @param cause The cause for the exception.
     */
    public DataModelCertificateException(Throwable cause) {
        super(CERTIFICATE_EXCEPTION, cause);
    }
}
