/*
 * Holds the Spanish text for the remote management audit report labels, menu entry, error messages
 * and status values. ResourceBundle.getBundle loads it for a Spanish locale through the _es suffix
 * and maps each key from getContents to its string. A key absent here falls back to a parent
 * bundle if one exists; if no bundle has it, getString throws MissingResourceException.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

public class RMAuditReportsBundle_es extends ListResourceBundle {



    /**
     * Returns the contents field as is; no copy is made.
     */
    public Object[][] getContents () {
        return contents;
    }
    /**
     * The & inside labels such as &Operación: stays part of the returned string. {0} in
     * INVALID_INPUT_TEMPLATE is left as a slot for a caller's argument; for example, formatting it
     * with the argument Fecha puts that word where {0} stands.
     */
    public Object[][] contents = {

        {"INVALID_INPUT_TEMPLATE", "Entrada incorrecta especificada para {0}"},
        {"REPORTS_MODULE_NAME","Informes de auditoría de Gestión remota"},
        {"REPORTS_MENU_NAME","Realizando informes de &auditoría de ZENworks..."},
        {"REPORTS_SNAPIN_NAME", "RMAuditReports"},
	{"REPORTS_SNAPIN_DESCRIPTION", "RMAuditReports"},
        {"CON_USER","DN de &usuario de consola:"},
        {"OPERATION","&Operación:"},
	{"STARTING_TIME","&Fecha de la operación (el o después del)"},
	{"STATUS","&Estado de la operación"},
	{"WS_NAME", "DN de la estación de &trabajo de destino:"},
	{"CON_NAME", "D&N de consola:"},
	{"RM_AUDIT_REPORT_CATALOG_NAME", "Informes de auditoría de Gestión remota"},
        {"WILDCARD_NOTE","Nota: los caracteres comodín están permitidos."},
	{"ERROR_IN_DATE_FORMAT", "Error 1711: especifique el formato de fecha correcto como MM/DD/AAAA"},
        {"RM_AUDIT_REPORT","Informe de Gestión remota"},
	{"RM_AUDIT_REPORT_DESCRIPTION", "Genera un informe con información acerca de las operaciones de Gestión remota.\n\nLas secciones del informe son Inicio, Duración, DN de consola, DN de usuario de consola, DN de estación de trabajo gestionada, Tipo de operación, Estado de la operación."},
	{"SUCCESSFUL", "Satisfactorio"},
	{"UNSUCCESSFUL", "No satisfactorio"},
	{"FTP", "FTP"},
	{"REMOTE_CONTROL", "REMOTE_CONTROL"},
	{"REMOTE_EXECUTE", "REMOTE_EXECUTE"},
	{"DIAGNOSTICS", "Diagnóstico"},
	{"REMOTE_VIEW", "REMOTE_VIEW"},
	{"DEFAULT_DATE_VALUE", "1 Enero 1900"}
   };
}
