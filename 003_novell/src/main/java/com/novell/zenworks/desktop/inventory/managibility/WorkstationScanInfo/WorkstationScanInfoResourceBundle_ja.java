/*
 * Supplies the Japanese text for the workstation scan status tool as key and value pairs: snap-in
 * and menu labels, result table headings, scan and storage states, button captions, and messages
 * for database, container and date problems. Java's ResourceBundle machinery reads the pairs
 * through getContents and answers string lookups by key.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what lets ResourceBundle.getBundle choose this class for a Japanese locale; a
 * key absent here is looked up in the parent bundle instead, so the key set should match the other
 * language bundles.
 */
public class WorkstationScanInfoResourceBundle_ja extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this on the first lookup and copies every pair into its own map;
    * each key must be a non-null String and each value non-null, or that load throws
    * NullPointerException.
    */
   public Object[][] getContents()
   {                     
      // Hands back the field itself, not a copy, so what gets cached is whatever contents holds at
      // the moment of the first lookup.
      return contents;
   }
   
   /**
    * Each row is a two-element array of key then text. CHOOSELATERTIMEEXCEPTION1 ends with a space
    * and CHOOSELATERTIMEEXCEPTION2 begins with one, and the \n escapes in the database messages
    * break them over several lines.
    */
   public Object[][] contents = new Object[][] {             
				         		{"WORKSTATIONSCANTIMEMENU_SNAPIN_NAME", "WorkstationScanTimeMenu" },                           
                         		 
  					{"WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION", "コンテキスト内のワークステーションが指定した時間の範囲内にスキャンされたかどうかを確認するために使用されます" },
  					{"WORKSTATIONSCANTIMEMENU_MENULOCATION", "ツール" },
  					{"WORKSTATIONSCANTIMEMENU_MENUITEMNAME", "ワークステーションスキャンステータス..." },	 
  						
                            {"CHOOSELATERTIMEEXCEPTION1", "ワークステーションのボリュームのスキャンデータが大き過ぎます。 " },
                        	{"CHOOSELATERTIMEEXCEPTION2", " さらに最近の日時を選択してください。" },
				  			{"TIMEGUI_OPTIONPANETITLE", "ワークステーションスキャンステータス: " },				 
                         		 
							{"RESULTSTABLE_COLUMN1", "ワークステーションDN" },	
							{"RESULTSTABLE_COLUMN2", "Novell eDirectory内のステータス" },	
							{"RESULTSTABLE_COLUMN3", "データベース内のステータス" },
							{"RESULTSTABLE_COLUMN4", "eDir内の最終スキャン時刻" },
							{"RESULTSTABLE_TITLE", "スキャンステータスルックアップの結果             " },
		
							{"SCANNED", "スキャン済み" },	
							{"NOT_SCANNED", "未スキャン" },
							{"NOT_AVAILABLE", "使用できません" },
							{"STORED", "保存されています" },	
							{"NOT_STORED", "保存されていません" },
		
							{"NOWORKSTATIONS", "選択したオブジェクトの下にはワークステーションオブジェクトは存在しません。" },
		
							{"DATABASE_ERROR", "データベースに接続できません。ネットワーク接続を確認してデータベースが稼動中であることを確認してください。" },
							{"SEARCHING_NDS_DB_BUSY_MESSAGE", "NDSとデータベースの検索中..." },
							{"DB_READY_ERROR", "データベースをアップグレードしています。しばらくしてからやり直してください。" },
		
							{"DB_NOT_UPGRADED", "インベントリデータベースがZENworks for Desktops 4にアップグレードされていません。\n既存のインベントリ情報をZENworks for Desktops 3.x\nデータベースからZENworks for Desktops 4.0データベースに移行してください。" },		
							{"ERROR_OLD_DB", "設定したデータベースは互換性のあるデータベースではありません。\n以前のバージョンのZENworksデータベースにアクセスしようとしています。" },
							{"ERROR_NEW_DB", "設定したデータベースは互換性のあるデータベースではありません。\n新しいバージョンのZENworksデータベースにアクセスしようとしています。" },
		
        					{"TIMEGUI_TITLESTRING", "ワークステーションスキャンステータス" },              
	        				{"TIMEGUI_ZENDB", "ZENworksデータベース: " },	

							{"TIMEGUI_SUBCON", "サブコンテナも検索する(&S)" },
							
							{"TIMEGUI_SELECTDATETIME_LABEL1", "指定したスキャンルックアップの日時以降にスキャンされた" },	  			
        					{"TIMEGUI_SELECTDATETIME_LABEL2", "ワークステーションを表示する日時を選択してください:" },
		
            				{"NEXT", "次へ(&N) >>" },
            				{"PREVIOUS", "<< 前(&P)" },
            				{"OK", "&OK" },
            				{"CANCEL", "キャンセル(&C)" },
            				{"HELP", "ヘルプ(&H)" },
							{"TIME1", "時間(&T)" },
							{"TIME2", "時間(&I)" },

            				{"DATABASE_NOT_CONFIGURED", "データベースが設定されていません(［ツール］->［ZENworksインベントリ］->［DBの設定］をクリックします)" },
		
							{"TIMEGUI_HTML1", "日付と時刻を選択します。" },              
	        				{"TIMEGUI_HTML2", "ワークステーションスキャンステータスには、指定した時間の範囲のNovell eDirectoryおよびデータベースのステータスが表示されます。" },	
		
        					{"TIMEGUI_DATE1", "開始日: " },              
	        				{"TIMEGUI_DATE2", "終了日: " },
		
						 	{"WRONG_DATE_ERROR_MSG", "開始日は終了日よりも前です" },
		 
            				{"ERRTITLE", "ワークステーションスキャンステータス" },         
						 	{"NO_CONTAINER_SELECTED", "コンテナオブジェクトを選択してください" }	                                 
   
                        };     
   
}
