package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle reads its key/value pairs from this array.
     */
    public Object[][] getContents ()
    {
        return contents;
    }
    
    /**
     * Level texts name the stored number. StatusPanel saves 6 minus the combo index, so "Level N"
     * must stay at index 6 - N of messageList. Keys must match the names StatusPanel passes to
     * Res.getString.
     */
    private static final Object[][] contents = new Object[][]
    {
        // LOCALIZE: Server label
        { "SERVER_LABEL", "&Server console:"},
        // LOCALIZE: SNMP trap label
        { "SNMP_TRAP_LABEL", "SNMP &trap:"},
        // LOCALIZE: Log file label
        { "LOG_LABEL", "&Log file:"},
        // LOCALIZE: Path and file name label
        { "FILENAME_LABEL", "Path and &filename:"},
        // LOCALIZE: Delete log entries older than x days label
        { "DELETE_LOG", "&Delete log entries older than"},
        // LOCALIZE: Days label
        { "DAYS", "days"},
        // LOCALIZE: E-mail label
        { "EMAIL_LABEL", "&E-mail:"},
        // LOCALIZE: No Messages
        { "NO_MESSAGES", "Level 0 - No messages"},
        // LOCALIZE: Error Messages
        { "ERROR_MESSAGES", "Level 1 - Errors"},
        // LOCALIZE: Success Messages
        { "SUCCESS_MESSAGES", "Level 2 - Successes & level 1 messages"},
        // LOCALIZE: WARNING Messages
        { "WARNING_MESSAGES", "Level 3 - Warnings & level 2 messages"},
        // LOCALIZE: Information Messages
        { "INFORMATION_MESSAGES", "Level 4 - Information & level 3 messages"},
        // LOCALIZE: Trace Messages
        { "TRACE_MESSAGES", "Level 5 - Trace information & level 4 messages"},
        // LOCALIZE: Developer Trace Messages
        { "DEVELOPER_TRACE_MESSAGES", "Level 6 - Developer trace information & level 5 messages"},
        // LOCALIZE: Save Failed Message
        { "SAVE_FAILED", "Data not saved!"}
    };   
}
