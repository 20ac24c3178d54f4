/*
 * Holds the German texts for the imaging policy property pages (image selection rules, IP
 * configuration, IP assignment log, upload restrictions and Windows networking), the rule dialog's
 * operators and hardware attribute names, and a bold 12-point dialog font.
 * ResourceBundle.getBundle chooses this class for a German locale from the _de suffix and falls
 * back to the parent bundle for any key not listed. getContents exposes the one static table,
 * which the base class indexes by key on the first lookup.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

/**
 * Must remain public and instantiable without arguments, since getBundle builds it reflectively.
 * Its keys, and their order, are the same as in the Spanish variant, so both locales answer the
 * same lookups.
 */
public class ZENImgImagingPolicyResourceBundle_de extends java.util.ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when the first key is requested from this bundle and copies
	 * the rows into a hash map. The array is therefore read only that once per bundle instance,
	 * and later lookups go to the map.
	 */
	public java.lang.Object[][] getContents()
	{
		// Hands back the static array itself rather than a copy; it is the same object for every
		// instance of this class.
		return contents;
	}

	/**
	 * Rows are {key, value} pairs matched by exact, case-sensitive string equality. RES_IP_ADDRESS
	 * occurs twice. When the map is built, the later row replaces the earlier one, and both carry
	 * the same text, so lookups see a single value. The numeric operator texts such as ">=" and
	 * "<>" stay as symbols in every locale. DIALOG_FONT holds a java.awt.Font, so callers need
	 * getObject and a cast; getString on that key throws ClassCastException. A null key or value
	 * would throw NullPointerException when the table is loaded.
	 */
	private static final java.lang.Object[][] contents = {
		{"zenimgWorkstationImage", "Arbeitsstations-Image"},
		{"zenimgWorkstationPolicy", "Arbeitsstations-Imaging-Richtlinien"},
		{"zenimgServerPolicy", "Imaging-Server-Richtlinie"},
		//GUI Strings
		{"RES_CANCEL", "Abbrechen"},
		{"RES_OK", "OK"},
		{"RES_REMOVE", "Entfernen"},
		{"RES_ADD", "Hinzufügen"},
		{"RES_ADD_RANGE", "Bereich hinzufügen"},
		{"RES_HELP", "Hilfe"},
		{"RES_DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
		{"RES_ADD_ONS_ADD_BUTTON", "Hinzufügen..."},
		{"RES_MODIFY", "Ändern..."},
		{"RES_ADD_ONS_REMOVE_BUTTON", "Entfernen"},
		// Image Selection Rules page strings
		{"RES_IMAGE_SEL_PAGE_TAB", "Image-Auswahl"},
		{"RES_IMAGE_SEL_FILE_PAGE_MENU", "Regeln"},
		{"RES_IMAGE_SEL_FILE_PAGE_NAME", "Regeln"},
		{"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "Konfiguration der Image-Auswahlattribute der Richtlinien"},
		{"RES_IMAGE_SEL_FILES_LABEL", "Image-Auswahlregeln werden in dieser Reihenfolge angewendet:"},
		{"RES_IMAGE_SEL_ADD_BUTTON", "Hinzufügen..."},
		{"RES_IMAGE_SEL_REMOVE_BUTTON", "Entfernen"},
		{"RES_IMAGE_SEL_PROPERTIES_BUTTON", "Eigenschaften"},
		{"RES_IMAGE_SEL_MOVEUP_BUTTON", "Nach oben"},
		{"RES_IMAGE_SEL_MOVEDOWN_BUTTON", "Nach unten"},
		{"RES_RULE_COLUMN_HEADER", "Regel"},
		{"RES_IMAGE_COLUMN_HEADER", "Grafik"},
		{"RES_FORCE_BASE_LABEL", "Basis-Image auf Arbeitsstation erzwingen, auch wenn es dem letzten Basis-Image dieser Arbeitsstation entspricht"},

		// IP configuration page strings
		{"RES_IP_CONFIG_PAGE_MENU", "IP-Konfiguration"},
		{"RES_IP_CONFIG_PAGE_NAME", "IP-Konfiguration"},
		{"RES_IP_CONFIG_PAGE_DESCRIPTION", "Konfiguration der IP-Information für Image-Arbeitsstationen mit diesen Richtlinien"},

		// IP assignment page strings
		{"RES_IP_ASSIGNED_PAGE_MENU", "IP-Zuordnungsprotokoll"},
		{"RES_IP_ASSIGNED_PAGE_NAME", "IP-Zuordnungsprotokoll"},
		{"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "Die verwendeten IP-Adressen anzeigen"},

		// Upload paths page strings
		{"RES_UPLOAD_PATHS_PAGE_TAB", "Sicherheit"},
		{"RES_UPLOAD_PATHS_PAGE_MENU", "Heraufladebeschränkungen"},
		{"RES_UPLOAD_PATHS_PAGE_NAME", "Heraufladebeschränkungen"},
		{"RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "Beschränkungen bei heraufzuladenden Images auf Proxy-Server konfigurieren"},

		// Windows Network configuration page strings
		{"RES_IMAGE_SAFE_DATA_PAGE_TAB", "Image-sichere Daten"},
		{"RES_NETWORK_CONFIG_PAGE_MENU", "Windows-Netzwerke"},
		{"RES_NETWORK_CONFIG_PAGE_NAME", "Windows-Netzwerke"},
		{"RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Windows-Netzwerkeinstellungen konfigurieren"},
		{"RES_NETBIOS_LABEL", "Computername-Präfix:"},
		{"RES_MEMBER_OF_LABEL", "Rechner als Mitglied der folgenden Arbeitsgruppe festlegen:"},
		{"RES_DOMAIN", "Domäne"},
		{"RES_WORKGROUP", "Arbeitsgruppe"},
		{"RES_OVERWRITE_LABEL", "Imaging beim Heraufladen das Überschreiben bestehender Dateien ermöglichen"},
		{"RES_RESTRICT_UPLOAD", "Heraufladen auf folgende Verzeichnisse beschränken:"},
		{"RES_UPLOAD_PATH_DLG_LABEL", "Heraufladen von Images in folgende Verzeichnisse des ZENworks Imaging-Servers ermöglichen:"},
		{"RES_UPLOAD_PATH_DLG_TITLE", "Image-Heraufladepfad:"},

		// Image Selection Rule Dialog strings
		{"RES_OPERATOR_AND", "UND"},
		{"RES_OPERATOR_OR", "ODER"},
		{"RES_OPERATOR_END", "   "},
		{"RES_OPERATOR_CONTAINS", "enthält"},
		{"RES_OPERATOR_NOT_CONTAINS", "enthält nicht"},
		{"RES_OPERATOR_STARTS_WITH", "beginnt mit"},
		{"RES_OPERATOR_EQUAL", "Gleich"},
		{"RES_OPERATOR_NUM_EQ", "="},
		{"RES_OPERATOR_NUM_NE", "<>"},
		{"RES_OPERATOR_NUM_GT", ">"},
		{"RES_OPERATOR_NUM_GE", ">="},
		{"RES_OPERATOR_NUM_LT", "<"},
		{"RES_OPERATOR_NUM_LE", "<="},
		{"RES_USE_THIS_IMAGE", "Dieses Image verwenden:"},
		{"RES_CRITERIA_MET", "wenn folgende Bedingungen erfüllt sind:"},
		{"RES_OK_BUTTON_TEXT", "OK"},
		{"RES_CANCEL_BUTTON_TEXT", "Abbrechen"},

		// The following are part of image selection rule dialog
		// which is part of java snapin.
		{"RES_CHIPSET", "Chipsatz"},
		{"RES_VIDEO", "Video"},
		{"RES_NETWORK", "Netzwerk"},
		{"RES_SOUNDCARD", "Soundkarte"},
		{"RES_DISK_CONTROLLER", "Festplatten-Controller"},
		{"RES_MAC_ADDRESS", "MAC-Adresse"},
		{"RES_IP_ADDRESS", "IP-Adresse"},
		{"RES_DISK_SIZE", "Festplattengröße"},
		{"RES_RAM", "RAM"},
		{"RES_MEGABYTES", "MB"},
		{"RES_IMAGE_SEL_DLG_PROP_CAPTION", "Eigenschaften von Image-Auswahlregeln"},
		{"RES_IMAGE_SEL_DLG_NEW_CAPTION", "Neue Image-Auswahlregel"},
		{"RES_IP_ADDRESS","IP-Adresse"},
		{"RES_IP_ADDRESS_LABEL","IP-Adresse:"},
		{"RES_IP_ADDRESSES_LABEL", "IP-Adressen:"},
		{"RES_IP_ADDRESS_START_LABEL", "IP-Anfangsadresse:"},
		{"RES_IP_ADDRESS_END_LABEL", "IP-Endadresse:"},
		{"RES_ASSIGNED_ADDRESSES", "Zugeordnete IP-Adressen:"},
		{"RES_ADD_IP_CAPTION", "IP-Adresse hinzufügen"},
		{"RES_ADD_IP_RANGE_CAPTION", "IP-Adressbereich hinzufügen"},
		{"RES_USE_DHCP", "IP-Adresse über DHCP abrufen"},
		{"RES_USE_STATIC", "IP-Adresse angeben"},
		{"RES_SUBNET_MASK", "Teilnetzmaske:"},
		{"RES_GATEWAY", "Standard-Gateway:"},
		{"RES_SUBNET_MASK_UNCOMPLETED", "Der Teilnetzmaske fehlen ein oder mehrere Volumes."},
		{"RES_SUBNET_MASK_CAPTION", "Teilnetzmaske"},
		{"RES_GATEWAY_UNCOMPLETED", "Der Standard-Gateway-Adresse fehlen ein oder mehrere Volumes."},
		{"RES_GATEWAY_CAPTION", "Standard-Gateway"},
		{"RES_IPADDRESS_UNCOMPLETED", "Es wurde keine IP-Adresse zur Zuweisung angegeben."},
		{"RES_IPADDRESS_CAPTION", "IP-Adressen"},
		{"RES_RULE_DESCRIPTION", "Regelbeschreibung:"},
		{"DIALOG_FONT", new java.awt.Font("Dialogfeld", java.awt.Font.BOLD, 12)}
	};
}
