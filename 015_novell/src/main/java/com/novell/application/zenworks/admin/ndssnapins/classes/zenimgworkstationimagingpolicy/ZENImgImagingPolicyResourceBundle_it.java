/*
 * Supplies the Italian text for the workstation imaging policy snap-in's pages, buttons, column
 * headers, rule operators and IP validation messages. ResourceBundle.getBundle selects this class
 * for an Italian locale. Text is read by key with getString, and the bold dialog font is read with
 * getObject. The table is handed over once, on the first lookup, and ListResourceBundle then
 * serves every key from its own cached map. Keys missing here fall through to a parent bundle, if
 * any, under the standard lookup chain.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _it suffix on the shared base name is what getBundle matches against the Italian locale, so
 * renaming the class breaks that match.
 */
public class ZENImgImagingPolicyResourceBundle_it extends ListResourceBundle
{
	/**
	 * Returns the shared static array directly; ListResourceBundle only reads it while filling its
	 * lookup map.
	 */
	public Object[][] getContents()
	{
		// Each call returns the same array instance, built once at class initialization.
		return contents;
	}

	/**
	 * Rows are {String key, value} and are loaded in order, so a repeated key keeps its last
	 * value; RES_IP_ADDRESS occurs twice with equal text. Null keys or values cause a
	 * NullPointerException on the first lookup. DIALOG_FONT is a Font, not a String, so getString
	 * on it throws ClassCastException. "Dialog" is one of Java's logical font names, which every
	 * platform maps to a real font.
	 */
	static final private Object[][] contents = {
	  {"zenimgWorkstationImage", "Immagine della workstation"},
	  {"zenimgWorkstationPolicy", "Norme di creazione dell'immagine della workstation"},
	  {"zenimgServerPolicy", "Norme del server di Imaging"},
	  {"RES_CANCEL", "Annulla"},
	  {"RES_OK", "OK"},
	  {"RES_REMOVE", "Rimuovi"},
	  {"RES_ADD", "Aggiungi"},
	  {"RES_ADD_RANGE", "Aggiungi intervallo"},
	  {"RES_HELP", "Guida"},
	  {"RES_DATA_NOT_SAVED", "E' probabile che alcuni dati non siano stati salvati correttamente."},

		  {"RES_ADD_ONS_ADD_BUTTON","Aggiungi..."},
		  {"RES_MODIFY","Modifica..."},
		  {"RES_ADD_ONS_REMOVE_BUTTON","Rimuovi"},
		
		/*Image Selection Page*/
		{"RES_IMAGE_SEL_PAGE_TAB", "Selezione immagine"},
		{"RES_IMAGE_SEL_FILE_PAGE_MENU", "Regole"},
		{"RES_IMAGE_SEL_FILE_PAGE_NAME", "Regole"},
		{"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "Configura l'attributo di selezione dell'immagine per le norme."},
		{"RES_IMAGE_SEL_FILES_LABEL", "Le regole di selezione dell'immagine verranno applicate nel seguente ordine:"},
		{"RES_IMAGE_SEL_ADD_BUTTON","Aggiungi..."},
		{"RES_IMAGE_SEL_REMOVE_BUTTON","Rimuovi"},
		{"RES_IMAGE_SEL_PROPERTIES_BUTTON","Propriet\u00e0"},
		{"RES_IMAGE_SEL_MOVEUP_BUTTON","Sposta su"},
		{"RES_IMAGE_SEL_MOVEDOWN_BUTTON","Sposta gi\u00f9"},
		{"RES_RULE_COLUMN_HEADER", "Regola"},
		{"RES_IMAGE_COLUMN_HEADER", "Immagine"},

		{"RES_FORCE_BASE_LABEL", "Forza immagine di base su una workstation, anche se corrisponde all'ultima immagine di base utilizzata per tale workstation."},

		/*IP Configuration Page*/
		{"RES_IP_CONFIG_PAGE_MENU", "Configurazione IP"},
		{"RES_IP_CONFIG_PAGE_NAME", "Configurazione IP"},
		{"RES_IP_CONFIG_PAGE_DESCRIPTION", "Configura le informazioni IP delle workstation la cui immagine \u00e8 stata creata utilizzando queste norme."},

		/*IP Assigned Page*/
		{"RES_IP_ASSIGNED_PAGE_MENU", "Log delle assegnazioni IP"},
		{"RES_IP_ASSIGNED_PAGE_NAME", "Log delle assegnazioni IP"},
		{"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "Visualizza gli indirizzi IP utilizzati."},

		/* Upload Paths */
		// Keys for the uplodpathspage
		{"RES_UPLOAD_PATHS_PAGE_TAB", "Sicurezza"},
		{"RES_UPLOAD_PATHS_PAGE_MENU", "Restrizioni di caricamento"},
		{"RES_UPLOAD_PATHS_PAGE_NAME", "Restrizioni di caricamento"},
		{"RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "Configura le restrizioni sul caricamento di immagini su server proxy"},
		/*Image Safe Data*/
		{"RES_IMAGE_SAFE_DATA_PAGE_TAB", "Dati image-safe"},

		/*Windows Networking Page*/
		{"RES_NETWORK_CONFIG_PAGE_MENU", "Servizi di rete di Windows"},
		{"RES_NETWORK_CONFIG_PAGE_NAME", "Servizi di rete di Windows"},
		{"RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Configura impostazioni di rete di Windows"},
		{"RES_NETBIOS_LABEL", "Prefisso del nome del computer:"},
		{"RES_MEMBER_OF_LABEL", "Rendi il computer membro del seguente gruppo di lavoro:"},
		{"RES_DOMAIN", "Dominio"},
		{"RES_WORKGROUP", "Gruppo di lavoro:"},
		{"RES_OVERWRITE_LABEL", "Consenti a Imaging di sovrascrivere i file esistenti durante il caricamento"},

		/*Upload Paths Page*/
		{"RES_RESTRICT_UPLOAD", "Limita i caricamenti alle directory seguenti:"},
		{"RES_UPLOAD_PATH_DLG_LABEL", "Consenti il caricamento delle immagini nelle directory seguenti su ZENworks Imaging Server:"},
		{"RES_UPLOAD_PATH_DLG_TITLE", "Percorso di caricamento dell'immagine"},

		{"RES_OPERATOR_AND", "AND"},
		{"RES_OPERATOR_OR", "OR"},
		{"RES_OPERATOR_END", "   "} ,
		{"RES_OPERATOR_CONTAINS", "contiene"},
		{"RES_OPERATOR_NOT_CONTAINS", "non contiene"},
		{"RES_OPERATOR_STARTS_WITH", " inizia con"},
		{"RES_OPERATOR_EQUAL", "Uguale"},
		{"RES_OPERATOR_NUM_EQ", "="},
		{"RES_OPERATOR_NUM_NE", "<>"},
		{"RES_OPERATOR_NUM_GT", ">"},
		{"RES_OPERATOR_NUM_GE", ">="},
		{"RES_OPERATOR_NUM_LT", "<"},
		{"RES_OPERATOR_NUM_LE", "<="},
		{"RES_USE_THIS_IMAGE", "Utilizza questa immagine:"},
		{"RES_CRITERIA_MET", "quando sono soddisfatte le condizioni seguenti:"},
		{"RES_OK_BUTTON_TEXT", "OK"},
		{"RES_CANCEL_BUTTON_TEXT", "Annulla"},
		{"RES_CHIPSET", "Serie di chip:"},
		{"RES_VIDEO", "Video"},
		{"RES_NETWORK", "Rete"},
		{"RES_SOUNDCARD", "Scheda audio"},
		{"RES_DISK_CONTROLLER", "Controller disco rigido"},
		{"RES_MAC_ADDRESS", "Indirizzo MAC"},
		{"RES_IP_ADDRESS", "Indirizzo IP"},
		{"RES_DISK_SIZE", "Dimensione disco rigido"},
		{"RES_RAM", "RAM"},
		{"RES_MEGABYTES", "MB"},
		{"RES_IMAGE_SEL_DLG_PROP_CAPTION","Propriet\u00e0 delle regole di selezione dell'immagine"},
		{"RES_IMAGE_SEL_DLG_NEW_CAPTION","Nuova regola di selezione dell'immagine"},
		{"RES_IP_ADDRESS","Indirizzo IP"},
		{"RES_IP_ADDRESS_LABEL","Indirizzo IP:"},
		{"RES_IP_ADDRESSES_LABEL","Indirizzi IP:"},
		{"RES_IP_ADDRESS_START_LABEL","Indirizzo IP iniziale:"},
		{"RES_IP_ADDRESS_END_LABEL","Indirizzo IP finale:"},
		{"RES_ASSIGNED_ADDRESSES","Indirizzi IP assegnati:"},
		{"RES_ADD_IP_CAPTION","Aggiungi indirizzo IP"},
		{"RES_ADD_IP_RANGE_CAPTION","Aggiungi intervallo indirizzi IP"},
		{"RES_USE_DHCP","Ottieni un indirizzo IP con DHCP"},
		{"RES_USE_STATIC","Specifica un indirizzo IP"},
		{"RES_SUBNET_MASK","Maschera di sottorete:"},
		{"RES_GATEWAY","Gateway di default:"},
		{"RES_SUBNET_MASK_UNCOMPLETED","La maschera di sottorete non contiene uno o pi\u00f9 valori."},
		{"RES_SUBNET_MASK_CAPTION","Maschera di sottorete"},
		{"RES_GATEWAY_UNCOMPLETED","L'indirizzo del gateway di default non contiene uno o pi\u00f9 valori."},
		{"RES_GATEWAY_CAPTION","Gateway di default"},
		{"RES_IPADDRESS_UNCOMPLETED","Non \u00e8 stato specificato nessun indirizzo IP da assegnare."},
		{"RES_IPADDRESS_CAPTION","Indirizzi IP"},
		{"RES_RULE_DESCRIPTION", "Descrizione regola:"},

		{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},
	};
}
