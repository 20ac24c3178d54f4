/*
 * Supplies the Portuguese text for a policy migration tool: window titles, field labels, button
 * captions, error messages and report lines, each looked up by a string key. The standard
 * ResourceBundle machinery reads the table through getContents and serves the values to whatever
 * asks for them.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * ResourceBundle lookup picks this class for Portuguese locales by the _pt suffix on the base
 * name, so the class name must keep that form.
 */
public class PolicyMigration_Resources_pt extends ListResourceBundle
{

	/**
	 * Keys must match those of the other locale variants exactly, since lookup is by key; keep the
	 * {0} and {1} placeholders and leading line breaks when editing text.
	 */
	private static final Object[][] m_contents = {
		{"Key_Str_HelpSet","novellzeninven"},
		{"Key_Str_HelpFile","dbmigratepolicy"},
		{"Key_Str_Title","Migração de Diretiva"},
		{"Key_Str_Label1","DNS/Endereço IP de Servidor"},
		{"Key_Str_Label2","Contexto de Procura do NDS"},
		{"Key_Str_Label3","Relatório:"},
		{"Key_Str_Input_TitleBroder","Entrada de Migração"},
		{"Key_Str_Find_Button","&Encontrar"},
		{"Key_Str_Find_Migrate","&Migrar"},
		{"Key_Str_Find_Cancel","&Fechar"},
		{"Key_Str_Find_Help","Aj&uda"},
		{"Key_Str_Error_Msg1","O objeto Serviço de Inventário não fornece uma função Inventário. A migração não continuará."},
		{"Key_Str_Error_Msg2","O objeto Serviço de Inventário não contém um Servidor de Inventário do DN. A migração não continuará."},
		{"Key_Str_Error_Msg3","{0} já foi migrado."},
		{"Key_Str_Error_Msg4","O objeto Diretiva de Inventário {0} tem configurações inválidas {1}."},
		{"Key_Str_Error_Msg5","{0} tem um atributo do NDS inválido. {1}"},
		{"Key_Str_Report_Msg1","\n Iniciando migração de diretivas..."},
		{"Key_Str_Report_Msg2","\n   - {0} migrado"},
		{"Key_Str_Report_Msg3","\n migração terminada ----"},
		{"Key_Str_Report_Msg4","Pesquisar no Contexto"},
		{"Key_Str_Report_Msg5","\n DN de Servidor de Inventário = {0}"},
		{"Key_Str_Report_Msg6","\n Diretivas de inventário a serem migradas:"},
		{"Key_Str_Report_Msg7","\n   - {0}"},
		{"Key_Str_Report_Msg8","\n Nenhuma diretiva encontrada para migração"},
		{"Key_Str_Report_Msg9","\n -------------------------------------------\n"},
		{"Key_String_MenuItem_Migration","Migração de Diretiva de Inventário"},
		{"Key_String_PolicyMigration_SnapinName","Migração de Diretiva de Inventário da Estação de Trabalho"},
		{"Key_String_PolicyMigration_SnapinDescription","Descrição de snap-in de Migração de Diretiva de Inventário da Estação de Trabalho"}
	};




	/**
	 * ListResourceBundle calls this to build its key lookup.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
