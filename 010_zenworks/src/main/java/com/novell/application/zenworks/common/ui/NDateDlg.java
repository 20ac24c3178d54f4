/*
 * Lets the user pick a day and month, in the year of a supplied Calendar, from a combo box above a
 * seven-column grid of day cells, with OK, Cancel and Today buttons. The caller builds the dialog,
 * calls launch() to get ID_OK, ID_CANCEL or -1, then reads the chosen date from getCalendar(). The
 * dialog-wide state is currentDay, the 1-based selected day, and the cells array; setupDays
 * rebuilds both whenever the month changes. The day cells' focus, key and mouse adapters write to
 * that state directly. Moving keyboard focus onto a cell's label is the single path that changes
 * the selection.
 */
package com.novell.application.zenworks.common.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

public class NDateDlg extends NDialog implements ActionListener, KeyListener, FocusListener
{
	/**
	 * Return code for launch(): stays -1 unless OK, Cancel or closing the window sets it.
	 */
	int rval = -1;

	public static final int ID_CANCEL = 0;
	public static final int ID_OK = 1;
	
	private NTitledPanel dayTitlePanel;
	private JPanel dayPanel;	

	private int currentDay;

	/**
	 * Rebuilt by setupDays for each month; index i holds day i+1, so the selected cell is always
	 * cells[currentDay-1].
	 */
	private NDateDlg.DayCell cells[];
	private JComboBox monthCB;
	
	private Calendar calendar;
	private Calendar newCalendar;
	private JButton cancelButton;
	private JButton okButton;
	private JButton todayButton;
    private Component parentFrame;

	private DateFormat timeFormat;

	// Constructor
	public NDateDlg(Component parent, Calendar c)
	{
		super(parent, commonwidget.getString("NDateDlgCaptionKey"), true);
		this.parentFrame = parent;
		calendar = c;
		// All edits go to this clone; the object passed in is only read, so cancelling can rebuild
		// newCalendar from it.
		newCalendar =  (Calendar)(c.clone());
		// 1-based day of month; later clamped by setupDays to the length of the month shown.
		currentDay = newCalendar.get(Calendar.DATE);
		timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);		
        timeFormat.setTimeZone(TimeZone.getDefault());		
		months = new String[12];
		months[0] = commonwidget.getString("JanuaryKey");
		months[1] = commonwidget.getString("FebruaryKey");
		months[2] = commonwidget.getString("MarchKey");
		months[3] = commonwidget.getString("AprilKey");
		months[4] = commonwidget.getString("MayKey");
		months[5] = commonwidget.getString("JuneKey");
		months[6] = commonwidget.getString("JulyKey");
		months[7] = commonwidget.getString("AugustKey");
		months[8] = commonwidget.getString("SeptemberKey");
		months[9] = commonwidget.getString("OctoberKey");
		months[10] = commonwidget.getString("NovemberKey");
		months[11] = commonwidget.getString("DecemberKey");
		monthLength = new int[12];
		monthLength[0] = 31;
		// Entries are indexed 0-11 to match Calendar.MONTH and the combo box order.
		monthLength[1] = 28;  // leap years are handled in getDaysInMonth
		monthLength[2] = 31;
		monthLength[3] = 30;
		monthLength[4] = 31;
		monthLength[5] = 30;
		monthLength[6] = 31;
		monthLength[7] = 31;
		monthLength[8] = 30;
		monthLength[9] = 31;
		monthLength[10] = 30;
		monthLength[11] = 31;

