/*
 * Supplies the Portuguese name, description and menu item label for the Windows Server remote
 * management snap-in, as one static key/value table for ListResourceBundle.
 */
package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import java.util.ListResourceBundle;

public class NDSServerPasswordSnapinBundle_pt extends ListResourceBundle 
{
	public Object [][] getContents()
	{
		return contents;
	}

	final static Object[][] contents = 
	{
		{"Key_String_SnapinName","Gerenciamento Remoto para Windows Server"},
		{"Key_String_SnapinDescription","Snap-in do Gerenciamento Remoto para Windows Server"},
		{"Key_String_RemoteManagementMenuItem","Gerenciamento remoto"},
	};
}
