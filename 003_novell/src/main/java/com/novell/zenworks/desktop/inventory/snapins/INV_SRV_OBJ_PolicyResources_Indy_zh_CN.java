/*
 * Supplies Simplified Chinese display text for an inventory server object's property pages, help
 * lookup and role-change messages, as key and value pairs read through the standard
 * ListResourceBundle mechanism. Most entries are fixed labels, some carrying an ampersand mnemonic
 * marker such as (&S). The ERROR entries are built from the private sentence constants declared
 * above the table, joined with a newline so that each sentence shows on its own line. Callers only
 * request values by key; nothing here keeps state beyond the static table.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class through its _zh_CN suffix when the requested locale is
 * Chinese (China). Lookups for keys absent here fall back to a parent bundle if one was chained
 * in; otherwise getString throws MissingResourceException.
 */
public class INV_SRV_OBJ_PolicyResources_Indy_zh_CN extends ListResourceBundle 
{
	/**
	 * These constants are the reusable sentences behind the ERROR entries. Each is a compile-time
	 * constant, so the concatenations in the table are constant expressions as well. Editing one
	 * sentence changes every entry that uses it; ROLL_CHANGE_NOT_ALLOWED, for example, backs about
	 * two dozen keys.
	 */
	private static final String ROLL_CHANGE_NOT_ALLOWED  = "不允许如此变更职能。有关允许的职能，请参见联机文档。";
	private static final String CONFIGURE_INVENTORY_POLICY  = "对库存策略进行配置以扫描挂接的计算机。";
	/**
	 * Kept apart from CONFIGURE_INVENTORY_POLICY because some keys, such as ERROR43 and ERROR52,
	 * use this reconfigure wording instead.
	 */
	private static final String RECONFIGURE_INVENTORY_POLICY  = "重新配置库存策略以扫描挂接的计算机。";
	private static final String CONFIGURE_ROOL_UP_POLICY  = "在聚集策略中为此服务器指定下一个目标服务器。";
	private static final String CONFIGURE_DB_POLICY  = "配置此服务器的数据库位置策略。";
	/**
	 * This is the only sentence reporting that a role change needs no policy edits. It is used
	 * alone by ERROR10, ERROR62, ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81.
	 */
	private static final String ALLOWED = "此职能的变更不需要修改策略。";
	private static final String REMOVE_DB_POLICY  = "删除与此服务器相关联的数据库位置策略。";
	private static final String REMOVE_INVENTORY_POLICY  = "删除与此服务器相关联的库存策略。";
	private static final String REMOVE_ROLL_UP_POLICY  = "删除与此服务器相关联的聚集策略。";
	/**
	 * Joins sentences inside one message. For example, ERROR05 becomes CONFIGURE_INVENTORY_POLICY,
	 * a newline, CONFIGURE_ROOL_UP_POLICY, a newline, then REMOVE_DB_POLICY, which is three lines
	 * in a message box. The first and last sentence of a message get no newline before or after
	 * them.
	 */
	private static final String NEW_LINE = "\n";
	
