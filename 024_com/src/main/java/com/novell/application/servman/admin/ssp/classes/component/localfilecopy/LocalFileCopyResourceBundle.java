/*
 * Supplies the English strings for the local file copy panels as a fixed key/value table that
 * ListResourceBundle looks up by key.
 */
package com.novell.application.servman.admin.ssp.classes.component.localfilecopy;

import java.util.ListResourceBundle;

public class LocalFileCopyResourceBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }
    
    /**
     * Keys must match what callers pass exactly, including the trailing space in the
     * INVALID_DRIVE_SPECIFIED key. The error prefixes end in a space because the path is appended
     * straight after them, e.g. "A drive was not specified. " plus "mail"; INVALID_PATH_SPECIFIED
     * begins with a space for the same reason. NO_SOURCE and NO_TARGET contain a {0} placeholder
     * that must be filled with one argument.
     */
    static private final Object[][] contents =
    {
        {"LOCAL_FILE_COPY", "Local File Copy"},
        {"LOCAL_FILE_COPY_NAME", "Server Software Component Local File Copy"},
        {"LOCAL_FILE_COPY_DESC", "Server Software Component Local File Copy Settings"},
        {"LOCAL_FILE_COPY_TEXT", "Scrip&t:"},
        {"LOCAL_FILE_COPY", "Local File Copy"},
        {"NEW_FILE_COPY", "Local File Copy #"},
        {"TARGET_PATH", "&Target path:"},
        {"IF_LOCKED", "When a file is locked,"},
        {"RETRY_COPY", "Retr&y"},
        {"TIMES", "t&imes"},
        {"CLOSE_CONNECTION", "&Kill connection of open files"},
        {"FAIL_ON_ERROR", "&Fail on all errors"},
        {"CONTINUE_ON_ERROR", "Continue on non fatal &errors"},
        {"SOURCE_PATH", "&Source path:"},
        {"INCLUDE_SUBFOLDERS", "Inc&lude subdirectories"},
        {"OVERWRITE", "&Overwrite destination files"},
        {"MAINTAIN_ATTRIBUTES", "Maintain attri&butes"},
        {"MAINTAIN_TRUSTEES", "Maintain tr&ustees"},
        {"COPY_FILES", "&Copy files"},
        {"MOVE_FILES", "&Move files"},
        {"ITEM_ONE_LABEL", "1."},
        {"ITEM_TWO_LABEL", "2."},
        {"NO_NAME", "No name found. A name must be entered."},
        {"NO_SOURCE", "\"{0}\" does not have a Source Path."},
        {"NO_TARGET", "\"{0}\" does not have a Target Path."},
        {"INVALID_PATH_SPECIFIED", " appears to be an invalid path."},
	{"INVALID_PATH_RELATIVE", "  An absolute path must be specified and this path appears to be a relative path."},
	{"INVALID_DRIVE_SPECIFIED ", "Invalid drive specified. "},
	{"NO_DRIVE_SPECIFIED", "A drive was not specified. "},
	{"INVALID_VOLUME_SPECIFIED", "Invalid volume specified.  "},
	{"TOO_MANY_COLONS","Encountered more than one ':' in the path.  "},
	{"NO_VOLUME_SPECIFIED", "A volume was not specified. "},
    };
}
