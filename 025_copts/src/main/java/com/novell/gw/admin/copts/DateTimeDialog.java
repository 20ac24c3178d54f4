/*
 * Builds a two-tab options dialog for calendar and busy-search settings, which are held by the
 * GlueObject that the ClientOptionsApp supplies. Each tab panel reads its starting values from
 * that object as it builds its widgets. One shared action and document listener per panel then
 * sets a changed flag for each setting group the user touches. OK stays disabled until such an
 * event or a restore happens. Pressing it makes each panel write back only its flagged groups and
 * their lock states, closes the dialog and calls commit() on the object. Cancel and closing the
 * window dispose the dialog without calling commit().
 */
package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.TimeEditor;
import com.novell.gw.util.Debug;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Date/Time customized dialog
 */
public class DateTimeDialog extends GWDialog {

	private static final long serialVersionUID = 1L;
	//////////////////////---[ Dialog Variables ]---/////////////////////////
	private ClientOptionsApp	optsApp	= null;
	/**
	 * Kept in its own field so that doOK can still call commit() after myDispose has cleared
	 * optsApp.
	 */
	private GlueObject	glueObj	= null;
	private JTabbedPane	tabbedPane = null;
	private CalendarPanel	calPanel = null;
	private BusySearchPanel bsrchPanel = null;
	/**
	 * Created disabled by getButtonPanel. Either panel's updateChangeVars or
	 * restoreDefaultSettings enables it, reaching it through the outer instance.
	 */
	private JButton		okBtn = null;

	//////////////////////---[ Constants ]---/////////////////////////
	private static String	CB_STR = "This is a check box";

	/////////////////////////////////////////////////////////////////////////
	//   C o n s t r u c t o r s
	/////////////////////////////////////////////////////////////////////////

	public DateTimeDialog(ClientOptionsApp optsApp) {
		// The title comes from Resource.putStringInFormat with the glue object's name, so optsApp
		// must already hold its GlueObject when the dialog is constructed.
		super(optsApp.getParentFrame(),
				Resource.putStringInFormat("osDateTimeOptions",
						optsApp.getGlueObject().getName()),
				true);
		setResizable(true);

		this.optsApp = optsApp;
		glueObj = optsApp.getGlueObject();

		JPanel mainPanel = com.novell.gw.util.Misc.getPanel(new BorderLayout());
		mainPanel.setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_10);

		// The tabs are built before the button panel, so okBtn is still null while both tab panels
		// are constructed. This only works because each panel registers its listeners at the end
		// of its constructor, and okBtn is only touched when an event later arrives.
		mainPanel.add("Center", getTabbedPanel());
		mainPanel.add("South", getButtonPanel());

		add(mainPanel);

