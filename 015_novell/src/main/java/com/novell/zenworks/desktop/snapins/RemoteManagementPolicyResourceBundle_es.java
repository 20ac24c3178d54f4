package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Spanish entries for the remote management policy page, chosen by ResourceBundle for an "es"
 * locale through the class-name suffix. Every value is a String except DIALOG_FONT, a
 * java.awt.Font built as bold at size 12. Read that key with getObject and cast it, since
 * getString on it throws ClassCastException. Keys have to match the other language bundles exactly
 * and case-sensitively. A key absent here is searched in the parent bundle, and if none has it a
 * MissingResourceException is thrown.
 */
public class RemoteManagementPolicyResourceBundle_es extends ListResourceBundle
{
	/**
	 * Called by ListResourceBundle to fill its key table on first lookup. Every row must be a
	 * two-element {String key, value} pair with no nulls, or that load throws
	 * NullPointerException. If a key appears twice, the later row replaces the earlier one.
	 */
	public Object[][] getContents()
	{
		// The array is declared after this method. That is fine because static initialization
		// finishes before any instance exists to call getContents. It is the same static array on
		// every call, not a copy. Initializing the class constructs the Font, so AWT font classes
		// must be present wherever this bundle loads. The trailing comma after the last row
		// creates no extra row.
		return contents;
	}

	//translatable strings

