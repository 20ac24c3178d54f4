package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_ja extends ListResourceBundle 
{
	public Object[][] getContents()	{
		return contents;
	}

	/**
	 * TAB is shown as <Tab> here, unlike the other languages, but the key stays TAB. Marks follow
	 * the label, as in (&C), (&H) and (&B).
	 */
	final static Object[][] contents = 
	{		
		{"CSV",						"CSV"},
		{"TAB",						"<Tab>"},

		{"OK",						"&OK"},               // OK
		{"Cancel",					"キャンセル(&C)"},           // Cancel
		{"Help",					"ヘルプ(&H)"},           // Help
		{"Browse",					"参照(&B)..."},             // and &Browse with 3 trailing periods for dialog

		{"Title_Export",			"エクスポート"},            // Export

		{"ExportFileType",			"エクスポートファイルタイプ:"},          // Export File Type
		{"FileName",				"ファイル名:"},               // File Name		

		{"InvalidFileName",			"ファイル名が無効であるか、十分な権利がないか、またはファイルを作成できません"},
		{"ConfirmFile",				"続行すると、エクスポートファイルは上書きされます。［はい］をクリックして上書きを確認しますか?"},
	};
}
