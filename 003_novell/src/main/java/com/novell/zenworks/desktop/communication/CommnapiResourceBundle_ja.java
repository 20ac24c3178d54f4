/*
 * Supplies Japanese text for the communication package's status and error messages, as a
 * ListResourceBundle that java.util.ResourceBundle selects for a Japanese locale. The static
 * key/value table holds every message, and getContents hands that table to the ListResourceBundle
 * machinery, which turns it into its own lookup map the first time a key is requested. Callers
 * then fetch text with getString and a key. Several values begin or end with a space, colon or
 * dots so they read correctly when a runtime value such as a port, length, tick count or station
 * name is appended.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
	 * Contains the Japanese translations for the internal messages
	 * for the Remote Management Communication package. 
	 */
public class CommnapiResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Each row must be exactly a pair of a String key and its value, because ListResourceBundle
	 * reads element 0 as the key and element 1 as the value. A null key or value makes the lookup
	 * map fail to build with a NullPointerException. If a key appears twice, the later row
	 * overwrites the earlier one. A key absent here is looked up in the parent bundle of the same
	 * family, if one is loaded. When message fragments are joined, the spacing matters:
	 * ActiveSessionSince, then 42, then Ticks yields "…チック数: 42 チック". That works because Ticks
	 * starts with a space.
	 */
	static final Object[][] contents = 
	{
		{"Key_String_FailedCreateCommObj", "通信オブジェクトの作成に失敗しました"}, 
		{"Key_String_CommAlreadyInitialized", "通信はすでに初期化されています"},
		{"Key_String_FailedIntializeComm", "通信の初期化に失敗しました"}, 
		{"Key_String_CommNotInitialized", "通信はまだ初期化されていません"}, 
		{"Key_String_FailedToStopComm", "通信の中止に失敗しました"}, 
		{"Key_String_FaliedToRequestAgent", "リモート管理エージェントへの要求に失敗しました" }, 
		{"Key_String_FaliureinReceivingReply", "リモート管理エージェントからの返信の受け取りに失敗しました"}, 
		{"Key_String_ActiveSessionWith", "リモート管理エージェントがアクティブなセッションを実行している対象: "}, 
		{"Key_String_FailedToVerifyExist", "リモート管理エージェントの有無の確認に失敗しました - "}, 
		{"Key_String_WaitInGetRemExecStatusInterrupted", "割り込みのあったgetRemoteExecStatusで待機しています"}, 
		{"Key_String_NoSession", "セッションは確立していません"}, 
		{"Key_String_UserDenied", "要求した操作はユーザによって拒否されました"},
		{"Key_String_UnknownErrorinGetStatus", "ステータスの取得中に不明なエラーが発生しました "},
		{"Key_String_PermissionTimeout", "タイムアウト期間中にユーザから許可を得られませんでした"},
		{"Key_String_CommunicationStopped", "管理対象ステーションとの通信は中止されました"},
		{"Key_String_TargetViewedAt", "ターゲットステーションは次の場所ですでに表示中です.."},
		{"Key_String_AgentNotVerifiedToBeRunning", "管理対象ステーション上のリモート管理エージェントは実行中かどうかを確認できません"},
		{"Key_String_ActiveSessionSince", "管理対象ステーションはアクティブなセッションを実行中です。チック数: "},
		{"Key_String_Ticks", " チック"},
		{"Key_String_TimeToDieSet", "設定された中止時刻"},
		{"Key_String_FailedES", "リモート管理エージェントとのセッションの確立に失敗しました"},
		{"Key_String_UnableToLocateNDSObject", "リモート管理エージェントは、NDS内のワークステーションの検索に失敗しました"},
		{"Key_String_TargetUserNotAllowedToReadWS", "ターゲットワークステーションにログインしているユーザは、ワークステーションオブジェクトの読み込み権を持っていません"},
		{"Key_String_ConsoleUserNotAllowedToAccessTarget", "コンソールユーザは、目的のマシンに対するアクセス権がないため要求された操作を実行できません"},
		{"Key_String_FailedToAuthenticate", "リモート管理エージェントは、コンソールユーザの認証に失敗しました"},
		{"Key_String_FailedtoEstablishSecContext", "リモート管理エージェントによるセキュリティコンテキストの確立に失敗しました"},
		{"Key_String_OperationDisabled", "操作は無効にされているか、またはユーザ/ワークステーションのリモート操作ポリシーが存在しません "},
		{"Key_String_FailureRemExec", "プログラムのリモート実行に失敗しました"},
		{"Key_String_CommandInvalid", "コマンドが無効であるか、または指定されたPATHにありません"},
		{"Key_String_CannotSetNameOfTarget", "管理対象ステーションの名前を設定できません"},
		{"Key_String_InvalidPort","リモート管理エージェントのポート番号が無効です"}, 
		{"Key_String_CommStateNotInitialized", "通信状態は初期化されていません"},
		{"Key_String_VENotYetReplied", "リモート管理エージェントからVERIFY_EXISTANCEに対する正しい応答がきていません"}, 
		{"Key_String_CantExtractAttributes", "属性の抽出に失敗しました"},
		{"Key_String_FailedToExtractAttrFromreplyBuf", "返信バッファからの属性の抽出に失敗しました"},
		{"Key_String_CannotGetCommand", "コマンドを取得できません"},
		{"Key_String_CannotGetOpCode", "opCodeを取得できません"},
		{"Key_String_CannotGetStatus", "ステータスを取得できません"},
		{"Key_String_FailedToFillReqBuf", "要求バッファを満たすことに失敗しました"},
		{"Key_String_IllegalLength","長さが不正です"},
		{"Key_String_PortOutOfRange", "ポートが範囲外:"},
		{"Key_String_Length", "長さ: "},
		{"Key_String_Port", " ポート: "},
		{"Key_String_FirstByte", " FirstByte : "},
		{"Key_String_CannotgetConsoleRight", "コンソール権を取得できません"},
		{"Key_String_CannotGetUserSec", "ユーザセキュリティを取得できません"},
		{"Key_String_CannotGetSecurityType", "セキュリティタイプを取得できません"},
        {"Key_String_FailToFillAttrIntoBuf","属性の要求バッファへの埋め込みに失敗しました"},
        {"Key_String_CannotGetVersionInfoLevl","versionInfomationLevelを取得できません"},

        {"Key_String_CannotGetSignature", "署名を取得できません"},
        {"Key_String_CannotGetBuildVer", "ビルドのバージョンを取得できません"},
        {"Key_String_CannotGetOSType", "OAタイプを取得できません"},
        {"Key_String_CannotGetOSVersion", "OSバージョンを取得できません"},
        {"Key_String_CannotGetGUIType", "GUIタイプを取得できません"},
        {"Key_String_CannotGetGUIVersion", "GUIバージョンを取得できません"},
        {"Key_String_CannotGetMarketingVersion", "マーケティングバージョンを取得できません"},
        {"Key_String_NoMarketingVerOffset", "マーケティングバージョンのオフセットを取得できません"},
        {"Key_String_NoModelVerOffset", "モジュールバージョンのオフセットを取得できません"},
        {"Key_String_NoNOSType", "NOSタイプを取得できません"},
        {"Key_String_NoNOSDataOffset", "NOSデータのオフセットを取得できません"},
        {"Key_String_CannotGetDeltaTick", "デルタチックを取得できません"},
        {"Key_String_CannotGetBitMap", "ビットマップを取得できません"},
        {"Key_String_CantGetUserKBFlag", "ユーザのキーボードフラグを取得できません"},
        {"Key_String_CantGetLoadedCodeType", "ロードされているコードタイプを取得できません"},
        {"Key_String_CantGetCodePage", "コードページを取得できません"},
        {"Key_String_CantGetLangID", "言語IDを取得できません"},
        {"Key_String_CantGetLangMode", "言語モードを取得できません"},
        {"Key_String_CantGetKBSubType", "キーボードサブタイプを取得できません"},
        {"Key_String_CantGetKBType", "キーボードタイプを取得できません"},
        {"Key_String_CantGetArchType", "アーキテクチャタイプを取得できません"},
        {"Key_String_CannotGetCurrPalletteReg", "現在のパレットレジスタを取得できません"},
        {"Key_String_CannotGetCurrModeReg", "現在のモードレジスタを取得できません"},
        {"Key_String_CantGetCurrVideoMode", "現在のビデオモードを取得できません"},
        {"Key_String_CantGetInWin30", "InWin30を取得できません"},
        {"Key_String_CantGetCodeSpace", "コードスペースを取得できません"},
        {"Key_String_CantGetTSRSeg", "TSRセグメントを取得できません"},
        {"Key_String_CantGetLoadedCodeVer", "ロードされているコードバージョンを取得できません"}
		        
	};

	/**
	 * ListResourceBundle calls this lazily, on the first lookup for a bundle instance, and builds
	 * its key map from the returned rows. Lookups made before that point do not touch the array.
	 */
	public Object[][] getContents()
	{
		// The shared static array itself is returned, so every instance of this bundle reads the
		// same rows. Once a bundle instance has built its map, that map is reused, so rows changed
		// afterwards do not show up in that instance.
		return contents;
	}

}
