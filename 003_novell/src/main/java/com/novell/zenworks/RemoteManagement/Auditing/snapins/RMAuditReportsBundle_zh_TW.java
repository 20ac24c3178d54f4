/*
 * Supplies Traditional Chinese text for the remote management audit report keys.
 * ResourceBundle.getBundle picks it for a zh_TW locale ahead of any bundle named only for zh. It
 * then builds its lookup table from the pairs that getContents returns.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

public class RMAuditReportsBundle_zh_TW extends ListResourceBundle
{
  /**
   * Returns the contents array directly; no copy is taken.
   */
  public Object[][] getContents()
  {
    return this.contents;
  }

  /**
   * Several values, among them SUCCESSFUL, UNSUCCESSFUL and DIAGNOSTICS, repeat their key. As a
   * result, the uppercase key text is what this locale displays for them.
   */
  public Object[][] contents = { { "INVALID_INPUT_TEMPLATE", "為 {0} 指定的輸入無效" }, { "REPORTS_MODULE_NAME", "RM 稽核報告" }, { "REPORTS_MENU_NAME", "ZENworks 稽核報告中(&A)..." }, { "REPORTS_SNAPIN_NAME", "RMAuditReports" }, { "REPORTS_SNAPIN_DESCRIPTION", "RMAuditReports" }, { "CON_USER", "主控台使用者 DN(&U)：" }, { "OPERATION", "操作(&O)：" }, { "STARTING_TIME", "操作日期 (操作中或操作後)(&D)" }, { "STATUS", "操作狀態(&P)" }, { "WS_NAME", "目標工作站 DN(&W)：" }, { "CON_NAME", "主控台 DN(&N)：" }, { "RM_AUDIT_REPORT_CATALOG_NAME", "RM 稽核報告" }, { "WILDCARD_NOTE", "註：允許使用萬用字元" }, { "ERROR_IN_DATE_FORMAT", "錯誤 1711：請指定正確的日期格式 (YYYY/MM/DD)" }, { "RM_AUDIT_REPORT", "遠端管理報告" }, { "RM_AUDIT_REPORT_DESCRIPTION", "產生提供有關遠端管理操作的資訊的報告。\n\n「開始時間」、「持續時間」、「主控台 DN」、「主控台使用者 DN」、「管理的工作站 DN」、「操作類型」以及「操作狀態」均為報告中的區段。" }, { "SUCCESSFUL", "SUCCESSFUL" }, { "UNSUCCESSFUL", "UNSUCCESSFUL" }, { "FTP", "FTP" }, { "REMOTE_CONTROL", "REMOTE_CONTROL" }, { "REMOTE_EXECUTE", "REMOTE_EXECUTE" }, { "DIAGNOSTICS", "DIAGNOSTICS" }, { "REMOTE_VIEW", "REMOTE_VIEW" }, { "DEFAULT_DATE_VALUE", "1990 年 1 月" } };
}
