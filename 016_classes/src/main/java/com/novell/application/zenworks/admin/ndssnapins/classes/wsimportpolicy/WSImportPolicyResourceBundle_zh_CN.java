/*
 * Supplies the Simplified Chinese (zh_CN) text for the workstation import policy pages, dialogs,
 * snap-in menu items and error messages, using the standard ListResourceBundle lookup.
 * ResourceBundle.getBundle picks this class by its _zh_CN suffix when asked for the base name in a
 * Chinese locale. On the first lookup the superclass calls getContents and copies the key/value
 * pairs into its own map, and later lookups read that map. Most values are Strings, but one value
 * is an AWT Font, so a caller reading that key must use getObject and cast. Several labels keep an
 * ampersand-letter marker inside parentheses, such as "(&D)", exactly as written in the string.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no instance state; every instance shares the single static table below. A key that is not
 * in the table is looked up in the parent bundle chain, and if no bundle has it, getString or
 * getObject throws MissingResourceException. For example, getString("OK") returns "确定" from this
 * class. A key present only in a less specific bundle of the same base name is still found through
 * the parent link.
 */
public class WSImportPolicyResourceBundle_zh_CN extends ListResourceBundle
{

	/**
	 * Called by ListResourceBundle when it builds its lookup map, not by the page code directly.
	 * Each row must have exactly two elements: a String key first and a non-null value second.
	 * While loading, the superclass throws NullPointerException on a null key or value, and a key
	 * repeated in the table keeps only the later value. The method returns the same static array
	 * on every call.
	 */
	public java.lang.Object[][] getContents()
	{
		// The field is returned as is, so every caller and the superclass read one shared array
		// object.
		return contents;
	}

