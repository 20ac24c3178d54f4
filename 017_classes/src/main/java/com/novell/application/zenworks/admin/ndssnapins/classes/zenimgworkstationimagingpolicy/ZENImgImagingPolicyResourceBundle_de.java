/*
 * Supplies German text for an imaging policy's property pages, rule dialogs and IP, DNS, upload,
 * multicast and workstation-creation settings as a key-to-value table. Java's ResourceBundle
 * machinery selects this class for a German locale through its _de suffix. getContents hands one
 * static array to ListResourceBundle, which copies the pairs into its own lookup table on first
 * use, and callers then fetch values by key. Every value is a String except DIALOG_FONT, which
 * maps to an AWT Font, so that key must be read with getObject rather than getString. Keys not
 * found here are looked up in the parent bundles that ResourceBundle.getBundle links in for the
 * same base name.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Imaging Policy Resource Values
 */
public class ZENImgImagingPolicyResourceBundle_de extends ListResourceBundle
{
	/**
	 * Called by ListResourceBundle rather than by application code: the first key lookup or key
	 * listing triggers it. Each returned pair is then loaded into a map, with the key at index 0
	 * and the value at index 1, so every inner array needs both elements and a String key first.
	 * Later lookups consult that map, not this method, so it normally runs once per bundle
	 * instance.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// reads the same pairs. A change made to the array after a bundle has built its lookup map
		// would not reach values that bundle already holds.
		return contents;
	}

	/**
	 * The key RES_IP_ADDRESS appears twice, both times with the same text. Loading into the map
	 * lets a later pair replace an earlier one, so the second entry is the one kept, and lookups
	 * get the same result either way. An ampersand inside a label, as in Entfe&rnen, is stored as
	 * part of the value, and any handling of it is left to the code that reads the value. Values
	 * wrapped in <html> carry their font markup inline. RES_OPERATOR_END holds three spaces rather
	 * than an empty string. The DIALOG_FONT Font is built once, during class initialization, and
	 * every lookup shares that one object.
	 */
	static private final Object[][] contents =
	{
	
		// Action Strings
		{	"RES_CANCEL", "Abbrechen"},
		{       "RES_OK", "OK"},
		{	"RES_REMOVE", "Entfe&rnen"},
		{	"RES_ADD", "Hinzu&fügen"},
		{	"RES_ADD_RANGE", "B&ereich hinzufügen"},
		{	"RES_HELP","&Hilfe"},
		
		{	"RES_DATA_NOT_SAVED",
			"Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
		{	"RES_ADD_ONS_ADD_BUTTON","Hinzufügen..."},
		{	"RES_MODIFY","&Bearbeiten..."},
		{	"RES_ADD_ONS_REMOVE_BUTTON","Entfernen"},
		
		{ "RES_WORK_TO_DO_PAGE_TAB","Work To Do" },
		
		{	"RES_IMAGE_SEL_FILE_PAGE_MENU","Regeln"},
		{	"RES_IMAGE_SEL_FILE_PAGE_NAME","Regeln"},
		{	"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION","Konfiguration der Image-Auswahlattribute der Richtlinien"},
		{	"RES_IMAGE_SEL_FILES_LABEL","&Regeln werden in der hier angegebenen Reihenfolge überprüft:"},

		{	"RES_IMAGE_SEL_ADD_BUTTON","Hin&zufügen..."},
		{	"RES_IMAGE_SEL_REMOVE_BUTTON","Entfe&rnen"},
		{	"RES_IMAGE_SEL_PROPERTIES_BUTTON","Ei&genschaften"},
		{	"RES_IMAGE_SEL_MOVEUP_BUTTON","Nach &oben"},
		{	"RES_IMAGE_SEL_MOVEDOWN_BUTTON","Nach &unten"},
		{	"RES_RULE_COLUMN_HEADER","Regel"},
		{	"RES_IMAGE_COLUMN_HEADER","Grafik"},
		{	"RES_IMAGE_PREBOOT_ONLY_HEADER","Nur Preboot"},
		{	"RES_FORCE_BASE_LABEL","<html><font face='Arial' size='-1'>&ZENworks-Basisimage auf Computer erzwingen, auch wenn es dem letzten Image dieses Computers entspricht</font></html>"},
		{	"RES_IMAGE_SEL_WORKSTATION_MSG","<html><font face='Arial' size='-1'>Die Einstellungen auf dieser Seite werden für Computer verwendet, in deren Image-sicheren Daten ein Arbeitsstationsobjekt gespeichert ist.</font></html>"},
		{	"RES_IMAGE_SEL_SERVER_MSG","<html><font face='Arial' size='-1'>Die Einstellungen auf dieser Seite werden für Computer verwendet, in deren Image-sicheren Daten ein Serverobjekt gespeichert ist.</font></html>"},
		{	"RES_IMAGE_SEL_NO_IDENTITY_MSG",
			"<html><font face='Arial' size='-1'>Die Einstellungen auf dieser Seite werden für Computer verwendet, in deren Image-sicheren Daten kein Arbeitsstationsobjekt gespeichert ist.</font></html>"},
		
		{	"RES_IP_CONFIG_PAGE_MENU","IP-Konfiguration"},
		{	"RES_IP_CONFIG_PAGE_NAME","IP-Konfiguration"},
		{	"RES_IP_CONFIG_PAGE_DESCRIPTION","Konfiguration der IP-Information für Image-Arbeitsstationen mit diesen Richtlinien"},
		
		{ "RES_IP_ASSIGNED_PAGE_MENU","IP-Zuordnungsprotokoll" },
		{ "RES_IP_ASSIGNED_PAGE_NAME","IP-Zuordnungsprotokoll" },
		{ "RES_IP_ASSIGNED_PAGE_DESCRIPTION","Die verwendeten IP-Adressen anzeigen" },
		
		{	"RES_DNS_PAGE_MENU","DNS-Einstellungen"},
		{	"RES_DNS_PAGE_NAME","DNS-Einstellungen"},
		{	"RES_DNS_PAGE_DESCRIPTION","Konfiguration der DNS-Informationen für Image-Arbeitsstationen mit diesen Richtlinien"},
		{ "RES_ADD_NAME_SERVER_CAPTION","Namenserver hinzufügen" },
		{ "RES_NAME_SERVER_CAPTION","Namenserver" },
		{	"RES_DNS_SUFFIX_LABEL","DNS-&Suffix:"},
		{	"RES_NAME_SERVER_LABEL","&Namenserver:"},
		
		{ "RES_UPLOAD_PATHS_PAGE_TAB","Sicherheit" },
		{ "RES_UPLOAD_PATHS_PAGE_MENU","Heraufladebeschränkungen" },
		{ "RES_UPLOAD_PATHS_PAGE_NAME","Heraufladebeschränkungen" },
		{ "RES_UPLOAD_PATHS_PAGE_DESCRIPTION","Beschränkungen beim Heraufladen von Images auf die ZENworks Imaging-Server konfigurieren" },
		
		{ "RES_IMAGE_SAFE_DATA_PAGE_TAB","Image-sichere Daten" },
		
		{	"RES_NETWORK_CONFIG_PAGE_MENU","Windows-Netzwerke"},
		{	"RES_NETWORK_CONFIG_PAGE_NAME","Windows-Netzwerke"},
		{	"RES_NETWORK_CONFIG_PAGE_DESCRIPTION","Windows-Netzwerkeinstellungen konfigurieren"},
		{	"RES_NETBIOS_LABEL","Präfi&x des Computernamens:"},
		{	"RES_MEMBER_OF_LABEL","Rechner als Mitglied der folgenden &Arbeitsgruppe festlegen:"},
		{	"RES_DOMAIN","Domäne"},
		{	"RES_WORKGROUP","Arbeitsgruppe"},
		{	"RES_OVERWRITE_LABEL","Imaging beim Heraufladen das Ü&berschreiben bestehender Dateien ermöglichen"},
		{	"RES_RESTRICT_UPLOAD","&Heraufladen nur für folgende Verzeichnisse zulassen:"},
		{	"RES_UPLOAD_PATH_DLG_LABEL","Her&aufladen von Images in folgende Verzeichnisse des ZENworks Imaging-Servers ermöglichen:"},
		{ "RES_UPLOAD_PATH_DLG_TITLE","Image-Heraufladepfad" },

// Strings for filter properties
		{ "RES_OPERATOR_AND","UND" },
		{ "RES_OPERATOR_OR","ODER" },
		{ "RES_OPERATOR_END","   " },
		{ "RES_OPERATOR_CONTAINS","enthält" },
		{ "RES_OPERATOR_NOT_CONTAINS","enthält nicht" },
		{ "RES_OPERATOR_STARTS_WITH","beginnt mit" },
		{ "RES_OPERATOR_EQUAL","gleich" },
		{ "RES_OPERATOR_NUM_EQ","=" },
		{ "RES_OPERATOR_NUM_NE","<>" },
		{ "RES_OPERATOR_NUM_GT",">" },
		{ "RES_OPERATOR_NUM_GE",">=" },
		{ "RES_OPERATOR_NUM_LT","<" },
		{ "RES_OPERATOR_NUM_LE","<=" },
		{	"RES_USE_THIS_IMAGE","Dieses Image verwenden:"},
		{	"RES_USE_THIS_PREBOOT_WORK","Dieses Preboot-Arbeitsobjekt verwenden:"},
		{	"RES_CRITERIA_MET","wenn folgende Bedingungen erfüllt sind:"},
		{	"RES_CRITERIA_MET_2","Computer einschließen, die folgende Kriterien erfüllen:"},
		{	"RES_OK_BUTTON_TEXT","OK"},
		{	"RES_CANCEL_BUTTON_TEXT","Abbrechen"},
		
		{ "RES_CHIPSET","CPU" },
		{ "RES_VIDEO","Video" },
		{ "RES_NETWORK","Netzwerk" },
		{ "RES_SOUNDCARD","Soundkarte" },
		{ "RES_DISK_CONTROLLER","Festplatten-Controller" },
		{ "RES_MAC_ADDRESS","MAC-Adresse" },
		{ "RES_IP_ADDRESS","IP-Adresse" },
		{ "RES_DISK_SIZE","Festplattengröße" },
		{ "RES_RAM","RAM" },
		{ "RES_MEGABYTES","MB" },
		{ "RES_BIOS_ASSET","BIOS-Inventarnummer" },
		{ "RES_BIOS_SERIAL","BIOS-Seriennummer" },
		{ "RES_IMAGE_SEL_DLG_PROP_CAPTION", "Eigenschaften der Image-Auswahlregeln" },
		{ "RES_IMAGE_SEL_DLG_NEW_CAPTION", "Neue Image-Auswahlregel" },

// Strings for IP tab
		{ "RES_IP_ADDRESS", "IP-Adresse" },
	    { "RES_IP_ADDRESS_LABEL", "&IP-Adresse:" },
	    { "RES_IP_ADDRESSES_LABEL", "&IP-Adressen:" },
	    { "RES_IP_ADDRESS_START_LABEL", "IP-&Anfangsadresse:" },
	    { "RES_IP_ADDRESS_END_LABEL", "IP-&Endadresse:" },
	    { "RES_ASSIGNED_ADDRESSES", "Zugeordnete &IP-Adressen:" },
	    { "RES_ADD_IP_CAPTION", "IP-Adresse hinzufügen" },
	    { "RES_ADD_IP_RANGE_CAPTION", "IP-Adressbereich hinzufügen" },
		{ "RES_USE_DHCP","IP-Adresse ü&ber DHCP abrufen" },
		{ "RES_USE_STATIC","IP-Adresse &angeben" },
		{ "RES_SUBNET_MASK","&Teilnetzmaske:" },
		{ "RES_GATEWAY","Standard-&Gateway:" },
		{ "RES_SUBNET_MASK_UNCOMPLETED","Der Teilnetzmaske fehlen ein oder mehrere Werte." },
		{ "RES_SUBNET_MASK_CAPTION","Teilnetzmaske" },
		{ "RES_GATEWAY_UNCOMPLETED","Der Standard-Gateway-Adresse fehlen ein oder mehrere Werte." },
		{ "RES_GATEWAY_CAPTION","Standard-Gateway" },
		{ "RES_IPADDRESS_UNCOMPLETED","Es wurde keine IP-Adresse zur Zuweisung angegeben." },
		{ "RES_IPADDRESS_CAPTION","IP-Adressen" },
		{ "RES_RULE_DESCRIPTION","Regelbeschreibung:" },
		
		{ "RES_MULTICAST_PAGE_MENU","Multicast" },
		{ "RES_MULTICAST_PAGE_NAME","Multicast" },
		{ "RES_MULTICAST_PAGE_DESCRIPTION","Multicast-Einstellungen für Server konfigurieren, die dieser Richtlinie unterliegen" },
		{	"RES_CHECK_POLICY_FIRST_LABEL","Image-&Auswahlregeln dieser Richtlinie prüfen, bevor Multicast-Sitzungen geprüft werden"},
		{ "RES_CHECK_POLICY_FIRST_TEXT","Sobald der Imaging-Server von einer Arbeitsstation kontaktiert wird, prüft der Imaging-Server zunächst standardmäßig, ob die Arbeitsstation an einer Multicast-Sitzung teilnehmen soll, und prüft dann die Image-Auswahlregeln innerhalb dieser Richtlinie. Aktivieren Sie dieses Kontrollkästchen, um die Image-Auswahlregeln vor den Multicast-Sitzungen zu prüfen." },
		{ "RES_CHECK_POLICY_FIRST_TEXT_2","Die Aktivierung dieses Kontrollkästchen hat keine Auswirkung auf Arbeitsstationen, die als Sitzungs-Master konfiguriert sind, da diese Funktion Vorrang vor anderen Imaging-Einstellungen hat." },
		
		{ "RES_WS_CREATION_PAGE_MENU","Arbeitsstation erstellen" },
		{ "RES_WS_CREATION_PAGE_NAME","Arbeitsstation erstellen" },
		{ "RES_WS_CREATION_PAGE_DESCRIPTION","Einstellungen für die ZENworks-Arbeitsstationserstellung konfigurieren" },
		{ "RES_WS_CREATION_LABEL","Nach Abschluss der Imageerstellung automatisch ein Arbeitsstationsobjekt für jeden neuen Computer erstellen" },
		
		{ "RES_INVALID_RANGE_CAPTION", "IP-Bereich" },
		{ "RES_INVALID_RANGE_MSG", "Ungültiger IP-Bereich: Der Wert für die Endadresse ist nicht größer als der Wert für die Anfangsadresse." },
		
		{ "RES_IMAGE_SAFE_DATA_MESSAGE","Nach einem erfolgreichen ZENworks Imaging-Vorgang sendet der ZENworks Imaging-Server diese Informationen an den Imagecomputer.  Wenn der Imagecomputer in seinen Image-sicheren Daten nicht bereits Werte für diese Einstellungen enthält, fügt er diese Werte dort hinzu." },
		{ "RES_IMAGE_SAFE_DATA_MESSAGE_2","Beim nächsten Ausführen des ZENworks Imaging-Windows-Agenten (ZISWIN) auf diesem Computer werden diese Einstellungen in Windows wiederhergestellt. Bei Nicht-Windows-Computern werden diese Werte in den Image-sicheren Daten zurzeit nicht verwendet." },
		{ "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)}
	};
}
// EOF:ZENImgImagingPolicyResourceBundle_de.java;
