/*
 * Supplies Spanish strings for the same 22 keys as ZENConfigResourceBundle, and getBundle chooses
 * this class for Spanish locales through the _es suffix. Lookups of those keys are answered from
 * this table. Any other key falls through to the base class, and if it is absent there too,
 * getString throws MissingResourceException. For instance, ZENCONFIG_POLICY_CONFIG_ERROR under a
 * Spanish locale yields "Error de configuración de directiva".
 */
package com.novell.admin.snapins.ZENworksConfig;

import java.util.ListResourceBundle;

/**
 * Class cotaing all the resources for a particular locale
 ***
 */
public class ZENConfigResourceBundle_es extends ListResourceBundle
{
	/**
	 * Empty; ResourceBundle does not invoke it.
	 */
	public void vcInit()
	{
	}

	/**
	 * Called by ListResourceBundle on the first lookup. It copies the pairs into its own map and
	 * does not call this again for the same bundle instance.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Rows are {key, value}. Non-ASCII text such as "sólo" relies on the source being compiled
	 * with a matching encoding. The '&' positions, for example "re&sidente", are chosen within the
	 * Spanish words.
	 */
	private static final Object[][] contents =
	{
		{"zenwmZENConfigPolicy",               "Directiva del Agente de gestión de escritorios de ZENworks"},

		{"ZENCONFIG_TAB",                      "Directiva del Agente de gestión de escritorios de ZENworks"},
		{"ZENCONFIG_MENU",                     "Ajustes"},
		{"ZENCONFIG_NAME",                     "Directiva del Agente de escritorio de ZENworks"},
		{"ZENCONFIG_DESCRIPTION",              "Integrable para cambiar los ajustes del Agente de ZENworks anteriormente instalado"},
		{"ZENCONFIG_AGENT_SETTINGS",           "Ajustes globales"},
		{"ZENCONFIG_MIDDLETIER_ADDRESS",       "Nombre &DNS o dirección IP del servidor de etapa intermedia de ZENworks"},
		{"ZENCONFIG_WM_AGENT_SETTINGS",        "Ajustes específicos del gestor de estación de trabajo"},
		{"ZENCONFIG_RESIDENT_BMP",             "Mapa de bits de bienvenida de la estación de trabajo re&sidente (sólo NT/2000/XP)"},
		{"ZENCONFIG_WELCOME_CAPTION",          "&Título de bienvenida (sólo NT/2000/XP)"},
		{"ZENCONFIG_ENABLE_LOGIN",             "&Mostrar diálogo de autenticación de ZENworks (Nota: si se ha instalado aparece la entrada de Client32)"},
		{"ZENCONFIG_EDITABLE_MT_ADDRESS",      "&Permitir que los usuarios cambien la dirección del servidor de etapa intermedia en el diálogo de autenticación"},
		{"ZENCONFIG_ENABLE_VOLATILE_CACHE",    "H&abilitar caché de usuario volátil"},
		{"ZENCONFIG_ENABLE_CACHE_TIMEOUT",     "A&lmacenar en caché el período de tiempo de usuario volátil (días)"},
		{"ZENCONFIG_EDIR_REFRESH_RATE",        "&Velocidad de actualización de eDirectory (minutos)"},
		{"ZENCONFIG_DLU_SETTINGS",             "Ajustes de la directiva de usuario local dinámico (sólo NT/2000/XP)"},
		{"ZENCONFIG_LOGIN_BMP",                "Mapa de &bits de la ventana de entrada (sólo NT/2000/XP)"},
		{"ZENCONFIG_LOGIN_SETTINGS",           "Ajustes de inicio de sesión"},
		{"ZENCONFIG_INVALID_MT_ADDRESS",       "Para continuar se deben definir el Nombre DNS o la dirección IP del servidor de etapa intermedia de ZENworks"},
		{"ZENCONFIG_POLICY_CONFIG_ERROR",      "Error de configuración de directiva"},
		{"ZENCONFIG_ACTIVATE_MT",              "Ap&licar dirección de etapa intermedia"},
		{"ZENCONFIG_WARNING_LABEL",            "Nota: no sólo los ajustes modificados afectan a las estaciones de trabajo asociadas, sino todos los ajustes."},

	};
}
