/*
 * Supplies the Japanese text, and one font, for the workstation imaging pages by extending
 * ListResourceBundle, which builds its key lookup from the table that getContents returns. A
 * caller gets it through ResourceBundle.getBundle with the shared base name and a Japanese locale,
 * then reads values by key. A key missing here is searched for in the parent bundle, if one
 * exists; if no bundle has it, a MissingResourceException is thrown. The table is built once, when
 * the class is initialised, so the Font in it is created then as well. Keys must match exactly,
 * including case and any spaces.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.util.ListResourceBundle;

/**
 * <p>Title: ImagingWorkstationResourceBundle_ja.java</p>
 * ZENworks Imaging Settings 's page and details resource strings for Japanese locale
 */

public class ImagingWorkstationResourceBundle_ja extends ListResourceBundle {
      /**
       * Returns the static table itself, not a copy, so every call hands back the same array.
       * ListResourceBundle reads it the first time a lookup is needed and copies the pairs into
       * its own cached map, so changes made to the array after that are not seen by getString or
       * getObject. Each row must hold a String key at index 0 and its value at index 1, or
       * building that map throws.
       */
      public Object[][] getContents() {        
            return(contents);
      }
      /**
       * Every row except the last maps a key to a String, so getString works for those rows. The
       * DIALOG_FONT row holds a java.awt.Font, so it must be read with getObject and cast;
       * getString on that key throws a ClassCastException. For example, getObject("DIALOG_FONT")
       * yields a bold, size-12 font with the family name written in the row. Text such as "(&B)"
       * keeps its ampersand, because the bundle returns values unchanged. The \n in the
       * vetoed-operation message starts a second line. The doubled backslashes in the TFTP help
       * text each compile to one backslash, as in SYS:\TFTP. The leading and trailing spaces in
       * the session and server labels are also part of the values.
       */
      private static final Object[][] contents = {
            { "RES_INFORMATION"        ,
                  "情報"}, 
                  
            { "RES_INVALID_ENTRY_ERROR"        ,
                  "無効なエントリが見つかりました。表示されているデータは不完全である可能性があります。"}, 

            { "RES_SOME_NOT_ADDED"        ,
                  "一部のアイテムはリストに追加されなかった可能性があります。"}, 
                  
             { "RES_DATA_NOT_SAVED"            ,
                  "一部のデータは正しく保存されていない可能性があります。"}, 
                  
             { "RES_OPERATION_VETOED"            ,
                  "別のスナップインにより、この操作が拒否されました。\nリレーションシップの一部が正しくセットアップされていない可能性があります。"}, 

            { "RES_HISTORY_PAGE_MENU"            ,
                  "履歴"  }, 
                  
            { "RES_HISTORY_PAGE_NAME"            ,
                  "履歴"  }, 
                  
            { "RES_HISTORY_PAGE_DESCRIPTION"    ,
                  "このワークステーションのイメージング履歴を表示します。"  }, 
       
            { "RES_BASE_HISTORY_IMAGED_WITH"        ,
                  "最後のイメージ:"  }, 

             { "RES_BASE_HISTORY_IMAGE"             ,
                  "イメージオブジェクト:"  }, 

             { "RES_BASE_HISTORY_BASE"             ,
                  "ベースイメージファイル(&B):"  },

             { "RES_ADD_ONS_INSTALLED_LABEL"             ,
                  "アドオンイメージファイル(&I):"  },
                  
             { "RES_TAKE_IMAGE_ON_NEXT_BOOT"             ,
                  "次回のブート時に、このワークステーションのイメージを作成します(&T)。"  },
                  
             { "RES_SAVE_IMAGE_AS"             ,
                  "イメージに名前を付けて保存(&S):"  },
                  
             { "RES_AT_FOLLOWING_PATH"             ,
                  "次のパス:"  },
                  
             { "RES_PUT_IMAGE_ON_NEXT_BOOT"             ,
                  "次回のブート時に、このワークステーションにイメージを挿入します(&W)。"  },
                  
             { "RES_USE_THIS_IMAGE"             ,
                  "有効なポリシーイメージまたはマルチキャストセッションの代わりにこのイメージを使用する(&E):"  },
                  
             { "RES_IMAGE_SELECTED_ERROR"             ,
                  "使用するイメージが選択されていません。"  },
                  
             { "RES_IMAGE_DIALOG_CAPTION"         ,
                  "ワークステーションイメージ" },      
                  
             { "RES_IMAGING_DIALOG_CAPTION"         ,
                  "ZENworksイメージングの設定" },
                  
             { "RES_IMAGE_FILENAME_ERROR"     ,
                  "イメージのファイル名が選択されていません。" },
                  
             { "RES_IMAGE_PATH_ERROR"         ,
                  "イメージのパスが選択されていません。" },
                  
             { "RES_IMAGE_PATH_EXTENSION_ERROR"     ,
                  "アップロードファイル名には、ZENworksイメージングのファイル名の拡張子「.zmg」が必要です。" },
                  
             { "RES_UPLOAD_DIALOG_CAPTION"         ,
                  "アップロードファイル名" },     
                  
             { "RES_IMAGING_PAGE_TAB"             ,
                  "ZENworksイメージング"  },    
                  
             { "RES_CONFIG_PAGE_MENU"             ,
                  "設定"  },
                  
             { "RES_CONFIG_PAGE_NAME"             ,
                  "ワークステーションイメージングスナップイン"  },     
                  
             { "RES_CONFIG_PAGE_DESCRIPTION"         ,
                  "ワークステーションイメージングスナップインの説明"  },
           
             { "RES_MCAST_LABEL "                 ,
                  "このワークステーションは次のマルチキャストセッションのマスタとして設定されています:"  },
                  
             { "RES_MCAST_SESSION_LABEL"         ,
                  "  セッション: "  },
                  
             { "RES_MCAST_SERVER_LABEL"             ,
                  "  サーバ: "  },
                  
              { "RES_MCAST_PARTICIPANT_LABEL"        ,
                  "このワークステーションは次のマルチキャストセッションの参加コンピュータとして明示的に設定されています:"  },
           
              { "RES_SESSION_DISABLED"                ,
                  "セッションは現在無効です。"  },      
                  
              { "RES_USE_COMPRESSION"                ,
                  "圧縮の使用(&U)"  },    
                  
              { "RES_OPTIMIZE_FOR_SPEED"                ,
                  "スピード重視(&Z)"  },     
                  
               { "RES_OPTIMIZE_BALANCED"                ,
                  "バランス(&B)"  },       
                  
               { "RES_OPTIMIZE_FOR_SPACE"                ,
                  "容量重視(&I)"  },       
                  
                { "RES_PXE_OVERRIDE_POLICY"                ,
                  "有効なポリシー設定の代わりにこれらのPXE設定を使用する(&U):"  },
                  
                { "RES_PXE_MENU_LABEL"                ,
                  "使用可能なPXEメニュー:"  },
                  
              { "RES_PXE_MENU_ALWAYS"                ,
                  "PXEメニューを常に表示する(&D)"  },
                  
              { "RES_PXE_MENU_ALLOW"                ,
                  "ブート時に<Ctrl>+<Alt>キーを押した場合のみPXEメニューを表示する(&B)"  },
                  
              { "RES_PXE_MENU_DISALLOW"            ,
                  "PXEメニューを表示しない(&N)"  },
                  
              { "RES_PXE_MENU_FILENAME"            ,
                  "デフォルトのメニューを使用せずにこのファイルからPXEメニューを読み込む(&M):"  },
                  
              { "RES_PXE_IMAGE_FILENAME"     ,
                  "デフォルトのイメージを使用せずにこのファイルからPXEイメージを読み込む(&I):"  },
       
              { "RES_PXE_SETTINGS_PAGE_TAB"        ,
                  "PXE設定"  },    
                  
              { "RES_PXE_SETTINGS_PAGE_MENU"         ,
                  "PXEメニュー"  },    
                  
              { "RES_PXE_SETTINGS_PAGE_NAME"         ,
                  "PXEメニュー"  },     
                  
              { "RES_PXE_SETTINGS_PAGE_DESCRIPTION"    ,
                  "このワークステーション専用にPEXメニューを設定します"  },    
                  
              { "RES_PXE_FILENAME_HELP"    ,
                  "上で指定したPXEメニューファイルは、サーバのtftpディレクトリに格納されている必要があります (NetWareではSYS:\\TFTP、Windows NT/2000/XPではProgram Files\\ZEN Preboot Services \\TFTP\\Data)。"  },        
                  
              { "RES_PARTITION_WORK_PAGE_MENU"            ,
                  "イメージングパーティション"  },       
                  
              { "RES_PARTITION_WORK_PAGE_NAME"            ,
                 "イメージングパーティション"  },       
                  
              { "RES_PARTITION_WORK_PAGE_DESCRIPTION"    ,
                  "イメージングパーティションで実行する操作を指定します"  },      
                  
              { "RES_PARTITION_WORK_OVERRIDE_POLICY"        ,
                  "有効なポリシー設定の代わりにこれらの設定を使用する(&U):"  }, 
                  
              { "RES_DO_PARTITION_WORK"        ,
                  "ZENworksイメージングパーティションがある場合は無効化する(&D)"  }, 

              { "RES_GENERAL_PAGE_TAB"         ,  
                  "一般"  },      
                  
              { "DIALOG_FONT"         ,  
                  new java.awt.Font("ダイアログ",java.awt.Font.BOLD, 12) },
                       
    };
}
