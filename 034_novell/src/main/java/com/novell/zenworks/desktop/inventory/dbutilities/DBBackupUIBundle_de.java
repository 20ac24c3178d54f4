package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Resources for internationalized display.
 */

public class DBBackupUIBundle_de extends ListResourceBundle {
	/**
	 * Entries containing &, such as &Hilfe and Da&tenbanksicherungsverzeichnis:, keep the
	 * ampersand in the returned value, and whatever reads them decides what it means. The
	 * ErrorCode1xx texts concern database state and version, the ErrorCode2xx texts report backup
	 * failures, and ErrorCode0 is the success message. ErrorCode202 and databaseconnectproblemKey
	 * share the same wording, so a change to one may call for the same change to the other.
	 */
	static final Object[][] contents = {
			{ "titleDBBackup", "Datenbanksicherung" },
			{
					"warning1DBBackup",
					"a.  Zum Sichern der Datenbank auf einem NetWare-Server k\u00f6nnen Sie den Pfad eingeben oder mithilfe von 'Durchsuchen' " },
			{
					"warning1aDBBackup",
					"      ein Verzeichnis ausw\u00e4hlen. Zum Sichern auf einem Windows-Computer m\u00fcssen Sie den Pfad manuell eingeben." },
			{
					"warning2DBBackup",
					"Die Datenbank wird im angegebenen Verzeichnis des Servers gesichert, auf dem sie in Betrieb ist." },
			{ "informationKey", "Informationen" },
			{ "cancelKey", "Abbrechen" },
			{ "helpKey", "&Hilfe" },
			{ "browseKey", "&Durchsuchen" },
			{ "sybaseOnly", "Die Datenbanksicherung ist nur f\u00fcr Sybase eingerichtet." },
			{ "wrongDirName",
					"Der Verzeichnisname enth\u00e4lt ung\u00fcltige Zeichen." },
			{ "okToolTipKey", "Startet die Datenbanksicherung" },
			{ "cancelToolTipKey", "Datenbanksicherung abbrechen" },
			{ "helpToolTipKey", "Hilfe zur Datenbanksicherung" },
			{ "browseToolTipKey", "Sicherungsverzeichnis ausw\u00e4hlen" },
			{ "directoryKey", "Da&tenbanksicherungsverzeichnis:" },
			{ "okKey", "&Sicherung starten" },
			{ "defaultDirectory", "Sicherungsverzeichnis angeben" },
			{ "processingBackupKey",
					"Datenbanksicherung l\u00e4uft..." },
			{ "connectingtodbKey", "Verbindungsaufbau zur Datenbank..." },
			{
					"databaseconnectproblemKey",
					"Verbindung zur Inventardatenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist." },
			{ "ErrorCode201", "Zugriff auf das Sicherungsverzeichnis nicht m\u00f6glich" },
			{
					"ErrorCode202",
					"Verbindung zur Inventardatenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist." },
			{ "ErrorCode203", "Es kann nur die Sybase-Datenbank gesichert werden." }, { "ErrorCode204", "Sichern der Datenbank nicht m\u00f6glich" },
			{ "ErrorCode205",
					"\n            1013: Ein E/A-Fehler ist aufgetreten. \u00dcberpr\u00fcfen Sie die Verbindung zum Datenbankserver." },
			{ "ErrorCode101", "Die Datenbank ist leer." },
			{
					"ErrorCode102",
					"Die Inventardatenbank wurde nicht auf ZENworks f\u00fcr Desktops 4.0 aktualisiert.\nMigrieren Sie die vorhandenen Inventarinformationen von der\nZENworks f\u00fcr Desktops 3.x-Datenbank in die ZENworks f\u00fcr Desktops 4.0-Datenbank." },
			{
					"ErrorCode103",
					"Die Datenbank wird zurzeit aktualisiert. Bitte zu einem sp\u00e4teren Zeitpunkt wiederholen." },
			{
					"ErrorCode104",
					"Verbindung zur Datenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist." },
			{
					"ErrorCode105",
					"Die konfigurierte Datenbank ist nicht kompatibel. Sie versuchen auf die alte ZEN-Datenbank zuzugreifen." },
			{
					"ErrorCode106",
					"Die konfigurierte Datenbank ist nicht kompatibel. Sie versuchen auf die aktuelle ZEN-Datenbank zuzugreifen." },
			{ "ErrorCode0",
					"Datenbanksicherung ordnungsgem\u00e4\u00df abgeschlossen" }

	};

	/**
	 * Called by ListResourceBundle to load the pairs; a null key or value would make the first
	 * lookup fail.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
