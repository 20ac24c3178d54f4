/*
 * Portuguese entries for the database configuration snap-in's menus, dialogs, error messages,
 * buttons and tooltip, held in one static key-value array. ResourceBundle.getBundle loads the
 * class for a Portuguese locale, and ListResourceBundle answers getString or getObject calls from
 * that array, matching keys exactly as written here. A missing key falls back to the parent
 * bundle, if there is one, and otherwise throws MissingResourceException.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * Because the suffix is just _pt, both pt_BR and pt_PT locales resolve to this class unless a
 * country-specific class exists.
 */
public class DBConfiguratorResourceBundle_pt extends ListResourceBundle
{   
    /**
     * Values that span several lines contain \n, as in db_common_error_message; the bundle returns
     * the text with those newlines intact and leaves line breaking to whatever displays it.
     */
    public Object[][] getContents()
    {
	// ListResourceBundle implements handleGetObject and getKeys on top of this array, so no other
	// method needs overriding.
	return contents;
    }
    
    //strings to be localized
    private static final Object[][] contents =
    {
    // LOCALIZE THIS
    
        {"Snapin-Collection-Name", "Snap-in do Example Vendor ZENworks"},
        {"Snapin-Collection-Description", "Ferramentas do ZENworks."},
        {"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Example Vendor Ltd. Todos os direitos reservados."},
        {"Snapin-Collection-Vendor-Name", "Example Vendor Ltd."},
        {"Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX  00000"},
        {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
        {"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},
        {"SNAPIN_NAME", "Nome do Menu do Configurador de Banco de Dados"},
        {"SNAPIN_DESCR", "Menu do Configurador de Banco de Dados"},
        
        {"Configure_DB", "&Configurar BD..."},
        {"Configure_DB_RGTCLK", "&Configurar BD"},
        {"ConfigureDB_Title", "Configurar Banco de Dados do ZENworks"},
	{"Failure_Configure", "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados Invent\u00E1rio.\nVerifique se as propriedades do objeto Banco de Dados foram configuradas corretamente."},
	{"db_not_up", "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados Invent\u00E1rio.\nVerifique se o banco de dados est\u00E1 ativo e sendo executado."},
	{"Success_Configure", "Banco de Dados do ZENworks Configurado."},
	{"FAILURE_STICKY", "\n\n N\u00E3o \u00E9 poss\u00EDvel gravar a configura\u00E7\u00E3o entre sess\u00F5es."},
	{"No_DB_Objects", "N\u00E3o \u00E9 poss\u00EDvel localizar objetos Banco de Dados."},
	{"Error_DB_Objects", "Erro ao obter objetos Banco de Dados."},
	{"Error_no_object", "N\u00E3o \u00E9 poss\u00EDvel localizar o objeto Banco de Dados.\nO objeto Banco de Dados pode ter sido renomeado ou apagado.\nSelecione o objeto Banco de Dados modificado."},
	{"Enter_IP", "Escolha um objeto Banco de Dados do ZENworks:"},
	{"PORT_NULL", "Digite um n\u00FAmero de porta de banco de dados v\u00E1lido"},
        {"db_common_error_message", "N\u00E3o \u00E9 poss\u00EDvel conectar ao banco de dados de Invent\u00E1rio.\nCertifique-se de que as propriedades do objeto do banco de dados est\u00E3o definidas corretamente e que o\nbanco de dados est\u00E1 ativo."},
        {"Error_NoDSN", "N\u00E3o foram encontradas informa\u00E7\u00F5es do Nome do Servi\u00E7o de Banco de Dados.\nVerifique se as propriedades do objeto Banco de Dados foram definidas corretamente."},

    /**
    * Widget names.  The & symbol marks
    * a mnemonic.
    */

    {"OK", "OK"},
    {"CANCEL", "Cancelar"},
    {"HELP", "Aj&uda"},
    {"BROWSE", "&Pesquisar"},
    {"STICKY", "&Aplicar configura\u00E7\u00E3o entre sess\u00F5es"},

    /**
    * Tool tips.
    */
     {"Browse_tip", "Pesquisar Objetos Banco de Dados do ZENworks"},
    
    };
    
}
