/*
 * Draws an etched border whose top edge is broken by a checkbox image followed by a caption, so a
 * titled panel looks like it has a checkbox in its title. getBorderInsets reserves room at the top
 * for the taller of the text and the image. paintBorder lays out the image and caption, paints the
 * etch in three clipped pieces so it stops short of them, and stores the image-plus-caption area
 * in rectCB. PointInCheckbox tests points against rectCB. The check state, enabled flag and
 * caption are read on each paint, and their setters do not repaint.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.widgets;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicGraphicsUtils;

class NALTitledBorder extends AbstractBorder
{
	protected Border etchedBorder = null;
	protected boolean bState = false;			// check state of the checkbox
	protected boolean bEnabled = true;
	protected String caption = null;
	private Point pntLoc = new Point();
    /**
     * Set only by paintBorder, in the same coordinates as the x and y passed to it.
     */
    private Rectangle rectCB = null;            // when fully computed size and px location of the checkbox
	private ImageIcon imgChecked;
	private ImageIcon imgNotChecked;
    /**
     * These stay 0 when either image fails to load, so layout then leaves no room for an image and
     * none is drawn.
     */
    private int imgWidth = 0;
    private int imgHeight = 0;

	/**
	 * Pixel gaps used both in the inset calculation and in painting.
	 */
	protected static final int EDGE_TO_BORDER_SPACING = 2;
	protected static final int BORDER_TO_TEXT_SPACING = 2;
	protected static final int BORDER_INSET = 5;
	protected static final int IMAGE_TO_TEXT_SPACING = 3;

	/*--------------------------------------------------------------------------
	 * constructor
	 *------------------------------------------------------------------------*/
	public NALTitledBorder()
	{
		this( "", false );
	}

	/*--------------------------------------------------------------------------
	 * constructor
	 *------------------------------------------------------------------------*/
	public NALTitledBorder(String caption)
	{
		this( caption, false );
	}

	/*--------------------------------------------------------------------------
	 * constructor
	 *------------------------------------------------------------------------*/
	public NALTitledBorder(String caption, boolean bState)
	{
		etchedBorder = new EtchedBorder();
		this.caption = caption;
		this.bState = bState;
		imgChecked = widgets.getImageIcon("RightsChecked.gif");
		imgNotChecked = widgets.getImageIcon("RightsUnchecked.gif");
		// Uses the larger of the two images in each dimension so that toggling the state never
		// changes the layout.
		if (imgChecked != null && imgNotChecked != null) {
			imgWidth = Math.max(imgChecked.getIconWidth(),
			                    imgNotChecked.getIconWidth());
			imgHeight = Math.max(imgChecked.getIconHeight(),
			                    imgNotChecked.getIconHeight());
		}
	}

	/*--------------------------------------------------------------------------
	 * getBorderInsets
	 *------------------------------------------------------------------------*/
	public Insets getBorderInsets(Component c)
	{
		return getBorderInsets( c, new Insets(0, 0, 0, 0));
	}

	/*--------------------------------------------------------------------------
	 * getBorderInsets
	 *------------------------------------------------------------------------*/
	public Insets getBorderInsets(Component c, Insets insets)
	{
		// These start at 0 and 16 and are used only when the component has no font metrics;
		// otherwise the real font metrics replace them.
		int descent = 0;
		int ascent = 16; //estimate
		((AbstractBorder)etchedBorder).getBorderInsets(c, insets);

		// Adds 4 pixels on each side to the etched border's insets. With an etched inset of 2,
		// left becomes 6.
		insets.left   += (EDGE_TO_BORDER_SPACING + BORDER_TO_TEXT_SPACING);
		insets.right  += (EDGE_TO_BORDER_SPACING + BORDER_TO_TEXT_SPACING);
		insets.top    += (EDGE_TO_BORDER_SPACING + BORDER_TO_TEXT_SPACING);
		insets.bottom += (EDGE_TO_BORDER_SPACING + BORDER_TO_TEXT_SPACING);

		// With a caption, the top is raised by the taller of text and image. Example: ascent 12,
		// descent 3 and image height 16 give max(15, 16) = 16, so top becomes 2 + 4 + 16 = 22.
		// With no caption, only the image height is added.
		if ( (c != null) && ( caption != null) && (caption.equals("") == false) )
		{
			FontMetrics fm = c.getFontMetrics(c.getFont());
			if ( fm != null) 
			{
				descent = fm.getDescent();
				ascent = fm.getAscent();
			}
			int maxHeight = 0;

			// take the image height into account so the checked/unchecked image
			// painted in paintBorder isn't cut off
			maxHeight = Math.max(ascent + descent, imgHeight);
			insets.top += maxHeight;
		}
		else
		{
			insets.top += imgHeight;
		}

		return insets;
	}

	/*--------------------------------------------------------------------------
	 * isBorderOpaque
	 *------------------------------------------------------------------------*/
	public boolean isBorderOpaque()
	{
		return false;
	}

	/*--------------------------------------------------------------------------
	 * paintBorder
	 *------------------------------------------------------------------------*/
	public void paintBorder( Component c,
									 Graphics g,
									 int x, 
									 int y,
									 int width,
									 int height)
	{
		// The etch is drawn 2 pixels inside the area the border is given.
		Rectangle insideRect =
			new Rectangle( x + EDGE_TO_BORDER_SPACING,
						   y + EDGE_TO_BORDER_SPACING,
						   width - EDGE_TO_BORDER_SPACING - EDGE_TO_BORDER_SPACING,
						   height - EDGE_TO_BORDER_SPACING - EDGE_TO_BORDER_SPACING );

		// Saved here and restored at the end, so painting the border leaves the Graphics font and
		// color as they were.
		Font font = g.getFont();
		Color color = g.getColor();

		g.setFont(c.getFont());
		FontMetrics fm = g.getFontMetrics();
		int fontHeight = fm.getHeight();
		int descent = fm.getDescent();
		int ascent = fm.getAscent();
		int diff = 0;
		// The width of the gap cut into the top edge. Example: a 60-pixel caption with a 16-pixel
		// image gives 60 + 3 + 16 = 79.
		int checkboxWidth = fm.stringWidth( caption) + IMAGE_TO_TEXT_SPACING + imgWidth;

		Insets insets = etchedBorder.getBorderInsets( c );

		// Lowers the etched line so it passes through the middle of the taller of text and image.
		// Example: ascent 12 gives 6, image height 16 gives 8, so the line moves down 8 pixels.
		diff = Math.max( 0, (ascent / 2) + EDGE_TO_BORDER_SPACING - BORDER_TO_TEXT_SPACING );
		diff = Math.max( diff, (imgHeight / 2) + EDGE_TO_BORDER_SPACING - BORDER_TO_TEXT_SPACING );
		insideRect.y += diff;
		insideRect.height -= diff;

		// Text baseline. Example: y = 0, diff 8, etch top inset 2, ascent 12 and descent 3 give 10
		// - 3 + 17 / 2 = 15.
		pntLoc.y = insideRect.y - descent +
			((insets.top + ascent + descent) / 2);

		pntLoc.x = insideRect.x + BORDER_INSET + insets.left;

		// paint the etched border in three clipped pieces so it leaves a gap
		// behind the checkbox image and the caption
		Rectangle clipRect = new Rectangle();
   	   Rectangle saveClip = g.getClipBounds();

		clipRect.setBounds( saveClip );
		// First piece: everything left of the image, full height.
		if ( computeIntersection(
				clipRect,
				x,
				y,
				pntLoc.x,
				height))
		{
			g.setClip( clipRect );
    		etchedBorder.paintBorder(
					c, 
					g, 
					insideRect.x,
					insideRect.y,
					insideRect.width, 
					insideRect.height );
		}

		clipRect.setBounds( saveClip );
		// Second piece: everything right of the caption's end.
		if ( computeIntersection(
				clipRect,
				pntLoc.x + checkboxWidth,
				0,
				width - checkboxWidth - pntLoc.x,
				height))
		{
			g.setClip( clipRect );
    		etchedBorder.paintBorder(
					c, 
					g, 
					insideRect.x,
					insideRect.y,
					insideRect.width, 
					insideRect.height );
		}

		clipRect.setBounds( saveClip );
		// Third piece: the strip beneath the image and caption, starting below the etch's top
		// line, so only the top line is left out behind them.
		if ( computeIntersection(
				clipRect,
				pntLoc.x,
				insideRect.y + insets.top,
				checkboxWidth,
				height - insideRect.y - insets.top))
		{
			g.setClip( clipRect );
    		etchedBorder.paintBorder(
					c, 
					g, 
					insideRect.x,
					insideRect.y,
					insideRect.width, 
					insideRect.height );
		}
		g.setClip( saveClip );

		/// DRAW CHECKBOX:
        if ( this.bState && (imgChecked != null))
        {
            // The image is centred vertically on the lowered etched line.
            imgChecked.paintIcon(c,
                                 g,
                                 pntLoc.x,
                                 EDGE_TO_BORDER_SPACING + (insideRect.y - (imgHeight/2)) );
        }
        else if ((bState == false) && (imgNotChecked != null))
        {
            imgNotChecked.paintIcon(c,
                                    g,
                                    pntLoc.x,
                                    EDGE_TO_BORDER_SPACING + (insideRect.y - (imgHeight/2)) );
        }

        g.setColor(color);
		/// DRAW ENABLE/DISABLE STRING:
		if (this.bEnabled) {
			g.drawString(caption, pntLoc.x + IMAGE_TO_TEXT_SPACING + imgWidth, pntLoc.y);
		}
		else
		{
			// When disabled, the caption is drawn in a darker shade of the component background
			// instead of the current color.
			g.setColor(c.getBackground().darker());
			g.drawString(caption, pntLoc.x + IMAGE_TO_TEXT_SPACING + imgWidth, pntLoc.y);
		}
		
		// The focus box uses the look-and-feel checkbox gaps and color, and surrounds only the
		// caption text, not the image.
		if (c.hasFocus())
		{
			int dashedRectGapX = UIManager.getInt("CheckBox.dashedRectGapX");
			int dashedRectGapY = UIManager.getInt("CheckBox.dashedRectGapY");
			int dashedRectGapWidth = UIManager.getInt("CheckBox.dashedRectGapWidth");
			int dashedRectGapHeight = UIManager.getInt("CheckBox.dashedRectGapHeight");
			Color focusColor = UIManager.getColor("CheckBox.focus");

			int focusStartX = pntLoc.x + IMAGE_TO_TEXT_SPACING + imgWidth;
			int focusStartY = pntLoc.y;
			int focusWidth = fm.stringWidth( caption );
			int focusHeight = fm.getHeight();
			g.setColor( focusColor );
			BasicGraphicsUtils.drawDashedRect(
				g,
				focusStartX + dashedRectGapX - 2,
				EDGE_TO_BORDER_SPACING + dashedRectGapY,
				focusWidth - dashedRectGapWidth,
				focusHeight - dashedRectGapHeight);

		}
		// The hit rectangle is recomputed on every paint so it follows caption, font or size
		// changes; before the first paint PointInCheckbox returns false.
		if (rectCB == null) {
			rectCB = new Rectangle();
		}
		rectCB.x = pntLoc.x;
		rectCB.y = EDGE_TO_BORDER_SPACING + (insideRect.y - (imgHeight/2));
		rectCB.width = checkboxWidth;
		// The hit area covers both image and caption and is as tall as the taller of the two, so
		// clicking the text also counts as clicking the box.
		rectCB.height = Math.max(imgHeight, ascent + descent);

		g.setFont(font);
		g.setColor(color);
	}

	/*--------------------------------------------------------------------------
	 * computeIntersection
	 *------------------------------------------------------------------------*/
	private static boolean computeIntersection(
			Rectangle dest, int rx, int ry,int rw, int rh)
	{
		// Clips dest in place to the given rectangle and returns false when nothing is left.
		// Example: dest (0,0,200,100) with (0,0,12,100) becomes (0,0,12,100) and returns true; a
		// rectangle of width 0 or less returns false, so that etch piece is skipped.
		int x1 = Math.max(rx, dest.x);
		int x2 = Math.min(rx + rw, dest.x + dest.width);
		int y1 = Math.max(ry, dest.y);
		int y2 = Math.min(ry + rh, dest.y + dest.height);
		dest.x = x1;
		dest.y = y1;
		dest.width = x2 - x1;
		dest.height = y2 - y1;

		if (dest.width <= 0 || dest.height <= 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/*--------------------------------------------------------------------------
	 * getMinimumSize
	 *------------------------------------------------------------------------*/
	public Dimension getMinimumSize(Component c)
	{
		// Adds the caption, spacing and image widths, and the font's maximum ascent plus descent,
		// on top of all four insets.
		Insets insets = getBorderInsets(c);
		Dimension minSize = new Dimension( insets.right + insets.left,
										   insets.top + insets.bottom);
		FontMetrics fm = c.getFontMetrics( c.getFont() );
		minSize.width += fm.stringWidth( caption ) +
						   IMAGE_TO_TEXT_SPACING +
						   imgWidth;

		minSize.height += fm.getMaxAscent() + fm.getMaxDescent();
		return minSize;
	}
	
	/*--------------------------------------------------------------------------
	 * PointInCheckbox
	 *------------------------------------------------------------------------*/
	public boolean PointInCheckbox( Point p )
	{
		// Returns false until the first paint has set rectCB.
		if (rectCB != null) {
			if (rectCB.contains(p)) {
				return true;
			}
		}
		return false;
	}

	public boolean getCheckState () {
		return bState;
	}

	public void setCheckState (boolean state) {
		// Only stores the flag; the image changes after the component is next repainted.
		bState = state;
	}
	
	public boolean getEnabled() {
		return bEnabled;
	}

	public void setEnabled(boolean b)
	{
		bEnabled = b;
	}

	public String getCaption() {
		return caption;
	}
	
	public void setCaption(String caption) {
		this.caption = caption;
	}
}
