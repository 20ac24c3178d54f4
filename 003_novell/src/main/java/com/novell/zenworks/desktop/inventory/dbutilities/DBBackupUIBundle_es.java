/*
 * Holds the Spanish strings for the database backup dialog, covering button labels, tooltips, the
 * progress and connection notes, and the ErrorCode messages for success and each failure number.
 * For Spanish locales ResourceBundle.getBundle chooses this class through its _es suffix. It then
 * calls getContents to build a key table and answers getString from that table. A key absent here
 * is looked up in a parent bundle if there is one, or getString throws MissingResourceException,
 * so the key set should mirror the other languages.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupUIBundle_es extends ListResourceBundle {

	static final Object[][] contents = {
			{ "titleDBBackup"			, "Copia de seguridad de la base de datos" },
			{ "warning2DBBackup"			, "Se realizará una copia de seguridad de la base de datos en la vía \nespecificada en el servidor que ejecute la base de datos." },
		    { "informationKey"			, "Información" },
		    { "cancelKey"				, "Cancelar" },
		    { "helpKey"					, "Ay&uda" },
		    { "browseKey"				, "&Examinar" },
		    { "sybaseOnly"				, "La copia de seguridad de la base de datos sólo está habilitada para Sybase." },
		    { "wrongDirName"			, "El nombre de Directorio contiene caracteres no válidos." },
		    { "okToolTipKey"			, "Iniciar la copia de seguridad de la base de datos"  },
		    { "cancelToolTipKey"		, "Cancelar la copia de seguridad de la base de datos" },
		    { "helpToolTipKey"			, "Ayuda para la copia de seguridad de la base de datos" },
		    { "browseToolTipKey"		, "Elegir Directorio para la copia de seguridad" },
		    { "directoryToolTipKey"		, "Introduzca la ubicación para la copia de seguridad" },
		    { "directoryKey"			, "Ubic. copia seg. de base de &datos :" },
		    { "okKey"					, "&Iniciar copia de seguridad" },
            { "defaultDirectory"		, "Especificar el directorio de copia de seguridad" },
            { "processingBackupKey"		, "Copia de seguridad de la base de datos en curso..." },
            { "connectingtodbKey",      "Conectando a la base de datos..."           },
            {"databaseconnectproblemKey",      "No es posible conectar con base de datos de Inventario. Asegúrese de que la base de datos esté activa y se esté ejecutando."          },
            {"ErrorCode201",      "No es posible realizar una copia de seguridad de la base de datos del inventario en un directorio del sistema."          },
            {"ErrorCode202",      "No es posible conectar con base de datos de Inventario. Asegúrese de que la base de datos esté activa y se esté ejecutando."          },
            {"ErrorCode203",      "Es posible realizar una copia de seguridad sólo de la base de datos Sybase."          },
            {"ErrorCode204",      "No es posible realizar una copia de seguridad de la base de datos."          },
            {"ErrorCode205",      "Error de entrada-salida. Compruebe la conectividad con el servidor de la base de datos."          },
            {"ErrorCode101",      "La base de datos está vacía."          },
            {"ErrorCode102",      "No se ha actualizado la base de datos de inventario a la versión más reciente. \nMigre la información de inventario existente desde \nla versión anterior"          },
            {"ErrorCode103",      "Se está actualizando la base de datos. Inténtelo en unos minutos"          },
            {"ErrorCode104",      "No es posible conectar con la base de datos. Asegúrese de que está activa y en ejecución."          },
            {"ErrorCode105",      "La base de datos configurada no es compatible. Está intentando acceder a la base de datos de ZEN antigua."          },
            {"ErrorCode106",      "La base de datos configurada no es compatible. Está intentando acceder a la base de datos de ZEN reciente."          },
            {"ErrorCode0",      "Ha finalizado correctamente la copia de seguridad de la base de datos"          }
	};

	/**
	 * A public no-argument constructor is needed so that getBundle can instantiate this class by
	 * reflection.
	 */
	public DBBackupUIBundle_es() {
		super();
	}

	/**
	 * Returns the static array itself. ListResourceBundle reads it on the first lookup and keeps
	 * its own map afterwards.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
