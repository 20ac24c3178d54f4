/*
 * Supplies the Spanish name, description and menu item label for the Windows Server remote
 * management snap-in, as one static key/value table.
 */
package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import java.util.ListResourceBundle;

public class NDSServerPasswordSnapinBundle_es extends ListResourceBundle 
{
	public Object [][] getContents()
	{
		return contents;
	}

	final static Object[][] contents = 
	{
		{"Key_String_SnapinName","Gestión remota para Windows Server"},
		{"Key_String_SnapinDescription","Integrable de Gestión remota para Windows Server"},
		{"Key_String_RemoteManagementMenuItem","Gestión re&mota"},
	};
}
