/*
 * Holds Japanese values for the find-filter texts, picked by the _ja suffix for Japanese locales
 * when loading under the base bundle's name. It has the same 41 keys as the other translations.
 * NCPSvrKey comes from the base bundle through the parent chain.
 */
package com.novell.ichainfind.snapins;

import java.util.ListResourceBundle;

/**
 * The values contain non-ASCII characters, so this source must be compiled with the encoding it
 * was saved in, or the strings become wrong characters. The menu letters are written as a
 * parenthesised (&I) after the text rather than inside a word. The two or-equal comparison values
 * hold an escaped tab between the sign and the text, while the strict comparisons use a space.
 */
public class FindResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Returns the same static table on each call, for ListResourceBundle to turn into its key map
	 * the first time the bundle is queried.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	// japanese strings go here
	private static final Object[][] contents = {
						/* 00 */ {"findSnapinNameKey", "検索フィルタ"},
						/* 01 */ {"viewSnapinDescriptionKey", "オブジェクト表示用検索フィルタ"},
						/* 02 */ {"quickFindKey", "標準"},
						/* 03 */ {"advancedFindKey", "詳細"},
						/* 04 */ {"findInKey", "検索場所(&I):"},
						/* 05 */ {"findTypeKey", "検索タイプ(&T):"},
						/* 06 */ {"findSubKey", "サブコンテナも検索する(&S)"},
						/* 07 */ {"nameKey", "名前(&N):"},
						/* 08 */ {"objectTypeKey", "オブジェクトタイプ(&O):"},
						/* 09 */ {"andKey", "AND"},
						/* 10 */ {"andLowerKey", "～"},
						/* 11 */ {"orKey", "OR"},
						/* 12 */ {"orLowerKey", "OR"},
						/* 13 */ {"insertRowKey", "行挿入"},
						/* 14 */ {"deleteRowKey", "行削除"},
						/* 15 */ {"newGroupKey", "新規グループ"},
						/* 16 */ {"endGroupKey", "グループ終了"},
						/* 17 */ {"endKey", "終了"},
						/* 18 */ {"propertiesKey", "プロパティ"},
						/* 19 */ {"equalToKey", "等しい"},
						/* 20 */ {"notEqualToKey", "等しくない"},
						/* 21 */ {"lessThanKey", "< より小さい"},
						/* 22 */ {"lessThanOrEqualToKey", "<=\tより小さいか等しい"},
						/* 23 */ {"greaterThanKey", "> より大きい"},
						/* 24 */ {"greaterThanOrEqualToKey", ">=\tより大きいか等しい"},
						/* 25 */ {"somethingKey", "<すべて>"},
						/* 26 */ {"summaryFormatKey", "{0} {1} {2}"},
						/* 27 */ {"eqSignKey", "="},
						/* 28 */ {"ntEqSignKey", "!="},
						/* 29 */ {"lsSignKey", "<"},
						/* 30 */ {"lsEqSignKey", "<="},
						/* 31 */ {"gtSignKey", ">"},
						/* 32 */ {"gtEqSignKey", ">="},
						/* 33 */ {"sortByKey", "ソート条件:"},
						/* 34 */ {"unsortedKey", "未ソート"},
						/* 35 */ {"sortByNameKey", "名前"},
						/* 36 */ {"sortByTypeKey", "タイプ"},
						/* 37 */ {"sortByTypeNameKey", "タイプと名前"},
						/* 38 */ {"includeEntryKey", "含めるエントリの条件..." },
						/* 39 */ {"AllTypesKey", "[すべてのタイプ(*)]"},
						/* 40 */ {"browse_button", "参照"}
					};
}
