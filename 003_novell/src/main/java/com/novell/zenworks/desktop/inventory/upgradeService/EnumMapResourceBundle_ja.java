/*
 * Holds the Japanese message texts for the tool, selected by ResourceBundle.getBundle through the
 * _ja suffix for a Japanese locale. Row keys match the other language bundles one for one.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * This class defines the language-specific resources for the AddEnums utility
 */
public class EnumMapResourceBundle_ja extends ListResourceBundle
{
	/* Overridden from ListResourceBundle */
	public Object[][] getContents() {
		// ListResourceBundle reads these rows on first lookup. getString on a key absent here and
		// in any parent bundle throws MissingResourceException.
		return contents;
	}
	
	/* Name-Value pairs of Arguments. */
	static final private Object[][] contents =
		{						
			{"USAGE", "使用法: AddEnums <Connection.propファイルへのパス>"},
			{"START", "Inventory Enumsユーティリティを起動しています..."},
			{"END_SUCCESS", "実行が正常に終了しました。"},
			{"END_FAILURE", "実行を正常に終了できませんでした。"},
			{"END_STATUS", "ステータスメッセージが {0}\\enums.logに書き込まれました。"},
			{"TABLE_STATUS", "enumテーブルの更新/作成: "},
			{"STR_DATABASE", "データベース"},
			{"STR_JDBCDRIVER", "jdbcdriver"},
			{"STR_JDBCURL", "jdbcurl"},
			{"LOGFILE_PROBLEM", "ログファイル {0}\\enums.logを作成できません。"},
			{"ERROR_ACCESSING_PROPFILE", "Connection.propファイルにアクセスできません。指定したパスが正しいかどうかを確認してください。"},
			{"MWDBA_MISSING", "Connection.propから'mw_dbapwd'タイプを取得できません。デフォルトのパスワードを試行しています..."},
			{"DATABASE_PROPERTIES_MISSING", "Connection.propから\"{0}\"タイプを取得できません。 \"{0}\"タイプが存在し、大文字と小文字が区別されていることを確認してください。"},
			{"DATABASE_INCORRECT", "Connection.propで指定されているデータベースが正しくありません。有効なデータベースはSYBASE、ORACLE、およびMSSQLです。"},
		};
}
