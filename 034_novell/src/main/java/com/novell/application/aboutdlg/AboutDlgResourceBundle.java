package com.novell.application.aboutdlg;

import java.util.ListResourceBundle;

/**
 * Texts of the About dialog boxes.
 */
public class AboutDlgResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents = {
		{"ABOUT_TITLE", "About"},
		{"RELEASE_VER_TEXT", "Version: "},
		{"JDK_VER_TEXT", "JDK: "},
		{"JVM_VER_TEXT", "JVM: "},
		{"COPYRIGHT_TEXT1", "Copyright (c) the authors."},
		{"COPYRIGHT_TEXT2", "All rights reserved."},
		{"PATENT_TEXT", "This program may be protected by patents; see the documentation that came with it."},
		{"OK_BTTN", "OK"},
		{"BROWSER_ERROR_TITLE", "Error"},
		{"BROWSER_ERROR_MSG", "The web browser could not be started. Open this address in a browser:"},
	};
}
