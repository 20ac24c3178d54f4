/*
 * Supplies the Japanese text for the status-report screens as a ListResourceBundle, keyed exactly
 * like the Spanish and French bundles. ResourceBundle.getBundle selects it for Japanese locales
 * through the _ja suffix. Keys missing here fall back to the parent bundle, and getString throws
 * MissingResourceException if none has them.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The class name must keep the shared base name plus _ja, or getBundle will not find it for
 * Japanese.
 */
public class StatusReportUIBundle508_ja extends ListResourceBundle
{
	/**
	 * Returns the static table itself; the base class copies its rows into a key map once, on the
	 * first lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is {key, text}, with case-sensitive keys that must equal those in the other locale
	 * bundles. Texts must be non-null, and a repeated key keeps only its last text. The trailing
	 * comma after the last row is legal in a Java array initializer and adds no empty row.
	 */
	static final Object [][] contents = {{"OK508_Button_Name","［OK］ボタン"}, {"OK508_Button_Description","OK"},{"Cancel508_Button_Name","［キャンセル］ボタン"}, {"Cancel508_Button_Description","キャンセル"},{"Help508_Button_Name","［ヘルプ］ボタン"}, {"Help508_Button_Description","ヘルプを表示します。"},
		{"Next508_Button_Name","次の50のメッセージを表示する［次へ］ボタン"}, {"Next508_Button_Description","次の50のメッセージを表示します。"},
		{"Previous508_Button_Name","前の50のメッセージを表示する［前］ボタン"}, {"Previous508_Button_Description","前の50のメッセージを表示します"},
		{"Export508_Name","［エクスポート］ボタン"}, {"Export508_Description","表示されているステータスの詳細情報をエクスポートします。"},
		{"Print508_Name","［印刷］ボタン"}, {"Print508_Description","表示されているステータスの詳細情報を印刷します。"},
		{"Server_Status508_Name","サーバステータス"}, {"Server_Status508_Description","サーバステータス"},
		{"ServerStatus_History508_Name","サーバステータス履歴"}, {"ServerStatus_History508_Description","サーバステータス履歴"},
		{"ServerStatus_Table508_Name","サーバステータステーブル"}, {"ServerStatus_Table508_Description","インベントリサービスオブジェクトのサーバステータスを表示します。"},
		{"StatusDetails508_Name","ステータスサマリ"}, {"StatusDetails508_Description","選択した行のステータスサマリの詳細情報。"},
		{"Close_Button508_Name","［ステータスサマリを閉じる］ボタン"}, {"Close_Button508_Description","［ステータスサマリ］ダイアログボックスを閉じます"},
		{"RollupStatus_Table508_Name","ロールアップステータステーブル"}, {"RollupStatus_Table508_Description","インベントリサービスオブジェクトのロールアップステータスを表示します。"},
		{"Last-Succ-CascadeTime508_Name","ルートサーバの最終保存時間"}, {"Last-Succ-CascadeTime508_Description","ルートサーバの最終保存時間"},
                {"LastSuccCascadeTime508_Name","ルートサーバの最終保存時間"}, {"LastSuccCascadeTime508_Description","ルートサーバの最終保存時間"},
		{"RollUP_History508_Name","ロールアップステータス履歴"}, {"RollUP_History508_Description","ロールアップステータス履歴"},
		{"WSScanStatus_Table508_Name","ワークステーションスキャンステータステーブル"}, {"WSScanStatus_Table508_Description","インベントリサービスオブジェクトのワークステーションスキャンステータスを表示します。"},		
		{"StatusLog_EvalLicense508_Description","評価期間のライセンスに問題があるため、関係のないステータス情報が表示されている可能性があります。"},
		{"WS_Scan_History508_Name","ワークステーションスキャン履歴"}, {"WS_Scan_History508_Description","ワークステーションスキャン履歴"},
		{"RollUpLogTool_MenuName_NAME","ロールアップログ..."}, {"RollUpLogTool_MenuName_DESCRIPTION","ロールアップステータスログ情報。"},
		{"WSScanLogTool_MenuName_NAME","ワークステーションスキャンログ..."}, {"WSScanLogTool_MenuName_DESCRIPTION","ワークステーションスキャンステータスログ情報。"},
		{"RollupStatusLog_Table508_Name","ロールアップステータステーブル"}, {"RollupStatusLog_Table508_Description","ロールアップステータスを表示します。"},
		{"WSScanStatusLog_Table508_Name","ワークステーションスキャンステータステーブル"}, {"WSScanStatusLog_Table508_Description","ワークステーションスキャンステータスを表示します。"},
		{"InformationChkBox508_Name","［情報の選択］オプション"},
		{"WarningChkBox508_Name","［警告の選択］オプション"},
		{"ErrorChkBox508_Name","［エラーの選択］オプション"},
		};
}
