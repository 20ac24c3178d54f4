/*
 * Supplies Chinese text, chosen by ResourceBundle lookup for the zh_TW locale.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

public class FTPFsInfoBundle_zh_TW extends ListResourceBundle {
	
	/**
	 * Both keys share one string.
	 */
	static final Object[][] contents = {		
		{"Key_String_leftDirUp", "上一層"},
		{"Key_String_rightDirUp", "上一層"}
	};
	
	public Object[][] getContents() {
		return contents;
	}
	
}
