/*
 * Holds the Japanese labels and font for the base bundle's keys; for Locale.JAPAN (ja_JP)
 * getBundle tries ja_JP, then ja, and uses this class.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

public class copypolicypackageResourceBundle_ja extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Here the "&" letter sits in a trailing "(&A)" form instead of inside the word, and this
     * class builds its own bold 12-point Font when it is initialized. Keys must match the base
     * bundle exactly, or lookups fall through to the English value.
     */
    private static final Object[][] contents = {
        { "ADD", "追加(&A)" },
        { "DELETE", "削除(&D)" },
        { "ERROR", "エラー" },
        { "WARNING", "警告" },
        { "INFORMATION", "情報" },
        { "CANCEL", "キャンセル" },
        { "CLOSE", "閉じる" },
        { "HELP", "ヘルプ" },
        { "OK", "OK" },
        { "COPYPOL_SNAPIN_LABEL", "ポリシーパッケージのコピー(&C)" },
        { "COPYPOL_SNAPIN_NAME", "ポリシーパッケージのコピー" },
        { "COPYPOL_SNAPIN_DESCRIPTION", "ポリシーパッケージのコピー" },
        { "COPYPOL_DLG_TITLE", "ポリシーパッケージのコピー" },
        { "COPYPOL_DLG_DESCRIPTION", "ポリシーパッケージまたはポリシーパッケージが含まれるコンテナを参照します。" },
        { "COPYPOL_SRCCONTEXT_DESCRIPTION", "これらは選択したコンテナにコピーされます。" },
        { "COPYPOL_SRCCONTEXT_TEXT", "ポリシーパッケージまたはコンテナ(&P):" },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION", "このZENworksポリシーパッケージをコピーするコンテナを参照します。" },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION2", "この名前を選択したコンテナの一覧に追加できます。" },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION3", "選択したコンテナの一覧から名前を削除することもできます。" },
        { "COPYPOL_DESTCONTAINER_LIST", "選択したコンテナ(&S):" },
        { "COPYPOL_DESTCONTAINER_TEXT", "コンテナ(&C):" },
        { "COPYPOL_SUBCONTAINER_LABEL", "サブコンテナへ" },
        { "COPYPOL_PREVIEW_LABEL", "プレビューのみ" },
        { "DIALOG_FONT", new Font("ダイアログ", Font.BOLD, 12) }
    };
}
