/*
 * Stand-in for the console host's print interface com.novell.utility.print.PrintObject: something
 * ViewPrint can print page by page. beginJob gives the printable area (points) and the font;
 * printNextPage draws the next page and tells whether more pages follow.
 */
package com.novell.utility.print;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public interface PrintObject
{
    void beginJob(int x0, int y0, int pageWidth, int pageHeight, Font font, FontMetrics fontMetrics);

    boolean printNextPage(Graphics page);
}
