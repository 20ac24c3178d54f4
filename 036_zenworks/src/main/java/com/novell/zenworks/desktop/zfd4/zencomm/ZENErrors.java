/*
 * Defines the numeric result codes used by the package and turns a code into user-readable text.
 * Zero means success, every failure code is negative, and related failures share a numeric band.
 * getError maps a code to a bundle key through the switch in getErrorCodeString, then looks that
 * key up in the error message bundle. A code with no case falls through to a generic invalid-code
 * key. Two public aliases expose selected codes outside the package, and the rest stay
 * package-private.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ResourceBundle;

/**
 * This class is used to declare error constants.
 */
public class ZENErrors
{
	/**
	 * Both success constants are 0. The switch has a case only for NO_ZEN_ERROR, because two equal
	 * case labels would not compile, so 0 always yields the NO_ZEN_ERROR key.
	 */
	final static int	NO_ZEN_ERROR = 0;
	final static int NO_SECURITY_ERROR = 0;
	/**
	 * General and agent-side failures occupy -1 to -7, with -1111 and -9999 set apart from that
	 * band.
	 */
	final static int SOCKET_ERROR =  ( -1 );
	final static int INTERNAL_ERROR = (-1111);
	final static int INSUFFICIENT_MEMORY = (-9999);
	final static int AUTHENTICATION_MODE_UNAVAILABLE_ERROR = (-2);
	final static int RM_OPERATION_UNAVAILABLE_ERROR = (-3);
	final static int INVALID_AUTHENTICATION_TYPE_ERROR = (-4);
	final static int UNICODE_CONVERSION_ERROR = (-5);
	final static int RM_OPERATION_BUSY = (-6);
	final static int INCOMPATIBLE_AGENT_ERROR = (-7);
	
	/**
	 * Connection and native-library failures occupy -51 to -57. OPERATION_CANCEL (-55) has no case
	 * in getErrorCodeString, so getError returns the invalid-code text for it.
	 */
	final static int ADDRESS_RESOLUTION_ERROR = ( -51 );
	final static int ESTABLISH_CONNECTION_ERROR = ( -52 );
	final static int STREAM_SOCKET_ERROR = ( -53 );
	final static int UNSATISFIED_LINK_ERROR = ( -54 );
	final static int OPERATION_CANCEL = ( -55 );
	final static int UNSATISFIED_LINK_ZENCUTIL_ERROR = ( -56 );
	final static int UNSATISFIED_LINK_NDSACCESS_ERROR = ( -57 );

	/**
	 * Password and session-packet failures occupy -101 to -105.
	 */
	final static int ERR_PASSWORD_NOT_SET = (-101);
	final static int ERR_PASSWORD_SALT_VALUE_NOT_SET = (-102);
	final static int SESSION_INITIATION_PACKET_ERROR = (-103);
	final static int MATCH_PASSWORD_PACKET_ERROR = (-104);
	final static int PASSWORD_MISMATCH = (-105);
	
	/**
	 * Directory lookup and permission failures occupy -201 to -210. PERMISSION_REQUIRED (-209) has
	 * no switch case, so it resolves to the invalid-code message.
	 */
	final static int ERR_NDS_SERVER_UNREACHABLE = (-201);
	final static int WS_UNREGISTERED_ERROR = (-202);
	final static int NOT_WS_OBJECT = (-203);
	final static int NOT_NDS_OBJECT = (-204);
	final static int ERR_NO_PERMISSION_GRANT = (-205);
	final static int ERR_NDS_VERIFY_ADDRESSINFO = (-206);
	final static int ERR_NDS_VERIFY_DNINFO = (-207);
	final static int ERR_NDS_VERIFY_PORTINFO = (-208);
	final static int PERMISSION_REQUIRED = (-209);
	final static int ERR_PERMISSION_TIMEOUT = (-210);

	/**
	 * Directory write failures and failures to read workstation attributes occupy -251 to -265.
	 */
	final static int WRITE_PERMISSION_DENIED = (-251);
	final static int NDS_WRITE_FAILED = (-252);
	final static int NO_SERVER_ADDRESS_ERROR = (-253);
	final static int CONTACT_NDS_FAILED = (-254);
	final static int TREENAME_NULL_ERROR = (-255);
	final static int WHOAMI_ERROR = (-256);
	final static int WS_NOT_FOUND = (-257);
	final static int WS_ADDRESS_READ_FAILED = (-258);
	final static int IP_ADDRESS_READ_FAILED = (-259);
	final static int MAC_ADDRESS_READ_FAILED = (-260);
	final static int SUBNET_ADDRESS_READ_FAILED = (-261);
	final static int OBSOLETE_WS_TREE = (-262);
	final static int OBSOLETE_WS_OBJECT = (-263);
	final static int WS_NOT_IMPORTED_DS_AUTH_ERROR = (-264);
	final static int UNEXPECTED_REPLY_ERROR = (-265);
	
