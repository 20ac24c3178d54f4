/*
 * Supplies the Portuguese display text for the quick report wizard, its menu entry, its dialogs
 * and its database, file and upgrade error messages, as one static table of key and text pairs.
 * Through the Java ResourceBundle naming convention, the _pt suffix lets getBundle pick this class
 * for Portuguese locales when the base name QuickReportResources508 is requested. The superclass
 * then calls getContents, builds its lookup from the table and answers getString calls from it.
 * Nothing here changes after class loading, so every lookup reads the same table. Most keys come
 * in _NAME and _DESCRIPTION pairs, pairing a short label with a longer sentence.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle requires only getContents; lookup, key listing and parent fallback all come
 * from the superclass. On the first lookup the superclass copies each pair into a hash map, so a
 * key listed more than once keeps the value of its last occurrence. A null key or value would
 * throw NullPointerException at that moment rather than at class load. Keys absent here are
 * searched in whatever parent bundle getBundle links in, and a key found nowhere makes getString
 * throw MissingResourceException.
 */
public class QuickReportResources508_pt extends ListResourceBundle {
    /**
     * Each row holds a key and then its value, and every value is a String, so getString works for
     * every key. Accented letters are written as backslash-u escapes that the compiler turns into
     * characters, which keeps the file independent of source encoding. A \n inside a message
     * starts a new line, and \\ yields one backslash, so the directory hint shows
     * \CONSOLEONE\<version_no>\REPORTING. Some values begin or end with a space, and that spacing
     * is part of the text. Keys listed more than once, such as DE508_WIZARD_NEXTBTN_DESCRIPTION
     * three times, carry identical text, so which copy wins does not change any result.
     */
    private static final Object[][] m_Contents = {
{"508_FIRSTPAGE_NAME", "Gerenciar Relat\u00F3rio R\u00E1pido"},
{"508_FIRSTPAGE_DESCRIPTION", "Criar um novo Relat\u00F3rio R\u00E1pido, Modificar ou Apagar Relat\u00F3rio(s) R\u00E1pido(S) existente(s)."},
{"508_FIRSTPAGE_LIST_NAME", "Lista de arquivos de configura\u00E7\u00E3o"},
{"508_FIRSTPAGE_LIST_DESCRIPTION", "Lista de arquivos de configura\u00E7\u00E3o do diret\u00F3rio selecionado"},
{"508_TEXTAREA_CAPTION_NAME", "Relat\u00F3rios R\u00E1pidos Existentes"},
{"508_TEXTAREA_CAPTION_DESCRIPTION", "Relat\u00F3rios R\u00E1pidos Existentes"},
{"508_FIRSTPAGE_EXP_LABEL_NAME", "Caminho do arquivo EXP"},
{"508_FIRSTPAGE_EXP_LABEL_DESCRIPTION", "Etiqueta do caminho do arquivo EXP"},
{"508_FIRSTPAGE_EXP_PATH_NAME", "Caminho do arquivo EXP"},
{"508_FIRSTPAGE_EXP_PATH_DESCRIPTION", "Mostra o caminho do arquivo exp"},
{"508_FIRSTPAGE_EXP_BROWSE_NAME", "Pesquisar"},
{"508_FIRSTPAGE_EXP_BROWSE_DESCRIPTION", "Selecione o caminho dos arquivos EXP"},
{"DE508_WIZARD_NEXTBTN_DESCRIPTION", "Abre a pr\u00F3xima p\u00E1gina, ou seja, "},
{"DE508_ATTRIBPAGE_TITLE", "Campos de Banco de Dados"},
{"DE508_CRITERIAPAGE_HEADING_NAME", "Resumo de Consultas"},
{"DE508_CRITERIAPAGE_HEADING_DESCRIPTION", "Consulta de Invet\u00E1rio a ser usada para definir Relat\u00F3rio R\u00E1pido."},
{"DE508_CRITERIAPAGE_DETAILS_NAME", "Defina a consulta a ser executada no banco de dados selecionado"},
{"DE508_CRITERIAPAGE_DETAILS_DESCRIPTION", "Defina a consulta a ser executada no banco de dados selecionado."},
{"DE508_CRITERIAPAGE_WS_NAME", "Esta\u00E7\u00F5es de Trabalho"},
{"DE508_CRITERIAPAGE_WS_DESCRIPTION", "Definir crit\u00E9rios de Consulta para exportar apenas Esta\u00E7\u00F5es de Trabalho"},
{"DE508_CRITERIAPAGE_SERVERS_NAME", "Servidores"},
{"DE508_CRITERIAPAGE_SERVERS_DESCRIPTION", "Definir crit\u00E9rios de Consulta para exportar apenas Servidores"},
{"DE508_CRITERIAPAGE_BOTH_NAME", "Ambos"},
{"DE508_CRITERIAPAGE_BOTH_DESCRIPTION", "Definir crit\u00E9rios de Consulta para exportar Esta\u00E7\u00F5es de Trabalho e Servidores"},
{"DE508_CRITERIAPAGE_QUERY", "&Consulta a executar:"},
{"DE508_CRITERIAPAGE_QUERYLABEL_NAME", "Consulta a executar"},
{"DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION", "Detalhes da consulta de invent\u00E1rio sobre os dados de exporta\u00E7\u00E3o do banco de dados selecionado."},
{"DE508_CRITERIAPAGE_QUERY_NAME", "Crit\u00E9rios da Consulta de Banco de Dados de Invent\u00E1rio"},
{"DE508_CRITERIAPAGE_QUERY_DESCRIPTION", "Crit\u00E9rios da consulta para exporta\u00E7\u00E3o de dados de invent\u00E1rio."},
{"DE508_CRITERIAPAGE_FILTER_NAME", "Habilitar Filtro"},
{"DE508_CRITERIAPAGE_FILTER_DESCRIPTION", "Habilita a op\u00E7\u00E3o de filtragem de dados para esta consulta."},
{"DE508_CRITERIAPAGE_DEFINEQUERY_NAME", "Bot\u00E3o Editar Consulta de Banco de Dados de Invent\u00E1rio"},
{"DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION", "Defina a consulta a ser executada."},
{"DE508_CRITERIAPAGE_TITLE", "Definir Consulta"},
{"DE508_WIZARD_BACKBTN_DESCRIPTION", "Abre a p\u00E1gina anterior, ou seja, "},
{"DE508_ATTRIBPAGE_TITLE", "Campos de Banco de Dados"},
{"DE508_WIZARD_NEXTBTN_DESCRIPTION", "Abre a pr\u00F3xima p\u00E1gina, ou seja, "},
{"DE508_SUMMARYPAGE_TITLE", "Resumo"},
{"DE508_INVOKE_CRITERIAERROR_NAME", "Defini\u00E7\u00E3o Chamar Consulta de Banco de Dados de Invent\u00E1rio"},
{"DE508_INVOKE_CRITERIAERROR_DESCRIPTION", "Erro ao chamar a caixa de di\u00E1logo Crit\u00E9rios da Exporta\u00E7\u00E3o de Dados."},
{"DE508_INVOKE_ATTRIBERROR_NAME", "Erro ao exibir Campos de Banco de Dados de Invent\u00E1rio"},
{"DE508_INVOKE_ATTRIBERROR_DESCRIPTION", "Erro ao construir o Painel de Atributos do Relat\u00F3rio R\u00E1pido."},
{"DE508_ATTRIBPAGE_HEADING_NAME", "Campos de Banco de Dados de Invent\u00E1rio"},
{"DE508_ATTRIBPAGE_HEADING_DESCRIPTION", "Campos de banco de dados a serem usados na exporta\u00E7\u00E3o de dados de invent\u00E1rio."},
{"DE508_ATTRIBPAGE_DETAILS_NAME", "Sobre os Campos de Banco de Dados de Invent\u00E1rio"},
{"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION", "Selecione os campos de banco de dados a serem exportados."},
{"DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION", "Selecione os campos de banco de dados a serem exportados para esta\u00E7\u00F5es de trabalho e servidores."},
{"DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION", "Selecione os campos de banco de dados a serem exportados apenas para esta\u00E7\u00F5es de trabalho."},
{"DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION", "Selecione os campos de banco de dados a serem exportados apenas para servidores."},
{"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION", "Selecione os campos de banco de dados a serem exportados."},
{"DE508_CRITERIAPAGE_TITLE", "Definir Consulta"},
{"DE508_FIRSTPAGE_TITLE", "Gerenciar Relat\u00F3rios R\u00E1pidos"},
{"DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME", "Gravar Configura\u00E7\u00E3o em um Arquivo"},
{"DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION", "Grava consulta para reutiliza\u00E7\u00E3o."},
{"DE508_FILE_EXPEXTERROR_NAME", "N\u00E3o \u00E9 poss\u00EDvel gravar configura\u00E7\u00E3o; nome de arquivo inv\u00E1lido"},
{"DE508_FILE_EXPEXTERROR_DESCRIPTION", "A configura\u00E7\u00E3o n\u00E3o ser\u00E1 gravada porque o nome do arquivo \u00E9 inv\u00E1lido. Especifique um nome v\u00E1lido com a extens\u00E3o .EXP."},
{"DE508_FILE_OVERWRITE_NAME", "Gravar Configura\u00E7\u00E3o e Sobregravar"},
{"DE508_FILE_OVERWRITE_DESCRIPTION", "Deseja sobregravar "},
{"DE508_FILE_OVERWRITEERROR_NAME", "Erro ao gravar configura\u00E7\u00E3o e sobregravar"},
{"DE508_FILE_OVERWRITEERROR_DESCRIPTION", "Erro ao tentar sobregravar "},
{"DE508_FILESAVE_NAMEERROR_NAME", "Gravar Configura\u00E7\u00E3o em Arquivo"},
{"DE508_FILESAVE_NAMEERROR_DESCRIPTION", "Especifique um nome para o arquivo de configura\u00E7\u00E3o."},
{"DE508_FILE_EXISTERROR_NAME", "Erro ao carregar o Relat\u00F3rio R\u00E1pido. Arquivo de configura\u00E7\u00E3o ausente."},
{"DE508_FILE_EXISTERROR_DESCRIPTION", " arquivo de configura\u00E7\u00E3o n\u00E3o foi encontrado."},
{"508_INVOKE_HKTABLEERROR101_NAME", "O Banco de Dados de Invent\u00E1rio do ZENworks est\u00E1 vazio."},
{"508_INVOKE_HKTABLEERROR101_DESCRIPTION", "O Banco de Dados de Invent\u00E1rio do ZENworks est\u00E1 vazio"},
{"508_INVOKE_HKTABLEERROR102_NAME", "N\u00E3o foi feito upgrade do banco de dados de Invent\u00E1rio.\nMigre as informa\u00E7\u00F5es de invent\u00E1rio existentes antes de disparar o Relat\u00F3rio R\u00E1pido."},
{"508_INVOKE_HKTABLEERROR102_DESCRIPTION", "N\u00E3o foi feito upgrade do banco de dados de Invent\u00E1rio.\nMigre as informa\u00E7\u00F5es de invent\u00E1rio existentes antes de disparar o Relat\u00F3rio R\u00E1pido."},
{"508_INVOKE_HKTABLEERROR103_NAME", "Upgrade sendo executado no banco de dados. Tente a opera\u00E7\u00E3o novamente mais tarde."},
{"508_INVOKE_HKTABLEERROR103_DESCRIPTION", "Upgrade sendo executado no banco de dados. Tente a opera\u00E7\u00E3o novamente mais tarde."},
{"508_INVOKE_HKTABLEERROR104_NAME", "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o Banco de Dados.\nVerifique se as propriedades do Objeto Banco de Dados est\u00E3o configuradas corretamente e se o Banco de Dados foi iniciado"},
{"508_INVOKE_HKTABLEERROR104_DESCRIPTION", "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o Banco de Dados.\nVerifique se as propriedades do Objeto Banco de Dados est\u00E3o configuradas corretamente e se o Banco de Dados foi iniciado"},
{"508_INVOKE_HKTABLEERROR105_NAME", "O banco de dados configurado n\u00E3o \u00E9 compat\u00EDvel.\nVoc\u00EA est\u00E1 tentando acessar a vers\u00E3o antiga do banco de dados do ZENworks.\nO Relat\u00F3rio R\u00E1pido n\u00E3o continuar\u00E1."},
{"508_INVOKE_HKTABLEERROR105_DESCRIPTION", "O banco de dados configurado n\u00E3o \u00E9 compat\u00EDvel.\nVoc\u00EA est\u00E1 tentando acessar a vers\u00E3o antiga do banco de dados do ZENworks.\nO Relat\u00F3rio R\u00E1pido n\u00E3o continuar\u00E1."},
{"508_INVOKE_HKTABLEERROR106_NAME", "O banco de dados configurado n\u00E3o \u00E9 compat\u00EDvel.\nVoc\u00EA est\u00E1 tentando acessar a vers\u00E3o recente do banco de dados do ZENworks.\nO Relat\u00F3rio R\u00E1pido n\u00E3o continuar\u00E1."},
{"508_INVOKE_HKTABLEERROR106_DESCRIPTION", "O banco de dados configurado n\u00E3o \u00E9 compat\u00EDvel.\nVoc\u00EA est\u00E1 tentando acessar a vers\u00E3o recente do banco de dados do ZENworks.\nO Relat\u00F3rio R\u00E1pido n\u00E3o continuar\u00E1."},
{"508_INVOKE_DBERROR_NAME", "Erro de conex\u00E3o com banco de dados ao disparar Relat\u00F3rio R\u00E1pido."},
{"508_INVOKE_DBERROR_DESCRIPTION", "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o Banco de Dados. Verifique se as propriedades do Objeto Banco de Dados est\u00E3o configuradas corretamente."},
{"508_MENU_NAME", "Relat\u00F3rio R\u00E1pido..."},
{"508_MENU_DESCRIPTION", "Permite que os usu\u00E1rio executem relat\u00F3rios r\u00E1pidos com dados do banco de dados de Invent\u00E1rio."},
{"508_INVOKE_ERROR_NAME", "Erro ao disparar o Relat\u00F3rio R\u00E1pido devido \u00E0 configura\u00E7\u00E3o insuficiente"},
{"508_INVOKE_ERROR_DESCRIPTION", "N\u00E3o \u00E9 poss\u00EDvel disparar o Relat\u00F3rio R\u00E1pido. Configure o banco de dados (clique em Ferramentas > Invent\u00E1rio do ZENworks > Configurar BD.)."},
{"508_MENU_DESCRIPTION", "Permite que os usu\u00E1rio executem relat\u00F3rios r\u00E1pidos com dados do banco de dados de Invent\u00E1rio."},
{"508_INVOKE_DIRERROR_NAME", "Erro ao disparar o Relat\u00F3rio R\u00E1pido devido ao diret\u00F3rio de trabalho inv\u00E1lido"},
{"508_INVOKE_DIRERROR_DESCRIPTION", "Relat\u00F3rio R\u00E1pido n\u00E3o continuar\u00E1. Verifique se o diret\u00F3rio de trabalho \\CONSOLEONE\\<version_no>\\REPORTING existe."},
{"508_WIZARD_NAME", "Relat\u00F3rio R\u00E1pido do Invent\u00E1rio"},
{"508_WIZARD_DESCRIPTION", "O Assistente do Relat\u00F3rio R\u00E1pido do Invent\u00E1rio ajuda a ver os dados do Invent\u00E1rio."},
{"508_FIRSTPAGE_NAME", "Gerenciar Relat\u00F3rio R\u00E1pido"},
{"508_FIRSTPAGE_DESCRIPTION", "Criar um novo Relat\u00F3rio R\u00E1pido, Modificar ou Apagar Relat\u00F3rio(s) R\u00E1pido(S) existente(s)."},
{"DE508_CRITERIAPAGE_NAME", "Definir Consulta de Banco de Dados de Invent\u00E1rio"},
{"DE508_CRITERIAPAGE_DESCRIPTION", "Defina a consulta a ser executada no banco de dados selecionado."},
{"DE508_ATTRIBPAGE_NAME", "Campos de Banco de Dados de Invent\u00E1rio"},
{"DE508_ATTRIBPAGE_DESCRIPTION", "Selecione os campos de banco de dados a serem exportados."},
{"DE508_WIZARD_BACKBTN_NAME", "Bot\u00E3o P\u00E1gina Anterior"},
{"DE508_WIZARD_BACKBTN_DESCRIPTION", "Abre a p\u00E1gina anterior, ou seja, "},
{"DE508_WIZARD_NEXTBTN_NAME", "Bot\u00E3o Pr\u00F3xima P\u00E1gina"},
{"DE508_WIZARD_NEXTBTN_DESCRIPTION", "Abre a pr\u00F3xima p\u00E1gina, ou seja, "},
{"DE508_WIZARD_CANCELBTN_NAME", "Bot\u00E3o Cancelar Exporta\u00E7\u00E3o"},
{"DE508_WIZARD_CANCELBTN_DESCRIPTION", "Cancela a exporta\u00E7\u00E3o de dados."},
{"DE508_WIZARD_FINISHBTN_NAME", "Bot\u00E3o Concluir Configura\u00E7\u00E3o"},
{"DE508_WIZARD_FINISHBTN_DESCRIPTION", "Completa a configura\u00E7\u00E3o e executa a exporta\u00E7\u00E3o de dados."},
{"DE508_WIZARD_HELPBTN_NAME", "Bot\u00E3o Ajuda"},
{"DE508_WIZARD_HELPBTN_DESCRIPTION", "Exibe o t\u00F3pico da ajuda."},
{"DE508_FILE_LOCALEERROR_NAME", "Local incorreto; erro ao carregar configura\u00E7\u00E3o de Exporta\u00E7\u00E3o de Dados"},
{"DE508_FILE_LOCALEERROR_DESCRIPTION", " arquivo de configura\u00E7\u00E3o n\u00E3o ser\u00E1 carregado porque destina-se a outro local de idioma. Verifique se est\u00E1 sendo usado o arquivo de local de idioma correto."},
{"508_PROGRESS_NAME", "Construindo o Assistente de Banco de Dados de Invent\u00E1rio"},
{"508_PROGRESS_DESCRIPTION", "Construindo o Assistente de Banco de Dados de Invent\u00E1rio."},
{"508_ANALYZING_DESCRIPTION", "Analisando crit\u00E9rios para exportar os dados de invent\u00E1rio do banco de dados selecionado."}
    };

    /**
     * Hands the table to the superclass, which calls this lazily when it first needs its lookup
     * map and then keeps its own map of the pairs. Editing the array's rows after that first
     * lookup would therefore not change what getString returns.
     */
    public Object[][] getContents()
    {
        // The static array itself is returned, not a copy, so any caller holding the result shares
        // the single table used by every instance of this bundle.
        return m_Contents;
    }
}
