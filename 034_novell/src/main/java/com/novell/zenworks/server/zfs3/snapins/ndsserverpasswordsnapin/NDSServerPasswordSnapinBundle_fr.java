/*
 * Supplies the French name, description and menu item label for the Windows Server remote
 * management snap-in, as one static key/value table.
 */
package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import java.util.ListResourceBundle;

public class NDSServerPasswordSnapinBundle_fr extends ListResourceBundle 
{
	public Object [][] getContents()
	{
		return contents;
	}

	final static Object[][] contents = 
	{
		{"Key_String_SnapinName","Gestion à distance pour Windows Server"},
		{"Key_String_SnapinDescription","Snap-in Gestion à distance pour Windows Server"},
		{"Key_String_RemoteManagementMenuItem","Ges&tion à distance"},
	};
}
