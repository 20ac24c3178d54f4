/*
 * Gives the Japanese strings for the database backup dialog, its tooltips, its progress notes and
 * the numbered ErrorCode messages. ResourceBundle.getBundle selects it for Japanese locales by the
 * _ja suffix. It then reads getContents once and answers getString from the resulting table,
 * falling back to a parent bundle or MissingResourceException when a key is missing.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupUIBundle_ja extends ListResourceBundle {

	/**
	 * The Japanese texts are literal characters, so the source encoding used for compiling must
	 * match the file. Labels carry the & marker on a parenthesised Latin letter after the text, as
	 * in ヘルプ(&H).
	 */
	static final Object[][] contents = {
			{ "titleDBBackup"				, "データベースのバックアップ" },
			{ "warning2DBBackup"			, "データベースはデータベースを実行しているサーバ上の指定されたパスにバックアップされます。" },
		    { "informationKey"				, "情報" },
		    { "cancelKey"					, "キャンセル" },
		    { "helpKey"						, "ヘルプ(&H)" },
		    { "browseKey"					, "参照(&B)" },
		    { "sybaseOnly"					, "データベースのバックアップはSybaseについてのみ有効です。" },
		    { "wrongDirName"				, "ディレクトリ名に無効な文字が含まれています。" },
		    { "okToolTipKey"				, "データベースのバックアップを開始します"  },
		    { "cancelToolTipKey"			, "データベースのバックアップのキャンセル" },
		    { "helpToolTipKey"				, "データベースのバックアップのヘルプ" },
		    { "browseToolTipKey"			, "バックアップディレクトリを選択します" },
		    { "directoryToolTipKey"			, "データベースのバックアップ先を入力します" },
		    { "directoryKey"				, "データベースのバックアップ先(&D):" },
		    { "okKey"						, "バックアップの開始(&S)" },
			{ "defaultDirectory"			, "バックアップディレクトリの指定" },
			{ "processingBackupKey"			, "データベースのバックアップを実行中..." },
			{ "connectingtodbKey",      	"データベースに接続しています..."           },
            {"databaseconnectproblemKey",      	"インベントリデータベースに接続できません。データベースが稼働しているかどうかを確認してください。"          },
            {"ErrorCode201",      			"インベントリデータベースをシステムディレクトリにバックアップすることはできません。"          },
            {"ErrorCode202",      			"インベントリデータベースに接続できません。データベースが稼働しているかどうかを確認してください。"          },
            {"ErrorCode203",      			"バックアップできるのはSybaseデータベースだけです。"          },
            {"ErrorCode204",      			"データベースをバックアップできません。"          },
            {"ErrorCode205",      			"入出力エラーが発生しました。データベースサーバとの接続状況を調べてください。"          },
            {"ErrorCode101",      			"データベースが空です。"          },
            {"ErrorCode102",      			"インベントリデータベースは最新のバージョンにアップグレードされていません。\n古いバージョンから既存のインベントリ情報を\n移行します。"          },
            {"ErrorCode103",      			"データベースをアップグレードしています。しばらくしてからやり直してください。"          },
            {"ErrorCode104",      			"データベースに接続できません。データベースが稼働しているかどうかを確認してください。"          },
            {"ErrorCode105",      			"設定したデータベースは互換性のあるデータベースではありません。以前のZENデータベースにアクセスしようとしています"          },
            {"ErrorCode106",      			"設定したデータベースは互換性のあるデータベースではありません。最新のZENデータベースにアクセスしようとしています"          },
            {"ErrorCode0",      			"データベースのバックアップが正常に完了しました"          }
	};

	/**
	 * Getbundle needs this public no-argument constructor to create the bundle by reflection.
	 */
	public DBBackupUIBundle_ja() {
		super();
	}

	/**
	 * Returns the static rows directly, which ListResourceBundle reads into its own table on first
	 * use.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
