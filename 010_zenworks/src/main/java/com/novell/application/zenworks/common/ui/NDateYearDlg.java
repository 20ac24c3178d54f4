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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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

/**
 * Class <code>NDateYearDlg</code> provides a dialog for selecting a day, month and year
 */
public class NDateYearDlg extends NDialog implements
					ActionListener, KeyListener, FocusListener
{

	/**
	 * Owner passed to the dialog constructor.
	 */
	private Component parentFrame;
	private JComboBox monthCB;
	private JButton cancelButton;
	private JButton okButton;
	private JButton todayButton;
	private IntegerSpinner spnYear;

	/**
	 * Stays -1 unless a button or the close handler sets it, so launch can return -1 as well as
	 * ID_CANCEL or ID_OK.
	 */
	int rval = -1;
	public static final int ID_CANCEL = 0;
	public static final int ID_OK = 1;

	private NTitledPanel dayTitlePanel;
	private JPanel dayPanel;

	private int currentDay;
	private String[] months;
	private int[] monthLength;
	private String[] weekdays;
	private DayCell[] cells;
	private Calendar calendar;
	private Calendar newCalendar;

	private DateFormat timeFormat;

	// Constructors --------------------------------------------------
	public NDateYearDlg(Component parent, Calendar initial)
	{
		super(parent, commonwidget.getString("NDateDlgCaptionKey"), true);
		parentFrame = parent;
		calendar = initial;
		// newCalendar is edited as the user picks; calendar keeps the starting value that Cancel
		// copies back.
		newCalendar = (Calendar) initial.clone();
		currentDay = newCalendar.get(Calendar.DAY_OF_MONTH);
		timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
		timeFormat.setTimeZone(TimeZone.getDefault());

		months = new String[] { commonwidget.getString("JanuaryKey"),
								commonwidget.getString("FebruaryKey"),
								commonwidget.getString("MarchKey"),
								commonwidget.getString("AprilKey"),
								commonwidget.getString("MayKey"),
								commonwidget.getString("JuneKey"),
								commonwidget.getString("JulyKey"),
								commonwidget.getString("AugustKey"),
								commonwidget.getString("SeptemberKey"),
								commonwidget.getString("OctoberKey"),
								commonwidget.getString("NovemberKey"),
								commonwidget.getString("DecemberKey")
							  };
		monthLength = new int[] { 31, 28, 31, 30, 31, 30,
								  31, 31, 30, 31, 30, 31
								};
		weekdays = new String[] { commonwidget.getString("sundayCharKey"),
								  commonwidget.getString("mondayCharKey"),
								  commonwidget.getString("tuesdayCharKey"),
								  commonwidget.getString("wednesdayCharKey"),
								  commonwidget.getString("thursdayCharKey"),
								  commonwidget.getString("fridayCharKey"),
								  commonwidget.getString("saturdayCharKey")
								};

		layoutControls();
		pack();
		setResizable(false);
	}


	/**
	 * Overrides show().  Use launch() instead
	 */
	public void show()
	{
		// Blocks the inherited show so callers go through launch, which returns rval.
		throw new RuntimeException("PROGRAMMING ERROR, Use method launch() not show() in NDateDlg.java");
	}

	/**
	 * Launch the dialog.  Once launch returns, you can get the
	 * selected date and time from the getCalendar() method.
	 * @return The resulting dialog return, ID_CANCEL or ID_OK
	 */
	public int launch()
	{
		setBackground(uicommon.bgColor);
		super.show();
		return rval;
	}

	/**
	 * Get the calendar that defines the day, month, year and time
	 * that the user selected.
	 * @return the Calendar that has the user selected day, month, year and time.
	 */
	public Calendar getCalendar()
	{
		return newCalendar;
	}

	public void focusLost(FocusEvent e)
	{
	}

	public void focusGained(FocusEvent e)
	{
	}

	// Actions --------------------------------------------------------------
	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
		okButton.setEnabled(true);
	}

	public void keyPressed(KeyEvent e)
	{
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if( src == monthCB )
		{
			okButton.setEnabled(true);
			setupDays();
		}
		else if( src == cancelButton )
		{
			rval = ID_CANCEL;
			// Cancel puts the starting date back, because setupDays has already written the shown
			// month into newCalendar.
			newCalendar = (Calendar) calendar.clone();
			dispose();
		}
		else if( src == todayButton )
		{
			setToday();
		}
		else if( src == okButton )
		{
			int month = monthCB.getSelectedIndex();
			// Only year, month and day are set; the other fields keep what was cloned from the
			// initial calendar.
			newCalendar.set(spnYear.getIntValue(), month, currentDay);
			rval = ID_OK;
			dispose();
		}
	}

	private void setToday()
	{
		// Uses a separate calendar, so a later Cancel still copies the initial date back.
		Calendar today = Calendar.getInstance(TimeZone.getDefault());
		currentDay = today.get(Calendar.DAY_OF_MONTH);
		okButton.setEnabled(true);
		monthCB.setSelectedIndex(today.get(Calendar.MONTH));
		// The month must be selected before setupDays runs, since setupDays reads the month from
		// the combo box.
		spnYear.setIntValue(today.get(Calendar.YEAR));
		setupDays();
	}

	// Utility methods -------------------------------------------------------
	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout(0,10));

		JPanel mainPanel = new JPanel(new BorderLayout(0,10));

		JPanel monthPanel = new JPanel(new BorderLayout(0,1));
		JPanel yearPanel = new JPanel(new BorderLayout(0,1));

		// set up the month combo box
		monthCB = new JComboBox();
		// The renderer casts each item to JLabel, so only JLabel items may be added to this combo
		// box.
		monthCB.setRenderer(new MonthCBRenderer(this));
		monthCB.setMaximumRowCount(6);
		for (int i = 0; i < 12; i++)
		{
			monthCB.addItem(new JLabel(months[i]));
		}
		monthCB.setSelectedIndex(newCalendar.get(Calendar.MONTH));
		monthCB.setFont(getFont());
		monthCB.addActionListener(this);
		JLabel monthLabel=new JLabel();
		Loc.setText(monthLabel, monthCB, commonwidget.getString("monthKey"));
		monthPanel.add(monthLabel, BorderLayout.NORTH);
		monthPanel.add(monthCB, BorderLayout.CENTER);

		spnYear = new IntegerSpinner(calendar.get(Calendar.YEAR),1 , 1900L,3000L);
		JLabel yearLabel=new JLabel();
		Loc.setText(yearLabel, spnYear, commonwidget.getString("yearKey"));
		yearPanel.add(yearLabel, BorderLayout.NORTH);
		yearPanel.add(spnYear, BorderLayout.CENTER);

		monthPanel.add(yearPanel, BorderLayout.SOUTH);
		
		mainPanel.add(monthPanel, BorderLayout.NORTH);

		dayPanel = new JPanel(new GridLayout(0,7));
		dayTitlePanel = new NTitledPanel(commonwidget.getString("dayKey"), new BorderLayout());

		setupDays();

		dayTitlePanel.add(dayPanel, BorderLayout.CENTER);

		mainPanel.add(dayTitlePanel, BorderLayout.CENTER);

		// the time panel is built but never shown
		new NTitledPanel(commonwidget.getString("timeKey"), new BorderLayout(0,1));

		getContentPane().add(mainPanel, BorderLayout.CENTER);

		// Button Panel
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		okButton = new JButton(commonwidget.getString("okKey"));
		okButton.addActionListener(this);
		// OK stays disabled until the month, day or year is changed, or Today is pressed.
		okButton.setEnabled(false);
		buttonPanel.add(okButton);

		cancelButton = new JButton(commonwidget.getString("cancelKey"));
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		todayButton = new JButton();
		Loc.setText(todayButton, commonwidget.getString("todayKey"));
		todayButton.addActionListener(this);
		buttonPanel.add(todayButton);

		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Closing the window acts like Cancel and puts the starting date back.
				rval = ID_CANCEL;
				newCalendar = (Calendar) calendar.clone();
			}
		});
	}

	/**
	 * Rebuilds the grid for the selected month: one header row, blank leaders, then one DayCell
	 * per day.
	 */
	private void setupDays()
	{
		// we construct the cell headers
		dayPanel.removeAll();
		int cMonth = monthCB.getSelectedIndex();
		int cYear;
		try
		{
			cYear = spnYear.getIntValue();
		}
		catch (NumberFormatException e)
		{
			// a year field without a number keeps the year shown last
			cYear = newCalendar.get(Calendar.YEAR);
		}
		// Moves newCalendar to the 1st so DAY_OF_WEEK below gives the weekday on which the month
		// starts.
		newCalendar.set(cYear, cMonth , 1);

		int max;
		// Gregorian leap rule for February (index 1): 2024 and 2000 give 29 days, 1900 gives 28.
		if( (cMonth == 1) && ((((cYear % 4) == 0) && ((cYear % 100) != 0)) || ((cYear % 400) == 0)))
		{
			max = 29;
		}
		else
		{
			max = monthLength[cMonth];
		}

		int firstDayOfWeek = newCalendar.getFirstDayOfWeek();
		// Calendar.SUNDAY is 1 and weekdays starts at Sunday, so the headers are rotated to begin
		// at the locale's first day; with MONDAY (2) the order is indices 1 to 6, then 0.
		for(int i=(firstDayOfWeek-1); i<7; i++)
		{
			dayPanel.add(new DayNameCell(this, weekdays[i]) );
		}
		if( firstDayOfWeek != Calendar.SUNDAY)
		{
			for(int i=0; i<(firstDayOfWeek-1); i++)
			{
				dayPanel.add(new DayNameCell(this, weekdays[i]) );
			}
		}

		// blank cells before the first day of the month
		int weekday = newCalendar.get(Calendar.DAY_OF_WEEK);
		// Blank count is the weekday of the 1st minus the first day of week, modulo 7; Sunday first and the
		// 1st on Wednesday (4) gives 3 blanks.
		for(int i=0; i<((weekday - firstDayOfWeek + 7) % 7); i++)
		{
			dayPanel.add(new DayNameCell(this, ""));
		}

		//add the cells
		cells = new DayCell[max];
		for(int i=0; i<max; i++)
		{
			cells[i] = new DayCell(this, i + 1);
			dayPanel.add(cells[i]);
		}

		// Clamps the chosen day when the month is shorter, so Jan 31 becomes Feb 28 or 29 and
		// cells[currentDay - 1] stays in bounds.
		if( currentDay > max)
		{
			currentDay = max;
		}
		cells[currentDay - 1].activate();

		dayPanel.validate();
		dayPanel.repaint();
	}

	 // force the adjustment buttons to be proportional
	private static class TimeButton extends JButton
	{
		private final NDateYearDlg dialog; // Parent class
		TimeButton(NDateYearDlg dialog, String imageName)
		{
			super(uicommon.getImageIcon(imageName));
			this.dialog = dialog;
		}

		public Dimension getPreferredSize()
		{
			Dimension dm = super.getPreferredSize();
			// Half the width and three quarters of the height, so 20 x 16 becomes 10 x 12.
			return new Dimension(dm.width/2,3*dm.height/4);
		}
	}

	// Renderer for the month combo box
	private static class MonthCBRenderer extends JLabel implements ListCellRenderer
	{
		private final NDateYearDlg dialog; // Parent Class
		public MonthCBRenderer(NDateYearDlg dialog)
		{
			this.dialog = dialog;
			setOpaque(true);
		}

		public Insets getInsets()
		{
			return new Insets(1,5,1,5);
		}

		public Component getListCellRendererComponent(JList list,
												Object value,
												int index,
												boolean isSelected,
												boolean cellHasFocus
		)
		{

			setText(((JLabel)value).getText());
			// Colors are fixed here and ignore the list's own selection colors.
			setBackground(isSelected ? Color.blue : Color.white);
			setForeground(isSelected ? Color.white :Color.black);

			return this;
		}
	}// class MonthCBRenderer

	// Helper class for day cells
	private static class DayCell extends JPanel
	{
		int day; // the numerical day
		JLabel label; // the label to show the day of month

		Color regularForeground;
		Color regularBackground;
		Color selectedForeground;
		Color selectedBackground;

		private final NDateYearDlg dialog; // parent class
		public DayCell(NDateYearDlg dialog, int newDay)
		{
			super(new BorderLayout());
			this.dialog = dialog;

			// Add a label
			selectedForeground = Color.white;
			selectedBackground = Color.gray;

			label = new JLabel(Integer.toString(newDay), JLabel.CENTER);
			label.setForeground(Color.black);

			add(label, BorderLayout.CENTER);
			day = newDay;

			addMouseListener(new CellMouseAdapter(this));

			// Captured after the label color is set, so deactivate returns to black text on the
			// panel's default background.
			regularForeground = label.getForeground();
			regularBackground = getBackground();
		}

		public void activate()
		{
			label.setForeground(selectedForeground);
			setBackground(selectedBackground);
			repaint();
		}

		public void deactivate()
		{
			label.setForeground(regularForeground);
			setBackground(regularBackground);
			repaint();
		}

		private static class CellMouseAdapter extends MouseAdapter
		{
			private final DayCell cell;
			private CellMouseAdapter(DayCell cell)
			{
				this.cell = cell;
			}
			public void mousePressed(MouseEvent e)
			{
				cell.requestFocus();
				// cells is indexed by day - 1, so the old selection is cleared through currentDay
				// before currentDay is replaced.
				if( cell.day != cell.dialog.currentDay)
				{
					cell.activate();
					cell.dialog.cells[cell.dialog.currentDay - 1].deactivate();
					cell.dialog.currentDay = cell.day;
					cell.dialog.okButton.setEnabled(true);
				}
			}
		} // CellMouseAdapter
	}

	private static class DayNameCell extends JPanel
	{
		String day; // the day name shown, empty for filler cells
		private JLabel label; // the label to show the day of week
		private final NDateYearDlg dialog; // Parent class

		public DayNameCell(NDateYearDlg dialog, String newDay)
		{
			super(new BorderLayout());
			this.dialog = dialog;
			label = new JLabel(newDay, JLabel.CENTER);
			add(label, BorderLayout.CENTER);
			day = newDay;
			setForeground(Color.black);
		}
	} // DayNameCell
}
