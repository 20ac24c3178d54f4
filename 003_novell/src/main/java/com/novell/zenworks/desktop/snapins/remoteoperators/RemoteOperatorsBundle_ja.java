/*
 * Supplies the Japanese text for the remote operators snap-in as key/value pairs that Java's
 * ResourceBundle lookup serves when the requested locale matches the _ja suffix; callers ask for a
 * key such as TAB_NAME and get the Japanese string back.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * Keys missing here are looked up in the parent bundle that ResourceBundle assigns during loading,
 * so this class never has to repeat keys shared with a base bundle.
 */
public class RemoteOperatorsBundle_ja extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this on first lookup to build its key map, and returns the static
	 * array as it is rather than a new one.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row holds a String key then its String value; a null in either slot makes
	 * ListResourceBundle throw NullPointerException when it loads the table.
	 */
	static final Object[][] contents = 
		{
			{"Key_String_Remote_Management", "ZENworksリモート管理(M)"},
			{"Key_String_RMRightsView_SnapinName", "リモートオペレータの権利ビュー"},
			{"Key_String_RMRightsView_SnapinDescription", "リモートオペレータの権利ビューの説明"},
			{"Key_String_MenuItem_RMRightsView", "リモートオペレータの権利(&O)"},
			{"Key_String_No_Rights", "このワークステーションオブジェクトのトラスティを読み込む権利がありません。"},
			{"TAB_NAME", "リモートオペレータ"},
			{"MENU_NAME", "リモートオペレータ"},
			{"SNAPIN_NAME", "リモートオペレータスナップイン"},
			{"SNAPIN_DESC", "リモートオペレータのスナップイン"},
			{"ERR_MSG1", "読み込む権利がないトラスティ "},
			{"TITLE_MSG1", "これらのオブジェクトは、このワークステーション上でリモート管理操作を実行するために明示的に割り当てられている最小の権利セットです。"},
			{"TITLE_MSG2", "このワークステーションの操作。"},
			{"ADD_BUT", "追加(&A)..."},
			{"REM_BUT", "削除(&R)"},
			{"DISP_BUT", "表示(&D)..."},
			{"CLOSE_BUT", "閉じる(&C)"},
			{"RC_TITLE", " = リモートコントロール,R"},
			{"RV_TITLE", " = リモートビュー,V"},
			{"FT_TITLE", " = ファイル転送,F"},
			{"RE_TITLE", " = リモート実行,E"},
			{"RW_TITLE", " = リモートウェイクアップ,W"},
			{"RD_TITLE", " = 診断,D"},
			{"DISP_MSG", "このワークステーションに対してリモート管理操作を実行する権利があるすべてのオブジェクトのリストを表示するには、［表示］をクリックします。"},
			{"RC_MGMT_RIGHTS", "リモート管理権"},
			{"WORKSTATION", "ワークステーション:   "},
			{"ALL_OPRS_MSG1", "このワークステーションでリモート管理操作を実行する権利を持つオブジェクト:"},
			{"OBJECT", "オブジェクト"},
			{"NRST_ASSIGN_TYPE", "最も近い割り当ての種類"},
			{"NRST_ASSIGN_AT", "最も近い権利の割り当て先"},
			{"ALL_ZEN_RC_OPERATIONS", "すべての操作"},
			{"TRUSTEE_ASSIGNMT", "トラスティ割り当て"},
			{"RC_INDEX", "R"},
			{"RV_INDEX", "V"},
			{"FT_INDEX", "F"},
			{"RE_INDEX", "E"},
			{"RW_INDEX", "W"},
			{"RD_INDEX", "D"},
			{"MEMBER_OF_GROUP", "グループのメンバ: "},
			{"OCCUPANT_OF_ROLE", "役割「」に割り当てられているユーザ: "},
			{"INHERITED_FROM", "「」から継承: "},
			{"SECURITY_EQUIVALENT_TO", "同等セキュリティ : "},
			{"RC_CHECKBOX_NAME", "リモートコントロールの権利"},
			{"RC_CHECKBOX_DESCRIPTION", "リモートオペレータにリモートコントロールの権利が割り当てられるかどうかを確認します"},
			{"RV_CHECKBOX_NAME", "リモートビューの権利"},
			{"RV_CHECKBOX_DESCRIPTION", "リモートオペレータにリモートビューの権利が割り当てられるかどうかを確認します"},
			{"FT_CHECKBOX_NAME", "ファイル転送の権利"},
			{"FT_CHECKBOX_DESCRIPTION", "リモートオペレータにファイル転送の権利が割り当てられるかどうかを確認します"},
			{"RE_CHECKBOX_NAME", "リモート実行の権利"},
			{"RE_CHECKBOX_DESCRIPTION", "リモートオペレータにリモート実行の権利が割り当てられるかどうかを確認します"},
			{"RW_CHECKBOX_NAME", "リモートWake-on-Lanの権利"},
			{"RW_CHECKBOX_DESCRIPTION", "リモートオペレータにリモートWake-on-Lanの権利が割り当てられるかどうかを確認します"},
			{"DIAGNOSTICS_LABEL_NAME", "診断の権利が割り当てられました"},
			{"DIAGNOSTICS_LABEL_DESCRIPTION", "診断の権利はリモートオペレータに必ず割り当てられ、変更できません"},
			{"REMOTE_OPERATOR_NAME", "リモートオペレータ: "},
			{"REMOTE_OPERATOR_DESCRIPTION", "権利が割り当てられた、または削除されたリモートオペレータの名前"}
		};
} // end of RemoteOperatorsBundle_ja
