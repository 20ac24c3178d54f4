/*
 * Turns numeric status-log codes into localized labels and decides whether a status message is
 * hidden by a type mask. The main bundle loads once, when the class initializes. The accessibility
 * bundle loads only when get508Bundle runs, so get508String returns null until a call to
 * get508Bundle has found it. The table listeners therefore call get508Bundle before each group of
 * get508String lookups.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// Utility methods for the status logging snap-ins
public class StatusSupportUtil {

    private static ResourceBundle resource = ResourceBundle.getBundle(
            "com.novell.zenworks.desktop.snapins.StatusReportUIBundle");
    /**
     * Only get508Bundle assigns this, and a failed load leaves any bundle loaded earlier in place.
     */
    private static ResourceBundle res508 = null;
    
    public static String getString(String key) {
    	return resource.getString(key);
    }

    /**
     * Reloads the accessibility bundle for the current default locale on each call. It returns
     * that bundle, or null if none has ever loaded, and callers treat a non-null result as the
     * switch for setting accessible names.
     */
    public static ResourceBundle get508Bundle() {
        Locale locale = Locale.getDefault();
        try {
          res508 = ResourceBundle.getBundle(
            "com.novell.zenworks.desktop.snapins.StatusReportUIBundle508",
             locale);
        } catch (MissingResourceException mre) {
        }
        return res508;
    }

    /**
     * Gives null both before any bundle has loaded and when the key is absent, so callers may hand
     * null to setAccessibleName.
     */
    public static String get508String(String key) {
          if (res508 != null)
              try {
                  return res508.getString(key);
              } catch (MissingResourceException mre) {
                return null;
              }
          return null;
    }

    /** Returns the message type as readable String.
	 * @return The message type in String form.
	 */
	public static String getMessageTypeString(int msgType) {

		String msgTypeStr;
		// 0 = information, 7 = warning, 15 = error
		switch(msgType){
			case 0:
				msgTypeStr = resource.getString("Key_string_Information");
				break;
			case 7:
				msgTypeStr = resource.getString("Key_string_Warning");
				break;
			case 15:
				msgTypeStr = resource.getString("Key_string_Error");
				break;			
			// Any code other than 0, 7 and 15, such as 3, gets the shared "UnKnown" label.
			// resource.getString throws MissingResourceException if a key is absent from the
			// bundle.
			default:
				msgTypeStr = resource.getString("UnKnown");
				break;
		}
		return msgTypeStr;
	}

	/** Returns the module type as readable String.
	 * @return The Module type in String form.
	 */	
	public static String getModuleTypeString(int moduleType) {
		
		String moduleTypeStr;
		// Codes 0 to 14 each map to one label key, and negative or larger codes fall to "UnKnown".
		switch (moduleType) {
			case 0:			
				moduleTypeStr = resource.getString("Key_string_Scanner");
				break;
			case 1:					
				moduleTypeStr = resource.getString("Key_string_Strorer");
				break;
			case 2:		
				moduleTypeStr = resource.getString("Key_string_Publisher");
				break;
			case 3:			
				moduleTypeStr = resource.getString("Key_string_Subscriber");
				break;
			case 4:			
				moduleTypeStr = resource.getString("Key_string_Selector");
				break;
			case 5:
				moduleTypeStr = resource.getString("Key_string_NDS_Accessor");
				break;											
			case 6:
				moduleTypeStr = resource.getString("Key_string_ServiceLoader");
				break;
			case 7:
				moduleTypeStr = resource.getString("Key_string_ScanCollector");
				break;
			case 8:
				moduleTypeStr = resource.getString("Key_string_InventorySyncScheduler");
				break;
			case 9:
				moduleTypeStr = resource.getString("Key_string_TCPReceiver");
				break;
			case 10:
				moduleTypeStr = resource.getString("Key_string_UpgradeService");
				break;
			case 11:
				moduleTypeStr = resource.getString("Key_string_InventoryRemovalService");
				break;			
			case 12:
				moduleTypeStr = resource.getString("Key_string_InventorySyncService");
				break;
			case 13:
				moduleTypeStr = resource.getString("Key_string_DictionaryProvider");
				break;			
			case 14:
				moduleTypeStr = resource.getString("Key_string_DictionaryConsumer");
				break;
			default:
				moduleTypeStr = resource.getString("UnKnown");
				break;
		}
		return moduleTypeStr;
	}	
	

	/** Returns true if the message need to be filtered.
	 * @return True/False.
	 */	 
	public static boolean isFilteredMessage(ZENStatusMessage msg, int msgTypes) {
		// Returns true when the bit for the message's type is set in msgTypes. For example,
		// msgTypes 5 (1|4) hides information and error messages: a type 15 message gives 5 & 4 = 4
		// and true, while type 7 gives 5 & 2 = 0 and false. Types other than 0, 7 and 15 are never
		// filtered.
		boolean filtered = false;
		int msgType = msg.getStatusType();
		// msgTypes bits: 1 = information, 2 = warning, 4 = error
		switch (msgType){
			case 0:
				if ((msgTypes & 1) != 0)
					filtered = true;
				break;
			case 7:
				if ((msgTypes & 2) != 0)
					filtered = true;
				break;				
			case 15:
				if ((msgTypes & 4) != 0)
					filtered = true;
				break;
		}
			
		return filtered;
	}
	

}
