/*
 * Holds Portuguese versions of the messages logged or shown by an inventory upgrade service as it
 * starts, migrates residue files, schema and data, and shuts down. ResourceBundle.getBundle
 * returns an instance of this class for Portuguese locales under this base name. Callers then
 * fetch text by key through the methods inherited from ListResourceBundle. The pairs are read from
 * getContents once, at the first lookup, and kept in a map. A key not present here is searched for
 * in the parent bundles, and if none has it, MissingResourceException is thrown.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * Chosen by the _pt suffix. For a pt_BR locale, getBundle tries a _pt_BR class first and uses this
 * one when that class does not exist. Instantiation goes through the implicit public no-argument
 * constructor.
 */
public class UpgradeServiceResourceBundle_pt extends ListResourceBundle {

    /**
     * Returns the static contents array itself. ListResourceBundle expects each row to be a key at
     * index 0 and its localized text at index 1, with neither null.
     */
    public Object[][] getContents() {
	return contents;
    }

    /**
     * Holds 21 rows keyed identically to the callers' keys, with case significant. If a key were
     * repeated, only its final row would survive into the lookup map. Characters such as ç, ã and
     * ê require the source encoding used by the compiler to match the file. The $NON-NLS comments
     * mark the literals as intentionally not externalized for Eclipse.
     */
    static final Object[][] contents = { { "Key_String_UpgradeService_Started", 
											"Iniciando Serviço de Upgrade." }, 							//$NON-NLS-1,$NON-NLS-2
					 { "Key_String_UpgradeService_Stopped", 
											"Interrompendo Serviço de Upgrade." }, 						//$NON-NLS-1,$NON-NLS-2
					 { "Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete", 
											"A instalação do Servidor de Inventário está incompleta ou foi malsucedida. Reinstale o Servidor de Inventário." },//$NON-NLS-1,$NON-NLS-2
					 { "Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate", 
											"Os arquivos de resíduo .STR do DBDIR foram migrados com êxito."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP", 
										"Os arquivos de resíduo .ZIP do DBDIR foram copiados com êxito para DBDIRCONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP", 
										"Os arquivos de resíduo .ZIP do ENTPUSHDBDIR foram copiados com êxito para ENTPUSHZIPCONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR", 
										"Os arquivos de resíduo .STR do ENTPUSHDBDIR foram copiados com êxito para ENTPUSHSTRCONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR", 
										"Os arquivos de resíduo .STR do ENTMERGEDBDIR foram copiados com êxito para ENTMERGECONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP", 
										"Os arquivos de resíduo .STR e .PRP do DBDIRTEMP foram copiados com êxito para DBDIRTEMPCONV." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Residue_Files_Migration_Done", 
										"Todos os arquivos de resíduo foram migrados com êxito." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Scheme_Migration", 
										"O Serviço de Upgrade está migrando o esquema." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Data_Migration", 
										"O Serviço de Upgrade está migrando os dados." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Correct_IRQ", 
										"O Serviço de Upgrade está corrigindo as associações IRQ" },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Correct_Request_Full_Scan", 
										"O Serviço de Upgrade está definindo a solicitação de exploração completa para a estação de trabalho."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB", 
										"O Serviço de Upgrade está executando alguns dos scripts de esquema."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Add_i18n_Enum_Tables", 
										"O Serviço de Upgrade está executando mapeadores enum."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Set_Ready_State", 
										"O Serviço de Upgrade está definindo o status do banco de dados como Pronto."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_DB_Ready_State", 
										"O estado do banco de dados já foi definido como Pronto."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Clean_Resources", 
										"O Serviço de Upgrade está tentando liberar os recursos."},//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_Exit_Error", 
										"Erro. O Serviço de Upgrade será encerrado agora." },//$NON-NLS-1,$NON-NLS-2
					{ "Key_String_UpgradeService_DB_Migration_Completed_Successfully", 
										"O banco de dados foi migrado com êxito." },//$NON-NLS-1,$NON-NLS-2
			 };
}
