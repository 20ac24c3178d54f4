package com.novell.application.zfh.admin.snapins.hhpolicies.applications;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.shared.WinCEAppPanel;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.util.WinCEApplicationRuleItem;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * WinCE Application Edit Rule dialog.
 */

final class WinCEApplicationEditDlg extends NDialog implements ChangeListener 
{
	// Parent frame.
	private JFrame                    m_parentFrame;

	// Source object.
	private ObjectEntry               m_sourceObject;

	// Buttons
	private JButton                   m_okButton;
	private JButton                   m_cancelButton;

	// Core components
	private WinCEAppPanel       m_appPanel;

	// Rule data
	private WinCEApplicationRuleItem     m_ruleItem;

	/**
	 * Constructor
	 * @param parentFrame the parent frame of this dialog.
	 * @param sourceObject the source object.
	 * @param ruleIndex the index of the element in the table.
	 */

	public WinCEApplicationEditDlg ( JFrame parentFrame,
										ObjectEntry sourceObject,
										int ruleIndex )
	{
		// A ruleIndex of -1 means a new rule and picks the Add title. Any other index picks the
		// Edit title. The final true makes the dialog modal.
		super ( parentFrame,
			ruleIndex != -1 ? WinCEApplication.getString( WinCEApplication.RULE_EDIT_TITLE )
							: WinCEApplication.getString( WinCEApplication.RULE_ADD_TITLE ),
				true );

		m_parentFrame = parentFrame;
		m_sourceObject = sourceObject;
		layoutControls();
	}

	private void layoutControls ()
	{
		JPanel buttonPanel = new JPanel( new NVerticalFlowLayout( true, 5 ) );
		JPanel panel = new JPanel( new NVerticalFlowLayout( true, 5 ) );
		JPanel usagePanel = new JPanel( new BorderLayout() );

		// Default setup. Border and layout.
		getContentPane().setLayout(
			new BorderLayout( 5, 5 ) );

		// Main controls
		m_appPanel = new WinCEAppPanel( m_parentFrame, m_sourceObject );
		panel.add( m_appPanel, "Left" );

		// Get the buttons going.
		m_okButton = new JButton();
		Loc.setText( m_okButton, UIRes.getString( "okKey" ) );
		m_cancelButton = new JButton();
		Loc.setText( m_cancelButton, UIRes.getString( "cancelKey" ) );
		buttonPanel.add( m_okButton );
		buttonPanel.add( m_cancelButton );
		usagePanel.add( buttonPanel, "North" );

		// Add the policy panel to the dialog
		getContentPane().add( panel, BorderLayout.WEST );
		getContentPane().add( usagePanel, BorderLayout.EAST );

		// pack() has to run after every component is added, because it sizes the dialog from their
		// preferred sizes.
		pack();
	}

    /**
     * This must be called before show(), because populateControls reads m_ruleItem without a null
     * check.
     */
    public void setRuleItem( WinCEApplicationRuleItem ruleItem )
    {
        m_ruleItem = ruleItem;
    }

    /**
     * The modal super.show() blocks until OK or Cancel disposes the dialog. The rule item is
     * written only when OK (pressed button 1) was chosen.
     */
    public void show( )
    {
        populateControls();
        super.show();

        // Save the controls as necessary.
        if( getPressedButton() == 1 ) 
        {
            saveControls();
        }
    }

    /**
     * The name is copied into the panel only when it is non-empty, so a new rule shows the panel's
     * own initial text.
     */
    private void populateControls()
    {
    	// Set the application name.
		if( m_ruleItem.m_appName != null && m_ruleItem.m_appName.length() > 0 )
		{
			m_appPanel.setAppName ( m_ruleItem.m_appName );
		}

		// Add event listeners.
		m_okButton.addActionListener( this );
		m_cancelButton.addActionListener( this );
		m_appPanel.addChangeListener( this );

    	// Enable/disable okButton per appName data.
	    updateControls();
    }

    private void saveControls()
    {
    	// Save the application name.
    	String appName = m_appPanel.getAppName ();
    	// An empty name is stored as null. WinCEApplicationTableModel.saveRuleData later drops
    	// rules with a null or empty name.
    	if( appName != null && appName.length() > 0 )
    	{
    		m_ruleItem.m_appName = appName;
    	}
    	else
    	{
    		m_ruleItem.m_appName = null;
    	}
    }

    /**
     * event handling from listeners
     */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		// Buttons 1 and 2 are the codes that show() and WinCEApplicationPage.configureRule test to
		// tell OK from Cancel.
		if (source == m_okButton)
		{
			setPressedButton(1);
			dispose();
		}
		else if (source == m_cancelButton)
		{
			setPressedButton(2);
			dispose();
		}
		else
		{
			super.actionPerformed(e);
		}
	}

	public void stateChanged(ChangeEvent e)
	{
		Object source = e.getSource();
		if (source == m_appPanel)
		{
			updateControls();
		}
	}

    /**
     * OK is enabled only for a non-empty name. With no default button, Enter cannot confirm an
     * empty name.
     */
    private void updateControls()
	{
		String applicationName;

		// Enable the okButton if the app name is not empty.
		boolean enableOkButton = false;
		if( (applicationName = m_appPanel.getAppName ()).length() > 0 )
		{
			enableOkButton = true;
		}
		m_okButton.setEnabled ( enableOkButton );
		getRootPane().setDefaultButton( enableOkButton == false ? null : m_okButton );
	}
}
