/*
 * Supplies the Portuguese text for the status report user interface as a Java ListResourceBundle,
 * so that ResourceBundle.getBundle can pick it for a Portuguese locale by the "_pt" suffix on the
 * class name. Callers ask for a string by key, and ListResourceBundle answers from the key/value
 * pairs that getContents hands over. Labels, tooltips, page and snap-in names, progress texts and
 * error messages all live in the one contents table. A key missing here is looked up further along
 * the bundle family's parent chain, and if none has it a MissingResourceException is thrown.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table. Everything else, including caching and
 * lookup, comes from ListResourceBundle, which needs a public no-argument constructor; the
 * implicit default constructor provides it.
 */
public class StatusReportUIBundle_pt extends ListResourceBundle
{

	/**
	 * Widens the inherited protected method to public, which Java allows for overrides.
	 * ListResourceBundle calls it once, when it first builds its lookup map, so later changes to
	 * the table may not be seen by a bundle that is already loaded.
	 */
	public Object[][] getContents() 
	{
		// Returns the shared static array itself, not a copy, so every caller of this public
		// method sees the same rows.
		return contents;

	}

	/**
	 * Each row is a {key, value} pair, and the key must match exactly, case included, the string
	 * callers pass. Odd spellings such as "Key_string_Strorer" or "RoolUpLog_NotLaunched"
	 * therefore have to stay as they are. If a key appears twice, the later row wins when the
	 * lookup map is built, and a null key or value makes that build throw. Values such as
	 * "Mensagens mostradas de {0} a {1}" carry placeholders that the caller fills in; formatted
	 * with 1 and 50 through java.text.MessageFormat, it reads "Mensagens mostradas de 1 a 50". The
	 * ampersands in button labels are stored as part of the string, so whatever shows them must
	 * interpret or strip them. The key "152" is a plain string key like the others.
	 */
	static final Object[][] contents = 
	{

  		{"Key_string_Information", "Informações"},
        {"Key_string_Warning", "Advertência"},
        {"Key_string_Error", "Erro"},
        {"Key_string_Scanner", "Scanner"},
        {"Key_string_Strorer", "Armazenador"},
        {"Key_string_Publisher", "Emissor"},
        {"Key_string_Subscriber", "Receptor"},
        {"Key_string_Selector", "Seletor"},
        {"Key_string_NDS_Accessor", "Programador de Roll-up"},
        {"Key_string_ServiceLoader", "Gerenciador de Serviços"},
        {"Key_string_ScanCollector", "Explorar Coletor"},
        {"Key_string_InventorySyncScheduler", "Programador de Sincronização de Inventário"},
        {"Key_string_TCPReceiver","Receptor TCP"},
        {"Key_string_UpgradeService", "Serviço de Upgrade"},
        {"Key_string_InventorySyncService",  "Serviço de Sincronização de Inventário"},
        {"Key_string_InventoryRemovalService",  "Serviço de Remoção de Inventário"},
        {"Key_string_DictionaryProvider",  "Fornecedor do Dicionário"},
        {"Key_string_DictionaryConsumer",  "Usuário do Dicionário"},
        {"Key_string_ChkBoxInformation",  "&Informações"},
        {"Key_string_ChkBoxWarning",  "&Aviso"},
        {"Key_string_ChkBoxError",  "&Erro"},
        {"InfrChkToolTip",  "Mensagens informativas"},
        {"WarnChkToolTip",  "Mensagens de aviso"},
        {"ErrorChkToolTip",  "Mensagens de Erro"},
        {"OK_Button",  "O&K"},
        {"Cancel_Button",  "&Cancelar"},
        {"Export_Button",  "&Exportar..."},
        {"Print_Button",  "&Imprimir"},
        {"Help_Button",  "Aj&uda"},
        {"Next_Button",  "&Próximo"},
        {"Previous_Button", "A&nterior"},
        {"OKButtonToolTip", "OK"},
        {"CancelButtonToolTip", "Cancelar"},
        {"ExportButtonToolTip", "Exportar conteúdo de tabela para um arquivo"},
        {"PrintButtonToolTip", "Imprimir conteúdo de tabela"},
        {"HelpButtonToolTip", "Ajuda"},
        {"NextButtonToolTip", "Mostrar próximas 50 mensagens"},
        {"PreviousButtonToolTip", "Mostrar 50 mensagens anteriores"},
        {"Roll-Up-Start-Time",  "Horário de Início da Roll-up"},
        {"ModuleName",  "Origem"},
        {"Message-Type",  "Tipo da mensagem"},
        {"Message",  "Mensagem"},
        {"StatusReportTab", "Relatório de Status"},
        
         {"TimeOfLog", "Horário de Login"},
        {"TimeOfScan", "Horário de Exploração"},
        {"UnKnown", "Desconhecido"},
        
        {"RollUpStatusPage_MenuName", "Status de Roll-up"},
        {"RollUPStatusPageSnapinName", "Snap-in da Página de Status de Roll-up"},
        {"RollUPStatusPageDescription", "Este snap-in mostra o Histórico de Roll-up do objeto Serviço de Inventário"},
        {"RollUP_History", "Histórico de Roll-up:"},
        {"Last-Succ-CascadeTime","Horário do último armazenamento no Servidor Raiz"},
        
        
        {"ServerStatusPage_MenuName", "Status do Servidor"},
        {"ServerStatusPageSnapinName", "Snap-in da Página de Status do Servidor"},
        {"ServerStatusPageDescription","Este snap-in mostra o Status do Servidor do objeto Serviço de Inventário"},
        {"Server_Status", "Status do Servidor"},
        {"ServerStaus_History","Histórico do Status do Servidor:" },
       
        
        {"WorkstationStatusPage_MenuName", "Status da Exploração"},
        {"WorkstationStatusPageSnapinName", "Snap-in da Página de Status da Estação de Trabalho"},
        {"WorkstationStatusPageDescription", "Este snap-in mostra o histórico da exploração da estação de trabalho"},
        {"WS_Scan_History", "Histórico da Exploração da Estação de Trabalho:"},
        
        {"RollUpLogTool_MenuName", "Registro de Roll-&up..."},
        {"WSScanLogTool_MenuName", "Registro da E&xploração da Estação de Trabalho..."},
        {"StatusLogToolSnapinName", "Snap-in da Ferramenta de Registro de Status"},
        {"StatusLogToolSnapinDescription", "Este snap-in mostra os Registros da Rolagem para Cima e da Exploração da Estação de Trabalho de um container"},
      
        {"RoolUpLog_NotLaunched", "Não é possível disparar Registro de Roll-up"},
        {"WSScanLog_NotLaunched", "Não é possível disparar Registro da Exploração da Estação de Trabalho"},
        {"StatusLog_EvalLicense_Description", "As informações de status exibidas podem não ser relevantes porque há um problema com a licença do período de avaliação."},
        {"StatusLogTableDescription", "Esta tabela mostra as mensagens relacionadas ao roll-up mais recente a partir de todos os objetos Serviço de Inventário presentes neste container"},
        {"WSScanLogTableDescription", "Esta tabela mostra as mensagens relacionadas à última exploração nas estações de trabalho presentes neste container"},
        {"Unable_To_Read_Messages", "Não é possível ler mensagens de status"},
        {"Schema_Not_Extended_forV3", "O esquema nesta árvore não é estendido para o ZENworks for Desktops 3.0 ou posteriores"},
        {"DisplayedMessages", "Mensagens mostradas de {0} a {1}"},
        {"RetievingObjects", "Recuperando objetos do NDS. Aguarde..."},
        {"ReadingStatusMessages", "Lendo mensagens de status do NDS. Aguarde..."},
        {"Server_DN_Where_RollUpStarted", "Roll-up iniciado de"},
			{"WS_DN_Where_Scan_Done", "Estação de Trabalho Explorada"},
        {"NoInvServiceObjectsPresent", "Nenhum objeto Serviço de Inventário presente sob o container selecionado"},	
	    {"NoWSObjectsPresent", "Nenhum objeto Estação de Trabalho presente no container selecionado"}, 
 {"RollUpLogToolTitle", "Registro de Roll-up"},
        {"WSScanLogToolTitle", "Registro da Exploração da Estação de Trabalho"},
        {"PrintCancelled_OR_NoDefaultPrinter", "Impressão cancelada por usuário, ou impressora padrão não encontrada"},
        {"SelectMessagesText", "Selecione o tipo de mensagens para ver"},
        {"NoMessagesPresent", "Mensagens de tipo selecionado não estão presentes"},
        {"NoRightsToViewLogs", "Usuário de console não tem direito de ver as mensagens"},
        {"SelectMessageTypes", "Níveis de status"},
        {"Title_Details", "Detalhes"},
        {"Close_Button", "&Fechar"},
        {"CloseButtonToolTip", "Fechar"},
       	{"RollUpFilterText", "sofre roll-up em"},
       	{"RollUpFaultyText", "As Políticas de Roll-up podem precisar de correção. O Status de Roll-up só exibirá mensagens relevantes."},
	 {"152", "152: O arquivo .STR está corrompido. Programe uma exploração completa a partir do objeto Estação de Trabalho."},
	{"EXPORT_INPROGRESS", "Exportação em andamento. Aguarde..."},
	{"EXPORT_SUCCESS", "Exportado com êxito para {0}"},
	{"EXPORT_FAILURE", "Falha de exportação. Verifique se há espaço em disco suficiente na máquina."}
 
        

	};

}
