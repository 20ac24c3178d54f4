/*
 * Supplies the texts for the server browser-launch menus and dialogs, plus a bold 12-point Dialog
 * font, under fixed keys through the standard ListResourceBundle lookup.
 */
package com.novell.application.servman.admin.ndssnapins.classes.server;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Popup menu for launch Browser Command String resources
 * 
 */
public class PopUpMenuResourceBundle extends ListResourceBundle {

	/**
	 * The font entry is not a String, so it must be read with getObject; getString on that key
	 * throws ClassCastException.
	 */
	private static final Object[][] contents = {
			{"ZENWORKS_FOR_SERVER", "&ZENworks Server Management"},
			{"POPUP_MENU_NAME", "Popup Menu for launch Browser for ZENworks Server Management"},
			{"POPUP_MENU_DESC", "Popup Menu for launch Browser for ZENworks Server Management"},
			{"FILE_MENU_NAME", "File Menu for launch Browser for ZENworks Server Management"},
			{"FILE_MENU_NAME", "File Menu for launch Browser for ZENworks Server Management"},
			{"ZENWORK_FOR_SERVER_TITLE", "ZENworks Server Management"},
			{"ZENWORK_FOR_SERVER_NO_RIGHTS", "Don't have the rights to launch the browser"},
			{"ZENWORK_FOR_SERVER_INVALID_NETWORK_ADDRESS", "Invalid network address"},
			{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)} 
		};

	/**
	 * @return the resource key/value pairs
	 */
	public Object[][] getContents() {
		return contents;
	}

}
