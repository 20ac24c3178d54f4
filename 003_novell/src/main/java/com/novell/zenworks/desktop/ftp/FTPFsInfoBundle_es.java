/*
 * Supplies Spanish text, chosen by ResourceBundle lookup for the es locale.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

public class FTPFsInfoBundle_es extends ListResourceBundle {
	
	/**
	 * Both keys map to the same string.
	 */
	static final Object[][] contents = {		
		{"Key_String_leftDirUp", "Hacia arriba un nivel"},
		{"Key_String_rightDirUp", "Hacia arriba un nivel"}
	};
	
	public Object[][] getContents() {
		return contents;
	}
	
}
