/*
 * Supplies Spanish texts for the remote management snap-in: its name and description, a menu
 * label, a NetWare menu item label, and a message that remote control cannot be launched.
 */
package com.novell.zenworks.server.zfs3.snapins.nwpasswordsnapin;

import java.util.ListResourceBundle;

public class NWPasswordSnapinBundle_es extends ListResourceBundle 
{
	public Object [][] getContents()
	{
		return contents;
	}

	final static Object[][] contents = 
	{
		{"Key_String_SnapinName","Gestión remota"},
		{"Key_String_SnapinDescription","Integrable de gestión remota"},
		{"Key_String_RemoteManagementMenu","Gestión re&mota"},
		{"Key_String_NetWareMenuItem","&NetWare"},
		{"Key_String_UnableToLaunchRC","No es posible lanzar el Control remoto."}
	};
}
