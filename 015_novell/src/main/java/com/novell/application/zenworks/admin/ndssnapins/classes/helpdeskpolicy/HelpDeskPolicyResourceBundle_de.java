/*
 * Supplies the German text for the help desk policy pages as a ListResourceBundle, pairing string
 * keys with translated page names, labels, option names and messages, plus one Font.
 * ResourceBundle.getBundle loads this class for a German locale because of the _de suffix on the
 * base name. Any key that is not found here is looked up in the parent bundle of the chain that
 * getBundle builds. The table is filled once, when the class is initialised, and is read only
 * through getContents. The caller has to obtain the bundle first and then look keys up by name.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The German, Spanish and French bundles in this package use the same key strings in the same
 * order, so code that asks for a key gets the label in whichever language bundle getBundle picked.
 * If a key is missing from the whole bundle chain, getString throws MissingResourceException.
 */
public class HelpDeskPolicyResourceBundle_de extends ListResourceBundle {

   private static final Object[][] contents = {

		{"ADD", "Hinzuf\u00fcgen"},
		{"DELETE", "L\u00F6schen"},
		{"ERROR", "Fehler"},
		{"WARNING", "Achtung"},
		{"INFORMATION", "Informationen"},
		{"CANCEL", "Abbrechen"},
		{"CLOSE", "Schlie\u00DFen"},
		{"HELP", "Hilfe"},
		{"OK", "OK"},




		// --- Help Desk Policy Info Page attributes start here  ---

		{"HELP_DESK_POLICY_INFO", "Informationen"},
		{"HELP_DESK_POLICY_INFO_PAGE_TAB", "Informationen"},
		{"HELP_DESK_POLICY_INFO_PAGE_MENU", "Informationen"},
		{"HELP_DESK_POLICY_INFO_PAGE_NAME", "Informationen"},
		{"HELP_DESK_POLICY_INFO_PAGE_DESCRIPTION", "Informationsseite f\u00FCr die Richtlinien des Technischen Support"},


		// --- Labels start here ---
		{"LABEL_HELP_DESK_INFO_DES", "Informationen f\u00FCr Technischen Support eingeben, die dem Benutzer in der Anwendung 'Hilfe-Requester' angezeigt werden sollen."},
		{"LABEL_HELP_DESK_INFO_CONTACT_NAME", "&Kontaktperson:"},
		{"LABEL_HELP_DESK_INFO_EMAIL_ADDRESS", "&Email-Adresse:"},
		{"LABEL_HELP_DESK_INFO_PHONE_NUMBER", "Telefon&nummer:"},


		// --- Help Desk Policy Configuration page attributes start here  ---
		{"HELP_DESK_POLICY_CONFIG", "Konfiguration"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_TAB", "Konfiguration"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_MENU", "Konfiguration"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_NAME", "Konfiguration"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_DESCRIPTION", "Konfigurationsseite f\u00FCr die Richtlinien des Technischen Support "},

		//-- Labels start here -
		{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_LAUNCH", "Benutzer das &Starten von Hilfe-Requester erm\u00F6glichen"},
		{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_SEND", "Benutzer das Senden v. &Problemberichten aus 'Hilfe-Requester' erm\u00F6glichen"},
		{"LABEL_HELP_DESK_CONFIG_DELIVERY_MODE", "Proble&mbericht-Zustellungsmodus"},
		{"LABEL_HELP_DESK_CONFIG_SUBJECT_LINES", "&Betreffzeilen f\u00FCr Problembericht:"},
		{"IDS_GROUPWISE", "GroupWise 5.0"},
		{"IDS_MAPI", "MAPI"},


		// --- Help Desk trouble ticket Configuration page attributes start here  ---
		{"HELP_DESK_POLICY_TT_CONFIG", "Problembericht konfigurieren"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_TAB", "Problembericht konfigurieren"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_MENU", "Problembericht konfigurieren"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_NAME", "Problembericht konfigurieren"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_DESCRIPTION", "Problemberichtkonfigurationsseite f\u00FCr die Richtlinien des Technischen Support"},

		//-- labels start here -
		{"CHECK_ITEMS_LABEL", "\u00DCberpr\u00FCfen Sie die Elemente, die Sie mit Problemberichten senden m\u00F6chten."},
		{"USER_INFORMATION", "Benutzerinformationen"},
		{"USER_CONTEXT", "Be&nutzerkontext"},
		{"USER_TREE", "Baum &des Benutzers"},
		{"USER_LOCATION", "Benut&zerstandort"},
		{"USER_PHONE", "&Telefonnummer des Benutzers"},
		
		
		{"WORKSTATION_INFORMATION", "Arbeitsstationsinformationen"},
		{"WORKSTATION_ID", "A&rbeitsstations-ID"},
		{"WORKSTATION_TREE", "Arbeitsstations&baum"},
		{"WORKSTATION_INVENTORY", "&Arbeitsstationsinventar"},
		
		

		// ----------------------------------------------
		// --- Miscellaneous Messages ---
		// ----------------------------------------------
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ung\u00FCltig."},
		{"INVALID_ENTRY_ERROR", "Ung\u00FCltiger Eintrag. Die Daten sind eventuell unvollst\u00E4ndig."},
		{"CAN_ONLY_ADD_SELF", "Sie verf\u00FCgen nur \u00FCber Rechte zum Hinzuf\u00FCgen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzuf\u00FCgen?"},
		{"SELF_EXISTS", "Sie verf\u00FCgen nur \u00FCber Rechte zum Hinzuf\u00FCgen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste."},
		{"ADD_FAILED", "Unerwarteter Fehler.\nEinige Eintr\u00E4ge wurden evtl. nicht hinzugef\u00FCgt."},
		{"SOME_NOT_ADDED", "Einige Eintr\u00E4ge wurden evtl. nicht zur Liste hinzugef\u00FCgt."},
		{"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgem\u00E4\u00DF gespeichert."},
		{"CAN_ONLY_DELETE_SELF", "Sie verf\u00FCgen nur \u00FCber Rechte zum L\u00F6schen Ihres eigenen Benutzerobjekts."},
		{"PROFILE_NOT_ADDED", "Profil nicht hinzugef\u00FCgt."},
		{"INVALID_PROFILE", "Ung\u00FCltiges Profilobjekt.\nG\u00FCltiges Profilobjekt eingeben."},
		{"INVALID_DATE_OR_TIME", "Ung\u00FCltige Datums- oder Uhrzeiteingabe"},		
		{"OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgem\u00E4\u00DF erstellt."},		
		{"RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugef\u00FCgten oder gel\u00F6schten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgem\u00E4\u00DF eingerichtet und m\u00FCssen manuell ausgef\u00FChrt werden."},
		{"IO_EXCEPTION_ERROR", "E/A-Ausnahmefehler"},
		{"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)}
};

   /**
    * ListResourceBundle calls this the first time a key is requested or the keys are listed, and
    * copies the pairs into its own lookup map. Later lookups go to that map, so this method is not
    * called again for each key.
    */
   public Object[][] getContents()
   {
	 // The shared static array itself is handed back, not a new one, so the call allocates
	 // nothing.
	 return contents;
     }

}
