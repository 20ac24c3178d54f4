/*
 * Stand-in for the host's utility layout com.novell.utility.layouts.VerticalFlowLayout:
 * lays the visible components out top to bottom at their preferred heights, with a gap between
 * them and padding around them. With fill, each one takes the full width; otherwise each keeps
 * its preferred width (or the widest one's, with uniform widths), aligned left.
 */
package com.novell.utility.layouts;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class VerticalFlowLayout implements LayoutManager
{
    private final boolean fill;
    private int vgap;
    private int padTop, padLeft, padBottom, padRight;
    private boolean uniformWidths;

    public VerticalFlowLayout()
    {
        this(true, 5);
    }

    public VerticalFlowLayout(boolean fill, int vgap)
    {
        this.fill = fill;
        this.vgap = vgap;
    }

    public void setVerticalGap(int vgap)
    {
        this.vgap = vgap;
    }

    public void setExternalPadTop(int pad)
    {
        padTop = pad;
    }

    public void setExternalPadLeft(int pad)
    {
        padLeft = pad;
    }

    public void setExternalPadBottom(int pad)
    {
        padBottom = pad;
    }

    public void setExternalPadRight(int pad)
    {
        padRight = pad;
    }

    public void setUniformWidths(boolean uniform)
    {
        uniformWidths = uniform;
    }

    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    private Dimension size(Container parent, boolean preferred)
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
                Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
                w = Math.max(w, d.width);
                h += d.height;
                n++;
            }
            if (n > 1)
                h += vgap * (n - 1);
            return new Dimension(w + in.left + in.right + padLeft + padRight,
                                 h + in.top + in.bottom + padTop + padBottom);
        }
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        return size(parent, true);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return size(parent, false);
    }

    public void layoutContainer(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Insets in = parent.getInsets();
            int x = in.left + padLeft;
            int y = in.top + padTop;
            int avail = Math.max(0, parent.getWidth() - x - in.right - padRight);
            int widest = 0;
            for (int i = 0; i < parent.getComponentCount(); i++)
            {
                Component c = parent.getComponent(i);
                if (c.isVisible())
                    widest = Math.max(widest, c.getPreferredSize().width);
            }
            for (int i = 0; i < parent.getComponentCount(); i++)
            {
                Component c = parent.getComponent(i);
                if (!c.isVisible())
                    continue;
                Dimension d = c.getPreferredSize();
                int w = fill ? avail : Math.min(avail, uniformWidths ? widest : d.width);
                c.setBounds(x, y, w, d.height);
                y += d.height + vgap;
            }
        }
    }
}
