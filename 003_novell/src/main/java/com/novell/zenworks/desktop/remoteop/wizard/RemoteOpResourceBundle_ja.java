/*
 * Supplies Japanese display text for the same wizard and menu keys as a static key/value table
 * served through ResourceBundle. getBundle picks this class by its _ja suffix for a Japanese
 * locale and reads getContents once to fill its lookup map, after which getString returns the
 * paired text for a key.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; lookup, enumeration and fallback to parent bundles for absent
 * keys come from ListResourceBundle.
 */
public class RemoteOpResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Called by the library on first lookup rather than by application code. Its rows are copied
	 * into an internal map, so changes made to the array after that first lookup are not seen by
	 * getString.
	 */
	public Object[][] getContents()
	{
		// Hands back the one static array, not a copy.
		return contents;
	}

	/**
	 * Each row is {key, text}. Key spellings are case-sensitive and have to match what callers and
	 * the French table use, otherwise getString falls through to the parent chain. The Japanese
	 * text is held directly in the source literals, so the file must be compiled with the encoding
	 * it was saved in.
	 */
	private static final Object[][] contents = {

		//SNAPIN-COLLECTION STRINGS
		{ "Snapin-Collection-Name",  "Acme Zenworksスナップイン" },
		{ "Snapin-Collection-Description",  "Zenworksツール。" },
		{ "Snapin-Collection-Copyright",  "Copyright (c) 1997-1998 Acme Software, Inc.  All Rights Reserved." },
		{ "Snapin-Collection-Vendor-Name",  "Acme Software, Inc." },
		{ "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne" }, 
		{ "Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100" },

		{ "Remote_Op_Wizard_Title", "リモートオペレータウィザード" },
		{ "Remote_Management","ZENworksリモート管理(M)" },
		{ "Manage_Remote_Operator","リモートオペレータの管理(&M)..." },		
		{ "OK", "OK" },		
		{ "CANCEL", "キャンセル" },		
		{ "ADD", "追加(&A)..." },		
		{ "REMOVE", "削除(&R)" },		
		{ "REM_CTRL", "リモートコントロール" },		
		{ "REM_VIEW", "リモートビュー" },		
		{ "REM_EXEC", "リモート実行" },		
		{ "WAKE_UP", "リモートウェイクアップ" },		
		{ "FTP", "ファイル転送" },		
		
		{ "Selection_Made", "選択した内容:" },		
		{ "Affected_REM_OP", "影響を受けるリモートオペレータ:" },		
		{ "Removing_Rights", "権利の削除対象:" },		
		{ "Adding_Rights", "権利の割り当先:" },		
		{ "Managing_Workstation", "ワークステーションに対するリモート管理権を管理します:" },		
		{ "Note_Key", "選択したワークステーションの数やツリーの位置によっては、この操作が完了するまでしばらく時間がかかることがあります。" },		
		{ "Finish_Key", "［完了］をクリックして、変更内容を反映します。" },		
			


		{ "FIRST_PAGE_TITLE","管理が必要なリモート管理の権利があるワークステーションを選択してください" },		
		{ "FIRST_PAGE_HEADER","管理するワークステーションを選択してください:" },		
		{ "CONTAINER_TEXT","継承可能プロパティを使用して、コンテナレベルで権利を変更します。" },		
		
		{ "SECOND_PAGE_TITLE","選択したワークステーションに対してリモート管理権を割り当てるかまたは削除します。" },		
		{ "SECOND_PAGE_HEADER","選択したワークステーションに対してリモート管理権を割り当てるかまたは削除します。" },		
		{ "SECOND_PAGE_HEADER_1","リモート管理操作" },		
		{ "SECOND_PAGE_HEADER_2","凡例" },		
		{ "REM_CTRL_CB","リモートコントロール(&R)" },		
		{ "REM_VIEW_CB","リモートビュー(&V)" },		
		{ "REM_EXEC_CB","リモート実行(&E)" },		
		{ "WAKE_UP_CB","リモートウェイクアップ" },		
		{ "FTP_CB","ファイル転送(&F)" },		
		{ "GIVE_RIGHTS"," = 権利を付与" },		
		{ "REMOVE_RIGHTS"," = 権利を削除" },		
		{ "MAINTAIN_RIGHTS"," =現在の権利を更新する" },		

		{ "THIRD_PAGE_TITLE","権利が変更されるリモートオペレータを選択してください" },		
		{ "THIRD_PAGE_HEADER","権利が変更されるリモートオペレータを選択してください:" },		
		{ "CONTAINER_CB_NAME","コンテナ継承可能プロパティ" },		
		{ "CONTAINER_CB_DESCRIPTION","継承可能プロパティを使用して、コンテナレベルで権利を変更します。" },		
		{ "MAINTAIN_CURRENT_RIGHTS_NAME","未変更の権利" },		
		{ "MAINTAIN_CURRENT_RIGHTS_DESCRIPTION","権利が未変更です" },		
		{ "GIVE_RIGHTS_NAME","割り当てられた権利" },		
		{ "GIVE_RIGHTS_DESCRIPTION","権利が割り当てられました" },		
		{ "REMOVE_RIGHTS_NAME","削除された権利" },		
		{ "REMOVE_RIGHTS_DESCRIPTION","権利が削除されました" },		


		{ "RemoteTaskManager_Menu","リモートタスクマネージャ" },		
		{ "RemoteTaskManager_ToolTip","ステーションでタスクを管理する" },		
				
		{ "Diagnostics_Menu","診断" },		
		
		{ "Actions_Menu","アクション" },		
		
		{ "WorkStation_Menu","ワークステーション情報" },		
		
		{ "Memory_Menu","メモリ情報" },		
		{ "Memmap_Menu","メモリマップ" },		
		{ "Heap_Menu","ヒープウォーク" },		
		{ "GDIHeap_Menu","ヒープウォーク" },		
		
		{ "Network_Menu","ネットワーク情報" },		
		
		{ "OpenFiles_Menu","ファイル情報を開く" },		
		
		{ "NDS_Menu","NDS情報" },		
		
		{ "Protocol_Menu","プロトコル情報" },		
		
		{ "Display_Menu","ディスプレイ情報" },		
		
		{ "Driver_Menu","ドライバ" },		
		
		{ "Service_Menu","サービス" },		
		
		{ "Printer_Menu","プリンタ" },		
		
		{ "Drive_Menu","ドライブ" },		
		
		{ "LocalDrive_Menu","ローカルドライブ" },		
		
		{ "NetworkDrive_Menu","ネットワークドライブ" },		
		
		{ "EventLog_Menu","イベントログ" },		
		
		
	};//end of contents
	
}//end of class
