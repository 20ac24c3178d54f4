/*
 * Japanese display text for the two desktop preference policy keys, which ResourceBundle.getBundle
 * picks for Japanese locales before the default bundle.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle_ja extends ListResourceBundle {
	////////////////////////////////////////////////////////////////////////////
	// Class Variables
	////////////////////////////////////////////////////////////////////////////
	public static final String C_NT_DESKTOP_PREFERENCES_POLICY = "NT Desktop Preferences";
	/**
	 * Both keys must equal the default bundle's constants exactly; a key missing here would be
	 * looked up in the parent default bundle instead.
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
		{C_NT_DESKTOP_PREFERENCES_POLICY, "Windowsデスクトップ初期設定"},
		{C_95_DESKTOP_PREFERENCES_POLICY, "Windows 98デスクトップ初期設定"},
	};

}
