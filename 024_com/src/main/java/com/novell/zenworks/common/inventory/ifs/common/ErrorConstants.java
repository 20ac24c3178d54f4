/*
 * Pairs each numeric error code with a resource key and loads the message bundle those keys are
 * looked up in. ERROR_RESOURCE is loaded once, when the interface is first initialized, from the
 * ErrorResourceBundle base name for the default locale; if no bundle is found, getBundle throws
 * MissingResourceException and the interface fails to initialize. Client and server codes run from
 * 2326 to 2393, with gaps, and are kept apart from the small start-up codes 1 to 3.
 */
package com.novell.zenworks.common.inventory.ifs.common;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.util.ResourceBundle;

/**
 * Holds the tags for the ErrorResourceBundle
 */

public interface ErrorConstants extends ServerConstants
{
    /**
     * The ResourceBundle used by the IFS
     */
    ResourceBundle ERROR_RESOURCE = ResourceBundle.getBundle 
      ("com.novell.zenworks.common.inventory.ifs.common.ErrorResourceBundle");

    /** Resource string IDs for the error codes below. 
    */
    public static final String MISC_CLIENT_ERROR_STRING = "ERROR_2326" ;
    /**
     * Each key is "ERROR_" followed by the matching int code further down. For example,
     * CLIENT_IO_ERROR 2327 is looked up as ERROR_2327 in ERROR_RESOURCE.
     */
    public static final String CLIENT_IO_ERROR_STRING = "ERROR_2327" ;
    public static final String INVALID_URL_ERROR_STRING = "ERROR_2328" ;
    public static final String INVALID_SERVER_ADDRESS_ERROR_STRING = "ERROR_2329" ;
    public static final String INVALID_SERVER_PORT_ERROR_STRING = "ERROR_2330" ;
    public static final String INVALID_SOURCE_FILE_NAME_ERROR_STRING = "ERROR_2331" ;
    public static final String INVALID_FIREWALL_PROXY_ADDRESS_ERROR_STRING = "ERROR_2332";
    public static final String INVALID_FIREWALL_PROXY_PORT_ERROR_STRING = "ERROR_2333" ;
    public static final String INVALID_KEYSTORE_ERROR_STRING = "ERROR_2334" ;
    /**
     * ERROR_2340 has no int constant of its own. The numeric codes jump from INVALID_KEYSTORE 2334
     * to NO_ERROR 2341.
     */
    public static final String INVALID_STATE_TABLE_FILE = "ERROR_2340" ;

    /**
     * Keys for the server-side and transfer errors, one for each int code from 2342 to 2374,
     * keeping the same "ERROR_" plus code pattern.
     */
    public static final String SERVER_BUSY_ERROR_STRING = "ERROR_2342" ;
    public static final String INVALID_FILE_ID_ERROR_STRING = "ERROR_2343" ;
    public static final String INVALID_FILE_NAME_ERROR_STRING = "ERROR_2344" ;
    public static final String SERVER_IO_ERROR_STRING = "ERROR_2345" ;
    public static final String SERVER_DOWN_ERROR_STRING = "ERROR_2346" ;
    public static final String INVALID_OPEN_MODE_ERROR_STRING = "ERROR_2347" ;
    public static final String TRANSFER_IO_ERROR_STRING = "ERROR_2348" ;
    public static final String LOCK_ERROR_STRING = "ERROR_2349" ;
    public static final String STARTUP_ERROR_STRING = "ERROR_2371" ;
    public static final String INVALID_ROOT_DIRECTORY_ERROR_STRING = "ERROR_2372" ;
    public static final String NO_DIRECTORY_PERMISSIONS_ERROR_STRING = "ERROR_2373" ;
    public static final String LOCK_INIT_ERROR_STRING = "ERROR_2374" ;
    public static final String INVALID_SERVICE_NAME_ERROR_STRING = "ERROR_2391" ;
    public static final String NULL_PARAM_ERROR_STRING = "ERROR_2392" ;
    public static final String NULL_INIT_PROPERTIES_ERROR_STRING = "ERROR_2393";

    /** Server Start Errors
    */
  	public static final int SERVICE_DOWN = 1;
  	/**
  	 * Server start codes use the small range 1 to 3, so they never overlap the 2326 to 2393 codes
  	 * and have no message keys here.
  	 */
  	public static final int SERVICE_NOT_FOUND = 2;
  	public static final int SECURITY_ERROR = 3;

    /** Client Errors
     */
    public static final int MISC_CLIENT_ERROR = 2326;
    public static final int CLIENT_IO_ERROR = 2327;
    public static final int INVALID_URL = 2328;
    public static final int INVALID_SERVER_ADDRESS = 2329;
    public static final int INVALID_SERVER_PORT = 2330;
    public static final int INVALID_SOURCE_FILE_NAME = 2331;
    public static final int INVALID_FIREWALL_PROXY_ADDRESS = 2332;
    public static final int INVALID_FIREWALL_PROXY_PORT = 2333;
    public static final int INVALID_KEYSTORE = 2334;

    /**
     * NO_ERROR has no matching message key, so calling ERROR_RESOURCE.getString on "ERROR_2341"
     * would throw MissingResourceException instead of returning text.
     */
    public static final int NO_ERROR = 2341;
    public static final int SERVER_BUSY = 2342;
    public static final int INVALID_FILE_ID = 2343;
    public static final int INVALID_FILE_NAME = 2344;
    public static final int SERVER_IO_ERROR = 2345;
    public static final int SERVER_DOWN = 2346;
    public static final int INVALID_OPEN_MODE = 2347;
    public static final int TRANSFER_IO_ERROR = 2348;
    public static final int LOCK_ERROR = 2349;
    public static final int STARTUP_ERROR = 2371;
    public static final int INVALID_ROOT_DIRECTORY = 2372;
    public static final int NO_DIRECTORY_PERMISSIONS = 2373;
    public static final int LOCK_INIT_ERROR = 2374;

    /**
     * Parameter and configuration check codes 2391 to 2393 match keys ERROR_2391 to ERROR_2393
     * above.
     */
    public static final int INVALID_SERVICE_NAME = 2391;
    public static final int NULL_PARAM = 2392;
    public static final int NULL_INIT_PROPERTIES = 2393;
}
