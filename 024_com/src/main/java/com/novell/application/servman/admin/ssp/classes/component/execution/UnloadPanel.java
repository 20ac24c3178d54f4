package com.novell.application.servman.admin.ssp.classes.component.execution;

import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Editor for unload execution entries (sub type 4), covering only the file name and the
 * wait-for-completion flag.
 */
public class UnloadPanel extends JPanel implements ActionListener, KeyListener
{
	protected ExecutionEntry m_exEntry;

	protected JTextField m_fileName;

	protected JCheckBox m_waitForCompletion;

	protected ExecutionPanel m_parent;

	protected boolean m_writeChanges = true;

	protected boolean m_initialized = false;

	public UnloadPanel( ExecutionPanel parent )
	{
		m_parent = parent;
	}

	/**
	 * Runs only once, because setEntry calls it for every entry and a repeat would add the
	 * controls again.
	 */
	protected void layoutControls()
	{
		if ( m_initialized )
		{
			return;
		}
		m_initialized = true;

		this.setLayout( new BorderLayout( 5, 5 ) );
		this.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );

		m_fileName = new JTextField();
		JLabel label = new JLabel();
		Loc.setText( label, m_fileName, CommonRes.getString(
				"ALT_FILENAME_LABEL" ) );

		m_waitForCompletion = new JCheckBox();
		Loc.setText( m_waitForCompletion, Res.getString(
				"WAIT_FOR_UNLOAD" ) );

		JPanel fnpanel = new JPanel( new BorderLayout( 5, 5 ) );
		fnpanel.add( label, BorderLayout.WEST );
		fnpanel.add( m_fileName, BorderLayout.CENTER );

		JPanel topPanel = new JPanel( new BorderLayout( 5, 5 ) );
		topPanel.add( fnpanel, BorderLayout.NORTH );
		topPanel.add( m_waitForCompletion, BorderLayout.CENTER );
		// The controls are placed in NORTH so they stay at the top at their preferred height
		// instead of stretching over the page.
		this.add( topPanel, BorderLayout.NORTH );

		m_waitForCompletion.addActionListener( this );
		m_fileName.addKeyListener( this );
	}

	/**
	 * Sets the execution entry that this control is to edit.
	 */
	public void setEntry( ExecutionEntry eEntry )
	{
		// Only handle unload entries (sub type 4)
		if ( ( (Entry) eEntry ).GetSubType() == 4 )
		{
			try
			{
				// Ensure controls are laid out
				this.layoutControls();

				m_exEntry = eEntry;

				// Disable all event processing while loading the controls
				m_writeChanges = false;

				m_fileName.setText( m_exEntry.m_FileName );

				setFlags( m_exEntry.m_Flags );

				// Allow events to write back to the entry
				m_writeChanges = true;
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the flags based on the state of the controls
	 */
	private int getFlags()
	{
		// Only bit 1 exists here. When actionPerformed stores this value, any other bits the entry
		// carried are reset to 0.
		int flags = 0;
		if ( m_waitForCompletion.isSelected() )
		{
			flags |= 1;
		}

		return flags;
	}

	/**
	 * Sets the state of the controls based on the flags.
	 */
	private void setFlags( int flags )
	{
		m_waitForCompletion.setSelected( ( flags & 1 ) != 0 );
	}

	// ----------------------------------------------
	// Implementation of the ActionListener interface
	// ----------------------------------------------
	/**
	 * Processes the state change events for the check boxes.
	 */
	public void actionPerformed( ActionEvent action )
	{
		if ( ( m_exEntry != null ) && m_writeChanges )
		{
			// One of the check boxes has changed state.
			m_exEntry.m_Flags = getFlags();

			m_parent.setModified();
		}
	}

	public void keyReleased( KeyEvent event )
	{
		if ( ( m_exEntry != null ) && m_writeChanges )
		{
			// The file name field is the only key source, so no source check is needed.
			m_exEntry.m_FileName = m_fileName.getText();

			m_parent.setModified();
		}
	}

	public void keyPressed( KeyEvent event )
	{
	}

	public void keyTyped( KeyEvent event )
	{
	}

}
