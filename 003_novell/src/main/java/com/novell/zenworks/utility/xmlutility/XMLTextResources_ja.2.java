package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

public class XMLTextResources_ja extends ListResourceBundle
{
	/**
	 * Keys keep the spelling used by the other locale bundles so lookups resolve here.
	 */
	private static final Object[][] m_contents = new Object[][]
    {
	    {"WRITE_TO_TEXT_FILE", "WRITE_TO_TEXT_FILE"},
	    { "TEXT_FILE_HEADER", "\"モジュール名\"、\"重要度\"、\"日時\"、\" メッセージタグ\"、\"メッセージテキスト\"、\"DN名\"、\"特定の情報\"" }
    };

    @Override
    protected Object[][] getContents()
    {
        return m_contents;
    }
}
