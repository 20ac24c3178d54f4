/*
 * Supplies the Simplified Chinese labels and dialog font for the base bundle's keys.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Matched by its _zh_CN suffix: Locale.SIMPLIFIED_CHINESE tries zh_CN and finds this class, while
 * a bare zh locale tries zh, which has no class here, and then the base bundle.
 */
public class copypolicypackageResourceBundle_zh_CN extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Labels end in a full-width colon "：" rather than ":", and that character is part of the
     * stored value.
     */
    private static final Object[][] contents = {
        { "ADD", "添加(&A)" },
        { "DELETE", "删除(&D)" },
        { "ERROR", "错误" },
        { "WARNING", "警告" },
        { "INFORMATION", "信息" },
        { "CANCEL", "取消" },
        { "CLOSE", "关闭" },
        { "HELP", "帮助" },
        { "OK", "确定" },
        { "COPYPOL_SNAPIN_LABEL", "复制策略包(&C)" },
        { "COPYPOL_SNAPIN_NAME", "复制策略包" },
        { "COPYPOL_SNAPIN_DESCRIPTION", "复制策略包" },
        { "COPYPOL_DLG_TITLE", "复制策略包" },
        { "COPYPOL_DLG_DESCRIPTION", "浏览策略包或包含策略包的树枝。这些将" },
        { "COPYPOL_SRCCONTEXT_DESCRIPTION", "复制到所选的树枝。" },
        { "COPYPOL_SRCCONTEXT_TEXT", "策略包或树枝(&P)：" },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION", "浏览要复制这个 ZENworks 策略包的树枝。" },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION2", "接着可以将此名称添加到所选树枝列表中。" },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION3", "您还可从所选树枝列表删除一个名称。" },
        { "COPYPOL_DESTCONTAINER_LIST", "已选树枝(&S)：" },
        { "COPYPOL_DESTCONTAINER_TEXT", "树枝(&C)：" },
        { "COPYPOL_SUBCONTAINER_LABEL", "到子树枝" },
        { "COPYPOL_PREVIEW_LABEL", "仅预览" },
        { "DIALOG_FONT", new Font("对话框", Font.BOLD, 12) }
    };
}
