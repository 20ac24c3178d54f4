/*
 * Wraps a native file, folder or machine picker: callers configure a title, type, filters, flag
 * bits and a starting path, then call showDialog, which packs that state into strings and an int
 * for the native call and stores the returned paths for the getters. All configuration lives in
 * mutable fields, so each dialog call reads whatever was set before it, and the selection getters
 * reflect only the most recent call. The dialog type also drives two flag bits, so setting the
 * type can undo an earlier explicit flag change.
 */
package com.novell.application.zfh.browser;

import java.io.File;
import java.util.Vector;

public class PathBrowser {
    public static final String FILTER_ALL_FILES = "All Files (*.*)|*.*";
    /**
     * Option bits combined into m_flags; each is a distinct power of two so they can be set and
     * tested independently.
     */
    private static final int ALLOW_MULTI_SELECT = 1;
    private static final int FILE_MUST_EXIST = 2;
    private static final int HIDE_READ_ONLY = 4;
    private static final int NO_CHANGE_DIR = 8;
    private static final int NO_VALIDATE = 16;
    private static final int OVERWRITE_PROMPT = 32;
    private static final int PATH_MUST_EXIST = 64;
    private static final int READ_ONLY = 128;
    private static final int SHOW_HELP = 256;
    public static final int OPEN_DIALOG = 0;
    public static final int SAVE_DIALOG = 1;
    public static final int CANCEL_OPTION = 1;
    public static final int APPROVE_OPTION = 0;
    public static final int ERROR_OPTION = -1;
    public static final int USE_FILE_BROWSER_DIALOG = 0;
    public static final int USE_DIR_BROWSER_DIALOG = 1;
    public static final int USE_MACHINE_BROWSER_DIALOG = 2;
    private Vector m_fileFiltersVec = new Vector(5);
    private int m_dialogType;
    private File m_initFile;
    private String m_dialogTitle;
    private int m_flags;
    private String m_defaultExtension;
    private String m_fileFiltersString;
    private String[] m_selFiles;
    private int m_dialogClass;
    private String m_initFileString;
    private String m_initDirString;

    static {
        try {
            System.loadLibrary("zfh/browser");
        } catch (Exception e) {
            System.out.println("Unable to load browser library");
            System.exit(0);
        }
    }

    // Implemented in the native browser library; returns the selected paths or null when cancelled.
    private native String[] showDialog(int dialogType, String initFileString, String initDirString, String dialogTitle, int flags, String defaultExtension, String fileFiltersString, int dialogClass);

    /**
     * Starts in the working directory with open-dialog flags, giving m_flags = FILE_MUST_EXIST |
     * HIDE_READ_ONLY | NO_CHANGE_DIR = 2 + 4 + 8 = 14.
     */
    public PathBrowser() {
        m_initFile = new File(System.getProperty("user.dir"));
        m_dialogTitle = null;
        m_defaultExtension = null;
        m_fileFiltersString = null;
        m_selFiles = null;
        m_dialogClass = USE_FILE_BROWSER_DIALOG;
        m_initFileString = null;
        m_initDirString = null;
        setDialogType(OPEN_DIALOG);
        setHideReadOnlyEnabled(true);
        setMultiSelectionEnabled(false);
        setNoChangeDirEnabled(true);
    }

    public PathBrowser(String path) {
        // Runs the default setup first so the flags and dialog type are initialised, then replaces
        // only the starting location.
        this();
        m_initFile = new File(path);
    }

    public PathBrowser(File file) {
        this();
        m_initFile = file;
    }

