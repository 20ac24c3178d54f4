/*
 * Lets a user edit a command entry whose value is a string, along with three flags for where it is
 * set from: the console, the autoexec file and the startup file. The constructor stores its
 * arguments and calls layoutControls, which builds and shows the dialog. Inside that,
 * enableCheckBoxes derives each check box's enabled and selected state from the entry's
 * commandTakesEffect bits. OK or Enter runs update, which writes the text and all three flags back
 * into the same SetCommandsEntry object, while Cancel or Escape closes without writing. Check box
 * clicks and key presses in the field enable OK and mark the property page modified.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class EditStringDialog implements ActionListener, KeyListener
{
	private Frame			parentFrame;
	private PropertyBook	propertyBook;
	private PageSnapin		pageSnapin;
	private JCheckBox		cConsole;
	private JCheckBox		cAutoexec;
	private JCheckBox		cStartup;
	private JTextField		tText;
	private JButton			bOk;
	private JButton			bCancel;

	private NDialog			dialog;
	/**
	 * The entry is edited in place: update assigns straight into this object, so no copy is made
	 * here and the caller's reference carries the new value and flags.
	 */
	private SetCommandsEntry commandObject;

	public EditStringDialog(Frame parentFrame, SetCommandsEntry command, PropertyBook propertyBook, PageSnapin pageSnapin)
	{
		this.parentFrame = parentFrame;

		this.commandObject = command;
		this.propertyBook = propertyBook;
		this.pageSnapin = pageSnapin;

		// Every field that layoutControls reads, commandObject and parentFrame above all, has to
		// be assigned before this call, because it builds and shows the whole dialog.
		layoutControls();
	}

	public void layoutControls()
	{
		//	Creates dialog/frame
		dialog = new NDialog(parentFrame, this.commandObject.commandName, true);
		dialog.getContentPane().setLayout(new BorderLayout());
		dialog.setSize(450, 200);

		//	Gets string value of command
		String value = this.commandObject.commandValueString;

		//	Creates value label
		JLabel lValue = new JLabel(Res.getString("VALUE_TITLE"), JLabel.RIGHT);

		//	Creates text field based on if initial is null
		if (value == null)
			tText = new JTextField(20);
		else
			tText = new JTextField(value);

		//	Creates panel for value
		JPanel pTextArea = new JPanel(new GridLayout(4, 3, 7, 7));

		//	JLabels for positioning
		JLabel lEmpty1 = new JLabel("");
		// The grid is four rows by three columns and gets ten components. These blank labels pad
		// it so that row one is three blanks, row two is value label, text field and blank, and
		// rows three and four are blanks.
		JLabel lEmpty2 = new JLabel("");
		JLabel lEmpty3 = new JLabel("");
		JLabel lEmpty4 = new JLabel("");
		JLabel lEmpty5 = new JLabel("");
		JLabel lEmpty6 = new JLabel("");
		JLabel lEmpty7 = new JLabel("");
		JLabel lEmpty8 = new JLabel("");

		//	Add to panel/frame
		pTextArea.add(lEmpty1);
		pTextArea.add(lEmpty2);
		pTextArea.add(lEmpty3);

		pTextArea.add(lValue);
		pTextArea.add(tText);
		pTextArea.add(lEmpty4);

		pTextArea.add(lEmpty5);
		pTextArea.add(lEmpty6);
		pTextArea.add(lEmpty7);
		pTextArea.add(lEmpty8);

		dialog.getContentPane().add(pTextArea, BorderLayout.NORTH);

		//	Set up text for locales
		Loc.setText(lValue, tText, Res.getString("VALUE_TITLE"));

		//	Creates set from checkboxes
		cConsole = new JCheckBox(Res.getString("CONSOLE"));
		cAutoexec = new JCheckBox(Res.getString("AUTOEXEC_NCF"));
		cStartup = new JCheckBox(Res.getString("STARTUP_NCF"));

		//	Set up text for locales
		Loc.setText(cConsole, Res.getString("CONSOLE"));
		Loc.setText(cAutoexec, Res.getString("AUTOEXEC_NCF"));
		Loc.setText(cStartup, Res.getString("STARTUP_NCF"));

		//	Creates panel for set from checkboxes
		NTitledPanel pSetFrom = new NTitledPanel(Res.getString("SET_FROM"));
		pSetFrom.add(cConsole);
		pSetFrom.add(cAutoexec);
		pSetFrom.add(cStartup);

		//	Enable/disable/select the checkboxes
		enableCheckBoxes(this.commandObject.commandTakesEffect);

		dialog.getContentPane().add(pSetFrom, BorderLayout.CENTER);

		//	Creates OK button
		bOk = new JButton(Res.getString("OK"));
		// OK starts disabled and is enabled only by keyPressed or by a check box action, so it
		// cannot be clicked before some interaction.
		bOk.setEnabled(false);

		dialog.getRootPane().setDefaultButton(bOk);

		//	Creates cancel button
		bCancel = new JButton(Res.getString("CANCEL"));

		//	Creates button panel
		JPanel pButton = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		pButton.add(bOk);
		pButton.add(bCancel);

		dialog.getContentPane().add(pButton, BorderLayout.SOUTH);

		//	Locate dialog/frame
		dialog.setLocationRelativeTo(parentFrame);

		//	Adds Listeners for buttons and checkboxes
		cConsole.addActionListener(this);
		// Listeners are attached before setVisible, the last step, so the first events after the
		// dialog appears already reach this object.
		cAutoexec.addActionListener(this);
		cStartup.addActionListener(this);
		bOk.addActionListener(this);
		bCancel.addActionListener(this);

		//	Adds key listener for text fields
		tText.addKeyListener(this);

		//	Show dialog/frame
		dialog.setVisible(true);
	}

	/**
	 * Reads two bits of setFrom. Bit 8 enables startup and autoexec with their stored selections.
	 * Bit 1 is tested afterwards and so overrides: it leaves only startup enabled and clears
	 * console and autoexec. With neither bit, console and autoexec are enabled and startup is
	 * disabled and cleared. For example, setFrom 9 ends with only startup enabled, and setFrom 0
	 * ends with console and autoexec enabled.
	 */
	private void enableCheckBoxes(int setFrom)
	{
		boolean controlsSet = false;

		//	Sets console
		cConsole.setEnabled(true);

		// Only a stored flag of exactly 1 selects a box; any other value leaves it cleared.
		if (this.commandObject.commandSetFromConsole == 1)
			cConsole.setSelected(true);
		else
			cConsole.setSelected(false);

		//	Enable/disable/check both startup and autoexec
		if ((setFrom & 8) != 0)
		{
			controlsSet = true;

			cStartup.setEnabled(true);
			cAutoexec.setEnabled(true);

			if (this.commandObject.commandSetFromStartup == 1)
				cStartup.setSelected(true);
			else
				cStartup.setSelected(false);

			if (this.commandObject.commandSetFromAutoexec == 1)
				cAutoexec.setSelected(true);
			else
				cAutoexec.setSelected(false);
		}

		//	Enable/disable/check only for startup
		if ((setFrom & 1) != 0)
		{
			controlsSet = true;

			// These boxes are cleared as well as disabled, so update later writes 0 for console
			// and autoexec.
			cAutoexec.setEnabled(false);
			cAutoexec.setSelected(false);
			cConsole.setEnabled(false);
			cConsole.setSelected(false);
			cStartup.setEnabled(true);

			if (this.commandObject.commandSetFromStartup == 1)
				cStartup.setSelected(true);
			else
				cStartup.setSelected(false);
		}

		//	Enable/disable/checks for console/autoexec
		if (controlsSet == false)
		{
			cAutoexec.setEnabled(true);
			cConsole.setEnabled(true);
			cStartup.setEnabled(false);

			if (this.commandObject.commandSetFromAutoexec == 1)
				cAutoexec.setSelected(true);
			else
				cAutoexec.setSelected(false);

			if (this.commandObject.commandSetFromConsole == 1)
				cConsole.setSelected(true);
			else
				cConsole.setSelected(false);

			// Startup is cleared here too, so a disabled box never carries a stale selection into
			// update.
			cStartup.setSelected(false);
		}
	}

	/**
	 * Copies the text exactly as typed, empty text included, and turns each check box into 1 or 0.
	 * Disabled boxes still write their state, which enableCheckBoxes left cleared when it disabled
	 * them.
	 */
	private void update()
	{
		//	Gets text from the text field
		this.commandObject.commandValueString = tText.getText();

		//	Checks if console was selected
		if (cConsole.isSelected() == true)
			this.commandObject.commandSetFromConsole = 1;
		else
			this.commandObject.commandSetFromConsole = 0;

		//	Checks if autoexec was selected
		if (cAutoexec.isSelected() == true)
			this.commandObject.commandSetFromAutoexec = 1;
		else
			this.commandObject.commandSetFromAutoexec = 0;

		//	Checks if startup was selected
		if (cStartup.isSelected() == true)
			this.commandObject.commandSetFromStartup = 1;
		else
			this.commandObject.commandSetFromStartup = 0;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		//	Update if ok is clicked
		if (source == bOk)
		{
			update();
			dialog.setVisible(false);
			dialog.dispose();
		}

		//	If cancel is clicked cancel and dispose of dialog
		if (source == bCancel)
		{
			dialog.setVisible(false);
			dialog.dispose();
		}

		// Any click on a check box counts as a change, even one that returns the box to its
		// starting state.
		if ((source == cConsole) || (source == cAutoexec) || (source == cStartup))
		{
			bOk.setEnabled(true);
			propertyBook.setModified(true, pageSnapin);
		}
	}

	/**
	 * Every key, Escape included, enables OK and marks the page modified before the key code is
	 * examined.
	 */
	public void keyPressed(KeyEvent e)
	{
		//	Enable ok button
		bOk.setEnabled(true);

		//	Page modified
		propertyBook.setModified(true, pageSnapin);

		int key = e.getKeyCode();

		// OK was enabled just above, so Enter always takes this branch and writes the entry.
		if ((key == KeyEvent.VK_ENTER) && (bOk.isEnabled() == true))
		{
			update();
			dialog.setVisible(false);
			dialog.dispose();
		}
		else if (key == KeyEvent.VK_ESCAPE)
		{
			dialog.setVisible(false);
			dialog.dispose();
		}
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}
}