	/**
	 * Failures setting up a directory context occupy -301 to -304.
	 */
	final static int NDS_CREATE_CONTEXT_ERROR = (-301);
	final static int NDS_SET_CONTEXT_ERROR = (-302);
	final static int NDS_GET_CONTEXTFLAGS_ERROR = (-303);
	final static int NDS_SET_CONTEXTFLAGS_ERROR = (-304);
	/**
	 * Each public alias equals an existing code, so getError(CONNECT_FAILURE) returns the
	 * ESTABLISH_CONNECTION_ERROR message and getError(INCORRECT_PASSWORD) returns the
	 * PASSWORD_MISMATCH one.
	 */
	final public static int CONNECT_FAILURE = ESTABLISH_CONNECTION_ERROR;

	final public static int INCORRECT_PASSWORD = PASSWORD_MISMATCH;
	
	/**
	 * Static and shared by all callers; each getError call assigns it again before using it.
	 */
	private static ResourceBundle resource;

	/**
	 * Resolves a code in two steps, first code to key and then key to localized text. For example,
	 * -105 becomes Key_String_PASSWORD_MISMATCH and then that key's message.
	 * ResourceBundle.getString throws MissingResourceException when the loaded bundle has no entry
	 * for the key.
	 */
	public static String getError(int errCode)
	{

		// getBundle resolves the base name for the default locale, which can be the
		// ZENErrorsBundle class itself. The library caches loaded bundles, so repeated calls reuse
		// the same bundle instead of rebuilding it.
		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.zfd4.zencomm.ZENErrorsBundle");

		String errorCodeString = getErrorCodeString( errCode );

		String errorBuf = resource.getString( errorCodeString );

		return errorBuf;
	}
	
