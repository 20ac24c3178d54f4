/*
 * Base checked exception that carries an integer code next to the usual message and cause.
 * Subclasses pass one of the constants below to a protected constructor, and callers read it back
 * through getCode() to tell kinds of error apart without testing classes. Each constructor hands
 * any message or cause to Exception and then stores the code through setCode. A subclass that
 * overrides setCode therefore sees that call during construction. The code can also be changed
 * after the exception is built.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * Base exception class for all {@link com.novell.zenworks.datamodel} based exceptions.   All
 * {@link DataModelException} based exceptions have an associated
 * code which can be used to identify the specific type of exception being caught.
 */
public class DataModelException extends Exception {
    /**
     * Codes are grouped by number: general errors from 1 to 24, licensing in the 40s, assignment
     * in the 50s, contexts in the 70s, sandboxes from 300, content from 400, entitlement updates
     * from 1000 and auditing from 1200.
     */
    public static final int INTERNAL_ERROR = 1;
    public static final int USAGE_ERROR = 2;
    public static final int CONFIGURATION_ERROR = 3;
    public static final int LICENSE_EXPIRED = 4;
    public static final int LOCK_ACQUISITION = 5;
    public static final int CONNECTION_ERROR = 10;
    public static final int UNTRUSTED_CERTIFICATE = 11;
    public static final int INVALID_USER = 12;
    public static final int INVALID_CREDENTIALS = 13;
    public static final int OBJECT_NOT_FOUND = 14;
    public static final int OBJECT_ALREADY_EXISTS = 15;
    public static final int NAME_TOO_LONG = 16;
    public static final int INVALID_CONTAINMENT = 17;
    public static final int OBJECT_NOT_DELETABLE = 18;
    public static final int FOLDER_NOT_EMPTY = 19;
    public static final int INSUFFICIENT_RIGHTS = 20;
    public static final int OBJECT_NOT_RENAMABLE = 21;
    public static final int ACCOUNT_TEMPORARILY_LOCKED = 22;
    public static final int INVALID_VERSION = 23;
    public static final int NO_CERTIFICATE = 24;

    /**
     * This holds 23, the same value as INVALID_VERSION, so getCode() == 23 matches both kinds;
     * only the exception class tells them apart.
     */
    public static final int CERTIFICATE_EXCEPTION = 23;
    /**
     * Both this constant and LICENSE_DEACTIVATE_EXCEPTION hold 40, so a code check cannot tell
     * activation from deactivation.
     */
    public static final int LICENSE_ACTIVATE_EXCEPTION = 40;
    public static final int LICENSE_DEACTIVATE_EXCEPTION = 40;
    public static final int INVALID_LICENSE_KEY_EXCEPTION = 41;


    public static final int OBJECTS_ALREADY_ASSIGNED = 50;
    public static final int OBJECTS_NOT_ASSIGNED = 51;
    public static final int OBJECTS_NOT_GROUPED = 52;
    public static final int INVALID_RIGHTS_CATEGORY = 60;
    public static final int INVALID_ROOT_CONTEXT = 75;
    public static final int INVALID_USER_CONTEXT = 76;
    public static final int SSL_REQUIRED = 77;
    public static final int DUPLICATE_USER_CONTEXT = 78;
    public static final int DUPLICATE_USER_CONTEXT_NAME = 79;
    public static final int REGISTRATION_ERROR = 100;
    public static final int KEY_NOT_FOUND = 101;
    public static final int KEY_LIMIT_REACHED = 102;
    public static final int SETTINGS_RETRIEVAL_ERROR = 200;
    public static final int SETTINGS_COPY_FAILED = 201;
    public static final int NO_SANDBOX = 300;
    public static final int SANDBOX_ALREADY_EXISTS = 301;
    public static final int SANDBOX_ONLY_CHILD_PRESENT = 302;
    public static final int INSUFFICIENT_PUBLISH_RIGHTS_FOR_DEPENDENT_BUNDLES = 303;

    public static final int CONTENT_SYSTEM_EXCEPTION = 400;
    public static final int CONTENT_FILE_ALREADY_EXISTS = 401;
    public static final int FILE_NOT_FOUND = 402;
    public static final int FILE_DELETE_ERROR = 403;
    public static final int FILE_MOVE_ERROR = 404;
    public static final int FILE_FORMAT_ERROR = 405;

    public static final int INVALID_AUTH_SOURCE_MECHANISM = 501;

    public static final int LDAP_OBJECT_DELETED = 600;

    public static final int UPDATE_ENTITLEMENT_UNKNOWN = 1000;
    public static final int UPDATE_ENTITLEMENT_INACTIVE = 1001;
    public static final int UPDATE_ENTITLEMENT_EXPIRED = 1002;
    public static final int UPDATE_ENTITLEMENT_REVOKED = 1003;
    public static final int UPDATE_ENTITLEMENT_NETWORK_ERROR = 1004;

    public static final int AUDIT_OBJECT_FACTORY_ERROR = 1200;
    public static final int AUDIT_LOADER_MODULE_ERROR = 1201;
    public static final int AUDIT_ADMIN_SERVICE_ERROR = 1202;

    /**
     * No constant is 0, and every constructor sets this field, so 0 is never a code that a
     * constructor leaves behind.
     */
    private int code;

    /**
     * No message or cause is given, so getMessage() returns null as Exception defines.
     */
    protected DataModelException(int code) {
        setCode(code);
    }

    protected DataModelException(int code, String message) {
        super(message);
        setCode(code);
    }

    protected DataModelException(int code, String message, Throwable cause) {
        super(message, cause);
        setCode(code);
    }

    /**
     * When cause is not null, Throwable builds the message from cause.toString().
     */
    protected DataModelException(int code, Throwable cause) {
        super(cause);
        setCode(code);
    }

    /**
     * Get the code that identifies what type of error occurred.
     *
     * @return The exception's code.
     */
    public int getCode() {
        return code;
    }

    /**
     * Set the exception's code.
     *
     * @param code An integer value representing the exception type.
     */
    public void setCode(int code) {
        // Any int is accepted as is, with no check against the constants above.
        this.code = code;
    }
}
