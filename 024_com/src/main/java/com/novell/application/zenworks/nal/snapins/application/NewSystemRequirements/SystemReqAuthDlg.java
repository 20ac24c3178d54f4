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

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog box for authenticated or network access requirement system requirement.
 */
public class SystemReqAuthDlg extends NDialog implements ActionListener, KeyListener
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
	private JComboBox localAccessCB;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private boolean paintCalled = false;
	private String operator;
	private Shell shell;

	//---------------------------------------------------------------------------
	// Construction
	//---------------------------------------------------------------------------

	/**
	 * Constructs a new authentication access requirement dialog with parameters.
	 * @param theShell The console shell used for help.
	 * @param c Specify the parent component.
	 * @param operatorIn Initially selected access type.
	 */
	public SystemReqAuthDlg(Shell theShell, Component c, String operatorIn)
	{
		// The final argument asks for a modal dialog, so launch reads rval only after show()
		// returns.
		super(c, application.getString("ID_AUTH_ACCESS_REQ"), true);
		shell = theShell;
		parent = c;
		operator = operatorIn;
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
		// rval defaults to 0, equal to ID_CANCEL, when the window is closed without a button.
		return rval;
	}

	/**
	 * Retrieve the subject from the dialog.
	 * @return String representing the subject.
	 */
	public String getSubject()
	{
		// getSubject and getLocalAccessType return the same selection. The combo box holds only
		// the two authentication strings, so the cast always succeeds.
		return (String)localAccessCB.getSelectedItem();
	}

	/**
	 * Retrieve the local access type selection from the dialog.
	 * @return Access type selection or null.
	 */
	public String getLocalAccessType()
	{
		return (String)localAccessCB.getSelectedItem();
	}

	/**
	 * Returned string is always SystemRequirementsValues.equal for this class.
	 * @return Always returns SystemRequirementsValues.equal.
	 */
	public String getOperator()
	{
		// The access kind travels as the subject, so the operator is fixed to equal and the value
		// is always empty.
		return SystemRequirementsValues.equal;
	}

	/**
	 * Returned string is always empty "" for this class.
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
	 * Launch the online help for this dialog.
	 */
	public void help() {
		shell.launchHelp( "novellzfdappman", "avsysauth", this );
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
		setLayout(new NVerticalFlowLayout(true, 10));

		add(new JLabel(application.getString( "ID_AUTH_ACCESS" ),
			NALCommonUI.getImageIcon("srlgauth.gif"), JLabel.LEFT));

		JLabel operatorLabel = new JLabel();
		localAccessCB = new JComboBox();
		Loc.setText( operatorLabel, localAccessCB,
			application.getString( "ID_AUTH_ACCESS_IS" ));
		localAccessCB.addItem(SystemRequirementsValues.localAuthentication);
		localAccessCB.addItem(SystemRequirementsValues.networkAuthentication);
		// A non-null operator that matches neither item leaves the first item,
		// localAuthentication, selected.
		localAccessCB.setSelectedItem(operator);
		// A heavyweight popup keeps the list from being hidden behind heavyweight components.
		localAccessCB.setLightWeightPopupEnabled(false);
		add(operatorLabel);
		add(localAccessCB);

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
