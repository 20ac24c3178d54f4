/*
 * Spanish texts for the keys of the base bundle, returned as a fixed key–value table that
 * ResourceBundle uses when the default locale's language is Spanish.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_es extends ListResourceBundle
{
	/**
	 * Returns the static table unchanged on each call; it holds the same fifteen keys as the base
	 * bundle, with OK translated as Aceptar and the font family given under a Spanish name.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	// string keys defined in Res.java
	
	private static final Object[][] contents =
	{
		{ Res.ERROR, "Error" },
		{ Res.WARNING, "Advertencia" },
		{ Res.INFORMATION, "Información" },
		{ Res.REMOVE, "Eliminar" },
		{ Res.CANCEL, "Cancelar" },
		{ Res.CLOSE, "Cerrar" },
		{ Res.HELP, "Ayuda" },
		{ Res.OK, "Aceptar" },
		{ Res.DB_POLICY, "Directiva de ubicación de la base de datos" },
		{ Res.DB_POLICY_PAGE_TAB, "Gestión de inventario" },
		{ Res.DB_POLICY_PAGE_MENU, "" },
		{ Res.DB_POLICY_PAGE_NAME, "Directiva de ubicación de la base de datos" },
		{ Res.DB_POLICY_PAGE_DESCRIPTION, "Objeto Directiva de ubicación de la base de datos" },
		{ Res.DN_LABEL, "Base de datos de &inventario:" },
		{ Res.DIALOG_FONT, new Font( "Diálogo", Font.BOLD, 12 ) }
	};
}
