package com.novell.managewise.maps.atlassnapins;

import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.utility.print.PrintObject;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Prints a map view on one page: the name of the view object, then the view canvas (the whole
 * map, or only the part shown when printDisplayOnly) scaled down to fit the page, never up.
 */
public class AtlasPrint implements PrintObject
{
    private AtlasSnViewCanvas m_canvas;
    private AtlasViewAdapter m_viewObject;
    private boolean m_printDisplayOnly;
    private int m_x0, m_y0, m_width, m_height;
    private Font m_font;
    private FontMetrics m_fontMetrics;

    public AtlasPrint(AtlasSnViewCanvas canvas, AtlasViewAdapter viewObject, boolean printDisplayOnly)
    {
        m_canvas = canvas;
        m_viewObject = viewObject;
        m_printDisplayOnly = printDisplayOnly;
    }

    public void beginJob(int x0, int y0, int pageWidth, int pageHeight, Font font, FontMetrics fontMetrics)
    {
        m_x0 = x0;
        m_y0 = y0;
        m_width = pageWidth;
        m_height = pageHeight;
        m_font = font;
        m_fontMetrics = fontMetrics;
    }

    public boolean printNextPage(Graphics page)
    {
        page.setFont(m_font);
        page.drawString(m_viewObject.getName() == null ? "" : m_viewObject.getName(), m_x0,
            m_y0 + m_fontMetrics.getAscent());
        if (m_canvas == null)
            return false;
        int top = m_y0 + m_fontMetrics.getHeight() * 2;
        int height = m_height - m_fontMetrics.getHeight() * 2;
        Rectangle area = m_printDisplayOnly ? m_canvas.getVisibleRect()
            : new Rectangle(0, 0, m_canvas.getWidth(), m_canvas.getHeight());
        if (area.width <= 0 || area.height <= 0 || height <= 0)
            return false;
        double scale = Math.min(1.0, Math.min((double) m_width / area.width, (double) height / area.height));
        Graphics2D g = (Graphics2D) page.create();
        g.translate(m_x0, top);
        g.scale(scale, scale);
        g.translate(-area.x, -area.y);
        g.clipRect(area.x, area.y, area.width, area.height);
        m_canvas.printAll(g);
        g.dispose();
        return false;
    }
}
