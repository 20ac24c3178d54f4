/*
 * Holds the Spanish text for the remote operators rights view: snap-in and menu names, buttons,
 * headings, the legend for each remote operation, and checkbox labels with their descriptions.
 * ResourceBundle.getBundle chooses this class from its _es suffix when the locale's language is
 * Spanish. Values are then fetched by key through the methods inherited from ListResourceBundle.
 * Nothing here depends on call order; the only state is the static table.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * Only getContents is defined here. Key lookup, key listing and fallback to the parent bundle for
 * missing keys all come from ListResourceBundle.
 */
public class RemoteOperatorsBundle_es extends ListResourceBundle
{
	/**
	 * Returns the static array directly. ListResourceBundle reads it once, on the first lookup,
	 * into its own map, and later lookups use that map and do not call this method again.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {

		// LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
		{"Key_String_RMRightsView_SnapinName", "Vista de derechos de los operadores remotos"}, // name
		{"Key_String_RMRightsView_SnapinDescription", "Descripción de la vista de derechos de los operadores remotos"}, // description
		{"Key_String_MenuItem_RMRightsView", "&Derechos de los operadores remotos"}, // MenuItem
		{"Key_String_No_Rights", "No dispone de derechos para leer los trustees de este objeto"},
		{"TAB_NAME",  "Operadores remotos"},
		{"MENU_NAME", "Operadores remotos"},
		{"SNAPIN_NAME", "Integrable de los operadores remotos"},
		{"SNAPIN_DESC", "Un integrable para los operadores remotos"},
		{"ERR_MSG1", "No tiene derechos para leer los trustees de "},
		{"TITLE_MSG1", "A estos objetos se les asignado explícitamente el conjunto mínimo de derechos para poder realizar operaciones de Gestión remota en esta estación de trabajo:"},
		{"TITLE_MSG2", "operaciones en esta estación de trabajo."},
		{"ADD_BUT", "Aña&dir..."},
		{"REM_BUT", "Elimi&nar"},
		{"DISP_BUT", "&Mostrar..."},
		{"CLOSE_BUT", "C&errar"},		
		{"RC_TITLE", " = Control remoto"},
		{"RV_TITLE", " = Vista remota"},
		{"FT_TITLE", " = Transferencia de archivos"},
		{"RE_TITLE", " = Ejecución remota"},
		{"RW_TITLE", " = Reactivación remota"},
		{"RD_TITLE", " = Diagnóstico"},
		{"DISP_MSG", "Haga clic en Mostrar para ver una lista de todos los objetos con derechos para realizar operaciones de Gestión remota en esta estación de trabajo."},
		{"RC_MGMT_RIGHTS", "Derechos de gestión remota"},
		{"WORKSTATION", "Estación de trabajo"},
		{"ALL_OPRS_MSG1", "Objetos con derechos para realizar operaciones de Gestión remota en esta estación de trabajo:"},
		{"OBJECT", "Objeto"},
		{"NRST_ASSIGN_TYPE", "Tipo de asignación más cercano"},
		{"NRST_ASSIGN_AT", "Derechos más cercanos asignados en"},
		{"ALL_ZEN_RC_OPERATIONS", "Todas las operaciones."},
		{"TRUSTEE_ASSIGNMT", "Asignación de Trustee"},
		{"RC_INDEX", "R"},
		{"RV_INDEX", "V"},
		{"FT_INDEX", "F"},
		{"RE_INDEX", "E"},
		{"RW_INDEX", "W"},
		{"RD_INDEX", "D"},
		{"MEMBER_OF_GROUP", "Asociado al grupo:"},
		{"OCCUPANT_OF_ROLE", "Ocupante de la función :"},
		{"INHERITED_FROM", "Heredado de :"},
		{"SECURITY_EQUIVALENT_TO", "Equivalente de seguridad de:"},
		{"RC_CHECKBOX_NAME", "Derechos de control remoto"},
		{"RC_CHECKBOX_DESCRIPTION", "Al marcar esta opción se darán derechos de control remoto al operador remoto"},
		{"RV_CHECKBOX_NAME", "Derechos de vista remota"},
		{"RV_CHECKBOX_DESCRIPTION", "Al marcar esta opción se darán derechos de vista remota al operador remoto"},
		{"FT_CHECKBOX_NAME", "Derechos de transferencia de archivos"},
		{"FT_CHECKBOX_DESCRIPTION", "Al marcar esta opción se darán derechos de transferencia de archivos al operador remoto"},
		{"RE_CHECKBOX_NAME", "Derechos de ejecución remota"},
		{"RE_CHECKBOX_DESCRIPTION", "Al marcar esta opción se darán derechos de ejecución remota al operador remoto"},
		{"RW_CHECKBOX_NAME", "Derechos de Reactivación en Lan"},
		{"RW_CHECKBOX_DESCRIPTION", "Al marcar esta opción se darán derechos de Reactivación en Lan al operador remoto"},
		{"DIAGNOSTICS_LABEL_NAME", "Derechos de diagnóstico dados"},
		{"DIAGNOSTICS_LABEL_DESCRIPTION", "Los derechos de diagnóstico se le dan siempre a un operador remoto y no es posible cambiarlos"},
		{"REMOTE_OPERATOR_NAME", "Operador remoto:"},
		{"REMOTE_OPERATOR_DESCRIPTION", "El nombre del operador remoto al que se han dado o eliminado derechos"}
		};


}
