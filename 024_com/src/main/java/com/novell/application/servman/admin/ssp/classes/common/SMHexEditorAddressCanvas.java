/*
 * Draws the column of row start offsets for the hex editor as four hex digits, one per visible
 * row. Rows are drawn into an offscreen image that paint copies to the screen. setBounds must run
 * before paint, because it creates that image, its Graphics and font, and derives cellHeight and
 * viewPortRows. It also pulls index back so the last page stays full. updateViewPort moves index,
 * the offset of the first shown row, by one row, by one page or to a given row, then repaints.
 */
package com.novell.application.servman.admin.ssp.classes.common;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.UIManager;

public final class SMHexEditorAddressCanvas extends Canvas
{

    private Image addressImage;

    private Graphics gi;

    private FontMetrics fm;

    private Font f;

    /**
     * Byte offset of the first displayed row, normally a multiple of columns.
     */
    private int index = 0;

    private int cellHeight = 0;

    /**
     * Rows that fit in the current height, set by setBounds.
     */
    private int viewPortRows;

    /**
     * Fixed row count used only for the size this canvas asks for.
     */
    private static final int VIEW_PORT_ROWS = 9;

    private int bufferSize;

    /**
     * Bytes per row; each address step is this many bytes.
     */
    private int columns = 8;

    private Color backgroundColor;

    private Color textColor;

    /**
     * Constructor
     */
    public SMHexEditorAddressCanvas(int _bufferSize)
    {
	bufferSize = _bufferSize;

	// get color info
	backgroundColor = UIManager.getColor("List.background");
	textColor = UIManager.getColor("List.foreground");
    }

    /**
     * The font is chosen by screen width against a resource cutoff. The width fits four of the
     * widest characters, for four hex digits. The height is nine cells of twice the max ascent
     * plus one more ascent; for example, ascent 10 gives 9*20+10 = 190.
     */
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
	// 8/2 = 4 character widths, one per digit.
	int widthOfCanvas = (columns / 2) * maxWidth;

	int heightOfCell = 2 * fmLocal.getMaxAscent();

	int tvp = heightOfCell * VIEW_PORT_ROWS;
	tvp += fmLocal.getMaxAscent();

