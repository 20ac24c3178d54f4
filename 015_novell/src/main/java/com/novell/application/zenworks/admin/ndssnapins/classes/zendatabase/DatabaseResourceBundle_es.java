/*
 * Holds the Spanish text for the labels, tab names and button captions of the ZENworks database,
 * ODBC and JDBC pages, with a bold dialog Font under DIALOG_FONT. getBundle loads this class for
 * Spanish locales. ListResourceBundle turns the pair array into a lookup table once, and later
 * getString or getObject calls read from that table. Keys absent here fall through to the parent
 * bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabaseResourceBundle_es extends ListResourceBundle
{
	/**
	 * The DIALOG_FONT entry is a java.awt.Font, not a String, so callers must fetch it with
	 * getObject and cast it, because getString on that key throws ClassCastException. The Font is
	 * built once, when the class initializes, in bold at 12 points.
	 */
	static private final Object[][] contents =
	{
		{"ERROR", "Error"},
		{"WARNING", "Advertencia"},
		{"INFORMATION", "Información"},
		{"REMOVE", "Eliminar"},
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Cerrar"},
		{"HELP", "Ayuda"},
		{"OK", "Aceptar"},

		{"DB_OBJECT", "Base de datos de ZENworks"},
		{"DB_PAGE_TAB", "Base de datos de ZENworks"},
		{"DB_PAGE_MENU", ""},
		{"DB_PAGE_NAME", "Base de datos de ZENworks"},
		{"DB_PAGE_DESCRIPTION", "Objeto base de datos de ZENworks"},
		{"URL_LABEL", "Dirección IP del servidor:"},
		{"DN_LABEL", "DN de servidor:"},
		{"USER_LABEL", "Nombre de usuario de la base de datos (Lectura-escritura):"},
		{"PASSWORD_LABEL", "Contraseña de la base de datos (Lectura-escritura):"},
		{"USER_READONLY_LABEL", "Nombre de usuario de la base de datos (Sólo lectura):"},
		{"PASSWORD_READONLY_LABEL", "Contraseña de la base de datos (Sólo lectura):"},
		{"USER_WRITEONLY_LABEL", "Nombre de usuario de la base de datos (Sólo escritura):"},
		{"PASSWORD_WRITEONLY_LABEL", "Contraseña de la base de datos (Sólo escritura):"},

		{"ODBC_PAGE", "Información de Odbc"},
		{"ODBC_PAGE_TAB", "Información del controlador Odbc"},
		{"ODBC_PAGE_MENU", ""},
		{"ODBC_PAGE_NAME", "Información del controlador Odbc"},
		{"ODBC_PAGE_DESCRIPTION", "Información del controlador Odbc"},
		{"DRIVER_FILENAME_LABEL", "Nombre del archivo del controlador:"},
		{"DATASOURCE_LABEL", "Nombre de origen de datos:"},
		{"CONNECTION_PARAMS_LABEL", "Parámetros de conexión:"},

		{"JDBC_PAGE", "Información Jdbc"},
		{"JDBC_PAGE_TAB", "Información del controlador Jdbc"},
		{"JDBC_PAGE_MENU", ""},
		{"JDBC_PAGE_NAME", "Información del controlador Jdbc"},
		{"JDBC_PAGE_DESCRIPTION", "Información del controlador Jdbc"},
		{"DRIVER_LABEL", "Controlador:"},
		{"PROTOCOL_LABEL", "Protocolo:"},
		{"SUBPROTOCOL_LABEL", "Protocolo secundario:"},
		{"SUBNAME", "Nombre secundario:"},
		{"PORT", "Puerto:"},
		{"SIDSERVICE_LABEL", "Nombre del servidor SID (sólo ORACLE):"},
		{"ORACLEDEFAULTS_LABEL", "Rellenar campos con valores por defecto para una base de datos de Oracle."},
		{"SYBASEDEFAULTS_LABEL", "Rellenar campos con valores por defecto para una base de datos Sybase."},
		{"APPLYDEFAULTS_LABEL", "Rellenar ahora"},

		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)}
	};

	/**
	 * Returns the static array directly, so every instance of this bundle reads the same rows.
	 */
	@Override
	public Object[][] getContents()
	{
		return DatabaseResourceBundle_es.contents;
	}
}
