/*
 * Supplies the French labels and messages for the workstation scan status tool, as a
 * java.util.ListResourceBundle that ResourceBundle.getBundle picks for French locales through the
 * _fr suffix. The table covers the menu entry and its description, the results table headings and
 * the Analysé or Stocké status words, the database error texts, and the date and time dialog.
 * Callers get the values through the inherited lookup, which reads getContents, and any key
 * missing here falls back to a parent bundle. The key set matches the German and Spanish bundles
 * of the same tool.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ListResourceBundle;

/**
 * Has no logic of its own beyond exposing the table below to the inherited ListResourceBundle
 * lookup.
 */
public class WorkstationScanInfoResourceBundle_fr extends ListResourceBundle
{
	/**
	 * This method returns the Resource Strings for the Message Localization for the Module
	 */
	public Object[][] getContents()
	{
		// Returns the array held by this instance, not a copy of it.
		return contents;
	}

	/**
	 * Declared public and per instance, so every new bundle object builds its own array.
	 * WORKSTATIONSCANTIMEMENU_SNAPIN_NAME stays as WorkstationScanTimeMenu.
	 * CHOOSELATERTIMEEXCEPTION1 and 2 form one sentence split in two: the first half has no
	 * trailing space and the second starts with one. Button labels keep one '&' before a letter,
	 * as in A&nnuler and &Suivant. DB_NOT_UPGRADED wraps with \n. TIMEGUI_HTML is HTML whose tags
	 * and escaped quotes must stay intact. DATABASE_NOT_CONFIGURED points to the Outils menu, the
	 * same word used for WORKSTATIONSCANTIMEMENU_MENULOCATION.
	 */
	public  Object[][] contents =
	{
		//Snapin Labels

		{"WORKSTATIONSCANTIMEMENU_SNAPIN_NAME",		"WorkstationScanTimeMenu"	},
		{"WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION",	"Sert \u00E0 v\u00E9rifier si les postes de travail dans le contexte ont \u00E9t\u00E9 analys\u00E9s apr\u00E8s l'heure sp\u00E9cifi\u00E9e"	},
		{"WORKSTATIONSCANTIMEMENU_MENULOCATION",	"Outils"			},
		{"WORKSTATIONSCANTIMEMENU_MENUITEMNAME",	"\u00C9tat de l'analyse des postes de travail"	},
		{"CHOOSELATERTIMEEXCEPTION1",   "Volume important de donn\u00E9es d'analyse pour"	},
		{"CHOOSELATERTIMEEXCEPTION2",   " les postes de travail. Choisissez une date et une heure plus r\u00E9centes."},
		{"TIMEGUI_OPTIONPANETITLE",     "\u00C9tat de l'analyse du poste de travail :"       },
		{"RESULTSTABLE_COLUMN1",	"DN du poste de travail"				},
		{"RESULTSTABLE_COLUMN2",	"\u00C9tat dans Novell eDirectory"			},
		{"RESULTSTABLE_COLUMN3",	"\u00C9tat dans la base de donn\u00E9es"			},
		{"RESULTSTABLE_TITLE",	"R\u00E9sultats de la recherche de l'\u00E9tat de l'analyse"		},
		{"SCANNED",           "Analys\u00E9"					},
		{"NOT_SCANNED",       "Non analys\u00E9"				},
		{"STORED",            "Stock\u00E9"					},
		{"NOT_STORED",        "Non stock\u00E9"				},
		{"NOWORKSTATIONS",    "Absence d'objet Poste de travail dans les objets s\u00E9lectionn\u00E9s."},
		{"DATABASE_ERROR",    "Impossible de se connecter \u00E0 la base de donn\u00E9es. V\u00E9rifiez les connexions r\u00E9seau, et assurez-vous que la base de donn\u00E9es est activ\u00E9e et fonctionne."},
		{"SEARCHING_NDS_DB_BUSY_MESSAGE",       "Recherche dans les NDS et dans la base de donn\u00E9es..."},
		{"DB_READY_ERROR",     "La base de donn\u00E9es est en cours de mise \u00E0 niveau. R\u00E9essayez ult\u00E9rieurement."},
		{"DB_NOT_UPGRADED",    "La base de donn\u00E9es d'inventaire n'a pas \u00E9t\u00E9 mise \u00E0 niveau vers ZENworks for Desktops 4.\nMigrez les informations d'inventaire existantes de la base de donn\u00E9es \nZENworks for Desktops 3.x vers la base de donn\u00E9es ZENworks for Desktops 4." },

		//TIMEGUI Strings
		{"TIMEGUI_TITLESTRING",    "\u00C9tat de l'analyse du poste de travail"  },
		{"TIMEGUI_ZENDB",          "Base de donn\u00E9es ZENworks :"     },
		{"TIMEGUI_SUBCON",         "Rechercher dans les &sous-conteneurs"  },
		{"TIMEGUI_SELECTDATETIME_LABEL1",     "S\u00E9lectionnez la date et l'heure d'affichage des postes de travail analys\u00E9s"},
		{"TIMEGUI_SELECTDATETIME_LABEL2",     "\u00E0 partir de ou apr\u00E8s la date/l'heure de recherche de l'analyse sp\u00E9cifi\u00E9e :"},
		{"NEXT",     "&Suivant >>"},
		{"PREVIOUS",     "<< &Pr\u00E9c\u00E9dent"},
		{"OK",       "&OK"},
		{"CANCEL",   "A&nnuler"},
		{"HELP",     "&Aide"},
		{"TIME",     "&Heure"},
                {"DATABASE_NOT_CONFIGURED",    "La base de donn\u00E9es n'est pas configur\u00E9e (s\u00E9lectionnez Outils -> Inventaire ZENworks -> Configurer DB)" },
                {"TIMEGUI_HTML", "<html> <font face=\"SansSerif\" size=2> S\u00E9lectionnez la date et l'heure.<br> L'\u00E9tat d'analyse du poste de travail donnera l'\u00E9tat dans Novell eDirectory et dans la base de donn\u00E9es depuis l'heure sp\u00E9cifi\u00E9e. </font> </html>"},
		{"TIMEGUI_DATE"  ,   "Date et heure"},
		{"ERRTITLE",  "\u00C9tat de l'analyse du poste de travail"},
		{"NO_CONTAINER_SELECTED", "S\u00E9lectionnez un objet Conteneur"     },

	};

}
