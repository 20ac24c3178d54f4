/*
 * Supplies Portuguese text for the same server inventory policy screens, keyed by the same
 * identifiers as the French bundle. ResourceBundle.getBundle reaches this class through its "_pt"
 * suffix for the base name Srv_Inv_Policy_508_bundle. For example, new Locale("pt", "BR") first
 * tries a "_pt_BR" class and then falls back to this one. On the first lookup, ListResourceBundle
 * reads getContents once and builds a map that answers all later getString and getObject calls.
 * Most keys are pairs that share a stem and end in _NAME and _DESCRIPTION, with a few single keys
 * such as the browse button label and tooltip.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Carries no instance state, so the bundle cache can hand the same instance to every caller for
 * this locale. If a key is absent here, the lookup continues through the parent bundles for the
 * locale. If none has the key, MissingResourceException is thrown, so any key added for another
 * locale needs a matching row here.
 */
public class Srv_Inv_Policy_508_bundle_pt extends ListResourceBundle
{
    
    
    /**
     * Every row is a key/value pair, and both must be non-null: a null key or value makes
     * ListResourceBundle throw NullPointerException when it builds its lookup map. The left column
     * must stay byte-for-byte equal to the keys the screens ask for, including the upper-case SIP_
     * and PROXY_ prefixes. Only the right column is localized. Rows can appear in any order. If a
     * key is repeated, the last occurrence wins because later puts overwrite earlier ones in the
     * map.
     */
    private static final Object[][] m_contents =
	{
	    {"SIP_TABBED_PANE_NAME", "Painel Principal com Guias da Diretiva de Inventário de Servidor."},
	    {"SIP_TABBED_PANE_DESCRIPTION", "Mantém os Painéis de Configuração da Diretiva de Inventário."},
	    
            
            {"SIP_SERVER_DN_PANEL_NAME", "Painel de DN do Servidor da Estação de Trabalho"},
            {"SIP_SERVER_DN_PANEL_DESCRIPTION", "Configura o Objeto Serviço de Inventário ao qual as estações de trabalho estão anexadas."},


            {"SIP_SERVER_TF_NAME", "DN do Objeto Serviço de Inventário."},
            {"SIP_SERVER_TF_DESCRIPTION", "Selecione ou digite o DN do Serviço de Inventário ao qual a estação de trabalho está anexada."},
            {"SIP_SERVER_TA_NAME", "Descrição do Objeto Serviço de Inventário."},
            {"SIP_SERVER_TA_DESCRIPTION", "Selecione ou digite o DN do Serviço de Inventário ao qual a estação de trabalho está anexada."},
            {"SIP_BROWSE_ICON_NAME", "Ícone Pesquisar."},
            {"SIP_BROWSE_BUTTON_LABEL", "Procurar"},
            {"SIP_BROWSE_ICON_DESCRIPTION", "Seleciona o Objeto Serviço de Inventário."},
            {"SIP_BROWSE_ICON_TOOLTIP", "Seleciona o Objeto Serviço de Inventário."},
            {"SIP_BROWSE_BUTTON_NAME", "Botão Pesquisar"},
            {"SIP_BROWSE_BUTTON_DESCRIPTION", "Seleciona o Objeto Serviço de Inventário."},
            {"SIP_COMBO_NAME", "Caixa de combinação Endereço IP"},
            {"SIP_COMBO_DESCRIPTION", "Caixa de combinação com os possíveis endereços IP do Servidor de Inventário."},
            {"SIP_IP_LABEL_NAME", "Selecione um endereço IP."},
            {"SIP_IP_LABEL_DESCRIPTION", "Selecione o endereço IP do Servidor de Inventário."},
	    
                
            {"SIP_SCHD_FULLSCAN_PANEL_NAME", "Painel de Programação de Exploração Completa."},
            {"SIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "Definição das configurações da Programação de Exploração Completa"},
            {"SIP_FULLSCAN_LB_NAME", "Definir configurações da Programação de Exploração Completa"},
            {"SIP_FULLSCAN_LB_DESCRIPTION", "Configurar Programação de Exploração Completa"},
            {"SIP_FULLSCAN_BUTTON_NAME", "Botão Programação de Exploração Completa"},
            {"SIP_FULLSCAN_BUTTON_DESCRIPTION", "Configura a Programação de Exploração Completa."},

            
            {"SIP_GENERAL_PANEL_NAME", "Painel Geral do Servidor de Inventário"},
            {"SIP_GENERAL_PANEL_DESCRIPTION", "Configura as propriedades gerais."},

            
            {"SIP_ENABLE_SCAN_PANEL_NAME", "Painel Habilitar Exploração de Software."},
            {"SIP_ENABLE_SCAN_PANEL_DESCRIPTION", "Você pode habilitar ou desabilitar a exploração de software."},
            {"SIP_SWSCAN_CHK_BOX_NAME", "Caixa de seleção Exploração de Software"},
            {"SIP_SWSCAN_CHK_BOX_DESCRIPTION", "Habilita ou desabilita a exploração de software."},
            {"SIP_SWSCAN_TF_NAME", "Campo de texto Exploração de Software"},
            {"SIP_SWSCAN_TF_DESCRIPTION", "Personaliza a lista de aplicativos a serem explorados."},
	    {"SIP_SW_SCAN_POLICY_BUTTON_NAME", "Editor de Exploração Personalizada"},
	    {"SIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "Personaliza o Inventário de Software."},
            

            {"SIP_MAIN_PANEL_NAME", "Painel Principal de Diretiva de Inventário de Servidor."},
            {"SIP_MAIN_PANEL_DESCRIPTION", "Configura a diretiva de Inventário das estações de trabalho."},
            {"SIP_HW_PANEL_NAME", "Painel de Configuração de Exploração de Hardware"},
            {"SIP_HW_PANEL_DESCRIPTION", "Personaliza a Exploração de Hardware."},
	    {"SIP_HW_CUSTOM_ATTR_BUTTON_NAME", "Editor de atributo personalizado."},
	    {"SIP_HW_CUSTOM_ATTR_DESCRIPTION", "Adiciona atributos personalizados à exploração."},
            {"SIP_HWSCAN_DMI_CHK_BOX_NAME", "Exploração DMI"},
            {"SIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "Habilitar ou desabilitar Exploração DMI"},
            {"SIP_HWSCAN_WMI_CHK_BOX_NAME", "Exploração WMI"},
            {"SIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "Habilitar ou desabilitar Exploração WMI"},
            {"SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "Exploração Personalizada"},
            {"SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "Habilitar ou desabilitar Exploração Personalizada"},
            {"SIP_HWSCAN_PROBE_CHK_BOX_NAME", "Exame"},
            {"SIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "O exame é feito por padrão"},
            {"SIP_SWSCAN_PRDID_CHK_BOX_NAME", "Exploração da Identificação do Produto."},
            {"SIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Habilita ou desabilita a exploração da identificação do produto."},
            {"SIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Exploração de Caminho Completo."},
            {"SIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Habilita ou desabilita a Exploração de Caminho Completo do executável do produto."},
            {"SIP_SWSCAN_FILELOCN_CHK_BOX_NAME", "Exploração de Local de Arquivo."},
            {"SIP_SWSCAN_FILELOCN_CHK_BOX_DESCRIPTION", "Habilita ou desabilita a exploração de Local de Arquivo."},
            {"SIP_HWSCAN_CUSTOM_LB_NAME", "Nome do Executável de Exploração Personalizada."},
            {"SIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "Digite o nome do executável de exploração personalizada."},
            {"SIP_HWSCAN_CUSTOM_TF_NAME", "Nome do executável de exploração personalizada."},
            {"SIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "Digite o nome do executável de exploração personalizada."},
	    {"SIP_SW_FILE_SCAN_BUTTON_NAME", "Explorar Arquivos"},
	    {"SIP_SW_FILE_SCAN_BUTTON_DESCRIPTION", "Digite o nome do arquivo a ser explorado"},
	    {"SIP_INI_OK_NAME", "Botão OK"},
	    {"SIP_INI_OK_DESCRIPTION", "Armazenar Informações do Arquivo no Banco de Dados"},
	    {"SIP_INI_IMPORT_NAME", "Botão Importar"},
	    {"SIP_INI_IMPORT_DESCRIPTION", "Importa informações do arquivo"},

	    {"SIP_INI_EXPORT_NAME", "Botão Exportar"},
	    {"SIP_INI_EXPORT_DESCRIPTION", "Exporta informações do arquivo"},
	    
	    
	    {"SIP_INI_HELP_NAME", "Botão Ajuda"},
	    {"SIP_INI_HELP_DESCRIPTION", "Obter Ajuda."},
	    {"SIP_INI_PANEL_NAME", "Painel do Editor INI"},
	    {"SIP_INI_PANEL_DESCRIPTION", "Editando arquivos INI"},
	    {"SIP_INI_TA_NAME", "Área de Texto."},
	    {"SIP_INI_TA_DESCRIPTION", "Área de Texto para Arquivo de Edição"},
            {"SIP_ISO_LB_NAME", "DN do Objeto Serviço de Inventário."},
            {"SIP_ISO_LB_DESCRIPTION", "Digite o DN do Objeto Serviço de Inventário."},
            {"SIP_MAIN_PAGE_LB_NAME", "Definir Configurações da Diretiva de Inventário de Servidor."},
            {"SIP_MAIN_PAGE_LB_DESCRIPTION", "Configura a Diretiva do Inventário de Servidor."},
	    
	    
	    
            {"PROXY_IP_TF_NAME", "Endereço IP do Servidor Proxy."},
            {"PROXY_IP_TF_DESCRIPTION", "Campo de texto Endereço IP do Servidor Proxy"},
            {"PROXY_PORT_TF_NAME", "Porta do Servidor Proxy."},
            {"PROXY_PORT_TF_DESCRIPTION", "Campo de texto Porta do Servidor Proxy"},
          
          {"ROLLUP_PROXY_PANEL_DESCRIPTION","Define as configurações do Servidor Proxy"},
	  {"ROLLUP_PROXY_PANEL_NAME","Configuração do Servidor Proxy"} 
    	};
 
    /**
     * Called by the ListResourceBundle base class when it first needs a value. Its result is
     * turned into a cached map, so later edits to the array would not reach a bundle that has
     * already been loaded.
     */
    protected Object[][] getContents()
    {
	// Hands back the static array directly instead of a copy, so the table is built only once,
	// when the class is initialized.
	return m_contents;
    }
}
