/*
 * Supplies Portuguese text for the remote management audit report labels, messages and status
 * values under the same keys as the other locale bundles here. ResourceBundle.getBundle selects it
 * for a Portuguese locale by the _pt suffix and reads getContents to build its key table. Lookups
 * by key are then answered from that table.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

public class RMAuditReportsBundle_pt extends ListResourceBundle
{
  /**
   * Returns this.contents itself; callers that change the array change what the bundle can read.
   */
  public Object[][] getContents()
  {
    return this.contents;
  }

  /**
   * All pairs sit on one line, each as key then text. ERROR_IN_DATE_FORMAT and DEFAULT_DATE_VALUE
   * are plain text; nothing in this class checks or parses dates.
   */
  public Object[][] contents = { { "INVALID_INPUT_TEMPLATE", "Entrada especificada inválida para {0}" }, { "REPORTS_MODULE_NAME", "Relatórios do RM Audit" }, { "REPORTS_MENU_NAME", "Relatório de &Auditoria do ZENworks..." }, { "REPORTS_SNAPIN_NAME", "RMAuditReports" }, { "REPORTS_SNAPIN_DESCRIPTION", "RMAuditReports" }, { "CON_USER", "DN do &Usuário do Console:" }, { "OPERATION", "&Operação:" }, { "STARTING_TIME", "&Data da Operação (Em ou depois de)" }, { "STATUS", "Status da O&peração" }, { "WS_NAME", "DN da &Estação de Trabalho de Destino:" }, { "CON_NAME", "D&N do Console:" }, { "RM_AUDIT_REPORT_CATALOG_NAME", "Relatórios do RM Audit" }, { "WILDCARD_NOTE", "Nota: curingas são permitidos." }, { "ERROR_IN_DATE_FORMAT", "Erro 1711: Especifique o formato de data correto, como MM/DD/AAAA" }, { "RM_AUDIT_REPORT", "Relatório do Gerenciamento Remoto" }, { "RM_AUDIT_REPORT_DESCRIPTION", "Gera um relatório com informações sobre operações do Gerenciamento Remoto.\n\nAs seções do relatório são: Horário de Início, Duração, DN do Console, DN do Usuário do Console, DN da Estação de Trabalho Gerenciada, Tipo de Operação e Status da Operação." }, { "SUCCESSFUL", "Êxito" }, { "UNSUCCESSFUL", "Falha" }, { "FTP", "FTP" }, { "REMOTE_CONTROL", "REMOTE_CONTROL" }, { "REMOTE_EXECUTE", "REMOTE_EXECUTE" }, { "DIAGNOSTICS", "Diagnóstico" }, { "REMOTE_VIEW", "REMOTE_VIEW" }, { "DEFAULT_DATE_VALUE", "01/01/1900" } };
}
