/*
 * Holds the Spanish counterpart of the workstation inventory policy strings, which
 * ResourceBundle.getBundle chooses for a Spanish locale through the _es suffix. Its keys are the
 * same as the German bundle's, so both locales resolve every lookup alike. A key added to one and
 * not the other would make that locale fall back to a parent bundle, if one exists, or throw
 * MissingResourceException. Values are keyed by suffixes such as _NAME, _DESCRIPTION, _LABEL and
 * _TOOLTIP.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Only getContents is implemented; getString, getObject, getKeys and parent chaining are
 * inherited. getBundle creates the instance through the implicit public no-argument constructor,
 * which therefore has to keep existing.
 */
public class WorkstationInventoryPolicy_508_bundle_es extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this lazily, on the first lookup, and builds its table from the
	 * returned rows. A null key or value, or a key that is not a String, makes that first lookup
	 * throw.
	 */
	protected Object[][] getContents()
	{
		// Returning the static array unchanged means every instance shares one table. All values
		// are Strings, so getString succeeds for every key here, and getObject returns the same
		// objects.
		return m_contents;
	}

	/**
	 * Lookup is by key, so row order does not affect results. The order only follows the screens:
	 * tabbed pane and main panel, inventory service DN field and browse controls, full-scan
	 * schedule, software scan options, hardware scan check boxes, custom scan executable field,
	 * and the INI editor dialog. The description paired with WIP_HW_CUSTOM_ATTR_BUTTON_NAME is
	 * keyed WIP_HW_CUSTOM_ATTR_DESCRIPTION, without BUTTON, so callers must use that exact
	 * spelling. Unlike the German rows, this array has no trailing comma after its last row, which
	 * makes no difference to Java.
	 */
	private static final Object[][] m_contents =
	{

		{"WIP_TABBED_PANE_NAME", "Panel con pestaña principal de la directiva de inventario de la estación de trabajo."},
		{"WIP_TABBED_PANE_DESCRIPTION", "Contiene los paneles de configuración de la directiva de inventario."},

		{"WIP_SERVER_DN_PANEL_NAME", "Panel DN de servidor de estación de trabajo."},
		{"WIP_SERVER_DN_PANEL_DESCRIPTION", "Configurar el objeto Servicio de inventario al que están interconectadas las estaciones de trabajo."},
		{"WIP_SERVER_TF_NAME", "DN de objeto Servicio de inventario."},
		{"WIP_SERVER_TF_DESCRIPTION", "Seleccione o escriba el DN de servicio de inventario al que se encuentra conectado la estación de trabajo."},
		{"WIP_SERVER_TA_NAME", "Descripción de objeto Servicio de inventario."},
		{"WIP_SERVER_TA_DESCRIPTION", "Seleccione o escriba el DN de servicio de inventario al que se encuentra conectado la estación de trabajo."},

		{"WIP_BROWSE_ICON_NAME", "Icono Examinar."},
		{"WIP_BROWSE_BUTTON_LABEL", "Examinar"},
		{"WIP_BROWSE_ICON_DESCRIPTION", "Seleccionar el objeto Servicio de inventario."},
		{"WIP_BROWSE_ICON_TOOLTIP", "Seleccionar el objeto Servicio de inventario."},
		{"WIP_BROWSE_BUTTON_NAME", "Botón Examinar."},
		{"WIP_BROWSE_BUTTON_DESCRIPTION", "Seleccionar el objeto Servicio de inventario."},

		{"WIP_SCHD_FULLSCAN_PANEL_NAME", "Panel Programación de exploración completa."},
		{"WIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "Configuración de ajustes de Programación de exploración completa"},
		{"WIP_FULLSCAN_LB_NAME", "Configurar ajustes para Programación de exploración completa"},
		{"WIP_FULLSCAN_LB_DESCRIPTION", "Configurar Programación de exploración completa"},

		{"WIP_GENERAL_PANEL_NAME", "Panel general de inventario de estación de trabajo"},
		{"WIP_GENERAL_PANEL_DESCRIPTION", "Configurar propiedades generales."},

		{"WIP_ENABLE_SCAN_PANEL_NAME", "Panel Habilitar exploración de software." },
		{"WIP_ENABLE_SCAN_PANEL_DESCRIPTION", "Puede habilitar o inhabilitar la exploración de software."},
		{"WIP_SWSCAN_CHK_BOX_NAME", "Casilla de verificación Exploración de software."},
		{"WIP_SWSCAN_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar exploración de software."},

		{"WIP_SWSCAN_TF_NAME", "Campo de texto Exploración de software."},
		{"WIP_SWSCAN_TF_DESCRIPTION", "Personalizar la lista de aplicaciones de software que se explorarán."},
		{"WIP_SW_SCAN_POLICY_BUTTON_NAME", "Editor de exploración personalizada"},
		{"WIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "Personalizar el inventario de software."},

		{"WIP_MAIN_PANEL_NAME", "Panel general de directiva de inventario de estación de trabajo."},
		{"WIP_MAIN_PANEL_DESCRIPTION", "Configurar la directiva de inventario para las estaciones de trabajo."},

		{"WIP_HW_PANEL_NAME", "Panel Configuración de exploración de hardware."},
		{"WIP_HW_PANEL_DESCRIPTION", "Seleccionar el tipo de exploración de hardware."},

		{"WIP_CUSTOM_HW_PANEL_NAME", "Panel de configuración de exploración de hardware personalizada."},
		{"WIP_CUSTOM_HW_PANEL_DESCRIPTION", "Personalizar exploración de hardware."},

		{"WIP_HW_GENERAL_PANEL_NAME", 		"Panel Exploración de hardware."},

		{"WIP_HW_GENERAL_PANEL_DESCRIPTION","Cambiar los ajustes de exploración de hardware."},
		{"WIP_HW_CUSTOM_ATTR_BUTTON_NAME", "Editor de atributos personalizados."},
		{"WIP_HW_CUSTOM_ATTR_DESCRIPTION", "Añadir atributos personalizados a la exploración."},
		{"WIP_HWSCAN_DMI_CHK_BOX_NAME", "Exploración DMI"},
		{"WIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar exploración DMI"},
		{"WIP_HWSCAN_WMI_CHK_BOX_NAME", "Exploración WMI"},
		{"WIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar exploración WMI"},
		{"WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "Exploración personalizada"},
		{"WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar exploración personalizada"},
		{"WIP_HWSCAN_PROBE_CHK_BOX_NAME", "Sondeo"},
		{"WIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "Sondeo realizado por defecto"},
		{"WIP_SWSCAN_PRDID_CHK_BOX_NAME", "Exploración de identificación de producto."},
		{"WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar exploración de identificación de producto."},
		{"WIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Exploración de vía completa."},
		{"WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar exploración de la vía completa del archivo ejecutable del producto."},
		{"WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME", "Realizar sólo exploración personalizada."},
		{"WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar la realización de solamente exploraciones personalizadas."},

		{"WIP_HWSCAN_CUSTOM_LB_NAME", "Nombre de ejecutable de exploración personalizada."},
		{"WIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "Introducir el nombre del archivo ejecutable de exploración personalizada."},
		{"WIP_HWSCAN_CUSTOM_TF_NAME", "Nombre de ejecutable de exploración personalizada."},
		{"WIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "Introducir el nombre del archivo ejecutable de exploración personalizada."},

		{"INI_OK_NAME" , "Botón Aceptar."},
		{"INI_OK_DESCRIPTION" , "Almacenar información de archivo en base de datos"},

		{"INI_IMPORT_NAME" , "Botón Importar." },
		{"INI_IMPORT_DESCRIPTION" , "Importar información de archivo" },
		{"INI_EXPORT_NAME" , "Botón Exportar." },
		{"INI_EXPORT_DESCRIPTION" , "Exportar información de archivo." },
		{"INI_HELP_NAME" , "Botón Ayuda." },
		{"INI_HELP_DESCRIPTION" , "Obtener ayuda." },
		{"INI_CANCEL_NAME" , "Botón Cancelar" },
		{"INI_CANCEL_DESCRIPTION" , "Cancelar los cambios realizados." },
		{"INI_DEFAULT_NAME" , "Botón Por defecto."},
		{"INI_DEFAULT_DESCRIPTION" , "Definir valores por defecto."},

		{"INI_PANEL_NAME" , "Panel Editor INI"},
		{"INI_PANEL_DESCRIPTION" , "Editando archivos INI" },

		{"INI_TA_NAME", "Área de texto."},
		{"INI_TA_DESCRIPTION", "Área de texto para edición de archivo"},
		{"WIP_ISO_LB_NAME", "DN de objeto Servicio de inventario."},
		{"WIP_ISO_LB_DESCRIPTION", "Introducir el DN del objeto Servicio de inventario."},

		{"WIP_MAIN_PAGE_LB_NAME", "Configurar los ajustes de la directiva de inventario de estación de trabajo."},
		{"WIP_MAIN_PAGE_LB_DESCRIPTION", "Configurar la directiva de inventario de estación de trabajo."},
};
}
