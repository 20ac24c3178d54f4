/*
 * Supplies the Spanish wording of the upgrade service's progress, result and error messages as a
 * static table of key/value pairs. When a caller asks ResourceBundle.getBundle for a locale whose
 * language is es, the _es suffix on this class name is what makes the library load it. Messages
 * are then fetched one at a time by key, and the keys must match the German and French tables and
 * the callers character for character. Only the key strings matter for lookup; the position of a
 * row in the table does not.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies all lookup logic, so the subclass only provides the contents.
 * getKeys also reports keys inherited from any parent bundle, not just the ones listed here.
 */
public class UpgradeServiceResourceBundle_es extends ListResourceBundle
{
	/**
	 * The base class calls this once, when the first message is requested, and keeps the map built
	 * from it for later calls. If a key appears twice in the rows, the map holds only one value
	 * for it, so each key should appear once. A row with a null key or a null value makes that
	 * first lookup throw.
	 */
	public Object[][] getContents()
	{
		// The array returned is the static field itself rather than a fresh copy.
		return contents;
	}

	/**
	 * Each row holds a key and its Spanish text. Spelling differences between related keys, such
	 * as Scheme versus Schema, are significant, because lookup compares whole strings. A key that
	 * a caller asks for but that is missing from this table is resolved through the parent chain.
	 * If no bundle in that chain has it, getString throws MissingResourceException rather than
	 * returning null.
	 */
	static final Object[][] contents =
	{
			{ "Key_String_UpgradeService_Started"	,"Iniciando el servicio de actualización."},
			{ "Key_String_UpgradeService_Stopped"	,"Deteniendo el servicio de actualización."},
			{ "Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete"	,"No se ha realizado la instalación del Servidor de inventario o no se ha completado. Vuelva a instalarlo."},
			{ "Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate"	,"Se han migrado los archivos .STR del residuo DBDIR."},
		    { "Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP"	,"Se han copiado los archivos .ZIP del residuo DBDIR en DBDIRCONV."},
			{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP"	,"Se han copiado los archivos .ZIP del residuo ENTPUSHDBDIR en ENTPUSHZIPCONV."},
			{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR"	,"Se han copiado los archivos .STR del residuo ENTPUSHDBDIR en ENTPUSHSTRCONV."},
			{ "Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR"	,"Se han copiado los archivos .STR del residuo ENTMERGEDBDIR en ENTMERGECONV."},
			{ "Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP"	,"Se han copiado los archivos .STR y .PRP del residuo DBDIRTEMP en DBDIRTEMPCONV."},
			{ "Key_String_UpgradeService_Residue_Files_Migration_Done"	,"Se han migrado todos los archivos de residuo."},
			{ "Key_String_UpgradeService_Scheme_Migration"	, "El servicio de actualización está migrando el esquema de la base de datos de inventario de ZENworks for Desktops 3.2 de Novell a la versión 4."},
			{ "Key_String_UpgradeService_Data_Migration"	, "El servicio de actualización está migrando los datos la base de datos de inventario de ZENworks for Desktops 3.2 de Novell a la versión 4."},
			{ "Key_String_UpgradeService_Correct_IRQ"	, "El servicio de actualización está corrigiendo las asociaciones IRQ"},
			{ "Key_String_UpgradeService_Correct_Request_Full_Scan"	, "El servicio de actualización está definiendo la petición de exploración completa a la estación de trabajo."},
			{ "Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB"	, "El servicio de actualización está ejecutando algunos de los guiones de esquema."},
			{ "Key_String_UpgradeService_Add_i18n_Enum_Tables"	, "El servicio de actualización está ejecutando asignadores enumerados."},
			{ "Key_String_UpgradeService_Add_i18n_Enum_Tables_Trigger"	, "El servicio de actualización está añadiendo activadores de asignadores de enumeraciones."},
			{ "Key_String_UpgradeService_Scheme_Migration_To_ZEN6.5"	, "El servicio de actualización está migrando el esquema a ZENworks 6.5."},
			{ "Key_String_UpgradeService_Data_Migration_To_ZEN6.5"	, "El servicio de actualización está migrando los datos a ZENworks 6.5."},
			{ "Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN6.5"	, "El servicio de actualización está ejecutando asignadores de enumeración para ZENworks 6.5."},
			{ "Key_String_UpgradeService_Add_Internal_Easy_Views_for_ZEN6.5"	, "El servicio de actualización está añadiendo vistas sencillas internas para ZENworks 6.5."},
			{ "Key_String_UpgradeService_Schema_Migration_To_ATLAS"	, "El servicio de actualización está migrando el esquema a ZENworks 6.5 SP1."},
			{ "Key_String_UpgradeService_Data_Migration_To_ATLAS"	, "El servicio de actualización está migrando los datos a ZENworks 6.5 SP1."},
			{ "Key_String_UpgradeService_Schema_Migration_To_ATLASPerfPatch"	, "El servicio de actualización está migrando el esquema a ZENworks 7.0."},
			{ "Key_String_UpgradeService_Data_Migration_To_ATLASPerfPatch"	, "El servicio de actualización está migrando los datos a ZENworks 7.0."},
			{ "Key_String_UpgradeService_Add_Easy_Views_for_ATLAS"	, "El servicio de actualización está añadiendo vistas sencillas internas para ZENworks 6.5 SP1."},
			{ "Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN7SP1"	, "El servicio de actualización está ejecutando asignadores enum para ZENworks 7 SP1."},
			{ "Key_String_UpgradeService_Schema_Migration_To_ZEN7SP1"	, "El servicio de actualización está migrando el esquema a ZENworks 7 SP1."},
			{ "Key_String_UpgradeService_Set_Ready_State"	, "El servicio de actualización está definiendo el estado de la base de datos como Listo."},
			{ "Key_String_UpgradeService_DB_Ready_State"	, "Ya se ha definido la base de datos al estado Listo."},
			{ "Key_String_UpgradeService_Clean_Resources" 	,"El servicio de actualización está intentando liberar los recursos."},
			{ "Key_String_UpgradeService_Exit_Error", "Se ha producido un error. El servicio de actualización saldrá ahora."},
		    { "Key_String_UpgradeService_DB_Migration_Completed_Successfully"	, "Se ha migrado la base de datos."}
	};

}
