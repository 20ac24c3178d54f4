/*
 * Supplies the German text for the workstation inventory reports: the snap-in's name and menu
 * entry, catalog titles, a title and description for each report or listing, labels for the
 * parameters a report asks for, and error messages. It is a ListResourceBundle that ResourceBundle
 * finds for locale de under the base name WorkstationReportsBundle, and its pairs reach lookups
 * through getContents, which returns the contents table. A key missing here falls back to the base
 * bundle, so any key a caller asks for must exist either here or in the parent. Unlike the
 * scan-page bundles in this package, its table is a public instance field.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Every report or listing key X has a companion X_DESCRIPTION key, and some descriptions embed two
 * line breaks that separate the summary sentence from the list of items covered. Where a range is
 * asked for, the parameter labels come in pairs: PROCESSOR_SPEED_LOWER_BOUND and
 * PROCESSOR_SPEED_UPPER_BOUND in MHz, and MEMORY_LOWER_BOUND and MEMORY_UPPER_BOUND in MB.
 */
public class WorkstationReportsBundle_de extends ListResourceBundle
{
  /**
   * Rows are {key, value} with String keys, and ListResourceBundle throws NullPointerException for
   * a null key or value when it loads them. Because this is an instance field, each bundle object
   * builds its own copy of the array. INVALID_INPUT_TEMPLATE holds a {0} argument slot in
   * MessageFormat syntax, which is filled only if a caller formats it.
   * DB_PROPERTIES_NOT_CONFIGURED_ERROR contains single quotes, which MessageFormat would take as
   * quoting, so it displays as written only when it is not passed through MessageFormat.
   * BIOS_INSTALL_DATE tells the user the expected date order: month, day, two-digit year.
   */
  public Object[][] contents =
  {
    {"REPORTS_SNAPIN_NAME", "Inventarberichte"},
    {"REPORTS_SNAPIN_DESCRIPTION", "Inventarberichte"},
    {"REPORTS_MENU_NAME", "&Bericht..."},
    {"REPORTS_MODULE_NAME", "Inventarberichte"},
    {"INVENTORY_REPORT_CATALOG_NAME", "Arbeitsstationsinventarberichte"},
    {"INVENTORY_LIST_CATALOG_NAME", "Arbeitsstationsinventarlisten"},
    {"GENERAL_WORKSTATION_INVENTORY_REPORT", "Allgemeiner Arbeitsstationsinventarbericht"},
    {
      "GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION",
      "Erstellt einen Bericht mit allgemeinen Informationen zur gewählten Arbeitsstation.\n\nDer Bericht umfasst BIOS, Beschreibung zu Computer, Betriebssystem, Prozessor, Anzeigedetails, NIC, physikalisches Plattenlaufwerk, IP-Adresse und Mac."
    },
    {"ALL_SOFTWARE_INVENTORY_REPORT", "Software-Inventarbericht zu gesamtem Standort"},
    {
      "ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION",
      "Erstellt einen Bericht mit Software-Informationen zur gesamten Software, die auf der angegebenen Datenbank-Standort vorhanden ist."
    },
    {"WORKSTATION_HARDWARE_INVENTORY_REPORT", "Hardware-Inventarbericht"},
    {
      "WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION",
      "Erstellt einen Bericht mit Hardware-Informationen zur ausgewählten Arbeitsstation.\n\nDer Bericht umfasst Arbeitsspeicher, Prozessor, Anzeigedetails, physikalisches Plattenlaufwerk und Modem."
    },
    {"WORKSTATION_ASSET_MANAGEMENT_REPORT", "Inventarverwaltungsbericht"},
    {
      "WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION",
      "Erstellt einen Bericht mit Informationen zur Inventarverwaltung der ausgewählten Arbeitsstation.\n\nDer Bericht umfasst BIOS, Beschreibungen zum Computer und Betriebssystem sowie zu Prozessor."
    },
    {"WORKSTATION_SOFTWARE_INVENTORY_REPORT", "Software-Inventarbericht"},
    {
      "WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION",
      "Erstellt einen Bericht mit Software-Informationen zur ausgewählten Arbeitsstation."
    },
    {"WORKSTATION_NETWORKING_INFORMATION_REPORT", "Netzwerkinformationsbericht"},
    {
      "WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION",
      "Erstellt einen Bericht mit Netzwerkinformationen zur ausgewählten Arbeitsstation.\n\nDer Bericht umfasst Beschreibungen zu Betriebssystem, NIC und IP sowie Mac-Adressen."
    },
    {"WORKSTATION_SCAN_TIME_LISTING", "Arbeitsstationsliste nach Absuchzeit"},
    {
      "WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION",
      "Erstellt eine Liste aller Arbeitsstationen und der dazugehörigen Daten und Zeiten der letzten Inventarabsuche."
    },
    {"WORKSTATION_OS_LISTING", "Arbeitsstationsliste nach Betriebssystem"},
    {
      "WORKSTATION_OS_LISTING_DESCRIPTION",
      "Erstellt eine Liste aller Arbeitsstationen mit dem ausgewählten Betriebssystem und der Versionsnummer sowie der Gesamtzahl entsprechender Arbeitsstationen."
    },
    {"WORKSTATION_BIOS_LISTING", "Arbeitsstationsliste nach BIOS"},
    {
      "WORKSTATION_BIOS_LISTING_DESCRIPTION",
      "Erstellt eine Liste aller Arbeitsstationen mit bestimmtem BIOS-Installationsdatum sowie der Gesamtzahl entsprechender Arbeitsstationen."
    },
    {"WORKSTATION_PROCESSOR_LISTING", "Arbeitsstationsliste nach Prozessor"},
    {
      "WORKSTATION_PROCESSOR_LISTING_DESCRIPTION",
      "Erstellt eine Liste aller Arbeitsstationen mit der ausgewählten Prozessorfamilie sowie der Gesamtzahl entsprechender Arbeitsstationen."
    },
    {"WORKSTATION_PROCESSOR_SPEED_LISTING", "Arbeitsstationsliste nach Prozessorgeschwindigkeit"},
    {
      "WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION",
      "Erstellt eine Liste aller Arbeitsstationen innerhalb eines bestimmten Prozessorgeschwindigkeitsbereichs (in MHz) sowie der Gesamtzahl entsprechender Arbeitsstationen."
    },
    {"WORKSTATION_MEMORY_LISTING", "Arbeitsstationsliste nach Arbeitsspeicher"},
    {
      "WORKSTATION_MEMORY_LISTING_DESCRIPTION",
      "Erstellt eine Liste aller Arbeitsstationen mit einem bestimmten Arbeitsspeicherumfang (in MB) sowie der Gesamtzahl der betreffenden Arbeitsstationen."
    },
    {"WORKSTATION_VIDEO_ADAPTOR_LISTING", "Arbeitsstationsliste nach Grafikkarte"},
    {
      "WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION",
      "Erstellt eine Liste aller Arbeitsstationen mit bestimmter Grafikkarte sowie der Gesamtzahl entsprechender Arbeitsstationen."
    },
    {"WORKSTATION_NETWORK_ADAPTOR_LISTING", "Arbeitsstationsliste nach Netzwerkadapter"},
    {
      "WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION",
      "Erstellt eine Liste aller Arbeitsstationen mit bestimmtem Netzwerkadapter sowie der Gesamtzahl entsprechender Arbeitsstationen."
    },
    {"WORKSTATION_SOFTWARE_LISTING", "Arbeitsstationsliste nach Software"},
    {
      "WORKSTATION_SOFTWARE_LISTING_DESCRIPTION",
      "Erstellt eine Liste aller Arbeitsstationen mit bestimmter Software und Versionsnummer sowie der Gesamtzahl entsprechender Arbeitsstationen."
    },
    {"SOFTWARE_SUMMARY_LISTING", "Software-Übersichtsliste"},
    {
      "SOFTWARE_SUMMARY_LISTING_DESCRIPTION",
      "Erstellt eine Liste aller Arbeitsstationen mit bestimmter Software und Versionsnummer sowie deren Gesamtzahl."
    },
    {"WORKSTATION_NAME", "Eindeutiger Name der Arbeitsstation"},
    {"DB_SITE_NAME", "Name des Datenbankstandorts"},
    {"OS_TYPE", "Betriebssystemtyp"},
    {"OS_VERSION", "Version des Betriebssystems"},
    {"PROCESSOR_FAMILY", "Prozessorfamilie"},
    {"BIOS_INSTALL_DATE", "BIOS-Installationsdatum (MM/TT/JJ)"},
    {"PROCESSOR_SPEED_LOWER_BOUND", "Untergrenze der Prozessorgeschwindigkeit (in MHz)"},
    {"PROCESSOR_SPEED_UPPER_BOUND", "Obergrenze der Prozessorgeschwindigkeit (in MHz)"},
    {"MEMORY_LOWER_BOUND", "Untergrenze der Arbeitsspeicherblöcke (in MB)"},
    {"MEMORY_UPPER_BOUND", "Obergrenze der Arbeitsspeicherblöcke (in MB)"},
    {"VIDEO_ADAPTOR", "Video-Architektur"},
    {"NETWORK_ADAPTOR", "Netzwerkadaptername"},
    {"SOFTWARE_NAME", "Softwarename"},
    {"SOFTWARE_VERSION", "Softwareversion"},
    {"WILDCARD_NOTE", "Hinweis: Platzhalter sind zulässig."},
    {"ERROR_LOADING_REPORTS", "Fehler beim Laden der Berichte"},
    {
      "DB_PROPERTIES_NOT_CONFIGURED_ERROR",
      "Wählen Sie vor dem Erstellen der Berichte eine Datenbank aus ('Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')"
    },
    {
      "DB_DOWN_ERROR",
      "Es kann keine Verbindung zur Datenbank hergestellt werden. Prüfen Sie die Netzwerkverbindungen und vergewissern Sie sich, dass die Datenbank in Betrieb ist."
    },
    {"INVALID_INPUT_TEMPLATE", "Ungültige Eingabe unter {0}"}
  };

  /**
   * Declared public, which widens the protected method it overrides. ListResourceBundle calls it
   * when it first builds its lookup table, and it returns the field itself, not a copy.
   */
  public Object[][] getContents()
  {
    return this.contents;
  }
}
