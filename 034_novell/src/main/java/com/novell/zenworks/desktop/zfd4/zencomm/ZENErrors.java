package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ResourceBundle;

/**
 * Error codes and messages for the com.novell.zenworks.desktop.zfd4.zencomm package.
 */

public class ZENErrors {
    /** No Error. */
	static final int NO_ZEN_ERROR=0;

    /** No Security Error */
    static final int NO_SECURITY_ERROR=NO_ZEN_ERROR;

    /** Socket Error.*/
    static final int SOCKET_ERROR=-1;

    /** Internal error. */
    static final int INTERNAL_ERROR=-1111;

    /** Indicates that you did not have enough memory for the attempted operation. */
    static final int INSUFFICIENT_MEMORY=-9999;

    /** Indicates that the mode of authentication is currently unavailable on the target machine. */
    static final int AUTHENTICATION_MODE_UNAVAILABLE_ERROR=-2;

    /** Indicates that the Remote Management operation is currently unavailable on the target machine. */
    static final int RM_OPERATION_UNAVAILABLE_ERROR=-3;

    /** Indicates that the authentication type was not a valid one on the target machine. */
    static final int INVALID_AUTHENTICATION_TYPE_ERROR=-4;

    /** Indicates that there was an error in the Unicode conversion. */
    static final int UNICODE_CONVERSION_ERROR=-5;

    /** Indicates that an existing audit/remote operation is being performed on the target machine. */
    static final int RM_OPERATION_BUSY=-6;

    /** Indicates that the operation is not supported by the ZENworks Agent currently installed on the target machine. */
    static final int INCOMPATIBLE_AGENT_ERROR=-7;

    /** Indicates the failure to resolve workstation IP address. */
    static final int ADDRESS_RESOLUTION_ERROR=-51;

    /** Indicates to the failure in connecting with the remote machine. */
    static final int ESTABLISH_CONNECTION_ERROR=-52;

    /** Indicates the failure connectiong with the remote machine. */
    static final int STREAM_SOCKET_ERROR=-53;

    /** Indicates that a resource dll (ZENCUtil.dll or ndsaccess.dll) was not found. */
    static final int UNSATISFIED_LINK_ERROR=-54;

    /** Indicates that an operation was cancelled because the user did not provide permission to start it. */
    static final int OPERATION_CANCEL=-55;

    /** Indicates that a resource dll ZENCUtil.dll was not found. */
    static final int UNSATISFIED_LINK_ZENCUTIL_ERROR=-56;

    /** Indicates that a resource dll ndsaccess.dll was not found. */
    static final int UNSATISFIED_LINK_NDSACCESS_ERROR=-57;

    /** Indicates that a password has not been set on the machine to which the operation is being requested. */
    static final int ERR_PASSWORD_NOT_SET=-101;

    /** Indicates that a the password for the target machine may have been corrupted. */
    static final int ERR_PASSWORD_SALT_VALUE_NOT_SET=-102;

    /** Indicates an error in generating the packet to be sent for remote login. */
    static final int SESSION_INITIATION_PACKET_ERROR=-103;

    /** Indicates an error in evaluating the return value on remote login. */
    static final int MATCH_PASSWORD_PACKET_ERROR=-104;

    /** The password is incorrect. */
    static final int PASSWORD_MISMATCH=-105;

    /** Indicates the agent failed to read information from NDS server. */
    static final int ERR_NDS_SERVER_UNREACHABLE=-201;

    /** Indicates that the target workstation is unregistered. */
    static final int WS_UNREGISTERED_ERROR=-202;

    /** The agent failed to find the workstation object corresponding to its DN in iNDS. */
    static final int NOT_WS_OBJECT=-203;

    /** The agent failed to find object corresponding to its DN in iNDS. */
    static final int NOT_NDS_OBJECT=-204;

    /** Indicates that the user did not grant permission to start the operation. */
    static final int ERR_NO_PERMISSION_GRANT=-205;

    /** Indicates that address information could not be verified. */
    static final int ERR_NDS_VERIFY_ADDRESSINFO=-206;

    /** Indicates that the DN information written to NDS could not be verified. */
    static final int ERR_NDS_VERIFY_DNINFO=-207;

    /** Indicates thata port information could not be verified. */
    static final int ERR_NDS_VERIFY_PORTINFO=-208;

    /** Indicates the permissions required to perform an action on a remote machine not locally granted to the Remote Operator. */
    static final int PERMISSION_REQUIRED=-209;

    /** Indicates an error in writing to iNDS. */
    static final int WRITE_PERMISSION_DENIED=-251;

    /** Indicates an error in writing to iNDS. */
    static final int NDS_WRITE_FAILED=-252;

