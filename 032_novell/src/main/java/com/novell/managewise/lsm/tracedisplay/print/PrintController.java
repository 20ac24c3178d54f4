package com.novell.managewise.lsm.tracedisplay.print;

import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lsm.tracedisplay.PrintInterface;
import com.novell.utility.trace.Tracer;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JTextArea;

/**
 * Runs the packet display's print dialog and prints what it asks for: packets first to last
 * (numbered from 1 in the list printed, all or the filtered ones) in one format, to the
 * printer or to a text file (new or appended).
 */
public class PrintController
{
    private JFrame parent_;
    private PrintInterface store_;
    private Shell shell_;
    private Tracer tracer_;
    private String title_;
    private ResourceBundle bundle_;
    private PrintDialog dialog_;
    private String lastPath_;

    public PrintController(JFrame parent, PrintInterface store, String title, Shell shell, Tracer tracer)
    {
        parent_ = parent;
        store_ = store;
        title_ = title;
        shell_ = shell;
        tracer_ = tracer;
        bundle_ = ResourceBundle.getBundle("com.novell.managewise.lsm.tracedisplay.print.PrintDialogBundle");
    }

    /** Shows the dialog for the packets shown (filtered ones when a filter is set). */
    public void launch(boolean filtered)
    {
        if (dialog_ == null)
            dialog_ = new PrintDialog(parent_, this, title_, bundle_, shell_, tracer_);
        dialog_.showGUI(store_.getPacketCount(filtered), filtered, lastPath_);
    }

    public int getPacketCount(boolean filtered)
    {
        return store_.getPacketCount(filtered);
    }

    void setLastPath(String path)
    {
        lastPath_ = path;
    }

    /** The text of packets first to last (from 1) in the format; null when one cannot be had. */
    public Vector getLines(int first, int last, boolean filtered, int format)
    {
        Vector lines = new Vector();
        for (int i = first; i <= last; i++)
        {
            String[] l = store_.getPrintLines(i - 1, filtered, format);
            if (l == null)
                return null;
            for (int k = 0; k < l.length; k++)
                lines.addElement(l[k]);
            if (format != PrintInterface.PRINT_SUMMARY)
                lines.addElement("");
        }
        return lines;
    }

    /** Writes the lines to the file, after what it holds when append. */
    public void printToFile(Vector lines, String file, boolean append) throws IOException
    {
        PrintWriter w = new PrintWriter(new FileWriter(file, append));
        for (int i = 0; i < lines.size(); i++)
            w.println(lines.elementAt(i));
        w.close();
        if (w.checkError())
            throw new IOException(file);
    }

    /** Prints the lines through the system's print dialog; false when the user cancels it. */
    public boolean printToPrinter(Vector lines) throws PrinterException
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < lines.size(); i++)
            sb.append(lines.elementAt(i)).append('\n');
        JTextArea text = new JTextArea(sb.toString());
        text.setFont(java.awt.Font.decode("Monospaced-10"));
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setJobName(bundle_.getString("PrintJobTitle"));
        job.setPrintable(text.getPrintable(null, null));
        if (!job.printDialog())
            return false;
        job.print();
        return true;
    }
}
