/*
 * Supplies the German labels and messages for the workstation scan status tool, as a
 * java.util.ListResourceBundle chosen by ResourceBundle.getBundle for German locales. The entries
 * cover the menu item and its description, the results table headings and cell values, the error
 * texts, and the labels of the date and time dialog. All lookups read the pairs returned by
 * getContents, and any missing key falls back to a parent bundle.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ListResourceBundle;

/**
 * Adds only the contents table to ListResourceBundle; it overrides no lookup logic.
 */
public class WorkstationScanInfoResourceBundle_de extends ListResourceBundle
{
	/**
	 * This method returns the Resource Strings for the Message Localization for the Module
	 */
	public Object[][] getContents()
	{
		// Returns the instance's own contents array, not a copy.
		return contents;
	}

	/**
	 * Unlike the backup bundles, this table is a public instance field, so each bundle object
	 * builds its own array when it is constructed. CHOOSELATERTIMEEXCEPTION1 and 2 are the two
	 * halves of one sentence, and the spaces at their join sit inside the strings. Button labels
	 * carry one '&' before a letter. DB_NOT_UPGRADED breaks into lines with \n. TIMEGUI_HTML is
	 * HTML markup with escaped quotes around the font face. The menu path quoted in
	 * DATABASE_NOT_CONFIGURED uses the same word as WORKSTATIONSCANTIMEMENU_MENULOCATION, so a
	 * change to one should be checked against the other.
	 */
	public  Object[][] contents =
	{
		//Snapin Labels

		{"WORKSTATIONSCANTIMEMENU_SNAPIN_NAME",		"Men\u00FC 'Arbeitsstation-Absuchezeit'"	},
		{"WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION",	"Dient zur \u00DCberpr\u00FCfung, ob Arbeitsstationen im Kontext nach bestimmter Zeit abgefragt wurden"	},
		{"WORKSTATIONSCANTIMEMENU_MENULOCATION",	"Werkzeuge"			},
		{"WORKSTATIONSCANTIMEMENU_MENUITEMNAME",	"Arbeitsstations-Absuchestatus..."	},
		{"CHOOSELATERTIMEEXCEPTION1",   "Der Umfang an Absuchedaten f\u00FCr "	},
		{"CHOOSELATERTIMEEXCEPTION2",   " Arbeitsstationen ist sehr gro\u00DF. W\u00E4hlen Sie einen aktuelleren Zeitpunkt."},
		{"TIMEGUI_OPTIONPANETITLE",     "Arbeitsstationsabsuchestatus: " },
		{"RESULTSTABLE_COLUMN1",				"Arbeitsstations-DN" },
		{"RESULTSTABLE_COLUMN2",				"Status in Novell eDirectory" },
		{"RESULTSTABLE_COLUMN3",				"Status in Datenbank" },
		{"RESULTSTABLE_TITLE",					"Ergebnis der Suche nach Absuchestatus" },
	        {"SCANNED",           "Abgefragt"},
                {"NOT_SCANNED",       "Nicht abgefragt"},
                {"STORED",            "Gespeichert"},
		{"NOT_STORED",        "Nicht gespeichert"},
                {"NOWORKSTATIONS",    "In den ausgew\u00E4hlten Objekten sind keine Arbeitsstationsobjekte enthalten." },
                {"DATABASE_ERROR",    "Verbindung zu Datenbank nicht m\u00F6glich. \u00DCberpr\u00FCfen Sie die Netzwerkverbindungen und vergewissern Sie sich, dass die Datenbank in Betrieb ist. " },
                {"SEARCHING_NDS_DB_BUSY_MESSAGE",       "NDS und Datenbank werden durchsucht..."},
		{"DB_READY_ERROR",     "Die Datenbank wird zurzeit aktualisiert. Bitte zu einem sp\u00E4teren Zeitpunkt wiederholen."},
                {"DB_NOT_UPGRADED",    "Die Inventardatenbank wurde nicht auf ZENworks f\u00FCr Desktops 4.0 aktualisiert.\nMigrieren Sie die vorhandenen Inventarinformationen von der\nZENworks f\u00FCr Desktops 3.x-Datenbank in die ZENworks f\u00FCr Desktops 4.0-Datenbank." },

		//TIMEGUI Strings
		{"TIMEGUI_TITLESTRING",    "Arbeitsstationsabsuchestatus"  },
		{"TIMEGUI_ZENDB",          "ZENworks-Datenbank: "     },
		{"TIMEGUI_SUBCON",         "Untercontainer &durchsuchen"  },
		{"TIMEGUI_SELECTDATETIME_LABEL1",     "Geben Sie Datum und Zeit der abzufragenden Arbeitsstationen ein."},
		{"TIMEGUI_SELECTDATETIME_LABEL2",     "Diese sollten nicht vor dem Zeitpunkt f\u00FCr die Suche nach dem Absuchestatus liegen."},
		{"NEXT",     "&Weiter >>"},
		{"PREVIOUS",     "<< &Zur\u00FCck"},
		{"OK",       "&OK"},
		{"CANCEL",   "&Abbrechen"},
		{"HELP",     "&Hilfe"},
		{"TIME",     "&Uhrzeit"},
		{"DATABASE_NOT_CONFIGURED",    "Datenbank nicht konfiguriert. (Klicken Sie auf 'Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')" },
                {"TIMEGUI_HTML", "<html> <font face=\"SansSerif\" size=2> Datum und Uhrzeit ausw\u00E4hlen.<br> Der Arbeitsstationsabsuchestatus gibt den Status in eDirectory und in der Datenbank wieder. </font> </html>"},
		{"TIMEGUI_DATE"  ,   "Datum und Uhrzeit: "},
		{"ERRTITLE"    ,  "Arbeitsstationsabsuchestatus"},
		{"NO_CONTAINER_SELECTED", "Bitte ein Containerobjekt ausw\u00E4hlen"},

	};

}
