/*
 * ASCII pane of the hex editor, built on SMHexEditorGridCanvas with the buffer and display panel
 * passed through. It sizes itself like the address canvas, but with width columns times the widest
 * glyph plus 2. It supplies the base class with a cell width, a cursor width one pixel narrower, a
 * canvas type and a key filter that accepts any character. When cursorOn is set, it asks for focus
 * as soon as it is built.
 */
package com.novell.application.servman.admin.ssp.classes.common;

import com.novell.admin.common.editors.HexEditorBuffer;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

public final class SMHexEditorAsciiCanvas extends SMHexEditorGridCanvas
{

    /**
     * Row count used only for the requested height.
     */
    private static final int VIEW_PORT_ROWS = 9;

    public SMHexEditorAsciiCanvas(HexEditorBuffer inputBuffer, SMHexEditorDisplayPanel displayPanel, boolean cursorOn)
    {
	super(inputBuffer, displayPanel, cursorOn);
	if (cursorOn)
	    requestFocus();
    }

    public Dimension getMinimumSize()
    {
	Font fontForCanvas = null;
	FontMetrics fmLocal = null;
	int maxWidth = 0;

	// Determine which Font to use.
	if (Toolkit.getDefaultToolkit().getScreenSize().width < CommonRes.getInt("HEX_FONT_CUTOFF"))
	    fontForCanvas = (Font) CommonRes.getObject("HEX_CANVAS_FONT_SMALL");
	else
	    fontForCanvas = (Font) CommonRes.getObject("HEX_CANVAS_FONT_LARGE");

	fmLocal = super.getFontMetrics(fontForCanvas);

	int widthArray[] = fmLocal.getWidths();

	int width = 0;
	int integerWidth = 0;
	for (int i = 0; i < widthArray.length; i++)
	{
	    integerWidth = widthArray[i];
	    if (integerWidth >= maxWidth)
		maxWidth = integerWidth;
	}

	maxWidth += 2;
	// Each column gets the widest glyph plus two pixels, matching calculateCellWidth.
	int widthOfCanvas = getColumns() * maxWidth;
	int heightOfCell = 2 * fmLocal.getMaxAscent();

	int tvp = heightOfCell * VIEW_PORT_ROWS;
	// For example, ascent 10 gives 9*20+10 = 190 pixels, the same as the address canvas.
	tvp += fmLocal.getMaxAscent();

	int height = tvp;
	return new Dimension(widthOfCanvas, height);
    }

    public Dimension getPreferredSize()
    {
	return getMinimumSize();
    }

    int calculateCellWidth(int maxWidth)
    {
	return maxWidth + 2;
    }

    int calculateCursorWidth(int maxWidth)
    {
	// One pixel narrower than the cell.
	return maxWidth + 2 - 1;
    }

    // 2 identifies the ASCII canvas
    int canvasType()
    {
	return 2;
    }

    boolean isValid(char key)
    {
	// No key is filtered here; every character counts as valid input for this pane.
	return true;
    }
}
