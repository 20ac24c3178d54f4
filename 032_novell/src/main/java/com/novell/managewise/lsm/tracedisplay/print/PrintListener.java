package com.novell.managewise.lsm.tracedisplay.print;

import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.tracedisplay.PrintInterface;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * The print dialog's controls: the destination (printer, or a file to make new or append to,
 * chosen with Browse), the packets (all, or from one number to another, of the filtered ones
 * when that box is checked) and the format; OK checks them and has the controller print, then
 * hides the dialog; Cancel and closing hide it.
 */
class PrintListener extends WindowAdapter implements ActionListener
{
    private PrintDialog dialog_;
    private PrintController controller_;
    private ResourceBundle bundle_;
    private Shell shell_;
    private Tracer tracer_;
    private String title_;
    private String lastPath_;

    PrintListener(PrintDialog dialog, PrintController controller, ResourceBundle bundle, Shell shell,
                  Tracer tracer, String title)
    {
        dialog_ = dialog;
        controller_ = controller;
        bundle_ = bundle;
        shell_ = shell;
        tracer_ = tracer;
        title_ = title;
    }

    void setLastSelectedFilePath(String path)
    {
        lastPath_ = path;
    }

    public void windowClosing(WindowEvent e)
    {
        dialog_.setVisible(false);
    }

    public void actionPerformed(ActionEvent e)
    {
        String cmd = e.getActionCommand();
        if ("PrintToPrinter".equals(cmd) || "PrintToFile".equals(cmd))
        {
            boolean toFile = dialog_.fileButton.isSelected();
            dialog_.fileNameText.setEnabled(toFile);
            dialog_.browseButton.setEnabled(toFile);
            dialog_.newButton.setEnabled(toFile);
            dialog_.appendButton.setEnabled(toFile);
        }
        else if ("AllPackets".equals(cmd) || "FromPackets".equals(cmd))
        {
            boolean range = dialog_.fromButton.isSelected();
            dialog_.startPktText.setEnabled(range);
            dialog_.endPktText.setEnabled(range);
            if (range && dialog_.startPktText.getText().length() == 0)
            {
                dialog_.startPktText.setText("1");
                dialog_.endPktText.setText(String.valueOf(count()));
            }
        }
        else if ("Browse".equals(cmd))
        {
            JFileChooser c = new JFileChooser(lastPath_);
            c.setDialogTitle(bundle_.getString("FileDialogTitle"));
            if (c.showDialog(dialog_, null) == JFileChooser.APPROVE_OPTION)
            {
                lastPath_ = c.getSelectedFile().getParent();
                controller_.setLastPath(lastPath_);
                dialog_.fileNameText.setText(c.getSelectedFile().getPath());
            }
        }
        else if ("OKButton".equals(cmd))
        {
            if (print())
                dialog_.setVisible(false);
        }
        else if ("CancelButton".equals(cmd))
        {
            dialog_.setVisible(false);
        }
        else if ("HelpButton".equals(cmd))
        {
            LSMUtilities.launchHelp(shell_, "tracedisplay");
        }
    }

    private int count()
    {
        return controller_.getPacketCount(dialog_.filterCheckBox.isSelected());
    }

    private void error(String key)
    {
        JOptionPane.showMessageDialog(dialog_, bundle_.getString(key), title_, JOptionPane.ERROR_MESSAGE);
    }

    private boolean ask(String key)
    {
        return JOptionPane.showConfirmDialog(dialog_, bundle_.getString(key), title_,
                                             JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }

    /** Checks the choices and prints; false leaves the dialog open. */
    boolean print()
    {
        boolean filtered = dialog_.filterCheckBox.isSelected();
        int total = count();
        if (total <= 0)
        {
            error("NoPacketsToPrint");
            return false;
        }
        int first = 1, last = total;
        if (dialog_.fromButton.isSelected())
        {
            try
            {
                first = Integer.parseInt(dialog_.startPktText.getText().trim());
                last = Integer.parseInt(dialog_.endPktText.getText().trim());
            }
            catch (NumberFormatException ex)
            {
                error("InvalidInteger");
                return false;
            }
            if (first < 1 || last < first)
            {
                error("InvalidInteger");
                return false;
            }
            last = Math.min(last, total);
            if (first > last)
            {
                error("NoPacketsToPrint");
                return false;
            }
        }
        int format = dialog_.hexButton.isSelected() ? PrintInterface.PRINT_HEX
                   : dialog_.fullDecodeButton.isSelected() ? PrintInterface.PRINT_FULL_DECODE
                   : dialog_.halfDecodeButton.isSelected() ? PrintInterface.PRINT_BRIEF_DECODE
                   : PrintInterface.PRINT_SUMMARY;
        String file = null;
        boolean append = false;
        if (dialog_.fileButton.isSelected())
        {
            file = dialog_.fileNameText.getText().trim();
            if (file.length() == 0 || new File(file).isDirectory())
            {
                error("InvalidFileName");
                return false;
            }
            File f = new File(file);
            append = dialog_.appendButton.isSelected();
            if (!append && f.exists() && !ask("FileExists"))
                return false;
            if (append && !f.exists() && !ask("FileNotFoundButCreate"))
                return false;
            if (f.exists() && !f.canWrite())
            {
                error("FileNotWritable");
                return false;
            }
        }
        Vector lines = controller_.getLines(first, last, filtered, format);
        try
        {
            if (lines == null)
                throw new Exception("packets");
            if (file != null)
                controller_.printToFile(lines, file, append);
            else
                return controller_.printToPrinter(lines);
        }
        catch (Exception ex)
        {
            error("PrintingIncomplete");
            return false;
        }
        return true;
    }
}
