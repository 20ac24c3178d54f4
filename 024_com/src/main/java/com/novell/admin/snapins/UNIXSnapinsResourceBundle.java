package com.novell.admin.snapins;

import java.util.ListResourceBundle;

//*****************************************************************************
//  UNIXSnapinsResourceBundle
//*****************************************************************************

/**
 * This is a default implementation of a ResourceBundle used with
 * this snapin.  The implementation uses a ListResourceBundle that is
 * not translatable.
 */

public class UNIXSnapinsResourceBundle extends ListResourceBundle
{
	/**
	 * A list of all the resource strings and their associated values
	 * for this snapin.
	 */
    
    public Object[][] getContents()
	{
		// The keys come from the UNIXSnapins constants, so they stay in step with lookups.
		// MessageFormat fills {0} with the object's unrooted name, and it treats single quotes
		// specially, so any apostrophe added to these texts must be doubled.
		return contents;   
	}
    
    /**
     * A list of all the resource strings and their associated values
     * for this snapin.
     */
    
    private static final Object[][] contents = 
    {
		{UNIXSnapins.WS_DELETE_CONFIRM_MSG1, "It is recomemded not to delete the UNIX Workstation object using ConsoleOne.\nRun nds-uninstall on the Solaris System, which will remove the UNIX Workstation object as part of the uninstalltion process.\nIf you choose to delete, bring down NDS UAM cache daemon ( nds_uamcd ) on the corresponding Solaris System and restart it.\nDelete anyway?"},
		{UNIXSnapins.WS_DEL_OBJECT_TITLE, "Delete UNIX Workstation"},
		{UNIXSnapins.UNIX_MENU_SNAPIN_NAME, "Menu Snapin for UNIX Object"},
		{UNIXSnapins.UNIX_MENU_SNAPIN_DESC, "Menu Snapin for UNIX Objects"},
		{UNIXSnapins.RENAME_NOT_SUPPORTED, "Rename operation is not supported for {0}"},
		{UNIXSnapins.MOVE_NOT_SUPPORTED, "Move operation is not supported for {0}"},
		{UNIXSnapins.DELETE_NOT_SUPPORTED, "Delete operation is not supported for {0}"},
		{UNIXSnapins.NOT_DELETED, "{0} is not deleted"},
		{UNIXSnapins.PRIMARY_GROUP_DELETE, "{0} is the Primary Group for one or more users. Unable to delete the group"}
	};
   
}
