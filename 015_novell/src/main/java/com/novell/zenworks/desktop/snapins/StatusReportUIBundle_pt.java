/*
 * Provides the Portuguese labels, tooltips, titles and status texts for the status report and log
 * viewer screens as a key-to-string table read through ResourceBundle. ResourceBundle.getBundle
 * maps Portuguese locales to this class through its _pt suffix and fills its internal map from
 * getContents on first use. Lookups compare keys exactly, including letter case, so the keys here
 * must stay identical to the ones the calling code requests and to those in the sibling bundles.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Only the data table lives here, because ListResourceBundle implements the lookup itself. A key
 * absent from this table is resolved through the parent bundle, and a key absent from all bundles
 * makes getString throw MissingResourceException. Every value is a String, so getString can read
 * any entry.
 */
public class StatusReportUIBundle_pt extends ListResourceBundle
{
	/**
	 * Returns the shared static array directly. ListResourceBundle walks its rows once, treating
	 * index 0 as a String key and index 1 as the value. A null in either slot stops loading with
	 * NullPointerException, and for a repeated key the last row's value is the one kept.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Values are returned exactly as written, so the trailing space in the Roll-Up-Start-Time text
	 * and the ampersand in labels such as "O&K" reach the caller unchanged. In DisplayedMessages,
	 * {0} and {1} are MessageFormat placeholders, so MessageFormat.format(text, 101, 150) produces
	 * "Mensagens mostradas de 101 a 150".
	 */
	static final Object[][] contents =
	{
		{ "Key_string_Information" , "Informações" },
		{ "Key_string_Warning" , "Advertência" },
		{ "Key_string_Error" , "Erro" },
		{ "Key_string_Scanner" , "Scanner" },
		{ "Key_string_Strorer" , "Armazenador" },
		{ "Key_string_Publisher" , "Remetente" },
		{ "Key_string_Subscriber", "Receptor" },
		{ "Key_string_Selector", "Seletor" },
		{ "Key_string_NDS_Accessor", "Programador de Rolagem para Cima"},
		{ "Key_string_ServiceLoader", "Gerenciador de Serviços"},
		{ "Key_string_ChkBoxInformation", "&Informações" },
		{ "Key_string_ChkBoxWarning", "Aviso:" },
		{ "Key_string_ChkBoxError", "&Erro" },
		{ "InfrChkToolTip", "Mensagens informativas"},
		{ "WarnChkToolTip", "Mensagens de aviso"},
		{ "ErrorChkToolTip", "Mensagens de Erro:"},
		{ "OK_Button", "O&K"},
		{ "Cancel_Button", "&Cancelar"},
		{ "Export_Button", "&Exportar..."},
		{ "Print_Button", "&Imprimir"},
		{ "Help_Button", "Aj&uda"},
		{ "Next_Button", "&Próximo"},
		{ "Previous_Button", "< A&nterior"},
		{ "OKButtonToolTip", "OK" },
		{ "CancelButtonToolTip", "Cancelar" },
		{ "ExportButtonToolTip", "Exportar conteúdo de tabela para um arquivo" },
		{ "PrintButtonToolTip", "Imprimir conteúdo de tabela" },
		{ "HelpButtonToolTip", "Ajuda" },
		{ "NextButtonToolTip", "Mostrar próximas 50 mensagens" },
		{ "PreviousButtonToolTip", "Mostrar 50 mensagens anteriores" },
		{ "Roll-Up-Start-Time", "Horário de Início da Rolagem para Cima " },
		{ "ModuleName", "Origem" },
		{ "Message-Type", "Tipo da mensagem" },
		{ "Message", "Mensagem" },
		{ "StatusReportTab", "Relatório de Status" },
		{ "TimeOfLog", "Horário de Login" },
		{ "TimeOfScan", "Horário de Exploração"},
		{ "UnKnown", "Desconhecido"},
		{ "RollUpStatusPage_MenuName", "Status da Rolagem para Cima"},
		{ "RollUPStatusPageSnapinName", "Snap-in da Página de Status RollUp"},
		{ "RollUPStatusPageDescription", "Este snap-in mostra o Histórico de Rolagem para Cima do objeto Serviço de Inventário"},
		{ "RollUP_History", "Histórico de Rolagem para Cima:"},
		{ "Last-Succ-CascadeTime", "Horário do último armazenamento no Servidor Raiz"},
		{ "ServerStatusPage_MenuName", "Status do Servidor"},
		{ "ServerStatusPageSnapinName", "Snap-in da Página de Status do Servidor"},
		{ "ServerStatusPageDescription", "Este snap-in mostra o Status do Servidor do objeto Serviço de Inventário"},
		{ "Server_Status", "Status do Servidor"},
		{ "ServerStaus_History", "Histórico do Status do Servidor:"},
		{ "WorkstationStatusPage_MenuName", "Status da Exploração"},
		{ "WorkstationStatusPageSnapinName", "Snap-in da Página de Status da Estação de Trabalho"},
		{ "WorkstationStatusPageDescription", "Este snap-in mostra o histórico da exploração da estação de trabalho"},
		{ "WS_Scan_History", "Histórico da Exploração da Estação de Trabalho:"},
		{ "RollUpLogTool_MenuName", "Registro da &Rolagem para Cima"},
		{ "WSScanLogTool_MenuName", "Registro da Exploração da Estação de Trabalho"},
		{ "StatusLogToolSnapinName", "Snap-in da Ferramenta de Registro de Status"},
		{ "StatusLogToolSnapinDescription", "Este snap-in mostra os Registros da Rolagem para Cima e da Exploração da Estação de Trabalho de um container"},
		{ "RoolUpLog_NotLaunched", "Impossível disparar Registro da Rolagem para Cima"},
		{ "WSScanLog_NotLaunched", "Impossível disparar o Registro da Exploração da Estação de Trabalho"},
		{ "StatusLogTableDescription", "Esta tabela mostra as mensagens relacionadas à rolagem para cima mais recente a partir de todos os objetos Serviço de Inventário presentes neste container"},
		{ "WSScanLogTableDescription", "Esta tabela mostra as mensagens relacionadas à última exploração nas estações de trabalho presentes neste container"},
		{ "Unable_To_Read_Messages", "Impossível ler mensagens de status"},
		{ "Schema_Not_Extended_forV3", "O esquema nesta árvore não é estendido para o ZENworks for Desktops 3.0 ou posteriores"},
		{ "DisplayedMessages", "Mensagens mostradas de {0} a {1}"},
		{ "RetievingObjects", "Recuperando objetos do NDS. Aguarde..."},
		{ "ReadingStatusMessages", "Lendo mensagens de status do NDS. Aguarde..."},
		{ "Server_DN_Where_RollUpStarted", "Rolagem para cima iniciada de"},
		{ "WS_DN_Where_Scan_Done", "Estação de Trabalho Explorada"},
		{ "NoInvServiceObjectsPresent", "Nenhum objeto Serviço de Inventário presente sob o container selecionado"},
		{ "NoWSObjectsPresent", "Nenhum objeto Estação de Trabalho presente no container selecionado"},
		{ "RollUpLogToolTitle", "Registro de Rolagem para Cima"},
		{ "WSScanLogToolTitle", "Registro da Exploração da Estação de Trabalho"},
		{ "PrintCancelled_OR_NoDefaultPrinter", "Impressão cancelada por usuário, ou impressora padrão não encontrada"},
		{ "SelectMessagesText", "Selecione o tipo de mensagens para ver"},
		{ "NoMessagesPresent", "Mensagens de tipo selecionado não estão presentes"},
		{ "NoRightsToViewLogs", "Usuário de console não tem direito de ver as mensagens"},
		{ "SelectMessageTypes", "Níveis de status"},
		{ "Title_Details", "Detalhes"},
		{ "Close_Button", "&Fechar"},
		{ "CloseButtonToolTip", "Fechar"}
		};
}
