/*
 * Provides the Spanish strings for the same nine keys used by the sibling locale bundles, and
 * ResourceBundle.getBundle picks this class when the requested locale is Spanish.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_es extends ListResourceBundle {
	public RemoteManagementPolicyFSResourceBundle_es() {
	}

	/**
	 * Hands the static table to ListResourceBundle, which reads it once into its lookup map. A key
	 * absent here falls back to the parent bundle chain, and if no bundle has it, getString throws
	 * MissingResourceException.
	 */
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
		{	"STARTUP_LABEL",		"&Control remoto/Mostrar el tiempo límite de inicio para el usuario de consola"},
		{	"PROMPT_USER_FOR_RC_PERMISSION",	"Pedir al usuario &el permiso para el uso del control remoto"},
		{	"PROMPT_USER_FOR_RV_PERMISSION",	"Pedir al &usuario el permiso para la vista remota"},
		{	"AUDIBLE_SIGNAL_NAME",			"Campo de rotación de temporizador de señal acústica"},
		{	"AUDIBLE_SIGNAL_DESCRIPTION",		"El campo de rotación controla el aumento o la disminución del tiempo de la señal acústica en segundos"},
		{	"VISIBLE_SIGNAL_NAME",			"Campo de rotación de temporización de señal visual"},
		{	"VISIBLE_SIGNAL_DESCRIPTION",		"El campo de rotación controla el tiempo de la señal visual en segundos"},
		{	"TIMEOUT_NAME",				"Campo de rotación de tiempo límite"},
		{	"TIMEOUT_DESCRIPTION",			"El campo de rotación controla el aumento o la disminución del tiempo límite en segundos"},
	};
}
