/*
 * Supplies Japanese text for the accessibility keys: the static array returned by getContents is
 * read by ListResourceBundle into its lookup table, and ResourceBundle.getBundle chooses this
 * class for Japanese locales by the _ja suffix.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

public class DEAccessibleBundle_ja extends ListResourceBundle
{
	/**
	 * Rows are {key, value}; each key matches those in the other locale classes, so a caller's key
	 * resolves in whichever locale is chosen.
	 */
	static private final Object m_Contents[][] = { 
		{"DE508_ATTRIBPAGE_TREE_NAME","インベントリツリー"},
		{"DE508_ATTRIBPAGE_TREE_DESC","インベントリツリーとインベントリコンポーネントのリスト"},
		{"DE508_ATTRIBPAGE_ADDBTN_NAME","［追加］ボタン"},
		{"DE508_ATTRIBPAGE_ADDBTN_DESC","選択したインベントリコンポーネントを［選択されたフィールド］リストに追加します。"},
		{"DE508_ATTRIBPAGE_ADDALLBTN_NAME","［すべて追加］ボタン"},
		{"DE508_ATTRIBPAGE_ADDALLBTN_DESC","すべてのインベントリコンポーネントを［選択されたフィールド］リストに追加します。"},
		{"DE508_ATTRIBPAGE_REMOVEBTN_NAME","［削除］ボタン"},
		{"DE508_ATTRIBPAGE_REMOVEBTN_DESC","選択したインベントリコンポーネントを［選択されたフィールド］リストから削除します。"},
		{"DE508_ATTRIBPAGE_REMOVEALLBTN_NAME","［すべて削除］ボタン"},
		{"DE508_ATTRIBPAGE_REMOVEALLBTN_DESC","すべてのインベントリコンポーネントを［選択されたフィールド］リストから削除します。"},
		{"DE508_ATTRIBPAGE_FIELDSLIST_NAME","選択されたフィールド"},
		{"DE508_ATTRIBPAGE_FIELDSLIST_DESC","エクスポートするために選択したインベントリコンポーネントをリストします。"},
		{"DE508_ATTRIBPAGE_LEFTLBL_NAME","データベースフィールド"},
		{"DE508_ATTRIBPAGE_LEFTLBL_DESC","データベースフィールド。"},
		{"DE508_ATTRIBPAGE_RIGHTLBL_NAME","選択されたフィールド"},
		{"DE508_ATTRIBPAGE_RIGHTLBL_DESC","選択されたフィールド。"},
		{"DE_ATTRIBPAGE_STATUSRIGHTLBL_NAME","選択された項目"},
		{"DE_ATTRIBPAGE_STATUSRIGHTLBL_DESC","インベントリコンポーネントが［選択されたフィールド］に含まれているかどうかを表示します。"},
		{"DE_SELECTEDYES","選択: はい"},
		{"DE_SELECTEDNO","選択: いいえ"},
		{"DEACC_DEFINEQUERY_WAITWND_NAME","照会の構築"},
		{"DEACC_DEFINEQUERY_WAITWND_DESC","照会ウィンドウを開いています。お待ちください..."}
	   };

	  /** Returns the contents of this resource bundle.
	  */
	  public Object[][] getContents()
	  {
	     // Returns the shared array, not a copy.
	     return m_Contents;
	  }
}
