/*
 * Holds the Spanish display text for the status report snap-ins as a ListResourceBundle, built
 * from a single static table of key and translation pairs. When ResourceBundle.getBundle is asked
 * for this base name under a Spanish locale, it loads this class. The first lookup makes
 * ListResourceBundle call getContents and copy the pairs into its own map, and later getString
 * calls read from that map. The table covers status levels, module names, buttons and their tool
 * tips, table column headings, snap-in names and descriptions, and progress, export and error
 * messages.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Only the table is defined here, while key lookup, key listing and parent fallback come from
 * ListResourceBundle. Keys are matched exactly and with case, so "ServerStaus_History" and
 * "RoolUpLog_NotLaunched" must be requested with those spellings. A key not found here goes to the
 * parent bundle when getBundle has set one, and otherwise raises MissingResourceException.
 * Literals such as "Información" and "Estación" contain accented letters, so the file must be
 * compiled with a source encoding that represents them, or the stored strings will differ from the
 * ones written.
 */
public class StatusReportUIBundle_es extends ListResourceBundle { 
	/**
	 * ListResourceBundle reads this once, when it first needs its key map, and does not consult
	 * the rows again afterwards. Every row has to be a pair whose first element is a String and
	 * whose second is not null. A null in either place makes loading throw NullPointerException,
	 * and a key that is not a String makes it throw ClassCastException. A key repeated in two rows
	 * would keep only the later value, since the map entry is overwritten.
	 */
	public Object[][] getContents() {
		// Hands back the static array itself rather than a copy. Placeholders are not filled at
		// this level: getString("EXPORT_SUCCESS") yields "Exportación a {0} correcta", and
		// applying MessageFormat.format with an argument such as "datos.csv" would produce
		// "Exportación a datos.csv correcta". An entry with a numeric-looking key, such as "152",
		// is still keyed by the string and not by an int. The & inside values like "Ac&eptar" or
		// "E&rror" stays in the returned text.
		return contents; 
	}

