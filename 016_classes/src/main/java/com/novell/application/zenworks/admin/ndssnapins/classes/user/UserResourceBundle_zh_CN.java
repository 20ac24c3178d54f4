/*
 * Provides Simplified Chinese text for the user snap-in, which ResourceBundle picks for the zh_CN
 * locale. A key missing here is looked up in the less specific zh bundle and then the base-name
 * bundle along the parent chain, where those exist.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The Simplified Chinese resource bundle.
 */
public class UserResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * Supplies the rows that ListResourceBundle turns into its lookup map; nothing is computed
     * here.
     */
    public Object [][] getContents()
    {
        // Returns the static array itself, so all callers share it.
        return contents;
    }
    
    /**
     * Values that are not strings, such as the Font under DIALOG_FONT, must be fetched with
     * getObject. The full-width question marks and colons are part of the stored text and are not
     * added by the lookup.
     */
    private static final Object [][] contents =
    {
        { "DETAILS", "细节(&D)..." },
        { "ADD", "添加(&A)..."},
        { "REMOVE", "去除(&R)"},
        { "REMOVEALL", "全部去除(&L)..."},
        { "DELETE", "删除"},
        { "ERROR", "错误"},
        { "WARNING", "警告"},
        { "INFORMATION", "信息"},
        { "CANCEL", "取消"},
        { "CLOSE", "关闭"},
        { "HELP", "帮助(&H)"},
        { "OK", "确定"},
        { "REMOVE_ITEMS", "去除项目"},
        { "CONFIRM_DELETE", "是否从此列表中去除所有项目？"},
        { "ASSOCIATED_WORKSTATIONS", "关联的工作站"},
        { "ASSOCIATED_WORKSTATIONS_PAGE_TAB", "关联的工作站"},
        { "ASSOCIATED_WORKSTATIONS_PAGE_MENU", "关联的工作站"},
        { "ASSOCIATED_WORKSTATIONS_PAGE_NAME", "关联的工作站"},
        { "ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION", "用户/模板的关联工作站页"},
        { "ASSOCIATED_WORKSTATIONS_LIST_LABEL", "关联的工作站(&W)："},
        { "LOGGED_IN_WORKSTATIONS", "已登录工作站"},
        { "LOGGED_IN_WORKSTATIONS_PAGE_TAB", "已登录工作站"},
        { "LOGGED_IN_WORKSTATIONS_PAGE_MENU", "已登录工作站"},
        { "LOGGED_IN_WORKSTATIONS_PAGE_NAME", "已登录工作站"},
        { "LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION", "已登录用户/模板的工作站页"},
        { "LOGGED_IN_WORKSTATIONS_LIST_LABEL", "已登录工作站(&W)："},
        { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "页上的某些数据可能无效。"},
        { "INVALID_ENTRY_ERROR", "遇到一个无效条目。显示的数据可能不完整。"},
        { "CAN_ONLY_ADD_SELF", "您只具有添加自身用户对象的权限。是否要将您的用户对象添加到列表中？"},
        { "SELF_EXISTS", "您只具有添加自身用户对象的权限。您的用户对象已存在于列表中。"},
        { "ADD_FAILED", "发生了意外的错误。\n某些项目可能没有成功地加入。"},
        { "SOME_NOT_ADDED", "某些项目可能没有添加到列表中。"},
        { "DATA_NOT_SAVED", "一些数据可能没有正确保存。"},
        { "CAN_ONLY_DELETE_SELF", "您只有权删除自身用户对象。"},
        { "PROFILE_NOT_ADDED", "没有添加简报。"},
        { "INVALID_PROFILE", "输入的简报对象无效。\n请输入有效的简报对象。"},
        { "INVALID_DATE_OR_TIME", "输入的时间和日期无效。"},
        { "OPERATION_VETOED", "另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。"},
        { "RELATIONS_NOT_CORRECT", "添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。"},
        { "DIALOG_FONT", new Font("对话框", Font.BOLD, 12) }
    };    
}
