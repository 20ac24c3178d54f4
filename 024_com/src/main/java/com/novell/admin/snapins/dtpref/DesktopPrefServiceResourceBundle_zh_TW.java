/*
 * Traditional Chinese display text for the two desktop preference policy keys, which
 * ResourceBundle.getBundle picks for the zh_TW locale before any plain zh or default bundle.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle_zh_TW extends ListResourceBundle {
	////////////////////////////////////////////////////////////////////////////
	// Class Variables
	////////////////////////////////////////////////////////////////////////////
	public static final String C_NT_DESKTOP_PREFERENCES_POLICY = "NT Desktop Preferences";
	/**
	 * Both keys must equal the default bundle's constants exactly, or lookups fall through to a
	 * parent bundle.
	 */
	public static final String C_95_DESKTOP_PREFERENCES_POLICY = "95 Desktop Preferences";
	////////////////////////////////////////////////////////////////////////////
	// Methods
	////////////////////////////////////////////////////////////////////////////
	public Object[][] getContents() { return m_contents;}
	
	////////////////////////////////////////////////////////////////////////////
	// Data
	////////////////////////////////////////////////////////////////////////////
	private static final Object[][] m_contents = {
		// LOCALIZE THE SECOND STRING OF EACH ARRAY (e.g., "OK")
		{C_NT_DESKTOP_PREFERENCES_POLICY, "Windows 桌面優先設定"},
		{C_95_DESKTOP_PREFERENCES_POLICY, "Windows 98 桌面優先設定"},
	};

}
