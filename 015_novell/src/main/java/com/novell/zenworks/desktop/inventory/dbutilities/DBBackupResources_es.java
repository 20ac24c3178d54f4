/*
 * Supplies the Spanish text for the database backup messages as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle selects it for a Spanish locale because of the _es suffix, and any key
 * missing here is looked up in the parent bundle instead.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources_es
extends ListResourceBundle
{
	/**
	 * Each row is a key/value pair, and a key must match the string the caller asks for. A null
	 * key or value makes ListResourceBundle throw NullPointerException when it builds its lookup.
	 * The numbered error texts start with CRLF and an indent, so they print on a line of their
	 * own.
	 */
	static final Object[][] contents = {
		{ 
		"BACKUP_STARTED",  
		""+"\r\n"+"            Iniciando la copia de seguridad de la base de datos......Espere........"
		},
		{ 
		"SCANDIR_NULL",  
		""+"\r\n"+"            1009: No es posible continuar porque la vía de SCANDIR es nula (incorrecto)"
		},		
		{ 
		"CANNOT_CREATE_DIR",  
		""+"\r\n"+"            1010: No es posible continuar porque el directorio de Base de datos (DBDIR) "+
		"en la vía de SCANDIR no se puede crear."
		},		
		{ 
		"BACKUP_ERROR",  
		""+"\r\n"+"            1011: Error al hacer la copia de seguridad de la base de datos. "+
		"Asegúrese de que la vía a la copia de seguridad del archivo de propiedades del servidor sea correcta."
		},		
		{ 
		"BACKUP_NODBLOOKUP",  
		""+"\r\n"+"         No es posible realizar una búsqueda de la base de datos."+"\r\n"+
		"            Compruebe si la base de datos está activa y en ejecución."+"\r\n"
		},		
		
			{ 
			"BACKUP_IOERROR",  
			""+"\r\n"+"            1013: Error de entrada-salida. Compruebe la conectividad con el servidor de la base de datos."
			},		
			{ 
			"BACKUP_NO_ORACLE",  
			""+"\r\n"+"            1014: Se soporta la copia de seguridad de la base de datos en Sybase. No se soporta cualquier otra base de datos que utilice esta herramienta."
			},		
		
		
		{ 
		"BACKUP_SUCCESS",  
		"            Copia de seguridad de base de datos realizada satisfactoriamente."
		},		
		{ 
		"BACKUP_LOCATION",  
		"            La base de datos de copia de seguridad se encuentra ahora disponible en"
		},		
		{ 
		"BACKUP_OK",  
		"Aceptar"
		},		
		{ 
		"BACKUP_ERR",  
		"ERROR"
		},		

	
	};


	/**
	 * Returns the static array itself, not a copy.
	 */
	public Object[][] getContents( )
	{
		return (contents);
	}


}
