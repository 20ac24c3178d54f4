/*
 * Supplies the Portuguese user-interface text for the workstation inventory policy screens, looked
 * up by key. Most keys come in pairs: a _NAME key gives a short name and a _DESCRIPTION key gives
 * a longer explanation for a panel, text field, checkbox or button. A few keys hold a visible
 * label or a tooltip instead. ResourceBundle.getBundle picks this class when the requested
 * locale's language is Portuguese and the base name matches this class name without the _pt
 * suffix. ListResourceBundle then calls getContents, builds a key-to-value map from the rows, and
 * answers getString and getObject from that map. A key missing here is searched for in the parent
 * bundle chain, and MissingResourceException is thrown only if no bundle in the chain has it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 *
 * Portuguese locale bundle for WorkstationInventoryPolicy
*/
public class WorkstationInventoryPolicy_508_bundle_pt extends ListResourceBundle
{
	/**
	 * Each row is a pair: index 0 is the lookup key and index 1 is the value. getString casts the
	 * value, so each value must be a String or getString throws ClassCastException. Keys match
	 * exactly and are case-sensitive, so they must stay the same as in the base bundle for
	 * fallback to line up. ListResourceBundle loads the rows into a hash map, so a key listed
	 * twice keeps the later value, and a null key or value makes loading throw
	 * NullPointerException. The compiler turns the backslash-u escapes into accented letters, so
	 * the source stays ASCII. The NON-NLS markers tell Eclipse's externalization check to skip
	 * each literal.
	 */
	static private final Object[][] m_contents = {
		{ "WIP_TABBED_PANE_NAME", "Painel Principal com Guias da Pol\u00edtica de Invent\u00e1rio da Esta\u00e7\u00e3o de Trabalho."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_TABBED_PANE_DESCRIPTION", "Mant\u00e9m os Pain\u00e9is de Configura\u00e7\u00e3o da Pol\u00edtica de Invent\u00e1rio." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SERVER_DN_PANEL_NAME" , "Painel de DN do Servidor da Esta\u00e7\u00e3o de Trabalho." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SERVER_DN_PANEL_DESCRIPTION", "Configurar Objeto Servi\u00e7o de Invent\u00e1rio ao qual as esta\u00e7\u00f5es de trabalho est\u00e3o conectadas."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SERVER_TF_NAME", "DN do Objeto Servi\u00e7o de Invent\u00e1rio." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SERVER_TF_DESCRIPTION", "Selecione ou digite o DN do Servi\u00e7o de Invent\u00e1rio ao qual a esta\u00e7\u00e3o de trabalho est\u00e1 anexada."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SERVER_TA_NAME", "Descri\u00e7\u00e3o do Objeto Servi\u00e7o de Invent\u00e1rio." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SERVER_TA_DESCRIPTION", "Selecione ou digite o DN do Servi\u00e7o de Invent\u00e1rio ao qual a esta\u00e7\u00e3o de trabalho est\u00e1 anexada."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_BROWSE_ICON_NAME", "\u00cdcone Pesquisar."}, //$NON-NLS-1$
		{"WIP_BROWSE_BUTTON_LABEL", "Pesquisar"}, //$NON-NLS-1$ //$NON-NLS-2$ 
	    { "WIP_BROWSE_ICON_DESCRIPTION", "Seleciona o Objeto Servi\u00e7o de Invent\u00e1rio." }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "WIP_BROWSE_ICON_TOOLTIP", "Seleciona o Objeto Servi\u00e7o de Invent\u00e1rio." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_BROWSE_BUTTON_NAME", "Bot\u00e3o Pesquisar"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_BROWSE_BUTTON_DESCRIPTION", "Seleciona o Objeto Servi\u00e7o de Invent\u00e1rio." }, //$NON-NLS-1$ //$NON-NLS-2$
		
