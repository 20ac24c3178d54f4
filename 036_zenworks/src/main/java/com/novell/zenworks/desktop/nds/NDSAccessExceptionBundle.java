/*
 * Supplies the English messages for NDS access failures as a list resource bundle, keyed by
 * constant names such as NDS_READ_ATTRIBUTE_FAILED. getContents returns the shared static table
 * itself.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

public class NDSAccessExceptionBundle extends ListResourceBundle
{
	public Object[][] getContents() 
	{
		return exceptionMsg;
	}

	static final Object[][] exceptionMsg =
	{
		{ "NDS_INITIAL_CONTEXT_FAILED", "Unable to initialize nds context"},
		{ "NDS_DEINITIALIZE_CONTEXT_FAILED", "Unable to deinitialize nds context"},
		{ "NDS_WHOAMI_FAILED", "Unable to determine logged in user"},
		{ "NDS_READ_ATTRIBUTE_FAILED", "unable to read the nds attribute"},
		{ "NDS_MODIFY_ATTRIBUTE_FAILED", "Unable to modify the nds attribute"},
		{ "NDS_DELETE_ATTRIBUTE_FAILED", "Unable to delete the nds attribute"},
		{ "NDS_GET_RIGHTS_FAILED", "Unable to determine rights to an attribute"},
	};
}
