/*
 * Supplies the Portuguese text for a data-export wizard as one static table of key and value
 * pairs, read through the standard Java resource bundle lookup. ResourceBundle.getBundle selects
 * this class for Portuguese locales because of the _pt suffix on the base name, then calls
 * getContents once to build its key map. Callers look up each wizard heading, button label,
 * tooltip, file-dialog text and error message by its English key. A few rows, such as the column
 * separator and line break, hold format characters rather than words. The table is never changed
 * after class loading.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies every lookup method, so this subclass only has to return the pair
 * table. A key that is missing here is looked up in the parent bundle of the locale chain, if one
 * exists, instead of failing at once.
 */
public class DataExportResources_pt extends ListResourceBundle
{
    /**
     * Each row must be a two-element array holding a String key first and its value second.
     * ListResourceBundle throws a NullPointerException when it loads a row whose key or value is
     * null. If a key were listed twice, the later row would replace the earlier one in its map, so
     * keys should stay unique. Values joined with + are compile-time constants, so each one
     * becomes a single string. Any ampersand, leading period or space, or trailing space inside a
     * value is part of the stored text and is returned exactly as written. Because the array is
     * static final, one copy serves every instance of the bundle.
     */
    private static final Object[][] m_Contents =
    {
        /*
         * Miscellaneous strings
         */
        { "COLUMN_SEPARATOR", "," },

        { "NEW_LINE", "\n"},
        /*
         * Snap-in information
         */
        { "DE_MENU_NAME","Exportação de &Dados..." },
        { "DE_SNAPIN_NAME", "Exportação de Dados" },
        { "DE_SNAPIN_DESCRIPTION", "Exportação de Dados" },

        /*
         * Data export frame
         */
        { "DE_FRAME_TITLE", "Exportação de Banco de Dados de Inventário" },
        { "DE_CVFRAME_TITLE", "Telas Personalizadas do Inventário" },
        { "DE_WIZARD_TITLE", "Assistente de Exportação de Dados" },

        /*
         * Data export file strings
         */
        { "DE_DEFEXPFILE_NAME", "MyExport" },

    	{ "DE_WEXPFILE_DESC", "Arquivos *.exp (DataExport Configuration)" },

    	{ "DE_WCSVFILE_DESC", "Arquivos *.csv (Comma Separated Value)" },

        /*
         * Generic data export error strings
         */
        { "DE_INVOKE_ERROR","Não é possível disparar a Exportação de Dados. Configure o banco de dados (clique em Ferramentas > Inventário do ZENworks > Configurar BD)." },
        { "DE_INVOKE_DBERROR","Impossível disparar a Exportação de Dados, pois a conexão não pode ser estabelecida com o Banco de Dados.\n" +
          "Verifique se as propriedades do objeto Banco de Dados estão configuradas corretamente." },
        { "DE_DB_DOWN_ERROR","Não é possível conectar ao banco de dados. Verifique as conexões de rede e certifique-se de que o banco de dados está ativo." },
        { "DE_INVOKE_DIRERROR","A Exportação de Dados não continuará. Verifique se o diretório de trabalho (\\CONSOLEONE\\<no_versão>\\REPORTING) existe." },
        { "DE_INVOKE_DBEMPTYERROR","Banco de dados configurado está vazio. Não é possível executar operações de exportação de dados." },

        /*
         * First page strings
         */
        { "DE_FIRSTPAGE_HEADING","Consultar Banco de Dados de Inventário" },
        { "DE_FIRSTPAGE_HEADING2","Para exportar dados de Inventário:" },
        { "DE_FIRSTPAGE_DETAILS", "Crie uma nova consulta de banco de dados ou selecione em uma consulta definida anteriormente.\n\n" +
                                  "A consulta será usada para exportar os dados do banco de dados selecionado em um arquivo CSV (Comma Separated Value) ou XML (Extensible Markup Language).\n\n" +
                                  "O arquivo CSV ou XML pode ser usado por outras ferramentas para gerar os relatórios de inventário formatados." },
        { "DE_FIRSTPAGE_NEWQUERY","&Criar uma nova consulta de banco de dados" },
        { "DE_FIRSTPAGE_OPENQUERY","A&brir uma consulta de banco de dados gravada" },

        /*
         * Attribute and criteria error strings
         */
        { "DE_INVOKE_ATTRIBERROR" ,"Erro ao construir o Painel Atributos da Exportação de Dados." },
        { "DE_INVOKE_CRITERIAERROR" ,"Erro ao chamar a caixa de diálogo Critérios da Exportação de Dados." },

        /*
         * Attribute page strings
         */
        { "DE_ATTRIBPAGE_HEADING" ,"Campos de Banco de Dados" },
        { "DE_ATTRIBPAGE_DETAILS" ,"Selecione os campos de banco de dados que deseja exportar" },
        { "DE_ATTRIBPAGE_BOTH_DETAILS" ,"Selecione os campos do banco de dados que você deseja exportar para estações de trabalho e servidores" },
        { "DE_ATTRIBPAGE_WS_DETAILS" ,"Selecione os campos do banco de dados que você deseja exportar apenas para estações de trabalho" },
        { "DE_ATTRIBPAGE_SERVERS_DETAILS" ,"Selecione os campos do banco de dados que você deseja exportar apenas para servidores" },
        { "DE_ATTRIBPAGE_DATABASEFIELDS" ,"Campos de banco de dados:" },
        { "DE_ATTRIBPAGE_SELECTEDFIELDS" ,"Campos selecionados:" },

        /*
         * Criteria page strings
         */
        { "DE_CRITERIAPAGE_HEADING","Definir Consulta" },
        { "DE_CRITERIAPAGE_DETAILS", "Defina a consulta a ser executada no banco de dados selecionado" },
        { "DE_CRITERIAPAGE_DEFINEQUERY","&Editar Consulta..." },
        { "DE_CRITERIAPAGE_DEFINEQUERYTIP","Definir consulta a ser executada " },
        { "DE_CRITERIAPAGE_FINDIN","Encontrar em: " },
        { "DE_CRITERIAPAGE_QUERY","Consulta: " },

        /*
         * Summary page strings
         */
        { "DE_SUMMARYPAGE_HEADING","Resumo" },
        { "DE_SUMMARYPAGE_SAVEQUERY","&Gravar Configuração..." },
        { "DE_SUMMARYPAGE_SAVEQUERYTIP","Gravar consulta para reutilização" },
        { "DE_SUMMARYPAGE_EDITQUERY","E&ditar" },
        { "DE_SUMMARYPAGE_EDITQUERYTIP","Editar consulta" },

        /*
         * Query mode strings
         */
        { "DE_MODEPAGE_HEADING","Executando a consulta" },
        { "DE_MODEPAGE_DETAILS","Selecione o modo no qual a consulta será executada." },
        { "DE_MODEPAGE_INTEGRATEDQUERY","Executar a consulta neste &Computador" },
        { "DE_MODEPAGE_ISOLATEDQUERY","Executar a consulta em um &Servidor Remoto" },
        { "DE_MODEPAGE_MODEDETAILS","Explicação do modo selecionado no qual executar a consulta:" },
        { "DE_MODEPAGE_INTEGRATEDQUERYDETAILS","Descrição: Este procedimento executará a consulta neste computador.\nVocê exigirá a digitação de um nome de arquivo CSV ou XML no qual os resultados serão gravados." },
        { "DE_MODEPAGE_ISOLATEDQUERYDETAILS","Descrição: use esta opção ao consultar um banco de dados extenso ou ao executar uma consulta complexa. Opção recomendada para reduzir o tempo de execução da consulta.\nPara exportar os dados, você deverá executar o DBExport específico (.ncf para Netware) ou (.bat para Windows NT/2000) no servidor remoto. Consulte a documentação para obter mais informações." },
        { "DE_MODEPAGE_ENCHEADING","Selecione a opção de codificação na qual exportar dados." },
        { "DE_MODEPAGE_ENCDEFAULT","&Codificação padrão" },
        { "DE_MODEPAGE_ENCUNICODE","Codificação &unicode" },

        /*
         * File page strings
         */
        { "DE_FILEPAGE_HEADING","Exportação de Dados" },
        { "DE_FILEPAGE_DETAILS","Selecione a opção de exportação para exportar os dados de inventário em um arquivo CSV ou XML. Por padrão, os Dados de Inventário são exportados para um arquivo com extensão CSV" },

        /*
         * Isolated query page strings
         */
        { "DE_ISOLATEDPAGE_HEADING","Executar a consulta em um Servidor Remoto" },
        { "DE_ISOLATEDPAGE_DETAILS","Você optou por executar a consulta em um Servidor Remoto. Se você clicar no botão Concluir, será solicitado a gravar a configuração da exportação, caso não tenha sido gravada." },

        /*
         * File strings
         */
        { "DE_FILE_SAVECONFIG" ,"Gravar Configuração" },
        { "DE_DATAEXPORT_QUERYSAVECONFIG" ,"Deseja gravar as alterações na configuração?" },
        { "DE_CRITERIAPAGE_QUERY_WARN" ,". Essa consulta foi mudada para se tornar compatível com a versão de banco de dados atual. É recomendável revisar ou editar a consulta para obter resultados precisos." },
        { "DE_FILE_OVERWRITEOLDCONFIG" , ".\nA sobregravação não permitirá que a configuração seja aberta\n a partir de uma versão mais antiga da ferramenta Exportação de Dados." },

        /*
         * Saved queries page strings
         */
        { "DE_SAVEDPAGE_HEADING","Consultas de Banco de Dados de Inventário" },
        { "DE_SAVEDPAGE_DETAILS","Selecione uma consulta predefinida." },
        { "DE_SAVEDPAGE_SAVEDQUERIES","Consultas gravadas:" },
        { "DE_SAVEDPAGE_OPENQUERY","&Pesquisar..." },
        { "DE_SAVEDPAGE_OPENQUERYTIP","Pesquisar e abrir consultas predefinidas " },
        { "DE_SAVEDPAGE_EDITQUERY","E&ditar" },
        { "DE_SAVEDPAGE_EDITQUERYTIP","Editar consulta" },

        /*
         * CSV File strings
         */
        { "DE_EXPORTCSV_TITLE","Exportação de Dados e Telas" },
        { "DE_EXPORTCSV_NAMETITLE","&Nome do Arquivo:" },
        { "DE_EXPORTCSV_EXPORTBTN","&Exportar" },
        { "DE_EXPORTCSV_CANCELBTN","&Cancelar" },
        { "DE_EXPORTCSV_BROWSEBTNTIP","Pesquisar diretórios" },
        { "DE_EXPORTCSV_EXPORTBTNTIP","Exportar para arquivo" },
        { "DE_EXPORTCSV_CANCELBTNTIP","Interromper caixa de diálogo de exportação" },
        { "DE_FILE_SAVE","Deseja gravar mudanças em " },
        { "DE_FILE_OVERWRITE","Deseja sobregravar " },
        { "DE_FILEOPEN_ERROR", "O arquivo de configuração de Exportação de Dados especificado não existe." },
        { "DE_FILE_OPEN", "Abrir " },
        { "DE_FILEOPEN_EXPERROR","O arquivo de configuração é inválido e não será aberto.\nVocê precisa criá-lo novamente." },
        { "DE_FILEOPEN_SELECTERROR","Você precisa selecionar um arquivo de configuração" },
        { "DE_FILESAVE_NAMEERROR","Especifique um nome para o arquivo de configuração." },
        { "DE_FILE_SAVEIN", "Gravar em " },
        { "DE_FILE_EXPORTIN", "Exportar para " },
        { "DE_FILE_EXPEXTERROR","A configuração não será gravada porque o nome do arquivo é inválido.\nEspecifique um nome de arquivo válido com a extensão .EXP." },
        { "DE_FILE_CSVERROR","Nome de arquivo inválido.\nEspecifique um nome de arquivo válido com extensão de arquivo .CSV ou .XML."},
        { "DE_FILE_CSVEXTERROR","Nome de arquivo inválido.\nEspecifique .CSV ou .XML como extensão de arquivo."},
        { "DE_FILE_CSVNAMEERROR","Especifique o arquivo .CSV ou .XML para o qual os dados de inventário serão exportados."},
        { "DE_FILE_CSVDIRERROR","Erro ao criar diretório(s) para o arquivo.\nA Exportação de Dados usará o diretório padrão "},
        { "DE_FILE_CSVNAMEINUSEERROR","Este arquivo já está em uso. Especifique outro nome de arquivo." },
        { "DE_FILE_LOCALEERROR"," arquivo de configuração não será carregado, pois o arquivo\nfoi criado para outro idioma.\nVerifique se está usando o arquivo de idioma correto." },
        { "DE_FILE_READERROR", "Erro ao ler detalhes de configuração em " },
        { "DE_FILE_READERRORCONTINUED", ".\nTalvez o arquivo de configuração seja de uma versão mais antiga ou seja usado para outro tipo de instalação.\nExecute a ferramenta de exportação de dados para recriar o arquivo."},
        { "DE_FILE_WRITEERROR", "Erro ao gravar as mudanças de configuração em " },
        { "DE_FILE_WRITEERRORCONTINUED", ".\nVerifique se há espaço em disco e se o diretório tem permissões de gravação." },
        { "DE_FILE_OVERWRITEERROR", "Erro ao tentar sobregravar " },
        { "DE_FILE_EXISTERROR", " arquivo de configuração não foi encontrado." },
        { "DE_CFGFILE_SITESERROR","Os nomes de site configurados não foram encontrados no banco de dados selecionado.\nRedefinindo os critérios para incluir todos os sites." },

        /*
         * Properties pane strings
         */
        { "DE_PROPPANE_DBVENDOR","Fornecedor de Banco de Dados = " },
        { "DE_PROPPANE_DBIPADDRESS","Endereço IP = " },
        { "DE_PROPPANE_DBPORT","Porta = " },
        { "DE_PROPPANE_ATTRIB","Campos de Banco de Dados:" },
        { "DE_PROPPANE_FINDIN","Pesquisar em:" },
        { "DE_PROPPANE_QUERY","Consulta:" },

        /*
         * Properties default strings
         */
        { "DE_PROP_DEFFINDIN","Banco de Dados Inteiro" },
        { "DE_PROP_DEFCRITERIA","Todas as Estações de Trabalho" },

        /*
         * Status strings
         */
        { "DE_DATAEXPORT_CONNECTIONERROR","Impossível continuar com a Exportação de Dados, pois a conexão\ncom o banco de dados foi perdida. Saia da Exportação de Dados.\nExecute a ferramenta Exportação de Dados novamente. Configure o banco de dados, se necessário." },
        { "DE_DATAEXPORT_ANALYZING","Analisando critérios de exportação..." },
        { "DE_DATAEXPORT_ACTIVE","Operação de exportação de dados em andamento..." },
        { "DE_DATAEXPORT_CALLBACK"," Máquinas Exportadas" },
        { "DE_DATAEXPORT_QUERYCANCEL","Cancelar a operação de exportação?" },
        { "DE_DATAEXPORT_CANCEL","Cancelar" },
        { "DE_DATAEXPORT_ERROR","Erro na Exportação de Dados.\nTente exportar novamente. Se o erro persistir, verifique se usou\numa configuração válida (atributos Banco de Dados, critérios Inventário)." },
        { "DE_DATAEXPORT_RESULTSETEMPTY","Nenhuma máquina deste banco de dados atende aos critérios." },
        { "DE_DATAEXPORT_CANCELLED","Exportação Cancelada" },
        { "DE_DATAEXPORT_ABORTED","Exportação Interrompida" },
        { "DE_INVOKE_INSTALLTYPEERROR","A exportação de dados não continuará. Não é possível identificar o tipo de instalação." },

        /*
         * Criteria page scope strings
         */
        { "DE_CRITERIAPAGE_SCOPE", "Exportar:"},
        { "DE_CRITERIAPAGE_WS",   "Estações de Trabal&ho" },
        { "DE_CRITERIAPAGE_WS_DESCRIPTION",   "Critérios de Consulta apenas para a exportação de estações de trabalho." },
        { "DE_CRITERIAPAGE_SERVERS", "&Servidores"},
        { "DE_CRITERIAPAGE_SERVERS_DESCRIPTION", "Critérios de Consulta apenas para a exportação de servidores."},
        { "DE_CRITERIAPAGE_BOTH", "Am&bos" },
        { "DE_CRITERIAPAGE_BOTH_DESCRIPTION", "Critérios de Consulta para a exportação de estações de trabalho e servidores." },
        { "DE_CRITERIAPAGE_FILTER", "Habilitar &Filtro" },
        { "DE_CRITERIAPAGE_QUERYSCOPE", "Se o escopo da exportação for mudado, os critérios da Consulta serão redefinidos e as seleções de atributos serão apagadas.\nContinuar e mudar o escopo?" },

        /*
         * Database access error string
         */
        { "DE_INVOKE_DBACCESSERROR", "Não é possível disparar a Exportação de Dados, pois o banco de dados está sofrendo upgrade. Tente a operação novamente mais tarde." },
        { "DE_DATAEXPORT_DBACCESSERROR", "Upgrade sendo executado no banco de dados. Tente a operação novamente mais tarde."},

        /*
         * ZDB-HK table access error strings
         */

        { "DE_INVOKE_HKTABLEERROR101", "Banco de dados configurado está vazio. Não é possível executar operações de exportação de dados."},
        { "DE_INVOKE_HKTABLEERROR102", "Não foi feito upgrade do banco de dados de Inventário para a versão mais recente. " +
                                       "\nMigre as informações de inventário existentes da " +
                                       "\nversão mais antiga."},
        { "DE_INVOKE_HKTABLEERROR103", "Upgrade sendo executado no banco de dados. Tente a operação novamente mais tarde."},
        { "DE_INVOKE_HKTABLEERROR104", "Impossível disparar a Exportação de Dados, pois a conexão não pode ser estabelecida com o Banco de Dados.\n"+"Verifique se as propriedades do objeto Banco de Dados estão configuradas corretamente."},
        { "DE_INVOKE_HKTABLEERROR105", "O banco de dados configurado não é compatível.\n" + "Você está tentando acessar a versão mais antiga do banco de dados do ZENworks.\n" + "A Exportação de Dados não continuará porque não é possível executar as operações de exportação."},
        { "DE_INVOKE_HKTABLEERROR106", "O banco de dados configurado não é compatível.\n" + "Você está tentando acessar a versão mais recente do banco de dados do ZENworks.\n" + "A Exportação de Dados não continuará porque não é possível executar as operações de exportação."},



        /*
         * Accessibility strings
         */

        { "DE_WIZARD_BACKBTN_NAME", "Botão Página Anterior" },
        { "DE_WIZARD_NEXTBTN_NAME", "Botão Próxima Página" },
        { "DE_WIZARD_CANCELBTN_NAME", "Botão Cancelar Exportação" },
        { "DE_WIZARD_FINISHBTN_NAME", "Botão Concluir Configuração" },
        { "DE_WIZARD_HELPBTN_NAME", "Botão Ajuda" },

        /*
         * Accessibility strings for First Page buttons
         */

        { "DE_FIRSTPAGE_NEWQUERY_NAME", "Criar uma nova consulta de banco de dados" },
        { "DE_FIRSTPAGE_OPENQUERY_NAME", "Abrir uma consulta de banco de dados gravada" },

        /*
         * Accessibility strings for Mode Page radio buttons
         */

        { "DE_MODEPAGE_INTEGRATEDQUERY_NAME", "Para exportar dados, executar a consulta neste Computador" },
        { "DE_MODEPAGE_ISOLATEDQUERY_NAME", "Para exportar dados, executar a consulta em um Servidor Remoto" },

        /*
         * Accessibility strings for Criteria Page Radio buttons
         */

        { "DE_CRITERIAPAGE_WS_NAME", "Estações de Trabalho" },
        { "DE_CRITERIAPAGE_SERVERS_NAME", "Servidores" },
        { "DE_CRITERIAPAGE_BOTH_NAME", "Ambos" },



        /*
         *  Wizard progress string
         */

        { "DE_DATAEXPORT_PROGRESS", "Construindo o Assistente de Exportação de Banco de Dados de Inventário..." },

        { "DE_WXMLFILE_DESC", "Arquivos XML (*.xml)" },

        /*
         * CSV Export file strings
         */
        { "DATAEXPORT_CAPTION" , "Exportação de Dados" },

        { "FNAME_TEXTFIELD_LABEL" , "&Nome do Arquivo" },

        { "SELECT_EXPORT_OPTION_LABEL" , "&Selecionar uma Opção de Exportação." },

        { "OPTION_NONE" , "Nenhum" },

        { "OPTION_CSV" , "Exportar para CSV..." },

        { "OPTION_XML" , "Exportar para XML" },

    };

    /**
     * ListResourceBundle calls this when it first needs a value and loads every row into its
     * lookup table at that moment. Later lookups use that table and do not call this method again
     * for the same bundle instance.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call rather than building a new one. That array
        // is the only source of the Portuguese strings this bundle serves.
        return m_Contents;
    }

}
