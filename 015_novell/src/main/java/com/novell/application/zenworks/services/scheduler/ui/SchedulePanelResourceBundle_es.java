/*
 * Supplies the Spanish text and one font for the scheduler panel as a fixed table of key/value
 * pairs that ResourceBundle lookups resolve by exact key. ResourceBundle.getBundle picks this
 * class by its _es suffix when the requested locale is Spanish. The inherited handleGetObject then
 * answers each getString or getObject call from the pairs that getContents returns. No state
 * changes after class loading: the table is a static final array built once, and the class adds no
 * fields or logic of its own. Lookups are case-sensitive and match the key text character for
 * character, so callers must use keys exactly as written here.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the superclass turns the
 * returned pairs into its lookup table and also supplies getKeys. A key absent from this table
 * goes on to whatever parent bundle getBundle has linked, and the lookup throws
 * MissingResourceException if none holds it. A key listed twice, such as
 * IDS_SCHED_EVENT_SERVICE_STARTUP, IDS_DESC_EVENT_SYSTEM_SHUTDOWN or
 * IDS_DESC_EVENT_SERVICE_STARTUP, resolves to its later entry, because the pairs are put into the
 * table in array order and each put replaces the earlier value. So a lookup of
 * IDS_SCHED_EVENT_SERVICE_STARTUP returns "Inicio del sistema".
 */
