/*
 * Traditional Chinese STRConverter texts, which getBundle chooses for the zh_TW locale; lookups
 * use the same exact keys as the other bundles, such as 2600 to 2606.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import java.util.ListResourceBundle;

public class STRConverterResourceBundle_zh_TW extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Only the texts differ from the sibling bundles, and getContents hands out this array itself.
	 */
	static final Object[][] contents = {
	{
		"Error in version", "STRConverter：版本錯誤"
	}
	,
	{
		"DN", "STRConverter：DN："
	}
	,
	{
		"Tree", "STRConverter：樹狀結構："
	}
	, {
		"2600", "STRConverter：找不到 Conv 目錄"
	}
	, {
		"2601","STRConverter：找不到 ConvTmp 目錄"
	}
	, {
		"2602","STRConverter：無法讀取 Map.ser 檔"
	}
	, {
		"2603","STRConverter：無法讀取 ass.ser 檔"
	}

	, {
		"2604","啟動 STRConverter 服務中"
	}

	, {
		"2605","停止 STRConverter 服務中"
	}
	,

	{
		"2606",
		"STRConverter：無法轉換 {0}。將在 {1} 上啟動完整掃描"
	}
	,
	{
		"Copyright", "(C)Copyright 2002 Novell Inc."
	}
	,

	{
		"Rights", "版權所有"
	}
	,
	{
		"Map_File", "STRConverter：映射檔案="
	}
	,
	{
		"Associtaion_File", "STRConverter：關聯檔案="
	}
	,
	};

}
