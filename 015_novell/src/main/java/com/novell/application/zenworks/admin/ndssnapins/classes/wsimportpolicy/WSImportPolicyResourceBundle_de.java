/*
 * Supplies the German strings for the workstation import policy snap-in: dialog buttons, page
 * tabs, menu and page names, field labels, help descriptions and error messages. Each string is
 * keyed by the constant name that the rest of the program looks up. ResourceBundle.getBundle picks
 * this class for a German locale by its _de suffix, and any key not found here is looked up in the
 * parent bundle, if one is set. Lookups go through getContents, which hands the whole static table
 * to ListResourceBundle. One entry holds a Font rather than text, so callers must fetch it with
 * getObject.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle calls getContents once, on the first lookup or key listing, and copies each
 * pair into its own hash map. After that, handleGetObject answers from that map, not from the
 * array. A null key or value in the table makes that load throw NullPointerException, and if a key
 * appeared twice the later row would replace the earlier one. Keys are matched exactly and
 * case-sensitively, so a key renamed here no longer matches any lookup that uses the old spelling.
 */
public class WSImportPolicyResourceBundle_de extends ListResourceBundle
{
	/**
	 * Each row is a key and value pair, and the order of rows does not matter for lookup. Values
	 * come back exactly as written: the '&' inside labels such as "Hinzu&fügen...", the trailing
	 * space in REGISTER_WS, the four leading spaces in the example lines and the "\n" breaks in
	 * several messages all reach the caller unchanged. The last row is a java.awt.Font built once
	 * when the class loads, with style 1 being Font.BOLD and size 12 in points. Asking for
	 * DIALOG_FONT through getString fails with ClassCastException.
	 */
	static private final Object[][] contents =
		new Object[][]
			{
			
			    { "ADD", 											"Hinzu&fügen..." },
			    { "DELETE", 										"Löschen" },
			    { "ERROR",											"Fehler" },
			    { "WARNING", 										"Achtung" },
			    { "INFORMATION", 									"Informationen" },
			    { "REMOVE", 										"&Entfernen" },
			    { "REMOVEALL", 										"A&lle entfernen..." },
			    { "CANCEL", 										"Abbrechen" },
			    { "CLOSE", 											"Schließen" },
			    { "HELP", 											"&Hilfe" },
			    { "OK", 											"OK" },
			    { "REMOVE_ITEMS", 									"Elemente entfernen" },
			    { "CONFIRM_DELETE", 								"Alle Elemente aus dieser Liste entfernen?" },
			
			    { "WORKSTATION_LOCATION", 							"Standort der Arbeitsstation" },
			    { "WORKSTATION_LOCATION_PAGE_TAB", 					"Standort der Arbeitsstation" },
			    { "WORKSTATION_LOCATION_PAGE_MENU", 				"Standort der Arbeitsstation" },
			    { "WORKSTATION_LOCATION_PAGE_NAME", 				"Standort der Arbeitsstation" },
			    { "WORKSTATION_LOCATION_PAGE_DESCRIPTION", 			"Arbeitsstationsstandort-Seite für Arbeitsstationsimport-Richtlinien" },
			
			    { "ENABLE_PLATFORM_LABEL", 							"Plattformeinstellungen aktivieren und allgemeine Einstellungen überschreiben" },
			    { "ALLOW_IMPORT_LABEL", 							"&Import von Arbeitsstationen zulassen" },
			    { "CREATE_WS_IN_LABEL", 							"&Arbeitsstationsobjekte erstellen in:" },
			    { "IDS_RELATIVE_TO_ASSOCIATION",					"Verknüpfter Objektcontainer" },
			    { "IDS_RELATIVE_TO_DN", 							"Ausgewählter Container"},
			    { "IDS_RELATIVE_TO_USER", 							"Benutzercontainer" },
			    { "IDS_RELATIVE_TO_SERVER", 						"Server-Container" },
			    { "PATH_LABEL",										"Pfad:" },
			    { "IDS_DESCRIPTION_TITLE", 							"Beschreibung:" },
			    { "IDS_DESC_RELATIVE_TO_SERVER", 					"Arbeitsstation wird im gleichen Container erstellt, in dem sich der Server befindet auf dem der Import-Service ausgeführt wird. Das Feld 'Optionaler Pfad' gibt einen relativen DS-Pfad aus dem Benutzer-Container an." },
			    { "IDS_DESC_RELATIVE_TO_USER", 						"Arbeitsstation wird im Container des Benutzers erstellt, der sie registriert hat.  Das Feld 'Optionaler Pfad' gibt einen relativen DS-Pfad aus dem Benutzer-Container an." },
			    { "IDS_DESC_RELATIVE_TO_DN", 						"Arbeitsstation wird in dem im Feld 'Pfad' angegebenen Container erstellt.  Das Felt 'Pfad' ist ein absoluter DS-Pfad." },
			    { "IDS_DESC_RELATIVE_TO_ASSOCIATION", 				"Arbeitsstation wird in dem Container erstellt, mit dem die Arbeitsstationsimport-Richtlinie verknüpft ist.  Das Feld 'Optionaler Pfad' gibt einen relativen DS-Pfad aus dem verknüpften Container an." },
			    { "WS_LOCATION_OVERALL_DESCRIPTION", 				"Das Importieren von Arbeitsstationen erfolgt mithilfe des Dienstprogramms 'Arbeitsstationen importieren' im Werkzeugmenü oder über die Seite 'Arbeitsstations-Registrierung' im Benutzercontainer." },
			    { "WS_LOCATION_PANEL_OVERALL_DESCRIPTION", 			"Arbeitsstationen werden mit der im Serverpaket enthaltenen Arbeitsstationsimport-Richtlinie importiert. Aktualisieren Sie auch den ZENworks-Client, um Kontakt zum Arbeitsstationsimport-Service aufzunehmen." },
			
			    { "ADD_RELATIVE_PATH_TITLE", 						"Relativen Pfad hinzufügen" },
			    { "ADD_RELATIVE_PATH_DESCRIPTION", 					"Geben Sie einen gültigen relativen Pfad für Directory Services an. Für jeden Punkt am Ende des Pfads bewegen Sie sich im Verzeichnis um eine Ebene nach oben." },
			    { "ADD_RELATIVE_PATH_LABEL", 						"Pfad:" }, 
			    { "ADD_RELATIVE_PATH_EXAPMPLE",						"Beispiele:" },
			    { "ADD_RELATIVE_PATH_EXAPMPLE_LINE1",				"    Arbeitsstationen = 2 Ebenen nach oben" },
			    { "ADD_RELATIVE_PATH_EXAPMPLE_LINE2",				"    NT-Arbeitsstationen = gleiche Ebene" },
			
			    { "WORKSTATION_NAMING", 							"Benennung der Arbeitsstation" },
			    { "WORKSTATION_NAMING_PAGE_TAB", 					"Benennung der Arbeitsstation" },
			    { "WORKSTATION_NAMING_PAGE_MENU", 					"Benennung der Arbeitsstation" },
			    { "WORKSTATION_NAMING_PAGE_NAME", 					"Benennung der Arbeitsstation" },
			    { "WORKSTATION_NAMING_PAGE_DESCRIPTION", 			"Arbeitsstationsbenennungs-Seite für Arbeitsstationsimport-Richtlinie" },
			
			    { "LABEL_WS_NAME", 									"Arbeitsstationsname:" },
			    { "LABEL_WS_NAME_FIELD",							"&Namensfelder hinzufügen und in Reihenfolge bringen:" },
			    { "LABEL_WS_NETWORK_ADDRESS", 						"&Bevorzugte Netzwerkadresse:" },
			    { "IDS_DESC_NETWORK_ADDRESS", 						"Die Netzwerkadresse der Arbeitsstation. Es handelt sich entweder um den MAC-Teil der IPX-Adresse oder um die durch die bevorzugte Netzwerkadresse angegebene IP-Adresse." },
			    { "IDS_DESC_COMPUTER", 								"Name des Windows-Computers für eine Win95/98- oder WinNT-Arbeitsstation." },
			    { "IDS_DESC_DNS", 									"Name des DNS (logischer, mit der IP-Adresse verknüpfter Name)" },
			    { "IDS_DESC_SERVER", 								"Bevorzugter Server der Arbeitsstation." },
			    { "IDS_DESC_CPU", 									"CPU-Typ der Arbeitsstation ( z. B. 386, 486, Pentium)." },
			    { "IDS_DESC_OS", 									"Betriebssystem der Arbeitsstation (Windows 3.1, Windows 95 oder Windows NT)." },
			    { "IDS_DESC_USER_DEFINED", 							"Geben Sie Ihren Namen hier ein.  Verwenden Sie nur Zeichen, die in einem DS-Objektnamen gültig sind." },
			    { "IDS_DESC_USER", 									"Name des angemeldeten Benutzers." },
			    { "IDS_DESC_USER_CONTAINER", 						"Der Container in dem sich das Benutzerobjekt befindet." },
			    { "IDS_DESC_MAC_ADDRESS", 							"Mac-Adresse der Arbeitsstation. Diese Adresse ist eine eindeutige Adresse in der Netzwerkkarte der Arbeitsstation." },
			    { "IDS_DESC_IP_ADDRESS", 							"IP-Adresse der Arbeitsstation." },
			    { "IDS_ADDRESS_IPX", 								"IPX-Adresse" },
			    { "IDS_ADDRESS_IP", 								"IP-Adresse" },
			    { "IDS_USER", 										"Benutzer" },
			    { "IDS_NAME_USER_CONTAINER",						"Container" },
			    { "IDS_NETWORK_ADDRESS", 							"Netzwerkadresse" },
			    { "IDS_NAME_COMPUTER", 								"Computer" },
			    { "IDS_NAME_DNS", 									"DNS" },
			    { "IDS_NAME_SERVER",								"Server" },
			    { "IDS_NAME_OS", 									"OS" },
			    { "IDS_NAME_CPU", 									"CPU" },
			    { "IDS_NAME_USER_DEFINED", 							"<Benutzerdef.>" },
			    { "IDS_MAC_ADDRESS", 								"MAC-Adresse" },
			    { "IDS_IP_ADDRESS", 								"IP-Adresse" },
			    { "ADD_NAME_FIELD_DLG_TITLE", 						"Namensfeld hinzufügen" },
				{ "ADD_USER_DEFINED_DLG_TITLE", 					"Zeichenkette hinzufügen" },
			    { "ADD_NAME_FIELD_DLG_LABEL",						"&Namensfelder:" },
			
			    { "WORKSTATION_GROUP", 								"Arbeitsstationsgruppe" },
			    { "WORKSTATION_GROUP_PAGE_TAB", 					"Arbeitsstationsgruppe" },
			    { "WORKSTATION_GROUP_PAGE_MENU", 					"Arbeitsstationsgruppe" },
			    { "WORKSTATION_GROUP_PAGE_NAME", 					"Arbeitsstationsgruppe" },
			    { "WORKSTATION_GROUP_PAGE_DESCRIPTION", 			"Arbeitsstationsgruppen-Seite für Arbeitsstationsimport-Richtlinie" },
			
			    { "WORKSTATION_GROUP_GENERAL_DES", 					"Wenn die Arbeitsstation importiert wurde, wird sie den folgenden Arbeitsstationsgruppen hinzugefügt." },
			    { "WORKSTATION_GROUP_LIST_LABEL", 					"Arbeitsstations&gruppen:" },
			
			    { "WORKSTATION_VERIFICATION_PAGE_TAB",				"Überprüfung der Arbeitsstation" },
			    { "WORKSTATION_VERIFICATION_PAGE_MENU",				"Überprüfung der Arbeitsstation" },
			    { "WORKSTATION_VERIFICATION_PAGE_NAME",				"Überprüfung der Arbeitsstation" },
			    { "WORKSTATION_VERIFICATION_PAGE_DESCRIPTION",		"Arbeitsstationsprüfseite für Arbeitsstationsrichtlinien" },
			
			    { "REGISTER_WS", 									"Arbeitsstation registrieren nach " },
			    { "LOGINS", 										"Anmeldungen." },
			    { "VERIFY_WS", 										"Zeitintervall zur Überprüfung der Arbeitsstationserstellung nach Registrierung:" },
			    { "MINUTES",										"Minuten." },
			    { "WS_VERIFICATION_EXPLANATION", 					"Der Arbeitsstations-Client muss überprüfen, ob das Arbeitsstation im Verzeichnis erstellt wurde, nachdem die Arbeitsstation im Benutzercontainer registriert wurde." },
			
			    { "WS_LOCATION_PANEL_TITLE",						"Standort" },
			    { "WS_NAMING_PANEL_TITLE", 							"Benennung" },
			    { "WS_GROUP_PANEL_TITLE", 							"Gruppen" },
			
			    { "PLATFORM_PAGE_TAB", 								"Plattformen" },
			    { "GENERAL_PAGE_MENU", 								"Allgemein" },
			    { "WINNT_WS_IMPORT_PAGE_MENU", 						"Windows NT/2000" },
			    { "WINNT_WS_IMPORT_PAGE_NAME", 						"Windows NT/2000-Plattform" },
			    { "WINNT_WS_IMPORT_PAGE_DESCRIPTION", 				"Windows NT/2000-Plattform" },
			    { "WIN9X_WS_IMPORT_PAGE_MENU", 						"Windows 9x" },
			    { "WIN9X_WS_IMPORT_PAGE_NAME", 						"Windows 9x-Plattform" },
			    { "WIN9X_WS_IMPORT_PAGE_DESCRIPTION", 				"Windows 9x-Plattform" },
			    { "WIN3X_WS_IMPORT_PAGE_MENU", 						"Windows 3x" },
			    { "WIN3X_WS_IMPORT_PAGE_NAME", 						"Windows 3x-Plattform" },
			    { "WIN3X_WS_IMPORT_PAGE_DESCRIPTION", 				"Windows 3x-Plattform" },
			
			    { "WS_IMPORT_CONTAINER_PAGE_TAB", 					"Container" },
			    { "WS_IMPORT_CONTAINER_PAGE_MENU", 					"Container" },
			    { "WS_IMPORT_CONTAINER_PAGE_NAME", 					"Container" },
			    { "WS_IMPORT_CONTAINER_PAGE_DESCRIPTION", 			"Container" },
			    { "WS_IMPORT_LIMIT_PAGE_TAB", 						"Begrenzungen" },
			    { "WS_IMPORT_LIMIT_PAGE_MENU", 						"Begrenzungen" },
			    { "WS_IMPORT_LIMIT_PAGE_NAME", 						"Begrenzungen" },
			    { "WS_IMPORT_LIMIT_PAGE_DESCRIPTION", 				"Begrenzungen" },
			
			    { "WS_REMOVAL_CONTAINER_PAGE_TAB", 					"Container" },
			    { "WS_REMOVAL_CONTAINER_PAGE_MENU",					"Container" },
			    { "WS_REMOVAL_CONTAINER_PAGE_NAME", 				"Container" },
			    { "WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION", 			"Container" },
			
			    { "WS_REMOVAL_SCHEDULE_PAGE_TAB", 					"Zeitplan" },
			    { "WS_REMOVAL_SCHEDULE_PAGE_MENU", 					"Zeitplan" },
			    { "WS_REMOVAL_SCHEDULE_PAGE_NAME", 					"Zeitplan" },
			    { "WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION", 			"Zeitplan" },
			    { "IMPORT_CONTAINER_LABEL", 						"Ar&beitsstationscontainer:" },
			    { "IMPORT_CONTAINER_DESCRIPTION_LABEL", 			"Container oder übergeordnete Container, in denen zum Erstellen von Arbeitsstationen Rechte erforderlich sind" },
			    { "REMOVAL_CONTAINER_LABEL", 						"Ar&beitsstationscontainer:" },
			    { "REMOVAL_CONTAINER_DESCRIPTION_LABEL", 			"Container oder übergeordnete Container, in denen Arbeitsstationen entfernt werden" },
			    { "REMOVAL_SUBCONTAINER_LABEL", 					"A&rbeitsstationen aus Untercontainern entfernen" },
			    { "IMPORT_LIMIT_CHECKBOX", 							"&Anzahl importierter Arbeitsstationen beschränken" },
			    { "IMPORT_LIMIT_LABEL", 							"&Pro Stunde erstellte Arbeitsstationen:" },
			    { "IMPORT_LIMIT_DESCRIPTION_LABEL", 				"Maximale Anzahl von Arbeitsstationen, die pro Stunde für jeden Import-Service erstellt werden" },
			    { "REMOVAL_LIMIT_CHECKBOX", 						"&Maximale Anzahl zu entfernender Arbeitsstationen" },
			    { "REMOVAL_LIMIT_LABEL", 							"&Anzahl der pro Sitzung zu entfernenden Arbeitsstationen:" },
			    { "REMOVAL_LIMIT_DESCRIPTION_LABEL", 				"Maximale Anzahl von Arbeitsstationen, die pro Sitzung bei den jeweiligen Entfernungs-Services entfernt werden" },
			    { "DAYS_LIMIT_LABEL", 								"&Tage bis die unbenutzte Arbeitsstation gelöscht wird:" },
			    { "DAYS_LIMIT_DESCRIPTION_LABEL", 					"Nach wievielen Tagen, in denen die Arbeitsstation nicht registriert wurde, soll diese entfernt werden?" },
			    { "LOGIN_NUMBER_LABEL", 							"&Benutzeranmeldenummer:" },
			    { "LOGIN_NUMBER_DESCRIPTION_LABEL", 				"Nach wievielen Benutzeranmeldungen soll eine Arbeitsstation erstellt werden, wenn die Richtlinie Benutzerinformationen erfordert" },
			    { "BEGIN_YEAR_LABEL", 								"&Jahr:" },
			    { "BEGIN_YEAR_DESCRIPTION_LABEL", 					"Jahr für die erstmalige Arbeitsstationsentfernung (in der Regel das laufende Jahr)" },
			    { "REPEAT_INTERVAL_LABEL", 							"&Wiederholungsintervall in Tagen:" },
			    { "REPEAT_INTERVAL_DESCRIPTION_LABEL", 				"Diese Aktion nach einer festgelegten Anzahl von Tagen wiederholen (1 = täglich, 7 = wöchentlich)" },
			
			    { "WS_IMPORT_SNAPIN_LISTENER_NAME", 				"Arbeitsstationsimport-Snapin-Listener" },
			    { "WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION", 			"Beschreibung Arbeitsstationsimport-Snapin-Listener" },
			    { "WSUTILS_SNAPIN_LABEL", 							"Arbeitsstati&ons-Dienstprogramme" },
				{ "WSUTILS_SNAPIN_NAME", 							"Arbeitsstations-Dienstprogramme" },
			    { "WSUTILS_SNAPIN_DESCRIPTION", 					"Arbeitsstations-Dienstprogramme" },
			    { "WSRIGHTS_SNAPIN_LABEL", 							"Arbeitsstations-Registrierung &vorbereiten..." },
				{ "WSRIGHTS_SNAPIN_NAME", 							"Arbeitsstations-Registrierung vorbereiten" },
			    { "WSRIGHTS_SNAPIN_DESCRIPTION", 					"Arbeitsstations-Registrierung vorbereiten" },
			    { "WSCLEAR_SNAPIN_LABEL", 							"Arbeitsstations-Registrierung &löschen..." },
				{ "WSCLEAR_SNAPIN_NAME", 							"Arbeitsstations-Registrierung löschen" },
			    { "WSCLEAR_SNAPIN_DESCRIPTION", 					"Arbeitsstations-Registrierung löschen" },
			    { "WSIMPORT_SNAPIN_LABEL", 							"Vorläufer und Arbeitsstationen importieren..." },
				{ "WSIMPORT_SNAPIN_NAME", 							"Arbeitsstationen importieren" },
			    { "WSIMPORT_SNAPIN_DESCRIPTION", 					"Arbeitsstationen importieren" },
			
			    { "WSIMPORT_DLG_TITLE", 							"Arbeitsstationen importieren" },
			    { "WSIMPORT_CONTAINER_TEXT",						"Importieren aus:" },
			    { "WSIMPORT_SUBCONTAINER_LABEL", 					"Untercontainer einschließen" },
			    { "WSCLEAR_DLG_TITLE", 								"Arbeitsstations-Registrierung löschen" },
				{ "WSCLEAR_CONTAINER_TEXT", 						"Registrierung löschen aus:" },
			    { "WSCLEAR_SUBCONTAINER_LABEL", 					"Untercontainer einschließen" },
			
			    { "DATA_ON_PAGE_MAY_NOT_BE_VALID", 					"Einige Daten dieser Seite sind evtl. ungültig." },
			
			    { "INVALID_ENTRY_ERROR", 							"Ungültiger Eintrag. Die Daten sind eventuell unvollständig." },
			    { "CAN_ONLY_ADD_SELF", 								"Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?" },
			    { "SELF_EXISTS", 									"Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste." },
			
			    { "ADD_FAILED", 									"Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt." },
			    { "SOME_NOT_ADDED", 								"Einige Einträge wurden evtl. nicht zur Liste hinzugefügt." },
			    { "DATA_NOT_SAVED", 								"Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert." },
			    { "CAN_ONLY_DELETE_SELF", 							"Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts." },
			    { "PROFILE_NOT_ADDED", 								"Profil nicht hinzugefügt." },
			    { "INVALID_PROFILE", 								"Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben." },
			    { "INVALID_DATE_OR_TIME", 							"Ungültige Datums- oder Uhrzeiteingabe" },
			    { "OPERATION_VETOED", 								"Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt." },
			    { "RELATIONS_NOT_CORRECT", 							"Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden." },
			    
			    /* End I18N */
                  { "DIALOG_FONT",  new Font("Dialogfeld",1,12) },

			};
	
	/**
	 * Returns the key/value pairs of this bundle.
	 * 
	 * @return Object[][].
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every instance of this bundle
		// loads the same value objects, including the single shared Font. Since the load happens
		// only once per bundle instance, changes made to the array after that instance's first
		// lookup are not seen by it.
		return contents;
	}

}
