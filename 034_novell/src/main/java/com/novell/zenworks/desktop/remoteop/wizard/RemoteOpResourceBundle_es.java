/*
 * Supplies the Spanish text for the remote operator wizard and its menus as a fixed table of
 * key/value pairs. ResourceBundle.getBundle picks this class for a Spanish locale because its name
 * is the shared base name plus the _es suffix. On the first lookup ListResourceBundle calls
 * getContents once and copies the pairs into its own map, so getString then answers from that map.
 * A key missing here falls through to a parent bundle if getBundle linked one, and otherwise
 * raises MissingResourceException.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * Holds no instance state of its own; every instance answers from the one shared static table.
 */
public class RemoteOpResourceBundle_es extends ListResourceBundle {
	/**
	 * Called by ListResourceBundle while loading, not by users of the bundle; each row must be a
	 * two-element array with a String key first and a non-null value second, or loading the table
	 * throws.
	 */
	public Object[][] getContents() {
		// Hands back the static array itself rather than a copy; because the parent class copies
		// it into its map on first use, later changes to the array are not seen by lookups.
		return contents;
	}
	
	/**
	 * Row order does not affect lookup because the pairs go into a map, where a key given twice
	 * would keep only the later row. Values are returned exactly as written, so the '&' in entries
	 * such as ADD and the leading space in MAINTAIN_RIGHTS stay part of the string. Heap_Menu and
	 * GDIHeap_Menu are separate keys that carry the same text.
	 */
	private static final Object[][] contents = 
	{
		{"Snapin-Collection-Name",                "Integrable de ZENworks de Examplesoft"},
		{"Snapin-Collection-Description",         "Herramientas de ZENworks."},
		{"Snapin-Collection-Copyright",           "CoPyRiGhT=(c) 1997-1998 Examplesoft Ltd.  Reservados todos los derechos."},
		{"Snapin-Collection-Vendor-Name",         "Examplesoft Ltd."},
		{"Snapin-Collection-Vendor-Address",      "100 Example Street, Exampletown, EX  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL",  "www.vendor.example/products/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone","(555) 555-0100"},
		
		//menu's
    {"Remote_Op_Wizard_Title", "Asistente del operador remoto"},
    {"Configure_DB","Ges&tionar operador remoto..."},
    {"OK","Aceptar"},
    {"CANCEL","Cancelar"},
    {"ADD","&Añadir..."},
    {"REMOVE","&Eliminar"},

    //trustees
    {"REM_CTRL","Control remoto"},
    {"REM_VIEW","Vista remota"},
    {"REM_EXEC","Ejecución remota"},
    {"WAKE_UP","Reactivación remota"},
    {"FTP","Transferencia de archivos"},

    //final screen
    {"Selection_Made","Ud. seleccionó:"},
    {"Affected_REM_OP","Operadores remotos afectados:"},
    {"Removing_Rights","Eliminación de derechos para:"},
    {"Adding_Rights","Conceder derechos para:"},    
		{"Managing_Workstation","Gestionar derechos de gestión remota en estaciones de trabajo:"},
    {"Note_Key","Según el número de estaciones de trabajo que ha seleccionado y su ubicación en el árbol, esta operación puede tardar algún tiempo en completarse."},
    {"Finish_Key","Haga clic en Finalizar para aceptar los cambios."},

    //section strings
    {"FIRST_PAGE_TITLE","Seleccione la estación de trabajo cuyos derechos de gestión remota desee gestionar."},
    {"FIRST_PAGE_HEADER","Seleccione las estaciones de trabajo que se van a gestionar:"},
    {"CONTAINER_TEXT","Utilice la propiedad heredable para contenedores en vez de buscar el subárbol para objetos Estación de trabajo."},
    {"SECOND_PAGE_TITLE","Asigne o elimine derechos de Gestión remota para las estaciones de trabajo seleccionadas."},
    {"SECOND_PAGE_HEADER","Operaciones de gestión remota"},
    {"SECOND_PAGE_HEADER_2","Leyenda"},
    {"REM_CTRL_CB","&Control remoto"},
    {"REM_VIEW_CB","&Vista remota"},
    {"REM_EXEC_CB","&Ejecución remota"},
    {"WAKE_UP_CB","Reactivación remota"},
    {"FTP_CB","&Transferencia de archivos"},
		{"GIVE_RIGHTS", "= Conceder derechos"},
		{"REMOVE_RIGHTS", "= Eliminar derechos"},
		{"MAINTAIN_RIGHTS", " = Mantener derechos actuales"},
    {"THIRD_PAGE_TITLE","Seleccione los Operadores remotos a los que desea que afecten los cambios realizados en los derechos."},
    {"THIRD_PAGE_HEADER","Seleccione los operadores remotos que se van a ver afectados:"},
		//container section strings
		{"CONTAINER_CB_NAME", "Propiedad heredable del contenedor"},
		{"CONTAINER_CB_DESCRIPTION", "Utilice la propiedad heredable para contenedores en vez de buscar el subárbol para objetos Estación de trabajo."},
		{"MAINTAIN_CURRENT_RIGHTS_NAME", "derechos sin cambiar"},
		{"MAINTAIN_CURRENT_RIGHTS_DESCRIPTION",	"derechos no se han cambiado"},
			{"GIVE_RIGHTS_NAME",	"derechos dados" },
		{"GIVE_RIGHTS_DESCRIPTION",	"derechos se han dado" },
		{"REMOVE_RIGHTS_NAME",	"derechos eliminados" },
		{"REMOVE_RIGHTS_DESCRIPTION",	"derechos se han eliminado" },
		
		//menu names
    {"RemoteTaskManager_Menu","Gestor de tareas remotas"},
    {"RemoteTaskManager_ToolTip","Gestionar tareas en la estación"},
    {"Diagnostics_Menu","Diagnóstico"},
    {"Actions_Menu","Acciones"},
    {"WorkStation_Menu","Información de la estación de trabajo"},
    {"Memory_Menu","Información sobre la memoria"},
    {"Memmap_Menu","Asignación de memoria"},
    {"Heap_Menu","Heap Walk"},
    {"GDIHeap_Menu","Heap Walk"},
    {"Network_Menu","Información de la red"},
    {"OpenFiles_Menu","Abrir información sobre archivos"},
    {"NDS_Menu","Información NDS"},
    {"Protocol_Menu","Información de protocolo"},
    {"Display_Menu","Mostrar información"},
    {"Driver_Menu","Controladores"},
    {"Service_Menu","Servicios"},
    {"Printer_Menu","Impresora"},
    {"Drive_Menu","Unidades"},
    {"LocalDrive_Menu","Unidades locales"},
    {"NetworkDrive_Menu","Unidades de red"},
    {"EventLog_Menu","Registro de eventos"}
};    	
}
