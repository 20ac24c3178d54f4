/*
 * Holds the Spanish strings for the workstation inventory reports snap-in: menu and module names,
 * report and listing titles with their descriptions, labels for report inputs such as processor
 * speed or memory bounds, and error messages. ResourceBundle.getBundle creates this class when the
 * requested locale resolves to the _es suffix of the base name, and the inherited
 * ListResourceBundle methods answer lookups from the rows returned by getContents. Summary and
 * section list in a description are separated by "\n\n", which keeps them apart when the text is
 * displayed.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here. Fallback to a parent bundle for missing keys and the
 * MissingResourceException for unknown keys come from ResourceBundle itself.
 */
public class WorkstationReportsBundle_es extends ListResourceBundle
{
	/**
	 * The rows use the same keys in the same order as the German bundle, so a key must be added or
	 * renamed in both at once. Values are returned exactly as written. REPORTS_SNAPIN_NAME and
	 * REPORTS_SNAPIN_DESCRIPTION therefore read "InventoryReports", and OS_TYPE, OS_VERSION and
	 * SOFTWARE_NAME keep a trailing colon that their German counterparts lack. Range labels carry
	 * their units, "(en MHz)" and "(en MB)", and the BIOS date label carries its format,
	 * "(MM/DD/AA)". INVALID_INPUT_TEMPLATE keeps a {0} placeholder in MessageFormat syntax.
	 */
	public Object[][] contents = {
			{ "REPORTS_SNAPIN_NAME", "InventoryReports" },
			{ "REPORTS_SNAPIN_DESCRIPTION", "InventoryReports" },
			{ "REPORTS_MENU_NAME", "Informes de ZENwor&ks..." },
			{ "REPORTS_MODULE_NAME", "Informes de inventario" },
			{ "INVENTORY_REPORT_CATALOG_NAME", "Informes de inventario de estación de trabajo" },
			{ "INVENTORY_LIST_CATALOG_NAME", "Listas de inventario de estación de trabajo" },
			{ "GENERAL_WORKSTATION_INVENTORY_REPORT", "Informe general de inventario de estación de trabajo" },
			{ "GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION",
			  "Genera un informe en el que se proporciona información general sobre la estación de trabajo seleccionada."
			  + "\n\n" + "Las secciones de este informe son BIOS, descripción del equipo, descripción del sistema operativo, procesador, "
			  + "detalles de visualización, NIC, unidad del disco físico, dirección IP y MAC." },
			{ "ALL_SOFTWARE_INVENTORY_REPORT", "Informe de inventario de software para todo el sitio." },
			{ "ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION",
			  "Genera un informe que proporciona información sobre el software de todo el sitio de la base de datos especificada." },
			{ "WORKSTATION_HARDWARE_INVENTORY_REPORT", "Informe de inventario de hardware" },
			{ "WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION",
					"Genera un informe en el que se proporciona la información de hardware de la estación de trabajo seleccionada."
					+ "\n\n" + "Las secciones de este informe son memoria, procesador, detalles de visualización, unidad de disco física y módem." },
			{ "WORKSTATION_ASSET_MANAGEMENT_REPORT", "Informe de gestión de asignaciones" },
			{ "WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION",
					"Genera un informe que proporciona información sobre la gestión de asignaciones de la estación de "
					+ "trabajo seleccionada." + "\n\n" + "Las secciones de este informe son BIOS, la descripción del sistema operativo (SO) y el procesador." },
			{ "WORKSTATION_SOFTWARE_INVENTORY_REPORT", "Informe de inventario de software" },
			{ "WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION",
					"Genera un informe que proporciona información sobre el software de la estación de trabajo seleccionada." },
			{ "WORKSTATION_NETWORKING_INFORMATION_REPORT", "Informe de información de red" },
			{ "WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION",
					"Genera un informe en el que se proporciona información sobre la red de la estación de trabajo seleccionada."
					+ "\n\n" + "Las secciones de este informe son descripción del sistema operativo, NIC, descripción IP y dirección MAC." },
			{ "WORKSTATION_SCAN_TIME_LISTING", "Lista de los tiempos de exploración de las estaciones de trabajo" },
			{ "WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION", "Genera una lista de todas las estaciones de trabajo,"
										   + " así como de la hora y la fecha de la última exploración de inventario." },
			{ "WORKSTATION_OS_LISTING", "Lista de sistemas operativos de estaciones de trabajo" },
			{ "WORKSTATION_OS_LISTING_DESCRIPTION", "Genera una lista de todas las estaciones de trabajo con el nombre SO y la versión SO seleccionada"
								   + " y el número total de estas estaciones de trabajo." },
			{ "WORKSTATION_BIOS_LISTING", "Lista de BIOS de estaciones de trabajo" },
			{ "WORKSTATION_BIOS_LISTING_DESCRIPTION", "Genera una lista de todas las estaciones de trabajo con la fecha de instalación de"
									+ " BIOS especificada y el número total de estas estaciones de trabajo." },
			{ "WORKSTATION_PROCESSOR_LISTING", "Lista de procesadores de estaciones de trabajo" },
			{ "WORKSTATION_PROCESSOR_LISTING_DESCRIPTION", "Genera una lista de todas las estaciones de trabajo con la familia de"
							 	   + " procesadores seleccionada y el número total de estas estaciones de trabajo." },
			{ "WORKSTATION_PROCESSOR_SPEED_LISTING", "Lista de velocidades de procesador de estaciones de trabajo" },
			{ "WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION", "Genera una lista de todas las estaciones de trabajo que se encuentran en el rango"
									  + " de velocidad del procesador especificado (en MHz) y el número total de dichas estaciones de trabajo." },
			{ "WORKSTATION_MEMORY_LISTING", "Lista de memorias de estaciones de trabajo" },
			{ "WORKSTATION_MEMORY_LISTING_DESCRIPTION", "Genera una lista de todas las estaciones de trabajo que se encuentran en el rango"
								 + " de memoria especificado (en MB) y el número total de dichas estaciones de trabajo." },
			{ "WORKSTATION_VIDEO_ADAPTOR_LISTING", "Listado del adaptador de vídeo de estaciones de trabajo" },
			{ "WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION", "Genera una lista de todas las estaciones de trabajo con el adaptador de vídeo seleccionado"
								   	   + " y el número total de estas estaciones de trabajo." },
			{ "WORKSTATION_NETWORK_ADAPTOR_LISTING", "Lista de adaptadores de red de estaciones de trabajo" },
			{ "WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION", "Genera una lista de todas las estaciones de trabajo con el adaptador de red especificado "
									 + "y el número total de estas estaciones de trabajo." },
			{ "WORKSTATION_SOFTWARE_LISTING", "Lista de software de estaciones de trabajo" },
			{ "WORKSTATION_SOFTWARE_LISTING_DESCRIPTION", "Genera una lista de todas las estaciones de trabajo con el nombre de software y la versión de software"
								   + " especificados y el número total de estas estaciones de trabajo." },
			{ "SOFTWARE_SUMMARY_LISTING", "Listado de resumen de software" },
			{ "SOFTWARE_SUMMARY_LISTING_DESCRIPTION", "Genera una lista del número de estaciones de trabajo con el software y versión "
									+ "especificados." },
			{ "WORKSTATION_NAME", "Nombre completo de la estación de trabajo" },
			{ "DB_SITE_NAME", "Nombre del sitio de bases de datos" },
			{ "OS_TYPE", "Tipo de sistema operativo:" },
			{ "OS_VERSION", "Versión del sistema operativo:" },
			{ "PROCESSOR_FAMILY", "Familia de procesadores" },
			{ "BIOS_INSTALL_DATE", "Fecha de instalación de BIOS (MM/DD/AA)" },
			{ "PROCESSOR_SPEED_LOWER_BOUND", "Enlace inferior de velocidad del procesador (en MHz)" },
			{ "PROCESSOR_SPEED_UPPER_BOUND", "Enlace superior de velocidad del procesador (en MHz)" },
			{ "MEMORY_LOWER_BOUND", "Enlace inferior de bloques de memoria (en MB)" },
			{ "MEMORY_UPPER_BOUND", "Enlace superior de bloques de memoria (en MB)" },
			{ "VIDEO_ADAPTOR", "Arquitectura de vídeo" },
			{ "NETWORK_ADAPTOR", "Nombre del adaptador de red" },
			{ "SOFTWARE_NAME", "Software:" },
			{ "SOFTWARE_VERSION", "Versión del software" },
			{ "WILDCARD_NOTE", "Nota: los caracteres comodín están permitidos." },
			{ "ERROR_LOADING_REPORTS", "Error al cargar los informes" },
			{ "DB_PROPERTIES_NOT_CONFIGURED_ERROR", "Para generar los informes, seleccione la base de datos (Herramientas -> "
											 	 + "Inventario de ZENworks -> Configurar DB)." },
			{ "INVALID_INPUT_TEMPLATE", "Entrada incorrecta especificada para {0}" }
	};
	
	/**
	 * ListResourceBundle reads this array on the first lookup to fill its key table. For example,
	 * getString("DB_PROPERTIES_NOT_CONFIGURED_ERROR") returns the two literal pieces joined into
	 * one string: "Para generar los informes, seleccione la base de datos (Herramientas ->
	 * Inventario de ZENworks -> Configurar DB).", with the menu path kept verbatim.
	 */
	public Object[][] getContents() { 
		return contents; 
	}
}
