package com.novell.zenworks.desktop.inventory.snapins.utility;

import java.util.ListResourceBundle;

/**
 * The base sizes of the inventory snap-in dialogs (SnapinUtility.getResourceBundle); the language
 * bundles repeat the same values.
 */
public class UtilityResources extends ListResourceBundle
{
	private static final Object[][] m_contents =
	{
		{"STD_BUTTON_WIDTH", "65"}, 
		{"STD_BUTTON_HEIGHT", "24"}, 
		{"INTER_BUTTON_GAP", "6"}, 

		{"MINIMUM_CSE_TABLE_WIDTH", "400"}, 
		{"MINIMUM_CSE_TABLE_HEIGHT", "300"}, 
		{"PREFERRED_CSE_TABLE_WIDTH", "400"}, 
		{"PREFERRED_CSE_TABLE_HEIGHT", "300"},

		{"INTER_COMP_INST", "5"},
		{"INTER_COMP_GAP", "6"},
		{"BORDER_COMP_GAP", "14"},
		{"INTER_PANL_GAP", "8"},
	};

	protected Object[][] getContents()
	{
		return m_contents;
	}
}
