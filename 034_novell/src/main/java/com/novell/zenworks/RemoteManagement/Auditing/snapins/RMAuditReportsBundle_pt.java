/*
 * Portuguese strings for the Remote Management audit report snap-in, chosen by
 * ResourceBundle.getBundle for a Portuguese locale and read once through getContents.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

public class RMAuditReportsBundle_pt extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * RM_AUDIT_REPORT_DESCRIPTION embeds two newline escapes, which leave a blank line between the
	 * one-sentence summary and the list of report sections. The sections run from start time to
	 * operation status, in the same order as in the other locales.
	 */
	public Object contents[][] =
	{
		{"INVALID_INPUT_TEMPLATE", "Entrada especificada inválida para {0}"},
		{"REPORTS_MODULE_NAME", "Relatórios do RM Audit"},
		{"REPORTS_MENU_NAME", "Relatório de &Auditoria do ZENworks..."},
		{"REPORTS_SNAPIN_NAME", "RMAuditReports"},
		{"REPORTS_SNAPIN_DESCRIPTION", "RMAuditReports"},
		{"CON_USER", "DN do usuário do console:"},
		{"OPERATION", "Operação:"},
		{"STARTING_TIME", "Data de operação (MM/DD/AAAA)"},
		{"STATUS", "Status da operação"},
		{"WS_NAME", "DN da Estação de Trabalho de Destino:"},
		{"CON_NAME", "DN do Console:"},
		{"RM_AUDIT_REPORT_CATALOG_NAME", "Relatórios do RM Audit"},
		{"WILDCARD_NOTE", "Nota: curingas são permitidos."},
		{"ERROR_IN_DATE_FORMAT", "Erro 1711: Especifique o formato de data correto, como MM/DD/AAAA"},
		{"RM_AUDIT_REPORT", "Relatório do Gerenciamento Remoto"},
		{"RM_AUDIT_REPORT_DESCRIPTION", "Gera um relatório com informações sobre operações do Gerenciamento Remoto.\n\nAs seções do relatório são: Horário de Início, Duração, DN do Console, DN do Usuário do Console, DN da Estação de Trabalho Gerenciada, Tipo de Operação e Status da Operação."}
	};
}
