/*
 * Supplies German display texts for the server inventory policy screens as key/value pairs that
 * the standard resource bundle lookup reads through getContents. Following the ResourceBundle
 * naming convention, the _de suffix lets ResourceBundle.getBundle choose this class for German
 * locales of the base name Srv_Inv_Policy_508_bundle. Callers ask for a text by key, for example
 * getString("FLE_OK_NAME") returns "OK". The class holds no state beyond the static table, and it
 * needs no call order, because ListResourceBundle builds its lookup map from getContents on the
 * first lookup.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * German resource bundle; its texts are shown to the end users.
 */
public class Srv_Inv_Policy_508_bundle_de extends ListResourceBundle
{
  /**
   * Each inner array is one pair: a String key first and its German text second, and
   * ListResourceBundle reads element 0 as the key and element 1 as the value. Umlauts and the
   * sharp s are written as Java Unicode escapes, which javac turns into the real characters, so
   * the source stays ASCII while the runtime strings hold the German letters. The \' escapes yield
   * a plain apostrophe. Keys must match the ones that the screens look up exactly, including case
   * and any doubled underscore, such as WIP_SWSCAN_RETAIN_DATA_CHKBOX__NAME. A key that is not
   * listed here is looked up in the parent bundle, and if no parent has it, a
   * MissingResourceException is thrown. A null key or value makes the map build fail with a
   * NullPointerException. Pairs are loaded in order, so when a key repeats, the later pair
   * replaces the earlier one. FLE_BUTTON_DESC appears twice with the same text, so the result is
   * the same.
   */
  static private final Object m_contents[][] =
                                            {
  {
    "SIP_TABBED_PANE_NAME",
    "Haupt-Teilfenster mit Registerkarten f\u00fcr Serverinventarrichtlinie"
  },

  {
    "SIP_TABBED_PANE_DESCRIPTION",
    "Enth\u00e4lt Hauptfenster zur Konfiguration der Inventarrichtlinie"
  },

  {
    "SIP_SERVER_DN_PANEL_NAME",
    "Feld \'Arbeitsstationsserver-DN\'"
  },

  {
    "SIP_SERVER_DN_PANEL_DESCRIPTION",
    "Inventarserviceobjekt konfigurieren, mit dem die Arbeitsstationen verbunden sind."
  },

  {
    "SIP_SERVER_TF_NAME",
    "Inventarserviceobjekt-DN."
  },

  {
    "SIP_SERVER_TF_DESCRIPTION",
    "Bestimmen Sie den mit der Arbeitsstation verbundenen Inventarservice-DN durch Ausw\u00e4hlen oder Eingabe."
  },

  {
    "SIP_SERVER_TA_NAME",
    "Beschreibung des Inventarserviceobjekts"
  },

  {
    "SIP_SERVER_TA_DESCRIPTION",
    "Bestimmen Sie den mit der Arbeitsstation verbundenen Inventarservice-DN durch Ausw\u00e4hlen oder Eingabe."
  },

  {
    "SIP_BROWSE_ICON_NAME",
    "Symbol \'Durchsuchen\'"
  },

  {
    "SIP_BROWSE_BUTTON_LABEL",
    "Durchsuchen"
  },

  {
    "SIP_BROWSE_ICON_DESCRIPTION",
    "Inventarserviceobjekt ausw\u00e4hlen"
  },

  {
    "SIP_BROWSE_ICON_TOOLTIP",
    "Inventarserviceobjekt ausw\u00e4hlen"
  },

  {
    "SIP_BROWSE_BUTTON_NAME",
    "Schaltfl\u00e4che \'Durchsuchen\'"
  },

  {
    "SIP_BROWSE_BUTTON_DESCRIPTION",
    "Inventarserviceobjekt ausw\u00e4hlen"
  },

  {
    "SIP_COMBO_NAME",
    "Kombinationsfeld \'IP-Adresse\'"
  },

  {
    "SIP_COMBO_DESCRIPTION",
    "Kombinationsfeld mit den m\u00f6glichen IP-Adressen des Inventarservers."
  },

  {
    "SIP_IP_LABEL_NAME",
    "IP-Adresse ausw\u00e4hlen"
  },

  {
    "SIP_IP_LABEL_DESCRIPTION",
    "W\u00e4hlen Sie die IP-Adresse des Inventarservers."
  },

  {
    "SIP_SCHD_FULLSCAN_PANEL_NAME",
    "Teilfenster f\u00fcr Zeitplanung der Komplettabsuche"
  },

  {
    "SIP_SCHD_FULLSCAN_PANEL_DESCRIPTION",
    "Konfiguration der Zeitplaneinstellungen f\u00fcr Komplettabsuche"
  },

  {
    "SIP_FULLSCAN_LB_NAME",
    "Die Zeitplaneinstellungen f\u00fcr die Komplettabsuche konfigurieren"
  },

  {
    "SIP_FULLSCAN_LB_DESCRIPTION",
    "Zeitplankonfiguration f\u00fcr Komplettabsuche"
  },

  {
    "SIP_FULLSCAN_BUTTON_NAME",
    "Schaltfl\u00e4che \'Komplettabsuche\'"
  },

  {
    "SIP_FULLSCAN_BUTTON_DESCRIPTION",
    "Zeitplankonfiguration f\u00fcr Komplettabsuche"
  },

  {
    "SIP_GENERAL_PANEL_NAME",
    "Fenster \'Serverinventar: Allgemein\'"
  },

  {
    "SIP_GENERAL_PANEL_DESCRIPTION",
    "Allgemeine Eigenschaften konfigurieren"
  },

  {
    "SIP_ENABLE_SCAN_PANEL_NAME",
    "Feld \'Software-Absuche aktivieren\'"
  },

  {
    "SIP_ENABLE_SCAN_PANEL_DESCRIPTION",
    "Die Software-Absuche kann aktiviert/deaktiviert werden"
  },

  {
    "SIP_SWSCAN_CHK_BOX_NAME",
    "Kontrollk\u00e4stchen \'Software-Absuche\'"
  },

  {
    "SIP_SWSCAN_CHK_BOX_DESCRIPTION",
    "Software-Absuche aktivieren/deaktivieren"
  },

  {
    "SIP_SWSCAN_TF_NAME",
    "Textfeld \'Software-Absuche\'"
  },

  {
    "SIP_SWSCAN_TF_DESCRIPTION",
    "Liste der abzusuchenden Software-Anwendungen anpassen"
  },

  {
    "SIP_SW_SCAN_POLICY_BUTTON_NAME",
    "Editor f\u00fcr benutzerdefinierte Absuchen"
  },

  {
    "SIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION",
    "Software-Inventar anpassen"
  },

  {
    "SIP_MAIN_PANEL_NAME",
    "Hauptfenster f\u00fcr Serverinventarrichtlinie"
  },

  {
    "SIP_MAIN_PANEL_DESCRIPTION",
    "Inventarrichtlinie f\u00fcr Arbeitsstationen konfigurieren"
  },

  {
    "SIP_HW_PANEL_NAME",
    "Fenster f\u00fcr Konfiguration der Hardwaresuche"
  },

  {
    "SIP_HW_PANEL_DESCRIPTION",
    "Anpassen der Hardwaresuche"
  },

  {
    "SIP_HW_CUSTOM_ATTR_BUTTON_NAME",
    "Editor f\u00fcr benutzerdefinierte Attribute"
  },

  {
    "SIP_HW_CUSTOM_ATTR_DESCRIPTION",
    "Benutzerdefinierte Attribute zur Absuche hinzuf\u00fcgen"
  },

  {
    "SIP_HWSCAN_DMI_CHK_BOX_NAME",
    "DMI-Absuche"
  },

  {
    "SIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION",
    "DMI-Absuche aktivieren bzw. deaktivieren"
  },

  {
    "SIP_HWSCAN_WMI_CHK_BOX_NAME",
    "WMI-Absuche"
  },

  {
    "SIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION",
    "WMI-Absuche aktivieren bzw. deaktivieren"
  },

  {
    "SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME",
    "Benutzerdefinierte Absuche"
  },

  {
    "SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION",
    "Benutzerdefinierte Absuche aktivieren bzw. deaktivieren"
  },

  {
    "SIP_HWSCAN_PROBE_CHK_BOX_NAME",
    "Probe"
  },

  {
    "SIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION",
    "Probe wird standardm\u00e4\u00dfig ausgef\u00fchrt"
  },

  {
    "SIP_SWSCAN_PRDID_CHK_BOX_NAME",
    "Produktidentifikationsabsuche"
  },

  {
    "SIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION",
    "Produktidentifikationsabsuche aktivieren bzw. deaktivieren"
  },

  {
    "SIP_SWSCAN_FULLPATH_CHK_BOX_NAME",
    "Vollst\u00e4ndige Pfadabsuche"
  },

  {
    "SIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION",
    "Vollst\u00e4ndige Pfadabsuche der ausf\u00fchrbaren Produktdatei aktivieren bzw. deaktivieren."
  },

  {
    "SIP_SWSCAN_FILELOCN_CHK_BOX_NAME",
    "Dateistandort-Absuche"
  },

  {
    "SIP_SWSCAN_FILELOCN_CHK_BOX_DESCRIPTION",
    "Dateistandortabsuche aktivieren bzw. deaktivieren"
  },

  {
    "SIP_HWSCAN_CUSTOM_LB_NAME",
    "Name der ausf\u00fchrbaren Datei f\u00fcr benutzerdefinierte Absuche"
  },

  {
    "SIP_HWSCAN_CUSTOM_LB_DESCRIPTION",
    "Geben Sie den Namen der ausf\u00fchrbaren Datei f\u00fcr die benutzerdefinierte Absuche ein."
  },

  {
    "SIP_HWSCAN_CUSTOM_TF_NAME",
    "Name der ausf\u00fchrbaren Datei f\u00fcr benutzerdefinierte Absuche"
  },

  {
    "SIP_HWSCAN_CUSTOM_TF_DESCRIPTION",
    "Geben Sie den Namen der ausf\u00fchrbaren Datei f\u00fcr die benutzerdefinierte Absuche ein."
  },

  {
    "SIP_SW_FILE_SCAN_BUTTON_NAME",
    "Dateiabfrage"
  },

  {
    "SIP_SW_FILE_SCAN_BUTTON_DESCRIPTION",
    "Geben Sie den Dateinamen f\u00fcr die Absuche ein"
  },

  {
    "SIP_INI_OK_NAME",
    "Schaltfl\u00e4che \'OK\'"
  },

  {
    "SIP_INI_OK_DESCRIPTION",
    "Die Dateiinformationen in der Datenbank speichern"
  },

  {
    "SIP_INI_IMPORT_NAME",
    "Schaltfl\u00e4che \'Importieren\'"
  },

  {
    "SIP_INI_IMPORT_DESCRIPTION",
    "Dateiinformationen importieren"
  },

  {
    "SIP_INI_EXPORT_NAME",
    "Schaltfl\u00e4che \'Exportieren\'"
  },

  {
    "SIP_INI_EXPORT_DESCRIPTION",
    "Dateiinformationen exportieren"
  },

  {
    "SIP_INI_HELP_NAME",
    "Schaltfl\u00e4che \'Hilfe\'"
  },

  {
    "SIP_INI_HELP_DESCRIPTION",
    "Hilfe aufrufen."
  },

  {
    "SIP_INI_PANEL_NAME",
    "INI-Editor-Fenster"
  },

  {
    "SIP_INI_PANEL_DESCRIPTION",
    "Bearbeitung der INI-Dateien"
  },

  {
    "SIP_INI_TA_NAME",
    "Textbereich"
  },

  {
    "SIP_INI_TA_DESCRIPTION",
    "Textbereich f\u00fcr Dateibearbeitung"
  },

  {
    "SIP_ISO_LB_NAME",
    "Inventarserviceobjekt-DN"
  },

  {
    "SIP_ISO_LB_DESCRIPTION",
    "Geben Sie den DN des Inventarserviceobjekts ein."
  },

  {
    "SIP_MAIN_PAGE_LB_NAME",
    "Einstellungen f\u00fcr die Serverinventarrichtlinie konfigurieren"
  },

  {
    "SIP_MAIN_PAGE_LB_DESCRIPTION",
    "Die Serverinventarrichtlinie konfigurieren"
  },

  {
    "PROXY_IP_TF_NAME",
    "Proxyserver-IP-Adresse"
  },

  {
    "PROXY_IP_TF_DESCRIPTION",
    "Textfeld \'Proxyserver-IP-Adresse\'"
  },

  {
    "PROXY_PORT_TF_NAME",
    "Proxyserveranschluss"
  },

  {
    "PROXY_PORT_TF_DESCRIPTION",
    "Textfeld \'Proxyserveranschluss\'"
  },

  {
    "ROLLUP_PROXY_PANEL_DESCRIPTION",
    "Einstellungen f\u00fcr den Proxyserver konfigurieren"
  },

  {
    "WIP_SWSCAN_PRDID_CHK_BOX_NAME",
    "Produktidentifikationsabsuche"
  },

  {
    "WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION",
    "Produktidentifikationsabsuche aktivieren bzw. deaktivieren"
  },

  {
    "WIP_SWSCAN_FULLPATH_CHK_BOX_NAME",
    "Vollst\u00e4ndige Pfadabsuche"
  },

  {
    "WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION",
    "Vollst\u00e4ndige Pfadabsuche der ausf\u00fchrbaren Produktdatei aktivieren bzw. deaktivieren."
  },

  {
    "WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME",
    "Nur benutzerdefinierte Absuche ausf\u00fchren"
  },

  {
    "WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION",
    "Ausschlie\u00dfliches Ausf\u00fchren der benutzerdefinierten Absuche aktivieren bzw. deaktivieren."
  },

  {
    "ROLLUP_PROXY_PANEL_NAME",
    "Proxyserverkonfiguration"
  },

  {
    "WIP_SCANFOR_PANEL_NAME",
    "Suchen nach"
  },

  {
    "WIP_SCANFOR_PANEL_DESCRIPTION",
    "Nach Folgendem suchen"
  },

  {
    "WIP_INCLUDEINSCAN_PANEL_NAME",
    "In Suche einschlie\u00dfen"
  },

  {
    "WIP_INCLUDEINSCAN_PANEL_DESCRIPTION",
    "Folgendes in Suche einschlie\u00dfen"
  },

  {
    "WIP_CUSTOMIZESCAN_PANEL_NAME",
    "Suche anpassen"
  },

  {
    "WIP_CUSTOMIZESCAN_PANEL_DESCRIPTION",
    "Suche anpassen"
  },

  {
    "WIP_SWSCAN_RETAIN_DATA_CHKBOX__NAME",
    "Softwaredaten in Datenbank behalten"
  },

  {
    "WIP_SWSCAN_RETAIN_DATA_CHKBOX_DESCRIPTION",
    "Speichern von Softwaredaten in Datenbank aktivieren bzw. deaktivieren"
  },

  {
    "WIP_MSI_CHKBOX_NAME",
    "Nach MSI-Produkten suchen"
  },

  {
    "WIP_MSI_CHKBOX_DESCRIPTION",
    "Nach MSI-Produkten suchen oder nicht"
  },

  {
    "WIP_WIN_ADDREM_CHKBOX_NAME",
    "Nach Produkten \'Software\' (Windows-Systemsteuerung) suchen"
  },

  {
    "WIP_WIN_ADDREM_CHKBOX_DESCRIPTION",
    "Nach Produkten \'Software\' (Windows-Systemsteuerung) suchen oder nicht"
  },

  {
    "WIP_OTHER_PRODUCTS_CHKBOX_NAME",
    "Nach anderen Produkten suchen"
  },

  {
    "WIP_OTHER_PRODUCTS_CHKBOX_DESCRIPTION",
    "Nach anderen Produkten suchen oder nicht"
  },

  {
    "WIP_PRODVERS_CHKBOX_NAME",
    "Nur die h\u00f6chste Produktversion in Suche einschlie\u00dfen"
  },

  {
    "WIP_PRODVERS_CHKBOX_DESCRIPTION",
    "Es wird nur die h\u00f6chste Produktversion in die Suche eingeschlossen oder es werden alle gefundenen Versionen gemeldet."
  },

  {
    "WIP_SCAN_FIXED_LOCATION_CHKBOX_NAME",
    "Suche durch feste Standorte anpassen"
  },

  {
    "WIP_SCAN_FIXED_LOCATION_CHKBOX_DESCRIPTION",
    "Suche durch Angeben fester Standorte eingrenzen"
  },

  {
    "WIP_FIXED_LOCATION_EDITOR_BUTTON_NAME",
    "Zu durchsuchende feste Standorte bearbeiten"
  },

  {
    "WIP_FIXED_LOCATION_EDITOR_BUTTON_DESCRIPTION",
    "Zu durchsuchende feste Standorte bearbeiten"
  },

  {
    "WIP_CUSTOMIZE_PROD_DATA_CHKBOX_NAME",
    "Suche durch angegebene Produkte anpassen"
  },

  {
    "WIP_CUSTOMIZE_PROD_DATA_CHKBOX_DESCRIPTION",
    "Nur nach angegebenen Produkten suchen oder nicht"
  },

  {
    "WIP_EXCLUDE_PROD_CHKBOX_NAME",
    "Produkte ausschlie\u00dfen"
  },

  {
    "WIP_EXCLUDE_PROD_CHKBOX_DESCRIPTION",
    "Angeben, ob etwas Bestimmtes aus den Suchergebnissen ausgeschlossen werden soll"
  },

  {
    "WIP_CONFIGURE_EXCLUDES_BUTTON_NAME",
    "Ausschl\u00fcsse konfigurieren"
  },

  {
    "WIP_CONFIGURE_EXCLUDES_BUTTON_DESCRIPTION",
    "Die aus den Suchergebnissen auszuschlie\u00dfenden Produkte angeben"
  },

  {
    "FLE_DLG_NAME",
    "Editor f\u00fcr feste Standorte"
  },

  {
    "FLE_DLG_DESC",
    "Editor f\u00fcr feste Standorte"
  },

  {
    "FIXED_LOCATION",
    "Fester Standort"
  },

  {
    "FLE_TABLE_NAME",
    "Tabelle der festen Standorte"
  },

  {
    "FLE_TABLE_DESC",
    "Tabelle der festen Standorte"
  },

  {
    "FLE_OK_NAME",
    "OK"
  },

  {
    "FLE_OK_DESC",
    "Zum Speichern der \u00c4nderungen auf \'OK\' klicken"
  },

  {
    "FLE_CANCEL_NAME",
    "Abbrechen"
  },

  {
    "FLE_CANCEL_DESC",
    "Zum R\u00fcckg\u00e4ngigmachen aller vorgenommenen \u00c4nderungen auf \'Abbrechen\' klicken"
  },

  {
    "FLE_ADD_NAME",
    "Hinzuf\u00fcgen"
  },

  {
    "FLE_ADD_DESC",
    "Klicken Sie auf \'Hinzuf\u00fcgen\', um feste Standorte hinzuzuf\u00fcgen"
  },

  {
    "FLE_REMOVE_NAME",
    "Entfernen"
  },

  {
    "FLE_REMOVE_DESC",
    "Zum L\u00f6schen des markierten Eintrags auf \'Entfernen\' klicken"
  },

  {
    "FLE_MODIFY_NAME",
    "Bearbeiten"
  },

  {
    "FLE_MODIFY_DESC",
    "Zum \u00c4ndern eines vorhandenen Eintrags auf \'Bearbeiten\' klicken"
  },

  {
    "FLE_IMPORT_NAME",
    "Importieren"
  },

  {
    "FLE_IMPORT_DESC",
    "Zum Importieren von Daten aus einer Datei auf \'Importieren\' klicken"
  },

  {
    "FLE_EXPORT_NAME",
    "Exportieren"
  },

  {
    "FLE_EXPORT_DESC",
    "Zum Exportieren von Daten in eine Datei auf \'Exportieren\' klicken"
  },

  {
    "FLE_HELP_NAME",
    "Hilfe"
  },

  {
    "FLE_HELP_DESC",
    "F\u00fcr Hilfe dr\u00fccken"
  },

  {
    "FLE_MAIN_PANEL",
    "Hauptfenster des Editors f\u00fcr feste Standorte"
  },

  {
    "FLE_MAIN_DESC",
    "Hauptfenster des Editors f\u00fcr feste Standorte"
  },

  {
    "FLE_BUTTON_PANEL",
    "Schaltfl\u00e4chenbereich f\u00fcr feste Standorte"
  },

  {
    "FLE_BUTTON_DESC",
    "Schaltfl\u00e4chenbereich f\u00fcr feste Standorte"
  },

  {
    "FLE_BUTTON_DESC",
    "Schaltfl\u00e4chenbereich f\u00fcr feste Standorte"
  },

  {
    "WIP_INSTALLED_CHKBOX_NAME",
    "Installierte Produkte"
  },

  {
    "WIP_INSTALLED_CHKBOX_DESCRIPTION",
    "Nach installierten Produkten suchen"
  },

  {
    "WIP_CERTIFIED_CHKBOX_NAME",
    "Zertifizierte Produkte"
  },

  {
    "WIP_CERTIFIED_CHKBOX_DESCRIPTION", "Nach zertifizierten Produkten suchen"
  }
  }; 

  /**
   * ListResourceBundle calls this when it builds its key-to-text map, which happens on the first
   * lookup against this bundle. From then on it answers handleGetObject and getKeys from that map,
   * so later changes to the array are not seen by lookups.
   */
  protected Object[][] getContents()
  {
    // Each call returns the same static array. It is not copied, so a caller that writes into it
    // changes the shared table for this class.
    return ( m_contents );
  }
} // Srv_Inv_Policy_508_bundle_de
