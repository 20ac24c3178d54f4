package com.novell.application.servman.admin.ssp.classes.common;

import com.novell.admin.common.editors.HexEditorBuffer;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

/**
 *  Hex Editor Hex Canvas
 *
 */
public final class SMHexEditorHexCanvas extends SMHexEditorGridCanvas
{
	/**
	 * Both upper and lower case hex digits are accepted as input.
	 */
	private String characterSet = "0123456789ABCDEFabcdef";
	private static final int VIEW_PORT_ROWS = 9;
	// Constructors

	public SMHexEditorHexCanvas(HexEditorBuffer hexBuffer, SMHexEditorDisplayPanel displayPanel,
								boolean hasFocus)
	{
		super(hexBuffer, displayPanel, hasFocus);
		if (hasFocus)
		{
			requestFocus();
		}
	}

	/**
	 *  Method getMinimumSize
	 *  return a standard size
	 * @return      The minimumSize value
	 */
	public Dimension getMinimumSize()
	{
		Font f;
		// If the screen is narrower than the cutoff go with small font.
		int screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
		if (screenWidth < CommonRes.getInt("HEX_FONT_CUTOFF"))
		{
			f = (Font) CommonRes.getObject("HEX_CANVAS_FONT_SMALL");
		}
		else
		{
			f = (Font) CommonRes.getObject("HEX_CANVAS_FONT_LARGE");
		}

		FontMetrics fm = super.getFontMetrics(f);

		// Size each cell by the widest character of the font.
		int widths[] = fm.getWidths();
		int currentCharWidth = 0;
		// Keep the widest advance in the font so that any character fits in a cell.
		for (int i = 0; i < widths.length; i++)
		{
			int thisWidth = widths[i];
			if (thisWidth >= currentCharWidth)
			{
				currentCharWidth = thisWidth;
			}
		}
		int minWidth = getColumns() * calculateCellWidth(currentCharWidth);
		// Each of the nine rows takes twice the maximum ascent, plus one more ascent; an ascent of
		// 10 gives 10 * 2 * 9 + 10 = 190 pixels.
		int minHeight = (fm.getMaxAscent() * 2 * VIEW_PORT_ROWS) + fm.getMaxAscent();

		return new Dimension(minWidth, minHeight);
	}

	/**
	 *  Method getPreferredSize
	 *
	 * @return      The preferredSize value
	 */
	public Dimension getPreferredSize()
	{
		// Preferred and minimum size are the same computed value.
		return getMinimumSize();
	}

	int calculateCellWidth(int thisWidth)
	{
		// A cell holds two hex digits, each padded by 2 pixels; a char width of 8 gives (8 + 2) *
		// 2 = 20.
		return (thisWidth + 2) * 2;
	}

	int calculateCursorWidth(int thisCharWidth)
	{
		return ((thisCharWidth + 2) * 2);
	}

	int canvasType()
	{
		return 1;
	}

	/**
	 * True only for characters found in characterSet; indexOf returns -1 for anything else.
	 */
	boolean isValid(char ch)
	{
		// Validate for Hex Values
		int loc = characterSet.indexOf(ch);
		if (loc == -1)
		{
			return false;
		}
		return true;
	}
}
