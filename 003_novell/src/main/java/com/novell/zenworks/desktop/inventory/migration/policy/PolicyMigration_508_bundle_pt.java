/*
 * Supplies Portuguese text for the policy migration dialog as a ListResourceBundle. Each row of
 * the static table pairs a key with a translated string, and getContents hands that table to the
 * ResourceBundle machinery, which turns it into a lookup map on first use. The keys name panels,
 * labels, text fields, buttons and check boxes, mostly as _NAME and _DESC pairs. They must match
 * the keys of the other language bundles in the same family, so a lookup by key works whichever
 * locale is chosen.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the base name is this package's
 * PolicyMigration_508_bundle and the requested language is pt. The loader creates it through its
 * public no-argument constructor, which here is the implicit one.
 */
public class PolicyMigration_508_bundle_pt extends ListResourceBundle
{
	/**
	 * The contents of the bundles
	 */
	private static final Object[][] m_contents = {
		//Panel for Migration
		{"POLICY_MIG_INPUT_PANEL_NAME",
			"Painel de Entrada de Migração."},
		{"POLICY_MIG_INPUT_PANEL_DESC",
			"Especifique os detalhes da migração."},
		{"POLICY_MIG_ADDR_LABEL_NAME",
			"DNS/Endereço IP de Servidor"},
		{"POLICY_MIG_ADDR_LABEL_DESC",
			"Especifique o endereço IP ou o nome DNS do servidor."},
		{"POLICY_MIG_ADDR_TF_NAME",
			"Endereço"},
		{"POLICY_MIG_ADDR_TF_DESC",
			"Especifique o endereço IP ou o nome DNS do servidor."},
		{"POLICY_MIG_CTX_LABEL_NAME",
			"Contexto de Pesquisa do NDS"},
		{"POLICY_MIG_CTX_LABEL_DESC",
			"Especifique o contexto de pesquisa do NDS."},
		{"POLICY_MIG_CTX_BUTTON_LABEL",
			"Pesquisar"},
		{"POLICY_MIG_CTX_TF_NAME",
			"Contexto de Pesquisa do NDS"},
		{"POLICY_MIG_CTX_TF_DESC",
			"Selecione ou digite o contexto do NDS."},
		{"POLICY_MIG_BROWSE_ICON_DESC",
			"Pesquisar para selecionar o Contexto de Pesquisa do NDS"},
		{"POLICY_MIG_CTX_BUTTON_NAME",
			"Botão Pesquisar"},
		{"POLICY_MIG_CTX_BUTTON_DESC",
			"Selecione ou digite o contexto de pesquisa do NDS."},
		
		//Panel for the text area
		{"POLICY_MIG_TEXT_PANEL_NAME",
			"Painel de Texto."},
		{"POLICY_MIG_TEXT_PANEL_DESC",
			"Relata as políticas do ZENWorks 2."},
		{"POLICY_MIG_REPORT_LABEL_NAME",
			"Relatório"},
		{"POLICY_MIG_REPORT_LABEL_DESC",
			"Relatar todas as políticas do ZENWorks 2.0."},
		{"POLICY_MIG_REPORT_TA_NAME",
			"Área de Texto de Relatório."},
		{"POLICY_MIG_REPORT_TA_DESC",
			"Relata todas as políticas do ZENWorks 2.0 encontradas."},
		
		//Panel for the Containers
		{"POLICY_MIG_CONTAINER_PANEL_NAME",
			"Painel Container."},
		{"POLICY_MIG_CONTAINER_PANEL_DESC",
			"Painel Container."},
		
		//Panel for the Buttons
		{"POLICY_MIG_BUTTONS_PANEL_NAME",
			"Painel de Botões."},
		{"POLICY_MIG_BUTTONS_PANEL_DESC",
			"Você pode fazer todas as Operações de Migração de Política neste painel."},

		//Buttons for the Dialog
		{"POLICY_MIG_FIND_BUTTON_NAME",
			"Botão Encontrar"},
		{"POLICY_MIG_FIND_BUTTON_DESC",
			"Encontrar as políticas do ZENWorks 2.0"},
		{"POLICY_MIG_MIGRATE_BUTTON_NAME",
			"Botão Migrar"},
		{"POLICY_MIG_MIGRATE_BUTTON_DESC",
			"Iniciar migração de política."},
		{"POLICY_MIG_CLOSE_BUTTON_NAME",
			"Botão Fechar"},
		{"POLICY_MIG_CLOSE_BUTTON_DESC",
			"Feche a janela Migração de Política."},
		{"POLICY_MIG_HELP_BUTTON_NAME",
			"Botão Ajuda"},
		{"POLICY_MIG_HELP_BUTTON_DESC",
			"Ajuda da janela Migração de Política."},
		{"POLICY_MIG_SEARCH_SUB_NAME",
			"Caixa de Seleção Pesquisar Subcontainers."},
		{"POLICY_MIG_SEARCH_SUB_DESC",
			"Marque esta caixa para também pesquisar subcontainers."},
		{"POLICY_MIG_DB_NAME",
			"Caixa de Seleção Migrar Objetos Banco de Dados."},
		{"POLICY_MIG_DB_DESC",
			"Marque esta caixa para migrar objetos Banco de Dados."},
		{"POLICY_MIG_POL_NAME",
			"Caixa de Seleção Migrar Políticas."},
		{"POLICY_MIG_POL_DESC",
			"Marque esta caixa para migrar políticas."},
		
	};
	
	/**
	 * This method returns the string contents. 
	 */
	protected Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. ListResourceBundle reads the
		// array into its own map, so every key and value must be non-null, and if a key appeared
		// twice the later row would replace the earlier one.
		return m_contents;
	}
}
