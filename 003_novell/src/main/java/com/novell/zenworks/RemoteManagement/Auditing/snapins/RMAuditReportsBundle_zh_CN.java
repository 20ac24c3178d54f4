/*
 * Holds Simplified Chinese text for the remote management audit report keys. Because the suffix
 * names both language and country, ResourceBundle.getBundle tries this class for a zh_CN locale
 * before any zh-only bundle. It reads the pairs from getContents for key lookups.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

public class RMAuditReportsBundle_zh_CN extends ListResourceBundle
{
  /**
   * Returns the contents field itself rather than a copy.
   */
  public Object[][] getContents()
  {
    return this.contents;
  }

  /**
   * Each pair is key then text. Access keys appear in parentheses, as in (&A), and {0} is left as
   * an argument slot.
   */
  public Object[][] contents = { { "INVALID_INPUT_TEMPLATE", "为 {0} 指定的输入无效" }, { "REPORTS_MODULE_NAME", "RM 审计报告" }, { "REPORTS_MENU_NAME", "ZENworks 审计报告(&A)..." }, { "REPORTS_SNAPIN_NAME", "RMAuditReports" }, { "REPORTS_SNAPIN_DESCRIPTION", "RMAuditReports" }, { "CON_USER", "控制台用户 DN(&U)：" }, { "OPERATION", "操作(&O)：" }, { "STARTING_TIME", "操作日期(&D)（此日期或此日期之后）" }, { "STATUS", "操作状态(&P)" }, { "WS_NAME", "目标工作站 DN(&W)：" }, { "CON_NAME", "控制台 DN(&N)：" }, { "RM_AUDIT_REPORT_CATALOG_NAME", "RM 审计报告" }, { "WILDCARD_NOTE", "注意：允许使用通配符。" }, { "ERROR_IN_DATE_FORMAT", "错误 1711: 请指定正确的日期格式 MM/DD/YYYY" }, { "RM_AUDIT_REPORT", "远程管理报告" }, { "RM_AUDIT_REPORT_DESCRIPTION", "生成能提供有关远程管理操作的信息的报告。\n\n开始时间、持续时间、控制台 DN、控制台用户 DN、受管工作站 DN、操作类型和操作状态是这个报告中的各个部分。" }, { "SUCCESSFUL", "成功" }, { "UNSUCCESSFUL", "不成功" }, { "FTP", "FTP" }, { "REMOTE_CONTROL", "REMOTE_CONTROL" }, { "REMOTE_EXECUTE", "REMOTE_EXECUTE" }, { "DIAGNOSTICS", "诊断" }, { "REMOTE_VIEW", "REMOTE_VIEW" }, { "DEFAULT_DATE_VALUE", "1900 年 1 月" } };
}
