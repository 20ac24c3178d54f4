/*
 * Holds the Simplified Chinese (zh_CN) texts for the same message keys, found by
 * ResourceBundle.getBundle through the _zh_CN suffix and falling back to the parent chain for keys
 * absent here. Rows keep the same key order and numeric prefixes as the Portuguese table.
 * getContents passes the static table to ListResourceBundle for its one-time lookup build.
 */
package com.novell.application.zenworks.invagent;

import java.util.ListResourceBundle;

/**
 * getBundle loads this for the zh_CN locale and creates it through the implicit public no-argument
 * constructor.
 */
public class InvAgentResourcesNW_zh_CN extends ListResourceBundle 
{
	/**
	 * Key strings must match the other locales exactly, since lookups are by key and only the
	 * values are translated. Literal file names, the brace list in IA_RESET_LOG and the escaped
	 * backslashes stay as in the other table. NEW_LINE is again a bare line feed.
	 */
	static final private Object[][] m_Contents = 
	{
		{ "IA_INIT_DIRERROR", "2070: 库存代理程序将停止执行，请确保存在 SYS:\\SYSTEM\\INVSCAN 工作目录。" },
		{ "IA_INIT_IMPLICITSETTINGSERROR", "2071: 无法初始化库存代理程序的关键设置。库存代理程序将停止执行。" },
		{ "IA_INIT_DIRSETTINGSERROR", "2072: 无法初始化库存代理程序的目录参照。库存代理程序将停止执行。" },
		{ "IA_INIT_ALTDIRSETTINGSERROR", "2073: 无法初始化库存代理程序的备用目录参照。库存代理程序将停止执行。" },
		{ "IA_INIT_VALIDATEERROR", "2074: 无法校验库存代理程序的安装。库存代理程序将停止执行。" },
		{ "IA_INIT_READSETTINGSERROR", "2075: 无法从 INVSETUP.INI 文件读取库存代理程序的设置。库存代理程序将停止执行。" },
		{ "IA_INIT_READSETTINGSEXCEPTION", "2076: 无法从 INVSETUP.INI 文件读取库存代理程序的设置。此严重错误将导致库存代理程序停止执行。" },
		{ "IA_HANDLER_SCANPOLICYERROR", "2077: 发生内部错误，无法获取库存代理程序的策略处理程序。" },
		{ "IA_READ_SCANPOLICYERROR", "2078: 无法检索策略信息。库存扫描不成功并将终止。" },
		{ "IA_HANDLER_SCANPOLICYFAILURE", "2079: 执行库存代理程序的策略处理程序时发生内部错误。" },
		{ "IA_HANDLER_SCANINPUTSERROR", "2080: 发生内部错误，无法获取库存代理程序的输入处理程序。" },
		{ "IA_READ_SCANINPUTSERROR", "2081: 无法获取库存扫描所需要的输入信息。" },
		{ "IA_HANDLER_SCANINPUTSFAILURE", "2082: 执行库存代理程序的输入处理程序时发生内部错误。" },
		{ "IA_SCAN_INITSTRERROR", "2083: 无法命名 .STR 文件。库存扫描结果将不可用。" },
		{ "IA_WRITE_SCANOUTPUTSUCCESS", "2084: 已通过 .STR 文件成功传送库存扫描结果。" },
		{ "IA_WRITE_SCANOUTPUTERROR", "2085: 无法通过 .STR 文件传送库存扫描结果。" },
		{ "IA_HANDLER_SCANOUTPUTFAILURE", "2086: 执行库存代理程序的输出处理程序时发生内部错误。" },
		{ "IA_HANDLER_SCANOUTPUTERROR", "2087: 发生内部错误，无法获取库存代理程序的输出处理程序。" },
		{ "IA_SCAN_DISABLED", "2088: 库存扫描已被策略禁用。" },
		{ "IA_SCAN_SUCCESS", "2089: 已成功完成库存代理程序的扫描过程。" },
		{ "IA_SCAN_FAILURE", "2090: 库存代理程序的扫描过程失败。" },
		{ "IA_FILE_DELETEERROR", "2091: 无法删除库存代理程序的中间文件 " },
		{ "IA_INIT_FAILURE", "2092: 无法初始化库存代理程序。有关详细信息，请参见 ZfS 6.5.0 错误讯息文档，网址是 http://www.vendor.example/documentation。" },
		{ "IA_INIT_CLUSTERFAILURE", "2092: 无法初始化群集环境中的库存代理程序。有关详细信息，请参见 ZfS 6.5.0 错误讯息文档，网址是 http://www.vendor.example/documentation。" },
		{ "IA_WRITE_INTFILEFAILURE", "2093: 无法创建库存代理程序的中间文件。有关详细信息，请参见 ZfS 6.5.0 错误讯息文档，网址是 http://www.vendor.example/documentation。" },
		{ "IA_SCHEDULE_SCANFAILURE", "2094: 安排库存扫描时发生错误。" },
		{ "IA_SCHEDULE_MUTUALEXCLUSIONERROR", "2095: 库存代理程序的前一个实例仍处于活动状态。无法安排库存代理程序。" },
		{ "IA_INIT_DIRFAILURE", "2096: 无法校验库存代理程序的目录 " },
		{ "IA_INIT_SETSTATEFAILURE", "2097: 无法设置库存代理程序的状态。要确保正确执行，请删除 SYS:\\INVAGENT.IME 文件。" },
		{ "IA_INIT_RESETSTATEFAILURE", "2098: 无法重设置库存代理程序的状态。要确保正确执行，请删除 SYS:\\INVAGENT.IME 文件。" },
		{ "IA_SCHEDULE_TRIGGER", "2099: 已启动一个安排好的库存代理程序实例。" },
		{ "IA_RESET_LOG", "2100: 此重新初始化操作将重设置库存代理程序日志文件 {INVAGENTPOLICYENFORCER.LOG, INVAGENT.LOG, INVAGENTSTRTRANSFER.LOG, 实例文件}，但不会更新库存代理程序扫描日志文件 {INVNATVE.LOG}。" },
		{ "IA_RESET_TRIGGER", "2101: 已重新初始化库存代理程序。" },
		{ "NEW_LINE", "\n" }
	};
	
	/**
	 * ListResourceBundle invokes this once to fill its lookup map, not on every lookup.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, shared by all instances of this class.
		return m_Contents;
	}
}
