/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NWrapLabel:
 * a read-only, label-looking text area that wraps its text at word boundaries.
 * With autoWrap (the default) the text wraps to the width the layout gives it; without it the
 * text keeps its own line breaks unless a width is set. setWidthInChars, setMaxLineLength and
 * setWidthInPixels fix the wrapping width; setMaxWidth caps it.
 */
package com.novell.application.console.widgets;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.util.StringTokenizer;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class NWrapLabel extends JTextArea
{
    private static final int DEFAULT_WIDTH = 360;

    private final boolean autoWrap;
    private int widthInPixels = -1;
    private int widthInChars = -1;
    private int maxWidth = -1;

    public NWrapLabel(String text)
    {
        this(text, true);
    }

    public NWrapLabel(String text, boolean autoWrap)
    {
        super(text);
        this.autoWrap = autoWrap;
        setEditable(false);
        setFocusable(false);
        setOpaque(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setFont(UIManager.getFont("Label.font"));
        setForeground(UIManager.getColor("Label.foreground"));
        setBorder(null);
    }

    public void setWidthInPixels(int pixels)
    {
        widthInPixels = pixels;
        widthInChars = -1;
        revalidate();
    }

    public void setWidthInChars(int chars)
    {
        widthInChars = chars;
        widthInPixels = -1;
        revalidate();
    }

    public void setMaxLineLength(int chars)
    {
        setWidthInChars(chars);
    }

    public void setMaxWidth(int pixels)
    {
        maxWidth = pixels;
        revalidate();
    }

    /** The widest line of the text as it would be drawn without wrapping. */
    private int naturalWidth(FontMetrics fm)
    {
        int w = 0;
        StringTokenizer st = new StringTokenizer(getText() == null ? "" : getText(), "\n");
        while (st.hasMoreTokens())
            w = Math.max(w, fm.stringWidth(st.nextToken()));
        return w + 2;
    }

    private int wrapWidth()
    {
        FontMetrics fm = getFontMetrics(getFont());
        Insets in = getInsets();
        int w;
        if (widthInPixels > 0)
            w = widthInPixels;
        else if (widthInChars > 0)
            w = widthInChars * fm.charWidth('m') + in.left + in.right;
        else if (autoWrap && getWidth() > 0)
            w = getWidth();
        else if (autoWrap)
            w = Math.min(naturalWidth(fm), DEFAULT_WIDTH) + in.left + in.right;
        else
            w = naturalWidth(fm) + in.left + in.right;
        if (maxWidth > 0)
            w = Math.min(w, maxWidth);
        return Math.max(w, 1);
    }

    public Dimension getPreferredSize()
    {
        if (isPreferredSizeSet())
            return super.getPreferredSize();
        int w = wrapWidth();
        // The wrapped view reports the height for the width it was last given.
        Dimension saved = getSize();
        if (saved.width != w)
            setSize(w, Short.MAX_VALUE);
        Dimension d = super.getPreferredSize();
        if (saved.width != w && saved.width > 0)
            setSize(saved);
        return new Dimension(w, d.height);
    }

    public Dimension getMinimumSize()
    {
        return isMinimumSizeSet() ? super.getMinimumSize() : getPreferredSize();
    }
}
