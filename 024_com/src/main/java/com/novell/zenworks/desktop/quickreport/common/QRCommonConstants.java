package com.novell.zenworks.desktop.quickreport.common;

/**
 * Constants shared by the quick report wizard and the quick report viewer.
 */
public interface QRCommonConstants {

	/**
	 * Characters a report file name may not contain (the names the Windows file systems reject).
	 * The wizard's file page and the viewer's export check a name against each entry, and the
	 * invalid file name message lists them.
	 */
	public static final String[] FILENAME_INVALID_CHARS =
		{ "\\", "/", ":", "*", "?", "\"", "<", ">", "|" };
}
