package com.novell.managewise.lsm.tracedisplay;

import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JTextArea;

/**
 * Prints the decode of the selected packet (the decode window's text) through the system's
 * print dialog; the page setup is kept for the next print.
 */
public class PrintDriver implements TraceDisplayConstants
{
    private TDisplayMain tdmain_;
    private PageFormat page_;

    public PrintDriver(TDisplayMain tdmain)
    {
        tdmain_ = tdmain;
    }

    public void launchPrintDlg()
    {
        if (tdmain_.dectextarea_ == null)
            return;
        JTextArea text = tdmain_.dectextarea_.getTextArea();
        PrinterJob job = PrinterJob.getPrinterJob();
        if (page_ != null)
            job.setPrintable(text.getPrintable(null, null), page_);
        else
            job.setPrintable(text.getPrintable(null, null));
        if (!job.printDialog())
            return;
        try
        {
            job.print();
        }
        catch (PrinterException e)
        {
            TDUtility.showMessageDialog(tdmain_.getTracer(), e.getMessage(), ERROR_MESSAGE);
        }
    }

    public void showPrinterSetup()
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        page_ = job.pageDialog(page_ == null ? job.defaultPage() : page_);
    }
}
