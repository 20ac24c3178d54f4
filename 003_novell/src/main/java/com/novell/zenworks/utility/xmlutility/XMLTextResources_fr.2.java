package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

public class XMLTextResources_fr extends ListResourceBundle
{
	private static final Object[][] m_contents = new Object[][]
    {
	    {"WRITE_TO_TEXT_FILE", "WRITE_TO_TEXT_FILE"},
	    { "TEXT_FILE_HEADER", "\"Nom du module\",\"Gravité\",\"Date_Heure\",\" Étiquette_message\",\"Texte_message\",\"DN\",\"Infos_spécifiques\"" }
    };

    @Override
    protected Object[][] getContents()
    {
        return m_contents;
    }
}
