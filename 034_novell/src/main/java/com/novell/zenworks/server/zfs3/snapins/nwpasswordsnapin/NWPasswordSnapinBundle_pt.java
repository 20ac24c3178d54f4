/*
 * Supplies Portuguese texts for the remote management snap-in: its name and description, a menu
 * label, a NetWare menu item label, and a message that remote control cannot be started.
 */
package com.novell.zenworks.server.zfs3.snapins.nwpasswordsnapin;

import java.util.ListResourceBundle;

public class NWPasswordSnapinBundle_pt extends ListResourceBundle 
{
	public Object [][] getContents()
	{
		return contents;
	}

	final static Object[][] contents = 
	{
		{"Key_String_SnapinName","Gerenciamento remoto"},
		{"Key_String_SnapinDescription","Snap-in do Gerenciamento Remoto"},
		{"Key_String_RemoteManagementMenu","Gerenciamento remoto"},
		{"Key_String_NetWareMenuItem","&NetWare"},
		{"Key_String_UnableToLaunchRC","Não é possível disparar Controle Remoto."}
	};
}
