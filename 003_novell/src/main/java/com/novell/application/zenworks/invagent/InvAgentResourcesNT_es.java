/*
 * Maps the inventory agent's message keys to Spanish texts for Java's ResourceBundle lookup, and
 * is chosen when the requested locale's language is Spanish. The key set and the numbering 2070 to
 * 2101 match the German table, so getString with a given key yields the same numbered message in
 * either language. For example, IA_SCAN_SUCCESS gives the text headed 2089 here. getContents
 * supplies the rows, and missing keys resolve through the parent bundle.
 */
package com.novell.application.zenworks.invagent;

import java.util.ListResourceBundle;

/**
 * ResourceBundle builds the class name from a base name plus the _es suffix and instantiates it
 * reflectively. Renaming the class or removing its public access therefore stops the Spanish texts
 * from loading.
 */
public class InvAgentResourcesNT_es extends ListResourceBundle
{
    /**
     * The first column is the lookup key and must match the caller's key exactly, since keys are
     * case-sensitive strings. The second column is what getString returns. A row with a null in
     * either column makes the first lookup fail with NullPointerException. Two values, 2091 and
     * 2096, end with a trailing space rather than a period, and that space is part of the returned
     * string.
     */
    private static final Object[][] m_Contents =
    {
        { "IA_INIT_DIRERROR",   "2070: No continuará la ejecución del Agente de inventario. Asegúrese de que existe el directorio de trabajo <directorio ROOT:>\\INVSCAN." },

        // critical errors
        { "IA_INIT_IMPLICITSETTINGSERROR", "2071: No es posible inicializar los ajustes críticos del Agente de inventario. No continuará la ejecución del Agente de inventario." },
        { "IA_INIT_DIRSETTINGSERROR", "2072: No es posible inicializar las referencias de directorio del Agente de inventario. No continuará la ejecución del Agente de inventario." },
        { "IA_INIT_ALTDIRSETTINGSERROR", "2073: No es posible inicializar las referencias de directorio alternativas del Agente de inventario. No continuará la ejecución del Agente de inventario." },
        { "IA_INIT_VALIDATEERROR", "2074: No es posible verificar la instalación del Agente de inventario. No continuará la ejecución del Agente de inventario." },
        { "IA_INIT_READSETTINGSERROR", "2075: No es posible leer los ajustes del Agente de inventario del archivo INVSETUP.INI. No continuará la ejecución del Agente de inventario." },
        { "IA_INIT_READSETTINGSEXCEPTION", "2076: No es posible leer los ajustes del Agente de inventario del archivo INVSETUP.INI. No continuará la ejecución del Agente de inventario debido a este error crítico." },

        { "IA_HANDLER_SCANPOLICYERROR", "2077: Error interno. No es posible obtener el gestor de directivas del Agente de inventario." },
        { "IA_READ_SCANPOLICYERROR", "2078: No es posible recuperar la información de directiva. La exploración de inventario no terminará correctamente." },

        { "IA_HANDLER_SCANPOLICYFAILURE", "2079: Error interno en la ejecución del gestor de directivas del Agente de inventario." },

        { "IA_HANDLER_SCANINPUTSERROR", "2080: Error interno. No es posible obtener el gestor de entrada del Agente de inventario." },
        { "IA_READ_SCANINPUTSERROR", "2081: No es posible obtener la información de entrada requerida para la exploración de inventario." },

        { "IA_HANDLER_SCANINPUTSFAILURE", "2082: Error interno en la ejecución del gestor de entrada del Agente de inventario." },

        { "IA_SCAN_INITSTRERROR", "2083: No es posible nombrar el archivo .STR. Los resultados de la exploración de inventario no estarán disponibles." },
        { "IA_WRITE_SCANOUTPUTSUCCESS", "2084: Se han transferido correctamente los resultados de la exploración de inventario mediante un archivo .STR." },
        { "IA_WRITE_SCANOUTPUTERROR", "2085: No es posible transferir los resultados de la exploración de inventario mediante el archivo .STR." },

        { "IA_HANDLER_SCANOUTPUTFAILURE", "2086: Error interno en la ejecución del gestor de salida del Agente de inventario." },
        { "IA_HANDLER_SCANOUTPUTERROR",   "2087: Error interno. No es posible obtener el gestor de salida del Agente de inventario." },

        { "IA_SCAN_DISABLED",   "2088: La directiva ha inhabilitado la exploración de inventario." },
        { "IA_SCAN_SUCCESS",    "2089: Se ha completado correctamente el procedimiento de exploración del Agente de inventario." },
        { "IA_SCAN_FAILURE",    "2090: Error en el procedimiento de exploración del Agente de inventario." },

        { "IA_FILE_DELETEERROR", "2091: No es posible suprimir el archivo intermedio del Agente de inventario " },
        { "IA_INIT_FAILURE", "2092: No es posible inicializar el Agente de inventario. Para obtener más información, consulte la documentación de mensajes de error de ZfS 6.5.0 en http://www.vendor.example/documentation." },
        { "IA_WRITE_INTFILEFAILURE", "2093: No es posible crear los archivos intermedios del Agente de inventario. Para obtener más información, consulte la documentación de mensajes de error de ZfS 6.5.0 en http://www.vendor.example/documentation." },
        { "IA_SCHEDULE_SCANFAILURE", "2094: Error al programar la exploración de inventario." },
        { "IA_SCHEDULE_MUTUALEXCLUSIONERROR", "2095: La instancia anterior del Agente de inventario todavía está activa. No se programará el Agente de inventario." },
        { "IA_INIT_DIRFAILURE", "2096: No es posible validar el directorio del Agente de inventario " },
        { "IA_INIT_SETSTATEFAILURE", "2097: No es posible definir el estado del Agente de inventario. Para asegurar la ejecución correcta, suprima el archivo <directorio de WINDOWS:>\\INVAGENT.IME." },
        { "IA_INIT_RESETSTATEFAILURE", "2098: No es posible restaurar el estado del Agente de inventario. Para asegurar una ejecución correcta, suprima el archivo <directorio WINDOWS:>\\INVAGENT.IME." },
        { "IA_SCHEDULE_TRIGGER", "2099: Se ha iniciado una instancia programada del Agente de inventario." }, 
        { "IA_RESET_LOG", "2100: La acción Reinicializar restaurará el archivo de registro del Agente de inventario {INVAGENTPOLICYENFORCER.LOG, INVAGENT.LOG, INVAGENTSTRTRANSFER.LOG, archivos de instancia} pero no actualizará el archivo de registro de exploración del Agente de inventario {INVNATVE.LOG}." },
		{ "IA_RESET_TRIGGER", "2101: Se ha reinicializado el Agente de inventario." },
        { "NEW_LINE",               "\n" }
    };


    /**
     * Hands back the static table itself. ListResourceBundle copies its rows into a lookup map the
     * first time any key is requested, so the bundle calls this only once per loaded instance.
     */
    public Object[][] getContents() { return m_Contents; }
}
