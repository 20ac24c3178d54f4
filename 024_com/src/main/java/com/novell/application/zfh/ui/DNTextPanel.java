/*
 * Lays out a label on the west and a DNTextField on the east. The field's preferred width is fixed
 * from a column count, and a strut is added after it when the label column count is larger. The
 * panel listens to the field's document. On inserts or attribute changes it notifies registered
 * ChangeListeners and sets a modified flag, which setText clears.
 */
package com.novell.application.zfh.ui;

import com.novell.admin.common.ui.DNTextField;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.EventListenerList;

/**
 * This class is a simple predefined JPanel that uses the DNTextField
 * class and has a label and a DN text field.
 */
public class DNTextPanel extends JPanel implements DocumentListener
{

public DNTextPanel( String labelMsg, JFrame parentFrame, ObjectEntry rootObject,
				String[] containerClasses )
{
	// Both widths default to DEF_TEXT_WIDTH, so no padding strut is added.
	this( labelMsg, parentFrame, rootObject, containerClasses, DEF_TEXT_WIDTH, DEF_TEXT_WIDTH );
}

public DNTextPanel( String labelMsg, JFrame parentFrame, ObjectEntry rootObject,
				String[] containerClasses, int DNWidth, int labelWidth )
{
	super( new BorderLayout( 10, 0 ) );

	m_changeListeners = new EventListenerList();

	// initialize the label
	m_label = new JLabel();

	// initialize the text fields and buttons
	ValidTextField vComp = new ValidTextField();

	// the text field exists inside the browse button panel
	final int fixedWidth  = vComp.getWidthForColumns( DNWidth );
	// The anonymous override pins the preferred width to fixedWidth but keeps the default height,
	// so the layout cannot size the field from its text.
	m_text = new DNTextField(
			parentFrame, rootObject, "", containerClasses, false )
	{
		public Dimension getPreferredSize()
		{
			Dimension defSize = super.getPreferredSize();
			Dimension pfSize = new Dimension();
			pfSize.width  = fixedWidth;
			pfSize.height = defSize.height;
			return pfSize;
		}
	};
	m_text.getTextField().changeBackgroundColor( false );
	m_text.addDocumentListener( this );

	// set the component descriptions
	Loc.setText( m_label, m_text.getTextField(), labelMsg );

	// put everything together
	Box panelBox = Box.createHorizontalBox();
	panelBox.add( m_text );
	// Example: with DNWidth 32 and labelWidth 40, a strut as wide as 8 columns follows the field;
	// when labelWidth is not larger, no strut is added.
	if ( DNWidth < labelWidth )
	{
		int horizResizeWidth = labelWidth - DNWidth;
		panelBox.add( Box.createHorizontalStrut(
				vComp.getWidthForColumns( horizResizeWidth ) ) );
	}

	this.add( m_label, BorderLayout.WEST );
	this.add( panelBox, BorderLayout.EAST );
}

public DNTextPanel( String labelMsg, JFrame parentFrame, ObjectEntry rootObject,
				String[] containerClasses, int visColumns )
{
	// Passes visColumns as both widths, so the field gets no trailing strut.
	this( labelMsg, parentFrame, rootObject, containerClasses, visColumns, visColumns );
}

public void setEnabled( boolean bEnable )
{
	m_label.setEnabled( bEnable );
	m_text.setEnabled( bEnable );
}

/**
 * Unlike setEnabled, this leaves the label's state unchanged and toggles only the field.
 */
public void setEditable( boolean bEditable )
{
	m_text.setEnabled( bEditable );
}

public void requestFocus()
{
	m_text.getTextField().requestFocus();
}

public String getText()
{
	return m_text.getText();
}

public void setText( String text )
{
	if ( text == null )
		text = "";
	m_text.setText( text );
	// The flag is reset after the text is stored, so document events fired while setting it do not
	// leave the panel marked as modified.
	m_modified = false;
}

public JTextField getTextField()
{
	return m_text.getTextField();
}

public ObjectEntry getSelectedObject()
{
	return m_text.getSelectedObject();
}

public void setFocusComponent( Component component )
{
	m_text.setFocusComponent( component );
}

public boolean isModified()
{
	return m_modified;
}

// DocumentListener methods
//
public void insertUpdate( DocumentEvent ev )
{
	// Only events from the field's own document count; events from other documents are ignored.
	if ( ev.getDocument() == m_text.getTextField().getDocument() )
	{
		fireChangedEvent();
		m_modified = true;
	}
}

public void removeUpdate( DocumentEvent ev )
{
}

public void changedUpdate( DocumentEvent ev )
{
	if ( ev.getDocument() == m_text.getTextField().getDocument() )
	{
		fireChangedEvent();
		m_modified = true;
	}
}

public void addChangeListener( ChangeListener listener )
{
	m_changeListeners.add( ChangeListener.class, listener );
}

public void removeChangeListener( ChangeListener listener )
{
	m_changeListeners.remove( ChangeListener.class, listener );
}

private void fireChangedEvent()
{
	Object[] listeners = m_changeListeners.getListenerList();
	// Remember that the listener array contains the class pairs
	for( int i = listeners.length - 2; i >= 0; i -= 2 )
	{
		if ( listeners[i] == ChangeListener.class )
		{
			ChangeEvent changeEvent = new ChangeEvent( this );
			((ChangeListener) listeners[ i + 1 ]).stateChanged( changeEvent );
		}
	}
}

protected static final int DEF_TEXT_WIDTH = 32;

protected JLabel		m_label;
protected DNTextField	m_text;

/**
 * True once a matching insert or change event arrives after construction or after the last
 * setText.
 */
private boolean						m_modified = false;
private EventListenerList			m_changeListeners;

}
