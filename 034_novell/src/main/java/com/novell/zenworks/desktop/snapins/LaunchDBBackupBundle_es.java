/*
 * Supplies the Spanish texts for the database backup launch: snap-in name and description, menu
 * label, error title and error messages. getBundle finds the class through its "_es" ending, and
 * ListResourceBundle serves the table below on the first lookup.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchDBBackupBundle_es extends ListResourceBundle {

	/**
	 * Returns an array of the contents of this ResourceBundle
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * The keys match the German table row for row. "ERRTITLE" is the dialog title, and "dbconfig",
	 * "ERROR_IN_DB" and "ERROR_DB_NOTUP" each begin with the same failure sentence, with advice
	 * after the "\n" break. All values are Strings, so getString can fetch any of them; a null key
	 * or value would make building the lookup map throw NullPointerException.
	 */
	static final Object[][] contents =
	{
		{"Key_String_DBBackup_SnapinName",										"Copia de seguridad de la base de datos"},
		{"Key_String_DBBackup_SnapinDescription",								        "Permitir realizar una copia de seguridad de la base de datos"},
		{"Key_String_MenuItem_DBBackup",										"Copia de seguridad de la &base de datos..."},
		{"Key_String_DBBackupNotLaunched",										"No es posible lanzar la Copia de seguridad de la base de datos"},
		{"dbconfig",													"No es posible lanzar la Copia de seguridad de la base de datos .\nConfigure la base de datos (Haga clic en Herramientas > Inventario de ZENworks > Configurar DB)."},
		{"ERROR_IN_DB",													"No es posible lanzar la Copia de seguridad de la base de datos. \nCompruebe que las propiedades del objeto Base de datos se han establecido adecuadamente."},
		{"ERROR_DB_NOTUP",												"No es posible lanzar el respaldo de la base de datos. \nCompruebe que la base de datos está activa y se está ejecutando."},
		{"ERRTITLE",													"Error al lanzar la Copia de seguridad de la base de datos"},
		{"sybaseOnly",													"La copia de seguridad de la base de datos sólo está habilitada para Sybase."},
		{"validDB",													    "Compruebe la validez de la base de datos de Inventario."},
	};
}
