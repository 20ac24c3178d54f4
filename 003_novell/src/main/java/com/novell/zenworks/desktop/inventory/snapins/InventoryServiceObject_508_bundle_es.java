/*
 * Holds the Spanish display texts for the inventory service object snap-in as a list resource
 * bundle. ResourceBundle.getBundle chooses it for a Spanish locale through the _es suffix on the
 * base name. It then reads getContents once, on the first lookup, into its map. The rows use the
 * same keys in the same order as the German and French bundles, so the code that asks for a key
 * stays the same whatever language is resolved.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Adds no fields or behaviour beyond the static table. getString and the other lookups come from
 * ListResourceBundle. A key missing here falls through to the parent bundle for the less specific
 * locale, and a MissingResourceException follows if that bundle lacks it too.
 */
public class InventoryServiceObject_508_bundle_es extends ListResourceBundle
{
	
	private static final Object[][] m_contents = {
		 	{"INV_ACC_ROLE_PANEL_NAME",					"Panel Función de inventario."},
			{"INV_ACC_ROLE_PANEL_DESCRIPTION", "Configurar la función del servidor de inventario en este panel."},
			{"INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME", 		"Función del servidor de inventario"},
			{"INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION", 	"Elegir la función apropiada."},
			{"INV_ACC_ROLE_PANEL_ROLE_CB_NAME", 			"Selección de la función de inventario."},
			{"INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION", 	"Seleccionar la función del servidor como: Raíz, Intermedio o Independiente."},
			{"INV_ACC_ROLE_PANEL_TIME_LABEL_NAME",			"Etiqueta Descartar datos previos a esta exploración."},
			{"INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION",	"Introducir el valor de Descartar datos previos a esta exploración."},
			{"INV_ACC_ROLE_PANEL_TIME_BROWSE_ICON_DESCRIPTION",	"Icono Examinar"},
			{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_NAME",			"Botón Examinar directorio de exploración."},
			{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_DESCRIPTION",	"Seleccionar el directorio de exploración."},
			{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME",			"Zona de texto Descartar datos previos a esta exploración."},
			{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION",	"Seleccione la opción Descartar datos previos a esta exploración"},
			{"INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME",				"Botón de navegación Descartar datos previos a esta exploración."},
			{"INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION",		"Navegue y entre el valor de Descartar datos previos a esta exploración."},
			{"INV_ACC_ROLE_PANEL_DB_LABEL_NAME",			"Etiqueta Conectado a la base de datos."},
			{"INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION",	"Activar para seleccionar la base de datos."},
			{"INV_ACC_ROLE_PANEL_WKS_LABEL_NAME",			"Etiqueta Estaciones de trabajo interconectadas."},
			{"INV_ACC_ROLE_PANEL_WKS_LABEL_DESCRIPTION",	"Activar para seleccionar las estaciones de trabajo."},
			{"INV_ACC_SCANDIR_PANEL_NAME",				"Panel Vía del directorio de exploración."},
			{"INV_ACC_SCANDIR_PANEL_DESCRIPTION", "Configurar la vía del directorio de exploración en este panel."},
			{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_LABEL",	"Etiqueta Vía del directorio de exploración."},
			{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_DESCRIPTION",	"Seleccionar el directorio de exploración."},
			{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_NAME",		"Campo de texto Vía del directorio de exploración."},
			{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_DESCRIPTION",	"Examinar para seleccionar el directorio de exploración."},
			{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_NAME",	"Botón Examinar directorio de exploración."},
			{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_DESCRIPTION","Seleccionar la vía del directorio de exploración."},
			{"INV_ACC_DISABLE_PANEL_NAME", "Panel Configuración de exploración completa."},
			{"INV_ACC_DISABLE_PANEL_DESCRIPTION", "Inhabilitar la exploración o forzar la exploración completa de todas las estaciones de trabajo conectadas a este objeto Servicio de inventario."},
			{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME","Casilla de verificación Habilitar exploración de estación de trabajo."},
			{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION",	"Activar esta opción para habilitar la exploración de estaciones de trabajo."},
			{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME",	"Casilla de verificación Inicie la exploración completa."},
			{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION","Activar esta opción para habilitar la exploración completa en las estaciones de trabajo."},
			{"INV_ACC_MAIN_PANEL",		"Panel principal."},
			{"INV_ACC_MAIN_PANEL",		"Configuración de objeto Servicio de inventario."},
			
			{"INV_BROWSE_TOOL_TIP",	"Examinar"},
			{"POLICY_MAIN_PANEL_NAME",	"Panel principal"},
			{"POLICY_MAIN_PANEL_DESCRIPTION",	"Supresión del enlace de la directiva de Servicio de inventario."},
			{"POLICY_MAIN_LABEL_NAME",	"Cambiar enlaces en 2º plano a directiva de informes"},
			{"POLICY_MAIN_LABEL_DESCRIPTION",	"Suprimir los enlaces de 2º plano  para la directiva de informes"},
			{"POLICY_LINK_DEL_BUTTON_NAME",	"Botón Suprimir"},
			{"POLICY_LINK_DEL_BUTTON_DESCRIPTION",	"Suprimir enlaces de directiva"},
			{"INV_NOTE_FOR_LINUX_ISO",		"Nota: En la vía\u00a0del directorio de exploración\u00a0sólo puede cambiar el nombre del servidor. Para cambiar la ubicación del directorio de exploración,\u00a0consulte Ayuda."}
		};
		
	/**
	 * Invoked by the ListResourceBundle base class, which builds its lookup map from the result.
	 * The static array itself is returned and shared across instances, so a bundle that has
	 * already loaded does not see later changes to it.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
