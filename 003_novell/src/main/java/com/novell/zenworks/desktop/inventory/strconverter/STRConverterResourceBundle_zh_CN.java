/*
 * Simplified Chinese STRConverter texts, which getBundle selects for the zh_CN locale through the
 * class-name suffix.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import java.util.ListResourceBundle;

public class STRConverterResourceBundle_zh_CN extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * This table has the same fourteen keys as the other STRConverter bundles; in 2606, {0} and
	 * {1} are replaced by the caller's first and second MessageFormat arguments.
	 */
	static final Object[][] contents = {
	{
		"Error in version", "STRConverter：版本错误"
	}
	,
	{
		"DN", "STRConverter：DN："
	}
	,
	{
		"Tree", "STRConverter：树："
	}
	, {
		"2600", "STRConverter：未找到 Conv 目录"
	}
	, {
		"2601","STRConverter：未找到 ConvTmp 目录"
	}
	, {
		"2602","STRConverter：无法读取 Map.ser 文件"
	}
	, {
		"2603","STRConverter：无法读取 ass.ser 文件"
	}

	, {
		"2604","正在启动 STRConverter 服务"
	}

	, {
		"2605","正在停止 STRConverter 服务"
	}
	,

	{
		"2606",
		"STRConverter：无法转换 {0}。将启动对 {1} 的全扫描"
	}
	,
	{
		"Copyright", "(C)版权所有 2002 Novell Inc."
	}
	,

	{
		"Rights", "版权所有"
	}
	,
	{
		"Map_File", "STRConverter：映射文件="
	}
	,
	{
		"Associtaion_File", "STRConverter：关联文件="
	}
	,
	};

}
