package com.novell.application.zfh.admin.snapins.hhpolicies.applications;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.util.WinCEApplicationData;
import com.novell.application.zfh.util.WinCEApplicationRuleItem;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

/**
 * Control properties page called Applications.
 */

public final class WinCEApplicationPage extends AbstractPolicyPage
{
	// The Policy Data for the target container.
	private WinCEApplicationData  		m_winCEApplicationData
		= new WinCEApplicationData( nsObj );

    // Labels
    private JLabel                      m_ruleListLabel;

	// The Table Model for the Rule Table.
	private WinCEApplicationTableModel   m_ruleTableModel;

	// The Rule Table.
	private JTable 					   	m_ruleTable;

	// The Add Button.
	private JButton 				  	m_addButton;

	// The Edit Button.
	private JButton 				  	m_editButton;

	// The Delete Button.
	private JButton 				  	m_deleteButton;

	/**
	 * The Applications page.
	 * @param info The InitSnapinInfo instance.
	 * @param snapin The AdminPageSnapin instance.
	 * @param nsObj The container entry for this page.
	 */

	public WinCEApplicationPage (
		InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj )
	{
		// Constructor processing is done in Super
		super( info, snapin, nsObj, 8192L );

		// Set the policy data.
		m_policyData = m_winCEApplicationData;
	}

	/**
	 * Set the active flag.
	 * @param active The active flag.
	 */
	public void setActive (boolean active)
	{
		// Set the activated flag.
		super.setActive( active );

		// Deal with the page being activated.
		if( active == true && m_ruleTable != null )
		{
			// Listeners are attached only on activation. shutdownSnapin removes them only when
			// m_activated is set, which keeps the two in step.
			m_ruleTable.getSelectionModel().addListSelectionListener( this );
			m_ruleTable.addMouseListener( this );
			m_addButton.addActionListener( this );
			m_editButton.addActionListener( this );
			m_deleteButton.addActionListener( this );
		}
	}

	/**
	 * Override the shutdownSnapin method.
	 */

	public void shutdownSnapin()
	{
		if( m_activated == true && m_ruleTable != null )
		{
			m_ruleTable.getSelectionModel().removeListSelectionListener( this );
			m_ruleTable.removeMouseListener( this );
			m_addButton.removeActionListener( this );
			m_editButton.removeActionListener( this );
			m_deleteButton.removeActionListener( this );
		}

		// Let Super do the remainder of the logic.
		super.shutdownSnapin();
	}

	/**
	 * Do the control layout for this page.
	 */

