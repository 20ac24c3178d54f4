package com.novell.gw.admin.xml;

import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

/**
 * Text panel for editing an xml node.
 */
public class XmlTextArea extends JTextArea
{
	private static final long serialVersionUID = 1L;

	/**
	 * Revert point for Escape, set only by setText and saveChanges, never by typing.
	 */
	private String textCache;

	public XmlTextArea()
	{
		this.setLineWrap( true );
		this.setWrapStyleWord( true );
	}
	
	public void setText( String text )
	{
		// Cache the original text for later reference.
		this.textCache = text;

		super.setText( text );
	}

	/**
	 *  Cache current contents.  Used for resolving <escape> key events.
	 */
	public void saveChanges()
	{
		this.textCache = this.getText();
	}

	protected void processKeyEvent( KeyEvent e )
	{
		// If the <escape> key was pressed, revert to the cached contents.
		if (    ( e.getID() == KeyEvent.KEY_PRESSED )
			 && ( e.getKeyCode() == KeyEvent.VK_ESCAPE ) )
		{
			// Only the KEY_PRESSED event is intercepted and kept from super, so key listeners
			// never see the Escape press. The matching release still goes through.
			super.setText( this.textCache );
			
			// Swallow the event.
			return;
		}
		
		super.processKeyEvent( e );
	}
}
