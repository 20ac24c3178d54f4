package com.novell.managewise.pingconsole;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;

/**
 * Saves the targets to a ping targets file (*.ptf) the user picks: the array of targets,
 * serialized. A name without the extension gets it; an existing file is overwritten only when
 * the user agrees.
 */
public class PingFileTargetSaver implements TargetSaver
{
    private static ResourceBundle resource = ResourceBundle.getBundle(
        "com.novell.managewise.pingconsole.PingConsoleBundle", Locale.getDefault());

    private PingResultsWindow window;

    public PingFileTargetSaver(PingResultsWindow window)
    {
        this.window = window;
    }

    public void saveTargets(PingPersistentTargetInfo[] targets)
    {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new PingFilter());
        if (chooser.showSaveDialog(window) != JFileChooser.APPROVE_OPTION)
            return;
        File file = chooser.getSelectedFile();
        if (!file.getName().toLowerCase().endsWith(PingFilter.EXTENSION))
            file = new File(file.getPath() + PingFilter.EXTENSION);
        if (file.exists()) {
            if (!PingClientUtility.launchQuestionDialog(window,
                    PingClientUtility.getResourceString(resource, "OverWriteFileMessage")))
                return;
            if (!file.canWrite()) {
                PingClientUtility.errorOut(window,
                    PingClientUtility.getResourceString(resource, "FileNotEditableError"));
                return;
            }
        }
        save(file, targets);
    }

    /** Writes the targets to the file; false (after telling the user) when that failed. */
    boolean save(File file, PingPersistentTargetInfo[] targets)
    {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(targets);
            out.close();
            return true;
        }
        catch (IOException e) {
            PingClientUtility.debugOut("PingFileTargetSaver: " + e);
            PingClientUtility.errorOut(window,
                PingClientUtility.getResourceString(resource, "TargetSaveError"));
            return false;
        }
        finally {
            if (out != null) {
                try {
                    out.close();
                }
                catch (IOException e) {
                }
            }
        }
    }
}
