package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * Japanese bundle in the UpgradeServiceResourceBundle family. ResourceBundle.getBundle picks this
 * class for any Japanese locale, such as ja or ja_JP, because it matches on the class-name suffix.
 * A key absent here is looked up in the parent (base) bundle, and only when no bundle has it does
 * getString throw MissingResourceException.
 */
public class UpgradeServiceResourceBundle_ja extends ListResourceBundle {

	/**
	 * Override of getContents in ListResourceBundle.
	 */
	public Object[][] getContents() {
		// Every call returns the same static array, not a copy. ListResourceBundle builds its key
		// lookup from these rows.
		return contents;
	}

	static final Object[][] contents = {

			// Key:String_UpgradeService_Started
			//Original:Starting Upgrade Service.
			{"Key_String_UpgradeService_Started" , "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u3092\u958b\u59cb\u3057\u3066\u3044\u307e\u3059\u3002" }, 

			// Key:String_UpgradeService_Stopped
			// Original:Stopping Upgrade Service.
			{"Key_String_UpgradeService_Stopped" , "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u3092\u505c\u6b62\u3057\u3066\u3044\u307e\u3059\u3002" },				

			// Key:String_UpgradeService_Residue_Files_ServerInstall_Incomplete
			// Original:Inventory Server installation is incomplete or Unsuccessful. Re-Install Inventory Server.
			{"Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete" , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u4e0d\u5b8c\u5168\u3067\u3042\u308b\u304b\u3001\u5931\u6557\u3057\u3066\u3044\u307e\u3059\u3002\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d0\u3092\u518d\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u307e\u3059\u3002" },

			// Key:String_UpgradeService_Residue_Files_DBDir_STR_Migrate
			// Original:Residue DBDIR\\*.STR Files are migrated successfully.
			{"Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate" , "DBDIR\u306e\u6b8b\u7559.STR\u30d5\u30a1\u30a4\u30eb\u306f\u6b63\u5e38\u306b\u79fb\u884c\u3055\u308c\u307e\u3057\u305f\u3002" },		

			// Key:String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP
			// Original:Residue DBDIR\\*.ZIP Files are copied successfully into DBDIRCONV.
			{"Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP" , "DBDIR\u306e\u6b8b\u7559.ZIP\u30d5\u30a1\u30a4\u30eb\u306f\u6b63\u5e38\u306bDBDIRCONV\u306b\u30b3\u30d4\u30fc\u3055\u308c\u307e\u3057\u305f" },				

			// Key:String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP
			// Original:Residue ENTPUSHDBDIR\\*.ZIP Files are copied successfully into ENTPUSHZIPCONV.
			{"Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP" , "ENTPUSHDBDIR\u306e\u6b8b\u7559.ZIP\u30d5\u30a1\u30a4\u30eb\u306f\u6b63\u5e38\u306bENTPUSHZIPCONV\u306b\u30b3\u30d4\u30fc\u3055\u308c\u307e\u3057\u305f\u3002" },

			// Key:String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR
			// Original:Residue ENTPUSHDBDIR\\*.STR Files are copied successfully into ENTPUSHSTRCONV.
			{"Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR" , "ENTPUSHDBDIR\u306e\u6b8b\u7559.STR\u30d5\u30a1\u30a4\u30eb\u306f\u6b63\u5e38\u306bENTPUSHSTRCONV\u306b\u30b3\u30d4\u30fc\u3055\u308c\u307e\u3057\u305f\u3002" },

			// Key:String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR
			// Original:Residue ENTMERGEDBDIR\\*.STR Files are copied successfully into ENTMERGECONV.
			{"Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR" , "ENTMERGEDBDIR\u306e\u6b8b\u7559.STR\u30d5\u30a1\u30a4\u30eb\u306f\u6b63\u5e38\u306bENTMERGECONV\u306b\u30b3\u30d4\u30fc\u3055\u308c\u307e\u3057\u305f\u3002" },				

			// Key:String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP
			// Original:Residue DBDIRTEMP\\*.STR/PRP Files are copied successfully into DBDIRTEMPCONV.
			{"Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP" , "DBDIRTEMP\u306e\u6b8b\u7559.STR\u304a\u3088\u3073.PRP\u30d5\u30a1\u30a4\u30eb\u306f\u6b63\u5e38\u306bDBDIRTEMPCONV\u306b\u30b3\u30d4\u30fc\u3055\u308c\u307e\u3057\u305f\u3002" },	

			// Key:String_UpgradeService_Residue_Files_Migration_Done
			// Original:All residue files are migrated successfully.
			{"Key_String_UpgradeService_Residue_Files_Migration_Done" , "\u3059\u3079\u3066\u306e\u6b8b\u7559\u30d5\u30a1\u30a4\u30eb\u306f\u6b63\u5e38\u306b\u79fb\u884c\u3055\u308c\u307e\u3057\u305f\u3002" },					

			// Key=String_UpgradeService_Scheme_Migration
			// Original=UpgradeService is migrating the Inventory database schema from Novell ZENworks for Desktops 3.2 to 4.
			{"Key_String_UpgradeService_Scheme_Migration", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30b9\u30ad\u30fc\u30de\u3092Novell ZENworks for Desktops 3.2\u304b\u30894\u306b\u79fb\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Data_Migration
			// Original=UpgradeService is migrating the data from Novell ZENworks for Desktops 3.2 Inventory Database to 4.
			{"Key_String_UpgradeService_Data_Migration", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u30c7\u30fc\u30bf\u3092Novell ZENworks for Desktops 3.2\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u30894\u306b\u79fb\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Correct_IRQ
			// Original=UpgradeService is correcting the IRQ associations
			{"Key_String_UpgradeService_Correct_IRQ", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306fIRQ\u306e\u95a2\u9023\u4ed8\u3051\u3092\u4fee\u6b63\u3057\u3066\u3044\u307e\u3059"},

			// Key=String_UpgradeService_Correct_Request_Full_Scan
			// Original=UpgradeService is setting the request for Full-scan on workstations.
			{"Key_String_UpgradeService_Correct_Request_Full_Scan", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306b\u5bfe\u3059\u308b\u30d5\u30eb\u30b9\u30ad\u30e3\u30f3\u8981\u6c42\u3092\u8a2d\u5b9a\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key:String_UpgradeService_Migrated_IndyDB_TO_P1DB
			// Original:UpgradeService is executing some of the schema scripts.
			{"Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB" , "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u4e00\u90e8\u306e\u30b9\u30ad\u30fc\u30de\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u5b9f\u884c\u3057\u3066\u3044\u307e\u3059\u3002" }, 

			// Key=String_UpgradeService_Add_i18n_Enum_Tables
			// Original=UpgradeService is executing enum mappers.
			{"Key_String_UpgradeService_Add_i18n_Enum_Tables", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306fenum\u30de\u30c3\u30d1\u3092\u5b9f\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Add_i18n_Enum_Tables_Trigger
			// Original=UpgradeService is adding enum mappers triggers.
			{"Key_String_UpgradeService_Add_i18n_Enum_Tables_Trigger", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306fenum\u30de\u30c3\u30d1\u306e\u30c8\u30ea\u30ac\u3092\u8ffd\u52a0\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Scheme_Migration_To_ZEN6.5
			// Original=UpgradeService is migrating the schema to ZENworks 6.5

			{"Key_String_UpgradeService_Scheme_Migration_To_ZEN6.5", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u30b9\u30ad\u30fc\u30de\u3092ZENworks 6.5\u306b\u79fb\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Data_Migration_To_ZEN6.5
			// Original=UpgradeService is migrating the data to ZENworks 6.5.
			{"Key_String_UpgradeService_Data_Migration_To_ZEN6.5", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u30c7\u30fc\u30bf\u3092ZENworks 6.5\u306b\u79fb\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN6.5
			// Original= UpgradeService is executing enum mappers for ZENworks 6.5 .
			{"Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN6.5", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306fZENworks 6.5\u306e\u5217\u6319\u30de\u30c3\u30d1\u3092\u5b9f\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Add_Internal_Easy_Views_for_ZEN6.5
			// Original= UpgradeService is adding Internal Easy Views for ZENworks 6.5 .
			{"Key_String_UpgradeService_Add_Internal_Easy_Views_for_ZEN6.5", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306fZENworks 6.5\u306e\u5185\u90e8\u7c21\u6613\u30d3\u30e5\u30fc\u3092\u8ffd\u52a0\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Schema_Migration_To_ATLAS
			// Original=UpgradeService is migrating the data to ZENworks 6.5 SP1.
			{"Key_String_UpgradeService_Schema_Migration_To_ATLAS", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u30c7\u30fc\u30bf\u3092ZENworks 6.5 SP1\u306b\u79fb\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Data_Migration_To_ATLAS
			// Original=UpgradeService is migrating the data to ZENworks 6.5 SP1.
			{"Key_String_UpgradeService_Data_Migration_To_ATLAS", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u30c7\u30fc\u30bf\u3092ZENworks 6.5 SP1\u306b\u79fb\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Schema_Migration_To_ATLASPerfPatch
			// Original=UpgradeService is migrating the schema to ZENworks 7.0.
			{"Key_String_UpgradeService_Schema_Migration_To_ATLASPerfPatch", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u30b9\u30ad\u30fc\u30de\u3092ZENworks 7.0\u306b\u79fb\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Data_Migration_To_ATLASPerfPatch
			// Original=UpgradeService is migrating the data to ZENworks 7.0.
			{"Key_String_UpgradeService_Data_Migration_To_ATLASPerfPatch", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u30c7\u30fc\u30bf\u3092ZENworks 7.0\u306b\u79fb\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Add_Easy_Views_for_ATLAS
			// Original= UpgradeService is adding Internal Easy Views for ZENworks 6.5 SP1.
			{"Key_String_UpgradeService_Add_Easy_Views_for_ATLAS", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306fZENworks 6.5 SP1\u306e\u5185\u90e8\u7c21\u6613\u30d3\u30e5\u30fc\u3092\u8ffd\u52a0\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN7SP1
			// Original=UpgradeService is executing enum mappers for ZENworks 7 SP1 .
			{"Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN7SP1", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u3001ZENworks 7\u7528\u306eenum\u30de\u30c3\u30d1\u3092\u5b9f\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key=String_UpgradeService_Schema_Migration_To_ZEN7SP1
			// Original=UpgradeService is migrating the schema to ZENworks 7 SP1.
			{"Key_String_UpgradeService_Schema_Migration_To_ZEN7SP1", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u30b9\u30ad\u30fc\u30de\u3092ZENworks 7 SP1\u306b\u79fb\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key:String_UpgradeService_Set_Ready_State
			// Original:UpgradeService is setting Database Status to Ready.
			{"Key_String_UpgradeService_Set_Ready_State" , "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30b9\u30c6\u30fc\u30bf\u30b9\u3092\u6e96\u5099\u5b8c\u4e86\u72b6\u614b\u306b\u8a2d\u5b9a\u3057\u3066\u3044\u307e\u3059\u3002" }, 

			// Key:String_UpgradeService_DB_Ready_State
			// Original:Database state has been already set to Ready.
			{"Key_String_UpgradeService_DB_Ready_State" , "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u3059\u3067\u306b\u6e96\u5099\u5b8c\u4e86\u72b6\u614b\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002" }, 

			// Key=String_UpgradeService_Clean_Resources
			// Original=UpgradeService is trying to release resources.
			{"Key_String_UpgradeService_Clean_Resources", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u30ea\u30bd\u30fc\u30b9\u3092\u89e3\u653e\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059\u3002"},

			// Key:String_UpgradeService_Exit_Error
			// Original:Error Occurred.UpgradeService is going for an immediate exit.
			{"Key_String_UpgradeService_Exit_Error" , "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u30b5\u30fc\u30d3\u30b9\u306f\u76f4\u3061\u306b\u7d42\u4e86\u3057\u307e\u3059\u3002" }, 

			// Key:String_UpgradeService_DB_Migration_Completed_Successfully
			// Original:Database is migrated successfully.
			{"Key_String_UpgradeService_DB_Migration_Completed_Successfully" , "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u6b63\u5e38\u306b\u79fb\u884c\u3055\u308c\u307e\u3057\u305f\u3002" },

	}; // end of contents
}