    /** Indicates a failure to resolve address of iNDS server. */
    static final int NO_SERVER_ADDRESS_ERROR=-253;

    /** Error in contacting ndsserver. */
    static final int CONTACT_NDS_FAILED=-254;

    /** Error in getting treename from Workstation Manager on Workstation. */
    static final int TREENAME_NULL_ERROR=-255;

    /** Indicates a failure to get the fully distinguished name of the remote machine operator. */
    static final int WHOAMI_ERROR=-256;

    /** Workstation object not found. */
    static final int WS_NOT_FOUND = -257;

    /** Neither ip nor mac address found. */
    static final int WS_ADDRESS_READ_FAILED = -258;

    /** Ip Address read failed. */
    static final int IP_ADDRESS_READ_FAILED = -259;

    /** Mac Address read failed. */
    static final int MAC_ADDRESS_READ_FAILED= -260;

    /** Subnet Address read failed. */
    static final int SUBNET_ADDRESS_READ_FAILED = -261;

    /** Error in calling ndsCreateContext. */
    static final int NDS_CREATE_CONTEXT_ERROR = -301;

    /** Error in setting the NDS context. */
    static final int NDS_SET_CONTEXT_ERROR = -302;

    /** Error in calling ndsGetContextFlags. */
    static final int NDS_GET_CONTEXTFLAGS_ERROR = -303;

    /** Error in calling ndsSetContextFlags. */
    static final int NDS_SET_CONTEXTFLAGS_ERROR = -304;

    /**
     * Get the text associated with the error code from the ZENErrorsBundle resource bundle.
     *
     * @param codeval The error code.
     * @return The message indicating the reason for the error.
     */
    public static String getError(int codeval)
	{
		// ResourceBundle.getBundle caches loaded bundles, so calling it on every request costs
		// little. The base name must stay the fully qualified class name of ZENErrorsBundle.
		// Locale-specific subclasses named ZENErrorsBundle_<locale> would be picked for the
		// default locale.
		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.zfd4.zencomm.ZENErrorsBundle");

        String key = getErrorCodeString(codeval);
        // getString throws MissingResourceException when the bundle has no row for the key. Every
        // key returned by getErrorCodeString therefore needs a matching entry in
        // ZENErrorsBundle.contents.
        return resource.getString(key);
	}

