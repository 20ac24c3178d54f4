/*
 * Vertical group of mutually exclusive radio buttons, optionally inside a titled border, that
 * tracks the chosen index. Each button carries its position as an ID. A click sets m_curIndex from
 * that ID, marks the panel modified and sends a new ActionEvent to every listener added to the
 * panel, with the button text as its command. setValue moves the selection without marking the
 * panel modified or notifying listeners.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class RadioButtonPanel extends JPanel
	implements ActionListener
{

// Private data

private int							m_curIndex;
private	RadioButtonPanelButton	m_buttons[];
private	Vector					m_listeners;
private boolean					m_isModified;


// Public methods

public RadioButtonPanel( String title, String buttonText[], int selIndex )
{
	super();
	ButtonGroup  bg = new ButtonGroup();

	setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );

	m_listeners = new Vector( 5 );
	m_isModified = false;

	m_buttons = new RadioButtonPanelButton[ buttonText.length ];

	if ( title != null )
	{
		setBorder( new TitledBorder( new EtchedBorder(), title ) );
	}

	for( int i = 0; i < buttonText.length; i++ )
	{
		m_buttons[i] = new RadioButtonPanelButton( buttonText[i], i );
		m_buttons[i].addActionListener(this);

		add( m_buttons[i] );

		bg.add( m_buttons[i] );
	}

	// An index past the end falls back to 0, so 3 buttons with selIndex 5 select the first; a
	// negative index or an empty buttonText array throws at the array access below.
	if ( selIndex >= buttonText.length )
		selIndex = 0;

	m_buttons[selIndex].setSelected( true );
	m_curIndex = selIndex;
}


public void	addActionListener(ActionListener l)
{
	m_listeners.addElement(l);
}


public void	removeActionListener(ActionListener l)
{
	m_listeners.removeElement( l );
}



 /**
	*	Handle a button press. Notify listeners that the toggle button changed.
	*/
protected void	notifyListeners( RadioButtonPanelButton b )
{
	// The event source is the panel, not the button, so listeners find the choice through getValue
	// or the command string.
	ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, b.getText() );
	int	sz = m_listeners.size();
	for(int i = 0; i < sz; i++ )
	{
		ActionListener l = (ActionListener) m_listeners.elementAt(i);
		l.actionPerformed(e);
	}
}


public void	actionPerformed(ActionEvent e)
{
	Object src = e.getSource();

	if ( src instanceof RadioButtonPanelButton )
	{
		m_isModified = true;

		m_curIndex = ( (RadioButtonPanelButton) src).getID();
		notifyListeners( m_buttons[m_curIndex] );
	}
}


public boolean	isModified()
{
	return m_isModified;
}


public void	setModified(boolean modified)
{
	m_isModified = modified;
}


public int	getValue()
{
	return m_curIndex;
}


public void	setValue(int val)
{
	if ( val < m_buttons.length )
	{
		m_buttons[val].setSelected( true );
		m_curIndex = val;
	}
}

}
