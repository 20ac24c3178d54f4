package com.novell.gw.admin.widgets;

import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ToolBarToggleButton is a toggle button that can be used in a JToolBar.
 * Here we use GWBorder.LoweredBorder to represent being in use
 * state and GWBorder.RaisedBorder to represent active state. ToolBarToggleButton
 * sets the border based on a 'mouse entered', 'mouse clicked' and 'mouse exits'.
 * <p>
 *<br>
 * @see ToolBarButton
 */
public class ToolBarToggleButton extends JToggleButton 
{
	/** The padding around an object of this class.*/ 
	private Insets insets = new Insets( 5, 5, 5, 5 );

	/**
	 * Construct a toggle button with an Icon. This button has no border to start
	 * with.
	 */
	public ToolBarToggleButton( ImageIcon icon )
	{
		// The custom model is installed before the icon or action and init, so all later state
		// goes through it.
		setModel( new ToolBarToggleButtonModel() );
		setIcon( icon );
		init();
	}

	/** Construct a toggle button with an Action as its argument.*/
	public ToolBarToggleButton( Action a )
	{
		setModel( new ToolBarToggleButtonModel() );
		setAction( a );
		init();
	}

	/**
	 * Returns the ButtonGroup that this toggle button belongs to. Returns
	 * null if not in one
	 */
	public ButtonGroup getGroup()
	{
		// The group is read from the model; the result is null when the button is not in a group.
		return( ((ToolBarToggleButtonModel)getModel()).getGroup() );
	}

	/**
	 * Method used to intialise properties like focussness and border, and to
	 * add a mouselistener/changeListener to this instance of button.
	 */
	protected void init()
	{
		setFocusable( false );
		addMouseListener( new ButtonMouseAdapter() );
		// Runs on every model change (pressed, armed, rollover), and each time sets the border
		// back to LOWERED while the button is selected.
		addChangeListener( new ButtonChangeListener() );
		// An unselected button starts with no border.
		setBorder( GWBorder.NO_BORDER );
		setMargin( insets );
	}

	/** Returns the padding around an object of this class.*/
	public Insets getInsets()
	{
		// Returns the margin object itself, so changing it changes the padding.
		return( insets );
	}

	/**
	 * Sets the padding around an object of this class.
	 * @param insets Padding around an object of this class.
	 */
	public void setMargin( Insets insets )
	{
		super.setMargin( insets );
		this.insets = insets;
	}	

	class ToolBarToggleButtonModel extends JToggleButton.ToggleButtonModel
	{
		/**
		  * This method indicates that the button is selected.
		  * If the button belongs to a group, then this method
		  * returns true if it is selected; otherwise it returns false.
		  */
		public boolean isSelected()
		{
			// In a group, the group decides selection and stateMask is not consulted.
			if ( getGroup() != null )
				return getGroup().isSelected( this );
			else
				return( (stateMask & SELECTED) != 0 );
		}

	  	/**
	  	  * This Method sets the selected property of
	  	  * state variable.
	  	  * If the button belongs to a group, then the
	  	  * ButtonGroup.setSelected() method will
	  	  * be called, which will determine whether the state changes.
	  	  * Otherwise the selected property of state is changed.
	  	  */
		public void setSelected(boolean b)
		{
			ButtonGroup group = getGroup();
			if ( group != null )
			{
				group.setSelected( this, b );
				// A ButtonGroup ignores requests to deselect, so the actual result is read back
				// from the group.
				b = group.isSelected( this );
			}
			else if ( isSelected() == b )
        				return;

			if ( b )
			{
				stateMask |= SELECTED;
			}
			else
			{
				stateMask &= ~SELECTED;
			}

			// In a group, events fire on every call, even when nothing changed; outside a group,
			// an unchanged value returns early above.
			fireStateChanged();
			fireItemStateChanged(new ItemEvent(this,ItemEvent.ITEM_STATE_CHANGED,
			this, ( isSelected()? ItemEvent.SELECTED : ItemEvent.DESELECTED ) ) );
		}
	};
	
	/**
	 * ChangeListener that sets the border of this toggle button based on its
	 * toggle state - 'Selected' or 'Not selected'.
	 */
	class ButtonChangeListener implements ChangeListener
	{
		public void stateChanged( ChangeEvent e )
		{
			if ( isSelected() )
			{
				setBorder( GWBorder.LOWERED_BORDER );
			}
			else
			{
				setBorder( GWBorder.NO_BORDER );
			}
		}
	}

	/** Method to add mouseListener to this ToolBarToggleButton.*/
	class ButtonMouseAdapter extends MouseAdapter
	{
		/** MouseEntered Method. Sets the border to GWBorder.RAISED_BORDER */
		public void mouseEntered( MouseEvent e )
		{
			// A selected button keeps its lowered border; hovering does not change it.
			if (  ( !isEnabled() ) || ( isSelected() ) )
				return;

			setBorder( GWBorder.RAISED_BORDER );
		}

		/** MouseExited Method. Sets the border to GWBorder.NO_BORDER */
		public void mouseExited( MouseEvent e )
		{
			if (  ( !isEnabled() ) || ( isSelected() ) )
				return;

			setBorder( GWBorder.NO_BORDER );
		}

		/** MousePressed Method. Sets the border to GWBorder.LOWERED_BORDER */
		public void mousePressed( MouseEvent m )
		{	
			// Only mouse button one lowers the border.
			if ( m.getButton() != MouseEvent.BUTTON1 )
				return;
			if (  ( !isEnabled() ) || ( isSelected() ) )
				return;
					setBorder( GWBorder.LOWERED_BORDER );

		}
		
		/** MouseReleased Method. Sets the border to GWBorder.RAISED_BORDER */
		public void mouseReleased( MouseEvent m )
		{
			if (  ( !isEnabled() ) || ( isSelected() ) )
				return;

			AbstractButton c = ToolBarToggleButton.this; 
			// Release inside the button's bounds gives the raised border; release outside removes
			// the border.
			if(	0 <= m.getX() && m.getX() < c.getSize().width &&
							0 <= m.getY() && m.getY () < c.getSize().height )
			{
				c.setBorder( GWBorder.RAISED_BORDER );
			}
			else
			{
				c.setBorder( GWBorder.NO_BORDER );
			}
		}
	}
}
