/*
 * Spanish counterpart of the deletion and sync message bundle, looked up by key through
 * java.util.ListResourceBundle when the requested locale is Spanish.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_es
extends ListResourceBundle
{
	/**
	 * SYNC_STARTED and SYNC_DONE wrap {0} in square brackets. SYNC_STARTED puts its CRLF at the
	 * end while SYNC_DONE puts it at the start, so a start and finish pair printed in sequence
	 * stays on separate lines. FILE_DELETED takes no argument.
	 */
	static final Object[][] contents = {

		{ 
		"SYNC_STARTED",  
		"["+ "{0}" + "] Se ha iniciado SYNC de base de datos con NDS..." + "\r\n"
		},
		{ 
		"FILE_NOT_FOUND",  
		"\r\n"+"1016: No es posible continuar porque no se encuentra el archivo \"{0}\""
		},
		{ 
		"DB_NOT_CONNECTED",  
		"\r\n"+"1017: No es posible continuar porque no se puede conectar con la base de datos de Inventario."
		},		
		{ 
		"FILE_NOT_READ",  
		"\r\n"+"1018: No es posible continuar porque no se puede leer el archivo \"{0}\"."
		},
		{ 
		"WS_NOT_PROPER",  
		"\r\n"+"1019: Error al acceder a la ID de la estación de trabajo \"{0}\"."
		},		
		{ 
		"WS_NOT_DELETED_0",  
		"\r\n"+"1020: La estación de trabajo {0} no se suprimió porque está dañada en la base de datos... wsID=\"{1}\" ..."+
		" Póngase en contacto con Soporte técnico de Novell"
		},	
		{ 
		"WS_NOT_DELETED_1",  
		"No se ha suprimido la estación de trabajo {0} debido a un fallo en \"suprimir procedimiento almacenado\"..."+
		" Póngase en contacto con el Soporte técnico de Novell"
		},		
		{ 
		"WS_DELETED",  
		"Se ha suprimido la estación de trabajo {0}"
		},		
		{ 
		"FILE_NOT_DELETED",  
		"\r\n"+"1021: No es posible suprimir el archivo \"{0}\". Suprímalo manualmente"
		},		
		{ 
		"FILE_DELETED",  
		"Suprimido"
		},		
		{ 
		"CHECK_WSDELETE_LOG",  
		"\r\n"+"Mensajes escritos para WSDELETE.LOG en el directorio de registros"
		},		
		{ 
		"SYNC_DONE",  
		"\r\n"+"["+ "{0}" + "] La base de datos está ahora sincronizada con NDS"
		},		
		

	};


	/**
	 * Called by ListResourceBundle to fill its lookup; the returned array is the static field
	 * itself.
	 */
	public Object[][] getContents( )
	{
		return (contents);
	}


}
