package com.novell.managewise.pingconsole;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.filechooser.FileFilter;

/**
 * The file chooser's filter of ping targets files (*.ptf), with folders to move through.
 */
public class PingFilter extends FileFilter
{
    public static final String EXTENSION = ".ptf";

    private static ResourceBundle resource = ResourceBundle.getBundle(
        "com.novell.managewise.pingconsole.PingConsoleBundle", Locale.getDefault());

    public boolean accept(File file)
    {
        return file.isDirectory() || file.getName().toLowerCase().endsWith(EXTENSION);
    }

    public String getDescription()
    {
        return PingClientUtility.getResourceString(resource, "PingFilterDescription");
    }
}
