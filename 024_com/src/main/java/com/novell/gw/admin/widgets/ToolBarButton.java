package com.novell.gw.admin.widgets;

import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * ToolBarButton is a button that can be used as a replacement for a JButton in
 * as JToolBar. This button uses the GWBorder borders.
 * ToolBarButton sets the border based on a 'mouse entered', 'mouse clicked',
 * or 'mouse exits'. Text can also be customized when the text button is drawn.
 * <p>
 *<br>
 * @see ToolBarToggleButton
 */
public class ToolBarButton extends JButton implements CustomizedButton
{
	/** Instance of the NO_BORDER border */
	public static final Border NO_BORDER = new EmptyBorder( 1,1,1,1 );
	/** Instance of the LOWERED_BORDER border */
	public static final Border LOWERED_BORDER = new GWBorder.LoweredBorder();
	/** Instance of the RAISED_BORDER border */
	public static final Border RAISED_BORDER = new GWBorder.RaisedBorder();
	/**
	 * Keeps the text even while setTextVisible(false) shows an empty string, so the text can be
	 * restored later.
	 */
	private String displayText ;
	
	private int iconPosition = SwingConstants.LEADING ;
	private boolean isTextVisible = true ;
	private Border currentBorder;
	/** The padding around an object of this class.*/
	private Insets insets = new Insets( 5, 5, 5, 5 );
	
	/**
	 * Construct an instance with an Action properties like icon and Name.
	 * @param a An action instance to which this ToolBarButton can register.
	 */	
	public ToolBarButton( Action a )
	{
		// Rejects null before setAction is called.
		if ( a == null )
		{
			throw new NullPointerException();
		}
		setAction( a );
		// Reads the Action's "Name" value; a non-String value fails the cast.
		displayText = (String)a.getValue(  "Name" );
		init();
	}

	/**
	 * Construct an instance with an Action properties like icon and Name.
	 * @param a An action instance to which this ToolBarButton can register.
	 * @param displayText A String that will be displayed on this button.
	 */	
	public ToolBarButton( Action a, String displayText )
	{
		// this(a) sets the text from the Action first; it is then replaced by displayText.
		this( a );
		this.displayText = displayText;
		setText( this.displayText );
	}

	/**
	 * Construct an instance with an Icon.
	 * @param a An Icon instance to be associated with this toolBar Button.
	 */
	public ToolBarButton( Icon a )
	{
		// displayText stays null here, so setTextVisible(true) sets null text.
		super( a );
		init();
	}
	
	/**
	 * Method used to intialise properties like focussness, border, and to add a
	 * mouselistener to this instance of ToolBarButton.
	 */
	protected void init()
	{
		// Not focusable, so clicking the button leaves focus where it was.
		setFocusable( false );
		addMouseListener( new ButtonMouseAdapter() );
		// Assigned directly; setBorder is the only path that also changes the border on the
		// superclass.
		currentBorder = GWBorder.NO_BORDER;
		getModel().setArmed( false );
		setMargin( insets );
	}

	/** Returns the padding around an object of this class.*/
	public Insets getInsets()
	{
		// Returns the margin object itself, not border plus margin. Changing the returned Insets
		// changes the padding.
		return( insets );
	}

	/**
	 * Sets the padding around an object of this class.
	 * @param insets Padding around an object of this class.
	 */
	public void setMargin( Insets insets )
	{
		// The margin is also kept as the insets reported by getInsets.
		super.setMargin( insets );
		this.insets = insets;
	}

	/**
	 * Set the border for this ToolBarButton. If null is passed NO_BORER is set.
	 * @param border The border to be set. NO_BORDER, RAISED_BORDER and
	 * LOWERED_BORDER are available to be set on this instance of ToolBarButton.
	 */
	public void setBorder( Border border )
	{
		// Compared by identity. Only the three GWBorder instances are kept; any other border,
		// including null and this class's own constants, becomes GWBorder.NO_BORDER.
		if (  ( border == GWBorder.NO_BORDER )
				|| (  border == GWBorder.LOWERED_BORDER )
				|| ( border == GWBorder.RAISED_BORDER ) )
		{
			currentBorder = border;
		}
		else
		{
			currentBorder = GWBorder.NO_BORDER;
		}
		super.setBorder( currentBorder );
	}	
	
	/** Returns the border for this ToolBar Button.*/
	public Border getBorder()
	{
		return( currentBorder );
	}
	
	/** Returns the String that displayed when this button is displaying text.*/
	public String getDisplayText()
	{
		return( displayText );
	}

	/**
	 * Returns the icon position with respect to text position on the button.
	 * Available options are:<BR>
	 * {SwingConstants.TOP} for Top Position,<BR>
    	 * {SwingConstants.LEFT} for Left Position,<BR>
    	 * {SwingConstants.BOTTOM} for Bottom Position,<BR>
    	 * {SwingConstants.RIGHT} for Right Position
	 */
	public int getIconPosition()
	{
		return( iconPosition );
	}

