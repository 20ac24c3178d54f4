package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * <p>
 * This class is used to hold a resource bundle and provide localized strings
 * for the <code>PEResources</code> resource bundle. This is the japanese
 * version of the class. In order to localize the strings, one needs to make
 * sure that the strings are exactly matching(except for the value of the key)
 * with the ones in the other locale versions of this class, if exist.
 * </p>
 */
public class PEResources_ja extends ListResourceBundle {
	/**
	 * Keys must match the other locale classes exactly, or a lookup misses this bundle and falls
	 * back to the parent. In Java source "\\" yields one backslash and "\n" a line break. The
	 * INVALID_CHAR values end with a space, so anything joined after them stays apart.
	 * 9223372036854775807 is Long.MAX_VALUE.
	 */
	private static final Object[][] m_contents = { { "VENDOR_NAME", "ベンダ名(&V)" },
			{ "PRODUCT_NAME", "製品名(&P)" }, { "PRODUCT_VERSION", "製品バージョン(&R)" },
			{ "FILE_NAME", "ファイルの\\場所名(&F)" }, { "FILE_SIZE_IN_BYTES", "ファイルサイズ(バイト)(&S)" },

			{ "OK", "OK" }, { "OK_MNEMONIC", "O" }, { "CANCEL", "キャンセル" }, { "CANCEL_MNEMONIC", "C" },
			{ "ADD...", "追加..." }, { "ADD_MNEMONIC", "A" }, { "REMOVE", "削除" }, { "REMOVE_MNEMONIC", "R" },
			{ "MODIFY", "変更" }, { "MODIFY_MNEMONIC", "M" },

			{ "IMPORT", "インポート..." }, { "IMPORT_MNEMONIC", "I" }, { "EXPORT", "エクスポート..." },
			{ "EXPORT_MNEMONIC", "E" },

			{ "HELP", "ヘルプ" }, { "HELP_MNEMONIC", "H" },

			{ "PRODUCTEXCLUDE_EDITOR_TITLE", "製品除外テーブル" }, { "ADD_APPLICATION_TITLE", "アプリケーションの追加" },
			{ "MODIFY_APPLICATION_TITLE", "アプリケーションの変更" },
			{ "INVALID_FILE", "ファイルは無効であるか、壊れています。" },
			{ "PE_ADDMAX_ENTRIES", "製品除外リストを更新できません。追加できる最大数である1000個のエントリが存在している可能性があります " },

			// file size validation
			{ "FILE_SIZE_MUST_BE_INTEGER", "ファイルサイズは1～9223372036854775807の有効な正の整数値でなければなりません" },

			// invalid field validation
			{ "INVALID_CHAR_IN_VENDOR_NAME", "ベンダ名にこの文字を含めることはできません " },
			{ "INVALID_CHAR_IN_PRODUCT_NAME", "製品名にこの文字を含めることはできません " },
			{ "INVALID_CHAR_IN_PRODUCT_VERSION", "製品バージョンにこの文字を含めることはできません " },
			{ "INVALID_CHAR_IN_FILE_NAME", "ファイル名にこれらの文字を含めることはできません " },

			// duplicate entry validation
			{ "SAME_ENTRY_ALREADY_EXISTS", "このエントリはすでに存在します。" },
			{ "SIMILAR_ENTRY_ALREADY_EXISTS", "同様のエントリがすでに存在します。このエントリを追加する必要がありますか?" },

			// Data corrupt messages
			{ "DATA_CORRUPTED_FILE_SIZE_ZERO", "データは壊れています。ファイルサイズは0バイトです。" },
			{ "DATA_CORRUPTED_NOT_VALID_CSEFILE", "カスタムスキャンファイルをインポートできません。このファイルは、カスタムスキャンエディタの有効なファイルではありません。" },
			{ "DATA_CORRUPTED_NO_NUM_ROWS", "カスタムスキャンファイルのアプリケーションエントリの合計数を認識できません。" },
			{ "DATA_CORRUPTED_NO_NUM_COLUMNS", "カスタムスキャンファイルの列エントリの合計数を認識できません。" },
			{ "DATA_CORRUPTED", "カスタムスキャンファイルは壊れています。" },

			// Error messages
			{ "FILE_NOT_FOUND", "選択したファイルを開くことができません。\nファイルが他のアプリケーションで使用中ではないことを確認してください。" },
			{ "NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "選択したファイルにデータをエクスポートできません。" },
			{ "NOT_ABLE_TO_EXPORT_TO_STREAM", "データをエクスポートできません。" },
			{ "NDS_GET_ERROR", "カスタムスキャンエディタでNovell eDirectoryからデータを取得できません。" },
			{ "NDS_WRITE_ERROR", "カスタムスキャンエディタでNovell eDirectoryにデータを書き込めません。" },

			// Product exclude editor messages
			{ "NDS_PE_READ_ERROR", "製品除外エディタでNovell eDirectoryからデータを取得できません。" },
			{ "NDS_PE_WRITE_ERROR", "製品除外エディタでNovell eDirectoryにデータを書き込めません。" }, };

	/**
	 * Returns contents of the bundle.
	 * 
	 * @return A two dimensional array of <key, value> pairs.
	 */
	protected Object[][] getContents() {
		// The static array itself is returned, not a copy. ListResourceBundle reads it into its
		// lookup table once, on first use, so later edits to the array are not seen. A null key or
		// value raises NullPointerException.
		return m_contents;
	}
}
