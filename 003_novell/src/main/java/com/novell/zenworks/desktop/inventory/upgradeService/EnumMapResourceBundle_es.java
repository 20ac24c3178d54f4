/*
 * Holds the Spanish message texts for the same tool, chosen by ResourceBundle.getBundle for a
 * Spanish locale through the _es suffix. Texts with {0} hold a slot for one argument, a directory.
 * The doubled backslash in the literal is a single backslash in the text, so {0} set to C:\logs
 * yields C:\logs\enums.log.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * This class defines the language-specific resources for the AddEnums utility
 */
public class EnumMapResourceBundle_es extends ListResourceBundle
{
	/* Overridden from ListResourceBundle */
	public Object[][] getContents() {
		// Returns the shared static array each time. ListResourceBundle reads it once per instance
		// to build its lookup map, so a key listed twice would keep only its later text.
		return contents;
	}
	
	/* Name-Value pairs of Arguments. */
	static final private Object[][] contents =
		{						
			{"USAGE", "Uso: AddEnums <Vía del archivo Connection.prop>"},
			{"START", "Iniciando la utilidad Enumeraciones de inventario..."},
			{"END_SUCCESS", "Ejecución realizada correctamente."},
			{"END_FAILURE", "La ejecución no se ha completado satisfactoriamente."},
			{"END_STATUS", "Se han escrito mensajes de estado en {0}\\enums.log."},
			{"TABLE_STATUS", "Actualizando/creando la tabla de enumeraciones: "},
			{"STR_DATABASE", "base de datos"},
			{"STR_JDBCDRIVER", "jdbcdriver"},
			{"STR_JDBCURL", "jdbcurl"},
			{"LOGFILE_PROBLEM", "No es posible crear el archivo de registro {0}\\enums.log."},
			{"ERROR_ACCESSING_PROPFILE", "No es posible acceder al archivo Connection.prop. Verifique si la vía facilitada es correcta."},
			{"MWDBA_MISSING", "No es posible obtener el tipo 'mw_dbapwd' de Connection.prop. Se intenta la contraseña por defecto..."},
			{"DATABASE_PROPERTIES_MISSING", "No es posible obtener el tipo \"{0}\" de Connection.prop. Asegúrese de que el tipo \"{0}\"  esté presente y haga distinción de mayúsculas y minúsculas."},
			{"DATABASE_INCORRECT", "Se ha especificado una base de datos incorrecta en Connection.prop. Las bases de datos válidas son SYBASE, ORACLE y MSSQL."},
		};
}
