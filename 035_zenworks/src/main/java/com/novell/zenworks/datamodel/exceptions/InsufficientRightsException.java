package com.novell.zenworks.datamodel.exceptions;

import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.Rights;
import com.novell.zenworks.datamodel.objects.RightsItem;

/**
 * InsufficientRightsException is thrown when the user does not have permission to
 * perform the requested operation.
 */
public class InsufficientRightsException extends StandardDataModelException {
    /**
     * These fields are set only by the three-argument constructor; with every other constructor
     * they stay null.
     */
    private Rights rights;
    private RightsItem rightsItem;
    private BasicObject object;

    /**
     * Default constructor.
     */
    public InsufficientRightsException() {
        super(INSUFFICIENT_RIGHTS);
    }

    /**
     * Constructor that allows initializing the detail description.
     *
     * @param message The error message.
     */
    public InsufficientRightsException(String message) {
        super(INSUFFICIENT_RIGHTS, message);
    }

    /**
     * Constructor that allows initializing the remaining data members.
     *
     * @param bo         The object that was being modified when the error occurred (may be null)
     * @param rights     The rights category that was required
     * @param rightsItem The right item that was required
     */
    public InsufficientRightsException(BasicObject bo, Rights rights, RightsItem rightsItem) {
        // rights and rightsItem must be non-null, since their names are read before the exception
        // exists. bo may be null. The message reads "<rights> (<item>): <path>", and the path part
        // is dropped when bo is null.
        super(INSUFFICIENT_RIGHTS, rights.getLocalizedName() + " (" + rightsItem.getLocalizedName() + ")" +
                (bo == null ? "" : ": " + bo.getPath()));
        this.rights = rights;
        this.rightsItem = rightsItem;
        this.object = bo;
    }

    /**
     * Constructor that allows initializing the cause and detail description.
     *
     * @param message The error message.
     * @param cause   The cause for the exception.
     */
    public InsufficientRightsException(String message, Throwable cause) {
        super(INSUFFICIENT_RIGHTS, message, cause);
    }

    /**
     * Constructor that allows initializing the cause.
     *
     * @param cause The cause for the exception.
     */
    public InsufficientRightsException(Throwable cause) {
        super(INSUFFICIENT_RIGHTS, cause);
    }

    /**
     * Gets the object that was being modified when this exception was thrown.  This will be null
     * if the constructor did not receive an object.
     *
     * @return The object.
     */
    public BasicObject getObject() {
        // This is null unless the three-argument constructor received a non-null object.
        return object;
    }

    /**
     * Gets the rights category that the user did not have sufficient rights.
     *
     * @return The rights category.
     */
    public Rights getRights() {
        return rights;
    }

    /**
     * Gets the rights item that the user did not have sufficient rights.
     *
     * @return The rights item.
     */
    public RightsItem getRightsItem() {
        return rightsItem;
    }
}
