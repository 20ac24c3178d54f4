/*
 * Shows a modal dialog that edits an existing report, or creates a new one, with a name, a profile
 * and a daily, weekly or monthly run schedule. The constructor stacks three panels in one grid
 * column: name, profile and period fields on top, a schedule panel in the middle, buttons at the
 * bottom. The middle row is swapped by ComboBoxListener whenever the period changes. On OK,
 * ButtonListener checks the name and the selected time field, then writes name, profile and a
 * Schedule from getSchedule into m_report and disposes. After the modal call returns, callers read
 * isCanceled and getReport.
 */
package com.novell.managewise.report.health.pages;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.report.Profile;
import com.novell.managewise.report.Report;
import com.novell.managewise.report.Schedule;
import com.novell.managewise.report.health.HealthConstants;
import com.novell.managewise.util.Constraints;
import com.novell.utility.localization.Loc;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The report passed in is changed in place on OK; when it is null, OK creates a new Report, which
 * getReport then returns.
 */
public class ReportPageDialog
    extends JDialog
    implements HealthConstants
{

    /**
     * Null while a new report is being created; ButtonListener assigns a new Report here only once
     * the input has passed validation.
     */
    private Report m_report;
    /**
     * Profiles are offered in array order, and the first one is selected unless the report names
     * another.
     */
    private Profile[] m_profiles;
    private Frame m_frame;
    private Shell m_shell;
    private JPanel m_topPanel;
    private JPanel m_schedulePanel;
    private JPanel m_buttonPanel;
    private JPanel m_dailyPanel;
    private JPanel m_weeklyPanel;
    private JPanel m_monthlyPanel;
    private JTextField m_nameTextField;
    private JComboBox m_profileComboBox;
    /**
     * Items are added in the order daily, weekly, monthly, and getScheduleType relies on that
     * order of indices.
     */
    private JComboBox m_periodComboBox;
    /**
     * Each schedule panel has its own time field; only the one for the selected period is read by
     * getSchedule and ButtonListener.
     */
    private JTextField m_dailyTimeTextField;
    private JTextField m_weeklyTimeTextField;
    private JTextField m_monthlyTimeTextField;
    private JComboBox m_dayOfWeekComboBox;
    private JComboBox m_dayOfMonthComboBox;
    private ButtonListener m_actionListener;
    private boolean m_modified = false;
    /**
     * Starts true and only a completed OK sets it false, so any other way of closing the dialog
     * reports a cancel.
     */
    private boolean m_canceled = true;
    /**
     * Seeds the initial text of all three time fields.
     */
    private Date m_startTime;
    private JButton m_okButton;
    private JButton m_cancelButton;
    private JButton m_helpButton;
    private CardLayout m_cardLayout;
    /**
     * Loaded once when the class initialises; every label, title and message below is looked up
     * here by key.
     */
    private static ResourceBundle m_labels = ResourceBundle.getBundle( "com.novell.managewise.report.health.resources.ReportPageBundle" );

    /**
     * These exact strings are the period combo items, and ComboBoxListener and buildTopPanel
     * select or compare against them by equals.
     */
    private static String m_dailyString = m_labels.getString( "Daily" );
    private static String m_weeklyString = m_labels.getString( "Weekly" );
    private static String m_monthlyString = m_labels.getString( "Monthly" );

    public ReportPageDialog( Frame frame,
                             Report report,
                             Profile[] profiles,
                             Shell shell )
    {
        // The dialog is modal, so showing it blocks the caller until the dialog is disposed.
        super( frame, true );

        m_frame = frame;
        m_shell = shell;
        m_report = report;
        m_profiles = profiles;

        setTitle( m_labels.getString( "Edit Report" ));
        // buildTopPanel and buildSchedulePanels also assign the fields they return, and
        // ButtonListener and ComboBoxListener read those fields later.
        m_topPanel = buildTopPanel();
        m_schedulePanel = buildSchedulePanels();
        m_buttonPanel = buildButtonPanel();

        Container pane = getContentPane();
        pane.setLayout( new GridBagLayout());
        // Each panel takes one row of a single column, stretched horizontally with no vertical
        // weight.
        Constraints.constrain( pane, m_topPanel, 0, 0,
                               1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                               1.0, 0.0, 10, 10, 8, 4 );
        // Row 1 holds the current schedule panel; ComboBoxListener repeats these exact constraints
        // when it swaps panels, so any change here must be made there as well.
        Constraints.constrain( pane, m_schedulePanel, 0, 1,
                               1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                               1.0, 0.0, 0, 10, 8, 4 );
        Constraints.constrain( pane, m_buttonPanel, 0, 2,
                               1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                               1.0, 0.0, 0, 10, 4, 4 );
        // Sizes the dialog to the preferred size of the panel chosen for the report; it is then
        // fixed against user resizing.
        pack();

        validate();

        setResizable( false );
    }

    /**
     * Null only if the dialog was opened without a report and OK never succeeded.
     */
    public Report getReport()
    {
        return( m_report );
    }

    /**
     * Returns the schedule period, in seconds, for the selected period string.
     */
    private int
    getScheduleType()
    {
        // The selected index maps to a period in seconds. An index of -1 (nothing selected) or any
        // other value falls back to one day. getSchedule and ButtonListener compare the result
        // with these same three literals to tell the periods apart.
        int periodValue;
        switch ( m_periodComboBox.getSelectedIndex() )
        {
            case 0:
                // one day
                periodValue = 86400;
                break;
            case 1:
                // one week
                periodValue = 604800;
                break;
            case 2:
                // thirty days
                periodValue = 2592000;
                break;
            default:
                periodValue = 86400;
        }
        return periodValue;
    }


    /**
     * Build a schedule based on information from the dialog.
     */
    private Schedule
    getSchedule()
    {
        // Sunday and the 1st are used for schedule types whose constructor does not take a day.
        int dayOfWeek = Calendar.SUNDAY;
        int dayOfMonth = 1;
        Schedule schedule = null;
        Date date = null;
        Date reportTime = null;

        try
        {
            // Uses the same SHORT time format that buildSchedulePanels uses to fill the fields, so
            // text shown at start parses back unchanged.
            DateFormat timeFormat = DateFormat.getTimeInstance( DateFormat.SHORT );
            int periodValue = getScheduleType();

            if ( periodValue == 604800 )
            {
                // Only the time is parsed; the date part of the parsed Date is ignored, because
                // only hour, minute and second are copied below.
                date = timeFormat.parse( m_weeklyTimeTextField.getText());
                // Index 0 to 6 follows the Sunday-to-Saturday order in which the day combo was
                // filled.
                switch ( m_dayOfWeekComboBox.getSelectedIndex())
                {
                    case 0:
                        dayOfWeek = Calendar.SUNDAY;
                        break;
                    case 1:
                        dayOfWeek = Calendar.MONDAY;
                        break;
                    case 2:
                        dayOfWeek = Calendar.TUESDAY;
                        break;
                    case 3:
                        dayOfWeek = Calendar.WEDNESDAY;
                        break;
                    case 4:
                        dayOfWeek = Calendar.THURSDAY;
                        break;
                    case 5:
                        dayOfWeek = Calendar.FRIDAY;
                        break;
                    case 6:
                        dayOfWeek = Calendar.SATURDAY;
                        break;
                }
                Calendar today = new GregorianCalendar();
                Calendar days = new GregorianCalendar();
                days.setTime( date );
                // Sets today's date with the parsed time; seconds are normally zero, since the
                // SHORT format carries none.
                today.set( today.get( Calendar.YEAR ),
                           today.get( Calendar.MONTH ),
                           today.get( Calendar.DAY_OF_MONTH ),
                           days.get( Calendar.HOUR_OF_DAY ),
                           days.get( Calendar.MINUTE ),
                           days.get( Calendar.SECOND ));
                // Setting DAY_OF_WEEK keeps the calendar in the current week, using the locale's
                // first day of week, so the result can fall before or after today.
                today.set( Calendar.DAY_OF_WEEK, dayOfWeek );
                reportTime = today.getTime();
            }
            else if ( periodValue == 2592000 )
            {
                date = timeFormat.parse( m_monthlyTimeTextField.getText());
                // Combo index 0 to 30 gives day 1 to 31.
                dayOfMonth = m_dayOfMonthComboBox.getSelectedIndex() + 1;
                Calendar today = new GregorianCalendar();
                Calendar days = new GregorianCalendar();
                days.setTime( date );
                // A day past the current month's end moves to the next month that has that day,
                // e.g. day 31 in a 30-day month becomes the 31st of a later month.
                today.set( Calendar.DAY_OF_MONTH, 1 );
                // Runs at most once, because every month shorter than 31 days is followed by a
                // 31-day month; for example, day 30 chosen in February moves to March 30.
                while ( today.getActualMaximum( Calendar.DAY_OF_MONTH ) < dayOfMonth )
                {
                    today.add( Calendar.MONTH, 1 );
                }
                // Rebuilds the date with the chosen day and the parsed time, which can be earlier
                // in the month than today.
                today.set( today.get( Calendar.YEAR ),
                           today.get( Calendar.MONTH ),
                           dayOfMonth,
                           days.get( Calendar.HOUR_OF_DAY ),
                           days.get( Calendar.MINUTE ),
                           days.get( Calendar.SECOND ));
                reportTime = today.getTime();
            }
            else
            {
                // Daily runs use today's date at the parsed time, even when that time has already
                // passed.
                date = timeFormat.parse( m_dailyTimeTextField.getText());
                Calendar today = new GregorianCalendar();
                Calendar days = new GregorianCalendar();
                days.setTime( date );
                today.set( today.get( Calendar.YEAR ),
                           today.get( Calendar.MONTH ),
                           today.get( Calendar.DAY_OF_MONTH ),
                           days.get( Calendar.HOUR_OF_DAY ),
                           days.get( Calendar.MINUTE ),
                           days.get( Calendar.SECOND ));
                reportTime = today.getTime();
            }

            // getScheduleType returns only these three values, so exactly one branch runs whenever
            // parsing succeeds.
            if ( periodValue == 86400 )
            {
                schedule = new Schedule( periodValue, reportTime );
            }
            else if ( periodValue == 604800 )
            {
                schedule = new Schedule( periodValue, reportTime, dayOfWeek );
            }
            else if ( periodValue == 2592000 )
            {
                schedule = new Schedule( periodValue, reportTime, dayOfMonth );
            }
        }
        catch (ParseException e)
        {
            // A parse failure is only printed, and the method returns null; ButtonListener parses
            // the selected field with the same format before it calls this.
            System.out.println( e.getMessage() );
            e.printStackTrace();
        }

        return schedule;
    }

    private JPanel
    buildTopPanel()
    {
        /***
         * Build a top panel with report name, profile comboBox,
         * and a period combo box. The time contents are placed
         * according to the selected item in the comboBox.  Each
         * time content is encapsulated in its own panel.
         */
        m_topPanel = new JPanel();
        m_topPanel.setLayout(new GridBagLayout() );

        /* Build the report name text object */
        JLabel nameLabel = new JLabel( m_labels.getString( "Name:" ) );
        JLabel profileLabel = new JLabel( m_labels.getString( "Profile:" ) );
        JLabel periodLabel = new JLabel( m_labels.getString( "Period:" ) );

        // A new report starts on the daily period.
        String periodStartString = m_dailyString;

        m_nameTextField = new JTextField();
        NConeFactory.makeRelation( nameLabel, m_nameTextField );
        if ( m_report == null )
        {
            // A new report gets an empty field 20 columns wide; an existing report's name sets the
            // width instead.
            m_nameTextField.setColumns( 20 );
        }
        else
        {
            m_nameTextField.setText( m_report.getName() );
        }

        // The profile combo box
        m_profileComboBox = new JComboBox( m_profiles );
        NConeFactory.novellJComboBox( m_profileComboBox,
                                profileLabel.getText(),
                                "This is a combo box");
        if ( m_report != null )
        {
            // Matched by equals against the array entries; a profile not found leaves the first
            // entry selected.
            m_profileComboBox.setSelectedItem( m_report.getProfile());
        }

        /* Build the period combo box */
        m_periodComboBox = new JComboBox();
        NConeFactory.novellJComboBox( m_periodComboBox,
                                periodLabel.getText(),
                                "This is a combo box");
        m_periodComboBox.addItem( m_dailyString );
        m_periodComboBox.addItem( m_weeklyString );
        m_periodComboBox.addItem( m_monthlyString );

        // Set the combo-box selection according to the report.
        if ( m_report != null )
        {
            // The checks run daily, then weekly; any schedule that is neither is shown as monthly.
            if ( m_report.getSchedule().isDaily())
            {
                periodStartString = m_dailyString;
            }
            else if( m_report.getSchedule().isWeekly())
            {
                periodStartString = m_weeklyString;
            }
            else
            {
                periodStartString = m_monthlyString;
            }
        }
        // The listener is registered after this initial selection, so the selection swaps no
        // panels; the matching schedule panel is chosen separately in buildSchedulePanels.
        m_periodComboBox.setSelectedItem( periodStartString );
        m_periodComboBox.addItemListener (new ComboBoxListener());

        // Labels sit right-aligned in column 0 and their inputs stretch across column 1, one pair
        // per row.
        Constraints.constrain(m_topPanel, nameLabel, 0, 0,
                              1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST,
                              0.0, 0.0, 0, 10, 4, 0);
        Constraints.constrain(m_topPanel, m_nameTextField, 1, 0,
                              1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                              1.0, 0.0, 0, 10, 4, 10);
        Constraints.constrain(m_topPanel, profileLabel, 0, 1,
                              1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST,
                              0.0, 0.0, 8, 10, 4, 0);
        Constraints.constrain(m_topPanel, m_profileComboBox, 1, 1,
                              1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                              1.0, 0.0, 8, 10, 4, 10);
        Constraints.constrain(m_topPanel, periodLabel, 0, 2,
                              1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST,
                              0.0, 0.0, 8, 10, 4, 0);
        Constraints.constrain(m_topPanel, m_periodComboBox, 1, 2,
                              1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                              1.0, 0.0, 8, 10, 4, 10);
        return (m_topPanel);
    }

    /**
     * Build the daily, weekly and monthly schedule panels and return
     * the one matching the report's schedule (daily for a new report).
     */
    private JPanel
    buildSchedulePanels()
    {
        // Initialize the start time
        if ( m_report != null )
        {
            // An existing schedule's stored time seeds the start time of all three panels,
            // whatever the period.
            m_startTime = m_report.getSchedule().getTimeOfDay();
        }
        else
        {
            // A new report starts at the current time.
            m_startTime = new Date();
        }

        DateFormat timeFormat =
            DateFormat.getTimeInstance( DateFormat.SHORT );

        /**
         * Build the daily schedule panel
         */
        JLabel timeLabel  = new JLabel(m_labels.getString( "Start Time:" ) );

        m_dailyTimeTextField = new JTextField();
        NConeFactory.makeRelation( timeLabel, m_dailyTimeTextField );
        m_dailyTimeTextField.setText( timeFormat.format( m_startTime ));

        // All three panels are built in full, but only one goes into the dialog; the others wait
        // in fields until ComboBoxListener swaps them in.
        m_dailyPanel = NConeFactory.novellJPanel( new JPanel(), "","");
        m_dailyPanel.setLayout( new GridBagLayout() );
        Constraints.constrain( m_dailyPanel, timeLabel, 0, 0,
                               1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST,
                               0.0, 0.0, 0, 10, 4, 0 );
        Constraints.constrain( m_dailyPanel, m_dailyTimeTextField, 1, 0,
                               1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                               1.0, 0.0, 0, 10, 4, 10 );

        /**
         * Build the weekly schedule panel
         */
        m_weeklyPanel = NConeFactory.novellJPanel( new JPanel(), "","");
        // Each panel gets its own label instance, because a Swing component can sit in only one
        // container.
        timeLabel  = new JLabel(m_labels.getString( "Start Time:" ) );

        m_weeklyTimeTextField = new JTextField();
        NConeFactory.makeRelation( timeLabel, m_weeklyTimeTextField );
        m_weeklyTimeTextField.setText( timeFormat.format( m_startTime ));

        /* Build the day of the week combo box */
        JLabel dayOfWeekLabel = new JLabel(m_labels.getString( "Day of the Week:" ) );

        m_dayOfWeekComboBox = new JComboBox();
        NConeFactory.novellJComboBox( m_dayOfWeekComboBox,
                                dayOfWeekLabel.getText(),
                                "This is a combo box");
        m_dayOfWeekComboBox.addItem( m_labels.getString( "Sunday" ));
        m_dayOfWeekComboBox.addItem( m_labels.getString( "Monday" ));
        m_dayOfWeekComboBox.addItem( m_labels.getString( "Tuesday" ));
        m_dayOfWeekComboBox.addItem( m_labels.getString( "Wednesday" ));
        m_dayOfWeekComboBox.addItem( m_labels.getString( "Thursday" ));
        m_dayOfWeekComboBox.addItem( m_labels.getString( "Friday" ));
        m_dayOfWeekComboBox.addItem( m_labels.getString( "Saturday" ));

        m_weeklyPanel.setLayout( new GridBagLayout() );
        Constraints.constrain( m_weeklyPanel, dayOfWeekLabel, 0, 0,
                               1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST,
                               0.0, 0.0, 0, 10, 4, 0 );
        Constraints.constrain( m_weeklyPanel, m_dayOfWeekComboBox, 1, 0,
                               1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                               1.0, 0.0, 0, 10, 4, 10 );
        Constraints.constrain( m_weeklyPanel, timeLabel, 0, 1,
                               1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST,
                               0.0, 0.0, 8, 10, 4, 0 );
        Constraints.constrain( m_weeklyPanel, m_weeklyTimeTextField, 1, 1,
                               1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                               1.0, 0.0, 8, 10, 4, 10 );
        /**
         * Build the monthly schedule panel
         */
        m_monthlyPanel = NConeFactory.novellJPanel( new JPanel(), "","");
        timeLabel = new JLabel(m_labels.getString( "Start Time:" ));

        m_monthlyTimeTextField = new JTextField();
        NConeFactory.makeRelation( timeLabel, m_monthlyTimeTextField );
        m_monthlyTimeTextField.setText( timeFormat.format( m_startTime));

        /* Build the day of the month combo box */
        dayOfWeekLabel = new JLabel(m_labels.getString( "Day of the Month:" ));
        m_dayOfMonthComboBox = new JComboBox();
        NConeFactory.novellJComboBox( m_dayOfMonthComboBox,
                                dayOfWeekLabel.getText(),
                                "This is a combo box");
        // Adds the items "1" to "31", so index + 1 is the day of the month, which is how
        // getSchedule and the selection below both read it.
        for ( int index = 1; index < 32; index++)
        {
            m_dayOfMonthComboBox.addItem( Integer.toString( index ));
        }

        m_monthlyPanel.setLayout( new GridBagLayout() );
        Constraints.constrain( m_monthlyPanel, dayOfWeekLabel, 0, 0,
                               1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST,
                               0.0, 0.0, 0, 10, 4, 0 );
        Constraints.constrain( m_monthlyPanel, m_dayOfMonthComboBox, 1, 0,
                               1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                               1.0, 0.0, 0, 10, 4, 10 );
        Constraints.constrain( m_monthlyPanel, timeLabel, 0, 1,
                               1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST,
                               0.0, 0.0, 8, 10, 4, 0 );
        Constraints.constrain( m_monthlyPanel, m_monthlyTimeTextField, 1, 1,
                               1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                               1.0, 0.0, 8, 10, 4, 10 );

        /**
         * Pick the schedule panel matching the report
         */
        if ( m_report == null )
        {
            m_schedulePanel = m_dailyPanel;
        }
        else
        {
            // Weekday and day of month are read from the stored time. For example, a weekly time
            // falling on a Wednesday gives DAY_OF_WEEK 4 and selects index 3, and a monthly time
            // on the 15th selects index 14.
            Schedule schedule = m_report.getSchedule();
            Calendar today = new GregorianCalendar();
            today.setTime( schedule.getTimeOfDay() );
            int dayOfMonth = today.get( Calendar.DAY_OF_MONTH );
            int dayOfWeek = today.get( Calendar.DAY_OF_WEEK );
            // These are three separate checks rather than else-ifs, so if more than one matched,
            // the last match would decide the panel.
            if ( schedule.isDaily())
            {
                m_schedulePanel = m_dailyPanel;
            }
            if ( m_report.getSchedule().isWeekly())
            {
                // Calendar.SUNDAY is 1, so subtracting one lines up with the Sunday-first combo
                // order.
                m_dayOfWeekComboBox.setSelectedIndex( dayOfWeek - 1 );
                m_schedulePanel = m_weeklyPanel;
            }
            if ( m_report.getSchedule().isMonthly())
            {
                m_dayOfMonthComboBox.setSelectedIndex( dayOfMonth -1 );
                m_schedulePanel = m_monthlyPanel;
            }
        }

        return( m_schedulePanel );
    }

    private JPanel
    buildButtonPanel()
    {

        /**
         * Build the bottom panel with the three control buttons.
         */

        m_buttonPanel = NConeFactory.novellJPanel( new JPanel(), "","");
        // Buttons are centred in a single row, in the order they are added below.
        FlowLayout m_buttonLayout = new FlowLayout();
        m_buttonLayout.setAlignment( FlowLayout.CENTER );
        m_buttonPanel.setLayout( m_buttonLayout );

        m_okButton = new JButton(m_labels.getString( "OK" ) );
        NConeFactory.novellJButton( m_okButton,
                              Loc.removeHotChar( m_labels.getString( "OK" )),
			      "This is a button");

	// One listener serves all three buttons and tells them apart by event source.
	m_actionListener = new ButtonListener( this );
        m_okButton.addActionListener( m_actionListener );

        m_cancelButton = new JButton(m_labels.getString( "Cancel" ) );
        NConeFactory.novellJButton( m_cancelButton,
                              Loc.removeHotChar( m_labels.getString( "Cancel" )),
			      "This is a button");
        m_cancelButton.addActionListener( m_actionListener );

        /* Build the help button */
        m_helpButton = new JButton(m_labels.getString( "Help Button" ) );
        NConeFactory.novellJButton( m_helpButton,
                              Loc.removeHotChar( m_labels.getString( "Help Button" )),
			      "This is a button");
        m_helpButton.addActionListener( m_actionListener );

        /* Add the buttons to the button panel */
        m_buttonPanel.add( m_okButton );
        m_buttonPanel.add( m_cancelButton );
        m_buttonPanel.add( m_helpButton );

        return( m_buttonPanel );
    }

    /**
     * True unless OK completed; it is meaningful only after the modal dialog has closed.
     */
    public boolean isCanceled()
    {
        return( m_canceled );
    }


    /**
     * As an inner class it reads and writes the dialog's fields directly; the dialog reference it
     * holds is used only to dispose the dialog and launch help.
     */
    class ButtonListener
	implements ActionListener
    {
	private ReportPageDialog dialog;

	public ButtonListener (ReportPageDialog dialog)
	    {
		this.dialog = dialog;
	    }

	/**
	 * OK validates the name and the selected time, then commits to m_report and closes. Cancel
	 * closes without touching the report. Help opens a help topic and leaves the dialog open.
	 */
	public void actionPerformed( ActionEvent e )
	    {
		/**
		 * Determine the occuring button action
		 */
		if ( e.getSource() == m_okButton )
		{
		    // OK button pressed
		    int periodValue = getScheduleType();
		    DateFormat timeFormat =
			DateFormat.getTimeInstance( DateFormat.SHORT );
		    String timeText;
                    // Picks the time field with the same period mapping getSchedule uses, so the
                    // text checked here is the text later parsed.
                    if ( periodValue == 86400 )
                    {
                        timeText = m_dailyTimeTextField.getText();
                    }
                    else if ( periodValue == 604800 )
                    {
                        timeText = m_weeklyTimeTextField.getText();
                    }
                    else
                    {
                        timeText = m_monthlyTimeTextField.getText();
                    }
		    String reportName = m_nameTextField.getText();

		    // An empty name keeps the dialog open; the text is not trimmed, so a name of spaces
		    // passes.
		    if ( reportName != null && reportName.length() != 0 )
		    {
		    try
		    {
			// Parsing here only validates the text and its result is discarded; getSchedule parses
			// the same text again.
			timeFormat.parse( timeText );
			if ( m_report == null )
			{
			    // The new Report is created only after validation, so a cancelled dialog leaves
			    // getReport returning null for a new report.
			    m_report = new Report();
			}
			m_report.setName( reportName );
			m_report.setProfile(
			    (Profile)m_profileComboBox.getSelectedItem());
			m_report.setSchedule( getSchedule());
			dialog.dispose();
			m_canceled = false;
		    }
		    catch ( ParseException p )
		    {
		    JOptionPane.showMessageDialog(
			ReportPageDialog.this,
			m_labels.getString( "Invalid Time Format" ),
			m_labels.getString( "Syntax Error" ),
			JOptionPane.WARNING_MESSAGE );
			// After the warning, the bad field is reset to the current time and focused, and the
			// dialog stays open for another try.
			String nowString = timeFormat.format( new Date());
                        if ( periodValue == 86400 )
                        {
                            m_dailyTimeTextField.setText( nowString );
                            m_dailyTimeTextField.requestFocus();
                        }
                        else if ( periodValue == 604800 )
                        {
                            m_weeklyTimeTextField.setText( nowString );
                            m_weeklyTimeTextField.requestFocus();
                        }
                        else
                        {
                            m_monthlyTimeTextField.setText( nowString );
                            m_monthlyTimeTextField.requestFocus();
                        }
		    }
		    }
		    else
		    {
		    // A report name is required
		    JOptionPane.showMessageDialog(
			ReportPageDialog.this,
			m_labels.getString( "No Reoprt Name Message" ),
			m_labels.getString( "Missing Report Name Title" ),
			JOptionPane.WARNING_MESSAGE );
		    }
		}
		else if ( e.getSource() == m_cancelButton )
		{
		    // Cancel button pressed
		    dialog.dispose();
		    // m_report keeps whatever it held before, since nothing is written to it on this path.
		    m_canceled = true;
		}
		else if ( e.getSource() ==  m_helpButton )
		{
		    // Help button pressed
		    m_shell.launchHelp( "novellsvrmgmt.hs",
			m_labels.getString( "edit_report" ), dialog );
		}
	    }
    }

    /**
     * Enables the given button on every key press and never disables it again; the dialog
     * reference is stored but not used.
     */
    static class UIKeyListener
      extends KeyAdapter
    {
      private ReportPageDialog dialog;
      private JButton m_apply;

      public UIKeyListener( ReportPageDialog dialog, JButton apply )
        {
          this.dialog = dialog;
          this.dialog = dialog;
          m_apply = apply;
        }
      public void keyPressed( KeyEvent e )
        {
            // Enable the apply button on any key press
	    m_apply.setEnabled( true );
        }
    }

    /**
     * Keeps the middle row of the dialog in step with the period combo.
     */
    class ComboBoxListener implements ItemListener
    {
        public void itemStateChanged( ItemEvent evt )
        {
                // A change fires both a deselect and a select event; only the select is handled,
                // so each change swaps the panel exactly once.
                if(evt.getStateChange() == evt.SELECTED) // Get Only Selected Items
                {
                    // Swap the schedule panel for the selected period
                    Container pane = getContentPane();
                    // The old panel is removed first; otherwise both panels would occupy row 1.
                    pane.remove( m_schedulePanel );

                    // The item is one of the static period strings; anything that is neither daily
                    // nor weekly is treated as monthly.
                    String item = (String)evt.getItem();
                    if(item.equals(m_dailyString))
                    {
                        m_schedulePanel = m_dailyPanel;
                    }
                    else if(item.equals(m_weeklyString))
                    {
                        m_schedulePanel = m_weeklyPanel;
                    }
                    else
                    {
                        m_schedulePanel = m_monthlyPanel;
                    }
                    // Add the proper schedule panel to the dialog
                    Constraints.constrain( pane, m_schedulePanel, 0, 1,
                                           1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                           1.0, 0.0, 0, 10, 8, 4 );
                    // Repacks because the panels differ in height, for example one row for daily
                    // and two for weekly or monthly; pack resizes the dialog even though the user
                    // cannot.
                    ReportPageDialog.this.pack();
                }
        }
    }
}
