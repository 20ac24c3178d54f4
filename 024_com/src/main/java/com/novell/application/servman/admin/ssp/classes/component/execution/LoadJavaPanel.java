/*
 * Edits the load-Java-class sub type of an ExecutionEntry: file name, program parameters, JVM
 * parameters and a wait-for-completion flag. setEntry builds the controls on first use and copies
 * the entry's values into them. After that, each key release in a field or toggle of the check box
 * writes straight back into that same entry object and calls setModified on the owning
 * ExecutionPanel. m_writeChanges is false while setEntry fills the controls, and both listeners
 * skip every write in that window.
 */
package com.novell.application.servman.admin.ssp.classes.component.execution;

import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class LoadJavaPanel extends JPanel implements ActionListener, KeyListener
{
	/**
	 * Null until a sub type 2 entry is set; the listeners ignore events while it is null.
	 */
	protected ExecutionEntry m_exEntry;
	protected JTextField m_fileName;
	protected JTextField m_parameters;
	protected JTextField m_jvmParameters;
	protected JCheckBox m_waitForCompletion;
	protected ExecutionPanel m_parent;
	protected boolean m_writeChanges = true;
	/**
	 * Guards layoutComponents so the controls are built only once, however many times setEntry
	 * runs.
	 */
	protected boolean m_initialized = false;
	
	public LoadJavaPanel( ExecutionPanel parent )
	{
		m_parent = parent;
	}
	
	/**
	 * Builds the controls lazily; until the first call the field and check box members are null.
	 */
	protected void layoutComponents()
	{
		if ( m_initialized )
			return;
			
		m_initialized = true;
      	setLayout( new BorderLayout( 5, 5 ) );
      	setBorder( new EmptyBorder( 10, 10, 10, 10) );
		
		// -------------------------------------------------------------------
		//  File Name
		// -------------------------------------------------------------------
		
		m_fileName = new JTextField();
		JLabel lblFileName = new JLabel();
        Loc.setText( lblFileName, m_fileName, CommonRes.getString("ALT_FILENAME_LABEL") );
		
		// -------------------------------------------------------------------
		//  Parameters
		// -------------------------------------------------------------------
		
		m_parameters = new JTextField();
		JLabel lblParms = new JLabel();
        Loc.setText( lblParms, m_parameters, Res.getString("PARAMETER") );
        
		// -------------------------------------------------------------------
		//  JVM Parameters
		// -------------------------------------------------------------------
		
		m_jvmParameters = new JTextField();
		JLabel lblJVMOpts = new JLabel();
        Loc.setText( lblJVMOpts, m_jvmParameters, Res.getString("JVM_PARAMETERS") );

		// -------------------------------------------------------------------
		//  Wait for completion
		// -------------------------------------------------------------------
		
		m_waitForCompletion = new JCheckBox( "" );
		Loc.setText( m_waitForCompletion, Res.getString("WAIT_FOR_LOAD") );

		// Set the labels to the same width
		//-------------------------------------------------------------
		
		// determine the width of the widest label
		int maxW = Math.max(lblParms.getPreferredSize().width, lblFileName.getPreferredSize().width);
		maxW = Math.max( maxW, lblJVMOpts.getPreferredSize().width );
		int maxH = lblParms.getPreferredSize().height;
		
		// set the labels to have the same width
		lblParms.setPreferredSize( new Dimension( maxW, maxH ) );
		lblFileName.setPreferredSize( new Dimension( maxW, maxH ) );
		lblJVMOpts.setPreferredSize( new Dimension( maxW, maxH ) );
		
		// layout the components
		JPanel p1 = new JPanel( new BorderLayout(5, 5) );
		p1.add( lblFileName, BorderLayout.WEST );
		p1.add( m_fileName, BorderLayout.CENTER );
		
		JPanel p2 = new JPanel( new BorderLayout(5, 5) );
		p2.add( lblParms, BorderLayout.WEST );
		p2.add( m_parameters, BorderLayout.CENTER );
		
		JPanel p3 = new JPanel( new BorderLayout(5, 5) );
		p3.add( lblJVMOpts, BorderLayout.WEST );
		p3.add( m_jvmParameters, BorderLayout.CENTER );
		
		// The three rows are stacked in tmp, tmp sits above the check box, and the whole block
		// goes in this panel's NORTH slot. That slot gets only its preferred height, so spare
		// space stays empty below instead of stretching the fields.
		JPanel tmp = new JPanel( new BorderLayout(5, 5) );
		tmp.add( p1, BorderLayout.NORTH );
		tmp.add( p2, BorderLayout.CENTER );
		tmp.add( p3, BorderLayout.SOUTH );
		
		// add wait...
		JPanel p = new JPanel( new BorderLayout(5, 5) );
		p.add( tmp, BorderLayout.NORTH );
		p.add( m_waitForCompletion, BorderLayout.CENTER );
		
		add( p, BorderLayout.NORTH );
		
		// add the listeners
		m_waitForCompletion.addActionListener( this );
		m_fileName.addKeyListener( this );
		m_parameters.addKeyListener( this );
		m_jvmParameters.addKeyListener( this );
	}
	
	public void setEntry( ExecutionEntry exEntry )
	{
        // sub type 2: load Java class
        if ( exEntry.GetSubType() == 2 )
        try
        {
        	// Any other sub type leaves the panel and m_exEntry unchanged, so a previously set
        	// entry stays bound.
        	layoutComponents();      	
        	// The entry is kept by reference, and the listeners edit this object directly.
        	m_exEntry = exEntry;
        	m_writeChanges = false;
        	m_fileName.setText( m_exEntry.m_FileName );
        	m_parameters.setText( m_exEntry.m_Parameters );
        	m_jvmParameters.setText( m_exEntry.m_JVMParameters );
        	setFlags( m_exEntry.m_Flags );
        	m_writeChanges = true;
        }
        catch( Exception ex )
        {
        	ex.printStackTrace();
        }		
	}
	
	/**
	 * Only bit 0x1 is produced, so any other bits the entry's flags held are dropped the first
	 * time the check box is toggled. For example, flags of 0x5 become 0x1 or 0x0.
	 */
	private int getFlags()
	{
		int flags = 0;
		if ( m_waitForCompletion.isSelected() )
			flags |= 0x00000001;
		return flags;
	}
	
	private void setFlags( int flags )
	{
		// For example, flags of 3 tick the box and flags of 2 clear it.
		m_waitForCompletion.setSelected( ( 0x00000001 & flags ) != 0 );
	}
	
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent evt)
	{
		// Only the check box is registered for action events, so this always refreshes the flags.
		if ( ( m_exEntry != null ) && m_writeChanges )
		{
			m_exEntry.m_Flags = getFlags();
			m_parent.setModified();
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent evt)
	{
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent evt)
	{
		// On key release the field's text already includes the typed character, so getText returns
		// the current value.
		Object comp = evt.getSource();
		if ( ( m_exEntry != null ) && m_writeChanges )
		{	
			if ( comp == m_fileName )        	
				m_exEntry.m_FileName = m_fileName.getText();

			else if ( comp == m_parameters )    
				m_exEntry.m_Parameters = m_parameters.getText();

			else if ( comp == m_jvmParameters )        	
				m_exEntry.m_JVMParameters = m_jvmParameters.getText();

			// Called for every key released in any of the three fields, including keys that change
			// no text, such as arrows.
			m_parent.setModified();
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent evt)
	{
	}

}
