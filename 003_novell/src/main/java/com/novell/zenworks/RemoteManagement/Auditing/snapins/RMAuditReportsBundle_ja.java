/*
 * Maps the remote management audit report keys to Japanese display text. ResourceBundle.getBundle
 * loads this class when the requested locale's language is Japanese, matched by the _ja suffix. It
 * calls getContents, stores each key with its string, and serves later lookups from that table.
 * Keys missing here are looked up in a parent bundle, if there is one.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

public class RMAuditReportsBundle_ja extends ListResourceBundle
{

    /**
     * Returns the same array object the field refers to.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The C-style declaration Object contents[][] gives the same two-dimensional type as
     * Object[][]. Each inner pair is key then Japanese text, and access keys are written in
     * parentheses after the label, as in (&A).
     */
    public Object contents[][] = {
        {
            "INVALID_INPUT_TEMPLATE", "{0} に指定された無効な入力"
        }, {
            "REPORTS_MODULE_NAME", "RM監査レポート"
        }, {
            "REPORTS_MENU_NAME", "ZENworks監査レポートの作成(&A)..."
        }, {
            "REPORTS_SNAPIN_NAME", "RM監査レポート"
        }, {
            "REPORTS_SNAPIN_DESCRIPTION", "RM監査レポート"
        }, {
            "CON_USER", "コンソールユーザDN(&U):"
        }, {
            "OPERATION", "操作(&O):"
        }, {
            "STARTING_TIME", "操作日(当日または後日)(&D)"
        }, {
            "STATUS", "操作ステータス(&P)"
        }, {
            "WS_NAME", "ターゲットワークステーションDN(&W):"
        }, {
            "CON_NAME", "コンソールDN(&N):"
        }, {
            "RM_AUDIT_REPORT_CATALOG_NAME", "RM監査レポート"
        }, {
            "WILDCARD_NOTE", "注: ワイルドカードを使用できます。"
        }, {
            "ERROR_IN_DATE_FORMAT", "エラー1711: MM/DD/YYYYのような正しい日付を指定してください。"
        }, {
            "RM_AUDIT_REPORT", "リモート管理レポート"
        }, {
            "RM_AUDIT_REPORT_DESCRIPTION",
            "リモート管理操作に関する情報を提供するレポートを生成します。\n\nレポートのセクションには、開始時刻、期間、コンソールDN、コンソールユーザDN、管理対象ワークステーションDN、操作タイプ、操作ステータスなどがあります。"
        }, {
            "SUCCESSFUL", "成功"
        }, {
            "UNSUCCESSFUL", "失敗"
        }, {
            "FTP", "FTP"
        }, {
            "REMOTE_CONTROL", "REMOTE_CONTROL"
        }, {
            "REMOTE_EXECUTE", "REMOTE_EXECUTE"
        }, {
            "DIAGNOSTICS", "診断"
        }, {
            "REMOTE_VIEW", "REMOTE_VIEW"
        }, {
            "DEFAULT_DATE_VALUE", "1900年1月"
        }
    };

}
