/*
 * Stand-in for the console host's print driver com.novell.utility.print.ViewPrint: prints a
 * PrintObject through java.awt.print. printJob shows the print dialog and, unless it is
 * cancelled, prints every page of the object with the given font and margins (in inches),
 * the title and page number above each page. The owner component is not used: the print
 * dialog is the platform's own.
 */
package com.novell.utility.print;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

public class ViewPrint implements Printable
{
    private final String title;
    private final Font font;
    private final double left, right, top, bottom;
    private PrintObject printObject;
    private int pagesDone = -1;
    private boolean morePages;

    public ViewPrint(Component owner, String title, int fontSize,
                     double left, double right, double top, double bottom)
    {
        this(owner, title, fontSize, "Monospaced", left, right, top, bottom);
    }

    public ViewPrint(Component owner, String title, int fontSize, String fontName,
                     double left, double right, double top, double bottom)
    {
        this.title = title;
        this.font = new Font(fontName == null ? "Monospaced" : fontName, Font.PLAIN, fontSize > 0 ? fontSize : 10);
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public void setPrintObject(PrintObject printObject)
    {
        this.printObject = printObject;
    }

    /** Asks for a printer and prints; false when the user cancelled the print dialog. */
    public boolean printJob() throws PrinterException
    {
        if (printObject == null)
            throw new IllegalStateException("no print object set");
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setJobName(title == null ? "Print" : title);
        job.setPrintable(this);
        if (!job.printDialog())
            return false;
        pagesDone = -1;
        job.print();
        return true;
    }

    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
    {
        // The printer may ask for a page more than once; pages are drawn again from the start
        // of the job up to the one asked for.
        if (pageIndex <= pagesDone || pagesDone < 0)
        {
            begin(pf, g);
            pagesDone = -1;
            morePages = true;
        }
        Graphics scratch = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
        while (pagesDone < pageIndex - 1 && morePages)
        {
            morePages = printObject.printNextPage(scratch);
            pagesDone++;
        }
        scratch.dispose();
        if (!morePages)
            return NO_SUCH_PAGE;
        FontMetrics fm = g.getFontMetrics(font);
        g.setFont(font);
        String head = (title == null ? "" : title + "    ") + "Page " + (pageIndex + 1);
        g.drawString(head, (int)(pf.getImageableX() + left * 72), (int)(pf.getImageableY() + top * 72) + fm.getAscent());
        morePages = printObject.printNextPage(g);
        pagesDone = pageIndex;
        return PAGE_EXISTS;
    }

    private void begin(PageFormat pf, Graphics g)
    {
        FontMetrics fm = g.getFontMetrics(font);
        int x = (int)(pf.getImageableX() + left * 72);
        int y = (int)(pf.getImageableY() + top * 72) + 2 * fm.getHeight();
        int w = (int)(pf.getImageableWidth() - (left + right) * 72);
        int h = (int)(pf.getImageableHeight() - (top + bottom) * 72) - 2 * fm.getHeight();
        printObject.beginJob(x, y, Math.max(w, 1), Math.max(h, 1), font, fm);
    }
}
