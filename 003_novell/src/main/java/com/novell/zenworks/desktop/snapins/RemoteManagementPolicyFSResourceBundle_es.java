/*
 * Holds the Spanish texts for the remote management policy screen as key and text pairs, which
 * ListResourceBundle reads through getContents to answer lookups by key. ResourceBundle.getBundle
 * picks this class for Spanish locales by the _es suffix on its name. The keys match the German
 * and French bundles one for one. The ampersand sits before a letter chosen for each Spanish
 * label; for example, the file transfer label places it inside the word Pedir.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Resource Bundle containing controls and their labels.
 */

public class RemoteManagementPolicyFSResourceBundle_es extends ListResourceBundle
{
	/**
	 * Returns the contents from this ResourceBundle.
	 * @return 2D Object Array containing the keys and their labels.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself and does not copy it. ListResourceBundle
		// builds its lookup from this table the first time a key is requested.
		return contents;
	}

	/**
	 * The contents from this ResourceBundle
	 */
	private final static Object[][] contents =
	{
		{"DEFAULT_PROTOCOL_FOR_RC_RV", "&Protocolo por defecto para utilizarlo en Control remoto y Vista remota:"},
		{"STARTUP_LABEL", "&Control remoto/Mostrar el tiempo l\u00EDmite de inicio para el usuario de consola"},
		{"PROMPT_USER_FOR_RC_PERMISSION", "Pedir al usuario &el permiso para el uso del control remoto"},
		{"PROMPT_USER_FOR_RV_PERMISSION", "Pedir al &usuario permiso para la vista remota"},
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "Pe&dir al usuario el permiso para transferir archivos"},
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "&Pedir al usuario el permiso para la ejecuci\u00F3n remota"},
		{"AUDIBLE_SIGNAL_NAME", "Campo de rotaci\u00F3n de temporizador de se\u00F1al ac\u00FAstica"},
		{"AUDIBLE_SIGNAL_DESCRIPTION", "El campo de rotaci\u00F3n controla el aumento o la disminuci\u00F3n del tiempo de la se\u00F1al ac\u00FAstica en segundos"},
		{"VISIBLE_SIGNAL_NAME", "Campo de rotaci\u00F3n de temporizaci\u00F3n de se\u00F1al visual"},
		{"VISIBLE_SIGNAL_DESCRIPTION", "El campo de rotaci\u00F3n controla el aumento o la disminuci\u00F3n del tiempo de la se\u00F1al visual en segundos"},
		{"TIMEOUT_NAME", "Campo de rotaci\u00F3n de tiempo l\u00EDmite"},
		{"TIMEOUT_DESCRIPTION", "El campo de rotaci\u00F3n controla el aumento o la disminuci\u00F3n del tiempo l\u00EDmite en segundos"}
	};
}
