/*
 * Supplies Japanese text, chosen by ResourceBundle lookup for ja locales.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

public class FTPFsInfoBundle_ja extends ListResourceBundle {
	
	/**
	 * Both keys share one string.
	 */
	static final Object[][] contents = {		
		{"Key_String_leftDirUp", "1階層上へ"},
		{"Key_String_rightDirUp", "1階層上へ"}
	};
	
	public Object[][] getContents() {
		return contents;
	}

}
