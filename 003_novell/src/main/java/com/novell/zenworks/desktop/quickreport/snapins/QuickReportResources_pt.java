/*
 * Supplies Portuguese text for the Quick Report tool: screen headings, buttons, tooltips, file
 * dialog messages and database error messages. The text is held as key/value pairs that Java's
 * resource-bundle lookup serves when the Portuguese locale is asked for. The class has two
 * members: a static two-column table, and the getContents method that hands the table to
 * ListResourceBundle, which builds its lookup map from it on first use. No other state is kept,
 * and nothing here needs its calls made in a set order.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _pt suffix on the shared base name, so the
 * class name, package and public visibility must stay as they are. Loading relies on the implicit
 * public no-argument constructor. A key this table lacks is searched for in the parent bundle,
 * such as the one with no locale suffix, if that exists. A key found in no bundle makes getString
 * throw MissingResourceException.
 */
public class QuickReportResources_pt extends ListResourceBundle
{
	/**
	 * Each row is a pair: a String key in column zero and its display text in column one. Accented
	 * letters are written as Unicode escapes, which the compiler turns into characters, so the
	 * source stays plain ASCII whatever encoding it is read with. In a value, \n marks where a
	 * message breaks onto a new line. Values holding {0} or {1} are patterns whose numbered slots
	 * must be filled at run time. The same number may appear more than once, as {1} does in the
	 * interop and config-file messages, and every occurrence gets the same argument.
	 */
	private static final Object[][] m_Contents =
	{
		// First Page
		{"FIRSTPAGE_HEADING",			"Gerenciar Relat\u00f3rios R\u00e1pidos"},
		{"FIRSTPAGE_HEADING_TEXT",		"Criar e Gerenciar Relat\u00f3rios R\u00e1pidos."},
		{"FIRSTPAGE_HEADING_TOOLTIP",	"Criar e Gerenciar Relat\u00f3rios R\u00e1pidos."},
		{"LISTCAPTION",					"&Lista de Relat\u00f3rios R\u00e1pidos: "},
		{"LISTCAPTION_TOOLTIP",         "Lista de Relat\u00f3rios R\u00e1pidos"},
		{"EXP_FILES_PATH_LABEL",        "&Selecione um diret\u00f3rio: "}, 
		{"EXP_FILES_PATH_TOOLTIP",      "Selecionar um Diret\u00f3rio: "}, 
       
		{"BUTTON_NEW",					"&Novo"},
		{"BUTTON_NEW_TOOLTIP",			"Criar um novo Relat\u00f3rio R\u00e1pido"},
		{"BUTTON_VIEW",					"&Ver"},
		{"BUTTON_VIEW_TOOLTIP",			"Ver os resultados do Relat\u00f3rio R\u00e1pido"},
		{"BUTTON_MODIFY",				"E&ditar"},
		{"BUTTON_MODIFY_TOOLTIP",		"Modificar o Relat\u00f3rio R\u00e1pido selecionado"},
		{"BUTTON_DELETE",				"Apa&gar"},
		{"BUTTON_DELETE_TOOLTIP",		"Apagar o(s) Relat\u00f3rio(s) R\u00e1pido(s) selecionado(s)"},
		{"CONFIGURE_DB",				"&Configurar BD"},
		{"CONFIGURE_DB_TOOLTIP",		"Configurar o banco de dados de Invent\u00e1rio do ZENworks"},
		{"BROWSE_BUTTON_TOOLTIP",       "Selecione o diret\u00f3rio que cont\u00e9m o(s) Relat\u00f3rio(s) R\u00e1pido(s)"},

		//----Delete view frame ---------------
		{"DE_FIRSTPAGE_TITLE", 				"Gerenciar Relat\u00f3rios R\u00e1pidos"},
		{"DE_CUSTOMVIEW_DELETION_WARNING",	"Tem certeza de que deseja apagar o(s) Relat\u00f3rio(s) R\u00e1pido(s) selecionado(s)?"},
		{"DE_DELETEPAGE_HEADING",   		"Relat\u00f3rio R\u00e1pido"},
		{"DE_FOLDER_SELECT_ERROR",			"O diret\u00f3rio n\u00e3o existe."},
		
		//----------Navigation Wind-----------------
		{"DE_CRITERIAPAGE_DETAILS", "Exportar:"},   
		{"DE_CRITERIAPAGE_WS", "Esta\u00e7\u00f5es de Trabal&ho"},
		{"DE_CRITERIAPAGE_WS_NAME", "Esta\u00e7\u00f5es de Trabalho"},
		{"DE_CRITERIAPAGE_SERVERS_NAME","Servidores"},
		{"DE_CRITERIAPAGE_BOTH_NAME","Ambos"},
		{"DE_CRITERIAPAGE_BOTH", "&Ambos"},
		{"DE_CRITERIAPAGE_SERVERS", "&Servidores"},    	
		{"DE_CRITERIAPAGE_QUERY_PERFORM", "&Consulta a executar:"},
		{"DE_CRITERIAPAGE_QUERY", "Consulta: "},
		{"DE_CRITERIAPAGE_FILTER", "Habilitar &Filtro"},
		{"DE_CRITERIAPAGE_FILTER_NAME", "Habilitar Filtro"},
		{"DE_CRITERIAPAGE_DEFINEQUERY", "&Editar Consulta..."},
		{"DE_CRITERIAPAGE_DEFINEQUERYTIP", "Definir consulta a ser executada "},
		{"DE_INVOKE_CRITERIAERROR",	"Erro ao chamar a caixa de di\u00e1logo Crit\u00e9rios de Relat\u00f3rio R\u00e1pido."},
		{"DE_FRAME_TITLE", "Relat\u00f3rio R\u00e1pido"},
		{"DE_CRITERIAPAGE_TITLE", "Definir Consulta"},
		{"QR_DERFAULT_QUERY",	"Incluir entradas em que... ( Nome da identifica\u00e7\u00e3o do sistema corresponde a % )"},
		//-------------------Attribute Pannel-------------------------------
		{"DE_INVOKE_ATTRIBERROR",	"Erro ao construir o Painel de Atributos do Relat\u00f3rio R\u00e1pido."},
		{"DE_ATTRIBPAGE_HEADING", "Campos de Banco de Dados"},
		{"DE_ATTRIBPAGE_BOTH_DETAILS", "Selecione os campos do banco de dados que deseja exportar para esta\u00e7\u00f5es de trabalho e servidores."},    	
		{"DE_ATTRIBPAGE_WS_DETAILS", "Selecione os campos do banco de dados que deseja exportar apenas para esta\u00e7\u00f5es de trabalho."},
		{"DE_ATTRIBPAGE_SERVERS_DETAILS", "Selecione os campos do banco de dados que deseja exportar apenas para servidores."},		
		{"DE_ATTRIBPAGE_DETAILS", "Selecione os campos do banco de dados que deseja exportar."},	    	
		{"DE_ATTRIBPAGE_TITLE", "Campos de Banco de Dados"},	    	
		{"DataBaseFieldsLabel", "&Campos do Banco de Dados:"},
		{"MOVE_UP_TOOLTIP", "Mover para Cima"},
		{"MOVE_DOWN_TOOLTIP", "Mover para Baixo"},
		{"DE_FILE_EXPEXTERROR",	"N\u00e3o \u00e9 poss\u00edvel gravar o arquivo de configura\u00e7\u00e3o, pois o nome do arquivo cont\u00e9m caracteres inv\u00e1lidos ou n\u00e3o cont\u00e9m a extens\u00e3o .exp."},
		{"DE_FILE_SAVEIN", "Gravar em "},
		{"DE_FILE_OVERWRITE", "Deseja sobregravar {0}?"},
		{"DE_FILE_OVERWRITEOLDCONFIG", ".\nA sobregrava\u00e7\u00e3o n\u00e3o permitir\u00e1 que a configura\u00e7\u00e3o seja aberta\n a partir de uma vers\u00e3o mais antiga da ferramenta Exporta\u00e7\u00e3o de Dados."},
		{"DE_FILE_OVERWRITEERROR", "N\u00e3o foi poss\u00edvel sobregravar o arquivo. Verifique se h\u00e1 espa\u00e7o em disco suficiente \nna m\u00e1quina e se {0} tem permiss\u00e3o de grava\u00e7\u00e3o."},
		{"DE_FILESAVE_NAMEERROR", "Especifique um nome do arquivo de configura\u00e7\u00e3o."},
		{"DE_FILE_EXISTERROR", " arquivo n\u00e3o encontrado. A consulta gravada n\u00e3o ser\u00e1 carregada quando a janela Editar Consulta for chamada.\n\u00c9 poss\u00edvel continuar a modificar o Relat\u00f3rio R\u00e1pido. \nDeseja continuar?"},
		{"INVOKE_HKTABLEERROR101", "O banco de dado de Invent\u00e1rio do ZENworks configurado est\u00e1 vazio."},
		{"INVOKE_HKTABLEERROR102", "N\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o com o banco de dados de Invent\u00e1rio do ZENworks, pois \n ele n\u00e3o foi migrado para as vers\u00f5es suportadas do ZENworks. \n Para obter mais informa\u00e7\u00f5es, \nconsulte a documenta\u00e7\u00e3o de mensagens de erro em http://www.vendor.example/documentation."},
		{"INVOKE_HKTABLEERROR104", "N\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o com o banco de dados de Invent\u00e1rio do ZENworks. \nVerifique se as propriedades do objeto Banco de Dados est\u00e3o configuradas corretamente e se o banco de dados est\u00e1 ativo."},
		{"INVOKE_HKTABLEERROR103", "Executando upgrade no banco de dados."},
		{"INVOKE_HKTABLEERROR105", "Voc\u00ea est\u00e1 tentando acessar uma vers\u00e3o mais antiga do banco de dados de Invent\u00e1rio do ZENworks."},
		{"INVOKE_HKTABLEERROR106", "Voc\u00ea est\u00e1 tentando acessar uma vers\u00e3o mais recente do banco de dados de Invent\u00e1rio do ZENworks."},
		{"SNAPIN_NAME", "Relat\u00f3rio R\u00e1pido"},

		{"INVOKE_DBERROR",	"N\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o com o banco de dados de Invent\u00e1rio do ZENworks. \nVerifique se as propriedades do objeto Banco de Dados est\u00e3o configuradas corretamente \ne se o banco de dados est\u00e1 ativo."},
		{"INVOKE_DBCONFIGURE_ERROR", "\n\u00c9 poss\u00edvel continuar a criar ou a modificar o Relat\u00f3rio R\u00e1pido, mas voc\u00ea n\u00e3o pode ver os dados do relat\u00f3rio. \nDeseja continuar?"},
		{"DB_NOT_CONFIGURED", "Os dados de invent\u00e1rio n\u00e3o podem ser exibidos, pois o banco de dados de Invent\u00e1rio do ZENworks n\u00e3o foi configurado. \nPara configurar o banco de dado, clique no bot\u00e3o Configurar BD."},
		{"POPUP_SNAPIN_NAME", "Popup Relat\u00f3rio R\u00e1pido"},
		{"POPUP_SNAPIN_DESCRIPTION", "Ferramenta Relat\u00f3rio R\u00e1pido para o Invent\u00e1rio do ZENworks"},
		{"MENU_NAME", "R&elat\u00f3rio R\u00e1pido..."},
		{"INVOKE_ERROR", "N\u00e3o \u00e9 possivel disparar o Relat\u00f3rio R\u00e1pido. Configure o banco de dados (clique em Ferramentas > Invent\u00e1rio do ZENworks > Configurar BD)."},
		{"SNAPIN_NAME", "Relat\u00f3rio R\u00e1pido"},
//--------------------------------exception Messages------------
		
		{"DBEXCEPTION_COULDNOTGETVERSION","N\u00e3o \u00e9 poss\u00edvel disparar os Relat\u00f3rios R\u00e1pidos porque voc\u00ea est\u00e1 tentando acessar a vers\u00e3o antiga do banco de dados de Invent\u00e1rio do ZENworks."},
		{"DATABASE_INVALIDVERSION",	"N\u00e3o \u00e9 poss\u00edvel disparar os Relat\u00f3rios R\u00e1pidos porque voc\u00ea est\u00e1 tentando acessar a vers\u00e3o antiga do banco de dados de Invent\u00e1rio do ZENworks."},	
		
//-------end of exception messages----------------------------------------------------		
		
		{"FRAME_TITLE", "Relat\u00f3rio R\u00e1pido"},
		{"SNAPIN_DESCRIPTION", "Ferramenta Relat\u00f3rio R\u00e1pido para Invent\u00e1rio do ZENworks"},
		{"EXPFILE_DESC", "Arquivos de Configura\u00e7\u00e3o do Invent\u00e1rio (*.exp)"},
		{"INVOKE_DIRERROR", "N\u00e3o \u00e9 poss\u00edvel prosseguir, pois o diret\u00f3rio <\\CONSOLEONE\\REPORTING> n\u00e3o existe."},
		{"CLOSE_BUTTON", "&Fechar"},
		{"CLOSE_BUTTON_TOOLTIP", "Fechar o assistente"},
		{"FINISH_BUTTON", "&Concluir"},
		{"VIEW_BUTTON", "&Ver"},
		{"VIEW_BUTTON_TOOLTIP", "Ver os dados"},
		{"SAVE_BUTTON", "&Gravar"},
		{"SAVE_BUTTON_TOOLTIP", "Gravar o arquivo de configura\u00e7\u00e3o"},
		{"NEXT_BUTTON", "&Pr\u00f3ximo>"},
		{"NEXT_BUTTON_TOOLTIP", "Bot\u00e3o Pr\u00f3xima P\u00e1gina"},
		{"CANCEL_BUTTON_TOOLTIP", "Bot\u00e3o Cancelar p\u00e1gina"},
		
		{"DE_FILE_LOCALEERROR", "N\u00e3o foi poss\u00edvel carregar o Relat\u00f3rio R\u00e1pido, pois ele est\u00e1 criado para outro local de idioma.\nCarregue o Relat\u00f3rio R\u00e1pido em uma m\u00e1quina com o local apropriado ou crie um novo Relat\u00f3rio R\u00e1pido."},	
	 	{"DE_FILE_INTEROPERROR", "N\u00e3o \u00e9 poss\u00edvel carregar {0}, pois ele \u00e9 um arquivo Relat\u00f3rio R\u00e1pido do ZENworks {1} Management.\nCrie um novo Relat\u00f3rio R\u00e1pido ou use o arquivo com a ferramenta Relat\u00f3rio R\u00e1pido do ZENworks {1} Management."},
	 	
	 	{"DE_DESKTOP", "Desktop"},
	 	{"DE_SERVER", "Servidor"},
	 	
	 	{"DE_NOTE_FOR_SCOPE", "Observa\u00e7\u00e3o: se voc\u00ea alterar o escopo de Exportar, os atributos do banco de dados poder\u00e3o ser atualizados automaticamente. Para atualizar o crit\u00e9rio de consulta, chame a caixa de di\u00e1logo Definir Consulta e clique em OK."},
	 	{"CUSTOMVIEWSCONFIGFILESLOAD_FAILED", "N\u00e3o \u00e9 poss\u00edvel carregar {0}. \nCrie um novo Relat\u00f3rio R\u00e1pido."},
	 	{"CUSTOMVIEWSCONFIGFILECFGSLOAD_FAILED", "N\u00e3o \u00e9 poss\u00edvel carregar {0}, pois o {1} correspondente n\u00e3o foi encontrado.\n Restaure {1} ou crie um novo Relat\u00f3rio R\u00e1pido."},
	 	{"CUSTOMVIEWSSERFILELOAD_FAILED", "N\u00e3o fio poss\u00edvel mostrar a consulta gravada, pois {0} n\u00e3o foi encontrado ou est\u00e1 corrompido.\nRestaure um {0} v\u00e1lido, dispare novamente o Relat\u00f3rio R\u00e1pido ou crie um novo Relat\u00f3rio R\u00e1pido."},
	 	
	 	{"BUTTON_OK",	"O&K"},
	 	{"BUTTON_CANCEL",	"&Cancelar"},

	 	{"BUTTON_DETAILS",	"&Mais Detalhes..."},
	 	{"DATAEXPORT_PROGRESS","Construindo o assistente de Relat\u00f3rio R\u00e1pido..."},
	 	{"processingKey", "Disparando o Viewer do Relat\u00f3rio R\u00e1pido..."},
	 	{"CONST_SYSTEMID"	,"Identifica\u00e7\u00e3o do Sistema"},
	 	{"CONST_SYSTEMNAME","Nome"}
				
	};
	
	/**
	 * ListResourceBundle calls this the first time any key is looked up, not on every lookup. The
	 * base class copies the pairs into its own map once and answers later requests from that map,
	 * so editing the array after that point would change nothing callers see. The static array
	 * itself is returned, one instance shared by every bundle object of this class. An empty array
	 * would give a bundle that holds no keys of its own, so every lookup would go to the parent.
	 */
	public Object[][] getContents()
	{
		// When a key appears in more than one row, as SNAPIN_NAME does here, the map keeps the
		// value from the later row. With the two SNAPIN_NAME values identical, the result is the
		// same whichever row wins. For every other key, lookups go by key alone, so rows can be
		// regrouped under the section comments without changing any result. Some values, such as
		// DE_FILE_OVERWRITEOLDCONFIG and DE_FILE_EXISTERROR, begin with a period, newline or space
		// rather than a word.
		return m_Contents;
	}
}
