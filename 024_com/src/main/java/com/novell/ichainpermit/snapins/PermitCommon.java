/*
 * Static helpers shared by the permit snap-ins. They turn the key constants declared here into
 * display text from one resource bundle, either as stored, with MessageFormat arguments filled in,
 * or with '&' mnemonic markers removed. They also load images by file name from one classpath
 * folder. Two caches sit in front of the image loader: an ImageCache of Images and a Hashtable of
 * ImageIcons built from them. Both are filled lazily and shared by every caller. The bundle is
 * loaded once, when the class is first initialized, and a missing key is reported as an AdminError
 * rather than a MissingResourceException.
 */
package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.ui.ImageCache;
import com.novell.admin.common.ui.ImageLoader;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * Static utility class
 */
public class PermitCommon
{
	/**
	 * Passed to AdminError as the source identifier whenever a bundle lookup fails.
	 */
	private static final String fileName = "snapins.ichainpermit.PermitCommon";

    /**
     * Every image file name given to the methods below is resolved relative to this classpath
     * folder.
     */
    private static final ImageLoader m_imageLoader = new ImageLoader("/com/novell/ichainpermit/images/");
    /**
     * Holds Images loaded by getCachedImage and getCachedImageAsync, keyed by file name, including
     * the fallback image under its own name.
     */
    private static final ImageCache m_cache = new ImageCache(40);
    /**
     * Maps a file name to the ImageIcon that getImageIcon built for it; entries are never removed.
     * Hashtable is synchronized and, with this constructor, starts with an initial capacity of 40.
     */
    private static final Hashtable m_imageIconCache = new Hashtable(40);
    private static final ResourceBundle m_res;
    // Load the resource bundle
    static  {
        // ResourceBundle.getBundle throws MissingResourceException if the bundle cannot be found.
        // Because that happens inside a static initializer, it surfaces as
        // ExceptionInInitializerError and leaves the whole class unusable, not just string
        // lookups.
        m_res = ResourceBundle.getBundle( "com.novell.ichainpermit.snapins.PermitResourceBundle" );
    }
    
    public static final String m_packageName = "com.novell.ichainpermit.snapins";
     
	/* Strings Common to all */

	public final static String ACTIVATOR_URL = "ACTIVATOR_URL";
	/**
	 * In this section and the string sections below, each constant is a bundle key whose value
	 * equals its own name. Pass it to getString or getFormattedString to get display text. A new
	 * constant needs a matching bundle entry, or the lookup throws AdminError.
	 */
	public final static String BROWSE_BUTTON = "BROWSE_BUTTON";
	public final static String CANCEL = "CANCEL";
	public final static String CLOSE = "CLOSE";
	public final static String HELP = "HELP";
	public final static String MPEC_PANEL_SIZE = "MPEC_PANEL_SIZE";
	public final static String MPEC_SIZE = "MPEC_SIZE";
	public final static String OK = "OK";
	public final static String SERVER_SELECT = "SERVER_SELECT";
	public final static String TAIL_ISO = "TAIL_ISO";
	public final static String TAIL_SERVER = "TAIL_SERVER";
	public final static String UNKNOWN = "UNKNOWN";
	public final static String WIZARD_SIZE = "WIZARD_SIZE";

	/* Image Common to all */
	public final static String ICHAIN_GIF = "ichain.gif";
	/**
	 * Unlike the keys above, these values are image file names relative to the images folder, for
	 * use with getImage, getImageIcon and the cached loaders. LICENSE_GIF's value differs from its
	 * constant name.
	 */
	public final static String ISO_GIF = "iso.gif";
	public final static String BROWSER_GIF = "browser.gif";
	public final static String LICENSE_GIF = "ichainactivlic.gif";
	

