/*
 * Supplies Traditional Chinese text for the same storer messages, keyed by fixed English strings
 * that the calling code looks up. The standard resource bundle lookup picks this class for the
 * zh_TW locale and reads its pairs through getContents. Values may hold numbered placeholders such
 * as {0} that the caller fills in, for instance with a file path or a retry delay in seconds.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only the array needs supplying; key enumeration and lookup
 * come from the superclass. Keys absent here fall back to a parent bundle in the locale chain, if
 * there is one.
 */
public class StorerResourceBundle_zh_TW extends ListResourceBundle { 
	/**
	 * Hands back the static table rather than a new array. The superclass loads it into its lookup
	 * map on first use and keeps that map for the life of the bundle.
	 */
	public Object[][] getContents() {
		return contents;

	}

	/**
	 * Rows are {key, value} pairs, and lookups compare keys as exact strings, so trailing spaces
	 * in keys such as "Storer:_Full_scan_being_processed " are part of the key. A value's
	 * placeholders must match the caller's arguments by index: "Not_initialized" puts {0} before
	 * the word for seconds, and "STR file is corrupted" uses {0} for the place the file was moved
	 * to. Keys with no placeholder, such as "Database_Loc", end in text that the caller follows
	 * with its own value.
	 */
	final static Object[][] contents = {
    { "Data instance is absent", "偏移 {0} 處的區段缺少預期的資料實例" },
    { "Incorrect_magic_number", "分析時發生錯誤：魔術數字不正確或檔名已損毀。" },
    { "incorrect_file_header", "分析時發生錯誤：檔案標題不正確。" },
    { "End_of_file_is_missing.", "分析時發生錯誤：缺少檔案結尾。" },
    { "STRIdentification section incorrect.", "分析時發生錯誤：識別區段不正確。" },
    {
      "STROther Exception",
      "分析時發生錯誤：由於其他例外而無法處理 {0}。 " },
    {
      "STRIO Operation failure",
      "分析時發生錯誤：由於 IO 操作失敗而無法處理 {0}.." },
    { "STRDB Operation failure", "分析時發生錯誤：由於資料庫操作失敗而無法處理 {0}..將重試" },
    { "Storer:_Full_scan_being_processed ", "儲存器：對 {0} 進行完整掃描中" },
    { "Storer: Full scan will be initiated ", "儲存器：將在 {0} 上開始完整掃描" },
    { "Storer: Delete scan being processed ", "儲存器：刪除正在對 {0} 進行的掃描" },
    {
      "Since Workstation is absent in Database",
      "分析時發生錯誤：由於資料庫中不存在工作站，所以會忽略刪除/Delta 掃描檔案" },
    { "STROther Section incorrect", "分析時發生錯誤：偏移 {0} 處的區段可能不正確" },
    { "Storing_workstation_with_dn", "儲存器：已開始儲存 {0} ({1} 個位元組)" },
    { "Error_in_version", "版本錯誤。讀取的版本為 {0}" },
    { "Success_Console", "儲存器：已成功儲存有關 {0} 的資訊，花費時間：{1}" },
    { "DB Driver Load Failed", "儲存器：無法載入資料庫驅動程式。" },
    {
      "Not_initialized",
      "儲存器：由於正在升級，所以未啟始化資料庫...將在 {0} 秒後重試。" },
    { "DB is initialized", "儲存器：資料庫已啟始化。" },
    { "Reconnect", "嘗試 (重新) 連接至資料庫中" },
    { "Connect", "嘗試連接至資料庫中" },
    { "DB Connect failed", "無法連接至資料庫。" },
    { "STR file is corrupted", "STR 檔無效，已被移至 {0}" },
    { "STRRetry", "已還原資料庫連接。重試 STR 檔 {0} 中" },
    {
      "STR file seq no is mismatching",
      "STR 檔順序編號不符，或工作站掃描不正確，或者上次儲存的掃描可能已被刪除" },
    { "Success_DB", "已成功連接至資料庫" },
    { "Start", "啟動儲存器服務中" },
    { "Stop", "停止儲存器服務中" },
    { "Obtaining_DBDIR", "正在從服務物件取得 dbdir：{0}" },
    { "Copyright", "(C)Copyright 2002 Example Corp." },
    { "Rights", "版權所有" },
    { "Database_Loc", "指定的資料庫位置 =" },
    { "Map_File", "映射檔案 =" },
    { "Associtaion_File", "關聯檔案 =" },
    { "Processing for duplicate workstation entries :", "處理重複的工作站項目中：" },
    {
      "List of dirty workstations to be triggered for FULL scan",
      "要觸發以進行完整掃描的不正確掃描工作站之清單" },
    { "Workstation entries: ", "工作站項目： " },
    { "No entries found ", "找不到任何項目 " },
    { "List completed.", "已完成的清單。" },
    { "Full scan to be manually initiated on ", "要在以下項目上手動啟動的完整掃描 " },
    { "About to Delete all duplicates of ", "即將刪除重複的以下項目 " },
    { "Connectivity parameters:", "連接性參數：" },
    { "Hint:", "提示：" },
    { "Functions available:", "可使用的功能：" },
    {
      "Workstations based on  name(i,e dn.tree format) like pattern% or %pattern or %pattern%",
      " 模式化的工作站名稱 (例如：CN=% 或 %WIN98%)" },
    { "Lists", "清單" },
    { "Removes", "移除" },
    { "IP address of the database server", "資料庫伺服器的 IP 位址" },
    {
      "Database type(sybase=0,oracle=1,ms-sql=2)",
      "資料庫類型 (sybase=0,oracle=1,ms-sql=2)" },
    { "Oracle instance sid(Eg: orcl for oracle)", "Oracle 實例 sid (例如：orcl for oracle)" },
    { "Database port", "資料庫連接埠" },
    { "duplicate workstations", " 重複的工作站" },
    { "dirty workstations", " 不正確掃描工作站" },
    {
      "0 or 1401(for zfd3x workstations) and 1400 (for zfd4)",
      "0 或 1401(用於 zfd3x 工作站) 與 1400 (用於 zfd4 工作站)" },
    { "Triggers FULL Scan on ", "觸發以下項目上的完整掃描 " },
    { "workstation names available in file", " 檔案中可使用的工作站名稱" },
    { "redirection file path", "重新導向檔案路徑 (例如：c:\\windows\\temp\\dupremove.log)" },
  {
    "Dupremove utility",
    "用於從資料庫中移除重複工作站並修正資料庫中不正確掃描工作站的 ZFD 4 公用程式" } };
}
