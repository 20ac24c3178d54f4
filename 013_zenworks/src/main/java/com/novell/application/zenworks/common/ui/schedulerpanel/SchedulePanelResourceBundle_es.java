/*
 * Supplies Spanish display text for the schedule panel as one static table of key/value pairs,
 * which ResourceBundle.getBundle selects for a Spanish locale. ListResourceBundle pulls the table
 * through getContents, turns it into a key map on first use, and answers every later lookup from
 * that map. All entries are strings except the dialog font entry, which is a Font object, so
 * callers must read that key through getObject rather than getString.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class is located by its name, the family's base name followed by _es, so the package and
 * class name must stay as they are for Spanish lookup to work. Keys not listed here fall back to a
 * parent bundle when getBundle has set one, and otherwise getString throws
 * MissingResourceException.
 */
public class SchedulePanelResourceBundle_es extends ListResourceBundle 
{

   /**
    * ListResourceBundle invokes this lazily, the first time it needs a value or the key set, and
    * caches the resulting map, so this method does not run on each lookup.
    */
   public Object[][] getContents()
	{
		// Hands out the static array directly rather than a copy, so one set of pair objects,
		// including the one Font, serves every lookup of this bundle.
		return contents;
	}

	/**
	 * Every inner array is a {key, value} pair compared by exact string, so keys such as
	 * SCHEDULE_TYPE_MONHTLY, WES_STRING and PEROID must be spelled exactly as written.
	 * IDS_SCHED_EVENT_SERVICE_STARTUP, IDS_DESC_EVENT_SYSTEM_SHUTDOWN and
	 * IDS_DESC_EVENT_SERVICE_STARTUP occur twice. Loading goes in array order, so the second pair
	 * replaces the first, for example "Inicio del sistema". Leading and trailing spaces, as in
	 * "enero " or " duración ", belong to the values. DIALOG_FONT is a bold 12-point Font built
	 * during class initialisation, and getString on it throws ClassCastException.
	 */
	private static final Object[][] contents = { { "ADD", "Añadir" }, { "DELETE", "Suprimir" }, { "ERROR", "Error" }, { "WARNING", "Advertencia" },
		{ "INFORMATION", "Información" }, { "CANCEL", "Cancelar" }, { "CLOSE", "Cerrar" }, { "HELP", "Ayuda" }, { "OK", "Aceptar" }, { "APPLY", "Aplicar" },
		{ "SCHEDULE_TYPE_EVENT", "Evento" }, { "SCHEDULE_TYPE_DAILY", "Diariamente" }, { "SCHEDULE_TYPE_WEEKLY", "Semanalmente" },
		{ "SCHEDULE_TYPE_MONHTLY", "Mensualmente" }, { "SCHEDULE_TYPE_YEARLY", "Anualmente" }, { "SCHEDULE_TYPE_RUN_IMMEDIATELY", "Ejecutar inmediatamente" },
		{ "SCHEDULE_TYPE_RELATIVE", "Relativa" }, { "SCHEDULE_TYPE_TIME", "Hora" }, { "SCHEDULE_TYPE_INTERVAL", "Intervalo" },
		{ "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "Programación del paquete" }, { "SCHEDULE_TYPE_NONE", "Ninguno" },
		{ "LABEL_SELECT_DAY", "Seleccione los días de ejecución de la directiva:" }, { "LABEL_SUN", "dom" }, { "LABEL_MON", "lun" }, { "LABEL_TUE", "mar" },
		{ "LABEL_WED", "mié" }, { "LABEL_THU", "jue" }, { "LABEL_FRI", "vie" }, { "LABEL_SAT", "sáb" },
		{ "LABEL_START_POLICY", "Iniciar la directiva entre las horas de:" }, { "LABEL_START_TIME", "&Hora de inicio:" }, { "LABEL_DURATION", "Dura&ción:" },
		{ "LABEL_RANDOM_DISPATCH", "&Expedición aleatoria durante el período de tiempo" }, { "LABEL_REPEAT_ACTION", "&Repetir la acción cada:" }, { "LABEL_DAYS", "&Días" },
		{ "LABEL_HOURS", "&Horas" }, { "LABEL_MINUTES", "&Minutos" }, { "LABEL_SECONDS", "&Segundos" }, { "LABEL_DAY", "Día" },
		{ "LABEL_SELECT_DAY_OF_YEAR", "Seleccionar el día del año en el que desea ejecutar la directiva" }, { "LABEL_DATE", "&Fecha: " },
		{ "LABEL_SELECT_A_DAY", "Seleccionar el día del mes en el que ejecutar la directiva" }, { "LABEL_DAY_OF_THE_MONTH", "&Día" },
		{ "DISPLAY_DAY_OF_THE_MONTH", "día" }, { "LABEL_OF_THE_MONTH", "de&l mes" }, { "LABEL_LAST_DAY_OF_THE_MONTH", "&Ultimo día del mes" },
		{ "DISPLAY_LAST_DAY_OF_THE_MONTH", "Ultimo día del mes" },
		{ "LABEL_RUN_WHEN_EVENT", "&Ejecute esta directiva en la siguiente circunstancia:" }, { "LABEL_DESCRIPTON_TITLE", "Descripción" },
		{ "LABEL_RELATIVE_TIME_TO_RUN", "Hora relativa para ejecutar la acción:" },
		{ "LABEL_SELECT_A_TIME_TO_RUN", "Seleccione una hora para ejecutar esta directiva:" },
		{ "LABEL_POLICY_SCHEDULE_TYPE", "&Tipo de programación de directivas: " }, { "ADVANCED_SETTING_BUTTON_LABEL", "&Ajustes avanzados..." },
		{ "EVENT_USER_LOGIN", "Entrada del usuario" }, { "EVENT_SCREEN_SAVER", "El protector de pantalla está activado" }, { "EVENT_SYSTEM_SHUTDOWN", "Apagado del sistema" },
		{ "START_TIME_TITLE", "Hora de inicio" }, { "DURATION_TITLE", "Duración" }, { "TIME_COLON", ":" }, { "IDS_SCHED_EVENT_SERVICE_STARTUP", "Inicio del servicio del programador" },
		{ "IDS_SCHED_EVENT_USER_LOGIN", "Entrada del usuario" }, { "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "El escritorio de usuario está activo (sólo WinNT-2000-XP)" },
		{ "IDS_SCHED_EVENT_WS_LOCKED", "La estación de trabajo está bloqueada (sólo WinNT-2000-XP)" }, { "IDS_SCHED_EVENT_WS_UNLOCKED", "La estación de trabajo está desbloqueada (sólo WinNT-2000-XP)" },
		{ "IDS_SCHED_EVENT_SCREEN_SAVER", "El protector de pantalla está activado" }, { "IDS_SCHED_EVENT_USER_LOGOUT", "Salida del usuario" },
		{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Apagado del sistema" }, { "IDS_DESC_EVENT_SERVICE_STARTUP", "Ejecutar la acción cuando el Programador se inicia." },
		{ "IDS_DESC_EVENT_USER_LOGIN", "Ejecutar la acción cuando el usuario haya entrado satisfactoriamente." },
		{ "IDS_DESC_EVENT_DESKTOP_ACTIVE", "Ejecuta la acción después de que la entrada ha finalizado. Sólo se ejecuta en una plataforma WinNT, 2000 o XP." },
		{ "IDS_DESC_EVENT_WS_LOCKED", "Ejecuta la acción en el momento en que se bloquea la estación de trabajo. Sólo se ejecuta en una plataforma WinNT, 2000 o XP." },
		{ "IDS_DESC_EVENT_WS_UNLOCKED", "Ejecuta la acción en el momento en que se desbloquea la estación de trabajo. Sólo se ejecuta en una plataforma WinNT, 2000 o XP." },
		{ "IDS_DESC_EVENT_SCREEN_SAVER", "Ejecutar la acción cuando el economizador de pantalla se active." },
		{ "IDS_DESC_EVENT_USER_LOGOUT", "Ejecutar la acción antes que el usuario salga del sistema." },
		{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Ejecutar la acción después que se cierren las aplicaciones pero antes que se apague el sistema." },
		{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "Inicio del sistema" }, { "IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "Evento desconocido" },
		{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Ejecutar la acción antes de que se apague el sistema." }, { "IDS_DESC_EVENT_SERVICE_STARTUP", "Ejecutar la acción al iniciar el sistema." },
		{ "RUN_EVENT_COLON_STRING", "Ejecutar evento: " }, { "RUN_DAILY_COLON_STRING", "Ejecutar diariamente: " }, { "RUN_WEEKLY_COLON_STRING", "Ejecutar semanalmente: " },
		{ "RUN_MONTHLY_COLON_STRING", "Ejecutar mensualmente: " }, { "RUN_YEARLY_COLON_STRING", "Ejecutar anualmente: " }, { "RUN_IMMEDIATELY_COLON_STRING", "Ejecutar inmediatamente: " },
		{ "RUN_RELATIVE_COLON_STRING", "Ejecutar relativo: " }, { "RUN_TIME_COLON_STRING", "Hora de ejecución: " }, { "RUN_INTERVAL_COLON_STRING", "Intervalo de ejecución: " },
		{ "RUN_NONE_COLON_STRING", "No ejecutar nada: " }, { "SUN_STRING", "Do" }, { "MON_STRING", "Lu" }, { "TUE_STRING", "Ma" }, { "WES_STRING", "Mi" },
		{ "THU_STRING", "Ju" }, { "FRI_STRING", "Vi" }, { "SAT_STRING", "Sa" }, { "SUN_FULL_STRING", "domingo" }, { "MON_FULL_STRING", "lunes" }, { "TUE_FULL_STRING", "martes" },
		{ "WES_FULL_STRING", "miércoles" }, { "THU_FULL_STRING", "jueves" }, { "FRI_FULL_STRING", "viernes" }, { "SAT_FULL_STRING", "sábado" }, { "START_AT", "comienzo " },
		{ "SPACE", " " }, { "DURATION_STRING", " duración " }, { "PEROID", ", " }, { "REPEAT_EVERY", " Repetir cada " }, { "ZERO", "0" }, { "JAN", "enero " }, { "FEB", "febrero " },
		{ "MAR", "marzo " }, { "APR", "abril " }, { "MAY", "mayo " }, { "JUN", "junio " }, { "JUL", "julio " }, { "AUG", "agosto " }, { "SEP", "septiembre " }, { "OCT", "octubre " },
		{ "NOV", "noviembre " }, { "DEC", "diciembre " }, { "DIALOG_FONT", new Font( "Diálogo", Font.BOLD, 12) }, { "ADVANCED_SCHEDULE_DIALOG_TITLE", "Programación avanzada" },
		{ "POLICY_NOT_ENABLED", "Directiva no habilitada." }, { "DEFAULT_SCHEDULE", "Programación por defecto" }, { "NO_DAYS_SELECTED", "No hay días seleccionados" },
		{ "RUN_ONCE", "Ejecutar una vez" } };

   
}
