/*
 * Supplies the default display text for two desktop preference policy keys through
 * ListResourceBundle; ResourceBundle.getBundle falls back to this class when no locale-suffixed
 * sibling in this package matches.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

public class DesktopPrefServiceResourceBundle extends ListResourceBundle {
	////////////////////////////////////////////////////////////////////////////
	// Class Variables
	////////////////////////////////////////////////////////////////////////////
	public static final String C_NT_DESKTOP_PREFERENCES_POLICY = "NT Desktop Preferences";
	/**
	 * Callers look text up by these constant strings, so the locale bundles repeat them unchanged;
	 * the shown text is the second element of each row in m_contents.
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
		{C_NT_DESKTOP_PREFERENCES_POLICY, "Windows Desktop Preferences"},
		{C_95_DESKTOP_PREFERENCES_POLICY, "Windows 98 Desktop Preferences"},
	};

}
