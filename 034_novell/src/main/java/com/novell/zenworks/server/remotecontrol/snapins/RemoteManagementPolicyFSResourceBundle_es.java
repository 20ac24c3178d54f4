/*
 * Supplies Spanish text for nine keys of a settings form as key/value pairs, which
 * ResourceBundle.getBundle loads when the requested locale is Spanish. Any key not listed here is
 * looked up in the parent bundle, the one with the same base name and no suffix.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_es extends ListResourceBundle
{
	/**
	 * Each inner array is a {key, value} pair of strings. A null key or value makes
	 * ListResourceBundle fail when it builds its lookup table. The '&' inside some values is kept
	 * as written, and the code that reads the bundle decides what it means.
	 */
	static private final Object[][] contents=
	{
		{
			// LOCALIZE THIS
			"STARTUP_LABEL", "&Control remoto/Mostrar el tiempo límite de inicio para el usuario de consola"
		},

		{
			// LOCALIZE THIS
			"PROMPT_USER_FOR_RC_PERMISSION", "Pedir al usuario &el permiso para el uso del control remoto"
		},

		{
			// LOCALIZE THIS
			"PROMPT_USER_FOR_RV_PERMISSION", "Pedir al &usuario el permiso para la vista remota"
		},

		{
			// LOCALIZE THIS
			"AUDIBLE_SIGNAL_NAME", "Campo de rotación de temporización de señal acústica"
		},

		{
			// LOCALIZE THIS
			"AUDIBLE_SIGNAL_DESCRIPTION", "El campo de rotación controla el aumento o la disminución del tiempo de la señal acústica en segundos"
		},

		{
			// LOCALIZE THIS
			"VISIBLE_SIGNAL_NAME", "Campo de rotación de temporización de señal visual"
		},

		{
			// LOCALIZE THIS
			"VISIBLE_SIGNAL_DESCRIPTION", "El campo de rotación controla el aumento o la disminución del tiempo de la señal visual en segundos"
		},

		{
			// LOCALIZE THIS
			"TIMEOUT_NAME", "Campo de rotación de tiempo límite"
		},

		{
			// LOCALIZE THIS
      "TIMEOUT_DESCRIPTION", "El campo de rotación controla el aumento o la disminución del tiempo límite en segundos"
		},
	};

  public Object[][] getContents()
  {
		return contents;
  }
}
