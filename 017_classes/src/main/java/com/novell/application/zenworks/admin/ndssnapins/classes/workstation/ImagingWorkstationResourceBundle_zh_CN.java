/*
 * Supplies the Simplified Chinese text for the workstation imaging, PXE and partition pages as a
 * fixed key-to-value table that ResourceBundle lookups read. The class has no logic of its own.
 * ListResourceBundle calls getContents, indexes the returned rows by their first column, and
 * answers getString or getObject from that index. A key absent here is resolved through the
 * bundle's parent chain, so this table only needs to cover the strings it translates.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for the zh_CN locale from its name suffix. Lookup
 * compares keys exactly, so each key must be spelled as callers spell it; otherwise
 * MissingResourceException is thrown when no parent bundle supplies the key.
 */
public class ImagingWorkstationResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this, not the page code. It returns the shared static array itself
     * rather than a copy, and the base class builds its lookup map from those rows the first time
     * any key is requested.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a {key, value} pair, and keys must be non-null Strings. When the base class
     * fills its map, a duplicate key replaces the earlier row. Most values are read with
     * getString. The \n in RES_OPERATION_VETOED splits that message onto two lines, the doubled
     * backslashes in RES_PXE_FILENAME_HELP print as single ones, and the leading spaces in the
     * session and server labels are kept as written. DIALOG_FONT is the one non-String value, a
     * bold 12-point Font created once when the class initializes; read it with getObject, because
     * getString would throw ClassCastException.
     */
    static private final Object[][] contents =
    {
        { "RES_INFORMATION"                                  ,   "信息" },

        { "RES_INVALID_ENTRY_ERROR"                          ,   "遇到一个无效条目。显示的数据可能不完整。" },
        { "RES_SOME_NOT_ADDED"                               ,   "某些项目可能没有添加到列表中。" },
        { "RES_DATA_NOT_SAVED"                               ,   "一些数据可能没有正确保存。" },
        { "RES_OPERATION_VETOED"                             ,   "另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。" },

        { "RES_HISTORY_PAGE_MENU"                            ,   "历史" },
        { "RES_HISTORY_PAGE_NAME"                            ,   "历史" },
        { "RES_HISTORY_PAGE_DESCRIPTION"                     ,   "显示此工作站的映象历史" },

        { "RES_BASE_HISTORY_IMAGED_WITH"                     ,   "上一次映象使用：" },
        { "RES_BASE_HISTORY_IMAGE"                           ,   "映象对象：" },
        { "RES_BASE_HISTORY_BASE"                            ,   "基本映象文件(&B)：" },
        { "RES_ADD_ONS_INSTALLED_LABEL"                      ,   "扩充映象文件(&I)：" },

        { "RES_TAKE_IMAGE_ON_NEXT_BOOT"                      ,   "在下次启动时获取此工作站的映象(&T)" },
        { "RES_SAVE_IMAGE_AS"                                ,   "将映象保存为(&S)：" },
        { "RES_AT_FOLLOWING_PATH"                            ,   "在以下路径：" },

        { "RES_PUT_IMAGE_ON_NEXT_BOOT"                       ,   "下次启动时在此工作站上放置映象(&W)" },
        { "RES_USE_THIS_IMAGE"                               ,   "使用这个映象而不是使用有效策略映象或多路广播会话(&E)：" },

        { "RES_IMAGE_SELECTED_ERROR"                         ,   "尚未选择要使用的映象。" },

        { "RES_IMAGE_DIALOG_CAPTION"                         ,   "工作站映象" },

        { "RES_IMAGING_DIALOG_CAPTION"                       ,   "ZENworks 映象配置" },
        { "RES_IMAGE_FILENAME_ERROR"                         ,   "尚未选择映象的文件名。" },
        { "RES_IMAGE_PATH_ERROR"                             ,   "尚未选择映象的路径。" },
        { "RES_IMAGE_PATH_EXTENSION_ERROR"                   ,   "上载文件名必须具有 ZENworks 映象文件扩展名“.zmg”。" },
        { "RES_UPLOAD_DIALOG_CAPTION"                        ,   "上载文件名" },

        { "RES_IMAGING_PAGE_TAB"                             ,   "ZENworks 映象" },
        { "RES_CONFIG_PAGE_MENU"                             ,   "配置" },
        { "RES_CONFIG_PAGE_NAME"                             ,   "工作站映象咬接模块" },
        { "RES_CONFIG_PAGE_DESCRIPTION"                      ,   "工作站映象咬接模块说明" },

        { "RES_MCAST_LABEL "                                 ,   "将此工作站配置为充当以下多路广播会话的主工作站：" },
        { "RES_MCAST_SESSION_LABEL"                          ,   "  会话： " },
        { "RES_MCAST_SERVER_LABEL"                           ,   "  服务器： " },
        { "RES_MCAST_PARTICIPANT_LABEL"                      ,   "将此工作站显式配置为充当以下多路广播会话的参与者：" },
        { "RES_SESSION_DISABLED"                             ,   "该会话当前被禁用。" },

        { "RES_USE_COMPRESSION"                              ,   "使用压缩(&U)" },
        { "RES_OPTIMIZE_FOR_SPEED"                           ,   "优化速度(&Z)" },
        { "RES_OPTIMIZE_BALANCED"                            ,   "均衡的(&B)" },
        { "RES_OPTIMIZE_FOR_SPACE"                           ,   "优化空间(&I)" },

        { "RES_PXE_OVERRIDE_POLICY"                          ,   "使用以下 PXE 设置而不是使用“有效策略”设置(&U)：" },
        { "RES_PXE_MENU_LABEL"                               ,   "PXE 菜单可用性：" },
        { "RES_PXE_MENU_ALWAYS"                              ,   "总是显示 PXE 菜单(&D)" },
        { "RES_PXE_MENU_ALLOW"                               ,   "只有在引导期间按下 Ctrl+Alt 才会显示 PXE 菜单(&B)" },
        { "RES_PXE_MENU_DISALLOW"                            ,   "不显示 PXE 菜单(&N)" },
        { "RES_PXE_MENU_FILENAME"                            ,   "从此文件读取 PXE 菜单而不是使用默认菜单(&M)：" },
        { "RES_PXE_IMAGE_FILENAME"                           ,   "从此文件读取 PXE 映象而不是使用默认映象(&I)：" },

        { "RES_PXE_SETTINGS_PAGE_TAB"                        ,   "PXE 设置" },
        { "RES_PXE_SETTINGS_PAGE_MENU"                       ,   "PXE 菜单" },
        { "RES_PXE_SETTINGS_PAGE_NAME"                       ,   "PXE 菜单" },
        { "RES_PXE_SETTINGS_PAGE_DESCRIPTION"                ,   "专门为此工作站设置 PXE 菜单设置" },
        { "RES_PXE_FILENAME_HELP"                            ,   "上文指定的 PXE 菜单文件必须位于服务器上的 tftp 目录下（对于 NetWare 为 SYS:\\TFTP，对于 Windows NT/2000/XP 为 Program Files\\ZEN Preboot Services\\TFTP\\Data。）" },


        { "RES_PARTITION_WORK_PAGE_MENU"                     ,   "映象分区" },
        { "RES_PARTITION_WORK_PAGE_NAME"                     ,   "映象分区" },
        { "RES_PARTITION_WORK_PAGE_DESCRIPTION"              ,   "指定在映象分区上执行的操作" },

        { "RES_PARTITION_WORK_OVERRIDE_POLICY"               ,   "使用以下设置而不是使用“有效策略”设置(&U)：" },
        { "RES_DO_PARTITION_WORK"                            ,   "禁用 ZENworks 映象分区（如果有的话）(&D)" },


        { "RES_GENERAL_PAGE_TAB"                             ,   "一般" },

        { "DIALOG_FONT"                                      ,   new Font("对话框", Font.BOLD, 12) },

    };

}
