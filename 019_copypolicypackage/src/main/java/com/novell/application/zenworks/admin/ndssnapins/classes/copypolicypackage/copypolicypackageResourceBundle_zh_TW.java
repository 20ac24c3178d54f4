/*
 * Supplies Traditional Chinese (Taiwan) text for the copy-policy-package dialog as a
 * ListResourceBundle, mapping fixed keys to labels, messages and one dialog font. ResourceBundle
 * lookup picks this class by its locale suffix and reads every pair through getContents.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

public class copypolicypackageResourceBundle_zh_TW
        extends ListResourceBundle
{

    /**
     * Returns the shared static table itself rather than a copy, so callers must not modify the
     * rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key/value pair. COPYPOL_DLG_DESCRIPTION stops mid-sentence and
     * COPYPOL_SRCCONTEXT_DESCRIPTION completes it, so the two must be shown together in that
     * order. DIALOG_FONT holds a Font, so it needs getObject, because getString would fail with a
     * ClassCastException.
     */
    private static final Object contents[][] = {
        {
            "ADD", "新增(&A)"
        }, {
            "DELETE", "刪除(&D)"
        }, {
            "ERROR", "錯誤"
        }, {
            "WARNING", "警告"
        }, {
            "INFORMATION", "資訊"
        }, {
            "CANCEL", "取消"
        }, {
            "CLOSE", "關閉"
        }, {
            "HELP", "說明"
        }, {
            "OK", "確定"
        }, {
            "COPYPOL_SNAPIN_LABEL", "複製規則套件(&C)"
        }, {
            "COPYPOL_SNAPIN_NAME", "複製規則套件"
        }, {
            "COPYPOL_SNAPIN_DESCRIPTION", "複製規則套件"
        }, {
            "COPYPOL_DLG_TITLE", "複製規則套件"
        },  {
            "COPYPOL_DLG_DESCRIPTION", "瀏覽至規則套件或包含規則套件的容器。他們將被"
        }, {
            "COPYPOL_SRCCONTEXT_DESCRIPTION", "複製到所選的容器。"
        }, {
            "COPYPOL_SRCCONTEXT_TEXT", "規則套件或容器(&P)："
        }, {
            "COPYPOL_DESTCONTAINER_DESCRIPTION", "瀏覽至要在其中複製此 ZENworks 規則套件的容器。"
        }, {
            "COPYPOL_DESTCONTAINER_DESCRIPTION2", "然後您可將此名稱新增至所選容器的清單。"
        }, {
            "COPYPOL_DESTCONTAINER_DESCRIPTION3", "您還可以從所選容器的清單中刪除名稱。"
        }, {
            "COPYPOL_DESTCONTAINER_LIST", "選取的容器(&S)："
        }, {
            "COPYPOL_DESTCONTAINER_TEXT", "容器(&C)："
        }, {
            "COPYPOL_SUBCONTAINER_LABEL", "至次容器"
        }, {
            "COPYPOL_PREVIEW_LABEL", "僅供預覽"
        }, {
            "DIALOG_FONT", new Font("對話方塊", Font.BOLD, 12)
        }
    };

}
