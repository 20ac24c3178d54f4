/*
 * Groups string constants for the health applet: font family names, file extensions, a default
 * separator, the index and color file names, and the paths of the sort images.
 */
package com.novell.utility.applet;

public interface HealthAppletConstants 
{
	// Font family name (for java.awt.Font)
	public final static String FONT_TYPE = "SansSerif";
	/**
	 * Extensions are stored without a leading dot.
	 */
	public final static String CSV_EXTENSION = "csv";
	public final static String TABLE_EXTENSION = "tbl";
	public final static String ERROR_EXTENSION = "err";
	public final static String DEFAULT_SEPARATOR = ",";
    public final static String CHART_FONT = "Arial";
	public final static String INDEX_FILE_NAME = "index.txt";
	public final static String COLOR_FILE_NAME = "color.txt";
	public final static String SORT_ASCEND_GIF = "images/sortascend.gif";
	public final static String SORT_DESCEND_GIF = "images/sortdescend.gif";
}
