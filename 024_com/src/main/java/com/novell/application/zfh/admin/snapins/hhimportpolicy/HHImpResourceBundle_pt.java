/*
 * Supplies the Portuguese display text for the handheld import policy pages as a fixed two-column
 * key/value table that ListResourceBundle exposes by key. The rows hold button labels, menu titles
 * for each platform, tab titles, location, naming and group panel text, dialog prompts, error
 * messages and accessibility names. The keys match names the policy panels request, such as the
 * three tab titles. Accented letters are written as Java unicode escapes, and embedded newlines
 * split some descriptions into one line per platform.
 */
package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import java.util.ListResourceBundle;

/**
 * {@code ListResourceBundle} containing {@code String} values used for display
 * throughout the Handheld Importer Policy.
 * 
 */
public class HHImpResourceBundle_pt extends ListResourceBundle
{
	/** Used for GUI Strings */
	private static final Object[][] contents =
	{
			{ "OK", "OK" },
			{ "CANCEL", "Cancelar" },
			{ "ADD", "A&dicionar..." },
			{ "REMOVE", "&Remover" },
			{ "REMOVEALL", "Re&mover Tudo..." },
			{ "REMOVE_ITEMS", "Remover Itens" },
			{ "CONFIRM_DELETE", "Remover todos os itens desta lista?" },
			{ "PLATFORM_PAGE_TAB", "Plataformas" },

			/* ------- Menu Titles ------------------------------------------------------- */
			{ "GENERAL_PAGE_MENU", "Geral" },
			{ "PALM_HH_IMPORT_PAGE_MENU", "Palm" },
			{ "PALM_HH_IMPORT_PAGE_NAME", "Plataforma Palm" },
			{ "PALM_HH_IMPORT_PAGE_DESCRIPTION", "Plataforma Palm" },
			{ "WINCE_HH_IMPORT_PAGE_MENU", "WinCE" },
			{ "WINCE_HH_IMPORT_PAGE_NAME", "Plataforma WinCE" },
			{ "WINCE_HH_IMPORT_PAGE_DESCRIPTION", "Plataforma WinCE" },
			{ "BLACKBERRY_HH_IMPORT_PAGE_MENU", "BlackBerry" },
			{ "BLACKBERRY_HH_IMPORT_PAGE_NAME", "Plataforma BlackBerry" },
			{ "BLACKBERRY_HH_IMPORT_PAGE_DESCRIPTION", "Plataforma BlackBerry" },

			/* ------- Handhelds sub panels ---------------------------------------------- */
			{ "HH_LOCATION_PANEL_TITLE", "Local" },
			{ "HH_NAMING_PANEL_TITLE", "Nomea\u00e7\u00e3o" },
			{ "HH_GROUP_PANEL_TITLE", "Grupos" },

			/* ---------HHLocationPanel------------------------------------------------ */
			{ "IDS_RELATIVE_TO_ASSOCIATION", "Container do Objeto Associado" },
			{
					"IDS_DESC_RELATIVE_TO_ASSOCIATION",
					"O dispositivo port\u00e1til ser\u00e1 criado no container onde a Pol\u00edtica de Importa\u00e7\u00e3o de Dispositivo Port\u00e1til est\u00e1 associada. O campo opcional Caminho especifica um caminho DS relativo do container associado." },

			{ "IDS_RELATIVE_TO_DN", "Container Selecionado" },
			{
					"IDS_DESC_RELATIVE_TO_DN",
					"O dispositivo port\u00e1til ser\u00e1 criado no container especificado no campo Caminho. Este campo \u00e9 um caminho DS absoluto." },

			{ "IDS_RELATIVE_TO_SERVER", "Container do Servidor" },
			{
					"IDS_DESC_RELATIVE_TO_SERVER",
					"O dispositivo port\u00e1til ser\u00e1 criado no mesmo container do servidor onde o servi\u00e7o de importa\u00e7\u00e3o est\u00e1 sendo executado. O campo opcional Caminho especifica um caminho DS relativo do container do servidor. " },

			/* ---------HHImportPanel -------------------------------------------------- */
			{ "ENABLE_PLATFORM_LABEL", "&Permitir que as configura\u00e7\u00f5es da plataforma anulem as configura\u00e7\u00f5es gerais" },
			{ "ALLOW_IMPORT_LABEL", "Per&mitir a importa\u00e7\u00e3o de dispositivos port\u00e1teis" },
			{ "CREATE_HH_IN_LABEL", "&Criar objetos dispositivo port\u00e1til em:" },
			{ "PATH_LABEL", "Caminho:" },

			{ "IDS_DESCRIPTION_TITLE", "Descri\u00e7\u00e3o:" },

			{ "ADD_RELATIVE_PATH_TITLE", "Adicionar Caminho Relativo" },
			{
					"ADD_RELATIVE_PATH_DESCRIPTION",
					"Digite um caminho relativo v\u00e1lido para o NDS. Cada ponto no final do caminho significa subir um n\u00edvel no diret\u00f3rio." },
			{ "ADD_RELATIVE_PATH_LABEL", "Caminho:" },
			{ "ADD_RELATIVE_PATH_EXAMPLE", "Exemplos:" },
			{
					"ADD_RELATIVE_PATH_EXAMPLE_LINE1",
					"    Dispositivos port\u00e1teis.. = subir 2 n\u00edveis" },
			{ "ADD_RELATIVE_PATH_EXAMPLE_LINE2",
					"    WinCEHandhelds = mesmo n\u00edvel" },

			{ "LABEL_HH_NAME", "Nome do dispositivo port\u00e1til:" },
			{ "LABEL_HH_NAME_FIELD",
					"Adicionar campo de &nomes e coloc\u00e1-los em ordem: " },
			{ "ADD_NAME_FIELD_DLG_TITLE", "Adicionar Campo de Nome" },
			{ "ADD_NAME_FIELD_DLG_LABEL", "&Campos de nome:" },

			/* ---------Drop down list items-- */
			{ "IDS_NAME_DEVICE", "Dispositivo" },
			{ "IDS_NAME_USER", "Propriet\u00e1rio" },
			{ "IDS_NAME_COMPUTER", "Computador" },
			{ "IDS_NAME_USER_DEFINED", "<Definido pelo Usu\u00e1rio>" },
			/* ---------Descriptions for Add Name Field dialog -- */
			{
					"IDS_DESC_DEVICE",
					"Para dispositivos Palm OS, o nome de usu\u00e1rio Palm HotSync.\nPara dispositivos Windows CE, o nome do dispositivo.\nPara dispositivos BlackBerry, o PIN (Personal Identification Number - N\u00famero de identifica\u00e7\u00e3o pessoal) do dispositivo." },

			{
					"IDS_DESC_COMPUTER",
					"Para dispositivos Palm OS e Windows CE, o nome do computador Windows, geralmente como foi nomeado durante a instala\u00e7\u00e3o.\nPara dispositivos BlackBerry, o nome de e-mail do servi\u00e7o." },

			{
					"IDS_DESC_USER",
					"Para dispositivos Palm OS, o nome do propriet\u00e1rio ou o nome fornecido pelo Palm HotSync.\nPara dispositivos Windows CE e BlackBerry, o nome do propriet\u00e1rio do dispositivo ou o n\u00famero de s\u00e9rie do BlackBerry." },

			{
					"IDS_DESC_USER_DEFINED",
					"Digite aqui o nome que desejar. Use caracteres v\u00e1lidos em nomes de objetos do NDS." },
			{ "ADD_USER_DEFINED_DLG_TITLE", "Adicionar String" },

			/* ---HHGroupPanel strings ---- */

			{
					"HANDHELD_GROUP_GENERAL_DES",
					"O dispositivo port\u00e1til ser\u00e1 adicionado aos seguintes grupos de dispositivos port\u00e1teis quando ele for importado." },
			{ "HANDHELD_GROUP_LIST_LABEL", "&Grupos de Dispositivos Port\u00e1teis:" },

			/* ---- General Handheld strings ---- */
			{
					"INVALID_ENTRY_ERROR",
					"Encontrada uma entrada inv\u00e1lida. Os dados exibidos podem estar incompletos." },
			{ "SOME_NOT_ADDED", "Alguns itens talvez n\u00e3o tenham sido adicionados \u00e0 lista." },

			/* --- Accessibility support --- */
			{ "UP_ARROW_ACCESSIBLE_NAME", "Seta para cima" },
			{ "DOWN_ARROW_ACCESSIBLE_NAME", "Seta para baixo" }
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so the same rows back every lookup.
		// ListResourceBundle builds its key map from these rows and rejects a null key or value,
		// so each row must pair a String key with non-null text.
		return contents;
	}

}
