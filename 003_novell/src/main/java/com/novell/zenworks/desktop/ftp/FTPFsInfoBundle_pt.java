/*
 * Supplies Portuguese text, chosen by ResourceBundle lookup for pt locales.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

public class FTPFsInfoBundle_pt extends ListResourceBundle {
	
	/**
	 * Both keys share one string.
	 */
	static final Object[][] contents = {		
		{"Key_String_leftDirUp", "Subir um nível"},
		{"Key_String_rightDirUp", "Subir um nível"}
	};
	
	public Object[][] getContents() {
		return contents;
	}
	
}
