package com.novell.application.zfh.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * This class extends from the StaticTextPanel and provides the
 * ability to make the text box editable or not, as well as allow
 * for persons who wish to add an action event to the browse button.
 */
public class EditTextPanel extends StaticTextPanel
{

public EditTextPanel( String labelMsg )
{
	// 32 columns, no browse button, editable.
	this( labelMsg, false, true );
}

public EditTextPanel( String labelMsg, boolean hasBrowse, boolean editable )
{
	this( labelMsg, 32, hasBrowse, editable );
}

public EditTextPanel( String labelMsg, int visColumns, boolean hasBrowse, boolean editable )
{
	super( labelMsg, visColumns );
	// Editable unless a browse button is present and editable is false.
	m_text.setEditable( true );

	if ( hasBrowse )
	{
		JPanel browsePanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 2, 0 ) );

		// set whether the text can be edited
		if ( editable )
		{
			m_text.setEditable( true );
		}
		else
		{
			// Read-only text beside a browse button, with the read-only background change turned
			// off.
			m_text.setChangeReadOnlyBackgroundColor( false );
			m_text.setEditable( false );
		}

		// shrink the text box so that it and the browse button
		// together take the text box's former preferred width
		Dimension pfSize = m_text.getPreferredSize();

		m_browseButton = new BrowseButton();
		Dimension dim = new Dimension();
		// For example, a 250-pixel field beside the 20-pixel button becomes 250 - 4 - 20 = 226
		// pixels wide.
		dim.width = pfSize.width - 4 - m_browseButton.getPreferredSize().width;
		dim.height = pfSize.height;
		m_text.setPreferredSize( dim );

		// reposition the text field per new size
		browsePanel.add( m_text );
		browsePanel.add( m_browseButton );

		// put everything together
		this.add( browsePanel, BorderLayout.EAST );
	}
	else
	{
		// no browse button so it must be editable
		m_text.setEditable( true );
	}
}

/**
 * No browse button; the text is always editable.
 */
public EditTextPanel( String labelMsg, int visColumns )
{
	super( labelMsg, visColumns );
	m_text.setEditable( true );
}

public void setEnabled( boolean bEnable )
{
	super.setEnabled( bEnable );
	if ( m_browseButton != null )
		m_browseButton.setEnabled( bEnable );
}

/**
 * setEditable also toggles the browse button; setTextEditable changes only the text.
 */
public void setEditable( boolean bEditable )
{
	m_text.setEditable( bEditable );
	if ( m_browseButton != null )
		m_browseButton.setEnabled( bEditable );
}

public void setTextEditable( boolean bEditable )
{
	m_text.setEditable( bEditable );
}

public Document getDocument()
{
	return m_text.getDocument();
}

public void addDocumentListener( DocumentListener listener )
{
	m_text.getDocument().addDocumentListener( listener );
}

public void removeDocumentListener( DocumentListener listener )
{
	m_text.getDocument().removeDocumentListener( listener );
}

/**
 * Null when the panel was built without a browse button.
 */
public JButton getBrowseButton()
{
	return m_browseButton;
}

/**
 * Without a browse button the listener is dropped.
 */
public void addActionListener( ActionListener listener )
{
	if ( m_browseButton != null )
	{
		m_browseButton.addActionListener( listener );
	}
}

public void removeActionListener( ActionListener listener )
{
	if ( m_browseButton != null )
	{
		m_browseButton.removeActionListener( listener );
	}
}

private JButton m_browseButton = null;

}
