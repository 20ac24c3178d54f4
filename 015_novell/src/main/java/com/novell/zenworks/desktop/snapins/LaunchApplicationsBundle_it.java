package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This is the Italian language bundle.
 */
public class LaunchApplicationsBundle_it extends ListResourceBundle
{

	/**
	 * Get the contents of the Bundle.
	 *
	 * @return An array of Objects representing the contents
	 *		of the Bundle.
	 */
	public Object[][] getContents()
	{
		// The "_it" suffix is how ResourceBundle.getBundle picks this class for Italian locales.
		// The static table is returned as is, not copied. ListResourceBundle builds its own map
		// from it on the first lookup and never reads it again.
		return contents;
	}

	/**
	 * Each row is a key followed by its Italian text. Keys must match the other bundles character
	 * for character. Anything left out falls back to the parent bundle, or throws
	 * MissingResourceException if no bundle has it. A null in any row makes loading throw
	 * NullPointerException, and a duplicated key keeps only its last value. The '&' marks in the
	 * labels are stored exactly as written.
	 */
	static final Object[][] contents = {
		// LOCALIZE THE TRANSLATION OF THE STRINGS BELOW
		// format: { Key, translation },

		// Italian translation for the Ping menu item
		{ "Key_String_MenuItem_Ping",		"&Ping dell'agente di Gestione remota" },

		// Italian translation for the Remote Control menu item
		{ "Key_String_MenuItem_RemoteControl",	"&Controllo remoto" },

		// Italian translation for the Remote View menu item
		{ "Key_String_MenuItem_RemoteView",	"Visuali&zzazione remota" },

		// Italian translation for the Remote File Transfer menu item
		{ "Key_String_MenuItem_FTP",		"&Trasferimento file" },

		// Italian translation for the Remote Execute menu item
		{ "Key_String_MenuItem_RemoteExecute",	"&Esecuzione remota" },

		// Italian translation for the Chat menu item
		{ "Key_String_MenuItem_Chat",		"&Chat" },

		// Italian translation for the Diagnostics menu item
		{ "Key_String_MenuItem_Diagnostics",	"&Diagnostici" },

		// Italian translation for the Remote WakeUp menu item
		{ "Key_String_MenuItem_RemoteWakeUp",	"Attiva&zione remota" },

		// Italian translation for the Remote WakeUp submenu item
		{ "Key_String_SubMenuItem_RMWakeUpOneLevel",	"&Solo container selezionati" },

		// Italian translation for the Remote WakeUp submenu item
		{ "Key_String_SubMenuItem_RMWakeUpAll",	"Attraversa container &ricorsivamente" },

		// Italian translation for the LaunchApp snapin name
		{ "Key_String_LaunchApp_SnapinName", "Snap-in di avvio delle applicazioni" },

		// Italian translation for the Remote WakeUp snapin name
		{ "Key_String_RemWakeup_SnapinName", "Snap-in di avvio di Attivazione remota" },

		// Italian translation for the LaunchApp snapin description
		{ "Key_String_LaunchApp_SnapinDescription", "Questo snap-in avvia Ping, Controllo remoto, Visualizzazione remota, FTP, Esecuzione remota, Chat, Diagnostica, Attivazione remota" },

		// Italian translation for the Remote WakeUp snapin description
		{ "Key_String_RemWakeup_SnapinDescription", "Questo snap-in avvia Attivazione remota" },

		// Italian translation for not launching Ping
		{ "Key_String_PingNotLaunched", "Impossibile avviare Ping" },

		// Italian translation for not launching Remote Control
		{ "Key_String_RCNotLaunched", "Impossibile avviare Controllo remoto" },

		// Italian translation for not launching Remote View
		{ "Key_String_RVNotLaunched", "Impossibile avviare Visualizzazione remota" },

		// Italian translation for not launching FTP
		{ "Key_String_FTPNotLaunched", "Impossibile avviare Trasferimento file" },

		// Italian translation for not launching Remote Execute
		{ "Key_String_RENotLaunched", "Impossibile avviare Esecuzione remota" },

		// Italian translation for not launching Remote Chat
		{ "Key_String_ChatNotLaunched", "Impossibile avviare Chat" },

		// Italian translation for not launching Remote Diagnostics
		{ "Key_String_DiagnosticsNotLaunched", "Impossibile avviare Diagnostica" },

		// Italian translation for not launching Remote WakeUp
		{ "Key_String_RemoteWakeUpNotLaunched", "Impossibile attivare il computer remoto" },
	};
}
