package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * Portuguese bundle in the UpgradeServiceResourceBundle family. ResourceBundle.getBundle selects
 * it for pt locales, such as pt or pt_BR, by its class-name suffix. Keys missing here fall back to
 * the parent (base) bundle, and only when no bundle has the key does getString throw
 * MissingResourceException.
 */
public class UpgradeServiceResourceBundle_pt extends ListResourceBundle {

	/**
	 * Override of getContents in ListResourceBundle.
	 */
	public Object[][] getContents() {
		// Every call hands back the same static array; no copy is made.
		return contents;
	}

	static final Object[][] contents = {

			// Key:String_UpgradeService_Started
			//Original:Starting Upgrade Service.
			{"Key_String_UpgradeService_Started" , "Iniciando Servi\u00e7o de Upgrade." },

			// Key:String_UpgradeService_Stopped
			// Original:Stopping Upgrade Service.
			{"Key_String_UpgradeService_Stopped" , "Interrompendo Servi\u00e7o de Upgrade." },

			// Key:String_UpgradeService_Residue_Files_ServerInstall_Incomplete
			// Original:Inventory Server installation is incomplete or Unsuccessful. Re-Install Inventory Server.
			{"Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete" , "A instala\u00e7\u00e3o do Servidor de Invent\u00e1rio est\u00e1 incompleta ou foi malsucedida. Reinstale o Servidor de Invent\u00e1rio." },

			// Key:String_UpgradeService_Residue_Files_DBDir_STR_Migrate
			// Original:Residue DBDIR\\*.STR Files are migrated successfully.
			{"Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate" , "Os arquivos de res\u00edduo .STR do DBDIR foram migrados com \u00eaxito." },

			// Key:String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP
			// Original:Residue DBDIR\\*.ZIP Files are copied successfully into DBDIRCONV.
			{"Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP" , "Os arquivos de res\u00edduo .ZIP do DBDIR foram copiados com \u00eaxito para DBDIRCONV." },

			// Key:String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP
			// Original:Residue ENTPUSHDBDIR\\*.ZIP Files are copied successfully into ENTPUSHZIPCONV.
			{"Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP" , "Os arquivos de res\u00edduo .ZIP do ENTPUSHDBDIR foram copiados com \u00eaxito para ENTPUSHZIPCONV." },

			// Key:String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR
			// Original:Residue ENTPUSHDBDIR\\*.STR Files are copied successfully into ENTPUSHSTRCONV.
			{"Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR" , "Os arquivos de res\u00edduo .STR do ENTPUSHDBDIR foram copiados com \u00eaxito para ENTPUSHSTRCONV." },

			// Key:String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR
			// Original:Residue ENTMERGEDBDIR\\*.STR Files are copied successfully into ENTMERGECONV.
			{"Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR" , "Os arquivos de res\u00edduo .STR do ENTMERGEDBDIR foram copiados com \u00eaxito para ENTMERGECONV." },

			// Key:String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP
			// Original:Residue DBDIRTEMP\\*.STR/PRP Files are copied successfully into DBDIRTEMPCONV.
			{"Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP" , "Os arquivos de res\u00edduo .STR e .PRP do DBDIRTEMP foram copiados com \u00eaxito para DBDIRTEMPCONV." },

			// Key:String_UpgradeService_Residue_Files_Migration_Done
			// Original:All residue files are migrated successfully.
			{"Key_String_UpgradeService_Residue_Files_Migration_Done" , "Todos os arquivos de res\u00edduo foram migrados com \u00eaxito." },

			// Key=String_UpgradeService_Scheme_Migration
			// Original=UpgradeService is migrating the Inventory database schema from Novell ZENworks for Desktops 3.2 to 4.
			{"Key_String_UpgradeService_Scheme_Migration", "O servi\u00e7o de Upgrade est\u00e1 migrando o esquema de banco de dados de invent\u00e1rio do Novell ZENworks for Desktops 3.2 para a vers\u00e3o 4."},

			// Key=String_UpgradeService_Data_Migration
			// Original=UpgradeService is migrating the data from Novell ZENworks for Desktops 3.2 Inventory Database to 4.
			{"Key_String_UpgradeService_Data_Migration", "O servi\u00e7o de Upgrade est\u00e1 migrando os dados do Novell ZENworks for Desktops 3.2 para a vers\u00e3o 4."},

			// Key=String_UpgradeService_Correct_IRQ
			// Original=UpgradeService is correcting the IRQ associations
			{"Key_String_UpgradeService_Correct_IRQ", "O Servi\u00e7o de Upgrade est\u00e1 corrigindo as associa\u00e7\u00f5es IRQ"},

			// Key=String_UpgradeService_Correct_Request_Full_Scan
			// Original=UpgradeService is setting the request for Full-scan on workstations.

			{"Key_String_UpgradeService_Correct_Request_Full_Scan", "O Servi\u00e7o de Upgrade est\u00e1 definindo a solicita\u00e7\u00e3o de explora\u00e7\u00e3o completa para a esta\u00e7\u00e3o de trabalho."},

			// Key:String_UpgradeService_Migrated_IndyDB_TO_P1DB
			// Original:UpgradeService is executing some of the schema scripts.
			{"Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB" , "O Servi\u00e7o de Upgrade est\u00e1 executando alguns dos scripts de esquema." },

			// Key=String_UpgradeService_Add_i18n_Enum_Tables
			// Original=UpgradeService is executing enum mappers.
			{"Key_String_UpgradeService_Add_i18n_Enum_Tables", "O Servi\u00e7o de Upgrade est\u00e1 executando mapeadores enum."},

			// Key=String_UpgradeService_Add_i18n_Enum_Tables_Trigger
			// Original=UpgradeService is adding enum mappers triggers.
			{"Key_String_UpgradeService_Add_i18n_Enum_Tables_Trigger", "O servi\u00e7o de Upgrade est\u00e1 adicionando acionadores do mapeador enum."},

			// Key=String_UpgradeService_Scheme_Migration_To_ZEN6.5
			// Original=UpgradeService is migrating the schema to ZENworks 6.5

			{"Key_String_UpgradeService_Scheme_Migration_To_ZEN6.5", "O servi\u00e7o de Upgrade est\u00e1 migrando o esquema para o ZENworks 6.5."},

			// Key=String_UpgradeService_Data_Migration_To_ZEN6.5
			// Original=UpgradeService is migrating the data to ZENworks 6.5.
			{"Key_String_UpgradeService_Data_Migration_To_ZEN6.5", "O servi\u00e7o de Upgrade est\u00e1 migrando os dados para o ZENworks 6.5."},

			// Key=String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN6.5
			// Original= UpgradeService is executing enum mappers for ZENworks 6.5 .
			{"Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN6.5", "O servi\u00e7o de Upgrade est\u00e1 executando mapeadores enum para o ZENworks 6.5."},

			// Key=String_UpgradeService_Add_Internal_Easy_Views_for_ZEN6.5
			// Original= UpgradeService is adding Internal Easy Views for ZENworks 6.5 .
			{"Key_String_UpgradeService_Add_Internal_Easy_Views_for_ZEN6.5", "O servi\u00e7o de Upgrade est\u00e1 adicionando telas internas f\u00e1ceis para o ZENworks 6.5."},

			// Key=String_UpgradeService_Schema_Migration_To_ATLAS
			// Original=UpgradeService is migrating the data to ZENworks 6.5 SP1.
			{"Key_String_UpgradeService_Schema_Migration_To_ATLAS", "O servi\u00e7o de Upgrade est\u00e1 migrando o esquema para o ZENworks 6.5 SP1."},

			// Key=String_UpgradeService_Data_Migration_To_ATLAS
			// Original=UpgradeService is migrating the data to ZENworks 6.5 SP1.
			{"Key_String_UpgradeService_Data_Migration_To_ATLAS", "O servi\u00e7o de Upgrade est\u00e1 migrando os dados para o ZENworks 6.5 SP1."},

			// Key=String_UpgradeService_Schema_Migration_To_ATLASPerfPatch
			// Original=UpgradeService is migrating the schema to ZENworks 7.0.
			{"Key_String_UpgradeService_Schema_Migration_To_ATLASPerfPatch", "O servi\u00e7o de Upgrade est\u00e1 migrando o esquema para o ZENworks 7.0."},

			// Key=String_UpgradeService_Data_Migration_To_ATLASPerfPatch
			// Original=UpgradeService is migrating the data to ZENworks 7.0.
			{"Key_String_UpgradeService_Data_Migration_To_ATLASPerfPatch", "O servi\u00e7o de Upgrade est\u00e1 migrando os dados para o ZENworks 7.0."},

			// Key=String_UpgradeService_Add_Easy_Views_for_ATLAS
			// Original= UpgradeService is adding Internal Easy Views for ZENworks 6.5 SP1.
			{"Key_String_UpgradeService_Add_Easy_Views_for_ATLAS", "O servi\u00e7o de Upgrade est\u00e1 adicionando telas internas f\u00e1ceis para o ZENworks 6.5 SP1."},

			// Key=String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN7SP1
			// Original=UpgradeService is executing enum mappers for ZENworks 7 SP1 .
			{"Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN7SP1", "O Servi\u00e7o de Upgrade est\u00e1 executando mapeadores enum para o ZENworks 7 SP1."},

			// Key=String_UpgradeService_Schema_Migration_To_ZEN7SP1
			// Original=UpgradeService is migrating the schema to ZENworks 7 SP1.
			{"Key_String_UpgradeService_Schema_Migration_To_ZEN7SP1", "O servi\u00e7o de Upgrade est\u00e1 migrando o esquema para o ZENworks 7 SP1."},

			// Key:String_UpgradeService_Set_Ready_State
			// Original:UpgradeService is setting Database Status to Ready.
			{"Key_String_UpgradeService_Set_Ready_State" , "O Servi\u00e7o de Upgrade est\u00e1 definindo o status do banco de dados como Pronto." },

			// Key:String_UpgradeService_DB_Ready_State
			// Original:Database state has been already set to Ready.
			{"Key_String_UpgradeService_DB_Ready_State" , "O estado do banco de dados j\u00e1 foi definido como Pronto." },

			// Key=String_UpgradeService_Clean_Resources
			// Original=UpgradeService is trying to release resources.
			{"Key_String_UpgradeService_Clean_Resources", "O Servi\u00e7o de Upgrade est\u00e1 tentando liberar os recursos."},

			// Key:String_UpgradeService_Exit_Error
			// Original:Error Occurred.UpgradeService is going for an immediate exit.
			{"Key_String_UpgradeService_Exit_Error" , "Erro. O Servi\u00e7o de Upgrade ser\u00e1 encerrado agora." },

			// Key:String_UpgradeService_DB_Migration_Completed_Successfully
			// Original:Database is migrated successfully.
			{"Key_String_UpgradeService_DB_Migration_Completed_Successfully" , "O banco de dados foi migrado com \u00eaxito." },

	}; // end of contents
}