		weekdays = new String[7];
		weekdays[0] = commonwidget.getString("sundayCharKey");
		weekdays[1] = commonwidget.getString("mondayCharKey");
		weekdays[2] = commonwidget.getString("tuesdayCharKey");
		weekdays[3] = commonwidget.getString("wednesdayCharKey");
		weekdays[4] = commonwidget.getString("thursdayCharKey");
		weekdays[5] = commonwidget.getString("fridayCharKey");
		weekdays[6] = commonwidget.getString("saturdayCharKey");		
		// The three arrays above must be filled before layoutControls, which reads months and,
		// through setupDays, monthLength and weekdays.
		layoutControls();
		pack();
		setResizable(false);
	}

	@Override
	public void show()
	{
		// Refuses plain show() so every caller goes through launch() and gets the return code.
		throw new RuntimeException( "PROGRAMMING ERROR, Use method launch() not show() in NDateDlg.java" );
	}

	// This method should be used instead of show
	public int launch()
	{
		setBackground(commonwidget.bgColor);
		// Asks for focus on the selected day's label so key handling starts on that cell.
		cells[currentDay-1].label.requestFocus();
		super.show();
		// Reports whatever the OK, Cancel or window-closing handler stored, or -1 if none ran.
		return rval;
	}

	public Calendar getCalendar()
	{
		return newCalendar;
	}
	public void focusLost(FocusEvent e) {}
	public void focusGained(FocusEvent e) {};

	// Methods of KeyListener
	public void keyReleased(KeyEvent e) {}
	/**
	 * Typing a key counts as a change, so OK becomes usable.
	 */
	public void keyTyped(KeyEvent e) { okButton.setEnabled(true); }
	public void keyPressed(KeyEvent e) {}

	private void cancelButtonPressed()
	{
		rval = ID_CANCEL;
		// Drops month and day changes by cloning calendar again. calendar may already have been
		// replaced by setToday.
		newCalendar = (Calendar)calendar.clone();
		dispose();
	}
	private void okButtonPressed()
	{
		int month = monthCB.getSelectedIndex();
		// The year comes from calendar, the 0-based month from the combo and the day from
		// currentDay. For example, combo index 1 with currentDay 29 gives the 29th of February of
		// calendar's year.
		newCalendar.set(calendar.get(Calendar.YEAR), month, currentDay);

		rval = ID_OK;
		dispose();
	}
	// Handles events from the month box and the buttons
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if( src == monthCB )
		{
			// A month change enables OK and redraws the grid for the new month.
			okButton.setEnabled(true);
			setupDays();
		}
		else if( src == cancelButton )
		{
			cancelButtonPressed();
		}
		else if( src == todayButton )
		{
			setToday();
		}
		else if( src == okButton )
		{
			okButtonPressed();
		}
	}

	private void setToday()
	{
		// Replaces calendar with the current time in the default zone, so the year later used by
		// setupDays and okButtonPressed is the current one.
		calendar = Calendar.getInstance(TimeZone.getDefault());
		// Set before setupDays so that setupDays highlights today's cell, after clamping it if
		// needed.
		currentDay = calendar.get(Calendar.DATE);
		okButton.setEnabled(true);
		monthCB.setSelectedIndex(calendar.get(Calendar.MONTH));
		// Called explicitly so the grid is rebuilt even when the month index did not change.
		setupDays();
	}

	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout(0, 10));

		JPanel mainPanel = new JPanel(new BorderLayout(0, 10));

		JPanel monthYearPanel = new JPanel(new BorderLayout(20, 0));
		JPanel monthPanel = new JPanel(new BorderLayout(0, 1));

		JPanel yearPanel = new JPanel(new BorderLayout(0, 1));
		monthCB = new JComboBox();
		monthCB.setRenderer(new MonthCBRenderer(this));
		monthCB.setMaximumRowCount(6);
		for( int i=0; i<12; i++ )
		{
			monthCB.addItem(new JLabel(months[i]));
		}
		// Selected before the listener is added, so this initial selection does not reach
		// actionPerformed, which would use okButton while it is still null.
		monthCB.setSelectedIndex(newCalendar.get(Calendar.MONTH));
		monthCB.setFont(getFont());
		monthCB.addActionListener(this);
		
		JLabel monthLabel = new JLabel();
		Loc.setText(monthLabel,monthCB, commonwidget.getString("monthKey"));
		monthPanel.add(monthLabel, BorderLayout.NORTH);
		monthPanel.add(monthCB, BorderLayout.CENTER);
		mainPanel.add(monthPanel, BorderLayout.NORTH);

		// Zero rows lets the grid grow with content: one row of weekday names, then leading
		// blanks, then the day cells, seven per row.
		dayPanel = new JPanel(new GridLayout(0, 7));
		dayTitlePanel = new NTitledPanel(commonwidget.getString("dayKey"),new BorderLayout());			
		// Needs dayPanel and monthCB to exist already.
		setupDays();
		dayTitlePanel.add(dayPanel, BorderLayout.CENTER);
		mainPanel.add(dayTitlePanel, BorderLayout.CENTER);

		NTitledPanel timeTitlePanel = new NTitledPanel(commonwidget.getString("timeKey"), new BorderLayout(0, 1));
		getContentPane().add(mainPanel, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		okButton = new JButton(commonwidget.getString("okKey"));
		okButton.addActionListener(this);
		// OK stays disabled until a key, month change, day selection or Today enables it.
		okButton.setEnabled(false);
		buttonPanel.add(okButton);

		cancelButton = new JButton(commonwidget.getString("cancelKey"));
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);
		
		todayButton = new JButton();
		Loc.setText(todayButton,commonwidget.getString("todayKey"));
		todayButton.addActionListener(this);
		buttonPanel.add(todayButton);

		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		WindowAdapter wa = new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Closing the window counts as cancel for launch's return value; only the return
				// code is set here.
				rval = ID_CANCEL;
			}
		};
		addWindowListener(wa);
	}

	/**
	 * month is 0-11. The leap test uses the year of calendar: 1900 gets 28 days (a century not
	 * divisible by 400), 2000 gets 29.
	 */
	private int getDaysInMonth(int month)
	{
		int days;
		days = monthLength[month];
		// Index 1 is February; leap years (divisible by 4, but centuries only when divisible by 400) get 29 days.
		if( month == 1 )
		{
			int cYear = calendar.get(Calendar.YEAR);
			if( (cYear % 4) == 0 && ((cYear % 100) != 0 || (cYear % 400) == 0) ) days = 29;
		}
		return days;
	}

	private void setupDays()
	{
		// The whole grid is discarded and rebuilt, including the weekday header row.
		dayPanel.removeAll();

		int cMonth = monthCB.getSelectedIndex();
		int cYear = calendar.get(Calendar.YEAR);
		// Moves newCalendar to day 1 of the shown month, so that DAY_OF_WEEK below gives the
		// weekday on which the month starts.
		newCalendar.set(cYear, cMonth, 1);
		int max = getDaysInMonth(cMonth);
		
		// Calendar weekday constants run from 1 (Sunday) to 7, so weekdays[constant-1] names that
		// day.
		int firstDayOfWeek = newCalendar.getFirstDayOfWeek();
		
		// Show the name of the days of the week...
		for( int i=firstDayOfWeek-1; i<7; i++ )
		{
			// Rotates the header to start at the locale's first day. With firstDayOfWeek 2 this
			// loop adds indexes 1-6 (Monday to Saturday) and the next loop adds index 0 (Sunday).
			dayPanel.add(new NDateDlg.DayNameCell(this, weekdays[i]));
		}
		
		if( firstDayOfWeek != 1 )
		{
			for( int i=0; i<(firstDayOfWeek-1); i++ )
			{
				dayPanel.add(new NDateDlg.DayNameCell(this, weekdays[i]));
			}
		}

		int weekday = newCalendar.get(Calendar.DAY_OF_WEEK);

		// Blank cells until day 1
		
		for( int i = 0; i < (weekday - firstDayOfWeek + 7) % 7; i++ )
		{
			dayPanel.add(new NDateDlg.DayNameCell(this, ""));
		}

		cells = new NDateDlg.DayCell[max];
		for( int i=0; i<max; i++ )
		{
			dayPanel.add(cells[i] = new NDateDlg.DayCell(this, i+1));
		}
		// Keeps the selection inside shorter months; day 31 becomes 30 when moving to a 30-day
		// month.
		if( currentDay > max )
		{
			currentDay = max;
		}
		cells[currentDay-1].activate();
		dayPanel.validate();
		dayPanel.repaint();
	}

	 /* ----------------------------------------------------------------------- */
	 private static class TimeButton extends JButton
	 {
        private final NDateDlg dialog;  // hold a reference to the containing dialog w/o auto-generated "this"

        TimeButton(NDateDlg dialog, String imageName)
		 {
			 super(uicommon.getImageIcon(imageName));
            this.dialog = dialog;
		 }
		 
		 public Dimension getPreferredSize()
		 {
			 Dimension dm = super.getPreferredSize();
			 // Shrinks the icon button's preferred size to half width and three-quarter height;
			 // 24x16 becomes 12x12.
			 return new Dimension(dm.width/2, (3*dm.height)/4);
		 }
	}

	 /* ----------------------------------------------------------------------- */
	 private static class MonthCBRenderer extends JLabel
			 implements ListCellRenderer
	 {
        private final NDateDlg dialog;  // hold a reference to the containing dialog w/o auto-generated "this"

        public MonthCBRenderer(NDateDlg dialog)
		 {
            this.dialog = dialog;
			 setOpaque(true);
		 }
		 
		 public Insets getInsets()
		 {
			 // Pads each month entry by 1 pixel vertically and 5 horizontally.
			 return new Insets(1, 5, 1, 5);
		 }
		 
		 public Component getListCellRendererComponent(JList list, Object value, int index,
				 boolean isSelected, boolean cellHasFocus)
		 {
			 // Combo items are JLabels, so the renderer copies their text into this one reused
			 // label.
			 setText(((JLabel)value).getText());		 
			 setBackground(isSelected ? Color.blue : Color.white);
			 setForeground(isSelected ? Color.white : Color.black);
			 return this;
		 }
	}

	 /* ----------------------------------------------------------------------- */
	 static class DayCell extends JPanel
	 {
        private final NDateDlg dialog;  // hold a reference to the containing dialog w/o auto-generated "this"

        int day;
		 JLabel label;
		 Color regularForeground;
		 Color regularBackground;
		 Color selectedForeground;
		 Color selectedBackground;
		 boolean active;
		 
		 public DayCell( NDateDlg dialog, int newDay )
		 {
			 super( new BorderLayout() );
        	 this.dialog = dialog;
			 selectedForeground = Color.white;
			 selectedBackground = Color.gray;
			 active = false;
			 // The label must accept focus because selection is driven by focus events on it.
			 label = new JLabel(Integer.toString(newDay), JLabel.CENTER) // focusable so the calendar cells take keyboard focus
					 {
						 public boolean isFocusTraversable()
						 {
							 return true;
						 }
					 };
			 label.setForeground(Color.black);
			 add(label, BorderLayout.CENTER);
			 day = newDay;
			 label.addMouseListener( new CellMouseAdapter(this) );
			 label.addKeyListener(new CellKeyAdapter(this));
			 label.addFocusListener(new CellFocusAdapter(this));
			 // Captured after the label is set to black so deactivate() restores that colour and
			 // the panel's default background.
			 regularForeground = label.getForeground();
			 regularBackground = getBackground();
		 }

		 public void activate()
		 {
			 active = true;
			 label.setForeground(selectedForeground);
			 setBackground(selectedBackground);
			 repaint();
		 }

		 public void deactivate()
		 {
			 active = false;
			 label.setForeground(regularForeground);
			 setBackground(regularBackground);
			 repaint();
		 }
		 
		 /* ----------------------------------------------------------------------- */
		 private static class CellFocusAdapter extends FocusAdapter
		 {
			 private final DayCell cell;

		   	 private CellFocusAdapter(DayCell cell)
			 {
				 this.cell = cell;
			 }

			 public void focusGained(FocusEvent e) 
			 {
				 // Refocusing the already selected day changes nothing. Otherwise the old cell is
				 // unhighlighted, currentDay moves here and OK is enabled.
				 if( cell.day != cell.dialog.currentDay )
				 {
					 cell.dialog.cells[cell.dialog.currentDay-1].deactivate();
					 cell.dialog.currentDay = cell.day;
					 cell.dialog.okButton.setEnabled(true);
					 cell.activate();
				 }
			 }
		 }
		 
		 /* ----------------------------------------------------------------------- */
		 private static class CellKeyAdapter extends KeyAdapter
		 {
			private final DayCell cell;

		   	private CellKeyAdapter(DayCell cell)
			{
				this.cell = cell;
			}

			public void keyPressed(KeyEvent e) 
			{
				int code = e.getKeyCode();
				// Process the Enter key
				if( code == KeyEvent.VK_ENTER )
				{
					// Enter and Escape act like the buttons, but only while those buttons are
					// enabled.
					if (cell.dialog.okButton.isEnabled())
						cell.dialog.okButtonPressed();
				}
				// Process the Escape key
				if( code == KeyEvent.VK_ESCAPE )
				{
					if (cell.dialog.cancelButton.isEnabled())
						cell.dialog.cancelButtonPressed();
				}
				// Process the cursor movement keys on the calendar
				int cMonth;
				int max;
				if( code == KeyEvent.VK_LEFT )
				{
					// From day 1, Left wraps to the previous month, with January (0) going to
					// December (11), and focuses that month's last day.
					if( cell.day == 1 )
					{
						cMonth = cell.dialog.monthCB.getSelectedIndex();
						if( cMonth == 0 )
						{
							cMonth = 11;
						}
						else
						{
							cMonth -= 1;
						}
						cell.dialog.monthCB.setSelectedIndex(cMonth);
						cell.dialog.setupDays();
						max = cell.dialog.getDaysInMonth(cMonth);
						// setupDays has already replaced cells, so this index refers to the new
						// month's grid.
						cell.dialog.cells[max-1].requestFocus();
					}
					else
					{
						// This cell has focus, so currentDay equals cell.day and currentDay-2 is
						// the index of the previous day.
						cell.dialog.cells[cell.dialog.currentDay-2].requestFocus();
					}
				}
				else if( code == KeyEvent.VK_RIGHT )
				{
					cMonth = cell.dialog.monthCB.getSelectedIndex();
					max = cell.dialog.getDaysInMonth(cMonth);
					// From the month's last day, Right wraps to the next month, with December
					// going to January, and focuses day 1.
					if( cell.day == max )
					{
						if( cMonth == 11 )
						{
							cMonth = 0;
						}
						else
						{
							cMonth += 1;
						}
						cell.dialog.monthCB.setSelectedIndex(cMonth);
						cell.dialog.setupDays();
						cell.dialog.cells[0].requestFocus();
					}
					else
					{
						cell.dialog.cells[cell.dialog.currentDay].requestFocus();
					}
				}
				else if( code == KeyEvent.VK_UP )
				{
					// Any day in the first seven has no day a week earlier in this month, so Up
					// moves to the previous month.
					if( cell.day <= 7 )
					{
						cMonth = cell.dialog.monthCB.getSelectedIndex();
						if( cMonth == 0 )
						{
							cMonth = 11;
						}
						else
						{
							cMonth -= 1;
						}
						cell.dialog.monthCB.setSelectedIndex(cMonth);
						cell.dialog.setupDays();
						max = cell.dialog.getDaysInMonth(cMonth);
						if( cMonth == 11 )
						{
							// Up from January lands on the last day of December.
							cell.dialog.cells[max-1].requestFocus();
						}
						else
						{
							// Day minus 7, counted back from the end of the previous month: from
							// day 3 into a 30-day month, index 30+3-8 = 25 is day 26.
							cell.dialog.cells[max+cell.day-8].requestFocus();
						}
					}
					else
					{
						// Index currentDay-8 is the day one week earlier.
						cell.dialog.cells[cell.dialog.currentDay-8].requestFocus();
					}
				}
				else if( code == KeyEvent.VK_DOWN )
				{
					cMonth = cell.dialog.monthCB.getSelectedIndex();
					max = cell.dialog.getDaysInMonth(cMonth);
					// Any day within the last seven has no day a week later in this month, so Down
					// moves to the next month.
					if( cell.day > max-7 )
					{
						if( cMonth == 11 )
						{
							cMonth = 0;
						}
						else
						{
							cMonth += 1;
						}
						cell.dialog.monthCB.setSelectedIndex(cMonth);
						cell.dialog.setupDays();
						if( cMonth == 0 )
						{
							// Down from December lands on day 1 of January.
							cell.dialog.cells[0].requestFocus();
						}
						else
						{
							// Day plus 7, counted past the end of this month: from day 28 of a
							// 30-day month, index 28-30+6 = 4 is day 5.
							cell.dialog.cells[cell.day-max+6].requestFocus();
						}
					}
					else
					{
						// Index currentDay+6 is the day one week later.
						cell.dialog.cells[cell.dialog.currentDay+6].requestFocus();
					}
				}
			}
		 }
		 
		 /* ----------------------------------------------------------------------- */
		 private static class CellMouseAdapter extends MouseAdapter
		 {
			private final DayCell cell;

			private CellMouseAdapter(DayCell cell)
			{
				this.cell = cell;
			}

			public void mousePressed(MouseEvent e) 
			{
				Object obj = e.getSource();
				if( obj instanceof Component )
				{
					((Component)obj).requestFocus();
				}
			}
		 }
	}
	 /* ----------------------------------------------------------------------- */
	 private static class DayNameCell extends JPanel
	 {
        private final NDateDlg dialog;  // hold a reference to the containing dialog w/o auto-generated "this"

        String day;
		 private JLabel label;
		 
		 /**
		  * Used both for weekday headers and, with empty text, for the blank cells before day 1.
		  */
		 public DayNameCell(NDateDlg dialog, String newDay)
		 {
			 super(new BorderLayout());
       	 this.dialog = dialog;
			 label = new JLabel(newDay, JLabel.CENTER);
			 add(label, BorderLayout.CENTER);
			 day = newDay;
			 setForeground(Color.black);
		 }
	}

	 /**
	  * Filled in the constructor from localized keys, indexed 0-11 like Calendar.MONTH.
	  */
	 private String months[];
	 private int monthLength[];
	 /**
	  * Indexed 0-6 from Sunday, matching Calendar.DAY_OF_WEEK minus one.
	  */
	 private String weekdays[];
}
