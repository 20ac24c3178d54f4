/*
 * Stand-in for the console host's com.novell.admin.common.snapins.AttributeHandler: a page
 * that names the directory attributes it shows and edits.
 */
package com.novell.admin.common.snapins;

public interface AttributeHandler
{
	public String[] getHandledAttributeNames();
}
