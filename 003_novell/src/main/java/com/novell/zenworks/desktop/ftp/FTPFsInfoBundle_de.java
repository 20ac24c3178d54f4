/*
 * Supplies German text, chosen by ResourceBundle lookup for the de locale.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

public class FTPFsInfoBundle_de extends ListResourceBundle {
	
	/**
	 * Both keys map to the same string.
	 */
	static final Object[][] contents = {		
		{"Key_String_leftDirUp", "Eine Stufe nach oben"},
		{"Key_String_rightDirUp", "Eine Stufe nach oben"}
	};
	
	public Object[][] getContents() {
		return contents;
	}
	
}