    public int showDialog() {
        // Removing the first existing copy before appending keeps "All Files" as the last filter
        // and avoids adding it again on repeated calls; for a list holding "Text|*.txt" the built
        // string becomes "Text|*.txt|All Files (*.*)|*.*||".
        m_fileFiltersVec.removeElement(FILTER_ALL_FILES);
        addFileFilter(FILTER_ALL_FILES);
        m_fileFiltersString = buildFilterString();
        
        // The machine picker always takes m_initFile's path as a directory, while the other
        // pickers split an existing file into name and parent.
        if (m_dialogClass == USE_MACHINE_BROWSER_DIALOG) {
            setInitDirInfoStrings();
        } else {
            setInitFileInfoStrings();
        }

        m_selFiles = showDialog(m_dialogType, m_initFileString, m_initDirString, m_dialogTitle, m_flags, m_defaultExtension, m_fileFiltersString, m_dialogClass);

        // A null or empty result from the native call both count as cancellation; this method
        // returns only APPROVE_OPTION or CANCEL_OPTION.
        return m_selFiles != null && m_selFiles.length > 0 ? APPROVE_OPTION : CANCEL_OPTION;
    }

    public int showOpenDialog() {
        setDialogType(OPEN_DIALOG);
        return showDialog();
    }

    public int showSaveDialog() {
        setDialogType(SAVE_DIALOG);
        return showDialog();
    }

    public File getSelectedFile() {
        return m_selFiles != null && m_selFiles.length > 0 ? new File(m_selFiles[0]) : null;
    }

    public String getSelectedFilePath() {
        return m_selFiles != null && m_selFiles.length > 0 ? m_selFiles[0] : null;
    }

    /**
     * Returns null when no dialog has run or the last one returned null, and an empty array when
     * the native call returned an empty one.
     */
    public File[] getSelectedFiles() {
        if (m_selFiles == null) {
            return null;
        }

        File[] tmpFiles = new File[m_selFiles.length];

        for(int i = 0; i < m_selFiles.length; ++i) {
            tmpFiles[i] = new File(m_selFiles[i]);
        }

        return tmpFiles;
    }

    public String[] getSelectedFilePaths() {
        // Hands out the stored array itself, so changes the caller makes show up in the other
        // selection getters.
        return m_selFiles;
    }

    public File getInitFile() {
        return m_initFile;
    }

    public void setInitFile(File file) {
        m_initFile = file;
    }

    public void setInitFile(String path) {
        m_initFile = new File(path);
    }

    /**
     * An open type sets FILE_MUST_EXIST and clears OVERWRITE_PROMPT, a save type does the reverse,
     * and any other value clears both.
     */
    public void setDialogType(int type) {
        setOverwritePromptEnabled(type == SAVE_DIALOG);
        setFileMustExistEnabled(type == OPEN_DIALOG);
        m_dialogType = type;
    }

    public int getDialogType() {
        return m_dialogType;
    }

    public void setDialogClass(int type) {
        m_dialogClass = type;
    }

    public int getDialogClass() {
        return m_dialogClass;
    }

    public void setDialogTitle(String title) {
        m_dialogTitle = title;
    }

    public String getDialogTitle() {
        return m_dialogTitle;
    }

    /**
     * Empties the current vector and then adopts the caller's vector by reference; showDialog
     * later adds the "All Files" entry to that same vector.
     */
    public void setFileFilters(Vector fileFilters) {
        m_fileFiltersVec.removeAllElements();
        m_fileFiltersVec = fileFilters;
    }

    public void addFileFilter(String filter) {
        m_fileFiltersVec.addElement(filter);
    }

    public Vector getFileFilters() {
        return m_fileFiltersVec;
    }

    public void clearFileFilters() {
        m_fileFiltersVec.removeAllElements();
    }

    public int getFileFlags() {
        return m_flags;
    }

    /**
     * Replaces every bit at once, including the defaults the constructor set.
     */
    public void setFileFlags(int flags) {
        m_flags = flags;
    }

    public String getDefaultExtension() {
        return m_defaultExtension;
    }

    public void setDefaultExtension(String ext) {
        m_defaultExtension = ext;
    }

