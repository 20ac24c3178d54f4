/*
 * French texts for the remote operator rights screen, selected by ResourceBundle.getBundle through
 * the _fr suffix. The RC, RV, FT, RE and RW name/description pairs describe options that grant a
 * right when checked. The chat, diagnostics and ping pairs describe rights that are always granted
 * and cannot be changed.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

public class RemoteOperatorsFSBundle_fr extends ListResourceBundle
{
	/**
	 * @return contents
	 */
	public Object[][] getContents()
	{
		// Returns the static table as is. The REMOTE_OPERATOR_NAME value has a space before and
		// after the colon, in French style, and ends in a space. The Spanish and Portuguese values
		// end at the colon, so the locales differ in trailing whitespace for this key.
		return contents;
	}

	/**
	 * list of contents
	 */
	static final Object[][] contents =
	{
		{"MENU_NAME", "Opérateurs à distance"},
		{"Key_String_MenuItem_RMRightsView","Droits d'&opérateur à distance"},
		{"RC_CHECKBOX_NAME","Droits de contrôle à distance"},
		{"RC_CHECKBOX_DESCRIPTION","Si cette case est cochée, des droits de contrôle à distance sont accordés à l'opérateur à distance"},
		{"RV_CHECKBOX_NAME","Droits d'affichage à distance"},
		{"RV_CHECKBOX_DESCRIPTION","Si cette case est cochée, des droits d'affichage à distance sont accordés à l'opérateur à distance"},
		{"FT_CHECKBOX_NAME","Droits de transfert de fichiers"},
		{"FT_CHECKBOX_DESCRIPTION","Si cette case est cochée, des droits de transfert de fichiers sont accordés à l'opérateur à distance"},
		{"RE_CHECKBOX_NAME","Droits d'exécution à distance"},
		{"RE_CHECKBOX_DESCRIPTION","Si cette case est cochée, des droits d'exécution à distance sont accordés à l'opérateur à distance"},
		{"RW_CHECKBOX_NAME","Droits de Wake on LAN à distance"},
		{"RW_CHECKBOX_DESCRIPTION","Si cette case est cochée, des droits de Wake on LAN à distance sont accordés à l'opérateur à distance"},
		{"CHAT_LABEL_NAME","Droits de conversation accordés"},
		{"CHAT_LABEL_DESCRIPTION","Les droits de conversation sont toujours accordés à un opérateur à distance et ils ne peuvent pas être modifiés"},
		{"DIAGNOSTICS_LABEL_NAME","Droits de diagnostic accordés"},
		{"DIAGNOSTICS_LABEL_DESCRIPTION","Les droits de diagnostic sont toujours accordés à un opérateur à distance et ils ne peuvent pas être modifiés"},
		{"PING_LABEL_NAME","Droits de ping accordés"},
		{"PING_LABEL_DESCRIPTION","Les droits de ping sont toujours accordés à un opérateur à distance et ils ne peuvent pas être modifiés"},
		{"REMOTE_OPERATOR_NAME", "Opérateur à distance : "},
		{"REMOTE_OPERATOR_DESCRIPTION", "Nom de l'opérateur à distance pour lequel des droits ont été accordés ou supprimés"},
	};
}
