/*
 * Provides the Japanese strings for the snap-in's package, type, platform and policy labels as a
 * ListResourceBundle, chosen by getBundle for a locale whose language is ja. Its only logic is
 * handing the key/value table to the base class, which does all indexing and fallback to a parent
 * bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 *
 * Represents Resources for Novell ZENworks-NDS Snap-in.
 */
public class ZenResourceBundle_ja extends ListResourceBundle {

	/**
	 * Called once by ListResourceBundle when the first key is requested, and the rows become
	 * entries of a lookup map. The values are non-ASCII Japanese text held as Java String
	 * literals, so the source must be compiled with the encoding it was saved in or these labels
	 * come out garbled.
	 */
	public Object[][] getContents() {
		// Returns the static array shared by all instances of this bundle class. Platform rows
		// such as zenpolNetWarePlatform keep Latin text that matches the other locales' bundles.
		return contents;
	}

	//GENERAL
	private static final Object[][] contents = {
		{"zenContainerPackage" , "コンテナパッケージ"},
		{"zenUserPackage" , "ユーザパッケージ"},
		{"zenServerPackage" , "サーバパッケージ"},
		{"zenWorkstationPackage" , "ワークステーションパッケージ"},
		{"zenServiceLocationPackage" , "SLPのプロパティパッケージ"},
		{"zenDistributedServerPackage" , "配布されたサーバパッケージ"},
		{"zenHandheldPackage" , "ハンドヘルドパッケージ"},
		{"zenHandheldServicePackage" , "ハンドヘルドサービスパッケージ"},
		{"zenHandheldUserPackage" , "ハンドヘルドユーザパッケージ"},
         
		{"zenpolContainerType",    "コンテナ"},
		{"zenpolServerType",       "サーバ"},
		{"zenpolUserType",         "ユーザ"},
		{"zenpolWorkstationType",  "ワークステーション"},
		{"zenpolDistributedServerType", "配布されたサーバ"},
		{"zenpolHandheldType", "ハンドヘルド"},
		{"zenpolHandheldServiceType", "ハンドヘルドサービス"},
		{"zenpolHandheldUserType", "ハンドヘルドユーザ"},
	
		{"Platform Independent", "プラットフォームに依存しない"},
		{"zenpolWinNTPlatform", "Windows NT"},
		{"zenpolWinNTZFD3Platform", "Windows NT-2000-XP"},
		{"zenpolWinNT2kXPPlatform", "Windows NT-2000-XP"},
		{"zenpolWinNT2kXPTSPlatform", "Windows 2000/2003ターミナルサーバ"},
		{"zenpolWin2kPlatform", "Windows 2000"},
		{"zenpolWin2kTSPlatform", "Windows 2000ターミナルサーバ"},
		{"zenpolWinXPPlatform", "Windows XP"},
		{"zenpolWinXPTSPlatform", "Windows XPターミナルサーバ"},
		{"zenpolWin2003TSPlatform", "Windows 2003ターミナルサーバ"},
		{"zenpolWin9xPlatform", "Windows 9x"},
		{"zenpolWindowsServerPlatform", "Windowsサーバ"},
		{"zenpolNetWarePlatform", "NetWare"},
		{"zenpolLinuxPlatform", "Linux"},
		{"zenpolSolarisPlatform", "Solaris"},
		{"zenpolPalmPlatform", "Palm"},
		{"zenpolWinCEPlatform", "WinCE"},
		{"zenpolBlackBerryPlatform", "BlackBerry"},

		{"zendmSearchPolicy" , "ポリシーの検索"},
		{"zenlocSNMPTrapTargetPolicy" , "SNMPトラップターゲット"},
		{"zenlocSMTPHostPolicy" , "SMTPホスト"},
		{"zenlocDatabaseLocationPolicy" , "ZENworksデータベース"},
		{"zendbDatabase" , "ZENworksデータベース"},
		{"zenPolicyPackage" , "ポリシーパッケージ" },
		{"zenServerGroup" , "サーバグループ" },
		{"zenWorkstationGroup" , "ワークステーショングループ" },
		{"zfhHandheld" , "ハンドヘルド" },
		{"zfhHandheldGroup" , "ハンドヘルドグループ" },
		{"zfhHandheldService" , "ハンドヘルドサービス" },
		{"zenwmWorkstationImport", "ワークステーションインポート" },
		{"zenwmWorkstationRemoval", "ワークステーションの削除" },		
		
		{"Policy Package" , "ポリシーパッケージ" },

		{"Container Package" , "コンテナパッケージ"},
		
		{"WIN31 User Package" , "Win3xユーザパッケージ" },

		{"WIN95 User Package" , "Win9xユーザパッケージ" },

		{"WINNT User Package" , "WinNTユーザパッケージ" },

		{"WIN31 Workstation Package" , "Win3xワークステーションパッケージ" },

		{"WIN95 Workstation Package" , "Win9xワークステーションパッケージ" },

		{"WINNT Workstation Package" , "WinNTワークステーションパッケージ" },

		{"Workstation Creation Policy" , "ワークステーションインポートポリシー" },
		
		{"Scheduled Action Policy" , "スケジュールされたアクションのポリシー" },

	};

}
