/*
 * Spanish text for the RemoteManagementPolicyFSResourceBundle keys: the default-protocol and
 * startup-timeout labels, four permission-prompt labels, and a name and description for each of
 * three second-based counter fields. ListResourceBundle reads the pairs through getContents on the
 * first lookup and answers each later getString call from its own map.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_es extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Private, so getContents is the only way out of the class. The twelve keys are all distinct,
	 * so no entry hides another. Each value is a String, and any '&' is part of the text.
	 */
	private static final Object[][] contents = {
		{"DEFAULT_PROTOCOL_FOR_RC_RV",				"&Protocolo por defecto para utilizarlo en Control remoto y Vista remota:"},
		{"STARTUP_LABEL",				"&Control remoto/Mostrar el tiempo límite de inicio para el usuario de consola"},
		{"PROMPT_USER_FOR_RC_PERMISSION",				"Pedir al usuario &el permiso para el uso del control remoto"},
		{"PROMPT_USER_FOR_RV_PERMISSION",				"Pedir al &usuario el permiso para la vista remota"},
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION",				"Pe&dir al usuario el permiso para transferir archivos"},
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION",				"&Pedir al usuario el permiso para la ejecución remota"},
		{"AUDIBLE_SIGNAL_NAME", "Campo de rotación de temporizador de señal acústica"},
		{"AUDIBLE_SIGNAL_DESCRIPTION", "El campo de rotación controla el aumento o la disminución del tiempo de la señal acústica en segundos"},
		{"VISIBLE_SIGNAL_NAME", "Campo de rotación de temporización de señal visual"},
		{"VISIBLE_SIGNAL_DESCRIPTION", "El campo de rotación controla el tiempo de la señal visual en segundos"},
		{"TIMEOUT_NAME", "Campo de rotación de tiempo límite"},
		{"TIMEOUT_DESCRIPTION", "El campo de rotación controla el aumento o la disminución del tiempo límite en segundos"}
	};
}
