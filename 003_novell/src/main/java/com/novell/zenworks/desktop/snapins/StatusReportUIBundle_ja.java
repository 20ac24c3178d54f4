/*
 * Supplies the Japanese text for the status report, roll-up, server status and workstation scan
 * screens as a ListResourceBundle, where each entry pairs a lookup key with the string shown to
 * the user. ResourceBundle.getBundle picks this class for a Japanese locale because of its _ja
 * suffix. It then calls getContents and indexes the pairs by key. Every lookup reads the same
 * static table, and the class keeps no other state.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The class declares no constructor, so Java gives it the public no-argument constructor that
 * ResourceBundle.getBundle needs to create it. Adding a constructor that takes parameters would
 * stop the bundle from loading.
 */
public class StatusReportUIBundle_ja extends ListResourceBundle {
	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle reads it lazily on
	 * the first lookup and builds its own key map from it, so later edits to the array are not
	 * seen by a bundle that is already loaded. A key missing here falls through to the parent
	 * bundle chain. getString throws MissingResourceException when no bundle in that chain has the
	 * key.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a two-element {key, value} pair, and keys are matched exactly and
	 * case-sensitively, so callers must use keys such as "152" or "Key_string_Strorer" as they
	 * stand. Values come back verbatim: the ampersand before a letter and the {0} and {1}
	 * placeholders in DisplayedMessages and EXPORT_SUCCESS reach the caller unchanged. For
	 * example, MessageFormat with 1 and 50 turns "{0} から {1} に…" into "1 から 50 に…". A null key or
	 * value makes the first lookup throw, and a repeated key keeps only one value.
	 */
	static final Object[][] contents = {
			{
					"Key_string_Information",
					"情報"
			},

			{
					"Key_string_Warning",
					"警告"
			},

			{
					"Key_string_Error",
					"エラー"
			},

			{
					"Key_string_Scanner",
					"スキャナ"
			},

			{
					"Key_string_Strorer",
					"Storer"
			},

			{
					"Key_string_Publisher",
					"送信者"
			},

			{
					"Key_string_Subscriber",
					"受信者"
			},

			{
					"Key_string_Selector",
					"セレクタ"
			},

			{
					"Key_string_NDS_Accessor",
					"ロールアップスケジューラ"
			},

			{
					"Key_string_ServiceLoader",
					"サービスマネージャ"
			},

			{
					"Key_string_ScanCollector",
					"スキャンコレクタ"
			},

			{
					"Key_string_InventorySyncScheduler",
					"インベントリ同期スケジューラ"
			},

			{
					"Key_string_TCPReceiver",
					"TCP Receiver"
			},

			{
					"Key_string_UpgradeService",
					"アップグレードサービス"
			},

			{
					"Key_string_InventorySyncService",
					"インベントリ同期サービス"
			},

			{
					"Key_string_InventoryRemovalService",
					"インベントリ削除サービス"
			},

			{
					"Key_string_DictionaryProvider",
					"ディクショナリプロバイダ"
			},

			{
					"Key_string_DictionaryConsumer",
					"ディクショナリコンシューマ"
			},

			{
					"Key_string_ChkBoxInformation",
					"情報(&I)"
			},

			{
					"Key_string_ChkBoxWarning",
					"警告(&W)"
			},

			{
					"Key_string_ChkBoxError",
					"エラー(&E)"
			},

			{
					"InfrChkToolTip",
					"参考メッセージ"
			},

			{
					"WarnChkToolTip",
					"警告メッセージ"
			},

			{
					"ErrorChkToolTip",
					"エラーメッセージ"
			},

			{
					"OK_Button",
					"&OK"
			},

			{
					"Cancel_Button",
					"キャンセル(&C)"
			},

			{
					"Export_Button",
					"エクスポート(&E)..."
			},

			{
					"Print_Button",
					"印刷(&P)"
			},

			{
					"Help_Button",
					"ヘルプ(&H)"
			},

			{
					"Next_Button",
					"次へ(&N)"
			},

			{
					"Previous_Button",
					"< 戻る(&R)"
			},

			{
					"OKButtonToolTip",
					"OK"
			},

			{
					"CancelButtonToolTip",
					"キャンセル"
			},

			{
					"ExportButtonToolTip",
					"テーブルの内容をファイルにエクスポートします"
			},

			{
					"PrintButtonToolTip",
					"テーブルの内容を印刷します"
			},

			{
					"HelpButtonToolTip",
					"ヘルプ"
			},

			{
					"NextButtonToolTip",
					"次の50のメッセージを表示します"
			},

			{
					"PreviousButtonToolTip",
					"前の50のメッセージを表示します"
			},

			{
					"Roll-Up-Start-Time",
					"ロールアップの開始時刻"
			},

			{
					"ModuleName",
					"ソース"
			},

			{
					"Message-Type",
					"メッセージタイプ"
			},

			{
					"Message",
					"メッセージ"
			},

			{
					"StatusReportTab",
					"ステータスレポート"
			},

			{
					"TimeOfLog",
					"ログの時刻"
			},

			{
					"TimeOfScan",
					"スキャンの時刻"
			},

			{
					"UnKnown",
					"不明"
			},

			{
					"RollUpStatusPage_MenuName",
					"ロールアップステータス"
			},

			{
					"RollUPStatusPageSnapinName",
					"ロールアップステータスページスナップイン"
			},

			{
					"RollUPStatusPageDescription",
					"このスナップインは、インベントリサービスオブジェクトのロールアップ履歴を表示します。"
			},

			{
					"RollUP_History",
					"ロールアップ履歴:"
			},

			{
					"Last-Succ-CascadeTime",
					"ルートサーバの最終保存時間"
			},

			{
					"ServerStatusPage_MenuName",
					"サーバステータス"
			},

			{
					"ServerStatusPageSnapinName",
					"サーバステータスページスナップイン"
			},

			{
					"ServerStatusPageDescription",
					"このスナップインは、インベントリサービスオブジェクトのサーバステータスを表示します。"
			},

			{
					"Server_Status",
					"サーバステータス"
			},

			{
					"ServerStaus_History",
					"サーバステータス履歴:"
			},

			{
					"WorkstationStatusPage_MenuName",
					"スキャンステータス"
			},

			{
					"WorkstationStatusPageSnapinName",
					"ワークステーションステータスページスナップイン"
			},

			{
					"WorkstationStatusPageDescription",
					"このスナップインは、ワークステーションスキャン履歴を表示します。"
			},

			{
					"WS_Scan_History",
					"ワークステーションスキャン履歴:"
			},

			{
					"RollUpLogTool_MenuName",
					"ロールアップログ(&U)..."
			},

			{
					"WSScanLogTool_MenuName",
					"ワークステーションスキャンログ(&L)..."
			},

			{
					"StatusLogToolSnapinName",
					"ステータスログツールスナップイン"
			},

			{
					"StatusLogToolSnapinDescription",
					"スナップインはコンテナのロールアップログおよびワークステーションスキャンログを表示します"
			},

			{
					"RoolUpLog_NotLaunched",
					"ロールアップログを起動できません"
			},

			{
					"WSScanLog_NotLaunched",
					"ワークステーションスキャンログを起動できません"
			},

			{
					"StatusLog_EvalLicense_Description",
					"評価期間のライセンスに問題があるため、関係のないステータス情報が表示されている可能性があります。"
			},

			{
					"StatusLogTableDescription",
					"このテーブルは、このコンテナにあるすべてのインベントリサービスオブジェクトからの最新ロールアップに関するメッセージを表示します"
			},

			{
					"WSScanLogTableDescription",
					"このテーブルは、このコンテナにあるワークステーションの最新スキャンに関するメッセージを表示します"
			},

			{
					"Unable_To_Read_Messages",
					"ステータスメッセージを読み込めません"
			},

			{
					"Schema_Not_Extended_forV3",
					"このツリーのスキーマは、ZENWorks for desktops 3.0以降のバージョン用に拡張されていません。"
			},

			{
					"DisplayedMessages",
					"{0} から {1} に表示されたメッセージ"
			},

			{
					"RetievingObjects",
					"NDSからオブジェクトを取得しています。お待ちください..."
			},

			{
					"ReadingStatusMessages",
					"NDSからステータスメッセージを読み取っています。お待ちください..."
			},

			{
					"Server_DN_Where_RollUpStarted",
					"ロールアップの開始元"
			},

			{
					"WS_DN_Where_Scan_Done",
					"スキャン済みのワークステーション"
			},

			{
					"NoInvServiceObjectsPresent",
					"選択したコンテナには、インベントリサービスオブジェクトが存在しません"
			},

			{
					"NoWSObjectsPresent",
					"選択したコンテナにはワークステーションオブジェクトが存在しません"
			},

			{
					"RollUpLogToolTitle",
					"ロールアップログ"
			},

			{
					"WSScanLogToolTitle",
					"ワークステーションスキャンログ"
			},

			{
					"PrintCancelled_OR_NoDefaultPrinter",
					"印刷がユーザによってキャンセルされたか、デフォルトのプリンタが見つかりません"
			},

			{
					"SelectMessagesText",
					"表示するメッセージの種類を選択してください"
			},

			{
					"NoMessagesPresent",
					"選択した種類のメッセージは存在しません"
			},

			{
					"NoRightsToViewLogs",
					"コンソールユーザにはメッセージを表示する権利がありません"
			},

			{
					"SelectMessageTypes",
					"ステータスレベル"
			},

			{
					"Title_Details",
					"詳細"
			},

			{
					"Close_Button",
					"閉じる(&C)"
			},

			{
					"CloseButtonToolTip",
					"閉じる"
			},

			{
					"RollUpFilterText",
					"は次の場所でロールアップされます:"
			},

			{
					"RollUpFaultyText",
					"ロールアップポリシーの修正が必要である可能性があります。ロールアップステータスは関連メッセージのみを表示します。"
			},

			{
					"152",
					"152: .STRファイルが壊れています。ワークステーションオブジェクトからフルスキャンをスケジュールしてださい。"
			},

			{
					"EXPORT_INPROGRESS",
					"エクスポートしています。お待ちください..."
			},

			{
					"EXPORT_SUCCESS",
					"{0} にエクスポートしました。"
			},

			{
					"EXPORT_FAILURE",
					"エクスポートできませんでした。マシンに十分なディスク容量があることを確認してください。"
			}
	};
}