	private static final Object[][] contents = {
		{"ADD", "A\u00F1adir"},
		{"DELETE", "Suprimir"},
		{"ERROR", "Error"},
		{"WARNING","Advertencia"},
		{"INFORMATION", "Informaci\u00F3n"},
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Cerrar"},
		{"HELP", "Ayuda"},
		{"OK", "Aceptar"},
		
		{"REMOTE_MANAGEMENT", "Gesti\u00F3n remota"}, //Remote Management
		{"REMOTE_MANAGEMENT_PAGE_TAB", "Gesti\u00F3n remota"}, //Remote Management
		{"REMOTE_MANAGEMENT_PAGE_MENU", "Gesti\u00F3n remota"}, //Remote Management
		{"REMOTE_MANAGEMENT_PAGE_NAME","Gesti\u00F3n remota"}, //Remote Management
		{"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "P\u00E1gina de gesti\u00F3n remota para la directiva de control remoto"}, //Remote Management Page for the remote control policies
		
		{"RC_SETTING_TITLE", "Utilizar estos ajustes en operaciones de Gesti\u00F3n remota:"},
		{"RC_SETTING_IGNORE_POLICY", "Utilizar estos a&justes e ignorar la directiva de gesti\u00F3n remota de la estaci\u00F3n de trabajo"},
		{"RC_SETTING_IGNORE_USER_POLICY", "Utilizar estos a&justes e ignorar la directiva de gesti\u00F3n remota de usuario"},
		{"RC_SETTING_GENERAL_TAB_TITLE", "General"},
		{"ENABLE_CHAT", "Habilitar &Charla"}, //enable chat
		{"ENABLE_DIAGNOSTICS", "&Habilitar Diagn\u00F3stico"}, //Enable Diagnostics
		{"ENABLE_CHAT_NA_WIN31", "Charla no est\u00E1 disponible para clientes de Windows 3.1"}, // Chat not available for Windows 3.1 clients
		{"ENABLE_DIAGNOSTICS_NA_WIN31", "Diagn\u00F3stico no est\u00E1 disponible para clientes de Windows 3.1"}, //Diagnostics not available for Windows 3.1 clients
		{"ENABLE_DISPLAY_RC_ICON",  "&Mostrar el icono del Agente de gesti\u00F3n remota a los usuarios"}, //Display remote management agent icon to users
		{"DEFAULT_PROTOCOL_FOR_RC_RV", "&Protocolo por defecto para utilizarlo en Control remoto y Vista remota:"}, //Default Protocol for remote control and remote view
		{"PROTOCOL_IPX", "IPX"}, //IPX
		{"PROTOCOL_IP", "IP"}, //IP
		{"STARTUP_LABEL", "Control remoto/Visualizar el tiempo l\u00EDmite de inicio para el usuario de consola"},
		{"MINUTES_STRING", "minutos"},
		{"RC_SETTING_CONTROL_TAB_TITLE", "Control"},
		{"ENABLE_REMOTE_CONTROL", "&Habilitar Control remoto"},// enable remote control
		{"PROMPT_USER_FOR_RC_PERMISSION", "Pedir al usuario &el permiso para el uso del control remoto"}, //Prompt user for remote control permission
		{"GIVE_USER_AUDIBLE_SIGNAL", "Proporcionar se\u00F1al &ac\u00FAstica al utilizar el control remoto"}, //give user audible signal when remotely managed
		{"EVERY_STRING", "&Cada"}, //every xxx seconds
		{"SECONDS_STRING", "segundos"},
		{"GIVE_USER_VISIBLE_SIGNAL", "Proporcionar se&\u00F1al visual al utilizar el control remoto"}, //give user visible signal when remotely managed
		{"DISPLAY_NAME_OF_INITIATOR", "&Muestra el nombre del iniciador cada"}, //display name of the iniator every xxxx seconds
		{"LOCK_KB_MOUSE", "Permitir el &bloqueo del teclado del usuario y del rat\u00F3n"}, //allow lock of user's keyboard and mouse
		{"HOST_BLANK", "Perm&itir el blanqueamiento de la pantalla de usuario"}, //allow blanking out of user's screen
		{"RC_SETTING_VIEW_TAB_TITLE", "Ver"},
		{"ENABLE_REMOTE_VIEW", "&Habilitar Vista remota"}, //enable remote view
		{"PROMPT_USER_FOR_RV_PERMISSION", "Pedir al &usuario el permiso para la vista remota"}, //Prompt user for remote view permission
		{"GIVE_USER_AUDIBLE_SIGNAL_RV", "Proporcionar se\u00F1al &ac\u00FAstica al utilizar la vista remota"},
		{"GIVE_USER_VISIBLE_SIGNAL_RV", "&Proporcionar se\u00F1al visual al utilizar la vista remota"}, // give user visual signal when remotely viewed
		{"RC_SETTING_FILE_TRANSFER_TAB_TITLE", "Transferencia de archivos"},
		{"ENABLE_FILE_TRANSFER", "&Habilitar Transferencia de archivos"}, //enable file transfer
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "&Pedir al usuario el permiso para transferir archivos"},//prompt user for file transfer permission
		{"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "Ejecuci\u00F3n remota"},
		{"ENABLE_REMOTE_EXECUTE", "&Habilitar Ejecuci\u00F3n remota"}, //enable remote execute
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "&Pedir al usuario el permiso para la ejecuci\u00F3n remota"}, //prompt user for remote execute permission
		
		{"RC_SETTING_CONTROL_BUTTON", "&Control remoto"}, //remote control
		{"RC_SETTING_VIEW_BUTTON", "&Vista remota"}, //remote view
		{"RC_SETTING_CHAT_BUTTON", "C&harla"}, //chat
		{"RC_SETTING_FTP_BUTTON", "&Transferencia de archivos"}, //file transfer
		{"RC_SETTING_DIAGNOSTICS_BUTTON", "&Diagn\u00F3stico"}, //Diagnostics
		{"RC_SETTING_REMOTE_EXECUTE_BUTTON", "&Ejecuci\u00F3n remota"},
		{"RC_SETTING_WAKE_ON_LAN_BUTTON", "Estaci\u00F3n de trabajo de &activaci\u00F3n remota"}, //RemoteWakeUp
		{"RC_SETTING_PING_BUTTON", "Agente de gesti\u00F3n re&mota de ping"}, //Ping the Remote Agent
		{"REM_OP_BUTTON", "&Operaciones remotas"}, //Remote Operations
		{"POLICY_WIZARD_BUTTON", "Asis&tente de directivas..."}, //Policy Wizard
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quiz\u00E1s algunos datos de la p\u00E1gina no son v\u00E1lidos."},
		{"INVALID_ENTRY_ERROR", "Se encontr\u00F3 una entrada no v\u00E1lida. Quiz\u00E1s los datos desplegados no est\u00E9n completos."},
		{"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para a\u00F1adir su propio objeto Usuario. \u00BFLe gustar\u00EDa a\u00F1adirlo a la lista?"},
		{"SELF_EXISTS", "Solamente tiene derechos para a\u00F1adir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."},
		{"ADD_FAILED", "Error inesperado.\nPuede que no se hayan a\u00F1adido algunos elementos."},
		{"SOME_NOT_ADDED", "Quiz\u00E1s no se a\u00F1adieron algunos de los elementos a la lista."},
		{"DATA_NOT_SAVED", "Quiz\u00E1s no se guardaron algunos datos correctamente."},
		{"CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresi\u00F3n de su propio objeto Usuario."},
		{"PROFILE_NOT_ADDED", "No se a\u00F1adi\u00F3 el perfil."},
		{"INVALID_PROFILE", "El objeto Perfil introducido no es v\u00E1lido.\nIntroduzca un objeto Perfil v\u00E1lido."},
		{"INVALID_DATE_OR_TIME", "La hora o la fecha introducidad no es v\u00E1lida."},
		{"OPERATION_VETOED", "Otro integrable vet\u00F3 est\u00E1 operaci\u00F3n.\nQuiz\u00E1 no se configuraron correctamente algunas de las relaciones."},
		{"RELATIONS_NOT_CORRECT", "Quiz\u00E1 no se configur\u00F3 correctamente algunas de las relaciones entre los\nobjetos a\u00F1adidos y suprimidos y este objeto y se lo debe hacer manualmente."},
		{"IO_EXCEPTION_ERROR", "Error de excepci\u00F3n de ES"},
		{"DIALOG_FONT",new Font("Di\u00E1logo", Font.BOLD, 12)},
	};
}
