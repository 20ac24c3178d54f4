/*
 * Supplies the Portuguese display strings for the inventory policy screens: tabbed and general
 * panels, scan check boxes, browse and edit buttons, proxy fields and the fixed-location editor
 * dialog. It does this as a ListResourceBundle built on one static table of key/value rows.
 * getContents hands that table to the base class, which copies it into its lookup map on first use
 * and answers getString, getObject and getKeys from that map afterward. ResourceBundle.getBundle
 * chooses this class through the _pt suffix on the base name for a Portuguese locale. So each key
 * must match, character for character, the key the calling code asks for, and a key that is absent
 * here is looked up in the parent bundle chain, ending in MissingResourceException when no bundle
 * has it.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Keeps no per-instance state, so every instance serves the same static table.
 * ResourceBundle.getBundle creates the class by reflection, which needs the public no-argument
 * constructor that the compiler supplies implicitly here. Adding a constructor that takes
 * arguments without also keeping a no-argument one would stop the bundle from loading.
 */
public class Srv_Inv_Policy_508_bundle_pt extends ListResourceBundle
{
  private static final Object[][] m_contents =
  {
    {"SIP_TABBED_PANE_NAME", "Painel Principal com Guias " +
                "da Pol\u00edtica de Invent\u00e1rio de Servidor."},
    {"SIP_TABBED_PANE_DESCRIPTION", "Mant\u00e9m os Pain\u00e9is de Configura\u00e7\u00e3o " +
                "da Pol\u00edtica de Invent\u00e1rio."},
    {"SIP_SERVER_DN_PANEL_NAME", "Painel de DN do Servidor da Esta\u00e7\u00e3o de Trabalho"},
    {"SIP_SERVER_DN_PANEL_DESCRIPTION", "Configura o Objeto Servi\u00e7o de Invent\u00e1rio " +
                "ao qual as esta\u00e7\u00f5es de trabalho est\u00e3o anexadas."},
    {"SIP_SERVER_TF_NAME" , "DN do Objeto Servi\u00e7o de Invent\u00e1rio."},
    {"SIP_SERVER_TF_DESCRIPTION" , "Selecione ou digite o DN do Servi\u00e7o de Invent\u00e1rio " +
                "ao qual a esta\u00e7\u00e3o de trabalho est\u00e1 anexada."},
    {"SIP_SERVER_TA_NAME",  "Descri\u00e7\u00e3o do Objeto "+
                "Servi\u00e7o de Invent\u00e1rio."  },
    {"SIP_SERVER_TA_DESCRIPTION",  "Selecione ou digite o DN do Servi\u00e7o de Invent\u00e1rio " +
                "ao qual a esta\u00e7\u00e3o de trabalho est\u00e1 anexada." },
    { "SIP_BROWSE_ICON_NAME"       ,  "\u00cdcone Pesquisar."  },
    { "SIP_BROWSE_BUTTON_LABEL"       ,  "Pesquisar"  },
    { "SIP_BROWSE_ICON_DESCRIPTION", "Seleciona o Objeto Servi\u00e7o de Invent\u00e1rio."},
    { "SIP_BROWSE_ICON_TOOLTIP", "Seleciona o Objeto Servi\u00e7o de Invent\u00e1rio."},
    { "SIP_BROWSE_BUTTON_NAME" , "Bot\u00e3o Pesquisar"},
    { "SIP_BROWSE_BUTTON_DESCRIPTION"      , "Seleciona o Objeto Servi\u00e7o de Invent\u00e1rio."},
    { "SIP_COMBO_NAME", "Caixa de combina\u00e7\u00e3o Endere\u00e7o IP"  },
    { "SIP_COMBO_DESCRIPTION", "Caixa de combina\u00e7\u00e3o com os poss\u00edveis " +
                "endere\u00e7os IP do Servidor de Invent\u00e1rio." },
    { "SIP_IP_LABEL_NAME", "Selecione um endere\u00e7o IP."  },
    { "SIP_IP_LABEL_DESCRIPTION", "Selecione o endere\u00e7o IP do Servidor de Invent\u00e1rio." },
    {"SIP_SCHD_FULLSCAN_PANEL_NAME", "Painel de Programa\u00e7\u00e3o de Explora\u00e7\u00e3o Completa."},
    {"SIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "Defini\u00e7\u00e3o das configura\u00e7\u00f5es " +
                "da Programa\u00e7\u00e3o de Explora\u00e7\u00e3o Completa"},
    {"SIP_FULLSCAN_LB_NAME", "Definir configura\u00e7\u00f5es da Programa\u00e7\u00e3o de "
                + "Explora\u00e7\u00e3o Completa"},
    {"SIP_FULLSCAN_LB_DESCRIPTION", "Configurar Programa\u00e7\u00e3o de Explora\u00e7\u00e3o Completa" },
    {"SIP_FULLSCAN_BUTTON_NAME", "Bot\u00e3o Programa\u00e7\u00e3o de Explora\u00e7\u00e3o Completa"},
    {"SIP_FULLSCAN_BUTTON_DESCRIPTION", "Configura a Programa\u00e7\u00e3o de Explora\u00e7\u00e3o Completa."},
        {"SIP_GENERAL_PANEL_NAME", "Painel Geral de Invent\u00e1rio do Servidor"},
        {"SIP_GENERAL_PANEL_DESCRIPTION", "Configura as propriedades gerais."},
    {"SIP_ENABLE_SCAN_PANEL_NAME", "Painel Habilitar Explora\u00e7\u00e3o de Software."},
    {"SIP_ENABLE_SCAN_PANEL_DESCRIPTION", "Voc\u00ea pode habilitar ou desabilitar " +
                "a explora\u00e7\u00e3o de software."},
    {"SIP_SWSCAN_CHK_BOX_NAME", "Caixa de sele\u00e7\u00e3o Explora\u00e7\u00e3o de Software"},
    {"SIP_SWSCAN_CHK_BOX_DESCRIPTION", "Habilita ou desabilita a explora\u00e7\u00e3o de software."},
    {"SIP_SWSCAN_TF_NAME", "Campo de texto Explora\u00e7\u00e3o de Software"},
    {"SIP_SWSCAN_TF_DESCRIPTION", "Personaliza a lista de aplicativos a serem explorados." },
        {"SIP_SW_SCAN_POLICY_BUTTON_NAME", "Editor de Explora\u00e7\u00e3o Personalizada"},
        {"SIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "Personaliza o Invent\u00e1rio de Software."},
    {"SIP_MAIN_PANEL_NAME", "Painel Principal de Pol\u00edtica de Invent\u00e1rio de Servidor."},
    {"SIP_MAIN_PANEL_DESCRIPTION", "Configura a pol\u00edtica de Invent\u00e1rio das esta\u00e7\u00f5es de trabalho."},
    {"SIP_HW_PANEL_NAME", "Painel de Configura\u00e7\u00e3o de Explora\u00e7\u00e3o de Hardware"},
    {"SIP_HW_PANEL_DESCRIPTION", "Personaliza a Explora\u00e7\u00e3o de Hardware."},
    {"SIP_HW_CUSTOM_ATTR_BUTTON_NAME", "Editor de atributo personalizado."},
    {"SIP_HW_CUSTOM_ATTR_DESCRIPTION", "Adiciona atributos personalizados \u00e0 explora\u00e7\u00e3o."},
        {"SIP_HWSCAN_DMI_CHK_BOX_NAME", "Explora\u00e7\u00e3o DMI"},
        {"SIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "Habilitar ou desabilitar Explora\u00e7\u00e3o DMI"},
        {"SIP_HWSCAN_WMI_CHK_BOX_NAME", "Explora\u00e7\u00e3o WMI"},
        {"SIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "Habilitar ou desabilitar Explora\u00e7\u00e3o WMI"},
        {"SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "Explora\u00e7\u00e3o Personalizada"},
        {"SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "Habilitar ou desabilitar Explora\u00e7\u00e3o Personalizada"},
        {"SIP_HWSCAN_PROBE_CHK_BOX_NAME", "Exame"},
        {"SIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "O exame \u00e9 feito por padr\u00e3o"},
        {"SIP_SWSCAN_PRDID_CHK_BOX_NAME", "Explora\u00e7\u00e3o da Identifica\u00e7\u00e3o do Produto."},
        {"SIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Habilita ou desabilita a explora\u00e7\u00e3o da identifica\u00e7\u00e3o do produto."},
        {"SIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Explora\u00e7\u00e3o de Caminho Completo."},
        {"SIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Habilita ou desabilita a Explora\u00e7\u00e3o de Caminho Completo do execut\u00e1vel do produto."},
        {"SIP_SWSCAN_FILELOCN_CHK_BOX_NAME", "Explora\u00e7\u00e3o de Local de Arquivo."},
        {"SIP_SWSCAN_FILELOCN_CHK_BOX_DESCRIPTION", "Habilita ou desabilita a explora\u00e7\u00e3o de Local de Arquivo."},
    { "SIP_HWSCAN_CUSTOM_LB_NAME" , "Nome do Execut\u00e1vel de Explora\u00e7\u00e3o Personalizada."},
    { "SIP_HWSCAN_CUSTOM_LB_DESCRIPTION",  "Digite o nome do execut\u00e1vel de explora\u00e7\u00e3o personalizada." },
    { "SIP_HWSCAN_CUSTOM_TF_NAME" , "Nome do execut\u00e1vel de explora\u00e7\u00e3o personalizada."},
    { "SIP_HWSCAN_CUSTOM_TF_DESCRIPTION",  "Digite o nome do execut\u00e1vel de explora\u00e7\u00e3o personalizada." },
    { "SIP_SW_FILE_SCAN_BUTTON_NAME", "Explorar Arquivos"  },
    { "SIP_SW_FILE_SCAN_BUTTON_DESCRIPTION", "Digite o nome do arquivo a ser explorado" },
    { "SIP_INI_OK_NAME", "Bot\u00e3o OK"                                         },
    { "SIP_INI_OK_DESCRIPTION", "Armazenar Informa\u00e7\u00f5es do Arquivo no Banco de Dados"   },
    { "SIP_INI_IMPORT_NAME", "Bot\u00e3o Importar"                                     },
    { "SIP_INI_IMPORT_DESCRIPTION", "Importa informa\u00e7\u00f5es do arquivo"                },
    { "SIP_INI_EXPORT_NAME", "Bot\u00e3o Exportar"                                     },
    { "SIP_INI_EXPORT_DESCRIPTION", "Exporta informa\u00e7\u00f5es do arquivo"                },
    { "SIP_INI_HELP_NAME", "Bot\u00e3o Ajuda"                                       },
    { "SIP_INI_HELP_DESCRIPTION", "Obter Ajuda."                          },
    { "SIP_INI_PANEL_NAME", "Painel do Editor INI"                                },
    { "SIP_INI_PANEL_DESCRIPTION", "Editando arquivos INI"                       },
    { "SIP_INI_TA_NAME", "\u00c1rea de Texto."                                       },
    { "SIP_INI_TA_DESCRIPTION", "\u00c1rea de Texto para Arquivo de Edi\u00e7\u00e3o"                     },
    { "SIP_ISO_LB_NAME", "DN do Objeto Servi\u00e7o de Invent\u00e1rio."                                      },
    { "SIP_ISO_LB_DESCRIPTION", "Digite o DN do Objeto Servi\u00e7o de Invent\u00e1rio."        },
    { "SIP_MAIN_PAGE_LB_NAME",                 "Definir Configura\u00e7\u00f5es da Pol\u00edtica de Invent\u00e1rio de Servidor." },
    { "SIP_MAIN_PAGE_LB_DESCRIPTION",  "Configura a Pol\u00edtica do Invent\u00e1rio de Servidor." },
    {"PROXY_IP_TF_NAME", "Endere\u00e7o IP do Servidor Proxy."},
    {"PROXY_IP_TF_DESCRIPTION", "Campo de texto Endere\u00e7o IP do Servidor Proxy"},
    {"PROXY_PORT_TF_NAME", "Porta do Servidor Proxy."},
    {"PROXY_PORT_TF_DESCRIPTION", "Campo de texto Porta do Servidor Proxy"},
    {"ROLLUP_PROXY_PANEL_DESCRIPTION", "Define as configura\u00e7\u00f5es do Servidor Proxy"},
    {"WIP_SWSCAN_PRDID_CHK_BOX_NAME", "Explora\u00e7\u00e3o da Identifica\u00e7\u00e3o do Produto"},
    {"WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Habilita ou desabilita a explora\u00e7\u00e3o da identifica\u00e7\u00e3o do produto."},
    {"WIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Explora\u00e7\u00e3o de Caminho Completo."},
    {"WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Habilite ou desabilite a explora\u00e7\u00e3o do Caminho Completo do execut\u00e1vel do produto."},
    {"WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME", "Executar apenas Explora\u00e7\u00e3o Personalizada."},
    {"WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION", "Habilitar ou desabilitar a execu\u00e7\u00e3o apenas da explora\u00e7\u00e3o personalizada."},
        {"ROLLUP_PROXY_PANEL_NAME", "Configura\u00e7\u00e3o do Servidor Proxy"},
        {"WIP_SCANFOR_PANEL_NAME", "Explorar para"},
        {"WIP_SCANFOR_PANEL_DESCRIPTION", "Explorar para o seguinte"},
        {"WIP_INCLUDEINSCAN_PANEL_NAME", "Incluir na Explora\u00e7\u00e3o"},
        {"WIP_INCLUDEINSCAN_PANEL_DESCRIPTION", "Incluir o seguinte na Explora\u00e7\u00e3o"},
        {"WIP_CUSTOMIZESCAN_PANEL_NAME", "Personalizar Explora\u00e7\u00e3o"},
        {"WIP_CUSTOMIZESCAN_PANEL_DESCRIPTION", "Personalizar Explora\u00e7\u00e3o"},
        {"WIP_SWSCAN_RETAIN_DATA_CHKBOX__NAME", "Reter Dados de Software no Banco de Dados"},
        {"WIP_SWSCAN_RETAIN_DATA_CHKBOX_DESCRIPTION", "Habilitar ou Desabilitar Grava\u00e7\u00e3o de Dados de Software no Banco de Dados"},
        {"WIP_MSI_CHKBOX_NAME", "Explorar para Produtos de MSI"},
        {"WIP_MSI_CHKBOX_DESCRIPTION", "Explorar para Produtos de MSI ou n\u00e3o"},
        {"WIP_WIN_ADDREM_CHKBOX_NAME", "Explorar para Adicionar ou Remover Programas do Windows"},
        {"WIP_WIN_ADDREM_CHKBOX_DESCRIPTION", "Explorar para Adicionar ou Remover Programas do Windows ou n\u00e3o"},
        {"WIP_OTHER_PRODUCTS_CHKBOX_NAME", "Explorar para Outros Produtos"},
        {"WIP_OTHER_PRODUCTS_CHKBOX_DESCRIPTION", "Explorar para Outros Produtos ou n\u00e3o"},
        {"WIP_PRODVERS_CHKBOX_NAME", "Incluir apenas a Vers\u00e3o de Produto Maior na explora\u00e7\u00e3o"},
        {"WIP_PRODVERS_CHKBOX_DESCRIPTION", "Se \u00e9 para incluir apenas a Vers\u00e3o de Produto Maior na explora\u00e7\u00e3o ou enviar relat\u00f3rio de todas as vers\u00f5es encontradas"},
    {"WIP_SCAN_FIXED_LOCATION_CHKBOX_NAME", "Personalizar Explora\u00e7\u00e3o Atrav\u00e9s de Locais Fixos"},
    {"WIP_SCAN_FIXED_LOCATION_CHKBOX_DESCRIPTION", "Personalizar Explora\u00e7\u00e3o Atrav\u00e9s de Locais Fixos Especificados"},
    {"WIP_FIXED_LOCATION_EDITOR_BUTTON_NAME", "Editar os Locais Fixos que Ser\u00e3o Explorados"},
    {"WIP_FIXED_LOCATION_EDITOR_BUTTON_DESCRIPTION", "Editar os Locais Fixos que Ser\u00e3o Explorados"},
    {"WIP_CUSTOMIZE_PROD_DATA_CHKBOX_NAME", "Personalizar Explora\u00e7\u00e3o Atrav\u00e9s de Produtos Especificados"},
    {"WIP_CUSTOMIZE_PROD_DATA_CHKBOX_DESCRIPTION", "Se \u00c9 para Explorar para Produtos Especificados"},
    {"WIP_EXCLUDE_PROD_CHKBOX_NAME", "Excluir Produtos"},
    {"WIP_EXCLUDE_PROD_CHKBOX_DESCRIPTION", "Especificar se alguns Espec\u00edficos devem ser exclu\u00eddos dos resultados da explora\u00e7\u00e3o"},
    {"WIP_CONFIGURE_EXCLUDES_BUTTON_NAME", "Configurar Exclus\u00f5es"},
    {"WIP_CONFIGURE_EXCLUDES_BUTTON_DESCRIPTION", "Especificar os Produtos que Ser\u00e3o Exclu\u00eddos dos Resultados da Explora\u00e7\u00e3o"},
    {"FLE_DLG_NAME", "Editor de Locais Fixos"},
    {"FLE_DLG_DESC", "Editor de Locais Fixos"},
    {"FIXED_LOCATION", "Local Fixo"},
    {"FLE_TABLE_NAME", "Tabela de Locais Fixos"},
    {"FLE_TABLE_DESC", "Tabela de Locais Fixos"},
    {"FLE_OK_NAME", "OK"},
    {"FLE_OK_DESC", "Pressione OK para gravar as mudan\u00e7as"},
    {"FLE_CANCEL_NAME", "Cancelar"},
    {"FLE_CANCEL_DESC", "Pressione Cancelar para desfazer todas as mudan\u00e7as feitas"},
    {"FLE_ADD_NAME", "Adicionar"},
    {"FLE_ADD_DESC", "Pressione Adicionar para adicionar aos locais fixos"},
    {"FLE_REMOVE_NAME", "Remover"},
    {"FLE_REMOVE_DESC", "Pressione Remover para apagar a entrada selecionada"},
    {"FLE_MODIFY_NAME", "Modificar"},
    {"FLE_MODIFY_DESC", "Pressione Modificar para mudar uma entrada existente"},
    {"FLE_IMPORT_NAME", "Importar"},
    {"FLE_IMPORT_DESC", "Pressione Importar para importar dados de um arquivo"},
    {"FLE_EXPORT_NAME", "Exportar"},
    {"FLE_EXPORT_DESC", "Pressione Exportar para exportar dados para um arquivo"},
    {"FLE_HELP_NAME", "Ajuda"},
    {"FLE_HELP_DESC", "Clique para obter ajuda"},
    {"FLE_MAIN_PANEL", "Painel Principal do Editor de Locais Fixos"},
    {"FLE_MAIN_DESC", "Painel Principal do Editor de Locais Fixos"},
    {"FLE_BUTTON_PANEL", "Painel de Bot\u00f5es de Locais Fixos"},
    {"FLE_BUTTON_DESC", "Painel de Bot\u00f5es de Locais Fixos"},
    {"FLE_BUTTON_DESC", "Painel de Bot\u00f5es de Locais Fixos"},
    {"WIP_INSTALLED_CHKBOX_NAME", "Produtos instalados"},
    {"WIP_INSTALLED_CHKBOX_DESCRIPTION", "Explorar para Produtos Instalados"},
    {"WIP_CERTIFIED_CHKBOX_NAME", "Produtos Certificados"},
    {"WIP_CERTIFIED_CHKBOX_DESCRIPTION", "Explorar para Produtos Certificados"},
        };

  /**
   * Implements the abstract hook of ListResourceBundle, which callers do not normally invoke
   * themselves. The base class calls it once per bundle instance, lazily and under its own lock,
   * on the first getObject, getString or getKeys call, and then keeps only the map it built. It
   * stays protected to match the abstract method it overrides, since an override may widen access
   * but not narrow it. For a key such as SIP_BROWSE_BUTTON_LABEL, getString returns the second
   * element of that row, while a key found in no row here is handed on to the parent bundle.
   */
  protected Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so all instances read the very same rows.
    // Because the base class copies the pairs into its own map on that first load, later changes
    // to the array are not seen by lookups on an instance that has already loaded. An instance
    // created afterward would pick those changes up.
    return m_contents;
  }
}
