/*
 * Eleven distinct int codes, 1 through 11, label failure cases such as bad validation, bogus
 * wizard or help requests and a missing resource; no code is 0.
 */
package com.novell.ichainpermit.snapins;

public class PermitExceptions {
    private static final String fileName = "snapins.ichainpermit.PermitExceptions";
    public static final int BAD_VALIDATION = 1;
    public static final int BOGUS_FILE_CHOOSER_MODE = 2;
    public static final int BOGUS_HELP_REQUEST = 3;
    public static final int BOGUS_SNAPIN_EXCEPTION = 4;
    public static final int BOGUS_WIZARD_PAGE_ADD = 5;
    public static final int BOGUS_WIZARD_PAGE_EXCEPTION = 6;
    public static final int BOGUS_WIZARD_PAGE_SETLAYOUT = 7;
    public static final int BOGUS_ICHAIN_ROOT = 8;
    public static final int CANT_FINISH = 9;
    public static final int CANT_NEXT = 10;
    /**
     * Highest code; a new one takes 12 to stay distinct.
     */
    public static final int MISSING_RESOURCE_EXCEPTION = 11;

}
