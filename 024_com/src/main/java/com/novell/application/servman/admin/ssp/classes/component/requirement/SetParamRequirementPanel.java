package com.novell.application.servman.admin.ssp.classes.component.requirement;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.SetParamRequirementEntry;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * panel for a SetParamRequirementEntry
 */
public class SetParamRequirementPanel extends JPanel
	implements ActionListener, KeyListener
{
	protected SetParamRequirementEntry m_entry;

	private JPanel m_boolPanel, m_numberPanel, m_tickPanel, m_timePanel, m_stringPanel;

	// for boolean-type parameters
	private JRadioButton	m_on, m_off;

	// for number-type parameters
	private NIntTextField							m_number;
	private JLabel										m_numberRange;

	// for tick-type parameters
	private JTextField										m_tick;
	private JLabel												m_tickRange;

	// for time-type parameters
	private JTextField										m_time;

	// for string-type parameters
	private JTextField										m_string;

	protected RequirementsPanel		m_parent;
	protected boolean							m_initialized, m_writeChanges;

	private final static String		EMPTY_CARD = "empty", BOOLEAN_CARD = "boolean",
													NUMBER_CARD = "number", TICK_CARD = "tick",
													TIME_CARD = "time", STRING_CARD = "string";

	/*************************************************************************
	 * SetParamRequirementPanel constructor.
	 *
	 * @param parent calling RequirementsPanel
	 */
	public SetParamRequirementPanel(RequirementsPanel parent)
	{
		m_parent = parent;

		// Controls are built lazily by setRequirement, and m_entry stays null until then, which
		// the listeners check.
		m_initialized = false;

		// write to m_entry when typing / clicking
		m_writeChanges = true;
	}

	/*************************************************************************
	 * layoutControls
	 */
	protected void layoutControls()
	{
		// Only the first call builds the cards, so the fields are created once.
		if (m_initialized)
		{
			return;
		}
		else
		{
			m_initialized = true;
		}

		setLayout(new CardLayout());

		m_boolPanel = new JPanel(new GridBagLayout());
		m_numberPanel = new JPanel(new GridBagLayout());
		m_tickPanel = new JPanel(new GridBagLayout());
		m_timePanel = new JPanel(new GridBagLayout());
		m_stringPanel = new JPanel(new GridBagLayout());

		add(new JPanel(), EMPTY_CARD);
		add(m_boolPanel, BOOLEAN_CARD);
		add(m_numberPanel, NUMBER_CARD);
		add(m_tickPanel, TICK_CARD);
		add(m_timePanel, TIME_CARD);
		add(m_stringPanel, STRING_CARD);

		// BOOLEAN panel
		int boolPanelRows = 0;

		// row 1: value label, "on" radio button
		GridBagConstraints constraints = NGridBag.getConstraints(0, 0, boolPanelRows);
		m_boolPanel.add(new JLabel(Res.getString("VALUE_LABEL")), constraints);
		m_on = new JRadioButton(Res.getString("ON"));
		m_boolPanel.add(m_on, constraints);

		// row 1: "off" radio button
		constraints = NGridBag.getConstraints(1, 2, boolPanelRows++);
		m_off = new JRadioButton(Res.getString("OFF"));
		m_boolPanel.add(m_off, constraints);

		// row 3: allow any number of rows
		m_boolPanel.add(new JLabel(), NGridBag.getConstraints(0, 3, boolPanelRows++));

		// NUMBER panel -- allow some overlap
		int intPanelRows = 0;

		// row 1: value label, textfield
		constraints = NGridBag.getConstraints(0, 0, intPanelRows);
		m_numberPanel.add(new JLabel(Res.getString("VALUE_LABEL")), constraints);
		constraints = NGridBag.getConstraints(1, 2, intPanelRows++);
		m_number = new NIntTextField("0", Long.MIN_VALUE, Long.MAX_VALUE);
		m_numberPanel.add(m_number, constraints);

		// row 2: range label, label showing range
		constraints = NGridBag.getConstraints(0, 0, intPanelRows);
		m_numberPanel.add(new JLabel(Res.getString("RANGE_LABEL")), constraints);
		constraints = NGridBag.getConstraints(1, 2, intPanelRows++);
		m_numberRange = new JLabel();
		m_numberPanel.add(m_numberRange, constraints);

		// row 3: allow any number of rows
		m_numberPanel.add(new JLabel(), NGridBag.getConstraints(0, 3, intPanelRows++));

		// TICK panel
		int tickPanelRows = 0;

		// row 1: value label, textfield
		constraints = NGridBag.getConstraints(0, 0, tickPanelRows);
		m_tickPanel.add(new JLabel(Res.getString("VALUE_LABEL")), constraints);
		constraints = NGridBag.getConstraints(1, 2, tickPanelRows++);
		m_tick = new JTextField();
		m_tickPanel.add(m_tick, constraints);

		// row 2: range label, label showing range
		constraints = NGridBag.getConstraints(0, 0, tickPanelRows);
		m_tickPanel.add(new JLabel(Res.getString("RANGE_LABEL")), constraints);
		constraints = NGridBag.getConstraints(1, 2, tickPanelRows++);
		m_tickRange = new JLabel();
		m_tickPanel.add(m_tickRange, constraints);

		// row 3: allow any number of rows
		m_tickPanel.add(new JLabel(), NGridBag.getConstraints(0, 3, tickPanelRows++));

		// TIME panel
		int timePanelRows = 0;

		// row 1: value label, textfield
		constraints = NGridBag.getConstraints(0, 0, timePanelRows);
		m_timePanel.add(new JLabel(Res.getString("VALUE_LABEL")), constraints);
		constraints = NGridBag.getConstraints(1, 2, timePanelRows++);
		m_time = new JTextField();
		m_timePanel.add(m_time, constraints);

		// row 3: allow any number of rows
		m_timePanel.add(new JLabel(), NGridBag.getConstraints(0, 3, timePanelRows++));

		// STRING panel -- allow some overlap
		int stringPanelRows = 0;

		// row 1: value label, textfield
		constraints = NGridBag.getConstraints(0, 0, stringPanelRows);
		m_stringPanel.add(new JLabel(Res.getString("VALUE_LABEL")), constraints);
		constraints = NGridBag.getConstraints(1, 2, stringPanelRows++);
		m_string = new JTextField();
		m_stringPanel.add(m_string, constraints);

		// row 3: allow any number of rows
		m_stringPanel.add(new JLabel(), NGridBag.getConstraints(0, 3, stringPanelRows++));

		// set up listeners
		ButtonGroup group = new ButtonGroup();
		group.add(m_on);
		group.add(m_off);
		m_on.addActionListener(this);
		m_off.addActionListener(this);
		m_number.addKeyListener(this);
		m_tick.addKeyListener(this);
		m_time.addKeyListener(this);
		m_string.addKeyListener(this);
	}

	/*************************************************************************
	 * setRequirement
	 *
	 * @param entry entry to display
	 */
	public void setRequirement(Entry entry)
	{
		// Other entry types are ignored, leaving the previous entry and card shown.
		if (!(entry instanceof SetParamRequirementEntry))
		{
			return;
		}

		try
		{
			// Controls are built on the first call only; a failure is printed and loading
			// continues.
			layoutControls();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		m_entry = (SetParamRequirementEntry) entry;

		// Listeners must not write back to the entry or mark the parent modified while its values
		// are loaded into the controls.
		m_writeChanges = false;

		switch (m_entry.m_SetCommand.commandType)
		{
			// number-type parameters
			case 0:
			case 3:
					{
							// The number field is rebuilt so it takes this entry's lower and upper
							// limits; the listener moves to the new field because keyReleased
							// matches the event source against m_number.
							m_numberPanel.remove(m_number);
							m_number.removeKeyListener(this);
							m_number = new NIntTextField(Long.toString(m_entry.m_SetCommand.commandValueInt),
								0, m_entry.m_SetCommand.commandLowerLimit, m_entry.m_SetCommand.commandUpperLimit);
							m_numberPanel.add(m_number, NGridBag.getConstraints(1, 2));
							m_numberRange.setText(m_entry.m_SetCommand.commandLowerLimit + Res.getString("RANGE_SEPARATOR")
								+ m_entry.m_SetCommand.commandUpperLimit);
							m_number.addKeyListener(this);

							break;
					}

			// boolean-type parameters
			case 1:
			case 6:
					{
							if (m_entry.m_SetCommand.commandValueInt != 0)
							{
								m_on.setSelected(true);
							}
							else
							{
								m_off.setSelected(true);
							}

							break;
					}

			// tick-type parameters
			case 2:
					{
							m_tick.setText(ticksToTimeString(m_entry.m_SetCommand.commandValueInt));
							m_tickRange.setText(ticksToTimeString(m_entry.m_SetCommand.commandLowerLimit) +
								Res.getString("RANGE_SEPARATOR") +
								ticksToTimeString(m_entry.m_SetCommand.commandUpperLimit));
							break;
					}

			// time-type parameters
			case 4:
					{
							m_time.setText(secondsToTimeString(m_entry.m_SetCommand.commandValueInt));
							break;
					}

			// string-type parameters
			case 5:
					{
							m_string.setText(m_entry.m_SetCommand.commandValueString);
							break;
					}
		}

		m_writeChanges = true;

		selectCard();
	}

	/*************************************************************************
	 * selectCard
	 *
	 * select which kind of panel to display based on command type
	 */
	private void selectCard()
	{
		CardLayout layout = (CardLayout) getLayout();
		String cardToShow = EMPTY_CARD;

		layout.show(this, cardToShow);

		switch (m_entry.m_SetCommand.commandType)
		{
			// Command types not listed here keep the empty card.
			case 0:
			case 3:
					{
							cardToShow = NUMBER_CARD;
							break;
					}

			case 1:
			case 6:
					{
							cardToShow = BOOLEAN_CARD;
							break;
					}

			case 2:
					{
							cardToShow = TICK_CARD;
							break;
					}

			case 4:
					{
							cardToShow = TIME_CARD;
							break;
					}

			case 5:
					{
							cardToShow = STRING_CARD;
							break;
					}
		}

		layout.show(this, cardToShow);
	}

	/**
	 * The divisor is ticks per second, so 182 ticks gives about 9.9964 seconds; a fraction above
	 * .95 is rounded up to 10 first, otherwise the tenths digit would show as "10" and the time
	 * would read 00:00:09.10.
	 */
	private String ticksToTimeString(long ticks)
	{
		// convert ticks to seconds
		double seconds = ((double) ticks) / 18.20648193359d;

		// round off
		if (seconds % 1 > .95d)
		{
			seconds = (double) Math.round(seconds);
		}

		// figure out the times
		long days = (long) (seconds / 86400d);

		String dayLabel;

		// Only exactly one day takes the singular label; zero and several days use the plural.
		if (days == 1)
		{
			dayLabel = Res.getString("DAY");
		}
		else
		{
			dayLabel = Res.getString("DAYS");
		}

		// the time in DAY FORMAT: "20 DAYS 00:00:00.0"
		String formattedTime = (days + " " + dayLabel + " " + padTime((long) (seconds % 86400 / 3600)) + Res.getString("TIME_COLON") +
			padTime((long) (seconds % 3600 / 60)) + Res.getString("TIME_COLON") + padTime((long)	(seconds % 60)) + "." +
			Math.round((seconds % 1) * 10));

		return formattedTime;
	}

	/**
	 * Parses the text written by ticksToTimeString, for example "0 DAYS 00:00:10.0" gives 10
	 * seconds and Math.round(182.06) = 182 ticks. Malformed text throws, and keyReleased treats
	 * that as no change.
	 */
	private long timeStringToTicks(String field) throws NumberFormatException, StringIndexOutOfBoundsException
	{
		// sample input: 2 DAYS 00:00:00.0 (format MUST match);
		double seconds = 0;

		// find the end of the first part to get the days
		int dayLength = field.indexOf(Res.getString("DAY"));

		// could be singular or plural so find it again
		if (dayLength == -1)
		{
			// The singular label is searched first; the plural is only tried when the singular is
			// absent. If neither is found, the substring call below throws.
			dayLength = field.indexOf(Res.getString("DAYS"));
		}

		// first part of the string -- days
		seconds +=	(86400 * Integer.parseInt(field.substring(0, dayLength).trim()));

		// now figure out time after days
		int colon1 = field.indexOf(Res.getString("TIME_COLON"));

		// Hours and minutes are read as exactly two characters on each side of the first colon, so
		// single-digit fields do not parse.
		seconds += (3600 * Integer.parseInt(field.substring(colon1 - 2, colon1)));
		seconds += (60 * Integer.parseInt(field.substring(colon1 + 1, colon1 + 3)));

		// now colon2
		int colon2 = field.indexOf(Res.getString("TIME_COLON"), colon1 + 1);
		seconds += (Integer.parseInt(field.substring(colon2 + 1, colon2 + 3)));

		// parse the part after the decimal
		int dot = field.indexOf(".");

		// if we have a good dot (no format errors)
		if (dot != -1)
		{
			try
			{
				// The substring keeps its leading dot, so ".5" adds half a second; a bad fraction
				// is ignored and the whole seconds are kept.
				seconds += Double.valueOf(field.substring(dot).trim()).doubleValue();
			}
			catch (NumberFormatException ignore) {}
		}

		// convert to ticks
		long ticks = Math.round(seconds * 18.20648193359d);

		return ticks;
	}

	private String secondsToTimeString(long seconds)
	{
		String sign;

		if (seconds >= 0)
		{
			sign = "+";
		}
		else
		{
			sign = "-";
		}

		// the sign is written once, the fields show the magnitude
		long absSeconds = Math.abs(seconds);

		// The sign is always written, and hours are not wrapped at 24, so -3661 gives "-01:01:01"
		// and 90000 gives "+25:00:00".
		return (sign + padTime(absSeconds / 3600) + Res.getString("TIME_COLON") +
			padTime((absSeconds % 3600) / 60) + Res.getString("TIME_COLON") + padTime((absSeconds % 60)));
	}

	/**
	 * Plus, minus and the colon all split tokens, and only the first three count as hours, minutes
	 * and seconds. "-01:30:00" gives 5400, negated to -5400; "01:30" is read as hours and minutes,
	 * giving 5400.
	 */
	private long timeStringToSeconds(String field) throws NumberFormatException
	{
		long seconds = 0;

		// accept a field with or without a sign
		//		+hh:mm:ss
		//		-hh:mm:ss
		//		hh:mm:ss
		StringTokenizer tokenizer = new StringTokenizer(field, new StringBuffer().append("+-").append(Res.getString("TIME_COLON")).toString());

		int multiplier = 3600;

		while (tokenizer.hasMoreTokens())
		{
			if (multiplier > 0)
			{
				// parse token and effectively convert to seconds
				seconds += (multiplier * Integer.parseInt(tokenizer.nextToken()));
				// After seconds the multiplier drops to 0, so any further tokens are ignored.
				multiplier = multiplier / 60;
			}
			else
			{
				break;
			}
		}

		// negative only if there is a minus sign and no plus sign
		if (field.indexOf("+") == -1)
		{
			if (field.indexOf("-") != -1)
			{
				seconds = -seconds;
			}
		}

		return seconds;
	}

	private String padTime(long time)
	{
		if (time <= 9)
		{
			return new String("0" + time);
		}

		return Long.toString(time);
	}

	/*************************************************************************
	 * ActionListener methods
	 */

	public void actionPerformed(ActionEvent ev)
	{
		Object o = ev.getSource();

		// Ignore events before an entry is loaded or while setRequirement fills the controls.
		if (m_entry == null || !m_writeChanges)
		{
			return;
		}

		if (o == m_on || o == m_off)
		{
			// On is stored as 1 and off as 0; loading treats any non-zero value as on.
			m_entry.m_SetCommand.commandValueInt = m_on.isSelected() ? 1 : 0;
		}

		m_parent.setModified();
	}

	/*************************************************************************
	 * KeyListener methods
	 */

	public void keyTyped(KeyEvent ev)
	{
	}

	public void keyPressed(KeyEvent ev)
	{
	}

	public void keyReleased(KeyEvent ev)
	{
		Object o = ev.getSource();
		boolean modified = true;

		if (m_entry == null || !m_writeChanges)
		{
			return;
		}

		if (o == m_number)
		{
			// No range check here; the field was created with the entry's limits in
			// setRequirement.
			m_entry.m_SetCommand.commandValueInt = m_number.getLongValue();
		}
		else if (o == m_tick)
		{
			try
			{
				// try to parse the field and check the range
				long ticks = timeStringToTicks(m_tick.getText());

				// A tick value outside the entry's limits is not stored and does not mark the
				// parent modified.
				if (m_entry.m_SetCommand.commandLowerLimit > ticks || ticks > m_entry.m_SetCommand.commandUpperLimit)
				{
					modified = false;
				}
				else
				{
					m_entry.m_SetCommand.commandValueInt = ticks;
				}
			}
			catch (Exception e)
			{
				modified = false;
			}
		}
		else if (o == m_time)
		{
			try
			{
				// Time values have no range check; only unparsable text is rejected.
				m_entry.m_SetCommand.commandValueInt = timeStringToSeconds(m_time.getText());
			}
			catch (Exception e)
			{
				modified = false;
			}
		}
		else if (o == m_string)
		{
			// String values are stored on every key release, including an empty field.
			m_entry.m_SetCommand.commandValueString = m_string.getText();
		}

		if (modified)
		{
			m_parent.setModified();
		}
	}

}
