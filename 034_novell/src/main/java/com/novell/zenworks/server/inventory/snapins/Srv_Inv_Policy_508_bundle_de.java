package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * German (de) strings for the server inventory policy screens. ResourceBundle.getBundle finds this
 * class only by its name, which is the base name Srv_Inv_Policy_508_bundle plus the "_de" locale
 * suffix, in this package. Renaming or moving the class makes German lookups fall back to the
 * parent bundle. getBundle creates the class through reflection, so it must stay public and keep
 * its implicit no-argument constructor.
 */
public class Srv_Inv_Policy_508_bundle_de extends ListResourceBundle {
	
	/**
	 * Each row is a {key, value} pair. The key must be a String and is the name the UI passes to
	 * getString, so a key must be spelled the same in every locale's bundle; only the value is
	 * translated. Lookup is by key, so the order of rows and the comment groups have no effect,
	 * and the ROLLUP description can come before its name. A duplicate key leaves only one of its
	 * values reachable. A key left out here is looked up in the parent bundle, and getString
	 * throws MissingResourceException if no bundle in the chain has it. A null key or value makes
	 * ListResourceBundle throw NullPointerException when it first loads this table. In a Java
	 * string literal, \' is the same as a plain apostrophe, so "Schaltfläche \'OK\'" displays with
	 * ordinary quote marks.
	 */
	private static final Object[][] m_contents = {
			
        /* SIP Card Tab Pane screen */
        { "SIP_TABBED_PANE_NAME", "Haupt-Teilfenster mit Registerkarten für Serverinventarrichtlinie" }, // name
        { "SIP_TABBED_PANE_DESCRIPTION", "Enthält Hauptfenster zur Konfiguration der Inventarrichtlinie" }, // description

        /* SIP ISO Selection Panel */
        { "SIP_SERVER_DN_PANEL_NAME", "Feld \'Arbeitsstationsserver-DN\'" }, // name
        { "SIP_SERVER_DN_PANEL_DESCRIPTION", "Inventarserviceobjekt konfigurieren, mit dem die Arbeitsstationen verbunden sind." }, // description
        
        /* SIP ISO TextField */
        { "SIP_SERVER_TF_NAME", "Inventarserviceobjekt-DN." }, // name
        { "SIP_SERVER_TF_DESCRIPTION", "Bestimmen Sie den mit der Arbeitsstation verbundenen Inventarservice-DN durch Auswählen oder Eingabe." }, // description
        
        /* SIP ISO TextArea */
        { "SIP_SERVER_TA_NAME", "Beschreibung des Inventarserviceobjekts" }, // name
        { "SIP_SERVER_TA_DESCRIPTION", "Bestimmen Sie den mit der Arbeitsstation verbundenen Inventarservice-DN durch Auswählen oder Eingabe." }, // description

        /* SIP ISO Browse Icon */
        { "SIP_BROWSE_ICON_NAME", "Symbol \'Durchsuchen\'" }, // name
        { "SIP_BROWSE_BUTTON_LABEL", "Durchsuchen" }, // label
        { "SIP_BROWSE_ICON_DESCRIPTION", "Inventarserviceobjekt auswählen" }, // description
        { "SIP_BROWSE_ICON_TOOLTIP", "Inventarserviceobjekt auswählen" }, // tooltip
        
        /* SIP ISO Browse Button */
        { "SIP_BROWSE_BUTTON_NAME", "Schaltfläche \'Durchsuchen\'" }, // name
        { "SIP_BROWSE_BUTTON_DESCRIPTION", "Inventarserviceobjekt auswählen" }, // description

        /* SIP ISO Combo Box */
        { "SIP_COMBO_NAME", "Kombinationsfeld \'IP-Adresse\'" }, // name
        { "SIP_COMBO_DESCRIPTION", "Kombinationsfeld mit den möglichen IP-Adressen des Inventarservers." }, // description

        /* SIP ISO IP Select Label */
        { "SIP_IP_LABEL_NAME", "IP-Adresse auswählen" }, // name
        { "SIP_IP_LABEL_DESCRIPTION", "Wählen Sie die IP-Adresse des Inventarservers." }, // description
        
     	/* SIP Scheduler Full Scan Panel */
        { "SIP_SCHD_FULLSCAN_PANEL_NAME", "Teilfenster für Zeitplanung der Komplettabsuche" }, // name
        { "SIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "Konfiguration der Zeitplaneinstellungen für Komplettabsuche" }, // description
        
        /* SIP Full Scan Label */
        { "SIP_FULLSCAN_LB_NAME", "Die Zeitplaneinstellungen für die Komplettabsuche konfigurieren" }, // name
        { "SIP_FULLSCAN_LB_DESCRIPTION", "Zeitplankonfiguration für Komplettabsuche" }, // description
        
        /* SIP Full Scan Button */
        { "SIP_FULLSCAN_BUTTON_NAME", "Schaltfläche \'Komplettabsuche\'" }, // name
        { "SIP_FULLSCAN_BUTTON_DESCRIPTION", "Zeitplankonfiguration für Komplettabsuche" }, // description

        /* SIP General Panel */
         { "SIP_GENERAL_PANEL_NAME", "Fenster \'Serverinventar: Allgemein\'" }, // name
         { "SIP_GENERAL_PANEL_DESCRIPTION", "Allgemeine Eigenschaften konfigurieren" }, // description

    	/* SIP Software Scan Enable Panel */
         { "SIP_ENABLE_SCAN_PANEL_NAME", "Feld \'Software-Absuche aktivieren\'" }, // name
         { "SIP_ENABLE_SCAN_PANEL_DESCRIPTION", "Die Software-Absuche kann aktiviert/deaktiviert werden" }, // description
         
         /* SIP Software Scan Check Box */
         { "SIP_SWSCAN_CHK_BOX_NAME", "Kontrollkästchen \'Software-Absuche\'" }, // name
         { "SIP_SWSCAN_CHK_BOX_DESCRIPTION", "Software-Absuche aktivieren/deaktivieren" }, // description
         
         /* SIP Software Scan Text Field */
         { "SIP_SWSCAN_TF_NAME", "Textfeld \'Software-Absuche\'" }, // name
         { "SIP_SWSCAN_TF_DESCRIPTION", "Liste der abzusuchenden Software-Anwendungen anpassen" }, // description
         
         /* SIP Policy Editor Button */
         { "SIP_SW_SCAN_POLICY_BUTTON_NAME", "Editor für benutzerdefinierte Absuchen" }, // name
         { "SIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "Software-Inventar anpassen" }, // description

		 /* SIP Main Panel */
         { "SIP_MAIN_PANEL_NAME", "Hauptfenster für Serverinventarrichtlinie" }, // name
         { "SIP_MAIN_PANEL_DESCRIPTION", "Inventarrichtlinie für Arbeitsstationen konfigurieren" }, // description
         
         /* SIP Hardware Scan Panel */
         { "SIP_HW_PANEL_NAME", "Fenster für Konfiguration der Hardwaresuche" }, // name
         { "SIP_HW_PANEL_DESCRIPTION", "Anpassen der Hardwaresuche " }, // description
         
         /* SIP Custom Attribute Button */
         { "SIP_HW_CUSTOM_ATTR_BUTTON_NAME", "Editor für benutzerdefinierte Attribute" }, // name
         { "SIP_HW_CUSTOM_ATTR_DESCRIPTION", "Benutzerdefinierte Attribute zur Absuche hinzufügen" }, // description
         
         /* SIP HW DMI Scan Check Box */
         { "SIP_HWSCAN_DMI_CHK_BOX_NAME", "DMI-Absuche" }, // name
         { "SIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "DMI-Absuche aktivieren bzw. deaktivieren" }, // description
         
         /* SIP HW WMI Scan Check Box */
         { "SIP_HWSCAN_WMI_CHK_BOX_NAME", "WMI-Absuche" }, // name
         { "SIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "WMI-Absuche aktivieren bzw. deaktivieren" }, // description
         
         /* SIP HW Custom Scan Check Box */
         { "SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "Benutzerdefinierte Absuche" }, // name
         { "SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "Benutzerdefinierte Absuche aktivieren bzw. deaktivieren" }, // description
         
         /* SIP HW Probe Check Box */
         { "SIP_HWSCAN_PROBE_CHK_BOX_NAME", "Probe" }, // name
         { "SIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "Probe wird standardmäßig ausgeführt" }, // description
         
         /* SIP SW Scan Product Identification Check Box */
         { "SIP_SWSCAN_PRDID_CHK_BOX_NAME", "Produktidentifikationsabsuche" }, // name
         { "SIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Produktidentifikationsabsuche aktivieren bzw. deaktivieren" }, // description
        
         /* SIP SW Scan Full Path Check Box */
         { "SIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Vollständige Pfadabsuche" }, // name
         { "SIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Vollständige Pfadabsuche der ausführbaren Produktdatei aktivieren bzw. deaktivieren." }, // description
         
         /* SIP SW Scan File Location Check Box */
         { "SIP_SWSCAN_FILELOCN_CHK_BOX_NAME", "Dateistandort-Absuche" }, // name
         { "SIP_SWSCAN_FILELOCN_CHK_BOX_DESCRIPTION", "Dateistandortabsuche aktivieren bzw. deaktivieren" }, // description
         
         /* SIP Custom Scan Exe Label */
         { "SIP_HWSCAN_CUSTOM_LB_NAME", "Name der ausführbaren Datei für benutzerdefinierte Absuche" }, // name
         { "SIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "Geben Sie den Namen der ausführbaren Datei für die benutzerdefinierte Absuche ein." }, // description
         
         /* SIP Custom Scan Exe Text Field */
         { "SIP_HWSCAN_CUSTOM_TF_NAME", "Name der ausführbaren Datei für benutzerdefinierte Absuche" }, // name
         { "SIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "Geben Sie den Namen der ausführbaren Datei für die benutzerdefinierte Absuche ein." }, // description
         
         /* SIP SW File scan Button  */
         { "SIP_SW_FILE_SCAN_BUTTON_NAME", "Dateiabfrage" }, // name
         { "SIP_SW_FILE_SCAN_BUTTON_DESCRIPTION", "Geben Sie den Dateinamen für die Absuche ein" }, // description

         /* SIP INI OK button  */
         { "SIP_INI_OK_NAME", "Schaltfläche \'OK\'" }, // name
         { "SIP_INI_OK_DESCRIPTION", "Die Dateiinformationen in der Datenbank speichern" }, // description
         
         /* SIP INI Import button  */
         { "SIP_INI_IMPORT_NAME", "Schaltfläche \'Importieren\'" }, // name
         { "SIP_INI_IMPORT_DESCRIPTION", "Dateiinformationen importieren" }, // description
         
         /* SIP INI Export button  */
         { "SIP_INI_EXPORT_NAME", "Schaltfläche \'Exportieren\'" }, // name
         { "SIP_INI_EXPORT_DESCRIPTION", "Dateiinformationen exportieren" }, // description
         
         /* SIP INI Help button  */
         { "SIP_INI_HELP_NAME", "Schaltfläche \'Hilfe\'" }, // name
         { "SIP_INI_HELP_DESCRIPTION", "Hilfe aufrufen." }, // description
         
         /* SIP INI panel  */
         { "SIP_INI_PANEL_NAME", "INI-Editor-Fenster" }, // name
         { "SIP_INI_PANEL_DESCRIPTION", "Bearbeitung der INI-Dateien" }, // description
         
         /* SIP INI TA  */
         { "SIP_INI_TA_NAME", "Textbereich" }, // name
         { "SIP_INI_TA_DESCRIPTION", "Textbereich für Dateibearbeitung" }, // description
         
         /* SIP Inventry service Object Label  */
         { "SIP_ISO_LB_NAME", "Inventarserviceobjekt-DN" }, // name
         { "SIP_ISO_LB_DESCRIPTION", "Geben Sie den DN des Inventarserviceobjekts ein." }, // description
         
         /* SIP inventory Policy Main page  */
         { "SIP_MAIN_PAGE_LB_NAME", "Einstellungen für die Serverinventarrichtlinie konfigurieren" }, // name
         { "SIP_MAIN_PAGE_LB_DESCRIPTION", "Die Serverinventarrichtlinie konfigurieren" }, // description
         
         /* SIP IP Text Field */
         { "PROXY_IP_TF_NAME", "Proxyserver-IP-Adresse" }, // name
         { "PROXY_IP_TF_DESCRIPTION", "Textfeld \'Proxyserver-IP-Adresse\'" }, // description
         
         /* SIP Port Text Field */
         { "PROXY_PORT_TF_NAME", "Proxyserveranschluss" }, // name
         { "PROXY_PORT_TF_DESCRIPTION", "Textfeld \'Proxyserveranschluss\'" }, // description
  
         /* Roll Up panel desription */
         { "ROLLUP_PROXY_PANEL_DESCRIPTION", "Einstellungen für den Proxyserver konfigurieren" }, // description
         { "ROLLUP_PROXY_PANEL_NAME", "Proxyserverkonfiguration" }, // name
   	
	};

	/**
	 * ListResourceBundle calls this on the first lookup and builds its key table from the result.
	 * Keys and values are therefore fixed once a bundle instance has been used.
	 */
	protected Object[][] getContents() {
		// Every instance returns the same static array, so all instances of this bundle share one
		// set of German strings.
		return m_contents;
	}

}
