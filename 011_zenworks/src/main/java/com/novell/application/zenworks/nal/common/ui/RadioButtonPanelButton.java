/*
 * A radio button that remembers the index it was given, so RadioButtonPanel can map a click back
 * to its slot.
 */
package com.novell.application.zenworks.nal.common.ui;

import javax.swing.JRadioButton;

class RadioButtonPanelButton extends JRadioButton
{
public RadioButtonPanelButton( String text, int id )
{
	super( text );
	m_id = id;
}


public int			getID()	{ return m_id; }


private int		m_id;

}
