/*
 * Supplies the Spanish text for a remote management policy page as a ListResourceBundle: one
 * static table of key and value pairs, which the standard ResourceBundle machinery reads and
 * answers lookups from. A ResourceBundle.getBundle call on the base name
 * RemoteManagementPolicyResourceBundle with a Spanish locale picks this class by its _es suffix. A
 * key not found here is then searched for in the parent bundle chain.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Stays public and keeps its default public no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection.
 */
public class RemoteManagementPolicyResourceBundle_es extends ListResourceBundle {
	/**
	 * Returns the static table itself. ListResourceBundle calls this on the first lookup and loads
	 * the pairs into its own map, so later lookups do not come back here.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key followed by its value, and keys match exactly and by case, so
	 * "REMOTE_MANAGEMENT" and "ErrorTitle" are separate entries that both map to "Gestión remota".
	 * "DIALOG_FONT" maps to a java.awt.Font built once when the class loads, not to a String, so
	 * it must be read with getObject and a cast; getString on it throws ClassCastException. The
	 * error texts keep the numbers 1726 to 1728.
	 */
	private static final Object[][] contents = { { "ADD", "Añadir" },
			{ "DELETE", "Suprimir" }, { "ERROR", "Error" },
			{ "WARNING", "Advertencia" }, { "INFORMATION", "Información" },
			{ "CANCEL", "Cancelar" }, { "CLOSE", "Cerrar" },
			{ "HELP", "Ayuda" }, { "OK", "Aceptar" },
			{ "REMOTE_MANAGEMENT", "Gestión remota" },
			{ "REMOTE_MANAGEMENT_PAGE_TAB", "Gestión remota" },
			{ "REMOTE_MANAGEMENT_PAGE_MENU", "Gestión remota" },
			{ "REMOTE_MANAGEMENT_PAGE_NAME", "Gestión remota" },
			{ "REMOTE_MANAGEMENT_PAGE_DESCRIPTION",
					"Página de gestión remota para la directiva de control remoto" },
			{ "RC_SETTING_TITLE",
					"Utilizar estos ajustes en operaciones de Gestión remota:" },
			{ "RC_SETTING_GENERAL_TAB_TITLE", "General" },
			{ "ENABLE_SESSION_ENCRYPTION", "&Habilitar cifrado de sesión" },
			{ "ENABLE_AIC", "Permitir al usuario pedir una se&sión remota" },
			{ "ENABLE_DISPLAY_RC_ICON",
					"&Mostrar el icono del Agente de gestión remota a los usuarios" },
			{ "MINUTES_STRING", "minutos" },
			{ "RC_SETTING_CONTROL_TAB_TITLE", "Control" },
			{ "PROMPT_USER_FOR_RC_PERMISSION",
					"Pedir al usuario &el permiso para el uso del control remoto" },
			{ "GIVE_USER_AUDIBLE_SIGNAL",
					"Proporcionar señal &acústica al utilizar el control remoto" },
			{ "EVERY_STRING", "Ca&da" }, { "SECONDS_STRING", "segundos" },
			{ "GIVE_USER_VISIBLE_SIGNAL",
					"&Proporcionar señal visual al utilizar el control remoto" },
			{ "DISPLAY_NAME_OF_INITIATOR",
					"&Muestra el nombre del iniciador cada" },
			{ "LOCK_KB_MOUSE",
					"Permitir el &bloqueo del teclado del usuario y del ratón" },
			{ "HOST_BLANK",
					"Perm&itir el blanqueamiento de la pantalla de usuario" },
			{ "RC_SETTING_VIEW_TAB_TITLE", "Ver" },
			{ "PROMPT_USER_FOR_RV_PERMISSION",
					"&Pedir al usuario el permiso para la vista remota" },
			{ "GIVE_USER_AUDIBLE_SIGNAL_RV",
					"Proporcionar señal &acústica al utilizar la vista remota" },
			{ "GIVE_USER_VISIBLE_SIGNAL_RV",
					"P&roporcionar señal visual al utilizar la vista remota" },
			{
					"INVALID_ENTRY_ERROR",
					"1726: Se ha encontrado una entrada no válida. Puede que los datos visualizados no estén completos." },
			{ "DATA_NOT_SAVED",
					"1727: Puede que algunos datos no se hayan guardado correctamente." },
			{ "IO_EXCEPTION_ERROR", "1728: Error de excepción de ES" },
			{ "DIALOG_FONT", new java.awt.Font("Diálogo", Font.BOLD, 12) },
			{ "AUDIBLE_SIGNAL_NAME",
					"Campo de rotación de temporización de señal audible" },
			{
					"AUDIBLE_SIGNAL_DESCRIPTION",
					"El campo de rotación controla el aumento o la disminución del tiempo de la señal audible en segundos" },
			{ "VISIBLE_SIGNAL_NAME",
					"Campo de rotación de temporización de señal visual" },
			{
					"VISIBLE_SIGNAL_DESCRIPTION",
					"El campo de rotación controla el aumento o la disminución del tiempo de la señal visual en segundos" },
			{ "TIMEOUT_NAME", "Campo de rotación de tiempo límite" },
			{
					"TIMEOUT_DESCRIPTION",
					"El campo de rotación controla el aumento o la disminución del tiempo límite en minutos" },
			{ "RemoteControl", "Control remoto" },
			{ "RemoteView", "Vista remota" },
			{ "ErrorTitle", "Gestión remota" }, };
}
