package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Accessibility names and descriptions for the page's panels, text areas and checkbox. The page
 * loads this bundle by its class name, so renaming the class breaks that lookup.
 */
public class WorkstationObjectPage_508_bundle extends ListResourceBundle
{
    /**
     * The method getContents loads the key-name pair that is passed to Pane of zenworks.
     * @return This method returns a key-name pair that is passed to pane.
     */
    protected Object[][] getContents()
    {
	return m_contents;
    }

    /**
     * Every key the page reads must be present here. getString throws MissingResourceException for
     * a missing key, and layoutControls does not catch it.
     */
    private static final Object[][] m_contents =
    {
	{"WO_SCAN_FILE_NAME_LABEL", "Scan File Name."},
	{"WO_SCAN_FILE_NAME_LABEL_DESCRIPTION", "Scan filename of the workstation."},
	{"WO_SCAN_FILE_PANEL_NAME", "Scan Configuration Panel."},
	{"WO_SCAN_FILE_PANEL_DESCRIPTION", 
	"Choosing a complete scan enforces the scan programs to transmit the complete inventory information of the workstations.Otherwise, the scan programs send scan data of workstations that have been modified."},
	{"WO_SCAN_FILE_TF_NAME", "Scan Filename."},
	{"WO_SCAN_FILE_TF_DESCRIPTION", "The .STR file contains the inventory information of the workstation."},
	{"WO_FULL_SCAN_CHK_NAME", "Start Full Scan."},
	{"WO_FULL_SCAN_CHK_DESCRIPTION", "Selecting Full Scan will force a full scan at the workstation."},
	{"WO_FULL_PANEL_NAME", "Full Scan Panel."},
	{"WO_FULL_PANEL_DESCRIPTION", "Configure Full Scan."},
	{"WO_FULL_SCAN_TA_NAME", "Full Scan."},   
	{"WO_FULL_SCAN_TA_DESCRIPTION", "Force full Scan Here."},
       	//Main Panel Containing every thing.
	{"WO_FULL_SCAN_MAIN_PANEL_NAME","Main Panel for Workstation Scan Configuration."},
	{"WO_FULL_SCAN_MAIN_PANEL_DESCRIPTION", "Configure Full Scan for the workstation."}
    };
}
