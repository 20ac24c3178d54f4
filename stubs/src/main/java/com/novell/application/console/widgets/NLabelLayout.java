/*
 * Stand-in for the console host's layout com.novell.application.console.widgets.NLabelLayout:
 * components are taken in pairs, a label and its field, one pair a row. Labels form the left
 * column (aligned LEFT or RIGHT), fields fill the rest of the width at their preferred heights.
 */
package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class NLabelLayout implements LayoutManager
{
    public static final int LEFT = 0;
    public static final int RIGHT = 2;

    private final int align;
    private int hgap;
    private int vgap;

    public NLabelLayout(int vgap)
    {
        this(LEFT, 5, vgap);
    }

    public NLabelLayout(int align, int hgap, int vgap)
    {
        this.align = align;
        this.hgap = hgap;
        this.vgap = vgap;
    }

    public void setHorizGap(int hgap)
    {
        this.hgap = hgap;
    }

    public void setVertGap(int vgap)
    {
        this.vgap = vgap;
    }

    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    private int labelWidth(Container parent)
    {
        int w = 0;
        for (int i = 0; i < parent.getComponentCount(); i += 2)
            w = Math.max(w, parent.getComponent(i).getPreferredSize().width);
        return w;
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Insets in = parent.getInsets();
            int lw = labelWidth(parent), fw = 0, h = 0, rows = 0;
            for (int i = 0; i < parent.getComponentCount(); i += 2)
            {
                int rh = parent.getComponent(i).getPreferredSize().height;
                if (i + 1 < parent.getComponentCount())
                {
                    Dimension d = parent.getComponent(i + 1).getPreferredSize();
                    fw = Math.max(fw, d.width);
                    rh = Math.max(rh, d.height);
                }
                h += rh;
                rows++;
            }
            if (rows > 1)
                h += vgap * (rows - 1);
            return new Dimension(in.left + in.right + lw + hgap + fw, in.top + in.bottom + h);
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
            int lw = labelWidth(parent);
            int fx = in.left + lw + hgap;
            int fw = Math.max(0, parent.getWidth() - in.right - fx);
            int y = in.top;
            for (int i = 0; i < parent.getComponentCount(); i += 2)
            {
                Component label = parent.getComponent(i);
                Dimension ld = label.getPreferredSize();
                int rh = ld.height;
                Component field = (i + 1 < parent.getComponentCount()) ? parent.getComponent(i + 1) : null;
                if (field != null)
                    rh = Math.max(rh, field.getPreferredSize().height);
                int lx = (align == RIGHT) ? in.left + lw - ld.width : in.left;
                label.setBounds(lx, y + (rh - ld.height) / 2, ld.width, ld.height);
                if (field != null)
                {
                    int h = field.getPreferredSize().height;
                    field.setBounds(fx, y + (rh - h) / 2, fw, h);
                }
                y += rh + vgap;
            }
        }
    }
}
