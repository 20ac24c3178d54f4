package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Spanish bundle, chosen by getBundle from the "_es" suffix. It holds the same keys as the German
 * and French bundles. A key missing here falls back to the parent bundle, and getString throws
 * MissingResourceException when no bundle has it.
 */
public class RemoteManagementPolicyResourceBundle_es extends ListResourceBundle
{
	/**
	 * Rows are key/value pairs; only the values are localized. Labels mark one letter with '&',
	 * and each label carries exactly one. DIALOG_FONT is a bold 12-point Font whose family name
	 * differs per locale, so read it with getObject rather than getString. The error codes 1726 to
	 * 1728 match the other locales.
	 */
	static private final Object[][] contents=
	{
		{
			// LOCALIZE THIS
			"ADD", "Añadir"
		},

		{
			// LOCALIZE THIS
			"DELETE", "Suprimir"
		},

		{
			// LOCALIZE THIS
			"ERROR", "Error"
		},

		{
			// LOCALIZE THIS
			"WARNING", "Advertencia"
		},

		{
			// LOCALIZE THIS
			"INFORMATION", "Información"
		},

		{
			// LOCALIZE THIS
			"CANCEL", "Cancelar"
		},

		{
			// LOCALIZE THIS
			"CLOSE", "Cerrar"
		},

		{
			// LOCALIZE THIS
			"HELP", "Ayuda"
		},

		{
			// LOCALIZE THIS
			"OK", "Aceptar"
		},


		{
			//==== labels...

			// LOCALIZE THIS
			"REMOTE_MANAGEMENT", "Gestión remota"
		},

		{
			// LOCALIZE THIS
			"REMOTE_MANAGEMENT_PAGE_TAB", "Gestión remota"
		},

		{
			// LOCALIZE THIS
			"REMOTE_MANAGEMENT_PAGE_MENU", "Gestión remota"
		},

		{
			// LOCALIZE THIS
			"REMOTE_MANAGEMENT_PAGE_NAME", "Gestión remota"
		},

		{
			// LOCALIZE THIS
			"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Página de gestión remota para la directiva de control remoto"
		},

		{
			// LOCALIZE THIS
			"RC_SETTING_TITLE", "Utilizar estos ajustes en operaciones de Gestión remota:"
		},

		{
			// LOCALIZE THIS
			"RC_SETTING_GENERAL_TAB_TITLE", "General"
		},

		{
			// LOCALIZE THIS
			"ENABLE_DISPLAY_RC_ICON", "&Mostrar el icono del Agente de gestión remota a los usuarios"
		},

		{
			// LOCALIZE THIS
			"MINUTES_STRING", "minutos"
		},

		{
			// LOCALIZE THIS
			"RC_SETTING_CONTROL_TAB_TITLE", "Control"
		},

		{
			// LOCALIZE THIS
			"PROMPT_USER_FOR_RC_PERMISSION", "Pedir al usuario &el permiso para el uso del control remoto"
		},

		{
			// LOCALIZE THIS
			"GIVE_USER_AUDIBLE_SIGNAL", "Proporcionar señal &acústica al utilizar el control remoto"
		},

		{
			// LOCALIZE THIS
			"EVERY_STRING", "Ca&da"
		},

		{
			// LOCALIZE THIS
			"SECONDS_STRING", "segundos"
		},

		{
			// LOCALIZE THIS
			"GIVE_USER_VISIBLE_SIGNAL", "&Proporcionar señal visual al utilizar el control remoto"
		},

		{
			// LOCALIZE THIS
			"DISPLAY_NAME_OF_INITIATOR", "&Mostrar el nombre del iniciador cada"
		},

		{
			// LOCALIZE THIS
			"LOCK_KB_MOUSE", "Permitir el &bloqueo del teclado del usuario y del ratón"
		},

		{
			// LOCALIZE THIS
			"HOST_BLANK", "Perm&itir el blanqueamiento de la pantalla de usuario"
		},

		{
			// LOCALIZE THIS
			"RC_SETTING_VIEW_TAB_TITLE", "Ver"
		},

		{
			// LOCALIZE THIS
			"PROMPT_USER_FOR_RV_PERMISSION", "&Pedir al usuario el permiso para la vista remota"
		},

		{
			// LOCALIZE THIS
			"GIVE_USER_AUDIBLE_SIGNAL_RV", "Proporcionar señal &acústica al utilizar la vista remota"
		},
		{
			// LOCALIZE THIS
			"GIVE_USER_VISIBLE_SIGNAL_RV", "P&roporcionar señal visual al usuario al utilizar la vista remota"
		},


		{
			//==== error and status messages...

			// LOCALIZE THIS
			"INVALID_ENTRY_ERROR", "Error 1726: se ha encontrado una entrada no válida. Puede que los datos que aparecen estén incompletos."
		},

		{
			// LOCALIZE THIS
			"DATA_NOT_SAVED", "Error 1727: algunos datos no se han guardado correctamente."
		},

		{
			// LOCALIZE THIS
			"IO_EXCEPTION_ERROR", "Error 1728: error de excepción de ES"
		},



		{
			// LOCALIZE THIS
			"DIALOG_FONT", new Font( "Diálogo", Font.BOLD, 12 )
		},

		{
			// LOCALIZE THIS
			"AUDIBLE_SIGNAL_NAME", "Campo de rotación de temporización de señal acústica"
		},

		{
			// LOCALIZE THIS
			"AUDIBLE_SIGNAL_DESCRIPTION", "El campo de rotación controla el aumento o la disminución del tiempo de la señal acústica en segundos"
		},

		{
			// LOCALIZE THIS
			"VISIBLE_SIGNAL_NAME", "Campo de rotación de temporización de señal visual"
		},

		{
			// LOCALIZE THIS
			"VISIBLE_SIGNAL_DESCRIPTION", "El campo de rotación controla el aumento o la disminución del tiempo de la señal visual en segundos"
		},

		{
			// LOCALIZE THIS
			"TIMEOUT_NAME", "Campo de rotación de tiempo límite"
		},

		{
			// LOCALIZE THIS
      "TIMEOUT_DESCRIPTION", "El campo de rotación controla el aumento o la disminución del tiempo límite en minutos"
		},


		{
			//==== localized names...

			// LOCALIZE THIS
			"RemoteControl", "Control remoto"
		},

		{
			// LOCALIZE THIS
			"RemoteView", "Vista remota"
		},

		{
			// LOCALIZE THIS
			"ErrorTitle", "Gestión remota"
		},
	};

  /**
   * This hands back the static array itself, not a copy. ListResourceBundle reads it into its own
   * table on the first lookup, so edits to the rows after that have no effect on this bundle.
   */
  public Object[][] getContents()
  {
		return contents;
  }
}