		{"WIP_SCHD_FULLSCAN_PANEL_NAME", "Painel de Programa\u00e7\u00e3o de Explora\u00e7\u00e3o Completa." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "Defini\u00e7\u00e3o das Configura\u00e7\u00f5es da Programa\u00e7\u00e3o de Explora\u00e7\u00e3o Completa"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_FULLSCAN_LB_NAME", "Definir Configura\u00e7\u00f5es da Programa\u00e7\u00e3o de Explora\u00e7\u00e3o Completa" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_FULLSCAN_LB_DESCRIPTION", "Configurar Programa\u00e7\u00e3o de Explora\u00e7\u00e3o Completa"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_GENERAL_PANEL_NAME", "Painel Geral de Invent\u00e1rio de Esta\u00e7\u00e3o de Trabalho"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_GENERAL_PANEL_DESCRIPTION", "Configurar Propriedades Gerais."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_ENABLE_SCAN_PANEL_NAME", "Painel Habilitar Explora\u00e7\u00e3o de Software." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_ENABLE_SCAN_PANEL_DESCRIPTION", "Voc\u00ea pode habilitar ou desabilitar a explora\u00e7\u00e3o de software."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SWSCAN_CHK_BOX_NAME", "Caixa de sele\u00e7\u00e3o Explora\u00e7\u00e3o de Software" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SWSCAN_CHK_BOX_DESCRIPTION", "Habilita ou desabilita a explora\u00e7\u00e3o de software."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SWSCAN_TF_NAME", "Campo de texto Explora\u00e7\u00e3o de Software" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SWSCAN_TF_DESCRIPTION", "Personaliza a lista de aplicativos a serem explorados."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SW_SCAN_POLICY_BUTTON_NAME", "Editor de Explora\u00e7\u00e3o Personalizada." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "Personalize seu Invent\u00e1rio de Software."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_MAIN_PANEL_NAME", "Painel Principal de Pol\u00edtica de Invent\u00e1rio de Esta\u00e7\u00e3o de Trabalho."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_MAIN_PANEL_DESCRIPTION"  , "Configura a pol\u00edtica de Invent\u00e1rio das esta\u00e7\u00f5es de trabalho."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_HW_PANEL_NAME" , "Painel de Configura\u00e7\u00e3o de Explora\u00e7\u00e3o de Hardware." }, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_HW_PANEL_DESCRIPTION", "Selecione o tipo de explora\u00e7\u00e3o de hardware."}, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_CUSTOM_HW_PANEL_NAME" , "Painel de Configura\u00e7\u00e3o de Explora\u00e7\u00e3o de Hardware Personalizada." }, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_CUSTOM_HW_PANEL_DESCRIPTION", "Personaliza a Explora\u00e7\u00e3o de Hardware."}, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_HW_GENERAL_PANEL_NAME", "Painel de Explora\u00e7\u00e3o de Hardware." }, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_HW_GENERAL_PANEL_DESCRIPTION" , "Muda as configura\u00e7\u00f5es da Explora\u00e7\u00e3o de Hardware."}, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_HW_CUSTOM_ATTR_BUTTON_NAME", "Editor de atributo personalizado." }, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_HW_CUSTOM_ATTR_DESCRIPTION", "Adiciona atributos personalizados \u00e0 explora\u00e7\u00e3o."}, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_HWSCAN_DMI_CHK_BOX_NAME", "Explora\u00e7\u00e3o DMI" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION" , "Habilita ou desabilita a explora\u00e7\u00e3o DMI"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_HWSCAN_WMI_CHK_BOX_NAME", "Explora\u00e7\u00e3o WMI" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "Habilita ou desabilita a explora\u00e7\u00e3o WMI"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "Explora\u00e7\u00e3o Personalizada" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION" , "Habilita ou desabilita a Explora\u00e7\u00e3o Personalizada"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_HWSCAN_PROBE_CHK_BOX_NAME" , "Exame" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION" , "Exame feito por padr\u00e3o"}, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_SWSCAN_PRDID_CHK_BOX_NAME" , "Explora\u00e7\u00e3o da Identifica\u00e7\u00e3o do Produto" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION" , "Habilita ou desabilita a explora\u00e7\u00e3o da identifica\u00e7\u00e3o do produto."}, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Explora\u00e7\u00e3o do Caminho Completo" }, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION" , "Habilite ou desabilite a explora\u00e7\u00e3o do Caminho Completo do execut\u00e1vel do produto."}, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME", "Executar apenas Explora\u00e7\u00e3o Personalizada." }, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION", "Habilitar ou desabilitar a execu\u00e7\u00e3o apenas da explora\u00e7\u00e3o personalizada."}, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_HWSCAN_CUSTOM_LB_NAME", "Personalize o nome do execut\u00e1vel de explora\u00e7\u00e3o." }, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_HWSCAN_CUSTOM_LB_DESCRIPTION" , "Digite o nome do execut\u00e1vel de explora\u00e7\u00e3o personalizado."}, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_HWSCAN_CUSTOM_TF_NAME" , "Personalizar o nome do execut\u00e1vel de explora\u00e7\u00e3o." }, //$NON-NLS-1$ //$NON-NLS-2$
	    {"WIP_HWSCAN_CUSTOM_TF_DESCRIPTION" , "Digite o nome do execut\u00e1vel de explora\u00e7\u00e3o personalizado."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_OK_NAME", "Bot\u00e3o OK"}, //$NON-NLS-1$
		{"INI_OK_DESCRIPTION" , "Armazena informa\u00e7\u00f5es do arquivo no banco de dados"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_IMPORT_NAME", "Bot\u00e3o Importar" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_IMPORT_DESCRIPTION" , "Importa informa\u00e7\u00f5es do arquivo" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_EXPORT_NAME", "Bot\u00e3o Exportar" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_EXPORT_DESCRIPTION" , "Exporta informa\u00e7\u00f5es do arquivo."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_HELP_NAME" , "Bot\u00e3o Ajuda"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_HELP_DESCRIPTION" , "Obt\u00e9m Ajuda." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_CANCEL_NAME", "Bot\u00e3o Cancelar"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_CANCEL_DESCRIPTION" , "Cancela as mudan\u00e7as feitas."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_DEFAULT_NAME", "Bot\u00e3o Definir Padr\u00e3o"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_DEFAULT_DESCRIPTION", "Define valores padr\u00e3o." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_PANEL_NAME" , "Painel do Editor INI" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_PANEL_DESCRIPTION" , "Editando os arquivos INI"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INI_TA_NAME", "\u00c1rea de Texto."}, //$NON-NLS-1$
		{"INI_TA_DESCRIPTION", "\u00c1rea de Texto para Arquivo de Edi\u00e7\u00e3o" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_ISO_LB_NAME",	"DN do Objeto Servi\u00e7o de Invent\u00e1rio." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_ISO_LB_DESCRIPTION", "Digite o DN do Objeto Servi\u00e7o de Invent\u00e1rio."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_MAIN_PAGE_LB_NAME", "Definir Configura\u00e7\u00f5es da Pol\u00edtica de Invent\u00e1rio da Esta\u00e7\u00e3o de Trabalho" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"WIP_MAIN_PAGE_LB_DESCRIPTION", "Configurar a Pol\u00edtica de Invent\u00e1rio da Esta\u00e7\u00e3o de Trabalho."} //$NON-NLS-1$ //$NON-NLS-2$
	};

	/** {@inheritDoc} */
	protected Object[][] getContents() 
	{
		// ListResourceBundle calls this once, on the first key lookup, and caches the map it
		// builds from the rows. This method returns the static array itself, so every instance of
		// this bundle reads the same table. For example, getString("WIP_BROWSE_BUTTON_LABEL")
		// scans no further than the built map and returns the Portuguese browse label from the
		// matching row. An empty array would leave the map empty and send every lookup on to the
		// parent bundle.
		return m_contents;
	}
}
