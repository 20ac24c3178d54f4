/*
 * Supplies the Japanese text for the sort and filter dialogs, which ResourceBundle.getBundle
 * chooses for Japanese locales through the _ja suffix. It carries the same keys as the French and
 * Portuguese tables. The join commands AND, OR and END stay as English words, while operators such
 * as 次を含む are translated.
 */
package com.novell.zenworks.inventory.snapins.filter.ui;

import java.util.ListResourceBundle;

/**
 * This class defines the japanese locale resource bundle
 * for the Sort and Filter dialogs.
 *  
 */
public class FilterSortDialogBundle_ja extends ListResourceBundle {

	/**
	 * Hands back the static table directly; ListResourceBundle uses it to answer key lookups, so
	 * callers should not change its rows.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys must match the other locale tables exactly, since a key absent here falls back to the
	 * parent bundle. Captions put the marked letter in parentheses after the Japanese word, as in
	 * キャンセル(&C) and クリア(&L), while OK keeps &OK. The {0} in SORT_REFERENCE_ERROR_MESSAGE opens the
	 * sentence, so a MessageFormat argument "X" yields "X は既に選択されているため、...".
	 */
	private static final Object[][] contents = { { "OK", "&OK" }, { "Cancel", "キャンセル(&C)" }, { "Clear", "クリア(&L)" },
			{ "Title", "フィルタ" }, { "FILTER_ENTRY_TOOLTIP", "属性の選択" },
			{ "OPERATOR_ENTRY_TOOLTIP", "オペレータの選択" }, { "VALUE_ENTRY_TOOLTIP", "キーワードの入力" },
			{ "ROWCOMMAND_TOOLTIP", "照会を結合するためのオペレータを選択" }, { "OK_TOOLTIP", "フィルタの適用" },
			{ "CANCEL_TOOLTIP", "フィルタのキャンセル" }, { "CLEARALL_TOOLTIP", "フィルタのクリア" }, { "OK_NAME", "OK" },
			{ "OK_DESCRIPTION", "変更を保存してダイアログボックスを閉じます。" }, { "CANCEL_NAME", "キャンセル" },
			{ "CANCEL_DESCRIPTION", "選択をキャンセルしてこのダイアログボックスを閉じます。" }, { "CLEAR_NAME", "クリア" },
			{ "CLEAR_DESCRIPTION", "選択をクリアします。" }, { "FILTER_ENTRY_COMPONENT_NAME", "フィルタリスト" },
			{ "FILTER_ENTRY_COMPONENT_DESCRIPTION", "フィルタ対象として使用可能なフィールドを一覧表示します" },
			{ "OPERATOR_COMPONENT_NAME", "オペレータリスト" }, { "OPERATOR_COMPONENT_DESCRIPTION", "使用できるオペレータを一覧表示します。" },
			{ "FILTER_DATA_COMPONENT_NAME", "データのフィルタ" },
			{ "FILTER_DATA_COMPONENT_DESCRIPTION", "フィルタ処理に使用するキーワードの入力/選択" }, { "ROW_COMMAND_COMPONENT_NAME", "行コマンド" },
			{ "ROW_COMMAND_COMPONENT_DESCRIPTION", "データをフィルタするための照会に追加するコンボボックス" },
			{ "OK_BUTTON_DESCRIPTION", "テーブル内のデータのソート" },
			{ "CANCEL_BUTTON_DESCRIPTION", "選択をキャンセルしてこのダイアログボックスを閉じます。" },
			{ "CLEAR_BUTTON_DESCRIPTION", "選択をキャンセルします。" }, { "SORT_ENTRY_NAME", "エントリのソート" },
			{ "SORT_ENTRY_DESCRIPTION", "ソートするエントリの選択" }, { "SORT_ASCENDING_BUTTON_NAME", "昇順" },
			{ "SORT_ASCENDING_BUTTON_DESCRIPTION", "昇順でのデータのソート" }, { "SORT_DESENDING_BUTTON_NAME", "降順" },
			{ "SORT_DESENDING_BUTTON_DESCRIPTION", "降順でのデータのソート" }, { "THEN_BY_LABEL", "次の並べ替え順:" },
			{ "SORT_ITEMS_BY", "データのソート条件" }, { "SORT_ASCENDING_LABEL", "昇順" }, { "SORT_DESCENDING_LABEL", "降順" },
			{ "SORT_DIALOG_LABEL", "ソート" }, { "COMBO_NONE_VALUE", "(なし)" },
			{ "SORT_COMBO_TOOLTIP", "ソートするエントリの選択" },
			{ "SORT_ASCENDING_BUTTON_TOOLTIP", "昇順でのデータのソート" },
			{ "SORT_DESENDING_BUTTON_TOOLTIP", "降順でのデータのソート" },
			{ "SORT_OK_TOOLTIP", "ソートのテーブルへの適用" }, { "SORT_CANCEL_TOOLTIP", "ソート処理のキャンセル" },
			{ "SORT_CLEAR_TOOLTIP", "ソート条件のクリア" },
			{ "SORT_REFERENCE_ERROR_MESSAGE", "{0} は既に選択されているため、他のソート項目を選択する必要があります" }, { "SORT_ERROR_DIALOG_LABEL", "ソート" },
			{ "CONTAINS_OPERATOR", "次を含む" }, { "STARTS_WITH_OPERATOR", "次から始まる" }, { "DOES_NOT_CONTAIN_OPERATOR", "次を含まない" },
			{ "AND_COMMAND", "AND" }, { "OR_COMMAND", "OR" }, { "NEW_ROW_COMMAND", "行挿入" }, { "DELETE_ROW_COMMAND", "行削除" },
			{ "END_COMMAND", "END" } };

}
