/*
 * Supplies the Japanese texts for the import and export error keys, read through getContents when
 * the Japanese bundle is loaded.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeReasonBundle_ja extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	static final Object[][] contents =
	{
		{"ERROR_IMPORT_DATA",",次のファイルからデータをインポート中にエラーが発生しました:"},
		{"ERROR_EXPORT_DATA",",次のファイルへのデータのエクスポート中にエラーが発生しました:"},
		{"",""},
		{"",""},
		{"",""},
	};
}
