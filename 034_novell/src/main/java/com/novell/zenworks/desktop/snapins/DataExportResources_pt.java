package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The <code>DataExportResources_pt</code> class
 *
 * This is the string resource file for the
 * Data Export tool snapin
 *
 */
public class DataExportResources_pt extends ListResourceBundle {

	//strings needed by the export snapin used for file export
	static final private Object m_Contents[][] = {
		{"COLUMN_SEPARATOR",","},
		{"NEW_LINE","\n"},			//String to separate record
		{"DE_MENU_NAME","Exportação de &Dados..."},
		{"DE_SNAPIN_NAME","Exportação de Dados"},
		{"DE_SNAPIN_DESCRIPTION","Exportação de Dados"},
		{"DE_FRAME_TITLE","Exportação de Banco de Dados de Inventário"},
		{"DE_WIZARD_TITLE", "Assistente de Exportação de Dados"},
		{"DE_DEFEXPFILE_NAME","MyExport"},	//Default config file name used on saving
		{"DE_WEXPFILE_DESC","Arquivos *.exp (DataExport Configuration)"},	//File filter description for config file
		{"DE_WCSVFILE_DESC","Arquivos *.csv (Comma Separated Value)"},	//File filter description for csv file
		{"DE_INVOKE_ERROR","Não é possível disparar a Exportação de Dados. Configure o banco de dados (clique em Ferramentas > Inventário do ZENworks > Configurar BD)."},		//Shown if the database is not configured
		{"DE_INVOKE_DBERROR","Impossível disparar a Exportação de Dados, pois a conexão não pode ser estabelecida com o Banco de Dados.\nVerifique se as propriedades do objeto Banco de Dados estão configuradas corretamente."},			//Shown if there is a db connection error
		{"DE_INVOKE_DIRERROR","A Exportação de Dados não continuará. Verifique se o diretório de trabalho (\\CONSOLEONE\\<no_versão>\\REPORTING) existe."},
		{"DE_INVOKE_DBEMPTYERROR","O banco de dados configurado está vazio. A Exportação de Dados não continuará,\npois não é possível executar as operações de exportação."},
		{"DE_FIRSTPAGE_HEADING", "Consultar Banco de Dados de Inventário"},		//Wizard first page title
		{"DE_FIRSTPAGE_HEADING2","Para exportar dados de Inventário:"},
		{"DE_FIRSTPAGE_DETAILS","Crie uma nova consulta de banco de dados ou selecione uma consulta predefinida.\n\nA consulta será usada para exportar dados do banco de dados selecionado para um arquivo CSV (Comma Separated Value).\n\nO arquivo CSV pode ser usado por outras ferramentas para gerar relatórios de inventário formatados."},	//Wizard first page details
		{"DE_FIRSTPAGE_NEWQUERY", "&Criar uma nova consulta de banco de dados"},	//Wizard first page option 1
		{"DE_FIRSTPAGE_OPENQUERY", "&Abrir uma consulta de banco de dados gravada"},			//Wizard first page option 2
		{"DE_INVOKE_ATTRIBERROR","Erro ao construir o Painel Atributos da Exportação de Dados."},					//Shown when error with attributes panel
		{"DE_INVOKE_CRITERIAERROR","Erro ao chamar a caixa de diálogo Critérios da Exportação de Dados."},					//Shown when error with criteria panel
		{"DE_ATTRIBPAGE_HEADING", "Campos de Banco de Dados"},		//Wizard attribute page title
		{"DE_ATTRIBPAGE_DETAILS", "Selecione os campos de banco de dados que deseja exportar"},	//Wizard attribute page details
		{"DE_ATTRIBPAGE_BOTH_DETAILS", "Selecione os campos do banco de dados que você deseja exportar para estações de trabalho e servidores"},	//Wizard attribute page details
		{"DE_ATTRIBPAGE_WS_DETAILS", "Selecione os campos do banco de dados que você deseja exportar apenas para estações de trabalho"},	//Wizard attribute page details
		{"DE_ATTRIBPAGE_SERVERS_DETAILS", "Selecione os campos do banco de dados que você deseja exportar apenas para servidores"},	//Wizard attribute page details
		{"DE_ATTRIBPAGE_DATABASEFIELDS", "Campos de banco de dados:"},		//Database fields label
		{"DE_ATTRIBPAGE_SELECTEDFIELDS", "Campos selecionados:"},		//Selected fields label
		{"DE_CRITERIAPAGE_HEADING", "Consulta Definida"},   //Wizard criteria page title
		{"DE_CRITERIAPAGE_DETAILS", "Defina a consulta a ser executada no banco de dados selecionado"},	//Wizard criteria page details
		{"DE_CRITERIAPAGE_DEFINEQUERY", "&Editar Consulta..."},				//Define query button
		{"DE_CRITERIAPAGE_DEFINEQUERYTIP", "Definir consulta a ser executada"},			//Define query button tool tip
		{"DE_CRITERIAPAGE_FINDIN", "Encontrar em:"},
		{"DE_CRITERIAPAGE_QUERY", "Consulta"},			//Label for find query text area
		{"DE_SUMMARYPAGE_HEADING", "Resumo"},				//Wizard summary page title
		{"DE_SUMMARYPAGE_SAVEQUERY", "Gravar Configuração"},			//Save query button
		{"DE_SUMMARYPAGE_SAVEQUERYTIP", "Gravar consulta para reutilização"},	//Save query button tool tip
		{"DE_SUMMARYPAGE_EDITQUERY", "E&ditar"},				//Edit query button
		{"DE_SUMMARYPAGE_EDITQUERYTIP", "Editar consulta"},			//Edit query button tool tip
		{"DE_MODEPAGE_HEADING", "Executando a consulta"},			// Wizard page title for Mode selection panel
		{"DE_MODEPAGE_DETAILS", "Selecione o modo no qual a consulta será executada."},
		{"DE_MODEPAGE_INTEGRATEDQUERY", "Executar a consulta neste &Computador"},			//Integrated Mode
		{"DE_MODEPAGE_ISOLATEDQUERY", "Executar a consulta em um &Servidor Remoto"},			//Isolated mode
		{"DE_MODEPAGE_MODEDETAILS", "Explicação do modo selecionado no qual executar a consulta:"},			//Mode details to be displayed when mode is selected
		{"DE_MODEPAGE_INTEGRATEDQUERYDETAILS", "Descrição: isso executará a consulta neste computador.\nVocê será solicitado a digitar o nome do arquivo CSV no qual os resultados serão gravados."},			//Mode details to be displayed when mode is selected
		{"DE_MODEPAGE_ISOLATEDQUERYDETAILS", "Descrição: use esta opção ao consultar um banco de dados extenso ou ao executar uma consulta complexa. Opção recomendada para reduzir o tempo de execução da consulta.\nPara exportar os dados, você deverá executar o DBExport específico (.ncf para Netware) ou (.bat para Windows NT/2000) no servidor remoto. Consulte a documentação para obter mais informações."},			//Mode details to be displayed when mode is selected
		{"DE_MODEPAGE_ENCHEADING", "Selecione a opção de codificação na qual exportar dados."},
		{"DE_MODEPAGE_ENCDEFAULT", "&Codificação padrão"},			//Encoding option
		{"DE_MODEPAGE_ENCUNICODE", "Codificação &unicode"},			//Unicode option
		{"DE_FILEPAGE_HEADING", "Exportação de Dados para CSV"},			//File page title
		{"DE_FILEPAGE_DETAILS", "Especifique o arquivo .CSV para o qual os dados de inventário serão exportados. Se você não especificar uma extensão .CSV para o nome de arquivo, essa extensão será adicionada."},  //File page details
		{"DE_ISOLATEDPAGE_HEADING", "Executar a consulta em um Servidor Remoto"},			//Isolated page title
		{"DE_ISOLATEDPAGE_DETAILS","Você optou por executar a consulta em um Servidor Remoto. Se você clicar no botão Concluir, será solicitado a gravar a configuração da exportação, caso não tenha sido gravada."},
		{"DE_FILE_SAVECONFIG", "Gravar Configuração"},				//Used as the dialog window title
		{"DE_DATAEXPORT_QUERYSAVECONFIG", "Deseja gravar as mudanças na configuração"},
		{"DE_CRITERIAPAGE_QUERY_WARN",
		 ". Essa consulta foi mudada para se tornar compatível com a versão de banco de dados atual. É recomendável revisar ou editar a consulta para obter resultados precisos."},//warning for database change
		{"DE_FILE_OVERWRITEOLDCONFIG",
		 ".\nA sobregravação não permitirá que a configuração seja aberta\n a partir de uma versão mais antiga da ferramenta Exportação de Dados."}, //Shown when the config file is an older version
		{"DE_SAVEDPAGE_HEADING", "Consultas de Banco de Dados de Inventário"},				//Wizard saved configs page title
		{"DE_SAVEDPAGE_DETAILS", "Selecione uma consulta predefinida."},		//Wizard saved configs page details
		{"DE_SAVEDPAGE_SAVEDQUERIES", "Consultas gravadas:"},	//Saved configs label
		{"DE_SAVEDPAGE_OPENQUERY", "P&rocurar..."},				//Open configuration button
		{"DE_SAVEDPAGE_OPENQUERYTIP", "Procurar e abrir consultas predefinidas"},  //Open config button tool tip
		{"DE_SAVEDPAGE_EDITQUERY", "E&ditar"},				//Edit config button
		{"DE_SAVEDPAGE_EDITQUERYTIP", "Editar consulta"},			//Edit config button tool tip
		{"DE_EXPORTCSV_TITLE", "Exportação de Dados para CSV"},				//Dialog window title
		{"DE_EXPORTCSV_NAMETITLE", "&Nome do Arquivo:"},					//File name label
		{"DE_EXPORTCSV_EXPORTBTN", "&Exportar"},			//Export button
		{"DE_EXPORTCSV_CANCELBTN", "&Cancelar"},			//Cancel button
		{"DE_EXPORTCSV_BROWSEBTNTIP", "Pesquisar diretórios"},//Browse button tool tip
		{"DE_EXPORTCSV_EXPORTBTNTIP", "Exportar para arquivo"},			//Export button tool tip
		{"DE_EXPORTCSV_CANCELBTNTIP", "Interromper caixa de diálogo de exportação"},			//Cancel button tool tip
		{"DE_FILE_SAVE", "Deseja gravar mudanças em "},
		{"DE_FILE_OVERWRITE", "Deseja sobregravar "},
		 {"DE_FILEOPEN_ERROR",				//Shown if file selected to open does not exist
			 "O arquivo de configuração de Exportação de Dados especificado não existe."},
		 {"DE_FILE_OPEN", "Abrir"},				//Used as the dialog window title
		 {"DE_FILEOPEN_EXPERROR",					//Shown if the file cannot be read
			 "O arquivo de configuração é inválido e não será aberto.\nVocê precisa criá-lo novamente."},
		 {"DE_FILEOPEN_SELECTERROR",	//Shown if configuration name not specified
			 "Você precisa selecionar um arquivo de configuração"},
		 {"DE_FILESAVE_NAMEERROR",				//Shown if configuration file name not specified
			 "Especifique um nome para o arquivo de configuração."},
		{"DE_FILE_SAVEIN", "Gravar em"},
		{"DE_FILE_EXPORTIN", "Exportar para"},
		 {"DE_FILE_EXPEXTERROR",				//Shown if input config file name ext not .exp
			 "A configuração não será gravada porque o nome do arquivo é inválido.\nEspecifique um nome de arquivo válido com a extensão .EXP."},
		 {"DE_FILE_CSVERROR",			//Shown if specified file name does not end in .CSV
			 "Nome de arquivo CSV inválido. Especifique um nome válido com a extensão .CSV."},
		 {"DE_FILE_CSVEXTERROR",				//Shown if filename entered does not have .CSV
			 "Extensão do arquivo CSV inválida.\nEspecifique .CSV como a extensão do arquivo."},
		 {"DE_FILE_CSVNAMEERROR",				//Shown if csv file name is not entered
			 "Especifique o arquivo .CSV para o qual os dados de inventário serão exportados."},
		 {"DE_FILE_CSVDIRERROR",				//Shown if error in creating csvfile directories
			 "Erro ao criar diretório(s) para o arquivo CSV.\nA Exportação de Dados usará o diretório padrão"},
		 {"DE_FILE_CSVNAMEINUSEERROR",
			 "Este arquivo .CSV já está sendo usado; especifique outro nome de arquivo."},
		 {"DE_FILE_LOCALEERROR",				//Shown when the config file was created for another locale
			 " arquivo de configuração não será carregado, pois o arquivo\nfoi criado para outro idioma.\nVerifique se está usando o arquivo de idioma correto."},
		 {"DE_FILE_READERROR",					//Shown when there is an error in the config file
			 "Erro ao ler detalhes de configuração em "},
		 {"DE_FILE_READERRORCONTINUED",			//Continued shown when there is an error in the config file
			 "Talvez o arquivo de configuração seja de uma versão mais antiga ou seja usado para outro tipo de instalação. Execute a ferramenta de exportação de dados para recriar o arquivo."},
		 {"DE_FILE_WRITEERROR",					//Shown when there is a local error in writing config file
			 "Erro ao gravar as mudanças de configuração em "},
		 {"DE_FILE_WRITEERRORCONTINUED",		//Continued shown when there is a local error in writing config file
			 "Verifique se há espaço em disco e se o diretório tem permissões de gravação."},
		 {"DE_FILE_OVERWRITEERROR",
			 "Erro ao tentar sobregravar "},
		 {"DE_FILE_EXISTERROR",				//Shown if the selected config file is not found
			 " arquivo de configuração não foi encontrado."},
		{"DE_CFGFILE_SITESERROR",				//Shown if the site names are not found in the config file when comparing with the ones found in the database
			 "Os nomes de site configurados não foram encontrados no banco de dados selecionado.\nRedefinindo os critérios para incluir todos os sites."},
		{"DE_PROPPANE_DBVENDOR",			//Used to display the db vendor on the properties panel
			 "Fornecedor de Banco de Dados = "},
		{"DE_PROPPANE_DBIPADDRESS",				//Used to display the db address on the properties panel
			 "Endereço IP = "},
		{"DE_PROPPANE_DBPORT",			//Used to display the db port on the properties panel
			 "Porta = "},
		{"DE_PROPPANE_ATTRIB",
			 "Campos de Banco de Dados:"},
		{"DE_PROPPANE_FINDIN",					//Used on the properties panel
			 "Pesquisar em:"},
		{"DE_PROPPANE_QUERY",
			 "Consulta"},
		{"DE_PROP_DEFFINDIN",			//Used as the default find in when creating new configuration
			 "Banco de Dados Inteiro"},
		{"DE_PROP_DEFCRITERIA",			//Used as the default criteria when creating new configuration
			 "Todas as Estações de Trabalho"},
		{"DE_DATAEXPORT_CONNECTIONERROR",
			 "Impossível continuar com a Exportação de Dados, pois a conexão\ncom o banco de dados foi perdida. Saia da Exportação de Dados.\nExecute a ferramenta Exportação de Dados novamente. Configure o banco de dados, se necessário."},					//Shown when db connectivity is lost
		{"DE_DATAEXPORT_ANALYZING",
			 "Analisando critérios de exportação..."},
		{"DE_DATAEXPORT_ACTIVE",
			 "Operação de exportação de dados em andamento..."},					//data export in progress
		{"DE_DATAEXPORT_CALLBACK",
			 " Máquinas Exportadas"},
		{"DE_DATAEXPORT_QUERYCANCEL",
			 "Deseja cancelar a operação de exportação?"},					//asks whether to cancel the export
		{"DE_DATAEXPORT_CANCEL", "Cancelar"},							//Cancel button label
		{"DE_DATAEXPORT_ERROR",
			 "Erro na Exportação de Dados.\nTente exportar novamente. Se o erro persistir, verifique se usou\numa configuração válida (atributos Banco de Dados, critérios Inventário)."},					//shown when the export fails
		{"DE_DATAEXPORT_RESULTSETEMPTY",
			 "Nenhuma máquina deste banco de dados atende aos critérios."},					//shown when no machine matches the criteria
		{"DE_DATAEXPORT_CANCELLED", "Exportação Cancelada"},
		{"DE_DATAEXPORT_ABORTED", "Exportação Interrompida"},
		{"DE_INVOKE_INSTALLTYPEERROR",
			 "A exportação de dados não continuará. Não é possível identificar o tipo de instalação."},
		{"DE_CRITERIAPAGE_SCOPE", "Exportar"},
		{"DE_CRITERIAPAGE_WS", "Estações de Trabal&ho"},
		{"DE_CRITERIAPAGE_WS_DESCRIPTION", "Critérios de Consulta apenas para a exportação de estações de trabalho."},
		{"DE_CRITERIAPAGE_SERVERS", "Servidores"},
		{"DE_CRITERIAPAGE_SERVERS_DESCRIPTION", "Critérios de Consulta apenas para a exportação de servidores."},
		{"DE_CRITERIAPAGE_BOTH", "Ambos"},
		{"DE_CRITERIAPAGE_BOTH_DESCRIPTION", "Critérios de Consulta para a exportação de estações de trabalho e servidores."},
		{"DE_CRITERIAPAGE_FILTER", "Habilitar &Filtro"},
		{"DE_CRITERIAPAGE_QUERYSCOPE", "Se o escopo da exportação for mudado, os critérios da Consulta serão redefinidos e as seleções de atributos serão apagadas. Continuar e mudar o escopo?"},
		{"DE_INVOKE_DBACCESSERROR", "Não é possível disparar a Exportação de Dados, pois o banco de dados está sofrendo upgrade. Tente a operação novamente mais tarde."},
		{"DE_DATAEXPORT_DBACCESSERROR", "Upgrade sendo executado no banco de dados. Tente a operação novamente mais tarde."},
		{"DE_INVOKE_HKTABLEERROR", "Upgrade não executado no banco de dados de Inventário para o ZENworks for Desktops 4.0. \nFaça a migração das informações de inventário existentes do \nbanco de dados do ZENworks for Desktops 3.x para o banco de dados do ZENworks for Desktops 4.0"},
		{"DE_INVOKE_HKTABLEERROR105", "O banco de dados configurado não é compatível.\nVocê está tentando acessar a versão mais antiga do banco de dados do ZENworks.\nA Exportação de Dados não continuará porque não é possível executar as operações de exportação."},
		{"DE_INVOKE_HKTABLEERROR106", "O banco de dados configurado não é compatível.\nVocê está tentando acessar a versão mais recente do banco de dados do ZENworks.\nA Exportação de Dados não continuará porque não é possível executar as operações de exportação."},
		{"DE_WIZARD_BACKBTN_NAME", "Botão Página Anterior"},
		{"DE_WIZARD_NEXTBTN_NAME", "Botão Próxima Página"},
		{"DE_WIZARD_CANCELBTN_NAME", "Botão Cancelar Exportação"},
		{"DE_WIZARD_FINISHBTN_NAME", "Botão Concluir Configuração"},
		{"DE_WIZARD_HELPBTN_NAME", "Botão Ajuda"},
		{"DE_FIRSTPAGE_NEWQUERY_NAME", "Criar uma nova consulta de banco de dados"},
		{"DE_FIRSTPAGE_OPENQUERY_NAME", "Abrir uma consulta de banco de dados gravada"},
		{"DE_MODEPAGE_INTEGRATEDQUERY_NAME", "Para exportar dados, executar a consulta neste Computador"},			//Integrated mode
		{"DE_MODEPAGE_ISOLATEDQUERY_NAME", "Para exportar dados, executar a consulta em um Servidor Remoto"},			//Isolated mode
		{"DE_CRITERIAPAGE_WS_NAME", "Estações de Trabalho"},
		{"DE_CRITERIAPAGE_SERVERS_NAME", "Servidores"},
		{"DE_CRITERIAPAGE_BOTH_NAME", "Ambos"},
		{"DE_DATAEXPORT_PROGRESS", "Construindo o Assistente de Banco de Dados de Inventário..."}
	 };


	/**
	 *
	 * @return Contents
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle calls this the first time a key is looked up and copies every pair
		// into its own lookup map, so the table is read once per bundle instance.
		return m_Contents;
	}
}
