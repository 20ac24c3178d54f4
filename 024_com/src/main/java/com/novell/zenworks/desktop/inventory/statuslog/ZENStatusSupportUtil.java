package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ResourceBundle;

/**
 * In <CODE>ZENStatusSupportUtil,</CODE> various methods are implemented that
 * are useful while viewing the ZENworks status log through the
 * <CODE>ZENStatusViewer</CODE>. This will be useful for providing the
 * functionality for implementing a custom ZENworks Viewer.
 */
public class ZENStatusSupportUtil
{
	/**
	 * The bundle is loaded once, when the class initializes. If it cannot be found, that
	 * initialization fails and every method here is unusable.
	 */
	private static ResourceBundle resource =
		ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.statuslog.ZENStatusUtilBundle");

	/**
	 * This method is responsible for giving a string representatoin of the
	 * given message type.
	 * @param type MessageType for which the string representation is needed.
	 */
	public static String getMessageTypeString( int type )
	{
		// Only 0, 7 and 15 have names. 15 is the same error code setStatusSummary checks, and any
		// other value shows as "Unknown".
		switch(type)
		{
			case 0: // information
				return resource.getString("Key_string_Information");
			case 7: // warning
				return resource.getString("Key_string_Warning");
			case 15: // error
				return resource.getString("Key_string_Error");
			default:
				return resource.getString("UnKnown");
		}
	}

	/**
	 * This method is responsible for giving a string representatoin of the
	 * given module type. Unknown module types map to the "UnKnown" string.
	 * @param moduleid moduleID for which the string representation is needed.
	 */
	public static String getModuleTypeString(int moduleid )
	{
		switch(moduleid)
		{
			case 0:
				return resource.getString("Key_string_Scanner");
			case 1:
				// The misspelt key must match the bundle entry exactly, or getString throws
				// MissingResourceException.
				return resource.getString("Key_string_Strorer");
			case 2:
				return resource.getString("Key_string_Publisher");
			case 3:
				return resource.getString("Key_string_Subscriber");
			case 4:
				return resource.getString("Key_string_Selector");
			case 5:
				return resource.getString("Key_string_NDS_Accessor");
			case 6:
				return resource.getString("Key_string_ServiceLoader");
			case 7:
				return resource.getString("Key_string_ScanCollector");
			case 8:
				return resource.getString("Key_string_InventorySyncScheduler");
			case 9:
				return resource.getString("Key_string_TCPReceiver");
			case 10:
				return resource.getString("Key_string_UpgradeService");
			case 11:
				return resource.getString("Key_string_InventoryRemovalService");
			case 12:
				return resource.getString("Key_string_InventorySyncService");
			default:
				return resource.getString("UnKnown");
		}
	}

    /**
     * A key absent from the bundle throws MissingResourceException rather than returning null.
     */
    public static String getString(String key)
    {
        return resource.getString(key);
    }

}
