/*
 * Spanish text for the same thirty-two keys: progress and error status lines, dialog buttons, the
 * title, labels for workstations and status, and exception notices. getBundle returns this class
 * for Spanish locales, and a key absent here is looked up in less specific bundles before
 * MissingResourceException is thrown.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written; handleGetObject and
 * getKeys come from the superclass map.
 */
public class RemoteWakeupConsoleResources_es extends ListResourceBundle {
    /**
     * Each row is {key, value}. Keys must be Strings and must match the other locale tables
     * exactly, since lookups compare keys exactly and case-sensitively.
     */
    static final Object[][] contents = {
        { "Key_String_Initial_Status", "Verificando derechos" },
        { "Key_String_Verifying_Rights", "Verificando derechos" },
        { "Key_String_Rights_Verified", "Derechos comprobados" },
        { "Key_String_Insufficient_Rights", "Derechos insuficientes" },
        { "Key_String_Reading_Address", "Leyendo la direcci\u00F3n" },
        { "Key_String_Invalid_Address", "Direcci\u00F3n no v\u00E1lida" },
        { "Key_String_Invalid_Mac_Address", "Direcci\u00F3n MAC no v\u00E1lida" },
        { "Key_String_Invalid_IP_Address", "direcci\u00F3n IP no v\u00E1lida" },
        { "Key_String_Invalid_Subnet_Mask", "M\u00E1scara de subred no v\u00E1lida" },
        { "Key_String_Address_Found", "Direcci\u00F3n encontrada" },
        { "Key_String_Address_Not_Found", "Direcci\u00F3n no encontrada" },
        { "Key_String_Awake", "El equipo est\u00E1 activo" },
        { "Key_String_Waking_Up", "Reactivando" },
        { "Key_String_No_Response", "El equipo no responde" },
        { "Key_String_Network_Error", "Error de la red" },
        { "Key_String_Failed", "Error interno" },
        { "Key_String_Wakeup_Packet_Sent", "Paquetes de reactivaci\u00F3n enviados" },
        { "Key_String_Title", "Consola de reactivaci\u00F3n remota" },
        { "Key_String_Button_Ok", "Aceptar" },
        { "Key_String_Button_Cancel", "Cancelar" },
        { "Key_String_Button_Close", "Cerrar" },
        { "Key_String_Button_Help", "Ayuda" },
        { "Key_String_Confirm_Cancel", "Con esta acci\u00f3n se cancelar\u00eda el seguimiento de estado de todas las estaciones de trabajo restantes" },
        { "Key_String_Error", "Error" },
        { "Key_String_Searching_Workstations", "Buscando estaciones de trabajo" },
        { "Key_String_Workstations", "Estaciones" },
        { "Key_String_Status", "Estado" },
        { "Key_String_No_Workstations_Found", "No se han encontrado estaciones de trabajo" },
        { "Key_String_Remote_Wakeup_Finished", "Reactivaci\u00f3n remota finalizada" },
        { "Key_String_Exception_Occurred", "Este programa ha encontrado una excepci\u00f3n: " },
        { "Key_String_Io_Exception", "La Reactivaci\u00f3n remota ha encontrado un error de ES. Intentando continuar." },
        { "Key_String_Socket_Exception", "La Reactivaci\u00f3n remota ha encontrado un error de red. Intentando continuar." }
    };
 

    /**
     * Returns the static array without copying it, so the same rows back every instance.
     */
    public Object[][] getContents() {
        return contents;
    }
}
