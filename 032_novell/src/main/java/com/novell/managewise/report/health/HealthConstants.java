package com.novell.managewise.report.health;

import java.awt.Dimension;
import java.awt.Font;

/**
 * This interface describes the fixed constants required by ManageWise Health.
 */
public interface HealthConstants {
	// The table size. Used to set the size of the report tables.
	Dimension TABLE_SIZE = new Dimension(490, 240);

    // Constants to set the width of the columns in the reports table.
    // a total of 468.
    int NAME_COLUMN_WIDTH = 162;
    /**
     * The four widths add up to 162 + 53 + 121 + 132 = 468, which is 22 less than the 490 width of
     * TABLE_SIZE.
     */
    int WEIGHT_COLUMN_WIDTH = 53;
    int IN_HEALTH_COLUMN_WIDTH = 121;
    int ON_REPORT_COLUMN_WIDTH = 132;

	// The preferred size of the message and the reports (health) list.
    Dimension MESSAGE_PREFERRED_SIZE = new Dimension(235, 50);
    Dimension REPORTS_LIST_PREFERRED_SIZE = new Dimension(235, 100);
    Font MESSAGE_FONT = new Font("Dialog", Font.BOLD, 12);

    // The name of the NovellSrvMgmt.HS service.
    String NOVELLSRVMGMT_HS = "novellsvrmgmt.hs";

	// The name of the index file used to store Health summaries in a directory.
	String INDEX_FILE_NAME = "index.txt";
	String HEALTH_SUMMARY_FILE_TABLE_NAME = "health.tbl";

	// The end of line string to store into file.
    String END_OF_LINE_STRING = "\r\n";

    String DEFAULT_TREND_FILE_NAME = "temp";
    /**
     * The extension includes its dot, so it is appended directly: "temp" + ".csv" gives
     * "temp.csv".
     */
    String DEFAULT_TREND_FILE_EXTENSION = ".csv";
    String DEFAULT_SEPARATOR_STRING = ",";
    String DEFAULT_START_DIRECTORY = ".";

	// The Health Error file.
    String ERROR_FILE = "error.err";

	// Projection periods of a week and a month, in milliseconds.
    long WEEK_PROJECTION = 86400000L*7;
    /**
     * 86400000 ms is one day, so a week is 604,800,000 and a 30-day month is 2,592,000,000. The
     * month exceeds int range, which is why the L suffix is needed.
     */
    long MONTH_PROJECTION = 86400000L*30;

    String HEALTHAPPLET_JAR = "HealthApplet.jar";
    String WIDGETS_JAR = "Widgets.jar";
    String MWUTILITY_JAR = "MwUtility.jar";
    String HTML_FILE = "index.html";

    // Name of the file containing the color scheme information for
    // a static HTML page.
    String COLOR_FILE = "color.txt";

    // Constants for a static HTML page.
    String JGL_FILE = "jgl3.1.0.jar";
    /**
     * Paths use backslash separators; each "\\" in the source is a single backslash.
     */
    String IMAGE_1 = "images\\report_16month.gif";
    String IMAGE_2 = "images\\profiles.gif";
    String IMAGE_3 = "images\\scopres.gif";
    String IMAGE_4 = "images\\scope.gif";
    String IMAGE_5 = "images\\reports.gif";
    String IMAGE_6 = "images\\report_16week.gif";
    String IMAGE_7 = "images\\report_16day.gif";
    String IMAGE_8 = "images\\mwserver16.gif";
    String IMAGE_9 = "images\\sortascend.gif";
    String IMAGE_10 = "images\\sortdescend.gif";
    String IMAGES_DIR = "images";

    String INSTALL_PROPERTIES_FILE = "install.properties";

    String INSTALL_START_PATH_PROPERTY = "INSTALL_PATH_DS";

    /**
     * This relative path uses a backslash separator, like the image paths above.
     */
    String WEB_FILES_RELATIVE_PATH = "MWServer\\bin";

	/**
	 * The default date time format is yyyy.MM.dd_HH.mm.ss_z, usable
	 * in file names.
     */
    String DEFAULT_DATE_TIME_FORMAT = "yyyy.MM.dd_HH.mm.ss_z";
}
