/*
 * Supplies Japanese text for the selector messages "401", "402", "405" and "407" through the
 * ListResourceBundle lookup, chosen by the _ja suffix.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_ja extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The trailing spaces in three of the values are stored as part of the text.
     */
    static final Object[][] contents = {
        { 
            "401", "{0} にアクセスできません。ファイルが他のプロセスで使われているか壊れています。 "
        },
        { 
            "402", "ファイル {0} が無効か壊れています。ファイルの削除中です。 "
        },
        { 
            "405", "セレクタが機能するために必要なディレクトリが存在しません。セレクタのサービスは中断されます。  "
        },
        { 
            "407", "環境設定情報を読み取れません。セレクタが存在します"
        }
    };
}