    /**
     * Maps an error code to its bundle key. Keys are "Key_String_" followed by the constant's
     * name, so NDS_WRITE_FAILED (-252) gives "Key_String_NDS_WRITE_FAILED". Keep this pattern when
     * adding a code.
     */
    private static String getErrorCodeString(int codeval) {
        String key;

        // Case labels must be distinct values, so aliases cannot get their own case.
        // NO_SECURITY_ERROR equals NO_ZEN_ERROR, CONNECT_FAILURE equals
        // ESTABLISH_CONNECTION_ERROR, and INCORRECT_PASSWORD equals PASSWORD_MISMATCH. Each alias
        // resolves to the key of the code it equals.
        switch(codeval) {
            case NO_ZEN_ERROR :
                key = "Key_String_NO_ZEN_ERROR";
                break;

            case INTERNAL_ERROR :
                key = "Key_String_INTERNAL_ERROR";
                break;

            case INSUFFICIENT_MEMORY :
                key = "Key_String_INSUFFICIENT_MEMORY";
                break;

            case ADDRESS_RESOLUTION_ERROR :
                key = "Key_String_ADDRESS_RESOLUTION_ERROR";
                break;

            case STREAM_SOCKET_ERROR :
                key = "Key_String_STREAM_SOCKET_ERROR";
                break;


            case SOCKET_ERROR :
                key = "Key_String_SOCKET_ERROR";
                break;

            case ESTABLISH_CONNECTION_ERROR :
                key = "Key_String_ESTABLISH_CONNECTION_ERROR";
                break;

            case UNSATISFIED_LINK_ERROR :
                key = "Key_String_UNSATISFIED_LINK_ERROR";
                break;

            case UNSATISFIED_LINK_ZENCUTIL_ERROR :
                key = "Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR";
                break;

            case UNSATISFIED_LINK_NDSACCESS_ERROR :
                key = "Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR";
                break;

            case AUTHENTICATION_MODE_UNAVAILABLE_ERROR :
                key = "Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR";
                break;

            case RM_OPERATION_UNAVAILABLE_ERROR :
                key = "Key_String_RM_OPERATION_UNAVAILABLE_ERROR";
                break;

            case INVALID_AUTHENTICATION_TYPE_ERROR :
                key = "Key_String_INVALID_AUTHENTICATION_TYPE_ERROR";
                break;

            case UNICODE_CONVERSION_ERROR :
                key = "Key_String_UNICODE_CONVERSION_ERROR";
                break;

            case RM_OPERATION_BUSY :
                key = "Key_String_RM_OPERATION_BUSY";
                break;

            case INCOMPATIBLE_AGENT_ERROR :
                key = "Key_String_INCOMPATIBLE_AGENT_ERROR";
                break;

            case ERR_PASSWORD_NOT_SET :
                key = "Key_String_ERR_PASSWORD_NOT_SET";
                break;

            case ERR_PASSWORD_SALT_VALUE_NOT_SET :
                key = "Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET";
                break;

            case SESSION_INITIATION_PACKET_ERROR :
                key = "Key_String_SESSION_INITIATION_PACKET_ERROR";
                break;

            case MATCH_PASSWORD_PACKET_ERROR :
                key = "Key_String_MATCH_PASSWORD_PACKET_ERROR";
                break;

            case PASSWORD_MISMATCH :
                key = "Key_String_PASSWORD_MISMATCH";
                break;

            case ERR_NDS_SERVER_UNREACHABLE :
                key = "Key_String_ERR_NDS_SERVER_UNREACHABLE";
                break;

            case WS_UNREGISTERED_ERROR :
                key = "Key_String_WS_UNREGISTERED_ERROR";
                break;

            case NOT_WS_OBJECT :
                key = "Key_String_NOT_WS_OBJECT";
                break;

            case NOT_NDS_OBJECT :
                key = "Key_String_NOT_NDS_OBJECT";
                break;

            case ERR_NO_PERMISSION_GRANT :
                key = "Key_String_ERR_NO_PERMISSION_GRANT";
                break;

            case ERR_NDS_VERIFY_ADDRESSINFO :
                key = "Key_String_ERR_NDS_VERIFY_ADDRESSINFO";
                break;

            case ERR_NDS_VERIFY_DNINFO :
                key = "Key_String_ERR_NDS_VERIFY_DNINFO";
                break;

            case ERR_NDS_VERIFY_PORTINFO :
                key = "Key_String_ERR_NDS_VERIFY_PORTINFO";
                break;

            case WRITE_PERMISSION_DENIED :
                key = "Key_String_WRITE_PERMISSION_DENIED";
                break;

            case NDS_WRITE_FAILED :
                key = "Key_String_NDS_WRITE_FAILED";
                break;

            case NO_SERVER_ADDRESS_ERROR :
                key = "Key_String_NO_SERVER_ADDRESS_ERROR";
                break;

            case CONTACT_NDS_FAILED :
                key = "Key_String_CONTACT_NDS_FAILED";
                break;

            case TREENAME_NULL_ERROR :
                key = "Key_String_TREENAME_NULL_ERROR";
                break;

            case WHOAMI_ERROR :
                key = "Key_String_WHOAMI_ERROR";
                break;

            case WS_NOT_FOUND :
                key = "Key_String_WS_NOT_FOUND";
                break;

            case WS_ADDRESS_READ_FAILED :
                key = "Key_String_WS_ADDRESS_READ_FAILED";
                break;

            case IP_ADDRESS_READ_FAILED :
                key = "Key_String_IP_ADDRESS_READ_FAILED";
                break;

            case MAC_ADDRESS_READ_FAILED :
                key = "Key_String_MAC_ADDRESS_READ_FAILED";
                break;

            case SUBNET_ADDRESS_READ_FAILED :
                key = "Key_String_SUBNET_ADDRESS_READ_FAILED";
                break;

            case NDS_CREATE_CONTEXT_ERROR :
                key = "Key_String_NDS_CREATE_CONTEXT_ERROR";
                break;

            case NDS_SET_CONTEXT_ERROR :
                key = "Key_String_NDS_SET_CONTEXT_ERROR";
                break;

            case NDS_GET_CONTEXTFLAGS_ERROR:
                key = "Key_String_NDS_GET_CONTEXTFLAGS_ERROR";
                break;

            case NDS_SET_CONTEXTFLAGS_ERROR :
                key = "Key_String_NDS_SET_CONTEXTFLAGS_ERROR";
                break;

            // Any value without a case ends up here and shows the generic message. That includes
            // unknown numbers as well as OPERATION_CANCEL and PERMISSION_REQUIRED.
            default:
                key = "Key_String_INVALID_ERROR_CODE";
                break;
        }
        return key;
    }

    /**
     * Public aliases for use outside the package, where the package-private codes above are not
     * visible. They share values with the originals, so getError returns the same message for
     * either.
     */
    public static final int CONNECT_FAILURE = ESTABLISH_CONNECTION_ERROR;
    public static final int INCORRECT_PASSWORD = PASSWORD_MISMATCH;

    /**
     * One field shared by all callers; getError overwrites it on every call.
     */
    private static ResourceBundle resource;
}
