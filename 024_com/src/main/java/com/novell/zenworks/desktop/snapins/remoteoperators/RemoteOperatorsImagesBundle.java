/*
 * Maps icon keys to resource paths, each built by prefixing
 * RemoteOperatorSnapinConstants.RMiconBasePath to a file name. For example, RV_ICON becomes that
 * base path followed by view16.gif.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

public class RemoteOperatorsImagesBundle extends ListResourceBundle 
{

	static final Object[][] contents =
	{
		
		{"RC_ICON", RemoteOperatorSnapinConstants.RMiconBasePath+"Remote Control Policy.gif"},
		{"RV_ICON", RemoteOperatorSnapinConstants.RMiconBasePath+"view16.gif"},
		{"FT_ICON", RemoteOperatorSnapinConstants.RMiconBasePath+"FileTransfer.gif"},
		{"RE_ICON", RemoteOperatorSnapinConstants.RMiconBasePath+"RemExecute.gif"},
		{"RW_ICON", RemoteOperatorSnapinConstants.RMiconBasePath+"remote_wake16.gif"},
		{"RCh_ICON",RemoteOperatorSnapinConstants.RMiconBasePath+"Chat16.gif"},
		{"RP_ICON", RemoteOperatorSnapinConstants.RMiconBasePath+"ping16.gif"},
		{"RD_ICON", RemoteOperatorSnapinConstants.RMiconBasePath+"diagnostics16.gif"},
		{"CHECK_ICON", RemoteOperatorSnapinConstants.RMiconBasePath+"check1.gif"},

	};

	/**
	 * Returns the static key and path pairs from which ListResourceBundle builds its lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
