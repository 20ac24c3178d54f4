package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * What ViewPrint prints below its page header, page by page (TablePrint: a status table).
 */
public interface PrintObject
{
	/**
	 * Starts a print job: the printable area below the header, in points, and the header's font.
	 */
	public void beginJob(int x0, int y0, int pageWidth, int pageHeight, Font font, FontMetrics fontMetrics);

	/**
	 * Draws the next page.
	 * @return true when more pages follow
	 */
	public boolean printNextPage(Graphics page);
}
