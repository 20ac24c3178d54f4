/*
 * Supplies the Simplified Chinese text for the ZENworks agent policy snap-in as a
 * ListResourceBundle, whose base class reads the table from getContents and answers getString
 * lookups by key.
 */
package com.novell.admin.snapins.ZENworksConfig;

import java.util.ListResourceBundle;

/**
 * this class is the Simplified Chinese version of ResourceBundle, for the ZENworksConfigSnapin
 * project.
 */
public class ZENConfigResourceBundle_zh_CN
extends ListResourceBundle
{
	/**
	 * The rows use the same {key, text} layout as the other locale tables. A key not listed here
	 * resolves through the parent bundle, and a null key or text would make the base class throw
	 * when it loads the table.
	 */
	private static final Object[][] contents = {
		{"zenwmZENConfigPolicy", "ZENworks Desktop Management 代理策略"},

			{"ZENCONFIG_TAB", "ZENworks Desktop Management 代理策略"},
			{"ZENCONFIG_MENU", "设置"},
			{"ZENCONFIG_NAME", "ZENworks Desktop 代理策略"},
			{"ZENCONFIG_DESCRIPTION", "用于更改先前安装的 ZENworks 代理设置的咬接模块"},
			{"ZENCONFIG_AGENT_SETTINGS", "全局设置"},
			{"ZENCONFIG_MIDDLETIER_ADDRESS", "ZENworks 中间层服务器的 &DNS 名或 IP 地址"},
			{"ZENCONFIG_WM_AGENT_SETTINGS", "特定于工作站管理器的设置"},
			{"ZENCONFIG_RESIDENT_BMP", "驻留工作站欢迎位图（仅 NT/2000/XP）(&S)"},
			{"ZENCONFIG_WELCOME_CAPTION", "欢迎标题（仅 NT/2000/XP）(&W)"},
			{"ZENCONFIG_ENABLE_LOGIN", "显示 ZENworks 鉴定对话框（注意：如果已安装则显示 Client32 登录）(&I)"},
			{"ZENCONFIG_EDITABLE_MT_ADDRESS", "允许用户在鉴定对话框中更改 ZENworks 中间层服务器地址(&L)"},
			{"ZENCONFIG_ENABLE_VOLATILE_CACHE", "启用临时用户超速缓存(&B)"},
			{"ZENCONFIG_ENABLE_CACHE_TIMEOUT", "超速缓存临时用户有效期（天数）(&C)"},
			{"ZENCONFIG_EDIR_REFRESH_RATE", "eDirec&tory 刷新率（以分钟计）"},
			{"ZENCONFIG_DLU_SETTINGS", "动态本地用户策略设置（仅 NT/2000/XP）"},
			{"ZENCONFIG_LOGIN_BMP", "登录窗口位图（仅 NT/2000/XP）(&N)"},
			{"ZENCONFIG_LOGIN_SETTINGS", "登录设置"},
			{"ZENCONFIG_INVALID_MT_ADDRESS", "为了继续必须定义 ZENworks 中间层服务器的 DNS 名或 IP 地址"},
			{"ZENCONFIG_POLICY_CONFIG_ERROR", "策略配置错误"},
			{"ZENCONFIG_ACTIVATE_MT", "应用中间层地址(&M)"},
			{"ZENCONFIG_WARNING_LABEL", "请注意：将所有设置（不只是修改的设置）应用到关联的工作站"}
		};

	/**
	 * Does nothing and touches no state.
	 */
	public void vcInit() {}

	/**
	 * The base class calls this once to build its lookup map, and it returns the same static array
	 * on every call.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
