/*
 * Supplies Chinese text, chosen by ResourceBundle lookup for the zh_CN locale.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

public class FTPFsInfoBundle_zh_CN extends ListResourceBundle {
	
	/**
	 * Both keys share one string.
	 */
	static final Object[][] contents = {		
		{"Key_String_leftDirUp", "向上一级"},
		{"Key_String_rightDirUp", "向上一级"}
	};
	
	public Object[][] getContents() {
		return contents;
	}

}
