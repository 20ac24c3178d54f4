/*
 * Stand-in for the console host's layout com.novell.application.console.widgets.NRowLayout:
 * one row of components at their preferred sizes with a gap between them, the row placed in
 * its container by the horizontal and vertical alignment (Orientation constants).
 */
package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class NRowLayout implements LayoutManager
{
    private final int hAlign;
    private final int vAlign;
    private final int hgap;

    public NRowLayout(int hAlign, int vAlign, int hgap)
    {
        this.hAlign = hAlign;
        this.vAlign = vAlign;
        this.hgap = hgap;
    }

    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Insets in = parent.getInsets();
            int w = 0, h = 0, n = 0;
            for (int i = 0; i < parent.getComponentCount(); i++)
            {
                Component c = parent.getComponent(i);
                if (!c.isVisible())
                    continue;
                Dimension d = c.getPreferredSize();
                w += d.width;
                h = Math.max(h, d.height);
                n++;
            }
            if (n > 1)
                w += hgap * (n - 1);
            return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
        }
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Insets in = parent.getInsets();
            Dimension pref = preferredLayoutSize(parent);
            int extraW = parent.getWidth() - pref.width;
            int x = in.left;
            if (hAlign == Orientation.CENTER)
                x += Math.max(0, extraW / 2);
            else if (hAlign == Orientation.RIGHT)
                x += Math.max(0, extraW);
            int rowH = pref.height - in.top - in.bottom;
            int availH = parent.getHeight() - in.top - in.bottom;
            for (int i = 0; i < parent.getComponentCount(); i++)
            {
                Component c = parent.getComponent(i);
                if (!c.isVisible())
                    continue;
                Dimension d = c.getPreferredSize();
                int y = in.top;
                int space = Math.max(availH, rowH) - d.height;
                if (vAlign == Orientation.CENTER)
                    y += space / 2;
                else if (vAlign == Orientation.BOTTOM)
                    y += space;
                c.setBounds(x, y, d.width, d.height);
                x += d.width + hgap;
            }
        }
    }
}
