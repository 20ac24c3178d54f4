/*
 * French image bundle with the nine icon path strings shared by every locale. The RC_ICON path
 * contains a space, which must be kept exactly as written for the string to name the same
 * resource.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

public class RemoteOperatorsImagesBundle_fr extends ListResourceBundle 
{

	public Object[][] getContents()
	{
		// Returns the static array without copying it.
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