		// Must come after getButtonPanel, which is the method that assigns okBtn.
		getRootPane().setDefaultButton(okBtn);
		// Closing the window takes the same path as Cancel: the dialog is disposed and commit() is
		// never called, so no panel values are written.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				myDispose();
			}
		});

		// Sizes the dialog to the preferred sizes of both tabs and the button row before showing
		// it.
		pack();
		show();
	}

	/////////////////////////////////////////////////////////////////////////
	//   P r i v a t e   M e t h o d s
	/////////////////////////////////////////////////////////////////////////

	private JPanel getTabbedPanel() {
		// A 1x1 GridLayout lets the tabbed pane fill the whole returned panel.
		JPanel retPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 1));

		tabbedPane = NConeFactory.novellJTabbedPane(new JTabbedPane(), "", "");
		JTabbedPane mainTabbedPane = tabbedPane;
		// An empty border on the bottom only leaves 10 pixels between the tabs and the button row
		// south of them.
		mainTabbedPane.setBorder(new EmptyBorder(0, 0, 10, 0));

		/////////////////////////////////////////////////////////////////////////
		// The User Interface........
		/////////////////////////////////////////////////////////////////////////

		calPanel = new CalendarPanel();
		bsrchPanel = new BusySearchPanel();

		// Tab order matters: doHelp maps index 0 to the calendar help tag and index 1 to the
		// busy-search one, so reordering the tabs also needs that switch changed.
		mainTabbedPane.addTab(Resource.getString("osGeneral"), calPanel);
		mainTabbedPane.addTab(Resource.getString("osBusySearch"), bsrchPanel);

		retPanel.add(mainTabbedPane);
		return retPanel;
	}

	/////////////////////////////////////////////////////////////////////////
	//   Functions for when you hit the action buttons....
	/////////////////////////////////////////////////////////////////////////

	private void myDispose() {
		// After this, no code may use optsApp. doOK commits through glueObj for that reason.
		optsApp = null;
		this.dispose();
	}

	/**
	 * Each panel writes only its changed groups into glueObj. The dialog is then disposed, and
	 * commit() runs last, so every write comes before the commit.
	 */
	private void doOK() {
		Debug.trace("\n=============================================== DateTimeDialog.doOK");

		calPanel.setValues();
		bsrchPanel.setValues();

		myDispose();
		glueObj.commit();
	}

	/**
	 * Picks a help tag from the selected tab index. Any other index, including -1 when no tab is
	 * selected, keeps the starting tag unchanged.
	 */
	private void doHelp() {
		String	helpStr = "SomeBOGUS_DateTimeDialogHelpTag";
		switch (tabbedPane.getSelectedIndex()) {
			case 0: helpStr = "dtcaldlg"; break;
			case 1: helpStr = "dtbusydlg"; break;
		}
		// Relies on optsApp, which is non-null only until myDispose runs.
		optsApp.showHelp(helpStr, this);
	}

	/////////////////////////////////////////////////////////////////////////
	//   P a n e l   H e l p e r   M e t h o d s
	/////////////////////////////////////////////////////////////////////////

	private JPanel getButtonPanel() {
		// Buttons are right-aligned with an 8-pixel horizontal gap and no vertical gap.
		JPanel retPanel = com.novell.gw.util.Misc.getPanel(new FlowLayout(FlowLayout.RIGHT, 8, 0));

		okBtn = Resource.getButton("OKKey");
		ActionListener listener = new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				doOK();
			}
		};
		okBtn.addActionListener(listener);
		// OK starts disabled, and only a change event or a restore in either panel enables it, so
		// an untouched dialog cannot be confirmed.
		okBtn.setEnabled(false);
		retPanel.add(okBtn);

		// Cancel only disposes: neither panel's setValues runs and commit() is not called.
		JButton cancelBtn = Resource.getUnsizedButton("CancelKey");
		cancelBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				myDispose();
			}
		});
		retPanel.add(cancelBtn);

		JButton helpBtn = Resource.getButton("HelpKey");
		helpBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				doHelp();
			}
		});
		retPanel.add(helpBtn);

		return retPanel;
	}

	/**
	 * The label goes in the centre and the text field on the east edge. BorderLayout gives the
	 * east field its preferred width, and the label cell takes the rest. The 10-pixel right
	 * padding on the label cell separates the two.
	 */
	private JPanel putLabelAndTextFieldInPanel(JLabel label, JTextField field) {
		JPanel retPanel = com.novell.gw.util.Misc.getPanel(new BorderLayout());
		retPanel.setBorder(new EmptyBorder(5, 5, 5, 10));

		JPanel lPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 1));
		lPanel.setBorder(new EmptyBorder(0,0,0,10));
		lPanel.add(label);
		retPanel.add("Center", lPanel);
		retPanel.add("East", field);

		return retPanel;
	}

	/**
	 * Wraps one component in a 1x1 grid with a 5-pixel left indent. It is used for rows that have
	 * no lock toggle button beside them.
	 */
	private JPanel putComponentInPanel(JComponent component) {
		JPanel panel = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 1));
		panel.setBorder(new EmptyBorder(0, 5, 0, 0));
		panel.add(component);
		return panel;
	}

	/////////////////////////////////////////////////////////////////////////
	//   C l a s s e s
	/////////////////////////////////////////////////////////////////////////

	class BusySearchPanel extends JPanel implements ActionListener, DocumentListener {

		private static final long serialVersionUID = 1L;

		// The Interval Length: (Appt Length) -----------------------------
		private CounterPanel	bsApptLenCP = null;
		/**
		 * Each setting group pairs its editor with a ToggleObject, built from the group's locked
		 * and lock-enabled values, and with a changed flag. updateChangeVars sets the flag, and
		 * setValues reads it to decide whether to write the group back.
		 */
		private ToggleObject	bsApptLenTO = null;
		private boolean		bsApptLenChanged = false;

		// The Search Range .........
		private CounterPanel	searchCP = null;
		private ToggleObject	searchTO = null;
		private boolean		searchChanged = false;

		// The start Time for search
		private TimeEditor		startTE = null;
		private ToggleObject	startTO = null;
		private boolean		startChanged = false;

		// The end time for search
		private TimeEditor	endTE = null;
		private ToggleObject	endTO = null;
		private boolean		endChanged = false;

		// The Busy Days
		private JCheckBox	sunCB = null;
		private JCheckBox	monCB = null;
		private JCheckBox	tueCB = null;
		private JCheckBox	wedCB = null;
		private JCheckBox	thuCB = null;
		private JCheckBox	friCB = null;
		private JCheckBox	satCB = null;
		private ToggleObject	busyDaysTO = null;
		private boolean		busyDaysChanged = false;

		/**
		 * The three sub-panel builders run first because they assign every editor, checkbox and
		 * toggle field. The listener registration at the end of this constructor dereferences
		 * those fields.
		 */
		public BusySearchPanel() {
			JButton restoreBtn = Resource.getUnsizedButton("RestoreKey");
			restoreBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					restoreDefaultSettings();
				}
			});

			// westNorth stacks the appointment-length box above the range and time box, with a
			// 10-pixel rigid gap between them; the day checkboxes sit to their east.
			JPanel westPanel = Misc.getPanel(new BorderLayout(10, 0));

			JPanel westNorth = Misc.getVerticalLayoutPanel();
			westNorth.add(getPanel1());
			westNorth.add(Box.createRigidArea(new Dimension(1, 10)));
			westNorth.add(getPanel2());

			westPanel.add("Center", westNorth);
			westPanel.add("East", getPanel3());

			setLayout(new VerticalFlowLayout(false, 10));
			setBorder(Misc.EMPTY_BORDER_10);
			add(westPanel);
			add(restoreBtn);

			// Every control and every lock toggle button reports to this panel. The two time
			// fields use document listeners, so each insert or remove in them counts as a change.
			bsApptLenCP.addActionListener(this);
			bsApptLenTO.getButton().addActionListener(this);
			searchCP.addActionListener(this);
			searchTO.getButton().addActionListener(this);
			startTE.getTextField().getDocument().addDocumentListener(this);
			startTO.getButton().addActionListener(this);
			endTE.getTextField().getDocument().addDocumentListener(this);
			endTO.getButton().addActionListener(this);
			sunCB.addActionListener(this);
			monCB.addActionListener(this);
			tueCB.addActionListener(this);
			wedCB.addActionListener(this);
			thuCB.addActionListener(this);
			friCB.addActionListener(this);
			satCB.addActionListener(this);
			busyDaysTO.getButton().addActionListener(this);
		}

		/**
		 * The appointment-length counter is given 0 and 8 around the stored hours and 0 and 55
		 * around the stored minutes, and each box is limited to two typed characters.
		 */
		private JPanel getPanel1() {
			JPanel panel = Misc.getPanel(new GridLayout(0, 1));
			panel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
									 Loc.removeHotChar(Resource.getString("osApptLength"))));

			// The Interval Length: (Appt Length) -----------------------------
			String minutesStr = Resource.getString("osMinutes");
			bsApptLenCP = new CounterPanel(Resource.getString("osApptLength")+" ",
							Resource.getString("osHours"),
							0, 8, glueObj.getBusyIntervalHours(), "", Loc.removeHotChar(minutesStr),
							0, 55, glueObj.getBusyIntervalMinutes());
			bsApptLenCP.setMaxLength(2);
			bsApptLenCP.setMaxLength2(2);
			GWTextField lengthTF = bsApptLenCP.getIncrementBox2().getTextField();
			Loc.setText(bsApptLenCP.getLabel2b(), lengthTF, minutesStr);
			// The toggle wraps the whole counter, so hours, minutes and the one lock state are
			// saved together in setValues.
			bsApptLenTO = new ToggleObject(optsApp, bsApptLenCP,
							glueObj.getBusyIntervalLocked(),
							glueObj.getBusyIntervalLockEnabled());
			JPanel p1a = Misc.setHorizontalButtonPair(bsApptLenCP, bsApptLenTO.getButton());
			p1a.setBorder(new EmptyBorder(5,0,15,0));
			panel.add(p1a);

			return panel;
		}

		/**
		 * Builds the search range counter, given 7 and 99 around the stored range in days, and the
		 * start and end time rows. Each of the three rows has its own lock toggle.
		 */
		private JPanel getPanel2() {
			JPanel panel2 = Misc.getPanel(new GridLayout(0, 1));
			panel2.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
										  Resource.getString("osRangeAndTimeToSearch")));

			// The Search Range ...............................................
			String rangeStr = Resource.getString("osSearchRange_");
			// Padding the range label to 16 characters widens its column. The padded text, with
			// the hot character removed, is also used as the name given to the counter's text
			// field below.
			rangeStr = Misc.padStringWithSpaces(rangeStr, 16);
			searchCP = new CounterPanel(rangeStr,
							Resource.getString("osDays"), 7, 99,
							glueObj.getBusySearchRange());
			searchCP.setMaxLength(2);
			NConeFactory.novellJTextField(searchCP.getIncrementBox().getTextField(),
										  Loc.removeHotChar(rangeStr) + " " +
										  Resource.getString("osDays"),
										  "");
			searchTO = new ToggleObject(optsApp, searchCP,
							glueObj.getBusySearchRangeLocked(),
							glueObj.getBusySearchRangeLockEnabled());
			panel2.add(Misc.setHorizontalButtonPair(searchCP, searchTO.getButton()));

			// The start and end time values ..................................
			startTE = new TimeEditor(glueObj.getBusyStartTime());
			// Six columns fixes the width of the time field. setValues writes this value back
			// through getTotalSeconds(), unlike the workday editors on the calendar tab, which use
			// getTotalMinutes().
			JTextField fielda = startTE.getTextField();
			fielda.setColumns(6);
			String fromStr = Resource.getString("osFrom_");
			JLabel labela = Resource.getLabel("osFrom_", fielda);
			// This label is never added to a container. It exists only for the makeRelation call
			// and combines the group title with the From text.
			NConeFactory.makeRelation(new JLabel(Resource.getString("osRangeAndTimeToSearch") + " " +
							  Loc.removeHotChar(fromStr)),
						  fielda);
			JPanel p2aa = putLabelAndTextFieldInPanel(labela, fielda);
			// A one-row grid with an empty label in the second cell gives the label-and-field
			// panel half the row width, the same as the end-time row below.
			JPanel p2a = Misc.getPanel(new GridLayout(1, 0));
			p2a.add(p2aa);
			p2a.add(new JLabel(""));

			// The toggle is given both the label and the field, and its button sits to the right
			// of the row.
			startTO = new ToggleObject(optsApp, new JComponent[] {labela, fielda},
						glueObj.getBusyStartTimeLocked(),
						glueObj.getBusyStartTimeLockEnabled());
			panel2.add(Misc.setHorizontalButtonPair(p2a, startTO.getButton()));

			endTE = new TimeEditor(glueObj.getBusyEndTime());
			JTextField fieldb = endTE.getTextField();
			fieldb.setColumns(6);
			JLabel labelb = Resource.getLabel("osTo_", fieldb);
			NConeFactory.makeRelation(new JLabel(Resource.getString("osRangeAndTimeToSearch") + " " +
							  Loc.removeHotChar(Resource.getString("osTo_"))),
						  fieldb);
			JPanel p2bb = putLabelAndTextFieldInPanel(labelb, fieldb);
			JPanel p2b = Misc.getPanel(new GridLayout(1, 0));
			p2b.add(p2bb);
			p2b.add(new JLabel(""));
			endTO = new ToggleObject(optsApp, new JComponent[] {labelb, fieldb},
						glueObj.getBusyEndTimeLocked(),
						glueObj.getBusyEndTimeLockEnabled());
			panel2.add(Misc.setHorizontalButtonPair(p2b, endTO.getButton()));

			return panel2;
		}

		/**
		 * Creates the seven day checkboxes and seeds them from the busy-days bitmask, with Sunday
		 * in bit 0x01 up to Saturday in 0x40. They are laid out Monday first, with a blank row
		 * before Saturday and Sunday.
		 */
		private JPanel getPanel3() {
			// The Days to Search .............................................
			JPanel busyDaysPanel = Misc.getPanel(new VerticalFlowLayout(true, 0));
			busyDaysPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
				Resource.getString("osDaysToSearch")));
			String prefix = Loc.removeHotChar(Resource.getString("osDaysToSearch"));

			String sunStr = Resource.getString("osSunday");
			sunCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + " " + sunStr, CB_STR);
			Loc.setText(sunCB, sunStr);
			String monStr = Resource.getString("osMonday");
			monCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + " " + monStr, CB_STR);
			Loc.setText(monCB, monStr);
			String tueStr = Resource.getString("osTuesday");
			tueCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + " " + tueStr, CB_STR);
			Loc.setText(tueCB, tueStr);
			String wedStr = Resource.getString("osWednesday");
			wedCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + " " + wedStr, CB_STR);
			Loc.setText(wedCB, wedStr);
			String thuStr = Resource.getString("osThursday");
			thuCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + " " + thuStr, CB_STR);
			Loc.setText(thuCB, thuStr);
			String friStr = Resource.getString("osFriday");
			friCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + " " + friStr, CB_STR);
			Loc.setText(friCB, friStr);
			String satStr = Resource.getString("osSaturday");
			satCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + " " + satStr, CB_STR);
			Loc.setText(satCB, satStr);

			// .............................................
			int busyDays = glueObj.getBusyDays();
			// For example, a stored value of 0x3E (62) selects Monday through Friday and leaves
			// Sunday and Saturday clear. Bits above 0x40 are ignored.
			sunCB.setSelected((busyDays & 0x01) != 0);
			monCB.setSelected((busyDays & 0x02) != 0);
			tueCB.setSelected((busyDays & 0x04) != 0);
			wedCB.setSelected((busyDays & 0x08) != 0);
			thuCB.setSelected((busyDays & 0x10) != 0);
			friCB.setSelected((busyDays & 0x20) != 0);
			satCB.setSelected((busyDays & 0x40) != 0);

			// The toggle receives the boxes in Monday-first order to match the layout. That order
			// does not affect the bitmask, which setValues builds box by box.
			busyDaysTO = new ToggleObject(optsApp, new JComponent[] {monCB,tueCB,wedCB,thuCB,friCB,satCB,sunCB},
							 glueObj.getBusyDaysLocked(),
							 glueObj.getBusyDaysLockEnabled());
			// Only the Monday row carries the lock button; the other rows are indented with
			// putComponentInPanel.
			busyDaysPanel.add(Misc.setHorizontalButtonPair(monCB, busyDaysTO.getButton()));
			busyDaysPanel.add(putComponentInPanel(tueCB));
			busyDaysPanel.add(putComponentInPanel(wedCB));
			busyDaysPanel.add(putComponentInPanel(thuCB));
			busyDaysPanel.add(putComponentInPanel(friCB));
			busyDaysPanel.add(new JLabel(" "));
			busyDaysPanel.add(putComponentInPanel(satCB));
			busyDaysPanel.add(putComponentInPanel(sunCB));

			return busyDaysPanel;
		}

		/////////////////////////////////////////////////////////////////////////
		//   Functions
		/////////////////////////////////////////////////////////////////////////

		private void setValues() {
			// Writes back only the groups whose changed flag is set. Untouched settings, including
			// those reset by restoreDefaultSettings, keep whatever glueObj already holds. doOK
			// calls this before commit().
			Debug.trace("BusySearchPanel.setValues");

			if (bsApptLenChanged) {
				int hvalue = bsApptLenCP.getValue();
				int mvalue = bsApptLenCP.getValue2();
				// Hours go in the high byte and minutes in the low byte: 1 hour 30 minutes gives
				// (1<<8)|30 = 286. A minutes value above 255 would run into the hour bits, and the
				// counter is given 55 as its top.
				glueObj.setBusyIntervalLength((hvalue<<8) | mvalue);
				// The lock state is saved only together with the value, because a value edit and a
				// toggle click set the same flag.
				glueObj.setBusyIntervalLocked(bsApptLenTO.isButtonLocked());
			}

			if (busyDaysChanged) {
				// Rebuilds the mask from nothing, as the inverse of getPanel3. Monday, Wednesday
				// and Friday give 0x02|0x08|0x20 = 0x2A (42); no boxes give 0.
				int busyDays = 0;
				if (sunCB.isSelected())
					busyDays |= 0x01;
				if (monCB.isSelected())
					busyDays |= 0x02;
				if (tueCB.isSelected())
					busyDays |= 0x04;
				if (wedCB.isSelected())
					busyDays |= 0x08;
				if (thuCB.isSelected())
					busyDays |= 0x10;
				if (friCB.isSelected())
					busyDays |= 0x20;
				if (satCB.isSelected())
					busyDays |= 0x40;

				glueObj.setBusyDays(busyDays);
				glueObj.setBusyDaysLocked(busyDaysTO.isButtonLocked());
			}

			if (searchChanged) {
				glueObj.setBusySearchRange(searchCP.getValue());
				glueObj.setBusySearchRangeLocked(searchTO.isButtonLocked());
			}

			if (startChanged) {
				// Start and end times are stored as the editors' totals in seconds.
				glueObj.setBusyStartTime(startTE.getTotalSeconds());
				glueObj.setBusyStartTimeLocked(startTO.isButtonLocked());
			}

			if (endChanged) {
				glueObj.setBusyEndTime(endTE.getTotalSeconds());
				glueObj.setBusyEndTimeLocked(endTO.isButtonLocked());
			}
		}

		/**
		 * Writes -2 straight into glueObj for every busy-search value at once, without waiting for
		 * OK. It then clears all changed flags so that setValues does not overwrite those writes
		 * with widget values, passes the panel to Misc.disableEntireContainer, and enables OK so
		 * the reset can be committed. Cancel afterwards skips commit(), but nothing here undoes
		 * the writes.
		 */
		private void restoreDefaultSettings() {
			Debug.trace("BusySearchPanel.restoreDefaultSettings");

			// These are NOT locked since the contol buttons are disabled for this tab...
			glueObj.setBusyIntervalLength(-2);
			glueObj.setBusyDays(-2);
			glueObj.setBusySearchRange(-2);
			glueObj.setBusyStartTime(-2);
			glueObj.setBusyEndTime(-2);
			bsApptLenChanged = false;
			searchChanged = false;
			startChanged = false;
			endChanged = false;
			busyDaysChanged = false;

			Misc.disableEntireContainer(this);

			okBtn.setEnabled(true);
		}

		/////////////////////////////////////////////////////////////////////////
		//   Implement Action Listener for receiving events from sliders/checkboxes
		/////////////////////////////////////////////////////////////////////////

		public void actionPerformed(ActionEvent e) {
			// Both listener interfaces end in updateChangeVars. Action events pass their source
			// component, while the document events below pass the Document.
			Object obj = e.getSource();
			updateChangeVars(obj);
		}

		/////////////////////////////////////////////////////////////////////////
		//   Implement Document Listener for receiving events from TextEditors
		/////////////////////////////////////////////////////////////////////////

		public void insertUpdate(DocumentEvent e) {
			// The Document is the key here, not the text field: updateChangeVars compares it with
			// each TimeEditor's field document.
			Object obj = e.getDocument();
			updateChangeVars(obj);
		}

		public void removeUpdate(DocumentEvent e) {
			Object obj = e.getDocument();
			updateChangeVars(obj);
		}

		public void changedUpdate(DocumentEvent e) {
			Object obj = e.getDocument();
			updateChangeVars(obj);
		}


		/**
		 * Identity comparisons map the source to one setting group, and the first match wins. A
		 * click on a lock toggle counts as a change to its group, so an edit to the lock alone is
		 * still saved. Every call, matched or not, enables OK.
		 */
		private void updateChangeVars(Object obj) {
			if (obj == bsApptLenCP || obj == bsApptLenTO.getButton()) {
				bsApptLenChanged = true;
			} else if (obj == searchCP || obj == searchTO.getButton()) {
				searchChanged = true;
			} else if (obj == startTE.getTextField().getDocument() || obj == startTO.getButton()) {
				startChanged = true;
			} else if (obj == endTE.getTextField().getDocument() || obj == endTO.getButton()) {
				endChanged = true;
			} else if (obj == sunCB || obj == monCB || obj == tueCB || obj == wedCB ||
				   obj == thuCB || obj == friCB || obj == satCB || obj == busyDaysTO.getButton()) {
				busyDaysChanged = true;
			} else {
				// An unmatched source is only traced, yet OK is still enabled below.
				Debug.traceDlg("BusySearchPanel: Not accounted for obj= " + obj);
			}

			okBtn.setEnabled(true);
		}

	}

	///////////////////////////////////////////////////////////////////////////////

	class CalendarPanel extends JPanel implements ActionListener, DocumentListener {

		private static final long serialVersionUID = 1L;

		// First day of week ------------------------------------------
		private JRadioButton	sunRB = null;
		/**
		 * The same pattern as the busy-search tab applies: each group has an editor, a
		 * ToggleObject and a changed flag. The seven first-day radios share one ButtonGroup, so at
		 * most one is selected.
		 */
		private JRadioButton	monRB = null;
		private JRadioButton	tueRB = null;
		private JRadioButton	wedRB = null;
		private JRadioButton	thuRB = null;
		private JRadioButton	friRB = null;
		private JRadioButton	satRB = null;
		private ToggleObject	fdowTO = null;
		private boolean		fdowChanged = false;

		// The Highlight Day List -------------------------------------
		private JCheckBox	sunCB = null;
		private JCheckBox	monCB = null;
		private JCheckBox	tueCB = null;
		private JCheckBox	wedCB = null;
		private JCheckBox	thuCB = null;
		private JCheckBox	friCB = null;
		private JCheckBox	satCB = null;
		private ToggleObject	highLightDayTO = null;
		private boolean		highLightDayChanged = false;

		// Turn on week numbers ---------------------------------------
		private JCheckBox	showWeekNumberCB = null;
		private ToggleObject	showWeekNumberTO = null;
		private boolean		showWeekNumberChanged = false;

		// The Include Me On Appt option  -----------------------------
		private JCheckBox	incmeCB = null;
		private ToggleObject	incmeTO = null;
		private boolean		incmeChanged = false;

		// The Mode option  -------------------------------------------
		private JRadioButton	durationRB = null;
		private JRadioButton	edtRB = null;
		private ToggleObject	modeTO = null;
		private boolean		modeChanged = false;

		// The Appointment Length  ------------------------------------
		private CounterPanel	apptLenCP = null;
		private ToggleObject	apptLenTO = null;
		private boolean		apptLenChanged = false;

		// The Alarm Readings  ----------------------------------------
		private JCheckBox	alarmCB = null;
		/**
		 * The checkbox and the counter share one toggle and one changed flag, so setValues writes
		 * the on/off state and the minutes together.
		 */
		private CounterPanel	alarmCP = null;
		private ToggleObject	alarmTO = null;
		private boolean		alarmChanged = false;

		// The start of the workday
		private TimeEditor		startTE = null;
		private ToggleObject	startTO = null;
		private boolean		startChanged = false;

		// The end of the workday
		private TimeEditor	endTE = null;
		private ToggleObject	endTO = null;
		private boolean		endChanged = false;

		// The Work Days
		private JCheckBox	sunCBwd = null;
		/**
		 * The work-day boxes carry a wd suffix to keep them apart from the highlight-day boxes,
		 * which use the same day names.
		 */
		private JCheckBox	monCBwd = null;
		private JCheckBox	tueCBwd = null;
		private JCheckBox	wedCBwd = null;
		private JCheckBox	thuCBwd = null;
		private JCheckBox	friCBwd = null;
		private JCheckBox	satCBwd = null;
		private ToggleObject	workDaysTO = null;
		private boolean		workDaysChanged = false;

		///////////////////////////////////////////////////////////////////////////////

		public CalendarPanel() {
			// The radios and day checkboxes are created here, before the sub-panels, because
			// getNorthPanel and getSouthPanel place and seed these existing objects. The other
			// editors and all toggles are created inside the builders.
			JButton restoreBtn = Resource.getUnsizedButton("RestoreKey");
			restoreBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					restoreDefaultSettings();
				}
			});

			// First day of week ......................................................
			sunRB = new JRadioButton();
			monRB = new JRadioButton();
			tueRB = new JRadioButton();
			wedRB = new JRadioButton();
			thuRB = new JRadioButton();
			friRB = new JRadioButton();
			satRB = new JRadioButton();

			String prefix = Resource.getString("osMonthDisplayOption") + " " +
					Loc.removeHotChar(Resource.getString("osFirstOfWeek_")) + " ";
			String buttonStr = "This is a radio button";
			NConeFactory.novellJRadioButton(sunRB, prefix + Resource.getString("sun"), buttonStr);
			NConeFactory.novellJRadioButton(monRB, prefix + Resource.getString("mon"), buttonStr);
			NConeFactory.novellJRadioButton(tueRB, prefix + Resource.getString("tue"), buttonStr);
			NConeFactory.novellJRadioButton(wedRB, prefix + Resource.getString("wed"), buttonStr);
			NConeFactory.novellJRadioButton(thuRB, prefix + Resource.getString("thu"), buttonStr);
			NConeFactory.novellJRadioButton(friRB, prefix + Resource.getString("fri"), buttonStr);
			NConeFactory.novellJRadioButton(satRB, prefix + Resource.getString("sat"), buttonStr);

			// Grouping makes the radios mutually exclusive, so setValues finds at most one
			// selected.
			ButtonGroup dowGroup = new ButtonGroup();
			dowGroup.add(sunRB);
			dowGroup.add(monRB);
			dowGroup.add(tueRB);
			dowGroup.add(wedRB);
			dowGroup.add(thuRB);
			dowGroup.add(friRB);
			dowGroup.add(satRB);

			// Sunday is 0 through Saturday 6, mirrored by setValues. A stored value outside 0..6
			// leaves every radio clear.
			switch (glueObj.getFirstDayOfWeek()) {
				case 0: sunRB.setSelected(true); break;
				case 1: monRB.setSelected(true); break;
				case 2: tueRB.setSelected(true); break;
				case 3: wedRB.setSelected(true); break;
				case 4: thuRB.setSelected(true); break;
				case 5: friRB.setSelected(true); break;
				case 6: satRB.setSelected(true); break;
			}

			// The Highlight Day List -------------------------------------
			sunCB = new JCheckBox();
			monCB = new JCheckBox();
			tueCB = new JCheckBox();
			wedCB = new JCheckBox();
			thuCB = new JCheckBox();
			friCB = new JCheckBox();
			satCB = new JCheckBox();

			prefix = Resource.getString("osMonthDisplayOption") + " " +
					Loc.removeHotChar(Resource.getString("osHighlightDay_")) + " ";
			NConeFactory.novellJCheckBox(sunCB, prefix + Resource.getString("sun"), CB_STR);
			NConeFactory.novellJCheckBox(monCB, prefix + Resource.getString("mon"), CB_STR);
			NConeFactory.novellJCheckBox(tueCB, prefix + Resource.getString("tue"), CB_STR);
			NConeFactory.novellJCheckBox(wedCB, prefix + Resource.getString("wed"), CB_STR);
			NConeFactory.novellJCheckBox(thuCB, prefix + Resource.getString("thu"), CB_STR);
			NConeFactory.novellJCheckBox(friCB, prefix + Resource.getString("fri"), CB_STR);
			NConeFactory.novellJCheckBox(satCB, prefix + Resource.getString("sat"), CB_STR);

			// Work Days List -------------------------------------
			sunCBwd = new JCheckBox();
			monCBwd = new JCheckBox();
			tueCBwd = new JCheckBox();
			wedCBwd = new JCheckBox();
			thuCBwd = new JCheckBox();
			friCBwd = new JCheckBox();
			satCBwd = new JCheckBox();

			prefix = Resource.getString("osWorkSchedule") + " " +
					Loc.removeHotChar(Resource.getString("osWorkDays_")) + " ";
			NConeFactory.novellJCheckBox(sunCBwd, prefix + Resource.getString("sun"), CB_STR);
			NConeFactory.novellJCheckBox(monCBwd, prefix + Resource.getString("mon"), CB_STR);
			NConeFactory.novellJCheckBox(tueCBwd, prefix + Resource.getString("tue"), CB_STR);
			NConeFactory.novellJCheckBox(wedCBwd, prefix + Resource.getString("wed"), CB_STR);
			NConeFactory.novellJCheckBox(thuCBwd, prefix + Resource.getString("thu"), CB_STR);
			NConeFactory.novellJCheckBox(friCBwd, prefix + Resource.getString("fri"), CB_STR);
			NConeFactory.novellJCheckBox(satCBwd, prefix + Resource.getString("sat"), CB_STR);

			/////////////////////////////////////////////////////////////////////////
			// The User Interface........
			/////////////////////////////////////////////////////////////////////////
			getNorthPanel();
			getCenterPanel();
			getEastPanel();
			getSouthPanel();

			// Each builder also assigns the editor and toggle fields that the listener
			// registration below dereferences, so that registration must come after these calls.
			JPanel westNorth = com.novell.gw.util.Misc.getPanel(new BorderLayout(5, 5));
			westNorth.add(getNorthPanel(), BorderLayout.NORTH);
			westNorth.add(getCenterPanel(), BorderLayout.CENTER);
			westNorth.add(getEastPanel(), BorderLayout.EAST);
			westNorth.add(getSouthPanel(), BorderLayout.SOUTH);

			setLayout(new VerticalFlowLayout(false, 10));
			setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_10);
			add(westNorth);
			add(restoreBtn);

			// Radios, checkboxes, counters and toggle buttons raise action events. The two time
			// fields use document listeners so that every edit is seen.
			sunRB.addActionListener(this);
			monRB.addActionListener(this);
			tueRB.addActionListener(this);
			wedRB.addActionListener(this);
			thuRB.addActionListener(this);
			friRB.addActionListener(this);
			satRB.addActionListener(this);
			fdowTO.getButton().addActionListener(this);

			sunCB.addActionListener(this);
			monCB.addActionListener(this);
			tueCB.addActionListener(this);
			wedCB.addActionListener(this);
			thuCB.addActionListener(this);
			friCB.addActionListener(this);
			satCB.addActionListener(this);
			highLightDayTO.getButton().addActionListener(this);

			showWeekNumberCB.addActionListener(this);
			showWeekNumberTO.getButton().addActionListener(this);

			incmeCB.addActionListener(this);
			incmeTO.getButton().addActionListener(this);

			durationRB.addActionListener(this);
			edtRB.addActionListener(this);
			modeTO.getButton().addActionListener(this);

			apptLenTO.getButton().addActionListener(this);
			apptLenCP.addActionListener(this);

			alarmCB.addActionListener(this);
			alarmCP.addActionListener(this);
			alarmTO.getButton().addActionListener(this);

			startTE.getTextField().getDocument().addDocumentListener(this);
			startTO.getButton().addActionListener(this);

			endTE.getTextField().getDocument().addDocumentListener(this);
			endTO.getButton().addActionListener(this);

			sunCBwd.addActionListener(this);
			monCBwd.addActionListener(this);
			tueCBwd.addActionListener(this);
			wedCBwd.addActionListener(this);
			thuCBwd.addActionListener(this);
			friCBwd.addActionListener(this);
			satCBwd.addActionListener(this);
			workDaysTO.getButton().addActionListener(this);
		}

		///////////////////////////////////////////////////////////////////////////////

		private JPanel getNorthPanel() {
			// Builds the month-display box. It has a left column of row labels, a centre 3x7 grid
			// of day letters, first-day radios and highlight checkboxes, and a right column with
			// the two lock buttons; the week-number row goes beneath them. Each side column has
			// three rows, the first blank, so its cells line up with the letter, radio and
			// checkbox rows of the grid.
			JPanel p5 = com.novell.gw.util.Misc.getPanel(new BorderLayout());
			JPanel p5a = com.novell.gw.util.Misc.getPanel(new BorderLayout());
			p5.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
									 Resource.getString("osMonthDisplayOption")));

			String fdowStr = Resource.getString("osFirstOfWeek_");
			// Padded to 30 characters. The label shows it with the hot character removed, while
			// the unstripped text goes to Loc.setText together with sunRB.
			fdowStr = com.novell.gw.util.Misc.padStringWithSpaces(fdowStr, 30);
			JLabel fdowL = NConeFactory.novellJLabel(new JLabel(), Loc.removeHotChar(fdowStr), "");
			Loc.setText(fdowL, sunRB, fdowStr);

			JLabel hdL = Resource.getLabel("osHighlightDay_", sunCB);

			JPanel pleft = com.novell.gw.util.Misc.getPanel(new GridLayout(0, 1));
			pleft.add(new JLabel(" "));
			pleft.add(putComponentInPanel(fdowL));
			pleft.add(putComponentInPanel(hdL));

			p5a.add("West", pleft);

			fdowTO = new ToggleObject(optsApp, new JComponent[] {sunRB,monRB,tueRB,wedRB,thuRB,friRB,satRB,fdowL},
							glueObj.getFirstDayOfWeekLocked(),
							glueObj.getFirstDayOfWeekLockEnabled());
			JPanel pmiddle = com.novell.gw.util.Misc.getPanel(new GridLayout(0, 1));
			pmiddle.add(new JLabel(" "));
			pmiddle.add(Misc.getSoloButtonPanel(fdowTO.getButton(), 0));

			// hdL comes along as an eighth element, but setCheckedDays reads only the first seven,
			// so it matters only to the toggle built from the same array.
			setCheckedDays(new JComponent[] {sunCB,monCB,tueCB,wedCB,thuCB,friCB,satCB,hdL},
			       glueObj.getHighLightDays());
			highLightDayTO = new ToggleObject(optsApp, new JComponent[] {sunCB,monCB,tueCB,wedCB,thuCB,friCB,satCB,hdL},
							glueObj.getHighLightDaysLocked(),
							glueObj.getHighLightDaysLockEnabled());
			p5a.add("Center", getWeekdayLabeledPanel(new JComponent[] {sunRB,monRB,tueRB,wedRB,thuRB,friRB,satRB}, new JComponent[] {sunCB,monCB,tueCB,wedCB,thuCB,friCB,satCB}));
			pmiddle.add(Misc.getSoloButtonPanel(highLightDayTO.getButton(), 0));
			p5a.add("East", pmiddle);

			String swnStr = Resource.getString("osShowWeekNumber");
			showWeekNumberCB = NConeFactory.novellJCheckBox(new JCheckBox(), Resource.getString("osMonthDisplayOption") + " " + Loc.removeHotChar(swnStr), "");
			Loc.setText(showWeekNumberCB, swnStr);
			// Any nonzero stored value selects the box; setValues writes back 1 or 0.
			showWeekNumberCB.setSelected(glueObj.getShowWeekNumber()!=0);
			showWeekNumberTO = new ToggleObject(optsApp, showWeekNumberCB,
							glueObj.getShowWeekNumberLocked(),
							glueObj.getShowWeekNumberLockEnabled());
			JPanel p5b = Misc.setHorizontalButtonPair(showWeekNumberCB, showWeekNumberTO.getButton());

			p5.add("North", p5a);
			p5.add("South", p5b);

			// p5b is reused as the outer wrapper: the titled box goes in the centre, and a label
			// made of spaces on the east edge pads its right side.
			p5b = com.novell.gw.util.Misc.getPanel(new BorderLayout());
			p5b.add("Center", p5);
			p5b.add("East", new JLabel("                    "));
			return p5b;
		}

		/**
		 * Walks the first seven entries and doubles the bit at each step, so index 0 maps to 0x01
		 * and index 6 to 0x40; callers pass Sunday first. For example, only the Monday and
		 * Wednesday boxes selected gives 0x02|0x08 = 10. Each of those seven entries must be a
		 * JCheckBox or the cast throws, and a shorter array throws ArrayIndexOutOfBoundsException.
		 */
		private int getCheckedDays(JComponent[] comps) {
			int busyDays = 0;
			int day = 1;
			for (int i=0; i<7; i++) {
				if (((JCheckBox)comps[i]).isSelected())
					busyDays |= day;
				day <<= 1;
			}
			return busyDays;
		}

		/**
		 * The inverse of getCheckedDays over the same seven positions. Bits above 0x40 are
		 * ignored, and entries past the seventh are never touched. For example, 0x41 selects the
		 * boxes at index 0 and index 6, which are Sunday and Saturday in the callers' arrays.
		 */
		private void setCheckedDays(JComponent[] comps, int busyDays) {
			int day = 1;
			for (int i=0; i<7; i++) {
				((JCheckBox)comps[i]).setSelected((busyDays & day) != 0);
				day <<= 1;
			}
		}

		///////////////////////////////////////////////////////////////////////////////

		private JPanel getCenterPanel() {
			// Builds the appointment options box: the include-myself checkbox, the duration versus
			// end-date-and-time mode radios, and the default appointment length counter. Each of
			// these has its lock toggle beside it.
			JPanel panel2c = com.novell.gw.util.Misc.getPanel(new VerticalFlowLayout(true, 0));
			panel2c.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
									   Resource.getString("osApptOptions")));

			String incmeStr = Resource.getString("osIncludeMyselfOnAppts");
			incmeCB = NConeFactory.novellJCheckBox(new JCheckBox(),
			 		Resource.getString("osApptOptions") + " " + Loc.removeHotChar(incmeStr),
			 		"");
			Loc.setText(incmeCB, incmeStr);
			incmeCB.setSelected(glueObj.getIncludeSelfOnAppt()!=0);
			incmeTO = new ToggleObject(optsApp, incmeCB, glueObj.getIncludeSelfOnApptLocked(),
							glueObj.getIncludeSelfOnApptLockEnabled());
			JPanel p21a = Misc.setHorizontalButtonPair(incmeCB, incmeTO.getButton());
			p21a.setBorder(new EmptyBorder(0,0,5,0)); // top,left,bottom,right
			panel2c.add(p21a);

			// The  Mode option  ----------------------------------------------
			String apptStr = Resource.getString("osDisplayApptLengthAs_");
			// Null is passed where the other calls pass the field the label belongs to; the mode
			// toggle below still receives this label.
			JLabel modeL = Resource.getLabel("osDisplayApptLengthAs_", null);
			panel2c.add(putComponentInPanel(modeL));

			String durationStr = Resource.getString("osDuration");
			durationRB = NConeFactory.novellJRadioButton(new JRadioButton(),
			 		Resource.getString("osApptOptions") + " " + Loc.removeHotChar(apptStr) + " " + Loc.removeHotChar(durationStr),
			 		"");
			Loc.setText(durationRB, durationStr);
			String endDateTimeStr = Resource.getString("osEndDateAndTime");
			edtRB = NConeFactory.novellJRadioButton(new JRadioButton(),
			 		Resource.getString("osApptOptions") + " " + Loc.removeHotChar(apptStr) + " " + Loc.removeHotChar(endDateTimeStr),
			 		"");
			Loc.setText(edtRB, endDateTimeStr);

			ButtonGroup left = new ButtonGroup();
			left.add(durationRB);
			left.add(edtRB);

			// Mode 0 selects Duration, and every other value selects end date and time. setValues
			// writes back only 0 or 1.
			if (glueObj.getApptEventMode()==0)
				durationRB.setSelected(true);
			else
				edtRB.setSelected(true);

			modeTO = new ToggleObject(optsApp, new JComponent[] {modeL, durationRB, edtRB},
							glueObj.getApptEventModeLocked(),
							glueObj.getApptEventModeLockEnabled());
			panel2c.add(Misc.setHorizontalButtonPair(durationRB, modeTO.getButton() ));
			panel2c.add(putComponentInPanel(edtRB));

			// The Appointment Length ........................................
			String minutesStr = Resource.getString("osMinutes");
			// Hours are given 0 and 60 and minutes 0 and 59. setValues packs them as hours<<8 |
			// minutes, so 2 hours 15 minutes is stored as 527.
			apptLenCP = new CounterPanel(Resource.getString("osDefaultLength_"),
							Resource.getString("osHours"),
							0, 60, glueObj.getApptLengthHours(), "", Loc.removeHotChar(minutesStr),
							0, 59, glueObj.getApptLengthMinutes());
			apptLenCP.setMaxLength(2);
			apptLenCP.setMaxLength2(2);
			GWTextField mf = apptLenCP.getIncrementBox2().getTextField();
			Loc.setText(apptLenCP.getLabel2b(), mf, minutesStr);
			apptLenTO = new ToggleObject(optsApp, apptLenCP,
							glueObj.getApptLengthLocked(),
							glueObj.getApptLengthLockEnabled());
			JPanel p22 = Misc.setHorizontalButtonPair(apptLenCP, apptLenTO.getButton());
			p22.setBorder(new EmptyBorder(10, 0, 0, 0));
			panel2c.add(p22);

			return panel2c;
		}

		///////////////////////////////////////////////////////////////////////////////

		private JPanel getEastPanel() {
			// The Alarm Readings  ----------------------------------------
			String aStr = Resource.getString("osSetAlarmWhenAccepted");
			// Builds the alarm box: the set-alarm checkbox with its lock toggle, and below it the
			// default alarm time label and counter. The counter is given 0 and 999 minutes and
			// allows three typed characters.
			alarmCB = NConeFactory.novellJCheckBox(new JCheckBox(),
			 		Resource.getString("osAlarmOptions") + " " + Loc.removeHotChar(aStr),
			 		"");
			Loc.setText(alarmCB, aStr);
			alarmCB.setSelected(glueObj.getApptAlarmSet()!=0);

			String minutesStr = Resource.getString("osMinutes");
			alarmCP = new CounterPanel("", Loc.removeHotChar(minutesStr), 0, 999,
							glueObj.getApptAlarmMinutes());
			alarmCP.setMaxLength(3);
			GWTextField amf = alarmCP.getIncrementBox().getTextField();
			NConeFactory.novellJTextField(amf,
					Loc.removeHotChar(Resource.getString("osDefaultAlarmTime_")) + " " +
					Loc.removeHotChar(minutesStr), "");
			JLabel defAlarmTimeL = Resource.getLabel("osDefaultAlarmTime_", amf);

			// One toggle covers the checkbox, the label and the counter. Its state is saved only
			// through setApptAlarmSetLocked; the minutes have no separate lock.
			alarmTO = new ToggleObject(optsApp, new JComponent[] {alarmCB, defAlarmTimeL, alarmCP},
							glueObj.getApptAlarmSetLocked(),
							glueObj.getApptAlarmSetLockEnabled());
			JPanel alarm1 = Misc.setHorizontalButtonPair(alarmCB, alarmTO.getButton());

			JPanel grParent = Misc.getPanel(new BorderLayout());
			grParent.add(defAlarmTimeL, BorderLayout.WEST);
			grParent.add(alarmCP, BorderLayout.EAST);

			JPanel westParent = Misc.getPanel(new VerticalFlowLayout(false, 5));
			westParent.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
						Resource.getString("osAlarmOptions")));
			westParent.add(alarm1);
			westParent.add(grParent);

			return westParent;
		}

		///////////////////////////////////////////////////////////////////////////////

		private JPanel getSouthPanel() {
			// The Work Days ...........................................................
			JPanel panel4 = Misc.getPanel(new BorderLayout(100, 0));
			// Builds the work schedule box. The start and end time rows, each with a lock toggle,
			// go on the west, and the work-day checkboxes under a Sunday-first letter row go in
			// the centre, separated by a 100-pixel horizontal gap.
			panel4.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
									  Resource.getString("osWorkSchedule")));

			// Begins/Ends .....................................................
			JPanel p4a = Misc.getPanel(new VerticalFlowLayout(true, 2));
			// Workday times are written back through getTotalMinutes() in setValues, unlike the
			// busy-search times, which use seconds.
			startTE = new TimeEditor(glueObj.getStartOfWorkday());
			JTextField bwza = startTE.getTextField();
			bwza.setColumns(6);
			JLabel swl = Resource.getLabel("osStartTime_", bwza);
			NConeFactory.makeRelation(new JLabel(Resource.getString("osWorkSchedule") + " " +
					Loc.removeHotChar(Resource.getString("osStartTime_"))),
					bwza);
			JPanel p4a0 = putLabelAndTextFieldInPanel(swl, bwza);

			startTO = new ToggleObject(optsApp, new JComponent[] {swl, bwza},
							 glueObj.getStartOfWorkdayLocked(),
							 glueObj.getStartOfWorkdayLockEnabled());
			JPanel p4a1 = Misc.setHorizontalButtonPair(p4a0, startTO.getButton());
			p4a.add(p4a1);

			endTE = new TimeEditor(glueObj.getEndOfWorkday());
			JTextField ewza = endTE.getTextField();
			ewza.setColumns(6);
			JLabel ewl = Resource.getLabel("osEndTime_", ewza);
			NConeFactory.makeRelation(new JLabel(Resource.getString("osWorkSchedule") + " " +
					Loc.removeHotChar(Resource.getString("osEndTime_"))),
					ewza);
			JPanel p4b0 = putLabelAndTextFieldInPanel(ewl, ewza);

			endTO = new ToggleObject(optsApp, new JComponent[] {ewl, ewza},
							 glueObj.getEndOfWorkdayLocked(),
							 glueObj.getEndOfWorkdayLockEnabled());
			JPanel p4b1 = Misc.setHorizontalButtonPair(p4b0, endTO.getButton());
			p4a.add(p4b1);

			// The days of the week to the right
			JPanel panelb4 = Misc.getPanel(new BorderLayout());
			panelb4.setBorder(new EmptyBorder(0,0,5,0)); // top,left,bottom,right

			// ewl is passed as an eighth element, but setCheckedDays reads only the seven boxes.
			// The bitmask uses Sunday as 0x01, as on the busy-search tab.
			setCheckedDays(new JComponent[] {sunCBwd,monCBwd,tueCBwd,wedCBwd,thuCBwd,friCBwd,satCBwd,ewl},
			       glueObj.getWorkdays());
			workDaysTO = new ToggleObject(optsApp, new JComponent[] {sunCBwd,monCBwd,tueCBwd,wedCBwd,thuCBwd,friCBwd,satCBwd,ewl},
							glueObj.getWorkdaysLocked(),
							glueObj.getWorkdaysLockEnabled());
			panelb4.add("Center", getWeekdayLabeledPanel(new JComponent[] {sunCBwd,monCBwd,tueCBwd,wedCBwd,thuCBwd,friCBwd,satCBwd} , null));
			// The work-days label is tied to sunCBwd and sits above the grid, next to the lock
			// button.
			panelb4.add("North", Misc.setHorizontalButtonPair(Resource.getLabel("osWorkDays_",sunCBwd),
										 workDaysTO.getButton(),
										 0, 0));

			panel4.add("West", p4a);
			panel4.add("Center", panelb4);

			return panel4;
		}

		///////////////////////////////////////////////////////////////////////////////

		private JPanel getWeekdayLabeledPanel(JComponent[] comps0, JComponent[] comps1) {
			// Lays out a grid seven columns wide: a row of day-letter labels Sunday first, then
			// comps0, and a third row from comps1 when it is not null. Each array must hold at
			// least seven components in Sunday-first order to match the fixed letters, and only
			// the first seven are added.
			JPanel panel4 = NConeFactory.novellJPanel(new JPanel(), "", "a panel");
			if (comps1 == null)
				panel4.setLayout(new GridLayout(2, 7));
			else
				panel4.setLayout(new GridLayout(3, 7));

			panel4.add(Resource.getLabel("osSundayLetter"));
			panel4.add(Resource.getLabel("osMondayLetter"));
			panel4.add(Resource.getLabel("osTuesdayLetter"));
			panel4.add(Resource.getLabel("osWednesdayLetter"));
			panel4.add(Resource.getLabel("osThursdayLetter"));
			panel4.add(Resource.getLabel("osFridayLetter"));
			panel4.add(Resource.getLabel("osSaturdayLetter"));

			panel4.add(comps0[0]);
			panel4.add(comps0[1]);
			panel4.add(comps0[2]);
			panel4.add(comps0[3]);
			panel4.add(comps0[4]);
			panel4.add(comps0[5]);
			panel4.add(comps0[6]);

			if (comps1 != null) {
				panel4.add(comps1[0]);
				panel4.add(comps1[1]);
				panel4.add(comps1[2]);
				panel4.add(comps1[3]);
				panel4.add(comps1[4]);
				panel4.add(comps1[5]);
				panel4.add(comps1[6]);
			}

			return panel4;
		}

		///////////////////////////////////////////////////////////////////////////////

		private void setValues() {
			// doOK calls this before commit(). As on the busy-search tab, it writes only the
			// flagged groups together with their lock states.
			Debug.trace("CalendarPanel.setValues");

			// The if-chain finds the selected radio. If none is selected, which happens when the
			// stored day was outside 0..6 and only the lock button was clicked, only the lock
			// state is written.
			if (fdowChanged) {
				if (sunRB.isSelected())
					glueObj.setFirstDayOfWeek(0);
				else if (monRB.isSelected())
					glueObj.setFirstDayOfWeek(1);
				else if (tueRB.isSelected())
					glueObj.setFirstDayOfWeek(2);
				else if (wedRB.isSelected())
					glueObj.setFirstDayOfWeek(3);
				else if (thuRB.isSelected())
					glueObj.setFirstDayOfWeek(4);
				else if (friRB.isSelected())
					glueObj.setFirstDayOfWeek(5);
				else if (satRB.isSelected())
					glueObj.setFirstDayOfWeek(6);
				glueObj.setFirstDayOfWeekLocked(fdowTO.isButtonLocked());
			}

			if (highLightDayChanged) {
				// Uses the same helper and bit order as the work days below: Sunday 0x01 up to
				// Saturday 0x40.
				int busyDays = getCheckedDays(new JComponent[] {sunCB,monCB,tueCB,wedCB,thuCB,friCB,satCB});
				glueObj.setHighLightDays(busyDays);
				glueObj.setHighLightDaysLocked(highLightDayTO.isButtonLocked());
			}

			if (showWeekNumberChanged) {
				glueObj.setShowWeekNumber(showWeekNumberCB.isSelected()?1:0);
				glueObj.setShowWeekNumberLocked(showWeekNumberTO.isButtonLocked());
			}

			if (incmeChanged) {
				glueObj.setIncludeSelfOnAppt(incmeCB.isSelected()?1:0);
				glueObj.setIncludeSelfOnApptLocked(incmeTO.isButtonLocked());
			}

			if (modeChanged) {
				if (durationRB.isSelected())
					glueObj.setApptEventMode(0);
				else
					glueObj.setApptEventMode(1);
				glueObj.setApptEventModeLocked(modeTO.isButtonLocked());
			}

			if (apptLenChanged) {
				int hvalue = apptLenCP.getValue();
				int mvalue = apptLenCP.getValue2();
				// The same packing as the busy interval: 1 hour 45 minutes gives 256+45 = 301.
				glueObj.setApptLength((hvalue<<8) | mvalue);
				glueObj.setApptLengthLocked(apptLenTO.isButtonLocked());
			}

			if (alarmChanged) {
				glueObj.setApptAlarmSet(alarmCB.isSelected()?1:0);
				// The minutes are written even when the alarm checkbox is clear.
				glueObj.setApptAlarmLength(alarmCP.getValue());
				glueObj.setApptAlarmSetLocked(alarmTO.isButtonLocked());
			}

			if (startChanged) {
				int timeInMinutes = startTE.getTotalMinutes();
				glueObj.setStartOfWorkdayMinutes(timeInMinutes);
				glueObj.setStartOfWorkdayLocked(startTO.isButtonLocked());
			}

			if (endChanged) {
				int timeInMinutes = endTE.getTotalMinutes();
				glueObj.setEndOfWorkdayMinutes(timeInMinutes);
				glueObj.setEndOfWorkdayLocked(endTO.isButtonLocked());
			}

			if (workDaysChanged) {
				int busyDays = getCheckedDays(new JComponent[] {sunCBwd,monCBwd,tueCBwd,wedCBwd,thuCBwd,friCBwd,satCBwd});
				glueObj.setWorkdays(busyDays);
				glueObj.setWorkdaysLocked(workDaysTO.isButtonLocked());
			}
		}

		///////////////////////////////////////////////////////////////////////////////

		private void restoreDefaultSettings() {
			// Writes -2 to every calendar setting at once, before OK, and clears every changed
			// flag so that setValues does not overwrite those writes. It then passes the panel to
			// Misc.disableEntireContainer and enables OK. Only this tab is reset; the busy-search
			// tab has its own restore button.
			Debug.trace("CalendarPanel.restoreDefaultSettings");

			// These are NOT locked since the contol buttons are disabled for this tab...
			glueObj.setFirstDayOfWeek(-2);
			glueObj.setHighLightDays(-2);
			glueObj.setShowWeekNumber(-2);
			glueObj.setIncludeSelfOnAppt(-2);
			glueObj.setApptEventMode(-2);
			glueObj.setApptLength(-2);
			glueObj.setApptAlarmSet(-2);
			glueObj.setApptAlarmLength(-2);
			glueObj.setStartOfWorkdayMinutes(-2);
			glueObj.setEndOfWorkdayMinutes(-2);
			glueObj.setWorkdays(-2);
			fdowChanged = false;
			highLightDayChanged = false;
			showWeekNumberChanged = false;
			incmeChanged = false;
			modeChanged = false;
			apptLenChanged = false;
			alarmChanged = false;
			startChanged = false;
			endChanged = false;
			workDaysChanged = false;

			Misc.disableEntireContainer(this);

			okBtn.setEnabled(true);
		}

		/////////////////////////////////////////////////////////////////////////
		//   Implement Action Listener for receiving events from sliders/checkboxes
		/////////////////////////////////////////////////////////////////////////

		public void actionPerformed(ActionEvent e) {
			Object obj = e.getSource();
			updateChangeVars(obj);
		}

		/////////////////////////////////////////////////////////////////////////
		//   Implement Document Listener for receiving events from TextEditors
		/////////////////////////////////////////////////////////////////////////

		public void insertUpdate(DocumentEvent e) {
			// Document events identify the field by its Document, which updateChangeVars compares
			// with each TimeEditor's text field document.
			Object obj = e.getDocument();
			updateChangeVars(obj);
		}

		public void removeUpdate(DocumentEvent e) {
			Object obj = e.getDocument();
			updateChangeVars(obj);
		}

		public void changedUpdate(DocumentEvent e) {
			Object obj = e.getDocument();
			updateChangeVars(obj);
		}

		/**
		 * The first matching group wins. A lock toggle click counts as a change, so its new lock
		 * state is saved. An unmatched source is only traced, and OK is enabled in every case.
		 */
		private void updateChangeVars(Object obj) {
			if (obj == sunRB || obj == monRB || obj == tueRB || obj == wedRB ||
			    obj == thuRB || obj == friRB || obj == satRB || obj == fdowTO.getButton())
				fdowChanged = true;
			else if (obj == sunCB || obj == monCB || obj == tueCB || obj == wedCB ||
				obj == thuCB || obj == friCB || obj == satCB || obj == highLightDayTO.getButton())
				highLightDayChanged = true;
			else if (obj == showWeekNumberCB || obj == showWeekNumberTO.getButton())
				showWeekNumberChanged = true;
			else if (obj == incmeCB || obj == incmeTO.getButton())
				incmeChanged = true;
			else if (obj == durationRB || obj == edtRB || obj == modeTO.getButton())
				modeChanged = true;
			else if (obj == apptLenCP || obj == apptLenTO.getButton())
				apptLenChanged = true;
			else if (obj == alarmCB || obj == alarmCP || obj == alarmTO.getButton())
				alarmChanged = true;
			else if (obj == startTE.getTextField().getDocument() || obj == startTO.getButton())
				startChanged = true;
			else if (obj == endTE.getTextField().getDocument() || obj == endTO.getButton())
				endChanged = true;
			else if (obj == sunCBwd || obj == monCBwd || obj == tueCBwd || obj == wedCBwd ||
				   obj == thuCBwd || obj == friCBwd || obj == satCBwd || obj == workDaysTO.getButton()) {
				workDaysChanged = true;
			} else
				Debug.traceDlg("CalendarPanel: Not accounted for obj= " + obj);

			okBtn.setEnabled(true);
		}

	}	// class CalendarPanel

}
