/*
 * Holds the Spanish text of the remote execution screens, chosen by ResourceBundle.getBundle for
 * Spanish locales through the _es suffix; each row of contents pairs a lookup key with its
 * displayed text.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_es extends ListResourceBundle
{
	/**
	 * Values are read back with getString, which casts them, so each must stay a String; a null
	 * key or value makes the bundle fail when it builds its lookup table.
	 */
	static final Object[][] contents =
		{
			{ "Key_String_Title", "Ejecución remota" },
			{ "Key_String_DisplayCommandLabel", "Introduzca la línea de comando que desee ejecutar" },
			{ "Key_String_TryingToLauch", "Estado: comunicando con el destino para lanzar el programa..." },
			{ "Key_String_SuccessLaunch", "Estado: programa lanzado correctamente" },
			{ "Key_String_FailedLaunch", "No es posible lanzar..." },
			{ "Key_String_Button_OK", "Aceptar" },
			{ "Key_String_Button_Cancel", "Cancelar" },
			{ "Key_String_Button_Execute", "&Ejecutar" },
			{ "Key_String_Button_Close", "C&errar" },
			{ "Key_String_Button_Help", "Ay&uda" },
			{ "Key_String_Error", "Error" },
			{ "Key_String_FaliureinReceivingReply", "Error 1681: error al recibir una respuesta del Agente de gestión remota" },
			{ "Key_String_FailureRemExec", "Error 1682: error al ejecutar el programa en la máquina remota" },
			{ "Key_String_CommandInvalid", "El comando no es válido o no se encuentra en la vía del sistema" },
		};

	public Object[][] getContents()
	{
		return contents;
	}
}
