/*
 * Supplies the Portuguese text for the dictionary update policy snap-in as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Portuguese locale when asked for the
 * DictionaryUpdatePolicyResources base name. The key-to-string table lives in one static array,
 * and getContents hands that array to the ListResourceBundle machinery, which builds its lookup
 * map from it on first use. Each key must match the key used by the calling code and by the other
 * locale bundles, because lookups use the exact key. A key missing here falls back to a parent
 * bundle or ends in MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Only the _pt suffix on the class name ties this table to Portuguese. getBundle finds the class
 * by that name in this package, so renaming or moving it hides it from lookup.
 */
public class DictionaryUpdatePolicyResources_pt extends ListResourceBundle
{
      /**
       * Each row is a {key, value} pair that ListResourceBundle copies into a map. A repeated key
       * therefore keeps only its last value, and a null key or value throws NullPointerException
       * when the bundle loads. Keys must be used exactly as spelled,
       * ROLLUP_DESCRIPTION_TF_DESCIPRION included. The help set and help file values are
       * identifiers rather than prose and match the Chinese bundle. The \n inside IP_ADDR_ERROR
       * puts the question on its own line.
       */
      private static final Object[][] m_contents = {
        {"Key_Str_HelpSet", "novellzeninven"},
        {"Key_Str_HelpFile", "rollup_policy"},
        {"STG_SRV_CONF_TITLE", "Configuração do Servidor de Origem"},
        {"STG_SRV_CONF_LBL", "Objeto Serviço de &Origem"},
        {"IP_ADDRESS_LBL", "Endereço &IP do Servidor/Nome DNS:"},
        {"STG_SRV_CONF_TXT", "Selecione o objeto serviço do servidor de origem."},
        {"PROXY_TITLE", "Configuração do Servidor Proxy"},
        {"ROLLUP_BROWSE_BUTTON_LABEL", "&Pesquisar"},
        {"DESCR_TXT", "O servidor de destino é o servidor do próximo nível na hierarquia. Dados explorados movidos para servidor de destino."},
        {"ROLL_UP_SNAPIN_TITLE", "Snap-in da Política de Atualização do Dicionário"},
        {"ERROR1", "Objeto Serviço de Inventário não existe. Especifique um objeto Serviço de Inventário existente."},
        {"ERROR3", "O objeto Serviço de Inventário não fornece roll-up de dados."},
        {"POLICY_TAB_NAME", "Política de Atualização do Dicionário"},
        {"POLICY_MENU_NAME", "Política de Atualização do Dicionário"},
        {"POLICY_SNAPIN_NAME", "Snap-in da Política de Atualização do Dicionário"},
        {"POLICY_SNAPIN_DESCR", "Descrição do snap-in da Política de Atualização do Dicionário"},
        {"SCH_MENU_NAME", "Programação da Atualização do Dicionário"},
        {"SCH_SNAPIN_NAME", "Snap-in da Programação da Política de Atualização do Dicionário"},
        {"SCH_SNAPIN_DESCR", "Descrição do snap-in da programação da Política de Atualização do Dicionário"},
        {"ERRTITLE", "Política de Atualização do Dicionário"},
        {"IP_ADDR_ERROR", "O Endereço IP do Servidor Proxy/Nome DNS pode ser inválido.\nDeseja continuar?"},
        {"AUTHENTICATE_ERROR", "Você não tem direitos de acessar este objeto"},
        {"PORT_ERROR", "Digite uma Porta de Servidor Proxy válida"},
        {"PROXY_IP","&Endereço IP / Nome DNS: "},
        {"PROXY_PORT","P&orta: "},

        {"USEROLLUPSERVER_PANEL_NAME", "Painel do Servidor Roll-up do Dicionário."},
        {"USEROLLUPSERVER_PANEL_DESCRIPTION", "Usar o Servidor Rollup como a fonte de atualização"},
        {"USEROLLUPSERVER_CHECKBOX_LABEL", "&Usar o Servidor Rollup como a fonte de atualização"},
        {"USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "Usar o Servidor Rollup como a fonte de atualização"},
        
        {"ROLLUP_SERVER_DN_PANEL_NAME", "Painel de Configuração do Servidor de Destino."},
        {"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "Configura o servidor do próximo nível dos dados de inventário de Roll-Up."},
        {"ROLLUP_SERVER_TF_NAME", "Servidor Roll-up"},
        {"ROLLUP_SERVER_TF_DESCRIPTION", "Campo de texto Servidor Roll-up."},
        {"ROLLUP_SERVER_LABEL_NAME", "Objeto Serviço de Destino."},
        {"ROLLUP_SERVER_LABEL_DESCRIPTION", "Selecione ou digite o Objeto Serviço de Inventário do Servidor de Inventário do próximo nível."},
        {"ROLLUP_SERVER_TA_NAME", "Descrição Roll-up."},
        {"ROLLUP_SERVER_TA_DESCRIPTION", "Selecione ou digite o Objeto Serviço de Inventário do servidor de destino do próximo nível."},
        {"ROLLUP_BROWSE_ICON_DESCRIPTION", "Selecione o Objeto Serviço de Inventário do próximo nível."},
        {"ROLLUP_BROWSE_BUTTON_NAME", "Botão Pesquisar"},
        {"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "Pesquisa para selecionar o Objeto Serviço de Inventário do Servidor de Inventário do próximo nível."},
        {"ROLLUP_PROXY_PANEL_DESCRIPTION", "Definir as configurações do Servidor Proxy"},
        {"ROLLUP_PROXY_PANEL_NAME", "Configuração do Servidor Proxy"},
        {"ROLLUP_DESCRIPTION_TF_NAME", "Campo de texto Descrição"},
        {"ROLLUP_DESCRIPTION_TF_DESCIPRION", "O servidor de destino é o servidor do próximo nível na hierarquia. Os dados do inventário são enviados para o servidor de destino."},
        {"MAIN_PANEL_NAME", "Painel Principal."},
        {"MAIN_PANEL_DESCRIPTION", "Configuração de Política de Roll-up."},
        {"PROXY_IP_TF_NAME", "Endereço IP do Servidor Proxy."},
        {"PROXY_IP_TF_DESCRIPTION", "Campo de texto Endereço IP do Servidor Proxy"},
        {"PROXY_PORT_TF_NAME", "Porta do Servidor Proxy."},
        {"PROXY_PORT_TF_DESCRIPTION", "Campo de texto Porta do Servidor Proxy"},
        {"ROLLUP_COMBO_NAME", "Caixa de combinação Endereço IP"},
        {"ROLLUP_COMBO_DESCRIPTION", "Caixa de combinação com os endereços IP possíveis"},
        {"ROLLUP_IP_LABEL_NAME", "Selecione um Endereço IP."},
        {"ROLLUP_IP_LABEL_DESCRIPTION", "Seleciona um Endereço IP do Servidor de Inventário do próximo nível."},
    };

    /**
     * ListResourceBundle calls this while building its lookup map, and it is the only member that
     * reads m_contents.
     */
    protected Object[][] getContents()
    {
        // The static array itself is returned, not a copy, so any change to its rows would change
        // the table for every later load of this bundle.
        return m_contents;
    }
}
