/*
 * Supplies German strings for the same 22 keys as ZENConfigResourceBundle, and getBundle picks
 * this class for German locales by its _de suffix. Any of these keys is answered here without
 * reaching the parent bundle, so the English text would appear only for a key added to the base
 * class alone. For example, getString("ZENCONFIG_MENU") under Locale.GERMAN returns
 * "Einstellungen".
 */
package com.novell.admin.snapins.ZENworksConfig;

import java.util.ListResourceBundle;

/**
 * Class cotaing all the resources for a particular locale
 ***
 */
public class ZENConfigResourceBundle_de extends ListResourceBundle
{
	/**
	 * Empty and not part of ResourceBundle's lookup path.
	 */
	public void vcInit()
	{
	}

	/**
	 * Returns the same static array on every call; ListResourceBundle reads it into its table on
	 * first use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys must equal the base class keys exactly, because lookup is by exact string. Each '&'
	 * sits before a letter of the German word, for example "&für" in ZENCONFIG_RESIDENT_BMP, so
	 * the letter after it differs from the English one.
	 */
	private static final Object[][] contents =
	{
		{"zenwmZENConfigPolicy",               "ZENworks Desktop Management-Agentenrichtlinie"},

		{"ZENCONFIG_TAB",                      "ZENworks Desktop Management-Agentenrichtlinie"},
		{"ZENCONFIG_MENU",                     "Einstellungen"},
		{"ZENCONFIG_NAME",                     "ZENworks for Desktops-Agentenrichtlinie"},
		{"ZENCONFIG_DESCRIPTION",              "Snapin zur Änderung von zuvor installierten ZENworks-Agenteneinstellungen"},
		{"ZENCONFIG_AGENT_SETTINGS",           "Globale Einstellungen"},
		{"ZENCONFIG_MIDDLETIER_ADDRESS",       "&DNS-Name oder IP-Adresse des ZENworks Middle Tier-Servers"},
		{"ZENCONFIG_WM_AGENT_SETTINGS",        "Arbeitsstations-Manager-spezifische Einstellungen"},
		{"ZENCONFIG_RESIDENT_BMP",             "Eingangs-Bitmap &für die residente Arbeitsstation (nur NT/2000/XP)"},
		{"ZENCONFIG_WELCOME_CAPTION",          "&Eingangstitel (nur NT/2000/XP)"},
		{"ZENCONFIG_ENABLE_LOGIN",             "&ZENworks-Beglaubigungsdialogfeld anzeigen (Hinweis: Client32-Anmeldung wird angezeigt, falls installiert)"},
		{"ZENCONFIG_EDITABLE_MT_ADDRESS",      "Benutzern das Ändern der ZENworks &Middle Tier-Serveradresse im Beglaubigungsdialogfeld erlauben"},
		{"ZENCONFIG_ENABLE_VOLATILE_CACHE",    "Cache für temporären Benutzer &aktivieren"},
		{"ZENCONFIG_ENABLE_CACHE_TIMEOUT",     "Caching-Dauer (in Tagen) für temp&orären Benutzer"},
		{"ZENCONFIG_EDIR_REFRESH_RATE",        "D&irectory-Aktualisierungsrate (Minuten)"},
		{"ZENCONFIG_DLU_SETTINGS",             "Richtlinieneinstellungen für dynamische lokale Benutzer (nur NT/2000/XP)"},
		{"ZENCONFIG_LOGIN_BMP",                "&Bitmap des Anmeldungsfensters (nur NT/2000/XP)"},
		{"ZENCONFIG_LOGIN_SETTINGS",           "Anmeldeeinstellungen"},
		{"ZENCONFIG_INVALID_MT_ADDRESS",       "DNS-Name oder IP-Adresse des ZENworks Middle Tier-Servers muss definiert sein, um fortzufahren."},
		{"ZENCONFIG_POLICY_CONFIG_ERROR",      "Fehler bei der Richtlinienkonfiguration"},
		{"ZENCONFIG_ACTIVATE_MT",              "Middle &Tier-Adresse anwenden"},
		{"ZENCONFIG_WARNING_LABEL",            "Bitte beachten: Für die verknüpften Arbeitsstationen gelten alle Einstellungen, nicht nur die geänderten Einstellungen."},

	};
}
