package com.novell.zenworks.datamodel.exceptions;

/**
 * DataModelConfigurationException is thrown when a potential configuration problem is detected.
 */
public class DataModelConfigurationException extends DataModelException {
    /**
     * Default constructor.
     */
    public DataModelConfigurationException() {
        // This class extends DataModelException directly and always carries CONFIGURATION_ERROR
        // (3). SQLServerHelper.getJdbcUrl declares it.
        super(CONFIGURATION_ERROR);
    }

    /**
     * Constructor that allows initializing the detail description.
     *
     * @param message The error message.
     */
    public DataModelConfigurationException(String message) {
        super(CONFIGURATION_ERROR, message);
    }

    /**
     * Constructor that allows initializing the cause and detail description.
     *
     * @param message The error message.
     * @param cause   The cause for the exception.
     */
    public DataModelConfigurationException(String message, Throwable cause) {
        super(CONFIGURATION_ERROR, message, cause);
    }

    /**
     * Constructor that allows initializing the cause.
     *
     * @param cause The cause for the exception.
     */
    public DataModelConfigurationException(Throwable cause) {
        super(CONFIGURATION_ERROR, cause);
    }
}
