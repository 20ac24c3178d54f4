/*
 * Holds the Spanish wording for the remote audit view, with its column titles, success and failure
 * labels and the numbered error texts for database problems. getBundle selects this class for
 * Spanish, and ListResourceBundle turns the table from getContents into a key map the first time a
 * string is requested. Its 26 keys match those of the German, French and Portuguese audit bundles
 * shown, so a caller can fetch any of them whatever the language.
 */
package com.novell.zenworks.desktop.remoteaudit;

import java.util.ListResourceBundle;

/**
 * The name is the base name plus "_es", the form getBundle builds when it looks for Spanish
 * resources.
 */
public class WorkstationAuditSnapinBundle_es extends ListResourceBundle
{

	/**
	 * ListResourceBundle reads this table once and caches the resulting map for later lookups.
	 */
	public Object[][] getContents()
	{
		// Every call hands back the same shared array.
		return contents;
	}

	/**
	 * Rows pair a String key with a non-null value; keys are matched exactly and case-sensitively.
	 * NoOfRecords keeps a trailing space after the colon, and the space ending Msg_6 and starting
	 * Msg_7 keeps words apart if a name is placed between them; " \n" in messages 10 and 11 leaves
	 * a trailing space before the line break.
	 */
	static final Object[][] contents =
	{

			{ "REMOTE_AUDIT", "Auditoría remota" }, { "RMAuditLabel", "Auditoría de Gestión remota para" },
			{ "NoOfRecords", "Registros totales: " }, { "WAITING", "Obteniendo datos de la base de datos..." },
			{ "StartTime", "Hora de la operación" }, { "Close", "Cerrar" }, { "Duration", "Duración" },
			{ "ConsoleMachine", "Máquina de la consola" }, { "ConsoleUser", "Usuario de la consola" },
			{ "Operation", "Operación" }, { "OperationStatus", "Estado" }, { "Key_String_ErrorTitle", "Error de RMAudit" },
			{ "Key_String_Info", "Información de auditoría de Gestión remota (RMAudit)" },
			{
					"Key_String_Msg_1",
					"Error 1706: la base de datos no está configurada. Seleccione Herramientas->Inventario de ZENworks->Configurar DB." },
			{ "Key_String_Msg_2",
					"Error 1707: no es posible conectar con la base de datos. Compruebe si la base de datos se está ejecutando." },
			{ "Key_String_Msg_3", "Error 1703: No es posible recuperar la información de la base de datos." },
			{ "Key_String_Msg_4", "Error 1702: la base de datos está vacía." },
			{ "Key_String_Msg_5",
					"Error 1708: Inventario no está instalado. Auditoría remota requiere que se instale Inventario." },
			{ "Key_String_Msg_6", "La información de auditoría para " },
			{ "Key_String_Msg_7", " no está presente en la base de datos." },
			{
					"Key_String_Msg_8",
					"Error 1709: la base de datos de Inventario no se ha actualizado a ZENworks para Desktops 4.\nMigre la información de inventario existente de la base de datos de \nZENworks for Desktops 3.x a la base de datos de ZENworks para Desktops 4." },
			{ "Key_String_Msg_9",
					"Error 1710: se está actualizando la base de datos. Inténtelo transcurridos unos minutos." },
			{
					"Key_String_Msg_10",
					"Error 1711: la base de datos configurada no es compatible. \nEstá intentando acceder a la versión anterior de la base de datos de ZENworks." },
			{
					"Key_String_Msg_11",
					"Error 1712: la base de datos configurada no es compatible. \nEstá intentando acceder a la versión posterior de la base de datos de ZENworks." },
			{ "Key_Successful", "Satisfactorio" }, { "Key_Unsuccessful", "No satisfactorio" }, };

}
