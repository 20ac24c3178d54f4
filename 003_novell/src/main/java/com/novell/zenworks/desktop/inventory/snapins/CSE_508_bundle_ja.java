/*
 * Supplies Japanese text under the same CSE_ keys, in the same order, as the other language
 * bundles of the custom-scan editor. It covers accessible names and descriptions for the pane,
 * table, buttons and panels, and prompts for vendor, product, version, file name and file size in
 * bytes.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Chosen by getBundle for any ja locale; for example, ja_JP falls back to this class when there is
 * no ja_JP bundle.
 */
public class CSE_508_bundle_ja extends ListResourceBundle
{
   /**
    * Values hold full-width and other non-ASCII characters literally, so javac must read this file
    * with a matching source encoding.
    */
   private static final Object[][] m_contents = {
        { "CSE_DLG_NAME", "カスタムスキャンエディタのメインペイン。" },
        { "CSE_DLG_DESC", "カスタムスキャンエディタ。" },
        { "CSE_TABLE_NAME", "カスタムスキャンテーブル。" },
        { "CSE_TABLE_DESC", "カスタムスキャンテーブル。" },
        { "CSE_OK_NAME", "［OK］ボタン。" },
        { "CSE_OK_DESC", "アプリケーションの詳細情報をNDSに保存します。" },
        { "CSE_CANCEL_NAME", "［キャンセル］ボタン。" },
        { "CSE_CANCEL_DESC", "現在の変更内容を破棄します。" },
        { "CSE_ADD_NAME", "［追加］ボタン。" },
        { "CSE_ADD_DESC", "新しいアプリケーションの詳細情報を追加します。" },
        { "CSE_REMOVE_NAME", "［削除］ボタン。" },
        { "CSE_REMOVE_DESC", "選択したアプリケーションを削除します。" },
        { "CSE_MODIFY_NAME", "［変更］ボタン。" },
        { "CSE_MODIFY_DESC", "選択したアプリケーションの詳細情報を変更します。" },
        { "CSE_IMPORT_NAME", "［インポート］ボタン。" },
        { "CSE_IMPORT_DESC", "ファイルからカスタムスキャンテーブルにアプリケーションの詳細情報を追加します。" },
        { "CSE_EXPORT_NAME", "［エクスポート］ボタン。" },
        { "CSE_EXPORT_DESC", "表示されているアプリケーションの詳細情報をファイルとして保存します。" },
        { "CSE_HELP_NAME", "［ヘルプ］ボタン。" },
        { "CSE_HELP_DESC", "ヘルプトピックを表示します。" },
        { "CSE_MAIN_PANEL", "メインパネル。" },
        { "CSE_MAIN_DESC", "カスタムスキャンエディタのメインパネル。" },
        { "CSE_BUTTON_PANEL", "ボタンパネル。" },
        { "CSE_BUTTON_DESC", "カスタムスキャンエディタのボタンパネル。" },
        { "CSE_VENDOR_NAME", "ベンダ名を入力してください。" },
        { "CSE_PRODUCT_NAME", "製品名を入力してください。" },
        { "CSE_PRODUCT_VERSION", "製品バージョンを入力してください。" },
        { "CSE_FILE_NAME", "ファイル名を入力してください。" },
        { "CSE_FILE_SIZE", "ファイルサイズをバイト単位で入力してください。" }
   };

   protected Object[][] getContents()
   {
      return m_contents;
   }
}
