/*
 * Stand-in for the console host's class com.novell.utility.print.TablePrint: prints a JTable's
 * column headers and cell texts, the columns scaled to the page width, as many rows a page as fit.
 */
package com.novell.utility.print;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

public class TablePrint implements PrintObject
{
    private final JTable table;
    private final String title;
    private int x0, y0, pageWidth, pageHeight;
    private Font font;
    private FontMetrics fm;
    private int nextRow;

    public TablePrint(JTable table, String title)
    {
        this.table = table;
        this.title = title;
    }

    public void beginJob(int x0, int y0, int pageWidth, int pageHeight, Font font, FontMetrics fontMetrics)
    {
        this.x0 = x0;
        this.y0 = y0;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.font = font;
        this.fm = fontMetrics;
        nextRow = 0;
    }

    private int[] columnEdges()
    {
        TableColumnModel cm = table.getColumnModel();
        int n = cm.getColumnCount();
        int total = Math.max(1, cm.getTotalColumnWidth());
        int[] x = new int[n + 1];
        int acc = 0;
        x[0] = x0;
        for (int i = 0; i < n; i++)
        {
            acc += cm.getColumn(i).getWidth();
            x[i + 1] = x0 + (int)((long)acc * pageWidth / total);
        }
        return x;
    }

    private static String clip(String s, FontMetrics fm, int width)
    {
        if (fm.stringWidth(s) <= width)
            return s;
        while (s.length() > 0 && fm.stringWidth(s + "...") > width)
            s = s.substring(0, s.length() - 1);
        return s + "...";
    }

    public boolean printNextPage(Graphics g)
    {
        g.setFont(font);
        int line = fm.getHeight();
        int y = y0 + fm.getAscent();
        if (title != null && title.length() > 0)
        {
            g.drawString(title, x0, y);
            y += line;
        }
        int[] x = columnEdges();
        int cols = x.length - 1;
        for (int c = 0; c < cols; c++)
            g.drawString(clip(table.getColumnName(c), fm, x[c + 1] - x[c] - 4), x[c], y);
        g.drawLine(x0, y + fm.getDescent(), x0 + pageWidth, y + fm.getDescent());
        y += line;
        int bottom = y0 + pageHeight;
        while (nextRow < table.getRowCount() && y + fm.getDescent() <= bottom)
        {
            for (int c = 0; c < cols; c++)
            {
                Object v = table.getValueAt(nextRow, c);
                g.drawString(clip(v == null ? "" : v.toString(), fm, x[c + 1] - x[c] - 4), x[c], y);
            }
            y += line;
            nextRow++;
        }
        return nextRow < table.getRowCount();
    }
}
