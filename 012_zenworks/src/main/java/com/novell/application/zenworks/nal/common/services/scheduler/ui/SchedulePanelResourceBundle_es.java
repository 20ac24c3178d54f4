/*
 * Supplies the Spanish strings for the schedule panel, plus one font, as a ListResourceBundle. The
 * standard lookup picks it for a Spanish locale when it searches by base name plus locale suffix.
 * ListResourceBundle calls getContents once, on the first key lookup, and turns the returned
 * key/value rows into a map that serves every later getString or getObject call. All rows sit in
 * the single static contents array, so adding or changing a translation means editing only that
 * array.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class is the spanish local implementation of the ResourceBundle
 */
 
public class SchedulePanelResourceBundle_es extends ListResourceBundle
{
	/**
	 * Returns the same static array on every call rather than building a new one.
	 * ListResourceBundle reads each row as {key, value} and throws NullPointerException on a null
	 * key or value, so every row added to contents needs exactly two non-null entries. Because the
	 * rows go into the map in array order, a repeated key keeps its last value.
	 */
	public Object[][] getContents() {
        return contents;
    }
    
    private static final Object[][] contents =
    {	
		{"ADD", "Aña&dir"},
		{"DELETE", "&Suprimir"},
		{"ERROR", "Error"},
		{"WARNING", "Advertencia"},
		{"INFORMATION", "Información"},
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Cerrar"},
		{"HELP", "Ayuda"},
		{"OK", "Aceptar"},
		{"APPLY", "Aplicar"},
		{"MODIFY", "Modificar"},    

		//Tab label localization
		{"SCHEDULE_TYPE_EVENT","Evento"},
		{"SCHEDULE_TYPE_DAILY","Diariamente"},
		{"SCHEDULE_TYPE_WEEKLY","Semanalmente"},
		{"SCHEDULE_TYPE_MONHTLY","Mensualmente"},
		{"SCHEDULE_TYPE_YEARLY","Anualmente"},
		{"SCHEDULE_TYPE_RUN_IMMEDIATELY", "Ejecutar inmediatamente"},
		{"SCHEDULE_TYPE_RELATIVE","Relativa"},
		{"SCHEDULE_TYPE_TIME","Hora"},
		{"SCHEDULE_TYPE_INTERVAL","Intervalo"},
		{"SCHEDULE_TYPE_DEFAULT_PACKAGE", "Programación del paquete"},
		{"SCHEDULE_TYPE_NONE", "Ninguno"},
		{"SCHEDULE_TYPE_NEVER", "Nunca"},
		{"SCHEDULE_TYPE_ALWAYS", "Siempre"},
		{"CHEDULE_TYPE_SPECIFIED_DAYS", "Días especificados"},
		{"SCHEDULE_TYPE_DAY_RANGE", "Rango de días"},

		//add the week day label localization
		{"LABEL_SELECT_DAY", "Seleccionar los días en los que se activará el programa:"},
		{"LABEL_SUN","dom"},
		{"LABEL_MON","lun"},
		{"LABEL_TUE", "mar"},
		{"LABEL_WED", "mié"},
		{"LABEL_THU","jue"},
		{"LABEL_FRI","vie"},
		{"LABEL_SAT", "sáb"},

		//add the time dispatch label localization
		{"LABEL_START_POLICY", "El programa se activará entre las horas de:"},
		{"LABEL_START_TIME", "Inicio:"},
		{"LABEL_DURATION", "Duración:"},
		{"LABEL_END_TIME_DURATION", "Hora de finalización:"},
		{"LABEL_RANDOM_DISPATCH", "Expedición aleatoria durante el período de tiempo"},
		{"LABEL_REPEAT_ACTION", "Repetir la acción cada:"},
		{"LABEL_DAYS", "Días"},
		{"LABEL_HOURS", "Horas"},
		{"LABEL_MINUTES", "Minutos"},
		{"LABEL_SECONDS", "Segundos"},

		//add the date dispatch label localization
		{"LABEL_DAY","Día"},
		{"LABEL_SELECT_DAY_OF_YEAR", "Seleccionar el día del año en el que desea activar el programa"},
		{"LABEL_DATE", "Fecha: "},
		{"LABEL_SELECT_A_DAY", "Seleccionar el día del mes en el que se activará el programa"},
		{"LABEL_DAY_OF_THE_MONTH", "Día"},
		{"LABEL_OF_THE_MONTH", "del mes"},
		{"LABEL_LAST_DAY_OF_THE_MONTH", "Ultimo día del mes"},
		{"LABEL_RUN_WHEN_EVENT", "Este programa se activará cuando el evento siguiente ocurra:"},
		{"LABEL_DESCRIPTON_TITLE", "Descripción"},
		{"LABEL_RELATIVE_TIME_TO_RUN","Hora relativa para ejecutar la acción:"},
		{"LABEL_SELECT_A_TIME_TO_RUN","Seleccionar una hora para activar este programa:"},
		{"LABEL_ALWAYS_DUE", "El programa siempre vence"},
		{"LABEL_NEVER_DUE","El programa nunca vence"},    

		{"LABEL_NO_SCHEDULE", "Sin programa"},
		{"LABEL_SET_SCHEDULE_IN","Definir programa en:"},
		{"LABEL_DATE_RANGE", "Rango de fechas"},
		{"LABEL_TIME_SELECTED_DATES", "Hora para las fechas seleccionadas"},  
		{"LABEL_END_TIME", "Hora de finalización"},
		{"LABEL_SPREAD", "&Extender desde la hora de inicio"},    

		//common label localization
		{"LABEL_SELECT_DATE", "Seleccionar fecha"},

		//common component label localization
		{"ID_StartDate", "Fecha de inicio"},
		{"ID_EndDate", "Fecha de finalización"},
		{"ID_TimeSelectedRange", "Hora para el rango seleccionado"},
		{"ID_S_preadStartTime", "E&xtender desde la hora de inicio (min.)"},
		{"ID__UseSchedInGmtAllClients", "U&tilizar esta programación en GMT para todos los clientes"},
		{"ID_ScheduleRunImmediate","El programa se ejecutará inmediatamente"},   

	    //policy label localization
		{"LABEL_POLICY_SCHEDULE_TYPE", "Tipo de programa: "},
		{"ADVANCED_SETTING_BUTTON_LABEL", "&Ajustes avanzados..."},

		{"EVENT_USER_LOGIN", "Entrada del usuario"},
		{"EVENT_SCREEN_SAVER", "El protector de pantallas está activo"},
		{"EVENT_SYSTEM_SHUTDOWN", "Apagado del sistema"},
		{"START_TIME_TITLE", "Hora de inicio"},
		{"DURATION_TITLE", "Duración"},
		{"END_TIME_TITLE", "Hora de finalización"},
		{"TIME_COLON", ":"},
		{"IDS_SCHED_EVENT_SERVICE_STARTUP","Arranque del servicio del programador"},
		{"IDS_SCHED_EVENT_USER_LOGIN","Entrada del usuario"},
		{"IDS_SCHED_EVENT_DESKTOP_ACTIVE","El escritorio de usuario está activo"},
		{"IDS_SCHED_EVENT_WS_LOCKED","La estación está bloqueada"},
		{"IDS_SCHED_EVENT_WS_UNLOCKED","La estación está desbloqueada"},
		{"IDS_SCHED_EVENT_SCREEN_SAVER","Está activado el economizador de pantalla."},
		{"IDS_SCHED_EVENT_USER_LOGOUT","Salida del usuario"},
		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN","Apagado del sistema"},
		//for description
		{"IDS_DESC_EVENT_SERVICE_STARTUP","Ejecutar la acción cuando el Programador se inicia."},
		{"IDS_DESC_EVENT_USER_LOGIN","Ejecutar la acción después de que el usuario haya entrado en el sistema pero antes de ejecutar los guiones de entrada."},
		{"IDS_DESC_EVENT_DESKTOP_ACTIVE","Ejecuta la acción después que finalicen los guiones de entrada."},
		{"IDS_DESC_EVENT_WS_LOCKED","Ejecutar la acción cuando la estación de trabajo está bloqueada."},
		{"IDS_DESC_EVENT_WS_UNLOCKED","Ejecutar la acción cuando la estación esté desbloqueada."},
		{"IDS_DESC_EVENT_SCREEN_SAVER","Ejecutar la acción cuando el economizador de pantalla se active."},
		{"IDS_DESC_EVENT_USER_LOGOUT","Ejecutar la acción antes que el usuario salga del sistema."},
		{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN","Ejecutar la acción después que se cierren las aplicaciones pero antes que se apague el sistema."},

		//these keys repeat earlier ones; the later values replace them
		{"IDS_SCHED_EVENT_SERVICE_STARTUP","Inicio del sistema"},
		{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Ejecutar la acción antes de que se apague el sistema."},
		{"IDS_DESC_EVENT_SERVICE_STARTUP", "Ejecutar la acción al iniciar el sistema."},

		{"IDS_SCHED_CUSTOM_EVENT", "Evento personalizado"},
		{"IDS_SCHED_CUSTOM_EVENT_ID", "ID de evento personalizado"},
		{"IDS_DESC_CUSTOM_EVENT_ID", "ID de evento definido por el usuario"},
		{"EVENT_ID_LABEL", "ID de evento: "},

		{"RUN_EVENT_COLON_STRING", "Ejecutar evento: "},
		{"RUN_DAILY_COLON_STRING", "Ejecutar diariamente: "},
		{"RUN_WEEKLY_COLON_STRING", "Ejecutar semanalmente: "},
		{"RUN_MONTHLY_COLON_STRING", "Ejecutar mensualmente: "},
		{"RUN_YEARLY_COLON_STRING", "Ejecutar anualmente: "},
		{"RUN_IMMEDIATELY_COLON_STRING", "Ejecutar inmediatamente: "},
		{"RUN_RELATIVE_COLON_STRING", "Ejecutar relativo: "},
		{"RUN_TIME_COLON_STRING", "Hora de ejecución: "},
		{"RUN_INTERVAL_COLON_STRING", "Intervalo de ejecución: "},
		{"RUN_NONE_COLON_STRING", "No ejecutar nada: "},
 		{"SUN_STRING", "Do"},
		{"MON_STRING", "L"},
		{"TUE_STRING", "Ma"},
		{"WES_STRING", "M"},
		{"THU_STRING", "Ju"},
		{"FRI_STRING", "V"},
		{"SAT_STRING", "Sa"},
		{"SUN_FULL_STRING", "domingo"},
		{"MON_FULL_STRING", "lunes"},
		{"TUE_FULL_STRING", "martes"},
		{"WES_FULL_STRING", "miércoles"},
		{"THU_FULL_STRING", "jueves"},
		{"FRI_FULL_STRING", "viernes"},
		{"SAT_FULL_STRING", "sábado"},
		{"START_AT", "comienzo "},
	 	{"SPACE", " "},
		{"DURATION_STRING", " duración "},
	 	{"PEROID", ", "},
	 	{"REPEAT_EVERY", " Repetir cada "},
	 	{"ZERO", "0"},
	 	{"JAN", "enero "},
	 	{"FEB", "febrero "},
	 	{"MAR", "marzo "},
	 	{"APR", "abril "},
	 	{"MAY", "mayo "},
	 	{"JUN", "junio "},
	 	{"JUL", "julio "},
	 	{"AUG", "agosto "},
	 	{"SEP", "septiembre "},
	 	{"OCT", "octubre "},
	 	{"NOV", "noviembre "},
	 	{"DEC", "diciembre "},

 	 	{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},

		{"ADVANCED_SCHEDULE_DIALOG_TITLE", "Programación avanzada"},
		{"POLICY_NOT_ENABLED", "Programa inhabilitado"},
		
	 	{"DEFAULT_SCHEDULE", "Programación por defecto"},
	 	
	 	{"NO_DAYS_SELECTED", "No hay días seleccionados"},
	 	
	 	{"RUN_ONCE", "Ejecutar una vez"},
    };
}
