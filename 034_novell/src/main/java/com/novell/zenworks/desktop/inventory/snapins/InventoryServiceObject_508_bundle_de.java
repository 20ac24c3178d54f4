/*
 * Supplies German accessible names and descriptions for the inventory service object's
 * configuration panels. These are the role panel with its time, database and workstation controls,
 * the scan directory panel, the scan enable and full scan panel, the main panel and the policy
 * link deletion panel. ResourceBundle chooses the class for a German locale, and getContents hands
 * the private static table to ListResourceBundle, which answers getString calls from it. Keys
 * absent here are sought in parent bundles.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class InventoryServiceObject_508_bundle_de extends ListResourceBundle
{
	private static final Object[][] m_contents = {
		{"INV_ACC_ROLE_PANEL_NAME", "Fenster 'Inventarfunktion'"},
		{"INV_ACC_ROLE_PANEL_DESCRIPTION", "Konfigurieren Sie die Funktion des Inventarservers in diesem Fenster."},
		{"INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME", "Inventarserver-Funktion."},
		{"INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION", "Wählen Sie die entsprechende Funktion."},
		{"INV_ACC_ROLE_PANEL_ROLE_CB_NAME", "Auswahl der Inventarfunktion"},
		{"INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION", "Bestimmen Sie die Funktion des Servers als Stamm, Zwischenserver oder Eigenständig."},
		{"INV_ACC_ROLE_PANEL_TIME_LABEL_NAME", "Relevanzdatum der Absuchedaten"},
		{"INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION", "Relevanzdatum der Absuchedaten eingeben."},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_ICON_DESCRIPTION", "Symbol 'Durchsuchen'"},
		{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_NAME", "Schaltfläche 'Absucheverzeichnis suchen'"},
		{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_DESCRIPTION", "Das Absucheverzeichnis auswählen"},
		{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME", "Textfeld 'Relevanzdatum der Absuchedaten'"},
		{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION", "Das Relevanzdatum der Absuchedaten auswählen"},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME", "Schaltfläche zum Durchsuchen für 'Relevanzdatum der Absuchedaten'"},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION", "Relevanzdatum/-uhrzeit der Absuchedaten mit 'Durchsuchen' auswählen"},
		{"INV_ACC_ROLE_PANEL_DB_LABEL_NAME", "Bezeichnung 'Datenbankverbindung vorhanden'"},
		{"INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION", "Aktivieren, um Datenbank auszuwählen."},
		{"INV_ACC_ROLE_PANEL_WKS_LABEL_NAME", "Bezeichnung 'Mit Arbeitsstation verbunden'"},
		{"INV_ACC_ROLE_PANEL_WKS_LABEL_DESCRIPTION", "Aktivieren, um Arbeitsstationen auszuwählen."},
		{"INV_ACC_SCANDIR_PANEL_NAME", "Fenster 'Absucheverzeichnispfad'."},
		{"INV_ACC_SCANDIR_PANEL_DESCRIPTION", "Den Absucheverzeichnispfad in diesem Fenster konfigurieren."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_LABEL", "Bezeichnung 'Absucheverzeichnispfad'"},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_DESCRIPTION", "Das Absucheverzeichnis auswählen"},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_NAME", "Textfeld 'Absucheverzeichnispfad'"},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_DESCRIPTION", "Das Absucheverzeichnis mit 'Durchsuchen' auswählen"},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_NAME", "Schaltfläche zum Durchsuchen nach dem Absucheverzeichnis"},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_DESCRIPTION", "Absucheverzeichnispfad auswählen."},
		{"INV_ACC_DISABLE_PANEL_NAME", "Fenster 'Konfiguration der Komplettabsuche'"},
		{"INV_ACC_DISABLE_PANEL_DESCRIPTION", "Absuche deaktivieren oder Komplettabsuche für alle mit diesem Inventarserviceobjekt verbundenen Arbeitsstationen erzwingen."},
		{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME", "Kontrollkästchen 'Absuche der Arbeitsstationen aktivieren'"},
		{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION", "Diese Option aktivieren, um Arbeitsstationen abzusuchen."},
		{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME", "Kontrollkästchen 'Komplettabsuche starten'"},
		{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION", "Diese Option aktivieren, um eine Komplettabsuche aller Arbeitsstationen durchzuführen."},
		{"INV_ACC_MAIN_PANEL", "Hauptfenster"},
		{"INV_ACC_MAIN_PANEL", "Konfiguration des Inventarserviceobjekts"},
		{"INV_BROWSE_TOOL_TIP", "Durchsuchen..."},
		{"POLICY_MAIN_PANEL_NAME", "Hauptfenster"},
		{"POLICY_MAIN_PANEL_DESCRIPTION", "Löschen der Inventarservicerichtlinien-Verknüpfungen"},
		{"POLICY_MAIN_LABEL_NAME", "Die Backlinks zur Roll-up-Richtlinie ändern"},
		{"POLICY_MAIN_LABEL_DESCRIPTION", "Die Backlinks zur Roll-up-Richtlinie löschen"},
		{"POLICY_LINK_DEL_BUTTON_NAME", "Schaltfläche 'Löschen'"},
		{"POLICY_LINK_DEL_BUTTON_DESCRIPTION", "Die Richtlinienverknüpfungen löschen"}
	};

	/**
	 * ListResourceBundle copies these rows into a map on first lookup. For a repeated key such as
	 * INV_ACC_MAIN_PANEL the later row overwrites the earlier, so getString returns "Konfiguration
	 * des Inventarserviceobjekts". A null key or value in any row makes that load throw
	 * NullPointerException.
	 */
	protected Object[][] getContents()
	{
		// Returns the array itself rather than a copy.
		return m_contents;
	}
}
