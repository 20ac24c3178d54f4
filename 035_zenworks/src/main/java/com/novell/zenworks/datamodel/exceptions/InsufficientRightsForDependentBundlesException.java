package com.novell.zenworks.datamodel.exceptions;

/**
 * Indicates insufficient publish rights on dependent bundles.
 */
public class InsufficientRightsForDependentBundlesException extends StandardDataModelException {
    /**
     * Default constructor
     */
    public InsufficientRightsForDependentBundlesException() {
        // The code is INSUFFICIENT_PUBLISH_RIGHTS_FOR_DEPENDENT_BUNDLES (303). This class does not
        // extend InsufficientRightsException, so handlers for that class do not catch it.
        super(INSUFFICIENT_PUBLISH_RIGHTS_FOR_DEPENDENT_BUNDLES);
    }

    /**
     * Constructor that allows for an error message
     *
     * @param message The error message
     */
    public InsufficientRightsForDependentBundlesException(String message) {
        super(INSUFFICIENT_PUBLISH_RIGHTS_FOR_DEPENDENT_BUNDLES, message);
    }

    /**
     * Constructor that allows for an error message and original cause
     *
     * @param message The error message
     * @param cause   The original cause
     */
    public InsufficientRightsForDependentBundlesException(String message, Throwable cause) {
        super(INSUFFICIENT_PUBLISH_RIGHTS_FOR_DEPENDENT_BUNDLES, message, cause);
    }

    /**
     * Constructor that allows for an original cause
     *
     * @param cause The original cause
     */
    public InsufficientRightsForDependentBundlesException(Throwable cause) {
        super(INSUFFICIENT_PUBLISH_RIGHTS_FOR_DEPENDENT_BUNDLES, cause);
    }
}
