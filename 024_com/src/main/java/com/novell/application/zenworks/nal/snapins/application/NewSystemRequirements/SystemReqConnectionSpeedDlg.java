package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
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
 * Dialog box for entry of connection speed system requirement.
 */
public class SystemReqConnectionSpeedDlg extends NDialog implements ActionListener, KeyListener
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
	private JComboBox operatorCB;
	private NIntTextField valueTF;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private boolean paintCalled = false;
	private String operator;
	private String value;
	private Shell shell;

	//---------------------------------------------------------------------------
	// Construction
	//---------------------------------------------------------------------------

	/**
	 * Constructs a new connection speed requirement dialog with parameters.
	 * @param theShell The console shell used for help.
	 * @param c Specify the parent component.
	 * @param operatorIn Initially selected relational operator.
	 * @param valueIn Initial speed value.
	 */
	public SystemReqConnectionSpeedDlg(Shell theShell, Component c,	String operatorIn, String valueIn)
	{
		super(c, application.getString( "ID_ConnSpeedReq" ), true);
		shell = theShell;
		parent = c;
		operator = operatorIn;
		value = valueIn;
		layoutControls();
		// Order matters: layoutControls reads operator and value, and enableControls reads the
		// field and the OK button it creates. An empty valueIn opens the dialog with OK disabled.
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
		// rval stays 0, equal to ID_CANCEL, if the window closes without a button.
		return rval;
	}

	/**
	 * Retrieve the operator from the dialog.
	 * @return Relational operator string used for system requirement: greater than,
	 * greater than or equal, less than or less than or equal. If not selected null.
	 */
	public String getOperator()
	{
		// The items are the four comparison strings added in layoutControls, so the cast never
		// fails.
		return (String)operatorCB.getSelectedItem();
	}

	/**
	 * Retrieve the speed value as a string from the dialog.
	 * @return Value string for current system requirement.
	 */
	public String getValue()
	{
		// Returns the raw text. A caller converting it needs a long, since the upper bound exceeds
		// Integer.MAX_VALUE.
		return valueTF.getText();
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
	public void help()
	{
		shell.launchHelp( "novellzfdappman", "avsyscs", this );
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
		Object src = e.getSource();
		if (src == valueTF) {
			enableControls();
			// enableControls runs first, so Enter on an empty field does nothing, because doClick
			// has no effect on a disabled button.
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				okButton.doClick();
			}
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	private void enableControls()
	{
		// This checks only for the presence of text; it does not compare the number with the
		// field's bounds.
		if (valueTF.getText().length() > 0) {
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}
	}
	
	public Insets getInsets()
	{
		return new Insets(20, 20, 7, 5);
	}

	private void layoutControls()
	{
		setLayout(new NVerticalFlowLayout(true, 10));

		add(new JLabel(application.getString( "ID_EnterConnSpeedReq" ),
			NALCommonUI.getImageIcon("srlgcnspd.gif"), JLabel.LEFT));

		JLabel operatorLabel = new JLabel();
		operatorCB = new JComboBox();
		Loc.setText( operatorLabel, operatorCB,
			application.getString( "ID__ConnSpeedIs" ) );
		operatorCB.addItem(SystemRequirementsValues.greaterThan);
		operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);
		operatorCB.addItem(SystemRequirementsValues.lessThan);
		operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
		// A non-null operator that matches none of the four items leaves greaterThan, the first
		// item, selected.
		operatorCB.setSelectedItem(operator);
		operatorCB.setLightWeightPopupEnabled(false);
		add(operatorLabel);
		add(operatorCB);
	
		// The bounds are long values because 4,000,000,000 is above Integer.MAX_VALUE,
		// 2,147,483,647.
		valueTF = new NIntTextField(value, 0L, 4000000000L);
		valueTF.addKeyListener(this);
		JLabel valueLabel = new JLabel();
		Loc.setText( valueLabel, valueTF, application.getString( "ID_KiloBit_Sec" ) );
		JPanel valuePanel = new JPanel(new BorderLayout(5, 5));

		valuePanel.add(valueTF, BorderLayout.CENTER);
		valuePanel.add(valueLabel,BorderLayout.EAST);

		add(valuePanel);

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
