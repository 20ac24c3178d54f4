package com.novell.reporting.viewer;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

/**
 * A window that holds a generated report (its result file) for the dialogs it opens, such as the
 * export dialog.
 */
public interface RstDataProvider
{
    /** The path of the generated result file. */
    String getRstPath();

    Shell getShell();

    ObjectEntry getObjectEntry();
}
