/*
 * Holds the German texts for the snap-in that configures the inventory service object in a
 * cluster: its name, description and menu entry, the dialog title, labels for the scan directory,
 * scanner location and virtual server DN fields, button captions, error messages and tooltips.
 * Each text is found by key through ResourceBundle, which picks this class for German locales
 * because of the _de suffix.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

//CLUSTERING - InventoryServiceCluster
public class InventoryServiceClusterBundle_de extends ListResourceBundle
{	
	/**
	 * Overrides the protected superclass method as public, which Java allows because access may
	 * only widen; ListResourceBundle calls it once to fill its own key map.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself; the \n inside DN_SELECTED_NOT_CLUSTER splits that
		// message into two lines, and a key added here alone would be found only for German
		// locales, others falling back to the parent bundle.
		return contents;		
	}
	
	// string bundle for InventoryServiceCluster application
	static final Object[][] contents = 
	{
			{"InvServiceClusterSnapinName", "Inventarservicecluster-Snapin"},
			{"InvServiceClusterSnapinDescription", "Snapin zur Konfiguration des Inventarserviceobjekts für die Clusterumgebung"},
			{"InvServiceClusterSnapinMenuName", "&Inventar für Cluster konfigurieren..."},
			{"InvServiceClusterSnapinNotLaunched", "931: Das Konfigurationswerkzeug für die Clusterumgebung kann nicht gestartet werden."},
			{"ClusterConfigFrameTitle", "Inventar für Cluster konfigurieren"},
			
			{"ScanDirectoryPath", "Absuchverzeichnispfad:"},
			{"LocationOfInventoryScanner", "Standort des Inventarabsucheprogramms:"},
			{"VirtualServerDN", "Virtueller Server-DN:"},
			{"BrowseButton", "Durchsuchen"},
			{"OKButton", "&OK"},
			{"CancelButton", "&Abbrechen"},
			{"HelpButton", "&Hilfe"},
			
			{"CLUSTER_MSG_TITLE", "Inventarclusterkonfiguration"},
			{"ERROR_SERVER_NOT_CONFIGURED", "Das Inventar ist nicht ordnungsgemäß auf dem Server installiert. Installieren Sie es erneut."},
            {"ERROR_VIRTUAL_DN", "Der virtuelle Server-DN in NDS kann nicht aktualisiert werden."},
			{"ERROR_SCANNER_LOCATION", "Der Standort des Absucheprogramms in DNS kann nicht aktualisiert werden."},
			{"ERROR_SCANNER_PATH", "Der Absuchverzeichnispfad in NDS kann nicht aktualisiert werden."},
            {"DN_SELECTED_NOT_CLUSTER", "Der ausgewählte virtuelle Server-DN stellt keinen Cluster dar.\n Wählen Sie einen gültigen virtuellen Server aus."},
			{"ERROR_UNABLE_TO_VALIDATE", "Der ausgewählte virtuelle Server-DN für die Clusterkonfiguration kann nicht überprüft werden."},
			{"SELECT_DIR_NOT_VOLUME", "Wählen Sie anstelle des Volumes ein Verzeichnis auf dem virtuellen Server aus."},
			
			{"TOOLTIP_SCANDIR", "Verzeichnis auf dem virtuellen Server, in dem STR-Dateien gespeichert werden"},
			{"TOOLTIP_SCANNERLOCATION", "Verzeichnis auf dem virtuellen Server, in dem die ausführbaren Dateien des Absucheprogramms gespeichert sind"},
			{"TOOLTIP_VIRTUALSERVER", "Virtueller Server-DN des Clusters"},
			{"ERROR_POLICY_NOT_EXISTS", "Die Inventarrichtlinie ist nicht konfiguriert oder die Funktion dieses Serviceobjekts lässt das Verbinden mit Arbeitsstationen nicht zu."},
		};
	//CLUSTERING - InventoryServiceCluster
}
