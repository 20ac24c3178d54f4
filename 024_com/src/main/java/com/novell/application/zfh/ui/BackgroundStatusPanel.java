package com.novell.application.zfh.ui;

import com.novell.application.console.widgets.NTextField;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel that tells the user about background activity
 * through a read-only status field.
 */
public final class BackgroundStatusPanel extends JPanel
{
	public BackgroundStatusPanel()
	{
		this( UIRes.getString( "BACKGROUND_STATUS_LABEL" ) );
	}

	public BackgroundStatusPanel( String statusLabel )
	{
		// The box sits in SOUTH, so it keeps its preferred height along the bottom edge.
		this.setLayout( new BorderLayout( 5, 5 ) );

		m_statusLabel = new JLabel( statusLabel );

		// Read-only for the user; workers write to it through getTextField().
		m_statusField = new NTextField();
		m_statusField.setEditable( false );

		// position the component at the bottom of the panel
		Box southBox = Box.createHorizontalBox();
		southBox.add( m_statusLabel );
		// 10-pixel gap between the label and the field.
		southBox.add( Box.createHorizontalStrut( 10 ) );
		southBox.add( m_statusField );
		this.add( southBox, BorderLayout.SOUTH );
	}

	public NTextField getTextField()
	{
		return m_statusField;
	}

	private JLabel			m_statusLabel;
	private NTextField		m_statusField;
}