	/* String for the Permit ISO Snapin */
	public final static String PERMIT_ISO_DELETE_ICHAIN = "PERMIT_ISO_DELETE_ICHAIN";
	public final static String PERMIT_ISO_EDIT_ICHAIN = "PERMIT_ISO_EDIT_ICHAIN";
	public final static String PERMIT_ISO_ERR_DIFFERENT_TREE = "PERMIT_ISO_ERR_DIFFERENT_TREE";
	public final static String PERMIT_ISO_ERROR_CAPTION = "PERMIT_ISO_ERROR_CAPTION";
	public final static String PERMIT_ISO_EVALUATION = "PERMIT_ISO_EVALUATION";
	public final static String PERMIT_ISO_EXPIRATION = "PERMIT_ISO_EXPIRATION";
	public final static String PERMIT_ISO_NO_ACTIVATION_INFO = "PERMIT_ISO_NO_ACTIVATION_INFO";
	public final static String PERMIT_ISO_PC_TEMPLATE = "PERMIT_ISO_PC_TEMPLATE";
	public final static String PERMIT_ISO_REMOVE_CAPTION = "PERMIT_ISO_REMOVE_CAPTION";
	public final static String PERMIT_ISO_REMOVE_QUESTION = "PERMIT_ISO_REMOVE_QUESTION";
	public final static String PERMIT_ISO_ICHAIN_VIEWER = "PERMIT_ISO_ICHAIN_VIEWER";
	
	/* Strings for the License Viewer */
	public final static String PERMIT_LICENSE_COMPANY_NAME = "PERMIT_LICENSE_COMPANY_NAME";
	public final static String PERMIT_LICENSE_ERROR_CODE = "PERMIT_LICENSE_ERROR_CODE";
	public final static String PERMIT_LICENSE_PRODUCT_ID = "PERMIT_LICENSE_PRODUCT_ID";
	public final static String PERMIT_LICENSE_PRODUCT_VERSION = "PERMIT_LICENSE_PRODUCT_VERSION";
	public final static String PERMIT_LICENSE_PRODUCT_COMPONENT = "PERMIT_LICENSE_PRODUCT_COMPONENT";
	public final static String PERMIT_LICENSE_PRODUCT_DOMAIN_DESCRIPTION = "PERMIT_LICENSE_PRODUCT_DOMAIN_DESCRIPTION";
	public final static String PERMIT_LICENSE_REASON_CODE = "PERMIT_LICENSE_REASON_CODE";
	public final static String PERMIT_LICENSE_SERIAL_NUMBER = "PERMIT_LICENSE_SERIAL_NUMBER";
	public final static String PERMIT_LICENSE_REGISTERED_TO = "PERMIT_LICENSE_REGISTERED_TO";
	public final static String PERMIT_LICENSE_SERVICE_VERSION = "PERMIT_LICENSE_SERVICE_VERSION";
	public final static String PERMIT_LICENSE_TYPE = "PERMIT_LICENSE_TYPE";
	public final static String PERMIT_LICENSE_UNITS = "PERMIT_LICENSE_UNITS";
	public final static String PERMIT_LICENSE_USERS = "PERMIT_LICENSE_USERS";
	public final static String PERMIT_LICENSE_VERSION = "PERMIT_LICENSE_VERSION";
	public final static String PERMIT_PATCH_CREDENTIAL = "PERMIT_PATCH_CREDENTIAL";	
	public final static String PERMIT_PATCH_REQUEST = "PERMIT_PATCH_REQUEST";
	
