/*
 * Japanese texts for removing inventory data from a ZENworks 2 database, returned by
 * ListResourceBundle under the same keys as the other language versions.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_ja extends ListResourceBundle
{
    static final Object contents[][] =
    {
        /* LOCALIZE THIS */
        {"CONNECTING_ZEN2","ZENworks 2データベースに接続しています"},
        {"NO_DBLOCATION_POLICY","データベース接続を確立できません。データベースの場所ポリシーが正しく設定されているかどうかを確認してください。"},
        {"NO_ZEN2_CONNECT","ZENworks 2インベントリデータベースに接続できません。ZENworks 2データベース(ZENINV.DB)がロードされているかどうかを確認してください。"},
        {"REMOVE_ZENReader","ZENReaderというユーザIDを削除しています"},
        {"DELETING","削除中 "},
        {"COMPLETED","ZENworks 2データベースからすべてのインベントリデータを削除しました。"},
		{"OK", "OK"},
		{"ERROR", "エラー"},
		{"STOPKEY", "\n戻るには<RETURN>を押します。"}
    };
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, which ListResourceBundle reads once to build its key
		// map.
		return contents;
	}
}
