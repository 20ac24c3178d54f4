/*
 * Supplies Spanish text for the same remote-operations wizard and menu keys as the German bundle.
 * The entries cover snap-in identity, wizard page titles and headers, checkbox labels,
 * right-change markers and diagnostic menu captions. ResourceBundle.getBundle picks this bundle
 * for Spanish locales from the _es suffix. Callers look up each label by key, so any key added or
 * renamed here must change the same way in the German bundle, or one locale will fall back or
 * fail.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * *****************************************************************************
 * <P>
 * <p/>
 * Title: RemoteOpResourceBundle_es.java
 * <p/>
 * </P>* This file contains the strings to be used in Remote Operations.
 * *****************************************************************************
 */

public class RemoteOpResourceBundle_es extends ListResourceBundle
{

	/**
	 * Returns resources needed to display Remote Operations Wizard
	 */
	public Object[][] getContents()
	{
		// Returns the private static table unchanged. ListResourceBundle turns its rows into a key
		// map the first time any key is requested.
		return contents;
	}

	/**
	 * Each row holds exactly two elements, key then value. Both must be non-null, or building the
	 * map throws NullPointerException. Here the right-change marker values start directly with the
	 * equals sign and have no leading space, unlike the German bundle, so text built by appending
	 * them is spaced differently between the two locales. The '&' characters in labels are kept
	 * literally. Heap_Menu and GDIHeap_Menu again share one value under separate keys.
	 */
	private static final Object[][] contents =
	{
		{"Snapin-Collection-Name", "Integrable de ZENworks de Example Vendor"},
		{"Snapin-Collection-Description", "Herramientas de ZENworks."},
		{"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998 Example Vendor, Inc.  Reservados todos los derechos."},
		{"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX 00000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone", "(555) 555-0100"},
		{"Remote_Op_Wizard_Title", "Asistente del operador remoto"},
		{"Configure_DB", "Gestionar operador remoto..."},
		{"OK", "Aceptar"},
		{"CANCEL", "Cancelar"},
		{"ADD", "A&ñadir..."},
		{"REMOVE", "&Eliminar"},
		{"REM_CTRL", "Control remoto"},
		{"REM_VIEW", "Vista remota"},
		{"REM_EXEC", "Ejecución remota"},
		{"WAKE_UP", "Activación remota"},
		{"FTP", "Transferencia de archivos"},
		{"Selection_Made", "La selección realizada es la siguiente:"},
		{"Affected_REM_OP", "Operadores remotos afectados:"},
		{"Removing_Rights", "Eliminación de derechos para:"},
		{"Adding_Rights", "Conceder derechos para:"},
		{"Managing_Workstation", "Gestionar derechos de gestión remota en estaciones de trabajo:"},
		{"Note_Key", "Nota: Dependiendo del número de estaciones de trabajo seleccionadas para conceder o denegar derechos y de la ubicación del árbol, esta operación puede tardar varios minutos."},
		{"Finish_Key", "Pulse Finalizar para realizar los cambios anteriores."},
		{"FIRST_PAGE_TITLE", "Seleccione la estación de trabajo cuyos derechos de gestión remota desee gestionar"},
		{"FIRST_PAGE_HEADER", "&Estaciones de trabajo que se van a gestionar:"},
		{"CONTAINER_TEXT", "Para los contenedores, utilice la propiedad heredada en vez de buscar los objetos Estación de trabajo en el subárbol"},
		{"SECOND_PAGE_TITLE", "¿Qué derechos de gestión remota desea conceder o denegar para las estaciones de trabajo seleccionadas?"},
		{"SECOND_PAGE_HEADER", "Operaciones de gestión remota"},
		{"REM_CTRL_CB", "&Control remoto"},
		{"REM_VIEW_CB", "&Vista remota"},
		{"REM_EXEC_CB", "&Ejecución remota"},
		{"WAKE_UP_CB", "Activación remota"},
		{"FTP_CB", "&Transferencia de archivos"},
		{"GIVE_RIGHTS", "= Conceder derechos"},
		{"REMOVE_RIGHTS", "= Eliminar derechos"},
		{"MAINTAIN_RIGHTS", "= Mantener actual"},
		{"THIRD_PAGE_TITLE", "Seleccione los Operadores remotos a los que desea que afecten los cambios realizados en los derechos."},
		{"THIRD_PAGE_HEADER", "Operadores remotos afectados:"},
		{"RemoteTaskManager_Menu", "Gestor de tareas remotas"},
		{"RemoteTaskManager_ToolTip", "Gestionar tareas en la estación"},
		{"Diagnostics_Menu", "Diagnóstico"},
		{"Actions_Menu", "Acciones"},
		{"WorkStation_Menu", "Información de la estación de trabajo"},
		{"Memory_Menu", "Información sobre la memoria"},
		{"Memmap_Menu", "Asignación de memoria"},
		{"Heap_Menu", "Heap Walk"},
		{"GDIHeap_Menu", "Heap Walk"},
		{"Network_Menu", "Información de la red"},
		{"OpenFiles_Menu", "Abrir información sobre archivos"},
		{"NDS_Menu", "Información NDS"},
		{"Protocol_Menu", "Información de protocolo"},
		{"Display_Menu", "Mostrar información"},
		{"Driver_Menu", "Controladores"},
		{"Service_Menu", "Servicios"},
		{"Printer_Menu", "Impresora"},
		{"Drive_Menu", "Unidades"},
		{"LocalDrive_Menu", "Unidades locales"},
		{"NetworkDrive_Menu", "Unidades de red"},
		{"EventLog_Menu", "Registro de eventos"}
	};
}
