package com.novell.managewise.database.migrate;

/**
 * Base compressed export token class
 */
class ExportToken
{

    /**
     * construct base compressed export token
     */
    ExportToken(String s)
    {
        t_text = s;
    }

    /**
     * Empty body, so calls made through this method record nothing.
     */
    public static void errorMsg (String msg, int level)
    {
    }
    String t_text;

    /**
     * Severity levels; a larger value means more severe.
     */
    static final int errorLow = 5;
    static final int errorMed = 10;
    static final int errorHigh = 15;
}
