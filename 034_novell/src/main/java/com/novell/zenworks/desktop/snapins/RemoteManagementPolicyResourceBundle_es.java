package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Spanish bundle loaded by ResourceBundle.getBundle when the requested locale's language is "es".
 * getBundle creates it reflectively, so the class must stay public and keep its implicit
 * no-argument constructor. A key missing here is looked up in the parent bundle chain and, failing
 * that, getObject throws MissingResourceException. Keys are matched exactly and case-sensitively.
 * "Remote Wakeup" and "Execute Program" contain spaces and must be requested with those spaces.
 * Most values are Strings, but DIALOG_FONT holds a java.awt.Font, so it has to be read with
 * getObject and cast. Calling getString on that key throws ClassCastException. Several messages
 * embed "\n" and span more than one line when shown. Adding an entry here only affects Spanish
 * lookups, so a key introduced in this file alone is unknown to every other locale.
 */
public class RemoteManagementPolicyResourceBundle_es extends ListResourceBundle {

	/**
	 * Returns the content of the bundle
	 * @return contents of the resource bundle
	 */
	public Object[][] getContents(){
		// Returns the same static array on every call, not a copy. ListResourceBundle calls
		// getContents once, on the first lookup, and copies the pairs into its own table. A null
		// key or value anywhere in the array throws NullPointerException at that first lookup,
		// even for unrelated keys. If a key is listed twice, the later entry silently replaces the
		// earlier one. Changes made to the array after the first lookup are not seen by this
		// bundle.
		return contents;
	}

