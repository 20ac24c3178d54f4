/*
 * Supplies the zh_TW-locale display labels for the same package, policy, object-type and platform
 * keys as the zh_CN bundle, again as a java.util.ListResourceBundle. ResourceBundle.getBundle
 * chooses it from the _zh_TW suffix for that locale and builds its lookup map from getContents.
 * Any key absent here falls back to the parent bundle, if one exists, before getObject throws
 * MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * A request for plain zh, or for a zh locale other than zh_CN and zh_TW, does not select this
 * class, because the suffix must match the full locale name.
 */
public class ZenResourceBundle_zh_TW extends ListResourceBundle{

	/**
	 * Returns the Key and value of the resource bundle
	 */
	public Object[][] getContents() {
		// The rows are read once, on the first lookup, into the bundle's map. Several keys yield
		// one shared label: zenpolWinNTZFD3Platform and zenpolWinNT2kXPPlatform both give Windows
		// NT-2000-XP, and zenlocDatabaseLocationPolicy and zendbDatabase share one database label.
		// Changing one of these values leaves its partner unchanged.
		return contents;
	}

	/**
	 * The object that contains all the key and values for
	 * this resource bundle
	 */
	private static final Object[][] contents = {
			{"zenContainerPackage", "容器套件"},
			{"zenUserPackage", "使用者套件"},
			{"zenServerPackage", "伺服器套件"},
			{"zenWorkstationPackage", "工作站套件"},
			{"zenServiceLocationPackage", "服務位置套件"},
			{"zenDistributedServerPackage", "分散式伺服器套件"},
			{"zenHandheldPackage", "手提式裝置套件"},
			{"zenHandheldServicePackage", "手提式裝置服務套件"},
			{"zenHandheldUserPackage", "手提式裝置使用者套件"},

			{"zenpolContainerType", "容器"},
			{"zenpolServerType", "伺服器"},
			{"zenpolUserType", "使用者"},
			{"zenpolWorkstationType", "工作站"},
			{"zenpolDistributedServerType", "分散式伺服器"},
			{"zenpolHandheldType", "手提式裝置"},
			{"zenpolHandheldServiceType", "手提式裝置服務"},
			{"zenpolHandheldUserType", "手提式裝置使用者"},

			{"Platform Independent", "與平台無關"},
			{"zenpolWinNTPlatform", "Windows NT"},
			{"zenpolWinNTZFD3Platform", "Windows NT-2000-XP"},

			{"zenpolWinNT2kXPPlatform", "Windows NT-2000-XP"},
			{"zenpolWinNT2kXPTSPlatform", "Windows 2000-2003 Terminal Server"},
			{"zenpolWin2kPlatform", "Windows 2000"},
			{"zenpolWin2kTSPlatform", "Windows 2000 Terminal Server"},
			{"zenpolWinXPPlatform", "Windows XP"},
			{"zenpolWinXPTSPlatform", "Windows XP Terminal Server"},
			{"zenpolWin2003TSPlatform", "Windows 2003 Terminal Server"},
			{"zenpolWin9xPlatform", "Windows 9x"},
			{"zenpolWindowsServerPlatform", "Windows Server"},
			{"zenpolNetWarePlatform", "NetWare"},
			{"zenpolLinuxPlatform", "Linux"},
			{"zenpolSolarisPlatform", "Solaris"},
			{"zenpolPalmPlatform", "Palm"},
			{"zenpolWinCEPlatform", "WinCE"},
			{"zenpolBlackBerryPlatform", "BlackBerry"},
			
			{"zendmSearchPolicy", "搜尋規則"},
			
			{"zenlocSNMPTrapTargetPolicy", "SNMP 陷阱目標"},
			{"zenlocSMTPHostPolicy", "SMTP 主機"},
			{"zenlocDatabaseLocationPolicy", "ZENworks 資料庫"},
			{"zendbDatabase", "ZENworks 資料庫"},
			
			{"zenPolicyPackage", "規則套件"},
			{"zenServerGroup", "伺服器群組"},
			{"zenWorkstationGroup", "工作站群組"},
			{"zfhHandheld", "手提式裝置"},
			{"zfhHandheldGroup", "手提式裝置群組"},
			{"zfhHandheldService", "手提式裝置服務"},
			{"zenwmWorkstationImport", "工作站輸入"},
			{"zenwmWorkstationRemoval", "工作站移除"},
			
			{"Policy Package", "規則套件"},
			{"Container Package", "容器套件"},
			{"WIN31 User Package", "Win3x 使用者套件"},
			{"WIN95 User Package", "Win9x 使用者套件"},
			{"WINNT User Package", "WINNT 使用者套件"},
			{"WIN31 Workstation Package", "Win3x 工作站套件"},
			{"WIN95 Workstation Package", "Win9x 工作站套件"},
			{"WINNT Workstation Package", "WINNT 工作站套件"},
			
			{"Workstation Creation Policy", "工作站輸入規則"},
			{"Scheduled Action Policy", "排程的動作規則"}
	};
}
