/*
 * Stand-in for the console host's layout com.novell.application.console.widgets.NUniformFlowLayout:
 * a FlowLayout that gives every component the size of the largest one (a row of equal buttons),
 * widened by the extra width given at construction.
 */
package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;

public class NUniformFlowLayout extends FlowLayout
{
    private final int extraWidth;

    public NUniformFlowLayout()
    {
        this(RIGHT, 5, 5, 0);
    }

    public NUniformFlowLayout(int align, int hgap, int vgap, int extraWidth)
    {
        super(align, hgap, vgap);
        this.extraWidth = extraWidth;
    }

    private Dimension uniform(Container parent)
    {
        int w = 0, h = 0;
        for (int i = 0; i < parent.getComponentCount(); i++)
        {
            Component c = parent.getComponent(i);
            if (!c.isVisible())
                continue;
            Dimension d = c.getPreferredSize();
            w = Math.max(w, d.width);
            h = Math.max(h, d.height);
        }
        return new Dimension(w + extraWidth, h);
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Dimension u = uniform(parent);
            int n = 0;
            for (int i = 0; i < parent.getComponentCount(); i++)
            {
                if (parent.getComponent(i).isVisible())
                    n++;
            }
            java.awt.Insets in = parent.getInsets();
            return new Dimension(in.left + in.right + n * u.width + (n + 1) * getHgap(),
                                 in.top + in.bottom + u.height + 2 * getVgap());
        }
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return preferredLayoutSize(parent);
    }

    /** One row of equal cells, placed by the alignment; a row wider than the container is cut. */
    public void layoutContainer(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Dimension u = uniform(parent);
            Dimension pref = preferredLayoutSize(parent);
            java.awt.Insets in = parent.getInsets();
            int extra = Math.max(0, parent.getWidth() - pref.width);
            int align = getAlignment();
            boolean ltr = parent.getComponentOrientation().isLeftToRight();
            if (align == LEADING)
                align = ltr ? LEFT : RIGHT;
            else if (align == TRAILING)
                align = ltr ? RIGHT : LEFT;
            int x = in.left + getHgap() + (align == CENTER ? extra / 2 : align == RIGHT ? extra : 0);
            int y = in.top + getVgap();
            for (int i = 0; i < parent.getComponentCount(); i++)
            {
                Component c = parent.getComponent(i);
                if (!c.isVisible())
                    continue;
                c.setBounds(x, y, u.width, u.height);
                x += u.width + getHgap();
            }
        }
    }
}