	/** static content of the resource bundle */
	  private static final Object contents[][] = {

		{ "ADD", "Añadir" },
		{ "DELETE", "Suprimir" },
		{ "ERROR", "Error" },
		{ "WARNING", "Advertencia" },
		{ "INFORMATION", "Información" },
		{ "CANCEL", "Cancelar" },
		{ "CLOSE", "Cerrar" },
		{ "HELP", "Ayuda" },
		{ "OK", "Aceptar" },

		{ "REMOTE_MANAGEMENT", "Gestión remota" },

		/**
		 * Property page
		 */
		//Context Help: name of the page
		{"REMOTE_MANAGEMENT_PAGE_TAB", "Gestión remota"},
		//Context Help: name of the page
		{"REMOTE_MANAGEMENT_PAGE_MENU", "Gestión remota"},
		//Context Help: name of the page
		{"REMOTE_MANAGEMENT_PAGE_NAME", "Gestión remota"},
		//Context Help: description of the page
		{"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Página de gestión remota para la directiva de control remoto"},

		//Context Help: Title of the tabbed panels
		{"RC_SETTING_TITLE", "Utilizar estos ajustes en operaciones de Gestión remota:"},
		//Context Help: radio button to choose to apply the workstation policy
		{"RC_SETTING_IGNORE_POLICY", "Utilizar estos a&justes e ignorar la directiva de gestión remota de la estación de trabajo"},
		//Context Help: radio button to choose to apply the user policy
		{"RC_SETTING_IGNORE_USER_POLICY", "Utilizar estos a&justes e ignorar la directiva de gestión remota de usuario"},
		//Context Help: general tab title
		{"RC_SETTING_GENERAL_TAB_TITLE", "General"},
		
		//Context Help: enable chat
		{"ENABLE_CHAT", "Habilitar &Charla"},
		//Context Help: enable diagnostics
		{"ENABLE_DIAGNOSTICS", "&Habilitar Diagnóstico"},
		//Context Help: enable audit
		{"ENABLE_AUDIT", "&Habilitar auditoría"},
		// Context Help: enable password-based remote management
		{"ENABLE_PASSWORD_BASED_RM", "Habi&litar Gestión remota basada en contraseña"}, 
		//Context Help: end the session when a user logs in
		{"ENABLE_LOGIN_EVENT",
			"&Terminar la sesión cuando el usuario entre en el sistema y requiera que le pida permiso"},
		//Context Help: workstation on win3.1 does not support chat
		{"ENABLE_CHAT_NA_WIN31", "Charla no está disponible para clientes de Windows 3.1"},
		//Context Help: workstation on win3.1 does not support diagnostics
		{"ENABLE_DIAGNOSTICS_NA_WIN31", "Diagnóstico no está disponible para clientes de Windows 3.1"},
		//Context Help: workstation on win3.1 does not support audit
		{"ENABLE_AUDIT_NA_WIN31", "La auditoría no está disponible para clientes de Windows 3.1"},
		//Context Help: password-based remote management not supported on win3.1
		{"ENABLE_PASSWORD_RM_NA_WIN31",
			"La Gestión remota basada en la contraseña no está disponible para clientes de Windows 3.1"},
		//Context Help: login event not supported on win3.1
		{"ENABLE_LOGIN_EVENT_NA_WIN31",
			"La función del evento de entrada no está disponible para clientes de Windows 3.1."},
		//Context Help: Enable the display of the remote management agent
		{"ENABLE_DISPLAY_RC_ICON", "&Mostrar el icono del Agente de gestión remota a los usuarios"},
		//Context Help: default protocol
		{"DEFAULT_PROTOCOL_FOR_RC_RV",
			"&Protocolo por defecto para utilizarlo en Control remoto y Vista remota:"},
		{"PROTOCOL_IPX", "IPX"},
		{"PROTOCOL_IP", "IP"},
		//Context Help: set the timeout period
		{"STARTUP_LABEL", "&Control remoto/Mostrar el tiempo límite de inicio para el usuario de consola"},
		//Context Help: Minutes
		{"MINUTES_STRING", "minutos"},
		
		/**
		 * Control tab
		 */
		//Context Help: control tab title
		{"RC_SETTING_CONTROL_TAB_TITLE", "Control"},
		//Context Help: enable remote control
		{"ENABLE_REMOTE_CONTROL", "&Habilitar Control remoto"},
		//Context Help: prompt user for permission checkbox
		{"PROMPT_USER_FOR_RC_PERMISSION", "Pedir al usuario &el permiso para el uso del control remoto"},
		//Context Help: give user audible signal checkbox
		{"GIVE_USER_AUDIBLE_SIGNAL", "Proporcionar señal &acústica al utilizar el control remoto"},
		//Context Help: every string
		{"EVERY_STRING", "&Cada"},
		//Context Help: seconds string
		{"SECONDS_STRING", "segundos"},
		//Context Help: give user visible signal checkbox
		{"GIVE_USER_VISIBLE_SIGNAL", "&Proporcionar señal visual al utilizar el control remoto"},
		//Context Help: display the name of the initiator checkbox
		{"DISPLAY_NAME_OF_INITIATOR", "&Muestra el nombre del iniciador cada"},
		//Context Help: lock user's keyboard and mouse
		{"LOCK_KB_MOUSE", "Permitir el &bloqueo del teclado del usuario y del ratón"},
		//Context Help: Host blank
		{"HOST_BLANK", "Perm&itir el blanqueamiento de la pantalla de usuario"},

		/**
		 * View tab
		 */
		//Context Help: view tab title
		{"RC_SETTING_VIEW_TAB_TITLE", "Ver"},
		//Context Help: enable remote view
		{"ENABLE_REMOTE_VIEW", "&Habilitar Vista remota"},
		//Context Help: prompt user for permission checkbox
		{"PROMPT_USER_FOR_RV_PERMISSION", "&Pedir al usuario el permiso para la vista remota"},
		//Context Help: give user audible signal checkbox
		{"GIVE_USER_AUDIBLE_SIGNAL_RV", "Proporcionar señal &acústica al utilizar la vista remota"},
		//Context Help: give user visible signal checkbox
		{"GIVE_USER_VISIBLE_SIGNAL_RV", "P&roporcionar señal visual al utilizar el control remoto"},

		/**
		 * File transfer tab
		 */
		//Context Help: file transfer tab title
		{"RC_SETTING_FILE_TRANSFER_TAB_TITLE", "Transferencia de archivos"},
		//Context Help: enable remote file transfer
		{"ENABLE_FILE_TRANSFER", "&Habilitar Transferencia de archivos"},
		//Context Help: prompt user for permission checkbox
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "Pe&dir al usuario el permiso para transferir archivos"},

