/*
 * Holds the Spanish text for the remote execute dialog in a ListResourceBundle.
 * ResourceBundle.getBundle selects this class for Spanish locales by the _es suffix and reads the
 * rows below through getContents.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_es extends ListResourceBundle
{

	/**
	 * Has the same fourteen keys as the de, fr, ja and pt tables. In Close and Help the ampersand
	 * comes after the first letter ("C&errar", "Ay&uda"), so its position differs between locales.
	 * The 1681 and 1682 codes are kept inside the message text.
	 */
	static final Object contents[][] = {
		
		{"Key_String_Title"									, "Ejecución remota "},
		{"Key_String_DisplayCommandLabel"					, "Introduzca la línea de comando que desee ejecutar  "},
		{"Key_String_TryingToLauch"							, "Estado: comunicando con el destino para lanzar el programa..." },
		{"Key_String_SuccessLaunch"							, "Estado: programa lanzado correctamente" },
		{"Key_String_FailedLaunch"							, "No es posible lanzar... " },
		{"Key_String_Button_OK"								, "Aceptar" },
		{"Key_String_Button_Cancel"							, "Cancelar" },
		{"Key_String_Button_Execute"						, "&Ejecutar" },
		{"Key_String_Button_Close"							, "C&errar" },
		{"Key_String_Button_Help"							, "Ay&uda" },
		{"Key_String_Error"									, "Error" },
		{"Key_String_FaliureinReceivingReply"				, "1681: Error al recibir una respuesta del Agente de gestión remota" },
		{"Key_String_FailureRemExec"						, "1682: Error al ejecutar el programa en el equipo remoto" },
		{"Key_String_CommandInvalid"						, "El comando no es válido o no se encuentra en la vía del sistema" }
		
	};
	
	/**
	 * Returns the shared static table, which ListResourceBundle turns into a map on the first
	 * getObject or getString call.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
