package com.novell.managewise.lsm.tracedisplay;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * The file dialogs of the trace display: open a trace file (.tr1), or name one to save to.
 */
public class PopUpFileDialog
{
    private TDisplayMain tdmain_;

    public PopUpFileDialog(TDisplayMain tdmain)
    {
        tdmain_ = tdmain;
    }

    private JFileChooser chooser(String titleKey)
    {
        JFileChooser c = new JFileChooser();
        c.setDialogTitle(TDisplayMain.string_rb.getString(titleKey));
        c.setFileFilter(new FileFilter()
        {
            public boolean accept(File f)
            {
                return f.isDirectory() || f.getName().toLowerCase().endsWith(".tr1");
            }

            public String getDescription()
            {
                return TDisplayMain.string_rb.getString("TD_DESCR_NOVELL_TRACE_FILES");
            }
        });
        return c;
    }

    /** The file chosen, or null when the user cancels. */
    public String showFileOpenDialog()
    {
        JFileChooser c = chooser("TD_TITLE_OPEN");
        if (c.showOpenDialog(tdmain_.getShellFrame()) != JFileChooser.APPROVE_OPTION)
            return null;
        return c.getSelectedFile().getAbsolutePath();
    }

    /** The file to save to (".tr1" added when it has no extension), or null on cancel. */
    public String showFileSaveDialog()
    {
        JFileChooser c = chooser("TD_TITLE_SAVE");
        if (c.showSaveDialog(tdmain_.getFrame()) != JFileChooser.APPROVE_OPTION)
            return null;
        String name = c.getSelectedFile().getAbsolutePath();
        if (c.getSelectedFile().getName().indexOf('.') < 0)
            name += ".tr1";
        return name;
    }
}
