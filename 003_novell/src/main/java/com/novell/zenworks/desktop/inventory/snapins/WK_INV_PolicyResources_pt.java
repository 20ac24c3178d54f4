/*
 * Supplies Portuguese display text for an inventory-policy configuration screen as a list resource
 * bundle. The text covers labels, button names with their mnemonic letters, help identifiers,
 * error and warning messages, and confirmation prompts. The single array of key/value rows is
 * handed to the platform's ListResourceBundle through getContents, which builds a lookup table
 * from it. Callers then fetch each string by its key.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The "_pt" suffix on the base name lets ResourceBundle.getBundle pick this class for a Portuguese
 * locale. Any key not found here is looked up in the parent bundle for the same base name, if one
 * exists.
 */
public class WK_INV_PolicyResources_pt extends ListResourceBundle {
static final private Object[][] m_contents = 
	{
		{"BC_WARN_LABEL", "Nota: Use esta p\u00E1gina de propriedades para configurar as defini\u00E7\u00F5es de explora\u00E7\u00E3o de software para as esta\u00E7\u00F5es de trabalho inventariadas em que o ZENworks for Desktops (ZfD) 3.2, ZfD 4 ou ZfD 4.0.1 estiver instalado. Essas configura\u00E7\u00F5es n\u00E3o se aplicam \u00E0s esta\u00E7\u00F5es de trabalho inventariadas que tenham o ZENworks 6.5 Desktop Management instalado."},
		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "workstation_inv_policy"},
		{"INVSRVTXT", "Selecione ou digite o DN do Servi\u00E7o de Invent\u00E1rio ao qual a esta\u00E7\u00E3o de trabalho est\u00E1 anexada."},
		{"INVSRVTITLE", "Servi\u00E7o de Invent\u00E1rio"},
		{"SWSCANCHK", "Habilitar explora\u00E7\u00E3o de &software"},
		{"SWSCANBT", "&Editor de Explora\u00E7\u00E3o Personalizada"},
		{"BROWSEBT", "&Pesquisar"},
		{"INVFULLSCANTITLE", "For\u00E7ar Programa\u00E7\u00E3o de Explora\u00E7\u00E3o Completa"},
		{"SWSCANTITLE", "Explora\u00E7\u00E3o de Software"},
		{"ERRTITLE", "Pol\u00EDtica de Invent\u00E1rio"},
		{"ERROR1", "Objeto Servi\u00E7o de Invent\u00E1rio n\u00E3o existe na \u00C1rvore. Escolha um Objeto Servi\u00E7o de Invent\u00E1rio existente."},
		{"ERROR2", "Objeto Servi\u00E7o de Invent\u00E1rio n\u00E3o fornece fun\u00E7\u00E3o de invent\u00E1rio."},
		{"ERROR3", "O objeto Servi\u00E7o de Invent\u00E1rio n\u00E3o \u00E9 v\u00E1lido. O caminho do Diret\u00F3rio de Explora\u00E7\u00E3o n\u00E3o foi configurado para esse objeto Servi\u00E7o de Invent\u00E1rio."},
		{"ERROR4", "Tipo de pol\u00EDtica inv\u00E1lido. Por padr\u00E3o, a Pol\u00EDtica de Invent\u00E1rio da esta\u00E7\u00E3o de trabalho Windows 95-98 ser\u00E1 adotada."},
		{"WARNING1", "N\u00E3o \u00E9 poss\u00EDvel encontrar o pacote de pol\u00EDticas desta pol\u00EDtica. A Pol\u00EDtica de Invent\u00E1rio da esta\u00E7\u00E3o de trabalho Windows 95-98 ser\u00E1 adotada."},
		{"EXE_NAME_ERROR", "O nome do execut\u00E1vel personalizado \u00E9 inv\u00E1lido"},
      {"SPINNER_ERROR", "Erro ao for\u00E7ar programa\u00E7\u00E3o de explora\u00E7\u00E3o completa: digite um valor na faixa " },
		{"SWSCANTXT", "Personalize a lista de pacotes de software a serem explorados na esta\u00E7\u00E3o de trabalho:"},
		{"TAB_NAME", "Pol\u00EDtica de Invent\u00E1rio da Esta\u00E7\u00E3o de Trabalho"},
		{"MENU_NAME", "Pol\u00EDtica de Invent\u00E1rio da Esta\u00E7\u00E3o de Trabalho"},
		{"SNAPIN_NAME", "Snap-in da Pol\u00EDtica de Invent\u00E1rio da Esta\u00E7\u00E3o de Trabalho"},
		{"SNAPIN_DESCR", "Descri\u00E7\u00E3o do Snap-in da Pol\u00EDtica de Invent\u00E1rio da Esta\u00E7\u00E3o de Trabalho"},
		{"GENERAL_TAB_NAME", "Geral"},
		{"SOFTWARE_SCAN_TAB_NAME", "Explora\u00E7\u00E3o de Software"},
		{"HARDWARE_SCAN_TAB_NAME", "Explora\u00E7\u00E3o de Hardware"},
		{"INI_EDITOR_TAB_NAME", "Editor de Configura\u00E7\u00E3o"},
		{"INI_ASSET_INFO", "Informa\u00E7\u00F5es sobre Recursos"},
		{"INI_ZIPPED_NAMES", "Nomes Zip"},
		{"INI_IBMNAMES", "Nomes IBM"},
		{"INI_SWRULES", "SWRules"},
		{"INI_HWCONFIGRULES", "HWRules"},
		{"HARDWAR_SCAN_COONFIGURATION", "Configura\u00E7\u00E3o de Explora\u00E7\u00E3o de Hardware"},
		{"CUSTOM_HARDWAR_COONFIGURATION", "Personalizar Configura\u00E7\u00E3o de Hardware"},
		{"CUSTOM_ATTR_BUTTON", "Editor de &Atributo Personalizado"},
		{"DMI_SCAN", "Habilitar Explora\u00E7\u00E3o &DMI"},
		{"WMI_SCAN", "Habilitar Explora\u00E7\u00E3o &WMI"},
		{"CUSTOM_SCAN", "&Habilitar Explora\u00E7\u00E3o Personalizada"},
		{"PROBE_SCAN", "Examinar Explora\u00E7\u00E3o"},
		{"PRODUCT_ID", "N\u00FAmero de Identifica\u00E7\u00E3o do &Produto"},
		{"FULL_PATH", "&Localiza\u00E7\u00E3o do Produto"},
		{"CUSTOM_SCAN_ONLY", "Exe&cutar apenas Explora\u00E7\u00E3o Personalizada"},
		{"MAIN_PAGE_LABEL", "Definir Configura\u00E7\u00F5es da Pol\u00EDtica de Invent\u00E1rio da Esta\u00E7\u00E3o de Trabalho"},
		{"CUSTOM_EXE_LABEL", "Personalizar E&xecut\u00E1vel de Explora\u00E7\u00E3o:"},
		{"INVENTORY_SERVICE_LABEL", "&DN do Objeto Servi\u00E7o de Invent\u00E1rio:"},
		{"FULL_SCAN_LABEL", "Digite o N\u00FAmero de Varreduras Delta ap\u00F3s o qual ser\u00E1 enviada uma Varredura Total"},
		{"DELTA_SCAN_LABEL", "Varreduras Delta"},
		{"SWSCANFILE", "Personali&zar Arquivo de Explora\u00E7\u00E3o"},
      {"OK", "OK" },
      {"OK_MNEMONIC", "O" },
      {"IMPORT", "Importar" },
      {"IMPORT_MNEMONIC", "I" },
      {"EXPORT", "Exportar" },
      {"EXPORT_MNEMONIC", "E" },
      {"HELP", "Ajuda" },
      {"HELP_MNEMONIC", "A" },
      {"CANCEL", "Cancelar" },
      {"CANCEL_MNEMONIC", "C" },
      {"DEFAULT", "Definir Padr\u00E3o" },
      {"DEFAULT_MNEMONIC", "D" },
		{"INVALID_FILE", "O arquivo n\u00E3o \u00E9 v\u00E1lido ou est\u00E1 corrompido."},
		{"ERROR_IMPORT", "Erro ao importar dados do arquivo."},
		{"ERROR_EXPORT", "Erro ao exportar dados para arquivo."},
		{"NEWDATA_MESSAGE", "Todos os dados existentes ser\u00E3o perdidos."},
		{"SAVEDATA_MESSAGE", " os dados n\u00E3o foram gravados.\nDeseja GRAVAR?"},
		{"NEWDATA_TITLE", "Confirmar"},
		{"NDS_WRITE_ERROR", "N\u00E3o \u00E9 poss\u00EDvel gravar no Novell eDirectory; dados do arquivo corrompidos."}
	};
	/**
	 * Called by ListResourceBundle when it builds its key-to-value table, which happens on the
	 * first lookup. It is not meant to be called on each fetch.
	 */
	protected Object[][] getContents()
	{
		// The same array is returned without copying. Changes made to its rows before the base
		// class builds its table would show up in later lookups.
		return m_contents;
	}
}
