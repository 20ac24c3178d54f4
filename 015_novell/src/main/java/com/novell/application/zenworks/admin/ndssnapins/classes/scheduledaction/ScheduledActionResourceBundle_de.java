package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * <p>Contains the strings used in ScheduledAction screens </p>
 */
public class ScheduledActionResourceBundle_de extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle finds this class through its "_de" suffix when German strings are
	 * requested. Any key missing from this table is looked up in the parent bundle instead. A key
	 * found in neither makes getObject throw MissingResourceException rather than return null.
	 */
	public Object[][] getContents() 
	{
		// This returns the same static array on every call, not a copy. A change made to it by one
		// caller is seen by every later caller of getContents.
		return contents;
	}
	/**
	 * Each row is {String key, value}, and neither part may be null. Keys must match the callers'
	 * spelling exactly, "PROPERITIES" included. Values are used exactly as written, whitespace
	 * included. For example, "TERMINATE_CHECKBOX_LABEL" ends with a space and
	 * "REMOVE_ITEM_MESSAGE_END" starts with one. "DIALOG_FONT" holds a bold 12-point Font created
	 * when the class loads, so read it with getObject; getString on that key throws
	 * ClassCastException.
	 */
	private static final Object[][] contents = new Object[][] 
	{
		{"ERROR", "Fehler" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"WARNING", "Achtung" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"INFORMATION", "Informationen" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"CLOSE", "Schließen" },	//$NON-NLS-1$ //$NON-NLS-2$
		
		{"SCHEDULED_ACTIONS" , "Aktionen" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_TAB" , "Aktionen" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_MENU" , "Aktionen" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_NAME", "Aktionen" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_DESCRIPTION", "Aktionsseite für geplante Aktionen" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"OK", "OK" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"CANCEL", "Abbrechen" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ADD", "&Hinzufügen..." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE", "&Entfernen" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PROPERITIES", "&Eigenschaften..." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"DISABLE", "&Deaktivieren" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ENABLE", "&Aktivieren" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"DISABLE_STRING" , "Deaktivieren" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ENABLE_STRING", "Aktivieren" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"MOVE_UP", "Nach &oben" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"MOVE_DOWN" , "Nach &unten" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"BROWSE", "&Durchsuchen..." },	//$NON-NLS-1$ //$NON-NLS-2$

		{"ACTION_NAME" , "Name" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_WORKING_DIRECTORY" , "Arbeitsverzeichnis" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_PARAMETERS" , "Parameter"	},//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_PRIORITY" , "Priorität" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_TERMINATE_TIME" , "Abbruchzeit"},	//$NON-NLS-1$ //$NON-NLS-2$
		{"TABLE_TITLE" , "Aktionen" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"RUN_ITEMS_IN_ORDER_CHECKBOX_DES" , "In &Reihenfolge ausführen" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"PROPERTY_DLG_TITLE" , "Elementeigenschaften" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"NAME_LABEL" , "&Name:"	},//$NON-NLS-1$ //$NON-NLS-2$
		{"WORKING_DIRECTORY_LABEL" , "&Arbeitsverzeichnis:" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PARAMETERS_LABEL" , "Pa&rameter:" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_LABEL" , "&Priorität:" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"TERMINATE_CHECKBOX_LABEL" , "&Element abbrechen, wenn es noch nach "},	//$NON-NLS-1$ //$NON-NLS-2$
		{"SPACE" , " "},	//$NON-NLS-1$ //$NON-NLS-2$
		{"MINUTES_SPINNER_LABEL" , "Minute(n) läuft" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_NONE" , "Aktionsstandard" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_ABOVE_NORMAL" , "Überdurchschnittlich" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_NORMAL" , "Normal" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_BELOW_NORMAL" , "Unter Durchschnitt" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"REMOVE_ITEM_TITLE", "Element entfernen" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE_ITEM_MESSAGE_FRONT", "Sind Sie sicher, dass "	},//$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE_ITEM_MESSAGE_END", " aus Aktion entfernt werden soll?" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"OPEN" , "Öffnen" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"EXECUTABLE_FILES" , "Ausführbare Dateien" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"STAR" , "*"},	//$NON-NLS-1$ //$NON-NLS-2$
		{"DOT" , "." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PERIOD" , "," },	//$NON-NLS-1$ //$NON-NLS-2$
		{"LEFT_PAREN" , "(" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"RIGHT_PAREN" , ")" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"FILES" , "Dateien" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ungültig." },	//$NON-NLS-1$ //$NON-NLS-2$

		/*********************************************************************
		 * Error Messages
		 ********************************************************************/

		{"INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig."	},//$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?"},	//$NON-NLS-1$ //$NON-NLS-2$
		{"SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"PROFILE_NOT_ADDED", "Profil nicht hinzugefügt."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_PROFILE", "Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_DATE_OR_TIME", "Ungültige Datums- oder Uhrzeiteingabe"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IO_EXCEPTION_ERROR", "E/A-Ausnahmefehler"},//$NON-NLS-1$ //$NON-NLS-2$
		
		{"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD,12)} //$NON-NLS-1$ //$NON-NLS-2$
	};
}
