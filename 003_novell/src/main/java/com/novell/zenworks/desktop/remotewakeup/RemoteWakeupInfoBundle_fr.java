/*
 * French strings for the remote wakeup dialog: button labels, error texts and progress messages,
 * looked up by key. The class keeps no state beyond the static array, which ListResourceBundle
 * loads into its own lookup map the first time a key is requested.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_fr extends ListResourceBundle
{
	public Object[][] getContents()
	{
		// Returns the same static array on every call, not a copy.
		return contents;
	}
	static final Object[][] contents =
	{
		{ "Key_String_Title", "Activation \u00E0 distance" },
		{ "Key_String_erroroccured","\u00C9chec de votre tentative d'activation de la machine \u00E0 distance"},
		{ "Key_String_Button_OK","OK"},
		{ "Key_String_Button_Cancel","Annuler"},
		{ "Key_String_Button_Close","Fermer"},
		{ "Key_String_Button_Help","Aide"},
		{ "Key_String_Error","Erreur"},
		{ "Key_String_SocketException","Le programme a rencontr\u00E9 une erreur r\u00E9seau. "},
		{ "Key_String_InvalidIPAddress","L'adresse IP de la machine n'est pas valide."},
		{ "Key_String_InvalidSubnetMask","Le masque de sous-r\u00E9seau de la machine n'est pas valide."},
		{ "Key_String_Wakingup","Tentative d'activation de la machine. Veuillez patienter..."},
		{ "Key_String_wokeup","La machine est active."},
		{ "Key_String_didnotwake","La machine n'a pas pu \u00EAtre activ\u00E9e ou ne r\u00E9pond pas. Pour en conna\u00EEtre la raison, consultez l'aide."},
	};
}
