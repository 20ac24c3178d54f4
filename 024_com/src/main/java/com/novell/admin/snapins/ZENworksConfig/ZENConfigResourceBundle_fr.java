/*
 * Supplies French strings for the same 22 keys as ZENConfigResourceBundle, and getBundle selects
 * this class for French locales by its _fr suffix, keeping the base class as parent. Every key
 * here is answered locally, so English text appears only for keys this table lacks. Example:
 * ZENCONFIG_EDIR_REFRESH_RATE under Locale.FRENCH gives "&Fréquence de rafraîchissement eDirectory
 * (minutes)", ampersand included.
 */
package com.novell.admin.snapins.ZENworksConfig;

import java.util.ListResourceBundle;

/**
 * Class cotaing all the resources for a particular locale
 ***
 */
public class ZENConfigResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Empty; it has no role in key lookup.
	 */
	public void vcInit()
	{
	}

	/**
	 * Hands ListResourceBundle the static table, which it reads once per bundle instance.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each value keeps its '&' inside the French text, for example "Ac&tiver" for
	 * ZENCONFIG_ENABLE_VOLATILE_CACHE. The trailing comma after the last row is allowed by Java
	 * array initializers and adds no element.
	 */
	private static final Object[][] contents =
	{
		{"zenwmZENConfigPolicy",               "Règle de l'agent ZENworks Desktop Management"},

		{"ZENCONFIG_TAB",                      "Règle de l'agent ZENworks Desktop Management"},
		{"ZENCONFIG_MENU",                     "Paramètres"},
		{"ZENCONFIG_NAME",                     "Règle de l'agent de bureau ZENworks"},
		{"ZENCONFIG_DESCRIPTION",              "Snap-in pour la modification des paramètres de l'agent ZENworks précédemment installé."},
		{"ZENCONFIG_AGENT_SETTINGS",           "Paramètres globaux"},
		{"ZENCONFIG_MIDDLETIER_ADDRESS",       "Nom DNS ou adresse IP du serveur Middle Tier &ZENworks"},
		{"ZENCONFIG_WM_AGENT_SETTINGS",        "Paramètres propres à Workstation Manager"},
		{"ZENCONFIG_RESIDENT_BMP",             "Bitmap de bienvenue du poste de travail ré&sident (NT/2000/XP uniquement)"},
		{"ZENCONFIG_WELCOME_CAPTION",          "Texte de &bienvenue (NT/2000/XP uniquement)"},
		{"ZENCONFIG_ENABLE_LOGIN",             "Afficher boîte de &dialogue authentification ZENworks (Remarque : login Client32 s'affiche si Client32 installé.)"},
		{"ZENCONFIG_EDITABLE_MT_ADDRESS",      "Autoriser &modification adresse serveur Middle Tier ZENworks dans boîte de dialogue authentification"},
		{"ZENCONFIG_ENABLE_VOLATILE_CACHE",    "Ac&tiver le caching des utilisateurs temporaires"},
		{"ZENCONFIG_ENABLE_CACHE_TIMEOUT",     "Intervalle de &caching des utilisateurs temporaires (jours)"},
		{"ZENCONFIG_EDIR_REFRESH_RATE",        "&Fréquence de rafraîchissement eDirectory (minutes)"},
		{"ZENCONFIG_DLU_SETTINGS",             "Paramètres de la règle de l'utilisateur local dynamique (NT/2000/XP uniquement)"},
		{"ZENCONFIG_LOGIN_BMP",                "Bitmap de la fenêtre de &login (NT/2000/XP uniquement)"},
		{"ZENCONFIG_LOGIN_SETTINGS",           "Paramètres de login"},
		{"ZENCONFIG_INVALID_MT_ADDRESS",       "Pour continuer, il faut que le nom DNS ou l'adresse IP du serveur Middle Tier ZENworks soit défini(e)"},
		{"ZENCONFIG_POLICY_CONFIG_ERROR",      "Erreur de configuration de la règle"},
		{"ZENCONFIG_ACTIVATE_MT",              "Appliquer l'adresse du serveur &Middle Tier"},
		{"ZENCONFIG_WARNING_LABEL",            "Remarque : Tous les paramètres s'appliquent aux postes de travail associés, pas uniquement les paramètres modifiés"},

	};
}
