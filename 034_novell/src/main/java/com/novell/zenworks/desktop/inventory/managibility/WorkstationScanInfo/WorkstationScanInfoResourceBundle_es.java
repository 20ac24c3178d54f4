/*
 * Supplies the Spanish labels and messages for the workstation scan status tool, as a
 * java.util.ListResourceBundle selected by ResourceBundle.getBundle for Spanish locales through
 * the _es suffix. The pairs cover the menu entry, the results table headings and status words, the
 * database error messages, and the labels of the date and time dialog. Lookups read the table from
 * getContents, and keys not found here resolve through a parent bundle. The keys are the same as
 * in the German and French bundles of this tool.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ListResourceBundle;

/**
 * Contributes only the contents table; lookup behaviour is inherited unchanged from
 * ListResourceBundle.
 */
public class WorkstationScanInfoResourceBundle_es extends ListResourceBundle
{
	/**
	 * This method returns the Resource Strings for the Message Localization for the Module
	 */
	public Object[][] getContents()
	{
		// Returns this instance's contents array directly, without a copy.
		return contents;
	}

	/**
	 * A public, non-static array that each instance builds in its constructor.
	 * WORKSTATIONSCANTIMEMENU_SNAPIN_NAME keeps the untranslated value WorkstationScanTimeMenu.
	 * CHOOSELATERTIMEEXCEPTION1 and 2 are halves of one sentence, and neither has a space at the
	 * join. Each button label keeps one '&' before a letter of the Spanish word, for example
	 * Siguie&nte and Ac&eptar. DB_NOT_UPGRADED uses \n line breaks. TIMEGUI_HTML is HTML with
	 * escaped quotes, so its tags must stay balanced. DATABASE_NOT_CONFIGURED names the
	 * Herramientas menu, the same word as WORKSTATIONSCANTIMEMENU_MENULOCATION.
	 */
	public  Object[][] contents =
	{
		//Snapin Labels

		{"WORKSTATIONSCANTIMEMENU_SNAPIN_NAME",		"WorkstationScanTimeMenu"	},
		{"WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION",	"Utilizado para comprobar si se han explorado las estaciones de trabajo en el contexto una vez transcurrido el tiempo especificado"	},
		{"WORKSTATIONSCANTIMEMENU_MENULOCATION",	"Herramientas"			},
		{"WORKSTATIONSCANTIMEMENU_MENUITEMNAME",	"Estado de exploraci\u00F3n de las estaciones de trabajo"	},
		{"CHOOSELATERTIMEEXCEPTION1","Un amplio volumen de datos explorados para"},
		{"CHOOSELATERTIMEEXCEPTION2","estaciones de trabajo. Seleccione la fecha y hora m\u00E1s recientes."},
		{"TIMEGUI_OPTIONPANETITLE","Estado de exploraci\u00F3n de la estaci\u00F3n de trabajo:" },
		{"RESULTSTABLE_COLUMN1",				"DN de la estaci\u00F3n de trabajo" },
		{"RESULTSTABLE_COLUMN2",				"Estado en Novell eDirectory" },
		{"RESULTSTABLE_COLUMN3",				"Estado en la base de datos" },
		{"RESULTSTABLE_TITLE",					"Resultados de la b\u00FAsqueda del estado de exploraci\u00F3n" },
	        {"SCANNED",           "Explorado"},
                {"NOT_SCANNED",       "No explorado"},
                {"STORED",            "Almacenado"},
		{"NOT_STORED",        "No almacenado"},
                {"NOWORKSTATIONS",    "No hay ning\u00FAn objeto de estaci\u00F3n de trabajo en los objetos seleccionados." },
                {"DATABASE_ERROR",    "No es posible efectuar la conexi\u00F3n a la base de datos. Compruebe las conexiones de red y aseg\u00FArese de que la base de datos se encuentra activa y en ejecuci\u00F3n." },
                {"SEARCHING_NDS_DB_BUSY_MESSAGE",       "Buscando NDS y base de datos..."},
		{"DB_READY_ERROR",     "Se est\u00E1 actualizando la base de datos. Int\u00E9ntelo en unos minutos."},
                {"DB_NOT_UPGRADED",    "No se ha actualizado la base de datos de Inventario a ZENworks para Desktops 4.\nMigre la informaci\u00F3n de inventario existente de una base de datos \nZENworks for Desktops 3.x a ZENworks para Desktops 4." },

		//TIMEGUI Strings
		{"TIMEGUI_TITLESTRING",    "Estado de exploraci\u00F3n de la estaci\u00F3n de trabajo"  },
		{"TIMEGUI_ZENDB",          "Base de datos de ZENworks"     },
		{"TIMEGUI_SUBCON",         "Buscar subcont&enedores"  },
		{"TIMEGUI_SELECTDATETIME_LABEL1", "Seleccione la fecha y hora para la visualizaci\u00F3n de las estaciones de trabajo exploradas"},
		{"TIMEGUI_SELECTDATETIME_LABEL2", "en o despu\u00E9s de la fecha/hora de b\u00FAsqueda de exploraci\u00F3n especificada:"},
		{"NEXT","Siguie&nte  >"},
		{"PREVIOUS","<< &Anterior"},
		{"OK","Ac&eptar"},
		{"CANCEL","&Cancelar"},
		{"HELP","Ay&uda"},
		{"TIME","&Hora"},
                {"DATABASE_NOT_CONFIGURED",    "La base de datos no est\u00E1 configurada (Vaya a Herramientas -> Inventario de ZENworks -> Configurar DB)" },
		{"TIMEGUI_HTML", "<html> <font face=\"SansSerif\" size=2> Seleccione la fecha y la hora.<br> El estado de exploraci\u00F3n de la estaci\u00F3n de trabajo indicar\u00E1 el estado en Novell eDirectory y la base de datos desde la hora especificada. </font> </html>"},
		{"TIMEGUI_DATE"  ,   "Fecha y hora"},
		{"ERRTITLE"    ,  "Estado de exploraci\u00F3n de la estaci\u00F3n de trabajo:"},
		{"NO_CONTAINER_SELECTED", "Seleccione un objeto Contenedor"},

	};

}
