package com.novell.gw.admin.link;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 *  Renders a list or table cell as two icons followed by one line of text.
 */

public class TwoIconCellRenderer
	extends JComponent
	implements ListCellRenderer, TableCellRenderer
  {
  /**
   * Every cell is drawn in 12-point bold. Unsafe records add italic.
   */
  public static final Font	normalFont    = new Font( "Dialog", Font.BOLD,   12 );
  /**
   * Used for records that are unsafe.
   */
  public static final Font	italicFont    = new Font( "Dialog", Font.BOLD | Font.ITALIC, 12 );

  /**
   * Rendering colors for lists and tables.
   */
  public static final Color focusBackground		= new Color( 0,0,115);
  public static final Color focusForeground		= Color.white;
  public static final Color selectedBackground		= new Color( 255,255,170 );
  public static final Color selectedForeground		= Color.black;
  public static final Color defaultBackground		= Color.white;
  public static final Color defaultForeground		= Color.black;
  public static final Color noRightsForeground		= Color.lightGray;

  private Font				textFont		= null;		// = default
  private static final Insets insets			= new Insets( 2, 2, 2, 2 );
  private ImageIcon			icon1			= null;
  private int				icon1Height		= 0;
  private int				icon1Width		= 0;
  private int				icon1X;
  private int				icon1Y;
  private ImageIcon			icon2			= null;
  private int				icon2Height		= 0;
  private int				icon2Width		= 0;
  private int				icon2X;
  private int				icon2Y;
  /**
   * Icon2 always gets this fixed 10x16 slot, even when the record has no change icon. The same 10
   * is also the per-character width in getPreferredSize.
   */
  private static final int	ICON2_WIDTH		= 10;
  private static final int	ICON2_HEIGHT	= 16;
  private String			textStr;				 // assumes one-line of text.  can be null
  private int				textX;				 // position for text
  private int				textY;               // position for text
  private FontMetrics		textMetrics		= null;      // fontMetrics doesn't change with text.
  private Color				fgColor;
  private Color				bgColor;


  public TwoIconCellRenderer()
	{
	super();

	this.textFont = normalFont;
	textMetrics = getFontMetrics( textFont );
	}


  /**
   * Maximum, minimum and preferred size are equal, so layouts cannot stretch or shrink a cell.
   */
  public Dimension getMaximumSize()
  	{
	return getPreferredSize();
	}   


  public Dimension getMinimumSize()
  	{
	return getPreferredSize();
	}   


  public Dimension getPreferredSize()
  	{
	// Text of 0 or 1 characters is still sized as one character.
	int displayWidth = 1;
	if( textStr != null  &&  textStr.length() > 1 )
		displayWidth = textStr.length();

	// This is a fixed width per character
	int width = insets.left + displayWidth * ICON2_WIDTH + insets.right;

	int height	= textMetrics.getHeight() + insets.top + insets.bottom;

	return new Dimension( width, height );
	}


  /**
   * Height of the tallest of the two icons and the text, plus insets.
   */
  public int getMainHeight()
	{
	int height	=	Math.max
					( Math.max(this.icon1Height, this.icon2Height),
					  textMetrics.getHeight() )
						  + insets.top + insets.bottom;

	return height;
	}


  /**
   * One renderer instance serves every cell. This stores the layout and colors in fields for paint
   * to use. Only LinkRecord and String values replace textStr; any other value keeps the previous
   * cell's text.
   */
  private Component getCellComponent( Object value, boolean isSelected, boolean cellHasFocus )
  	{
	// OK, lets calculate and set everything, then just render in paint.
	// This is optimized for the multiple calls to getListCellRendererComponent()
	// by the Swing JList object

	// Read value here

	LinkRecord rec;
	if (value instanceof LinkRecord)
		{
		rec = (LinkRecord) value;

		this.icon1 = rec.getPrimaryIcon();
		if( this.icon1 != null )
			{
			this.icon1Height = this.icon1.getIconHeight();
			this.icon1Width  = this.icon1.getIconWidth();
			}
		else
			{
			this.icon1Height = 0;
			this.icon1Width  = 0;
			}

		this.icon2 = rec.getChangeIcon();
		this.icon2Height = ICON2_HEIGHT;
		this.icon2Width = ICON2_WIDTH;

		textStr = rec.getDisplayName();
		}
	else if (value instanceof String)
		{
		textStr = (String) value;
		}

	if( textStr != null )
		{
		boolean noRights = value instanceof LinkRecord
							&& ((LinkRecord) value).getChangeIcon() == LinkRecord.noRightsIcon;
		if( cellHasFocus )
			{
			this.bgColor = focusBackground;

  			if( noRights )
				this.fgColor = noRightsForeground;
			else
				this.fgColor = focusForeground;
			}
		else if( isSelected )
			{
			// Selected post office links use the focus colors rather than the selected colors.
			if (value instanceof POLinkRecord)
				this.bgColor = focusBackground;
			else
				this.bgColor = selectedBackground;

			if( noRights )
				this.fgColor = noRightsForeground;
			else if (value instanceof POLinkRecord)
				this.fgColor = focusForeground;
			else
				this.fgColor = selectedForeground;
			}
		else
			{
			this.bgColor = defaultBackground;

			if( noRights )
				this.fgColor = noRightsForeground;
			else
				this.fgColor = defaultForeground;
			}

		this.icon1X = insets.left;
		// Both icons and the text are centred vertically within getMainHeight().
		this.icon1Y = (getMainHeight()-this.icon1Height)/2;
	
		this.icon2X	= this.icon1X + this.icon1Width + insets.right;
		this.icon2Y	= (getMainHeight()-this.icon2Height)/2;
	
		this.textX	= this.icon2X + this.icon2Width + insets.right;
		// Baseline is centred on the ascent, then raised 3 pixels.
		this.textY	= (getMainHeight()+textMetrics.getAscent())/2 - 3;
		}

	return this;
	}


  public Component getListCellRendererComponent( JList list,
                                           				 Object value,
                                           				 int index,
                                           				 boolean isSelected,
                                           				 boolean cellHasFocus )
	{
	// Read value here

	this.textFont = normalFont;
	LinkRecord lrec;
	if (value instanceof LinkRecord)
		{
		lrec = (LinkRecord) value;
		// unsafe records are shown in italics
		if( lrec.isUnsafe() )
			{
			this.textFont = italicFont;
			}
		}

	return getCellComponent( value, isSelected, cellHasFocus );
	}


  public Component getTableCellRendererComponent( JTable table,
                                                  Object value,
                                                  boolean isSelected,
                                                  boolean hasFocus,
                                                  int row,
                                                  int column )
	{
	// Read value here

	this.textFont = this.normalFont;
	LinkRecord lrec;
	if (value instanceof LinkRecord)
		{
		lrec = (LinkRecord) value;
		// unsafe records are shown in italics
		if( lrec.isUnsafe() )
			{
			this.textFont = italicFont;
			}
		}

	return getCellComponent( value, isSelected, hasFocus );
	}


  // Important: the entire area of this cell must be painted.
  // Otherwise, previous text may remain on the screen.
  // This is especially true if the font is changed.
  public void paint(Graphics g)
    {
    // A cell with no text paints nothing, not even its background.
    if( this.textStr == null )
    	return;  // nothing to draw

	g.setColor( this.bgColor );
	g.fillRect(0,0,getWidth(),getHeight());		// to clear the entire area

	// A missing icon leaves its slot showing the background cleared above, so the previous cell's
	// icon does not show through.
	if( this.icon1 != null )
		{
    	g.drawImage( this.icon1.getImage(), this.icon1X, this.icon1Y, this );
		}

	if( this.icon2 != null )
		{
		g.drawImage( this.icon2.getImage(), this.icon2X, this.icon2Y, this );
		}

	g.setColor( this.fgColor );
    g.setFont( this.textFont );
	g.drawString( this.textStr, this.textX, this.textY );
    }
 }  // end class TwoIconCellRenderer
