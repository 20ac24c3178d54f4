/*
 * Supplies the Spanish text for the remote audit screens as a ListResourceBundle.
 * ResourceBundle.getBundle selects it for a Spanish locale through the _es suffix. The bundle
 * builds its lookup from getContents when a key is first requested and afterwards answers
 * getString from that lookup. Its keys match the German table one for one, so both locales resolve
 * the same set of names.
 */
package com.novell.zenworks.desktop.remoteaudit;

import java.util.ListResourceBundle;

/*-----------------------------------------------------------------------------------------
                                        Class Details
-------------------------------------------------------------------------------------------
 Description        : This file contains the internationalization strings.
-----------------------------------------------------------------------------------------*/

public class WorkstationAuditSnapinBundle_es extends ListResourceBundle
{
	/**
	 * Gives ListResourceBundle the static array directly. The superclass copies the pairs into its
	 * own map on first use, so later reads do not call this method again for the same bundle
	 * instance.
	 */
	public Object[][] getContents(){return contents;}

	/**
	 * Rows are key and value pairs, read as key at index 0 and text at index 1. If a key appears
	 * twice, the later row replaces the earlier one in the lookup. A key requested but missing
	 * here is looked up in the parent bundle chain. A lookup throws MissingResourceException if no
	 * bundle has the key. Leading and trailing spaces, as in the hours, minutes and seconds words,
	 * are kept in the returned strings.
	 */
	static final Object[][] contents = {{"REMOTE_AUDIT","Auditor\u00eda remota"},
	{"RMAuditLabel","Auditor\u00eda de Gesti\u00f3n remota para "},				
	{"NoOfRecords","Registros totales: "},
	{"WAITING","Obteniendo datos de la base de datos..."},
	{"StartTime","Hora de la operaci\u00f3n"},
	{"Close","&Cerrar"},
	{"Duration","Duraci\u00f3n"},
	{"ConsoleMachine","Equipo de la consola"},
	{"ConsoleUser","Usuario de la consola"},
	{"Operation","Operaci\u00f3n"},
	{"OperationStatus","Estado"},
	{"Key_String_ErrorTitle","RM Audit"},
	{"Key_String_Info","Informaci\u00f3n"},
	{"Key_String_Msg_1","1706: La base de datos no est\u00e1 configurada. Seleccione Herramientas->Inventario de ZENworks->Configurar DB."},
	{"Key_String_Msg_2","1707: No es posible conectar con la base de datos. Compruebe si la base de datos se est\u00e1 ejecutando."},
	{"Key_String_Msg_3","1703: No es posible recuperar la informaci\u00f3n de la base de datos."},
	{"Key_String_Msg_4","1702: La base de datos est\u00e1 vac\u00eda."},
	{"Key_String_Msg_5","1708: Inventario no est\u00e1 instalado. Auditor\u00eda remota requiere que Inventario est\u00e9 instalado."},
	{"Key_String_Msg_6","La informaci\u00f3n de auditor\u00eda para "},
	{"Key_String_Msg_7"," no est\u00e1 presente en la base de datos."},
	{"Key_String_Msg_8","1709: No se ha actualizado la base de datos de Inventario a ZENworks for Desktops 4.\nMigre la informaci\u00f3n de inventario existente de una base de datos \nZENworks for Desktops 3.x a ZENworks for Desktops 4."},
	{"Key_String_Msg_9","1710: Se est\u00e1 actualizando la base de datos. Int\u00e9ntelo transcurridos unos minutos."},
	{"Key_String_Msg_10","1711: La base de datos configurada no es compatible. \nEst\u00e1 intentando acceder a la versi\u00f3n anterior de la base de datos de ZENworks."},
	{"Key_String_Msg_11","1712: La base de datos configurada no es compatible. \nEst\u00e1 intentando acceder a la versi\u00f3n posterior de la base de datos de ZENworks."},
	{"Key_String_Hours"," horas "},
	{"Key_String_Minutes"," min. "},
	{"Key_String_Seconds"," seg."},
	{"Key_String_Unknown","DESCONOCIDO"},
	{"Key_String_RemoteControl","Control remoto"},
	{"Key_String_RemoteView","Vista remota"},
	{"Key_String_FileTransfer","Transferencia de archivos"},
	{"Key_String_RemoteExecute","Ejecuci\u00f3n remota"},
	{"Key_String_Diagnostics","Diagn\u00f3stico"},
	{"Key_Successful","Satisfactorio"},
	{"Key_Unsuccessful","No satisfactorio"},
	};
}
