package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.Lpo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

//Purpose:
//	Allow users to configure a login sequence.

public class LpoSequenceCfgDlg extends NDialog implements ActionListener
{
	//components of the dialog
	protected JPanel m_compositePanel;
	protected JPanel m_sequencePanel;
	protected JComboBox m_loginSequenceComboBox;
	protected JRadioButton m_mandatoryRadio;
	protected JRadioButton m_acceptableRadio;
	protected JPanel m_buttonPanel;
	protected JButton m_okayButton;
	protected JButton m_cancelButton;
	protected JButton m_helpButton;
	private Shell m_shell = null;
	protected Component m_focusComponent;
	private LpoMethod m_method = null;
	private LpoRulesCfgDlg m_parent = null;
	private boolean m_init = true;
	private WindowAdapter m_windowListener;
	protected boolean m_done = false;
	private int m_iSel;


	/**
	 * Modal dialog. The parent must be an LpoRulesCfgDlg, because it is cast to one for sequence
	 * validation, and any other Component throws ClassCastException here.
	 */
	public LpoSequenceCfgDlg( String titleBar, Component parent, Shell shell, LpoMethod method, int iSel )
	{
		super( parent, titleBar, true );

		m_shell = shell;
		m_method = method;
		m_parent = (LpoRulesCfgDlg)parent;
		// m_iSel - is used to find out what component(service or user) has been
		// selected in the parent class.
		m_iSel = iSel;

		// use a border layout for the dialog
		setLayout( new BorderLayout() );
		
		// create the middle components of the dialog
		m_sequencePanel = createSequencePanel();
		// Both panels must exist before manageGUI runs, since it reads the combo box and enables
		// the OK button.
		m_buttonPanel = createButtonPanel();

		// create a panel for all the components
		m_compositePanel = new JPanel( new GridBagLayout() );

		// lay out the components
		Constraints.constrain( m_compositePanel, m_sequencePanel,
			0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
			1.0, 0.0, 0, 0,	5, 5, 5, 5 );

		// Row 3 leaves rows 1 and 2 empty. GridBagLayout gives empty rows no height, so the
		// buttons sit right below the sequence panel with a 10 pixel top gap.
		Constraints.constrain( m_compositePanel, m_buttonPanel,
			0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
			1.0, 0.0, 0, 0, 10, 5, 5, 5 );

		// add the composite panel to the dialog
		add( m_compositePanel );

		// set the focus and manage GUI components
		m_focusComponent = m_loginSequenceComboBox;
		// The combo box is created empty, so the index is -1 and OK starts disabled. This runs
		// before the item listener is added, so the initial state is set here once.
		manageGUI();
		addAllListeners();

		pack();
		setResizable( false );
	}


	/**
	 * Pressed button codes: 1 for OK, 2 for Cancel and 32 for Help.
	 */
	public void actionPerformed( ActionEvent e )
	{
        Object src = e.getSource();
		if ( src == m_okayButton )
		{
			/* validate login sequence */
			String strSeq = (String)m_loginSequenceComboBox.getSelectedItem();
			// The parent checks the chosen name against the entry at m_iSel. On failure the dialog
			// stays open and the pressed code is left unchanged.
			boolean bOK = m_parent.validateSequenceName( strSeq, m_iSel );
			if ( !bOK )
				return;

			// The code is set before hiding, because hiding a modal dialog returns control to the
			// caller, which then reads it.
			setPressedButton( 1 );
			setVisible( false );
		}
		else if ( src == m_cancelButton )
		{
			setPressedButton( 2 );
			setVisible( false );
		}
		else if ( (src == m_helpButton) ||
		          e.getActionCommand().equals("HELP") )
		{
			setPressedButton( 32 );
			m_shell.launchHelp("novellradius","cs_radius_lpo_login_sequence_config", (Window) m_compositePanel.getTopLevelAncestor());
			// Help leaves the dialog open, so the code goes back to 2 and a later window close
			// still reads as Cancel.
			setPressedButton( 2 );
		}
	}


	// we need this class so we can adjust the focus to our component when activating the dialog
	static class SymWindowListener extends WindowAdapter
	{
		private LpoSequenceCfgDlg dialog;

		SymWindowListener( LpoSequenceCfgDlg dialog )
		{
			this.dialog = dialog;
		}

		/**
		 * Focus is moved only on the first activation. m_init is cleared so later reactivations do
		 * not pull focus back to the combo box.
		 */
		public void windowActivated( WindowEvent evt )
		{
			System.out.println( "window activated" );
			if ( dialog.m_init )
			{
				dialog.m_focusComponent.requestFocus();
				dialog.m_init = false;
			}
		}
	}


