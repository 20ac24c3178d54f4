package com.novell.managewise.lsm.rmonhomepage;

/**
 * Constants of the RMON home page: the event its view posts to the toolbar's Delete button and
 * the RMON control tables whose entries it lists.
 */
public interface RmonHpConstants {

    /** Prefix of the event name; the shell frame's hash code follows it. */
    String RMONHP_EVENT = "RmonHomepage";

    /** Event commands: 0 rows are selected (Delete enabled), 1 none is (Delete disabled). */
    int RMONHP_ROWS_SELECTED = 0;
    int RMONHP_NO_ROW_SELECTED = 1;

    /** ifNumber.0, the agent's interface count. */
    String IF_NUMBER_OID = ".1.3.6.1.2.1.2.1.0";

    /** Capture (bufferControlTable) owner and status columns. */
    String CAPTURE_OWNER_OID = ".1.3.6.1.2.1.16.8.1.1.12";
    String CAPTURE_STATUS_OID = ".1.3.6.1.2.1.16.8.1.1.13";
    /** Host Top N (hostTopNControlTable) owner and status columns. */
    String HOST_TOPN_OWNER_OID = ".1.3.6.1.2.1.16.5.1.1.9";
    String HOST_TOPN_STATUS_OID = ".1.3.6.1.2.1.16.5.1.1.10";

    /** The EntryStatus value that deletes a control entry. */
    int ENTRY_STATUS_INVALID = 4;
}
