/*
 * Supplies French texts for the remote management snap-in: its name and description, a menu label,
 * a NetWare menu item label, and a message that the remote control component cannot be launched.
 */
package com.novell.zenworks.server.zfs3.snapins.nwpasswordsnapin;

import java.util.ListResourceBundle;

public class NWPasswordSnapinBundle_fr extends ListResourceBundle 
{
	public Object [][] getContents()
	{
		return contents;
	}

	final static Object[][] contents = 
	{
		{"Key_String_SnapinName","Gestion à distance"},
		{"Key_String_SnapinDescription","Snap-in de gestion à distance"},
		{"Key_String_RemoteManagementMenu","Ges&tion à distance"},
		{"Key_String_NetWareMenuItem","&NetWare"},
		{"Key_String_UnableToLaunchRC","Impossible de lancer le composant Contrôle à distance."}
	};
}
