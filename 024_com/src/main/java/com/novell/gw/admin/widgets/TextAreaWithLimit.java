package com.novell.gw.admin.widgets;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This object is a wrapper for a JTextArea which adds a length limit for the
 * document displayed by the text area. It also notifies interested parties
 * of any content changes by firing a ChangeEvent.
*/
public class TextAreaWithLimit extends JTextArea
								implements DocumentListener
{
	/**
	 * Sentinel value meaning no limit. processKeyEvent skips the length check when maxLength
	 * equals it.
	 */
	private final int NO_MAX = Integer.MAX_VALUE - 1;
	private int maxLength = NO_MAX;
	private ChangeEvent changeEvent = null;
	
/**
 * Construct an instance.
*/
	public TextAreaWithLimit( int maxLength )
	{
		this.maxLength = maxLength;
		setBorder( new CompoundBorder( getBorder(),
										new EmptyBorder( 2,2,2,2 ) ) );
		// Every document edit, whether typed or set in code, fires a ChangeEvent.
		getDocument().addDocumentListener( this );
		// Needed so processKeyEvent receives typed keys.
		enableEvents( AWTEvent.KEY_EVENT_MASK );
		setLineWrap( true );
	}
	
/**
 * Set the maximum length for the document.
 * <p>
 *
 * The length limit isn't enforced until the user enters a character.
*/
	public void setMaxLength( int maxLength )
	{
		this.maxLength = maxLength;
	}

    // begin DocumentListener methods
/**
 * Fire ChangeEvent when a document changes.
*/
    public void insertUpdate( DocumentEvent e )
    {
    	fireStateChanged();
    }
    public void removeUpdate( DocumentEvent e )
    
    {
    	fireStateChanged();
    }
    public void changedUpdate( DocumentEvent e )
    {
    	fireStateChanged();
    }

	/**
	 * Register a ChangeListener
	 */
	public void addChangeListener( ChangeListener l )
	{
    	listenerList.add(ChangeListener.class, l);
	}

	/**
	 * Remove a ChangeListener
	 */
	public void removeChangeListener( ChangeListener l )
	{
	    listenerList.remove(ChangeListener.class, l);
	}

	/**
	 * Fire a change event to all ChangeListeners
	 */
    protected void fireStateChanged()
    {
    	// Guaranteed to return a non-null array
    	Object[] listeners = listenerList.getListenerList();
        
		// Process the listeners last to first, notifying
        // those that are interested in this event
        for ( int i = listeners.length-2; i >= 0; i -= 2 )
        {
            if ( listeners[i]==ChangeListener.class )
            {
               	if ( changeEvent == null )
					changeEvent = new ChangeEvent( this );
                ((ChangeListener)listeners[i+1]).stateChanged( changeEvent );
            }
        }
    }
/**
 * Enforce the length limit on the document by discarding the input.
*/
	protected void processKeyEvent( KeyEvent evt )
	{
		int keyChar = evt.getKeyChar();
		if ( evt.getID() == KeyEvent.KEY_TYPED )
		{
			// The limit is checked only when nothing is selected. Typing over a selection replaces
			// it and cannot make the text longer.
			if ( (getSelectionEnd() - getSelectionStart()) == 0 )
			{
				int length = getDocument().getLength();
				// Only typed characters are checked here. With maxLength 10 and 10 characters
				// already present, the key is dropped and the toolkit beeps. Text that arrives
				// through setText or paste is not limited here.
				if ( ( maxLength != NO_MAX ) && ( length >= maxLength ) )
				{
					// The event still goes to super below, but once consumed it is not inserted as
					// text.
					evt.consume();
					getToolkit().beep();
				}
			}
	
			super.processKeyEvent( evt );
		}
		else
			super.processKeyEvent( evt );
	}
}
