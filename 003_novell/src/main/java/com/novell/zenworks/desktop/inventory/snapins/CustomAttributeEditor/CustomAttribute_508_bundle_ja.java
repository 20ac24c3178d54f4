/*
 * Provides Japanese accessible names and descriptions for the custom attribute editor's controls,
 * chosen by ResourceBundle.getBundle for Japanese locales. The keys follow the same order as the
 * other 508 bundles.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttribute_508_bundle_ja extends ListResourceBundle
{
	static final Object[][] m_contents;
	static
	{
		// As in the other 508 bundles, the repeated CASE_REMOVE keys resolve to the second pair,
		// because later rows replace earlier ones when the lookup map is built.
		m_contents = new Object[][] {
				// Main dialog
				{"CASE_TABLE_NAME", "カスタム属性スキャンテーブル。"},
				{"CASE_TABLE_DESC", "カスタム属性スキャンテーブル。"},
				{"CASE_OK_NAME", "［OK］ボタン。"},
				{"CASE_OK_DESC", "カスタム属性リストをNDSに保存します。"},
				{"CASE_CANCEL_NAME", "［キャンセル］ボタン。"},
				{"CASE_CANCEL_DESC", "現在の変更内容を破棄します。"},
				{"CASE_REMOVE_NAME", "［削除］ボタン。"},
				{"CASE_REMOVE_DESC", "カスタム属性を削除します"},
				{"CASE_IMPORT_NAME", "［インポート］ボタン。"},
				{"CASE_IMPORT_DESC", "カスタム属性をファイルからカスタム属性スキャンテーブルに追加します。"},
				{"CASE_EXPORT_NAME", "［エクスポート］ボタン。"},
				{"CASE_EXPORT_DESC", "表示されているカスタム属性をファイルに保存します。"},
				{"CASE_HELP_NAME", "［ヘルプ］ボタン。"},
				{"CASE_HELP_DESC", "ヘルプトピックを表示します。"},
				{"CASE_ADD_NAME", "［追加］ボタン。"},
				{"CASE_ADD_DESC", "クラスとクラスのカスタム属性を追加します。"},
				{"CASE_CLEAR_NAME", "［クリア］ボタン。"},
				{"CASE_CLEAR_DESC", "選択したクラスのカスタム属性をクリアします。"},
				{"CASE_MODIFY_NAME", "［変更］ボタン。"},
				{"CASE_MODIFY_DESC", "選択したクラスのカスタム属性を変更します。"},
				{"CASE_REMOVE_NAME", "［削除］ボタン。"},
				{"CASE_REMOVE_DESC", "選択したクラスおよび対応する属性を削除します。"},
				{"CASE_CLASS_NAME", "カスタム属性を追加するクラスを選択します。"},
				{"CASE_ATTR_NAME", "選択したクラスに追加する属性を入力します。"}
		};
	}

	public Object[][] getContents()
	{ return m_contents; }
}
