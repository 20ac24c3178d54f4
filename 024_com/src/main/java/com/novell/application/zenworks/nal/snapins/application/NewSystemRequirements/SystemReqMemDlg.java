/*
 * Shows a dialog that collects a memory requirement: one of five comparison operators and a whole
 * number of megabytes. The constructor stores the incoming operator and value, builds the
 * controls, sets whether OK is enabled from the value field, and then sizes the window. launch()
 * shows the dialog and returns rval as the OK or Cancel handler last set it. After OK, the caller
 * reads getOperator() and getValue(), which come from the widgets rather than the stored fields.
 */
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

public class SystemReqMemDlg extends NDialog implements ActionListener, KeyListener
{
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	/**
	 * Defaults to 0, the value of ID_CANCEL, so closing the window without pressing a button
	 * reports cancel.
	 */
	private int rval;

	private JComboBox operatorCB;
	private NIntTextField valueTF;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private boolean paintCalled = false;
	private String drive = null;
	private String operator = null;
	private String value = null;
	private Shell shell;
	private Component parent;

	private static final String HELP_TOPIC = "avsysm";

	public SystemReqMemDlg(Shell theShell, Component c, String operatorIn, String valueIn)
	{
		super(c, application.getString("ID_MemoryReq"), true);
		shell = theShell;
		parent = c;
		operator = operatorIn;
		value = valueIn;
		layoutControls();
		// Must run after layoutControls, because it reads valueTF and okButton, and both are null
		// until then.
		enableControls();
		pack();
	}

	public int launch()
	{
		show();
		return rval;
	}

	public String getOperator()
	{
		return (String)operatorCB.getSelectedItem();
	}

	public String getValue()
	{
		return valueTF.getText();
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == okButton)
		{
			// Both buttons set the result before dispose() closes the window, so launch() can
			// return it.
			rval = ID_OK;
			dispose();
		}
		else if (src == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
		else if (src == helpButton)
		{
			help();
		}
	}

	public void help()
	{
		shell.launchHelp("novellzfdappman", HELP_TOPIC, this);
	}

	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
		}

		super.paint(g);
	}

	public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();
		if (src == valueTF)
		{
			// The check runs on every key release, so clearing the field disables OK again
			// straight away.
			enableControls();
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				// doClick on a disabled button fires no action, so Enter does nothing while the
				// field is empty.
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
		// Any text enables OK: "512" enables it, and "" disables it.
		if (valueTF.getText().length() > 0)
		{
			okButton.setEnabled(true);
		}
		else
		{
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

		add(new JLabel(application.getString("ID_EnterMemoryReq"), NALCommonUI.getImageIcon("srlgmem.gif"), JLabel.LEFT));

		JLabel jl = new JLabel();
		operatorCB = new JComboBox();

		Loc.setText(jl, operatorCB, application.getString("ID__MemoryIs"));
		operatorCB.addItem(SystemRequirementsValues.lessThan);
		operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
		operatorCB.addItem(SystemRequirementsValues.equal);
		operatorCB.addItem(SystemRequirementsValues.greaterThan);
		operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);

		// On a non-editable combo box, a null operator or one outside the five items leaves the
		// first item, lessThan, selected.
		operatorCB.setSelectedItem(operator);
		operatorCB.setLightWeightPopupEnabled(false);

		add(jl);
		add(operatorCB);

		// Limits the entry to whole megabytes from 0 through 9999999.
		valueTF = new NIntTextField(value, 0L, 9999999L);
		valueTF.addKeyListener(this);

		jl = new JLabel();
		Loc.setText(jl, valueTF, application.getString("ID_MbOf_Ram"));
		JPanel jp = new JPanel(new BorderLayout(5, 5));

		jp.add(valueTF, BorderLayout.CENTER);

		jp.add(jl, BorderLayout.EAST);
		add(jp);

		jp = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

		JPanel bp = new JPanel(new GridLayout(1, 2, 5, 0));

		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		bp.add(okButton);

		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		bp.add(cancelButton);

		jp.add(bp);

		helpButton = new JButton("");
		Loc.setText(helpButton, application.getString("HELP"));
		helpButton.addActionListener(this);
		// The grid has one fixed row, so it adds a column for each added component, and OK, Cancel
		// and Help sit in a single row.
		bp.add(helpButton);

		jp.add(bp);

		add(jp);
	}

}
