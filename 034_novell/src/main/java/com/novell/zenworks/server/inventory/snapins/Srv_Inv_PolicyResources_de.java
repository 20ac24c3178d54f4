/*
 * Holds the German texts for the server inventory policy snap-in: tab, menu and snap-in names,
 * scan labels, error and warning messages, import and export dialog strings, and proxy server
 * settings. The static m_contents table is the only state, and getContents returns it to
 * ListResourceBundle, which turns it into a key lookup on first use. Each value is fetched by its
 * key string exactly as written, including keys such as HARDWAR_SCAN_COONFIGURATION. Besides
 * translated text, the table holds the two help entries and the one-letter mnemonic strings, and
 * all of them come back as ordinary String values.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

public class Srv_Inv_PolicyResources_de extends ListResourceBundle 
{
	/**
	 * Each row is {key, value}. Keys are matched case-sensitively and must stay identical in every
	 * language version, while only the values change. Mnemonic letters sit in their own rows
	 * beside the label they belong to, for example IMPORT is Importieren and IMPORT_MNEMONIC is I,
	 * so rewording a label may also require changing its letter. The trailing comma after the
	 * PROXY_TITLE row is legal Java and adds no empty row.
	 */
	private static final Object[][] m_contents = {
			{"Key_Str_HelpSet", "novellzeninven"},
			{"Key_Str_HelpFile", "workstation_inv_policy"},
			{"INVSRVTXT", "Bestimmen Sie den mit der Arbeitsstation verbundenen Inventarservice-DN durch Auswählen oder Eingabe."},
			{"INVSRVTITLE", "Inventarservice"},
			{"SWSCANCHK", "Software-Absuche aktivieren"},
			{"SWSCANBT", "&Editor für benutzerdefinierte Absuchen"},
			{"BROWSEBT", "&Durchsuchen"},
			{"IP_ADDRESS_LBL", "&Server-IP-Adresse/-DNS-Name:"},
			{"INVFULLSCANTITLE", "Zeitplan für periodische Komplettabsuche"},
			{"FULLSCANBT", "&Zeitplan für Komplettabsuche"},
			{"SWSCANTITLE", "Software-Absuche"},
			{"ERRTITLE", "Serverinventarrichtlinie"},
			{"ERROR1", "Das Inventarserviceobjekt ist in diesem Baum nicht vorhanden. Wählen Sie ein vorhandenes Inventarserviceobjekt."},
			{"ERROR2", "Das Inventarserviceobjekt stellt keine Inventarfunktion bereit."},
			{"ERROR3", "Das Inventarserviceobjekt ist ungültig. Für dieses Inventarserviceobjekt wurde kein Absucheverzeichnispfad konfiguriert."},
			{"ERROR4", "Ungültiger Richtlinientyp. Standardmäßig wird die Arbeitsstationsinventar-Richtlinie für Windows 95/98 verwendet."},
			{"ERROR5", "Ungültiges Inventarserviceobjekt. Falsche Eigenschaftenkonfiguration."},
			{"WARNING1", "Richtlinienpaket für diese Richtlinie konnte nicht gefunden werden. Es wird die NetWare-Server-Inventarrichtlinie verwendet."},
			{"SWSCANTXT", "Bearbeiten Sie die Liste der auf der Arbeitsstation abzufragenden Softwarepakete:"},
			{"TAB_NAME",             "Serverinventarrichtlinie"},
			{"MENU_NAME",            "Serverinventarrichtlinie"},
			{"SNAPIN_NAME",          "Snapin für die Serverinventarrichtlinie"},
			{"SNAPIN_DESCR",         "Beschreibung des Snapins für die Serverinventarrichtlinie"},

			{"GENERAL_TAB_NAME", "Allgemein"},
			{"SOFTWARE_SCAN_TAB_NAME","Softwaresuche"},
			{"HARDWARE_SCAN_TAB_NAME", "Hardwaresuche"},
			{"INI_EDITOR_TAB_NAME", "Konfigurationseditor"},


			{"INI_ASSET_INFO",                   "Inventarinformationen"},
			{"INI_ZIPPED_NAMES",                 "Komprimierte Namen"},
			{"INI_IBMNAMES",                      "IBMNamen"},
			{"INI_SWRULES",                      "SWRegeln"},

			{"HARDWAR_SCAN_COONFIGURATION",       "Konfiguration der Hardwaresuche"},
			{"CUSTOM_ATTR_BUTTON",                "Editor für benutzerdefinierte Attribute"},

			{"DMI_SCAN",                         "DMI-Absuche aktivieren"},
			{"WMI_SCAN",                         "WMI-Absuche aktivieren"},
			{"PROBE_SCAN",                       "Probeabsuche"},
			{"PRODUCT_ID",                        "Produktidentifikationsnummer"},
			{"FILE_LOCATION",                    "Dateistandortsuche"},

			{"MAIN_PAGE_LABEL",                 "Einstellungen für die Serverinventarrichtlinie konfigurieren"},
			{"CUSTOM_EXE_LABEL",                 "Ausführbare Datei für benutzerdefinierte Absuche:"},
			{"INVENTORY_SERVICE_LABEL",          "Inventarserviceobjekt-DN:"},
			{"FULL_SCAN_LABEL",                  "Die Zeitplaneinstellungen für die Komplettabsuche konfigurieren"},
			{"SWSCANFILE",	"Benutzerdefinierte &Dateiabsuche"},
			{"OK", "OK" },
			{"OK_MNEMONIC", "O"},
			{"IMPORT", "Importieren" },
			{"IMPORT_MNEMONIC", "I"},
			{"EXPORT", "Exportieren" },
			{"EXPORT_MNEMONIC", "E"},
			{"HELP", "Hilfe" },
			{"HELP_MNEMONIC", "H"},
			{"INVALID_FILE", "Die Datei ist ungültig oder beschädigt." },
			{"ERROR_IMPORT", "Fehler beim Import der Daten in die Datei." },
			{"ERROR_EXPORT", "Fehler beim Export der Daten in die Datei." },
			{"NEWDATA_MESSAGE", "Sämtliche vorhandenen Daten gehen verloren." },
			{"SAVEDATA_MESSAGE", " Daten wurden noch nicht gespeichert.\nMöchten Sie sie SPEICHERN?" },
			{"NEWDATA_TITLE", "Bestätigen" },
			{"NDS_WRITE_ERROR", "Schreiben in Novell eDirectory nicht möglich, da die Daten in der Datei beschädigt sind." },
			{"IP_ADDR_ERROR", "Proxyserver-IP-Adresse/-DNS Name ist möglicherweise ungültig.\nWeiter?"},
			{"PORT_ERROR", "Geben Sie einen gültigen Proxyserveranschluss ein."},
			{"PROXY_IP", "IP-Adresse / DNS-Name: "},
			{"PROXY_IP_MNEMONIC", "A"},
			{"PROXY_PORT", "Anschluss: "},
			{"PROXY_PORT_MNEMONIC", "s"},
			{"PROXY_TITLE", "Proxyserverkonfiguration"},
			
			
	};

	/**
	 * Keeps the protected access that ListResourceBundle declares, because ResourceBundle calls
	 * this method internally and callers use getString with a key instead. It returns the shared
	 * static array, not a copy.
	 */
	protected Object[][] getContents() 
	{
		return m_contents;
	}
}
