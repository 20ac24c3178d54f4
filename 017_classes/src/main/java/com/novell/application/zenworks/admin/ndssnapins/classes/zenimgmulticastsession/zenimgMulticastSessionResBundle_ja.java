/*
 * Supplies the Japanese texts for the multicast session pages, rule dialogs and error messages as
 * a key-to-object table, plus one bold 12-point Font under DIALOG_FONT. ResourceBundle.getBundle
 * selects this class by its _ja suffix, and the inherited handleGetObject reads the table that
 * getContents hands back.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Lookups of a key missing from this table go on to the parent bundle that
 * ResourceBundle.getBundle links in.
 */
public class zenimgMulticastSessionResBundle_ja extends ListResourceBundle
{
	/**
	 * Each row is a key then its value; keys must be Strings and neither may be null, or
	 * ListResourceBundle throws when it first loads the table. Labels are stored exactly as
	 * written, leading spaces and ampersand markers included, and the embedded \n splits the
	 * vetoed-operation message into two lines.
	 */
	private static final Object[][] contents = {
		{ "RES_MCAST_SETTINGS_PAGE_TAB", "マルチキャストセッション" },
		{ "RES_MCAST_SETTINGS_PAGE_MENU", "設定" },
		{ "RES_MCAST_SETTINGS_PAGE_NAME", "設定" },
		{ "RES_MCAST_SETTINGS_PAGE_DESCRIPTION", "このマルチキャストセッションを設定します" },
		{ "RES_MCAST_SESSION_NAME_LABEL", "セッション名:" },
		{ "RES_MCAST_SERVER_LABEL", "サーバ:" },
		{ "RES_MCAST_MASTER_LABEL", "マスタイメージソース:" },
		{ "RES_MCAST_USE_IMAGE_LABEL", "このイメージファイルをマスタとして使用する(&I):" },
		{ "RES_MCAST_USE_WS_LABEL", "このワークステーションをマスタとして使用する(&W):" },
		{ "RES_MCAST_START_LABEL", "セッションの開始:" },
		{ "RES_MCAST_CLIENT_COUNT_LABEL", "  クライアントの参加直後(&J)" },
		{ "RES_MCAST_MINUTES_LABEL", "  分が、新しいクライアントの参加後に経過した場合(&M):" },
		{ "RES_MCAST_DELETE_SESSION", "完了後サーバオブジェクトからセッション情報を削除する(&D)" },
		{ "RES_MCAST_PARTICIPATION_PAGE_TAB", "マルチキャストセッション" },
		{ "RES_MCAST_PARTICIPATION_PAGE_MENU", "参加" },
		{ "RES_MCAST_PARTICIPATION_PAGE_NAME", "参加" },
		{ "RES_MCAST_PARTICIPATION_PAGE_DESCRIPTION", "このマルチキャストセッションへの参加ワークステーションを指定します" },
		{ "RES_INCLUDE_WS_LABEL", "参加ワークステーション(&F):" },
		{ "RES_INCLUDE_RULES_LABEL", "これらの条件のいずれかを満たすマシンを含める(&I):" },
		{ "RES_MCAST_RULE_DIALOG_CAPTION", "ルールの作成" },
		{ "RES_MCAST_RULE_DIALOG_MODIFY_CAPTION", "ルールの変更" },
		{ "RES_REMOVE_WS", "ワークステーションの削除(&R)" },
		{ "RES_REMOVE_RULE", "ルールの削除(&V)" },
		{ "RES_ADD_WS", "ワークステーションの追加(&S)" },
		{ "RES_ADD_RULE", "ルールの追加(&D)" },
		{ "RES_MODIFY_RULE", "ルールの変更(&M)..." },
		{ "RES_REMOVE", "削除" },
		{ "RES_ADD", "追加" },
		{ "RES_MODIFY", "変更..." },
		{ "RES_ERROR_WS_IS_MASTER", "このワークステーションは、現在このセッションのマスタとして設定されているため、参加コンピュータとして追加できません。" },
		{ "RES_ERROR_WS_IS_MASTER2", "このワークステーションは、現在次のセッションのマスタとして設定されているため、参加コンピュータとして追加できません:" },
		{ "RES_ERROR_WS_IS_MASTER3", "このワークステーションは、現在次のセッションのマスタとして設定されているため、マスタとして追加できません:" },
		{ "RES_ERROR_WS_IS_PARTICIPANT", "このワークステーションは、現在次のセッションの参加コンピュータとして設定されているため、参加コンピュータとして追加できません:" },
		{ "RES_ERROR_WS_IS_PARTICIPANT2", "このワークステーションは、現在次のセッションの参加コンピュータとして設定されているため、マスタとして追加できません:" },
		{ "RES_ERROR_WS_IS_MASTER_CAPTION", "マルチキャストセッションの参加コンピュータ" },
		{ "RES_ERROR_WS_MASTER_CAPTION", "マルチキャストセッションのマスタ" },
		{ "RES_ERROR_SETTINGS_ERROR", "マルチキャスト設定" },
		{ "RES_ERROR_NEED_PATH", "このセッションのマスタとして使用するイメージファイルのパスが指定されていません" },
		{ "RES_ERROR_NEED_MASTER_WS", "このセッションのマスタとして使用するワークステーションのパスが指定されていません" },
		{ "RES_ERROR_DIFFERENT_SERVER", "選択したファイルはマルチキャストサーバ上にありません。ファイルがマルチキャストサーバ上の同じパスに存在する場合のみ、このセッションを実行できます。" },
		{ "RES_INVALID_ENTRY_ERROR", "無効なエントリが見つかりました。表示されているデータは不完全である可能性があります。" },
		{ "RES_DATA_NOT_SAVED", "一部のデータは正しく保存されていない可能性があります。" },
		{ "RES_INFORMATION", "情報" },
		{ "RES_OPERATION_VETOED", "別のスナップインにより、この操作が拒否されました。\nリレーションシップの一部が正しくセットアップされていない可能性があります。" },
		{ "DIALOG_FONT", new Font("ダイアログ", Font.BOLD, 12) }
	};
	
	/**
	 * Returns the static table itself, so all callers and the inherited lookup share one array and
	 * one Font instance built at class load.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
