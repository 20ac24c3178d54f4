/*
 * Supplies the Portuguese strings, plus one dialog font, for the package utilities snap-ins:
 * migrating legacy policy packages, reporting policies and package associations, and migrating
 * workstation groups. ListResourceBundle calls getContents, turns the returned pairs into a key
 * map, and serves lookups from it. Callers fetch entries by key through the ResourceBundle that
 * getBundle returns for a Portuguese locale.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The suffix carries only a language, so a country variant such as pt_BR falls back to this class
 * when no class for that variant exists. For example, getString("MIGRATION_CONTAINER_TEXT") then
 * returns "&Migrar de:".
 */
public class packageUtilsResourceBundle_pt extends ListResourceBundle {
	/**
	 * Hands back the shared static array directly. ListResourceBundle reads it when it first needs
	 * to look up a key.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Carries the same keys, in the same order, as the Japanese and Chinese tables, so a lookup
	 * that succeeds for one of these locales also succeeds for the others. Ampersands in labels
	 * are stored exactly as written, even mid-word as in "Visuali&zar Apenas". If a key appeared
	 * twice, the later row would replace the earlier one when the map is built.
	 */
	private static final Object[][] contents = {
		// Standard buttons
		{"CANCEL", "Cancelar"},
		{"HELP", "Ajuda"},
		{"OK", "OK"},
			
		// Property page tab
	    {"ZENWORKS_PAGE_TAB", "ZENworks"},	
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
																	
		// Snapin handler information
	    {"MIGRATION_SNAPIN_LABEL", "Migrar Pacotes de Políticas Le&gadas"},
	    {"MIGRATION_SNAPIN_NAME", "Migrar Pacotes de Políticas"},
	    {"MIGRATION_SNAPIN_DESCRIPTION", "Migrar Pacotes de Políticas"},
	    {"MIGRATION_DLG_TITLE", "Migrar Pacotes de Políticas"},
	    {"MIGRATION_CONTAINER_TEXT", "&Migrar de:"},
	    {"MIGRATION_SUBCONTAINER_LABEL", "Incluir &Subcontainers"},
	    {"MIGRATION_PREVIEW_LABEL", "Visuali&zar Apenas"},
	    {"MIGRATION_SELECT_RULE_LABEL", "Selecione a convenção de nomeação de pacotes de políticas para os novos pacotes"},
	    {"MIGRATION_DEFAULT_NAME_LABEL", "Digite o nome padrão a ser usado na nomeação dos pacotes migrados"},
	    {"MIGRATION_USER_NAME_LABEL", "Nome do pacote de &usuários:"},
	    {"MIGRATION_WORKSTATION_NAME_LABEL", "Nome do pacote de estações de &trabalho:"},
	    {"MIGRATION_CONTAINER_NAME_LABEL", "Nome do pacote de &containers:"},
	    
	    {"MIGRATION_CREATE_NEW_RB", "Criar &novo nome de pacote"},
	    {"MIGRATION_RETAIN_OLD_RB", "Manter n&ome de pacote antigo"},
	    {"MIGRATION_DEFAULT_LIST", "Usar a convenção de nomeação padrão"},	
	    {"MIGRATION_PROMPT_LIST", "Solicitar entrada do usuário (não pode ser executado de forma autônoma)"},
	    {"MIGRATION_USE9X_LIST", "Usar o nome do pacote 9x antigo"},
	    {"MIGRATION_USENT_LIST", "Usar o nome do pacote NT antigo"},
	    {"MIGRATION_CANT_RETAIN_TEXT", "Se o nome não puder ser mantido devido à combinação de pacotes, selecione o modo como o novo pacote de políticas deverá ser nomeado."},

	    {"REPORTPOL_SNAPIN_LABEL", "&Relatório de Políticas e Pacotes"},
	    {"REPORTPOL_SNAPIN_NAME", "Relatório de Políticas e Pacotes"},
	    {"REPORTPOL_SNAPIN_DESCRIPTION", "Relatório de Políticas e Pacotes"},
	    {"REPORTPOL_DLG_TITLE", "Relatório de Políticas e Pacotes"},
	    {"REPORTPOL_CONTAINER_TEXT", "&Reportar de:"},
	    {"REPORTPOL_SUBCONTAINER_LABEL", "Incluir &Subcontainers"},
	    
	    {"REPORTPOL_EFFECTIVE_POLICIES", "Relatório de Políticas &Efetivas"},
	    {"REPORTPOL_PACKAGE_ASSOCIATION", "Relatório de Associação de &Pacotes"},

	    // Workstation group migration
	    {"WSGROUP_MIGRATION_SNAPIN_LABEL", "Migrar Grupos de &Estação de Trabalho Legados"},
	    {"WSGROUP_MIGRATION_SNAPIN_NAME", "Migrar Grupos de Estação de Trabalho"},
	    {"WSGROUP_MIGRATION_SNAPIN_DESCRIPTION", "Migrar Grupos de Estação de Trabalho"},
	    {"WSGROUP_MIGRATION_DLG_TITLE", "Migrar Grupos de Estação de Trabalho"},
	    {"WSGROUP_MIGRATION_CONTAINER_TEXT", "&Migrar de:"},
	    {"WSGROUP_MIGRATION_SUBCONTAINER_LABEL", "Incluir &Subcontainers"},
	    {"WSGROUP_MIGRATION_PREVIEW_LABEL", "Visuali&zar Apenas"},
	    
		// Snapin Collection Banners	
		{"Snapin-Collection-Name", "ZENworks Desktop Management"},
		{"Snapin-Collection-Description", "Snap-ins do ZENworks Desktop Management para configuração de políticas"},
			
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Acme Software Co. Todos os direitos reservados."},
		{"Snapin-Collection-Vendor-Name", "Acme Software Co."},
		{"Snapin-Collection-Vendor-Address", "100 Sample Road, Anytown, ST  00000-0000"},
			
		{"Snapin-Collection-Vendor-Support-URL", "support.vendor.example"}, 
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};
	
	
}
