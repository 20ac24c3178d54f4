/*
 * Provides the Spanish text for the status report screens, using the same keys as the German
 * bundle with Spanish values. ResourceBundle.getBundle selects this class for a Spanish locale
 * because of its _es suffix and asks it for its rows once. After that, every getString or
 * getObject is answered from a map built from those rows. Keys absent here fall back to a parent
 * bundle when one is linked, and a MissingResourceException is thrown when none has them. There is
 * no mutable state, and the bundle needs no setup calls before use.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 *  This resource bundle contains the Spanish strings used by the
 *  StatusReport Admin ui.
 */
public class StatusReportUIBundle_es extends ListResourceBundle
{

  /**
   * Called once by ListResourceBundle on the first lookup. The returned rows are loaded into a
   * hash map keyed by the first element of each row, and that map serves all later requests.
   */
  public Object[][] getContents() {
    // Hands back the same static array each time. A null key or a null value in any row makes the
    // first lookup throw a NullPointerException, which then affects every key in this bundle.
    return contents;
  }

  /**
   * Each row pairs a lookup key with its Spanish text. Because the rows are loaded into a map,
   * their order is irrelevant, and a repeated key would keep only its last value. Keys must stay
   * spelled exactly as callers request them, including the German bundle's spellings such as
   * RetievingObjects, or lookups will fall through to the parent bundle or fail. Ampersands stay
   * in the stored strings untouched. The {0} and {1} in DisplayedMessages are filled in by the
   * caller: with java.text.MessageFormat and the arguments 51 and 100 the text becomes "Mensajes
   * mostrados desde 51 hasta 100".
   */
  static final Object[][] contents = {
  	
  	/** Key Strings **/
  	
  	{"Key_string_Information","Información"},
  	{"Key_string_Warning","Advertencia"},
  	{"Key_string_Error","Error"},
  	{"Key_string_Scanner","Escáner"},
  	{"Key_string_Strorer","Almacenador"},
  	{"Key_string_Publisher","Remitente"},
  	{"Key_string_Subscriber","Receptor"},
  	{"Key_string_Selector","Selección"},
  	{"Key_string_NDS_Accessor","Programador de informes"},
  	{"Key_string_ServiceLoader","Gestor de servicios"},
	
	{"Key_string_ChkBoxInformation","&Información"},
	{"Key_string_ChkBoxWarning","Advertencia"},
	{"Key_string_ChkBoxError","&Error"},
	
	/** strings for Tool tips **/
	
	{"InfrChkToolTip","Mensajes informativos"},
	{"WarnChkToolTip","Mensajes de advertencia"},
	{"ErrorChkToolTip","Mensajes de error:"},
	
	/** The localized Labels **/
	
  	{"OK_Button","Ac&eptar"},
  	{"Cancel_Button","&Cancelar"},
  	{"Export_Button","&Exportar..."},
  	{"Print_Button","&Imprimir"},
  	{"Help_Button","A&yuda"},
  	{"Next_Button","Siguie&nte"},
  	{"Previous_Button","&Previa"},
	
	/** Tool tips for the buttons **/
	{"OKButtonToolTip","Aceptar"},
	{"CancelButtonToolTip","Cancelar"},
	{"ExportButtonToolTip","Exportar el contenido de la tabla a un archivo"},
	{"PrintButtonToolTip","Imprimir el contenido de la tabla"},
	{"HelpButtonToolTip","Ayuda"},
	{"NextButtonToolTip","Mostrar los 50 mensajes siguientes"},
	{"PreviousButtonToolTip","Mostrar los 50 mensajes anteriores"},
	
	/** Error log messages **/
	
	{"Roll-Up-Start-Time","Inicio del informe"},
	{"ModuleName","Origen"},
	{"Message-Type","Tipo de mensaje"},
	{"Message","Mensaje"},
	{"StatusReportTab","Informe de estado"},
	{"TimeOfLog","Hora de registro"},
	{"TimeOfScan","Hora de la exploración"},
	{"UnKnown","Desconocido"},
	
	/** Roll up Status page snapin **/
  
	{"RollUpStatusPage_MenuName","Estado del informe"},
	{"RollUPStatusPageSnapinName","Integrable Página de estado de informes"},
	{"RollUPStatusPageDescription","Este integrable muestra el historial de informes para el objeto servicio de inventario"},
	{"RollUP_History","Historial de informes:"},
	{"Last-Succ-CascadeTime","Hora del último almacenamiento en el servidor raíz."},
	
	/** Server Status page snapin **/
	
	{"ServerStatusPage_MenuName","Estado del servidor"},
	{"ServerStatusPageSnapinName","Integrable Página de estado de servidor"},
	{"ServerStatusPageDescription","Este integrable muestra el estado del servidor para el objeto Servicio de inventario"},
	{"Server_Status","Estado del servidor"},
	{"ServerStaus_History","Historial del estado del servidor:"},
	
	/** Workstation Status page snapin **/
	
	{"WorkstationStatusPage_MenuName","Estado de exploración"},
	{"WorkstationStatusPageSnapinName","Integrable Página de estado de estación de trabajo"},
	{"WorkstationStatusPageDescription","Este integrable muestra el historial de exploración de la estación de trabajo"},
	{"WS_Scan_History","Historial de exploración de la estación de trabajo:"},
	
	/** The Log Tools snapin names **/
	
	{"RollUpLogTool_MenuName","Regi&stro de informes"},
	{"WSScanLogTool_MenuName","Registro de exploración de estaci&ón de trabajo..."},
	{"StatusLogToolSnapinName","Integrable Herramienta de registro de estado"},
	{"StatusLogToolSnapinDescription","Este integrable muestra el registro de informes y el registro de exploración de la estación de trabajo para un contenedor"},
	{"RoolUpLog_NotLaunched","No es posible lanzar el registro de informes"},
	{"WSScanLog_NotLaunched","No es posible lanzar el registro de exploración de la estación de trabajo"},
	{"StatusLogTableDescription","Esta tabla muestra los mensajes relacionados con el último informe de todos los objetos Servicio de inventario presentes en este contenedor"},
	{"WSScanLogTableDescription","Esta tabla muestra los mensajes relacionados con la última exploración de las estaciones de trabajo presentes en este contenedor"},
	
	/** Misc. strings **/
	
	{"Unable_To_Read_Messages","No es posible leer los mensajes de estado"},
	{"Schema_Not_Extended_forV3","El esquema de este árbol no se extiende para ZENworks for Desktops 3.0 o versiones posteriores"},
	{"DisplayedMessages","Mensajes mostrados desde {0} hasta {1}"},
	{"RetievingObjects","Recuperando objetos de NDS. Espere unos instantes..."},
	{"ReadingStatusMessages","Leyendo mensajes de estado de NDS. Espere unos instantes..."},
	{"Server_DN_Where_RollUpStarted","Informe iniciado desde"},
	{"WS_DN_Where_Scan_Done","Estación de trabajo explorada"},
	{"NoInvServiceObjectsPresent","No se encuentra ningún objeto Servicio de inventario en el contenedor seleccionado"},
	{"NoWSObjectsPresent","Ningún objeto Estación de trabajo se encuentra presente en el contenedor seleccionado"},
	{"RollUpLogToolTitle","Registro de informes"},
	{"WSScanLogToolTitle","Registro de exploración de estación de trabajo"},
	{"PrintCancelled_OR_NoDefaultPrinter","El usuario ha cancelado la impresión o no se ha encontrado una impresora por defecto"},
	{"SelectMessagesText","Seleccione el tipo de mensaje que desea visualizar"},
	{"NoMessagesPresent","No se encuentran mensajes del tipo seleccionado"},
	{"NoRightsToViewLogs","El usuario de consola no dispone de derechos para visualizar los mensajes"},
	{"SelectMessageTypes","Niveles de estado"},
	
	{"Title_Details","Detalles"},
	{"Close_Button","&Cerrar"},
	{"CloseButtonToolTip","Cerrar"}
  };
}
