/*
 * Supplies the German texts for the EventRes keys. ResourceBundle.getBundle picks this class when
 * the default locale's language is de, for example de_DE or de_AT. The base EventResourceBundle
 * becomes its parent, so any row dropped here still resolves, in English.
 */
package com.novell.application.zfh.admin.snapins.activitylog;

import java.util.ListResourceBundle;

public class EventResourceBundle_de extends ListResourceBundle
{
	/**
	 * Same keys in the same order as the base bundle, with only the text column translated. The
	 * two Unbekannt entries keep the {0} placeholder so the pattern keeps the same slot as the
	 * English one.
	 */
	private static final Object contents[][] = {
		{EventRes.UNKNOWN_STATUS_FORMAT, "Unbekannt: {0}"},
		{EventRes.STATUS_NONE, ""},
		{EventRes.STATUS_SUCCESSFUL, "Durchgeführt"},
		{EventRes.STATUS_FAILED, "Fehlgeschlagen"},
		{EventRes.STATUS_SKIPPED, "Übersprungen"},
		{EventRes.STATUS_PENDING, "Ausstehend"},
		{EventRes.STATUS_ACTIVE, "Aktiv"},
		{EventRes.STATUS_ACKNOWLEDGED, "Bestätigt"},
		{EventRes.STATUS_CLEARED, "Gelöscht"},
		{EventRes.STATUS_EXECUTED, "Ausgeführt"},
		{EventRes.UNKNOWN_ACTION_FORMAT, "Unbekannt: {0}"},
		{EventRes.ALERT_NEW_HANDHELDS, "Es wurden neue Handhelds registriert"},
		{EventRes.ALERT_DIST_FAILED, "Anwendungsverteilung nicht erfolgt"},
		{EventRes.ACTION_REGISTER_HANDHELD, "Handheld registrieren"},
		{EventRes.ACTION_QUERY_BASED_GROUP, "Abfragebasierte Gruppenaktualisierung"},
		{EventRes.ACTION_ESTABLISH_DIRECTORY, "Verzeichniszugriff herstellen"},
		{EventRes.ACTION_REESTABLISH_DATABASE, "Datenbankzugriff erneut herstellen"},
		{EventRes.ACTION_DEVICE_LOCK_OPERATION, "Gerätesperrvorgang"},
		{EventRes.ACTION_REESTABLISH_EMAIL, "Email-Konnektivität herstellen"},
		{EventRes.ACTION_USER_DEVICE_ASSOC, "Verknüpfte Benutzer ändern"},
		{EventRes.ACTION_SEND_APPLICATION, "Anwendung senden"},
		{EventRes.ACTION_INSTALL_APPLICATION, "Anwendung installieren"},
		{EventRes.ACTION_UPDATE_APPLICATION, "Anwendung aktualisieren"},
		{EventRes.ACTION_PROXY_STAGING_APP, "Anwendung in Warteschlange stellen"},
		{EventRes.ACTION_SEND_POLICY, "Richtlinie senden"},
		{EventRes.ACTION_ENFORCE_POLICY, "Richtlinie erzwingen"},
		{EventRes.ACTION_RETRIEVAL_PROCESSING, "Abgerufene Dateien kopieren"},
		{EventRes.ACTION_COLLECT_INVENTORY, "Inventar sammeln"},
		{EventRes.ACTION_RUNNING_TASK, "Aufgabe ausführen"}
	};

	/**
	 * Hands ListResourceBundle the static array directly; it reads the rows once when the bundle's
	 * lookup table is first built.
	 */
	public Object[][] getContents()
	{
		return contents;
	}	// end of getContents().........................................
}