	int height = tvp;
	return new Dimension(widthOfCanvas, height);
    }

    public Dimension getPreferredSize()
    {
	return getMinimumSize();
    }

    /**
     * Method: paint()
     * 
     * @param g
     *            The Graphics object for this component
     */
    public void paint(Graphics g)
    {
	int j = 0;
	int i, k, length;
	int startOfViewPort = index;
	int yCoord = cellHeight;
	Integer tempInt;
	String value = "0000";

	Rectangle r = getBounds();
	gi.setColor(backgroundColor);
	gi.fillRect(0, 0, r.width, r.height);

	gi.setColor(textColor);
	// Rows left from index, rounded up. For example, with bufferSize 20 and index 0, (19/8)+1 = 3
	// rows. An empty buffer still gives one row, since -1/8 is 0.
	int viwingRows = ((bufferSize - 1 - index) / columns) + 1;
	if (viwingRows > viewPortRows)
	    viwingRows = viewPortRows;

	for (i = 0; i < viwingRows; i++)
	{
	    tempInt = new Integer(startOfViewPort);
	    // Lowercase hex, left-padded to four digits; longer values keep only the last four, so
	    // 0x12340 shows "2340".
	    String s = Integer.toString(startOfViewPort, 16);
	    length = s.length();
	    if (length == 1)
		value = "000" + s;
	    else if (length == 2)
		value = "00" + s;
	    else if (length == 3)
		value = "0" + s;
	    else if (length >= 4)
		value = s.substring(length - 4, length);
	    // The baseline sits a third of a cell above the bottom of the row.
	    gi.drawString(value, 0, yCoord - ((cellHeight) / 3));
	    yCoord += cellHeight;
	    startOfViewPort += columns;
	}

	g.drawImage(addressImage, 0, 0, this);

    }

    /**
     * Ignores the requested width and height and always takes the minimum size.
     */
    public synchronized void setBounds(int x, int y, int width, int height)
    {
	Dimension preferredSize;
	preferredSize = this.getMinimumSize();
	super.setBounds(x, y, (int) preferredSize.getWidth(), (int) preferredSize.getHeight());

	Dimension d_local = getSize();
	addressImage = createImage(d_local.width, d_local.height);

	Rectangle r_local = getBounds();
	gi = addressImage.getGraphics();

	Font fontForCanvas = null;

	if (Toolkit.getDefaultToolkit().getScreenSize().width < CommonRes.getInt("HEX_FONT_CUTOFF"))
	    fontForCanvas = (Font) CommonRes.getObject("HEX_CANVAS_FONT_SMALL");
	else
	    fontForCanvas = (Font) CommonRes.getObject("HEX_CANVAS_FONT_LARGE");

	fm = gi.getFontMetrics(fontForCanvas);
	gi.setFont(fontForCanvas);

	cellHeight = 2 * fm.getMaxAscent();
	// With the minimum height of 9 cells plus one ascent, this yields 9, because an ascent is less
	// than a cell.
	viewPortRows = (getSize().height) / cellHeight;

	// index is kept if a full page fits from it or the whole buffer fits in one page. Otherwise
	// the last row is placed at the bottom. For example, with bufferSize 100 and a 72-byte page,
	// 100%8 = 4, so index = 100-72+4 = 32, and the rows start at 32 through 96.
	if ((index + ((columns * viewPortRows)) <= bufferSize) || (columns * viewPortRows >= bufferSize))
	{
	    // then we will not set the value of index
	}
	else if (bufferSize % columns > 0)
	{
	    index = bufferSize - columns * viewPortRows + (columns - (bufferSize % columns));
	}
	else
	{
	    index = bufferSize - columns * viewPortRows;
	}
    }

    /**
     * Method: update()
     * 
     * @param g
     *            The Graphics object for this component
     */
    public void update(Graphics g)
    {
	// Skips AWT's clear-then-paint, since paint already fills the whole background.
	paint(g);
    }

    /**
     * Neither repaints nor re-clamps index.
     */
    public void setBufferSize(int _length)
    {
	bufferSize = _length;
    }

    /**
     * Moves the first displayed address according to the move command.
     *
     * @param moveCommand
     *            1 line down, 2 line up, 3 page up, 4 page down, 5 scroll to a row
     * @param key
     *            The row to scroll to for move command 5
     */
    void updateViewPort(int moveCommand, int key)
    {
	boolean needRepaint = true;

	// The command codes match AdjustmentEvent's unit increment/decrement, block
	// decrement/increment and track values. Any other code, such as 112, matches no case and just
	// repaints.
	switch (moveCommand)
	{
	case 1: // cursor down
	    // With bufferSize 100 and a 72-byte page, index 32 is past 28 and stays put.
	    if (index > (bufferSize - viewPortRows * columns))
		{
		   needRepaint = false;
		   break;
		}
	    index += columns;
	    break;

	case 2: // cursor up
	    if (index < columns)
		{
		   needRepaint = false;
		   break;
		}
	    index -= columns;
	    break;

	case 3: // page up
	    if (index > 0)
	    {
		if ((index - columns * viewPortRows) >= 0)
		    {
			index -= columns * viewPortRows;
			break;
		    }
		else
		    {
			index = 0;
			break;
		    }
	    }
	    needRepaint = false;
	    break;

	case 4: // page down
	    if (index < bufferSize)
		{
		    // The index advances a full page only if a further page still lies ahead. Otherwise it
		    // jumps to the last-page index, using the same formula as setBounds. A buffer that
		    // fits in one page leaves index unchanged but repaints.
		    if ((index + columns * viewPortRows + columns * viewPortRows) < bufferSize)
			index += columns * viewPortRows;
		    else if (columns * viewPortRows < bufferSize)
			{
			    if (bufferSize % columns > 0)
				{
				    index = bufferSize - columns * viewPortRows + (columns - (bufferSize % columns));
				    break;
				}
			    else
				{
				    index = bufferSize - columns * viewPortRows;
				    break;
				}
			}
		    break;
		}
	    else
		{
		    needRepaint = false;
		    break;
		}
	case 5: // scroll to row
	    // The row must be below bufferSize/columns, so a partial last row is rejected; with 100
	    // bytes, that allows rows 0 to 11.
	    if (key >= 0 && key < (bufferSize / columns))
	    {
		index = key * columns;
		break;
	    }
	    needRepaint = false;
	    break;
	}

	if (needRepaint)
	    repaint();
    }

}
