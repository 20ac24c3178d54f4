/*
 * Supplies Portuguese user-interface text as a Java resource bundle of key-to-string pairs, so
 * that ResourceBundle.getBundle can select it when asked for this base name with a Portuguese
 * locale. The single table holds each pair as a two-element row. The inherited ListResourceBundle
 * machinery calls getContents once, copies the rows into its own lookup map, and answers getString
 * and getObject calls from that map. Keys missing here are looked up in the parent bundle chain.
 * If no bundle in the chain has the key, getString throws MissingResourceException.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import java.util.ListResourceBundle;

/**
 * Declared final, so no subclass can replace the table. The only member that must be supplied is
 * getContents, which is the abstract hook ListResourceBundle needs.
 */
public final class SWDictionaryResources_pt extends ListResourceBundle {
    
    /**
     * Each row is {key, value}: index 0 is the lookup key and index 1 is the returned text.
     * ListResourceBundle reads exactly these two positions, and a null key or value makes it throw
     * NullPointerException when the lookup is built. If a key appeared twice, the row nearer the
     * end would overwrite the earlier one in the lookup map. Values joined with + are compile-time
     * constants, so each becomes one string, and a sequence such as \n becomes a real line break
     * in it. The bundle returns each value exactly as written, including & characters and
     * placeholders such as {0}. Any formatting of those is left to whatever code reads the string.
     */
    private static final Object[][] m_contents = {
            
        {"POLICY_TAB_NAME",  "Configuração de Inventário de Software"},
            {"EDIT_BUTTON_LABEL", "Editar Tabela..."},
            {"ADDTO_BORDER_TITLE",  "Adicionar a"},
            {"ADDFROM_BORDER_TITLE", "Adicionar de"},
            
            {"SOFTWARE_DICTIONARY", "Dicionário do Software"},
            {"OK_BUTTON_LABEL", "O&K"},
            {"OK_BUTTON_DESCRIPTION", "OK"},
            {"CANCEL_BUTTON_LABEL", "&Cancelar"},
            {"CANCEL_BUTTON_DESCRIPTION", "Cancelar"},
            {"CLOSE_BUTTON_LABEL", "&Fechar"},
            {"CLOSE_BUTTON_DESCRIPTION", "Fechar"},
            {"HELP_BUTTON_LABEL", "Aj&uda"},
            {"HELP_BUTTON_DESCRIPTION", "Ajuda"},            
        
            {"INSERT_BUTTON_LABEL", "&Inserir"}, 
        {"INSERT_BUTTON_NAME", "Inserir"},
        {"INSERT_BUTTON_DESCRIPTION", "Inserir"},
        
            {"DELETE_BUTTON_LABEL", "&Apagar"}, 
            {"DELETE_BUTTON_NAME", "Apagar"},
            {"DELETE_BUTTON_DESCRIPTION", "Apagar"},
            
            {"SORT_BUTTON_LABEL", "&Ordenar..."}, 
            {"SORT_BUTTON_DESCRIPTION", "Ordenar..."},
            
            {"FILTER_BUTTON_LABEL", "&Filtrar..."}, 
            {"FILTER_BUTTON_DESCRIPTION", "Filtrar..."},
            
            {"EDITROW_BUTTON_LABEL", "&Editar Linha"}, 
            {"EDITROW_BUTTON_DESCRIPTION", "Editar Linha"},
            
            {"REFRESHTABLE_BUTTON_LABEL", "&Atualizar"}, 
        {"REFRESHTABLE_BUTTON_DESCRIPTION", "Atualizar Tabela"},
            
            //  Table Column Names         
        {"COLNAME_PINFOTABLE_ID",  "Identificador do dicionário"},
        
        {"COLNAME_KEY_ID", "Identificador da chave"},
            
            {"COLNAME_PINFOTABLE_FILENAME",  "Nome do Arquivo"},
        {"COLNAME_PINFOTABLE_FILEDATE",  "Hora da Última Modificação do Arquivo (UTC)"},
        {"COLNAME_PINFOTABLE_MINSIZE",  "Tamanho mínimo de arquivo"},
        {"COLNAME_PINFOTABLE_MAXSIZE",  "Tamanho máximo do arquivo"},
        {"COLNAME_PINFOTABLE_PRODUCTNAME",  "Nome do software"},
        {"COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION",  "Support pack"},
        {"COLNAME_PINFOTABLE_PRODUCTVERSION",  "Versão do software"},
        {"COLNAME_PINFOTABLE_INTERNALVERSION",  "Versão interna"},
        {"COLNAME_PINFOTABLE_DESCRIPTION",  "Descrição"},
        {"COLNAME_PINFOTABLE_VENDOR",  "Fornecedor"},
        {"COLNAME_PINFOTABLE_PLATFORM",  "Plataforma"},
        {"COLNAME_PINFOTABLE_CATEGORY",  "Categoria"},
        
        {"COLNAME_NAMEPATTERNTABLE_PATTERNTYPE", "Tipo de Padrão"},
        {"COLNAME_NAMEPATTERNTABLE_PATTERNSTRING", "Padrão"},
        {"COLNAME_PATHPATTERNTABLE_PLATFORMTYPE", "Plataforma"},
        {"COLNAME_PATHPATTERNTABLE_PATTERNTYPE", "Tipo de Padrão"},
        {"COLNAME_PATHPATTERNTABLE_PATTERNSTRING", "Padrão"},
        {"COLNAME_ALIASTABLE_PATTERNTYPE", "Tipo de Padrão"},
            {"COLNAME_ALIASTABLE_ALIASPATTERN", "Padrão do Álias"},            
            {"COLNAME_ALIASTABLE_ALIASNAME",  "Álias"},
            {"COLNAME_PINFOTABLE_SWNAME_PATTERN", "Tipo de Padrão do Nome do Software"},
            {"COLNAME_PINFOTABLE_SWNAME_PATTERNSTRING", "Nome do Software"},
            {"COLNAME_PINFOTABLE_VENDOR_PATTERN", "Tipo de Padrão do Fornecedor"},
        {"COLNAME_PINFOTABLE_VENDOR_PATTERNSTRING", "Fornecedor"},
            
        {"COLNAME_SWKEYMAPTABLE_KEY", "Chave para Adicionar-Remover Programa(ARP)/Chave de Produtos da MSI"},
            {"COLNAME_SWKEYMAPTABLE_DISPLAYNAME", "Nome do Software ARP/MSI exibido"},
            {"COLNAME_SWKEYMAPTABLE_SWNAME", "Nome do software"},
            {"COLNAME_SWKEYMAPTABLE_VENDOR", "Fornecedor"},
        
        {"COLNAME_IDENTIFIERTABLE_FILENAME", "Nome do Arquivo"},        
        
        {"SWDICTIONARY_MENU_NAME", "Configuração do Software"},        
        {"SWDICTIONARY_SNAPIN_NAME", "Configuração do Software"},
        {"SWDICTIONARY_SNAPIN_DESCRIPTION", "Snap-in de configuração do Dicionário Geral do Software"},
        
        {"SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_LABEL", 
                "&Ignorar regras de mapeamento de Arquivo-Software padrão"}, 
        {"SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_DESCRIPTION", 
                "Ignorar regras de mapeamento de Arquivo-Software padrão"},
        {"SWDICTIONARY_BORDERTITLE", "Mapeamento de Arquivo-Software"},
        {"SWDICTIONARY_LABEL", "Dicionário do Software"}, 
        {"SWDICTIONARY_DESCRIPTION", "Editar Dicionário do Software"},
        
        {"MANAGE_UNIDENTIFIED_SW_DESCRIPTION", "Gerenciar Software Não Identificado"}, 
        {"MANAGE_UNIDENTIFIED_SW_BORDERTITLE", "Gerenciar Software Não Identificado"},
        {"MANAGE_UNIDENTIFIED_SW_FILES_LABEL", "Relatar arquivos com estas extensões como software não identificado"}, 
        {"MANAGE_UNIDENTIFIED_SW_LABEL", "Gerenciar Software Não Identificado"},
        
        {"MULTIPLE_SW_VERSIONS_BORDERTITLE", "Gerenciar Várias Versões do Software"}, 
        {"MULTIPLE_SW_VERSIONS_DESCRIPTION", "Por padrão, o ZENworks relata somente a versão máxima do software em um " +
                                            "dispositivo. Utilize a seguinte configuração para relatar todas as versões do software."}, 
        {"MULTIPLE_SW_VERSIONS_LABEL", "Relatar várias versões do software"},
        {"MULTIPLE_SW_VERSIONS_LABEL_DESCRIPTION", "Relatar várias versões do software"},
        
        {"DISKUSAGE_FILEEXTN_BORDERTITLE", "Utilização do Disco"}, 
        {"DISKUSAGE_FILEEXTN_LABEL", "Reportar Espaço em Disco utilizado pelas extensões de arquivos"},
        {"DISKUSAGE_FILEEXTN_DESCRIPTION", "Reportar Espaço em Disco utilizado pelas extensões de arquivos"},
        

        {"CONFIGUREDICTIONARY_TITLE", "Dicionário do Software"},
        {"IGNORE_SOFTWARE_BUTTON_LABEL", "&Ignorar Software"},
        {"IGNORE_SOFTWARE_BUTTON_NAME", "Ignorar Software"},
        {"IGNORE_SOFTWARE_BUTTON_DESCRIPTION", "Adicionar a Ignorar Software"},
        {"ERROR_INVALID_ENTRY_SOFTWARE_NAME_BLANK", "Não é possível adicionar as entradas à tabela Ignorar Software, pois o nome do software não foi especificado."},
        {"UNIDENTIFIED_SOFTWARE_BUTTON_LABEL", "Software &Não Identificado"},
        {"UNIDENTIFIED_SOFTWARE_BUTTON_NAME", "Software Não Identificado"},
        {"UNIDENTIFIED_SOFTWARE_BUTTON_DESCRIPTION", "Adicionar a Software Não Identificado"},        
        {"EXCEPTIONLIST_FILEEXTENSIONS_TITLE", "Configure as extensões de arquivos para relatar arquivos como software não identificado"},
        {"EXCEPTIONLIST_FILEEXTENSIONS_COLUMNNAME", "Extensões de arquivos"},
        {"MANAGE_UNIDENTIFIED_SOFTWARE_TITLE", "Gerenciar Software Não Identificado"},
        {"ADD_TO_SOFTWARE_DICTIONARY_BUTTON_LABEL", "&Dicionário do Software"},
        {"ADD_TO_SOFTWARE_DICTIONARY_BUTTON_DESCRIPTION", "Adicionar ao Dicionário do Software"},
        {"ADD_TO_SCAN_IGNORE_FILES_BUTTON_LABEL", "I&gnorar Arquivos"},
        {"ADD_TO_SCAN_IGNORE_FILES_BUTTON_DESCRIPTION", "Adicionar a Explorar Filtros, Ignorar Arquivos"},
        {"MESSAGE_HAS_PARTIAL_DATA", "Entradas adicionadas com êxto ao dicionário do software ZENworks.\n" + 
                "No entanto, algumas entradas não possuem um nome de software ou de fornecedor.\n" +
                "Você deve especificar um nome de software ou de fornecedor válido para essas entradas na tabela Dicionário do Software ."},
        {"MULTIPLE_SOFTWARE_VERSION_TITLE", "Relatar Várias Versões do Software"},
        {"MULTIPLE_SOFTWARE_VERSION_REPORT_ALL", "Relatar Todas as Versões do Software"},
        {"MULTIPLE_SOFTWARE_VERSION_REPORT_MAXIMUM", "Relatar Somente a Versão Máxima do Software"},
        {"USAGE_FILEEXTENSIONS_TITLE", "Utilização do Disco-Extensões de Arquivo"},
        {"USAGE_FILEEXTENSIONS_COLUMNNAME", "Extensões de arquivos"},
        
        {"FILTERS_MENU_NAME", "Filtros"}, 
        {"FILTERS_SNAPIN_NAME", "Filtros de Exploração do Software"}, 
        {"FILTERS_SNAPIN_DESCRIPTION", "Filtros de Exploração do Software"}, 
        {"SW_FILTERS_BORDERTITLE", "Filtros de Exploração do Software"}, 
        {"SW_FILTERS_DESCRIPTION", "Configure os Filtros de Exploração do Software"}, 
        {"SW_FILTERS_STATICTEXT", "Por padrão, o ZENworks explora e identifica todos os softwares em um dispositivo. Use " +
                                    "filtros para limitar os locais, os arquivos e os softwares que o ZENworks pesquisa durante uma exploração."}, 
        {"SW_FILTERS_DRIVES_DIRECTORIES_LABEL", "Unidades e Diretórios"},
        {"SW_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION", "Configure os Filtros de Exploração do Software para Unidades e Diretórios"},
        {"SW_FILTERS_FILES_LABEL", "Arquivos"}, 
        {"SW_FILTERS_FILES_DESCRIPTION", "Configure os Filtros de Exploração do Software para Arquivos"},
        {"SW_FILTERS_FILEEXTN_LABEL", "Extensões de Arquivos"},
        {"SW_FILTERS_FILEEXTN_DESCRIPTION", "Configure os Filtros de Exploração de Software para Extensões de Arquivos"},
        {"SW_FILTERS_SOFTWARE_LABEL", "Software"},
        {"SW_FILTERS_SOFTWARE_DESCRIPTION", "Configure os Filtros de Exploração de Software para Software"},
        
        {"USAGE_FILTERS_BORDERTITLE", "Filtros de Exploração da Utilização do Disco"}, 
        {"USAGE_FILTERS_DESCRIPTION", "Configure Filtros de Exploração da Utilização do Disco"}, 
        {"USAGE_FILTERS_STATICTEXT", "O ZENworks coleta e relata o espaço em disco utilizado em um dispositivo com base nas extensões dos " +
                                        "arquivos configurados. Utilize filtros para limitar o escopo da exploração da utilização do disco."}, 
        {"USAGE_FILTERS_DRIVES_DIRECTORIES_LABEL", "Unidades e Diretórios"},
        {"USAGE_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION", "Configure Filtros de Exploração da Utilização do Disco para Unidades e Diretórios"},
        {"USAGE_FILTERS_FILES_LABEL", "Arquivos"}, 
        {"USAGE_FILTERS_FILES_DESCRIPTION", "Configure Filtros de Exploração da Utilização do Disco para Arquivos"},
        
        {"SWFILTERS_DRIVES_DIRS_TITLE", "Exploração do Software - Filtros de Unidade e Diretório"},
        {"SWFILTERS_SCAN_DRIVES_TITLE", "Explorar Unidades"},
        {"SWFILTERS_IGNORE_DRIVES_TITLE", "Ignorar Unidades"},                 
        {"SWFILTERS_SCAN_DIRECTORIES_TITLE", "Explorar Diretórios"},
        {"SWFILTERS_IGNORE_DIRECTORIES_TITLE", "Ignorar Diretórios"},
        {"SWFILTERS_FILE_EXTENSIONS_TITLE", "Exploração do Software - Filtros de Extensões de Arquivos"},
            {"SWFILTERS_SCAN_FILE_EXTENSIONS_TITLE", "Explorar Extensões de Arquivos"},
            {"SWFILTERS_IGNORE_FILE_EXTENSIONS_TITLE", "Ignorar Extensões de Arquivos"},
            {"SWFILTERS_INCLUDE_FILEEXTENSIONS_COLUMNNAME", "Extensões de arquivos"},            
            {"SWFILTERS_EXCLUDE_FILEEXTENSIONS_COLUMNNAME", "Extensões de arquivos"},            
        {"SWFILTERS_IGNORESOFTWARE_TITLE", "Exploração do Software - Ignorar Software"},
        {"SWFILTERS_IGNORESOFTWARE_COLUMN_SOFTWARE", "Software"},
        {"SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_BUTTON", "&Banco de dados..."},
        {"SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_DESCRIPTION", "Obter Software Explorado"},
        {"DBSW_TITLE", "Software Explorado a partir do Bando de Dados"},
        {"DBSW_SOFTWARE_COLUMN_SOFTWARE", "Software"},
        {"DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON", "&Ignorar Software"},
        {"DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON_DESCRIPTION", "Adicione a Explorar Filtros, Ignorar Software"},
        {"SWFILTERS_IGNOREFILES_TITLE", "Exploração do Software - Ignorar Arquivos"},
        {"SWFILTERS_IGNOREFILES_COLUMN_FILENAME", "Arquivos"},        
        {"USAGEFILTERS_IGNOREFILES_TITLE", "Exploração da Utilização do Disco - Ignorar Arquivos"},
        {"USAGEFILTERS_IGNOREFILES_COLUMN_FILENAME", "Arquivos"},        
            {"USAGEFILTERS_DRIVES_DIRS_TITLE", "Exploração da Utilização do Disco - Filtros de Unidade e Diretório"},
            
        {"ALIAS_MENU_NAME", "Álias"},        
        {"ALIAS_SNAPIN_NAME", "Álias"},
        {"ALIAS_SNAPIN_DESCR", "Configuração de Álias para Inventário de Software"},
        {"ALIAS_BORDERTITLE", "Especificar Álias"},
        {"ALIAS_PANEL_DESCRIPTION", "Reduzir Software Duplicado relatado ao Configurar Álias"},
        {"VENDORNAMEALIAS_LABEL", "Álias do Nome do Fornecedor"},
        {"VENDORNAMEALIAS_DESCRIPTION", "Álias para Nomes de Fornecedor durante Inventário de Software"},
        {"PRODUCTNAMEALIAS_LABEL", "Álias do Nome do Software"},
        {"PRODUCTNAMEALIAS_DESCRIPTION", "Álias para Nomes de Produtos durante Inventário de Software"},
         
              {"RECONCILE_SOFTWARE_BORDERTITLE", "Conciliar software"},
              {"RECONCILE_SOFTWARE_DESCRIPTION", "Concilie o software coletado de várias origens (MSI, Adicionar/Remover Programas e Dicionário do Software ZENworks) para reduzir duplicação em relatórios de software."},
              {"RECONCILE_SOFTWARE_LABEL", "Conciliar software"},

        {"VENDORNAMEALIAS_TABLE_TITLE", "Álias do Nome do Fornecedor"},
        {"PRODUCTNAMEALIAS_TABLE_TITLE", "Álias do Nome do Software"},
        {"RECONCILE_SOFTWARE_TABLE_TITLE", "Conciliar OSftware"},
          
        {"ROW_EDITOR_DIALOGTITLE", "Editor de Linnha"},
        {"DRIVE", "Unidade"},        
        {"DIRECTORY", "Diretório"},
        {"FILENAME", "Nome do Arquivo"},
        {"FILEEXTN", "Extensão do arquivo"},
        {"SOFTWARE", "Software"},
        {"OPTION_YES", "Sim"},        
        {"OPTION_NO", "Não"},        
        {"PATTERNTYPE", "Tipo de Padrão"},
        {"PATTERNTYPE_REGEXP", "Expressão regular"},
        {"PATTERNTYPE_EXPANDEXP", "Expressão expandível"},
        {"PATTERNTYPE_SYSEXPANDEXP", "Expressão expandível do sistema"},
    {"PLATFORMTYPE", "Plataforma"},
        {"PLATFORMTYPE_NONE", "Qualquer"},
        {"PLATFORMTYPE_NETWARE", "NetWare"},
        {"PLATFORMTYPE_WINDOWS", "Windows"},                
        
        {"ERROR_MESSAGE_BLANKENTRY", "Digite um valor válido. Para manter o valor existente, pressione Esc." },
        {"ERROR_MESSAGE_DATEFORMATINVALID", "Especifique a data no formato {0}." },
        {"ERROR_MESSAGE_NUMBERFORMATINVALID", "Utilize somente caracteres numéricos." },
            {"ERROR_MESSAGE_INVALIDLENGTH", "Você pode utilizar no máximo {0} caracteres." },
            {"ENTRY_ALREADY_EXISTSINTABLE", "Você deve alterar o(s) valore(s) desta entrada, pois já existe uma entrada semelhante nesta tabela."},
            {"ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS", "Um nome de arquivo não pode conter qualquer um dos seguintes caracteres:\n" +
                "\\ / : * ? \" < > |"},
            {"ENTRY_MAYCAUSELARGEDATA", "O uso de um asterisco (*) resulta em um grande volume de dados. \nDefina critérios mais específicos."},    
            {"ENTRY_INVALID_MINSIZE", "O valor do Tamanho Mínimo do Arquivo deve ser menor que o valor do Tamanho Máximo do Arquivo."},    
            {"ENTRY_INVALID_MAXSIZE", "O valor do Tamanho Máximo do Arquivo deve ser maior que o valor do Tamanho Mínimo do Arquivo."},
            
            {"ENTRY_INACTIVE", "Esta entrada não pode ser aceita, pois a tabela já contém uma entrada que a sobregrava."},
            
        {"QUIT_WARNING_MESSAGE", "Há alterações nesta tabela que não foram salvas. Deseja salvá-las?"}, 
        
        {"CONFIGUREDICTIONARY_MESSAGE", "Mensagem de Configuração de Software"},
        {"WILL_SHOW_ONLY_DICTIONARY_ENTRIES", "Esta tabela exibe as entradas do dicionário do software ZENworks."},
            
            {"ZENDBACESS_ERROR_1", "Não é possível acessar a política de Localização do Banco de Dados.\nVerifique se essa política foi configurada para este servidor de Inventário."},
            {"ZENDBACESS_ERROR_2", "Não é possível acessar o objeto banco de dados. \nVerifique se a política de Localização do Banco de Dados foi configurada para este servidor de Inventário e se o objeto especificado nessa política foi configurado corretamente."},
            {"ZENDBACESS_ERROR_3", "Não é possível conectar ao bando de dados do ZENwork, pois a unidade do banco de dados não foi carregada. \nVerifique se a unidade do banco de dados está no CLASSPATH do ConsoleOne."},
            {"ZENDBACESS_ERROR_4", "Não é possível conectar ao Banco de Dados do ZENworks. \nVerifique se o banco de dados está ativo."},
            {"ZENDBACESS_ERROR_5", "Não é possível consultar o banco de dados do ZENworks. \nVerifique se o banco de dados do ZENworks foi carregado com êxito e configurado corretamente."},
            {"ZENDBACESS_ERROR_6", "Não foi feito upgrade do banco de dados de Inventário para a versão mais recente. \nMigre as informações de inventário existentes da versão mais antiga."},
            {"ZENDBACESS_ERROR_7", "Executando upgrade no banco de dados. Tente mais tarde."},
            
            {"SWDICTIONARY_LOADERROR", "Erro ao Carregar Dicionário do Software"},
            {"SWDICTIONARY_LOADERROR_4", "Não é possível recuperar o local dos arquivos do dicionário do software ZENworks a partir do servidor de Inventário. \nReinstale o servidor de Inventário do ZENworks 6.5."},
            {"SWDICTIONARY_LOADERROR_5", "Não é possível recuperar o nome do servido de Inventário a partir do Novell eDirectory. \nExecute o serviço Dsrepair. Se o problema persistir, reinstale o servidor de Inventário do ZENworks 6.5."},
            {"SWDICTIONARY_LOADERROR_6", "Não é possível ler os arquivos do dicionário do software ZENworks a partir do servidor de Inventário. \nReinstale o servidor de Inventário do ZENworks 6.5."},
            {"SWDICTIONARY_LOADERROR_7", "Não é possível acessar o caminho TEMP do sistema Windows local. \nVerifique se o caminho TEMP está definido como uma variável de ambiente Windows."},
            {"SWDICTIONARY_LOADERROR_8", "Não é possível copiar os arquivos do dicionário do software ZENworks para o sistema local. \nVerifique se esses arquivos já existem no Servidor de Inventário."},
            {"SWDICTIONARY_LOADERROR_9", "Não é possível analisar os arquivos do dicionário do software  ZENworks. \nEntre em contato com o Suporte da Novell (http://support.example)."},            
            
            {"SWDICTIONARY_UPDATEERROR_1", "Ocorreu um erro ao gravar no dicionário do software  ZENworks.\n" + 
                "Entre em contato com o Suporte da Novell (http://support.example)."},
            {"SWDICTIONARY_UPDATEERROR_2", "Ocorreu um erro ao compactar os arquivos do dicionário do software ZENworks.\n" +
                "Entre em contato com o Suporte da Novell (http://support.example)."},
            {"SWDICTIONARY_UPDATEERROR_3", "Não foi possível copiar os arquivos do dicionários do software ZENworks no servidor de Inventário.\n" +
                "Verifique se o servidor de Inventário está ativo."},
            {"SWDICTIONARY_UPDATEERROR_4", "O arquivo do dicionário do software ZENworks no servidor de Inventário foi modificado por outro programa.\n" +
                "Deseja sobregravar esse arquivo?"},
        
        {"SORT_NOT_APPLIED", "Ordenar não está aplicado"},
        {"SORT_APPLIED", "Ordenar aplicado"},
        {"FILTER_NOT_APPLIED", "Filtro não está aplicado"},
        {"FILTER_APPLIED", "Filtro aplicado"},
        {"FIELD_CANNOT_BE_BLANK", "Não é possível gravar as alterações, pois {0} não foi configurado."},
        {"CLEAR_FILER_TO_VIEW_INVALID_ENTRY", "Apague o filtro se a entrada inválida não estiver visível."}
    };
           
    /**
     * Returns the shared static array itself rather than a copy, so every call yields the same
     * object. ListResourceBundle calls this once, the first time a lookup is needed, and builds
     * its own map from the rows. After that, changing the array contents would not change what the
     * bundle returns.
     */
    protected Object[][] getContents() {
        return m_contents;
    }
}