	/* Strings for the ACT Errors */
	public final static String ACT_E_INTERNAL_ERROR = "ACT_E_INTERNAL_ERROR";
	/**
	 * These keys follow the same bundle lookup as the others. Their ACT_E_ and ACT_R_ prefixes are
	 * kept exactly as the bundle entries are named.
	 */
	public final static String ACT_E_INSUFFICIENT_MEMORY = "ACT_E_INSUFFICIENT_MEMORY";
	public final static String ACT_E_NOT_SUPPORTED = "ACT_E_NOT_SUPPORTED";
	public final static String ACT_E_BAD_REQUEST_SYNTAX = "ACT_E_BAD_REQUEST_SYNTAX";
	public final static String ACT_E_INVALID_CONTEXT_HANDLE = "ACT_E_INVALID_CONTEXT_HANDLE";
	public final static String ACT_E_INVALID_CREDENTIAL_HANDLE = "ACT_E_INVALID_CREDENTIAL_HANDLE";
	public final static String ACT_E_INIT = "ACT_E_INIT";
	public final static String ACT_E_NO_DATA = "ACT_E_NO_DATA";
	public final static String ACT_E_BUFFER_OVERFLOW = "ACT_E_BUFFER_OVERFLOW"; 
	public final static String ACT_E_DECODE_ERROR = "ACT_E_DECODE_ERROR";
	public final static String ACT_E_VALIDATE_ERROR = "ACT_E_VALIDATE_ERROR";
	public final static String ACT_E_MISSING_TAG = "ACT_E_MISSING_TAG";
	public final static String ACT_E_INVALID_TAG = "ACT_E_INVALID_TAG";
	public final static String ACT_E_READ_ONLY = "ACT_E_READ_ONLY";
	public final static String ACT_E_NO_MATCH_FOUND = "ACT_E_NO_MATCH_FOUND";
	public final static String ACT_R_NOT_DECODED = "ACT_R_NOT_DECODED";
	public final static String ACT_R_NOT_VALIDATED = "ACT_R_NOT_VALIDATED";
	public final static String ACT_R_NO_CREDENTIAL_FOUND = "ACT_R_NO_CREDENTIAL_FOUND";
	public final static String ACT_R_INVALID_B64 = "ACT_R_INVALID_B64";
	public final static String ACT_R_BAD_CREDENTIAL_VERSION =  "ACT_R_BAD_CREDENTIAL_VERSION";
	public final static String ACT_R_INVALID_SIGNATURE = "ACT_R_INVALID_SIGNATURE";
	public final static String ACT_R_NOT_YET_VALID = "ACT_R_NOT_YET_VALID";
	public final static String ACT_R_EXPIRED = "ACT_R_EXPIRED";
	public final static String ACT_R_MISSING_TAG = "ACT_R_MISSING_TAG";
	public final static String ACT_R_INVALID_TAG = "ACT_R_INVALID_TAG";
	public final static String ACT_R_BAD_TAG_VALUE = "ACT_R_BAD_TAG_VALUE";
	public final static String ACT_R_INVALID_VALUE_TYPE = "ACT_R_INVALID_VALUE_TYPE";
	public final static String ACT_R_PRODUCT_MISMATCH = "ACT_R_PRODUCT_MISMATCH";
	public final static String ACT_R_INVALID_KEY_ID = "ACT_R_INVALID_KEY_ID";

	/* String for the Permit ISO Page Snapin */

	public final static String PERMIT_ISO_ACTIVATION = "PERMIT_ISO_ACTIVATION";
	public final static String PERMIT_ISO_ICHAIN = "PERMIT_ISO_ICHAIN";
	public final static String PERMIT_ISO_SNAPIN_DESC = "PERMIT_ISO_SNAPIN_DESC";
	
	/* String for the Permit DS Util */
	public final static String PERMITDSUTIL_ERROR_CAPTION = "PERMITDSUTIL_ERROR_CAPTION";
	public final static String PERMITDSUTIL_READICHAINDATA = "PERMITDSUTIL_READICHAINDATA";
	public final static String PERMITDSUTIL_READICHAINDATA_PARAM = "PERMITDSUTIL_READICHAINDATA_PARAM";
	
	/* String for the Permit Install iChain Wizard */
	public final static String PERMIT_INSTALL_ICHAIN_LABEL = "PERMIT_INSTALL_ICHAIN_LABEL";
	public final static String PERMIT_INSTALL_ICHAIN_WELCOME = "PERMIT_INSTALL_ICHAIN_WELCOME";
									
