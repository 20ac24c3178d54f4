/*
 * Provides the Spanish wording for the cluster configuration snap-in of the inventory service
 * object, with the same 24 keys, in the same order, as the German bundle: snap-in name and
 * description, menu entry, frame title, field labels, buttons, error messages and tooltips.
 * ResourceBundle looks each text up by its key.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Selected by ResourceBundle.getBundle for Spanish locales through the _es suffix; lookup, caching
 * and fallback to the parent bundle for any key not listed all come from ListResourceBundle.
 */
public class InventoryServiceClusterBundle_es extends ListResourceBundle
{
	/**
	 * Public override of the protected getContents; ListResourceBundle calls it when it first
	 * needs to build its key map.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, not a copy; row order means nothing for lookup, only
		// each key string does, and a null key or value would make the first lookup throw
		// NullPointerException.
		return contents;
	}

	// string bundle for InventoryServiceCluster application
	static final Object[][] contents =
	{
			{"InvServiceClusterSnapinName", "Integrable de cluster del servicio de Inventario"},
			{"InvServiceClusterSnapinDescription", "Integrable para configurar el objeto Servicio de inventario de un entorno de cluster"},
			{"InvServiceClusterSnapinMenuName", "Configurar &Inventario para cluster..."},
			{"InvServiceClusterSnapinNotLaunched", "931: No es posible iniciar la herramienta de configuración para entorno de cluster."},
			{"ClusterConfigFrameTitle", "Configurar Inventario para cluster"},

			{"ScanDirectoryPath", "Vía del directorio de exploración:"},
			{"LocationOfInventoryScanner", "Ubicación del escáner de Inventario:"},
			{"VirtualServerDN", "DN del servidor virtual:"},
			{"BrowseButton", "Examinar"},
			{"OKButton", "&Aceptar"},
			{"CancelButton", "&Cancelar"},
			{"HelpButton", "&Ayuda"},

			{"CLUSTER_MSG_TITLE", "Configuración de cluster de Inventario"},
			{"ERROR_SERVER_NOT_CONFIGURED", "Inventario no está instalado correctamente en el servidor. Vuelva a instalar Inventario."},
			{"ERROR_VIRTUAL_DN", "No es posible actualizar DN de servidor virtual en NDS."},
			{"ERROR_SCANNER_LOCATION", "No es posible actualizar la ubicación del escáner en NDS."},
			{"ERROR_SCANNER_PATH", "No es posible actualizar la vía del directorio de exploración en NDS."},
			{"DN_SELECTED_NOT_CLUSTER", "El DN del servidor virtual seleccionado no representa un cluster.\n Seleccione un servidor virtual válido."},
			{"ERROR_UNABLE_TO_VALIDATE", "No es posible validar el DN del servidor virtual seleccionado para la configuración de cluster."},
			{"SELECT_DIR_NOT_VOLUME", "Seleccione un directorio del servidor virtual en lugar de un volumen."},

			{"TOOLTIP_SCANDIR", "Directorio del servidor virtual en el que se almacenan los archivos .STR"},
			{"TOOLTIP_SCANNERLOCATION", "Directorio del servidor virtual donde se encuentran los ejecutables de escáner"},
			{"TOOLTIP_VIRTUALSERVER", "DN del servidor virtual del cluster"},
			{"ERROR_POLICY_NOT_EXISTS", "No se ha configurado la directiva de Inventario o bien la función de este objeto servicio no permite adjuntar estaciones de trabajo."},
	};

}
