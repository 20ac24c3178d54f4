/*
 * Spanish strings for the same eleven remote-execution keys as the German, French and Portuguese
 * bundles. ResourceBundle.getBundle selects this bundle for Spanish locales.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

/***********************************************************************************************
 *   <P>Title: RemoteExecInfoBundle_es.java</P>
 * 				 <P>Description:
 * Contains contents used by Remote Execute Snapin.
 *     </P>
 ********************************************************************************************/
public class RemoteExecInfoBundle_es extends ListResourceBundle
{
	/**
	 * Values keep their status prefixes and trailing ellipses as literal text. The tab runs before
	 * the commas are only layout and are not part of any key.
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title"							, "Ejecución remota"},
		{"Key_String_DisplayCommandLabel"			, "Introduzca la línea de comando que desee ejecutar"},
		{"Key_String_TryingToLauch"					, "Estado: contactando destino para lanzar el programa..."},
		{"Key_String_SuccessLaunch"					, "Estado: programa lanzado correctamente"},
		{"Key_String_FailedLaunch"					, "No se pudo lanzar..."},
		{"Key_String_Button_OK" 					, "Aceptar"},
		{"Key_String_Button_Cancel"					, "Cancelar"},
		{"Key_String_Button_Execute"				, "Ejecutar"},
		{"Key_String_Button_Close"					, "Cerrar"},
		{"Key_String_Button_Help"					, "Ayuda"},
		{"Key_String_Error"							, "Error"},

	};

	/**
	 * Returns the static table. A null key or value in it would make ListResourceBundle throw
	 * NullPointerException when it builds its map on the first lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
