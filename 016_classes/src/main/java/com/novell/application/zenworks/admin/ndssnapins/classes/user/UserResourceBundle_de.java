/*
 * German counterpart of UserResourceBundle. ResourceBundle.getBundle picks it from its _de suffix
 * when German is requested, and gives it UserResourceBundle as parent. It uses the same keys as
 * the base table, so callers such as LoggedInWorkstationsSnapin need no change per locale. A key
 * missing here falls back to the base table's English text rather than failing. getContents
 * returns the static table, which the library indexes on first use.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource bundle for the user snapins
 */

public class UserResourceBundle_de extends ListResourceBundle
{
	/**
		 Get the contents array
		 */
	public Object[][] getContents()
	{ return contents; }

	
	/**
	 * Rows pair a key with its German value, and every key must match the base bundle's spelling.
	 * Otherwise getString cannot find the translation and returns the parent's English text, or
	 * throws MissingResourceException if the key is absent there too. The ampersand in labels such
	 * as "Hinzu&fügen..." sits before a different letter than in English, so the letter it marks
	 * is chosen per locale. DIALOG_FONT is a Font object, not a String, and must be fetched with
	 * getObject. Umlauts and ß are written directly, so the file must be compiled with a matching
	 * source encoding.
	 */
	static final private Object[][] contents = {
  {"DETAILS", "&Details..."},
	{"ADD", "Hinzu&fügen..."},
	{"REMOVE", "&Entfernen"},
	{"REMOVEALL", "&Alle entfernen..."},
	{"DELETE", "Löschen"},
	{"ERROR", "Fehler"},
	{"WARNING", "Achtung"},
	{"INFORMATION", "Informationen"},
	{"CANCEL", "Abbrechen"},
	{"CLOSE", "Schließen"},
	{"HELP", "&Hilfe"},
	{"OK", "OK"},

	{"REMOVE_ITEMS", "Elemente entfernen"},	// title for confirmation message box
	{"CONFIRM_DELETE", "Alle Elemente aus dieser Liste entfernen?"},

	{"ASSOCIATED_WORKSTATIONS", "Verknüpfte Arbeitsstationen"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_TAB", "Verknüpfte Arbeitsstationen"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_MENU", "Verknüpfte Arbeitsstationen"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_NAME", "Verknüpfte Arbeitsstationen"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION",
		"Seite 'Verknüpfte Arbeitsstationen' für Benutzer/Schablone"},
	{"ASSOCIATED_WORKSTATIONS_LIST_LABEL",
		"&Verknüpfte Arbeitsstationen:"},

	{"LOGGED_IN_WORKSTATIONS", "Angemeldete Arbeitsstationen"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_TAB", "Angemeldete Arbeitsstationen"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_MENU", "Angemeldete Arbeitsstationen"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_NAME", "Angemeldete Arbeitsstationen"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION",
		"Seite 'Angemeldete Arbeitsstationen' für Benutzer/Schablone"},
	{"LOGGED_IN_WORKSTATIONS_LIST_LABEL",
		"&Angemeldete Arbeitsstationen:"},

	{"DATA_ON_PAGE_MAY_NOT_BE_VALID",
		"Einige Daten dieser Seite sind evtl. ungültig."},
	{"INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig."},
	{"CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?"},
	{"SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt ist bereits in der Liste."},
	{"ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt."},
	{"SOME_NOT_ADDED",
		"Einige Einträge wurden evtl. nicht zur Liste hinzugefügt."},
	{"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
	{"CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts."},
	{"PROFILE_NOT_ADDED", "Profil nicht hinzugefügt."},
	{"INVALID_PROFILE", "Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben."},
	{"INVALID_DATE_OR_TIME", "Ungültige Datums- oder Uhrzeiteingabe."},

	{"OPERATION_VETOED",	// message when another snapin vetoes save
		"Ein anderes Snapin hat diese Operation verhindert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt."},
	{"RELATIONS_NOT_CORRECT",
		"Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden."},

	// Used for drawing various dialogs.
	{"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)},
};
}
