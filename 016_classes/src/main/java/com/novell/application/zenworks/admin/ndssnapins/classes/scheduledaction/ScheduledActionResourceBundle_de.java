/*
 * Supplies German texts and a dialog font for the scheduled actions page through Java's
 * ResourceBundle mechanism. ResourceBundle.getBundle selects this class for a German locale from
 * its _de suffix. ListResourceBundle then calls getContents to build a key lookup, and callers
 * read entries by key with getString or getObject. The key set is the same as in the Spanish and
 * French bundles here, so one key works with whichever bundle the locale selects.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * A German ResourceBundle that stores Strings localized to German
 *
 */
public class ScheduledActionResourceBundle_de extends ListResourceBundle 
{
	
	/**
	 * Called by ListResourceBundle, not by page code directly; it turns these rows into its key
	 * lookup the first time a value is requested.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// hands out the same rows.
		return contents;
	}
	
	/**
	 * Each row is a key followed by its value, and ListResourceBundle throws NullPointerException
	 * if either is null. Labels with an ampersand store it as part of the text. Values with a
	 * leading or trailing space, such as REMOVE_ITEM_MESSAGE_FRONT and REMOVE_ITEM_MESSAGE_END,
	 * keep that space so text set between them stays separated. DIALOG_FONT is the only non-String
	 * value: read it with getObject and cast it, since getString would throw ClassCastException.
	 * Its Font is built once, when the class initializes.
	 */
	private static final Object[][] contents =
	{
		{ "ERROR", "Fehler" },
		{ "WARNING", "Achtung" },
		{ "INFORMATION", "Informationen" },
		{ "CLOSE", "Schlie\u00dfen" },
		{ "SCHEDULED_ACTIONS", "Aktionen" },
		{ "SCHEDULED_ACTIONS_PAGE_TAB", "Aktionen" },
		{ "SCHEDULED_ACTIONS_PAGE_MENU", "Aktionen" },
		{ "SCHEDULED_ACTIONS_PAGE_NAME", "Aktionen" },
		{ "SCHEDULED_ACTIONS_PAGE_DESCRIPTION", "Aktionsseite f\u00fcr geplante Aktionen" },
		{ "OK", "OK" },
		{ "CANCEL", "Abbrechen" },
		{ "ADD", "&Hinzuf\u00fcgen..." },
		{ "REMOVE", "&Entfernen" },
		{ "PROPERITIES", "Ei&genschaften..." },
		{ "DISABLE", "&Deaktivieren" },
		{ "ENABLE", "&Aktivieren" },
		{ "DISABLE_STRING", "Deaktivieren" },
		{ "ENABLE_STRING", "Aktivieren" },
		{ "MOVE_UP", "Nach &oben" },
		{ "MOVE_DOWN", "Nach &unten" },
		{ "BROWSE", "&Durchsuchen..." },
		// Action Table
		{ "ACTION_NAME", "Name" },
		{ "ACTION_WORKING_DIRECTORY", "Arbeitsverzeichnis" },
		{ "ACTION_PARAMETERS", "Parameter" },
		{ "ACTION_PRIORITY", "Priorit\u00E4t" },
		{ "ACTION_TERMINATE_TIME", "Abbruchzeit" },
		{ "TABLE_TITLE", "Akt&ionen" },
		{ "RUN_ITEMS_IN_ORDER_CHECKBOX_DES", "In &Reihenfolge ausf\u00fchren" },
		// Property Dialog
		{ "PROPERTY_DLG_TITLE", "Elementeigenschaften" },  
		{ "NAME_LABEL", "&Name:" },
		{ "WORKING_DIRECTORY_LABEL", "&Arbeitsverzeichnis:" },
		{ "PARAMETERS_LABEL", "Pa&rameter:" },
		{ "PRIORITY_LABEL", "&Priorit\u00E4t:" },
		{ "TERMINATE_CHECKBOX_LABEL", "&Element abbrechen, wenn es noch nach " },
		{ "SPACE", " " },
		{ "MINUTES_SPINNER_LABEL", "Minute(n) l\u00E4uft" },
		{ "PRIORITY_NONE", "Aktionsstandard" },
		{ "PRIORITY_ABOVE_NORMAL", "\u00DCberdurchschnittlich" },
		{ "PRIORITY_NORMAL", "Normal" },
		{ "PRIORITY_BELOW_NORMAL", "Unter Durchschnitt" },
		{ "REMOVE_ITEM_TITLE", "Element entfernen" }, 
		{ "REMOVE_ITEM_MESSAGE_FRONT", "Sind Sie sicher, dass " },  
		{ "REMOVE_ITEM_MESSAGE_END", " aus der Aktion entfernt werden soll?" }, 
		{ "OPEN", "\u00D6ffnen" },
		{ "EXECUTABLE_FILES", "Ausf\u00FChrbare Dateien " },
		{ "STAR", "*" },
		{ "DOT", "." },
		{ "PERIOD", "," },
		{ "LEFT_PAREN", "(" },
		{ "RIGHT_PAREN", ")" },
		{ "FILES", "Dateien " },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ung\u00FCltig." }, 
		{ "INVALID_ENTRY_ERROR", "Ung\u00FCltiger Eintrag. Die Daten sind eventuell unvollst\u00E4ndig." }, 
		{ "CAN_ONLY_ADD_SELF", "Sie verf\u00FCgen nur \u00FCber Rechte zum Hinzuf\u00FCgen Ihres eigenen Benutzerobjekts. "
									  + "Ihr Benutzerobjekt zur Liste hinzuf\u00FCgen?" }, 
		{ "SELF_EXISTS", "Sie verf\u00FCgen nur \u00FCber Rechte zum Hinzuf\u00FCgen Ihres eigenen Benutzerobjekts. "
								  + "Ihr Benutzerobjekt ist bereits in der Liste." },
		{ "ADD_FAILED", "Unerwarteter Fehler.\nEinige Eintr\u00E4ge wurden evtl. nicht hinzugef\u00FCgt." },
		{ "SOME_NOT_ADDED", "Einige Eintr\u00E4ge wurden evtl. nicht zur Liste hinzugef\u00FCgt." }, 
		{ "DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgem\u00E4\u00DF gespeichert." }, 
		{ "CAN_ONLY_DELETE_SELF", "Sie verf\u00FCgen nur \u00FCber Rechte zum L\u00F6schen Ihres eigenen Benutzerobjekts." }, 
		{ "PROFILE_NOT_ADDED", "Profil nicht hinzugef\u00FCgt." },
		{ "INVALID_PROFILE", "Ung\u00FCltiges Profilobjekt.\nG\u00FCltiges Profilobjekt eingeben." }, 
		{ "INVALID_DATE_OR_TIME", "Ung\u00FCltige Datums- oder Uhrzeiteingabe."}, 
		{ "OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verhindert.\nManche Beziehungen wurden nicht ordnungsgem\u00E4\u00DF erstellt." }, 
		{ "RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugef\u00FCgten oder gel\u00F6schten Objekten und diesem Objekt\n"
		        + "wurden evtl. nicht ordnungsgem\u00E4\u00DF eingerichtet und m\u00FCssen manuell ausgef\u00FChrt werden.", }, 
		{ "IO_EXCEPTION_ERROR", "E/A-Ausnahmefehler" }, 
		{ "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12) }
	};
}
