/*
 * Supplies Spanish display text for the server inventory reports as key/value string pairs that
 * java.util.ListResourceBundle serves through getContents. The keys cover the snap-in and menu
 * names, the message shown when no database is configured, catalog titles, a name and description
 * for each report or listing, labels for report input fields, a wildcard note and an input-error
 * template. ResourceBundle.getBundle selects this class by its _es suffix for Spanish locales, and
 * a key not found here is looked up in the parent bundle if one exists. Callers read strings only
 * by key, so a key renamed here stops matching the key the caller asks for.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written: the superclass turns the
 * returned array into a key map and answers getString, getObject and getKeys from it. A key found
 * neither here nor in any parent bundle makes getObject throw MissingResourceException.
 */
public class ReportsBundle_es extends ListResourceBundle
{
	/**
	 * Each row is a two-element array, key first and value second; when the superclass builds its
	 * map, a null key or value raises NullPointerException. Rows are put into the map in array
	 * order, so a repeated key keeps its last value: ERROR_LOADING_REPORTS appears twice with the
	 * same text, and the second row is the one returned, so an edit made only to the first row
	 * would never show. The value of INVALID_INPUT_TEMPLATE holds a {0} slot for the caller to
	 * fill in.
	 */
	public Object[][] contents = 
	{
		{ "REPORTS_SNAPIN_NAME", "InventoryReports" },
		{ "REPORTS_SNAPIN_DESCRIPTION", "InventoryReports" },
		{ "REPORTS_MENU_NAME", "In&formes de inventario" },
		{ "REPORTS_TRACER_NAME", "Informes de inventario del servidor" },

		{ "DB_PROPERTIES_NOT_CONFIGURED_ERROR", 
		"Para generar los informes, seleccione la base de datos (haga clic en Herramientas -> Inventario de ZENworks -> Configurar DB)." },

		{ "ERROR_LOADING_REPORTS", 
		"Error al cargar los informes" },

		{ "REPORTS_MODULE_NAME", "Informes de inventario del servidor" },
		{ "INVENTORY_REPORT_CATALOG_NAME", "Informes de inventario del servidor" },
		{ "INVENTORY_LIST_CATALOG_NAME", "Listas de inventario del servidor" },

		{ "GENERAL_SERVER_INVENTORY_REPORT", "Informe de inventario de servidor general" },
		{ "GENERAL_SERVER_INVENTORY_REPORT_DESCRIPTION", 
		"Generar un informe con la informaci\u00f3n general del servidor seleccionado.\n\n" +
		"Las secciones de este informe son el  BIOS, la descripci\u00f3n del equipo, la descripci\u00f3n del SO, el procesador, el tipo de v\u00eddeo, los detalles de la pantalla, el tipo de NIC, el disco duro, la "+
		"direcci\u00f3n IP y la direcci\u00f3n MAC." },

		{ "HARDWARE_INVENTORY_REPORT", "Informe de inventario de hardware" },
		{ "HARDWARE_INVENTORY_REPORT_DESCRIPTION", 
		"Generar un informe con la informaci\u00f3n de hardware del servidor seleccionado.\n\n" +
		"Las secciones de este informe son la memoria convencional, la memoria extendida, el procesador, el disco duro, el tipo de v\u00eddeo " +
		"y el m\u00f3dem." },

		{ "ASSET_MANAGEMENT_REPORT", "Informe de gesti\u00f3n de activos" },
		{ "ASSET_MANAGEMENT_REPORT_DESCRIPTION", 
		"Generar un informe con la informaci\u00f3n de gesti\u00f3n de activos del servidor seleccionado.\n\n" +
		"Las secciones de este informe son BIOS, la descripci\u00f3n del equipo, el procesador y la descripci\u00f3n del SO." },

		{ "NETWORKING_INFORMATION_REPORT", "Informe de informaci\u00f3n de red" },
		{ "NETWORKING_INFORMATION_REPORT_DESCRIPTION", 
		"Generar un informe con la informaci\u00f3n de red del servidor seleccionado.\n\n" +
		"Las secciones de este informe son la descripci\u00f3n del SO, la direcci\u00f3n MAC, el tipo de NIC, la direcci\u00f3n IP " +
		"y las asignaciones de unidades de red." },

		{ "SERVER_SCAN_TIME_LISTING", "Listado de horas de exploraci\u00f3n del servidor" },
		{ "SERVER_SCAN_TIME_LISTING_DESCRIPTION", 
		"Generar una lista de todos los servidores y de la hora y la fecha correspondientes de la \u00faltima exploraci\u00f3n de inventario." },

		{ "SERVER_OS_LISTING", "Listado de sistemas operativos del servidor" },
		{ "SERVER_OS_LISTING_DESCRIPTION", 
		"Generar una lista de todos los servidores con el nombre y la versi\u00f3n del SO seleccionado, y el " +
		"n\u00famero total de dichos servidores" },

		{ "SERVER_BIOS_LISTING", "Listado del BIOS del servidor" },
		{ "SERVER_BIOS_LISTING_DESCRIPTION", 
		"Generar una lista de todos los servidores con la fecha de lanzamiento del BIOS especificada " +
		"y el n\u00famero total de dichos servidores." },

		{ "SERVER_PROCESSOR_FAMILY_LISTING", "Listado de familias de procesadores del servidor" },
		{ "SERVER_PROCESSOR_FAMILY_LISTING_DESCRIPTION", 
		"Generar una lista de todos los servidores con la familia de procesadores seleccionada y " +
		"el n\u00famero total de dichos servidores." },

		{ "SERVER_PROCESSOR_GTE_LISTING", "Listado de velocidades de procesadores de servidor mayor que" },
		{ "SERVER_PROCESSOR_GTE_LISTING_DESCRIPTION", 
		"Generar una lista de todos los servidores con una velocidad de procesador mayor que la velocidad de procesador " +
		"especificada (indicada en MHz) y el n\u00famero total de dichos servidores." },

		{ "SERVER_PROCESSOR_LTE_LISTING", "Listado de velocidades de procesadores de servidor menor que" },
		{ "SERVER_PROCESSOR_LTE_LISTING_DESCRIPTION", 
		"Generar una lista de todos los servidores con una velocidad de procesador menor que la velocidad de procesador " +
		"especificada (indicada en MHz) y el n\u00famero total de dichos servidores." },

		{ "SERVER_MEMORY_GTE_LISTING", "Listado de memoria de servidor mayor que" },
		{ "SERVER_MEMORY_GTE_LISTING_DESCRIPTION", 
		"Generar una lista de todos los servidores con una memoria mayor que la memoria especificada (indicada en MB) " +
		"y el n\u00famero total de dichos servidores." },

		{ "SERVER_MEMORY_LTE_LISTING", "Listado de memoria de servidor menor que" },
		{ "SERVER_MEMORY_LTE_LISTING_DESCRIPTION", 
		"Generar una lista de todos los servidores con una memoria menor que la memoria especificada (indicada en MB) " +
		"y el n\u00famero total de dichos servidores." },

		{ "SERVER_VIDEO_ADAPTOR_LISTING", "Lista de adaptadores de v\u00eddeo del servidor" },
		{ "SERVER_VIDEO_ADAPTOR_LISTING_DESCRIPTION", 
		"Generar una lista de todos los servidores con el adaptador de v\u00eddeo seleccionado y " +
		"el n\u00famero total de dichos servidores." },

		{ "SERVER_NIC_ADAPTOR_LISTING", "Listado de adaptadores de red del servidor" },
		{ "SERVER_NIC_ADAPTOR_LISTING_DESCRIPTION", 
		"Generar una lista de todos los servidores con el adaptador de red especificado y " +
		"el n\u00famero total de dichos servidores." },

		{ "SOFTWARE_LISTING", "Listado de software del servidor por software" },
		{ "SOFTWARE_LISTING_DESCRIPTION", 
		"Generar una lista de todos los servidores con el nombre y la versi\u00f3n del software especificados, y el " +
		"n\u00famero total de dichos servidores." },

		{ "SERVER_SOFTWARE_LISTING", "Listado del software del servidor por servidor" },
		{ "SERVER_SOFTWARE_LISTING_DESCRIPTION", 
		"Generar una lista de todo el software instalado en un servidor." },

		{ "SERVER_DRIVER_LISTING", "Listado de controladores del servidor por servidor" },
		{ "SERVER_DRIVER_LISTING_DESCRIPTION", 
		"Generar una lista de todos los controladores instalados en un servidor seleccionado." },

		{ "SOFTWARE_SUMMARY_LISTING", "Listado de resumen de software" },
		{ "SOFTWARE_SUMMARY_LISTING_DESCRIPTION", 
		"Generar una lista del n\u00famero de servidores con la versi\u00f3n y el software especificados." },

		{ "SERVER_OBJECT_NAME", "Nombre del objeto Servidor completo" },
		{ "OS_TYPE", "Tipo de sistema operativo" },
		{ "OS_VERSION", "Versi\u00f3n del sistema operativo" },
		{ "PROCESSOR_FAMILY", "Familia de procesadores" },
		{ "BIOS_RELEASE_DATE", "Fecha de lanzamiento del BIOS" },
		{ "PROCESSOR_GTE", "Procesadores con velocidad (en MHz) mayor o igual que" },
		{ "PROCESSOR_LTE", "Procesadores con velocidad (en MHz) menor o igual que" },
		{ "MEMORY_GTE", "Servidor con memoria (en MB) mayor o igual que" },
		{ "MEMORY_LTE", "Servidor con memoria (en MB) menor o igual que" },
		{ "VIDEO_ADAPTOR", "Tipo de adaptador de v\u00eddeo" },
		{ "NIC_ADAPTOR", "Tipo de adaptador de red" },
		{ "SOFTWARE_PRODUCT_NAME", "Nombre del producto de software" },
		{ "SOFTWARE_PRODUCT_VERSION", "Versi\u00f3n del producto de software" },

		{ "WILDCARD_NOTE", "Nota: los caracteres comod\u00edn est\u00e1n permitidos." },
		{ "ERROR_LOADING_REPORTS", "Error al cargar los informes" },
		{ "INVALID_INPUT_TEMPLATE", "Entrada incorrecta especificada para {0}" },
	};

	/**
	 * ListResourceBundle calls this the first time a lookup needs its map and caches the result.
	 * The array is therefore read once per bundle instance, and later changes to its rows are not
	 * seen by lookups. Descriptions split across lines with + are single compile-time constants,
	 * and their \n\n separates the summary sentence from the list of sections.
	 */
	public Object[][] getContents()
	{
		// Returns the field array itself, not a copy, so the superclass and any other holder of
		// the result share the rows of the public contents field.
		return contents;
	}
}
