/*
 * Supplies the Simplified Chinese (zh_CN) texts for the remote management error keys as a
 * ListResourceBundle, so ResourceBundle.getBundle picks this class by its _zh_CN suffix when the
 * zh_CN locale is requested. The bundle takes its key-to-message table from the single static
 * array that getContents hands back. A key missing here falls back to a parent bundle for the same
 * base name, and getString throws MissingResourceException if no bundle in the chain has it. Most
 * messages open with a numeric code and a colon. The two "no error" entries and the two
 * permission-request entries carry no code.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

/**
 * Class ZENErrorsBundle. This class contains the error strings for the ZEN errors
 */

public class ZENErrorsBundle_zh_CN extends ListResourceBundle {

	/**
	 * Returns an array of objects containing the localized objects
	 *
	 * @return Object[][] array of the localized objects
	 */
	public Object[][] getContents() {
		// Hands back the shared static table itself rather than building a new one, so every
		// instance of this bundle reads the same rows. ListResourceBundle reads this array when it
		// builds its key lookup.
		return contents;
	}

	/**
	 * Each row is a two-element pair of String key and localized String message, and the keys must
	 * match the ones the other locale bundles for this base name use, or lookups fall back to the
	 * parent. Embedded \n characters split a message across lines wherever it is shown. Some rows
	 * repeat the same text under different keys, for example NO_ZEN_ERROR and NO_SECURITY_ERROR,
	 * or NOT_WS_OBJECT and NOT_NDS_OBJECT, so those conditions look the same to the reader.
	 */
	static final Object[][] contents = {
			{ "Key_String_NO_ZEN_ERROR",
					"没有错误。" },

			{ "Key_String_NO_SECURITY_ERROR",
					"没有错误。" },

			{ "Key_String_INTERNAL_ERROR",
					"1891: 如果错误仍然存在，请联系 Novell 技术服务并指定这个错误代码。" },

			{ "Key_String_INSUFFICIENT_MEMORY",
					"1892: 内存不够。释放某些资源并重试。" },

			{ "Key_String_ADDRESS_RESOLUTION_ERROR",
					"1897: 无法解析工作站的地址。请校验地址并重试。" },

			{ "Key_String_STREAM_SOCKET_ERROR",
					"1898: 无法连接到远程管理代理。" },

			{ "Key_String_SOCKET_ERROR",
					"1899: 与远程管理代理的连接已终止。" },

			{ "Key_String_ESTABLISH_CONNECTION_ERROR",
					"1900: 无法连接到远程管理代理。\n请确保代理正在受管工作站上运行，并且与此远程管理控制台兼容。" },

			{ "Key_String_UNSATISFIED_LINK_ERROR",
					"1881: 检测到 zencutil.dll 文件不一致的版本。重新安装 ZENworks 远程管理咬接模块。" },

			{ "Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR",
					"1882: 无法在路径中查找 zencutil.dll 文件。" },

			{ "Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR",
					"1883: 无法在路径中查找 ndsaccess.dll 文件。" },

			{ "Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR",
					"1801: 目标机器上这种鉴定方式当前不可用。" },

			{ "Key_String_RM_OPERATION_UNAVAILABLE_ERROR",
					"1802: 目标机器上的这个操作当前不可用。" },

			{ "Key_String_INVALID_AUTHENTICATION_TYPE_ERROR",
					"1803: 如果问题仍然存在，请联系 Novell 技术服务并指定这个错误代码。" },

			{ "Key_String_UNICODE_CONVERSION_ERROR",
					"1804: 如果错误仍然存在，请联系 Novell 技术服务并指定此错误代码。" },

			{ "Key_String_RM_OPERATION_BUSY",
					"1805: 此操作当前正在目标机器上执行，并且将变得不可用。" },

			{ "Key_String_INCOMPATIBLE_AGENT_ERROR",
					"1806: 正在目标机器上运行的远程管理代理不支持此操作。" },

			{ "Key_String_ERR_PASSWORD_NOT_SET",
					"1451: 由于在目标机器上未设置口令，所以这个操作被拒绝。" },

			{ "Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET",
					"1452: 目标机器上的口令已经毁坏。重新设置口令并重试。" },

			{ "Key_String_SESSION_INITIATION_PACKET_ERROR",
					"1453: 如果错误仍然存在，请联系 Novell 技术服务并指定这个错误代码。" },

			{ "Key_String_MATCH_PASSWORD_PACKET_ERROR",
					"1454: 如果错误仍然存在，请联系 Novell 技术服务并指定这个错误代码。" },

			{ "Key_String_PASSWORD_MISMATCH",
					"1455: 指定的口令不正确。请键入正确口令并重试。" },

			{ "Key_String_ERR_NDS_SERVER_UNREACHABLE",
					"1456: 远程管理代理无法从 eDirectory 服务器读取信息。\n请确保工作站对象是有效的并且中间层服务器已启动并且正在运行。" },

			{ "Key_String_WS_UNREGISTERED_ERROR",
					"1457: 目标工作站还未注册。" },

			{ "Key_String_NOT_WS_OBJECT",
					"1458: 远程管理代理无法在 eDirectory 中定位与其 DN 对应\n的工作站对象。" },

			{ "Key_String_NOT_NDS_OBJECT",
					"1459: 远程管理代理无法在 eDirectory 中定位与其 DN 对应\n的工作站对象。" },

			{ "Key_String_ERR_NO_PERMISSION_GRANT",
					"用户拒绝了启动操作的权限。" },

			{ "Key_String_ERR_PERMISSION_TIMEOUT",
					"授予权限的请求超时。请稍后重试。" },

			{ "Key_String_ERR_NDS_VERIFY_ADDRESSINFO",
					"1461: 远程管理代理无法校验地址信息。\n应在属性页中启用跨 NAT 连接的选项。" },

			{ "Key_String_ERR_NDS_VERIFY_DNINFO",
					"1462: 远程管理代理无法校验写入到 eDirectory 中的信息。" },

			{ "Key_String_ERR_NDS_VERIFY_PORTINFO",
					"1463: 远程管理代理无法校验地址信息。\n应在属性页中启用跨 NAT 连接的选项。" },

			{ "Key_String_WRITE_PERMISSION_DENIED",
					"1476: 您不具有执行此操作的权限。" },

			{ "Key_String_NDS_WRITE_FAILED",
					"1477: 无法写入到 eDirectory 中。\n请校验您是否具有执行此操作的权限。" },

			{ "Key_String_NO_SERVER_ADDRESS_ERROR",
					"1478: 无法读取正在运行 eDirectory 的服务器的 IP 地址。\n请确保该服务器具有有效的 IP 地址。" },

			{ "Key_String_CONTACT_NDS_FAILED",
					"1479: 无法联系正在运行 eDirectory 的服务器。请确保服务器已启动。\n如果错误仍然存在，请联系 Novell 技术服务并指定错误代码。" },

			{ "Key_String_TREENAME_NULL_ERROR",
					"1480: 无法获得工作站的树名。" },

			{ "Key_String_WHOAMI_ERROR",
					"1481: 无法获得已登录到 eDirectory 的远程操作员的 DN。" },

			{ "Key_String_WS_NOT_FOUND",
					"1482: 无法查找 eDirectory 中的工作站对象。" },

			{ "Key_String_WS_ADDRESS_READ_FAILED",
					"1483: 无法从工作站对象读取 IP 地址。\n请确保您具有目标工作站上的权限。" },

			{ "Key_String_IP_ADDRESS_READ_FAILED",
					"1484: 无法从工作站对象读取 IP 地址。\n请确保工作站已被扫描。" },

			{ "Key_String_MAC_ADDRESS_READ_FAILED",
					"1485: 无法从工作站对象读取 MAC 地址。\n请确保工作站已被扫描并且您具有在目标工作站上的权限。" },

			{ "Key_String_SUBNET_ADDRESS_READ_FAILED",
					"1486: 无法从工作站对象读取子网掩码。\n请确保工作站已被扫描并且您具有目标工作站上的权限。" },

			{ "Key_String_OBSOLETE_WS_OBJECT",
					"1487: 您正在尝试从过时或无效的工作站对象起动此操作。请校验工作站对象是有效的。" },

			{ "Key_String_OBSOLETE_WS_TREE",
					"1488: 不再将工作站导入到您正在尝试起动此操作的树中。无法处理远程管理会话。" },

			{ "Key_String_WS_NOT_IMPORTED_DS_AUTH_ERROR",
					"1489: 工作站未导入到树中。鉴定的目录方式不可用。" },

			{ "Key_String_UNEXPECTED_REPLY_ERROR",
					"1490: 远程管理控制台从远程管理代理接收到意外答复。远程管理会话无法继续。" },

			{ "Key_String_INVALID_ERROR_CODE",
					"1500: 如果错误仍然存在，请联系 Novell 技术服务并指定这个错误代码。" } };
}
