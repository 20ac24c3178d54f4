/*
 * Supplies the Simplified Chinese text for the inventory and remote management install wizard as a
 * Java ListResourceBundle. Through the standard `ResourceBundle.getBundle` lookup, the `_zh_CN`
 * suffix of the class name lets this bundle answer requests for the zh_CN locale. Callers then ask
 * for a string by key, and the base class finds it in the table that `getContents` hands over.
 * Placeholders such as {0}, {1} and {2} stay in the values unfilled, so the code that reads them
 * must substitute the arguments itself.
 */
package com.novell.application.installwizard.inventory;

import java.util.ListResourceBundle;

/**
 * This class is the Simplified Chinese Resource Bundle for the inventory and remote management install wizard
 */

public class InstallWizardInvRCResourceBundle_zh_CN extends ListResourceBundle {
	/**
	 * Each row pairs one lookup key (first element) with the localized string returned for it
	 * (second element). The keys are the fixed identifiers that callers use, and only the values
	 * are translated. `ListResourceBundle` copies these rows into its lookup map the first time a
	 * key is requested. A null key or value would make that load throw `NullPointerException`, and
	 * a repeated key would silently replace the earlier row. Values are returned exactly as
	 * written, so the "&" markers, `\n` line breaks, leading colons and the trailing or leading
	 * spaces on entries such as `INV_SERVER_INSPATH` are all part of the text a caller receives.
	 */
	private static final Object[][] contents = {
		{"LOCAL_MACHINE", "本地计算机"},
		{"SERVER_NAME_COL_NAME","服务器名"},
		{"CONSOLEONE_COL_NAME","ConsoleOne 咬接模块"},
		{"DATABASE_COL_NAME","数据库"},
		{"INVSERVER_COL_NAME","库存服务器"},
		{"INVAGENT_COL_NAME","库存代理程序"},
		{"PROXYSERVICE_COL_NAME","库存代理服务"},
		{"REMOTEAGENT_COL_NAME","远程管理代理"},

		{"TOOL_TIP_INVSERVER","安装库存服务器"},
		{"TOOL_TIP_INVAGENT","安装库存代理程序"},
		{"TOOL_TIP_RCAGENT","安装远程管理代理"},
		{"TOOL_TIP_PROXYSERVICE","安装库存代理服务"},
		{"INVCOMP_PAGE_TITLE","安装 Novell ZENworks 服务器管理库存服务"},
		{"RCCOMP_PAGE_TITLE","安装 Novell ZENworks 服务器管理远程管理服务"},
		{"PROXYSERVICE_PATH","代理路径(&P)："},
		{"PROXYSERVICE_PORT","代理端口(&P)："},
		{"PROXYSERVICE_DESCRIPTION","库存代理服务配置"},
		{"INVPATH_DESCRIPTION","库存路径配置"},
		{"DBPATH_DESCRIPTION","库存数据库路径配置"},		
		{"DATABASE_PATH","数据库路径(&D)："},
		{"LAUNCH_DATABASE","启动时起动数据库(&L)"},
		{"INV_SERVER_DESCRIPTION","库存服务器配置"},
		{"INV_SERVER_BORDER","库存服务器选项"},
		{"INV_SRV_ROLE_LABEL","职能："},
		{"INV_STANDALONE","独立"},
		{"INV_LEAF","叶"},
		{"INV_ROOT","根"},
		{"INV_INTERMEDIATE","中间"},
		{"INV_SCANDIR","扫描目录路径(&S)："},
		{"INV_INSPATH","库存服务器安装路径(&I)："},
		{"INV_SERVER_INSPATH","库存服务器安装路径(&I)：      "},
		{"INV_DB_INSPATH","库存数据库安装路径(&D)："},
		{"INV_AGENT_INSPATH","库存代理程序安装路径(&A)：       "},
		{"XML_PROXY_INSPATH","库存代理服务安装路径(&I)：       "},
		{"INV_ATTACHED_SRV","已挂接的服务器(&A)"},
		{"INV_ATTACHED_DB","数据库(&D)"},
		{"SSL_CERTIFICATION","&SSL 证书文件："},
		{"CONFIGURE_SSL","配置 SSL(&C)"},
		{"CONFIGURE_STANDALONE","独立配置(&C)"},
		{"STANDALONE_WARNING","注意：如果您已配置策略，请不要选择“独立配置”。您可以手工配置策略以在适用时充当“独立”功能。"},
		{"STANDALONE_CONTAINER","树枝(&O)"},
		{"INV_PROXYPORT","端口："},
		{"REMOTE_AGENT_DESCRIPTION","远程管理代理配置"},
		{"REMOTE_AGENT_OPTIONS","远程管理代理选项"},
		{"REMOTE_AGENT_PATH","远程管理代理路径(&R)："},
		{"REMOTE_AGENT_PWD","口令(&P)："},
		{"REMOTE_AGENT_DEF_PWD","使用默认口令(&U)"},		
		{"INSTALL_MIRROR_DRIVER","安装镜像驱动程序(&I)"},
		{"MIRROR_DRIVER_LEGAL_NOTE","（推荐的）镜像驱动程序提供视频适配器与其它远程控制解决方案之间的独立性和共存性。Microsoft* 尚未对此签名。安装将覆盖对它的选择并删除所有来自 Windows* 的讯息。如果您不需要，请取消选择镜像驱动程序。"},
		{"REMOTE_SERVER_DESCRIPTION","远程管理配置"},
		{"REMOTE_SERVER_OPTIONS","远程管理选项"},
		{"REMOTE_SERVER_PATH","远程管理路径(&R)："},
		{"PSSWD_FILE_DETECTED","已在该服务器上设置口令。\n"},

		{"INSTALL_ZFS_INVENTORY_TITLE","库存服务的服务器选择"},
		{"INSTALL_ZFS_INVENTORY_DESCRIPTION","添加您想要安装 Consoleone 咬接模块、库存数据库、库存服务器、库存代理程序和\n库存代理服务的服务器。选择要在各选定服务器上安装的选项。"},
		{"INSTALL_ZFS_REMOTE_TITLE","远程管理服务的服务器选择"},
		{"INSTALL_ZFS_REMOTE_DESCRIPTION","添加您想要安装 Consoleone 咬接模块和远程管理代理的服务器。\n选择要在各目标服务器上安装的选项。"},
						
		{"INV_PATH_MAIN_LABEL","库存文件安装路径"},
		{"DB_PATH_MAIN_LABEL","数据库文件安装路径"},
		{"INVDB_PATH_MAIN_LABEL","库存/数据库文件安装路径"},
		{"INV_STANDALONE_MAIN_LABEL","库存独立配置"},
		{"RM_PATH_MAIN_LABEL","远程管理文件安装路径"},
		{"PROXY_PATH_MAIN_LABEL","库存代理服务安装路径和端口配置"},
		
		{"INV_PATH_DESCRIPTION","输入安装库存软件的路径。"},
		{"DB_PATH_DESCRIPTION","输入安装数据库软件的路径。"},
		{"INVDB_PATH_DESCRIPTION","输入安装库存和数据库软件\n的路径。"},
		{"INV_STANDALONE_DESCRIPTION","输入安装服务器包的树枝。"},
		{"PROXY_PATH_DESCRIPTION","输入安装库存代理服务软件的路径。"},
		{"RM_PATH_DESCRIPTION","输入安装远程管理软件的路径。"},

		{"PATH_PANEL_HEADING"," 安装路径"},
		{"INVENTORY_SERVER_HEADING","库存服务器"},
		{"PROXY_SERVER_HEADING","XML 代理服务器"},
		{"RM_SERVER_HEADING","远程管理服务器"},
		{"INSTALLATION_PATH_NEED"," 需要一个安装路径。"},
		{"SSL_CERTIFICATE_PATH_NEED"," 需要一个 SSL 证书文件。"},
		{"SSL_CERTIFICATE_PATH_INCORRECT"," 为 SSL 证书指定的文件不正确"},
		{"SSL_NOTCONFIGURED_WARNING","警告！    取消选择以下选项会带来安全风险，因为这样\n会允许 LDAP 客户机使用未加密的连接以明文形式将数据（包括\n口令）发送到 LDAP 服务器。"},

		{"MISSING_OR_INCORRECT_PATH",": 未指定安装路径或指定的路径不正确。"},
		{"MISSING_OR_INCORRECT_PASSWORD",": 包含不正确的口令。\n请使用不多于 10 个字母数字字符的口令。"},
		{"INVALID_INSTALL_PATH",": 安装路径不能包含以下字符：\n                               * ? \" < > | :（空格） "},
		{"INSTALL_PATH_TOOLONG",": 安装路径过长。"},
		{"READ_ZENWORKSPATH","正在从 {0} 读取 ZENworks 路径。这可能需要几分钟的时间。请稍候..."},
		{"READ_REGISTRY","正在从 {0} 读取注册表。这可能需要几分钟的时间。请稍候..."},
		{"INVALID_PROXY_PORT",": 包含不正确的 XML 代理端口。\nXML 代理端口的有效范围为 1 至 65535。"},
		
		{"INCORRECT_FILE","未找到此文件。\n请确保文件名正确。"},  		
		{"ZFD_INVENTORY_WARNING","请确保选定服务器上未安装\nZENworks for Desktops 3.x 或更早版本的库存组件。有关详细信息，请参见\nNovell ZENworks 服务器管理联机文档，网址是 http:\\\\www.novell.com\\documentation。\n\n单击“是”继续。"},
		{"ZFD_RM_WARNING","请确保选定服务器上未安装\nZENworks for Desktops 3.x 或更早版本的远程管理组件。有关详细信息，请参见\nNovell ZENworks 服务器管理联机文档，网址是 http:\\\\www.novell.com\\documentation。\n\n单击“是”继续。"},  
		
		{"INVALID_VOLUME","{0}: 安装路径中的卷无效。"},
		{"INVALID_DRIVE","{0}: 安装路径中的驱动器无效。"},
		{"INVALID_SHARE","在 {2} 的 {1} 上创建 {0} 共享失败"},
		{"WARNING","警告"},
		{"INFORMATION","信息"},
		{"DBVOLUME_WARNING",": 您已选择将“SYS”卷作为数据库卷。\n数据库文件可能会变得很大，因此建议您将\n数据库放在“SYS”以外的卷上。"},
		{"INSUFFICIENT_DISKSPACE",": {0} 上磁盘空间不足。\n可用空间：{1} MB。\n需要空间：{2} MB。\n\n如果有不需要的文件，请将其删除以释放磁盘空间，然后单击“确定”。"},
		{"INV_C1_SUMMARY","库存 ConsoleOne 咬接模块将被安装在以下计算机上："},
		{"INVENTORY_SUMMARY","库存服务器将被安装在以下计算机上："},
		{"NO_INVENTORY_SUMMARY","库存服务器不会被安装在以下计算机上："},
		{"INVENTORY_AGENT_SUMMARY","库存代理程序将被安装在以下计算机上："},
		{"NO_INVENTORY_AGENT_SUMMARY","库存代理程序不会被安装在以下计算机上："},
		{"DATABASE_SUMMARY","数据库服务将被安装在以下计算机上："},
		{"NO_DATABASE_SUMMARY","数据库服务不会被安装在以下计算机上："},
		{"PROXY_SUMMARY","库存代理服务将被安装在以下计算机上："},
		{"NO_PROXY_SUMMARY","库存代理服务不会被安装在以下计算机上："},
		{"RM_C1_SUMMARY","远程管理 ConsoleOne 咬接模块将被安装在以下计算机上："},
		{"RM_SUMMARY","远程管理服务将被安装在以下计算机上："},
		{"NO_RM_SUMMARY","远程管理服务不会被安装在以下计算机上："},
		{"REASON_HERCULES_DETECTED"," （原因：已检测到 Novell ZENworks for Desktops 4.0.1 安装）"},
		{"REASON_NOT_DETECTED"," （原因：未检测到先前的安装）"},
		{"INSTALL_PATH"," 安装路径： "}
	};

  /**
   * `ListResourceBundle` calls this to build its key table, so it must return every key/value row
   * the bundle offers. A key missing here is looked up in the parent bundle, and if no bundle has
   * it, `getString` throws `MissingResourceException`.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so each call yields the same
    // object.
    return contents;
  }
}
