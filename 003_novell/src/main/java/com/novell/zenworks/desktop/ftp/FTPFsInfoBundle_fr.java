/*
 * Supplies French text, chosen by ResourceBundle lookup for the fr locale.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

public class FTPFsInfoBundle_fr extends ListResourceBundle {
	
	/**
	 * Both keys map to the same string.
	 */
	static final Object[][] contents = {		
		{"Key_String_leftDirUp", "Un niveau vers le haut"},
		{"Key_String_rightDirUp", "Un niveau vers le haut"}
	};
	
	public Object[][] getContents() {
		return contents;
	}
	
}
