package com.novell.application.zenworks.common.accessibility;

import java.util.ListResourceBundle;

/**
 * Each row maps a key to its accessibility text. "{0}" in the window entries is a placeholder that
 * the caller fills in.
 */
public class AccessibleBundle extends java.util.ListResourceBundle
{

	/** The following are the list of key values using which the accessible text can be extracted.
	 *  Any string that is not translatable and that will be used for accessibility is part of this bundle.
	*/
	
	static final Object[][] contents = {
	{ "FILEMENU", "File Menu"},
	{ "EDITMENU", "Edit Menu"},
	{ "VIEWMENU", "View Menu"},
	{ "HELPMENU", "Help Menu"},
	{ "OKBUTTON", "OK Button"},
	{ "CANCELBUTTON", "Cancel Button"},
	{ "APPLYBUTTON", "Apply Button"},
	{ "HELPBUTTON" , "Help Button"},
	{ "OPENWINDOW" , "Opening {0} Window"},
	{ "ACTIVATEWINDOW" , "Activating {0} Window"},
	{ "ICONIFYWINDOW" , "Changing {0} Window from a normal window to minimized window."},
	{ "DEICONIFYWINDOW" , "Changing {0} window from a minimized window to normal window."},
	{ "EXITWINDOW" , "Exiting {0} Window"},
	{ "ABOUTWINDOW" , "{0} About Window"},
	{ "OpenKey", "open"},
	{ "CloseKey", "close"}	
	};
	
	/**
	 * ListResourceBundle builds its key lookup from this array, so every row must be a key
	 * followed by its text.
	 */
	public Object[][] getContents() {
  		return contents;
 	 }


}
