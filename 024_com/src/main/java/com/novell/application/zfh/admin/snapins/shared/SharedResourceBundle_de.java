/*
 * Holds German text for the same SharedRes keys. SharedRes obtains its bundle once, when that
 * class initializes, using the default locale at that moment; a German default such as de or de_AT
 * selects this class. Entries here take precedence, and the base SharedResourceBundle, as parent,
 * answers any key missing from this table. Changing the default locale afterwards does not switch
 * the language, because the loaded bundle is kept in a static final field.
 */
package com.novell.application.zfh.admin.snapins.shared;

import java.util.ListResourceBundle;

/**
 * The suffix "_de" must match the locale's language code, since the loader builds candidate class
 * names from it. The class also needs to stay public with a no-argument constructor so the loader
 * can create it.
 */
public class SharedResourceBundle_de extends ListResourceBundle
{
	/**
	 * Rows use the same SharedRes constants as keys as the base table does. Several keys share a
	 * value, such as POLICY_STATE_DISABLED and APP_STATUS_DELETED, which both give "Inaktiv".
	 * Because they are separate keys, either one can be changed alone. Adding a key here without
	 * adding it to the base table leaves other languages with a missing resource.
	 */
	private static final Object[][] contents =
	{
		{ SharedRes.STRING_ON,						"Ein" },
		{ SharedRes.STRING_OFF,						"Aus" },
		{ SharedRes.STRING_TRUE,					"Wahr" },
		{ SharedRes.STRING_FALSE,					"Falsch" },
		{ SharedRes.STRING_YES,						"Ja" },
		{ SharedRes.STRING_NO,						"Nein" },
		{ SharedRes.EMPTY_ATTR_STRING,				"<Keine>" },
		{ SharedRes.HANDHELD_SERVICE_LABEL,			"S&ervice:" },
		{ SharedRes.PALM_APP_LABEL,					"&Anwendung:" },
		{ SharedRes.CREATOR_ID_LABEL,				"Ersteller-ID:" },
		{ SharedRes.PALM_DATABASE_LABEL,			"&Datenbank:" },
		{ SharedRes.WIN_CE_APPLICATION_LABEL,		"&TODO: I18N" },
		{ SharedRes.GUID_LABEL,						"GUID:" },
		{ SharedRes.NAME_LABEL,						"Name:" },
		{ SharedRes.DESCRIPTION_LABEL,				"Beschreibung:" },
		{ SharedRes.SERVER_TYPE_UNKNOWN,			"(Unbekannt)" },
		{ SharedRes.SERVER_TYPE_HOTSYNC,			"HotSync" },
		{ SharedRes.SERVER_TYPE_PALMSERVER,			"ScoutSync" },
		{ SharedRes.SERVER_TYPE_XTNDCONNECT,		"XTNDConnect" },
		{ SharedRes.SERVER_TYPE_ACTIVESYNC,			"ActiveSync" },
		{ SharedRes.SERVER_TYPE_IPSERVER,			"IP-Conduit" },
		{ SharedRes.RIM_DEVICE_TYPE_PAGER,			"PAGER" },
		{ SharedRes.RIM_DEVICE_TYPE_OEM,			"OEM" },
		{ SharedRes.RIM_DEVICE_TYPE_PALM,			"Palm" },
		{ SharedRes.POLICY_STATE_UNKNOWN,			"(Unbekannt)" },
		{ SharedRes.POLICY_STATE_PENDING,			"Ausstehend" },
		{ SharedRes.POLICY_STATE_ENFORCED,			"Erzwungen" },
		{ SharedRes.POLICY_STATE_ENFORCE_ERR,		"Fehler" },
		{ SharedRes.POLICY_STATE_DISABLED,			"Inaktiv" },
		{ SharedRes.APP_STATUS_DELETED,				"Inaktiv" },
		{ SharedRes.APP_STATUS_INSTALLED,			"Installiert" },
		{ SharedRes.APP_STATUS_PENDING,				"Ausstehend" },
		{ SharedRes.APP_STATUS_FAILED,				"Fehlgeschlagen" },
		{ SharedRes.APP_STATUS_NEW,					"Neu" },
		{ SharedRes.APP_STATUS_REQUESTED,			"Angefordert" },
		{ SharedRes.APP_STATUS_SUSPENDED,			"Ausgesetzt" },
		{ SharedRes.APP_STATUS_POSTPONED,			"Verschoben" },
		{ SharedRes.APP_STATUS_CANCELLED,			"abgebrochen" },
		{ SharedRes.APP_STATUS_UNKNOWN,				"(Unbekannt)" },
		{ SharedRes.IVIEWER_ERROR_TITLE,			"Inventaranwendung - Fehlende Daten" },
		{ SharedRes.IVIEWER_ERROR_SERVER_HISTORY,	"FEHLER beim Abrufen des Handheld Management-Server-Serviceverlaufs." },
		{ SharedRes.IVIEWER_ERROR_DB_LOCATION,		"FEHLER beim Ermitteln des Handheld Management-Datenursprungsstandorts." },
		{ SharedRes.IVIEWER_ERROR_REMOTE_PATH,		"FEHLER beim Ermitteln des Handheld Management-Serverinstallationsstandorts.\n\nStellen Sie sicher, dass der Fernzugriffspfad für das Handheld Management-Serviceobjekt konfiguriert wurde." },
		{ SharedRes.IVIEWER_ERROR_GUID,				"FEHLER beim Ermitteln der Geräte-GUID." },
		{ SharedRes.IVIEWER_ERROR_EXEC_COMMAND,		"FEHLER beim Ausführen des Befehls." },
	};

	/**
	 * The bundle reads this array once on first use and answers later lookups from its own cached
	 * table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
