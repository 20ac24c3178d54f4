/*
 * Modal dialog that edits one prompted drive macro: its name, prompt text, default drive value and
 * minimum disk space. The constructor stores the incoming strings, builds the controls from them,
 * sets the OK button state and packs. launch shows the dialog and returns rval, which the OK or
 * Cancel handler sets just before disposing. Callers then read the edited values through the
 * getters, which query the live controls rather than the stored constructor strings. Releasing a
 * key in any of the three text fields rechecks the OK state, and Enter in them clicks OK.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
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

public class MacrosPromptedDriveDlg extends NDialog
	implements ActionListener, KeyListener
{
	/**
	 * Codes returned by launch: 0 for Cancel, 1 for OK.
	 */
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	/**
	 * Defaults to 0, which equals ID_CANCEL, so closing the dialog without pressing either button
	 * makes launch report Cancel.
	 */
	private int rval;

	private NTextField nameTF;
	private NTextField promptTF;
	private JComboBox valueCB;
	private NTextField minDiskSpaceTF;

	private JButton okButton;
	private JButton cancelButton;
	private boolean paintCalled = false;
	/**
	 * Constructor inputs, used only by layoutControls to fill the controls.
	 */
	private String name;
	private String prompt;
	private String value;
	private String minDiskSpace;

	/**
	 * Cast to MacrosPanel in layoutControls to read its drive entries, so the owner passed in must
	 * be a MacrosPanel or construction throws ClassCastException.
	 */
	private Component parent;

	// New dialog box
	public MacrosPromptedDriveDlg(Component c, String nameIn, String promptIn, String valueIn,
	                String minDiskSpaceIn)
	{
		super(c, application.getString("ID_PROMPTED_DRIVE_MACROS"), true);
		parent = c;
		name = nameIn;
		prompt = promptIn;
		value = valueIn;
		minDiskSpace = minDiskSpaceIn;

		// layoutControls must run first because enableControls reads nameTF, promptTF and
		// okButton, which it creates; pack comes last so sizing sees every component.
		layoutControls();
		enableControls();
		pack();
	}

	public int launch()
	{
		show();
		return rval;
	}

	public String getName()
	{
		return nameTF.getText();
	}

	public String getValue()
	{
		// The combo box is not made editable, so the result is always one of the listed entries.
		return (String)valueCB.getSelectedItem();
	}

	public String getPrompt()
	{
		return promptTF.getText();
	}

	public String getMinDiskSpace()
	{
		return minDiskSpaceTF.getText();
	}

	/**
	 * rval is set before dispose so that launch returns the button's code.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == okButton)
		{
			rval = ID_OK;
			dispose();
		}
		else if (src == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
	}

	/**
	 * The first paint moves focus to the name field and selects its text so typing replaces it;
	 * the flag stops later repaints from taking focus back.
	 */
	public void paint(Graphics g)
	{
		// only do this the first time..
		if (!paintCalled)
		{
			paintCalled = true;
			nameTF.requestFocus();
			nameTF.selectAll();
		}
		super.paint(g);
	}

	/**
	 * Handled on release so the field text already holds the typed character when enableControls
	 * measures it; doClick fires no action while OK is disabled, so Enter with an empty name or
	 * prompt does nothing.
	 */
	public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();

		if (src == nameTF)
		{
			enableControls();
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
		else if (src == promptTF)
		{
			enableControls();
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
		else if (src == minDiskSpaceTF)
		{
			enableControls();
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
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

	//---------------------------------------------------------------------------
	// private
	//===========================================================================



	private void enableControls()
	{
		// must have a name and a prompt
		if (nameTF.getText().length() > 0 && promptTF.getText().length() > 0)
			okButton.setEnabled(true);
		else
			okButton.setEnabled(false);
	}

	/**
	 * Margin of 20 top, 15 left, 5 bottom and 5 right around the content.
	 */
	public Insets getInsets()
	{
		return new Insets(20, 15, 5, 5);
	}

	/**
	 * Stacks a caption, then label and control pairs, then the buttons; Loc.setText gives each
	 * label its localized text for the control passed with it.
	 */
	private void layoutControls()
	{
		JLabel label;

		setLayout(new NVerticalFlowLayout(true, 10));	// full size horizontal

		add(new JLabel(application.getString("ID_DRIVE_MACRO_INFO")));

		label = new JLabel();
		nameTF = new NTextField(30);
		nameTF.setText(name);
		nameTF.addKeyListener(this);

		Loc.setText(label, nameTF, application.getString("ID_A_MACRO_NAME"));

		add(label);
		add(nameTF);

		label = new JLabel();
		promptTF = new NTextField(30);
		promptTF.setText(prompt);
		promptTF.addKeyListener(this);
		Loc.setText(label, promptTF, application.getString("ID_A_PROMPT_TEXT"));

		add(label);
		add(promptTF);

		label = new JLabel();
		valueCB = new JComboBox();
		Loc.setText(label, valueCB, application.getString("ID_A_DEFAULT_VALUE"));

		// Three entries from the owner panel come first, then A: to Z:, 29 items in all.
		valueCB.addItem(((MacrosPanel)parent).driveWinSysDirValue);
		valueCB.addItem(((MacrosPanel)parent).driveWinDirValue);
		valueCB.addItem(((MacrosPanel)parent).driveTempDirValue);
		valueCB.addItem("A:");
		valueCB.addItem("B:");
		valueCB.addItem("C:");
		valueCB.addItem("D:");
		valueCB.addItem("E:");
		valueCB.addItem("F:");
		valueCB.addItem("G:");
		valueCB.addItem("H:");
		valueCB.addItem("I:");
		valueCB.addItem("J:");
		valueCB.addItem("K:");
		valueCB.addItem("L:");
		valueCB.addItem("M:");
		valueCB.addItem("N:");
		valueCB.addItem("O:");
		valueCB.addItem("P:");
		valueCB.addItem("Q:");
		valueCB.addItem("R:");
		valueCB.addItem("S:");
		valueCB.addItem("T:");
		valueCB.addItem("U:");
		valueCB.addItem("V:");
		valueCB.addItem("W:");
		valueCB.addItem("X:");
		valueCB.addItem("Y:");
		valueCB.addItem("Z:");

		// If value matches none of the entries, the non-editable combo keeps its current
		// selection, the first item added.
		valueCB.setSelectedItem(value);

		add(label);
		add(valueCB);

		label = new JLabel();
		minDiskSpaceTF = new NTextField(20);
		minDiskSpaceTF.setText(minDiskSpace);
		minDiskSpaceTF.addKeyListener(this);
		Loc.setText(label, minDiskSpaceTF, application.getString("ID_MIN_DISK_SPACE"));

		add(label);
		add(minDiskSpaceTF);

		// Add a GAP
		add(new JLabel(""));

		// A 1 by 2 grid gives OK and Cancel equal widths with a 5 pixel gap, and the outer flow
		// panel pushes the pair to the right.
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

		add(buttonPanel);
	}


}
