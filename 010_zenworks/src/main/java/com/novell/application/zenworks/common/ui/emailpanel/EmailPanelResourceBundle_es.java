/*
 * Spanish texts and dialog font, chosen by getBundle for Spanish locales from the _es suffix. The
 * keys match the default bundle one for one, so a key added there must be added here too, or the
 * default text shows.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_es extends ListResourceBundle {

	/**
	 * Returns the shared static table itself; ListResourceBundle reads its pairs when the bundle
	 * is first asked for a key.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
	    {"ADD", "&Añadir"},
	    {"REMOVE", "&Eliminar"},
		{"REMOVEALL", "Eli&minar todos"},
		{"USER", "Usuario"},
		{"GROUP", "Grupo"},
		{"EMAIL_ADDRESS", "Correo electrónico"},
	    {"EMAIL_ADDRESS_OPTION", "Correo electrónico"},
		{"NOTIFICATION_RO_MESSAGE_1", "El servidor 'x' se ha definido para que se apague a las 'x'"},
		{"NOTIFICATION_RO_MESSAGE_2", "Directiva de apagado programado: 'x'"},
		{"NOTIFICATION_RO_MESSAGE_3", "Directiva de apagado de servidor: 'x'"},
		{"NOT_APPLICABLE", "N\\A"},
		{"EMAILLABEL", "Correo electrónico: "},
		{"EMAIL_DIALOG_TITLE", "Nombre de correo electrónico"},
		{"OK", "Aceptar"},
		{"CANCEL", "Cancelar"},
		{"DIALOG_FONT",  new Font("Diálogo", Font.BOLD, 12)},
	};
}
