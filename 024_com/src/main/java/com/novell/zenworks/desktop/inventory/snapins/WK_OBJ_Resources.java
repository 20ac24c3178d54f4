/*
 * Holds the fixed English strings for the workstation object tab as a ListResourceBundle: the
 * static key/value table is handed to the ListResourceBundle base through getContents, and callers
 * fetch each label, title, text, help set and help file name by its key.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources extends ListResourceBundle
{
    public WK_OBJ_Resources()
	{
    }

    /**
     * Each row is a {key, value} pair; getString on a key not listed here, and not in a parent
     * bundle, throws MissingResourceException.
     */
    private static final Object[][] m_contents = {

		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "workstation_object_property"},

		{"FILE_NAME_LBL", "Scan File Name:"},
		{"FILE_NAME_TITLE", "Scan Filename"},
		{"FILE_NAME_TXT", "The .STR file contains the inventory information of the workstation."},

		{"FULL_SCAN_LBL", "Start Full Scan"},
		{"FULL_SCAN_TITLE", "Scan Configuration"},
		{"FULL_SCAN_TXT",
		 "Choosing a complete scan enforces the scan programs to transmit the complete inventory information of the workstations.\n\n"+
		 "Otherwise, the scan programs send modified data for workstations"},

		{"TAB_NAME", "Workstation Object"},
		{"MENU_NAME", "Workstation Scan Configuration"},
		{"SNAPIN_NAME", "Workstation Object snapin"},
		{"SNAPIN_DESCR", "Workstation Object snapin description"}
    };

    protected Object[][] getContents()
	{
        return m_contents;
    }
}
