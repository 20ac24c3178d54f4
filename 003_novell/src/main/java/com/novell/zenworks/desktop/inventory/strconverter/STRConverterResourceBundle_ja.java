/*
 * Japanese STRConverter message texts, looked up through ListResourceBundle by the same keys as
 * the other language bundles.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import java.util.ListResourceBundle;

public class STRConverterResourceBundle_ja extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The trailing comma after the last row is legal in a Java array initializer and adds no
	 * element, so the table holds fourteen pairs.
	 */
	static final Object[][] contents = {
	{
		"Error in version", "STRConverter: バージョンのエラー"
	}
	,
	{
		"DN", "STRConverter: DN:"
	}
	,
	{
		"Tree", "STRConverter: ツリー:"
	}
	, {
		"2600", "STRConverter: Convディレクトリが見つかりません"
	}
	, {
		"2601", "STRConverter: ConvTmpディレクトリが見つかりません"
	}

	, {
		"2602",
		"STRConverter: Map.serファイルを読み込むことができません"
	}
	, {
		"2603",
		"STRConverter:  ass.serファイルを読み込むことができません"
	}

	, {
		"2604", "STRConverteサービスを開始しています"
	}

	, {
		"2605", "STRConverteサービスを停止しています"
	}
	,

	{
		"2606",
		"STRConverter: {0} を変換できません。{1} でフルスキャンを開始します"
	}
	,

	{
		"Copyright", "(C) Copyright 2002 Novell, Inc."
	}
	,

	{
		"Rights", "All Rights Reserved"
	}
	,
	{
		"Map_File", "STRConverter:マップファイル="
	}
	,
	{
		"Associtaion_File", "STRConverter:関連ファイル="
	}
	,
	};

}
