/*
 * Edits a day-range schedule: a date range, a set of weekdays, a daily start and end time, a
 * spread in minutes and a GMT flag. initPanel copies the schedule data into the controls and into
 * the current* fields. actionPerformed handles the toggles and the dialog buttons, keeps start no
 * later than end, and calls notifyListeners. saveData writes the data back by parsing the text the
 * controls display, so the display format and the parsing in saveData must stay in step. Weekdays
 * map to bits 1 through 64, with Sunday as the lowest bit.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NDateYearDlg;
import com.novell.application.zenworks.nal.common.ui.StartTimeControl;
import com.novell.application.zenworks.nal.snapins.application.PreInstallSchedulePanel;
import com.novell.application.zenworks.nal.snapins.application.ScheduleAvailabilityPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * SchedulerInnerDayRangePanel provides functionality to modify and maintain the data associated with
 * the Date Range Panel. 
 */
public final class SchedulerInnerDayRangePanel extends SchedulerInnerPanel 
						implements ActionListener, KeyListener, IntegerSpinnerListener {

	/**
	 * Sum of the seven day bits, 1+2+4+8+16+32+64 = 127. When getSelDaysBitMap returns this,
	 * actionPerformed no longer forces the end time to be no earlier than the start time.
	 */
	protected static final int ALL_DAYS			= 127;
		
	private JToggleButton			sunBC;
	private JToggleButton			monBC;
	private JToggleButton			tueBC;
	private JToggleButton			wedBC;
	private JToggleButton			thuBC;
	private JToggleButton			friBC;
	private JToggleButton			satBC;
	private NTextField				startDateTF;
	private JButton					startDateButton;
	private NTextField				endDateTF;
	private JButton					endDateButton;

	/**
	 * Start and end of the date range in milliseconds since the epoch, mirroring startDateTF and
	 * endDateTF. They are read only to keep the start date no later than the end date when a date
	 * is picked; saveData parses the text fields instead.
	 */
	private long					currentStartDate;
	private long					currentEndDate;
	private NTextField				startTimeTF;
	private NTextField				endTimeTF;
	private JButton					startTimeButton;
	private JButton					endTimeButton;
	
	/**
	 * Times as minutes after midnight (hour * 60 + minute), so 14:30 is 870. They seed the time
	 * dialogs and drive the ordering checks, while saveData reads the text fields instead.
	 */
	private int						currentStartTime;
	private int						currentEndTime;
	
	/**
	 * Spread value, created with bounds 0 and 99999, loaded from and saved to m_repeatMinutes.
	 */
	private IntegerSpinner			IntSpinnerSpread;
	
	private StartTimeControl		startTimeControl;
	private StartTimeControl		endTimeControl;
	private JCheckBox				gmtCB;

	/**
	 * Shared by initPanel and saveData, which each rebuild it as a SHORT date format in GMT before
	 * use.
	 */
	private DateFormat				dateFormat;
	
	private java.util.Date				date;



	/**
	* This constructor initializes the parent container and lays out the controls.
	*
	* @param frame The parent container.
	* @param schedule The base schedule object containing user data.
	* @param id The value indicating the requested mode of operation of
	* this panel.
	* @param schedulerpanel Indicates the parent scheduler panel.
	*/
	public SchedulerInnerDayRangePanel(	Frame		frame,
										Schedule	schedule,
										Integer		id,
										SchedulerPanel schedulerpanel )
	{
		// layoutControls reads inherited fields such as schedulepanel and m_schedule, so it must
		// follow the super call.
		super(frame, schedule, id);
		setLayout( new BorderLayout(0, 15) );

		// enableControls reads the toggle buttons and gmtCB, which exist only after layoutControls
		// has run.
		layoutControls();
		enableControls();
		
	}

	/**
	 * Walks up the container chain to the nearest PreInstallSchedulePanel or
	 * ScheduleAvailabilityPanel and delegates fixFocus to it. It is called after the date and time
	 * dialogs close. If neither ancestor exists, the loop ends with parent null and nothing
	 * happens.
	 */
	public void fixFocus()
	{
	    //--- move back up to the parent...
	    Container parent = null;
	    for (parent = this.getParent(); parent != null; parent = parent.getParent())
	    {
	        if (parent instanceof PreInstallSchedulePanel)
	            break;

	        else if (parent instanceof ScheduleAvailabilityPanel)
	            break;
	    }

	    if (parent != null)
	    {
	        if (parent instanceof PreInstallSchedulePanel)
	        {
		    	((PreInstallSchedulePanel)parent).fixFocus();
	        }

	        else if (parent instanceof ScheduleAvailabilityPanel)
	        {
		    	((ScheduleAvailabilityPanel)parent).fixFocus();
	        }
	    }
	}

	/**
	* This method is used to layout the various controls used by the class.
	*/
	private void layoutControls()
	{
		// One toggle per weekday, in Sunday-to-Saturday order. getSelDaysBitMap and initPanel rely
		// on this same order for the bit values.
		sunBC		= new JToggleButton(schedulepanel.getString("LABEL_SUN"));
		monBC		= new JToggleButton(schedulepanel.getString("LABEL_MON"));
		tueBC		= new JToggleButton(schedulepanel.getString("LABEL_TUE"));
		wedBC		= new JToggleButton(schedulepanel.getString("LABEL_WED"));
		thuBC		= new JToggleButton(schedulepanel.getString("LABEL_THU"));
		friBC		= new JToggleButton(schedulepanel.getString("LABEL_FRI"));
		satBC		= new JToggleButton(schedulepanel.getString("LABEL_SAT"));

 		startDateButton = new JButton( NALCommonUI.getImageIcon("calendar.gif") );
 		startDateButton.setPreferredSize( new Dimension(20, 20) );
 		startDateButton.setMinimumSize( new Dimension(20, 20) );
 		endDateButton = new JButton( NALCommonUI.getImageIcon("calendar.gif") );
 		endDateButton.setPreferredSize( new Dimension(20, 20) );
 		endDateButton.setMinimumSize( new Dimension(20, 20) );

		// The date and time fields are disabled, so their text changes only through the dialog
		// buttons and initPanel. That keeps the text in the exact format saveData parses back.
		startDateTF = new NTextField(" ", 10);
		startDateTF.setEnabled(false);
		
		endDateTF = new NTextField(" ", 10);
		endDateTF.setEnabled(false);
		
		startTimeTF	= new NTextField(" ", 12);
		startTimeTF.setEnabled(false);
		
		endTimeTF	= new NTextField(" ", 12);
		endTimeTF.setEnabled(false);
				
 		startTimeButton = new JButton( NALCommonUI.getImageIcon("clock.gif") );
 		startTimeButton.setPreferredSize( new Dimension(20, 20) );
 		startTimeButton.setMinimumSize( new Dimension(20, 20) );

  		endTimeButton = new JButton( NALCommonUI.getImageIcon("clock.gif") );
 		endTimeButton.setPreferredSize( new Dimension(20, 20) );
 		endTimeButton.setMinimumSize( new Dimension(20, 20) );
		
		IntSpinnerSpread = new IntegerSpinner("", 1, 0L, 99999L);
 		IntSpinnerSpread.setPreferredSize( new Dimension(50, IntSpinnerSpread.getPreferredSize().width) );

		// The top section stacks the date fields, a prompt label and the row of day toggles; the
		// middle section holds the times, the spread and the GMT check box.
		JPanel upPanel = new NTitledPanel(schedulepanel.getString("LABEL_DATE_RANGE"),
									   new BorderLayout(5, 5));
		JPanel datesPanel = new JPanel( new FlowLayout() );
		JPanel startDatePanel = new JPanel( new BorderLayout(5, 5) );
		JLabel startDateLabel = new JLabel(schedulepanel.getString("ID_StartDate"));
		startDatePanel.add(startDateLabel, BorderLayout.WEST);
		startDatePanel.add(startDateTF, BorderLayout.CENTER);
		startDatePanel.add(startDateButton, BorderLayout.EAST);
		
		JPanel endDatePanel = new JPanel( new BorderLayout(5, 5) );
		JLabel endDateLabel = new JLabel(schedulepanel.getString("ID_EndDate"));
		endDatePanel.add(endDateLabel, BorderLayout.WEST);
		endDatePanel.add(endDateTF, BorderLayout.CENTER);
		endDatePanel.add(endDateButton, BorderLayout.EAST);
		
		datesPanel.add(startDatePanel);
		datesPanel.add(endDatePanel);
		
		JPanel dayPanel = new JPanel(new GridLayout(1, 7));
		dayPanel.add(sunBC);
		dayPanel.add(monBC);
		dayPanel.add(tueBC);
		dayPanel.add(wedBC);
		dayPanel.add(thuBC);
		dayPanel.add(friBC);
		dayPanel.add(satBC);
		upPanel.add(datesPanel, BorderLayout.NORTH);		
		upPanel.add(new JLabel(schedulepanel.getString("LABEL_SELECT_DAY")),BorderLayout.CENTER);
		upPanel.add(dayPanel, BorderLayout.SOUTH);

		NTitledPanel middlePanel = new NTitledPanel(schedulepanel.getString("ID_TimeSelectedRange"),
									   new BorderLayout());

		JPanel insetPanel = new JPanel(new NVerticalFlowLayout());

		JPanel startTimeDurationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		startTimeDurationPanel.add(new JLabel(schedulepanel.getString("LABEL_START_TIME")));
		
		JPanel startTimeDurationPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		startTimeDurationPanel2.add(startTimeTF);
		startTimeDurationPanel2.add(startTimeButton);
		startTimeDurationPanel2.add(new JLabel(schedulepanel.getString("LABEL_END_TIME_DURATION")));
		startTimeDurationPanel2.add(endTimeTF);
		startTimeDurationPanel2.add(endTimeButton);
		startTimeDurationPanel.add(startTimeDurationPanel2);

		
		JPanel spreadPanel = new JPanel(new BorderLayout(5, 5));

		JLabel spreadLabel = new JLabel();
		Loc.setText(spreadLabel,IntSpinnerSpread,schedulepanel.getString("ID_S_preadStartTime"));
		spreadPanel.add(spreadLabel, BorderLayout.WEST);
		spreadPanel.add(IntSpinnerSpread, BorderLayout.CENTER);

		gmtCB = new JCheckBox();
		Loc.setText(gmtCB,schedulepanel.getString("ID__UseSchedInGmtAllClients"));
		// Clicks on the check box reach the gmtCB branch of actionPerformed, which notifies
		// listeners.
		gmtCB.addActionListener(this);
		
		insetPanel.add(startTimeDurationPanel);
		insetPanel.add(spreadPanel);
		insetPanel.add(gmtCB);
		middlePanel.add(insetPanel, BorderLayout.CENTER);

		this.add(upPanel, BorderLayout.NORTH);
		this.add(middlePanel, BorderLayout.CENTER);


		// initPanel writes to every control, so it runs only once all of them exist; the listeners
		// are attached afterwards.
		initPanel();

		sunBC.addActionListener(this);
		monBC.addActionListener(this);
		tueBC.addActionListener(this);
		wedBC.addActionListener(this);
		thuBC.addActionListener(this);
		friBC.addActionListener(this);
		satBC.addActionListener(this);
		startDateButton.addActionListener(this);
		endDateButton.addActionListener(this);
		
		startTimeButton.addActionListener(this);
		endTimeButton.addActionListener(this);
		
		// Both key presses in the spinner and spinner value changes end in notifyListeners.
		IntSpinnerSpread.addKeyListener(this);
 		IntSpinnerSpread.addIntegerSpinnerListener(this);

	}



	/**
	* This method set the graphical labels to the appropriate values.
	*
	* @see #actionPerformed
	*/
	public void initPanel()
	{
		
		// Each toggle is selected when its bit is set; for example, a bitmap of 66 (2 + 64)
		// selects Monday and Saturday.
		int daysBitmap = m_schedule.getScheduleData().m_daysBitmap;

		sunBC.setSelected((daysBitmap & 1) == 1);
		monBC.setSelected((daysBitmap & 2) == 2);
		tueBC.setSelected((daysBitmap & 4) == 4);
		wedBC.setSelected((daysBitmap & 8) == 8);
		thuBC.setSelected((daysBitmap & 16) == 16);
		friBC.setSelected((daysBitmap & 32) == 32);
		satBC.setSelected((daysBitmap & 64) == 64);

		// Dates are shown in the locale's SHORT form in GMT, the same format and zone saveData
		// parses with.
		dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
		
		TimeZone gmt = new SimpleTimeZone(0, "GMT");
		dateFormat.setTimeZone(gmt);

		// currentStartDate and currentEndDate start out equal to the stored m_dueTime and
		// m_lastDueTime.
		date = new java.util.Date(m_schedule.getScheduleData().m_dueTime);
		currentStartDate = date.getTime();
		String dateText = dateFormat.format(date);
		startDateTF.setText(dateText);

		date = new java.util.Date(m_schedule.getScheduleData().m_lastDueTime);
		currentEndDate = date.getTime();
		dateText = dateFormat.format(date);
		endDateTF.setText(dateText);

		int hour = m_schedule.getScheduleData().m_beginHour;
		int min = m_schedule.getScheduleData().m_beginMinute;
		// For example, hour 9 and minute 5 give 545.
		currentStartTime = (hour * 60) + min;
		formatTimeStrings( hour, min, startTimeTF );
		
		hour = m_schedule.getScheduleData().m_endHour;
		min = m_schedule.getScheduleData().m_endMinute;
		currentEndTime = (hour * 60) + min;
		formatTimeStrings( hour, min, endTimeTF );

		IntSpinnerSpread.setIntValue(m_schedule.getScheduleData().m_repeatMinutes);

		// Only a flags value of exactly 1 checks the box; any other value leaves it clear.
		if (m_schedule.getScheduleData().m_flags == 1)
			gmtCB.setSelected(true);
		else
			gmtCB.setSelected(false);
		updateButtonStates();
	}
	
	
	/**
	 * Splits minutes after midnight, so 870 becomes hour 14 and minute 30.
	 */
	public void formatTimeStrings(int totalMinutes, JTextField txtField)
	{
		int hour = totalMinutes / 60;
		int min = totalMinutes - (hour * 60);
		
		formatTimeStrings( hour, min, txtField );
	}
	
	/**
	 * Writes "HH:MM (hh:MMAM/PM)", with a 24-hour value first and a 12-hour value in parentheses.
	 * For example, 0:05 gives "00:05 (12:05AM)", 9:30 gives "09:30 (09:30AM)", 12:00 gives "12:00
	 * (12:00PM)", 14:05 gives "14:05 (02:05PM)" and 22:45 gives "22:45 (10:45PM)". saveData relies
	 * on the first two tokens being the 24-hour hour and minute.
	 */
	public void formatTimeStrings(int hour, int min, JTextField txtField)
	{
		if (hour < 13)
		{
			if (hour < 10)
			{
				if (min < 10)
				{
					if(hour==0)
					{	
						txtField.setText("0" + hour + ":0" + min + " (" + 12 + ":0" + min + "AM)");
					}else
						txtField.setText("0" + hour + ":0" + min + " (0" + hour + ":0" + min + "AM)");
				}
				else
				{
					if(hour==0)
					{
						txtField.setText("0" + hour + ":" + min + " (" + 12 + ":" + min + "AM)");
					}else
						txtField.setText("0" + hour + ":" + min + " (0" + hour + ":" + min + "AM)");
				}
			}
			else
			{
				if (min < 10)
				{
					if (hour == 12)
						txtField.setText(hour + ":0" + min + " (" + hour + ":0" + min + "PM)");
					else
						txtField.setText(hour + ":0" + min + " (" + hour + ":0" + min + "AM)");
				}
				else
				{

					if (hour == 12)
						txtField.setText(hour + ":" + min + " (" + hour + ":" + min + "PM)");
					else
						txtField.setText(hour + ":" + min + " (" + hour + ":" + min + "AM)");
				}
			}
		}
		else
		{
			// Hours 13 to 21 give 12-hour values 1 to 9, which get a leading zero; hours 22 and 23
			// give 10 and 11.
			if (hour < 22)
			{
				if (min < 10)
					txtField.setText(hour + ":0" + min + " (0" + (hour-12) + ":0" + min + "PM)");
				else
					txtField.setText(hour + ":" + min + " (0" + (hour-12) + ":" + min + "PM)");
			}
			else
			{
				if (min < 10)
					txtField.setText(hour + ":0" + min + " (" + (hour-12) + ":0" + min + "PM)");
				else
					txtField.setText(hour + ":" + min + " (" + (hour-12) + ":" + min + "PM)");
			}
		}
	}


	/**
	 * Reverses initPanel from the controls' current text, overwriting the days, dates, times,
	 * spread and flag in the schedule data.
	 */
	public void saveData()
	{
		m_schedule.getScheduleData().m_daysBitmap = getSelDaysBitMap();

		dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
		
		TimeZone gmt = new SimpleTimeZone(0, "GMT");
		dateFormat.setTimeZone(gmt);

		// The field is parsed from position 0 with the same SHORT GMT format that initPanel used
		// to display it.
		date = dateFormat.parse(startDateTF.getText(), new ParsePosition(0));
			
		m_schedule.getScheduleData().m_dueTime = date.getTime();
		
		date = dateFormat.parse(endDateTF.getText(), new ParsePosition(0));

		m_schedule.getScheduleData().m_lastDueTime = date.getTime();

		// Splitting on colon and space turns "14:05 (02:05PM)" into "14", "05", "(02" and so on.
		// Only the first two tokens, the 24-hour hour and minute, are read; Integer.valueOf("05")
		// gives 5.
		StringTokenizer tokenizer = new StringTokenizer(startTimeTF.getText(), ": ");
		String token = tokenizer.nextToken();

		m_schedule.getScheduleData().m_beginHour = Integer.valueOf(token).intValue();

		token = tokenizer.nextToken();
		m_schedule.getScheduleData().m_beginMinute = Integer.valueOf(token).intValue();			

		tokenizer = new StringTokenizer(endTimeTF.getText(), ": ");
		token = tokenizer.nextToken();

		m_schedule.getScheduleData().m_endHour = Integer.valueOf(token).intValue();

		token = tokenizer.nextToken();
		m_schedule.getScheduleData().m_endMinute = Integer.valueOf(token).intValue();			

		m_schedule.getScheduleData().m_repeatMinutes = IntSpinnerSpread.getIntValue();

		// The flag is saved from the check box's selection alone; enableControls only greys the
		// box out and never clears it, so a checked but disabled box still saves 1.
		if( gmtCB.isSelected() )
			m_schedule.getScheduleData().m_flags = 1;
		else
			m_schedule.getScheduleData().m_flags = 0;
	}


	
	/**
	* Enables the GMT check box only when all seven days are selected.
	*/
	public void enableControls()
	{
		// Changes only the enabled state, never the selection.
		if( sunBC.isSelected() && monBC.isSelected() && tueBC.isSelected() && wedBC.isSelected() && 
			thuBC.isSelected() && friBC.isSelected() && satBC.isSelected() )
			gmtCB.setEnabled(true);
		else
			gmtCB.setEnabled(false);
	}


	/**
	* Action listener implementation. This responds to the action events generated when
	* the user selects/unselects the toggle buttons or uses the date and time buttons.
	*
	* @param abc The associated action event.
	* @see #getSelDaysBitMap
	*/
	public void actionPerformed( ActionEvent abc)
	{
		Object source	= abc.getSource();
		
		// Day toggles: the time-ordering rule depends on whether all seven days are now selected,
		// so it is re-checked on every toggle.
		if( source==sunBC	|| source==monBC
        	|| source==tueBC	|| source==wedBC
            || source==thuBC	|| source==friBC
            || source==satBC )
		{
			// Unless all seven days are selected, an end time earlier than the start time is
			// raised to the start time. For example, with start 600 and end 480, clearing Sunday
			// sets the end to 600, shown as "10:00 (10:00AM)". With all days selected, the end may
			// stay earlier than the start.
			if (currentStartTime > currentEndTime && getSelDaysBitMap()!=ALL_DAYS)
			{
				currentEndTime = currentStartTime;
				formatTimeStrings(currentEndTime, endTimeTF);
			}
			notifyListeners(this);
			enableControls();
		}
		else if (source == gmtCB)
		{
			notifyListeners(this);
			enableControls();
		}
		else if (source == startTimeButton)
		{
			// isModified is read only after show() returns, and the chosen time replaces
			// currentStartTime only when the dialog reports a change.
			startTimeControl = new StartTimeControl(  m_parentFrame,
													 schedulepanel.getString("START_TIME_TITLE"),
													 true, currentStartTime, 0, 5 );
			startTimeControl.show();
			
			fixFocus();
			
			if (startTimeControl.isModified())
			{
				
				currentStartTime = startTimeControl.getStartTime();
				// Same ordering rule as for the day toggles: a later start pulls the end time up
				// with it.
				if (currentStartTime > currentEndTime && getSelDaysBitMap()!=ALL_DAYS)
				{
					currentEndTime = currentStartTime;
					formatTimeStrings(currentEndTime, endTimeTF);
				}
				formatTimeStrings(currentStartTime, startTimeTF);
				
				notifyListeners(this);
			}
		}
		else if (source == endTimeButton)
		{
			// The end-time dialog is the same control type, seeded with currentEndTime, and
			// getStartTime returns the chosen end time.
			endTimeControl = new StartTimeControl(  m_parentFrame,
											schedulepanel.getString("END_TIME_TITLE"),
											true, currentEndTime, 0, 5 );
			endTimeControl.show();
			
			fixFocus();
			
			if (endTimeControl.isModified())
			{
				currentEndTime = endTimeControl.getStartTime();
				// Mirror of the start-time case: an end earlier than the start pulls the start
				// down to it, unless all days are selected.
				if(currentEndTime < currentStartTime && getSelDaysBitMap()!=ALL_DAYS)
				{
					currentStartTime = currentEndTime;
					formatTimeStrings(currentStartTime, startTimeTF);
				}
				formatTimeStrings(currentEndTime, endTimeTF);
				
				notifyListeners(this);
			}
		}
		else if (source == startDateButton)
		{
			// The picker is seeded with today's date, not the date in the field; only a launch
			// result of 1 is treated as accepted.
			NDateYearDlg timeDlg = new NDateYearDlg(m_parentFrame, Calendar.getInstance());
			int ret = timeDlg.launch();
			if (ret == 1)
			{
				// The picked date is formatted in the default time zone, where initPanel and
				// saveData use GMT.
				TimeZone tz = TimeZone.getDefault();
				Calendar calendar = null;
				calendar = timeDlg.getCalendar();
				DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT);
				formatter.setTimeZone(tz);
				currentStartDate = calendar.getTime().getTime();
				// A start date after the end date moves the end date to match, so the range is
				// never reversed.
				if(currentStartDate > currentEndDate)
				{
					currentEndDate = currentStartDate;
					String strDateTime = formatter.format(new java.util.Date(currentEndDate));
					endDateTF.setText(strDateTime);
				}
				String strDateTime = formatter.format(new java.util.Date(currentStartDate));
				startDateTF.setText(strDateTime);
				
				notifyListeners(this);
			}
			// Runs whether the picker was accepted or cancelled.
			fixFocus();
		}
		else if (source == endDateButton)
		{
			NDateYearDlg timeDlg = new NDateYearDlg(m_parentFrame, Calendar.getInstance());
			int ret = timeDlg.launch();
			if (ret == 1)
			{
				TimeZone tz = TimeZone.getDefault();
				Calendar calendar = null;
				calendar = timeDlg.getCalendar();	
				DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT);
				formatter.setTimeZone(tz);
				currentEndDate = calendar.getTime().getTime();
				// Mirror of the start-date case: an end date before the start date moves the start
				// date back to match.
				if(currentEndDate < currentStartDate)
				{
					currentStartDate = currentEndDate;
					String strDateTime = formatter.format(new java.util.Date(currentStartDate));
					startDateTF.setText(strDateTime);
				}
				String strDateTime = formatter.format(new java.util.Date(currentEndDate));
				endDateTF.setText(strDateTime);
				
				notifyListeners(this);
			}
			fixFocus();
		}
	}


	private void updateButtonStates()
	{
	}


	/**
	* @return The type of schedule used by this panel. 
	*/
	public int getScheduleType()
	{
	
		// Fixed type code for this panel.
		return 15;
	}


	/**
	* @param key The key event generated as the user enters data.
	* @see #notifyListeners
	*/
	public void keyPressed(KeyEvent key)
	{
 		// Listeners are notified on key press, not on release or typing.
 		notifyListeners(this);
	}


	/** The key listener interface.
	* @param key The key event generated as the user enters data.
	*/
	public void keyReleased(KeyEvent key)
	{
	}

	/**
	* The key listener interface.
	* @param key The key event generated as the user enters data.
	*/
	public void keyTyped(KeyEvent key)
	{
	}

	/**
	 * Any spinner value change notifies listeners, the same as a key press.
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		notifyListeners(this);
	}

	/**
	* This method returns a bit map with a value equal to the summation/addition of all the values
	* related to the selected days. For example, if the user selects Wednesday and Friday <I>only</I>,
	* this method will return the value 101000(binary) / 40(decimal).
	*
	* @return The associated bit mapped value.
	*/
	public int getSelDaysBitMap()
	{	
		// Buttons and masks are parallel arrays indexed Sunday = 0 through Saturday = 6, and each
		// selected button ORs in its bit. For example, Monday and Saturday give 2 | 64 = 66, and
		// all seven give ALL_DAYS.
		int daysBitMap = 0;

		JToggleButton[] btns = new JToggleButton[7];
		btns[0] = sunBC;
 		btns[1] = monBC;
 		btns[2] = tueBC;
 		btns[3] = wedBC;
 		btns[4] = thuBC;
 		btns[5] = friBC;
 		btns[6] = satBC;

		int[] daysMask = { 1, 2, 4, 8,
						   16, 32, 64 };
		
		for( int i = 0; i < btns.length; i++ )
		{
			if( btns[i].isSelected() )
				daysBitMap |= daysMask[i];	
		}
		
		return daysBitMap;
	}


}
