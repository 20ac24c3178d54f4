/*
 * Holds the Traditional Chinese strings, plus one dialog font, for the workstation imaging and PXE
 * pages, under the same keys the zh_CN table uses. The only work done here is returning the table.
 * ListResourceBundle reads it through getContents, maps each key to its value, and serves
 * getString and getObject calls from that map. A key not listed falls back to whatever parent
 * bundle the lookup chain provides.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * getBundle picks this class for the zh_TW locale from the suffix in its name. Because page code
 * asks for the same keys whatever the locale, each key here must match the caller's spelling
 * exactly, including any spaces inside the quotes.
 */
public class ImagingWorkstationResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Hands the static array to the base class directly, with no copy. ListResourceBundle builds
     * and keeps its key map from these rows on first use, so every lookup after that is answered
     * from the map, not from this array.
     */
    public Object[][] getContents()
    {
        // The same array instance is returned on every call.
        return contents;
    }

    /**
     * Rows are {String key, value} pairs; a null key or value makes the base class throw
     * NullPointerException when it indexes the table. String values keep their escapes: \n breaks
     * the vetoed-operation message into two lines, and \\ yields the single backslashes in the
     * TFTP directory paths. The only non-String value is DIALOG_FONT, a bold 12-point Font built
     * when the class is initialized; callers need getObject for it, since getString casts to
     * String and would fail. The comma after the last row is allowed by Java array initializer
     * syntax.
     */
    static private final Object[][] contents =
    {
        { "RES_INFORMATION"                                  ,   "資訊" },

        { "RES_INVALID_ENTRY_ERROR"                          ,   "遇到無效項目。顯示的資料可能不完整。" },
        { "RES_SOME_NOT_ADDED"                               ,   "某些項目可能未新增至清單。" },
        { "RES_DATA_NOT_SAVED"                               ,   "某些資料可能未正確儲存。" },
        { "RES_OPERATION_VETOED"                             ,   "其他嵌入程式已否決此操作。\n可能未正確設定某些關係。" },

        { "RES_HISTORY_PAGE_MENU"                            ,   "歷程" },
        { "RES_HISTORY_PAGE_NAME"                            ,   "歷程" },
        { "RES_HISTORY_PAGE_DESCRIPTION"                     ,   "顯示此工作站的影像歷程" },

        { "RES_BASE_HISTORY_IMAGED_WITH"                     ,   "最後產生影像者：" },
        { "RES_BASE_HISTORY_IMAGE"                           ,   "影像物件：" },
        { "RES_BASE_HISTORY_BASE"                            ,   "背景影像檔(&B)：" },
        { "RES_ADD_ONS_INSTALLED_LABEL"                      ,   "附加影像檔(&I)：" },

        { "RES_TAKE_IMAGE_ON_NEXT_BOOT"                      ,   "下次開機時取得此工作站的影像(&T)" },
        { "RES_SAVE_IMAGE_AS"                                ,   "將影像另存成(&S)：" },
        { "RES_AT_FOLLOWING_PATH"                            ,   "於下列路徑：" },

        { "RES_PUT_IMAGE_ON_NEXT_BOOT"                       ,   "下次開機時將影像放在此工作站上(&W)" },
        { "RES_USE_THIS_IMAGE"                               ,   "使用此影像而不是有效規則影像或多路廣播會期(&E)：" },

        { "RES_IMAGE_SELECTED_ERROR"                         ,   "您尚未選取要使用的影像。" },

        { "RES_IMAGE_DIALOG_CAPTION"                         ,   "工作站影像" },

        { "RES_IMAGING_DIALOG_CAPTION"                       ,   "ZENworks 影像組態" },
        { "RES_IMAGE_FILENAME_ERROR"                         ,   "您尚未選取影像的檔名。" },
        { "RES_IMAGE_PATH_ERROR"                             ,   "您尚未選取影像的路徑。" },
        { "RES_IMAGE_PATH_EXTENSION_ERROR"                   ,   "上載檔名必須具有 ZENworks 影像檔的副檔名「.zmg」。" },
        { "RES_UPLOAD_DIALOG_CAPTION"                        ,   "上載檔名" },

        { "RES_IMAGING_PAGE_TAB"                             ,   "ZENworks 影像" },
        { "RES_CONFIG_PAGE_MENU"                             ,   "組態" },
        { "RES_CONFIG_PAGE_NAME"                             ,   "工作站影像嵌入程式" },
        { "RES_CONFIG_PAGE_DESCRIPTION"                      ,   "工作站影像嵌入程式描述" },

        { "RES_MCAST_LABEL "                                 ,   "此工作站已組態為以下多路廣播會期的來源電腦：" },
        { "RES_MCAST_SESSION_LABEL"                          ,   "  會期： " },
        { "RES_MCAST_SERVER_LABEL"                           ,   "  伺服器： " },
        { "RES_MCAST_PARTICIPANT_LABEL"                      ,   "此工作站已明確組態為以下多路廣播會期的參與電腦：" },
        { "RES_SESSION_DISABLED"                             ,   "會期目前無效。" },

        { "RES_USE_COMPRESSION"                              ,   "使用壓縮(&U)" },
        { "RES_OPTIMIZE_FOR_SPEED"                           ,   "最佳化速度(&Z)" },
        { "RES_OPTIMIZE_BALANCED"                            ,   "平衡(&B)" },
        { "RES_OPTIMIZE_FOR_SPACE"                           ,   "最佳化空間(&I)" },

        { "RES_PXE_OVERRIDE_POLICY"                          ,   "使用這些 PXE 設定而不是有效規則設定(&U)：" },
        { "RES_PXE_MENU_LABEL"                               ,   "PXE 功能表可用性：" },
        { "RES_PXE_MENU_ALWAYS"                              ,   "始終顯示 PXE 功能表(&D)" },
        { "RES_PXE_MENU_ALLOW"                               ,   "僅當在開機過程中按住 Ctrl+Alt 才顯示 PXE 功能表(&B)" },
        { "RES_PXE_MENU_DISALLOW"                            ,   "不顯示 PXE 功能表(&N)" },
        { "RES_PXE_MENU_FILENAME"                            ,   "從該檔案中讀取 PXE 功能表，而不是使用預設功能表(&M)：" },
        { "RES_PXE_IMAGE_FILENAME"                           ,   "從該檔案中讀取 PXE 影像(&I)，而不是使用預設影像：" },

        { "RES_PXE_SETTINGS_PAGE_TAB"                        ,   "PXE 設定" },
        { "RES_PXE_SETTINGS_PAGE_MENU"                       ,   "PXE 功能表" },
        { "RES_PXE_SETTINGS_PAGE_NAME"                       ,   "PXE 功能表" },
        { "RES_PXE_SETTINGS_PAGE_DESCRIPTION"                ,   "設定此工作站專用的 PXE 功能表設定" },
        { "RES_PXE_FILENAME_HELP"                            ,   "以上指定的 PXE 功能表檔案必須位於伺服器上的 tftp 目錄 (NetWare 的 SYS:\\TFTP，Windows NT/2000/XP 的 Program Files\\ZEN Preboot Services\\TFTP\\Data) 中。" },


        { "RES_PARTITION_WORK_PAGE_MENU"                     ,   "影像分割區" },
        { "RES_PARTITION_WORK_PAGE_NAME"                     ,   "影像分割區" },
        { "RES_PARTITION_WORK_PAGE_DESCRIPTION"              ,   "指定要在影像分割區上執行的操作" },

        { "RES_PARTITION_WORK_OVERRIDE_POLICY"               ,   "使用這些設定而不是有效規則設定(&U)：" },
        { "RES_DO_PARTITION_WORK"                            ,   "關閉 ZENworks 影像分割區 (如果存在)(&D)" },


        { "RES_GENERAL_PAGE_TAB"                             ,   "一般" },

        { "DIALOG_FONT"                                      ,   new Font("對話方塊", Font.BOLD, 12) },

    };

}
