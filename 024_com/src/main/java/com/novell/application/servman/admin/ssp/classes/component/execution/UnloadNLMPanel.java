/*
 * Provides a Swing panel that edits an ExecutionEntry of sub type 5: a file name, two check boxes
 * packed into the entry's m_Flags, and a response and screen name. setEntry builds the controls on
 * first use, then copies the entry's fields into them with m_writeChanges cleared, so listener
 * callbacks during loading write nothing back. Afterwards, each key release in a text field and
 * each check-box action writes that value straight into the entry and calls setModified on the
 * parent ExecutionPanel. The response and screen controls are enabled only while the prompt check
 * box is selected.
 */
package com.novell.application.servman.admin.ssp.classes.component.execution;

import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class UnloadNLMPanel extends JPanel implements ActionListener,
		KeyListener
{
	/**
	 * Entry being edited; it stays null until setEntry accepts a sub type 5 entry, and both
	 * listeners do nothing while it is null.
	 */
	protected ExecutionEntry m_exEntry;

	protected JTextField m_fileName;

	protected JCheckBox m_waitForCompletion;

	protected JCheckBox m_prompt;

	protected JLabel m_responseLabel;

	protected JTextField m_response;

	protected JLabel m_screenLabel;

	protected JTextField m_screen;

	protected ExecutionPanel m_parent;

	/**
	 * Cleared only while setEntry is loading values into the controls, so the listeners skip
	 * writing to the entry during that time.
	 */
	protected boolean m_writeChanges = true;

	protected boolean m_initialized = false;
	
	public UnloadNLMPanel( ExecutionPanel parent )
	{
		m_parent = parent;
	}
	
	/**
	 * Runs once: later calls return at once, so setEntry can call it on every entry without adding
	 * the controls twice. Rows are 0 file name, 1 wait, 2 prompt, 3 response, 4 screen and 5 an
	 * empty filler.
	 */
	protected void layoutControls()
	{
		if ( m_initialized )
		{
			return;
		}
		m_initialized = true;
		
		this.setLayout( new GridBagLayout() );
		int layoutRow = 0;
		GridBagConstraints gbc;
		JLabel label;

		gbc = NGridBag.getConstraints( 0, 0, layoutRow );
		label = new JLabel( CommonRes.getString( "FILENAME_LABEL" ) );
		this.add( label, gbc );

		gbc = NGridBag.getConstraints( 1, GridBagConstraints.HORIZONTAL,
				layoutRow );
		m_fileName = new JTextField();
		this.add( m_fileName, gbc );

		layoutRow++;

		gbc = NGridBag.getConstraints( 0, 0, layoutRow );
		// Column 1 lines the check box up under the text fields instead of the label column.
		gbc.gridx = 1;		
		m_waitForCompletion = new JCheckBox( 
							Res.getString("WAIT_FOR_UNLOAD") );
		this.add( m_waitForCompletion, gbc );

		layoutRow++;

		gbc = NGridBag.getConstraints( 0, 0, layoutRow );
		gbc.gridx = 1;
		m_prompt = new JCheckBox( 	Res.getString("UNLOAD_PROMPT") );
		this.add( m_prompt, gbc );

		layoutRow++;

		gbc = NGridBag.getConstraints( 0, 0, layoutRow );
		m_responseLabel = new JLabel( Res.getString("RESPONSE_LABEL") );
		this.add( m_responseLabel, gbc );

		gbc = NGridBag.getConstraints( 1, GridBagConstraints.HORIZONTAL,
				layoutRow );
		m_response = new JTextField();
		this.add( m_response, gbc );

		layoutRow++;

		gbc = NGridBag.getConstraints( 0, 0, layoutRow );
		m_screenLabel = new JLabel( Res.getString("SCREEN_NAME_LABEL") );
		this.add( m_screenLabel, gbc );

		gbc = NGridBag.getConstraints( 1, GridBagConstraints.HORIZONTAL,
				layoutRow );
		m_screen = new JTextField();
		this.add( m_screen, gbc );

		// finally add an empty label that will stretch out
		gbc = NGridBag.getConstraints( 0, GridBagConstraints.VERTICAL,
				++layoutRow );
		label = new JLabel();
		this.add( label, gbc );

		// Listeners are attached only after every control exists, because the handlers read the
		// check boxes and text fields.
		m_waitForCompletion.addActionListener( this );

		m_prompt.addActionListener( this );

		m_fileName.addKeyListener( this );
		m_response.addKeyListener( this );
		m_screen.addKeyListener( this );
	}

	/**
	 * Sets the execution entry that this control is to edit.
	 */
	public void setEntry( ExecutionEntry eEntry )
	{
		// Only handle unload NLM entries (sub type 5)
		if ( ( (Entry) eEntry ).GetSubType() == 5 )
		{
			try
			{
				// Ensure controls are laid out
				this.layoutControls();

				// The entry is stored before the controls are filled, but m_writeChanges is
				// already false when any control changes.
				m_exEntry = eEntry;

				// Disable all event processing while loading the controls
				m_writeChanges = false;

				m_fileName.setText( m_exEntry.m_FileName );

				m_response.setText( m_exEntry.m_UnloadPromptReply );

				m_screen.setText( m_exEntry.m_ScreenName );

				// setFlags also runs validateState, so the enabled state of the response and
				// screen fields matches the loaded flags.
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

	protected void validateState()
	{
		boolean state = m_prompt.isSelected();

		m_responseLabel.setEnabled( state );
		m_response.setEnabled( state );
		m_screenLabel.setEnabled( state );
		m_screen.setEnabled( state );
	}
	
	/**
	 * Returns the flags based on the state of the controls
	 */
	protected int getFlags()
	{
		// Builds the value from the two check boxes only; for example, both checked gives 1 | 2 =
		// 3, and only the prompt checked gives 2.
		int flags = 0;
		if ( m_waitForCompletion.isSelected() )
		{
			flags |= 1;
		}
		if ( m_prompt.isSelected() )
		{
			flags |= 2;
		}

		return flags;
	}	

	/**
	 * Sets the state of the controls based on the flags.
	 */
	protected void setFlags( int flags )
	{
		// Only bits 1 and 2 are read here; for example, flags 3 selects both boxes, and flags 4
		// selects neither.
		m_waitForCompletion.setSelected((flags & 1) != 0);
		m_prompt.setSelected( (flags & 2) != 0);
		validateState();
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
			// Called again after a toggle, so unchecking the prompt disables the response and
			// screen fields immediately.
			validateState();
			m_parent.setModified();
		}
	}

	public void keyReleased( KeyEvent event )
	{
		// Get the object that generated the event
		Object obj;
		obj = event.getSource();

		if ( ( m_exEntry != null ) && m_writeChanges )
		{
			// The source is compared by reference to find which of the three fields changed.
			if ( obj == m_fileName )
			{
				m_exEntry.m_FileName = m_fileName.getText();
			}
			else if ( obj == m_response )
			{
				m_exEntry.m_UnloadPromptReply = m_response.getText();
			}
			else if ( obj == m_screen )
			{
				m_exEntry.m_ScreenName = m_screen.getText();
			}

			// Runs for every key release in these fields, including keys that leave the text
			// unchanged.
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
