/*
 * Supplies the Japanese text for the inventory summary screens as a ListResourceBundle, keyed by
 * the same Key_String_ names that other locale bundles of this base name use.
 * ResourceBundle.getBundle picks the class by its _ja suffix when the Japanese locale is
 * requested. It then calls getContents once to build its lookup table. Any key not found here is
 * searched for in the parent bundle chain, and MissingResourceException is thrown only if no
 * bundle has it. Most values are plain strings, but one entry holds a String array, so callers
 * must read each key with the matching getter.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

/**
 * Nothing else needs setting up: the no-argument constructor inherited from ListResourceBundle is
 * all that getBundle uses to create the instance. Key lookups are exact and case-sensitive, so
 * Key_String_PRINTMENU and Key_String_TITLE must be requested in upper case exactly as written
 * below. A key spelled differently by a caller will fall through to the parent bundle rather than
 * match here.
 */
public class InventoryInfoBundle_ja extends ListResourceBundle {
   /**
    * Called by the ListResourceBundle machinery, not normally by application code, when the bundle
    * first needs to resolve a key. The result must be an array of two-element rows, each a String
    * key followed by its value. A null key or value makes that loading step throw
    * NullPointerException.
    */
   @Override
	public Object[][] getContents() {
      // Hands back the shared static array itself rather than a fresh copy, so every call returns
      // the same instance. Any code that writes into the returned rows is therefore writing into
      // the table that this class holds.
      return contents;
   }

