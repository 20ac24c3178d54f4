/*
 * Supplies the message text for each error key as a fixed table of key and message pairs, which
 * the standard ResourceBundle machinery reads through getContents. ZENErrors.getError loads this
 * class by its base name and looks up the keys built in getErrorCodeString, so a key here is only
 * reached when it matches one of those strings exactly. Most messages start with a numeric prefix
 * and a colon, followed by advice for the user. The permission-grant and permission-timeout
 * entries carry no prefix.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

/**
 * This class is used to declare error messages.
 */

public class ZENErrorsBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs a lookup and copies the pairs into its own
	 * map, so later lookups do not depend on row order here.
	 */
	public Object[][] getContents() 
	{
		// Returns the static array itself, not a copy.
		return contents;
	}

	/**
	 * Each row holds a String key and its String message, and a key missing from this table makes
	 * getString throw MissingResourceException instead of returning text. Long messages are joined
	 * with + into one constant string, and \n embeds line breaks inside the message. Some keys
	 * share wording and differ only in their prefix, such as NOT_WS_OBJECT and NOT_NDS_OBJECT, or
	 * the several entries that advise contacting support. The NO_SECURITY_ERROR key carries the
	 * same success text as NO_ZEN_ERROR.
	 */
	static final Object[][] contents =
	{
		{ "Key_String_NO_ZEN_ERROR", "No Error." },
		{ "Key_String_NO_SECURITY_ERROR", "No Error." },
		{ "Key_String_INTERNAL_ERROR", "1891: If the error persists, contact Customer Support Desk and specify this error code." }, 
		{ "Key_String_INSUFFICIENT_MEMORY" , "1892: Insufficient memory. Free up some resources and retry."},
		{ "Key_String_ADDRESS_RESOLUTION_ERROR", "1897: Unable to resolve the address of the workstation. Verify the address and try again." },
		{ "Key_String_STREAM_SOCKET_ERROR" , "1898: Unable to connect to the Remote Management Agent."},
		{ "Key_String_SOCKET_ERROR" , "1899: The connection with the Remote Management Agent is terminated."},
		{ "Key_String_ESTABLISH_CONNECTION_ERROR", "1900: Unable to connect to the Remote Management Agent.\nEnsure that the Agent is running on the managed workstation\n" +
													"and is compatible with this Remote Management Console." },
		{ "Key_String_UNSATISFIED_LINK_ERROR", "1881: An inconsistent version of zencutil.dll file is detected. Reinstall the ZENworks Remote Management snapins." },
		{ "Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR" , "1882: Unable to locate the zencutil.dll file in the path."},
		{ "Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR" , "1883: Unable to locate the ndsaccess.dll file in the path."},
		{ "Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR", "1801: This mode of authentication is currently unavailable on the target machine." },
		{ "Key_String_RM_OPERATION_UNAVAILABLE_ERROR","1802: This operation is currently unavailable on the target machine."},
		{ "Key_String_INVALID_AUTHENTICATION_TYPE_ERROR","1803: If the error persists, contact Customer Support Desk and specify this error code."},
		{ "Key_String_UNICODE_CONVERSION_ERROR","1804: If the error persists, contact Customer Support Desk and specify this error code."},
		{ "Key_String_RM_OPERATION_BUSY","1805: This operation is currently being performed on the target machine and will not be available."},
		{ "Key_String_INCOMPATIBLE_AGENT_ERROR","1806: This operation is not supported by the Remote Management Agent running on the target machine."},
		{ "Key_String_ERR_PASSWORD_NOT_SET", "1451: The operation is denied because a password is not set on the target machine." },
		{ "Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET", "1452: The password is corrupted on the target machine. Reset the password and try again." },
		{ "Key_String_SESSION_INITIATION_PACKET_ERROR", "1453: If the error persists, contact Customer Support Desk and specify this error code." },
		{ "Key_String_MATCH_PASSWORD_PACKET_ERROR","1454: If the error persists, contact Customer Support Desk and specify this error code." },
		{ "Key_String_PASSWORD_MISMATCH","1455: The specified password is incorrect. Type the correct password and try again."},
		{ "Key_String_ERR_NDS_SERVER_UNREACHABLE" ,"1456: The Remote Management Agent is unable to read information from the eDirectory server.\n" +
													"Ensure that the workstation object is valid and the Middle Tier server is up and running."},
		{ "Key_String_WS_UNREGISTERED_ERROR","1457: The target workstation is not registered." },
		{ "Key_String_NOT_WS_OBJECT", "1458: The Remote Management Agent is unable to locate the workstation object\ncorresponding to its DN in eDirectory."},
		{ "Key_String_NOT_NDS_OBJECT", "1459: The Remote Management Agent is unable to locate the workstation object\ncorresponding to its DN in eDirectory."},
		{ "Key_String_ERR_NO_PERMISSION_GRANT", "The user denied the permission to start the operation." }, 
		{ "Key_String_ERR_PERMISSION_TIMEOUT", "The request to grant permission timed out. Retry later." },
		{ "Key_String_ERR_NDS_VERIFY_ADDRESSINFO", "1461: The Remote Management Agent is unable to verify the address information.\n" +
													"The option for connections across NAT should be enabled in the property page(s)." },
		{ "Key_String_ERR_NDS_VERIFY_DNINFO" , "1462: The Remote Management Agent is unable to verify the information written to eDirectory."},
		{ "Key_String_ERR_NDS_VERIFY_PORTINFO", "1463: The Remote Management Agent is unable to verify the address information.\n" +
													"The option for connections across NAT should be enabled in the property page(s)."},
		{ "Key_String_WRITE_PERMISSION_DENIED", "1476: You do not have the rights to perform the operation." },
		{ "Key_String_NDS_WRITE_FAILED" ,"1477: Unable to write to eDirectory.\nVerify that you have the rights to perform the operation."},
		{ "Key_String_NO_SERVER_ADDRESS_ERROR","1478: Unable to read the IP address of the server running eDirectory.\n" +
													"Ensure that the server has a valid IP address."},
		{ "Key_String_CONTACT_NDS_FAILED" ,"1479: Unable to contact the server running eDirectory. Ensure that the server is up.\n" +
													"If the error persists, contact Customer Support Desk and specify the error code."}, 
		{ "Key_String_TREENAME_NULL_ERROR", "1480: Unable to obtain the tree name of the workstation." },
		{ "Key_String_WHOAMI_ERROR" , "1481: Unable to obtain the DN of the Remote Operator logged in to eDirectory."},
		{ "Key_String_WS_NOT_FOUND","1482: Unable to locate the workstation object in eDirectory."},
		{ "Key_String_WS_ADDRESS_READ_FAILED", "1483: Unable to read the IP address from the workstation object.\n" +
													"Ensure that you have the rights on the target workstation." },
		{ "Key_String_IP_ADDRESS_READ_FAILED","1484: Unable to read the IP address from the workstation object.\n" +
													"Ensure that the workstation is scanned."},
		{ "Key_String_MAC_ADDRESS_READ_FAILED"  ,"1485: Unable to read the MAC address from the workstation object.\n" +
													"Ensure that the workstation is scanned and you have the rights on the target workstation."},
		{ "Key_String_SUBNET_ADDRESS_READ_FAILED"  ,"1486: Unable to read the subnet mask from the workstation object.\n" +
													"Ensure that the workstation is scanned and you have the rights on the target workstation."},
		{ "Key_String_OBSOLETE_WS_OBJECT" ,"1487: You are attempting to launch the operation from an obsolete or invalid workstation object. " +
													"Verify that the workstation object is valid."},
		{ "Key_String_OBSOLETE_WS_TREE","1488: The workstation is no longer imported to the tree from where you are attempting to launch the operation. " +
													"The Remote Management session cannot proceed."},
		{ "Key_String_WS_NOT_IMPORTED_DS_AUTH_ERROR","1489: The workstation is not imported to the tree. " +
													"The directory mode of authentication is unavailable."},
		{ "Key_String_UNEXPECTED_REPLY_ERROR","1490: The Remote Management Console received an unexpected reply from the Remote Management Agent. " +
													"The Remote Management session cannot proceed."},
		{ "Key_String_INVALID_ERROR_CODE", "1500: If the error persists, contact Customer Support Desk and specify this error code." } };
}
