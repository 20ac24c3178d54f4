/*
 * Dialog for choosing one terminal-server requirement value from a two-item combo box. The
 * constructor builds the controls and packs the window. launch() then shows it and returns rval,
 * which the OK and Cancel handlers set before disposing. Afterwards callers read the choice
 * through getSubject() or getTerminalServerType(), which return the same combo selection, while
 * getOperator() always reports the equal operator.
 */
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
import javax.swing.SwingConstants;

public class SystemReqTerminalServerDlg extends NDialog implements ActionListener, KeyListener
{
	/**
	 * Result codes for launch(). Because rval starts at 0, a dialog closed without OK or Cancel
	 * reports the initial ID_CANCEL value.
	 */
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	private int rval;
	private JComboBox terminalServerCB;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private boolean paintCalled = false;
	private String terminalServerType;
	private String value;
	private Component parent;
	private Shell shell;

	public SystemReqTerminalServerDlg(Shell theShell, Component c, String terminalServerTypeIn, String valueIn)
	{
		// The requirement resource string serves as the window title, and later also as the
		// heading label and the combo caption.
		super(c, application.getString("ID_TERMINAL_SERVER_REQ"), true);

		shell = theShell;
		parent = c;
		terminalServerType = terminalServerTypeIn;
		value = valueIn;

		// The controls must exist before pack() so that the dialog is sized to fit them.
		layoutControls();
		enableControls();

		pack();
	}

	public int launch()
	{
		show();
		// Returns the code stored by the OK or Cancel handler, or 0 if neither ran.
		return rval;
	}

	public String getSubject()
	{
		return (String) terminalServerCB.getSelectedItem();
	}

	public String getTerminalServerType()
	{
		return (String) terminalServerCB.getSelectedItem();
	}

	public String getOperator()
	{
		return SystemRequirementsValues.equal;
	}

	public String getValue()
	{
		return "";
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		// JButton does not override equals, so this is an identity match against the three
		// buttons; events from any other source are ignored.
		if (src.equals(okButton))
		{
			rval = ID_OK;
			dispose();
		}
		else if (src.equals(cancelButton))
		{
			rval = ID_CANCEL;
			dispose();
		}
		else if (src.equals(helpButton))
		{
			help();
		}
	}

	public void help()
	{
		// Opens the terminal-server help topic from the help set, passing the dialog itself as the
		// third argument.
		shell.launchHelp("novellzfdappman", "avsysts", this);
	}

	public void paint(Graphics g)
	{
		if (paintCalled == false)
		{
			paintCalled = true;
		}
		super.paint(g);
	}

	public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();
	}

	public void keyTyped(KeyEvent e)
	{

	}

	public void keyPressed(KeyEvent e)
	{

	}

	private void enableControls()
	{
	}

	public Insets getInsets()
	{
		// Fixed margins of 20 top, 20 left, 7 bottom and 5 right surround the vertical flow of
		// controls.
		return new Insets(20, 20, 7, 5);
	}

	private void layoutControls()
	{
		ButtonGroup group1 = new ButtonGroup();
		setLayout(new NVerticalFlowLayout(true, 10));

		JLabel l;

		l = new JLabel(application.getString("ID_TERMINAL_SERVER_REQ"), NALCommonUI.getImageIcon("srlgos.gif"), SwingConstants.LEFT);
		add(l);

		l = new JLabel();
		terminalServerCB = new JComboBox();
		Loc.setText(l, terminalServerCB, application.getString("ID_TERMINAL_SERVER_REQ"));
		terminalServerCB.addItem(SystemRequirementsValues.terminalServerRequired);
		terminalServerCB.addItem(SystemRequirementsValues.terminalServerNotRequired);
		// The first addItem already selected the required value. If terminalServerType matches
		// neither item, this non-editable combo keeps the first item, so a null or unknown stored
		// value shows as that first item.
		terminalServerCB.setSelectedItem(terminalServerType);
		// The popup list is drawn in its own heavyweight window rather than as a lightweight
		// component inside the dialog.
		terminalServerCB.setLightWeightPopupEnabled(false);
		add(l);
		add(terminalServerCB);

		// BUTTONS
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// With one row fixed, three buttons give three equal-width columns with 5-pixel gaps, and
		// the right-aligned flow panel pushes the grid to the dialog's right edge.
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
		gridPanel.add(helpButton);

		buttonPanel.add(gridPanel);

		add(buttonPanel);
	}
}
