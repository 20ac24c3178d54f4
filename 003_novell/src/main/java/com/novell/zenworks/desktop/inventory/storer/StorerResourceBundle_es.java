/*
 * Supplies Spanish texts for the storer's parse errors, database connection, start and stop
 * messages, and the duplicate-workstation tool's help screen. It carries the same keys, in the
 * same order, as the German bundle in this package. ResourceBundle.getBundle selects it for a
 * Spanish locale, and the inherited ListResourceBundle code builds a key-to-string table from
 * getContents the first time any key is requested. Entries with {0} or {1} are MessageFormat
 * patterns, while the rest are plain labels and hints.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

/**
 * Adds nothing to ListResourceBundle but the table, so lookup, parent fallback and the
 * MissingResourceException for unknown keys all come from the superclass.
 */
public class StorerResourceBundle_es extends ListResourceBundle
{
	
	/**
	 * Keys are compared exactly, so the trailing spaces in keys like "Workstation entries: " and
	 * "About to Delete all duplicates of " are part of the key. Some values start with a space,
	 * for example " estaciones de trabajo duplicadas", so text joined before them is already
	 * separated. Example: formatting "Not_initialized" with the integer 30 yields "...Se intentará
	 * de nuevo en 30 segundos." The doubled backslashes in the redirection path value are Java
	 * escapes for single backslashes.
	 */
	static final Object[][] contents =
	{
		{"Data instance is absent", "La instancia de datos esperados no está en la sección en offset {0}"},
		{"Incorrect_magic_number", "Error en análisis: número mágico incorrecto o nombre de archivo alterado."},
		{"incorrect_file_header", "Error en análisis: encabezado de archivo incorrecto."},
		{"End_of_file_is_missing.", "Error en análisis: falta el final del archivo."},
		{"STRIdentification section incorrect.", "Error en análisis: la sección de identificación es incorrecta."},
		{"STROther Exception", "Error en análisis: no es posible procesar {0} debido a otra excepción. "},
		{"STRIO Operation failure", "Error en análisis: no es posible procesar {0} debido a un error de operación de ES."},
		{"STRDB Operation failure", "Error en análisis: no es posible procesar {0} debido a un error en Operación de DB... Inténtelo de nuevo"},
		{"Storer:_Full_scan_being_processed ", "Almacenador: procesando exploración completa para {0}"},
		{"Storer: Full scan will be initiated ", "Almacenador: se iniciará la exploración completa en {0}"},
		{"Storer: Delete scan being processed ", "Almacenador: procesando supresión de exploración para {0}"},
		{"Since Workstation is absent in Database", "Error en análisis: puesto que la estación de trabajo no está en la base de datos, la supresión/delta de los archivos de exploración se ignorará"},
		{"STROther Section incorrect", "Error en análisis: la sección en offset {0} puede ser incorrecta"},
		{"Storing_workstation_with_dn", "Almacenador: iniciado el almacenamiento de {0} ({1} bytes)"},
		{"Error_in_version", "Error en versión {0}"},
		{"Success_Console", "Almacenador: la información sobre {0} se ha almacenado correctamente. Tiempo requerido: {1}"},
		{"DB Driver Load Failed", "Almacenador: no es posible cargar el controlador de la base de datos."},
		{"Not_initialized", "Almacenador: base de datos no inicializada porque se está actualizando. Se intentará de nuevo en {0} segundos."},
		{"DB is initialized", "Almacenador: base de datos inicializada."},
		{"Reconnect", "Intentando (volver a) conectarse a la base de datos."},
		{"Connect", "Intentando conectarse a la base de datos."},
		{"DB Connect failed", "No es posible conectarse a la base de datos."},
		{"STR file is corrupted", "El archivo STR no es válido y se ha movido a {0}"},
		{"STRRetry", "Conexión de base de datos restaurada. Intentando de nuevo con el archivo str {0}"},
		{"STR file seq no is mismatching", "El número de secuencia del archivo STR no coincide, la estación de trabajo no está limpia o la última exploración almacenada se puede suprimir"},
		{"Success_DB", "Conectado a la base de datos correctamente."},
		{"Start", "Iniciando servicio de almacenador"},
		{"Stop", "Deteniendo servicio del Almacenador"},
		{"Obtaining_DBDIR", "Obteniendo dbdir del objeto de servicio: {0}"},
		{"Copyright", "(C)Copyright 2002 Example Software Inc."},
		{"Rights", "Reservados todos los derechos."},
		{"Database_Loc", "Ubicación de base de datos especificada ="},
		{"Map_File", "Asignar archivo="},
		{"Associtaion_File", "Archivo de asociación="},
		{"Processing for duplicate workstation entries :", "Proceso de entradas de estaciones de trabajo duplicadas:"},
		{"List of dirty workstations to be triggered for FULL scan", "Lista de estaciones de trabajo modificadas que deben activarse para la exploración COMPLETA"},
		{"Workstation entries: ", "Entradas de estaciones de trabajo: "},
		{"No entries found ", "No se encontraron entradas "},
		{"List completed.", "Lista completada."},
		{"Full scan to be manually initiated on ", "La exploración completa debe iniciarse manualmente en "},
		{"About to Delete all duplicates of ", "Acerca de la supresión de todos los duplicados de "},
		{"Connectivity parameters:", "Parámetros de conectividad:"},
		{"Hint:", "Sugerencia:"},
		{"Functions available:", "Funciones disponibles:"},
		{"Workstations based on  name(i,e dn.tree format) like pattern% or %pattern or %pattern%", " nombre de estación de trabajo basado en el patrón(Ej.: CN=% o %WIN98%)"},
		{"Lists", "Listas"},
		{"Removes", "Suprime"},
		{"IP address of the database server", "la dirección IP del servidor de bases de datos"},
		{"Database type(sybase=0,oracle=1,ms-sql=2)", "Tipo de base de datos(sybase=0,oracle=1,ms-sql=2)"},
		{"Oracle instance sid(Eg: orcl for oracle)", "Sid de instancia de Oracle(Ej: orcl para oracle)"},
		{"Database port", "Puerto de base de datos"},
		{"duplicate workstations", " estaciones de trabajo duplicadas"},
		{"dirty workstations", " estaciones de trabajo modificadas"},
		{"0 or 1401(for zfd3x workstations) and 1400 (for zfd4)", "0 o 1401(para estaciones de trabajo zfd3x) y 1400 (para zfd4)"},
		{"Triggers FULL Scan on ", "Activa la exploración COMPLETA "},
		{"workstation names available in file", " nombres de estaciones de trabajo disponibles en el archivo"},
		{"redirection file path", "Vía de archivo de redirección (Ej: c:\\windows\\temp\\dupremove.log)"},
		{"Dupremove utility", "Una utilidad ZFD 4 para suprimir estaciones de trabajo duplicadas y corregir estaciones de trabajo modificadas de la base de datos"}
		};
		
	/**
	 * Returns the field directly with no copy. The superclass reads it once, when it first loads
	 * its lookup map, and afterwards answers lookups from that map.
	 */
	public Object[][] getContents()
	{
		return( contents );
	}
}
