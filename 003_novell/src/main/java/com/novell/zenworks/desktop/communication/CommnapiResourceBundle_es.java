/*
 * Supplies the Spanish text for the same message keys as the German table, as a
 * ListResourceBundle. Because the class name ends in _es, ResourceBundle.getBundle picks it for
 * Spanish locales such as es_ES or es_MX when no more specific bundle exists. The first lookup
 * calls getContents and copies its rows into an internal map, which serves every later lookup.
 * Keys missing here fall back to the parent bundle when one is set, and getString throws
 * MissingResourceException when no bundle in the chain holds the key. Every value is a String, so
 * getString never fails on a cast.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 *<p>This class has messeges in Spanish .</p>
 */
public class CommnapiResourceBundle_es extends ListResourceBundle
{
	/**
	 *Overrides ListResourceBundles getContents
	 *
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array rather than a copy. ListResourceBundle copies it into
		// its map once per bundle instance, so that instance does not see changes made to the
		// array after its first lookup. ActiveSessionWith ends in a space and FailedToVerifyExist
		// ends in " - ", so both read as prefixes. For example, FailedToVerifyExist + "timeout"
		// gives "Error al verificar la existencia del Agente de gestión remota - timeout".
		return contents;
	}

	/**
	 * Rows are {key, value} pairs. Null in either slot makes the first lookup throw
	 * NullPointerException, and a repeated key keeps the last value. Keys are compared exactly, so
	 * they must match the other locale bundles character for character, unusual spellings
	 * included. Fragment values keep their spaces so they can be joined around numbers. For
	 * example, ActiveSessionSince + 7 + Ticks gives "La estación gestionada ya tiene una sesión
	 * activa desde hace 7 pulsaciones." Port and FirstByte start with a space for the same reason.
	 * Accented letters such as ó, í and Í require the compiler encoding to match the file's
	 * encoding.
	 */
	static final Object[][] contents = {
		// initialize and shutdown
		{ "Key_String_FailedCreateCommObj", "Error al crear el objeto Comunicación" },
		{ "Key_String_CommAlreadyInitialized", "Comunicación ya inicializada" },
		{ "Key_String_FailedIntializeComm", "Error al inicializar Comunicación" },
		{ "Key_String_CommNotInitialized", "Comunicación aún no inicializada" },
		{ "Key_String_FailedToStopComm", "Error al detener la Comunicación" },
		
		{"Key_String_FaliedToRequestAgent", "Error al realizar la petición al Agente de gestión remota"},
		{"Key_String_FaliureinReceivingReply", "Error al recibir una respuesta del Agente de gestión remota" },
		{"Key_String_ActiveSessionWith", "El Agente de gestión remota tiene una sesión activa con "},
		{"Key_String_FailedToVerifyExist", "Error al verificar la existencia del Agente de gestión remota - "},

		// getRemoteExecStatus
		{"Key_String_WaitInGetRemExecStatusInterrupted", "Se ha interrumpido la espera en getRemoteExecStatus"},

		{"Key_String_NoSession", "Sesión no establecida"  },
		{"Key_String_UserDenied", "El usuario a denegado el permiso para realizar la operación solicitada" },
		{"Key_String_UnknownErrorinGetStatus", "Error desconocido al intentar obtener el estado " },
		{"Key_String_PermissionTimeout", "El usuario no ha concedido permiso antes del tiempo límite" },
		{"Key_String_CommunicationStopped", "Se ha detenido la comunicación con la estación gestionada" },
		
		{"Key_String_TargetViewedAt", "La estación de destino ya se está visualizando en.." },
		{"Key_String_AgentNotVerifiedToBeRunning", "No se ha verificado que se esté ejecutando el Agente de gestión remota de la estación gestionada" },
		{"Key_String_ActiveSessionSince", "La estación gestionada ya tiene una sesión activa desde hace " },
		{"Key_String_Ticks", " pulsaciones." },

		{"Key_String_TimeToDieSet", "Establecida la hora de finalización" },
		{"Key_String_FailedES", "Error al establecer la sesión con el Agente de gestión remota" },
	
		{"Key_String_UnableToLocateNDSObject", "El Agente de gestión remota no pudo encontrar el objeto estación de trabajo en NDS" },
		{"Key_String_TargetUserNotAllowedToReadWS", "El usuario que ha entrado en la estación de trabajo de destino no tiene permiso para leer el objeto Estación de trabajo" },
		{"Key_String_ConsoleUserNotAllowedToAccessTarget", "El usuario de la consola no tiene permiso para acceder al equipo y realizar la operación solicitada" },
		{"Key_String_FailedToAuthenticate", "El Agente de gestión remota no pudo autenticar al usuario de la consola" },

		{"Key_String_FailedtoEstablishSecContext", "Error al establecer el contexto de seguridad con el Agente de gestión remota" },			
		
		{"Key_String_OperationDisabled", "La operación no está habilitada o no existe directiva de operaciones remotas para el usuario o la estación de trabajo " },			

		{"Key_String_FailureRemExec", "Error al ejecutar el programa en modo remoto" },
		{"Key_String_CommandInvalid", "El comando no es válido o no está en la VÍA" },			

		{"Key_String_CannotSetNameOfTarget", "No es posible establecer el nombre de la estación gestionada" },			

		{"Key_String_InvalidPort", "El número de puerto del Agente de gestión remota no es válido" },			
			
		{"Key_String_CommStateNotInitialized", "Estado de la comunicación no inicializado" },			
		{"Key_String_VENotYetReplied", "VERIFY_EXISTANCE no ha dado aún una respuesta satisfactoria al Agente de gestión remota" },			
		{"Key_String_CantExtractAttributes", "Error al extraer los atributos" },			
		{"Key_String_FailedToExtractAttrFromreplyBuf", "Error al extraer los atributos del buffer de respuesta" },			

		{"Key_String_CannotGetCommand", "No es posible obtener el comando" },			
		{"Key_String_CannotGetOpCode", "No es posible obtener el código de operación" },			
		{"Key_String_CannotGetStatus", "No es posible obtener el estado" },			
		
		// Length Error
		{"Key_String_FailedToFillReqBuf", "Error al rellenar el buffer solicitado" },		
		{"Key_String_IllegalLength", "longitud no válida" },		
		{"Key_String_PortOutOfRange", "Puerto fuera de rango:" },		
		{"Key_String_Length", "Longitud: " },		
		{"Key_String_Port", " puerto: " },		
		{"Key_String_FirstByte", " FirstByte: " },		

		{"Key_String_CannotgetConsoleRight", "No es posible obtener los derechos de consola" },		
		{"Key_String_CannotGetUserSec", "No es posible obtener la seguridad de usuario" },		
		{"Key_String_CannotGetSecurityType", "No es posible obtener el tipo de seguridad" },		
		
		{"Key_String_FailToFillAttrIntoBuf", "Error al rellenar los atributos en el buffer solicitado" },		
		
		{"Key_String_CannotGetVersionInfoLevl", "No es posible obtener el versionInfomationLevel" },		
		{"Key_String_CannotGetSignature", "No es posible obtener la firma" },		
		{"Key_String_CannotGetBuildVer", "No es posible obtener la versión del programa" },		
		{"Key_String_CannotGetOSType", "No es posible obtener el tipo de SO" },		
		{"Key_String_CannotGetOSVersion", "No es posible obtener la versión del SO" },		
		{"Key_String_CannotGetGUIType", "No es posible obtener el tipo de GUI" },		
		{"Key_String_CannotGetGUIVersion", "No es posible obtener la versión de la GUI" },		
		{"Key_String_CannotGetMarketingVersion", "No es posible obtener la versión comercial" },		
		{"Key_String_NoMarketingVerOffset", "No es posible obtener el offset de la versión comercial" },		
		{"Key_String_NoModelVerOffset", "No es posible obtener el offset de la versión Modles" },		
		{"Key_String_NoNOSType", "No es posible obtener el tipo de SON" },		
		{"Key_String_NoNOSDataOffset", "No es posible obtener el offset de los datos del SON" },		
		{"Key_String_CannotGetDeltaTick", "No es posible obtener símbolos Delta" },		
		{"Key_String_CannotGetBitMap", "No es posible obtener el mapa de bits" },		
		
		{"Key_String_CantGetUserKBFlag", "No es posible obtener los indicadores de teclado" },		
		{"Key_String_CantGetLoadedCodeType", "No es posible obtener el tipo de código cargado" },		
		{"Key_String_CantGetCodePage", "No es posible obtener la página de códigos" },		
		{"Key_String_CantGetLangID", "No es posible obtener la ID del idioma" },		
		{"Key_String_CantGetLangMode", "No es posible obtener el modo de idioma" },		
		{"Key_String_CantGetKBSubType", "No es posible obtener el subtipo de teclado" },		
		{"Key_String_CantGetKBType", "No es posible obtener el tipo de teclado" },		
		{"Key_String_CantGetArchType", "No es posible obtener el tipo de arquitectura" },		

		{"Key_String_CannotGetCurrPalletteReg", "No es posible obtener el registro de la paleta actual" },		
		{"Key_String_CannotGetCurrModeReg", "No es posible obtener el registro del modo actual" },		
		{"Key_String_CantGetCurrVideoMode", "No es posible obtener el modo de vídeo actual" },		
		{"Key_String_CantGetInWin30", "No es posible obtener el InWin30" },		
		{"Key_String_CantGetCodeSpace", "No es posible obtener el espacio de código" },		
		{"Key_String_CantGetTSRSeg", "No es posible obtener el segmento TSR" },
		{"Key_String_CantGetLoadedCodeVer", "No es posible obtener la versión del código cargado" }		
		}; 
}