    // Joins the filters with '|' and terminates the list with an extra '|'.
    private String buildFilterString() {
        // Returns null for an empty list, although showDialog always adds one filter before
        // calling this.
        if (m_fileFiltersVec.size() == 0) {
            return null;
        } else {
            StringBuffer tmpBuff = new StringBuffer();

            for(int i = 0; i < m_fileFiltersVec.size(); ++i) {
                tmpBuff.append((String)m_fileFiltersVec.elementAt(i));
                tmpBuff.append("|");
            }

            tmpBuff.append("|");
            return tmpBuff.toString();
        }
    }

    /**
     * When the path is neither an existing file nor an existing directory, both strings keep
     * whatever values the previous call left, which start out null.
     */
    private void setInitFileInfoStrings() {
        if (m_initFile.isFile()) {
            m_initFileString = m_initFile.getName();
            // getParent returns null for a bare file name with no directory part.
            m_initDirString = m_initFile.getParent();
        } else if (m_initFile.isDirectory()) {
            m_initFileString = null;
            m_initDirString = m_initFile.getPath();
        }
    }

    private void setInitDirInfoStrings() {
        m_initFileString = null;
        m_initDirString = m_initFile.getPath();
    }

    public void setMultiSelectionEnabled(boolean b) {
        // Clears the bit with the mask -1 ^ bit, which has every bit set except that one, then ORs
        // the bit back in only if b is true; for example, 14 with b true gives (14 & ~1) | 1 = 15.
        m_flags = m_flags & (-1 ^ ALLOW_MULTI_SELECT) | (b ? ALLOW_MULTI_SELECT : 0);
    }

    public boolean isMultiSelectionEnabled() {
        return (m_flags & ALLOW_MULTI_SELECT) > 0;
    }

    public void setFileMustExistEnabled(boolean b) {
        m_flags = m_flags & (-1 ^ FILE_MUST_EXIST) | (b ? FILE_MUST_EXIST : 0);
    }

    public void setHideReadOnlyEnabled(boolean b) {
        m_flags = m_flags & (-1 ^ HIDE_READ_ONLY) | (b ? HIDE_READ_ONLY : 0);
    }

    /**
     * Private, so only the constructor sets this bit, though setFileFlags can still overwrite it.
     */
    private void setNoChangeDirEnabled(boolean b) {
        m_flags = m_flags & (-1 ^ NO_CHANGE_DIR) | (b ? NO_CHANGE_DIR : 0);
    }

    public void setOverwritePromptEnabled(boolean b) {
        m_flags = m_flags & (-1 ^ OVERWRITE_PROMPT) | (b ? OVERWRITE_PROMPT : 0);
    }

    public void setPathMustExistEnabled(boolean b) {
        m_flags = m_flags & (-1 ^ PATH_MUST_EXIST) | (b ? PATH_MUST_EXIST : 0);
    }

    public void setReadOnlyEnabled(boolean b) {
        m_flags = m_flags & (-1 ^ READ_ONLY) | (b ? READ_ONLY : 0);
    }

    public void setShowHelpEnabled(boolean b) {
        m_flags = m_flags & (-1 ^ SHOW_HELP) | (b ? SHOW_HELP : 0);
    }

    public boolean isFileMustExistEnabled() {
        // Any nonzero result of the mask means the bit is set; all flag values here are small
        // positive powers of two, so "> 0" works as the test.
        return (m_flags & FILE_MUST_EXIST) > 0;
    }

    public boolean isHideReadOnlyEnabled() {
        return (m_flags & HIDE_READ_ONLY) > 0;
    }

    public boolean isNoChangeDirEnabled() {
        return (m_flags & NO_CHANGE_DIR) > 0;
    }

    public boolean isOverwritePromptEnabled() {
        return (m_flags & OVERWRITE_PROMPT) > 0;
    }

    public boolean isPathMustExistEnabled() {
        return (m_flags & PATH_MUST_EXIST) > 0;
    }

    public boolean isReadOnlyEnabled() {
        return (m_flags & READ_ONLY) > 0;
    }

    public boolean isShowHelpEnabled() {
        return (m_flags & SHOW_HELP) > 0;
    }
}
