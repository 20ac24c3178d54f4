/*
 * Supplies the English text for each ErrorConstants message key, and is found by
 * ResourceBundle.getBundle through its class name. Many texts contain numbered placeholders such
 * as {0} and {1}. The bundle returns these unchanged, so whoever shows the message must put the
 * arguments in. The numbers pick the argument, not the position in the text: SERVER_IO_ERROR shows
 * {1} first, then file name {0}.
 */
package com.novell.zenworks.common.inventory.ifs.common;

import java.util.ListResourceBundle;

/**
 * Holds the error IDs and their text values
 */

public class ErrorResourceBundle extends ListResourceBundle
{
    /**
     * Each row is {key, text}. A key must equal its ErrorConstants string exactly, or getString
     * for that key throws MissingResourceException. The last row, ROOT_DIRECTORY_PARAM, is not an
     * ErrorConstants key and has no placeholders.
     */
    public static final String [][] contents = {
        // Error Numbers
        {ErrorConstants.MISC_CLIENT_ERROR_STRING, "Internal client error. The installation might be corrupted. Reinstall the client."},
        {ErrorConstants.CLIENT_IO_ERROR_STRING, "Error reading source file. The file might be corrupted."},
        {ErrorConstants.INVALID_URL_ERROR_STRING, "Invalid URL \"{0}\". Specify a valid URL."},
        {ErrorConstants.INVALID_SERVER_ADDRESS_ERROR_STRING, "Invalid server address \"{0}\". Specify a valid server address."},
        {ErrorConstants.INVALID_SERVER_PORT_ERROR_STRING, "Invalid server port number \"{0}\". Specify a valid port number."},
        {ErrorConstants.INVALID_SOURCE_FILE_NAME_ERROR_STRING, "Invalid source file name \"{0}\". Specify a valid file name."},
        {ErrorConstants.INVALID_FIREWALL_PROXY_ADDRESS_ERROR_STRING, "Invalid {0} proxy server address \"{1}\". Specify a valid server address."},
        {ErrorConstants.INVALID_FIREWALL_PROXY_PORT_ERROR_STRING, "Invalid {0} proxy server port number \"{1}\". Specify a valid port number."},
        {ErrorConstants.INVALID_KEYSTORE_ERROR_STRING, "Error reading security information from the keystore. The keystore may be absent or corrupt. Reinstall the client."},
        {ErrorConstants.INVALID_STATE_TABLE_FILE, "Invalid upload state table file. The installation might be corrupted. Reinstall the client."},

        {ErrorConstants.SERVER_BUSY_ERROR_STRING, "The server is busy. Try later."},
        {ErrorConstants.INVALID_FILE_ID_ERROR_STRING, "Invalid file ID \"{0}\". Retry the transfer."},
        {ErrorConstants.INVALID_FILE_NAME_ERROR_STRING, "Invalid target file name \"{0}\". Specify a valid file name."},
        {ErrorConstants.SERVER_IO_ERROR_STRING, "\"{1}\". Error writing to the target file \"{0}\". Retry the transfer."},
        {ErrorConstants.SERVER_DOWN_ERROR_STRING, "The service is currently down. Start the service and try again."},
        {ErrorConstants.INVALID_OPEN_MODE_ERROR_STRING, "Invalid open mode \"{0}\" for file \"{1}\"."},
        {ErrorConstants.TRANSFER_IO_ERROR_STRING, "Connection error."},
        {ErrorConstants.LOCK_ERROR_STRING, "Unable to obtain a lock for \"{0}\". Retry the transfer."},
        {ErrorConstants.STARTUP_ERROR_STRING, "Server startup error."},
        {ErrorConstants.INVALID_ROOT_DIRECTORY_ERROR_STRING, "Invalid value \"{0}\" for the root directory. The directory might not exist. Specify a valid directory."},
        {ErrorConstants.NO_DIRECTORY_PERMISSIONS_ERROR_STRING, "No create permissions to \"{0}\" directory. Grant create rights to the Service Manger for the directory."},
        {ErrorConstants.LOCK_INIT_ERROR_STRING, "Unable to initialize lock using \"{0}\"."},
        {ErrorConstants.INVALID_SERVICE_NAME_ERROR_STRING, "Invalid value \"{0}\" for service name. Specify a unique and non-null service name."},
        {ErrorConstants.NULL_PARAM_ERROR_STRING, "Null parameter passed in."},
        {ErrorConstants.NULL_INIT_PROPERTIES_ERROR_STRING, "Null initialization properties."},

        // Others
        {"ROOT_DIRECTORY_PARAM", "Root Directory"}

        };

    /**
    * Get ResourceBundle 
    * @return Object[][]
    */
    public Object[][] getContents() {
        // ListResourceBundle calls this on the first lookup to build its key table, and this hands
        // over the shared static array itself.
        return contents;
    }
}
