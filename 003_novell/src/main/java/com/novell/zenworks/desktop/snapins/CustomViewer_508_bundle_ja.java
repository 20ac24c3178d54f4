/*
 * Carries the Japanese display strings for the custom viewer's button panel, sort dialog and
 * export-cancel dialog. ResourceBundle selects the class for a Japanese locale, reads its pairs
 * once through getContents, and then serves each key lookup from them. Nothing here changes after
 * the static array is built.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class through the _ja suffix on the base name. Missing keys fall back to
 * the parent bundle.
 */
public class CustomViewer_508_bundle_ja extends ListResourceBundle
{
    /**
     * Every row is a two-element {key, text} array, and the keys line up with the other language
     * bundles in this package. The values use full-width brackets and Japanese script, so the
     * source file must be compiled with the encoding it was saved in or these labels will display
     * as garbled characters. The three numbered entries in each sort group refer to the first,
     * second and third sort levels.
     */
    private static final Object[][] m_contents = {
        {
            "CUSTOMVIEWER_BUTTON_PANEL_NAME", //$NON-NLS-1$
            "ボタンパネル" //$NON-NLS-1$
        },
     
        {
            "CUSTOMVIEWER_BUTTON_PANEL_DESCRIPTION", //$NON-NLS-1$
            "ボタンパネル" //$NON-NLS-1$
        },       
        {
            "CUSTOMVIEWER_HELP_BUTTON_NAME", //$NON-NLS-1$
            "ヘルプ" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_HELP_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "ヘルプ" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_CLOSE_BUTTON_NAME", //$NON-NLS-1$
            "閉じる" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_CLOSE_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "閉じる" //$NON-NLS-1$
        },      
        {
            "CUSTOMVIEWER_PREVIOUS_BUTTON_NAME", //$NON-NLS-1$
            "前" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_PREVIOUS_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "前" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_NEXT_BUTTON_NAME", //$NON-NLS-1$
            "次へ" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_NEXT_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "次へ" //$NON-NLS-1$
        },  
        {
            "CUSTOMVIEWER_SORT_BUTTON_NAME", //$NON-NLS-1$
            "ソート" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_SORT_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "ソート" //$NON-NLS-1$
        },      
        {
            "CUSTOMVIEWER_EXPORT_BUTTON_NAME", //$NON-NLS-1$
            "エクスポート" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_EXPORT_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "エクスポート" //$NON-NLS-1$
        },      
        {
            "CV_ASC_BUTTON_NAME", //$NON-NLS-1$
            "［昇順］ボタン" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON_NAME", //$NON-NLS-1$
            "［降順］ボタン" //$NON-NLS-1$
        },
        {
            "CV_ASC_BUTTON1_DESC", //$NON-NLS-1$
            "最初に選択した列を昇順にソートすることを選択します" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON1_DESC", //$NON-NLS-1$
            "最初に選択した列を降順にソートすることを選択します" //$NON-NLS-1$
        },
        {
            "CV_ASC_BUTTON2_DESC", //$NON-NLS-1$
            "2番目に選択した列を昇順にソートすることを選択します" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON2_DESC", //$NON-NLS-1$
            "2番目に選択した列を降順にソートすることを選択します" //$NON-NLS-1$
        },
        {
            "CV_ASC_BUTTON3_DESC", //$NON-NLS-1$
            "3番目に選択した列を昇順にソートすることを選択します" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON3_DESC", //$NON-NLS-1$
            "3番目に選択した列を降順にソートすることを選択します" //$NON-NLS-1$
        },
        {
            "CV_SORT_OK_NAME", //$NON-NLS-1$
            "OK" //$NON-NLS-1$
        },      
        {
            "CV_SORT_OK_DESC", //$NON-NLS-1$
            "現在の選択項目に基づいてソートするにはこのボタンをクリックします" //$NON-NLS-1$
        },
        {
            "CV_SORT_CANCEL_NAME", //$NON-NLS-1$
            "キャンセル" //$NON-NLS-1$
        },      
        {
            "CV_SORT_CANCEL_DESC", //$NON-NLS-1$
            "このセッションでこれまでに行った操作をキャンセルするにはこのボタンをクリックします" //$NON-NLS-1$
        },
        {
            "CV_SORT_COMBOBOX_NAME", //$NON-NLS-1$
            "コンボボックス" //$NON-NLS-1$
        },      
        {
            "CV_SORT_COMBOBOX1_DESC", //$NON-NLS-1$
            "最初にソートする列を選択します" //$NON-NLS-1$
        },
        {
            "CV_SORT_COMBOBOX2_DESC", //$NON-NLS-1$
            "2番目にソートする列を選択します" //$NON-NLS-1$
        },
        {
            "CV_SORT_COMBOBOX3_DESC", //$NON-NLS-1$
            "3番目にソートする列を選択します" //$NON-NLS-1$
        },      
        {
            "CV_EXPORT_CANCELEXPORT_DIALOG_NAME", //$NON-NLS-1$
            "［エクスポートのキャンセル］ダイアログ" //$NON-NLS-1$
        },      
        {
            "CV_EXPORT_CANCELEXPORT_DIALOG_DESC", //$NON-NLS-1$
            "このダイアログボックスで実行中のエクスポートをキャンセルできます" //$NON-NLS-1$
        },
        {
            "CV_EXPORT_CANCELEXPORT_NAME", //$NON-NLS-1$
            "エクスポートのキャンセル" //$NON-NLS-1$
        },      
        {
            "CV_EXPORT_CANCELEXPORT_DESC", //$NON-NLS-1$
            "エクスポートをキャンセルするにはこのボタンをクリックします" //$NON-NLS-1$
        },      
    };

    /**
     * This is the protected hook the bundle framework uses to read the table.
     */
    protected Object[][] getContents() {
        // Returns the shared static array directly rather than a copy.
        return m_contents;
    }
}
