/*
 * Supplies the German texts for the inventory service cluster snap-in: its name, description and
 * menu entry, the labels, buttons and tooltips of the cluster configuration dialog, and the error
 * messages that dialog shows.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a German locale under the base name
 * InventoryServiceClusterBundle.
 */
public class InventoryServiceClusterBundle_de extends ListResourceBundle
{
	/**
	 * Returns the static table without copying. Unlike the Spanish policy bundle, this override is
	 * public. ListResourceBundle calls it once to build its key map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is {key, text}. The field is package-visible and is initialised when the class
	 * loads, before getContents can run. The \n inside DN_SELECTED_NOT_CLUSTER splits that message
	 * over two lines.
	 */
	static final Object[][] contents =
	{
		{"InvServiceClusterSnapinName","Inventarservicecluster-Snapin"},
		{"InvServiceClusterSnapinDescription","Snapin zur Konfiguration des Inventarserviceobjekts für die Clusterumgebung"},
		{"InvServiceClusterSnapinMenuName","&Inventar für Cluster konfigurieren..."},
		{"InvServiceClusterSnapinNotLaunched","931: Das Konfigurationswerkzeug für die Clusterumgebung kann nicht gestartet werden."},
		{"ClusterConfigFrameTitle","Inventar für Cluster konfigurieren"},
		{"ScanDirectoryPath","Absucheverzeichnispfad:"},
		{"LocationOfInventoryScanner","Standort des Inventarabsucheprogramms:"},
		{"VirtualServerDN","Virtueller Server-DN:"},
		{"BrowseButton","Durchsuchen"},
		{"OKButton","&OK"},
		{"CancelButton","&Abbrechen"},
		{"HelpButton","&Hilfe"},
		{"CLUSTER_MSG_TITLE","Inventarclusterkonfiguration"},
		{"ERROR_SERVER_NOT_CONFIGURED","Das Inventar ist nicht ordnungsgemäß auf dem Server installiert. Installieren Sie es erneut."},
		{"ERROR_VIRTUAL_DN","Der virtuelle Server-DN in NDS kann nicht aktualisiert werden."},
		{"ERROR_SCANNER_LOCATION","Der Standort des Absucheprogramms in DNS kann nicht aktualisiert werden."},
		{"ERROR_SCANNER_PATH","Aktualisieren des Absucheverzeichnispfads in NDS nicht möglich."},
		{"DN_SELECTED_NOT_CLUSTER","Der ausgewählte virtuelle Server-DN stellt keinen Cluster dar.\n Wählen Sie einen gültigen virtuellen Server aus."},
		{"ERROR_UNABLE_TO_VALIDATE","Der ausgewählte virtuelle Server-DN für die Clusterkonfiguration kann nicht überprüft werden."},
		{"SELECT_DIR_NOT_VOLUME","Wählen Sie anstelle des Volumes ein Verzeichnis auf dem virtuellen Server aus."},
	    {"TOOLTIP_SCANDIR", "Verzeichnis auf dem virtuellen Server, in dem STR-Dateien gespeichert werden"},
        {"TOOLTIP_SCANNERLOCATION", "Verzeichnis auf dem virtuellen Server, in dem die ausführbaren Dateien des Absucheprogramms gespeichert sind"},
        {"TOOLTIP_VIRTUALSERVER", "Virtueller Server-DN des Clusters"},
        {"ERROR_POLICY_NOT_EXISTS", "Die Inventarrichtlinie ist nicht konfiguriert oder die Funktion dieses Serviceobjekts lässt das Verbinden mit Arbeitsstationen nicht zu."
        },
	};
}
