/*
 * Portuguese texts for the database configuration dialog: names and descriptions, looked up by
 * key, for its combo box, panels, browse control and button row. ResourceBundle.getBundle loads
 * this class when a Portuguese locale is requested.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

//////////////////////////////////////////////
//PortugueseTranslation(Begins)
//////////////////////////////////////////////

public class DBConfigurator_508_bundle_pt extends ListResourceBundle
{
    /**
     * Kept public and argument-free because getBundle creates the bundle by reflection.
     */
    public DBConfigurator_508_bundle_pt () {}

    /**
     * Returns the static table unchanged; ListResourceBundle turns its key and text pairs into a
     * map on the first lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Holds the same twenty keys as the Spanish bundle, each paired with the text shown for it; a
     * key left out here would resolve through the parent bundle instead.
     */
    private static final Object[][] contents =
    {
       {"CDB_CB_NAME", "Selecione um objeto Banco de Dados do ZENworks."},
       {"CDB_CB_DESC", "Selecione o objeto Banco de Dados."},
        {"CDB_PANEL_NAME", "Painel Principal de Configuração de Banco de Dados"},
       {"CDB_PANEL_DESC", "Configuração do objeto Banco de Dados"},
       {"CDB_DB_PANEL_NAME", "Painel do Banco de Dados"},
        {"CDB_DB_PANEL_DESC", "Configure o objeto Banco de Dados."},
        {"CDB_BROWSE_ICON_DESCRIPTION", "Selecionar o Objeto Banco de Dados"},
       {"CDB_BROWSE_BUTTON_LABEL", "Procurar"},
       {"CDB_BROWSE_BUTTON_NAME", "Procurar"},
       {"CDB_BROWSE_BUTTON_DESC", "Pesquise para selecionar o objeto Banco de Dados."},
       {"CDB_OK_BUTTON_NAME", "OK"},
       {"CDB_OK_BUTTON_DESC", "Botão OK"},
       {"CDB_CANCEL_BUTTON_NAME", "Cancelar"},
       {"CDB_CANCEL_BUTTON_DESC", "Botão Cancelar"},
       {"CDB_HELP_BUTTON_NAME", "Ajuda"},
       {"CDB_HELP_BUTTON_DESC", "Botão Ajuda"},
       {"CDB_BUTTON_PANEL_NAME", "Painel de Botões"},
       {"CDB_BUTTON_PANEL_DESC", "Botões OK, Cancelar e Ajuda"},
       {"CDB_MAIN_PANEL_NAME", "Painel Principal"},
       {"CDB_MAIN_PANEL_DESC", "Configure o objeto Banco de Dados."},
   };
}
//////////////////////////////////////////////
//PortugueseTranslation(Ends)
//////////////////////////////////////////////
