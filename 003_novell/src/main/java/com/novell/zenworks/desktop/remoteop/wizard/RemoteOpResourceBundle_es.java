/*
 * Supplies Spanish strings, in the same order and under the same keys as the German table, for
 * wizard pages, a rights legend and diagnostics menus. When the locale asks for Spanish,
 * ResourceBundle.getBundle chooses this class. It calls getContents lazily on the first lookup and
 * builds its own map from the rows. Lookups for keys not listed here continue up the parent chain
 * to the base bundle.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

public class RemoteOpResourceBundle_es extends ListResourceBundle
{
    /**
     * Hands back the same static array each time without copying it. Loading fails with
     * NullPointerException if a row holds a null key or value, and a key listed twice would keep
     * the later value in the lookup map.
     */
    public Object[][] getContents()
    { 
        return contents;
    }

    /**
     * Every row is a key and value pair of strings. The Note_Key text is concatenated at compile
     * time, and the space before árbol separates it from el. Mnemonic ampersands sit inside words,
     * as in Ges&tionar and &Añadir. SECOND_PAGE_TITLE and SECOND_PAGE_HEADER carry identical text,
     * and Heap_Menu and GDIHeap_Menu both read Heap Walk. Legend values such as GIVE_RIGHTS start
     * with a space and an equals sign, kept verbatim.
     */
    private static final Object[][] contents =
	{
			// LOCALIZE THIS
			{"Snapin-Collection-Name", "Integrable de ZENworks de Examplesoft"},
			{"Snapin-Collection-Description", "Herramientas de ZENworks."},
			{"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Examplesoft. Reservados todos los derechos."},
			{"Snapin-Collection-Vendor-Name", "Examplesoft"},
			{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown 00000"},
			{"Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/products/ConsoleOne"},
			{"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},
			{"Remote_Op_Wizard_Title", "Asistente del operador remoto"},
			{"Remote_Management", "Gestión remota de ZENworks" },
			{"Manage_Remote_Operator", "Ges&tionar operador remoto..."},
			{"OK", "Aceptar"},
			{"CANCEL", "Cancelar"},
			{"ADD", "&Añadir..."},
			{"REMOVE", "&Eliminar"},
			{"REM_CTRL", "Control remoto"},
			{"REM_VIEW", "Vista remota"},
			{"REM_EXEC", "Ejecución remota"},
			{"WAKE_UP", "Reactivación remota"},
			{"FTP", "Transferencia de archivos"},
			{"Selection_Made", "Ud. seleccionó:"},
			{"Affected_REM_OP", "Operadores remotos afectados:"},
			{"Removing_Rights", "Eliminación de derechos para:"},
			{"Adding_Rights", "Conceder derechos para:"},
			{"Managing_Workstation", "Gestionando los derechos de Gestión remota en las estaciones de trabajo:"},
			{"Note_Key","Según el número de estaciones de trabajo que ha seleccionado y su ubicación en el" +
						" árbol, esta operación puede tardar algún tiempo en completarse."},
			{"Finish_Key", "Haga clic en Finalizar para aceptar los cambios."},
			{"FIRST_PAGE_TITLE","Seleccionar la estación de trabajo cuyos derechos de gestión remota desee gestionar."},
			{"FIRST_PAGE_HEADER","Seleccionar las estaciones de trabajo que desea gestionar:" },
			{"CONTAINER_TEXT","Utilizar la propiedad heredable para modificar los derechos en el nivel del contenedor."},
			{"SECOND_PAGE_TITLE","Asignar o eliminar los derechos de Gestión remota para las estaciones de trabajo seleccionadas." },
			{"SECOND_PAGE_HEADER","Asignar o eliminar los derechos de Gestión remota para las estaciones de trabajo seleccionadas." },
			{"SECOND_PAGE_HEADER_1","Operaciones de gestión remota"},
			{"SECOND_PAGE_HEADER_2","Leyenda"},
			{"REM_CTRL_CB","&Control remoto"},
			{"REM_VIEW_CB","&Vista remota"},
			{"REM_EXEC_CB","&Ejecución remota"},
			{"WAKE_UP_CB","Reactivación remota"},
			{"FTP_CB","&Transferencia de archivos"},
			{"GIVE_RIGHTS", " = Conceder derechos"},
			{"REMOVE_RIGHTS", " = Eliminar derechos"},
			{"MAINTAIN_RIGHTS", " = Mantener derechos actuales"},
			{"THIRD_PAGE_TITLE","Seleccionar los operadores remotos cuyos derechos se van a modificar"},
			{"THIRD_PAGE_HEADER","Seleccionar los operadores remotos de los que se van a modificar los derechos:" },
			{"CONTAINER_CB_NAME","Propiedad heredable del contenedor"},
			{"CONTAINER_CB_DESCRIPTION","Utilice la propiedad heredable para modificar los derechos en el nivel del contenedor."},
			{"MAINTAIN_CURRENT_RIGHTS_NAME","derechos sin cambiar"},
			{"MAINTAIN_CURRENT_RIGHTS_DESCRIPTION","derechos no se han cambiado"},
			{"GIVE_RIGHTS_NAME","derechos dados"},
			{"GIVE_RIGHTS_DESCRIPTION","derechos se han dado"},
			{"REMOVE_RIGHTS_NAME","derechos eliminados"},
			{"REMOVE_RIGHTS_DESCRIPTION","derechos se han eliminado"},
			{"RemoteTaskManager_Menu", "Gestor de tareas remotas"},
			{"RemoteTaskManager_ToolTip", "Gestionar tareas en la estación"},
			{"Diagnostics_Menu","Diagnóstico"},
			{"Actions_Menu","Acciones"},
			{"WorkStation_Menu", "Información de la estación de trabajo"},
			{"Memory_Menu","Información sobre la memoria"},
			{"Memmap_Menu", "Asignación de memoria"},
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
