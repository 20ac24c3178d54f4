/*
 * Supplies the Spanish text for the launch-applications snap-in as key/value pairs that
 * java.util.ResourceBundle serves for a Spanish locale, chosen by the _es suffix on the class
 * name. Callers ask the bundle for a key such as Key_String_NOTCP_RC and get back the matching
 * message. The class has no logic beyond handing back one static table, and its keys are the same
 * set the French bundle defines.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup map from getContents the first time a key is requested, so
 * a subclass only has to supply the array. A key not found here is searched in any parent bundle
 * that ResourceBundle.getBundle links, and a key missing from the whole chain raises
 * MissingResourceException.
 */
public class LaunchApplicationsBundle_es extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself, not a copy. Each row must hold a String key at index
	 * 0 and a non-null value at index 1, or ListResourceBundle fails with an exception while
	 * building its map. Once the map is built, later edits to the array are not seen by lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
		{
			{"Key_String_MenuItem_RemoteControl", "&Control remoto"},
			{"Key_String_MenuItem_RemoteView", "&Vista remota"},
			{"Key_String_MenuItem_FTP", "&Transferencia de archivos"},
			{"Key_String_MenuItem_RemoteExecute", "&Ejecuci\u00f3n remota"},
			{"Key_String_MenuItem_Diagnostics", "&Diagn\u00f3stico"},
			{"Key_String_MenuItem_RemoteWakeUp", "&Reactivaci\u00f3n remota"},
			{"Key_String_MenuItem_RemoteAudit", "&Auditor\u00eda remota"},
			
			{"Key_String_SubMenuItem_RMWakeUpOneLevel", "&S\u00f3lo contenedores seleccionados"},
			{"Key_String_SubMenuItem_RMWakeUpAll", "Cruzar contenedores de forma &recursiva"},
			
			{"Key_String_RemoteControl", "Control remoto"},
			{"Key_String_RemoteView" , "Vista remota"},
			
			{"Key_String_LaunchApp_SnapinName" , "Lanzar el integrable Aplicaciones"},
			{"Key_String_LaunchApp_SnapinDescription" , "El integrable lanza Control Remoto, Vista Remota, FTP, Ejecuci\u00f3n remota, Diagn\u00f3stico, Reactivaci\u00f3n remota"},

			{"Key_String_RemoteExecutePrompt" , "Ejecutar programa"},

			{"Key_String_NoWOLRights" , "No tiene derechos para reactivar la estaci\u00f3n de trabajo de forma remota."},
			{"Key_String_WOLWriteNDSError" , "No es posible escribir informaci\u00f3n en el objeto Estaci\u00f3n de trabajo.\nAseg\u00farese de que tiene derechos para reactivar la estaci\u00f3n de trabajo de forma remota."},
			{"Key_String_WOLReadNDSError" , "No es posible recuperar informaci\u00f3n del objeto Estaci\u00f3n de trabajo.\nAseg\u00farese de que se explora la estaci\u00f3n de trabajo y de que tiene derechos para reactivarla."},
			{"Key_String_Invalid_IP_Subnet" , "La direcci\u00f3n IP y/o la m\u00e1scara de subred almacenada en el objeto Estaci\u00f3n de trabajo no son v\u00e1lidos.\nNo es posible realizar Reactivaci\u00f3n remota. Si el error contin\u00faa, p\u00f3ngase en contacto con el Servicio t\u00e9cnico de Novell."},
			{"Key_String_NOTCP_RC" , "No es posible lanzar Control remoto.\nAseg\u00farese de que tiene derechos para Control remoto y\nverifique si la estaci\u00f3n de trabajo est\u00e1 configurada con TCP/IP.\nSi el error contin\u00faa, p\u00f3ngase en contacto con el Servicio T\u00e9cnico de Novell."},
			{"Key_String_NOTCP_RV" , "No es posible lanzar Vista remota.\nAseg\u00farese de que tiene derechos para Vista Remota y\nverifique si la estaci\u00f3n de trabajo est\u00e1 configurada con TCP/IP.\nSi el error contin\u00faa, p\u00f3ngase en contacto con el Servicio t\u00e9cnico de Novell."},
			{"Key_String_NOTCP_FTP" , "No es posible lanzar la transferencia de archivos.\nAseg\u00farese de que tiene derechos para realizar la transferencia de archivos y\nverifique si la estaci\u00f3n de trabajo est\u00e1 configurada con TCP/IP.\nSi el error contin\u00faa, p\u00f3ngase en contacto con el Servicio t\u00e9cnico de Novell."},
			{"Key_String_NOTCP_DIAG" , "No es posible lanzar Diagn\u00f3stico.\nAseg\u00farese de que tiene derechos para realizar Diagn\u00f3stico y\nverifique si la estaci\u00f3n de trabajo est\u00e1 configurada con TCP/IP.\nSi el error contin\u00faa, p\u00f3ngase en contacto con el Servicio t\u00e9cnico de Novell."},
			{"Key_String_NOTCP_RE" , "No es posible lanzar Ejecuci\u00f3n remota.\nAseg\u00farese de que tiene derechos para Ejecuci\u00f3n remota y\nverifique si la estaci\u00f3n de trabajo est\u00e1 configurada con TCP/IP.\nSi el error contin\u00faa, p\u00f3ngase en contacto con el Servicio t\u00e9cnico de Novell."},
			{"Key_String_NOUDP_WOL" , "No es posible lanzar Reactivaci\u00f3n remota.\nAseg\u00farese de que tiene derechos para llevar a cabo Reactivaci\u00f3n remota y\nverifique si la estaci\u00f3n de trabajo est\u00e1 configurada con TCP/IP.\nSi el error contin\u00faa, p\u00f3ngase en contacto con el Servicio t\u00e9cnico de Novell."},
			
			{"Key_String_GatheringInformation", "Recopilando informaci\u00f3n sobre las estaciones de trabajo..."}, 

			{"Key_String_ErrorTitle", "Gesti\u00f3n remota" },
			{"Key_String_LocalOperationError", "1753: No es posible iniciar una sesi\u00f3n remota en el equipo local."},
			{"Key_String_RCNotLaunched", "1755: No es posible lanzar Control remoto. No existe Rcconsole.exe.\nVuelva a instalar los integrables de Gesti\u00f3n remota de ZENworks."},
			{"Key_String_RVNotLaunched", "1756: No es posible lanzar Vista remota. No existe Rcconsole.exe.\nVuelva a instalar los integrables de Gesti\u00f3n remota de ZENworks."},
			{"Key_String_FTPNotLaunched", "No es posible lanzar la transferencia de archivos"},
			{"Key_String_RENotLaunched", "No es posible lanzar Ejecuci\u00f3n remota."},
			{"Key_String_DiagnosticsNotLaunched", "No es posible lanzar Diagn\u00f3stico."},
			{"Key_String_RemoteWakeUpNotLaunched", "No es posible lanzar Reactivaci\u00f3n remota." },
			{"Key_String_OperationNotSupported", "No se admite la operaci\u00f3n."},
			{"Key_String_NoWorkstationFound", "No se encuentran las estaciones de trabajo en el contenedor seleccionado."}
			
		};
}
