/*
 * Spanish strings for the Remote Management audit report snap-in. ResourceBundle.getBundle picks
 * this class for a Spanish locale and builds its lookup from the rows returned by getContents.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

public class RMAuditReportsBundle_es extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Lookup matches the first column exactly and case sensitively, so a row answers only to the
	 * key written there. A key found in no bundle of the lookup chain makes getString throw
	 * MissingResourceException. The date prompts put month first, then day, then a four-digit
	 * year, the same order STARTING_TIME and ERROR_IN_DATE_FORMAT both show.
	 */
	public Object contents[][] =
	{
		{"INVALID_INPUT_TEMPLATE", "Entrada incorrecta especificada para {0}"},
		{"REPORTS_MODULE_NAME", "Informes de auditoría de Gestión remota"},
		{"REPORTS_MENU_NAME", "Realizando informes de &auditoría de ZENworks..."},
		{"REPORTS_SNAPIN_NAME", "RMAuditReports"},
		{"REPORTS_SNAPIN_DESCRIPTION", "RMAuditReports"},
		{"CON_USER", "DN de usuario de consola:"},
		{"OPERATION", "Operación:"},
		{"STARTING_TIME", "Fecha de la operación (MM/DD/AAAA)"},
		{"STATUS", "Estado de la operación"},
		{"WS_NAME", "DN de la estación de trabajo de destino:"},
		{"CON_NAME", "DN de consola:"},
		{"NOMBRE_CATÁLOGO_INFORMES_AUDITORÍA_GESTIÓN_REMOTA", "Informes de auditoría de Gestión remota"},
		{"WILDCARD_NOTE", "Nota: los caracteres comodín están permitidos."},
		{"ERROR_IN_DATE_FORMAT", "Error 1711: especifique el formato de fecha correcto como MM/DD/AAAA"},
		{"RM_AUDIT_REPORT", "Informe de Gestión remota"},
		{"RM_AUDIT_REPORT_DESCRIPTION", "Genera un informe con información acerca de las operaciones de Gestión remota.\n\nLas secciones del informe son Inicio, Duración, DN de consola, DN de usuario de consola, DN de estación de trabajo gestionada, Tipo de operación, Estado de la operación."}
	};
}
