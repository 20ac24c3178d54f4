/*
 * Supplies short English labels, button titles and a segment-choice prompt through the static
 * table that getContents returns.
 */
package com.novell.managewise.lsm.resources;

import java.util.ListResourceBundle;

public class LSMCacheStrings extends ListResourceBundle
{
    public LSMCacheStrings()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The trailing comma after the last row is legal Java and adds no empty entry. SEGMENTINFO is
     * one string joined at compile time, with a line break between its sentences.
     */
    static final Object[][] contents =
    {
       { "NOVELL", "Novell " },
       { "VERSION", "1.0" },
       { "SEPARATOR", ":" },
       { "OK_BUTTON_TITLE", "&OK" },
       { "CANCEL_BUTTON_TITLE", "&Cancel" },
       { "LISTOFSEGMENTS", "List of Segments" },
       { "SEGMENTINFO", "This machine is connected to multiple segments.\n"
		+ "Choose one of the segments from the given list" },
       { "UNNUMBERED", "Unnumbered Network" },
	};
}