public class SchedulePanelResourceBundle_es
        extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy, so the same array object backs every
     * instance of this class. Every row must be a two-element {key, value} pair with a non-null
     * String key and a non-null value. The superclass reads element 0 as the key and element 1 as
     * the value, and a null or non-String key makes the first lookup fail with an exception rather
     * than being skipped.
     */
    public Object[][] getContents()
    {
        // No null or empty check is needed here. The field is static final and is initialised when
        // the class loads, before any instance exists, even though its declaration sits below this
        // method in the source.
        return contents;
    }
    
    /**
     * Values are mostly Strings read with getString, but DIALOG_FONT holds a java.awt.Font (bold,
     * 12 point) and must be read with getObject and cast, since getString on it throws
     * ClassCastException. Strings come back verbatim, including leading and trailing spaces ("
     * duración", ", ", " Repetir cada"), the "&" in ADVANCED_SETTING_BUTTON_LABEL and the colons
     * in labels, so trimming or reformatting a value changes what callers receive. Row order
     * matters only for repeated keys. Different keys may share a value, as EVENT_USER_LOGIN and
     * IDS_SCHED_EVENT_USER_LOGIN do, because lookups go by key alone.
     */
    private static final Object[][] contents =
     {
         { "ADD",                             "Añadir" },
         { "DELETE",                          "Suprimir" },
         { "ERROR",                           "Error" },
         { "WARNING",                         "Advertencia" },
         { "INFORMATION",                     "Información" },
         { "CANCEL",                          "Cancelar" },
         { "CLOSE",                           "Cerrar" },   
         { "HELP",                            "Ayuda"   },         
         { "OK",                              "Aceptar" },
         { "APPLY",                           "Aplicar" },
         { "MODIFY",                          "Modificación" },
         { "SCHEDULE_TYPE_EVENT",             "Evento" },
         { "SCHEDULE_TYPE_DAILY",             "Diario" },
         { "SCHEDULE_TYPE_WEEKLY",            "Semanalmente" },
         { "SCHEDULE_TYPE_MONHTLY",           "Mensualmente" },
         { "SCHEDULE_TYPE_YEARLY",            "Anualmente" },
         { "SCHEDULE_TYPE_RUN_IMMEDIATELY",   "Ejecutar inmediatamente" },
         { "SCHEDULE_TYPE_RELATIVE",          "Relativa:" },
         { "SCHEDULE_TYPE_TIME",              "Hora" },
         { "SCHEDULE_TYPE_INTERVAL",          "Intervalo" },
         { "SCHEDULE_TYPE_DEFAULT_PACKAGE",   "Programador del paquete" },
         { "SCHEDULE_TYPE_NONE",              "Ninguna" },
         { "SCHEDULE_TYPE_NEVER",             "Nunca" },
         { "SCHEDULE_TYPE_ALWAYS",            "Siempre" },
         { "CHEDULE_TYPE_SPECIFIED_DAYS",     "Días especificados" },
         { "SCHEDULE_TYPE_DAY_RANGE",         "Rango de días" },                  
         { "LABEL_SELECT_DAY",                "Seleccionar los días en los que se activará el programa:" },
         { "LABEL_SUN",                       "dom"  },
         { "LABEL_MON",                       "lun" },
         { "LABEL_TUE",                       "mar" },
         { "LABEL_WED",                       "mié" },
         { "LABEL_THU",                       "jue" },
         { "LABEL_FRI",                       "vie" },
         { "LABEL_SAT",                       "sáb" },
         { "LABEL_START_POLICY",              "El programa se activará entre las horas de:" },   
         { "LABEL_START_TIME",                "Hora de inicio:" },   
         { "LABEL_DURATION",                  "Duración:" },   
         { "LABEL_END_TIME_DURATION",         "Hora final:" },   
         { "LABEL_RANDOM_DISPATCH",           "Expedición aleatoria durante el período de tiempo" },  
         { "LABEL_REPEAT_ACTION",             "Repetir la acción cada:" },
         { "LABEL_DAYS",                      "días" },
         { "LABEL_HOURS",                     "Horas" },
         { "LABEL_MINUTES",                   "Minutos" },
         { "LABEL_SECONDS",                   "Segundos" },
         { "LABEL_DAY",                       "Día" }, 
         { "LABEL_SELECT_DAY_OF_YEAR",        "Seleccionar el día del año en el que desea activar el programa" },
         { "LABEL_DATE",                      "Fecha:" },
         { "LABEL_SELECT_A_DAY",              "Seleccionar el día del mes en el que se activará el programa" },
         { "LABEL_DAY_OF_THE_MONTH",          "Día" },
         { "LABEL_OF_THE_MONTH",              "del mes" },
         { "LABEL_LAST_DAY_OF_THE_MONTH",     "Ultimo día del mes" },
         { "LABEL_RUN_WHEN_EVENT",            "Este programa se activará cuando el evento siguiente ocurra:" },
         { "LABEL_DESCRIPTON_TITLE",          "Descripción" },
         { "LABEL_RELATIVE_TIME_TO_RUN",      "Hora relativa para ejecutar la acción:" },
         { "LABEL_SELECT_A_TIME_TO_RUN",      "Seleccionar una hora para activar este programa:" },
         { "LABEL_ALWAYS_DUE",                "El programa siempre vence" },
         { "LABEL_NEVER_DUE",                 "El programa nunca vence" },
         { "LABEL_NO_SCHEDULE",               "Sin programa" },
         { "LABEL_SET_SCHEDULE_IN",           "Definir programación en:" },
         { "LABEL_DATE_RANGE",                "Rango de fechas" },
         { "LABEL_TIME_SELECTED_DATES",       "Hora para las fechas seleccionadas" },
         { "LABEL_END_TIME",                  "Hora de finalización" },
         { "LABEL_SPREAD",                    "Extender desde la hora de inicio" },
         { "LABEL_SELECT_DATE",               "Seleccionar fecha" },
         { "LABEL_POLICY_SCHEDULE_TYPE",      "Tipo de programa:" },
         { "ADVANCED_SETTING_BUTTON_LABEL",   "&Configuraciones avanzadas..." },
         { "EVENT_USER_LOGIN",                "Entrada del usuario" },
         { "EVENT_SCREEN_SAVER",              "El protector de pantallas está activo" },
         { "EVENT_SYSTEM_SHUTDOWN",           "Apagado del sistema" },
         { "START_TIME_TITLE",                "Hora de inicio" },
         { "DURATION_TITLE",                  "Duración" },
         { "END_TIME_TITLE",                  "Hora de finalización" },         
         { "TIME_COLON",                      ":" },
         { "IDS_SCHED_EVENT_SERVICE_STARTUP", "Arranque del servicio del programador" },
         { "IDS_SCHED_EVENT_USER_LOGIN",      "Entrada del usuario" },
         { "IDS_SCHED_EVENT_DESKTOP_ACTIVE",  "El escritorio de usuario está activo" },
         { "IDS_SCHED_EVENT_WS_LOCKED",       "La estación está bloqueada" },
         { "IDS_SCHED_EVENT_WS_UNLOCKED",     "La estación está desbloqueada" },
         { "IDS_SCHED_EVENT_SCREEN_SAVER",    "Está activado el protector de pantalla." },
         { "IDS_SCHED_EVENT_USER_LOGOUT",     "Salida del usuario" },
         { "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Apagado del sistema" },
         // Event descriptions
         { "IDS_DESC_EVENT_SERVICE_STARTUP",  "Ejecutar la acción cuando el Programador se inicia." },
         { "IDS_DESC_EVENT_USER_LOGIN",       "Ejecutar la acción después de que el usuario haya entrado en el sistema pero antes de ejecutar los guiones de entrada." },
         { "IDS_DESC_EVENT_DESKTOP_ACTIVE",   "Ejecuta la acción una vez que se han completado los guiones de entrada." },
         { "IDS_DESC_EVENT_WS_LOCKED",        "Ejecutar la acción cuando la estación de trabajo está bloqueada." },
         { "IDS_DESC_EVENT_WS_UNLOCKED",      "Ejecutar la acción cuando la estación esté desbloqueada." },
         { "IDS_DESC_EVENT_SCREEN_SAVER",     "Ejecutar la acción cuando el economizador de pantalla se active." },
         { "IDS_DESC_EVENT_USER_LOGOUT",      "Ejecutar la acción antes que el usuario salga del sistema." },
         { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN",  "Ejecutar la acción después que se cierren las aplicaciones pero antes que se apague el sistema." }, 
         { "IDS_SCHED_EVENT_SERVICE_STARTUP",     "Inicio del sistema" },
         { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN",  "Ejecutar la acción antes de que se apague el sistema." }, 
         { "IDS_DESC_EVENT_SERVICE_STARTUP",  "Ejecutar la acción al iniciar el sistema." }, 
         { "IDS_SCHED_CUSTOM_EVENT",          "Evento personalizado" },
         { "IDS_SCHED_CUSTOM_EVENT_ID",       "ID de evento personalizado" },
         { "IDS_DESC_CUSTOM_EVENT_ID",        "ID de evento definido por el usuario" },
         { "EVENT_ID_LABEL",                  "ID de evento:" },
         
         
         { "RUN_EVENT_COLON_STRING",          "Ejecutar evento:" },
         { "RUN_DAILY_COLON_STRING",          "Ejecutar diariamente:" },
         { "RUN_WEEKLY_COLON_STRING",         "Ejecutar semanalmente:" },
         { "RUN_MONTHLY_COLON_STRING",        "Ejecutar mensualmente:" },
         { "RUN_YEARLY_COLON_STRING",         "Ejecutar anualmente:" },
         { "RUN_IMMEDIATELY_COLON_STRING",    "Ejecutar inmediatamente:" },
         { "RUN_RELATIVE_COLON_STRING",       "Ejecutar relativo:" },
         { "RUN_TIME_COLON_STRING",           "Hora de ejecución:" },     
         { "RUN_INTERVAL_COLON_STRING",       "Intervalo de ejecución:" },
         { "RUN_ALWAYS_COLON_STRING",         "Ejecutar siempre:" },
         { "RUN_NONE_COLON_STRING",           "No ejecutar nada:" },
         { "RUN_NEVER_COLON_STRING",          "No ejecutar nunca:" }, 
         { "SUN_STRING",                      "Do" },
         { "MON_STRING",                      "M" },
         { "TUE_STRING",                      "Ma" },
         { "WES_STRING",                      "W" },
         { "THU_STRING",                      "Ju" },
         { "FRI_STRING",                      "F" },
         { "SAT_STRING",                      "Sa" },
         { "SUN_FULL_STRING",                 "domingo" },
         { "MON_FULL_STRING",                 "lunes" },
         { "TUE_FULL_STRING",                 "martes" },
         { "WES_FULL_STRING",                 "miércoles" },
         { "THU_FULL_STRING",                 "jueves" },
         { "FRI_FULL_STRING",                 "viernes" },
         { "SAT_FULL_STRING",                 "sábado" },
         { "START_AT",                        "comienzo" },
         {  "SPACE",                          " " },
         {  "DURATION_STRING",                " duración" },
         {  "PEROID",                         ", " }, 
         {  "REPEAT_EVERY",                   " Repetir cada" },
         {  "ZERO",                           "0" },
         {  "JAN",                           "enero" },
         {  "FEB",                           "febrero" },
         {  "MAR",                           "marzo" },
         {  "APR",                           "abril" },
         {  "MAY",                           "mayo" },
         {  "JUN",                           "junio" },
         {  "JUL",                           "julio" },
         {  "AUG",                           "agosto" },
         {  "SEP",                           "septiembre" },
         {  "OCT",                           "octubre" },
         {  "NOV",                           "noviembre" },
         {  "DEC",                           "diciembre" },        
		{  "DIALOG_FONT" , new Font("Diálogo", Font.BOLD, 12)},
		{  "ADVANCED_SCHEDULE_DIALOG_TITLE",       "Programación avanzada"},
		{  "POLICY_NOT_ENABLED",                   "Programa inhabilitado"},
		{  "DEFAULT_SCHEDULE",                     "Programación por defecto"},
		{  "NO_DAYS_SELECTED",                     "No hay días seleccionados"},
		{  "RUN_ONCE",                             "Ejecutar una vez" },
		
		{  "GMT_TIME",                             "(Hora GMT)"}
           
      };
    

}
