/*
 * Provides the Portuguese names and descriptions for the database configuration dialog's selector,
 * panels and buttons, under keys prefixed CDB_. ResourceBundle.getBundle picks this class for the
 * DBConfigurator_508_bundle base name whenever the locale's language is pt.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

public class DBConfigurator_508_bundle_pt extends ListResourceBundle
{

    /**
     * Must stay public and argument-free, because getBundle instantiates bundles by reflection.
     */
    public DBConfigurator_508_bundle_pt()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * It holds the same twenty keys as the other language classes here. Octal escapes such as
     * \347, \343 and \365 are single characters. A pt_BR locale also resolves here, since
     * getBundle falls back from pt_BR to pt. A repeated key would keep only its last value.
     */
    private static final Object contents[][] = {
        {
            "CDB_CB_NAME", "Selecione um objeto Banco de Dados do ZENworks."
        }, {
            "CDB_CB_DESC", "Selecione o objeto Banco de Dados."
        }, {
            "CDB_PANEL_NAME", "Painel Principal de Configura\347\343o de Banco de Dados"
        }, {
            "CDB_PANEL_DESC", "Configura\347\343o do objeto Banco de Dados"
        }, {
            "CDB_DB_PANEL_NAME", "Painel do Banco de Dados"
        }, {
            "CDB_DB_PANEL_DESC", "Configure o objeto Banco de Dados."
        }, {
            "CDB_BROWSE_ICON_DESCRIPTION", "Selecionar o Objeto Banco de Dados"
        }, {
            "CDB_BROWSE_BUTTON_LABEL", "Pesquisar"
        }, {
            "CDB_BROWSE_BUTTON_NAME", "Pesquisar"
        }, {
            "CDB_BROWSE_BUTTON_DESC", "Pesquise para selecionar o objeto Banco de Dados."
        }, {
            "CDB_OK_BUTTON_NAME", "OK"
        }, {
            "CDB_OK_BUTTON_DESC", "Bot\343o OK"
        }, {
            "CDB_CANCEL_BUTTON_NAME", "Cancelar"
        }, {
            "CDB_CANCEL_BUTTON_DESC", "Bot\343o Cancelar"
        }, {
            "CDB_HELP_BUTTON_NAME", "Ajuda"
        }, {
            "CDB_HELP_BUTTON_DESC", "Bot\343o Ajuda"
        }, {
            "CDB_BUTTON_PANEL_NAME", "Painel de Bot\365es"
        }, {
            "CDB_BUTTON_PANEL_DESC", "Bot\365es OK, Cancelar e Ajuda"
        }, {
            "CDB_MAIN_PANEL_NAME", "Painel Principal"
        }, {
            "CDB_MAIN_PANEL_DESC", "Configure o objeto Banco de Dados."
        }
    };

}
