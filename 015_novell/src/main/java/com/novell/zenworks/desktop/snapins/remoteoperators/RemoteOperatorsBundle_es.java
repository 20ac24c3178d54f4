/*
 * Holds the Spanish texts for the remote operators snap-in, looked up by key through the standard
 * ResourceBundle machinery. getBundle loads this class for a Spanish locale, ListResourceBundle
 * turns the rows from getContents into a map, and the snap-in's getString calls read from that
 * map.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; caching, parent fallback and key enumeration all come from
 * ListResourceBundle.
 */
public class RemoteOperatorsBundle_es extends ListResourceBundle 
{

	public Object[][] getContents()
	{
		// The static array is returned as is, not copied, so every call sees the same rows.
		return contents;
	}

	/**
	 * Rows are {key, value} pairs, and keys are case-sensitive Strings. TAB_NAME occurs three
	 * times with equal text; the map holds one entry per key, so the result is "Operadores
	 * remotos" regardless. ERR_MSG1 carries a %s placeholder: String.format(text, name) puts a
	 * name there, while a caller that shows the raw text would display %s literally. The final row
	 * ends with a comma, which Java allows in an array initializer and which adds no empty row.
	 */
	static final Object[][] contents =
	{		
		{ "Key_String_RMRightsView_SnapinName",       		
			"Vista de derechos de los operadores remotos" },					
		{ "Key_String_RMRightsView_SnapinDescription",       		
			"Descripci\u00f3n de la vista de derechos de los operadores remotos" },					
		{ "Key_String_MenuItem_RMRightsView",                   	
			"Derechos de los operadores remotos" },					
		{ "Key_String_No_Rights",                  		
			"No dispone de derechos para leer los trustees de este objeto" },					
		{ "TAB_NAME",       		
				"Operadores remotos" },					
		{ "TAB_NAME",	"Operadores remotos" },					
		{ "TAB_NAME",	"Operadores remotos" },					
		{ "SNAPIN_NAME",
				"Integrable de los operadores remotos" },					
		{ "SNAPIN_DESC",
				"Un integrable para los operadores remotos" },					
		{ "ERR_MSG1",
				"No tiene derechos para leer los trustees de %s." },					
		{ "TITLE_MSG1",
				"A estos objetos se les asignado expl\u00edcitamente el conjunto m\u00ednimo de derechos para poder realizar operaciones de Gesti\u00f3n remota en esta estaci\u00f3n de trabajo:" },					
		{ "TITLE_MSG2",
				"operaciones en esta estaci\u00f3n de trabajo." },					
		{ "ADD_BUT",
				"A\u00f1adir..." },					
		{ "REM_BUT",
				"Eliminar" },					
		{ "DISP_BUT",
				"Visualizar..." },					
		{ "CLOSE_BUT",
				"Cerrar" },					
		{ "RC_TITLE",
				" = Control remoto" },					
		{ "RV_TITLE",
				" = Vista remota" },					
		{ "FT_TITLE",
				" = Transferencia de archivos" },					
		{ "RE_TITLE",
				" = Ejecuci\u00f3n remota" },					
		{ "RW_TITLE",
				" = Activaci\u00f3n remota" },					
		{ "RT_TITLE",
				" = Conversaci\u00f3n" },					
		{ "RD_TITLE",
				" = Diagn\u00f3stico" },					
		{ "RP_TITLE",
				" = Ping" },					
		{ "DISP_MSG",
				"Haga clic en Visualizar para ver una lista de todos los objetos con derechos para realizar operaciones de Gesti\u00f3n remota en esta estaci\u00f3n de trabajo." },					
		{ "RC_MGMT_RIGHTS",
				"Derechos de gesti\u00f3n remota" },					
		{ "WORKSTATION",
				"Estaci\u00f3n de trabajo" },					
		{ "ALL_OPRS_MSG1",
				"Objetos con derechos para realizar operaciones de Gesti\u00f3n remota en esta estaci\u00f3n de trabajo:" },					
		{ "OBJECT",
				"Objeto" },					
		{ "NRST_ASSIGN_TYPE",
				"Tipo de asignaci\u00f3n m\u00e1s cercano" },					
		{ "NRST_ASSIGN_AT",
				"Derechos m\u00e1s cercanos asignados en" },
		{ "ALL_ZEN_RC_OPERATIONS",
		        "Todas las operaciones." },	
		{ "TRUSTEE_ASSIGNMT",
				"Asignaci\u00f3n de Trustee" },
		{ "RC_INDEX",
				"R" },					
		{ "RV_INDEX",
				"V" },					
		{ "FT_INDEX",
				"F" },						
		{ "RE_INDEX",
				"E" },					
		{ "RW_INDEX",
				"W" },					
		{ "CDP_INDEX",
				"CDP" },					
		{ "RT_INDEX",
				"C" },						
		{ "RD_INDEX",
				"D" },						
		{ "RP_INDEX",
		         "P" },
		{ "MEMBER_OF_GROUP",
				"Asociado al grupo: " },		
		{ "OCCUPANT_OF_ROLE",
				"Ocupante de la funci\u00f3n :" },		
		{ "INHERITED_FROM",
				"Heredado de :" },		
		{ "SECURITY_EQUIVALENT_TO",
				"Equivalente de seguridad de:" },		
	};
}
