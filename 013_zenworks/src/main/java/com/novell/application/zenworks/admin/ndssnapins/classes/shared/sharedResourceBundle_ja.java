/*
 * Supplies Japanese text for the shared snap-in strings. Each row of the static table pairs a
 * lookup key with its display string, and ListResourceBundle reads the table through getContents
 * the first time a key is requested. ResourceBundle.getBundle picks this class by its _ja name
 * suffix when the requested locale's language is Japanese. Keys not found here fall through to the
 * parent bundle chain.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

public class sharedResourceBundle_ja extends ListResourceBundle
{

	/**
	 * Returns the static table itself. ListResourceBundle calls this once to build its own lookup
	 * map and answers later lookups from that map.
	 */
	public Object[][] getContents(){return contents;}

        /**
         * Keys must match the other locale tables exactly, or getString throws
         * MissingResourceException when no bundle in the chain has the key. A null key or value
         * makes the first lookup throw NullPointerException. A value containing \n, such as
         * ADD_FAILED, is shown on two lines.
         */
        private static final Object[][] contents =
			{
				{"ADD" , "追加(&A)..."} , 
				{"DELETE" , "削除(&D)"} , 
				{"ERROR" , "エラー"} , 
				{"WARNING" , "警告"} , 
				{"INFORMATION" , "情報"} , 
				{"GROUP_MEMBERSHIP_PAGE_TAB" , "メンバーシップ"} , 
				{"GROUP_MEMBERSHIP_PAGE_MENU" , "グループメンバーシップ"} , 
				{"GROUP_MEMBERSHIP_PAGE_NAME" , "グループメンバーシップ"} , 
				{"GROUP_MEMBERSHIP_PAGE_DESCRIPTION" , "ユーザまたはテンプレートが属するグループを表示します"} , 
				{"MEMBERSHIPS" , "メンバーシップ(&M):"} , 
				{"MEMBER_PAGE_TAB" , "メンバー"} , 
				{"MEMBER_PAGE_MENU" , "メンバー"} , 
				{"MEMBER_PAGE_NAME" , "メンバーページ"} , 
				{"MEMBER_PAGE_DESCRIPTION" , "グループ、リスト、またはテンプレートのメンバーを表示します"} , 
				{"MEMBERS" , "メンバー(&M):"} , 
				{"SECURITY_EQUALS_PAGE_TAB" , "メンバーシップ"} , 
				{"SECURITY_EQUALS_PAGE_MENU" , "同等セキュリティ"} , 
				{"SECURITY_EQUALS_PAGE_NAME" , "同等セキュリティページ"} , 
				{"SECURITY_EQUALS_PAGE_DESCRIPTION" , "ユーザ、サーバ、およびテンプレートオブジェクトの同等セキュリティを表示します"} , 
				{"SECURITY_EQUAL_TO" , "同等セキュリティ(&S):"} , 
				{"SECURITY_EQUAL_TO_ME_PAGE_TAB" , "同等セキュリティ保有者"} , 
				{"SECURITY_EQUAL_TO_ME_PAGE_MENU" , "同等セキュリティ保有者"} , 
				{"SECURITY_EQUAL_TO_ME_PAGE_NAME" , "同等セキュリティ保有者ページ"} , 
				{"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION" , "同等セキュリティを持つすべてのDNを表示します。"} , 
				{"SECURITY_EQUAL_TO_ME" , "同等セキュリティ保有者(&S):"} , 
				{"NO_POLICY_FOUND" , "ポリシーは見つかりませんでした。"} , 
				{"ERROR_CAPTION" , "エラー"} , 
				{"INVALID_ENTRY_ERROR" , "無効なエントリが見つかりました。表示されているデータは不完全である可能性があります。"} , 
				{"CAN_ONLY_ADD_SELF" , "自分自身のユーザオブジェクトを追加する権利しかありません。リストに自分のユーザオブジェクトを追加しますか?"} , 
				{"SELF_EXISTS" , "自分自身のユーザオブジェクトを追加する権利しかありません。自分のユーザオブジェクトはすでにリストに含まれています。"} , 
				{"ADD_FAILED" , "予期しないエラーが発生しました。\n一部のアイテムは追加されなかった可能性があります。"} , 
				{"SOME_NOT_ADDED" , "一部のアイテムはリストに追加されなかった可能性があります。"} , 
				{"DATA_NOT_SAVED" , "一部のデータは正しく保存されていない可能性があります。"} , 
				{"CAN_ONLY_DELETE_SELF" , "自分自身のユーザオブジェクトを削除する権利しかありません。"} , 
				{"PROFILE_NOT_ADDED" , "プロファイルは追加されませんでした。"} , 
				{"INVALID_PROFILE" , "入力されたプロファイルオブジェクトは有効ではありません。\n有効なプロファイルオブジェクトを入力してください。"} , 
				{"INVALID_DATE_OR_TIME" , "入力された日時は有効ではありません。"} , 
				{"OPERATION_VETOED" , "別のスナップインにより、この操作が拒否されました。\nリレーションシップの一部が正しくセットアップされていない可能性があります。"} , 
				{"RELATIONS_NOT_CORRECT" , "追加または削除されたオブジェクトとこのオブジェクトとのリレーションシップの一部が\n正しくセットアップされていない可能性があります。手動でセットアップしてください。"}
			};

}
