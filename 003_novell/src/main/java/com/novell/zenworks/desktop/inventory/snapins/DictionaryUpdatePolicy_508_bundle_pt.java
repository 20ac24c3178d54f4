package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Portuguese strings for the DictionaryUpdatePolicy_508_bundle family. getBundle reaches this
 * class through its "_pt" suffix for any Portuguese locale, including regional ones such as pt_BR
 * when no more specific class exists. Keys absent here resolve from the parent bundle, so a
 * missing row shows parent text instead of failing.
 */
public class DictionaryUpdatePolicy_508_bundle_pt extends ListResourceBundle {
    
    /**
     * This table holds the same keys as the ja and zh_CN tables, one for one. Adding a key to only
     * one locale leaves the others showing parent-bundle text for it. The three USEROLLUPSERVER
     * panel, checkbox and checkbox-description entries deliberately share one sentence, so
     * changing one does not change the others.
     */
    private static final Object m_contents[][] = {
        /*
         Resources for default dict update panel
         */
        { "USEROLLUPSERVER_PANEL_NAME", "Painel do Servidor Roll-up do Dicionário." },
        /*
         Description for default dict update panel
         */
        { "USEROLLUPSERVER_PANEL_DESCRIPTION", "Use o Servidor Rollup como a fonte de atualização" },
        /*
         Resources for default dict update panel
         */
        { "USEROLLUPSERVER_CHECKBOX_LABEL", "Use o Servidor Rollup como a fonte de atualização" },
        /*
         Description for default dict update panel
         */
        { "USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "Use o Servidor Rollup como a fonte de atualização" },
        /*
         Resources for rollup server DN panel
         */
        { "ROLLUP_SERVER_DN_PANEL_NAME", "Painel de Configuração do Servidor de Destino."},
        { "ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "Configura o servidor do próximo nível dos dados de inventário de Roll-Up."},  
        { "ROLLUP_SERVER_TF_NAME", "Servidor Roll-up"},
        { "ROLLUP_SERVER_TF_DESCRIPTION", "Campo de texto Servidor Roll-up."},
        { "ROLLUP_SERVER_LABEL_NAME", "Objeto Serviço de Destino."},
        { "ROLLUP_SERVER_LABEL_DESCRIPTION", "Selecione ou digite o Objeto Serviço de Inventário do Servidor de Inventário do próximo nível."},
       
          
        /*
         Resources for Text Area field part of panel
         */
        { "ROLLUP_SERVER_TA_NAME", "Descrição Roll-up."},
        { "ROLLUP_SERVER_TA_DESCRIPTION", "Selecione ou digite o Objeto Serviço de Inventário do servidor de destino do próximo nível."}, 
       { "ROLLUP_BROWSE_ICON_DESCRIPTION", "Selecione o Objeto Serviço de Inventário do próximo nível." },
        /*
         Resources for Browse button
         */
        { "ROLLUP_BROWSE_BUTTON_NAME", "Botão Pesquisar"},
        { "ROLLUP_BROWSE_BUTTON_DESCRIPTION", "Pesquisa para selecionar o Objeto Serviço de Inventário do Servidor de Inventário do próximo nível."},
 
        /*
         Resources for proxy server panel
         */
        { "ROLLUP_PROXY_PANEL_DESCRIPTION", "Defina as configurações do Servidor Proxy"}, 
            
        { "ROLLUP_PROXY_PANEL_NAME", "Configuração do Servidor Proxy"},
 
        { "ROLLUP_DESCRIPTION_TF_NAME", "Campo de texto Descrição"},
        { "ROLLUP_DESCRIPTION_TF_DESCIPRION", "O servidor de destino é o servidor do próximo nível na hierarquia. Os dados do inventário são enviados para o servidor de destino."},
        /*
         Resources for main panel
         */
        { "MAIN_PANEL_NAME", "Painel Principal." },
        /*
         Description for main panel
         */
        { "MAIN_PANEL_DESCRIPTION", "Configuração de Política de Roll-up." },
        /*
         Resources for proxy server fields
         */
        { "PROXY_IP_TF_NAME", "Endereço IP do Servidor Proxy."}, 
        { "PROXY_IP_TF_DESCRIPTION", "Campo de texto Endereço IP do Servidor Proxy"}, 
        { "PROXY_PORT_TF_NAME", "Porta do Servidor Proxy."}, 
        { "PROXY_PORT_TF_DESCRIPTION", "Campo de texto Porta do Servidor Proxy"}, 
        /*
         Resources for the combo box 
         */
        { "ROLLUP_COMBO_NAME", "Caixa de combinação Endereço IP"},
        /*
         Description for the IP combo box 
         */
        {"ROLLUP_COMBO_DESCRIPTION", "Caixa de combinação com os endereços IP possíveis"},
        /*
         Resources for Ip Address label part of panel
         */
        { "ROLLUP_IP_LABEL_NAME", "Selecione um Endereço IP."},
        { "ROLLUP_IP_LABEL_DESCRIPTION", "Seleciona um Endereço IP do Servidor de Inventário do próximo nível."},
    };
    
    protected java.lang.Object[][] getContents() {
        // Returns the static table itself. All instances of this bundle share it, and
        // ListResourceBundle builds its key lookup from it.
        return m_contents;
    }
}
