/*
 * Spanish image bundle holding the same nine icon keys and path strings as the German one. Only
 * strings are stored; no image is opened or checked when the bundle loads, so a wrong path is not
 * detected here.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

public class RemoteOperatorsImagesBundle_es extends ListResourceBundle 
{

	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Contents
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
