/*
 * Supplies the Spanish text for the inventory service cluster configuration snap-in through
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for a Spanish locale,
 * creates it, and answers each key lookup from the pairs that getContents returns.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class InventoryServiceClusterBundle_es extends java.util.ListResourceBundle
{

    /**
     * getBundle creates the bundle by reflection, so this public no-argument constructor has to
     * stay.
     */
    public InventoryServiceClusterBundle_es(){}

    /**
     * Returns the static table itself, not a copy. ListResourceBundle reads it into its own lookup
     * map at the first lookup, and a null key or value there raises NullPointerException.
     */
    public java.lang.Object[][] getContents() 
    {
        return contents;
    }
    
    /**
     * Key and text pairs whose keys must match the other locale bundles exactly. A key missing
     * here falls back to a parent bundle if one exists; otherwise getString throws
     * MissingResourceException. The '&' stays in the returned text, and the \n in
     * DN_SELECTED_NOT_CLUSTER splits that message into two lines.
     */
    static final Object[][] contents = 
    {
        { "InvServiceClusterSnapinName","Integrable de cl\u00faster del servicio de Inventario"},
		{ "InvServiceClusterSnapinDescription","Integrable para configurar el objeto Servicio de inventario de un entorno de cl\u00faster"}, 
		{ "InvServiceClusterSnapinMenuName", "Configurar &Inventario para cl\u00fasteres..."},
		{ "InvServiceClusterSnapinNotLaunched","931: No es posible lanzar la herramienta de configuraci\u00f3n para entorno de cl\u00faster."},
		{ "ClusterConfigFrameTitle","Configurar Inventario para cl\u00fasteres"}, 
		{ "ScanDirectoryPath","V\u00eda del directorio de exploraci\u00f3n:"}, 
		{ "LocationOfInventoryScanner","Ubicaci\u00f3n del esc\u00e1ner de Inventario:"},
		{ "VirtualServerDN","DN del servidor virtual:"}, 
		{ "BrowseButton","Examinar"}, 
		{ "OKButton","Ac&eptar"},
		{ "CancelButton","&Cancelar"},
		{ "HelpButton","Ay&uda"},
		{ "CLUSTER_MSG_TITLE","Configuraci\u00f3n de cl\u00faster de Inventario"}, 
		{ "ERROR_SERVER_NOT_CONFIGURED","Inventario no est\u00e1 instalado correctamente en el servidor. Vuelva a instalar Inventario."}, 
		{ "ERROR_VIRTUAL_DN","No es posible actualizar DN de servidor virtual en NDS."}, 
		{ "ERROR_SCANNER_LOCATION","No es posible actualizar la ubicaci\u00f3n del esc\u00e1ner en NDS."}, 
		{ "ERROR_SCANNER_PATH","No es posible actualizar la v\u00eda del directorio de exploraci\u00f3n en NDS."}, 
		{ "DN_SELECTED_NOT_CLUSTER","El DN del servidor virtual seleccionado no representa un cl\u00faster.\n Seleccione un servidor virtual v\u00e1lido."}, 
		{ "ERROR_UNABLE_TO_VALIDATE","No es posible validar el DN del servidor virtual seleccionado para la configuraci\u00f3n de cl\u00faster."}, 
		{ "SELECT_DIR_NOT_VOLUME","Seleccione un directorio del servidor virtual en lugar de un volumen."}, 
		{ "TOOLTIP_SCANDIR","Directorio del servidor virtual en el que se almacenan los archivos .STR"}, 
		{ "TOOLTIP_SCANNERLOCATION","Directorio del servidor virtual donde se encuentran los ejecutables de esc\u00e1ner"}, 
		{ "TOOLTIP_VIRTUALSERVER","DN del servidor virtual del cl\u00faster"}, 
		{ "ERROR_POLICY_NOT_EXISTS","No se ha configurado la directiva de Inventario o bien la funci\u00f3n de este objeto Servicio no permite adjuntar estaciones de trabajo."} 
    };

}
