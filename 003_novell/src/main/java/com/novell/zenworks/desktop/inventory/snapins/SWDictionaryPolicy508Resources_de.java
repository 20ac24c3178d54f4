/*
 * Supplies the German text for a software dictionary and inventory policy editor: button labels,
 * table column headers, option values, panel names and descriptions, and warning and error
 * messages, each stored under a fixed string key. The class holds no logic of its own and relies
 * on the standard ResourceBundle machinery. When a caller asks ResourceBundle.getBundle for this
 * family with a German locale, this bundle is chosen. ListResourceBundle then calls getContents to
 * build its lookup table, and each getString or getObject call reads from that table. Keys missing
 * here are looked up in the parent bundle, if one exists.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name is what ties this bundle to German locales. For example,
 * getBundle with the same base name and Locale.GERMANY tries the names ending _de_DE, then _de,
 * then the bare base name, and the _de candidate is this class. Extending ListResourceBundle means
 * the class only has to supply key and value pairs. Loading, caching, parent fallback and the
 * MissingResourceException for a key found nowhere in the chain are all handled by the superclass.
 * Keys must stay identical across the locale variants of this family, because callers look up
 * values by key and never by position.
 */
public class SWDictionaryPolicy508Resources_de extends ListResourceBundle
{
  /**
   * Each inner array is one pair: a String key first, then its display value. ListResourceBundle
   * casts the first element to String and throws NullPointerException if the key or the value is
   * null, so every new row needs two non-null entries with a String key. Pairs are loaded in array
   * order into a map, so a key listed twice keeps only its later value. For example, a lookup of a
   * key given on two rows returns the text from the lower row. Order and comment groupings
   * otherwise have no effect on lookup. Escapes are plain Java: \" gives a double quote, \n a
   * newline, and \\ a single backslash.
   */
  private static final Object[][] m_contents = {
    {"OK_BUTTON_LABEL","&OK"}, 
    {"CANCEL_BUTTON_LABEL", "&Abbrechen"}, 
    {"DELETE_BUTTON_LABEL", "Lös&chen"}, 
    {"INSERT_BUTTON_LABEL","&Einfügen"}, 
    {"FILTER_BUTTON_LABEL","&Filter..."}, 
    {"HELP_BUTTON_LABEL","&Hilfe"},
    {"ADDTOEXCLUDE_BUTTON_LABEL","Soft&ware ausschließen    "},
    {"ADDTOPID_BUTTON_LABEL","Primäre &Kennungen"},
    {"SORT_BUTTON_LABEL","&Sortieren..."},
    //table column names
    {"ADDTO_BORDER_TITLE","Hinzufügen zu"},
    {"NAME_DRIVENAME","Laufwerksname"},
    {"COLNAME_PINFOTABLE_ID","Wörterbuchkennung"},
    {"COLNAME_KEY_ID","Schlüsselkennung"},
    {"COLNAME_PINFOTABLE_FILENAME","Dateiname"},
    {"COLNAME_PINFOTABLE_FILEDATE","Dateidatum"},
    {"COLNAME_PINFOTABLE_FILETIME","Dateizeitstempel"},
    {"COLNAME_PINFOTABLE_MINSIZE","Mindestdateigröße"},
    {"COLNAME_PINFOTABLE_MAXSIZE","Max. Dateigröße"},
    {"COLNAME_PINFOTABLE_PRODUCTNAME","Produktname"},
    {"COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION","Produkt-Support-Pack-Version"},
    {"COLNAME_PINFOTABLE_PRODUCTVERSION","Produktversion"},
    {"COLNAME_PINFOTABLE_INTERNALVERSION","Interne Version"},
    {"COLNAME_PINFOTABLE_DESCRIPTION","Beschreibung"},
    {"COLNAME_PINFOTABLE_VENDOR","Hersteller"},
    {"COLNAME_PINFOTABLE_PLATFORM","Plattform"},
    {"COLNAME_PINFOTABLE_CATEGORY","Kategorie"},
    {"COLNAME_PINFOTABLE_VENDOR_PATTERN","Herstellermuster"},
    {"COLNAME_PINFOTABLE_NAME_PATTERN","Namensmuster"},
    {"COLNAME_PINFOTABLE_NAME","Name"},
    {"COLNAME_PATHPATTERNTABLE_PLATFORM","Plattform"},
    {"COLNAME_PATHPATTERNTABLE_PATTERN","Mustertyp"},
    {"COLNAME_PATHPATTERNTABLE_EXTENSION","Dateierweiterung"},
    {"COLNAME_NAMEPATTERNTABLE_PATTERN","Mustertyp"},
    {"COLNAME_NAMEPATTERNTABLE_EXTENSION","Dateierweiterung"},
    {"COLNAME_ALIASTABLE_PATTERNTYPE","Mustertyp"},
    {"COLNAME_ALIASTABLE_PATTERN","Muster"},
    {"COLNAME_ALIASTABLE_ALIAS","Alias"},
    {"COLNAME_SWKEYMAPTABLE_KEY","Softwareschlüssel"},
    {"COLNAME_SWKEYMAPTABLE_DISPLAYNAME","Angezeigter Softwarename"},
    {"COLNAME_SWKEYMAPTABLE_NAME","Softwarename"},
    {"COLNAME_SWKEYMAPTABLE_VENDOR","Softwarehersteller"},
    {"COLNAME_SWKEYMAPTABLE_VERSION","Softwareversion"},
    {"COLNAME_IDENTIFIERTABLE_FILENAME","Dateiname"},
    //combo box values 
    
    {"DIRECTORY","Verzeichnis"},
    {"SOFTWARE","Software"},
    {"DRIVE","Laufwerk"},
    //matchtype enum for REGEXP
    {"ENUMTYPE_REGEXP","Regulärer Ausdruck"},
    // matchtype enum for ENPANDEEXP
    {"ENUMTYPE_EXPANDEXP","Erweiterbarer Ausdruck"},
        // matchtype enum for SYSEXPANDEEXP
    {"ENUMTYPE_SYSEXPANDEXP","Vom System erweiterbarer Ausdruck"},
    // target platform enum for NetwARE
    {"ENUMTYPE_PLATFORMNETWARE","NetWare"},
    // target platform enum for Windows
    {"ENUMTYPE_PLATFORMWINDOWS","Windows"},
    // target platform enum for None
    {"ENUMTYPE_PLATFORMNONE","Beliebig"},
    // target platform enum for Windows 95
    {"ENUMTYPE_PLATFORMWINDOWS95","Windows 95"},
    // target platform enum for Windows 2000
    {"ENUMTYPE_PLATFORMWINDOWS2000","Windows 2000"},
    // target platform enum for DOS
    {"ENUMTYPE_PLATFORMDOS","DOS"},
    //string content for cell when it contains an "**DEFAULT**" Entry
    {"DEFAULT_CELL_VAL","STANDARD"},
    //Apply Button Warning Message
    {"APPLYBUTTON_WARNING","Klicken Sie auf die Schaltfläche \"Anwenden \", um die Änderungen zu speichern."},
    //General Panel Strings Start
    {"DICTIONARY_PATH_LABEL","Bezeichnung 'Softwarewörterbuchpfad'"},
    {"DICTIONARY_PATH_LABEL_DESCRIPTION","Wählen Sie den Pfad zum Softwarewörterbuch aus."},
    {"DICTIONARY_PATH_PANEL_NAME","Fenster 'Softwarewörterbuchpfad'."},
    {"DICTIONARY_PATH_PANEL_DESCRIPTION","In diesem Fenster konfigurieren Sie den Pfad zum Softwarewörterbuch."},
    {"DICTIONARY_PATH_TF_NAME","Textfeld 'Absucheverzeichnispfad'"},
    {"DICTIONARY_PATH_TF_DESCRIPTION","Das Absucheverzeichnis mit 'Durchsuchen' auswählen"},
    {"DICTIONARY_PATH_BROWSE_ICON_DESCRIPTION","Symbol 'Durchsuchen'"},
    {"DICTIONARY_PATH_BROWSE_BUTTON_NAME","Schaltfläche 'Absucheverzeichnis suchen'"},
    {"DICTIONARY_PATH_BROWSE_BUTTON_DESCRIPTION","Das Absucheverzeichnis auswählen"},
    {"GENERAL_PANEL","Allgemeine Konfiguration des Softwarewörterbuchs"},
    {"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL","Mehrere vorhandene Versionen für alle Produkte melden"},
    {"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION","Aktivieren, um doppelt vorhandene Software zu melden"},
    //Configure Dictionary Strings Start
    {"CONFIGUREDICTIONARY_TITLE","Softwarewörterbuch konfigurieren"},
    {"CONFIGUREDICTIONARYAT_TITLE","Softwarewörterbuch auf {0} konfigurieren"},
    {"CONFIGUREDICTIONARY_PANEL_NAME","Fenster 'Softwarewörterbuch konfigurieren'"},
    {"CONFIGUREDICTIONARY_PANEL_DESCRIPTION","In diesem Fenster konfigurieren Sie das Softwarewörterbuch."},
    {"CONFIGUREDICTIONARY_LABEL","Softwarewörterbuch aufrufen"},
    {"CONFIGUREDICTIONARY_LABELDESCRIPTION","Konfigurieren Sie das Wörterbuch für Software."},
    {"CONFIGUREDICTIONARY__EDIT_BUTTON_DESCRIPTION","Softwarewörterbuch bearbeiten"},
  //Configure filename extensions Strings Start
    {"CONF_FE_TITLE","Dateierweiterungseinschlüsse konfigurieren"},
    {"GENERAL_DICTIONARYPATH_BORDER_TITLE","Wörterbuchpfad"},
    //general tab Duplicate Software panel
    {"GENERAL_DUPLICATEPRODUCTS_PANEL_NAME","Fenster \"Doppelt vorhandene Software\""},
    {"GENERAL_DUPLICATEPRODUCTS_PANEL_BORDER_TITLE","Softwareversionen melden"},
    {"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL","Duplikate für jede Software melden"},
    {"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION","Mehrere vorhandene Softwareversionen melden"},
    {"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_NAME","Duplikate für jede Software melden"},
    {"GENERAL_MAXVERSIONPRODUCTS_LABEL","Software mit höchster Version melden"},
    {"GENERAL_MAXVERSIONPRODUCTS_LABEL_DESCRIPTION","Nur Software mit höchster Version melden"},
    {"GENERAL_MAXVERSIONPRODUCTS_EDIT_BUTTON_DESCRIPTION","Nur Software mit höchster Version melden"},
    {"GENERAL_DUPLICATEPRODUCTS_LABEL","Mehrere vorhandene Versionen der Software melden"},
    {"GENERAL_DUPLICATEPRODUCTS_EDIT_BUTTON_DESCRIPTION","Mehrere vorhandene Versionen der Software melden"},
    {"GENERAL_DUPLICATEPRODUCTS_LABEL_DESCRIPTION","Mehrere vorhandene Versionen der Software melden"},
    {"GENERAL_PRODUCTIDENTIFIERS_LABEL","Primäre Kennungen konfigurieren"},
    {"GENERAL_PRODUCTIDENTIFIERS_EDIT_BUTTON_DESCRIPTION","Primäre Kennungen für mehrere Dateien derselben Software konfigurieren"},
    {"GENERAL_PRODUCTIDENTIFIERS_LABEL_DESCRIPTION","Primäre Kennungen für mehrere Dateien derselben Software konfigurieren"},
    //Unknown Software
    {"GENERAL_UNKNOWNAPPLICATIONS_PANEL_NAME","Fenster \"Unbekannte Software\""},
    {"GENERAL_UNKNOWNAPPLICATIONS_PANEL_BORDER_TITLE","Unbekannte Software verwalten"},
    {"GENERAL_UNKNOWNAPPLICATIONS_LABEL","Als unbekannte Software absuchen"},
    {"GENERAL_UNKNOWNAPPLICATIONS_LABEL_DESCRIPTION","Als unbekannt zu meldende Software konfigurieren"},
    {"GENERAL_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION","Software festlegen, die als unbekannt gemeldet werden soll"},
    {"GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL","Lokale Dateien ausschließen"},
    {"GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL_DESCRIPTION","Ausschließen lokaler Dateien konfigurieren"},
    {"GENERAL_UNKNOWNAPPLICATIONEXCLUDES_EDIT_BUTTON_DESCRIPTION","Lokale Dateien für Software-Inventar ausschließen"},
    {"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL","Unbekannte Software zum Wörterbuch hinzufügen"},
    {"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL_DESCRIPTION","Abgesuchte unbekannte Software zu Wörterbuch hinzufügen"},
    {"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION","Abgesuchte unbekannte Software zu Wörterbuch hinzufügen"},
    {"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_DICTIONARY","Software&wörterbuch"},
    {"CONFIGUREDICTIONARY_HEADER","Von Absuche erfasste unbekannte Software konfigurieren"},
    {"EXCLUDES_HEADER","Abgesuchte Software ausschließen"},
    {"EXCLUDES_KNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_EXCLUDES","&Software ausschließen"},
    {"CONFIGUREIDENTIFIERS_HEADER","Primäre Kennungen konfigurieren"},
    {"CONFIGURESOFTWAREKEYMAP_HEADER","Hinzufügen/Entfernen der Software bearbeiten"},
    {"CONFIGURESOFTWAREKEYMAP_BORDERTITLE","Hinzufügen/Entfernen der Software bearbeiten"},
    {"CONFIGURESOFTWAREKEYMAP_LABEL","Hinzufügen/Entfernen der Software bearbeiten"},
    {"CONFIGURESOFTWAREKEYMAP_LABELDESCRIPTION","Hinzufügen/Entfernen der Software bearbeiten"},
    {"CONFIGURESOFTWAREKEYMAP_EDIT_BUTTON_DESCRIPTION","Hinzufügen/Entfernen der Software bearbeiten"},
    {"INCLUDEEXCLUDES_PANEL_NAME","Fenster für Einschlüsse und Ausschlüsse im Software-Inventar"},
    {"INCLUDEEXCLUDES_PANEL_DESCRIPTION","Fenster für Einschlüsse und Ausschlüsse im Software-Inventar"},
    {"INCLUDEDRIVES_LABEL","Lokale Laufwerke einschließen"},
    {"INCLUDEDRIVES_CONFIGLABEL","Eingeschlossene Laufwerke festlegen"},
    {"INCLUDEDRIVES_DESCRIPTION","Laufwerke im Software-Inventar einschließen"},
    {"INCLUDEDIRECTORIES_LABEL","Lokale Verzeichnisse einschließen"},
    {"INCLUDEDIRECTORIES_CONFIGLABEL","Bei der Absuche eingeschlossene Verzeichnisse festlegen"},
    {"INCLUDEDIRECTORIES_DESCRIPTION","Verzeichnisse für Software-Inventar einschließen"},
    {"INCLUDEFILEEXTENSIONS_LABEL","Erweiterungen lokaler Dateien einschließen"},
    {"INCLUDEFILEEXTENSIONS_DESCRIPTION","Erweiterungen lokaler Dateien für Software-Inventar einschließen"},
    {"EXCLUDEDRIVES_LABEL","Lokale Laufwerke ausschließen"},
    {"EXCLUDEDRIVES_CONFIGLABEL","Von der Absuche ausgeschlossene Laufwerke festlegen"},
    {"EXCLUDEDRIVES_DESCRIPTION","Laufwerke im Software-Inventar ausschließen"},
    {"EXCLUDEDIRECTORIES_LABEL","Lokale Verzeichnisse ausschließen"},
    {"EXCLUDEDIRECTORIES_CONFIGLABEL","Von der Absuche ausgeschlossene Verzeichnisse festlegen"},
    {"EXCLUDEDIRECTORIES_DESCRIPTION","Lokale Verzeichnisse bei Software-Inventar ausschließen"},
    {"EXCLUDEFILEEXTENSIONS_LABEL","Erweiterungen lokaler Dateien ausschließen"},
    {"EXCLUDEFILEEXTENSIONS_CONFIGLABEL","Ausgeschlossene Dateierweiterungen konfigurieren"},
    {"EXCLUDEFILEEXTENSIONS_DESCRIPTION","Dateinamenerweiterungen im Software-Inventar ausschließen"},
    {"EXCLUDESCANNEDPRODUCTS_LABEL","Abgesuchte Software ausschließen"},
    {"EXCLUDESCANNEDPRODUCTS_DESCRIPTION","Abgesuchte Software ausschließen"},
    {"EXCLUDEPRODUCTS_LABEL","Lokale Software ausschließen"},
    {"EXCLUDEPRODUCTS_CONFIGLABEL","Ausgeschlossene Software festlegen"},
    {"EXCLUDEPRODUCTS_DESCRIPTION","Software im Software-Inventar ausschließen"},
    //usage tab
    {"USAGE_PANEL_NAME","Konfigurationsfenster 'Software-Inventar - Speicherplatzauslastung'"},
    {"USAGE_PANEL_DESCRIPTION","Konfigurationsfenster 'Software-Inventar - Speicherplatzauslastung'"},
    {"DISKUSAGE_CHECKBOX_LABEL","Speicherplatzauslastung melden"},
    {"DISKUSAGE_CHECKBOX_LABEL_DESCRIPTION","Speicherplatzauslastung im Software-Inventar melden"},
    {"USAGEINCLUDEDRIVES_CONFIGLABEL","Verwendung konfigurieren: Laufwerke einschließen"},
    {"USAGEINCLUDEDIRS_CONFIGLABEL","Verwendung konfigurieren: Verzeichnisse einschließen"},
    {"USAGEINCLUDEFILEEXTENSIONS_CONFIGLABEL","Verwendung konfigurieren: Dateierweiterungen"},
    {"USAGEEXCLUDEDRIVES_CONFIGLABEL","Verwendung konfigurieren: Laufwerke ausschließen"},
    {"USAGEEXCLUDEDIRS_CONFIGLABEL","Verwendung konfigurieren: Verzeichnisse ausschließen"},
    {"USAGEIGNOREFILES_CONFIGLABEL","Verwendung konfigurieren: Dateien ausschließen"},
    //excludefiles page
    {"EXCLUDEFILES_LABEL","Lokale Dateien ausschließen"},
    {"EXCLUDEFILES_DESCRIPTION","Dateien im Software-Inventar ausschließen"},
    //alias page
    {"ALIAS_PANEL_NAME","Fenster für die Konfiguration von Aliasnamen für das Software-Inventar"},
    {"ALIAS_PANEL_DESCRIPTION","Fenster für die Konfiguration von Aliasnamen für das Software-Inventar"},
    {"MAXVER_INCLUDESOFTWARECONFIGLABEL","Software konfigurieren, bei der nur die höchsten Versionen gemeldet werden"},
    {"MAXVER_EXCLUDESOFTWARECONFIGLABEL","Software konfigurieren, bei der alle Versionen gemeldet werden"},
    {"ALIAS_PAGE_STATIC_TEXT","Ihre Aliase können hier konfiguriert werden."},
    {"VENDORNAMEALIAS_LABEL","Aliase für Herstellernamen bearbeiten"},
    {"VENDORNAMEALIAS_CONFIGLABEL","Herstellernamen-Aliase bearbeiten"},
    {"VENDORNAMEALIAS_DESCRIPTION","Alias für Herstellernamen im Software-Inventar"},
    {"PRODUCTNAMEALIAS_LABEL","Aliase für Softwarenamen bearbeiten"},
    {"PRODUCTNAMEALIAS_CONFIGLABEL","Softwarenamen-Aliase bearbeiten"},
    {"PRODUCTNAMEALIAS_DESCRIPTION","Alias für Produktnamen im Software-Inventar"},
    {"FILEINTERNALNAMEALIAS_LABEL","Alias für interne Dateinamen"},
    {"FILEINTERNALNAMEALIAS_DESCRIPTION","Alias für interne Dateinamen im Software-Inventar"},
    //exceptions
    {"EXCEPTIONS_PANEL_NAME","Fenster für die Konfiguration von Ausnahmen für das Software-Inventar"},
    {"EXCEPTIONS_PANEL_DESCRIPTION","Fenster für die Konfiguration von Ausnahmen für das Software-Inventar"},
    {"UNKNOWNAPPS_LABEL","Als unbekannte Software melden"},
    {"UNKNOWNAPPS_DESCRIPTION","Hier festgelegte Anwendungserweiterungen werden als unbekannte Software gemeldet."},
    {"IGNOREFILES_LABEL","Software ausschließen"},
    {"IGNOREFILES_DESCRIPTION","Hier festgelegte Software wird nicht als unbekannte Anwendung gemeldet"},
    {"PRODUCTSUITES_PANEL_NAME","Fenster \"Software-Suites konfigurieren\""},
    {"PRODUCTSUITES_PANEL_DESCRIPTION","Konfigurieren Sie die Software-Suites in diesem Fenster."},
    {"PRODUCTSUITES_LABEL","Software-Suites bearbeiten"},
    {"PRODUCTSUITES_LABELDESCRIPTION","Software-Suites bearbeiten"},
    {"PRODUCTSUITES__EDIT_BUTTON_DESCRIPTION","Konfiguration der Software-Suites ändern"},
    {"CONFIGUREDICTIONARY_MESSAGE","Softwarekonfigurationsmeldung"},
    {"SCANNEDAPPLICATIONSFOREXCLUDES_TITLE","Abgesuchte Software in Datenbank"},

     // Message Strings 
    {"ENTRY_UPDATED_SUCESSFULLY", "Das Softwarewörterbuch wurde erfolgreich aktualisiert.\n Die Felder für die neuen Einträge im Softwarewörterbuch müssen möglicherweise konfiguriert oder angepasst werden."},
    {"ENTRY_UPDATEDTOEXCLUDES_SUCESSFULLY","Die Tabelle \" Software ausschließen\" wurde erfolgreich aktualisiert.\nDie Felder der neuen Einträge müssen möglicherweise angepasst werden."},
    {"ENTRY_ALREADY_EXISTS", "Die ausgewählten Einträge sind im Softwarewörterbuch bereits vorhanden und werden daher nicht aktualisiert."},
    {"ENTRY_INVALID_RESTRICTEDXMLCHARACTERS","Dieser Eintrag beinhaltet nicht unterstützte XML-Zeichen und kann daher nicht in die Tabelle aufgenommen werden."},
    {"INVALID_NUMBERENTRY","Ungültiger nummerischer Wert\nGeben Sie in diesem Feld einen gültigen nummerischen Wert ein."},
    {"ENTRY_VALID_FILTEREDXMLCHARACTERS","Die Einträge wurden in die Tabelle aufgenommen, nachdem nach nicht unterstützten XML-Zeichen gefiltert wurde."},
    {"ENTRY_INVALID_MAXENTRY","Ungültiger Eintrag \n Dieser Eintrag darf maximal {0} Zeichen umfassen."},
    {"ENTRY_INVALID_FILEEXT","Ungültiger Eintrag für Dateierweiterung\n Der Eintrag der Dateierweiterung darf maximal {0} Zeichen umfassen."},
    {"ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS", "Ungültiger Eintrag für Dateinamen\n Der Eintrag für Dateinamen darf folgende Zeichen nicht enthalten\n \\ / : * ? \" < > |"},
    {"ENTRY_ALREADY_EXISTSINTABLE", "Ein ähnlicher oder ein Standardeintrag ist in der Tabelle bereits enthalten."},
    {"FILENAMEENTRY_ALREADY_EXISTSINTABLE", "In der Tabelle ist bereits ein Eintrag mit demselben Dateinamen enthalten."},
    {"ENTRY_FILENAME_NOTCONFIGURED", "Dateiname muss konfiguriert werden"},
    {"CONFIGURE_NEW_ENTRY", "Ein neuer Eintrag wird zu dieser Tabelle hinzugefügt.\nPassen Sie die Felder für diesen neuen Eintrag entsprechend an."},
    {"ENTRY_NOTCONFIGURED", "Die Felder für diesen Eintrag dürfen nicht leer sein und müssen konfiguriert werden."},
    {"ENTRY_PATHPATTERNSYSEXPAND_NOTCONFIGURED_CORRECTLY","Der Eintrag für den Mustertyp lautet sysexpandexp. \n Es muss ein Eintrag für die Plattform konfiguriert werden. "},
    {"ENTRY_PLATFORMREGEXP_MISMATCH","Ist die Eingabe für den Mustertyp ein regulärer Ausdruck, muss der Eintrag für die Plattform 'Beliebig' lauten."},
    {"ENTRY_MAYCAUSELARGEDATA","Die Konfiguration von Einträgen wie * führt möglicherweise dazu, \ndass vom Inventarabsucheprogramm große Datenmengen generiert werden."},
    {"ENTRY_INVALID_DATACHARACTERS","Ungültiger Eintrag für dieses Feld. Geben Sie für dieses Feld gültige Daten ein."},
    {"ENTRY_INVALID_MINSIZE","Die Mindestdateigröße darf nicht größer sein als die maximale Dateigröße."},
    {"ENTRY_INVALID_MAXSIZE","Die maximale Dateigröße darf nicht kleiner sein als die Mindestdateigröße."},
    {"QUIT_WARNING_MESSAGE","Einige Änderungen an dieser Tabelle wurden noch nicht gespeichert.\nMöchten Sie diese speichern?"},
    {"APPLY_WARNING_MESSAGE","Klicken Sie auf die Schaltfläche \"Anwenden\", \num die Änderungen an der Tabelle im Wörterbuch zu speichern. \nAnderenfalls werden die Änderungen verworfen."},
    
    //inventory service role panel strings
    {"INV_ACC_ROLE_PANEL_NAME","Fenster 'Inventarfunktion'"},
    {"INV_ACC_ROLE_PANEL_DESCRIPTION","Konfigurieren Sie die Funktion des Inventarservers in diesem Fenster."},
    {"INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME","Inventarserver-Funktion."},
    {"INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION","Wählen Sie die entsprechende Funktion."},
    {"INV_ACC_ROLE_PANEL_ROLE_CB_NAME","Auswahl der Inventarfunktion"},
    {"INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION","Bestimmen Sie die Funktion des Servers als Stamm, Zwischenserver oder Eigenständig."},
    {"INV_ACC_ROLE_PANEL_TIME_LABEL_NAME","Relevanzdatum der Absuchedaten"},
    {"INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION","Relevanzdatum der Absuchedaten eingeben."},
    {"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME","Textfeld 'Relevanzdatum der Absuchedaten'"},
    {"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION","Das Relevanzdatum der Absuchedaten auswählen"},
    {"INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME","Schaltfläche zum Durchsuchen für 'Relevanzdatum der Absuchedaten'"},
    {"INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION","Relevanzdatum/-uhrzeit der Absuchedaten mit 'Durchsuchen' auswählen"},
    {"INV_ACC_ROLE_PANEL_DB_LABEL_NAME","Bezeichnung 'Datenbankverbindung vorhanden'"},
    {"INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION","Aktivieren, um Datenbank auszuwählen."},
    
    //inventory service disable panel strings
    {"INV_ACC_DISABLE_PANEL_NAME","Fenster 'Konfiguration der Komplettabsuche'"},
    {"INV_ACC_DISABLE_PANEL_DESCRIPTION","Absuche deaktivieren oder Komplettabsuche für alle mit diesem Inventarserviceobjekt verbundenen Arbeitsstationen erzwingen."},
    
    {"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME","Kontrollkästchen 'Absuche der Arbeitsstationen aktivieren'"},
    {"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION","Diese Option aktivieren, um Arbeitsstationen abzusuchen."},
    
    {"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME","Kontrollkästchen 'Komplettabsuche starten'"},
    {"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION","Diese Option aktivieren, um eine Komplettabsuche aller Arbeitsstationen durchzuführen."},
   
    //Inventory browse button
    {"INV_BROWSE_TOOL_TIP","Durchsuchen"},
    
    //inventory policy remove links strings
    {"POLICY_MAIN_PANEL_NAME","Hauptfenster"},
    {"POLICY_MAIN_PANEL_DESCRIPTION","Löschen der Inventarservicerichtlinien-Verknüpfungen"},
    {"POLICY_MAIN_LABEL_NAME","Die Backlinks zur Roll-up-Richtlinie ändern"},
    {"POLICY_MAIN_LABEL_DESCRIPTION","Die Backlinks zur Roll-up-Richtlinie löschen"},
    {"POLICY_LINK_DEL_BUTTON_NAME","Schaltfläche 'Löschen'"},
    {"POLICY_LINK_DEL_BUTTON_DESCRIPTION","Die Richtlinienverknüpfungen löschen"},
    
    //strings for the generated General page
    
    {"DICT_PATH_STATIC_TEXT_NAME","Wörterbuchspeicherort"},
    {"DICT_PATH_STATIC_TEXT_DESCRIPTION","Dies ist der Ort, an dem die Wörterbücher gespeichert werden"},
	{"GEN_PAGE_CONF_DICT_STATIC_TEXT_L1","Die Wörterbücher können über diese Schaltfläche aufgerufen werden."},
	{"GEN_PAGE_CONF_DICT_STATIC_TEXT_L2","Sie können Einträge anzeigen sowie benutzerdefinierte Datensätze bearbeiten und einfügen."},
	{"GEN_PAGE_CONF_DICT_STATIC_TEXT_L3","benutzerdefinierte Datensätze bearbeiten und einfügen."},	
	
  };
  /**
   * ListResourceBundle calls this protected method when it first needs the lookup table, and it
   * builds its own map from the pairs returned. Lookups after that read the map and do not call
   * this method again for the same bundle instance. The method takes no arguments and does no
   * locale checks, because the choice of German text is made entirely by the class name during
   * bundle resolution. Changing the visibility or signature would stop it from overriding the
   * abstract superclass method.
   */
  protected java.lang.Object[][] getContents()
  {
    // Returns the one static array shared by all instances on every call, with no copy made in
    // this method. Two values, CONFIGUREDICTIONARYAT_TITLE and ENTRY_INVALID_MAXENTRY, contain the
    // placeholder {0}. If such a value is passed to java.text.MessageFormat, the placeholder is
    // replaced by the first argument. For example, ENTRY_INVALID_MAXENTRY formatted with 255 reads
    // "... maximal 255 Zeichen umfassen." Single quotes act as quoting characters in MessageFormat
    // patterns, so adding an apostrophe to either of these two values would change what the
    // formatted text shows.
    return m_contents;
  }
}
