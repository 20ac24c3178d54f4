package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog box for entry of client type system requirement.
 */
public class SystemReqClientDlg extends NDialog implements ActionListener, KeyListener
{

	//---------------------------------------------------------------------------
	// Constant values
	//---------------------------------------------------------------------------

	/**
	 * Return code indicating Cancel button was clicked.
	 */
	public static int ID_CANCEL = 0;

	/**
	 * Return code indicating OK button was clicked.
	 */
	public static int ID_OK = 1;

	//---------------------------------------------------------------------------
	// Member variables
	//---------------------------------------------------------------------------

	private int rval;
	private JComboBox client32CB;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private boolean paintCalled = false;
	private String clientType;
	private String value;
	private Component parent;
	private Shell shell;

	//---------------------------------------------------------------------------
	// Construction
	//---------------------------------------------------------------------------

	/**
	 * Constructs a new client type system requirement dialog with parameters.
	 * @param theShell The console shell used for help.
	 * @param c Specify the parent component.
	 * @param clientTypeIn Initially selected client type.
	 * @param valueIn Value stored for this system requirement.
	 */
	public SystemReqClientDlg(Shell theShell, Component c, String clientTypeIn, String valueIn )
	{
		// Modal dialog. launch reads rval only after show() returns, and rval stays 0, equal to
		// ID_CANCEL, if the window closes without a button.
		super(c, application.getString( "ID_ClientRequirements" ), true);
		shell = theShell;
		parent = c;
		clientType = clientTypeIn;
		value = valueIn;
		layoutControls();
		enableControls();
		pack();
	}

	//---------------------------------------------------------------------------
	// Public methods
	//---------------------------------------------------------------------------

	/**
	 * Launches the dialog and display its contents.
	 * @return Return a int value indicating which button the user clicked.
	 * Use the <code>ID_OK</code> constant to detect if the user clicked the
	 * <code>OK</code> button.
	 */
	public int launch()
	{
		show();
		return rval;
	}

	/**
	 * Retrieve current subject from dialog.
	 * @return String representing the subject.
	 */
	public String getSubject()
	{
		// getSubject and getClientType return the same selection, one of the two client strings
		// added in layoutControls.
		return (String)client32CB.getSelectedItem();
	}

	public String getClientType()
	{
		return (String)client32CB.getSelectedItem();
	}

	/**
	 * Returned string is always SystemRequirementsValues.equal for this requirement.
	 * @return Always returns SystemRequirementsValues.equal.
	 */
	public String getOperator()
	{
		// The client kind travels as the subject, so the operator is fixed to equal and the value
		// is always empty, whatever valueIn held.
		return SystemRequirementsValues.equal;
	}

	/**
	 * Returned string is always empty "" for this type of system requirement.
	 * @return Always empty "".
	 */
	public String getValue()
	{
		return "";
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if ( src == okButton ) {
			rval = ID_OK;
			dispose();
		} else if ( src == cancelButton ) {
			rval = ID_CANCEL;
			dispose();
		} else if ( src == helpButton ) {
			help();
		}
	}

	/**
	 * Launches the online help for this dialog.
	 */
	public void help()
	{
		shell.launchHelp( "novellzfdappman", "avsysc", this );
	}

	public void paint(Graphics g)
	{
		if (!paintCalled) {
			paintCalled = true;
		}

		super.paint(g);
	}

	public void keyReleased(KeyEvent e)
	{
		e.getSource();
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * Nothing to validate here: OK is never disabled in this dialog.
	 */
	private void enableControls()
	{
	}
	
	public Insets getInsets()
	{
		return new Insets(20, 20, 7, 5);
	}

	private void layoutControls()
	{
		ButtonGroup buttonGroup = new ButtonGroup();
		
		setLayout(new NVerticalFlowLayout(true, 10));

		add(new JLabel(application.getString( "ID_IndicateClientReqBelow" ),
			NALCommonUI.getImageIcon("srlgos.gif"), JLabel.LEFT));

		JLabel client32Label = new JLabel();
		client32CB = new JComboBox();
		Loc.setText( client32Label, client32CB,
			application.getString( "ID_CLIENT_IS" ));
		client32CB.addItem(SystemRequirementsValues.client32);
		client32CB.addItem(SystemRequirementsValues.xtierClient);
		// A non-null clientType that matches neither item leaves the first item, client32,
		// selected.
		client32CB.setSelectedItem( clientType );
		// A heavyweight popup keeps the list from being hidden behind heavyweight components.
		client32CB.setLightWeightPopupEnabled(false);
		add(client32Label);
		add(client32CB);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));

		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);

		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);

		buttonPanel.add(gridPanel);

		helpButton = new JButton("");
		Loc.setText(helpButton, application.getString("HELP"));
		helpButton.addActionListener(this);
		// Three buttons share a one-row GridLayout: the column count of 2 is ignored and the
		// buttons sit in one row.
		gridPanel.add(helpButton);

		buttonPanel.add(gridPanel);

		add(buttonPanel);
	}
}
