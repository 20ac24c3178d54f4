/*
 * Maps fixed message keys to German text plus one bold 12-point Font, for a page that lists
 * workstations linked to a user or template. ResourceBundle.getBundle picks this class for a
 * German locale because its name ends in _de. ListResourceBundle calls getContents on the first
 * lookup and builds its key map from the returned rows. After that, getString and getObject answer
 * from that map. A key missing here is looked up in the parent bundles chosen by the usual locale
 * fallback, and a key found nowhere throws MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit no-argument constructor, because getBundle creates
 * it reflectively from the class name.
 */
public class UserResourceBundle_de extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException if
	 * either one is null. "\n" inside a message splits it over lines. Labels such as "&Details..."
	 * keep an '&' before one letter, and the bundle hands that back unchanged. DIALOG_FONT holds a
	 * Font, not a String, so it must be read with getObject and cast; getString on that key throws
	 * ClassCastException.
	 */
	static private final Object[][] contents =
    {
		{ "DETAILS",		"&Details..." },
		{ "ADD",			"Hinzu&fügen..." },
		{ "REMOVE",		    "&Entfernen" },
		{ "REMOVEALL",		"&Alle entfernen..." },
		{ "DELETE",			"Löschen" },
		{ "ERROR",			"Fehler" },
		{ "WARNING",		"Achtung" },
		{ "INFORMATION",	"Informationen" },
		{ "CANCEL",			"Abbrechen" },
		{ "CLOSE",			"Schließen" },
		{ "HELP",			"&Hilfe" },
		{ "OK",				"OK" },
		{ "REMOVE_ITEMS", "Elemente entfernen" },
		{ "CONFIRM_DELETE", "Alle Elemente aus dieser Liste entfernen?"},
 		{ "ASSOCIATED_WORKSTATIONS", "Verknüpfte Arbeitsstationsseite" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_TAB", "Verknüpfte Arbeitsstationsseite" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_MENU", "Verknüpfte Arbeitsstationsseite" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_NAME", "Verknüpfte Arbeitsstationsseite" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION", "Verknüpfte Arbeitsstationsseite für Benutzer/Schablone" },
		{ "ASSOCIATED_WORKSTATIONS_LIST_LABEL", "&Verknüpfte Arbeitsstationen:" },
		{ "LOGGED_IN_WORKSTATIONS", "Angemeldete Arbeitsstationen" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_TAB", "Angemeldete Arbeitsstationen" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_MENU", "Angemeldete Arbeitsstationen" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_NAME", "Angemeldete Arbeitsstationen" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION", "Seite für angemeldete Arbeitsstationen für Benutzer/Schablone" },
		{ "LOGGED_IN_WORKSTATIONS_LIST_LABEL", "&Angemeldete Arbeitsstationen:" },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ungültig." },
		{ "INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig." },
		{ "CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?" },
		{ "SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste." },
		{ "ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt." },
		{ "SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt." },
		{ "DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert." },
		{ "CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts." },
		{ "PROFILE_NOT_ADDED", "Profil nicht hinzugefügt." },
		{ "INVALID_PROFILE", "Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben." },
		{ "INVALID_DATE_OR_TIME", "Ungültige Datums- oder Uhrzeiteingabe" },
		{ "OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt." },
		{ "RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden." },
		{ "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)}
    };

    /**
     * ListResourceBundle calls this to fill its lookup map, and lookups on this bundle are
     * answered from that map afterwards.
     */
    public Object[][] getContents()
    {
	// The same static array comes back on every call, so the strings and the Font are built once
	// when the class loads and are shared by all instances.
	return contents;
    }

}