	/**
	 * The contents.
	 */
	private static final Object[][] m_contents =
	{
		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "invserverobject_property"},		
		{"INV_SRV_ROLE_TITLE", "库存服务器职能"}, 
		{"INV_SRV_ROLE_LBL", "库存服务器职能(&S)"}, 
		{"TIME_LBL", "丢弃扫描数据时间(&T)"}, 
		{"SCAN_DIR_TITLE", "扫描目录路径"}, 
		{"SCAN_DIR_LBL", "扫描目录路径(&N)"}, 
		{"FULL_SCAN_TITLE", "完全扫描配置"}, 
		{"FULL_SCAN_CHK1", "启用计算机扫描(&E)"}, 
		{"FULL_SCAN_CHK2", "启动完全扫描(&F)"}, 
		{"INV_SRV_OBJ_MSG_TITLE", "库存服务对象"}, 
		{"POLICY_LINK_DELETE", "删除(&D)"},
		{"POLICY_MAIN_LBL", "更改连接到聚集策略的回指链接"}, 
		{"POLICY_MAIN_TITLE", "策略链接配置"}, 
		{"DELETION_MESSAGE", "所有选定的链接都会被删除\n是否确定？？？？"}, 
		{"DELETION_TITLE", "确认删除"}, 
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "时间(&M)"},
		{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL", "浏览(&B)"},
		{"ERROR1", "无法更新 SCANDIR 目录的权限。"},
		{"ERROR2", "无法更改扫描目录路径的服务器名称。不会修改此扫描目录路径。"},
		{"ERROR4", "无法更新库存服务对象的 NDS 属性。"},
		{"ERROR5", "指定的目录路径不存在。请更改路径或创建指定的目录。"},
		{"ERROR6", "不允许对职能进行指定的更改。请选择一个有效职能。"},
		{"ERROR7", "库存策略与此库存服务对象关联。请将库存策略关联到另外一个库存服务对象。"},
		{"ERROR8", "无法删除现有共享目录。请作为管理员登录。"},
		{"ERROR9", "指定的扫描目录路径不存在。请更改路径或创建指定的目录。"},
		{"ERROR101", "权限不足。未修改扫描目录路径。"},
		{"ERROR111", "无法读取现有共享目录。未修改扫描目录路径。请作为管理员登录。"},
		{"ERROR1111", "无法更改扫描目录路径。请选择群集卷名称"},
		{"WARNING4", "无法在 Windows 95/Windows 98 工作站上更改扫描目录路径。请从 Windows NT/2000 控制台更改位置。"},
		{ "POLICY_MENU_NAME", "库存服务对象属性"},
		{ "POLICY_SNAPIN_NAME", "库存服务对象策略咬接模块"},
		{ "POLICY_SNAPIN_DESCR", "库存服务对象策略咬接模块说明"},
		{ "POLICY_TAB_NAME", "库存服务对象"},
		{ "POLICY_LINK_TAB_NAME", "策略链接"},
		{ "POLICY_LINK_MENU_NAME", "策略链接删除"},
		{ "POLICY_LINK_SNAPIN_NAME", "库存服务对象策略链接咬接模块"},
		{ "POLICY_LINK_SNAPIN_DESCR", "库存服务对象策略链接咬接模块说明"},

		{ "SCH_MENU_NAME", "库存服务同步日程表"},
		{ "SCH_SNAPIN_NAME", "库存服务同步日程表咬接模块"},
		{ "SCH_SNAPIN_DESCR", "库存服务同步日程表咬接模块说明"},
		{"DATABASE_CHK_STRING", "已连接到数据库(&D)"},
		{"WORKSTATION_CHK_STRING", "挂接的计算机(&A)"},

		{"ERROR00", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR01", CONFIGURE_INVENTORY_POLICY},
		{"ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR03", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY},
		{"ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR06", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR07", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR08", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR10", ALLOWED},
		{"ERROR11", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR12",CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
					REMOVE_DB_POLICY},
		{"ERROR13",CONFIGURE_ROOL_UP_POLICY},
		{"ERROR14",CONFIGURE_ROOL_UP_POLICY},
		{"ERROR15",CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
					REMOVE_DB_POLICY},
		{"ERROR16", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR17", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR18", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR20", REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY},
		{"ERROR21", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY +
					NEW_LINE + REMOVE_ROLL_UP_POLICY},
		{"ERROR22", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR23", CONFIGURE_DB_POLICY},
		{"ERROR24", CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY},
		{"ERROR25", CONFIGURE_INVENTORY_POLICY},
		{"ERROR26", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR27", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR28", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR30", REMOVE_ROLL_UP_POLICY},
		{"ERROR31", CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
		{"ERROR32", REMOVE_DB_POLICY},
		{"ERROR33", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR34", CONFIGURE_INVENTORY_POLICY},
		{"ERROR35", CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR36", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR37", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR38", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR40", REMOVE_ROLL_UP_POLICY},
		{"ERROR41", REMOVE_ROLL_UP_POLICY},
		{"ERROR42", REMOVE_DB_POLICY},
		{"ERROR43", RECONFIGURE_INVENTORY_POLICY},
		{"ERROR44", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR45", REMOVE_DB_POLICY},
		{"ERROR46", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR47", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR48", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR50", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
		{"ERROR51", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
		{"ERROR52", RECONFIGURE_INVENTORY_POLICY},
		{"ERROR53", CONFIGURE_DB_POLICY},
		{"ERROR54", CONFIGURE_DB_POLICY},
		{"ERROR55", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR56", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR57", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR58", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR60", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
		{"ERROR61", CONFIGURE_DB_POLICY},
		{"ERROR62", ALLOWED},
		{"ERROR63", CONFIGURE_DB_POLICY},
		{"ERROR64", CONFIGURE_DB_POLICY},
		{"ERROR65", ALLOWED},
		{"ERROR66", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR67", CONFIGURE_DB_POLICY},
		{"ERROR68", ALLOWED},

		{"ERROR70", REMOVE_ROLL_UP_POLICY},
		{"ERROR71", REMOVE_ROLL_UP_POLICY},
		{"ERROR72", REMOVE_DB_POLICY},
		{"ERROR73", ALLOWED},
		{"ERROR74", ALLOWED},
		{"ERROR75", REMOVE_DB_POLICY},
		{"ERROR76", REMOVE_DB_POLICY},
		{"ERROR77", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR78", REMOVE_ROLL_UP_POLICY},

		{"ERROR80", ALLOWED},
		{"ERROR81", ALLOWED},
		{"ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR83", CONFIGURE_ROOL_UP_POLICY +"\n"},
		{"ERROR84", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR87", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR88", ROLL_CHANGE_NOT_ALLOWED}

	};

	/**
	 * ListResourceBundle calls this once, on first lookup, to fill its internal key map. Each row
	 * must be a two-element pair with a non-null String key and a non-null value, or loading fails
	 * with an exception. Since the map is built from this table, a key listed twice would keep
	 * only one of its values.
	 */
	protected Object[][] getContents() 
	{ 
		// Returns the static table itself, shared by every instance of this class. Anything
		// written into the returned array would change the text seen by bundles that load
		// afterwards.
		return m_contents; 
	}

}