   /**
    * Package-private and static, so one table serves every instance and can be read directly by
    * classes in the same package. Most rows map to a String, fetched with getString. The
    * Key_String_POINTINGTYPE row instead maps to a ten-element String array, so it must be read
    * with getStringArray or getObject; getString on it throws ClassCastException. Callers indexing
    * that array must stay within 0 to 9. Key_Applictions_Found carries a {0} placeholder in
    * MessageFormat syntax to receive a count. Key_String_DATABASE_PREVIOUS_VERSION embeds newline
    * characters, so its message spans three lines wherever it is shown.
    */
   static final Object[][] contents = {
	{"Key_String_Inventory", "インベントリ情報"},
	{"Key_String_ScannedInventory", "ハードウェア/ソフトウェアインベントリ"},
	{"Key_String_Workstation", "ワークステーション"},
	{"Key_String_Software", "ソフトウェア"},
	{"Key_String_Hardware", "ハードウェア"},

	/* General */
	{"Key_String_General", "一般"},
	{"Key_String_eDirectoryLogin", "eDirectoryログインの詳細"},
	{"Key_String_WindowsLogin", "Windowsドメイン"},
	{"Key_String_Cfgfile", "環境設定ファイル"},

	{"Key_String_IRQ", "システムIRQ"},
	{"Key_String_DMA", "システムDMA"},
	{"Key_String_Slot", "システムスロット"},
	{"Key_String_MotherBoard", "マザーボード"},
	{"Key_String_Battery", "バッテリ"},
	{"Key_String_PowerSupply", "電源"},
	{"Key_String_User", "ユーザ情報"},
	{"Key_String_Driver", "95/98 ドライバ"},
	{"Key_String_Package", "アプリケーションベンダ"},
	{"Key_String_OS", "オペレーティングシステム"},
	{"Key_String_Scanner", "インベントリスキャナ情報"},
	{"Key_String_ShellDriver", "95/98シェルドライバ"},
	{"Key_String_ServerConnection", "サーバ接続"},
	{"Key_String_ServerName", "サーバ名"},
	{"Key_String_CardName", "カード名"},
	{"Key_String_Keyboard", "キーボード"},
	{"Key_String_Mouse", "マウス"},
	{"Key_String_MouseDriver", "マウスドライバ"},
	{"Key_String_Memory", "メモリ"},
	{"Key_String_Environment", "使用環境"},
	{"Key_String_MIFfile", "MIFファイル情報"},

	/* Miscellaneous section */
	{"Key_String_Miscellaneous", "Miscellaneous"},

	{"Key_String_Processor","プロセッサ番号"},
	{"Key_String_BIOS","BIOS"},
	{"Key_String_Port","ポート"},
	{"Key_String_Card","アダプタカード"},
    {"Key_String_Network", "ネットワーク"},
    {"Key_String_Adapter","ネットワークアダプタ"},
	{"Key_String_NetworkAdapterDriver","ネットワークアダプタドライバ"},
	{"Key_String_Bus","バス"},
	{"Key_String_DisplayDriver","ビデオドライバ"},
    {"Key_String_VideoController","ビデオコントローラ"},
	{"Key_String_DisplayAdapter","ディスプレイアダプタ"},
	{"Key_String_NetworkAdapter","ネットワークアダプタ"},
	{"Key_String_Media","メディア"},
	{"Key_String_Modem","モデム"},
	{"Key_String_System", "システム"},
	{"Key_String_SoundCard","マルチメディアカード"},

	/* memory */
	{"Key_String_CacheMemory","システムキャッシュ"},
	{"Key_String_ExpMemory","EMSメモリ"},
	{"Key_String_ConventionalMemory","コンベンショナルメモリ"},
	{"Key_String_HMAMemory","HMAメモリ"},
	{"Key_String_VirtualMemory","仮想メモリ"},
	{"Key_String_CoProcessor","コプロセッサ"},

	{"Key_String_SerialPort","シリアルポート"},
	{"Key_String_ParallelPort","パラレルポート"},
	{"Key_String_IPInfo","IP情報"},
	{"Key_String_IPXInfo","IPX情報"},

	/* File system */
	{"Key_String_FileSystem", "ファイルシステム"},
	{"Key_String_PhysicalDrive", "物理ドライブ"},
	{"Key_String_LogicalDrive", "論理ドライブ"},
	{"Key_String_HardDisk", "ハードディスク"},
	{"Key_String_HardDiskDrive", "ハードディスク論理ドライブ"},
	{"Key_String_LocalFileSystem", "ローカルファイルシステム"},
	{"Key_String_BackUpDisk",
        "バックアップディスク"},
	{"Key_String_BackUpDiskDrive",
        "バックアップディスクの論理ドライブ"},
	{"Key_String_MappedDrive","マップされたドライブ"},
	{"Key_String_CDROM","CDROM"},
	{"Key_String_CDROMDRIVE", "CDROMの論理ドライブ"},
	{"Key_String_Floppy", "<フロッピーディスク>"},
	{"Key_String_FloppyDisk", "フロッピーディスク"},
	{"Key_String_FloppyDrive","フロッピードライブ"},
	/* Registry keys */
	{"Key_String_NTServices","Windows NT Services" },
	{"Key_String_Registry","レジストリ情報" },
	{"Key_String_RegMedia", "メディア情報"},
	{"Key_String_RegMonitor", "モニタ情報"},
	{"Key_String_RegNetwork", "ネットワーク情報"},
	{"Key_String_NTService", "NT Service"},
	{"Key_String_RegAnyDevice", "その他のデバイス"},

	{"Key_String_ComponentID", "DMIインベントリ"},
	{"Key_String_OtherComponentID", "他のDMIコンポーネント"},
	{"Key_String_Component", "コンポーネント"},
	{"Key_String_Value", "値"},
	{"Key_String_ConfFileName", "名前"},
	{"Key_String_ConfFileSize", "サイズ"},
	{"Key_String_ConfFileDate", "日付"},
	{"Key_String_Vendor", "ベンダ名"},
	{"Key_String_Version", "バージョン"},

	{"Key_String_NotAvailable", "使用できません"},
	{"Key_String_NoObjectFound", "情報が見つかりませんでした"},
	{"Key_String_FileVersion", "ファイルバージョン"},
	{"Key_String_FileDescription", "説明"},
	{"Key_String_FileCopyRight", "Copyright"},
	{"Key_String_FileLanguage", "使用言語"},
	{"Key_String_AdapterAddress","アダプタアドレス"},
    {"Key_String_IPAddress", "IPアドレス"},
    {"Key_String_IPXAddress","IPXアドレス"},
    {"Key_String_DNSName", "DNS"},
	{"Key_String_Variable", "変数"},
	{"Key_String_Address", "アドレス"},
	{"Key_String_Name", "名前"},
	{"Key_String_Status", "ステータス"},
	{"Key_String_Path", "\u7e5d\u4ee3\u305b"},

	{"Key_String_OKButton", "OK"},
	{"Key_String_CancelButton", "キャンセル"},
	{"Key_String_User", "ユーザ"},
	{"Key_String_Password", "パスワード"},
	{"Key_String_HelpKey", "ヘルプを参照するには<F1>を押してください。"},
	{"Key_String_ScanTime", "スキャン時刻:"},

/*Keys for File Menu*/
	{"Key_String_FileMenu", "ファイル(&F)"},
	{"Key_String_PRINTMENU", "印刷(&P)"},
	{"Key_String_ExitMenu", "終了(&X)"},
/*Keys for Edit Menu*/
	{"Key_String_EditMenu", "編集(&E)"},
	{"Key_String_CopyMenu", "コピー(&C)"},
	{"Key_String_SelectAllMenu", "すべて選択(&A)"},
	{"Key_String_DeselectAllMenu", "すべてクリア(&L)"},
/*Keys for View Menu*/
	{"Key_String_ViewMenu", "表示(&V)"},
	{"Key_String_ConnectMenu", "インベントリデータベースに接続(&C)"},
	{"Key_String_RefreshMenu", "リフレッシュ(&R)"},
/*Keys for Help Menu*/
	{"Key_String_HelpMenu", "ヘルプ(&H)"},
	{"Key_String_InvHelpMenu", "インベントリヘルプ(&I)"},
	{"Key_String_AboutInvHelpMenu", "インベントリについて(&A)..."},

	{"Key_String_Details", "詳細"},
	{"Key_String_Tree", "ツリー"},
	{"Key_String_TITLE", "インベントリサマリ"},
	{"Key_Applictions_Found", "{0} アプリケーションが見つかりました"},

	{"Key_String_Volumes", "NetWareボリュ-ム"},
	/* Network card*/
	{"Key_String_Ethernet", "Ethernet"},
	{"Key_String_EthernetDriver", "Ethernetドライバ"},
	{"Key_String_FDDI", "FDDI"},
	{"Key_String_FDDIDriver", "FDDIドライバ"},
	{"Key_String_DisplayDriver", "ディスプレイドライバ"},
	{"Key_String_PointingDevice", "ポインティングデバイス"},

	{"Key_String_File", "ファイルの詳細"},
	{"Key_String_MultimediaAdapter", "サウンドアダプタ"},
	{"Key_String_DriverString", "ドライバ"},
	{"Key_String_DeviceDrivers", "デバイスドライバ"},
	{"Key_String_PointingDrivers", "ポインティングデバイスドライバ"},
	{"Key_String_DisplayDrivers", "ディスプレイドライバ"},
	{"Key_String_NetworkDrivers", "ネットワークドライバ"},

	/* Disk usage */
	{"Key_String_Disk", "ディスクドライブ"},
	{"Key_String_Drives", "論理ディスク"},
	{"Key_String_Removable", "リムーバブルディスク"},
	{"Key_String_DiskUsage", "ディスク使用状況"},
	{"Key_String_FileExtensions", "ファイル拡張子名"},
	{"Key_String_TotalDiskUsage", "ディスクの合計使用量"},
	{"Key_String_Size", "サイズ"},
	/* Patch info */
	{"Key_String_PatchName", "名前"},
	{"Key_String_PatchInformation", "パッチ"},
	{"Key_String_RepresentativeFileInformation","代表的なファイルの情報"},
	{"Key_String_Workstation", "ワークステーションインベントリ"},
	{"Key_String_Server", "サーバインベントリ"},

	{"Key_String_IdentificationNumber", "識別番号"},
	{"Key_String_Location", "パス"},

	{"Key_String_FILESIZE", "ファイルサイズ"},
	{"Key_String_LASTMODIFIEDTIME", "最終修正時刻"},
	{"Key_String_POINTINGTYPE", new String[]{"", "その他", "不明", "マウス", "トラックボール", "トラックポイント", "グライドポイント", "タッチパッド", "タッチスクリーン", "マウス-光センサ"}},

	// Summary
	{"SUMMARY_CUSTOM", " * ユーザ定義"},

	{"Key_String_NetwareClient", "Netware Client"},

	/* Keys for text strings to be filled into the table header columns */
	{"Key_String_IP", "IP"},
	{"Key_String_IPX", "IPX"},
	{"Key_String_MAC", "MAC"},
	{"Key_String_DNS", "DNS"},

	/*Keys for InventoryLogin begins */
	{"Key_String_WS_NOT_STORED", "設定されたインベントリデータベースにインベントリは存在しません。"},
	{"Key_String_INCORRECT_OSTYPE", "オペレーティングシステムのタイプが正しくありません。インベントリ情報の取得中に問題が発生しました。"},
	{"Key_String_DatabaseProblem", "設定されたインベントリデータベースに接続できません。"},
	{"Key_String_DATABASE_NOTREADY", "データベースをアップグレードしています。しばらくしてからやり直してください。"},
	{"Key_String_DATABASE_EMPTY", "設定されたインベントリデータベースは空です。"},
	{"Key_String_DATABASE_PREVIOUS_VERSION", "インベントリデータベースがZENworks for Desktops 4.0にアップグレードされていません。\n既存のインベントリ情報を\nZENworks for Desktops 3.xデータベースからZENworks for Desktops 4.0データベースに移行してください。"},
	{"Key_String_InvalidUser", "データベースのユーザ名またはパスワードが無効です。"},
	{"Key_String_TooManyConnections", "設定されたインベントリデータベースへの接続が多すぎます。"},
	{"Key_String_ConnectionTerminated", "接続が終了しました。［ファイル］/［接続］メニューを使用してインベントリデータベースに再接続してください"},


	/*  Keys for Export to HTML */
	{"Key_String_RECENTINFORMATION", "最新情報"},

	{"Key_String_YES", "はい"},
	{"Key_String_NO", "いいえ"},

	{"Key_String_OLD_DB", "設定されたデータベースは互換性のあるデータベースではありません。以前のバージョンのZENworksデータベースにアクセスしようとしています。"},
	{"Key_String_NEW_DB","設定されたデータベースは互換性のあるデータベースではありません。新しいバージョンのZENworksデータベースにアクセスしようとしています。"},
	{"Key_String_PhysicalDisk","物理ディスク"},
	{"Key_String_FixedDisk","固定ディスク"},

		/*DMI Key String*/
	{"Key_String_SystemInformation","システム情報"},
	{"Key_String_SystemIdentification","システム識別情報"},
	{"Key_String_loginDetails","ログインの詳細"},
	{"Key_String_Memory","メモリ"},
	{"Key_String_Monitor","モニタ"},
	{"Key_String_Chassis","シャシー"},
	{"Key_String_InstallSource","スキャン対象"},
	/* Linux: Additional Keys */
	{"Key_String_LinuxMountPoint","Linuxマウントポイント"},

	/* Errors */
	{"Key_String_INCORRECT_DBVERSON", "データベースのバージョンが正しくありません。インベントリ情報の取得中に問題が発生しました。"},

};
}
