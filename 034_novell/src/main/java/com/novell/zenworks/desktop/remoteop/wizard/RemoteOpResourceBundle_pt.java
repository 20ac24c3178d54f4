/*
 * Holds the Portuguese translations of the remote operator wizard labels, the rights legend and
 * the diagnostic menu names. ResourceBundle.getBundle selects this class for a Portuguese locale
 * because its name ends in _pt after the common base name. The first key request makes
 * ListResourceBundle call getContents, turn the rows into a map and answer that and all later
 * requests from the map. A key not present in this table is searched for in a chained parent
 * bundle, and MissingResourceException results if no bundle in the chain defines it.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * Adds no fields beyond the static table, so all behaviour comes from ListResourceBundle working
 * on that table.
 */
public class RemoteOpResourceBundle_pt extends ListResourceBundle {
	/**
	 * Invoked by the ListResourceBundle machinery during loading; a row whose key is not a String,
	 * or whose key or value is null, makes that load fail.
	 */
	public Object[][] getContents() {
		// Gives out the same static array each time rather than a fresh copy, and the parent reads
		// it only once when filling its map.
		return contents;
	}
	
	/**
	 * Each row pairs a lookup key with the text shown for it; grouping comments have no effect
	 * because the rows become map entries, and a duplicated key would leave only its last value.
	 * Strings keep any '&' or leading " = " unchanged. Heap_Menu and GDIHeap_Menu stay distinct
	 * keys even though both map to the same text.
	 */
	private static final Object[][] contents = 
	{
  	{"Snapin-Collection-Name",                "Snap-in do Examplesoft ZENworks"},
    {"Snapin-Collection-Description",         "Ferramentas do ZENworks."},
    {"Snapin-Collection-Copyright",           "Copyright (c) 1997-1998 Examplesoft Ltd. Todos os direitos reservados."},
    {"Snapin-Collection-Vendor-Name",         "Examplesoft Ltd."},
    {"Snapin-Collection-Vendor-Address",      "100 Example Street, Exampletown, EX  00000-0000"},
    {"Snapin-Collection-Vendor-Support-URL",  "www.vendor.example/products/ConsoleOne"},
    {"Snapin-Collection-Vendor-Support-Phone","(555) 555-0100"},

		//menu's
    {"Remote_Op_Wizard_Title", "Assistente do Operador Remoto"},

    {"Configure_DB","&Gerenciar Operador Remoto..."},
    {"OK","OK"},
    {"CANCEL","Cancelar"},
    {"ADD","A&dicionar..."},
    {"REMOVE","&Remover"},

    //trustees
    {"REM_CTRL","Controle Remoto"},
    {"REM_VIEW","Tela Remota"},
    {"REM_EXEC","Execução Remota"},
    {"WAKE_UP","Ativação Remota"},
    {"FTP","Transferência de Arquivos"},

    {"Selection_Made","Suas seleções:"},
    {"Affected_REM_OP","Operadores remotos afetados:"},
    {"Removing_Rights","Cancelando direitos de:"},
    {"Adding_Rights","Atribuindo direitos a:"},
    {"Managing_Workstation","Gerenciando direitos de gerenciamento remoto para estações de trabalho:"},
    {"Note_Key","Dependendo do número de estações de trabalho selecionadas e de sua localização na árvore, esta operação pode ser demorada."},
    {"Finish_Key","Clique no botão Concluir para aceitar as mudanças."},

    //section strings
    {"FIRST_PAGE_TITLE","Selecione a estação de trabalho cujo direito Gerenciamento Remoto você deseja gerenciar."},
    {"FIRST_PAGE_HEADER","Selecione as Estações de Trabalho a gerenciar:"},
    {"CONTAINER_TEXT","Use a propriedade herdável para containers em vez de pesquisar a subárvore de objetos Estação de Trabalho."},
    {"SECOND_PAGE_TITLE","Atribua ou cancele o direito Gerenciamento Remoto para estações de trabalho selecionadas."},
    {"SECOND_PAGE_HEADER","Operações de gerenciamento remoto"},
    {"SECOND_PAGE_HEADER_2","Inscrição"},
    {"REM_CTRL_CB","&Controle Remoto"},
    {"REM_VIEW_CB","Tela &Remota"},
    {"REM_EXEC_CB","&Execução Remota"},
    {"WAKE_UP_CB","Ativação Remota"},
    {"FTP_CB","&Transferência de arquivos"},
    {"GIVE_RIGHTS", " = Atribuir direitos"},
    {"REMOVE_RIGHTS", " = Remover direitos"},
    {"MAINTAIN_RIGHTS", " = Manter direitos atuais"},
    {"THIRD_PAGE_TITLE","Selecione os Operadores Remotos a serem afetados pelas mudanças de direitos."},
    {"THIRD_PAGE_HEADER","Selecione os Operadores Remotos a serem afetados:"},
    //container section strings
    {"CONTAINER_CB_NAME","Propriedade herdável de container"},
    {"CONTAINER_CB_DESCRIPTION","Use a propriedade herdável para containers em vez de pesquisar a subárvore de objetos Estação de Trabalho."},
    {"MAINTAIN_CURRENT_RIGHTS_NAME","direitos não mudados"},
    {"MAINTAIN_CURRENT_RIGHTS_DESCRIPTION","os direitos não foram mudados"},
    {"GIVE_RIGHTS_NAME","direitos concedidos"},
    {"GIVE_RIGHTS_DESCRIPTION","os direitos foram concedidos"},
    {"REMOVE_RIGHTS_NAME","direitos cancelados"},
    {"REMOVE_RIGHTS_DESCRIPTION","os direitos foram cancelados"},
		
		//menu names
    {"RemoteTaskManager_Menu","Gerenciador de Tarefas Remoto"},
    {"RemoteTaskManager_ToolTip","Gerenciar tarefas na estação"},
    {"Diagnostics_Menu","Diagnóstico"},
    {"Actions_Menu","Ações"},
    {"WorkStation_Menu","Informações sobre a Estação de Trabalho"},
    {"Memory_Menu","Informações de Memória"},
    {"Memmap_Menu","Mapa de Memória"},
    {"Heap_Menu","Heap Walk"},
    {"GDIHeap_Menu","Heap Walk"},
    {"Network_Menu","Informações sobre Rede"},
    {"OpenFiles_Menu","Abrir Informações de Arquivos"},
    {"NDS_Menu","Informações do NDS"},
    {"Protocol_Menu","Informações de Protocolos"},
    {"Display_Menu","Mostrar Informações"},
    {"Driver_Menu","Drivers"},
    {"Service_Menu","Serviços"},
    {"Printer_Menu","Impressora"},
    {"Drive_Menu","Unidades"},
    {"LocalDrive_Menu","Unidades Locais"},
    {"NetworkDrive_Menu","Unidades de Rede"},
    {"EventLog_Menu","Registro de Eventos"}};
}
