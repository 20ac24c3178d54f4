/*
 * Supplies the Spanish text for the advanced setting panels as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _es suffix for locales whose language is
 * Spanish, then calls getContents to build its key lookup. The keys cover the dialog buttons, the
 * six pane titles, and the labels, choice names and descriptions shown in the completion, failure,
 * impersonation, persistence, priority and time-limit panes, plus one font.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

/**
 * Each row of contents is a two-element pair of a String key and its value. ListResourceBundle
 * casts the first element to String, so any other key type fails on the first lookup, and a null
 * key or value raises NullPointerException. A key absent here is looked up in the parent bundle,
 * if the lookup chain has one; otherwise getObject throws MissingResourceException.
 */
public class AdvancedSettingPanelsResourceBundle_es extends java.util.ListResourceBundle
{
  /**
   * List of Constants.
   */

  private static final Object[][] contents =
  {
    // Button Names
    {"ADD", "Añadir"},
    {"DELETE", "Suprimir"},

    { "ERROR", "Error" },
    { "WARNING", "Advertencia" },
    { "INFORMATION", "Información"},
    { "CANCEL", "Cancelar" },
    { "CLOSE", "Cerrar" },
    { "HELP", "Ayuda" },
    { "OK", "Aceptar" },
    { "APPLY", "Aplicar" },

    //Completion Pane
    { "COMPLETION_LABEL_DES", "¿Desea inhabilitar el mecanismo de reprogramación de esta acción después que se inicie satisfactoriamente?" },
    { "COMPLETION_LABEL_DISABLE_ACTION", "In&habilitar la acción una vez finalizada" },
    { "COMPLETION_LABEL_REBOOT_DES", "¿Desearía rearrancar la estación después que se ejecute la acción?" },
    { "COMPLETION_LABEL_REBOOT", "&Rearrancar una vez finalizada" },
    { "COMPLETION_LABEL_PROMPT", "&Avisar al usuario antes de rearrancar" },
    { "CHOICE_DES_TITLE", "Descripción" },

    //Failure Pane
    { "FAULT_LABEL_COMBOX", "Si la acción no se ejecuta se puede:" },
    { "FAULT_SCHED_DISABLE_ACTION", "Inhabilitar la acción" },
    { "FAULT_SCHED_RETRY", "Reintentarlo cada minuto" },
    { "FAULT_SCHED_IGNORE", "Ignorar el error y reprogramar normalmente" },
    { "FAULT_SCHED_RETRY_DES", "El programador seguirá intentando ejecutar esta acción cada 60 segundos." },
    { "FAULT_SCHED_IGNORE_DES", "Se ignorará cualquier error durante la ejecución de la acción y se reprogramará para que se ejecute a la siguiente fecha y hora." },
    { "FAULT_SCHED_DISABLE_ACTION_DES", "Inhabilitar la acción para que no se ejecute en el futuro (a menos que la habilite manualmente)." },

    //Impersonation Pane
    { "IMPERSONATION_LABEL_COMBOX", "Al ejecutarse la acción personifica:" },
    { "IMPERSONATION_SCHED_INTERACTIVE_USER", "Usuario interactivo" },
    { "IMPERSONATION_SCHED_SYSTEM", "Sistema" },
    { "IMPERSONATION_SCHED_UNSECURE_SYSTEM", "Sistema inseguro" },
    { "IMPERSONATION_SCHED_INTERACTIVE_USER_DES",  "La acción se ejecutará en el contexto del usuario que entró a la estación de trabajo. Se dan a la acción los derechos asignados al objeto Usuario de la estación de trabajo. Normalmente son los derechos de acceso del usuario. Para Windows NT, si se han otorgado solamente derechos de usuario, la acción no puede cambiar los ajustes que requieren derechos administrativos."},
    { "IMPERSONATION_SCHED_SYSTEM_DES", "La acción se ejecutará en segundo plano como un servicio local. Cuando se la envía, la misma se ejecuta bajo el contexto del sistema local. Cuando la acción obtiene derechos administrativos para la estación, use esta opción solamente si la tal acción no requiere intervención del usuario (por ej.: no muestra la interfaz de usuario que requiere la entrada). Bajo Windows 95/98 esta opción especifica que la acción usará los derechos de la estación." },
    { "IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "Solamente para Windows NT, esta configuración ejecuta la acción en segundo plano pero, al mismo tiempo, le permite interactuar con el usuario. Este método es inseguro porque permite la asignación de direcciones entre el usuario y el espacio del sistema cosa que Windows NT no permite. Puede usar esta opción cuando necesita modificar las áreas protegidas del sistema de archivo y del registro y necesiten una interfaz de usuario para ejecutar. Sin embargo, se debería evitar el uso de esta acción siempre que sea posible." },

    //Persistent Pane
    { "REMAIN_PERSISTENT_AFTER_REBOOT_DES", "Si desea que la acción permanezca después del rearranque, la debe guardar en un equipo local. Esto permite que el programador reactive la acción a la hora señalada."},
    { "REMAIN_PERSISTENT_CHECKBOX_LABEL", "&Permanece después del rearranque"},

    //Priority Pane
    { "PRIORITY_LABEL_COMBOX", "Prioridad de esta acción:" },
    { "PRIORITY_SCHED_NONE", "Acción por defecto" },
    { "PRIORITY_SCHED_ABOVE_NORMAL", "Supranormal" },
    { "PRIORITY_SCHED_NORMAL", "Normal" },
    { "PRIORITY_SCHED_BELOW_NORMAL", "Infranormal" },
    { "PRIORITY_SCHED_DES", "Use este ajuste para determinar la prioridad de esta acción programada en relación con otras. Si se efectúa durante las horas de trabajo normales, debe asignársele una prioridad baja para que no afecte el funcionamiento de la estación de trabajo percibido por el usuario." },

    //Time limit pane
    { "TERMINATE_ACTION_DES", "Puede finalizar la acción si continúa funcionando después del tiempo especificado. La misma queda reprogramada para ejecutarse a la siguiente hora programada."},
    { "TERMINATE_ACTION_CHECKBOX", "&Finalizar la acción después de" },
    { "TERMINATE_ACTION_SPINNER_LABEL", "minuto(s)" },

    // Pane Titles
    {"COMPLETION_PANE_TITLE", "Conclusión"},
    {"FAULT_PANE_TITLE", "Fallo"},
    {"IMPERSONATION_PANE_TITLE", "Personificación"},
    {"PERSISTENT_PANE_TITLE", "Persistencia"},
    {"PRIORITY_PANE_TITLE", "Prioridad"},
    {"TIME_LIMIT_PANE_TITLE", "Límite de tiempo"},

    //Font
    {"DIALOG_FONT", new java.awt.Font("Diálogo", java.awt.Font.BOLD, 12) },
  };
  
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies the pairs into a hash map,
   * so if a key were duplicated the later row would win. Most values are Strings, but DIALOG_FONT
   * maps to a java.awt.Font built when the class initialises. That value must be read with
   * getObject, because getString casts to String and would throw ClassCastException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance and every call
    // sees the same rows. The ampersand inside several labels, as in "&Rearrancar una vez
    // finalizada", is part of the stored text and is handed back unchanged.
    return contents;
  }
}
