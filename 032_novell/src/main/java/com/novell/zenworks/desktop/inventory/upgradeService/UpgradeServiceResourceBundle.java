/*
 * Supplies the English text for upgrade-service messages as a ListResourceBundle, so that
 * UpgradeService can load it by its fully qualified class name through ResourceBundle.getBundle
 * and fetch each message by key. ListResourceBundle calls getContents when the bundle is loaded
 * and builds its key-to-text lookup from the returned rows. The shown UpgradeService reads the
 * started and stopped keys for console output. A key that is not present makes getString throw
 * MissingResourceException, so the keys here must match the callers' literals exactly.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * The strings for the Upgrade service will be added here.
 */

public class UpgradeServiceResourceBundle extends ListResourceBundle 
{
    /**
     * Returns the shared static table itself rather than a copy, and ListResourceBundle builds its
     * lookup from it, so the rows must not be changed at run time.
     */
    public Object[][] getContents() 
	{
        return contents;
    }

    /**
     * Each row is a two-element pair of key then message text; ListResourceBundle rejects a null
     * key or value with NullPointerException, and if a key appears twice the later row replaces
     * the earlier one.
     */
    static final Object[][] contents =
	{
		{"Key_String_UpgradeService_Started","Starting the Upgrade service."},
		{"Key_String_UpgradeService_Stopped","Stopping the upgrade service."},
		
		{"Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete",
			"The installation of the Inventory Server is incomplete or unsuccessful. " 
			+ "Reinstall Inventory Server."},
			
		{"Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate",
			"The DBDIR Residue .STR files have been successfully migrated."},
		
		{"Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP",
			"The DBDIR Residue .ZIP files have been successfully copied to DBDIRCONV."},
			
		{"Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP",
			"The ENTPUSHDBDIR Residue .ZIP files have been successfully copied to ENTPUSHZIPCONV."},
			
		{"Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR",
			"The ENTPUSHDBDIR Residue .STR files have been successfully copied to ENTPUSHSTRCONV."},
			
		{"Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR",
			"The ENTMERGEDBDIR Residue .STR files have been successfully copied to ENTMERGECONV."},
			
		{"Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP",
			"The DBDIRTEMP Residue .STR and .PRP files have been successfully copied to DBDIRTEMPCONV."},
			
		{"Key_String_UpgradeService_Residue_Files_Migration_Done",
			"All the Residue files have been successfully migrated."},
		
		{"Key_String_UpgradeService_Scheme_Migration","The Upgrade service is migrating the schema."},
		
		{"Key_String_UpgradeService_Data_Migration","The Upgrade service is migrating the data."},
		
		{"Key_String_UpgradeService_Correct_IRQ","The Upgrade service is correcting the IRQ associations"},
		
		{"Key_String_UpgradeService_Correct_Request_Full_Scan",
			"The Upgrade service is setting the full scan request to the workstation."},
		
		{"Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB",
			"The Upgrade service is running some of the schema scripts."},
			
		{"Key_String_UpgradeService_Add_i18n_Enum_Tables","The Upgrade service is running enum mappers."},
		
		{"Key_String_UpgradeService_Add_i18n_Enum_Tables_Trigger","The Upgrade service is adding enum mapper triggers."},
		
		{"Key_String_UpgradeService_Set_Ready_State",
			"The Upgrade service is setting the database status to the Ready state."},
			
		{"Key_String_UpgradeService_DB_Ready_State",
			"The database has already been set to the Ready state."},
			
		{"Key_String_UpgradeService_Clean_Resources","The Upgrade service is trying to free the resources."},
		
		{"Key_String_UpgradeService_Exit_Error","An error occurred. The Upgrade service will exit now."},
		
		{"Key_String_UpgradeService_DB_Migration_Completed_Successfully",
			"The database has been successfully migrated."}

	};
}
