/*
 * Supplies the Spanish text, plus a few non-text values, for the reporting snap-ins as a
 * ListResourceBundle table of key/value pairs. ResourceBundle.getBundle picks this class by its
 * _es suffix when the requested locale's language is Spanish, calls getContents once and keeps the
 * pairs in its own lookup map. Callers read entries by key through getObject or getString. Most
 * values are Strings, but some keys hold a Font, a String array or a Dimension, so those must be
 * read with getObject or getStringArray and cast. Keys not found here are looked up in the parent
 * bundle, if any, before MissingResourceException is thrown.
 */
package com.novell.application.zenworks.common.snapins.reporting;

/**
 * ResourceBundle creates this class by reflection through its implicit public no-argument
 * constructor, so the class must stay public and keep such a constructor.
 */
public class Res_es extends java.util.ListResourceBundle
{
    /**
     * Each row is a two-element pair: a String key, then its value. A null key or value makes the
     * first lookup throw NullPointerException. A repeated key silently replaces the earlier row's
     * value, because rows are put into a map in order. Non-String entries need a matching getter:
     * getString("FONT_DLG") throws ClassCastException, and getStringArray("KEY_RTQ_TYPES") yields
     * {"Estándar", "Avanzado"}, with index 0 for the first choice. MessageFormat.format on the
     * KEY_VIEWER_HOST_PGNUM_FORM pattern with 3 and 12 gives "Página 3 de 12".
     * textFieldDimensionKey is 250 wide by 20 high. Any '&' is returned as part of the text.
     */
    static final Object[][] contents = {
        {		"STR_AVAILABLE_REPORTS",        "Informes disponibles:" },
        {		"STR_DESCRIPTION",              "Descripción:" },

        {		"STR_LANGUAGE_DIRECTORY",		"es"},
        {		"STR_TITLE",					"Informes"},
        {       "STR_RUN",                      "&Ejecutar el informe seleccionado" },
        {       "STR_CLOSE",                    "Ce&rrar" },
        {       "STR_HELP",                     "A&yuda" },
        {       "STR_SELECTION_CRITERIA",       "Criterios de selección" },
        {		"STR_NO_SELECTION_CRITERIA",	"No se han encontrado criterios de selección para este informe."},
        {       "STR_VIEWER_TITLE",             "Ver informe" },

        {       "STR_CATALOG",                  "Catálogo de informes" },

		{		"FONT_DLG", 					new java.awt.Font("Diálogo", java.awt.Font.BOLD, 10)	},

		{		"KEY_CLOSE",					"&Cerrar"},
		{		"KEY_PRINT",					"&Imprimir..."},
		{		"KEY_PUBLISH",					"Publicar en la &Web..."},
		{		"KEY_EXIT",						"Sa&lir"},
		{		"KEY_HELP",						"&Ayuda..."},
		{		"KEY_REPORT_NOT_GEN_TITLE",		"Generación de informes"},
		{		"KEY_REPORT_NOT_GEN_MSG",		"Se ha producido un error al generar el informe."},
		{		"KEY_OK",						"Ac&eptar"},
		{		"KEY_CANCEL",					"&Cancelar"},

		{		"KEY_SAVE_QUERY",				"&Guardar consulta"},
		{		"KEY_VIEW",						"&Ver"},
		{		"KEY_FIRST_PAGE",				"&Primera página"},
		{		"KEY_PREV_PAGE",				"Página &anterior"},
		{		"KEY_NEXT_PAGE",				"Pág. &siguiente"},
		{		"KEY_LAST_PAGE",				"Ú&ltima página"},
		{		"KEY_GOTO_PAGE",				"I&r a la página..."},
		{		"KEY_REPORTING_SUBMENU",		"Informes" },
		{		"KEY_VIEWER_MENU_SNAPIN_NAME",	"Integrable del menú Visor" },
		{		"KEY_VIEWER_MENU_SNAPIN_DESC",	"Integrable del menú Visor" },
        {		"KEY_VIEWER_MENU_ITEM",			"Ver informe..."},

		{		"KEY_VIEWER_HOST_PGNUM_FORM",	"Página {0} de {1}"},	// for MessageFormat; n-th page of N pages
		{		"KEY_RTQ_CAPTION",		"Generar informe"},
		{		"KEY_RTQ_SCRIPT_CAPTION",		"Consulta"},
		{		"KEY_RTQ_LBL_FORM",		"&Formulario:"},
		{		"KEY_RTQ_LBL_QUERY_NAME",		"&Nombre de consulta:"},
		{		"KEY_RTQ_NEW_DLG_CAPTION",		"Nueva consulta"},
		{		"KEY_RTQ_SAVE_DLG_CAPTION",		"Guardar consulta"},
		{		"KEY_RTQ_DEL_DLG_CAPTION",		"Suprimir consulta"},
		{		"KEY_RTQ_CONFIRM_DELETE",		"¿Desea suprimir esta consulta?"},
		{		"KEY_RTQ_NO_QUERY",				"<Formulario especificado por defecto>"},
		{		"KEY_BTN_QUERY_NEW",			"&Nuevo"},
		{		"KEY_BTN_QUERY_SAVE",			"&Guardar"},
		{		"KEY_BTN_QUERY_SAVE_AS",		"G&uardar como"},
		{		"KEY_BTN_QUERY_DEL",			"&Suprimir"},

		{		"KEY_BTN_HELP",					"A&yuda"},
		{		"KEY_BTN_OPEN",					"&Abrir"},
		{		"KEY_BTN_CANCEL",				"&Cancelar"},
		{		"KEY_BTN_OK",					"Ac&eptar"},

		{		"KEY_RPT_SAVE_DLG_CAPTION",		"Guardar informe generado"},
		{		"KEY_RPT_PUBLISH_DLG_CAPTION",		"Publicar el informe generado en la Web"},
		{		"KEY_RTQ_LBL_QRY",		"Consulta SQL activa"},
		{		"KEY_RTQ_PREDEF_BTN",			"&Consulta predefinida"},
		{		"KEY_RTQ_NEW_BTN",				"&Nueva consulta"},
		{		"KEY_RTQ_QUERY_TYPE",			"&Tipo de consulta"},
		{		"KEY_RTQ_TYPES", 				new String[] {"Estándar", "Avanzado"}},

		{		"KEY_HTML_40",							"HTML 4.0"},
		{		"KEY_HTML_32",							"HTML 3.2"},
		{		"KEY_HTML_30",							"HTML 3.0"},
		{		"KEY_HTML_20",							"HTML 2.0"},

		{		"KEY_BROWSER_MSIE",						"Internet Explorer"},
		{		"KEY_BROWSER_NETSCAPE",					"Netscape"},

		{		"KEY_LBL_NAME",							"Nombre"},
		{		"KEY_LBL_LOCATION",						"Ubicación"},
		{		"KEY_LBL_VERSION",						"Versión"},
		{		"KEY_LBL_OPTIMIZATION",					"Optimizar para"},
		{		"KEY_LBL_CN",							"CN"},
		{		"KEY_LBL_CTXT",							"Ctxt "},

		{		"KEY_MNU_FILE",							"Archivo"},
		{		"KEY_MNU_VIEW",							"Ver"},
		{		"KEY_MNU_HELP",							"Ayuda"},

		{		"KEY_MSG_HDR_NOT_AVAILABLE",			"No disponible" },
		{		"KEY_MSG_NO_HELP",						"Todavía no se ha implementado la ayuda."},
		{		"KEY_MSG_NO_PRINT",						"Todavía no se ha implementado la impresión."},

		{		"KEY_GEN_PROGRESS_DLG_CAPTION",				"Generación de informes"},
		{		"KEY_GEN_PROGRESS_DLG_MSG",					"La generación del informe podría tardar unos minutos en función del tamaño de los datos de origen y la velocidad de acceso." },
		{		"KEY_RG_CAPTION",	"Informe generado" },
		{		"KEY_RG_CONTEXT",	"Contexto:" },
		{		"KEY_RG_NAME",		"&Nombre:" },
		{		"KEY_GOTO_DLG_CAPTION",	"Ir a la página" },
		{		"KEY_GOTO_DLG_LABEL",	"&Ir a la página número: " },
		{		"KEY_GEN_RPT_SNAPIN_NAME",		"Generar informe" },
		{		"KEY_GEN_RPT_SNAPIN_DESC",		"Generar informe" },
		{		"KEY_GEN_RPT_SNAPIN_LABEL",		"Generar informe" },
		{		"KEY_GEN_RPT_SNAPIN_MNEMONIC",		"G" },
		{		"KEY_GEN_RPT_TOOLTIP",		"Generar informe" },
		{		"KEY_OPEN_RPT_SNAPIN_NAME",		"Abrir informe" },
		{		"KEY_OPEN_RPT_SNAPIN_DESC",		"Abrir informe" },
		{		"KEY_OPEN_RPT_SNAPIN_LABEL",	"Abrir informe" },
		{		"KEY_OPEN_RPT_SNAPIN_MNEMONIC",	"A" },
		{		"KEY_OPEN_RPT_TOOLTIP",			"Abrir informe" },
		{		"KEY_VIEW_RPT_SNAPIN_NAME",		"Ver informe" },
		{		"KEY_VIEW_RPT_SNAPIN_DESC",		"Ver informe" },
		{		"KEY_VIEW_RPT_SNAPIN_LABEL",	"Ver informe" },
		{		"KEY_VIEW_RPT_SNAPIN_MNEMONIC",	"V" },

		{		"exportDlgCaptionKey",			"Exportar informe"},
		{		"exportKey",					"&Exportar informe"},
		{		"exportPathKey",				"&Nombre de archivo:"},
		{		"exportFileKey",				"&Archivo de destino:"},
		{		"exportTypeKey",				"Exportar como:"},
		{		"exportTypePDFKey",				"&PDF:"},
		{		"exportTypeTextKey",			"&Texto"},
		{		"exportTypeHTMLKey",			"HT&ML"},
		{		"exportTypeSDFKey",				"&SDF  (Formato de datos estándar)"},
		{		"exportDelimiterKey",			"De&limitador de SDF:"},

		{		"textFieldDimensionKey",		new java.awt.Dimension(250, 20)},

        {"STR_REPORTING_FILE_MENU_NAME",        "Integrable del menú Archivo de Informes de ZENworks"},
        {"STR_REPORTING_FILE_MENU_DESC",        "Integrable del menú Archivo de Informes de ZENworks"},
        {"STR_REPORTING_POPUP_SNAPIN_NAME",     "Integrable del emergente Informes de ZENworks"},
        {"STR_REPORTING_MENU_SNAPIN_DESC",      "Integrable del emergente Informes de ZENworks"},
        {"STR_REPORTING_MENU_ITEM",             "Infor&mes..."},


	};

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
     * first lookup, into its own map, so later edits to this array do not change lookups through
     * the bundle. They are still seen by other code that reads contents directly.
     */
    public Object[][] getContents(){
		// A null here would make that first lookup fail with NullPointerException, because the
		// base class walks the array's rows.
		return contents;
	}
}
