/*
 * Supplies the accessible names and descriptions for the status screens' controls as a
 * ListResourceBundle. Callers set these strings on the controls' AccessibleContext. The log tool
 * snapin reads the menu item entries through StatusSupportUtil.get508String, and only after
 * get508Bundle has returned a bundle; when no bundle is returned, the items keep their default
 * accessible text.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Keys mostly come in pairs ending in _Name and _Description. The menu item pairs instead use
 * _NAME and _DESCRIPTION, and lookups are case-sensitive, so a caller must use the exact suffix.
 * The three check box entries have only a _Name key, and the evaluation license entry has only a
 * _Description key.
 */
public class StatusReportUIBundle508 extends ListResourceBundle
{

	/**
	 * Returns the shared static array rather than a copy. ListResourceBundle builds its lookup map
	 * from this array on first use and answers every later lookup from that map.
	 */
	public Object[][] getContents() {
        return contents;
    }


	/**
	 * Each row is a key and value pair, and a null in either position makes loading fail with
	 * NullPointerException. The last storage time text appears under both
	 * 'Last-Succ-CascadeTime508' and 'LastSuccCascadeTime508', so either spelling resolves. The
	 * evaluation license description repeats the text of 'StatusLog_EvalLicense_Description' from
	 * the main bundle, so editing one does not change the other. The Next and Previous texts
	 * mention 50 messages as fixed wording.
	 */
	static final Object[][] contents = 
							{
                                                            { "OK508_Button_Name", "OK button" }, 
                                                            { "OK508_Button_Description", "OK" }, 
                                                            { "Cancel508_Button_Name", "Cancel button" }, 
                                                            { "Cancel508_Button_Description", "Cancel" }, 
                                                            { "Help508_Button_Name", "Help button" }, 
                                                            { "Help508_Button_Description", "Displays help." }, 
                                                            { "Next508_Button_Name", "Next button that displays next 50 messages" }, 
                                                            { "Next508_Button_Description", "Displays next 50 messages." }, 
                                                            { "Previous508_Button_Name", "Previous button that displays previous 50 messages" }, 
                                                            { "Previous508_Button_Description", "Displays previous 50 messages" }, 
                                                            { "Export508_Name", "Export button" }, 
                                                            { "Export508_Description", "Export the displayed Status details." }, 
                                                            { "Print508_Name", "Print button" }, 
                                                            { "Print508_Description", "Print the displayed Status details." }, 
                                                            { "Server_Status508_Name", "Server Status" }, 
                                                            { "Server_Status508_Description", "Server Status" }, 
                                                            { "ServerStatus_History508_Name", "Server Status History" }, 
                                                            { "ServerStatus_History508_Description", "Server Status History" }, 
                                                            { "ServerStatus_Table508_Name", "Server Status Table" }, 
                                                            { "ServerStatus_Table508_Description", "Displays Server Status for the Inventory Service object." }, 
                                                            { "StatusDetails508_Name", "Status Summary" }, 
                                                            { "StatusDetails508_Description", "Status Summary details of the selected row." }, 
                                                            { "Close_Button508_Name", "Close Status Summary button" }, 
                                                            { "Close_Button508_Description", "Close the Status Summary dialog box." }, 
                                                            { "RollupStatus_Table508_Name", "Roll-Up Status Table" }, 
                                                            { "RollupStatus_Table508_Description", "Displays Roll-Up Status for the Inventory Service object." }, 
                                                            { "Last-Succ-CascadeTime508_Name", "Last storage time in Root Server" }, 
                                                            { "Last-Succ-CascadeTime508_Description", "Last storage time in Root Server" }, 
                                                            { "LastSuccCascadeTime508_Name", "Last storage time in Root Server" }, 
                                                            { "LastSuccCascadeTime508_Description", "Last storage time in Root Server" }, 
                                                            { "RollUP_History508_Name", "Roll-Up Status History" }, 
                                                            { "RollUP_History508_Description", "Roll-Up Status History" }, 
                                                            { "WSScanStatus_Table508_Name", "Workstation Scan Status Table" }, 
                                                            { "WSScanStatus_Table508_Description", "Displays Workstation Scan Status for the Inventory Service object." }, 
                                                            { "StatusLog_EvalLicense508_Description", "The status information displayed may not be relevant as there is a problem with the evaluation period license." }, 
                                                            { "WS_Scan_History508_Name", "Workstation Scan History" }, 
                                                            { "WS_Scan_History508_Description", "Workstation Scan History" }, 
                                                            { "RollUpLogTool_MenuName_NAME", "Roll-Up Log..." }, 
                                                            { "RollUpLogTool_MenuName_DESCRIPTION", "Roll-Up Status Log information." }, 
                                                            { "WSScanLogTool_MenuName_NAME", "Workstation Scan Log..." }, 
                                                            { "WSScanLogTool_MenuName_DESCRIPTION", "Workstation Scan Status Log information." }, 
                                                            { "RollupStatusLog_Table508_Name", "Roll-Up Status Table" }, 
                                                            { "RollupStatusLog_Table508_Description", "Displays Roll-Up Status." }, 
                                                            { "WSScanStatusLog_Table508_Name", "Workstation Scan Status Table" }, 
                                                            { "WSScanStatusLog_Table508_Description", "Displays Workstation Scan Status." } ,
                                                            { "InformationChkBox508_Name", "Select Information option" },
                                                            { "WarningChkBox508_Name", "Select Warning option" },
                                                            { "ErrorChkBox508_Name", "Select Error option" }
								 };	
		
}
