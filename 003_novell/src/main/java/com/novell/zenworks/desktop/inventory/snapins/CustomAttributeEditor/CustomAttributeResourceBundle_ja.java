/*
 * Supplies the Japanese strings for the custom attribute editor's labels, buttons, dialog title
 * and messages, keyed by the same names as its other language variants.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeResourceBundle_ja extends ListResourceBundle 
{
	/**
	 * ListResourceBundle reads this table on the first lookup and builds its key map from it, so
	 * the array is not consulted again afterwards.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Mnemonic values stay Latin letters, such as O for OK and C for the cancel caption, even
	 * though the captions are in Japanese.
	 */
	static final Object[][] contents =
	{
		{"CLASS_NAMES","クラス名"},
		{"ATTR_NAMES","カスタム属性名"},
		{"CLASS_NAME","クラス名:"},
		{"ATTR_NAME","属性名:"},
		{"ATTR_LIST","カスタム属性リスト:"},
		{"OK","OK"},
		{"OK_MNEMONIC","O"},
		{"CANCEL","キャンセル"},
		{"CANCEL_MNEMONIC","C"},
		{"REMOVE","削除"},
		{"REMOVE_MNEMONIC","R"},
		{"IMPORT","インポート"},
		{"IMPORT_MNEMONIC","I"},
		{"EXPORT","エクスポート"},
		{"EXPORT_MNEMONIC","E"},
		{"HELP","ヘルプ"},
		{"HELP_MNEMONIC","H"},
		{"ADD","追加"},
		{"ADD_MNEMONIC","A"},
		{"CLEAR","クリア"},
		{"CLEAR_MNEMONIC","L"},
		{"MODIFY","変更"},
		{"MODIFY_MNEMONIC","M"},
		{"CUSTOM_ATTR_DLG_TITLE","カスタム属性エディタ"},
		{"INVALID_FILE","ファイルが無効であるか、壊れています"},
		{"INVALID_FILE_DATA","無効なデータ形式"},
		{"INVALID_CIM_CLASS_NAME","無効なCIMクラス名:"},
		{"INVALID_CUSTOM_ATTR_NAME","ClassName内の無効なカスタム属性名:"},
		{"INVALID_ATTR_NAME","この属性は標準属性です"},
		{"RESERVED_NAME","これは予約名です"},
		{"ERRTITLE","ワークステーションインベントリポリシー"},
		{"ATTR_EXISTING", "このカスタム属性はクラス内にすでに存在します"},
		{"NDS_WRITE_ERROR", "NDSに書き込み中にエラーが発生しました"},
		{"INVALID_FORMAT", "この属性のフォーマットが無効です"},
		{"INVALID_ATTRIBUTE_LENGTH", "属性の長さは最大253文字です"},
		{"ADDED_SUCCESS", "は正常に追加されました!!!"},
	};

}