	/**
	 * Returns the setting for visibility of text on this toolbar button.
	 * @return Returns {true}, if text is set in this button. {false}, otherwise.
	 */
	public boolean isTextVisible()
	{
		return( isTextVisible );
	}

	/**
	 * Set the display text for this button.
	 * @param displayText Text which will be displayed when the text display
	 * option of this button is set.
	 */
	public void setDisplayText( String displayText )
	{
		this.displayText = displayText;
		setText( ( isTextVisible ? this.displayText : "" ) );
	}

	/**
	 * Sets the icon position with respect to text position on the button.
	 * Available options are:<BR>
	 * {SwingConstants.TOP} for Top Position,<BR>
    	 * {SwingConstants.LEFT} for Left Position,<BR>
    	 * {SwingConstants.BOTTOM} for Bottom Position,<BR>
    	 * {SwingConstants.RIGHT} for Right Position
	 */
	public void setIconPosition( int position )
	{
		// Values other than TOP, BOTTOM, LEFT and RIGHT, including the default LEADING, leave the
		// layout and iconPosition unchanged.
		switch ( position )
		{
			case SwingConstants.TOP:
				// The text is placed on the side opposite the icon: an icon on top puts the text
				// below it.
				setVerticalTextPosition( SwingConstants.BOTTOM );
				setHorizontalTextPosition( SwingConstants.CENTER );
				iconPosition = position;
                		break;
			case SwingConstants.BOTTOM:
				setVerticalTextPosition( SwingConstants.TOP );
				setHorizontalTextPosition( SwingConstants.CENTER );
				iconPosition = position;
                		break;
			case SwingConstants.LEFT:
				setVerticalTextPosition( SwingConstants.CENTER );
				setHorizontalTextPosition( SwingConstants.RIGHT );
				iconPosition = position;
                		break;
			case SwingConstants.RIGHT:
				setVerticalTextPosition( SwingConstants.CENTER );
				setHorizontalTextPosition( SwingConstants.LEFT );
				iconPosition = position;
                		break;
           	}
		repaint();
	}

	/** Flag to decide whether text should be displayed on this button.*/
	public void setTextVisible( boolean visibility )
	{
		isTextVisible = visibility;
		// Hiding sets an empty string; displayText is kept so the text can be shown again.
		setText( ( isTextVisible ? displayText : "" ) );
	}
	
	/** Changes border of this button when the mouse enters the border.*/
	protected void mouseEnter( MouseEvent e )
	{
		if ( isEnabled() )
		{
			setBorder( GWBorder.RAISED_BORDER );
		}
	}

	/** Changes border of this button when the mouse exits the border.*/
	protected void mouseExit( MouseEvent e )
	{
		if ( isEnabled() )
		{
			setBorder( GWBorder.NO_BORDER );
		}
	}

	/**
	 * Changes border of this button when the mouse is pressed. This is
	 * implemented to set the border on mouse button one press only.
	 */
	protected void mousePress( MouseEvent m )
	{	
		// Only mouse button one changes the border. When disabled, the border is removed.
		if ( m.getButton() == MouseEvent.BUTTON1 )
		{
			if ( isEnabled() )
				setBorder( GWBorder.LOWERED_BORDER );
			else
				setBorder( GWBorder.NO_BORDER );
		}
	}

	/**
	 * Changes border of this button when the mouse is released: raised if the
	 * mouse is still over the button, none otherwise.
	 */
	protected void mouseRelease( MouseEvent m )
	{
		AbstractButton c = this; 
		if ( isEnabled() )
		{
			// Coordinates are relative to the button. With a width of 24, x=23 is inside and x=24
			// is outside.
			if((0 <= m.getX() && m.getX() < c.getSize().width &&
				0 <= m.getY() && m.getY() < c.getSize().height ))
			{
				c.setBorder( GWBorder.RAISED_BORDER );
			}
			else
			{
				c.setBorder( GWBorder.NO_BORDER );
			}
		}
		else
		{
			c.setBorder( GWBorder.NO_BORDER );
		}		
	}
	
	/**
	 * Inner class as mouse listener.
	 */
	public class ButtonMouseAdapter extends MouseAdapter
	{
		// begin MouseListener
		/**
		 * Forwards the event to mouseEnter.
		 *  @param e The mouse event.
		 */	
		public void mouseEntered( MouseEvent e )
		{
			// These forward to protected methods, so subclasses can change the border behaviour by
			// overriding them.
			mouseEnter( e );
		}

	 	/**
	 	 * Forwards the event to mouseExit.
	 	 * @param e The mouse event.
	 	 */	
    		public void mouseExited( MouseEvent e )
		{
			mouseExit( e );
    		}

		/**
		 * Forwards the event to mousePress.
		 */	
		public void mousePressed( MouseEvent e ) 
		{
			mousePress( e );
		}

		/**
		 * Forwards the event to mouseRelease.
		 */
		public void mouseReleased(MouseEvent e) 
		{
			mouseRelease( e );
		}
	}
}