		/**
		 * Remote execute tab
		 */
		//Context Help: remote execute tab title
		{"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "Ejecución remota"},
		//Context Help: enable remote execute
		{"ENABLE_REMOTE_EXECUTE", "&Habilitar Ejecución remota"},
		//Context Help: prompt user for permission checkbox
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "&Pedir al usuario el permiso para la ejecución remota"},

		/**
		 * NAT tab
		 */
		//Context Help: NAT tab title
		{"RC_SETTING_NAT_TAB_TITLE", "NAT"},
		//Context Help: accept connections through NAT
		{"ENABLE_NAT", "&Aceptar conexiones por NAT"},
		//Context Help: prompt user for NAT permission
		{"PROMPT_USER_FOR_NAT_PERMISSION", "Pe&dir permiso al usuario para aceptar conexiones por NAT"},

		/**
		 * Button titles
		 */
		//Context Help: button title
		{"RC_SETTING_CONTROL_BUTTON", "&Control remoto"},
		//Context Help: button title
		{"RC_SETTING_VIEW_BUTTON", "&Vista remota"},
		//Context Help: button title
		{"RC_SETTING_CHAT_BUTTON", "C&harla"},
		//Context Help: button title
		{"RC_SETTING_FTP_BUTTON", "&Transferencia de archivos"},
		//Context Help: button title
		{"RC_SETTING_DIAGNOSTICS_BUTTON", "&Diagnóstico"},
		//Context Help: button title
		{"RC_SETTING_REMOTE_EXECUTE_BUTTON", "&Ejecución remota"},
		//Context Help: remote wakeup button title
		{"RC_SETTING_REMOTE_WAKEUP_BUTTON", "&Reactivación remota"},
		//Context Help: button title
		{"RC_SETTING_AUDIT_BUTTON", "&Auditoría remota"},
		//Context Help: ping button
		{"RC_SETTING_PING_BUTTON", "Rastrear Agente de gestión re&mota"},
		//Context Help:  button title
		{"REM_OP_BUTTON", "&Operaciones remotas"},
		//Context Help: policy wizard button title
		{"POLICY_WIZARD_BUTTON", "Asis&tente de directivas..."},

		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quizás algunos datos de la página no son válidos."},

		{"INVALID_ENTRY_ERROR", "Se ha encontrado una entrada no válida. Quizás los datos desplegados no estén completos."},

		{"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?"},

		{"SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."},

		{"ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido algunos elementos."},

		{"SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista."},

