/*
 * Supplies the same accessibility keys as the zh_CN bundle, translated into Traditional Chinese,
 * for the zh_TW locale. getBundle matches this class by its locale suffix and uses parent bundles
 * for missing keys.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

public class DEAccessibleBundle_zh_TW extends ListResourceBundle
{
    /**
     * Keys must match exactly, since lookup is case-sensitive. DE_SELECTEDYES and DE_SELECTEDNO
     * hold the two texts for whether a component is among the selected fields.
     */
    private static final Object[][] m_Contents ={
	{"DE508_ATTRIBPAGE_TREE_NAME","庫存樹狀結構"},
	{"DE508_ATTRIBPAGE_TREE_DESC","包含庫存元件清單的庫存樹狀結構。"},
	{"DE508_ATTRIBPAGE_ADDBTN_NAME","「新增」按鈕"},
	{"DE508_ATTRIBPAGE_ADDBTN_DESC","將選取的庫存元件新增至選取的欄位清單。"},
	{"DE508_ATTRIBPAGE_ADDALLBTN_NAME","「全部新增」按鈕"},
	{"DE508_ATTRIBPAGE_ADDALLBTN_DESC","將所有庫存元件新增至選取的欄位清單。"},
	{"DE508_ATTRIBPAGE_REMOVEBTN_NAME","「移除」按鈕"},
	{"DE508_ATTRIBPAGE_REMOVEBTN_DESC","從選取的欄位清單中移除選取的元件"},
	{"DE508_ATTRIBPAGE_REMOVEALLBTN_NAME","「全部移除」按鈕"},
	{"DE508_ATTRIBPAGE_REMOVEALLBTN_DESC","從選取的欄位清單中移除所有庫存元件。"},
	{"DE508_ATTRIBPAGE_FIELDSLIST_NAME","選取的欄位"},
	{"DE508_ATTRIBPAGE_FIELDSLIST_DESC","列示您選取要輸出的庫存元件。"},
	{"DE508_ATTRIBPAGE_LEFTLBL_NAME","資料庫欄位"},
	{"DE508_ATTRIBPAGE_LEFTLBL_DESC","資料庫欄位。"},
	{"DE508_ATTRIBPAGE_RIGHTLBL_NAME","選取的欄位"},
	{"DE508_ATTRIBPAGE_RIGHTLBL_DESC","選取的欄位。"},
	{"DE_ATTRIBPAGE_STATUSRIGHTLBL_NAME","所選項目"},
	{"DE_ATTRIBPAGE_STATUSRIGHTLBL_DESC","顯示庫存元件是否包含在選取的欄位中。"},
	{"DE_SELECTEDYES","選取：是"},
	{"DE_SELECTEDNO","選取：否"},
	{"DEACC_DEFINEQUERY_WAITWND_NAME","正在建立查詢"},
	{"DEACC_DEFINEQUERY_WAITWND_DESC","開啟查詢視窗中，請稍候..."},
    };

    public DEAccessibleBundle_zh_TW()
    {
        super();
    }

    /**
     * The static array itself is returned, so every instance shares one table.
     */
    public Object[][] getContents()
    {
        return m_Contents;
    }
}
