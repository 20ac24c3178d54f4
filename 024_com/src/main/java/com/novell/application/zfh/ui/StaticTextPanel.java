/*
 * Shows a label on the west and a read-only ValidTextField on the east, with the label text
 * applied to both through Loc.setText. When the panel width in columns exceeds the text width, a
 * strut the width of the extra columns follows the field, e.g. text 20 and panel 32 pads by 12
 * columns.
 */
package com.novell.application.zfh.ui;

import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class StaticTextPanel extends JPanel
{
    protected static final int	DEF_TEXT_WIDTH = 32;
    
	protected JLabel			m_label;
	protected ValidTextField	m_text;
	
	public StaticTextPanel( String labelText )
	{
		this( labelText, DEF_TEXT_WIDTH );
	}
	
	public StaticTextPanel( String labelText, int textWidth,
							int panelWidth )
	{
		super( new BorderLayout( 0, 0 ) );
		
		Box box;
		
        m_label = new JLabel();
        m_text = new ValidTextField( textWidth );
        Loc.setText( m_label, m_text, labelText );
		m_text.setEditable( false );
		
		// Create the component box.
		box = Box.createHorizontalBox();
		box.add( m_text );
		
		if ( textWidth < panelWidth )
			box.add( Box.createHorizontalStrut(
										m_text.getWidthForColumns(
												panelWidth - textWidth ) ) );
        
        add( m_label, BorderLayout.WEST );
        add( box, BorderLayout.EAST );
	}
	
	public StaticTextPanel( String labelText, int textWidth )
	{
	    this( labelText, textWidth, textWidth );
	}
	
	/**
	 * Only the label and field change; super.setEnabled is not called.
	 */
	public void setEnabled( boolean bEnable )
	{
		m_label.setEnabled( bEnable );
		m_text.setEnabled( bEnable );
	}
	
	public void requestFocus() { m_text.requestFocus(); }
	
	public String getText() { return m_text.getText(); }
	/**
	 * A null text shows as empty.
	 */
	public void setText( String text )
	{
		if ( text == null )
			m_text.setText( "" );
		else
			m_text.setText( text );
	}
	
	public ValidTextField getTextField() { return m_text; }
	
	/**
	 * The label is set directly, with null as empty, then again through Loc.setText with the label
	 * as given.
	 */
	public void setLabel( String label )
	{
		if ( label == null )
			m_label.setText( "" );
		else
			m_label.setText( label );
		
		Loc.setText( m_label, m_text, label );
	}
}