	// this class is used when the state of an item in the combo box is changed:
	// when the user selects item from login sequence combo box
	class SymItemListener implements ItemListener
	{
		/**
		 * A selection change fires both DESELECTED and SELECTED, so only SELECTED is handled to
		 * run manageGUI once per change.
		 */
		public void itemStateChanged( ItemEvent e )
		{
			Object object = e.getSource();
			if ( ( object == m_loginSequenceComboBox) && 
			     ( e.getStateChange() == ItemEvent.SELECTED ) )
				manageGUI();  // call method to manage GUI state for operations
		}
	}


	private void addAllListeners()
	{
		// add WindowListener
		m_windowListener = new SymWindowListener( this );
		addWindowListener( m_windowListener );

		// add item listener for the combo box
		SymItemListener m_itemListener = new SymItemListener();
		m_loginSequenceComboBox.addItemListener( m_itemListener );
	}


	/**
	 * The window and button listeners are detached before the base class closes the dialog.
	 */
	protected void closeDialog() 
	{
		removeWindowListener( m_windowListener );	
		m_okayButton.removeActionListener(this);
		m_cancelButton.removeActionListener(this);
		m_helpButton.removeActionListener(this);
		super.closeDialog();
	}


	private JPanel createButtonPanel()
	{
		// initialize the three buttons which appear on each dialogs
		m_okayButton = new JButton( Lpo.getString("OKAY") );
		m_okayButton.setName( "okayButton" );
		m_cancelButton = new JButton( Lpo.getString("CANCEL") );
		m_cancelButton.setName( "cancelButton" );
		m_helpButton = new JButton( Lpo.getString("HELP") );
		m_helpButton.setName( "helpButton" );

		// set the button sizes
		Dimension d = new Dimension( m_cancelButton.getPreferredSize().width, m_cancelButton.getPreferredSize().height );
		m_okayButton.setPreferredSize( d );
		m_helpButton.setPreferredSize( d );

		// add action listeners
		m_okayButton.addActionListener( this );
		m_cancelButton.addActionListener( this );
		m_helpButton.addActionListener( this );

		// set the default return code
		setPressedButton( 2 );

		// create button panel
		JPanel panel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 5, 0 ) );
		panel.add( m_okayButton );
		panel.add( m_cancelButton );
		panel.add( m_helpButton );
		return panel;
	}


	private JPanel createSequencePanel()
	{
		JPanel panel = new JPanel( new GridBagLayout() );

		JLabel loginSequenceLB = new JLabel( Lpo.getString("RULES_SEQ_DLG_SEQUENCE_LB") );
		m_loginSequenceComboBox = new JComboBox();
		// A heavyweight popup keeps the list from being hidden behind heavyweight components in
		// the dialog.
		m_loginSequenceComboBox.setLightWeightPopupEnabled( false );
		m_mandatoryRadio = new JRadioButton( Lpo.getString("RULES_SEQ_DLG_MANDATORY_RADIO_LB") );
		m_acceptableRadio = new JRadioButton( Lpo.getString("RULES_SEQ_DLG_ACCEPTABLE_RADIO_LB") );
		// The group makes the two radios mutually exclusive. Neither one is selected initially.
		ButtonGroup group = new ButtonGroup();
		group.add( m_mandatoryRadio );
		group.add( m_acceptableRadio );

		Constraints.constrain( panel, loginSequenceLB,
			0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
			0.0, 0.0, 0, 0, 5, 5, 2, 5 );

		Constraints.constrain( panel, m_loginSequenceComboBox,
			0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
			1.0, 0.0, 0, 0, 0, 5, 5, 5 );

		Constraints.constrain( panel, m_mandatoryRadio,
			0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
			1.0, 0.0, 0, 0, 0, 5, 2, 5 );

		Constraints.constrain( panel, m_acceptableRadio,
			0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
			1.0, 0.0, 0, 0, 0, 5, 5, 5 );

		return panel;		
	}


	/**
	 * OK is enabled only while the combo box has a selection (index not -1).
	 */
	private void manageGUI()
	{
		int iSel = m_loginSequenceComboBox.getSelectedIndex();

		if ( iSel == -1 )
		{
			m_okayButton.setEnabled( false );
		}
		else
		{
			m_okayButton.setEnabled( true );
		}
	}


	public void outputMsg( String MsgTitle, String Msg, int MsgType)
	{
		NMsgBox mb = new NMsgBox( this, MsgTitle, Msg, MsgType );
		mb.setVisible(true);
	}


	/**
	 * Marks the result as Cancel without hiding the dialog.
	 */
	private void pressCancelButton() 
	{
		System.out.println( "Window is closing..." );
		setPressedButton( 2 );
	}
}
