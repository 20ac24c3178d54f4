/*
 * Supplies the Portuguese text for the custom view and data export screens as a fixed table of
 * key/value string pairs. The standard ResourceBundle lookup picks this class for a Portuguese
 * locale by the _pt suffix on its name. It then calls getContents once to get the table and
 * answers getString calls from it. The table is built in a static initializer and shared by every
 * instance, and nothing in the class changes it afterwards. Keys are what callers pass to the
 * bundle, so only the right-hand values are meant to vary. A key renamed here is no longer found
 * under its old name, and its lookup falls through to a parent bundle or ends in
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves only getContents to implement. On the first key request the
 * base class copies the returned pairs into a lookup map, and it serves handleGetObject and
 * getKeys from that map.
 */
public class CustomViewResources_pt extends ListResourceBundle {
  private static final Object[][] m_Contents =
  {
    { "COLUMN_SEPARATOR", ","},
    { "NEW_LINE", "\n"},
    { "DE_MENU_NAME", "Exporta\u00e7\u00e3o de &Dados..."},
    { "DE_SNAPIN_NAME", "Telas Personalizadas"},
    { "DE_SNAPIN_DESCRIPTION", "Exporta\u00e7\u00e3o de Dados"},
    { "CV_MENU_NAME", "&Telas Personalizadas..."},
    { "CV_SNAPIN_NAME", "Telas Personalizadas"},
    { "CV_SNAPIN_DESCRIPTION", "Telas Personalizadas"},
    { "DE_FRAME_TITLE", "Telas Personalizadas do Invent\u00e1rio"},
    { "DE_CVFRAME_TITLE", "Telas Personalizadas do Invent\u00e1rio"},
    { "DE_WIZARD_TITLE", "Assistente de Exporta\u00e7\u00e3o de Dados"},
    { "DE_DEFEXPFILE_NAME", "MyExport"},
    { "DE_WEXPFILE_DESC", "Arquivos de Configura\u00e7\u00e3o de Exporta\u00e7\u00e3o de Dados ou Telas Personalizadas (*.exp)"},
    { "DE_WCSVFILE_DESC", "Arquivos *.csv (Comma Separated Value)"},
    { "DE_INVOKE_ERROR", "N\u00e3o \u00e9 poss\u00edvel iniciar o Snap-in de Telas Personalizadas. Configure o banco de dados"+
     " (clique em Ferramentas > Invent\u00e1rio do ZENworks > Configurar Bando de Dados)."},
    { "DE_INVOKE_DBERROR", "N\u00e3o \u00e9 poss\u00edvel iniciar o Snap-in de Telas Personalizadas porque n\u00e3o " +
     "pode ser estabelecida conex\u00e3o com o Banco de Dados.\nVerifique se as propriedades do Objeto Banco de " +
		   "Dados est\u00e3o configuradas adequadamente e se o Banco de Dados foi iniciado"},
    { "DE_INVOKE_DIRERROR", "A Exporta\u00e7\u00e3o de Dados n\u00e3o continuar\u00e1. Verifique se " +
      "o diret\u00f3rio de trabalho (\\CONSOLEONE\\<no_vers\u00e3o>\\REPORTING) existe."},
    { "DE_INVOKE_DBEMPTYERROR", "Banco de dados configurado est\u00e1 vazio. N\u00e3o \u00e9 poss\u00edvel "+
			             "executar opera\u00e7\u00f5es de Telas Personalizadas."},
    { "DE_FIRSTPAGE_HEADING", "Consultar Banco de Dados de Invent\u00e1rio"},
    { "DE_FIRSTPAGE_HEADING2", "Para exportar dados de Invent\u00e1rio:"},
    { "DE_FIRSTPAGE_DETAILS", "Crie uma nova consulta de banco de dados ou selecione uma consulta predefinida.\n\n" +
			      "A consulta ser\u00e1 usada para exportar dados do banco de dados selecionado para um " +
		     "arquivo CSV (Comma Separated Value).\n\nO arquivo CSV pode "+
		      "ser usado por outras ferramentas para gerar relat\u00f3rios de invent\u00e1rio formatados."},
    { "DE_FIRSTPAGE_DETAILS", "Telas Personalizadas Criar, Modificar ou Apagar.\n\n "+
              "Para Modificar as Telas Personalizadas existentes, ser\u00e1 necess\u00e1rio saber o arquivo de exporta\u00e7\u00e3o " +
              "no qual o Nome da Tela foi armazenado." },
    { "DE_INVOKE_ATTRIBERROR", "Erro ao construir o Painel de Atributos de Telas " +
			      "Personalizadas."},
    { "DE_INVOKE_CRITERIAERROR", "Erro ao chamar a caixa de di\u00e1logo Crit\u00e9rios das Telas Personalizadas."},
    { "DE_ATTRIBPAGE_HEADING", "Campos de Banco de Dados"},
    { "DE_ATTRIBPAGE_DETAILS", "Selecione os campos de banco de dados que deseja exportar"},
    { "DE_ATTRIBPAGE_BOTH_DETAILS", "Selecione os campos do banco de dados que voc\u00ea deseja exportar para esta\u00e7\u00f5es " +
		      "de trabalho e servidores"},
    { "DE_ATTRIBPAGE_WS_DETAILS", "Selecione os campos do banco de dados que voc\u00ea deseja exportar apenas para esta\u00e7\u00f5es de trabalho"},
    { "DE_ATTRIBPAGE_SERVERS_DETAILS", "Selecione os campos do banco de dados que voc\u00ea deseja exportar apenas para servidores"},
    { "DE_ATTRIBPAGE_DATABASEFIELDS", "Campos de banco de dados:"},
    { "DE_ATTRIBPAGE_SELECTEDFIELDS", "Campos selecionados:"},
    { "DE_ATTRIBPAGE_DISPLAYCOUNT_CHKBOXNAME", "Exibir Total de M\u00e1quinas Exclusivas"},
    { "DE_ATTRIBPAGE_DISPLAYCOUNT_CHKBOXNAME_DESCRIPTION", "Agrupar linhas id\u00eanticas e exibir sua contagem"},
    { "DE_CRITERIAPAGE_HEADING", "Resumo de Consultas"},
    { "DE_CRITERIAPAGE_DETAILS", "Defina a consulta a ser executada no banco de dados selecionado"},
    { "DE_CRITERIAPAGE_DEFINEQUERY", "&Editar Consulta..."},
    { "DE_CRITERIAPAGE_DEFINEQUERYTIP", "Definir consulta a ser executada "},
    { "DE_CRITERIAPAGE_FINDIN", "Encontrar em: "},
    { "DE_CRITERIAPAGE_QUERY", "Consulta: "},
    { "DE_SUMMARYPAGE_HEADING", "Resumo"},
    { "DE_SUMMARYPAGE_SAVEQUERY", "&Gravar Configura\u00e7\u00e3o..."},
    { "DE_SUMMARYPAGE_SAVEQUERYTIP", "Gravar consulta para reutiliza\u00e7\u00e3o"},
    { "DE_SUMMARYPAGE_EDITQUERY", "E&ditar"},
    { "DE_SUMMARYPAGE_EDITQUERYTIP", "Editar consulta"},
    { "DE_MODEPAGE_HEADING", "Executando a consulta"},
    { "DE_MODEPAGE_DETAILS", "Selecione o modo no qual a consulta ser\u00e1 executada."},
    { "DE_MODEPAGE_INTEGRATEDQUERY", "Executar a consulta neste &Computador"},
    { "DE_MODEPAGE_ISOLATEDQUERY", "Executar a consulta em um &Servidor Remoto"},
    { "DE_MODEPAGE_MODEDETAILS", "Explica\u00e7\u00e3o do modo selecionado no qual executar a consulta:"},
    {
      "DE_MODEPAGE_INTEGRATEDQUERYDETAILS", "Descri\u00e7\u00e3o: isso executar\u00e1 a consulta neste computador.\n"+
      "Voc\u00ea ser\u00e1 solicitado a digitar o nome do arquivo CSV no qual os resultados ser\u00e3o gravados."
    },
    {
      "DE_MODEPAGE_ISOLATEDQUERYDETAILS", "Descri\u00e7\u00e3o: use esta op\u00e7\u00e3o ao consultar um banco de dados " +
      "extenso ou ao executar uma consulta complexa. Op\u00e7\u00e3o recomendada para reduzir o tempo " +
      "de execu\u00e7\u00e3o da consulta.\nPara exportar os dados, voc\u00ea dever\u00e1 executar o DBExport espec\u00edfico " +
      "(.ncf para Netware) ou (.bat para Windows NT/2000) no servidor remoto." +
      " " +
      "Consulte a documenta\u00e7\u00e3o para obter mais informa\u00e7\u00f5es."
    },
    { "DE_MODEPAGE_ENCHEADING", "Selecione a op\u00e7\u00e3o de codifica\u00e7\u00e3o na qual exportar dados."},
    { "DE_MODEPAGE_ENCDEFAULT", "&Codifica\u00e7\u00e3o padr\u00e3o"},
    { "DE_MODEPAGE_ENCUNICODE", "Codifica\u00e7\u00e3o &unicode"},
    { "DE_FILEPAGE_HEADING", "Exporta\u00e7\u00e3o de Dados"},
    { "DE_FILEPAGE_DETAILS", "Selecione a op\u00e7\u00e3o de exporta\u00e7\u00e3o para exportar os dados de invent\u00e1rio em um arquivo CSV ou XML. "+
			     "Por padr\u00e3o, os Dados de Invent\u00e1rio s\u00e3o exportados para um arquivo com " +
			     "extens\u00e3o CSV"},
    { "DE_ISOLATEDPAGE_HEADING", "Executar a consulta em um Servidor Remoto"},
    { "DE_ISOLATEDPAGE_DETAILS", "Voc\u00ea optou por executar a consulta em um Servidor Remoto. Se voc\u00ea clicar no " +
				"bot\u00e3o Concluir, ser\u00e1 solicitado a gravar a configura\u00e7\u00e3o da exporta\u00e7\u00e3o, caso n\u00e3o " +
				"tenha sido gravada."},
    { "DE_FILE_SAVECONFIG", "Gravar Configura\u00e7\u00e3o"},
    { "DE_DATAEXPORT_QUERYSAVECONFIG", "Deseja gravar as altera\u00e7\u00f5es na configura\u00e7\u00e3o?"},
    { "DE_CRITERIAPAGE_QUERY_WARN" , ". Essa consulta foi mudada para se tornar compat\u00edvel com a vers\u00e3o de banco de dados atual. \u00c9 recomend\u00e1vel revisar ou editar a consulta para obter resultados precisos."},
    { "DE_FILE_OVERWRITEOLDCONFIG", ".\nA sobregrava\u00e7\u00e3o n\u00e3o permitir\u00e1 que a configura\u00e7\u00e3o seja aberta\n " +
			 "a partir de uma vers\u00e3o mais antiga da ferramenta Exporta\u00e7\u00e3o de Dados."},
    { "DE_EXPORTCSV_TITLE", "Exporta\u00e7\u00e3o de Dados e Telas"},
    { "DE_EXPORTCSV_NAMETITLE", "&Nome do Arquivo:"},
    { "DE_EXPORTCSV_EXPORTBTN", "&Exportar"},
    { "DE_EXPORTCSV_CANCELBTN", "&Cancelar"},
    { "DE_EXPORTCSV_BROWSEBTNTIP", "Pesquisar diret\u00f3rios"},
    { "DE_EXPORTCSV_EXPORTBTNTIP", "Exportar para arquivo"},
    { "DE_EXPORTCSV_CANCELBTNTIP", "Interromper caixa de di\u00e1logo de exporta\u00e7\u00e3o"},
    { "DE_FILE_SAVE", "Deseja gravar mudan\u00e7as em "},
    { "DE_FILE_OVERWRITE", "Deseja sobregravar "},
    { "DE_FILEOPEN_ERROR", "O arquivo de configura\u00e7\u00e3o de Exporta\u00e7\u00e3o de Dados especificado n\u00e3o existe."},
    { "DE_FILE_OPEN", "Abrir "},
    { "DE_FILEOPEN_EXPERROR", "O arquivo de configura\u00e7\u00e3o \u00e9 inv\u00e1lido e n\u00e3o ser\u00e1 aberto.\nVoc\u00ea precisa cri\u00e1-lo novamente."},
    { "DE_FILEOPEN_SELECTERROR", "Voc\u00ea precisa selecionar um arquivo de configura\u00e7\u00e3o"},
    { "DE_FILESAVE_NAMEERROR", "Especifique um nome para o arquivo de configura\u00e7\u00e3o."},
    { "DE_FILE_SAVEIN", "Gravar em "},
    { "DE_FILE_EXPORTIN", "Exportar para "},
    { "DE_FILE_EXPEXTERROR", "A configura\u00e7\u00e3o n\u00e3o ser\u00e1 gravada porque o nome do arquivo \u00e9 inv\u00e1lido.\nEspecifique um nome "+
			  "de arquivo v\u00e1lido com a extens\u00e3o .EXP."},
    { "DE_FILE_CSVERROR", "Nome de arquivo inv\u00e1lido.\nEspecifique um nome de arquivo v\u00e1lido " +
			  "com extens\u00e3o de arquivo .CSV ou .XML."},
    { "DE_FILE_CSVEXTERROR", "Nome de arquivo inv\u00e1lido.\nEspecifique .CSV ou .XML "+
			  "como extens\u00e3o de arquivo."},
    { "DE_FILE_CSVNAMEERROR", "Especifique o arquivo .CSV para o qual os dados de invent\u00e1rio ser\u00e3o exportados."},
    { "DE_FILE_CSVDIRERROR", "Erro ao criar diret\u00f3rio(s) para o arquivo.\n"+
                              "A Exporta\u00e7\u00e3o de Dados usar\u00e1 o diret\u00f3rio padr\u00e3o "},
    { "DE_FILE_CSVNAMEINUSEERROR", "Este arquivo j\u00e1 est\u00e1 em uso. Especifique outro nome de arquivo."},
    { "DE_FILE_LOCALEERROR", " arquivo de configura\u00e7\u00e3o n\u00e3o ser\u00e1 carregado, pois o arquivo\n"+
			     "foi criado para outro idioma.\nVerifique se est\u00e1 usando o arquivo de idioma "+
			     "correto."},
    { "DE_FILE_READERROR", "Erro ao ler detalhes de configura\u00e7\u00e3o em "},
    { "DE_FILE_READERRORCONTINUED", ".\nO arquivo de configura\u00e7\u00e3o pode ter uma vers\u00e3o mais "+
			     "antiga ou ser voltado a um tipo diferente de instala\u00e7\u00e3o.\n"+
			     "Execute o Snap-in de Tela Personalizada para criar o arquivo de configura\u00e7\u00e3o "+
			     "novamente."},
    { "DE_FILE_WRITEERROR", "Erro ao gravar as mudan\u00e7as de configura\u00e7\u00e3o em "},
    { "DE_FILE_WRITEERRORCONTINUED", ".\nVerifique se h\u00e1 espa\u00e7o em disco ou se o diret\u00f3rio tem "+
			      "permiss\u00f5es de Grava\u00e7\u00e3o.\nA Tela Personalizada tamb\u00e9m n\u00e3o ser\u00e1 " +
			      "gravada no Banco de Dados"},
    { "DE_FILE_OVERWRITEERROR", "Erro ao tentar sobregravar "},
    { "DE_FILE_EXISTERROR", " arquivo de configura\u00e7\u00e3o n\u00e3o foi encontrado."},
    { "DE_CFGFILE_SITESERROR", "Os nomes de site configurados n\u00e3o foram encontrados no banco " +
			     "de dados selecionado.\nRedefinindo os crit\u00e9rios para incluir todos os sites."},
    { "DE_PROPPANE_DBVENDOR", "Fornecedor de Banco de Dados = "},
    { "DE_PROPPANE_DBIPADDRESS", "Endere\u00e7o IP = "},
    { "DE_PROPPANE_DBPORT", "Porta = "},
    { "DE_PROPPANE_ATTRIB", "Campos de Banco de Dados:"},
    { "DE_PROPCOUNT_ATTRIB", "Total de Resultados: "},
    { "DE_PROPCOUNT_ENABLED", "Habilitado"},
    { "DE_PROPCOUNT_DISABLED", "Desabilitado"},
    { "DE_PROPPANE_FINDIN", "Pesquisar em:"},
    { "DE_PROPPANE_QUERY", "Consulta:"},
    { "DE_PROP_DEFFINDIN", "Banco de Dados Inteiro"},
    { "DE_PROP_DEFCRITERIA", "Todas as Esta\u00e7\u00f5es de Trabalho"},
    { "DE_DATAEXPORT_CONNECTIONERROR", "N\u00e3o \u00e9 poss\u00edvel prosseguir com as opera\u00e7\u00f5es da Tela Personalizada " +
				    "porque a conex\u00e3o\n"+
				    "ao banco de dados foi perdida. Saia da Tela Personalizada.\n"+
				    "Chame a Tela Personalizada outra vez. Configure o banco de dados, " +
				    "se necess\u00e1rio."},
    { "DE_DATAEXPORT_ANALYZING", "Analisando crit\u00e9rios de exporta\u00e7\u00e3o..."},
    { "DE_DATAEXPORT_ACTIVE", "Opera\u00e7\u00e3o de exporta\u00e7\u00e3o de dados em andamento..."},
    { "DE_DATAEXPORT_CALLBACK", " M\u00e1quinas Exportadas"},
    { "DE_DATAEXPORT_QUERYCANCEL", "Deseja cancelar a opera\u00e7\u00e3o de exporta\u00e7\u00e3o?"},
    { "DE_DATAEXPORT_CANCEL", "Cancelar"},
    { "DE_DATAEXPORT_ERROR", "Erro na Exporta\u00e7\u00e3o de Dados.\nTente exportar novamente. Se o erro persistir, " +
			      "verifique se usou\numa configura\u00e7\u00e3o v\u00e1lida (atributos Banco de Dados, crit\u00e9rios Invent\u00e1rio)."},
    { "DE_DATAEXPORT_RESULTSETEMPTY", "Nenhuma m\u00e1quina deste banco de dados atende aos crit\u00e9rios."},
    { "DE_DATAEXPORT_CANCELLED", "Exporta\u00e7\u00e3o Cancelada"},
    { "DE_DATAEXPORT_ABORTED", "Exporta\u00e7\u00e3o Interrompida"},
    { "DE_INVOKE_INSTALLTYPEERROR", "As Telas Personalizadas n\u00e3o prosseguir\u00e3o. N\u00e3o \u00e9 "+
				     "poss\u00edvel identificar o tipo de instala\u00e7\u00e3o."},
    { "DE_CRITERIAPAGE_SCOPE", "Exibir Dispositivos em banco de dados:"},
    { "DE_CRITERIAPAGE_WS", "Esta\u00e7\u00f5es de Trabal&ho"},
    { "DE_CRITERIAPAGE_WS_DESCRIPTION", "Crit\u00e9rios de Consulta apenas para a exporta\u00e7\u00e3o de esta\u00e7\u00f5es de trabalho."},
    { "DE_CRITERIAPAGE_SERVERS", "&Servidores"},
    { "DE_CRITERIAPAGE_SERVERS_DESCRIPTION", "Crit\u00e9rios de Consulta apenas para a exporta\u00e7\u00e3o de servidores."},
    { "DE_CRITERIAPAGE_BOTH", "&Ambos"},
    {
      "DE_CRITERIAPAGE_BOTH_DESCRIPTION", "Crit\u00e9rios de Consulta para a exporta\u00e7\u00e3o de esta\u00e7\u00f5es de trabalho e servidores."
    },
    { "DE_CRITERIAPAGE_FILTER", "Habilitar &Filtro"},
    { "DE_CRITERIAPAGE_QUERYSCOPE", "Se o escopo da exporta\u00e7\u00e3o for mudado, os crit\u00e9rios da Consulta ser\u00e3o redefinidos e as sele\u00e7\u00f5es de atributos ser\u00e3o apagadas.\nContinuar e mudar o escopo?"},
    { "DE_INVOKE_DBACCESSERROR", "N\u00e3o \u00e9 poss\u00edvel disparar a Exporta\u00e7\u00e3o de Dados, pois o banco de dados est\u00e1 sofrendo upgrade. Tente a opera\u00e7\u00e3o novamente mais tarde."},
    { "DE_DATAEXPORT_DBACCESSERROR", "Upgrade sendo executado no banco de dados. Tente a opera\u00e7\u00e3o novamente mais tarde."},
    { "DE_INVOKE_HKTABLEERROR", "Upgrade n\u00e3o executado no banco de dados de Invent\u00e1rio para o ZENworks for Desktops 4.0. \n"+
                                 "Fa\u00e7a a migra\u00e7\u00e3o das informa\u00e7\u00f5es de invent\u00e1rio existentes do \nbanco de dados do ZENworks for Desktops 3.x para o banco de dados do ZENworks for Desktops 4.0"},
    { "DE_INVOKE_HKTABLEERROR105", "O banco de dados configurado n\u00e3o \u00e9 compat\u00edvel.\n"+
                                    "Voc\u00ea est\u00e1 tentando acessar a vers\u00e3o mais antiga do banco de dados do ZENworks.\n"+
                                    "A Exporta\u00e7\u00e3o de Dados n\u00e3o continuar\u00e1 porque n\u00e3o \u00e9 poss\u00edvel executar as "+
                                    "opera\u00e7\u00f5es de exporta\u00e7\u00e3o."},
    { "DE_INVOKE_HKTABLEERROR106", "O banco de dados configurado n\u00e3o \u00e9 compat\u00edvel.\n"+
                                    "Voc\u00ea est\u00e1 tentando acessar a vers\u00e3o mais recente do banco de dados do ZENworks.\n"+
                                    "A Exporta\u00e7\u00e3o de Dados n\u00e3o continuar\u00e1 porque n\u00e3o \u00e9 poss\u00edvel executar as "+
                                    "opera\u00e7\u00f5es de exporta\u00e7\u00e3o."},
    { "DE_WIZARD_BACKBTN_NAME", "Bot\u00e3o P\u00e1gina Anterior"},
    { "DE_WIZARD_NEXTBTN_NAME", "Bot\u00e3o Pr\u00f3xima P\u00e1gina"},
    { "DE_WIZARD_CANCELBTN_NAME", "Bot\u00e3o Cancelar Exporta\u00e7\u00e3o"},
    { "DE_WIZARD_FINISHBTN_NAME", "Bot\u00e3o Concluir Configura\u00e7\u00e3o"},
    { "DE_WIZARD_HELPBTN_NAME", "Bot\u00e3o Ajuda"},
    { "DE_MODEPAGE_INTEGRATEDQUERY_NAME", "Para exportar dados, executar a consulta neste Computador" },
    { "DE_MODEPAGE_ISOLATEDQUERY_NAME", "Para exportar dados, executar a consulta em um Servidor Remoto" },
    { "DE_CRITERIAPAGE_WS_NAME", "Esta\u00e7\u00f5es de Trabalho" },
    { "DE_CRITERIAPAGE_SERVERS_NAME", "Servidores" },
    { "DE_CRITERIAPAGE_BOTH_NAME", "Ambos" },
    { "DE_DATAEXPORT_PROGRESS", "Construindo o Assistente de Telas Personalizadas de Invent\u00e1rio..." },
    { "DE_CUSTOMVIEWNAME_LABEL", "Nome da Tela Personalizada" },
    { "DE_CUSTOMVIEW_DBEXCEPTION_COULDNOTGETVERSION", "N\u00e3o foi poss\u00edvel obter a vers\u00e3o do Banco de Dados do Invent\u00e1rio\n"+
						"As Telas Personalizadas s\u00e3o suportadas somentes nos Bancos de Dados do Zenworks com vers\u00f5es 6.5 e superiores" },
    { "DE_CUSTOMVIEW_DATABASE_INVALIDVERSION", "As Telas Personalizadas s\u00e3o suportadas somente nos Bancos de Dados do Zenworks"+
                                                " com vers\u00f5es 6.5 e superiores"},
    { "DE_DELETEPAGE_HEADING", "Apagar Telas Personalizadas" },
    { "DE_SAVEDPAGE_NEW_CHKBOXNAME", "&Criar Telas Personalizadas" },
    { "DE_SAVEDPAGE_HEADING", "Importar Telas Personalizadas" },
    { "DE_SAVEDPAGE_HEADING_TEXT", "Selecione um arquivo para criar uma nova Tela Personalizada" },
    { "DE_SAVEDPAGE_DETAILS", "Arquivos:" },
    { "DE_SAVEDPAGE_SAVEDQUERIES", "Telas Personalizadas Gravadas:" },
    { "DE_SAVEDPAGE_OPENQUERY", "&Pesquisar..." },
    { "DE_SAVEDPAGE_OPENQUERYTIP", "Pesquisar e abrir Configura\u00e7\u00e3o definida anteriormente " },
    { "DE_SAVEDPAGE_EDITQUERY", "Configurar &Consulta" },
    { "DE_SAVEDPAGE_EDITQUERYTIP", "Configurar consulta para Tela Personalizada " },
    { "DE_FIRSTPAGE_NEWQUERY", "&Criar uma nova Tela Personalizada" },
    { "DE_FIRSTPAGE_NEWQUERY_NAME", "Criar uma nova Tela Personalizada" },
    { "DE_FIRSTPAGE_OPENQUERY", "&Modificar uma Tela Personalizada existente" },
    { "DE_FIRSTPAGE_OPENQUERY_NAME", "Modificar uma Tela Personalizada existente" },
    { "DE_FIRSTPAGE_DELETEVIEW", "&Apagar Telas Personalizadas" },
    { "DE_FIRSTPAGE_DELETEVIEW_NAME", "Apagar Telas Personalizadas" },
    { "DE_PROPPANE_CUSTOMVIEWNAME", "Tela Personalizada: " },
    { "DE_PROPPANE_CUSTOMVIEWNAME_HASBEENCREATED", " ser\u00e1 Criado no banco de dados" },
    { "DE_PROPPANE_CUSTOMVIEWNAME_HASBEENMODIFIED", " ser\u00e1 Modificado no banco de dados" },
    { "DE_CUSTOMVIEW_FILE_READERROR", "Nome da Tela Personalizada n\u00e3o encontrado em " },
    { "DE_CUSTOMVIEW_FILE_READERRORCONTINUED", ".\nSelecione um arquivo de Configura\u00e7\u00e3o em que as Telas Personalizadas "
					    +"foram gravadas anteriormente" },
    { "DE_CUSTOMVIEW_DELETION_WARNING", "A(s) Tela(s) Personalizada(s) selecionada(s) ser\u00e1(\u00e3o)" +
					    " apagada(s) do Banco de Dados. Deseja apag\u00e1-la(s)?" },
    { "CUSTOMVIEW_ADDBUTTON_NAME", "Adicionar" },
    { "CUSTOMVIEW_RESULTSBUTTON_NAME", "Mostrar Resultados" },
    { "DE_CUSTOMVIEW_ACTIVE", "Opera\u00e7\u00e3o das Telas Personalizadas em andamento..." },
    { "DE_CUSTOMVIEW_ACTIVE", "Opera\u00e7\u00e3o das Telas Personalizadas em andamento..." },
    { "DE_CUSTOMVIEW_EXISTS", "Esta Tela Personalizada j\u00e1 existe no Banco de Dados. Deseja sobregrav\u00e1-la?" },
    { "DE_CUSTOMVIEW_SUCESSFULL", "Opera\u00e7\u00e3o das Telas Personalizadas conclu\u00edda com \u00eaxito" },
    { "CUSTOMVIEW_DELETE_CAPTION", "Selecione as Telas Personalizadas a serem Apagadas" },
    { "CUSTOMVIEW_DELETEBUTTON_NAME", "Apagar Telas" },
    { "DE_CUSTOMVIEW_TEXTAREA_CAPTION", "Telas Existentes no Banco de Dados" },
    { "CUSTOMVIEW_ADVANCEDBUTTON_NAME", "Avan\u00e7ado" },
    { "DE_WXMLFILE_DESC", "Arquivos XML (*.xml)" },
    { "EXPORTTOFILE_CHKBOX__NAME", "Exportar para Arquivo" },
    { "CUSTOMVIEW_TEXTFIELD_LABEL", "Nome da Tela Personalizada" },
    { "DATAEXPORT_CAPTION", "Exporta\u00e7\u00e3o de Dados" },
    { "FNAME_TEXTFIELD_LABEL", "Nome do Arquivo" },
    { "SELECT_EXPORT_OPTION_LABEL", "Selecione uma Op\u00e7\u00e3o de Exporta\u00e7\u00e3o." },
    { "OPTION_NONE", "Nenhum" },
    { "OPTION_CSV", "Exportar para CSV..." },
    { "OPTION_XML", "Exportar para XML" },
    { "OPTION_CUSTOM_VIEWS", "Gerar Telas Personalizadas" },
    { "EXPORTFILETYPE_CAPTION", "Op\u00e7\u00f5es de Exporta\u00e7\u00e3o" },
    { "EXPORTFILETYPE_CSV", "Exportar para CSV..." },
    { "EXPORTFILETYPE_XML", "Exportar para XML" },
    { "CUSTOMVIEW_CAPTION", "Telas Personalizadas" },
    { "FILEPANEL_CAPTION", "Gravar Exporta\u00e7\u00e3o" },
    { "CUSTOMVIEW_CHKBOX__NAME", "Gerar Telas Personalizadas" },
    { "BUTTON_VIEW", "&Ver" },
    { "BUTTON_VIEW_TOOLTIP", "Ver Resultados da Tela Personalizada do Banco de Dados" },
    { "BUTTON_MODIFY", "E&ditar" },
    { "BUTTON_MODIFY_TOOLTIP", "Modificar Tela Personalizada no Banco de Dados" },
    { "BUTTON_DELETE", "&Apagar" },
    { "BUTTON_DELETE_TOOLTIP", "Apagar Telas Personalizadas do Banco de Dados" },
    { "BUTTON_IMPORT", "I&mportar" },
    { "BUTTON_IMPORT_TOOLTIP", "Criar Telas Personalizadas de arquivos de configura\u00e7\u00e3o gravados anteriormente" },
    { "BUTTON_EXPORT", "E&xportar" },
    { "BUTTON_EXPORT_TOOLTIP", "Exportar Telas Personalizadas para arquivos" },
    { "BUTTON_NEW", "&Novo" },
    { "BUTTON_NEW_TOOLTIP", "Criar Novas Telas Personalizadas" },
    { "CUSTOMVIEWLISTCAPTION", "Telas Personalizadas : " },
    { "DE_FIRSTPAGE_HEADING_TEXT", "Criar e gerenciar telas personalizadas para informa\u00e7\u00f5es sobre banco de dados" },
    { "DE_CVNAMEPAGE_HEADING", "Nova Tela Personalizada" },
    { "DE_CVNAMEPAGE_HEADING_TEXT", "Adicionar um Nome \u00e0 nova Tela Personalizada" },
    { "DE_CVNAMEPAGE_EDITFIELDLABEL", "Nome da Tela Personalizada" },
    { "BUTTON_OK", "O&K" },
    { "BUTTON_DETAILS", "&Mais Detalhes..." },
  };

  /**
   * Returns the shared static table itself rather than a copy. The base class reads it while
   * building its lookup map, so changes made to this array after the first lookup do not reach
   * keys that are already loaded.
   */
  public Object[][] getContents()
  {
    // The field is static and final, so every call and every instance of this bundle hands out
    // this same array object.
    return m_Contents;
  }
}
