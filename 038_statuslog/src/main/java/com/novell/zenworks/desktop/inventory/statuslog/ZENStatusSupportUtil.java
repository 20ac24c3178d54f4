/*
 * Turns numeric message-type and module-type codes into display labels by looking up keys in a
 * resource bundle that is loaded once, when the class is first initialized. Both mapping methods
 * choose a key with a switch and pass it to getString, and each falls back to the "UnKnown" key
 * for codes it does not list.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ResourceBundle;

/**
 * This is a Utility class that encapsulate support strings
 *
 */
public class ZENStatusSupportUtil {
	/**
	 * The bundle is resolved by its base name during static initialization, so a missing bundle
	 * makes the first use of this class fail rather than a later lookup.
	 */
	private static ResourceBundle resource =
    ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.statuslog.ZENStatusUtilBundle");

	public static String getString(String key) {
        // ResourceBundle.getString throws MissingResourceException for a key absent from the
        // bundle instead of returning null.
        return resource.getString(key);
    }
	/**
	 * Only codes 0, 7 and 15 have their own labels; for example, 3 reaches the default branch and
	 * yields the "UnKnown" entry.
	 */
	public static String getMessageTypeString(int value) {
		String result = null;
	    switch(value) {
	    	case 0:
	    		result =  getString("Key_string_Information");
	    		break;
	    	case 7:
	    		result = getString("Key_string_Warning");
	    		break;
	    	case 15:
	    		result =  getString("Key_string_Error");
	    		break;
	    	default:
	    		result =  getString("UnKnown");
	    		break;
	    }
	    return result;
	}
	/**
	 * Codes 0 through 14 each map to exactly one key; anything outside that range, such as -1 or
	 * 15, yields "UnKnown".
	 */
	public static String getModuleTypeString(int value) {
		String result = null;
	    switch(value) {
	    	case 0:
				result = getString("Key_string_Scanner");
				break;
			case 1:
				result = getString("Key_string_Strorer");
				break;
			case 2:
				result = getString("Key_string_Publisher");
				break;
			case 3:
				result = getString("Key_string_Subscriber");
				break;
			case 4:
				result = getString("Key_string_Selector");
				break;
			case 5:
				result = getString("Key_string_NDS_Accessor");
				break;
			case 6:
				result = getString("Key_string_ServiceLoader");
				break;
			case 7:
				result = getString("Key_string_ScanCollector");
				break;
			case 8:
				result = getString("Key_string_InventorySyncScheduler");
				break;
			case 9:
				result = getString("Key_string_TCPReceiver");
				break;
			case 10:
				result = getString("Key_string_UpgradeService");
				break;
			case 11:
				result = getString("Key_string_InventoryRemovalService");
				break;
			case 12:
				result = getString("Key_string_InventorySyncService");
				break;
			case 13:
				result = getString("Key_string_DictionaryProvider");
				break;
			case 14:
				result = getString("Key_string_DictionaryConsumer");
				break;
			default:
				result = getString("UnKnown");
			break;
			
	    }
	    return result;
	}
}//End