	/**
	 * Each key is the constant's name prefixed with Key_String_, and the entries in the message
	 * bundle use the same naming.
	 */
	private static String getErrorCodeString(int errorCode)
	{
		// Case order does not matter, because the case labels are distinct compile-time constants
		// and the first match returns immediately.
		switch ( errorCode )
		{
			case ZENErrors.NO_ZEN_ERROR:
				return "Key_String_NO_ZEN_ERROR";
			case ZENErrors. SOCKET_ERROR:
				 return "Key_String_SOCKET_ERROR";
			case ZENErrors. INTERNAL_ERROR:
				 return "Key_String_INTERNAL_ERROR";
			case ZENErrors. INSUFFICIENT_MEMORY:
				 return "Key_String_INSUFFICIENT_MEMORY";
			case ZENErrors. AUTHENTICATION_MODE_UNAVAILABLE_ERROR:
				 return "Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR";
			case ZENErrors. RM_OPERATION_UNAVAILABLE_ERROR:
				 return "Key_String_RM_OPERATION_UNAVAILABLE_ERROR";
			case ZENErrors. UNICODE_CONVERSION_ERROR:
				 return "Key_String_UNICODE_CONVERSION_ERROR";
			case ZENErrors. INVALID_AUTHENTICATION_TYPE_ERROR:
				 return "Key_String_INVALID_AUTHENTICATION_TYPE_ERROR";
			case ZENErrors. RM_OPERATION_BUSY:
				 return "Key_String_RM_OPERATION_BUSY";
			case ZENErrors. INCOMPATIBLE_AGENT_ERROR:
				 return "Key_String_INCOMPATIBLE_AGENT_ERROR";
			case ZENErrors.  ADDRESS_RESOLUTION_ERROR:
				 return "Key_String_ADDRESS_RESOLUTION_ERROR";
			case ZENErrors. ESTABLISH_CONNECTION_ERROR:
				 return "Key_String_ESTABLISH_CONNECTION_ERROR";
			case ZENErrors. STREAM_SOCKET_ERROR:
				 return "Key_String_STREAM_SOCKET_ERROR";
			case ZENErrors. UNSATISFIED_LINK_ERROR:
				 return "Key_String_UNSATISFIED_LINK_ERROR";
			case ZENErrors. UNSATISFIED_LINK_ZENCUTIL_ERROR:
				 return "Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR";
			case ZENErrors. UNSATISFIED_LINK_NDSACCESS_ERROR:
				 return "Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR";
			case ZENErrors. ERR_PASSWORD_NOT_SET:
				 return "Key_String_ERR_PASSWORD_NOT_SET";
			case ZENErrors. ERR_PASSWORD_SALT_VALUE_NOT_SET:
				 return "Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET";
			case ZENErrors. SESSION_INITIATION_PACKET_ERROR:
				 return "Key_String_SESSION_INITIATION_PACKET_ERROR";
			case ZENErrors. MATCH_PASSWORD_PACKET_ERROR:
				 return "Key_String_MATCH_PASSWORD_PACKET_ERROR";
			case ZENErrors. PASSWORD_MISMATCH:
				 return "Key_String_PASSWORD_MISMATCH";
			case ZENErrors. ERR_NDS_SERVER_UNREACHABLE:
				 return "Key_String_ERR_NDS_SERVER_UNREACHABLE";
			case ZENErrors.  WS_UNREGISTERED_ERROR:
				 return "Key_String_WS_UNREGISTERED_ERROR";
			case ZENErrors.  NOT_WS_OBJECT:
				 return "Key_String_NOT_WS_OBJECT";
			case ZENErrors.  NOT_NDS_OBJECT:
				 return "Key_String_NOT_NDS_OBJECT";
			case ZENErrors.  ERR_NO_PERMISSION_GRANT:
				 return "Key_String_ERR_NO_PERMISSION_GRANT";
			case ZENErrors.  ERR_NDS_VERIFY_ADDRESSINFO:
				 return "Key_String_ERR_NDS_VERIFY_ADDRESSINFO";
			case ZENErrors.  ERR_NDS_VERIFY_DNINFO:
				 return "Key_String_ERR_NDS_VERIFY_DNINFO";
			case ZENErrors.  ERR_NDS_VERIFY_PORTINFO:
				 return "Key_String_ERR_NDS_VERIFY_PORTINFO";
			case ZENErrors.  ERR_PERMISSION_TIMEOUT:
				 return "Key_String_ERR_PERMISSION_TIMEOUT";
			case ZENErrors. WRITE_PERMISSION_DENIED:
				 return "Key_String_WRITE_PERMISSION_DENIED";
			case ZENErrors. NDS_WRITE_FAILED:
				 return "Key_String_NDS_WRITE_FAILED";
			case ZENErrors. NO_SERVER_ADDRESS_ERROR:
				 return "Key_String_NO_SERVER_ADDRESS_ERROR";
			case ZENErrors. CONTACT_NDS_FAILED:
				 return "Key_String_CONTACT_NDS_FAILED";
			case ZENErrors. TREENAME_NULL_ERROR:
				 return "Key_String_TREENAME_NULL_ERROR";
			case ZENErrors. WHOAMI_ERROR:
				 return "Key_String_WHOAMI_ERROR";
			case ZENErrors. WS_NOT_FOUND:
				 return "Key_String_WS_NOT_FOUND";
			case ZENErrors. WS_ADDRESS_READ_FAILED:
				 return "Key_String_WS_ADDRESS_READ_FAILED";
			case ZENErrors. IP_ADDRESS_READ_FAILED:
				 return "Key_String_IP_ADDRESS_READ_FAILED";
			case ZENErrors. MAC_ADDRESS_READ_FAILED:
				 return "Key_String_MAC_ADDRESS_READ_FAILED";
			case ZENErrors. SUBNET_ADDRESS_READ_FAILED:
				 return "Key_String_SUBNET_ADDRESS_READ_FAILED";
			case ZENErrors. OBSOLETE_WS_OBJECT:
				 return "Key_String_OBSOLETE_WS_OBJECT";
			case ZENErrors. OBSOLETE_WS_TREE:
				 return "Key_String_OBSOLETE_WS_TREE";
			case ZENErrors. WS_NOT_IMPORTED_DS_AUTH_ERROR:
				 return "Key_String_WS_NOT_IMPORTED_DS_AUTH_ERROR";
			case ZENErrors. UNEXPECTED_REPLY_ERROR:
				 return "Key_String_UNEXPECTED_REPLY_ERROR";
			case ZENErrors. NDS_CREATE_CONTEXT_ERROR:
				 return "Key_String_NDS_CREATE_CONTEXT_ERROR";
			case ZENErrors. NDS_SET_CONTEXT_ERROR:
				 return "Key_String_NDS_SET_CONTEXT_ERROR";
			case ZENErrors. NDS_GET_CONTEXTFLAGS_ERROR:
				 return "Key_String_NDS_GET_CONTEXTFLAGS_ERROR";
			case ZENErrors.  NDS_SET_CONTEXTFLAGS_ERROR:
				 return "Key_String_NDS_SET_CONTEXTFLAGS_ERROR";
			// Any code without a case, such as 42 or -55, lands here and gets the generic
			// invalid-code key.
			default:
				 return "Key_String_INVALID_ERROR_CODE";
		}

	}

}
