/*
 * Supplies Portuguese text for the accessible names and descriptions of the status report screens,
 * keyed by fixed string ids. Java's ResourceBundle.getBundle finds this class by its base name
 * plus the _pt suffix when a Portuguese locale is requested, and falls back to the parent bundles
 * in its chain for any key not found here. getContents hands the static table to
 * ListResourceBundle, which builds a lookup map from it the first time the bundle is queried.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Each key in contents must be a String and each value non-null, or ListResourceBundle throws when
 * it builds its map. If a key appeared twice, the later pair would replace the earlier one.
 */
public class StatusReportUIBundle508_pt extends ListResourceBundle {
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, so
	 * changes made to the array after the first lookup are not seen through this bundle.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Most controls have a Name and Description pair, but some keys have only one half, such as
	 * StatusLog_EvalLicense508_Description and the three check box names. Asking for the missing
	 * half raises MissingResourceException unless a parent bundle supplies it. The number 50 in
	 * the paging texts is fixed wording, not read from any setting.
	 */
	static final Object[][] contents = { 			
		{"OK508_Button_Name", "Botão OK"},
		{"OK508_Button_Description", "OK"},
		{"Cancel508_Button_Name", "Botão Cancelar"},
		{"Cancel508_Button_Description", "Cancelar"},
		{"Help508_Button_Name", "Botão Ajuda"},
		{"Help508_Button_Description", "Mostra a ajuda"},
		{"Next508_Button_Name", "Botão Próxima que mostra as 50 mensagens seguintes"},
		{"Next508_Button_Description", "Mostra as próximas 50 mensagens"},
		{"Previous508_Button_Name", "Botão Anterior que mostra as 50 mensagens anteriores"},
		{"Previous508_Button_Description", "Mostra as 50 mensagens anteriores"},
		{"Export508_Name", "Botão Exportar"},
		{"Export508_Description", "Exporta os detalhes de status mostrados."},
		{"Print508_Name", "Botão Imprimir"},
		{"Print508_Description", "Imprime os detalhes de status mostrados."},
		{"Server_Status508_Name", "Status do Servidor"},
		{"Server_Status508_Description", "Status do Servidor"},
		{"ServerStatus_History508_Name", "Histórico do Status do Servidor"},
		{"ServerStatus_History508_Description", "Histórico do Status do Servidor"},
		{"ServerStatus_Table508_Name", "Tabela Status do Servidor"},
		{"ServerStatus_Table508_Description", "Mostra o Status do Servidor do objeto Serviço de Inventário."},
		{"StatusDetails508_Name", "Resumo do Status"},
		{"StatusDetails508_Description", "Detalhes do Resumo do Status da linha selecionada."},
		{"Close_Button508_Name", "Botão Fechar Resumo do Status"},
		{"Close_Button508_Description", "Fecha a caixa de diálogo Resumo do Status."},
		{"RollupStatus_Table508_Name", "Tabela Status do Roll-Up"},
		{"RollupStatus_Table508_Description", "Mostra o Status do Roll-Up do objeto Serviço de Inventário."},
		{"Last-Succ-CascadeTime508_Name", "Horário do último armazenamento no Servidor Raiz"},
		{"Last-Succ-CascadeTime508_Description", "Horário do último armazenamento no Servidor Raiz"},
		{"LastSuccCascadeTime508_Name", "Horário do último armazenamento no Servidor Raiz"},
		{"LastSuccCascadeTime508_Description", "Horário do último armazenamento no Servidor Raiz"},
		{"RollUP_History508_Name", "Histórico do Status do Roll-Up"},
		{"RollUP_History508_Description", "Histórico do Status do Roll-Up"},
		{"WSScanStatus_Table508_Name", "Tabela Status da Exploração da Estação de Trabalho"},
		{"WSScanStatus_Table508_Description", "Mostra o Status da Exploração da Estação de Trabalho do objeto Serviço de Inventário."},
		{"StatusLog_EvalLicense508_Description", "As informações de status exibidas podem não ser relevantes porque há um problema com a licença do período de avaliação."},
		{"WS_Scan_History508_Name", "Histórico da Exploração da Estação de Trabalho"},
		{"WS_Scan_History508_Description", "Histórico da Exploração da Estação de Trabalho"},
		{"RollUpLogTool_MenuName_NAME", "Registro de Roll-up..."},
		{"RollUpLogTool_MenuName_DESCRIPTION", "Informações do Registro de Status do Roll-up."},		
		{"WSScanLogTool_MenuName_NAME", "Registro da Exploração da Estação de Trabalho"},
		{"WSScanLogTool_MenuName_DESCRIPTION", "Informações do Registro de Status da Exploração da Estação de Trabalho."},
		{"RollupStatusLog_Table508_Name", "Tabela Status do Roll-Up"},
		{"RollupStatusLog_Table508_Description", "Mostra o Status do Roll-Up."},
		{"WSScanStatusLog_Table508_Name", "Tabela Status da Exploração da Estação de Trabalho"},
		{"WSScanStatusLog_Table508_Description", "Mostra o Status da Exploração da Estação de Trabalho."},
		{"InformationChkBox508_Name", "Opção Selecionar Informação"},
		{"WarningChkBox508_Name", "Opção Selecionar Aviso"},
		{"ErrorChkBox508_Name", "Opção Selecionar Erro"}
	};
}
