/*
 * Builds a modal dialog of report filter controls from an array of ReportFilterOptions and later
 * reads the user's choices back into those same objects. initControls walks the options in order,
 * and each option's control type picks a builder that lays out a row in a grid and appends its
 * widgets to that option's control list: label first, then the input, or the check box alone.
 * getFilterValues depends on that order, fetching the input by index. Date rows also keep the
 * picked Date at index 1 of the option's user-selected list.
 */
package com.novell.zenworks.inventory.reports;

import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.snapins.ListBoxForReports;
import com.novell.zenworks.inventory.InventoryResourceBundleWorker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowListener;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class ReportFilter extends WindowAdapter implements ReportFilterConstants, WindowListener {
	// database connection details
	private int m_dbType = 0;
	private String m_dbUser = null;
	private String m_dbPasswd = null;
	private String m_dbDriver = null;
	private String m_dbUrl = null;
	
	// ReportFilterOptions contains all the real filter information
	private ReportFilterOptions[] m_RFOptions = null;

	// GUI components
	private JDialog m_filterWindow = null;
	private JPanel m_filterPanel = null;	// contains all JComponents
	private JButton m_closeButton = null;
	// Date format used for date fields (month, day, year, time)
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy hh:mm aa");
	private InventoryResourceBundleWorker m_resBundle = null;

	/**
	 * comp must be a Frame or a Dialog; anything else fails the cast below. The label bundle is
	 * loaded when the title is first looked up here.
	 */
	public ReportFilter(int dbType, String dbUser, String dbPasswd,
			String dbDriver, String dbUrl, Component comp, ReportFilterOptions[] RFOpts) {
		m_dbType = dbType;
		m_dbUser = dbUser;
		m_dbPasswd = dbPasswd;
		m_dbDriver = dbDriver;
		m_dbUrl = dbUrl;
		m_RFOptions = RFOpts;

		m_resBundle = new InventoryResourceBundleWorker(RES_BUNDLE);
		if (comp instanceof Frame) 
		{
			m_filterWindow = new JDialog( (Frame)comp,
			m_resBundle.getString("DEFAULT_FILTER_TITLE"), true);
		} 
		else 
		{
			m_filterWindow = new JDialog( (Dialog)comp, 
			m_resBundle.getString("DEFAULT_FILTER_TITLE"), true);
		}
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		double x = screenSize.getWidth();
		double y = screenSize.getHeight();
		// Places the dialog's top-left corner a third of the way across and about 36% of the way
		// down the screen; a 1280x1024 screen gives (426, 372).
		m_filterWindow.setLocation((int)(x/3), (int)(y/2.75));
		m_filterWindow.addWindowListener(this);
		m_filterPanel = new JPanel(new GridBagLayout());
		// The controls are placed straight into m_filterPanel by initControls; this scroll pane is
		// not added to the dialog.
		JScrollPane scrollPane = new JScrollPane(m_filterPanel, 
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		initControls();
	}

	private void initControls() {
		m_filterWindow.getContentPane().add(m_filterPanel, BorderLayout.NORTH);
		GridBagConstraints gbc = new GridBagConstraints();
		int filterLength = m_RFOptions.length;
		int row=0, column=0;
		// Row equals the option's index, so each option gets its own grid row in array order; type
		// codes outside the five constants build nothing and leave that row empty.
		for(int i=0; i < filterLength; i++) {
			ReportFilterOptions filterOpts = m_RFOptions[i];
			switch (filterOpts.getControlType()) {
				case TEXT:
					row = i;
					setTextField(i, gbc, column, row, 2); 
					break;
				case COMBO:
					row = i;
					setComboBox(i, gbc, column, row); 
					break;
				case CHECK:
					row = i;
					setCheckBox(i, gbc, column, row); 
					break;
				case LIST_WITH_CHECK: 
					row = i;
					setListWithCheckBox(i, gbc, column, row);
					break;
				case DATE:
					row = i;
					setDate(i, gbc, column, row);
					break;
			}
		}
		// Close Button, do not add to vector
		setCloseButton(gbc, 2, filterLength, 1);
	}

	/**
	 * initControls calls this with row filterLength and column 2, so the button sits below the
	 * last filter row, right-aligned in the third grid column.
	 */
	private void setCloseButton(GridBagConstraints gbc, int column, int row,
			int width) {
		m_closeButton = new JButton();
		Loc.setText(m_closeButton,m_resBundle.getString("CLOSE"));

		// ButtonHandler compares this command, ignoring case, to decide to dispose the dialog.
		m_closeButton.setActionCommand("close");
		m_closeButton.addActionListener(new ButtonHandler());
		
		// Add the Close button to the panel
		addComponent(m_filterPanel, m_closeButton, gbc, column, row, width, 1,
			0.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
			new Insets(10, 0, 0, 0));
	}

	private void setCheckBox(int index, GridBagConstraints gbc, int column,
			int row) {
		ReportFilterOptions filterOpts = m_RFOptions[index];

		// The first default value must be a String; it starts checked only when that string is
		// "true" in any case, and null or anything else leaves it unchecked.
		JCheckBox checkBox = new JCheckBox(filterOpts.getControlLabel(),
			Boolean.valueOf((String)(filterOpts.getDefaultValues())[0]).booleanValue());
		Loc.setText(checkBox,filterOpts.getControlLabel());
		addComponent(m_filterPanel, checkBox, gbc, column, row, 1, 1, 0.0, 0.0,
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			new Insets(8, 14, 0, 6));
		// The check box is the only control stored for this option, which is why getFilterValues
		// reads index 0 for CHECK rows.
		ArrayList controls = filterOpts.getControls();
		controls.add(checkBox);
		filterOpts.setControls(controls);
	}

	private void setComboBox(int index, GridBagConstraints gbc, int column,
			int row) {
		ReportFilterOptions filterOpts = m_RFOptions[index];

		JLabel label = new JLabel(filterOpts.getControlLabel(), JLabel.LEFT);
		JComboBox comboBox = new JComboBox(filterOpts.getDefaultValues()) 
		{
			// A fixed preferred size keeps every combo box 313 by 20 pixels whatever its items, so
			// pack does not widen the dialog for long entries.
			public Dimension getPreferredSize()
			{
				return new Dimension(313, 20);
			}
		};
		// Set the label text and provide Mnemonic to combobox
		Loc.setText(label,comboBox,filterOpts.getControlLabel());
		addComponent(m_filterPanel, label, gbc, column, row, 1, 1, 0.0, 0.0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
			new Insets(8, 14, 0, 6));
		addComponent(m_filterPanel, comboBox, gbc, column + 1, row, 2, 1,
			0.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
			new Insets(8, 0, 0, 14));

		// Label at index 0 and combo at index 1; getFilterValues fetches the combo by index 1.
		ArrayList controls = filterOpts.getControls();
		controls.add(label);
		controls.add(comboBox);
		filterOpts.setControls(controls);
	}

	private void setListWithCheckBox(int index, GridBagConstraints gbc,
			int column, int row) {
		ReportFilterOptions filterOpts = m_RFOptions[index];

		JLabel label = new JLabel(filterOpts.getControlLabel(), JLabel.LEFT);
		// The option's default values must really be a String array here, since the cast is on the
		// whole array, not on each element.
		ListBoxForReports listBoxCheckBox = new ListBoxForReports((String[])filterOpts.getDefaultValues());

		addComponent(m_filterPanel, label, gbc, column, row, 1, 1, 0.0, 0.0,
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			new Insets(8, 14, 0, 6));
		addComponent(m_filterPanel, listBoxCheckBox, gbc, column + 1, row, 1,
			1, 1.0, 0.0, GridBagConstraints.HORIZONTAL,
			GridBagConstraints.WEST, new Insets(8, 0, 0, 14));

		ArrayList controls = filterOpts.getControls();
		controls.add(label);
		controls.add(listBoxCheckBox);
		filterOpts.setControls(controls);
	}

	private void setTextField(int index, GridBagConstraints gbc, int column,
			int row, int width) {
		ReportFilterOptions filterOpts = m_RFOptions[index];

		JLabel label = new JLabel(filterOpts.getControlLabel(), JLabel.LEFT);
		JTextField textField;
		//localize date for text field
		if(filterOpts.getDefaultValues()[0] instanceof Date)
		{
			// A Date default is shown in the class's date format so that parseDateToLocale can
			// read it back; any other default must be a String.
			textField = new JTextField(formatDateToLocale((Date)filterOpts.getDefaultValues()[0]), 30);
		} 
		else
		{
			textField	= new JTextField((String)filterOpts.getDefaultValues()[0], 30);
		}
		//set the label text and the text field mnemonic
		Loc.setText(label,textField,filterOpts.getControlLabel());

		addComponent(m_filterPanel, label, gbc, column, row, 1, 1, 0.0, 0.0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
			new Insets(8, 14, 0, 6));
		// Text fields take grid width 2 from initControls, but only 1 from setDate, which frees
		// the third column for the date button.
		addComponent(m_filterPanel, textField, gbc, column + 1, row, width, 1,
			1.0, 0.0, GridBagConstraints.HORIZONTAL,
			GridBagConstraints.EAST, 
			new Insets(8, 0, 0, 14));

		// The text field lands at index 1 only if the option's control list was empty before this
		// row was built; both getFilterValues and setDate rely on that index.
		ArrayList controls = filterOpts.getControls();
		controls.add(label);
		controls.add(textField);
		filterOpts.setControls(controls);
	}
	
	private void setDate(int index, GridBagConstraints gbc,	int column,int row) 
	{
		// Reuses the text-field row builder, then turns its field into a read-only display that
		// only the date button below can change.
		setTextField(index, gbc, column, row, 1);

		// Let us register for the date button
		ReportFilterOptions filterOpts = m_RFOptions[index];
		//final so it can be accessed from the anonymous inner class
		final JTextField tf = (JTextField)filterOpts.getControls().get(1);
		// Disabling the field blocks typing, while the black disabled-text colour keeps the date
		// readable instead of greyed out.
		tf.setEditable(filterOpts.getControlState());
		tf.setEnabled(false);
		tf.setDisabledTextColor(Color.black);
		//store default javaDate in Date UserSelectedValues
		final ArrayList alUserSel = filterOpts.getUserSelectedValues();
		//preset Date 
		alUserSel.set(1, (Date)filterOpts.getDefaultValues()[0] );

		// The calendar starts at the default date, so the date dialog opens on it.
		Calendar cal = Calendar.getInstance();
		cal.setTime( (Date)(filterOpts.getDefaultValues()[0]) );
		filterOpts.setUserSelectedValues(alUserSel);

		//button that opens the date/time dialog
		final JButton btn = new JButton(uicommon.getImageIcon("DateTime.gif"));

		//set up dialog
		final NDateTimeDlg dateDlg = new NDateTimeDlg(m_filterPanel,cal);
		
		// After launch returns, the dialog's calendar time is both shown in the field and stored
		// at index 1 of the shared user-selected list, keeping display and value in step.
		btn.addActionListener(new ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent ae)
			{
				dateDlg.launch();
				Date dt = dateDlg.getCalendar().getTime();
				tf.setText( formatDateToLocale( dateDlg.getCalendar().getTime() ) );
				alUserSel.set(1, (Object)dt );
			}
		});

		addComponent(m_filterPanel, btn, gbc, column + 2, row, 1, 1, 0.0, 0.0,
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			new Insets(8, 0, 0, 14));

	}
	
	protected String formatDateToLocale(Date timeStamp)
	{
		// The pattern gives the full month name, two-digit day, four-digit year and a 12-hour time
		// with an AM/PM marker, in the default locale.
		return dateFormat.format(timeStamp);
	}	

	protected Date parseDateToLocale(String timeStamp)
	{
		// Parsing starts at index 0; text that does not match the pattern yields null instead of
		// throwing.
		return dateFormat.parse(timeStamp, new ParsePosition(0));
	}

	/**
	 * One GridBagConstraints object is reused for every component; each call overwrites all the
	 * fields it uses, and setConstraints stores a copy, so earlier components keep their own
	 * settings.
	 */
	private boolean addComponent(Container container, Component component,
			GridBagConstraints gbc, int column, int row, int width,
			int height, double weightx, double weighty, int fill,
			int anchor, Insets insets) {
		boolean componentAdded = false;
		try {
			// If the container's layout is not a GridBagLayout, the cast below throws, the error
			// is printed, the component is not added and false is returned.
			LayoutManager layoutManager = container.getLayout();
			gbc.gridx = column;
			gbc.gridy = row;
			gbc.gridwidth = width;
			gbc.gridheight = height;
			gbc.weightx = weightx;
			gbc.weighty = weighty;
			gbc.fill = fill;
			gbc.anchor = anchor;
			gbc.insets = insets;
			((GridBagLayout) layoutManager).setConstraints(component, gbc);
			container.add(component);
			componentAdded = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return componentAdded;
	}

	/**
	 * Copies each row's current input into its option's user-selected values and returns the same
	 * array it was built from, now updated in place.
	 */
	public ReportFilterOptions[] getFilterValues() {
		System.out.println("ReportFilter:getFilterValues called");
		JTextComponent txtField = null;
		JComboBox comboBox = null;
		JCheckBox checkBox = null;

		int filterLength = m_RFOptions.length;
		for(int i=0; i < filterLength; i++) {
			ReportFilterOptions filterOpts = m_RFOptions[i];

			switch (filterOpts.getControlType()) {
				case TEXT:

					//if the value passed in is empty, treat it as all *'s
					txtField = (JTextField)(filterOpts.getControls()).get(1);
					// A blank entry is replaced by "*" both in the field and in the stored value,
					// so the visible text matches what the report gets.
					if(txtField.getText().trim().length() == 0){
						txtField.setText("*");
					}

					filterOpts.setUserSelectedValues(txtField.getText().trim());
					System.out.println("ReportFilter:getFilterValues: TextField value:"+txtField.getText());
					break;
				case COMBO:
					comboBox = (JComboBox)(filterOpts.getControls()).get(1);
					filterOpts.setUserSelectedValues((String)comboBox.getSelectedItem());
					System.out.println("ReportFilter:getFilterValues: Combobox value:"+(String)comboBox.getSelectedItem());
					
					break;
				case CHECK:
					// Check boxes are stored as the strings "true" or "false", not as Boolean
					// objects.
					checkBox = (JCheckBox)(filterOpts.getControls()).get(0);
					String checkBoxStr = "false";
					if(checkBox.isSelected()){
						checkBoxStr = "true";
					};
					filterOpts.setUserSelectedValues(checkBoxStr);
					System.out.println("ReportFilter:getFilterValues: Checkbox value:"+checkBoxStr);
					break;
				case DATE:
					txtField = (JTextField)(filterOpts.getControls()).get(1);
					//parse the displayed text back into a Date
					filterOpts.setUserSelectedValues( parseDateToLocale( txtField.getText() ) );
					System.out.println("ReportFilter:getFilterValues: Date value:"+txtField.getText());
					break;
			}
		}

		return m_RFOptions;
	}

	public void setTitle(String title) {
		m_filterWindow.setTitle(title);
	}

	public void setVisible(boolean val) {
		// Packing right before showing sizes the dialog to its rows; as the dialog is modal,
		// showing it blocks the caller until it closes.
		m_filterWindow.pack();
		m_filterWindow.setVisible(val);
	}

	private class ButtonHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			JComponent source = (JComponent)e.getSource();

			if(source instanceof JButton) {
				// Only the Close button uses this handler, and it disposes the dialog without
				// reading any values.
				if(((JButton)source).getActionCommand().equalsIgnoreCase("close")) {
					m_filterWindow.dispose();
				}
			}
		}
	}
}
