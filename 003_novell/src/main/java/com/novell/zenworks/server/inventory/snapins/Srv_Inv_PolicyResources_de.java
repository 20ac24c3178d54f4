/*
 * Supplies the German text for the server inventory policy screens as fixed key/text pairs that
 * Java's ResourceBundle machinery serves on request. A caller asks ResourceBundle.getBundle for
 * the family name without the _de suffix and a German locale. The loader then finds this class,
 * calls getContents to build its key lookup, and answers getString with the stored value. Keys
 * absent here fall through to the family's parent bundle, if one is present. Nothing here holds
 * state beyond the constant table.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The class name alone ties the table to a locale: the _de suffix marks it as the German member of
 * the Srv_Inv_PolicyResources family. Renaming the class or moving it out of this package means
 * getBundle no longer finds it for a German locale.
 */
public class Srv_Inv_PolicyResources_de extends ListResourceBundle {
    /**
     * Each inner array is one pair, key first and translated text second. ListResourceBundle
     * requires every key to be a non-null String and every value to be non-null. Keys are matched
     * exactly as written, so a key changed here no longer answers lookups that use the old
     * spelling. Some values hold an ampersand inside a label, as in "&Durchsuchen", or an escaped
     * line break, as in SAVEDATA_MESSAGE, which also begins with a space. These characters are
     * stored and returned unchanged, and the single letters under the *_MNEMONIC keys are kept
     * apart from their labels.
     */
    private static final Object m_contents[][] = { { "BC_WARN_LABEL",
			"Hinweis: Verwenden Sie diese Eigenschaftsseite zum Konfigurieren der Einstellungen für die "
					+ "Software-Absuche bei inventarisierten Servern, auf denen ZENworks for Servers (ZfD) 3.0 oder ZfS 3.0.2 installiert "
					+ "ist. Diese Einstellungen gelten nicht für inventarisierte Server, auf denen ZENworks 6.5 Server Management installiert "
					+ "ist." },

			{ "Key_Str_HelpSet", "novellzeninven" },
			{ "Key_Str_HelpFile", "workstation_inv_policy" },
            { "INVSRVTXT",
                    "Bestimmen Sie den mit der Arbeitsstation verbundenen Inventarservice-"+
                                       "DN durch Auswählen oder Eingabe." },
                  { "INVSRVTITLE", "Inventarservice" },
				  { "SWSCANCHK", "Software-Absuche aktivieren" },
				  { "SWSCANBT", "&Editor für benutzerdefinierte Absuchen" },
                  { "BROWSEBT", "&Durchsuchen" }, 
                  {"IP_ADDRESS_LBL","&Server-IP-Adresse/-DNS-Name:"},
                  { "INVFULLSCANTITLE", "Zeitplan für periodische Komplettabsuche" },
                  { "FULLSCANBT", "&Zeitplan für Komplettabsuche" },
                 { "SWSCANTITLE","Software-Absuche"},
                 { "ERRTITLE","Serverinventarrichtlinie"},
                	{ "ERROR1","Das Inventarserviceobjekt ist in diesem Baum nicht vorhanden. Wählen "+ 
                			      "Sie ein vorhandenes Inventarserviceobjekt."},
            		{ "ERROR2","Das Inventarserviceobjekt stellt keine Inventarfunktion bereit."},
            		{ "ERROR3","Das Inventarserviceobjekt ist ungültig. Für dieses Inventarserviceobjekt "+
            		                            "wurde kein Absucheverzeichnispfad konfiguriert."},
            		{ "ERROR4","Ungültiger Richtlinientyp. Standardmäßig wird die Arbeitsstationsinventar-"+
            				                    "Richtlinie für Windows 95/98 verwendet."},
            		{ "ERROR5","Ungültiges Inventarserviceobjekt. Falsche Eigenschaftenkonfiguration."},
            		{ "WARNING1","Richtlinienpaket für diese Richtlinie konnte nicht gefunden werden. "+
            				                   "Es wird die NetWare-Server-Inventarrichtlinie verwendet."},
                 {"SWSCANTXT","Bearbeiten Sie die Liste der auf der Arbeitsstation abzufragenden Softwarepakete:"},
                 {"TAB_NAME","Serverinventarrichtlinie"},
                 {"MENU_NAME","Serverinventarrichtlinie"},
                 {"SNAPIN_NAME","Snapin für die Serverinventarrichtlinie"},
                 {"SNAPIN_DESCR","Beschreibung des Snapins für die Serverinventarrichtlinie"},
                 {"GENERAL_TAB_NAME","Allgemein"},
                 {"SOFTWARE_SCAN_TAB_NAME","Softwaresuche"},
                 {"HARDWARE_SCAN_TAB_NAME","Hardwaresuche"},
                 {"INI_EDITOR_TAB_NAME","Konfigurationseditor"},
                 {"INI_ASSET_INFO","Inventarinformationen"},
                 {"INI_ZIPPED_NAMES","Komprimierte Namen"},
                 {"INI_IBMNAMES","IBMNamen"},
                 {"INI_SWRULES","SWRegeln"},
                 {"INI_HWCONFIGRULES","HWRegeln"},
                 {"HARDWAR_SCAN_COONFIGURATION","Konfiguration der Hardwaresuche"},
                 {"CUSTOM_ATTR_BUTTON","Editor f&ür benutzerdefinierte Attribute"},
                 {"DMI_SCAN","DMI-Absuche aktivieren"},
                 {"WMI_SCAN","WMI-Absuche aktivieren"},
                 {"PROBE_SCAN","Probeabsuche"},
                 {"PRODUCT_ID","Produktidentifikationsnummer"},
                 {"FILE_LOCATION","Dateistandortsuche"},
                 {"MAIN_PAGE_LABEL","Einstellungen für die Serverinventarrichtlinie konfigurieren"},
                 {"CUSTOM_EXE_LABEL","Ausführbare Datei für benutzerdefinierte Absuche:"},
                 {"INVENTORY_SERVICE_LABEL","Inventarserviceobjekt-DN:"},
                 {"FULL_SCAN_LABEL","Die Zeitplaneinstellungen für die Komplettabsuche konfigurieren"},
                 {"SWSCANFILE","Benutzerdefinierte &Dateiabsuche"},
                  {"OK","OK"},
                         {"OK_MNEMONIC","O"},
                         {"IMPORT","Importieren"},
                         {"IMPORT_MNEMONIC","I"},
                         {"EXPORT","Exportieren"},
                         {"EXPORT_MNEMONIC","E"},
                         {"HELP","Hilfe"},
                         {"HELP_MNEMONIC","H"},
                          {"INVALID_FILE","Die Datei ist ungültig oder beschädigt."},
                          {"ERROR_IMPORT","Fehler beim Import der Daten in die Datei."},
                          {"ERROR_EXPORT","Fehler beim Export der Daten in die Datei."},
                          {"NEWDATA_MESSAGE","Sämtliche vorhandenen Daten gehen verloren."},
                          {"SAVEDATA_MESSAGE"," Daten wurden noch nicht gespeichert.\nMöchten Sie sie SPEICHERN?"},
                          {"NEWDATA_TITLE","Bestätigen"},
                          {"NDS_WRITE_ERROR","Schreiben in Novell eDirectory nicht möglich, da die "+
                        		                 "Daten in der Datei beschädigt sind."},
                          {"IP_ADDR_ERROR","Proxyserver-IP-Adresse/-DNS Name ist möglicherweise ungültig.\nWeiter?"},
                          {"PORT_ERROR","Geben Sie einen gültigen Proxyserveranschluss ein."},
                          {"PROXY_IP","IP-Adresse / DNS-Name: "},
                          {"PROXY_IP_MNEMONIC","P"},
                          {"PROXY_PORT","Anschluss: "},
                          {"PROXY_PORT_MNEMONIC","u"},
                          { "PROXY_TITLE", "Proxyserverkonfiguration" }};

    /**
     * Hands the static table to ListResourceBundle, which reads the pairs to build its lookup when
     * it first needs a key. The same array object is returned on every call rather than a copy, so
     * a change made to it would be seen by every holder of the table.
     */
    protected Object[][] getContents() {
        return m_contents;
    }
}
