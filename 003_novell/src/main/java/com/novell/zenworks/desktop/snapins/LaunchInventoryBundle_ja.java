/*
 * Holds the Japanese strings for the same inventory snap-in keys: menu entries, snap-in names and
 * descriptions, captions for the workstation information table and its fields, and error texts.
 * getBundle picks this class for a Japanese locale through the _ja suffix. ListResourceBundle then
 * serves lookups from the pairs that getContents returns.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Reflection instantiates this bundle, so it keeps its public class and implicit public
 * constructor.
 */
public class LaunchInventoryBundle_ja extends ListResourceBundle
{
	/**
	 * Hands back the static array itself rather than building a new one, so each call costs
	 * nothing. The base class calls it once and keeps its own map of the pairs.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Japanese labels append an ampersand and a Latin letter in parentheses after the text, such
	 * as (&I), instead of marking a letter inside the word. Values are plain Strings, and both
	 * halves of each pair must be non-null. Line breaks in the connection and rights messages come
	 * from the \n escape.
	 */
	static final Object[][] contents = { { "Key_String_MenuItem_Inventory", "インベントリ(&I)"},

										{ "Key_String_MenuItem_Query", "インベントリの照会(&Q)..."},

										{ "Key_String_MenuItem_SWLE", "ソフトウェアインベントリリストの編集(&E)..."},

										{ "Key_String_MoreWSInformation", "ワークステーション情報の詳細..."},

										{ "Key_String_LaunchQuery_SnapinName", "照会の起動スナップイン"},

										{ "Key_String_LaunchQuery_SnapinDescription", "このスナップインはインベントリの照会を起動します"},

										{ "Key_String_LaunchSWLE_SnapinName", "ソフトウェアリストエディタの起動スナップイン"},

										{ "Key_String_LaunchSWLE_SnapinDescription", "このスナップインは、ソフトウェアリストエディタを起動します。"},

										{ "Key_String_InventoryPageSnapinName", "インベントリページスナップイン"},

										{ "Key_String_InventoryPageSnapinDescription", "このスナップインは、ワークステーションの最少限の情報を表示します。"},

										{ "Key_String_InventoryPageTabName", "ZENWorksインベントリ"},

										{ "Key_String_InventoryPageMenuName", "最少限の情報"},

										{ "Key_String_LaunchINV_SnapinName", "インベントリの起動スナップイン"},

										{ "Key_String_LaunchINV_SnapinDescription", "このスナップインは、インベントリサマリを起動します"},

										{ "Key_String_MinTable_Column_Type", "インベントリ項目"},

										{ "Key_String_MinTable_Column_Value", "インベントリ情報"},

										{ "Key_String_AssetTag", "備品タグ"},

										{ "Key_String_CompManufacturer", "コンピュータの製造元"},

										{ "Key_String_CompModel", "コンピュータモデル"},

										{ "Key_String_ModelNumber", "モデル番号"},

										{ "Key_String_SerialNum", "シリアル番号"},

										{ "Key_String_NovellClient", "Novell Clientのバージョン"},

										{ "Key_String_Processor", "プロセッサファミリ"},

										{ "Key_String_OS", "OSタイプ"},

										{ "Key_String_OSVersion", "OSバージョン"},

										{ "Key_String_Disk", "ディスク情報"},

										{ "Key_String_Memory", "メモリサイズ"},

										{ "Key_String_Video", "ビデオタイプ"},

										{ "Key_String_IPAddress", "IPアドレス"},

										{ "Key_String_IPXAddress", "IPXアドレス"},

										{ "Key_String_MacAddress", "MACアドレス"},

										{ "Key_String_SubnetMask", "サブネットマスク"},

										{ "Key_String_NICType", "NICタイプ"},

										{ "Key_String_BIOS_Type", "BIOSタイプ"},

										{ "Key_String_LastScanStatus", "直前のスキャンステータス(&L):"},

										{ "Key_String_Mininfo", "ワークステーションの最少限の情報(&M):"},

										{ "Key_String_MoreWSInformation", "ワークステーション情報の詳細(&W)..."},

										{ "Key_String_NoPermissionToRead", "現在のユーザに対する読み取り権はありません"},

										{ "ERROR_IN_DB", "インベントリデータベースに接続できません。\nデータベースオブジェクトのプロパティが適切に設定されていることを確認してください。"},

										{ "ERROR_DB_NOTUP", "インベントリデータベースに接続できません。ネットワーク接続と、データベースが稼動していることを確認してください。"},

										{ "ERRTITLE", "エラー"},

										{ "Key_String_InventoryNotLaunched", "インベントリを起動できません"},

										{ "Key_String_QueryNotLaunched", "インベントリの照会を起動できません。\nこの操作に必要な権利があることを確認してください。"},

										{ "Key_String_OperationNotPerformed", "この操作を実行できません。\nこの操作に必要な権利があることを確認してください。"},

										{ "Key_String_SWLENotLaunched", "ソフトウェアリストエディタを起動できません"}};

}
