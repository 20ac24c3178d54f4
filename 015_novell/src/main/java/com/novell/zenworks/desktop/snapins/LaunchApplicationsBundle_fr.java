package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This is the French language bundle.
 */
public class LaunchApplicationsBundle_fr extends ListResourceBundle
{

	/**
	 * Get the contents of the Bundle.
	 *
	 * @return An array of Objects representing the contents
	 *		of the Bundle.
	 */
	public Object[][] getContents()
	{
		// ResourceBundle.getBundle finds this class by the base name plus the "_fr" suffix, so
		// renaming it breaks French lookups. This returns the shared static table itself.
		// ListResourceBundle reads it once, on the first lookup, and copies the pairs into its own
		// map, so later edits to the array are not seen.
		return contents;
	}

	/**
	 * Each row is a key followed by its French text. Keys are case-sensitive and must match the
	 * other language bundles exactly. A key missing here is looked up in the parent bundle, and if
	 * no bundle has it the lookup throws MissingResourceException. A null key or value makes
	 * loading throw NullPointerException, and a repeated key keeps only its last row.
	 */
	static final Object[][] contents = {
		// LOCALIZE THE TRANSLATION OF THE STRINGS BELOW
		// format: { Key, translation },

		// French translation for the Ping menu item
		{ "Key_String_MenuItem_Ping",	"Envoyer un ping &à l'agent de gestion à distance" },

		// French translation for the Remote Control menu item
		{ "Key_String_MenuItem_RemoteControl",	"&Contrôle à distance" },

		// French translation for the Remote View menu item
		{ "Key_String_MenuItem_RemoteView",	"&Vue à distance" },

		// French translation for the FTP menu item
		{ "Key_String_MenuItem_FTP",		"&Transfert de fichier" },

		// French translation for the Remote Execute menu item
		{ "Key_String_MenuItem_RemoteExecute",	"&Exécution à distance" },

		// French translation for the Chat menu item
		{ "Key_String_MenuItem_Chat",		"Co&nversation" },

		// French translation for the Diagnostics menu item
		{ "Key_String_MenuItem_Diagnostics",	"&Diagnostics" },

		// French translation for the Remote WakeUp menu item
		{ "Key_String_MenuItem_RemoteWakeUp",	"&Activation à distance" },

		// French translation for the Remote WakeUp submenu item
		{ "Key_String_SubMenuItem_RMWakeUpOneLevel",	"Conteneurs &sélectionnés uniquement" },

		// French translation for the Remote WakeUp submenu item
		{ "Key_String_SubMenuItem_RMWakeUpAll",	"Parcourir les conteneurs de façon &récursive" },

		// French translation for the LaunchApp snapin name
		{ "Key_String_LaunchApp_SnapinName", "Snap-in de lancement du composant Applications" },

		// French translation for the Remote WakeUp snapin name
		{ "Key_String_RemWakeup_SnapinName", "Snap-in de lancement du composant Activation à distance" },

		// French translation for the LaunchApp snapin description
		{ "Key_String_LaunchApp_SnapinDescription", "Ce snap-in lance les composants Ping, Contrôle à distance, Affichage à distance, FTP, Exécution à distance, Conversation, Diagnostics et Activation à distance." },

		// French translation for the Remote WakeUp snapin description
		{ "Key_String_RemWakeup_SnapinDescription", "Ce snap-in lance le composant Activation à distance." },

		// French translation for not launching Ping
		{ "Key_String_PingNotLaunched", "Impossible de lancer Ping" },

		// French translation for not launching Remote Control
		{ "Key_String_RCNotLaunched", "Impossible de lancer le composant Contrôle à distance" },

		// French translation for not launching Remote View
		{ "Key_String_RVNotLaunched", "Impossible de lancer le composant Affichage à distance" },

		// French translation for not launching FTP
		{ "Key_String_FTPNotLaunched", "Impossible de lancer le composant Transfert de fichier" },

		// French translation for not launching Remote Execute
		{ "Key_String_RENotLaunched", "Impossible de lancer le composant Exécution à distance" },

		// French translation for not launching the Chat utility
		{ "Key_String_ChatNotLaunched", "Impossible de lancer le composant Conversation" },

		// French translation for not launching Diagnostics
		{ "Key_String_DiagnosticsNotLaunched", "Impossible de lancer le composant Diagnostics" },

		// French translation for not launching Remote WakeUp
		{ "Key_String_RemoteWakeUpNotLaunched", "Impossible d'activer la machine à distance" },
	};
}
