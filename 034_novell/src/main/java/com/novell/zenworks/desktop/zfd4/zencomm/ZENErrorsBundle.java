/*
 * Holds the English text behind the error codes in this package as a list-style resource bundle.
 * ZENErrors.getError loads it by its fully qualified class name, turns an int code into a
 * "Key_String_..." key with its switch, and then fetches the message here by that key. For
 * example, getError(-105) matches PASSWORD_MISMATCH, becomes "Key_String_PASSWORD_MISMATCH", and
 * returns the "Incorrect password" text. A code the switch does not match, such as 42, falls to
 * its default and yields the Key_String_INVALID_ERROR_CODE message.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves the key lookup, caching and parent fallback to the JDK, so
 * this class only has to supply the key and message pairs.
 */
public class ZENErrorsBundle extends ListResourceBundle {

/**
 * ListResourceBundle calls this to build its lookup table; the result must be an array of
 * two-element rows with the key first and the message second.
 */
public Object[][] getContents() {
	// Returns the shared static table rather than a copy, so every bundle instance reads the same
	// rows.
	return contents;
}

/**
 * Each key must exactly match a string produced by ZENErrors.getErrorCodeString, because getString
 * throws MissingResourceException for a key with no row. Neither a key nor a message may be null,
 * or the JDK rejects the table when it loads it. Messages that contain "\n" come out as two lines
 * of text.
 */
static final Object[][] contents = {
	{"Key_String_NO_ZEN_ERROR",                         "No Error."},
	{"Key_String_NO_SECURITY_ERROR",                    "No Error."},
	{"Key_String_INTERNAL_ERROR",                       "Error 1891: Internal error."},
	{"Key_String_INSUFFICIENT_MEMORY",                  "Error 1892: Insufficient memory. Free up some resources and retry."},
	{"Key_String_ADDRESS_RESOLUTION_ERROR",             "Error 1897: Failure to resolve the address of the workstation. Verify the address and try again."},
	{"Key_String_STREAM_SOCKET_ERROR",                  "Error 1898: Failure in creating connection to the agent."},
	{"Key_String_SOCKET_ERROR",                         "Error 1899: Connection terminated."},
	{"Key_String_ESTABLISH_CONNECTION_ERROR",           "Error 1900: Failed to contact the Remote Management Agent.\nVerify that the Agent is running on the managed workstation and is compatible with this Console."},
	{"Key_String_UNSATISFIED_LINK_ERROR",               "Error 1881: A resource dll was not found in the path."},
	{"Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR",      "Error 1882: A resource ZENCUtil.dll was not found in the path."},
	{"Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR",     "Error 1883: A resource ndsaccess.dll was not found in the path."},
	{"Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR","Error 1801: This mode of authentication is currently unavailable on the target machine."},
	{"Key_String_RM_OPERATION_UNAVAILABLE_ERROR",       "Error 1802: This operation is currently unavailable on the target machine."},
	{"Key_String_INVALID_AUTHENTICATION_TYPE_ERROR",    "Error 1803: Internal error."},
	{"Key_String_UNICODE_CONVERSION_ERROR",             "Error 1804: Internal error."},
	{"Key_String_RM_OPERATION_BUSY",                    "Error 1805: This operation is currently being performed on the target machine and will not be available."},
	{"Key_String_INCOMPATIBLE_AGENT_ERROR",             "Error 1806: This operation is not supported by the Agent running on the target machine."},
	{"Key_String_ERR_PASSWORD_NOT_SET",                 "Error 1451: The operation was denied because a password has not been set on the target machine."},
	{"Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET",      "Error 1452: The password has been corrupted on the target machine. Set the password and retry."},
	{"Key_String_SESSION_INITIATION_PACKET_ERROR",      "Error 1453: Internal error."},
	{"Key_String_MATCH_PASSWORD_PACKET_ERROR",          "Error 1454: Internal error."},
	{"Key_String_PASSWORD_MISMATCH",                    "Error 1455: Incorrect password. Please type in the correct password and try again."},
	{"Key_String_ERR_NDS_SERVER_UNREACHABLE",           "Error 1456: The Agent failed to read information from the eDirectory server.\nVerify that the workstation object is valid and the Middle Tier server is up and running."},
	{"Key_String_WS_UNREGISTERED_ERROR",                "Error 1457: The target workstation is not registered."},
	{"Key_String_NOT_WS_OBJECT",                        "Error 1458: The Agent failed to find the workstation object corresponding to its DN in eDirectory."},
	{"Key_String_NOT_NDS_OBJECT",                       "Error 1459: The Agent failed to find the object corresponding to its DN in eDirectory."},
	{"Key_String_ERR_NO_PERMISSION_GRANT",              "The user did not grant permission for start of the operation."},
	{"Key_String_ERR_NDS_VERIFY_ADDRESSINFO",           "Error 1461: The Agent failed to verify the address information.\nIf working across NAT, the option for connections across NAT should be enabled in the property page(s)."},
	{"Key_String_ERR_NDS_VERIFY_DNINFO",                "Error 1462: The Agent failed to verify the DN information written to eDirectory."},
	{"Key_String_ERR_NDS_VERIFY_PORTINFO",              "Error 1463: The Agent failed to verify the address information.\nIf working across NAT, the option for connections across NAT should be enabled in the property page(s)."},
	{"Key_String_WRITE_PERMISSION_DENIED",              "Error 1476: The Remote Operator does not have rights to perform the operation."},
	{"Key_String_NDS_WRITE_FAILED",                     "Error 1477: Failed to write to eDirectory.\nVerify that the Remote Operator has rights to perform the operation."},
	{"Key_String_NO_SERVER_ADDRESS_ERROR",              "Error 1478: Failed to read IP address of the eDirectory server.\nVerify that the server has valid IP address."},
	{"Key_String_CONTACT_NDS_FAILED",                   "Error 1479: Failed to contact the eDirectory server. Verify that the server is up."},
	{"Key_String_TREENAME_NULL_ERROR",                  "Error 1480: Failed to get the tree name of the workstation."},
	{"Key_String_WHOAMI_ERROR",                         "Error 1481: Failed to find out the DN of the Remote Operator."},
	{"Key_String_WS_NOT_FOUND",                         "Error 1482: Failed to find the workstation object in eDirectory."},
	{"Key_String_WS_ADDRESS_READ_FAILED",               "Error 1483: Failed to read address from workstation object. \nCheck if console user has remote management rights on target workstation."},
	{"Key_String_IP_ADDRESS_READ_FAILED",               "Error 1484: Failed to read IP address from workstation object. \nCheck if the workstation has been scanned."},
	{"Key_String_MAC_ADDRESS_READ_FAILED",              "Error 1485: Failed to read Mac address from workstation object. \nCheck if the workstation has been scanned and console user has remote management rights."},
	{"Key_String_SUBNET_ADDRESS_READ_FAILED",           "Error 1486: Failed to read Subnet mask from workstation object. \nCheck if the workstation has been scanned and console user has remote management rights."},
	{"Key_String_INVALID_ERROR_CODE",                   "Error 1500: Internal error."}

};

}
