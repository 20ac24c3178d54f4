/*
 * Supplies Japanese text for the user snap-in pages through the standard ResourceBundle lookup,
 * which picks this class for a Japanese locale because of its _ja suffix on the UserResourceBundle
 * base name. Its only method hands the static key/value table to ListResourceBundle, which reads
 * the table when a key is first requested. Every value is a String except DIALOG_FONT, which holds
 * a Font.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The Japanese resource bundle.
 */
public class UserResourceBundle_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this, not the snap-in, and each row in the returned array becomes
     * one lookup entry.
     */
    public Object [][] getContents()
    {
        // Returns the shared array itself rather than a copy, so every call sees the same rows.
        return contents;
    }
    
    /**
     * The keys match those in the Portuguese and Chinese bundles, so callers can ask for the same
     * key in any locale. DIALOG_FONT must be read with getObject, because getString casts the
     * value to String and would throw ClassCastException.
     */
    private static final Object [][] contents =
    {
        { "DETAILS", "詳細(&D)..." },
        { "ADD", "追加(&A)..."},
        { "REMOVE", "削除(&R)"},
        { "REMOVEALL", "すべて削除(&R)"},
        { "DELETE", "削除"},
        { "ERROR", "エラー"},
        { "WARNING", "警告"},
        { "INFORMATION", "情報"},
        { "CANCEL", "キャンセル"},
        { "CLOSE", "閉じる"},
        { "HELP", "ヘルプ(&H)"},
        { "OK", "OK"},
        { "REMOVE_ITEMS", "アイテムの削除"},
        { "CONFIRM_DELETE", "このリストからすべてのアイテムを削除しますか?"},
        { "ASSOCIATED_WORKSTATIONS", "割り当てられたワークステーション"},
        { "ASSOCIATED_WORKSTATIONS_PAGE_TAB", "割り当てられたワークステーション"},
        { "ASSOCIATED_WORKSTATIONS_PAGE_MENU", "割り当てられたワークステーション"},
        { "ASSOCIATED_WORKSTATIONS_PAGE_NAME", "割り当てられたワークステーション"},
        { "ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION", "ユーザ/テンプレートの関連付けられたワークステーションページ"},
        { "ASSOCIATED_WORKSTATIONS_LIST_LABEL", "割り当てられたワークステーション(&W):"},
        { "LOGGED_IN_WORKSTATIONS", "ワークステーションにログイン"},
        { "LOGGED_IN_WORKSTATIONS_PAGE_TAB", "ワークステーションにログイン"},
        { "LOGGED_IN_WORKSTATIONS_PAGE_MENU", "ワークステーションにログイン"},
        { "LOGGED_IN_WORKSTATIONS_PAGE_NAME", "ワークステーションにログイン"},
        { "LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION", "ユーザ/テンプレートのワークステーションページにログイン"},
        { "LOGGED_IN_WORKSTATIONS_LIST_LABEL", "ワークステーションにログイン(&W):"},
        { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "ページ上の一部のデータは有効ではない可能性があります。"},
        { "INVALID_ENTRY_ERROR", "無効なエントリが見つかりました。表示されているデータは不完全である可能性があります。"},
        { "CAN_ONLY_ADD_SELF", "自分自身のユーザオブジェクトを追加する権利しかありません。リストに自分のユーザオブジェクトを追加しますか?"},
        { "SELF_EXISTS", "自分自身のユーザオブジェクトを追加する権利しかありません。自分のユーザオブジェクトはすでにリストに含まれています。"},
        { "ADD_FAILED", "予期しないエラーが発生しました。\n一部のアイテムは追加されなかった可能性があります。"},
        { "SOME_NOT_ADDED", "一部のアイテムはリストに追加されなかった可能性があります。"},
        { "DATA_NOT_SAVED", "一部のデータは正しく保存されていない可能性があります。"},
        { "CAN_ONLY_DELETE_SELF", "自分自身のユーザオブジェクトを削除する権利しかありません。"},
        { "PROFILE_NOT_ADDED", "プロファイルは追加されませんでした。"},
        { "INVALID_PROFILE", "入力されたプロファイルオブジェクトは有効ではありません。\n有効なプロファイルオブジェクトを入力してください。"},
        { "INVALID_DATE_OR_TIME", "入力された日時は有効ではありません。"},
        { "OPERATION_VETOED", "別のスナップインにより、この操作が拒否されました。\nリレーションシップの一部が正しくセットアップされていない可能性があります。"},
        { "RELATIONS_NOT_CORRECT", "追加または削除されたオブジェクトとこのオブジェクトとのリレーションシップの一部が\n正しくセットアップされていない可能性があります。手動でセットアップしてください。"},
        { "DIALOG_FONT", new Font("ダイアログ", Font.BOLD, 12) }
    };    
}
