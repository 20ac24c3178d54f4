/*
 * Supplies the zh_CN-locale display labels for package, policy, object-type and platform names as
 * a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its _zh_CN suffix
 * when the base name ZenResourceBundle is requested with that locale. It then calls getContents to
 * load the key/value table. A key missing here is looked up in the parent bundle, if one is
 * chained, and otherwise getObject throws MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Lists the same keys in the same order as the zh_TW bundle, so a key added to only one of them
 * resolves through the parent chain in the other locale.
 */
public class ZenResourceBundle_zh_CN extends ListResourceBundle{

	/**
	 * Returns the Key and value of the resource bundle
	 */
	public Object[][] getContents() {
		// ListResourceBundle calls this on first lookup and copies the rows into its own hash map,
		// so each row must be a non-null {String key, value} pair or loading throws
		// NullPointerException, and a repeated key keeps the later row. Lookup is exact and
		// case-sensitive, so "Policy Package" and "zenPolicyPackage" are separate entries even
		// though both give the same label.
		return contents;
	}

	/**
	 * The object that contains all the key and values for
	 * this resource bundle
	 */
	private static final Object[][] contents = {
			{"zenContainerPackage", "树枝包"},
			{"zenUserPackage", "用户包"},
			{"zenServerPackage", "服务器包"},
			{"zenWorkstationPackage", "工作站包"},
			{"zenServiceLocationPackage", "服务位置包"},
			{"zenDistributedServerPackage", "分布式服务器包"},
			{"zenHandheldPackage", "手持包"},
			{"zenHandheldServicePackage", "手持服务包"},
			{"zenHandheldUserPackage", "手持用户包"},

			{"zenpolContainerType", "树枝"},
			{"zenpolServerType", "服务器"},
			{"zenpolUserType", "用户"},
			{"zenpolWorkstationType", "工作站"},
			{"zenpolDistributedServerType", "分布式服务器"},
			{"zenpolHandheldType", "手持"},
			{"zenpolHandheldServiceType", "手持服务"},
			{"zenpolHandheldUserType", "手持用户"},

			{"Platform Independent", "与平台无关"},
			{"zenpolWinNTPlatform", "Windows NT"},
			{"zenpolWinNTZFD3Platform", "Windows NT-2000-XP"},

			{"zenpolWinNT2kXPPlatform", "Windows NT-2000-XP"},
			{"zenpolWinNT2kXPTSPlatform", "Windows 2000-2003 终端服务器"},
			{"zenpolWin2kPlatform", "Windows 2000"},
			{"zenpolWin2kTSPlatform", "Windows 2000 终端服务器"},
			{"zenpolWinXPPlatform", "Windows XP"},
			{"zenpolWinXPTSPlatform", "Windows XP 终端服务器"},
			{"zenpolWin2003TSPlatform", "Windows 2003 终端服务器"},
			{"zenpolWin9xPlatform", "Windows 9x"},
			{"zenpolWindowsServerPlatform", "Windows Server"},
			{"zenpolNetWarePlatform", "NetWare"},
			{"zenpolLinuxPlatform", "Linux"},
			{"zenpolSolarisPlatform", "Solaris"},
			{"zenpolPalmPlatform", "Palm"},
			{"zenpolWinCEPlatform", "WinCE"},
			{"zenpolBlackBerryPlatform", "BlackBerry"},
			
			{"zendmSearchPolicy", "搜索策略"},
			
			{"zenlocSNMPTrapTargetPolicy", "SNMP 陷阱目标"},
			{"zenlocSMTPHostPolicy", "SMTP 主机"},
			{"zenlocDatabaseLocationPolicy", "ZENworks 数据库"},
			{"zendbDatabase", "ZENworks 数据库"},
			
			{"zenPolicyPackage", "策略包"},
			{"zenServerGroup", "服务器组"},
			{"zenWorkstationGroup", "工作站组"},
			{"zfhHandheld", "手持"},
			{"zfhHandheldGroup", "手持组"},
			{"zfhHandheldService", "手持服务"},
			{"zenwmWorkstationImport", "工作站导入"},
			{"zenwmWorkstationRemoval", "工作站去除"},
			
			{"Policy Package", "策略包"},
			{"Container Package", "树枝包"},
			{"WIN31 User Package", "Win3x 用户程序包"},
			{"WIN95 User Package", "Win9x 用户程序包"},
			{"WINNT User Package", "WINNT 用户包"},
			{"WIN31 Workstation Package", "Win3x 工作站程序包"},
			{"WIN95 Workstation Package", "Win9x 工作站程序包"},
			{"WINNT Workstation Package", "WINNT 工作站包"},
			
			{"Workstation Creation Policy", "工作站导入策略"},
			{"Scheduled Action Policy", "安排好的操作策略"}
	};
}
