package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * English texts for the Remote Operator wizard and the snap-in menus. Keys must match the
 * getString calls exactly. For example, FIRST_PAGE_HEADER, ADD, REMOVE and the CONTAINER_ keys
 * belong to the first page, and Selection_Made, Note_Key, Finish_Key, Managing_Workstation,
 * Adding_Rights, Removing_Rights, Affected_REM_OP and the five right names belong to the summary
 * page. ResourceBundle.getString throws MissingResourceException for a key that is not found, so
 * renaming a key here without renaming its caller breaks that page when it loads.
 */
public class RemoteOpResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		// Returns the shared array itself, not a copy. ListResourceBundle reads it into its lookup
		// table on the first lookup, and every key and value in it must be non-null. Each row is a
		// key followed by its text. Texts passed to Loc.setText, such as ADD and REMOVE, keep
		// their '&' as written. The right names REM_CTRL, REM_VIEW, FTP, REM_EXEC and WAKE_UP are
		// the summary's labels for the five rights slots, so their meaning must stay tied to that
		// slot order.
		return contents;
	}
    
    // LOCALIZE THIS
    static private final Object[][] contents = {
	//REQUIRED
	{"Snapin-Collection-Name", "Example Vendor Zenworks snapin"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
	//REQUIRED
	{"Snapin-Collection-Description", "Zenworks tools."}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
	//REQUIRED
	{"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Example Vendor, Inc.  All Rights Reserved."}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
	{"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
	{"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
	{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
	{"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Remote_Op_Wizard_Title", "Remote Operator Wizard"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"Remote_Management", "ZENworks Remote Management"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"Manage_Remote_Operator", "&Manage Remote Operator..."}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"OK", "Ok"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"CANCEL", "Cancel"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"ADD", "&Add..."}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"REMOVE", "&Remove"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"REM_CTRL", "Remote Control"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"REM_VIEW", "Remote View"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"REM_EXEC", "Remote Execute"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"WAKE_UP", "Remote Wake-Up"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"FTP", "File Transfer"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"Selection_Made", "Your selections:"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"Affected_REM_OP", "Affected Remote Operators:"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"Removing_Rights", "Removing Rights for:"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"Adding_Rights", "Granting Rights for:"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"Managing_Workstation", "Managing Remote Management rights to the workstations:"},
	{"Note_Key", "Depending on the number of workstations that you have selected and their location in the tree, this operation may take some time to complete."}, //$NON-NLS-1$ //$NON-NLS-2$
	{"Finish_Key", "Click Finish to accept the changes."}, //$NON-NLS-1$ //$NON-NLS-2$
    	
	{"FIRST_PAGE_TITLE", "Select the workstation whose Remote Management rights you want to manage"},	//$NON-NLS
	{"FIRST_PAGE_HEADER", "Select the workstations you want to manage:"},	//$NON-NLS
	{"CONTAINER_TEXT", "Use the inheritable property to modify the rights at the container level"},	//$NON-NLS
	{"SECOND_PAGE_TITLE", "Assign or remove the Remote Management rights for the selected workstations"},	//$NON-NLS
	{"SECOND_PAGE_HEADER", "Assign or remove the Remote Management rights for the selected workstations:"},	//$NON-NLS
	{"SECOND_PAGE_HEADER_1", "Remote Management Operations"},	//$NON-NLS
	{"SECOND_PAGE_HEADER_2", "Legend"},	//$NON-NLS
	{"REM_CTRL_CB", "&Remote Control"},	//$NON-NLS
	{"REM_VIEW_CB", "Remote &View"},	//$NON-NLS
	{"REM_EXEC_CB", "Remote &Execute"},	//$NON-NLS
	{"WAKE_UP_CB", "Remote Wake-Up"},	//$NON-NLS
	{"FTP_CB", "&File Transfer"},	//$NON-NLS
	{"GIVE_RIGHTS", " = Give rights"},	//$NON-NLS
	{"REMOVE_RIGHTS", " = Remove rights"},	//$NON-NLS
	{"MAINTAIN_RIGHTS", " = Maintain current rights"},	//$NON-NLS
	{"THIRD_PAGE_TITLE", "Select the Remote Operators whose rights are to be modified"},	//$NON-NLS
	{"THIRD_PAGE_HEADER", "Select the Remote Operators whose rights are to be modified:"},	//$NON-NLS
	
	{"CONTAINER_CB_NAME", "Container inheritable property"},
	{"CONTAINER_CB_DESCRIPTION", "Use the inheritable property to modify the rights at the container level."},	//$NON-NLS

	{"MAINTAIN_CURRENT_RIGHTS_NAME", "rights unchanged"},	//$NON-NLS
	{"MAINTAIN_CURRENT_RIGHTS_DESCRIPTION", "rights are unchanged"},	//$NON-NLS
	{"GIVE_RIGHTS_NAME", "rights given"},	//$NON-NLS
	{"GIVE_RIGHTS_DESCRIPTION", "rights have been given"},	//$NON-NLS
	{"REMOVE_RIGHTS_NAME", "rights removed"},	//$NON-NLS
	{"REMOVE_RIGHTS_DESCRIPTION", "rights have been removed"},	//$NON-NLS

    	{"RemoteTaskManager_Menu",  "Remote Task Manager"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"RemoteTaskManager_ToolTip",  "Manage tasks on the station"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Diagnostics_Menu",  "Diagnostics"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Actions_Menu",  "Actions"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"WorkStation_Menu",  "WorkStation Information"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Memory_Menu",  "Memory Information"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Memmap_Menu",  "Memory Map"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Heap_Menu",  "Heap Walk"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"GDIHeap_Menu",  "Heap Walk"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Network_Menu",  "Network Information"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"OpenFiles_Menu",  "Open Files Information"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"NDS_Menu",  "NDS Information"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Protocol_Menu",  "Protocol Information"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Display_Menu",  "Display Information"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Driver_Menu",  "Drivers"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Service_Menu",  "Services"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Printer_Menu",  "Printer"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"Drive_Menu",  "Drives"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"LocalDrive_Menu",  "Local Drives"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"NetworkDrive_Menu",  "Network Drives"}, //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    	{"EventLog_Menu",  "Event Log"} //$NON-NLS-1$ //$NON-NLS-2$ NOXLATE
    };
}
