/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NCheckBox:
 * a JCheckBox that notes user changes (isModified) and has a third, "mixed" state for pages that
 * show several objects at once. startTriState shows the mixed state (drawn as a dash);
 * the next click, setSelected or stopTriState leaves it.
 */
package com.novell.application.console.widgets;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class NCheckBox extends JCheckBox
{
    private boolean modified;
    private boolean triState;

    public NCheckBox()
    {
        this(null, false, false);
    }

    /** A box without text; triState starts it in the mixed state (pages showing several objects). */
    public NCheckBox(boolean triState)
    {
        this(null, false, triState);
    }

    public NCheckBox(String text)
    {
        this(text, false, false);
    }

    public NCheckBox(String text, boolean selected)
    {
        this(text, selected, false);
    }

    public NCheckBox(String text, boolean selected, boolean triState)
    {
        super(text, selected);
        this.triState = triState;
        addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                modified = true;
                if (NCheckBox.this.triState)
                {
                    NCheckBox.this.triState = false;
                    repaint();
                }
            }
        });
    }

    public boolean isModified()
    {
        return modified;
    }

    public void setModified(boolean modified)
    {
        this.modified = modified;
    }

    public void startTriState()
    {
        triState = true;
        super.setSelected(false);
        repaint();
    }

    public void stopTriState()
    {
        triState = false;
        repaint();
    }

    /** True while the box shows the mixed state. */
    public boolean isTriStateSelected()
    {
        return triState;
    }

    /**
     * Shows one of the three states: 1 checked, 2 unchecked, 3 mixed; with repaint the box is
     * drawn again at once.
     */
    public void setSelectedState(int state, boolean repaint)
    {
        triState = state == 3;
        super.setSelected(state == 1);
        if (repaint)
        {
            repaint();
        }
    }

    public void setSelected(boolean b)
    {
        triState = false;
        super.setSelected(b);
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        if (triState)
        {
            int h = getHeight();
            int x = getInsets().left + 3;
            g.setColor(isEnabled() ? getForeground() : getBackground().darker());
            g.fillRect(x, h / 2 - 1, 7, 2);
        }
    }
}