	/* String for the FRead Dialog */
	public final static String PERMIT_FREAD_BANNER1 = "PERMIT_FREAD_BANNER1";
	public final static String PERMIT_FREAD_BANNER2 = "PERMIT_FREAD_BANNER2";
	public final static String PERMIT_FREAD_CANT_DO_BOTH = "PERMIT_FREAD_CANT_DO_BOTH";
	public final static String PERMIT_FREAD_CANT_READ = "PERMIT_FREAD_CANT_READ";
	public final static String PERMIT_FREAD_CAPTION_ERROR = "PERMIT_FREAD_CAPTION_ERROR";
	public final static String PERMIT_FREAD_DEFAULT_FNAME = "PERMIT_FREAD_DEFAULT_FNAME";
	public final static String PERMIT_FREAD_DESCRIPTION = "PERMIT_FREAD_DESCRIPTION";
	public final static String PERMIT_FREAD_FILE_CHOOSER = "PERMIT_FREAD_FILE_CHOOSER";
	public final static String PERMIT_FREAD_FILE_IS_DIR = "PERMIT_FREAD_FILE_IS_DIR";
	public final static String PERMIT_FREAD_FILE_MISSING = "PERMIT_FREAD_FILE_MISSING";
	public final static String PERMIT_FREAD_READ_ERROR = "PERMIT_FREAD_READ_ERROR";
												
	/* String for the Permit Install Server Panel */
	public final static String PERMIT_INSTALL_SERVER_BANNER = "PERMIT_INSTALL_SERVER_BANNER";
	public final static String PERMIT_INSTALL_SERVER_LABEL = "PERMIT_INSTALL_SERVER_LABEL";
	public final static String PERMIT_INSTALL_SERVER_SELECT_ACTIVE = "PERMIT_INSTALL_SERVER_SELECT_ACTIVE";
	public final static String PERMIT_INSTALL_SERVER_SELECT_BANNER = "PERMIT_INSTALL_SERVER_SELECT_BANNER";
	public final static String PERMIT_INSTALL_SERVER_SELECT_CANT_ASSOCIATE = "PERMIT_INSTALL_SERVER_SELECT_CANT_ASSOCIATE";
	public final static String PERMIT_INSTALL_SERVER_SELECT_ERROR_CAPTION = "PERMIT_INSTALL_SERVER_SELECT_ERROR_CAPTION";
	public final static String PERMIT_INSTALL_SERVER_SELECT_LABEL = "PERMIT_INSTALL_SERVER_SELECT_LABEL";
		
	/* String for the Permit Install Summary Panel */
	public final static String PERMIT_INSTALL_SUMMARY_CB = "PERMIT_INSTALL_SUMMARY_CB";
	public final static String PERMIT_INSTALL_SUMMARY_F = "PERMIT_INSTALL_SUMMARY_F";
	public final static String PERMIT_INSTALL_VIEW = "PERMIT_INSTALL_VIEW";
	
	/* String for the Permit Install Waiting Panel */
	public final static String PERMIT_INSTALL_WAIT_FOR_RESPONSE = "PERMIT_INSTALL_WAIT_FOR_RESPONSE";
	public final static String PERMIT_INSTALL_WAIT_TITLE = "PERMIT_INSTALL_WAIT_TITLE";
	public final static String PERMIT_INSTALL_WAITING = "PERMIT_INSTALL_WAITING";
	
	/* String for the Permit Install Wizard */
	public final static String PERMIT_INSTALL_WIZARD_TITLE = "PERMIT_INSTALL_WIZARD_TITLE";
	
	/* Strings for the Permit CUST ID Dialog */
	public final static String PERMIT_CUSTID_BANNER = "PERMIT_CUSTID_BANNER";
	public final static String PERMIT_CUSTID_CANT_COMMAND = "PERMIT_CUSTID_CANT_COMMAND";
	public final static String PERMIT_CUSTID_ERROR_CAPTION = "PERMIT_CUSTID_ERROR_CAPTION";
	public final static String PERMIT_CUSTID_LABEL = "PERMIT_CUSTID_LABEL";
	public final static String PERMIT_CUSTID_WAIT_FOR_RESPONSE = "PERMIT_CUSTID_WAIT_FOR_RESPONSE";
	public final static String PERMIT_CUSTID_WAIT_TITLE = "PERMIT_CUSTID_WAIT_TITLE";
	public final static String PERMIT_CUSTID_WAITING = "PERMIT_CUSTID_WAITING";
	
