/*
 * Spanish counterpart of the remote operator texts, chosen by ResourceBundle.getBundle through the
 * _es suffix. It holds the same twenty keys as the other language tables. A key spelled
 * differently here would not match the lookup, and that key would then be sought in parent bundles
 * instead.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

public class RemoteOperatorsFSBundle_es extends ListResourceBundle 
{
	/**
	 * @return: Object[][] of contents
	 */
	public Object[][] getContents()
	{
		// Hands back the static table directly, with each row a key followed by its value. If a
		// key appeared twice, the later row would replace the earlier one in the lookup table
		// ResourceBundle builds. The comma after the last row is legal in Java and adds no empty
		// row.
		return contents;
	}
	/**
	 * List of Contents
	 */
	static final Object[][] contents =
	{
		{"MENU_NAME", "Operadores remotos"},
		{"Key_String_MenuItem_RMRightsView","&Derechos de los operadores remotos"},
		{"RC_CHECKBOX_NAME","Derechos de control remoto"},
		{"RC_CHECKBOX_DESCRIPTION","Al marcar esta opción se darán derechos de control remoto al operador remoto"},
		{"RV_CHECKBOX_NAME","Derechos de vista remota"},
		{"RV_CHECKBOX_DESCRIPTION","Al marcar esta opción se darán derechos de vista remota al operador remoto"},
		{"FT_CHECKBOX_NAME","Derechos de transferencia de archivos"},
		{"FT_CHECKBOX_DESCRIPTION","Al marcar esta opción se darán derechos de transferencia de archivos al operador remoto"},
		{"RE_CHECKBOX_NAME","Derechos de ejecución remota"},
		{"RE_CHECKBOX_DESCRIPTION","Al marcar esta opción se darán derechos de ejecución remota al operador remoto"},
		{"RW_CHECKBOX_NAME", "Derechos de Reactivación en Lan"},
		{"RW_CHECKBOX_DESCRIPTION", "Al marcar esta opción se darán derechos de Reactivación en Lan al operador remoto"},
		{"CHAT_LABEL_NAME","Derechos de charla dados"},
		{"CHAT_LABEL_DESCRIPTION","Los derechos de charla se dan siempre a un operador remoto y no es posible cambiarlos"},
		{"DIAGNOSTICS_LABEL_NAME","Derechos de diagnóstico dados"},
		{"DIAGNOSTICS_LABEL_DESCRIPTION","Los derechos de diagnóstico se le dan siempre a un operador remoto y no es posible cambiarlos"},
		{"PING_LABEL_NAME","Derechos de rastreo dados"},
		{"PING_LABEL_DESCRIPTION","Los derechos de rastreo se dan siempre a un operador remoto y no es posible cambiarlos"},
		{"REMOTE_OPERATOR_NAME", "Operador remoto:"},
		{"REMOTE_OPERATOR_DESCRIPTION", "El nombre del operador remoto al que se han dado o eliminado derechos"},
	};

}