		{"DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},

		{"CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario."},

		{"PROFILE_NOT_ADDED", "No se ha añadido el perfil."},

		{"INVALID_PROFILE", "El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido."},

		{"INVALID_DATE_OR_TIME", "La hora o la fecha introducida no es válida."},

		{"OPERATION_VETOED", "Otro integrable ha vetado está operación.\nQuizá no se configuraron correctamente algunas de las relaciones."},

		{"RELATIONS_NOT_CORRECT", "Quizá no se ha configurado correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."},

		{"IO_EXCEPTION_ERROR", "Error de excepción de ES"},
		// dialog font
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
		// Audible signal name
		{"AUDIBLE_SIGNAL_NAME", "Campo de rotación de temporización de señal audible"},
		// Audible signal description
		{"AUDIBLE_SIGNAL_DESCRIPTION",
			"El campo de rotación controla el aumento o la disminución del tiempo de la señal audible en segundos"},
		// Visible signal name
		{"VISIBLE_SIGNAL_NAME", "Campo de rotación de temporización de señal visual"},
		// Visible signal description
		{"VISIBLE_SIGNAL_DESCRIPTION",
			"El campo de rotación controla el aumento o la disminución del tiempo de la señal visual en segundos"},
		// Timeout name
		{"TIMEOUT_NAME", "Campo de rotación de tiempo límite"},
		// Timeout description
		{"TIMEOUT_DESCRIPTION",
			"El campo de rotación controla el aumento o la disminución del tiempo límite en minutos"},

		/**
		 * This tag is used for the window title of Remote Control
		 */
		{"RemoteControl", "Control remoto"},
		/*
		 * * This tag is used for the window title of Remote View
		 */
		{"RemoteView", "Vista remota"},
		/**
		 * This tag is used for the window title of Remote Wakeup
		 */
		{"Remote Wakeup", "Reactivación remota"},

		{"ErrorTitle", "Gestión remota"},

		/*******************************************************
		 * This tag is used for the window title of Remote Execute Prompt
		 ******************************************************/
		{"Execute Program", "RemoteExecutePrompt"},

		/*******************************************************
		 * These errors are when no remote operation rights exist to connect on
		 * non TCP/IP networks
		 ******************************************************/
		{
				"NOTCP_RC",
				"No tiene derechos para el Control remoto\n"
						+ "o la estación de trabajo de destino no está configurada con TCP/IP.\n"
						+ "No es posible lanzar Control remoto."},
		{
				"NOTCP_RV",
				"No tiene derechos para la Vista remota\n"
						+ "o la estación de trabajo de destino no está configurada con TCP/IP.\n"
						+ "No es posible lanzar Vista remota."},
		{
				"NOTCP_FTP",
				"No tiene derechos para la Transferencia de archivos\n"
						+ "o la estación de trabajo de destino no está configurada con TCP/IP.\n"
						+ "No es posible lanzar Transferencia de archivos."},
		{
				"NOTCP_DIAG",
				"No tiene derechos para el Diagnóstico\n"
						+ "o la estación de trabajo de destino no está configurada con TCP/IP.\n"
						+ "No es posible lanzar Diagnóstico."},
		{
				"NOTCP_RE",
				"No tiene derechos para la Ejecución remota\n"
						+ "o la estación de trabajo de destino no está configurada con TCP/IP.\n"
						+ "No es posible lanzar Ejecución remota."},
		{
				"NOUDP_WOL",
				"No tiene derechos para reactivar\n"
						+ "o la estación de trabajo de destino no está configurada con UDP/IP.\n"
						+ "No es posible reactivar la máquina"},
		// No rights exist to wake the remote machine
		{"NO_WOL_RIGHTS", "El usuario no tiene derechos para reactivar remotamente la máquina"},
		// Cannot write information to NDS
		{
				"ERROR_WRITE_NDS",
				"Error al escribir información en eDirectory.\n"
						+ "Verifique que el usuario tiene derechos para reactivar remotamente la máquina"},
		// Cannot read information for workstation object
		{
				"ERROR_READ_NDS",
				"Error al leer información del objeto Estación de trabajo.\n"
						+ "Verifique que se ha explorado la estación de trabajo y que el usuario de la consola tiene derechos para reactivar la máquina"},

		{
				"Invalid_IP_Subnet",
				"La dirección IP y la máscara de subred almacenada en el objeto estación de trabajo no son válidas"},

		/*
		 * * This error is displayed when you try to launch Remote Control or
		 * Remote View on a local machine.
		 */
		{"RCRVConsoleError", "No es posible tener Control remoto ni Vista remota de la máquina local"},

		/**
		 * Control Remoto
		 */
		{"RCNotLaunched", "No es posible lanzar Control remoto"},

		/**
		 * Vista remota
		 */
		{"RVNotLaunched", "No es posible lanzar Vista remota"},

		{"FTPNotLaunched", "No es posible lanzar Transferencia de archivos"},

		{"RENotLaunched", "No es posible lanzar Ejecución remota"},

		/**
		 * Diagnostico
		 */
		{"DiagnosticsNotLaunched", "No es posible lanzar Diagnóstico"},

		/**
		 * Reactivación remota
		 */
		{"RemoteWakeUpNotLaunched", "No es posible reactivar el equipo remoto"}
	};

}