	/* Strings for the Permit Request Dialog */
	public final static String PERMIT_REQUEST_DLG_TITLE = "PERMIT_REQUEST_DLG_TITLE";
	public final static String PERMIT_REQUEST_DLG_LABEL1 = "PERMIT_REQUEST_DLG_LABEL1";
	public final static String PERMIT_REQUEST_DLG_LABEL2 = "PERMIT_REQUEST_DLG_LABEL2";
	public final static String PERMIT_REQUEST_DLG_LABEL3 = "PERMIT_REQUEST_DLG_LABEL3";
	
	/* Strings for the Permit Install Dialog */
	public final static String PERMIT_INSTALL_DLG_TITLE = "PERMIT_INSTALL_DLG_TITLE";
	public final static String PERMIT_INSTALL_DLG_LABEL1 = "PERMIT_INSTALL_DLG_LABEL1";
	public final static String PERMIT_INSTALL_DLG_LABEL2 = "PERMIT_INSTALL_DLG_LABEL2";
	public final static String PERMIT_INSTALL_DLG_LABEL3 = "PERMIT_INSTALL_DLG_LABEL3";
	
	/* String for FTP response */
	public static final String PERMIT_FTP_SUCCEEDED_LABEL = "PERMIT_FTP_SUCCEEDED_LABEL";
	/**
	 * These two keys lack the PERMIT_ prefix but resolve through the same bundle.
	 */
	public static final String REQUEST_SEND_SUCCESS_TITLE = "REQUEST_SEND_SUCCESS_TITLE";
	public static final String REQUEST_SEND_SUCCESS_MSG = "REQUEST_SEND_SUCCESS_MSG";
	
	/* Strings for the Permit Request iChain wizard panel */
	public final static String PERMIT_REQUEST_ISO_DISCLOSURE = "PERMIT_REQUEST_ISO_DISCLOSURE";
	public final static String PERMIT_REQUEST_ISO_LABEL = "PERMIT_REQUEST_ISO_LABEL";
	public final static String PERMIT_REQUEST_ISO_ONLY_ONE = "PERMIT_REQUEST_ISO_ONLY_ONE";
	public final static String PERMIT_REQUEST_ISO_WELCOME = "PERMIT_REQUEST_ISO_WELCOME";
	
	/* Strings for the fsave dialog */
	public final static String PERMIT_FSAVE_BANNER1 = "PERMIT_FSAVE_BANNER1";
	public final static String PERMIT_FSAVE_BANNER2 = "PERMIT_FSAVE_BANNER2";
	public final static String PERMIT_FSAVE_CANT_WRITE = "PERMIT_FSAVE_CANT_WRITE";
	public final static String PERMIT_FSAVE_CAPTION_ERROR = "PERMIT_FSAVE_CAPTION_ERROR";
	public final static String PERMIT_FSAVE_CAPTION_WARNING = "PERMIT_FSAVE_CAPTION_WARNING";
	public final static String PERMIT_FSAVE_DEFAULT_FNAME = "PERMIT_FSAVE_DEFAULT_FNAME";
	public final static String PERMIT_FSAVE_DESCRIPTION = "PERMIT_FSAVE_DESCRIPTION";
	public final static String PERMIT_FSAVE_FILE_CHOOSER = "PERMIT_FSAVE_FILE_CHOOSER";
	public final static String PERMIT_FSAVE_FILE_EXISTS = "PERMIT_FSAVE_FILE_EXISTS";
	public final static String PERMIT_FSAVE_FILE_IS_DIR = "PERMIT_FSAVE_FILE_IS_DIR";
	public final static String PERMIT_FSAVE_FILE_LOCKED = "PERMIT_FSAVE_FILE_LOCKED";

