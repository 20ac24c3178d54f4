/*
 * Supplies Japanese error and status text for the selector under symbolic keys. The entries cover
 * invalid input sections, missing directories, and the service start, stop, pause and resume
 * notices. ResourceBundle.getBundle chooses this class by its _ja suffix, and ListResourceBundle
 * builds its lookup from getContents.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_ja extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The keys are the same sixteen names used by the other language bundles. A key missing here
	 * falls back through the parent chain and otherwise raises MissingResourceException. The last
	 * comma adds no row.
	 */
	static final Object[][] contents = { 
		{ 
            "ERROR_INVALID_CIM", "ビットマップとCIMセクションが一致しません"
        }, 
        {
            "ERROR_INVALID_NUMBER_FORMAT", "無効な番号形式 "
        }, 
        {
            "ERROR_INVALID_MAGIC_NUMBER", "不一致のマジック番号"
        }, 
        {
            "ERROR_INVALID_EOF", "EOFが見つかりません"
        }, 
        {
            "ERROR_INVALID_IDENTIFICATION", "無効なIDセクション"
        }, 
        {
            "ERROR_INVALID_SEQUENCE_NUMBER", "無効なシーケンス番号です "
        },
        {
            "ERROR_SCANDIR_NOT_FOUND", "スキャンディレクトリが見つかりません"
        }, 
        {
            "ERROR_DBDIR_NOT_FOUND", "データベースディレクトリが見つかりません"
        }, 
        {
            "ERROR_ENT_MERGE_NOT_FOUND", "ENT_MERGEディレクトリが見つかりません"
        }, 
        {
            "ERROR_INVALID_STRFILENAME", "無効なSTRファイル名です"
        }, 
        {
            "STARTING_SELECTOR_SERVICE", "セレクタサービスを開始しています"
        },
        {
            "STOPPING_SELECTOR_SERVICE", "セレクタサービスを停止しようとしています"
        },
        {
            "PAUSING_SELECTOR_SERVICE", "セレクタサービスを一時停止しようとしています"
        },
        {
            "STOPPED_SELECTOR_SERVICE", "セレクタサービスを停止しました "
        },
        {
            "PAUSED_SELECTOR_SERVICE", "セレクタサービスを一時停止しました"
        },
        {
            "RESUME_SELECTOR_SERVICE", "セレクタサービスを再開しています"
        }, 
    };
}
