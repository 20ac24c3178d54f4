/*
 * Supplies Spanish text for the inventory database export tool, covering numbered error and info
 * messages, prompts for credentials and site choice, progress and completion lines, and banner
 * text. ResourceBundle.getBundle selects this class for a Spanish locale because of its _es
 * suffix, and callers read values by key. Strings with {0} or {1} use java.text.MessageFormat
 * placeholder syntax, in which each number is the position of the argument inserted there. Keys
 * not defined here resolve through the parent bundle, if present; otherwise getString throws
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, which ResourceBundle.getBundle needs in
 * order to create the bundle by reflection. The _es suffix must match the locale's language code
 * for the lookup to land here.
 */
public class DBExportResourceBundle_es extends ListResourceBundle
{
 /**
  * Gives ListResourceBundle the static table directly. The base class reads it only on its first
  * key lookup and builds an internal map from it, so a repeated key keeps only its last value, and
  * a null entry fails with NullPointerException.
  */
 public Object[][] getContents() {
  return contents;
 }
 /**
  * Error_1101 through Error_1125 and Info_1131 through Info_1134 are message codes whose keys must
  * match across every language bundle. The remaining keys label prompts and status output. For
  * example, Error_1109 formatted with the query "SELECT a" and the exception text "timeout" yields
  * "Se ha producido la siguiente excepción SQL, al ejecutar la consulta "SELECT a" - timeout."
  */
 static final Object[][] contents = {

        /******  Error Constants  ******/	

	{"Error_1101", "No se ha encontrado el archivo \"{0}\"."},
	{"Error_1102", "An error occurred while reading from the file \"{0}\". Ensure no other applications are using the .EXP and .CFG files, and run the data export program."},
	{"Error_1103", "Attribute \"{0}\" does not exist in the Inventory database. Ensure that .CFG file contains valid Inventory attributes."},
	{"Error_1104", "Class \"{0}\" is not found. Unable to connect to the Inventory database because the JDBC driver is not found."},
	{"Error_1105", "Unable to connect to the Inventory database using the URL \"{0}\". SQL exception occurred \"{1}\"."},
	{"Error_1106", "Unable to connect to the Inventory database."},
	{"Error_1107", "Se ha producido la siguiente excepción SQL, al efectuar la desconexión de la base de datos - {0}."},
	{"Error_1108", "Unable to disconnect from the Inventory database."},
	{"Error_1109", "Se ha producido la siguiente excepción SQL, al ejecutar la consulta \"{0}\" - {1}."},
	{"Error_1110", "\"{0}\" no es un archivo .exp válido."},
	{"Error_1111", "Input-output error occurred while writing to the file \"{0}\"."},
	{"Error_1112", "Input-Output error occurred while closing the file \"{0}\"."},
	{"Error_1113", "Input-output error occurred while opening the file \"{0}\" in the Write mode."},
	{"Error_1114", "No se ha podido encontrar el tipo de las columnas de la consulta \"{0}\"."},
	{"Error_1115", "Error al ejecutar la consulta \"{0}\"."},
	{"Error_1116", "Parameters \"{0}\", \"{1}\", \"{2}\", \"{3}\" are not set in the file \"{4}\"."},
	{"Error_1117", "Unable to accept the DBUsername and DBPassword due to an input-output error."},
	{"Error_1118", "Specified database \"{0}\" is not supported in the .EXP file. Ensure the DBVendor=SYBASE or DBVendor=ORACLE."},
	{"Error_1119", "No es posible convertir la consulta de usuario \"{0}\" a una consulta SQL."},
	{"Error_1120", "El nombre de sitio \"{0}\" no existe en la base de datos actual."},
	{"Error_1121", "Cannot write to the file \"{0}\". If the file exists, verify the Write permissions"},
	{"Error_1122", "No se han seleccionado atributos para exportar"},
	{"Error_1123", "Invalid Site Name selection."},
	{"Error_1124", "Cannot accept Site Names due to an input-output failure. Run the Data Export program again."},
	{"Error_1125", "Unable to retrieve the information from the database. Database or network connections are down"},

        /******  Info Constants  ******/

	{"Info_1131", "No se han seleccionado atributos de la clase \"{0}\""},
	{"Info_1132", "La consulta necesaria no se ha incorporado todavía"},
	{"Info_1133", "No sites are found. The database is not initialized."},
	{"Info_1134", "No Site Names are selected."},
	
        /******  Non Error/Info Constants  ******/

	{"Connection_established" ,	"\nConexión establecida con la base de datos"},
	{"Product_name" ,	"\nNombre del producto de la base de datos    : "},
	{"Product_version" ,	"Versión del producto de la base de datos: "},
	{"Connection_closed" ,	"\nConexión cerrada con la base de datos"},
	{"Error" ,		"Mensaje de error"},
	{"Info" ,		"Mensaje de información"},
	{"UnKnown" ,		"Mensaje sin clasificar"},
	{"Enter_User" ,		"Introducir usuario:"},
	{"Enter_Passwd" , 	"Introducir la con&traseña:"},
	{"Insufficent_Arguments" ,	"Argumentos insuficientes"},
	{"DBExport_Isolated_Mode_Usage" ,	"Uso de DBExport_Isolated file.exp file.csv"},
	{"Unable_to_log_to_tracer_file" ,	"No es posible entrar en el archivo de seguimiento"},
       	{"File_exists_do_you_want_overwrite"	,	"Ya se encuentra el archivo \"{0}\"\nIntroduzca \"1\" para sobrescribir, \"0\" para salir: "},
	{"work_station_dn"	,	"Workstation_DN"},
	{"db_export_canceled" ,	"\nEl usuario ha cancelado la exportación de la base de datos"},
	{"db_export_completed"   ,	"\nLa exportación de la base de datos ha finalizado satisfactoriamente"},
	{"db_export_aborted"   ,	"\nSe ha abandonado la exportación de la base de datos debido al error siguiente:\n\n{0}"},
	{"please_wait_before_export"   ,	"\nPlease wait for the export to finish\n"},
	{"please_wait"   ,	"Espere unos cuántos segundos a que se limpien los recursos..."},
	{"done"   ,	"{0}% de exportación finalizado"},
	{"db_export_percentage"  ,	"{0}% de exportación finalizado"},
	{"no_workstations_matched_the_selection_criteria"	, "Ninguna estación de trabajo coincide con los criterios de la selección"},
	{"Select_Inventory_sites"   ,	"Select Site Names"},
	{"all_sites"   ,	"All Site Names"},
	{"enter_site_choice" ,	"Introducir opción [Varios sitios separados por comas] o pulse \"Entrar\" para salir:"},
	{ "copyright_1" , "\nZEN for Desktops 3 - Inventory Database Export\n" },
	{ "copyright_2" , "Copyright (C) 1998, Novell, Inc." },
	{ "copyright_3" , "Reservados todos los derechos." },
	  {"workstations_exported" ,       " Workstations Exported"}
 };
}
