/*
 * German texts for a backup run that reports its outcome through ErrorCode keys and writes status
 * lines such as the start, directory creation and success of the backup. Lookup goes through
 * java.util.ListResourceBundle, which turns the pairs into a map on first use and passes any key
 * missing here on to the parent bundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class ZenDBBackupBundle_de extends ListResourceBundle
{
	/**
	 * Two groups share one table: ErrorCode entries and status-log labels. ErrorCode0 and
	 * BACKUP_SUCCESS hold identical text but remain separate keys, so changing one does not change
	 * the other. ErrorCode205 begins with a newline and spaces, so it appears on its own indented
	 * line.
	 */
	static final Object[][] contents = {
			{ "ErrorCode100", "Datenbank befindet sich im Status 'bereit'"},
			{ "ErrorCode201", "Zugriff auf das Sicherungsverzeichnis nicht m\u00F6glich" },
			{ "ErrorCode202", "Verbindung zur Inventardatenbank kann nicht hergestellt werden."+
					" Vergewissern Sie sich, dass die Datenbank in Betrieb ist."},
			{ "ErrorCode203", "Es kann nur die Sybase-Datenbank gesichert werden."},
			{ "ErrorCode204", "Sichern der Datenbank nicht m\u00F6glich" },
			{ "ErrorCode205", "\n            1013: Ein E/A-Fehler ist aufgetreten. \u00DCberpr\u00FCfen" +
					" Sie die Verbindung zum Datenbankserver."},
			{ "ErrorCode101", "Die Datenbank ist leer."},
			{ "ErrorCode102", "Die Inventardatenbank wurde nicht auf ZENworks f\u00FCr Desktops 4.0 aktualisiert."+"\n" +
						         "Migrieren Sie die vorhandenen Inventarinformationen von der" + "\n" +
						         "ZENworks f\u00FCr Desktops 3.x-Datenbank in die ZENworks f\u00FCr Desktops 4.0-Datenbank."},
			{ "ErrorCode103", "Die Datenbank wird zurzeit aktualisiert. Bitte zu einem sp\u00E4teren Zeitpunkt wiederholen."},
			{ "ErrorCode104", "Verbindung zur Datenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist." },
			{ "ErrorCode0", "Datenbanksicherung ordnungsgem\u00E4\u00DF abgeschlossen" },
		
			{ "BackupStatus", "Protokolldatei zum Sicherungsstatus"},	
			{ "dirCreated", "Sicherungsverzeichnis wurde erstellt"},
			{ "BACKUP_STARTED", "Datenbanksicherung wurde gestartet"},
			{ "BACKUP_SUCCESS", "Datenbanksicherung ordnungsgem\u00E4\u00DF abgeschlossen"},
			{ "BACKUP_LOCATION", "Sicherungsverzeichnis"},
			{ "BACKUP_NO_ORACLE", "Die Datenbanksicherung ist nicht f\u00FCr Oracle eingerichtet."},
			};

	/**
	 * Returns the table array directly, without copying.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
