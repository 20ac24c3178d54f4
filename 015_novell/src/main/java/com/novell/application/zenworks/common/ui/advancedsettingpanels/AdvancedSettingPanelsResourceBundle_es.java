/*
 * Supplies Spanish text for the advanced setting panels as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for locales whose language is "es". A single static key/value
 * table is the only data, and getContents passes it to the ListResourceBundle base, which turns it
 * into a lookup map the first time a key is asked for. The values are Strings, except DIALOG_FONT,
 * which is a java.awt.Font.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The "_es" suffix on the class name is what matches this class to Spanish locales during bundle
 * resolution. Any key absent from the table is resolved through the parent bundle chain instead.
 */
public class AdvancedSettingPanelsResourceBundle_es extends ListResourceBundle
{
	/**
	 * Invoked by the ListResourceBundle base while it builds its lookup map, not by the panels,
	 * which fetch single entries by key. Each row must be a pair whose first element is a String
	 * key.
	 */
	public Object [][] getContents()
	{
		// Returns the same static array on every call, shared by all instances, rather than a
		// per-call copy.
		return contents;
	}

	/**
	 * Holds 48 rows with no key repeated; a repeated key would let the later row replace the
	 * earlier one in the map. '&' characters are stored verbatim, since the bundle passes values
	 * through untouched. TERMINATE_ACTION_CHECKBOX ends with "después de" and
	 * TERMINATE_ACTION_SPINNER_LABEL holds "minuto(s)", so the number belongs between the two
	 * strings. DIALOG_FONT is a bold 12-point Font created once at class initialisation. It has to
	 * be fetched with getObject, because getString would throw ClassCastException for it.
	 */
	private static final Object[][] contents = {
		{"ADD", "Añadir"},
		{"DELETE", "Suprimir"},
		{"ERROR", "Error"},
		{"WARNING", "Advertencia"},
		{"INFORMATION", "Información"},
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Cerrar"},
		{"HELP", "Ayuda"},
		{"OK", "Aceptar"},
		{"APPLY", "Aplicar"},
		{"COMPLETION_LABEL_DES", "¿Desea inhabilitar el mecanismo de reprogramación de esta acción después que se inicie satisfactoriamente?"},
		{"COMPLETION_LABEL_DISABLE_ACTION", "In&habilitar la acción una vez finalizada"},
		{"COMPLETION_LABEL_REBOOT_DES", "¿Desearía rearrancar la estación después que se ejecute la acción?"},
		{"COMPLETION_LABEL_REBOOT", "&Rearrancar una vez finalizada"},
		{"COMPLETION_LABEL_PROMPT", "&Avisar al usuario antes de rearrancar"},
		{"CHOICE_DES_TITLE", "Descripción"},
		{"FAULT_LABEL_COMBOX", "Si la acción no se ejecuta se puede:"},
		{"FAULT_SCHED_DISABLE_ACTION", "Inhabilitar la acción"},
		{"FAULT_SCHED_RETRY", "Reintentarlo cada minuto"},
		{"FAULT_SCHED_IGNORE", "Ignorar el error y reprogramar normalmente"},
		{"FAULT_SCHED_RETRY_DES", "El programador seguirá intentando ejecutar esta acción cada 60 segundos."},
		{"FAULT_SCHED_IGNORE_DES", "Se ignorará cualquier error durante la ejecución de la acción y se la reprogramará para que se ejecute a la siguiente fecha y hora."},
		{"FAULT_SCHED_DISABLE_ACTION_DES", "Inhabilitar la acción para que no se ejecute en el futuro (a menos que la habilite manualmente)"},
		{"IMPERSONATION_LABEL_COMBOX", "Al ejecutarse la acción personifica:"},
		{"IMPERSONATION_SCHED_INTERACTIVE_USER", "Usuario interactivo"},
		{"IMPERSONATION_SCHED_SYSTEM", "Sistema"},
		{"IMPERSONATION_SCHED_UNSECURE_SYSTEM", "Sistema inseguro"},
		{"IMPERSONATION_SCHED_INTERACTIVE_USER_DES", "La acción se ejecutará en el contexto del usuario que entró a la estación de trabajo. Se dan a la acción los derechos asignados al objeto Usuario de la estación de trabajo. Normalmente son los derechos de acceso del usuario. Para Windows NT, si se han otorgado solamente derechos de usuario, la acción no puede cambiar los ajustes que requieren derechos administrativos."},
		{"IMPERSONATION_SCHED_SYSTEM_DES", "La acción se ejecutará en segundo plano como un servicio local. Cuando se la envía, la misma se ejecuta bajo el contexto del sistema local. Cuando la acción obtiene derechos administrativos para la estación, use esta opción solamente si la tal acción no requiere intervención del usuario (por ej.: no muestra la interfaz de usuario que requiere la entrada). Bajo Windows 95/98 esta opción especifica que la acción usará los derechos de la estación."},
		{"IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "Solamente para Windows NT, esta configuración ejecuta la acción en segundo plano pero, al mismo tiempo, le permite interactuar con el usuario. Este método es inseguro porque permite la asignación de direcciones entre el usuario y el espacio del sistema cosa que Windows NT no permite. Puede usar esta opción cuando necesita modificar las áreas protegidas del sistema de archivo y del registro y necesiten una interfaz de usuario para ejecutar. Sin embargo, se debería evitar el uso de esta acción siempre que sea posible."},
		{"REMAIN_PERSISTENT_AFTER_REBOOT_DES", "Si desea que la acción permanezca después del rearranque, la debe guardar en una máquina local. Esto permite que el programador reactive la acción a la hora señalada."},
		{"REMAIN_PERSISTENT_CHECKBOX_LABEL", "&Permanece después del rearranque"},
		{"PRIORITY_LABEL_COMBOX", "Prioridad de esta acción:"},
		{"PRIORITY_SCHED_NONE", "Acción por defecto"},
		{"PRIORITY_SCHED_ABOVE_NORMAL", "Supranormal"},
		{"PRIORITY_SCHED_NORMAL", "Normal"},
		{"PRIORITY_SCHED_BELOW_NORMAL", "Infranormal"},
		{"PRIORITY_SCHED_DES", "Use este ajuste para determinar la prioridad de esta acción programada en relación con otras. Si se efectúa durante las horas de trabajo normales, debe asignársele una prioridad baja para que no afecte el funcionamiento de la estación de trabajo percibido por el usuario."},
		{"TERMINATE_ACTION_DES", "Puede finalizar la acción si continúa funcionando después del tiempo especificado. La misma queda reprogramada para ejecutarse a la siguiente hora programada."},
		{"TERMINATE_ACTION_CHECKBOX", "&Finalizar la acción después de"},
		{"TERMINATE_ACTION_SPINNER_LABEL", "minuto(s)"},
		{"COMPLETION_PANE_TITLE", "Conclusión"},
		{"FAULT_PANE_TITLE", "Fallo"},
		{"IMPERSONATION_PANE_TITLE", "Personificación"},
		{"PERSISTENT_PANE_TITLE", "Persistencia"},
		{"PRIORITY_PANE_TITLE", "Prioridad"},
		{"TIME_LIMIT_PANE_TITLE", "Límite de tiempo"},
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)}
	};
}
