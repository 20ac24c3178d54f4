/*
 * Supplies the Simplified Chinese (zh_CN) texts and a few layout numbers for a snap-in's dialogs,
 * menus, error messages, group and user-right names, and file-rights page.
 * ResourceBundle.getBundle selects this class for the zh_CN locale from its name suffix. It then
 * reads the key/value table through getContents. Keys not found here are looked up in the bundle's
 * parent chain.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * Each lookup is by exact, case-sensitive key. A key spelled differently from the caller's key
 * falls through to a parent bundle or throws MissingResourceException.
 */
public class DluResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Has no effect on the bundle. It returns at once and touches neither the table nor any lookup
	 * state.
	 */
	public void vcInit()
	{
		return;
	}

	/**
	 * ListResourceBundle calls this to build its lookup map. It hands back the shared static array
	 * itself, so changing an element would change the texts for every user of this class.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a two-element {key, value} pair. Most values are Strings, but TEXT_WIDTH (350)
	 * and TEXT_HEIGHT (20) are Integers, so they must be read with getObject; getString on them
	 * throws ClassCastException. Labels carry an ampersand marker such as (&O), and OK_NO_MNEMONIC
	 * and CANCEL_NO_MNEMONIC give the same words without it. The three *_OVERFLOW messages end in
	 * a space, so a value appended after them stays separated. INCORRECT_NAME_SYNTAX uses Java
	 * escapes, so its text contains a newline, a tab and the characters "\/ after the colon. The
	 * Snapin-Collection-* keys use hyphenated names, unlike the underscore keys above them.
	 */
	private static final Object[][] contents =
	{ 
	// General
			{ "ENABLE_DLU", "启用动态本地用户(&E)" },
			{ "RESTRICT_LOGIN", "限制登录(&L)..." },
			{ "CONFIGURE_USER_TEXT",
					"成功登录到 Windows 工作站后配置该工作站上的用户" },
			{ "MANAGE_EXISTING_NT_ACCOUNTS", "管理现有用户帐户（如果有）(&M)" },
			{ "USE_NW_CREDENTIALS", "使用 eDirectory 身份凭证(&U)" },
			{ "VOLATILE_USER", "不稳定用户（用户注销后去除该用户）(&V)" },
			{ "NT_USER_NAME", "用户名(&N)：" },
			{ "FULL_NAME", "全名(&F)：" },
			{ "DESCRIPTION", "说明(&D)：" },
			{ "MEMBER_OF", "下列的成员(&B)：" },
			{ "ADD", "<< 添加(&A)" },
			{ "REMOVE", "去除(&R) >>" },
			{ "NOT_MEMBER_OF", "不属于下列的成员(&O)：" },
			{ "CUSTOM", "自定义(&S)..." },
			// Menu
			{ "DLU_MENU", "动态本地用户" },
			{ "DLU_DESCRIPTION", "用于配置动态本地用户设置的咬接模块" },
			{ "DLU_RESTRICT_LOGIN_MENU", "登录限制" },
			{ "DLU_RESTRICT_LOGIN_DESCRIPTION", "配置动态本地用户登录限制的咬接模块" },
			{ "DLU_PAGE", "动态本地用户" },
			// Custom Page
			{ "NEW", "新建(&N)..." },
			{ "PROPERTIES", "属性(&P)..." },
			{ "DELETE", "删除(&D)" },
			{ "CUSTOM_GROUPS", "自定义组(&U)" },
			// Common
			{ "NAME", "名字(&N)：" },
			{ "OK", "确定(&O)" },
			{ "CANCEL", "取消(&C)" },
			{ "HELP", "帮助(&H)" },
			{ "PRIVILEDGE_OF", "拥有对下列的特权(&P)：" },
			{ "NOT_PRIVILEDGE_OF", "不拥有对下列的特权(&T)：" },
			// Error constants
			{ "INVALID_NAME", "无效名" },
			{ "INCORRECT_NAME_SYNTAX",
					"名称字段不能包含下列任何字符：\n	\"\\/[]:;|=,+*?<>@" },
			{ "LOCAL_NAME_OVERFLOW", "本地用户名的最大长度为 " },
			{ "FULL_NAME_OVERFLOW", "完整名称的最大长度为 " },
			{ "DESCRIPTION_OVERFLOW", "说明的最大长度为 " },
			// Browse List dimensions
			{ "TEXT_WIDTH", new Integer( 350 ) },
			{ "TEXT_HEIGHT", new Integer( 20 ) },
            // Custom Gorups
            { "ADMINISTRATOR", "管理员"},
            { "BACKUP_OPERATORS", "备份操作员"},
            { "GUESTS", "访客"},
            { "POWER_USER", "高级用户"},
            { "REPLICATOR", "复制器"},
            { "USERS", "用户"},
            { "REMOTE_DESKTOP_USERS", "远程桌面用户"},
            { "NETWORK_CONFIG_OP", "网络配置操作员"},
			// User Right Names
			{ "ACCESS_FROM_NETOWRK", "从网络访问此计算机" },
			{ "ACT_AS_OS", "作为操作系统的一部分" },
			{ "ADD_WKSTN_TO_DOMAIN", "将工作站添加至域" },
			{ "BACKUP_FILES_DIRS", "备份文件和目录" },
			{ "BYPASS_TRAVERSE_CHECK", "避开遍历检查" },
			{ "CHANGE_SYSTEM_TIME", "改变系统时间" },
			{ "CREATE_PAGEFILE", "创建页文件" },
			{ "CREATE_TOKEN_OBJECT", "创建令牌对象" },
			{ "CREATE_PERM_SHARED_OBJ", "创建永久性共享对象" },
			{ "DEBUG_PROGRAM", "调试程序" },
			{ "FORCE_SHUTDOWN_REMOTE", "强制从远程系统停机" },
			{ "GENERATE_SECURITY_AUDIT", "生成安全审计" },
			{ "INCREASE_QUOTAS", "添加额度" },
			{ "INCREASE_SCHED_PRIORITY", "提高日程安排优先性" },
			{ "LOAD_UNLOAD_DEVICE_DRIVERS", "装载与卸载设备驱动程序" },
			{ "LOCK_PAGES_IN_MEM", "锁定内存中的页" },
			{ "LOG_ON_BATCH_JOB", "以批作业记录" },
			{ "LOG_ON_SERVICE", "以服务记录" },
			{ "LOG_ON_LOCALLY", "本地记录" },
			{ "MANAGE_AUDIT_SECURITY_LOG", "管理审计和安全性日志" },
			{ "MODIFY_FIRMWARE", "修改固件环境变量" },
			{ "PROFILE_SINGLE_PROCESS", "简报单一进程" },
			{ "PROFILE_SYSTEM_PERF", "简报系统性能" },
			{ "REPLACE_PROCESS_TOKEN", "替换进程级别令牌" },
			{ "RESTORE_FILES_DIRECTORIES", "恢复文件和目录" },
			{ "SHUT_DOWN_SYSTEM", "关闭系统" },
			{ "TAKE_OWNERSHIP_OF_OBJECTS", "取得文件和其它对象的所有权" },
			//GroupPages
			{"CUSTOM_GROUPS_TITLE", "自定义组"},
			{"CUSTOM_GROUP_PROPERTIES_TITLE", "自定义组属性"},
			//Restrict Page
			{"RESTRICT_LOGIN_TITLE", "限制登录"},
			{"ENABLE_LOGIN_RESTRICTIONS", "启用登录限制(&N)"},
			{"RESTRICT_UNREGISTERED", "限制未注册的工作站(&U)"},
			{"EXCLUDE_LIST_TITLE","排除的工作站"},
			{"INCLUDE_LIST_TITLE","包含的工作站"},
			{"INCLUDE_ADD", "添加(&A)..."},
			{"INCLUDE_DELETE", "删除(&L)"},
			{"EXCLUDE_ADD", "添加(&D)..."},
			{"EXCLUDE_DELETE", "删除(&E)"},
			{"DLU_WIN_FILE_RIGHTS_MENU", "文件权限"},
			{"DLU_WIN_FILE_RIGHTS_DESC","更改动态用户的系统文件权限"},
			{"FILE_RIGHTS", "文件权限(&L)"},
			{"FILE_RIGHTS_ADD", "添加(&A)"},
			{"FILE_RIGHTS_MOD", "编辑(&T)"},
			{"FILE_RIGHTS_DEL", "删除(&D)"},
			{"FILE_RIGHTS_FULL", "完全控制(&F)"},
			{"FILE_RIGHTS_EXE", "执行(&E)"},
			{"FILE_RIGHTS_WRITE", "写(&W)"},
			{"FILE_RIGHTS_READ", "读(&R)"},
			{"FILE_RIGHTS_PER", "授予许可权限(&M)"},
			{"FILE_RIGHTS_OWN", "获得所有权(&O)"},
			{"ADD_NEW_FILE","添加"},
			{"MODIFY_FILE","编辑"},
			{"FILE_PATH","路径(&P)："},
			{"CONFIRM_DELETE", "确认删除"},
			{"DEL_PERMISSION_MSG", "确定要去除\n所选文件的权限许可吗？"},
			{"BROWSE_TOOL_TIP","浏览"},
			{"NO_PER_SET_ERROR","一个或多个路径未设置许可权限。\n\n请删除这些路径或添加相应的文件许可权限。"},
			{"ERROR", "错误"},
			{"OK_NO_MNEMONIC", "确定"},
			{"CANCEL_NO_MNEMONIC", "取消"},
			
			// SnapinCollection Constants
	        { "Snapin-Collection-Name", "Example Vendor 动态本地用户策略咬接模块" },
	        { "Snapin-Collection-Description", "用于配置动态本地用户设置的咬接模块" },
	        { "Snapin-Collection-Copyright", "版权所有 (c) Example Vendor, Inc.  保留所有权利。" },
	        { "Snapin-Collection-Vendor-Name", "Example Vendor, Inc." },
	        { "Snapin-Collection-Vendor-Address", "100 Example Street, Sampletown" },
	        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support" },
	        { "Snapin-Collection-Vendor-Support-Phone", "000-000-0000" },
	};
}
