package com.novell.application.zenworks.nal.common.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;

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

/** Calendar Date picker dialog
	* Examples of use:
	* <pre>
	* NDateDlg myDateDlg = new NDateDlg(new Frame("Test"),Calendar.getInstance());
	* if (myDateDlg.launch() == NDateDlg.ID_OK)
	* {
	*    myDateDlg.getCalendar();
	* }
	*</pre>
	*/
public class NDateDlg extends NDialog
	implements ActionListener, KeyListener, FocusListener
{
	private Component parentFrame;
	private JComboBox monthCB;
	private JButton cancelButton;
	private JButton okButton;
	private JButton todayButton;
	int rval = -1;

	/** response id, returned from launch().
	*/
	public static final int ID_CANCEL = 0;
	/** response id, returned from launch().
	*/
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

	/** Constructor for NDateDlg
	*/
	public NDateDlg(Component parent, Calendar c)
	{
		super(parent,commonwidget.getString("NDateDlgCaptionKey"), true);
		parentFrame=parent;

		calendar = c;
		// create a copy of the original input date.
		newCalendar = (Calendar) c.clone();

		currentDay = newCalendar.get(Calendar.DATE);

		timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
		timeFormat.setTimeZone(TimeZone.getDefault());

		months = new String[] {
			commonwidget.getString("JanuaryKey"),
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
			commonwidget.getString("DecemberKey")};

		monthLength = new int[] {31,28,31,30,31,30,31,31,30,31,30,31};
		weekdays = new String[] {
			commonwidget.getString("sundayCharKey"),
			commonwidget.getString("mondayCharKey"),
			commonwidget.getString("tuesdayCharKey"),
			commonwidget.getString("wednesdayCharKey"),
			commonwidget.getString("thursdayCharKey"),
			commonwidget.getString("fridayCharKey"),
			commonwidget.getString("saturdayCharKey")};

		layoutControls();
		pack();
		setResizable(false);
	}

	/** Because launch() is used to launch this dialog, make
	*   any attempt to call show() throw an exception
	*/
	public void show()
	{
		throw new RuntimeException ("PROGRAMMING ERROR, Use method launch() not show() in NDateDlg.java");
	}

	/** responsible for launching this window and blocking until the modal
	* dialog has been closed. Note that the dialog may be cancelled in
	* which case getCalendar() does not return a valid calendar.
	*<p>returns ID_OK or ID_CANCEL
	*/
	public int launch()
	{
		setBackground(commonwidget.bgColor);
		super.show();
		return rval;
	}

	/**
	* Returns the current calendar in the dialog.
	*/
	public Calendar getCalendar()
	{
		return newCalendar;
	}

	/**
	* ignore focusLost events
	*/
	public void focusLost(FocusEvent e)
	{
		Object source = e.getSource();
	}


	/**
	* ignore focusGained events
	*/
	public void focusGained(FocusEvent e)
	{
	}
	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e)
	{
		okButton.setEnabled(true);
	}

	public void keyPressed(KeyEvent evt)
	{
	}

	/** Method that handles all action events from the NDateDlg dialog.
	*/
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == monthCB)
		{
			okButton.setEnabled(true);
			setupDays();
		}
		else if (src == cancelButton)
		{
			rval = ID_CANCEL;
			newCalendar = (Calendar)calendar.clone();
			dispose();
		}
		else if (src == todayButton)
		{
			setToday();
		}
		else if (src == okButton)
		{
			int month = monthCB.getSelectedIndex();

			newCalendar.set(calendar.get(Calendar.YEAR),month,currentDay);

			rval = ID_OK;

			dispose();
		}
	}

	private void setToday()
	{
		calendar = Calendar.getInstance(TimeZone.getDefault());

		currentDay = calendar.get(Calendar.DATE);
		okButton.setEnabled(true);

		monthCB.setSelectedIndex(calendar.get(Calendar.MONTH));
		setupDays();
	}

	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout(0,10));

		JPanel mainPanel = new JPanel(new BorderLayout(0,10));
		JPanel monthAndTimePanel = new JPanel(new BorderLayout(20,0));
		JPanel monthPanel = new JPanel(new BorderLayout(0,1));
		JPanel monthHeadingPanel = new JPanel(new BorderLayout(0,1));

		monthCB = new JComboBox();

		monthCB.setRenderer( new MonthCBRenderer(this));
		monthCB.setMaximumRowCount(6);

		for(int i=0; i < 12; i++)
		{
			monthCB.addItem(new JLabel(months[i]));
		}

		monthCB.setSelectedIndex(newCalendar.get(Calendar.MONTH));

		monthCB.setFont(getFont());

		monthCB.addActionListener(this);

		monthPanel.add (new JLabel (commonwidget.getString("monthKey")),BorderLayout.NORTH);
		monthPanel.add(monthCB,BorderLayout.CENTER);

		mainPanel.add(monthPanel,BorderLayout.NORTH);

		dayPanel = new JPanel(new GridLayout(0,7));

		dayTitlePanel = new NTitledPanel( commonwidget.getString("dayKey"), new BorderLayout());

		setupDays();

		dayTitlePanel.add(dayPanel,BorderLayout.CENTER);

		mainPanel.add(dayTitlePanel,BorderLayout.CENTER);



		NTitledPanel timePanel = new NTitledPanel(commonwidget.getString("timeKey"),
																	  new BorderLayout(0,1));

		getContentPane().add(mainPanel, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		okButton = new JButton(commonwidget.getString("okKey"));
		okButton.addActionListener(this);
		okButton.setEnabled(false);

		buttonPanel.add(okButton);

		cancelButton = new JButton(commonwidget.getString("cancelKey"));
		cancelButton.addActionListener(this);

		buttonPanel.add(cancelButton);

		todayButton = new JButton(commonwidget.getString("todayKey"));
		todayButton.addActionListener(this);

		buttonPanel.add(todayButton);

		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		WindowAdapter wa = new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				rval = ID_CANCEL;
			}
		};


		addWindowListener(wa);
	}

	private void setupDays()
	{
		dayPanel.removeAll();

		int cMonth = monthCB.getSelectedIndex();
		int cYear = calendar.get(Calendar.YEAR);

		// set newCalendar to the first of the current month and year so we get the right count of days.
		newCalendar.set(cYear,cMonth,1);

		int max;

		if ((cMonth == 1 && (cYear % 4 == 0) && (cYear % 100 != 0 || cYear % 400 == 0)))
		{
			max = 29;
		}
		else
		{
			max = monthLength[cMonth];
		}

		// fill in non-calendar dates with labels...
		int firstDayOfWeek = newCalendar.getFirstDayOfWeek();

		// first, move on up from where the week starts
		for(int i=firstDayOfWeek-1; i < 7; i++)
		{
			dayPanel.add(new DayNameCell(this,weekdays[i]));
		}

		// then if not at the begin of the weekday, start adding the first days
		if (firstDayOfWeek != Calendar.SUNDAY)
		{
			for(int i=0; i < firstDayOfWeek-1; i++)
			{
				dayPanel.add(new DayNameCell(this,weekdays[i]));
			}
		}

		int weekday = newCalendar.get(Calendar.DAY_OF_WEEK);


		// add filler squares before the first day of the month.
		for(int i=0; i < (weekday - firstDayOfWeek + 7) % 7; i++)
		{
			dayPanel.add(new DayNameCell(this,""));
		}

		// create the cells to show the calendar day number in
		cells = new DayCell[max];

		for(int i=0; i < max; i++)
		{
				dayPanel.add(
					(cells[i] = new DayCell(this,i+1)));
		}

		// seem to have to handle this in the event the day doesnt exist because
		// it's beyond the end of the month
		if (currentDay > max)
		{
			currentDay = max;
		}

		cells[currentDay-1].activate();

		dayPanel.validate();

		dayPanel.repaint();
	}

	/*
	* handles checking for place in table where a day is represented.
	* also when a user clicks on a day, it
	* needs to clear any other selected days before selecting the cell they clicked on.
	*/
	private static class DayCell extends JPanel
	{
		private final NDateDlg dialog;

		public DayCell(NDateDlg dialog, int newDay)
		{
			super(new BorderLayout());

			this.dialog = dialog;
			// colours of a selected day
			selectedForeground = Color.white;
			selectedBackground = Color.gray;

			label = new JLabel(Integer.toString(newDay),JLabel.CENTER);
			label.setForeground(java.awt.Color.black);

			add(label,BorderLayout.CENTER);

			day = newDay;

			addMouseListener( new CellMouseAdapter(this));

			regularForeground = label.getForeground();
			regularBackground = getBackground();
		}

		int day;
		JLabel label;
		Color regularForeground;
		Color regularBackground;
		Color selectedForeground;
		Color selectedBackground;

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

			public void mousePressed(MouseEvent evt)
			{
				cell.requestFocus();
				if (cell.day != cell.dialog.currentDay)
				{
					// activate this cell and deactivate the current selection.
					cell.activate();

					cell.dialog.cells[cell.dialog.currentDay-1].deactivate();
					cell.dialog.currentDay = cell.day;
					cell.dialog.okButton.setEnabled(true);
				}
			}
		}
	}

	private static class DayNameCell extends JPanel
	{
		private final NDateDlg dialog;

		public DayNameCell(NDateDlg dialog, String newDay)
		{
			super(new BorderLayout());

			this.dialog = dialog;
			label = new JLabel(newDay,JLabel.CENTER);

			add(label,BorderLayout.CENTER);

			day = newDay;

			setForeground(java.awt.Color.black);
		}

		String day;
		private JLabel label;
	}

	private static class TimeButton extends JButton
	{
		private final NDateDlg dialog;

		TimeButton(NDateDlg dialog, String imageName)
		{
			super(uicommon.getImageIcon(imageName));
			this.dialog = dialog;
		}

		public Dimension getPreferredSize()
		{
			Dimension dm = super.getPreferredSize();

			return new Dimension(dm.width/2,3*dm.height/4);
		}
	}

	private static class MonthCBRenderer extends JLabel implements ListCellRenderer
	{
		private final NDateDlg dialog;

		public MonthCBRenderer(NDateDlg dialog)
		{
			this.dialog = dialog;
			setOpaque(true);
		}

		 public Insets getInsets()
		 {
			 return new Insets(1,5,1,5);
		 }

		public Component getListCellRendererComponent(JList list, Object value,
						int index, boolean isSelected, boolean cellHasFocus)
		{

			JLabel label = (JLabel)value;
			String name = label.getText();

			setText(name);

			setBackground(isSelected?Color.blue:Color.white);

			setForeground(isSelected?Color.white:Color.black);

			return this;
		}

	}
}
