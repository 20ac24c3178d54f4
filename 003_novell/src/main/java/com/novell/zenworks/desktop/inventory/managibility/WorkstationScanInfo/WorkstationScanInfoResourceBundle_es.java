/*
 * Holds the Spanish strings for the workstation scan status feature: its menu entry, result table
 * columns, scanned and stored status words, database error texts and the date range dialog. The
 * _es suffix on the class name lets ResourceBundle.getBundle pick it for Spanish locales. The
 * class adds no behaviour beyond returning its key/value table through getContents. Keys missing
 * here fall back to the parent bundles that getBundle chains in.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ListResourceBundle;

/**
 * Loaded reflectively by getBundle, which needs the implicit public no-argument constructor to
 * stay available.
 */
public class WorkstationScanInfoResourceBundle_es extends ListResourceBundle
{
	/**
	 * Gives ListResourceBundle the same array instance on every call. The bundle builds its lookup
	 * from it on the first key request, so the table is fixed for that bundle after that.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Rows are two-element key/text pairs. A null in either slot makes ListResourceBundle throw
	 * when it builds its lookup, and a duplicated key keeps only its later row. Whitespace at the
	 * ends of values is significant, as in the two CHOOSELATERTIMEEXCEPTION fragments. The \n
	 * escapes place line breaks inside the longer database messages.
	 */
	public Object[][] contents =
	{
		// WorkstationScanTimeMenu
		{ "WORKSTATIONSCANTIMEMENU_SNAPIN_NAME", "WorkstationScanTimeMenu" },
		{ "WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION", "Se utiliza para comprobar si se han explorado las estaciones de trabajo del contexto durante el intervalo de tiempo especificado" },
		{ "WORKSTATIONSCANTIMEMENU_MENULOCATION", "Herramientas" },
		{ "WORKSTATIONSCANTIMEMENU_MENUITEMNAME", "Estado de exploración de las estaciones de trabajo..." },

		{ "CHOOSELATERTIMEEXCEPTION1","Un amplio volumen de datos explorados para "},
		{ "CHOOSELATERTIMEEXCEPTION2"," estaciones de trabajo. Seleccione la fecha y hora más recientes."},

		{ "TIMEGUI_OPTIONPANETITLE", "Estado de exploración de la estación de trabajo: " },

		{ "RESULTSTABLE_COLUMN1","DN de la estación de trabajo" },
		{ "RESULTSTABLE_COLUMN2","Estado en Novell eDirectory" },
		{ "RESULTSTABLE_COLUMN3","Estado en la base de datos" },
		{ "RESULTSTABLE_COLUMN4","Hora de la última exploración en eDir" },
		{ "RESULTSTABLE_TITLE","Resultados de la búsqueda del estado de exploración             " },

		{ "SCANNED", "Explorado" },
		{ "NOT_SCANNED", "No explorado" },
		{ "NOT_AVAILABLE", "No disponible"},
		{ "STORED", "Almacenado" },
		{ "NOT_STORED", "No almacenado" },
		
		{ "NOWORKSTATIONS", "No hay ningún objeto de estación de trabajo en los objetos seleccionados." },
		{ "DATABASE_ERROR", "No es posible efectuar la conexión a la base de datos. Compruebe las conexiones de red y asegúrese de que la base de datos se encuentra activa y en ejecución." },
		{"SEARCHING_NDS_DB_BUSY_MESSAGE", "Buscando NDS y base de datos..."},
		{"DB_READY_ERROR", "Se está actualizando la base de datos. Inténtelo en unos minutos." },
		{"DB_NOT_UPGRADED","No se ha actualizado la base de datos de Inventario a ZENworks for Desktops 4.\nMigre la información de inventario existente de una base de datos \nZENworks for Desktops 3.x a ZENworks for Desktops 4."},
		{"ERROR_OLD_DB","La base de datos configurada no es compatible. \nEstá intentando acceder a la versión anterior de la base de datos de ZENworks."},
		{"ERROR_NEW_DB","La base de datos configurada no es compatible.\nEstá intentando acceder a la versión posterior de la base de datos de ZENworks."},

		/* Strings for TimeGUI */
		{"TIMEGUI_TITLESTRING","Estado de exploración de la estación de trabajo"},
		{"TIMEGUI_ZENDB", "Base de datos de ZENworks: "},
		{"TIMEGUI_SUBCON", "&Buscar subcontenedores"},
		{"TIMEGUI_SELECTDATETIME_LABEL1", "Seleccione la fecha y hora para la visualización de las estaciones de trabajo exploradas"},
		{"TIMEGUI_SELECTDATETIME_LABEL2", "en o después de la fecha/hora de búsqueda de exploración especificada:"},
		{"NEXT", "Siguie&nte >>"},
		{"PREVIOUS", "<< &Anterior"},
		{"OK", "Ac&eptar"},
		{"CANCEL", "&Cancelar"},
		{"HELP", "Ay&uda"},
		{"TIME1", "&Hora"},
		{"TIME2", "H&ora"},
		{"DATABASE_NOT_CONFIGURED", "La base de datos no está configurada (Vaya a Herramientas -> Inventario de ZENworks -> Configurar DB)"},		
		{"TIMEGUI_HTML1","Seleccione la fecha y la hora."},
		{"TIMEGUI_HTML2","El estado de exploración de la estación de trabajo indicará el estado en eDirectory de Novell y la base de datos para el intervalo de tiempo especificado."},		
		{"TIMEGUI_DATE1","Desde la feha: "},
		{"TIMEGUI_DATE2","Hasta la fecha: "},
		{"WRONG_DATE_ERROR_MSG","La fecha de inicio es anterior a la fecha final"},
		{"ERRTITLE","Estado de exploración de la estación de trabajo"},
		{"NO_CONTAINER_SELECTED", "Seleccione un objeto Contenedor"}
	};
}