	/* Strings for the Permit Request Server Panel */
	public final static String PERMIT_REQUEST_SERVER_BANNER = "PERMIT_REQUEST_SERVER_BANNER";
	public final static String PERMIT_REQUEST_SERVER_LABEL = "PERMIT_REQUEST_SERVER_LABEL";
	public final static String PERMIT_REQUEST_SERVER_SELECT_ACTIVE = "PERMIT_REQUEST_SERVER_SELECT_ACTIVE";
	public final static String PERMIT_REQUEST_SERVER_SELECT_BANNER = "PERMIT_REQUEST_SERVER_SELECT_BANNER";
	public final static String PERMIT_REQUEST_SERVER_SELECT_CANT_ASSOCIATE = "PERMIT_REQUEST_SERVER_SELECT_CANT_ASSOCIATE";
	public final static String PERMIT_REQUEST_SERVER_SELECT_ERROR_CAPTION = "PERMIT_REQUEST_SERVER_SELECT_ERROR_CAPTION";
	public final static String PERMIT_REQUEST_SERVER_SELECT_LABEL = "PERMIT_REQUEST_SERVER_SELECT_LABEL";
	
	/* Strings for the Permit Request Summary Panels */
	public final static String PERMIT_REQUEST_GOTOACTIVATOR = "PERMIT_REQUEST_GOTOACTIVATOR";
	public final static String PERMIT_REQUEST_SUMMARY1_CB = "PERMIT_REQUEST_SUMMARY1_CB";
	public final static String PERMIT_REQUEST_SUMMARY1_F = "PERMIT_REQUEST_SUMMARY1_F";
	public final static String PERMIT_REQUEST_SUMMARY2 = "PERMIT_REQUEST_SUMMARY2";
	public final static String PERMIT_REQUEST_SUMMARY3 = "PERMIT_REQUEST_SUMMARY3";
	
	/* Strings for the Permit Request Wizard */
	public final static String PERMIT_REQUEST_WIZARD_TITLE = "PERMIT_REQUEST_WIZARD_TITLE";
	
	/* Strings for the Wizard Snapin */
	public final static String WIZARD_SNAPIN_DESCRIPTION = "WIZARD_SNAPIN_DESCRIPTION";
	public final static String WIZARD_SNAPIN_ERROR_CAPTION = "WIZARD_SNAPIN_ERROR_CAPTION";
	public final static String WIZARD_SNAPIN_MENU = "WIZARD_SNAPIN_MENU";
	public final static String WIZARD_SNAPIN_MENU_INSTALL_ITEM = "WIZARD_SNAPIN_MENU_INSTALL_ITEM";
	public final static String WIZARD_SNAPIN_MENU_REQUEST_ITEM = "WIZARD_SNAPIN_MENU_REQUEST_ITEM";
	public final static String WIZARD_SNAPIN_MULTIPLE_ITEMS = "WIZARD_SNAPIN_MULTIPLE_ITEMS";
	

    /**
     * Fetches the pattern through getString, so a missing key throws AdminError before any
     * formatting happens. The pattern is compiled with MessageFormat in the default locale, and
     * placeholders {0}, {1} and so on are filled from args. For example, a pattern "Server {0} has
     * {1} users" with args {"A", new Integer(5)} gives "Server A has 5 users". A null or too-short
     * args array leaves unmatched placeholders as literal text such as "{1}". Because single
     * quotes are MessageFormat escapes, a literal apostrophe in the bundle text must be doubled.
     */
    public static String getFormattedString( String key, Object[] args ) 
    {
        String pattern = null;
        String ret = null;
        MessageFormat formatter = null;
        pattern = getString(key);
        // A new formatter is built on each call and never stored, so concurrent callers share no
        // formatter state.
        formatter = new MessageFormat(pattern);
        ret = formatter.format( args );
        return ret;
    }
    /**
     * Converts a missing key into AdminError(11, fileName), so callers get either text or that
     * error. A value that is present but not a String makes ResourceBundle throw
     * ClassCastException, which this catch does not handle.
     */
    public static String getString( String key) {
        try {
            return m_res.getString(key);
        } catch (MissingResourceException mre) {
            throw new AdminError( 11, fileName );
        }
    }
    
