/*
 * Supplies the Spanish texts for the storer's messages. getBundle chooses this class for a Spanish
 * locale by its _es suffix on the base name used in StorerConstants.resource. Each key in the
 * table below is the value of one of StorerConstants' String constants, and the second entry is
 * what a lookup returns.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, it only has to supply the table; key lookup, enumeration and
 * the fallback to a parent bundle come from the superclass.
 */
public class StorerResourceBundle_es extends ListResourceBundle 
{


	/**
	 * Hands back the static table directly; the superclass turns it into a map when the first key
	 * is requested, so later edits to the array are not seen.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * Rows pair a key with Spanish text whose {n} slots are filled in order. For example,
	 * Success_Console with ws1 and 12 reads "Almacenador: información almacenada
	 * satisfactoriamente para ws1 tiempo: 12". No row uses an apostrophe, so no quoting rules
	 * apply here.
	 */
	static final Object[][] contents = 
	{





		{ "Incorrect magic number", "Error en análisis: número mágico incorrecto o nombre de archivo alterado." },
		{ "incorrect file header", "Error en análisis: encabezado de archivo incorrecto." },
		{ "End of file is missing.", "Error en análisis: falta el final del archivo." },
		{ "STRIdentification section incorrect.", "Error en análisis: la sección de identificación es incorrecta." },
		{ "STROther Exception",	"Error en análisis: no es posible procesar {0} debido a otra excepción." },
		{ "STRIO Operation failure", "Error en análisis: no es posible procesar {0} debido a un error de operación de ES." },
		{ "STRDB Operation failure", "Error en análisis: no es posible procesar {0} debido a un error en Operación de DB... Inténtelo de nuevo" },
		{ "Storer: Full scan being processed ", "Almacenador: procesando exploración completa para {0}" },
		{ "Storer: Full scan will be initiated ", "Almacenador: se iniciará la exploración completa en {0}" },
		{ "Storer: Delete scan being processed ", "Almacenador: procesando supresión de exploración para {0}" },
		{ "Since Workstation is absent in Database", "Error en análisis: puesto que la estación de trabajo no está en la base de datos, la supresión/delta de los archivos de exploración se ignorará" },
		{ "STROther Section incorrect", "Error en análisis: la sección en offset {0} puede ser incorrecta" },
		{ "Storing workstation with dn", "Almacenador: iniciado el almacenamiento de {0} ({1} bytes)" },
		{ "Error in version", "Error en versión {0}" },
		{ "Success_Console", "Almacenador: información almacenada satisfactoriamente para {0} tiempo: {1}" },
		{ "DB Driver Load Failed", "Almacenador: no es posible cargar el controlador de la base de datos." },
		{ "Not_initialized", "Almacenador: base de datos no inicializada porque se está actualizando. Se intentará de nuevo en {0} segundos." },
		{ "DB is initialized", "Almacenador: base de datos inicializada." },
		{ "Reconnect", "Intentando (volver a) conectarse a la base de datos." },
		{ "Connect", "Intentando conectarse a la base de datos." },
		{ "DB Connect failed", "No es posible conectarse a la base de datos." },
		{ "STR file is corrupted", "El archivo STR no es válido y se ha movido a {0}" },
		{ "STRRetry", "Conexión de base de datos restaurada. Intentando de nuevo con el archivo str {0}" },		
		{ "STR file seq no is mismatching", "El número de secuencia del archivo STR no coincide, la estación de trabajo no está limpia o la última exploración almacenada se puede suprimir" },
		{ "Success_DB", "Conectado a la base de datos correctamente." },
  		{ "Start", "Iniciando servicio de almacenador" },
  		{ "Stop", "Deteniendo servicio del Almacenador" },
  		{ "Obtaining DBDIR", "Obteniendo dbdir del objeto de servicio: {0}" },
  		{ "Copyright", "(C)Copyright 2002 Example Corp." },
  		{ "Rights", "Reservados todos los derechos." },
  		{ "Database_Loc", "Ubicación de base de datos especificada =" },
  		{ "Map_File", "Asignar archivo=" },
  		{ "Associtaion_File", "Archivo de asociación=" }
	};
}
