/*
 * Supplies Spanish text for the database object's property pages, the ODBC and JDBC driver pages,
 * their field labels, error messages and a dialog font. ResourceBundle.getBundle picks this class
 * for Spanish locales. Lookups go through the static table that getContents returns and match keys
 * exactly. Any key not found here falls through to the parent bundle chain.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabaseResourceBundle_es extends ListResourceBundle
{
	/**
	 * Returns the same static array on every call. ListResourceBundle reads it the first time a
	 * key is requested, and a null key or value in it would make that load throw
	 * NullPointerException.
	 */
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Each row pairs a key with its Spanish value. Some values, such as BROWSE, carry an '&'
	 * before a letter, and getString returns it verbatim. The three _MENU keys exist with empty
	 * values, so their lookups succeed and yield "". DIALOG_FONT is a Font object, not a String:
	 * read it with getObject and a cast, since getString would throw ClassCastException. The Font
	 * is created once at class initialization as bold, size 12, with family name Diálogo.
	 */
	private static final Object contents [][] = 
		{
			{"ERROR", "Error"},
			{"WARNING", "Advertencia"},
			{"INFORMATION", "Información"},
			{"REMOVE", "Eliminar"},
			{"CANCEL", "Cancelar"},
			{"CLOSE", "Cerrar"},
			{"HELP", "Ayuda"},
			{"OK", "Aceptar"},
			{"BROWSE", "&Examinar"},
			{"DB_OBJECT", "Base de datos de ZENworks"},
			{"DB_PAGE_TAB", "Base de datos de ZENworks"},
			{"DB_PAGE_MENU", ""},
			{"DB_PAGE_NAME", "Base de datos de ZENworks"},
			{"DB_PAGE_DESCRIPTION", "Objeto base de datos de ZENworks"},
			{"URL_LABEL", "Dirección IP o nombre DNS de servidor:"},
			{"DN_LABEL", "&DN de servidor:"},
			{"USER_LABEL", "&Nombre de usuario de la base de datos (Lectura-escritura):"},
			{"PASSWORD_LABEL", "C&ontraseña de la base de datos (Lectura-escritura):"},
			{"USER_READONLY_LABEL", "No&mbre de usuario de la base de datos (Sólo lectura):"},
			{"PASSWORD_READONLY_LABEL", "Con&traseña de la base de datos (Sólo lectura):"},
			{"USER_WRITEONLY_LABEL", "Nom&bre de usuario de la base de datos (Sólo escritura):"},
			{"PASSWORD_WRITEONLY_LABEL", "Cont&raseña de la base de datos (Sólo escritura):"},
			{"ODBC_PAGE", "Información de Odbc"},
			{"ODBC_PAGE_TAB", "Información del controlador Odbc"},
			{"ODBC_PAGE_MENU", ""},
			{"ODBC_PAGE_NAME", "Información del controlador Odbc"},
			{"ODBC_PAGE_DESCRIPTION", "Información del controlador Odbc"},
			{"DRIVER_FILENAME_LABEL", "&Nombre del archivo del controlador:"},
			{"DATASOURCE_LABEL", "No&mbre de origen de datos:"},
			{"CONNECTION_PARAMS_LABEL", "Pa&rámetros de conexión:"},
			{"JDBC_PAGE", "Información Jdbc"},
			{"JDBC_PAGE_TAB", "Información del controlador Jdbc"},
			{"JDBC_PAGE_MENU", ""},
			{"JDBC_PAGE_NAME", "Información del controlador Jdbc"},
			{"JDBC_PAGE_DESCRIPTION", "Información del controlador Jdbc"},
			{"SELECT_DATABASE", "Seleccionar tipo de controlador JDBC"},
			{"POPULATE_LABEL", "Llenar campos con valores por defecto"},
			{"FLAGS_LABEL", "&Indicadores:"},
			{"DRIVER_LABEL", "Contro&lador:"},
			{"PROTOCOL_LABEL", "P&rotocolo:"},
			{"SUBPROTOCOL_LABEL", "Pro&tocolo secundario:"},
			{"SUBNAME", "&Nombre secundario:"},
			{"PORT", "Pu&erto:"},
			{"SIDSERVICE_LABEL", "Nom&bre del servicio de base de datos:"},
			{"ORACLEDEFAULTS_LABEL", "&Oracle"},
			{"SYBASEDEFAULTS_LABEL", "&Sybase"},
			{"MSSQLDEFAULTS_LABEL_2005", "&Microsoft SQL Server 2005"},
			{"MSSQLDEFAULTS_LABEL_2000", "Microsoft S&QL Server 2000"},
			{"APPLYDEFAULTS_LABEL", "&Ajustes por defecto"},
			{"ERRTITLE", "Objeto Base de datos"},
			{"ADDRESS_ERROR","Examine para seleccionar un DN de servidor o especifique un nombre DNS o dirección IP de servidor válidos."},
			{"SAVE_ERROR", "Datos no guardados"},
			{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)}
		};
}