	protected void doControlLayout()
	{
		// Add the label for the table.
		setLayout( new BorderLayout( 5,5 ) );
        // Every component is created here. populateControls, updateControls and setActive
        // dereference them, so this layout has to run first.
        m_ruleListLabel = new JLabel(
        	WinCEApplication.getString( WinCEApplication.RULE_LIST_TITLE ) );

        // Add the rule table.
        m_ruleTableModel = new WinCEApplicationTableModel();
		m_ruleTable = new JTable( m_ruleTableModel );
		m_ruleTableModel.setupColumnSizes( m_ruleTable );

        // Add the Add, Edit and Delete Buttons.
        m_addButton = new JButton();
	    Loc.setText( m_addButton, WinCEApplication.getString( WinCEApplication.ADD_BUTTON ) );
        m_editButton = new JButton();
	    Loc.setText( m_editButton, WinCEApplication.getString( WinCEApplication.EDIT_BUTTON ) );
        m_deleteButton = new JButton();
	    Loc.setText( m_deleteButton, WinCEApplication.getString( WinCEApplication.DELETE_BUTTON ) );

        // Now add the fully cooked label to the page
        add(m_ruleListLabel,"North");

		// Table first.
		JPanel tablePanel = new JPanel( new BorderLayout() );
		tablePanel.add( new TableScrollPane( m_ruleTable ), "West" );
		add( tablePanel, "Center" );

		// Now the Buttons.
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 5 ) );
        buttonPanel.add( m_addButton );
        buttonPanel.add( m_editButton );
        buttonPanel.add( m_deleteButton );
		JPanel buttonBorderPanel = new JPanel( new NVerticalFlowLayout( true, 5 ) );
		buttonBorderPanel.add( buttonPanel, "Left" );
		add( buttonBorderPanel, "South" );

        // Field initializers run after the super constructor, so m_winCEApplicationData was built
        // from the inherited nsObj as super left it, not from the constructor argument.
        m_firstControl = m_ruleTable;
	}

	/**
	 * Populate the Controls.
	 */

	protected void populateControls()
	{
  		// Populate the rule table.
		m_ruleTableModel.buildTable( m_winCEApplicationData );

		// update the Enabled fields.
		updateControls();
	}

	/**
	 * Save the Controls.
	 */

	protected void saveControls()
	{
		// Save the controls.
        m_ruleTableModel.saveRuleData( m_winCEApplicationData );

		// Set the remove-all flag from the rule count.
		if( m_winCEApplicationData.getRuleCount() > 0 )
		{
			m_winCEApplicationData.setRemoveAll( true );
		}
		else
		{
			m_winCEApplicationData.setRemoveAll( false );
		}
	}

	/**
	 * Update the Controls.
	 */

	protected void updateControls()
	{
		// Delete works on any selection and Edit needs exactly one row. With no selection, both
		// are disabled.
		boolean enableButtons = false;
		boolean enableEdit = false;
		int[] selectedRows;
		int rowCount = 0;

		// Are there any rows selected?
		if( (selectedRows = m_ruleTable.getSelectedRows()).length > 0 )
		{
			enableButtons = true;
			// Is only 1 row selected?
			if( selectedRows.length == 1 )
				enableEdit = true;
		}

		// Enable the Edit button as necessary.
		m_editButton.setEnabled( enableEdit );

		// Now enable the delete button as necessary.
		m_deleteButton.setEnabled( enableButtons );
	}

	/**
	 * Show the Help window.
	 */

	public void showHelp()
	{
		String appName = "novellzfh";
		String folderName = "wince_application";

		shell.launchHelp(appName, folderName, parentFrame );
	}

	/**
	 * Event handling from listeners.
	 * @param e The event.
	 */

    public void actionPerformed(ActionEvent e)
	{
        Object source = e.getSource();
        if (source == m_addButton)
		{
			// Add a new entry.
    		addButtonPressed();
        }
        else if (source == m_editButton)
		{
			// Edit the selected entry.
			editButtonPressed();
		}
        else if (source == m_deleteButton)
		{
			// Delete any selected rows.
			deleteButtonPressed();
		}
    }

	public void valueChanged( ListSelectionEvent lse )
	{
		// Only react to the rule table selection.
		if( lse.getSource() == m_ruleTable.getSelectionModel() )
		{
			updateControls();
		}
	}

	/**
	 * A double click edits the first selected row through the same path as the Edit button. It
	 * does nothing when no row is selected.
	 */
	public void mouseDoubleClick( MouseEvent e )
	{
		// Only react to the rule table.
		if( e.getSource() == m_ruleTable )
		{
			editButtonPressed();
		}
	}

	/**
	 * A new rule starts with an empty name. Together with the -1 index, this tells the dialog and
	 * configureRule that this is an add.
	 */
	private void addButtonPressed()
	{
		// Configure the rule.
		configureRule( -1, new WinCEApplicationRuleItem( new String( "" ) ) );
	}

	private void editButtonPressed()
	{
		// Configure the rule.
		int selectedRow = m_ruleTable.getSelectedRow();
		if( selectedRow != -1 )
		{
			// getRule returns a clone, so cancelling the dialog leaves the table row unchanged.
			configureRule( selectedRow,
						   m_ruleTableModel.getRule( selectedRow ) );
		}
	}

	private void configureRule( int selectedRow, WinCEApplicationRuleItem ruleItem )
	{
		// Bring up a Application Edit Dialog Box.
		WinCEApplicationEditDlg winCEApplicationEditDlg = new WinCEApplicationEditDlg( parentFrame,
									m_winCEApplicationData.getObjectEntry(),
									selectedRow );

		// Set the Rule Item.
		winCEApplicationEditDlg.setRuleItem( ruleItem );

		// Show the dialog
		winCEApplicationEditDlg.show();

		// Grab focus so that the add/edit does not keep the Dialog box
		// pointed to.
		m_ruleTable.requestFocus();

		// Add/Edit the data as necessary.
		if( winCEApplicationEditDlg.getPressedButton() == 1 )
		{
			// An add appends a row and uses the returned index for selection. An edit replaces the
			// clone at the same row.
			if( selectedRow == -1 )
				selectedRow = m_ruleTableModel.addRule( ruleItem );
			else
				m_ruleTableModel.updateRule( selectedRow, ruleItem );

			// Make sure the added/edited rule is selected.
			if( selectedRow >= 0 )
			{
				m_ruleTable.setRowSelectionInterval( selectedRow, selectedRow );
			}

			// Update the controls.
			updateControls();

			// We have been modified.
			setModified( true );
		}
	}

	/**
	 * Deleting and then reselecting keeps the selection near where it was. Example: with rows 0 to
	 * 4 and rows 3 and 4 selected, three rows remain and row 2 is selected.
	 */
	private void deleteButtonPressed()
	{
		int selectedRows[];
		int selectedRow;

		// Are there any rows selected?
		if( ( selectedRows = m_ruleTable.getSelectedRows() ) != null
		 && selectedRows.length > 0 )
		{
			// Remember which row is selected.
			selectedRow = m_ruleTable.getSelectedRow();

			// Delete the rules.
			m_ruleTableModel.deleteRules( selectedRows );

			// Select the row.
			if( selectedRow >= m_ruleTable.getRowCount() )
				selectedRow = m_ruleTable.getRowCount() - 1;

			// If the table is now empty, selectedRow is -1 and nothing is selected.
			if( selectedRow >= 0 )
			{
				m_ruleTable.setRowSelectionInterval( selectedRow, selectedRow );
			}

			// Update the controls.
			updateControls();

			// We have been modified.
			setModified( true );
		}
	}
}