    /**
     * Returns the text for key with every '&' removed, for places where a mnemonic marker must not
     * show. For example, "&Browse..." becomes "Browse...", and "A&&B" becomes "AB" because each
     * pass drops the first remaining '&'. A missing key throws AdminError through getString.
     */
    public static String getStringWithoutMnemonics( String key ) 
    {
    	String value = null;
    	value = getString( key );
    	
    	// Empty text is returned as is, since there is nothing to strip.
    	if ( value == null || value.length() == 0 )
    		return value;
    	
    	// Strip every '&' mnemonic marker
    	while ( true ) 
    	{
    		// Each pass rebuilds the string without the first '&' found. The loop ends only when
    		// indexOf reports none left, so the number of passes equals the number of '&'
    		// characters.
    		int pos = value.indexOf( '&' );
    		if ( -1 == pos )
    			break;
    		value = value.substring(0, pos) +
    				value.substring(pos + 1, value.length());
    	}
    	return( value );
    }
    /**
     * Same lookup and error conversion as getString, but for entries of any type. The caller must
     * cast the result to the type the bundle stores.
     */
    public static Object getObject( String key) {
        try {
            return m_res.getObject(key);
        } catch (MissingResourceException mre) {
            throw new AdminError( 11, fileName );
        }
    }
    /**
     * Loads straight from the classpath folder on every call, bypassing both caches.
     */
    public static Image getImage(String filename) {
        return m_imageLoader.get(filename);
    }
    /**
     * Checks the icon cache first, then builds the icon from getCachedImage. A missing file
     * therefore yields an icon of the fallback image, stored under the requested name, and later
     * calls for that name keep getting it. The result is null only when both the file and the
     * fallback fail to load; nothing is cached then, so the next call retries.
     */
    public static ImageIcon getImageIcon(String filename) {
        ImageIcon icon = (ImageIcon)m_imageIconCache.get(filename);
        // The check and the put are separate steps. Two threads can both miss and build icons for
        // the same name, and the later put replaces the earlier one.
        if(icon == null) {
            Image image = getCachedImage(filename);
            // Hashtable throws NullPointerException for a null value, so only a loaded image may
            // be wrapped and stored.
            if(image != null) {
                icon = new ImageIcon(image);
                m_imageIconCache.put(filename, icon);
            }
        }
        return icon;
    }
    // Falls back to the unknown object image when the file can't be loaded
    public static Image getCachedImage(String filename) {
        // Looks in the image cache first. On a miss it loads the file and caches it under its own
        // name.
        Image image = m_cache.find(filename);
        if(image == null) {
            image = m_imageLoader.get(filename);
            if(image != null)
                m_cache.add(image, filename);
            else {
                // When the requested file fails to load, the fallback image is found or cached
                // under "UnknownDSObject.gif", not under the requested name. So every later call
                // for the missing file tries the loader again before falling back.
                image = m_cache.find( "UnknownDSObject.gif" );
                // If the fallback image cannot be loaded either, image stays null and the method
                // returns null.
                if ( image == null ) {
                    image = m_imageLoader.get( "UnknownDSObject.gif" );
                    if ( image != null ) {
                        m_cache.add(image, "UnknownDSObject.gif" );
                    }
                }
            }
        }
        return image;
    }
    /**
     * Cache-first like getCachedImage, but it loads through getAsync and has no fallback image. A
     * null result from the loader is returned as null and not cached, so the next call retries the
     * load.
     */
    public static Image getCachedImageAsync(String filename) {
        Image image = m_cache.find(filename);
        if(image == null) {
            image = m_imageLoader.getAsync(filename);
            if(image != null)
                m_cache.add(image, filename);
        }
        return image;
    }
    /**
     * Asynchronous load that bypasses the image cache on every call.
     */
    public static Image getImageAsync(String filename) {
        return m_imageLoader.getAsync(filename);
    }
}