	/**
	 * Static and final, so the table, including the Font object in it, is built once when the
	 * class is initialized and never reassigned. The key strings are what the calling code passes
	 * to getString, so renaming a key here without changing the caller makes that lookup fall back
	 * to the parent bundle or fail. Values may contain "\n", which callers receive as a real line
	 * break: ADD_FAILED, for example, yields two lines of message text. The DIALOG_FONT entry
	 * builds a bold 12-point Font whose family name is written in Chinese; AWT uses a default
	 * family when it does not recognize the given name, so a reader of this key gets a Font object
	 * rather than text. The fields that describe a relative path, a name order, a limit or a day
	 * count are only prompt text, and the values the user enters are checked elsewhere. The
	 * trailing commas after some value strings and after the last row are legal in Java array
	 * initializers and add no empty elements, so those rows still have length two.
	 */
	private static final Object[][] contents =
	{
		{"ADD",								"添加(&D)..."},
		{"DELETE",							"删除"},
		{"ERROR",							"错误"},
		{"WARNING",							"警告"},
		{"INFORMATION",						"信息"},
		{"REMOVE",							"去除(&R)"},
		{"REMOVEALL",						"全部去除(&M)..."},
		{"CANCEL",							"取消"},
		{"CLOSE",							"关闭"},
		{"HELP",							"帮助(&H)"},
		{"OK",								"确定"},
		{"REMOVE_ITEMS",					"去除项目"},
		{"CONFIRM_DELETE",					"是否从此列表中去除所有项目？"},
		{"WORKSTATION_LOCATION",			"工作站位置"},

		{"WORKSTATION_LOCATION_PAGE_TAB",	"工作站位置"},
		{"WORKSTATION_LOCATION_PAGE_MENU",	"工作站位置"},
		{"WORKSTATION_LOCATION_PAGE_NAME",	"工作站位置"},
		{"WORKSTATION_LOCATION_PAGE_DESCRIPTION","工作站导入策略的工作站位置页"},

		{"ENABLE_PLATFORM_LABEL", 			"启用平台设置以覆盖一般设置(&E)" },
		{"ALLOW_IMPORT_LABEL",	 			"允许导入工作站(&L)" },
		{"CREATE_WS_IN_LABEL",	 			"在以下位置创建工作站对象(&C)：" },

		{"IDS_RELATIVE_TO_ASSOCIATION",		"关联的对象树枝" },
		{"IDS_RELATIVE_TO_DN",				"选定的树枝" },
		{"IDS_RELATIVE_TO_USER",			"用户树枝" },
		{"IDS_RELATIVE_TO_SERVER",			"服务器树枝" },

		{"PATH_LABEL",						"路径：" },
		{"IDS_DESCRIPTION_TITLE",			"说明： " },
		{"IDS_DESC_RELATIVE_TO_SERVER",		"工作站将在运行导入服务的服务器树枝中创建。可选“路径”字段指定服务器树枝的相对 DS 路径。"},
		{"IDS_DESC_RELATIVE_TO_USER",		"将在注册工作站的用户树枝中创建该工作站。可选“路径”字段指定来自此用户树枝的相对 DS 路径。"},
		{"IDS_DESC_RELATIVE_TO_DN",			"将在“路径”字段指定的树枝中创建工作站。该“路径”字段是一个绝对 DS 路径。"},
		{"IDS_DESC_RELATIVE_TO_ASSOCIATION",		"将在工作站导入策略关联的树枝中创建工作站。可选“路径”字段指定一个来自此关联树枝的相关 DS 路径。"},

		{"WS_LOCATION_OVERALL_DESCRIPTION",		"已使用“工具”菜单中的“导入工作站”实用程序导入了工作站。也可从用户树枝的“工作站注册”页导入工作站。"},
		{"WS_LOCATION_PANEL_OVERALL_DESCRIPTION",	"工作站是用“服务器包”中可用的“工作站导入”策略导入的。您还应当更新 ZENworks 客户机，以便和工作站导入服务联系。"},

		{"ADD_RELATIVE_PATH_TITLE",			"添加相对路径"},
		{"ADD_RELATIVE_PATH_DESCRIPTION",		"为目录服务输入有效的相对路径。路径末尾的每个点表示在目录中向上升一级。"},
		{"ADD_RELATIVE_PATH_LABEL",			"路径：" },
		{"ADD_RELATIVE_PATH_EXAPMPLE",			"示例："},
		{"ADD_RELATIVE_PATH_EXAPMPLE_LINE1",		"    工作站.. = 向上升 2 级"},
		{"ADD_RELATIVE_PATH_EXAPMPLE_LINE2",		"    NTWorkstations = 同级"},

		{"WORKSTATION_NAMING",				"工作站命名"},
		{"WORKSTATION_NAMING_PAGE_TAB",		"工作站命名"},
		{"WORKSTATION_NAMING_PAGE_MENU",		"工作站命名"},
		{"WORKSTATION_NAMING_PAGE_NAME",		"工作站命名"},
		{"WORKSTATION_NAMING_PAGE_DESCRIPTION",	"工作站导入策略的工作站命名页"},

		{"LABEL_WS_NAME",				"工作站名称：" },
		{"LABEL_WS_NAME_FIELD",				"添加名称字段并将其按顺序放置(&N)：" },
		{"LABEL_WS_NETWORK_ADDRESS",			"优先网络地址(&P)：" },

		{"IDS_DESC_NETWORK_ADDRESS",			"工作站的网络地址。这是 IPX 地址的 MAC 部分，或者是由优先网络地址指定的 IP 地址。"},
		{"IDS_DESC_COMPUTER",				"Windows 计算机名。"},
		{"IDS_DESC_DNS",				"域名，系统名（与 IP 地址有关的逻辑名称）。"},
		{"IDS_DESC_SERVER",				"此工作站的优先服务器。" },
		{"IDS_DESC_CPU",				"工作站的中央处理器类型（如 386, 486, Pentium）。"},
		{"IDS_DESC_OS",					"工作站的操作系统。"},
		{"IDS_DESC_USER_DEFINED",			"在此处键入您的名字。必须使用在 DS 对象名称中有效的字符。" },
		{"IDS_DESC_USER",				"登录的用户名。" },
		{"IDS_DESC_USER_CONTAINER",			"用户对象驻留的树枝。"},
		{"IDS_DESC_MAC_ADDRESS",			"工作站的 MAC 地址。此地址对于工作站的网卡是唯一的。" },
		{"IDS_DESC_IP_ADDRESS",				"工作站的因特网协议 (IP) 地址。" },

		{"IDS_ADDRESS_IPX",				"IPX 地址"},
		{"IDS_ADDRESS_IP",				"IP 地址"},
		{"IDS_USER",					"用户"},
		{"IDS_NAME_USER_CONTAINER",			"树枝"},
		{"IDS_NETWORK_ADDRESS",				"网络地址"},
		{"IDS_NAME_COMPUTER", 				"计算机"},
		{"IDS_NAME_DNS", 				"DNS" },
		{"IDS_NAME_SERVER",				"服务器"},
		{"IDS_NAME_OS",					"OS"},
		{"IDS_NAME_CPU", 				"CPU" },
		{"IDS_NAME_USER_DEFINED",			"<用户定义>"},
		{"IDS_MAC_ADDRESS",				"MAC 地址"},
		{"IDS_IP_ADDRESS",				"IP 地址"},

		{"ADD_NAME_FIELD_DLG_TITLE",			"添加名称字段"},
		{"ADD_USER_DEFINED_DLG_TITLE",			"添加字符串"},
		{"ADD_NAME_FIELD_DLG_LABEL",			"名称字段(&N)：" },

		{"WORKSTATION_GROUP",				"工作站组", },
		{"WORKSTATION_GROUP_PAGE_TAB",			"工作站组", },
		{"WORKSTATION_GROUP_PAGE_MENU",			"工作站组", },
		{"WORKSTATION_GROUP_PAGE_NAME",			"工作站组", },
		{"WORKSTATION_GROUP_PAGE_DESCRIPTION",		"工作站导入策略的工作站组页", },
		{"WORKSTATION_GROUP_GENERAL_DES",
							"此工作站在导入时，将添加到下列工作站组中。" },
		{"WORKSTATION_GROUP_LIST_LABEL",		"工作站组(&W)：", },

		{"WORKSTATION_VERIFICATION_PAGE_TAB",		"工作站校验", },
		{"WORKSTATION_VERIFICATION_PAGE_MENU",		"工作站校验", },
		{"WORKSTATION_VERIFICATION_PAGE_NAME",		"工作站校验", },
		{"WORKSTATION_VERIFICATION_PAGE_DESCRIPTION",	"工作站导入策略的工作站校验页", },

		{"REGISTER_WS",					"在如下操作后注册工作站", },
		{"LOGINS",					"登录。", },
		{"VERIFY_WS",					"在注册后校验工作站创建的时间间隔：", },
		{"MINUTES",					"分钟。", },
		{"WS_VERIFICATION_EXPLANATION",			"工作站在用户树枝中进行注册之后，工作站客户机需要校验是否在目录中创建了工作站对象。", },

		{"WS_LOCATION_PANEL_TITLE",         "位置" },
		{"WS_NAMING_PANEL_TITLE",          "命名" },
		{"WS_GROUP_PANEL_TITLE",            "组" },

		{"PLATFORM_PAGE_TAB", "平台" },
		{"GENERAL_PAGE_MENU", "一般" },

		{"WINXP_WS_IMPORT_PAGE_MENU",		"WinXP" },
		{"WINXP_WS_IMPORT_PAGE_NAME",		"WinXP 平台" },
		{"WINXP_WS_IMPORT_PAGE_DESCRIPTION",	"WinXP 平台" },

		{"WIN2K_WS_IMPORT_PAGE_MENU",		"Win2000" },
		{"WIN2K_WS_IMPORT_PAGE_NAME",		"Win2000 平台" },
		{"WIN2K_WS_IMPORT_PAGE_DESCRIPTION",	"Win2000 平台" },

		{"WINNT_WS_IMPORT_PAGE_MENU",		"WinNT" },
		{"WINNT_WS_IMPORT_PAGE_NAME",		"WinNT 平台" },
		{"WINNT_WS_IMPORT_PAGE_DESCRIPTION",	"WinNT 平台" },

		{"WIN9X_WS_IMPORT_PAGE_MENU",		"WIN9x" },
		{"WIN9X_WS_IMPORT_PAGE_NAME",		"Win9x 平台" },
		{"WIN9X_WS_IMPORT_PAGE_DESCRIPTION",	"Win9x 平台" },

		{"WIN3X_WS_IMPORT_PAGE_MENU",		"WIN3x" },
		{"WIN3X_WS_IMPORT_PAGE_NAME",		"Win3x 平台" },
		{"WIN3X_WS_IMPORT_PAGE_DESCRIPTION",	"Win3x 平台" },

		{"WS_IMPORT_CONTAINER_PAGE_TAB",		"树枝" },
		{"WS_IMPORT_CONTAINER_PAGE_MENU",		"树枝" },
		{"WS_IMPORT_CONTAINER_PAGE_NAME",		"树枝" },
		{"WS_IMPORT_CONTAINER_PAGE_DESCRIPTION",	"树枝" },

		{"WS_IMPORT_LIMIT_PAGE_TAB",		"限制" },
		{"WS_IMPORT_LIMIT_PAGE_MENU",		"限制" },
		{"WS_IMPORT_LIMIT_PAGE_NAME",		"限制" },
		{"WS_IMPORT_LIMIT_PAGE_DESCRIPTION",	"限制" },

		{"WS_REMOVAL_CONTAINER_PAGE_TAB",		"树枝" },
		{"WS_REMOVAL_CONTAINER_PAGE_MENU",		"树枝" },
		{"WS_REMOVAL_CONTAINER_PAGE_NAME",		"树枝" },
		{"WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION",	"树枝" },

		{"WS_REMOVAL_SCHEDULE_PAGE_TAB",	"日程表" },
		{"WS_REMOVAL_SCHEDULE_PAGE_MENU",	"日程表" },
		{"WS_REMOVAL_SCHEDULE_PAGE_NAME",	"日程表" },
		{"WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION","日程表" },

		{"IMPORT_CONTAINER_LABEL",		"工作站树枝(&W)：" },
		{"IMPORT_CONTAINER_DESCRIPTION_LABEL",	"创建工作站要求有权限的树枝或父树枝"},

		{"REMOVAL_CONTAINER_LABEL",		"工作站树枝(&W)：" },
		{"REMOVAL_CONTAINER_DESCRIPTION_LABEL",	"工作站被去除的树枝或父树枝"},
		{"REMOVAL_SUBCONTAINER_LABEL",		"从子树枝去除工作站(&S)" },

		{"IMPORT_LIMIT_CHECKBOX",		"限制导入的工作站数量(&L)" },
		{"IMPORT_LIMIT_LABEL",			"每小时创建的工作站数(&W)：" },
		{"IMPORT_LIMIT_DESCRIPTION_LABEL",
			"为每个导入服务每小时创建的工作站的最大数量"},
		{"DISABLE_USER_HISTORY_CHECKBOX",	"禁用用户历史(&D)" },

		{"REMOVAL_LIMIT_CHECKBOX",		"限制去除的工作站数量(&L)" },
		{"REMOVAL_LIMIT_LABEL",			"每次会话去除的工作站数(&W)：" },
		{"REMOVAL_LIMIT_DESCRIPTION_LABEL",
			"为每个去除服务在每次去除会话中去除的工作站的最大数量"},
		{"DAYS_LIMIT_LABEL",			"在去除不用的工作站之前的天数(&D)：" },
		{"DAYS_LIMIT_DESCRIPTION_LABEL",
			"工作站在去除之前还未注册的天数"},
		{"LOGIN_NUMBER_LABEL",			"用户登录次数(&U)：" },
		{"LOGIN_NUMBER_DESCRIPTION_LABEL",
			"当策略需要用户信息时用户在创建工作站之前登录的次数"},
		{"BEGIN_YEAR_LABEL",			"年(&Y)：" },
		{"BEGIN_YEAR_DESCRIPTION_LABEL",
			"开始去除工作站的年份（通常为当年）"},
		{"REPEAT_INTERVAL_LABEL",		"重复间隔（以天计）(&R)：" },
		{"REPEAT_INTERVAL_DESCRIPTION_LABEL",
			"在指定天数后重复此操作（1 = 每天，7 = 每周）"},

		{"WS_IMPORT_SNAPIN_LISTENER_NAME",		"WS 导入咬接模块侦听程序"},
		{"WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION",	"WS 导入咬接模块侦听程序说明"},

		{"WSUTILS_SNAPIN_LABEL",		"工作站实用程序(&W)" },
		{"WSUTILS_SNAPIN_NAME",			"工作站实用程序"},
		{"WSUTILS_SNAPIN_DESCRIPTION",		"工作站实用程序"},

		{"WSRIGHTS_SNAPIN_LABEL",		"准备工作站注册(&P)..." },
		{"WSRIGHTS_SNAPIN_NAME",		"准备工作站注册"},
		{"WSRIGHTS_SNAPIN_DESCRIPTION",		"准备工作站注册"},

		{"WSCLEAR_SNAPIN_LABEL",		"清除工作站注册(&C)..." },
		{"WSCLEAR_SNAPIN_NAME",			"清除工作站注册"},
		{"WSCLEAR_SNAPIN_DESCRIPTION",		"清除工作站注册"},

		{"WSIMPORT_SNAPIN_LABEL",		"导入传统的工作站(&W)..." },
		{"WSIMPORT_SNAPIN_NAME",		"导入工作站"},
		{"WSIMPORT_SNAPIN_DESCRIPTION",		"导入工作站"},

		{"WSIMPORT_DLG_TITLE",			"导入工作站"},
		{"WSIMPORT_CONTAINER_TEXT",		"导入自：" },
		{"WSIMPORT_SUBCONTAINER_LABEL",		"包括子树枝" },

		{"WSCLEAR_DLG_TITLE",			"清除工作站注册"},
		{"WSCLEAR_CONTAINER_TEXT",		"清除注册自：" },
		{"WSCLEAR_SUBCONTAINER_LABEL",		"包括子树枝" },

		{"DATA_ON_PAGE_MAY_NOT_BE_VALID",	"页上的某些数据可能无效。"},
		{"INVALID_ENTRY_ERROR",			"遇到一个无效条目。显示的数据可能不完整。"},
		{"CAN_ONLY_ADD_SELF",			"您只具有添加自身用户对象的权限。是否要将您的用户对象添加到列表中？"},

		{"SELF_EXISTS",				"您只具有添加自身用户对象的权限。您的用户对象已存在于列表中。"},
		{"ADD_FAILED",				"发生了意外的错误。\n某些项目可能没有成功地加入。"},
		{"SOME_NOT_ADDED",			"某些项目可能没有添加到列表中。"},
		{"DATA_NOT_SAVED",			"一些数据可能没有正确保存。"},

		{"CAN_ONLY_DELETE_SELF",		"您只有权删除自身用户对象。"},
		{"PROFILE_NOT_ADDED",			"没有添加简报。"},
		{"INVALID_PROFILE",			"输入的简报对象无效。\n请输入有效的简报对象。"},
		{"INVALID_DATE_OR_TIME",		"输入的时间和日期无效。"},
		{"OPERATION_VETOED",			"另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。"},
		{"RELATIONS_NOT_CORRECT",		"添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。"},

		{"DIALOG_FONT",				new Font("对话框", Font.BOLD, 12)},

		{"UP_ARROW_ACCESSIBLE_NAME",		"向上箭头键"},
		{"DOWN_ARROW_ACCESSIBLE_NAME",		"向下箭头键"},
	};
};
