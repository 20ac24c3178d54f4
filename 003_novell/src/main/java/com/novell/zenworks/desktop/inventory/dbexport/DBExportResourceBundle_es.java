/*
 * Supplies the Spanish text of the database export tool's messages as a fixed table of key and
 * text pairs for Java's resource bundle lookup. When code asks ResourceBundle.getBundle for this
 * bundle's base name with a Spanish locale, it receives this class. Each getString or getObject
 * call then looks a key up in the table that getContents returns. Error_ and Info_ keys hold
 * numbered diagnostics, and the other keys hold console prompts, progress lines and banner text. A
 * key absent here is sought in the parent bundle of the lookup chain, if one exists.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/**
* Spanish resource bundle for the database export messages.
*
**/

public class DBExportResourceBundle_es extends ListResourceBundle
{
	/**
	 * Each row is a two-element pair, key first and text second. ListResourceBundle rejects a null
	 * in either place with a NullPointerException when it builds its lookup map, and a key
	 * occurring twice would keep only its later row. Keys are matched exactly and
	 * case-sensitively, so callers must use them as spelled here, such as UnKnown,
	 * Insufficent_Arguments and DBEXPORT_STOPED. Placeholders {0} through {4} index the arguments
	 * the caller formats in. For example, db_export_percentage with the argument 45 reads "45% de
	 * exportación finalizado". A leading \n starts the printed text on a fresh line. The trailing
	 * comma after the last row is legal in a Java array initializer.
	 */
	static final Object[][] contents =
	{
		{"Error_1101","No se ha encontrado el archivo  \"{0}\"."},
		{"Error_1102","Error al leer datos del archivo \"{0}\". Asegúrese de que ninguna otra aplicación está utilizando los archivos .EXP y .CFG, y ejecute el programa de exportación de datos."},
		{"Error_1103","No existe el atributo \"{0}\" en la base de datos de Inventario. Asegúrese de que el archivo .CFG contiene los atributos válidos de inventario."},
		{"Error_1104","No se encuentra la clase \"{0}\". No es posible conectar a la base de datos de Inventario porque no se encuentra el controlador JDBC."},
		{"Error_1105","No es posible conectar a la base de datos de Inventario utilizando la dirección URL \"{0}\". Se ha producido la excepción SQL \"{1}\"."},
		{"Error_1106","No es posible conectar a la base de datos de Inventario."},
		{"Error_1107","Al desconectarse de la base de datos, ha tenido lugar la siguiente excepción SQL - {0}"},
		{"Error_1108","No es posible desconectarse de la base de datos de Inventario."},		
		{"Error_1109","Al ejecutar la consulta \"{0}\", se ha producido la siguiente excepción SQL - {1}."},		
		{"Error_1110","\"{0}\" no es un archivo .exp válido."},
		{"Error_1111","Error de entrada-salida al escribir en el archivo \"{0}\"."},
		{"Error_1112","Error de entrada-salida al cerrar el archivo \"{0}\"."},
		{"Error_1113","Error de entrada-salida al abrir el archivo \"{0}\" en modo Escritura."},
		{"Error_1114","No es posible encontrar el valor Tipo de las columnas para la consulta \"{0}\"."},
		{"Error_1115","Error al ejecutar la consulta \"{0}\"."},
		{"Error_1116","No se han definido los parámetros \"{0}\", \"{1}\", \"{2}\", \"{3}\" en el archivo \"{4}\"."},
		{"Error_1117","No es posible aceptar el nombre de usuario y la contraseña de la base de datos debido a un error de entrada-salida."},
		{"Error_1118","El archivo .EXP no admite la base de datos especificada \"{0}\". Asegúrese de que se ha definido alguno de los siguientes valores: DBVendor=SYBASE, DBVendor=ORACLE o DBVendor=MSSQL."},
		{"Error_1119","No es posible convertir la consulta de usuario \"{0}\" a una consulta SQL."},
		{"Error_1121","No es posible escribir en el archivo \"{0}\". Si el archivo existe, verifique los permisos de escritura"},
		{"Error_1122","No se han seleccionado atributos para exportar"},
		{"Error_1125","No es posible recuperar la información de la base de datos. Las conexiones a la red o base de datos están desactivadas"},
		{"Error_1126","Se está actualizando la base de datos. Inténtelo en unos minutos."},
		{"Error_1127","La base de datos de Inventario configurada está vacía."},
		{"Error_1128","La base de datos de Inventario no se ha actualizado a ZENworks for Desktops 4.0.\nMigre la información de inventario existente de la base de datos \nZENworks for Desktops 3.x a ZENworks for Desktops 4.0"},
		{"Error_1129","No es posible cargar el archivo de ZENworks for Desktops 4 .EXP {0} para exportar datos desde la base de datos de ZENworks for Desktops 3 o ZENworks for Desktops 3.2."},
		{"Error_1130","La base de datos configurada no es compatible. Está intentando acceder a la versión anterior de la base de datos de ZENworks."},
		{"Error_1131","La base de datos configurada no es compatible. Está intentando acceder a la versión posterior de la base de datos de ZENworks."},
		{"Error_1132","Ha fallado la autenticación del usuario 'MW_DBA' en la base de datos. Verifique que la contraseña introducida/facilitada sea correcta."},
		{"Error_1133","Error al leer el archivo \"{0}\". Asegúrese de que el archivo no está corrupto."},
		{"Error_1134","No es posible inicializar el objeto Escritor XML."},
		{"Error_1135","Formato especificado desconocido. Los formatos conocidos son CSV o XML"},
		{"Error_1136","No es posible recuperar la información de la base de datos. Compruebe si el ID de usuario y la contraseña son correctos"},		
		{"Error_1137","Falta la información de configuración \"{0}\" de la vista personalizada en la base de datos"},

		{"Info_1131","No se han seleccionado atributos de la clase \"{0}\""},
		{"Info_1132","La consulta necesaria no se ha incorporado todavía"},
		{"Info_1133","No se han encontrado sitios. No se ha inicializado la base de datos."},
		{"Info_1134","No se han seleccionado nombres de sitios."},
		{"Info_1135","No es posible leer el archivo 'DEBUG.PROPERTIES'.\n El archivo de seguimiento, DBEXPORTTRACER.TXT, no se creará."},

		{ "Connection_established", "\nConexión establecida con la base de datos" },
		{ "Product_name", "\nNombre del producto de la base de datos    : " },
		{ "Product_version", "Versión del producto de la base de datos: " },
		{ "Connection_closed", "\nConexión cerrada con la base de datos" },
		{ "Error", "Mensaje de error" },
		{ "Info", "Mensaje de información" },
		{ "UnKnown", "Mensaje sin clasificar" },
		{ "Enter_User", "Introducir usuario: " },
		{ "Enter_Passwd", "Introducir la contraseña: " },
		{ "Insufficent_Arguments", "Argumentos insuficientes" },
		{ "DBExport_Isolated_Mode_Usage", "Uso de DBExport_Isolated file.exp file.csv" },
		{ "Unable_to_log_to_tracer_file", "No es posible entrar en el archivo de seguimiento" },
		{ "File_exists_do_you_want_overwrite", "Ya se encuentra el archivo \"{0}\"\nIntroduzca \"1\" para sobreescribir, \"0\" para salir: " },
		{ "work_station_dn", "Equipo" },
		{ "db_export_canceled", "\nEl usuario ha cancelado la exportación de la base de datos" },
		{ "db_export_completed", "\nLa exportación de la base de datos ha finalizado satisfactoriamente" },
		{ "db_export_aborted", "\nSe ha abandonado la exportación de la base de datos debido al error siguiente:\n\n{0}" },
		{ "DBEXPORT_STOPED", "\nSe ha detenido la exportación de la base de datos debido al error siguiente:\n\n{0}" },
		{ "please_wait_before_export", "\nEspere a que finalice la exportación\n" },
		{ "please_wait", "Espere unos segundos a que se limpien los recursos..." },
		{ "done", "100% de exportación finalizado" },
		{ "db_export_percentage", "{0}% de exportación finalizado" },
		{ "no_workstations_matched_the_selection_criteria", "Ninguna estación de trabajo coincide con los criterios de la selección" },
		{ "Select_Inventory_sites", "Seleccionar nombres de sitio" },
		{ "all_sites", "Todos los nombres de sitio" },
		{ "enter_site_choice", "Introducir opción [Varios sitios separados por comas] o pulse \"Entrar\" para salir:" },
		{ "copyright_1", "\nExportación de base de datos de Inventario de ZENworks\n" },
		{ "copyright_2", "Copyright(c) 2000 - 2004 Example Corp." },
		{ "copyright_3", "Reservados todos los derechos. Patentes pendientes." },
		{ "workstations_exported", " Equipos exportados" },
		{ "DBExport_YES", "Sí" },
		{ "DBExport_NO", "No" },
		{ "COUNT", "(recuento)"},
		{"Info_1136","Se ha cancelado la operación de exportación de la base de datos."},
	};
	
	/**
	 * ListResourceBundle calls this, rather than ordinary callers, to get the pairs it builds its
	 * lookup from. A key added here only translates for Spanish locales, and lookups of any key
	 * left out fall through to the parent bundle.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy. The field is final only as a
		// reference, so its rows stay writable. Because the field has no access modifier, any
		// class in this package can also reach it directly.
		return contents;
	}
}
