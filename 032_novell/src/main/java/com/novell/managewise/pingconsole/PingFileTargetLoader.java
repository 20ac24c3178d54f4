package com.novell.managewise.pingconsole;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;

/**
 * Loads the targets of a ping targets file (*.ptf) the user picks, as PingFileTargetSaver wrote
 * them. A file that is missing, no file, unreadable or not a targets file is reported and gives
 * null.
 */
public class PingFileTargetLoader implements TargetLoader
{
    private static ResourceBundle resource = ResourceBundle.getBundle(
        "com.novell.managewise.pingconsole.PingConsoleBundle", Locale.getDefault());

    private PingResultsWindow window;

    public PingFileTargetLoader(PingResultsWindow window)
    {
        this.window = window;
    }

    public PingPersistentTargetInfo[] loadTargets()
    {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new PingFilter());
        if (chooser.showOpenDialog(window) != JFileChooser.APPROVE_OPTION)
            return null;
        return load(chooser.getSelectedFile());
    }

    PingPersistentTargetInfo[] load(File file)
    {
        String error = null;
        if (!file.exists())
            error = "FileNotExistentError";
        else if (!file.isFile())
            error = "FileNotFileError";
        else if (!file.canRead())
            error = "FileNotReadableError";
        if (error != null) {
            PingClientUtility.errorOut(window, PingClientUtility.getResourceString(resource, error));
            return null;
        }
        ObjectInputStream in = null;
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);
            in = new ObjectInputStream(fin);
            return (PingPersistentTargetInfo[])in.readObject();
        }
        catch (IOException e) {
            PingClientUtility.debugOut("PingFileTargetLoader: " + e);
        }
        catch (ClassNotFoundException e) {
            PingClientUtility.debugOut("PingFileTargetLoader: " + e);
        }
        catch (ClassCastException e) {
            PingClientUtility.debugOut("PingFileTargetLoader: " + e);
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException e) {
                }
            }
            else if (fin != null) {
                try {
                    fin.close();
                }
                catch (IOException e) {
                }
            }
        }
        PingClientUtility.errorOut(window, PingClientUtility.getResourceString(resource, "TargetLoadError"));
        return null;
    }
}
