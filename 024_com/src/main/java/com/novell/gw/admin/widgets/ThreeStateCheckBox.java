package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 	Adds a semi-selected state to a JCheckBox.
 */
public class ThreeStateCheckBox extends JPanel
									implements ItemListener, ItemSelectable
{
	// UID
	private static final long serialVersionUID = 1;
	
	// CONSTANTS
		
	// selection states used in ItemEvent and for internal variables.
	public static final int DESELECTED = 0;
	/**
	 * These values double as the selectionState codes. setSelectionState ignores any other int.
	 */
	public static final int SELECTED = 1;
	
	/** Semi-selected state; the checkbox is shown checked and disabled */
	public static final int SEMI_SELECTED = 2;
	
	//=========================================================================
	// DATA MEMBERS
	//=========================================================================

	/** The checkbox */
	private DisabledCheckBox cb;
	
	/** The label */
	private JLabel label;
	
	/** Enabled state of this control */
	private boolean enabled;
	
	/** Selection state of this control. Can be DESELECTED, SELECTED, or SEMI_SELECTED */
	private int selectionState;
	
	/** ItemListener */
	private ItemListener itemListener;

	//=========================================================================
	// CONSTRUCTORS
	//=========================================================================

	public ThreeStateCheckBox()
	{
		// Init Attributes
		initComponents();

		// Connect Listeners
		addListeners();

		// Initial State
		selectionState = DESELECTED;
		// enabled starts true; setSelectionState uses it to restore the checkbox when leaving
		// SEMI_SELECTED.
		enabled = true;
	}

	//=========================================================================
	// SETUP
	//=========================================================================

	/** Create display componets and lay out panel */
	private void initComponents()
	{
		// LAYOUT
		this.setLayout(new BorderLayout());
		
		// Checkbox		
		cb = new DisabledCheckBox();
		// Item events from the inner checkbox are passed on by itemStateChanged with this panel as
		// the source.
		cb.addItemListener( this );
		add(cb, BorderLayout.WEST);
		
		// label
		label = new TestLabel();		
		add(label, BorderLayout.CENTER);		
	}


	/** Connect listeners to components */
	private void addListeners()
	{
		// Enable mouse events for the panel
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);		
	}
	
	//=========================================================================
	// Public Methods
	//=========================================================================

	/** Add the specified item listener to receive item events from this threeStateCheckBox */
	public synchronized void addItemListener(ItemListener l)
	{
		// AWTEventMulticaster chains several listeners in one field; adding or removing null
		// leaves the chain as it was.
		itemListener = AWTEventMulticaster.add(itemListener, l);
	}
	
	public synchronized void removeItemListener(ItemListener l)
	{
		itemListener = AWTEventMulticaster.remove(itemListener, l);
	}
	
	/**
	 * Returns an array (length 1) containing the label or null if the threeStateCheckBox is not selected.
	 * 
	 * @see java.awt.ItemSelectable
	 */
	public Object[] getSelectedObjects()
	{
		// Returns null for both DESELECTED and SEMI_SELECTED.
		if (selectionState != SELECTED)
			return null;
		else
		{
			Object[] answer = new Object[1];
			// Holds the label's text, not the JLabel itself.
			answer[0] = label.getText();
			return answer;
		}
	}

	/** Return a reference to the exposed checkbox control */
	public JCheckBox getCheckBox()
	{
		// Changing selection through this reference does not update selectionState.
		return cb;
	}

	/** Is this control enabled */
	public boolean isEnabled()
	{
		return this.enabled;
	}

	/** Set the enabled state of this checkbox. */
	public void setEnabled(boolean enabled)
	{
		// Stored separately from the checkbox, because the checkbox is forced disabled while
		// SEMI_SELECTED and needs this value restored afterwards.
		this.enabled = enabled;		
		this.label.setEnabled(enabled );
		
		// The checkbox stays disabled while the control is SEMI_SELECTED
		if (selectionState != SEMI_SELECTED)
			this.cb.setEnabled(enabled);
	}

	/** Reference to the display label */	
	public JLabel getLabel()
	{
		return label;
	}

	/** Set the label text for this box */
	public void setText(String txt)
	{
		label.setText(txt);
		label = NConeFactory.novellJLabel( label, txt, "" );
	}

	/** Deselected check box*/
	public boolean isDeselected()
	{
		if (selectionState == DESELECTED)
			return true;
		else
			return false;
	}

	/** Selected check box*/
	public boolean isSelected()
	{
		if (selectionState == SELECTED)
			return true;
		else
			return false;
	}

	/** Set the selected property for this check box. */
	public void setSelected(boolean selected)
	{
		if (selected)
			setSelectionState(SELECTED);
		else
			setSelectionState(DESELECTED);
	}

	/** Grey check box*/
	public boolean isSemiSelected()
	{
		if (selectionState == SEMI_SELECTED)
			return true;
		else
			return false;
	}

	/** Semi Selected check box*/
	public void setSemiSelected()
	{
		setSelectionState(SEMI_SELECTED);
	}

	/** Return an int that indicates the object's selection state.
	 *  Can be one of DESELECTED, SELECTED, or SEMI_SELECTED.
	 */
	public int getSelectionState()
	{
		return selectionState;
	}

	/** Set the object's selection state.
	 *  Can be one of DESELECTED, SELECTED, or SEMI_SELECTED.
	 */
	public void setSelectionState(int selectionState)
	{
		// Ignore unknown states
		if (selectionState != SEMI_SELECTED && selectionState != DESELECTED && selectionState != SELECTED)
			return;
		
		// Update and save selection state
		this.selectionState = selectionState;

		// Update the checkbox state		
		if (this.selectionState == DESELECTED)
			cb.setSelected(false);
		else
			cb.setSelected(true);	
					
		// Update the checkbox enable state		
		if (this.selectionState == SEMI_SELECTED)
			cb.setEnabled(false);
		else
			cb.setEnabled(enabled);	
	}

	/**
	 * Perform a click.
	 * 
	 * @see javax.swing.AbstractButton
	 */
	public void doClick()
	{
		// SELECTED goes to DESELECTED; DESELECTED and SEMI_SELECTED both go to SELECTED, so a
		// click always leaves the semi state.
		if (selectionState == SELECTED)
			setSelectionState(DESELECTED);
		else
			setSelectionState(SELECTED);	
	}

	/** The state of the checkbox has changed */
	public void itemStateChanged( ItemEvent e )
	{
		// The checkbox fires only when its own checked state changes. Moving between SELECTED and
		// SEMI_SELECTED keeps it checked, so no event reaches listeners for that change.
		if ( itemListener != null )
		{
			// Create new event
			ItemEvent nNewEvt = new ItemEvent(this,
											e.getID(),
											e.getItem(),
											e.getStateChange() );
											
			itemListener.itemStateChanged(nNewEvt);
		}
	}

	//=========================================================================
	// Event Logic
	//=========================================================================

	/**
	 * @see java.awt.Component
	 */
    protected void processMouseEvent(MouseEvent e) 
    {
        // While disabled, all mouse input is dropped, including clicks on the label.
        if (!enabled)
        	return;
        	
   		// Only press and release are handled. Neither inner component calls its superclass
   		// handler, so the JCheckBox's own click toggling never runs.
   		final int id = e.getID();

		// Translate the location of the mouse 'cuz we're pretending that the
		// event came to us.            		
		if ( id == MouseEvent.MOUSE_PRESSED || id == MouseEvent.MOUSE_RELEASED )
		{
	        Point p = e.getPoint();

            // Translate the event if the source was the label.
            if ( e.getSource() == label )
            {
		        // Adjust position to account for position of label
		        Point adjust = label.getLocation();
		        // Converts a label-relative point to panel coordinates. With the label at x=20, a
		        // click at x=5 in the label becomes x=25. Points from the checkbox are used
		        // unchanged.
		        p.x += adjust.x;
		        p.y += adjust.y;
            }

            // Create the new mouse event
            MouseEvent newEvent = new MouseEvent(this,
									        id,
									        e.getWhen(),
									        e.getModifiers(),
									        p.x, p.y,
									        e.getClickCount(),
									        e.isPopupTrigger() );

            // Process the mouse event
            if ( id == MouseEvent.MOUSE_PRESSED )
            	mousePressed( newEvent );
            else if ( id == MouseEvent.MOUSE_RELEASED )
            	mouseReleased( newEvent );        
		}
    }

	/** The mouse button was pressed on the component
	 *  @param e the event we are processing
	 */
	private void mousePressed( MouseEvent e )
	{
		// Pressing does nothing; the state changes on release.
		;
	}

	/** The mouse button was released on the component
	 *  @param e the event we are processing
	 */
	private void mouseReleased( MouseEvent e )
	{
		// We must release on this component
	    if ( contains( e.getPoint() ) ) 
	    {
			// The release must land inside the panel, so dragging off before releasing cancels the
			// click.
			doClick();
	    }
	}
	
	//=========================================================================
	// INTERNAL CLASSES
	//=========================================================================

	/** Event handling label */
	private class TestLabel extends JLabel
	{
		// UID
		private static final long serialVersionUID = 1;
		
		/**
		 * Mouse events are enabled so processMouseEvent runs even when no mouse listener is
		 * attached.
		 */
		TestLabel()
		{
			super();
			
			// Listen for mouse events
			enableEvents(AWTEvent.MOUSE_EVENT_MASK);        			
		}
					
		/**
		 * Override meothod in JComponent
		 * @see java.awt.Component
		 */
		protected void processMouseEvent(MouseEvent e)
		{
			// Forward event to owner for parsing
			ThreeStateCheckBox.this.processMouseEvent(e);
		}
	}

	/** Event handling checkbox */
	private class DisabledCheckBox extends JCheckBox
	{
		// UID
		private static final long serialVersionUID = 1;
		
		/**
		 * Mouse events are enabled so the overridden processMouseEvent receives them and sends
		 * them to the panel.
		 */
		DisabledCheckBox()
		{
			super();
			
			// Listen for mouse events
			enableEvents(AWTEvent.MOUSE_EVENT_MASK); 
		}
		
		/**
		 * Override meothod in JComponent
		 * @see java.awt.Component
		 */
		protected void processMouseEvent(MouseEvent e)
		{
			// Forward event to owner for parsing
			ThreeStateCheckBox.this.processMouseEvent(e);
		}		
	}
}
