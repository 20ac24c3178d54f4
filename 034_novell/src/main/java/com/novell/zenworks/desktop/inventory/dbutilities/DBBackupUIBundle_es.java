/*
 * Supplies the Spanish text for the database backup dialog as a java.util.ListResourceBundle:
 * window title, instructions, button labels and tooltips, progress messages, and outcome messages
 * keyed by ErrorCode plus a number. ResourceBundle.getBundle picks this class for a Spanish locale
 * because of its _es suffix. On the first lookup the bundle calls getContents and builds a
 * key-to-text map from the pairs. A key not listed here is passed on to the parent bundle in the
 * chain, and if no bundle holds it, a MissingResourceException is thrown.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own; every lookup goes through the table returned by getContents.
 */
public class DBBackupUIBundle_es extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its text. A null key or value makes the first lookup throw
	 * NullPointerException, and if a key is repeated, the later row replaces the earlier one. Long
	 * texts are split with + only for layout, since concatenated literals are joined at compile
	 * time. An & inside a label such as Ay&uda is stored and returned as part of the text.
	 */
	static final Object[][] contents = {
		{ "titleDBBackup", "Copia de seguridad de la base de datos" },
		{ "warning1DBBackup", "a.  Para realizar una copia de seguridad de la base de datos en un servidor NetWare, puede introducir" +
				" la v\u00EDa o hacer clic en Examinar "},
		{ "warning1aDBBackup", "      para seleccionar un directorio. Para realizar una copia de seguridad en una m\u00E1quina con Windows, debe" +
				" introducir manualmente la v\u00EDa."},
		{ "warning2DBBackup", "Se realizar\u00E1 una copia de seguridad de la base de datos en la v\u00EDa especificada en el servidor que" +
				" ejecute la base de datos."},
		{ "informationKey", "Informaci\u00F3n" },
		{ "cancelKey", "Cancelar" },
		{ "helpKey", "Ay&uda" },
		{ "browseKey", "&Examinar" },
		{ "sybaseOnly", "La copia de seguridad de la base de datos s\u00F3lo est\u00E1 habilitada para Sybase."},
		{ "wrongDirName", "El nombre de Directorio contiene caracteres no v\u00E1lidos." },
		{ "okToolTipKey", "Iniciar la copia de seguridad de la base de datos" },
		{ "cancelToolTipKey", "Cancelar la copia de seguridad de la base de datos" },
		{ "helpToolTipKey", "Ayuda para la copia de seguridad de la base de datos" },
		{ "browseToolTipKey", "Elegir Directorio para la copia de seguridad" },
		{ "directoryKey", "Ubicaci\u00F3n de la copia de seguridad de la base de &datos:"},
		{ "okKey", "&Iniciar copia de seguridad"},
		{ "defaultDirectory", "Especificar el directorio de copia de seguridad"},
		{ "processingBackupKey", "Copia de seguridad de la base de datos en curso..."},
		{ "connectingtodbKey", "Conectando a la base de datos..."},
		{ "databaseconnectproblemKey", "No es posible conectar con base de datos de Inventario. Aseg\u00FArese de que la base de" +
				" datos est\u00E9 activa y se est\u00E9 ejecutando."},
		{ "ErrorCode201", "No es posible acceder al directorio de la copia de seguridad." },
		{ "ErrorCode202", "No es posible conectar con base de datos de Inventario. Aseg\u00FArese de que la base de datos est\u00E9 activa" +
				" y se est\u00E9 ejecutando."},
		{ "ErrorCode203", "Es posible realizar una copia de seguridad s\u00F3lo de la base de datos Sybase."},
		{ "ErrorCode204", "No es posible realizar una copia de seguridad de la base de datos." },
		{ "ErrorCode205", "Error de entrada-salida. Compruebe la conectividad con el servidor de la base de datos."},
		{ "ErrorCode101", "La base de datos est\u00E1 vac\u00EDa."},
		{ "ErrorCode102", "No se ha actualizado la base de datos de Inventario a ZENworks para Desktops 4.0. "+ "\n" +
                          "Migre la informaci\u00F3n de inventario existente de la base de datos" + "\n" +
                            "ZENworks for Desktops 3.x a ZENworks para Desktops 4.0" },
		{ "ErrorCode103", "Se est\u00e1 actualizando la base de datos. Int\u00e9ntelo en unos minutos"},
		{ "ErrorCode104", "No es posible conectar con la base de datos. Aseg\u00farese de que est\u00e1 activa y en ejecuci\u00F3n." },
		{ "ErrorCode105", "La base de datos configurada no es compatible. Est\u00E1 intentando acceder a la base de datos de ZEN antigua."},
		{ "ErrorCode106", "La base de datos configurada no es compatible. Est\u00E1 intentando acceder a la base de datos de ZEN reciente."},
		{ "ErrorCode0", "Ha finalizado correctamente la copia de seguridad de la base de datos" },
	};

	/**
	 * Returns the same array on every call, with no copy made.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
