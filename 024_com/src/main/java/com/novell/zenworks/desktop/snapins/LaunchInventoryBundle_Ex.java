/*
 * Holds a second, smaller set of texts for the minimal-information table, the more-information
 * control and the last-scan status, each with an _AssName and an _AssDesc entry, served as a
 * ListResourceBundle.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchInventoryBundle_Ex extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	/**
	 * The keys are separate from LaunchInventoryBundle, so a caller has to load this bundle by its
	 * own name to read them.
	 */
	static final Object[][] contents = 
	{
		{"Key_String_MinWSInformation_Table_AssName", "Minimal Information Table"},
		{"Key_String_MinWSInformation_Table_AssDesc", "Displays minimal information for this workstation."},
		{"Key_String_MoreWSInformation_AssName", "More Workstation Information"},
		{"Key_String_MoreWSInformation_AssDesc", " Displays more information for this workstation."},
		{"Key_String_LastScanStatus_AssName", "Last Scan Status"},
		{"Key_String_LastScanStatus_AssDesc", "Displays the last scan status of the workstation."}
	};
}
