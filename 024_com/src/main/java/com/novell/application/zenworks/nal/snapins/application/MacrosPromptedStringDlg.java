/*
 * Modal dialog that edits one prompted string macro: name, prompt text, default value, minimum
 * disk space and maximum string length. It follows the same flow as the drive dialog: the
 * constructor stores the inputs, builds the controls, sets the OK state and packs, and launch
 * shows the dialog and returns the code set by the button handler. The two numeric settings use
 * IntegerSpinner controls, and their getters turn the spinner's integer back into a string. OK is
 * enabled only while name, prompt and default value are all non-empty; key releases in any field
 * or spinner and spinner changes recheck that rule.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MacrosPromptedStringDlg extends NDialog
	implements ActionListener, KeyListener, IntegerSpinnerListener
{
	/**
	 * Codes returned by launch: 0 for Cancel, 1 for OK.
	 */
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	/**
	 * Starts at 0, the same as ID_CANCEL, so closing the window without a button press reports
	 * Cancel.
	 */
	private int rval;

	private NTextField nameTF;
	private NTextField promptTF;
	private NTextField valueTF;
	private IntegerSpinner minDiskSpaceSpinner;
	private IntegerSpinner maxStrLenSpinner;

	private JButton okButton;
	private JButton cancelButton;
	private boolean paintCalled = false;
	/**
	 * Constructor inputs, copied into the controls by layoutControls.
	 */
	private String name;
	private String prompt;
	private String value;
	private String minDiskSpace;
	private String maxStrLen;

	private Component parent;

	// New dialog box
	public MacrosPromptedStringDlg(Component c, String nameIn, String promptIn, String valueIn,
		String minDiskSpaceIn, String maxStrLenIn)
	{
		super(c, application.getString("ID_PROMPTED_STR_MACROS"), true);
		parent = c;
		name = nameIn;
		prompt = promptIn;
		value = valueIn;
		maxStrLen = maxStrLenIn;
		minDiskSpace = minDiskSpaceIn;

		// Order matters: enableControls reads fields created in layoutControls, and pack must
		// follow the last add.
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
		// Free text here, unlike the drive dialog, and required to be non-empty before OK is
		// enabled.
		return valueTF.getText();
	}

	public String getPrompt()
	{
		return promptTF.getText();
	}

	public String getMinDiskSpace()
	{
		// Returns the spinner's current integer as a decimal string, for example 500 becomes
		// "500", rather than the raw field text.
		int strLen = minDiskSpaceSpinner.getIntValue();
		return String.valueOf(strLen);
	}

	public String getMaxStrLen()
	{
		// Returns the length spinner's integer as a decimal string, for example 80 becomes "80".
		int retVal = maxStrLenSpinner.getIntValue();
		return String.valueOf(retVal);
	}

	/**
	 * rval is set before dispose so that launch returns it.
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
	 * The first paint focuses the name field and selects its text; the flag keeps later repaints
	 * from moving focus back.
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
	 * Handled on release so the text already includes the new character; Enter clicks OK, and
	 * doClick does nothing while OK is disabled.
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
		else if (src == valueTF)
		{
			enableControls();
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
		else if (src == minDiskSpaceSpinner)
		{
			enableControls();
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
		else if (src == maxStrLenSpinner)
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
	// IntegerSpinnerListener methods
	//===========================================================================

    public void integerSpinnerChanged(IntegerSpinnerEvent e)
    {
		// Spinner value changes recheck the OK state just as key releases do.
		Object src = e.getSource();
        if (src == minDiskSpaceSpinner)
		{
			enableControls();
		}
        else if (src == maxStrLenSpinner)
		{
			enableControls();
		}
	}

	//---------------------------------------------------------------------------
	// private
	//===========================================================================


	private void enableControls()
	{
		// must have a name, a prompt and a value
		if (nameTF.getText().length() > 0 && promptTF.getText().length() > 0 &&
			valueTF.getText().length() > 0)
			okButton.setEnabled(true);
		else
			okButton.setEnabled(false);
	}

	/**
	 * Margin of 20 top, 15 left, 5 bottom and 5 right.
	 */
	public Insets getInsets()
	{
		return new Insets(20, 15, 5, 5);
	}

	/**
	 * Stacks a caption, three label and field pairs, a row holding both spinners side by side, a
	 * blank gap label and the button row.
	 */
	private void layoutControls()
	{
		setLayout(new NVerticalFlowLayout(true, 10));	// full size horizontal

		add(new JLabel(application.getString("ID_ENTER_STR_MACRO_INFO")));

		JLabel label = new JLabel();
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
		valueTF = new NTextField(30);
		valueTF.setText(value);
		valueTF.addKeyListener(this);
		Loc.setText(label, valueTF, application.getString("ID_A_DEFAULT_VALUE"));

		add(label);
		add(valueTF);

		JPanel diskAndLenPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));
		JPanel diskPanel = new JPanel(new NVerticalFlowLayout());
		JPanel lenPanel = new JPanel(new NVerticalFlowLayout());

		// Taken from the value field so both spinners get the same height as the text fields above
		// them.
		int prefHeight = valueTF.getMinimumSize().height;	// height of the valueTF
		label = new JLabel();
		// Built with bounds 0L and 9999999L; the constructor's text is replaced by minDiskSpace
		// right after.
		minDiskSpaceSpinner = new IntegerSpinner("0", 1, 0L, 9999999L);
		minDiskSpaceSpinner.setText(minDiskSpace);
		minDiskSpaceSpinner.addKeyListener(this);
		minDiskSpaceSpinner.addIntegerSpinnerListener(this);
		// Keeps the spinner's own preferred width and overrides only its height.
		minDiskSpaceSpinner.setPreferredSize(new Dimension(minDiskSpaceSpinner.getPreferredSize().width, prefHeight));	// resize
		Loc.setText(label, minDiskSpaceSpinner, application.getString("ID_MIN_DISK_SPACE"));
		diskPanel.add(label);
		diskPanel.add(minDiskSpaceSpinner);

		label = new JLabel();
		// Built with bounds 2L and 255L; its preferred size copies the disk spinner's already
		// adjusted width, so both columns match.
		maxStrLenSpinner = new IntegerSpinner("2", 1, 2L, 255L);
		maxStrLenSpinner.setPreferredSize(new Dimension(minDiskSpaceSpinner.getPreferredSize().width, prefHeight));	// same width and height as above
		maxStrLenSpinner.setText(maxStrLen);
		maxStrLenSpinner.addKeyListener(this);
		maxStrLenSpinner.addIntegerSpinnerListener(this);
		Loc.setText(label, maxStrLenSpinner, application.getString("ID_MAX_STR_LEN"));
		lenPanel.add(label);
		lenPanel.add(maxStrLenSpinner);

		diskAndLenPanel.add(diskPanel);

		// FlowLayout here uses no horizontal gap, so a fixed 5 pixel strut separates the two
		// spinner columns.
		Box spaceBox = Box.createHorizontalBox(); // used to force constant space btwn panels
		spaceBox.add(Box.createHorizontalStrut(5));
		diskAndLenPanel.add(spaceBox);

		diskAndLenPanel.add(lenPanel);
		add(diskAndLenPanel);

		// Add a GAP
		add(new JLabel(""));

		// The 1 by 2 grid keeps OK and Cancel the same width with a 5 pixel gap, and the outer
		// panel aligns them to the right.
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
