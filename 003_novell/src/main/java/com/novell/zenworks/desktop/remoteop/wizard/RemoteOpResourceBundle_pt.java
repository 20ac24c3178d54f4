/*
 * Supplies the Portuguese text for the remote operator wizard pages, its labels for the states of
 * each right, and the remote task manager menus, as one static table of key/text pairs. Locale
 * lookup picks this class by its _pt suffix. ListResourceBundle calls getContents once to fill its
 * key map, and later getString calls read that map. Its key set is wider than the Korean table's,
 * adding entries such as SECOND_PAGE_HEADER_1, CONTAINER_CB_NAME and the name and description
 * pairs for giving, removing and keeping rights.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * Portuguese version of the resources.
 */

public class RemoteOpResourceBundle_pt extends ListResourceBundle {
	/**
	 * Returns the same static array on every call rather than a new one. The superclass turns it
	 * into a map keyed by the first element of each pair. A null key or value makes that step
	 * throw NullPointerException, and a duplicate key keeps the later pair.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Values are returned exactly as stored, so the & inside labels such as ADD and REMOVE reaches
	 * the caller unchanged, as does the leading space in GIVE_RIGHTS, REMOVE_RIGHTS and
	 * MAINTAIN_RIGHTS, and these must be kept when the text is changed. Keys must match the ones
	 * the wizard code asks for; a key absent here is sought in the parent bundle, and if none has
	 * it, getString throws MissingResourceException. Several pairs share one source line, which
	 * changes nothing, since the order of pairs matters only for duplicate keys.
	 */
	private static final Object[][] contents = {
		// various names of the snapin
		{"Snapin-Collection-Name",
			"Snap-in do Examplesoft ZENworks"},
		{"Snapin-Collection-Description",
			"Ferramentas do ZENworks."},
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Examplesoft Corp. Todos os direitos reservados."},
		{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/products/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone", "(555) 555-0100"},
		// Titles for wizards and the windows
		{"Remote_Op_Wizard_Title", "Assistente do Operador Remoto"},
		{"Remote_Management", "Gerenciamento Remoto do ZENworks"},
		{"Manage_Remote_Operator", "&Gerenciar Operador Remoto..."},
                {"OK", "OK"},
                {"CANCEL", "Cancelar"},
                {"ADD", "A&dicionar..."},
                {"REMOVE", "&Remover"},
                {"REM_CTRL", "Controle Remoto"},
                {"REM_VIEW", "Tela Remota"},
		{"REM_EXEC", "Execução Remota"},
		{"WAKE_UP", "Ativação Remota"},
		{"FTP", "Transferência de Arquivos"},
		{"Selection_Made", "Suas seleções:"},
		{"Affected_REM_OP", "Operadores remotos afetados:"},
		{"Removing_Rights", "Cancelando direitos de:"},
		{"Adding_Rights", "Atribuindo direitos a:"},
		{"Managing_Workstation", "Gerenciando os direitos do Gerenciamento Remoto para as estações de trabalho:"},
		{"Note_Key", "Dependendo do número de estações de trabalho selecionadas e de sua localização na árvore, esta operação pode ser demorada."},
		{"Finish_Key", "Clique no botão Concluir para aceitar as mudanças."},
		// Strings for the first panel/page
         {"FIRST_PAGE_TITLE", "Selecione a estação de trabalho cujos direitos de Gerenciamento Remoto você deseja gerenciar."},
                {"FIRST_PAGE_HEADER", "Selecione as estações de trabalho que você deseja gerenciar:"},
                {"CONTAINER_TEXT", "Use a propriedade herdável para modificar os direitos no nível de container"},
                // Strings for the second panel/page
         {"SECOND_PAGE_TITLE", "Atribua ou remova os direitos de Gerenciamento Remoto nas estações de trabalho selecionadas"},
                {"SECOND_PAGE_HEADER", "Atribua ou remova os direitos de Gerenciamento Remoto nas estações de trabalho selecionadas:"},
                {"SECOND_PAGE_HEADER_1", "Operações de gerenciamento remoto"},
                {"SECOND_PAGE_HEADER_2", "Inscrição"},
                {"REM_CTRL_CB", "&Controle Remoto"},
                {"REM_VIEW_CB", "Tela &Remota"},
                {"REM_EXEC_CB", "&Execução Remota"},
                {"WAKE_UP_CB", "Ativação Remota"},
                {"FTP_CB", "&Transferência de arquivos"},

                {"GIVE_RIGHTS", " = Atribuir direitos"},

                {"REMOVE_RIGHTS", " = Remover direitos"},
                {"MAINTAIN_RIGHTS", " = Manter direitos atuais"},
                // Strings for the third panel/page
         {"THIRD_PAGE_TITLE", "Selecione os Operadores Remotos cujos direitos serão modificados"},
                {"THIRD_PAGE_HEADER", "Selecione os Operadores Remotos cujos direitos serão modificados:"},
         {"CONTAINER_CB_NAME", "Propriedade herdável de container"},
                {"CONTAINER_CB_DESCRIPTION", "Use a propriedade herdável para modificar os direitos no nível de container."},
         {"MAINTAIN_CURRENT_RIGHTS_NAME", "direitos não mudados"},      {"MAINTAIN_CURRENT_RIGHTS_DESCRIPTION", "os direitos não foram mudados"},
                {"GIVE_RIGHTS_NAME", "direitos concedidos"},
                {"GIVE_RIGHTS_DESCRIPTION", "os direitos foram concedidos"},
                {"REMOVE_RIGHTS_NAME", "direitos cancelados"},
                {"REMOVE_RIGHTS_DESCRIPTION", "os direitos foram cancelados"},
                // Menu and tool tip text for the remote task manager
                {"RemoteTaskManager_Menu", "Gerenciador de Tarefas Remoto"},
                {"RemoteTaskManager_ToolTip", "Gerenciar tarefas na estação"},
                {"Diagnostics_Menu", "Diagnóstico"},      {"Actions_Menu", "Ações"},
                {"WorkStation_Menu", "Informações sobre a Estação de Trabalho"},      {"Memory_Menu", "Informações de Memória"},
		{"Memmap_Menu", "Mapa de Memória"},
                {"Heap_Menu","Heap Walk"},
                {"GDIHeap_Menu","Heap Walk"},
                {"Network_Menu","Informações sobre Rede"},
                {"OpenFiles_Menu","Abrir Informações de Arquivos"},
                {"NDS_Menu","Informações do NDS"},
                {"Protocol_Menu","Informações de Protocolos"},
                {"Display_Menu", "Mostrar Informações"},
                {"Driver_Menu", "Drivers"},
                {"Service_Menu", "Serviços"},
                {"Printer_Menu", "Impressora"},
                {"Drive_Menu", "Unidades"},
                {"LocalDrive_Menu", "Unidades Locais"},
                {"NetworkDrive_Menu", "Unidades de Rede"},
                {"EventLog_Menu", "Registro de Eventos"}
	};
}
