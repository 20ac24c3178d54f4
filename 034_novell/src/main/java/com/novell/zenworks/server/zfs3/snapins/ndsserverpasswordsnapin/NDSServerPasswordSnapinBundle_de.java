/*
 * Supplies the German name, description and menu item label for the Windows Server remote
 * management snap-in, as one static key/value table.
 */
package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import java.util.ListResourceBundle;

public class NDSServerPasswordSnapinBundle_de extends ListResourceBundle 
{
	public Object [][] getContents()
	{
		return contents;
	}

	final static Object[][] contents = 
	{
		{"Key_String_SnapinName","Fernverwaltung f\u00FCr Windows Server"},
		{"Key_String_SnapinDescription","Fernverwaltungs-Snapin f\u00FCr Windows Server"},
		{"Key_String_RemoteManagementMenuItem","&Fernverwaltung"},
	};
}
