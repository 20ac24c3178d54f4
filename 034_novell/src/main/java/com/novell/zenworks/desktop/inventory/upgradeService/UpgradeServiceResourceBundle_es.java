/*
 * Supplies Spanish wording for the progress, completion and error messages of an inventory upgrade
 * service. The standard ResourceBundle.getBundle search reaches this class when the requested
 * locale's language is Spanish. Lookups by key then go through the inherited ListResourceBundle
 * methods. Those methods read contents through getContents only once, when the first key is
 * requested, and keep the pairs in an internal map. A key not listed here falls through to the
 * parent bundles, and if none has it, MissingResourceException is thrown.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * Matched by the _es suffix. A request for new Locale("es", "MX") tries _es_MX first and settles
 * on this class when no such class exists. getBundle needs the implicit public no-argument
 * constructor to instantiate it.
 */
public class UpgradeServiceResourceBundle_es extends ListResourceBundle {

    /**
     * Returns the static array without copying it. The superclass reads every row as a key at
     * position 0 and its message at position 1. A null in either slot causes a
     * NullPointerException when the bundle is first used.
     */
    public Object[][] getContents() {
	return contents;
    }

    /**
     * Holds 21 rows, one per message key. The keys must be spelled exactly as the callers spell
     * them, since lookup is case-sensitive. If the same key appears twice, the later row wins when
     * the map is built. Accented letters depend on the compiler reading the source in its actual
     * encoding. The $NON-NLS comments only silence Eclipse's externalization warnings.
     */
    static final Object[][] contents = { { "Key_String_UpgradeService_Started", 
										"Iniciando el servicio de actualización." }, 	//$NON-NLS-1,$NON-NLS-2
					 { "Key_String_UpgradeService_Stopped", 
							"Deteniendo el servicio de actualización." }, 											//$NON-NLS-1,$NON-NLS-2
					 { "Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete", 
							"No se ha realizado la instalación del Servidor de inventario o no se ha completado. Vuelva a instalarlo." },//$NON-NLS-1,$NON-NLS-2
					 { "Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate", 
							"Se han migrado los archivos .STR del residuo DBDIR." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP", 
						"Se han copiado los archivos .ZIP del residuo DBDIR en DBDIRCONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP", 
						"Se han copiado los archivos .ZIP del residuo ENTPUSHDBDIR en ENTPUSHZIPCONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR", 
						"Se han copiado los archivos .STR del residuo ENTPUSHDBDIR en ENTPUSHSTRCONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR", 
						"Se han copiado los archivos .STR del residuo ENTMERGEDBDIR en ENTMERGECONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP", 
						"Se han copiado los archivos .STR y .PRP del residuo DBDIRTEMP en DBDIRTEMPCONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_Migration_Done", 
						"Se han migrado todos los archivos de residuo." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Scheme_Migration", 
						"El servicio de actualización está migrando el esquema." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Data_Migration", 
						"El servicio de actualización está migrando los datos." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Correct_IRQ", 
						"El servicio de actualización está corrigiendo las asociaciones IRQ" },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Correct_Request_Full_Scan", 
						"El servicio de actualización está definiendo la petición de exploración completa a la estación de trabajo."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB", 
						"El servicio de actualización está ejecutando algunos de los guiones de esquema." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Add_i18n_Enum_Tables", 
						"El servicio de actualización está ejecutando asignadores enumerados." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Set_Ready_State", 
						"El servicio de actualización está definiendo el estado de la base de datos como Listo." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_DB_Ready_State", 
						"Ya se ha definido la base de datos al estado Listo."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Clean_Resources", 
						"El servicio de actualización está intentando liberar los recursos."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Exit_Error", 
						"Se ha producido un error. El servicio de actualización saldrá ahora." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_DB_Migration_Completed_Successfully", 
						"Se ha migrado la base de datos." },//$NON-NLS-1,$NON-NLS-2
				};
}
