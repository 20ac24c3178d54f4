/*
 * Supplies the Spanish labels, prompts and error texts for launching the remote-management tools,
 * as key/value pairs that java.util.ResourceBundle serves when a Spanish locale is requested.
 * ResourceBundle.getBundle finds this class by the "_es" ending on the shared base name.
 * ListResourceBundle calls getContents the first time a key is asked for and builds a lookup map
 * from the table. Callers then read each text with getString and the exact, case-sensitive key, so
 * every key here must match the caller's key character for character.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Has no instance fields, so every instance answers from the same static table, and the one
 * instance that getBundle caches can serve every caller.
 */
public class LaunchApplicationsBundle_es extends ListResourceBundle {

    /**
     * Returns an array of the contents of this ResourceBundle
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row is {key, value}: column 0 is read as the String key and column 1 as the value, and
     * a null in either makes building the lookup map throw NullPointerException. Every value is a
     * String, so getString works for each key; any other type would make getString throw
     * ClassCastException. The first nine rows are menu labels, each with exactly one '&' before a
     * letter, for example "&Vista remota". A "\n" inside a message breaks it into lines, so each
     * NOTCP_* text shows as three lines. getContents hands out this array itself, not a copy, and
     * final fixes only the reference.
     */
    static final Object[][] contents =
    {
		{"Key_String_MenuItem_RemoteControl",                                      "&Control remoto"},
		{"Key_String_MenuItem_RemoteView",											"&Vista remota"},
		{"Key_String_MenuItem_FTP",													"&Transferencia de archivos"},
		{"Key_String_MenuItem_RemoteExecute",										"&Ejecución remota"},
        {"Key_String_MenuItem_Diagnostics",                                        "&Diagnóstico"},
        {"Key_String_MenuItem_RemoteWakeUp",                                       "&Reactivación remota"},
		{"Key_String_MenuItem_RemoteAudit",                                       "&Auditoría remota"},
        {"Key_String_SubMenuItem_RMWakeUpOneLevel",                                        "&Sólo contenedores seleccionados"},
        {"Key_String_SubMenuItem_RMWakeUpAll",                                    "Cruzar contenedores de forma &recursiva"},

        {"Key_String_RemoteControl",                                       "Control remoto"},
		{"Key_String_RemoteView",													"Vista remota"},
		{"Key_String_LaunchApp_SnapinName",								 "Lanzar el integrable Aplicaciones"},
		{"Key_String_LaunchApp_SnapinDescription",								 "El integrable lanza Control Remoto, Vista Remota, FTP, Ejecución remota, Diagnóstico, Reactivación remota"},
		{"Key_String_RemoteExecutePrompt",													"Ejecutar programa"},
		{"Key_String_NoWOLRights",													"El usuario no tiene derechos para reactivar remotamente la máquina"},
		{"Key_String_WOLWriteNDSError",													"Error al escribir información en eDirectory.\nVerifique que el usuario tiene derechos para reactivar remotamente la máquina"},
		{"Key_String_WOLReadNDSError",													"Error al leer información del objeto Estación de trabajo.\nVerifique que se ha explorado la estación de trabajo y que el usuario de la consola tiene derechos para reactivar la máquina"},
		{"Key_String_Invalid_IP_Subnet",                        "La dirección IP y la máscara de subred almacenada en el objeto Estación de trabajo no son válidas"},
		{"Key_String_NOTCP_RC",												"No tiene derechos para el Control remoto\no la estación de trabajo de destino no está configurada con TCP/IP.\nNo es posible lanzar Control remoto."},
		{"Key_String_NOTCP_RV",												"No tiene derechos para la Vista remota\no la estación de trabajo de destino no está configurada con TCP/IP.\nNo es posible lanzar Vista remota."},
		{"Key_String_NOTCP_FTP",												"No tiene derechos para la Transferencia de archivos\no la estación de trabajo de destino no está configurada con TCP/IP.\nNo es posible lanzar Transferencia de archivos."},
		{"Key_String_NOTCP_DIAG",												"No tiene derechos para el Diagnóstico\no la estación de trabajo de destino no está configurada con TCP/IP.\nNo es posible lanzar Diagnóstico."},
		{"Key_String_NOTCP_RE",												"No tiene derechos para la Ejecución remota\no la estación de trabajo de destino no está configurada con TCP/IP.\nNo es posible lanzar Ejecución remota."},
		{"Key_String_NOUDP_WOL",										   "No tiene derechos para reactivar\no la estación de trabajo de destino no está configurada con UDP/IP.\nNo es posible reactivar la máquina"},
		{"Key_String_GatheringInformation",												"Recopilando información sobre las estaciones de trabajo..."},
		{"Key_String_ErrorTitle",															"Gestión remota"},
		{"Key_String_RCRVConsoleError",														"No es posible tener Control remoto ni Vista remota de la máquina local"},
		{"Key_String_RCNotLaunched",														"No es posible lanzar Control remoto"},
		{"Key_String_RVNotLaunched",														"No es posible lanzar Vista remota"},
		{"Key_String_FTPNotLaunched",														"No es posible lanzar Transferencia de archivos"},
		{"Key_String_RENotLaunched",														"No es posible lanzar Ejecución remota"},
		{"Key_String_DiagnosticsNotLaunched",												"No es posible lanzar Diagnóstico"},
		{"Key_String_RemoteWakeUpNotLaunched",												"No es posible lanzar la reactivación remota"},
		{"Key_String_OperationNotSupported",														"No se admite la operación"},
		{"Key_String_NoWorkstationFound",														"No se han encontrado estaciones de trabajo"},
    };
}
