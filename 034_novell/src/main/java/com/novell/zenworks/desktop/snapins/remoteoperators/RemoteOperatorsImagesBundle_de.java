/*
 * Maps icon keys to image path strings for the German locale. The table is identical to the other
 * three image bundles, so a path changed in one must be changed in all of them for every locale to
 * show the same icon.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

public class RemoteOperatorsImagesBundle_de extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * contents
	 */
	static final Object[][] contents =
	{
		{"RC_ICON", "/com/novell/zenworks/desktop/images/Remote Control Policy.gif"},
		{"RV_ICON", "/com/novell/zenworks/desktop/images/view16.gif"},
		{"FT_ICON", "/com/novell/zenworks/desktop/images/FileTransfer.gif"},
		{"RE_ICON", "/com/novell/zenworks/desktop/images/RemExecute.gif"},		
		{"RW_ICON", "/com/novell/zenworks/desktop/images/remote_wake16.gif"},
		{"RCh_ICON", "/com/novell/zenworks/desktop/images/Chat16.gif"},
		{"RP_ICON", "/com/novell/zenworks/desktop/images/ping16.gif"},
		{"RD_ICON", "/com/novell/zenworks/desktop/images/diagnostics16.gif"},
		{"CHECK_ICON", "/com/novell/zenworks/desktop/images/check1.gif"},
	};
}
