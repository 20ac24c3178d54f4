package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This is the Portuguese language bundle.
 */
public class LaunchApplicationsBundle_pt extends ListResourceBundle
{

	/**
	 * Get the contents of the Bundle.
	 *
	 * @return An array of Objects representing the contents
	 *		of the Bundle.
	 */
	public Object[][] getContents()
	{
		// ResourceBundle.getBundle picks this class for Portuguese locales by its "_pt" suffix.
		// The same static array is returned on every call. ListResourceBundle copies it into its
		// own map on the first lookup, so changes made after that have no effect.
		return contents;
	}

	/**
	 * Each row is a key followed by its Portuguese text. Keys must be spelled exactly as in the
	 * other bundles, because a misspelt key is simply never found. Missing keys resolve through
	 * the parent bundle, or throw MissingResourceException if no bundle has them. A null entry
	 * makes loading throw NullPointerException, and a second row with the same key replaces the
	 * first.
	 */
	static final Object[][] contents = {
		// LOCALIZE THE TRANSLATION OF THE STRINGS BELOW
		// format: { Key, translation },

		// Portuguese translation for the Ping menu item
		{ "Key_String_MenuItem_Ping",		"&Executar ping no agente de gerenciamento remoto" },

		// Portuguese translation for the Remote Control menu item
		{ "Key_String_MenuItem_RemoteControl",	"&Controle Remoto" },

		// Portuguese translation for the Remote View menu item
		{ "Key_String_MenuItem_RemoteView",	"Tela &Remota" },

		// Portuguese translation for the FTP menu item
		{ "Key_String_MenuItem_FTP",		"&Transferência de arquivos" },

		// Portuguese translation for the Remote Execute menu item
		{ "Key_String_MenuItem_RemoteExecute",	"Execuç&ão Remota" },

		// Portuguese translation for the Chat menu item
		{ "Key_String_MenuItem_Chat",		"C&hat" },

		// Portuguese translation for the Diagnostics menu item
		{ "Key_String_MenuItem_Diagnostics",	"&Diagnóstico" },

		// Portuguese translation for the Remote WakeUp menu item
		{ "Key_String_MenuItem_RemoteWakeUp",	"Ativaçã&o Remota" },

		// Portuguese translation for the Remote WakeUp submenu item
		{ "Key_String_SubMenuItem_RMWakeUpOneLevel",	"&Somente containers selecionados" },

		// Portuguese translation for the Remote WakeUp submenu item
		{ "Key_String_SubMenuItem_RMWakeUpAll",	"Percorrer containers &recursivamente" },

		// Portuguese translation for the LaunchApp snapin name
		{ "Key_String_LaunchApp_SnapinName", "Disparar Snap-in de Aplicativos" },

		// Portuguese translation for the Remote WakeUp snapin name
		{ "Key_String_RemWakeup_SnapinName", "Disparar Snap-in de Ativação Remota" },

		// Portuguese translation for the LaunchApp snapin description
		{ "Key_String_LaunchApp_SnapinDescription", "Este Snap-in Dispara o Ping, o Controle Remoto, a Tela Remota, o FTP, a Execução Remota, o Chat, o Diagnóstico e a Ativação Remota" },

		// Portuguese translation for the Remote WakeUp snapin description
		{ "Key_String_RemWakeup_SnapinDescription", "Este Snap-in Dispara a Ativação Remota" },

		// Portuguese translation for not launching Ping
		{ "Key_String_PingNotLaunched", "Impossível disparar Ping" },

		// Portuguese translation for not launching Remote Control
		{ "Key_String_RCNotLaunched", "Impossível disparar Controle Remoto" },

		// Portuguese translation for not launching Remote View
		{ "Key_String_RVNotLaunched", "Impossível disparar Tela Remota" },

		// Portuguese translation for not launching FTP
		{ "Key_String_FTPNotLaunched", "Impossível disparar Transferência de Arquivos" },

		// Portuguese translation for not launching Remote Execute
		{ "Key_String_RENotLaunched", "Impossível disparar Execução Remota" },

		// Portuguese translation for not launching the Chat utility
		{ "Key_String_ChatNotLaunched", "Impossível disparar Chat" },

		// Portuguese translation for not launching Diagnostics
		{ "Key_String_DiagnosticsNotLaunched", "Impossível disparar Diagnóstico" },

		// Portuguese translation for not launching Remote WakeUp
		{ "Key_String_RemoteWakeUpNotLaunched", "Impossível ativar máquina remota" },
	};
}
