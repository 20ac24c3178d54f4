/*
 * Supplies Simplified Chinese accessible names and descriptions for the inventory query attribute
 * page. ResourceBundle.getBundle selects this class for the zh_CN locale by its name suffix, and
 * falls back to parent bundles for any key not listed here.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

public class DEAccessibleBundle_zh_CN extends ListResourceBundle
{
    /**
     * Each row pairs a key with its String text; most controls get a _NAME and a _DESC entry. A
     * key not found here or in any parent makes getString throw MissingResourceException.
     */
    private static final Object[][] m_Contents ={
	{"DE508_ATTRIBPAGE_TREE_NAME","库存树"},
	{"DE508_ATTRIBPAGE_TREE_DESC","带有库存组件列表的库存树。"},
	{"DE508_ATTRIBPAGE_ADDBTN_NAME","“添加”按钮"},
	{"DE508_ATTRIBPAGE_ADDBTN_DESC","将所选库存组件添加到“所选字段”列表。"},
	{"DE508_ATTRIBPAGE_ADDALLBTN_NAME","“全部添加”按钮"},
	{"DE508_ATTRIBPAGE_ADDALLBTN_DESC","将所有库存组件添加到“所选字段”列表"},
	{"DE508_ATTRIBPAGE_REMOVEBTN_NAME","“去除”按钮"},
	{"DE508_ATTRIBPAGE_REMOVEBTN_DESC","从“所选字段”列表去除选定的组件。"},
	{"DE508_ATTRIBPAGE_REMOVEALLBTN_NAME","“全部去除”按钮"},
	{"DE508_ATTRIBPAGE_REMOVEALLBTN_DESC","从“所选字段”列表中去除所有库存组件。"},
	{"DE508_ATTRIBPAGE_FIELDSLIST_NAME","所选字段"},
	{"DE508_ATTRIBPAGE_FIELDSLIST_DESC","列出您选择用于导出的库存组件。"},
	{"DE508_ATTRIBPAGE_LEFTLBL_NAME","数据库字段："},
	{"DE508_ATTRIBPAGE_LEFTLBL_DESC","数据库字段。"},
	{"DE508_ATTRIBPAGE_RIGHTLBL_NAME","所选字段"},
	{"DE508_ATTRIBPAGE_RIGHTLBL_DESC","所选字段。"},
	{"DE_ATTRIBPAGE_STATUSRIGHTLBL_NAME","选择的项目"},
	{"DE_ATTRIBPAGE_STATUSRIGHTLBL_DESC","显示是否在“所选字段”中包含库存组件。"},
	{"DE_SELECTEDYES","是否已选择：是"},
	{"DE_SELECTEDNO","是否已选择：否"},
	{"DEACC_DEFINEQUERY_WAITWND_NAME","构建查询"},
	{"DEACC_DEFINEQUERY_WAITWND_DESC","正在打开“查询”窗口。请稍候..."},
    };

    public DEAccessibleBundle_zh_CN()
    {
        super();
    }

    /**
     * ListResourceBundle calls this when it first builds its lookup table.
     */
    public Object[][] getContents()
    {
        return m_Contents;
    }
}
