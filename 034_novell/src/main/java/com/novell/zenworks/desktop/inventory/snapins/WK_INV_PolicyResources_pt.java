/*
 * Supplies the Portuguese strings for the workstation inventory policy screens as a
 * java.util.ListResourceBundle. The static key/value table below is returned by getContents, and
 * the base class builds a key map from it on the first lookup. ResourceBundle.getBundle picks this
 * class for a Portuguese locale under the base name WK_INV_PolicyResources, and keys it lacks go
 * to the parent bundle, if set.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Declares no instance fields, so every instance gives the same text; ListResourceBundle caches a
 * lookup map per instance, filled lazily from getContents.
 */
public class WK_INV_PolicyResources_pt extends ListResourceBundle
{
	/**
	 * Keys are case-sensitive and each maps to a String, so getString works for all of them; a
	 * null key or value would throw NullPointerException on the first lookup, and a repeated key
	 * keeps its later row. The help keys carry the same identifiers as the other locale tables.
	 * Mnemonic letters are chosen to fit the Portuguese labels: CANCEL_MNEMONIC is "C" for
	 * "Cancelar" and DEFAULT_MNEMONIC is "P", found in "Definir Padrão". SPINNER_ERROR ends in a
	 * space, and SAVEDATA_MESSAGE begins with a space and contains a \n line break.
	 */
	private static final Object[][] m_contents =
    {
		{ "Key_Str_HelpSet", "novellzeninven"},
		{ "Key_Str_HelpFile", "workstation_inv_policy"},
		{"INVSRVTXT", "Selecione ou digite o DN do Serviço de Inventário ao qual a estação de trabalho está anexada."},
		{ "INVSRVTITLE", "Serviço de Inventário" },
		{ "SWSCANCHK", "Habilitar exploração de &software" },
		{ "SWSCANBT", "&Editor de Exploração Personalizada" },
		{ "BROWSEBT", "&Procurar" },
		{ "INVFULLSCANTITLE", "Forçar Programação de Exploração Completa" },
		{ "SWSCANTITLE", "Exploração de Software" },
		{ "ERRTITLE", "Diretiva de Inventário" },
		{ "ERROR1", "Objeto Serviço de Inventário não existe na Árvore. Escolha um Objeto Serviço de Inventário existente." },
		{ "ERROR2", "Objeto Serviço de Inventário não fornece função de inventário." },
		{ "ERROR3", "O objeto Serviço de Inventário não é válido. O caminho do Diretório de Exploração não foi configurado para esse objeto Serviço de Inventário." },
		{ "ERROR4", "Tipo de diretiva inválido. Por padrão, a Diretiva de Inventário da estação de trabalho Windows 95-98 será adotada." },
		{ "WARNING1", "Não é possível encontrar o pacote de diretivas desta diretiva. A Diretiva de Inventário da estação de trabalho Windows 95-98 será adotada." },
		{ "EXE_NAME_ERROR", "O nome do executável personalizado é inválido" },
		{ "SPINNER_ERROR", "Erro ao forçar programação de exploração completa: digite um valor na faixa " },
		{ "SWSCANTXT", "Personalize a lista de pacotes de software a serem explorados na estação de trabalho:" },
		{ "TAB_NAME", "Diretiva de Inventário da Estação de Trabalho" },
		{ "MENU_NAME", "Diretiva de Inventário da Estação de Trabalho" },
		{ "SNAPIN_NAME", "Snap-in da Diretiva de Inventário da Estação de Trabalho" },
		{ "SNAPIN_DESCR", "Descrição do Snap-in da Diretiva de Inventário da Estação de Trabalho" },
		{ "GENERAL_TAB_NAME", "Geral" },
		{ "SOFTWARE_SCAN_TAB_NAME", "Exploração de Software" },
		{ "HARDWARE_SCAN_TAB_NAME", "Exploração de Hardware" },
		{ "INI_EDITOR_TAB_NAME", "Editor de Configuração" },
		{ "INI_ASSET_INFO", "Informações sobre Recursos" },
		{ "INI_ZIPPED_NAMES", "Nomes compactados" },
		{ "INI_IBMNAMES", "Nomes IBM" },
		{ "INI_SWRULES", "SWRules" },
		{ "HARDWAR_SCAN_COONFIGURATION", "Configuração de Exploração de Hardware" },
		{ "CUSTOM_HARDWAR_COONFIGURATION", "Personalizar Configuração de Hardware" },
		{ "CUSTOM_ATTR_BUTTON", "Editor de &Atributo Personalizado" },
		{ "DMI_SCAN", "Habilitar Exploração &DMI" },
		{ "WMI_SCAN", "Habilitar Exploração &WMI" },
		{ "CUSTOM_SCAN", "&Habilitar Exploração Personalizada" },
		{ "PROBE_SCAN", "Examinar Exploração" },
		{ "PRODUCT_ID", "Número de &Identificação do Produto" },
		{ "FULL_PATH", "&Localização do Produto" },
		{ "CUSTOM_SCAN_ONLY", "Exe&cutar apenas Exploração Personalizada" },
		{ "MAIN_PAGE_LABEL", "Definir Configurações da Diretiva de Inventário da Estação de Trabalho" },
		{ "CUSTOM_EXE_LABEL", "Personalizar E&xecutável de Exploração:" },
		{ "INVENTORY_SERVICE_LABEL", "&DN do Objeto Serviço de Inventário:" },
		{ "FULL_SCAN_LABEL", "Digite um valor de intervalo para o envio da Exploração Completa" },
		{ "SWSCANFILE", "Personali&zar Arquivo de Exploração" },
		{ "OK", "OK" },
		{ "OK_MNEMONIC", "O" },
		{ "IMPORT", "Importar" },
		{ "IMPORT_MNEMONIC", "I" },
		{ "EXPORT", "Exportar" },
		{ "EXPORT_MNEMONIC", "E" },
		{ "HELP", "Ajuda" },
		{ "HELP_MNEMONIC", "A" },
		{ "CANCEL", "Cancelar" },
		{ "CANCEL_MNEMONIC", "C" },
		{ "DEFAULT", "Definir Padrão" },
		{ "DEFAULT_MNEMONIC", "P" },
		{ "INVALID_FILE", "O arquivo não é válido ou está corrompido." },
		{ "ERROR_IMPORT", "Erro ao importar dados do arquivo." },
		{ "ERROR_EXPORT", "Erro ao exportar dados para arquivo." },
		{ "NEWDATA_MESSAGE", "Todos os dados existentes serão perdidos." },
		{ "SAVEDATA_MESSAGE", " os dados não foram gravados.\nDeseja GRAVAR?" },
		{ "NEWDATA_TITLE", "Confirmar" },
		{ "NDS_WRITE_ERROR", "Não é possível gravar no Novell eDirectory; dados do arquivo corrompidos." }
		};

	/**
	 * Returns the shared static array by reference, not a copy; the base class reads it when it
	 * first builds its map.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
