/*
 * Supplies Simplified Chinese text for the storer's messages, keyed by fixed English phrases or
 * identifiers that the calling code looks up. Each value is the translated text. Some values carry
 * numbered placeholders such as {0} and {1}, which the caller fills with values like a workstation
 * name, a byte count, a file path or an elapsed time. The Java resource bundle machinery selects
 * this class when the requested locale is zh_CN and reads the table through getContents.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup from getContents, so a subclass only has to supply the
 * key-value array. A key missing here is looked up in the parent bundle of the locale chain, if
 * one is loaded; otherwise getString throws MissingResourceException.
 */
public class StorerResourceBundle_zh_CN extends ListResourceBundle {
    /**
     * Returns the shared table itself. ListResourceBundle calls this the first time it needs a
     * value and keeps the pairs in its own map, so the array is read once per loaded bundle.
     */
    public Object[][] getContents() {
        return contents;

    }

    /**
     * Each row is a two-element array, key then value. A key must match the caller's string
     * exactly, including trailing spaces as in "Storer: Full scan will be initiated " and
     * spellings as in "Associtaion_File". A null key or value makes the bundle throw
     * NullPointerException when the table is loaded. Placeholder indexes must line up with the
     * arguments the caller passes; for example, "Storing_workstation_with_dn" shows {0} and then
     * {1} followed by a word for bytes.
     */
    final static Object[][] contents = {
        { "Data instance is absent", "偏移 {0} 的部分不存在预期的数据实例" },
        { "Incorrect_magic_number", "分析时出错: 幻数不正确或文件名被篡改。" },
        { "incorrect_file_header", "分析时出错: 文件头不正确。" },
        { "End_of_file_is_missing.", "分析时出错: 缺少文件结尾。" },
        { "STRIdentification section incorrect.", "分析时出错: 标识部分不正确。" },
        { "STROther Exception",
                "分析时出错: 其它异常导致无法处理 {0}。 " },
        { "STRIO Operation failure", "分析时出错: IO 操作失败导致无法处理 {0}.." },
        { "STRDB Operation failure", "分析时出错: DB 操作失败导致无法处理 {0}..将重试" },
        { "Storer:_Full_scan_being_processed ", "存储器：正在为 {0} 处理的全扫描" },
        { "Storer: Full scan will be initiated ", "存储器：将启动对 {0} 的全扫描" },
        { "Storer: Delete scan being processed ", "存储器：删除正在为 {0} 处理的扫描" },
        { "Since Workstation is absent in Database",
                "分析时出错: 数据库中不存在工作站，因此删除/增量扫描文件被忽略" },
        { "STROther Section incorrect",
                "分析时出错: 偏移 {0} 的部分可能不正确" },
        { "Storing_workstation_with_dn", "存储器：已开始储存 {0}（{1} 字节）" },
        { "Error_in_version", "版本错误。读取的版本为 {0}" },
        { "Success_Console", "存储器：已成功储存 {0} 的信息，使用的时间：{1}" },
        { "DB Driver Load Failed", "存储器：无法装载数据库驱动程序。" },
        { "Not_initialized", "存储器：数据库正在升级，因此无法初始化 ...{0} 秒后将重试。" },
        { "DB is initialized", "存储器：数据库已初始化。" },
        { "Reconnect", "正在尝试（重新）连接到数据库" },
        { "Connect", "正在尝试与数据库连接" },
        { "DB Connect failed", "无法连接到数据库。" },
        { "STR file is corrupted", "STR 文件无效并已移动到 {0}" },
        { "STRRetry", "已恢复数据库连接。正在重试 str 文件 {0}" },
        { "STR file seq no is mismatching",
                "STR 文件顺序号不匹配、工作站未清除或者上次储存的扫描可能已被删除" },
        { "Success_DB", "已成功连接到数据库" },
        { "Start", "正在启动存储器服务" },
        { "Stop", "正在停止存储器服务" },
        { "Obtaining_DBDIR", "正在从服务对象 {0} 获取 dbdir" },
        { "Copyright", "(C)版权所有 2002 Example Corp." },
        { "Rights", "版权所有" },
        { "Database_Loc", "指定的数据库位置 =" },
        { "Map_File", "映射文件=" },
        { "Associtaion_File", "关联文件=" },
        { "Processing for duplicate workstation entries :",
                "正在处理重复的工作站项：" },
        { "List of dirty workstations to be triggered for FULL scan",
                "全扫描要触发的未清除工作站的列表" },
        { "Workstation entries: ", "工作站项： " }, { "No entries found ", "找不到项 " },
        { "List completed.", "列表已完成。" },
        { "Full scan to be manually initiated on ", "要手工启动的全扫描 " },
        { "About to Delete all duplicates of ", "将要删除所有副本 " },
        { "Connectivity parameters:", "连接性参数：" }, { "Hint:", "提示：" },
        { "Functions available:", "可用功能：" },
        {
                "Workstations based on  name(i,e dn.tree format) like pattern% or %pattern or %pattern%",
                " 基于模式的工作站名称（例如：CN=% 或 %WIN98%）" },
        { "Lists", "列表" }, { "Removes", "去除" },
        { "IP address of the database server", "数据库服务器的 IP 地址" },
        { "Database type(sybase=0,oracle=1,ms-sql=2)",
                "数据库类型 (sybase=0,oracle=1,ms-sql=2)" },
        { "Oracle instance sid(Eg: orcl for oracle)",
                "Oracle 实例 sid（例如：orcl 代表 oracle）" }, { "Database port", "数据库端口" },
        { "duplicate workstations", " 重复的工作站" },
        { "dirty workstations", " 未清除的工作站" },
        { "0 or 1401(for zfd3x workstations) and 1400 (for zfd4)",
                "0 或 1401（zfd3x 工作站）和 1400 (zfd4)" },
        { "Triggers FULL Scan on ", "触发对以下项的全扫描 " },
        { "workstation names available in file", " 文件中可用的工作站名称" },
        { "redirection file path", "重定向文件路径（例如：c:\\windows\\temp\\dupremove.log）" },
    {
                "Dupremove utility",
                "ZFD 4 实用程序，用于从数据库中去除重复的工作站和纠正未清除的工作站" } };
}