	// Strings to be localised beings with Key_string
	static final Object[][] contents = { 
		{"Key_string_Information",			"Información"},
		{"Key_string_Warning",				"Advertencia"},
		{"Key_string_Error",				"Error"},
		{"Key_string_Scanner",				"Escáner"},
		{"Key_string_Strorer",				"Almacenador"},
		{"Key_string_Publisher",			"Remitente"},
		{"Key_string_Subscriber",			"Receptor"},
		{"Key_string_Selector",				"Selección"},
		{"Key_string_NDS_Accessor",			"Programador de informes"},
		{"Key_string_ServiceLoader",		"Gestor de servicios"},
		{"Key_string_ScanCollector",		"Recopilador de exploración"},
		{"Key_string_InventorySyncScheduler", "Programador sincronizado de Inventario"},
		{"Key_string_TCPReceiver",			"Receptor TCP"},
		{"Key_string_UpgradeService",		"Servicio de actualización"},
		{"Key_string_InventorySyncService",	"Servicio de sincronización de inventario"},
		{"Key_string_InventoryRemovalService", "Servicio de eliminación de inventario"},
		{"Key_string_DictionaryProvider",	"Proveedor de diccionario"},
		{"Key_string_DictionaryConsumer",	"Consumidor de diccionario"},

		// Check-boxes
		{"Key_string_ChkBoxInformation",	"&Información"},
		{"Key_string_ChkBoxWarning",		"&Advertencia"},
		{"Key_string_ChkBoxError",			"E&rror"},
		{"InfrChkToolTip",					"Mensajes informativos"},
		{"WarnChkToolTip",					"Mensajes de advertencia"},
		{"ErrorChkToolTip",					"Mensajes de error"},

		// Buttons
		{"OK_Button",						"Ac&eptar"},
		{"Cancel_Button",					"&Cancelar"},
		{"Export_Button",					"&Exportar..."},
		{"Print_Button",					"&Imprimir"},
		{"Help_Button",						"Ay&uda"},
		{"Next_Button",						"Siguie&nte"},
		{"Previous_Button",					"&Previa"},
	
		// Tool tips for buttons
		{"OKButtonToolTip",					"Aceptar"},
		{"CancelButtonToolTip",				"Cancelar"},
		{"ExportButtonToolTip",				"Exportar el contenido de la tabla a un archivo"},
		{"PrintButtonToolTip",				"Imprimir el contenido de la tabla"},
		{"HelpButtonToolTip",				"Ayuda"},
		{"NextButtonToolTip",				"Mostrar los 50 mensajes siguientes"},
		{"PreviousButtonToolTip",			"Mostrar los 50 mensajes anteriores"},

		// Column Headings for Status Page Table
		{"Roll-Up-Start-Time",				"Inicio del informe"},
		{"ModuleName",						"Origen"},
		{"Message-Type",					"Tipo de mensaje"},
		{"Message",							"Mensaje"},

		// For MenuItem
		{"StatusReportTab",					"Informe de estado"},
		{"TimeOfLog",						"Hora de registro"},
		{"TimeOfScan",						"Hora de la exploración"},
		{"UnKnown",							"Desconocido"},
		
		// Roll-Up - Status Snapin
		{"RollUpStatusPage_MenuName",		"Estado del informe"},	// Menu Connection name
		{"RollUPStatusPageSnapinName",		"Integrable Página de estado de informes"},
		{"RollUPStatusPageDescription",		"Este integrable muestra el Historial de informes para el objeto Servicio de inventario"},	// First line next to the image on top
		{"RollUP_History",					"Historial de informes:"},// Label
		{"Last-Succ-CascadeTime",			"Hora del último almacenamiento en el servidor raíz."},// for the last successful cascade time in the cascading case
		
		
		// Server Status page Snapin
		{"ServerStatusPage_MenuName",		"Estado del servidor"},	// Menu Con name
		{"ServerStatusPageSnapinName",		"Integrable Página de estado de servidor"},
		{"ServerStatusPageDescription",		"Este integrable muestra el estado del servidor para el objeto Servicio de inventario"},	// First line next to the image on top
		{"Server_Status",					"Estado del servidor"},	// Label
		{"ServerStaus_History",				"Historial del estado del servidor:"},
		
		// Workstation Status page Snapin
		{"WorkstationStatusPage_MenuName",	"Estado de exploración"},	// Menu Con name
		{"WorkstationStatusPageSnapinName",	"Integrable Página de estado de estación de trabajo"},
		{"WorkstationStatusPageDescription","Este integrable muestra el historial de exploración de la estación de trabajo"},	// First line next to the image on top
		{"WS_Scan_History",					"Historial de exploración de la estación de trabajo:"},
		
		
		// For the Add-In : ECON
		{"RollUpLogTool_MenuName",			"Regi&stro de informes..."},
		{"WSScanLogTool_MenuName",			"Registro de exploración de estaci&ón de trabajo..."},
		{"StatusLogToolSnapinName",			"Integrable Herramienta de registro de estado"},
		{"StatusLogToolSnapinDescription",	"Este integrable muestra el registro de informes y el registro de exploración de estación de trabajo para un contenedor"},
		
		// Log TOOL above description
		{"RoolUpLog_NotLaunched",			"No es posible lanzar el registro de informes"},
		{"WSScanLog_NotLaunched",			"No es posible lanzar el registro de exploración de la estación de trabajo"},
		{"StatusLog_EvalLicense_Description",	"Puede que no sea relevante la información de estado que aparece, puesto que hay un problema con la licencia del período de evaluación."},
		
		// One line description the messages to be shown.
		{"StatusLogTableDescription",		"Esta tabla muestra los mensajes relacionados con el último informe de todos los objetos Servicio de inventario presentes en este contenedor"},
		{"WSScanLogTableDescription",		"Esta tabla muestra los mensajes relacionados con la última exploración de las estaciones de trabajo presentes en este contenedor"},
		{"Unable_To_Read_Messages",			"No es posible leer los mensajes de estado"},	//for the display of the messages in the table.
		{"Schema_Not_Extended_forV3",		"El esquema de este árbol no se extiende para ZENworks for Desktops 3.0 o versiones posteriores"},
		{"DisplayedMessages",				"Mensajes mostrados desde {0} hasta {1}"},
		{"RetievingObjects",				"Recuperando objetos de NDS. Espere unos instantes..."},
		{"ReadingStatusMessages",			"Leyendo mensajes de estado de NDS. Espere..."},
		{"Server_DN_Where_RollUpStarted",	"Informe iniciado desde"},
		{"WS_DN_Where_Scan_Done",			"Estación de trabajo explorada"},
		{"NoInvServiceObjectsPresent",		"No se encuentra ningún objeto Servicio de inventario en el contenedor seleccionado"},
		{"NoWSObjectsPresent",				"Ningún objeto Estación de trabajo se encuentra presente en el contenedor seleccionado"},
		{"RollUpLogToolTitle",				"Registro de informes"},
		{"WSScanLogToolTitle",				"Registro de exploración de estación de trabajo"},
		{"PrintCancelled_OR_NoDefaultPrinter",
			"El usuario ha cancelado la impresión o no se ha encontrado una impresora por defecto"},
		{"SelectMessagesText",				"Seleccione el tipo de mensaje que desea visualizar"},
		{"NoMessagesPresent",				"No se encuentran mensajes del tipo seleccionado"},
		{"NoRightsToViewLogs",				"El usuario de consola no dispone de derechos para visualizar los mensajes"},
		{"SelectMessageTypes",				"Niveles de estado"},
		{"Title_Details",					"Detalles"},
		{"Close_Button",							"&Cerrar"},
		{"CloseButtonToolTip",							"Cerrar"},
		
		{"RollUpFilterText",				"se ha marcado en"},
		{"RollUpFaultyText",				"Puede que las directivas de informes tengan que corregirse. El Estado del informe sólo mostrará mensajes relevantes."},
		{"152",								"152: El archivo .STR está dañado. Programe una exploración completa desde el objeto Estación de trabajo."},
		
		{"EXPORT_INPROGRESS",				"Exportación en curso. Espere..."},
		{"EXPORT_SUCCESS",					"Exportación a {0} correcta"},
		{"EXPORT_FAILURE",					"Error durante la exportación. Compruebe que su equipo disponga de suficiente espacio en disco."},
	};	
}
