/*
 * Japanese message table for workstation deletion and database synchronisation, served by
 * ListResourceBundle under the same keys as the other locale bundles. Placeholders {0} and {1} are
 * left for the caller to fill, and each leading or trailing \r\n puts a message on its own output
 * line.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_ja extends ListResourceBundle {

	/**
	 * Each row is a key and its text. Row order does not matter, since lookups go by key.
	 */
	static final Object contents[][] = {
		/* LOCALIZE THIS */
		{ "SYNC_STARTED",
		"[{0}]NDSでデータベースの同期を開始しました...\r\n" },

		{
			"FILE_NOT_FOUND",
			"\r\n1016: ファイル\"{0}\"が見つからないため、操作を続行できません。" },

			{
				"DB_NOT_CONNECTED",
				"\r\n1017: インベントリデータベースに接続できないため、操作を続行できません。" },

				{
					"FILE_NOT_READ",
					"\r\n1018: ファイル\"{0}\"を読み取れないため、操作を続行できません。" },

					{ "WS_NOT_PROPER",
					"\r\n1019: ワークステーション\"{0}\"のIDにアクセス中にエラーが発生しました。" },

					{
						"WS_NOT_DELETED_0",
						"\r\n1020: ワークステーション {0} は、データベース内で壊れているため削除できません... wsID=\"{1}\" ...Novellテクニカルサポートに連絡してください。" },

						{
							"WS_NOT_DELETED_1",
							"\r\n1021: ワークステーション\"{0}\"は「delete stored procedure」 の失敗が原因で削除されませんでした...Novellテクニカルサポートに連絡してください" },

							{ "WS_DELETED", "\r\nワークステーション\"{0}\"は削除されました" },
							{
								"FILE_NOT_DELETED",
								"\r\n1021: ファイル\"{0}\"を削除できません。手動で削除してください。" },

								{ "FILE_DELETED", "\r\n削除 \"{0}\"。" },
								{
									"CHECK_WSDELETE_LOG",
									"\r\nメッセージはLOGSディレクトリのWSDELETE.LOGに書き込まれました。" },

									{ "SYNC_DONE",
									"\r\n[{0}] データベースは現在NDSと同期化されています。" },
	};

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		return contents;
	}
}
