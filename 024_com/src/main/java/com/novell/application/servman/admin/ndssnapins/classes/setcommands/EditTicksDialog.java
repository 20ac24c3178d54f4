/*
 * Lets a user edit a timed command entry stored in ticks at about 18.2 per second. The value is
 * shown as days plus hh:mm:ss and one tenths digit, beside read-only fields holding the entry's
 * lower and upper limits. layoutControls reads the value and limits, converts each with
 * ticksToTime and formats them, and enableCheckBoxes sets the three set-from check boxes from the
 * commandTakesEffect bits. On OK or Enter, update parses the text back to ticks with
 * TimeStringToTicks and checks it against the limits. Out-of-range entries get a message box and
 * the dialog stays open; otherwise the value and flags are written into the same SetCommandsEntry.
 * Cancel writes back the value read at open and closes.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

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

public final class EditTicksDialog implements ActionListener, KeyListener
{
	private Frame	parentFrame;
	private PropertyBook propertyBook;
	private PageSnapin	pageSnapin;
	private JCheckBox	cConsole;
	private JCheckBox	cAutoexec;
	private JCheckBox	cStartup;
	private JTextField	tText;
	private JTextField	lowerLimitText;
	private JTextField	upperLimitText;
	private JButton	bOk;
	private JButton	bCancel;
	private NDialog	dialog;
	private long		value;
	private long		valueFraction;
	/**
	 * Limits in ticks, read as unsigned 32-bit numbers so they range from 0 to 4294967295; update
	 * compares the parsed entry against them.
	 */
	private long		maxValue;
	private long		minValue;
	/**
	 * Tick value read when the dialog opened; Cancel writes it back into the entry.
	 */
	private long		initialValue;

	private SetCommandsEntry commandObject;

	public EditTicksDialog(Frame parentFrame, SetCommandsEntry command, PropertyBook propertyBook, PageSnapin pageSnapin)
	{
		this.parentFrame = parentFrame;

		this.commandObject = command;
		this.propertyBook = propertyBook;
		this.pageSnapin = pageSnapin;

		layoutControls();
	}

	public void layoutControls()
	{
		//	Time components of the min/max/current values
		long NCPUnits = 0;
		long hours = 0;
		long minutes = 0;
		long seconds = 0;
		long hundredths = 0;

		//  Creates dialog/frame
		dialog = new NDialog(parentFrame, commandObject.commandName, true);
		dialog.getContentPane().setLayout(new BorderLayout());

		//  Creates labels for locales first three in "days hh:mm:ss:hh"
		JLabel lValue = new JLabel(Res.getString("VALUE_TITLE"), JLabel.CENTER);
		JLabel lMinValue = new JLabel(Res.getString("MIN_VALUE_TITLE"), JLabel.CENTER);
		JLabel lMaxValue = new JLabel(Res.getString("MAX_VALUE_TITLE"), JLabel.CENTER);

		// Init values
		value = (commandObject.commandValueInt & 0xFFFFFFFFL);
		// The mask keeps only the low 32 bits, so the stored number is read as unsigned: a stored
		// -1 becomes 4294967295.
		initialValue = value;

		//	Setup values
		long[] timeValues = ticksToTime(value);

		// timeValues holds days, hours, minutes, whole seconds and tenths, in that order.
		NCPUnits = timeValues[0];
		hours = timeValues[1];
		minutes = timeValues[2];
		seconds = timeValues[3];
		hundredths = timeValues[4];

		// This String local shares its name with the long field. The field was assigned above,
		// before the local existed, and from here on the name means the display text. maxValue and
		// minValue below follow the same pattern, with each field set before its String twin is
		// declared.
		String initialValue;
		// The singular DAY word is used for zero or one day and DAYS for more. The text is the day
		// count, the day word, hh:mm:ss with the localized separator, a dot and one tenths digit.
		if (NCPUnits <= 1L)
			initialValue = new String(NCPUnits + " " + Res.getString("DAY") + " " + modifiedTime(hours) + Res.getString(":") + modifiedTime(minutes) + Res.getString(":") + modifiedTime(seconds) + "." + hundredths);
		else
		{
			initialValue = new String(NCPUnits + " " + Res.getString("DAYS") + " " + modifiedTime(hours) + Res.getString(":") + modifiedTime(minutes) + Res.getString(":") + modifiedTime(seconds) + "."
					+ hundredths);
		}

		//  Setup usable handles Minimum and Maximum values
		maxValue = (commandObject.commandUpperLimit & 0xFFFFFFFFL);

		timeValues = ticksToTime(maxValue);

		NCPUnits = timeValues[0];
		hours = timeValues[1];
		minutes = timeValues[2];
		seconds = timeValues[3];
		hundredths = timeValues[4];

		String maxValue;
		if (NCPUnits <= 1L)
			maxValue = new String(NCPUnits + " " + Res.getString("DAY") + " " + modifiedTime(hours) + Res.getString(":") + modifiedTime(minutes) + Res.getString(":") + modifiedTime(seconds) + "."
					+ hundredths);
		else
		{
			maxValue = new String(NCPUnits + " " + Res.getString("DAYS") + " " + modifiedTime(hours) + Res.getString(":") + modifiedTime(minutes) + Res.getString(":") + modifiedTime(seconds) + "."
					+ hundredths);
		}

		minValue = (commandObject.commandLowerLimit & 0xFFFFFFFFL);

		timeValues = ticksToTime(minValue);

		NCPUnits = timeValues[0];
		hours = timeValues[1];
		minutes = timeValues[2];
		seconds = timeValues[3];
		hundredths = timeValues[4];

		String minValue;
		if (NCPUnits <= 1L)
			minValue = new String(NCPUnits + " " + Res.getString("DAY") + " " + modifiedTime(hours) + Res.getString(":") + modifiedTime(minutes) + Res.getString(":") + modifiedTime(seconds) + "."
					+ hundredths);
		else
		{
			minValue = new String(NCPUnits + " " + Res.getString("DAYS") + " " + modifiedTime(hours) + Res.getString(":") + modifiedTime(minutes) + Res.getString(":") + modifiedTime(seconds) + "."
					+ hundredths);
		}

		//  Get text from command object
		tText = new JTextField(initialValue);

		// Both limit fields are read-only and report themselves as not focus traversable, so
		// keyboard focus moves past them.
		upperLimitText = new JTextField(maxValue)
		{
			public boolean isFocusTraversable()
			{
				return (false);
			}
		};

		lowerLimitText = new JTextField(minValue)
		{
			public boolean isFocusTraversable()
			{
				return (false);
			}
		};

		lowerLimitText.setEditable(false);
		upperLimitText.setEditable(false);

		//  Layout controls
		Loc.setText(lValue, tText, Res.getString("VALUE_TITLE"));

		//  Create panel for text fields
		JPanel pTextArea = new JPanel(new GridLayout(3, 4));

		//  Positioning JLabels
		JLabel lEmpty1 = new JLabel("");
		// The 3 by 4 grid gets exactly twelve components. The upper limit label and field sit at
		// the right of row one, the value label and field at the left of row two, and the lower
		// limit at the right of row three.
		JLabel lEmpty2 = new JLabel("");
		JLabel lEmpty3 = new JLabel("");
		JLabel lEmpty4 = new JLabel("");
		JLabel lEmpty5 = new JLabel("");
		JLabel lEmpty6 = new JLabel("");

		pTextArea.add(lEmpty1);
		pTextArea.add(lEmpty2);
		pTextArea.add(lMaxValue);
		pTextArea.add(upperLimitText);

		pTextArea.add(lValue);
		pTextArea.add(tText);
		pTextArea.add(lEmpty3);
		pTextArea.add(lEmpty4);

		pTextArea.add(lEmpty5);
		pTextArea.add(lEmpty6);
		pTextArea.add(lMinValue);
		pTextArea.add(lowerLimitText);

		dialog.getContentPane().add(pTextArea, BorderLayout.NORTH);

		//	Creates console checkboxes
		cConsole = new JCheckBox(Res.getString("CONSOLE"));
		cAutoexec = new JCheckBox(Res.getString("AUTOEXEC_NCF"));
		cStartup = new JCheckBox(Res.getString("STARTUP_NCF"));

		//	Set up text for locales
		Loc.setText(cConsole, Res.getString("CONSOLE"));
		Loc.setText(cAutoexec, Res.getString("AUTOEXEC_NCF"));
		Loc.setText(cStartup, Res.getString("STARTUP_NCF"));

		//	Creates title panel for checkboxes
		NTitledPanel pSetFrom = new NTitledPanel(Res.getString("SET_FROM"));
		pSetFrom.add(cConsole);
		pSetFrom.add(cAutoexec);
		pSetFrom.add(cStartup);

		// enableCheckBoxes below dereferences all three check boxes, so it must stay after their
		// creation.
		dialog.getContentPane().add(pSetFrom, BorderLayout.CENTER);

		//  Set defaults before this point
		enableCheckBoxes(commandObject.commandTakesEffect);

		//  Creates OK button
		bOk = new JButton(Res.getString("OK"));
		// OK starts disabled; only keyPressed or a check box action enables it.
		bOk.setEnabled(false);

		bCancel = new JButton(Res.getString("CANCEL"));

		JPanel pButton = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		pButton.add(bOk);
		pButton.add(bCancel);

		dialog.getContentPane().add(pButton, BorderLayout.SOUTH);

		//  Dialog options
		dialog.setLocationRelativeTo(parentFrame);
		dialog.getRootPane().setDefaultButton(bOk);

		//  Adds Listeners for buttons and checkboxes
		cConsole.addActionListener(this);
		cAutoexec.addActionListener(this);
		cStartup.addActionListener(this);
		bOk.addActionListener(this);
		bCancel.addActionListener(this);

		//	Adds key listeners for text fields
		tText.addKeyListener(this);

		//  Show dialog
		dialog.pack();
		// The dialog is sized by pack to fit its contents and shown only after every listener is
		// attached.
		dialog.setVisible(true);
	}

	/**
	 * Applies the same rules to bits 8 and 1 of setFrom. Bit 8 enables startup and autoexec, and
	 * bit 1 is checked later and wins, leaving only startup. With neither bit, console and
	 * autoexec stay enabled and startup is cleared. For setFrom 8, all three boxes are enabled
	 * with their stored selections.
	 */
	private void enableCheckBoxes(int setFrom)
	{
		boolean freeSet = false;

		//	Sets console
		cConsole.setEnabled(true);

		if (commandObject.commandSetFromConsole == 1)
			cConsole.setSelected(true);
		else
			cConsole.setSelected(false);

		//	Enable autoexec/startup both
		if ((setFrom & 8) != 0)
		{
			freeSet = true;

			cStartup.setEnabled(true);
			cAutoexec.setEnabled(true);

			if (commandObject.commandSetFromStartup == 1)
				cStartup.setSelected(true);
			else
				cStartup.setSelected(false);

			if (commandObject.commandSetFromAutoexec == 1)
				cAutoexec.setSelected(true);
			else
				cAutoexec.setSelected(false);
		}

		//	Enable only startup
		if ((setFrom & 1) != 0)
		{
			freeSet = true;

			cAutoexec.setEnabled(false);
			cAutoexec.setSelected(false);
			cConsole.setEnabled(false);
			cConsole.setSelected(false);
			cStartup.setEnabled(true);

			if (commandObject.commandSetFromStartup == 1)
				cStartup.setSelected(true);
			else
				cStartup.setSelected(false);
		}

		//	Enable both autoexec/console
		if (freeSet == false)
		{
			cAutoexec.setEnabled(true);
			cConsole.setEnabled(true);
			cStartup.setEnabled(false);

			if (commandObject.commandSetFromAutoexec == 1)
				cAutoexec.setSelected(true);
			else
				cAutoexec.setSelected(false);

			if (commandObject.commandSetFromConsole == 1)
				cConsole.setSelected(true);
			else
				cConsole.setSelected(false);

			cStartup.setSelected(false);
		}
	}

	/**
	 * Pads to two digits, so 5 becomes "05" and 12 stays "12".
	 */
	private String modifiedTime(long timeUnit)
	{
		if (timeUnit <= 9)
			return new String("0" + timeUnit);

		return new String("" + timeUnit);
	}

	private long GetUserEntry()
	{
		return TimeStringToTicks(new String(tText.getText()));
	}

	/**
	 * Expects the display format. Hours are the two characters before the first separator and
	 * minutes the two after it, seconds are the two after the second separator, days are the
	 * trimmed text before the day word, and the text from the dot on is a fraction of a second.
	 * Example: "0 DAY 00:01:40.0" gives 40 + 60 = 100 seconds, and 100 times 18.206482 is 1820.65,
	 * which rounds to 1821 ticks.
	 */
	private long TimeStringToTicks(String input)
	{
		boolean usingHundredths = false;
		String strHundredths = new String();

		int iLoc = input.indexOf(".");

		if (iLoc != -1)
		{
			usingHundredths = true;
			// The substring keeps the dot, so ".5" parses as 0.5 seconds.
			strHundredths = input.substring(iLoc);
		}

		try
		{
			//  First parse for ":", before then is hours
			int sub1 = input.indexOf(Res.getString(":"));
			// A missing separator or day word returns -1, the same result as a parse failure.
			if (sub1 == -1)
				return sub1;

			// If the separator sits within two characters of the start, this substring throws; the
			// catch below turns that into -1.
			String strHours = new String(input.substring(sub1 - 2, sub1));

			String strMinutes = new String(input.substring(sub1 + 1, sub1 + 3));

			//  Next parse for ":", after it are the seconds
			int sub2 = input.indexOf(Res.getString(":"), sub1 + 1);
			if (sub2 == -1)
				return sub2;

			String strSeconds = new String(input.substring(sub2 + 1, sub2 + 3));

			//  Days are to the left of DAY(S)
			int sub3 = input.indexOf(Res.getString("DAY"));

			if (sub3 == -1)
			{
				// Reached only when the DAY word is absent from the text.
				sub3 = input.indexOf(Res.getString("DAYS"));
				if (sub3 == -1)
					return sub3;
			}

			String tmpStr = new String(input.substring(0, sub3));
			String strDays = new String(tmpStr.trim());

			Float fHundredths = new Float(0);

			//  Only create float if it was found in string
			if (usingHundredths == true)
				fHundredths = new Float(strHundredths);
			Float fSeconds = new Float(strSeconds);
			Float fMinutes = new Float(strMinutes);
			Float fHours = new Float(strHours);
			Float fDays = new Float(strDays);

			float totalSeconds;

			//  Get float values
			float useHundredths;

			if (usingHundredths == true)
				useHundredths = fHundredths.floatValue();
			else
				useHundredths = 0;

			//  Convert to seconds
			totalSeconds = fSeconds.floatValue() + (fMinutes.floatValue() * 60) + (fHours.floatValue() * 3600) + (fDays.floatValue() * 86400);

			//  Include the fraction if found in value
			if (usingHundredths == true)
				totalSeconds += useHundredths;

			//  18.2 ticks per second
			return Math.round((double) (totalSeconds * (float) 18.206482));
		}
		catch (Exception exc)
		{
			// Any number or substring failure ends here, so every bad entry yields -1.
			return -1;
		}
	}

	/**
	 * Divides by 18.20648193359 ticks per second, then takes off days, hours, minutes and whole
	 * seconds with integer division and float remainders, and rounds what is left to tenths.
	 * Example: 1820 ticks is 99.964 s, which gives 0 days, 0 hours, 1 minute and 39 seconds. The
	 * leftover 0.964 rounds to 10 tenths, and the carry below turns that into 40 seconds and 0
	 * tenths.
	 */
	private long[] ticksToTime(long ticks)
	{
		long[] displayTime = new long[5];
		long days;
		long hours;
		long minutes;
		float seconds = 0;
		float intermediate;

		//	Convert ticks to seconds
		intermediate = (float) (ticks / 18.20648193359);

		//	Days
		days = (long) intermediate / 86400;
		intermediate = intermediate % 86400;

		hours = (long) intermediate / 3600;
		intermediate = intermediate % 3600;

		minutes = (long) intermediate / 60;
		intermediate = intermediate % 60;

		seconds = (long) intermediate;

		displayTime[0] = days;
		displayTime[1] = hours;
		displayTime[2] = minutes;
		displayTime[3] = (long) seconds;

		intermediate -= displayTime[3];

		//	Tenths of a second
		displayTime[4] = (long) Math.round(10 * intermediate);

		// A rounded value of 10 tenths is carried into seconds, and onward through minutes and
		// hours into days whenever a unit reaches its limit.
		if (displayTime[4] == 10)
		{
			displayTime[4] = 0;
			displayTime[3]++;

			if (displayTime[3] == 60)
			{
				displayTime[3] = 0;
				displayTime[2]++;
			}

			if (displayTime[2] == 60)
			{
				displayTime[2] = 0;
				displayTime[1]++;
			}

			if (displayTime[1] == 24)
			{
				displayTime[1] = 0;
				displayTime[0]++;
			}
		}
		return (displayTime);
	}

	/**
	 * Returns false and leaves the dialog open when the entry is outside the limits. The value and
	 * the checkbox flags are written only after the check passes.
	 */
	private boolean update()
	{
		//  Get value from text field
		long value = GetUserEntry();

		//  Check the value against the limits
		if (value < minValue)
		{
			// A -1 from a failed parse always lands in this branch, because minValue is never
			// negative.
			new NMsgBox(parentFrame, Res.getString("MIN_MAX_ERROR"), Res.getString("MIN_VALUE_WARNING"), 3, null, null).setVisible(true);

			propertyBook.getComponent().requestFocus();
			return false;
		}
		else if (value > maxValue)
		{
			new NMsgBox(parentFrame, Res.getString("MIN_MAX_ERROR"), Res.getString("MAX_VALUE_WARNING"), 3, null, null).setVisible(true);

			propertyBook.getComponent().requestFocus();
			return false;
		}

		// Reached only when minValue <= value <= maxValue.
		commandObject.commandValueInt = value;
		if (cConsole.isSelected() == true)
			commandObject.commandSetFromConsole = 1;
		else
			commandObject.commandSetFromConsole = 0;

		if (cAutoexec.isSelected() == true)
			commandObject.commandSetFromAutoexec = 1;
		else
			commandObject.commandSetFromAutoexec = 0;

		if (cStartup.isSelected() == true)
			commandObject.commandSetFromStartup = 1;
		else
			commandObject.commandSetFromStartup = 0;

		return true;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		//  Update value in command
		if ((source == bOk) && (update() == true))
		{
			// The && stops update from running for any source but OK, and a rejected entry leaves
			// the dialog open.
			dialog.setVisible(false);
			dialog.dispose();
		}

		//  Cancel without update, restoring the initial value
		if (source == bCancel)
		{
			// Writes back the value read at open, masked to 32 bits, and leaves the set-from flags
			// as they were.
			commandObject.commandValueInt = initialValue;
			dialog.setVisible(false);
			dialog.dispose();
		}

		// A click on any check box counts as a change, even if the box ends in its starting state.
		if ((source == cConsole) || (source == cAutoexec) || (source == cStartup))
		{
			bOk.setEnabled(true);
			propertyBook.setModified(true, pageSnapin);
		}
	}

	public void keyPressed(KeyEvent e)
	{
		// Every key, Escape included, enables OK and marks the page modified first, so the Enter
		// test below always finds OK enabled.
		bOk.setEnabled(true);
		propertyBook.setModified(true, pageSnapin);

		int key = e.getKeyCode();

		//  If user hits ENTER and Ok is enabled then update fields
		if ((key == KeyEvent.VK_ENTER) && (bOk.isEnabled() == true))
		{
			// The dialog closes only when update accepts the entry.
			if (update() == true)
			{
				dialog.setVisible(false);
				dialog.dispose();
			}
		}
		else if (key == KeyEvent.VK_ESCAPE)
		{
			// update writes the value only when it also closes the dialog, so the entry here still
			// holds what it had at open.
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
