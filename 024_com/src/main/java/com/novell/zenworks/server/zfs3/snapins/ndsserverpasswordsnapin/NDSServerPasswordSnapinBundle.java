/*
 * Supplies the snapin's English names, description and menu texts as a ListResourceBundle, which
 * ResourceBundle.getBundle loads by this class's name.
 */
package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import java.util.ListResourceBundle;

public class NDSServerPasswordSnapinBundle extends ListResourceBundle
{
	public NDSServerPasswordSnapinBundle()
	{
		super();
	}

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys ending in MenuItem or Menu hold the ampersand texts passed to Loc.setText; the plain
	 * Terminal value is what actionPerformed compares with a clicked item's action command.
	 */
	static final Object[][] contents = {
			{ "Key_String_SnapinName", "Remote Management for Windows Server" },
			{ "Key_String_SnapinDescription", "Remote Management Snapin for Windows Server" },
			{ "Key_String_RemoteManagementMenu", "&Remote Management" }, { "Key_String_XSession", "X Session" },{ "Key_String_XSessionMenuItem", "&X Session" },
			{ "Key_String_Terminal", "Terminal" }, {"Key_String_TerminalMenuItem", "&Terminal"},

	};
}
