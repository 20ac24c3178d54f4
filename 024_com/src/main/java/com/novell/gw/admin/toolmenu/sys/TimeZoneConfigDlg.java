/*
 * Edits or creates one time zone record in a modal dialog. The record holds a GMT offset, a
 * display name, an abbreviation, and an optional daylight saving rule with start and end dates,
 * times and a bias. The constructor picks edit mode when given a record name and create mode
 * otherwise, builds the controls, loads the record into them, then hooks the text listeners and
 * sets the OK state. The record in tZoneObj is shared by load and save: fillInData splits stored
 * minute biases and 24-hour times into hour, minute and AM/PM controls, and actionPerformed joins
 * them back, then either creates the record under the root context or commits it. Offset changes
 * keep the GMT label in step, the check box enables the DST controls, and edits to the name or
 * abbreviation re-check whether OK may be pressed.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.OrderedFocusTraversalPolicy;
import com.novell.gw.directory.TimeZoneDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog is its own listener: the buttons, both text documents, the DST check box and the two
 * offset boxes all report to this instance.
 */
public class TimeZoneConfigDlg
	extends JDialog
	implements ActionListener, DocumentListener, ItemListener, PropertyChangeListener
{

	/**
	 * Shared resource helper that supplies every label, month and day name, the button objects and
	 * the time format.
	 */
	private Resource2 res = Resource2.getInstance();
	
	// Labels and their text fields.
	private GWTextField         zoneNameField     = new GWTextField();
	/**
	 * Shows the offset as "(" plus the GMTAbbr text with an optional signed hh:mm. Its text is
	 * also saved as the first word of the description, so it is data as well as a label.
	 */
	private JLabel              zoneNameOffset;
	/**
	 * Offset hours run from -13 to 13 and carry the sign of the whole offset; the minutes box next
	 * to it stays from 0 to 55 in steps of 5.
	 */
	private IncrementBox		offsetHoursField;
	private IncrementBox		offsetMinsField;
	private GWTextField         tzAbbrField;
	private JCheckBox			dstCheckBox;
	/**
	 * Week choices First to Last sit at indexes 0 to 4 and are stored as index + 1.
	 */
	private JComboBox           startWhichCB;
	/**
	 * Sunday is index 0, and the day of week is stored as this index unchanged.
	 */
	private JComboBox           startDayCB;
	/**
	 * January to December sit at indexes 0 to 11 and are stored as index + 1.
	 */
	private JComboBox           startMonthCB;
	private JComboBox           lastWhichCB;
	private JComboBox           lastDayCB;
	private JComboBox           lastMonthCB;
	/**
	 * Start and end times are held as 12-hour text and read back by parseTime when saving.
	 */
	private GWTextField         sTimeField;
	private GWTextField         lTimeField;
	/**
	 * The DST bias uses the same hour and minute split as the zone offset.
	 */
	private IncrementBox		biasHoursField;
	private IncrementBox		biasMinsField;

	// Buttons.
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	// General administrative stuff.
	private int mode;
	/**
	 * In CREATE mode the record is new and saved with createSubcontext; in EDIT mode an existing
	 * record is committed.
	 */
	private static final int CREATE = 0;
	private static final int EDIT = 1;

	/**
	 * Attribute IDs are numeric strings passed straight to getAttributes and setAttrValue. This
	 * one is set to 1 only on records created here.
	 */
	private static final String OBJ_NOT_MIGRATED = String.valueOf(63075);

	private static final String TZ_HEMISPHERE = String.valueOf(50087);
	private static final String TZ_ID = String.valueOf(50088);
	private static final String TZ_ID_ABBR = String.valueOf(58008);
	private static final String DESCRIPTION = String.valueOf(50032);
	/**
	 * Zone bias in minutes, with the opposite sign to the offset shown in the dialog.
	 */
	private static final String TZ_BIAS = String.valueOf(61018);
	private static final String TZ_STD_BIAS = String.valueOf(61020);
	/**
	 * DST bias in minutes; it is written on every save, with or without DST.
	 */
	private static final String TZ_DAY_BIAS = String.valueOf(61019);

	/**
	 * End-of-DST rule fields, written from the last* controls and lTimeField.
	 */
	private static final String TZ_STD_MONTH = String.valueOf(63013);
	private static final String TZ_STD_DOW = String.valueOf(63014);
	private static final String TZ_STD_DAY = String.valueOf(63015);
	private static final String TZ_STD_HOUR = String.valueOf(63016);
	private static final String TZ_STD_MINUTE = String.valueOf(63017);

	/**
	 * Start-of-DST rule fields, written from the start* controls and sTimeField. A stored month of
	 * 0 marks a zone without DST.
	 */
	private static final String TZ_DAY_MONTH = String.valueOf(63008);
	private static final String TZ_DAY_DOW = String.valueOf(63009);
	private static final String TZ_DAY_DAY = String.valueOf(63010);
	private static final String TZ_DAY_HOUR = String.valueOf(63011);
	private static final String TZ_DAY_MINUTE = String.valueOf(63012);

	/**
	 * The record being edited or created. It is null when creation or loading failed, which keeps
	 * OK disabled. In create mode it is replaced by the object that createSubcontext returns.
	 */
	private ExtendedDirContext tZoneObj;

	/**
	 * Used only to open the help topic.
	 */
	private Shell sh;

	/**
	 * Set to true just before a successful save disposes the dialog. It stays false on Cancel, on
	 * closing the window, or when the directory write throws.
	 */
	public boolean okClicked;

	/***************************************************
		Constructor
	****************************************************/

	// Creates the components, lays out the dialog and
	// loads the time zone to edit, if any.
	public
	TimeZoneConfigDlg( Frame parent, Shell sh, String tZoneToEdit )
	{
		// The dialog is modal, so a caller's setVisible(true) blocks until dispose runs, and
		// okClicked can be read afterwards.
		super( parent, true );
		offsetHoursField = new IncrementBox();
		offsetMinsField = new IncrementBox();
		tzAbbrField = new GWTextField();
		zoneNameOffset = new JLabel(res.getString( "GMTAbbr" ));
		zoneNameOffset = NConeFactory.novellJLabel(zoneNameOffset, res.getString( "GMTAbbr" ), "This is a label");
		dstCheckBox = new JCheckBox();
		dstCheckBox = NConeFactory.novellJCheckBox( dstCheckBox, Loc.removeHotChar(res.getString( "ObserveDST" )), "");
		startWhichCB = new JComboBox( );
		startWhichCB = NConeFactory.novellJComboBox( startWhichCB, Loc.removeHotChar(res.getString( "StartDay" )), "");
		startDayCB = new JComboBox( );
		startDayCB = NConeFactory.novellJComboBox( startDayCB, Loc.removeHotChar(res.getString( "StartDay" )), "");
		startMonthCB = new JComboBox( );
		startMonthCB = NConeFactory.novellJComboBox( startMonthCB, res.getString( "of" ) + res.getString( "Month" ), "");
		lastWhichCB = new JComboBox( );
		lastWhichCB = NConeFactory.novellJComboBox( lastWhichCB, Loc.removeHotChar(res.getString( "LastDay" )), "");
		lastDayCB = new JComboBox( );
		lastDayCB = NConeFactory.novellJComboBox( lastDayCB, Loc.removeHotChar(res.getString( "LastDay" )), "");
		lastMonthCB = new JComboBox( );
		lastMonthCB = NConeFactory.novellJComboBox( lastMonthCB, res.getString( "of" ) + res.getString( "Month" ), "");
		sTimeField = new GWTextField();
		lTimeField = new GWTextField();
		biasHoursField = new IncrementBox();
		biasMinsField = new IncrementBox();

		okButton = res.getButton("OKKey");
		cancelButton = res.getButton("CancelKey");
		helpButton = res.getButton("HelpKey");

		this.sh = sh;
		okClicked = false;

		// A null or empty name means create mode.
		if (tZoneToEdit != null && tZoneToEdit.length() > 0)
		{
			mode = EDIT;
			setTitle(res.getString("EditTimeZone"));
		}
		else
		{
			mode = CREATE;
			// A new empty record must exist before updateEnabling runs, or OK stays disabled. If
			// its constructor throws, tZoneObj stays null.
			createTimeZone();
			setTitle(res.getString("AddTimeZone"));
		}

		// Initialize the screen layout!
		initDialog();
		// fillInData runs after initDialog so its values replace the defaults that initDialog puts
		// in the controls. It runs before addListeners, so loading the name and abbreviation fires
		// no document events; updateEnabling is called once afterwards instead.
		fillInData(tZoneToEdit);
		addListeners();
		updateEnabling();
		// pack sizes the dialog to the preferred sizes of its children, and the width is then
		// checked against that result.
		pack();

		if (getSize().width < 500)
		{
			// Keep the dialog at least 500 pixels wide.
			setSize(500, getHeight());
		}
	}

	// Create screen layout.
	private void
	initDialog()
	{
		// The content pane is a GridBag: the data rows go in column 0, and the button panel goes
		// in column 1 from row 0, spanning three rows.
		GridBagConstraints c;

		// Get the container for this JDialog!
		Container cp = getContentPane();
		cp.setLayout( new GridBagLayout() );

		JLabel zoneNameLabel = new JLabel(res.getString( "TimeZoneLbl" ));
		zoneNameLabel = NConeFactory.novellJLabel(zoneNameLabel, Loc.removeHotChar(res.getString( "TimeZoneLbl" )), "This is a label");
		JLabel zoneOffsetLabel = new JLabel();

		JLabel offsetHoursLabel = new JLabel(res.getString( "hoursPart" ));
		offsetHoursLabel = NConeFactory.novellJLabel(offsetHoursLabel, res.getString( "hoursPart" ), "This is a label");
		JLabel offsetMinsLabel = new JLabel(res.getString( "minsPart" ));
		offsetMinsLabel = NConeFactory.novellJLabel(offsetMinsLabel, res.getString( "minsPart" ), "This is a label");

		JLabel tzAbbrLabel = new JLabel();
		JPanel dstPanel = new JPanel();
		JLabel startWhichLabel = new JLabel();

		JLabel ofLabel1 = new JLabel(res.getString( "of" ));
		ofLabel1 = NConeFactory.novellJLabel(ofLabel1, res.getString( "of" ), "This is a label");
		JLabel atLabel1 = new JLabel(res.getString( "at" ));
		atLabel1 = NConeFactory.novellJLabel(atLabel1, res.getString( "at" ), "This is a label");
		JLabel lastLabel1 = new JLabel(res.getString( "LastDay" ));
		lastLabel1 = NConeFactory.novellJLabel(lastLabel1, res.getString( "LastDay" ), "This is a label");
		JLabel ofLabel = new JLabel(res.getString( "of" ));
		ofLabel = NConeFactory.novellJLabel(ofLabel, res.getString( "of" ), "This is a label");
		JLabel atLabel = new JLabel(res.getString( "at" ));
		atLabel = NConeFactory.novellJLabel(atLabel, res.getString( "at" ), "This is a label");
		JLabel biasLabel = new JLabel(res.getString( "BiasLbl" ));
		biasLabel = NConeFactory.novellJLabel(biasLabel, res.getString( "BiasLbl" ), "This is a label");
		JLabel biasHours = new JLabel(res.getString( "hoursPart" ));
		biasHours = NConeFactory.novellJLabel(biasHours, res.getString( "hoursPart" ), "This is a label");
		JLabel biasMins = new JLabel(res.getString( "minsPart" ));
		biasMins = NConeFactory.novellJLabel(biasMins, res.getString( "minsPart" ), "This is a label");

		// Panel containing the name and offset for the time zone.
		JPanel zoneName = new JPanel();
		zoneName.setLayout( new GridBagLayout() );
		Loc.setText(zoneNameLabel, zoneNameField, res.getString( "TimeZoneLbl" ));
		NConeFactory.makeRelation(new JLabel(zoneNameLabel.getText() + res.getString( "GMTAbbr" )), zoneNameField);

		c = new GridBagConstraints();
		zoneName.add(zoneNameLabel, c);

		// Starting label for a zero offset. propertyChange and fillInData replace it later.
		zoneNameOffset.setText("(" + res.getString( "GMTAbbr" ) + ")");
		c = new GridBagConstraints();
		c.gridy = 0;
		c.insets = new Insets(0, 10, 0, 0);
		zoneName.add(zoneNameOffset, c);

		c = new GridBagConstraints();
		c.gridy = 0;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 10, 0, 0);
		zoneName.add(zoneNameField, c);

		c = new GridBagConstraints();
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 0, 0);
		cp.add( zoneName, c );

		// Panel containing the GMT offset for the time zone.
		JPanel zoneOffset = new JPanel();
		zoneOffset.setLayout( new GridBagLayout() );
		Loc.setText(zoneOffsetLabel, offsetHoursField, res.getString( "GMTOffset" ));

		NConeFactory.makeRelation(new JLabel(Loc.removeHotChar(
						res.getString( "GMTOffset" )) + res.getString( "hoursPart" )),
												  offsetHoursField.getTextField());

		c = new GridBagConstraints();
		zoneOffset.add( zoneOffsetLabel, c );
		// Hours start at 0. The listener added below rebuilds zoneNameOffset whenever either
		// offset box fires a property change.
		offsetHoursField.setBounds(-13, 13);
		offsetHoursField.setValue(0);
		offsetHoursField.addPropertyChangeListener(this);

		c = new GridBagConstraints();
		c.insets = new Insets(0, 10, 0, 0);
		NConeFactory.novellJTextField(offsetHoursField.getTextField(),
                zoneOffsetLabel.getText() + res.getString( "hoursPart" ), "");

		zoneOffset.add( offsetHoursField, c );

		offsetHoursLabel.setText( res.getString( "hoursPart" ));
		c = new GridBagConstraints();
		c.insets = new Insets(0, 5, 0, 0);
		zoneOffset.add( offsetHoursLabel, c );



		// Minutes step by 5 between 0 and 55, so the arrows reach only multiples of five.
		offsetMinsField.setBounds(0, 55);
		offsetMinsField.setValue(0);
		offsetMinsField.setInterval(5);
		offsetMinsField.addPropertyChangeListener(this);

		c = new GridBagConstraints();
		c.insets = new Insets(0, 10, 0, 0);
		NConeFactory.novellJTextField(offsetMinsField.getTextField(),
                zoneOffsetLabel.getText() + res.getString( "minsPart" ), "");

		zoneOffset.add( offsetMinsField, c );

		offsetMinsLabel.setText( res.getString( "minsPart" ));
		c = new GridBagConstraints();
		c.insets = new Insets(0, 5, 0, 0);
		zoneOffset.add( offsetMinsLabel, c );

		// Add the zone offset panel.
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.gridx = 0;
		c.insets = new Insets( 10, 10, 0, 0 );
		cp.add( zoneOffset, c );

		// Panel containing the time zone abbreviation.
		Box tzAbbr = Box.createHorizontalBox();
		tzAbbrLabel.setText(res.getString( "Abbr" ));
		NConeFactory.makeRelation(tzAbbrLabel, tzAbbrField);

		tzAbbr.add(tzAbbrLabel);
		tzAbbr.add( Box.createHorizontalStrut( 10 ) );
		// Fixes the abbreviation field at 100 pixels wide while keeping its natural height, so the
		// horizontal Box does not stretch or shrink it.
		int h = tzAbbrField.getPreferredSize().height;
		Dimension d = new Dimension(100, h);
		tzAbbrField.setMinimumSize(d);
		tzAbbrField.setPreferredSize(d);
		tzAbbrField.requestFocus();
		tzAbbr.add( tzAbbrField );

		// Add the tzAbbr panel.
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.gridx = 0;
		c.insets = new Insets( 10, 10, 0, 0 );
		cp.add( tzAbbr, c );

		// Check box & sub-panel for the schedule of daylight saving changes.

		Loc.setText(dstCheckBox, res.getString( "ObserveDST" ));
		// The listener is added first so that later clicks also toggle the DST controls.
		dstCheckBox.addItemListener( this );
		dstCheckBox.setSelected( false );
		itemStateChanged( new ItemEvent( dstCheckBox, ItemEvent.ITEM_STATE_CHANGED,
			dstCheckBox, ItemEvent.DESELECTED ) );
		// Add this checkbox field.
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.SOUTHWEST;
		c.gridx = 0;
		c.insets = new Insets( 10, 10, 0, 0 );
		cp.add( dstCheckBox, c );

		dstPanel.setBorder( new EtchedBorder(EtchedBorder.LOWERED) );
		dstPanel.setLayout( new GridBagLayout() );




		Loc.setText(startWhichLabel, startWhichCB, res.getString( "StartDay" ));
		c = new GridBagConstraints();
		c.insets = new Insets(10, 10, 0, 0);
		dstPanel.add(startWhichLabel, c);

		// Entry order matters, because the saved week number is the selected index + 1 (First = 1
		// … Last = 5).
		startWhichCB.addItem( res.getString( "First" ));
		startWhichCB.addItem( res.getString( "Second" ));
		startWhichCB.addItem( res.getString( "Third" ));
		startWhichCB.addItem( res.getString( "Fourth" ));
		startWhichCB.addItem( res.getString( "Last" ));
		c = new GridBagConstraints();
		c.gridy = 0;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 0, 0);
		dstPanel.add( startWhichCB, c );

		// The order must start at Sunday, because the saved day of week is the raw index.
		startDayCB.addItem( res.getString( "Sunday" ));
		startDayCB.addItem( res.getString( "Monday" ));
		startDayCB.addItem( res.getString( "Tuesday" ));
		startDayCB.addItem( res.getString( "Wednesday" ));
		startDayCB.addItem( res.getString( "Thursday" ));
		startDayCB.addItem( res.getString( "Friday" ));
		startDayCB.addItem( res.getString( "Saturday" ));
		c = new GridBagConstraints();
		c.gridy = 0;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 0, 0);
		dstPanel.add( startDayCB, c );

		ofLabel1.setText( res.getString( "of" ));
		c = new GridBagConstraints();
		c.gridy = 0;
		c.insets = new Insets(10, 10, 0, 0);
		dstPanel.add( ofLabel1, c );
		
		startMonthCB.addItem(res.getString( "January" ));
		startMonthCB.addItem(res.getString( "February" ));
		startMonthCB.addItem(res.getString( "March" ));
		startMonthCB.addItem(res.getString( "April" ));
		startMonthCB.addItem(res.getString( "May" ));
		startMonthCB.addItem(res.getString( "June" ));
		startMonthCB.addItem(res.getString( "July" ));
		startMonthCB.addItem(res.getString( "August" ));
		startMonthCB.addItem(res.getString( "September" ));
		startMonthCB.addItem(res.getString( "October" ));
		startMonthCB.addItem(res.getString( "November" ));
		startMonthCB.addItem(res.getString( "December" )); 
		// The default start is index 3 (April). With the week and day at index 0, the rule reads
		// First, Sunday, April until a record loads.
		startMonthCB.setSelectedIndex(3);
		c = new GridBagConstraints();
		c.gridy = 0;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 0, 0);
		dstPanel.add( startMonthCB, c );

		atLabel1.setText( res.getString( "at" ));
		NConeFactory.makeRelation(atLabel1, sTimeField);
		NConeFactory.novellJTextField(sTimeField, (atLabel1.getText() + sTimeField.getText()), "");
		
		c = new GridBagConstraints();
		c.gridy = 0;
		c.insets = new Insets(10, 10, 0, 0);
		dstPanel.add( atLabel1, c );

		// If the DefaultTime text does not parse, saving falls back to 2:00.
		sTimeField.setText( res.getString( "DefaultTime" ));
		c = new GridBagConstraints();
		c.gridy = 0;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 0, 10);
		dstPanel.add( sTimeField, c );

		// End of daylight saving time.
		Loc.setText(lastLabel1, lastWhichCB, res.getString( "LastDay" ));
		c = new GridBagConstraints();
		c.gridy = 1;
		c.insets = new Insets(10, 10, 0, 0);
		dstPanel.add( lastLabel1, c );

		lastWhichCB.addItem(res.getString( "First" ));
		lastWhichCB.addItem(res.getString( "Second" ));
		lastWhichCB.addItem(res.getString( "Third" ));
		lastWhichCB.addItem(res.getString( "Fourth" ));
		lastWhichCB.addItem(res.getString( "Last" ));
		// The default end week is index 4 (Last); with the day at Sunday and the month at index 9
		// (October), this pairs with the start default.
		lastWhichCB.setSelectedIndex(4);
		c = new GridBagConstraints();
		c.gridy = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 0, 0);
		dstPanel.add( lastWhichCB, c );

		lastDayCB.addItem(res.getString( "Sunday" ));
		lastDayCB.addItem(res.getString( "Monday" ));
		lastDayCB.addItem(res.getString( "Tuesday" ));
		lastDayCB.addItem(res.getString( "Wednesday" ));
		lastDayCB.addItem(res.getString( "Thursday" ));
		lastDayCB.addItem(res.getString( "Friday" ));
		lastDayCB.addItem(res.getString( "Saturday" ));
		c = new GridBagConstraints();
		c.gridy = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 0, 0);
		dstPanel.add( lastDayCB, c );

		ofLabel.setText( res.getString( "of" ));
		c = new GridBagConstraints();
		c.gridy = 1;
		c.insets = new Insets(10, 10, 0, 0);
		dstPanel.add( ofLabel, c );

		lastMonthCB.addItem(res.getString( "January" ));
		lastMonthCB.addItem(res.getString( "February" ));
		lastMonthCB.addItem(res.getString( "March" ));
		lastMonthCB.addItem(res.getString( "April" ));
		lastMonthCB.addItem(res.getString( "May" ));
		lastMonthCB.addItem(res.getString( "June" ));
		lastMonthCB.addItem(res.getString( "July" ));
		lastMonthCB.addItem(res.getString( "August" ));
		lastMonthCB.addItem(res.getString( "September" ));
		lastMonthCB.addItem(res.getString( "October" ));
		lastMonthCB.addItem(res.getString( "November" ));
		lastMonthCB.addItem(res.getString( "December" ));
		lastMonthCB.setSelectedIndex(9);
		c = new GridBagConstraints();
		c.gridy = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 0, 0);
		dstPanel.add( lastMonthCB, c );

		atLabel.setText( res.getString( "at" ));
		NConeFactory.makeRelation(atLabel, lTimeField);
		NConeFactory.novellJTextField(lTimeField, (atLabel.getText() + lTimeField.getText()), "");
		
		c = new GridBagConstraints();
		c.gridy = 1;
		c.insets = new Insets(10, 10, 0, 0);
		dstPanel.add( atLabel, c );

		lTimeField.setText( res.getString( "DefaultTime" ));
		c = new GridBagConstraints();
		c.gridy = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 0, 10);
		dstPanel.add( lTimeField, c );

		// Daylight saving bias.
		Box biasPanel = Box.createHorizontalBox();

		Loc.setText(biasLabel, biasHoursField, res.getString( "BiasLbl" ));
		NConeFactory.novellJTextField(biasHoursField.getTextField(),
				(biasLabel.getText() + res.getString( "hoursPart" )),
				"");
		Loc.setText(biasLabel, biasHoursField, res.getString( "BiasLbl" ));
		biasPanel.add( biasLabel );
		biasPanel.add( Box.createHorizontalStrut( 10 ) );

		biasHoursField.setBounds(-13, 13);
		// The default DST bias is 1 hour and 0 minutes, which saves as -60.
		biasHoursField.setValue(1);
		biasPanel.add( biasHoursField );

		biasHours.setText( res.getString( "hoursPart" ));
		biasPanel.add( Box.createHorizontalStrut( 5 ) );
		biasPanel.add( biasHours );
		biasPanel.add( Box.createHorizontalStrut( 10 ) );

		biasMinsField.setBounds(0, 55);
		biasMinsField.setValue(0);
		biasMinsField.setInterval(5);
		NConeFactory.novellJTextField(biasMinsField.getTextField(),
				(biasLabel.getText() + res.getString( "minsPart" )),
				"");

		biasPanel.add( biasMinsField );

		biasPanel.add( Box.createHorizontalStrut( 5 ) );
		biasMins.setText( res.getString( "minsPart" ));
		biasPanel.add( biasMins );

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.gridy = 2;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.insets = new Insets( 10, 10, 10, 10 );
		dstPanel.add( biasPanel, c );





		// Add the DST panel.
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTH;
		c.gridx = 0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets( 0, 10, 10, 10 );
		cp.add( dstPanel, c );

		//  Create the button panel for the dialog.
		JPanel buttonPanel = new JPanel();
		// Three rows, one column and a 5-pixel gap give OK, Cancel and Help equal sizes.
		buttonPanel.setLayout( new GridLayout( 3, 1, 0, 5 ) );
		okButton.addActionListener( this );
		buttonPanel.add( okButton );
		cancelButton.addActionListener( this );
		buttonPanel.add( cancelButton );
		helpButton.addActionListener( this );
		buttonPanel.add( helpButton );

		//  Add the button panel to the content pane.
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTH;
		c.gridx = 1;
		c.gridy = 0;
		c.gridheight = 3;
		c.insets = new Insets(10, 10, 0, 10);
		cp.add( buttonPanel, c );

		//  Set the focus traversal policy for the dialog,
		//  and the default button.
		setFocusTraversalPolicy( new OrderedFocusTraversalPolicy() );
		// Enter triggers OK, but only while updateEnabling keeps it enabled.
		this.getRootPane().setDefaultButton(okButton);
	}

	/**
	 * Only the name and abbreviation affect the OK state, so only their documents are watched.
	 */
	private void
	addListeners()
	{
		zoneNameField.getDocument().addDocumentListener(this);
		tzAbbrField.getDocument().addDocumentListener(this);
	}

	/**
	 * Prepares an empty record for create mode; its attributes are filled only when OK is pressed.
	 */
	private void
	createTimeZone()
	{
		try
		{
			tZoneObj = new TimeZoneDirContext();
		}
		catch (NamingException ne)
		{
			// On failure tZoneObj stays null, so OK stays disabled for the life of the dialog.
			Debug.traceException( ne );
		}
	}

    /**
     * Loads the named record into the controls. With a null or empty name, nothing is loaded and
     * the initDialog defaults remain.
     */
    public void
    fillInData( String tzoneToEdit )
	{
        if (tzoneToEdit != null && tzoneToEdit.length() > 0)
		{
			ExtendedDirContext edc = GWServiceSnapin.getInitialContext();
			try
			{
				// Records are looked up by name under the system time zone records container of
				// the root context.
				tZoneObj = (ExtendedDirContext)
                    edc.getObject("{SYSTEM RECORDS}.{TIME ZONE RECORDS}." +
                                  tzoneToEdit);
				// The empty name asks for the attributes of the record object itself.
				Attributes attrs = tZoneObj.getAttributes("");

				String abbr = (String)attrs.get(TZ_ID_ABBR).get();
				tzAbbrField.setText( abbr );

				// The description is "<GMT offset> <zone name>".
				String desc = (String)attrs.get(DESCRIPTION).get();
				// The name is everything after the first space, and the offset label is everything
				// before it. For example, "A B C" gives the label "A" and the name "B C".
				String zoneNameText = desc.substring( desc.indexOf( " " ) + 1);
				zoneNameField.setText( zoneNameText );

				String zoneOffsetText = desc.substring( 0, desc.indexOf( " " ) );
				zoneNameOffset.setText( zoneOffsetText );

				// Integer division truncates toward zero, so bias -330 gives hours 5 and minutes
				// 30, and bias 210 gives hours -3 and minutes 30. The minutes come from the
				// absolute value, so the minutes box never receives a negative number.
				int offset = ((Integer)attrs.get(TZ_BIAS).get()).intValue();
				offsetHoursField.setValue(-offset / 60);
				if (offset < 0)
				{
					offset = -offset;
				}
				offsetMinsField.setValue(offset % 60);

				int day, month, hour, minute;
				day = ((Integer)attrs.get(TZ_DAY_MONTH).get()).intValue();
				// A start month of 0 means no DST. The box stays cleared and the DST controls keep
				// their defaults.
				if (day != 0)
				{
					dstCheckBox.setSelected(true);

					month = day;
					// Months and weeks are stored from 1, hence the -1. The day of week is stored
					// from 0 (Sunday) and used as is.
					startMonthCB.setSelectedIndex(month - 1);

					day = ((Integer)attrs.get(TZ_DAY_DAY).get()).intValue();
					startWhichCB.setSelectedIndex(day - 1);

					day = ((Integer)attrs.get(TZ_DAY_DOW).get()).intValue();
					startDayCB.setSelectedIndex(day);

					hour = ((Integer)attrs.get(TZ_DAY_HOUR).get()).intValue();
					minute = ((Integer)attrs.get(TZ_DAY_MINUTE).get()).intValue();

					// Converts 24-hour time to 12-hour time. 720 minutes is noon, so 12:00 and
					// later are PM; hour 0 shows as 12, and hours 13 to 23 drop by 12. For
					// example, 14:05 gives "2", "05" and PM, and 0:30 gives "12", "30" and AM.
					String am = res.getString( "AM" );
					if ((hour * 60) + minute >= 720)
						am =   res.getString( "PM" );

					if (hour == 0)
						hour = 12;
					if (hour > 12)
						hour = hour - 12;

					String hour1 = String.valueOf(hour);
					String minute1 = String.valueOf(minute);
					// Pads minutes to two digits, so 5 becomes "05".
					if (minute < 10)
					{
						minute1 = "0" + minute;
					}

					// The TimeFormat resource joins hour, minute and AM/PM text. parseTime must be
					// able to read the result back, or saving falls back to 2:00.
					sTimeField.setText( Resource2.putStringInFormat(
						"TimeFormat",
						hour1,
						minute1,
						am ));


					// The end rule is read the same way into the last* controls and lTimeField.
					month = ((Integer)attrs.get(TZ_STD_MONTH).get()).intValue();
					lastMonthCB.setSelectedIndex(month - 1);

					day = ((Integer)attrs.get(TZ_STD_DAY).get()).intValue();
					lastWhichCB.setSelectedIndex(day - 1);

					day = ((Integer)attrs.get(TZ_STD_DOW).get()).intValue();
					lastDayCB.setSelectedIndex(day);

					hour = ((Integer)attrs.get(TZ_STD_HOUR).get()).intValue();
					minute = ((Integer)attrs.get(TZ_STD_MINUTE).get()).intValue();

					am = res.getString( "AM" );
					if ((hour * 60) + minute >= 720)
					{
						am =   res.getString( "PM" );
					}

					if (hour == 0)
					{
						hour = 12;
					}
					if (hour > 12)
					{
						hour = hour - 12;
					}

					hour1 = String.valueOf(hour);
					minute1 = String.valueOf(minute);
					if (minute < 10)
					{
						minute1 = "0" + minute;
					}

					lTimeField.setText( Resource2.putStringInFormat(
						"TimeFormat",
						hour1,
						minute1,
						am ));

					// Uses the same split as the zone bias, so -60 shows as 1 hour and 0 minutes,
					// and 90 shows as -1 hour and 30 minutes.
					offset = ((Integer)attrs.get(TZ_DAY_BIAS).get()).intValue();
					biasHoursField.setValue(-offset / 60);
					if (offset < 0)
					{
						offset = -offset;
					}
					biasMinsField.setValue(offset % 60);
				}
			}
			catch (NamingException ne)
			{
				// Clearing the record lets the updateEnabling call in the constructor disable OK,
				// so a record that failed to load cannot be saved from this dialog.
				Debug.traceException( ne );
				tZoneObj = null;
				ErrorUtils.showError(this, ne);
			}
		}
	}

	/**
	 * OK needs a loaded record, a zone name and an abbreviation. The text is not trimmed, so blanks count as
	 * content.
	 */
	private void
	updateEnabling()
	{
		boolean enableOK =
			tZoneObj != null &&
			zoneNameField.getText().length() > 0 &&
			tzAbbrField.getText().length() > 0;
		okButton.setEnabled(enableOK);
	}

	/***************************************************
		actionPerformed
		ActionListener
	****************************************************/
	public void
	actionPerformed( ActionEvent e )
	{
		// Get the source of this event.
		Object source = e.getSource();
		// Cancel leaves the record untouched, and okClicked stays false.
		if ( source == cancelButton )
		{
			// Close this dialog without saving anything.
			dispose();
		}
		else if ( source == okButton )
		{
			try
			{
				// The root context is used only to create the record in create mode.
				ExtendedDirContext edc =
					GWServiceSnapin.getInitialContext();

				// This is the inverse of the split in fillInData. The bias is the negated hours
				// times 60, and the minutes are moved further from zero in the same direction. For
				// example, hours 5 and minutes 30 give -330, and hours -3 and minutes 30 give 210.
				// With hours 0, the offset counts as east of GMT, as the label shows, so the bias is negative.
				int offset = offsetHoursField.getValue();
				offset = -offset * 60;
				if (offset <= 0)
				{
					offset -= offsetMinsField.getValue();
				}
				else
				{
					offset += offsetMinsField.getValue();
				}
				// In create mode the abbreviation also becomes the record's ID.
				String tzAbbr = tzAbbrField.getText();

				tZoneObj.setAttrValue(TZ_BIAS, new Integer(offset));
				tZoneObj.setAttrValue(TZ_ID_ABBR, tzAbbr);
				// The offset label and the name are joined by one space, which is the form
				// fillInData splits on.
				tZoneObj.setAttrValue(DESCRIPTION,
						 zoneNameOffset.getText() + " " +
						 zoneNameField.getText());


				if (dstCheckBox.isSelected())
				{
					// Save out the data!
					int lastHour = 2;
					int lastMinute = 0;
					int startHour = 2;
					int startMinute = 0;

					// Hours are negated into minutes as for the zone offset, but the test is
					// strictly below zero, so hours 0 add the minutes. For example, 1 h 0 min
					// gives -60, -1 h 30 min gives 90, and 0 h 30 min gives 30.
					int startBias = biasHoursField.getValue();
					startBias = -startBias * 60;
					if (startBias < 0)
					{
						startBias -= biasMinsField.getValue();
					}
					else
					{
						startBias += biasMinsField.getValue();
					}

					GregorianCalendar tTime;
					// The text is trimmed before parsing, so surrounding blanks do not affect the
					// pm check.
					tTime = parseTime(sTimeField.getText().trim());
					if (tTime != null)
					{
						startHour = tTime.get(Calendar.HOUR_OF_DAY);
						startMinute = tTime.get(Calendar.MINUTE);
					}

					tTime = parseTime(lTimeField.getText().trim());
					if (tTime != null)
					{
						lastHour = tTime.get(Calendar.HOUR_OF_DAY);
						lastMinute = tTime.get(Calendar.MINUTE);
					}

					// Fields are saved in the layout fillInData reads: months and weeks as index +
					// 1, days of week as the 0-based index, and hours in 24-hour form.
					tZoneObj.setAttrValue(TZ_DAY_BIAS, new Integer(startBias));
					tZoneObj.setAttrValue(TZ_STD_MONTH,
						new Integer(lastMonthCB.getSelectedIndex() + 1));
					tZoneObj.setAttrValue(TZ_STD_DOW,
						new Integer(lastDayCB.getSelectedIndex()));
					tZoneObj.setAttrValue(TZ_STD_DAY,
						new Integer(lastWhichCB.getSelectedIndex() + 1));
					tZoneObj.setAttrValue(TZ_STD_HOUR, new Integer(lastHour));
					tZoneObj.setAttrValue(TZ_STD_MINUTE, new Integer(lastMinute));
					tZoneObj.setAttrValue(TZ_DAY_MONTH,
						new Integer(startMonthCB.getSelectedIndex() + 1));
					tZoneObj.setAttrValue(TZ_DAY_DOW,
						new Integer(startDayCB.getSelectedIndex()));
					tZoneObj.setAttrValue(TZ_DAY_DAY,
						new Integer(startWhichCB.getSelectedIndex() + 1));
					tZoneObj.setAttrValue(TZ_DAY_HOUR, new Integer(startHour));
					tZoneObj.setAttrValue(TZ_DAY_MINUTE, new Integer(startMinute));
				}
				else
				{
					// Without DST, every rule field is 0 and the DST bias is -60. A start month of
					// 0 is what fillInData reads as no DST.
					int dayBias = 60 * -1;

					tZoneObj.setAttrValue(TZ_DAY_BIAS, new Integer(dayBias));
					tZoneObj.setAttrValue(TZ_STD_MONTH, new Integer(0));
					tZoneObj.setAttrValue(TZ_STD_DOW, new Integer(0));
					tZoneObj.setAttrValue(TZ_STD_DAY, new Integer(0));
					tZoneObj.setAttrValue(TZ_STD_HOUR, new Integer(0));
					tZoneObj.setAttrValue(TZ_STD_MINUTE, new Integer(0));
					tZoneObj.setAttrValue(TZ_DAY_MONTH, new Integer(0));
					tZoneObj.setAttrValue(TZ_DAY_DOW, new Integer(0));
					tZoneObj.setAttrValue(TZ_DAY_DAY, new Integer(0));
					tZoneObj.setAttrValue(TZ_DAY_HOUR, new Integer(0));
					tZoneObj.setAttrValue(TZ_DAY_MINUTE, new Integer(0));
				}

				// Create-only attributes: the ID takes the abbreviation, and three others get
				// fixed values.
				if (mode == CREATE)
				{
					tZoneObj.setAttrValue(TZ_ID, tzAbbr);
					tZoneObj.setAttrValue(OBJ_NOT_MIGRATED, new Integer(1));
					tZoneObj.setAttrValue(TZ_HEMISPHERE, new Integer(0));
					tZoneObj.setAttrValue(TZ_STD_BIAS, new Integer(0));

					// The new record is created under the root context, and the object returned
					// replaces tZoneObj.
					tZoneObj = edc.createSubcontext(tZoneObj);
				}
				else
				{
					// In edit mode the values set above are written in one commit.
					tZoneObj.commit();
				}

				// Reached only when the directory write did not throw.
				okClicked = true;
				dispose();
			}
			catch (NamingException ne)
			{
				// On failure the dialog stays open with the entered values, so the user can
				// correct them and press OK again; okClicked is unchanged.
				ErrorUtils.showError(this, ne);
			}
		}
		else if (source == helpButton)
		{
			// Opens this dialog's help topic through the shell.
			sh.launchHelp("novellgwadmin", "cretzdlg", this);
		}
	}

	/**
	 * Reads 12-hour text such as "2:30 PM" into a calendar whose HOUR_OF_DAY is the 24-hour value.
	 * It returns null when the text does not begin with hours and minutes.
	 */
	public GregorianCalendar
	parseTime( String timeValue )
	{
		GregorianCalendar tTime = null;
		// The "hh" field is the 1 to 12 hour with AM assumed, so "12:xx" parses as hour 0.
		// DateFormat.parse(String) ignores trailing text such as the AM/PM suffix.
		SimpleDateFormat an = new SimpleDateFormat("hh:mm");
		Date when = null;
		int amOffset = 0;
		// Only text ending in "pm", in any case, counts as afternoon; any other ending is treated
		// as morning.
		if (timeValue.toLowerCase().endsWith("pm"))
		{
			amOffset = 1;
		}

		try
		{
			when = an.parse(timeValue);
		}
		catch (ParseException pe)
		{
			// On failure, null is returned and the caller keeps its 2:00 default.
			Debug.trace("Unable to parse the time value");
		}

		if (when != null)
		{
			tTime = new GregorianCalendar();
			tTime.setTime(when);
			if (amOffset != 0)
			{
				 // Adds 12 hours for PM. For example, "2:15 PM" becomes 14:15, "12:30 PM" becomes
				 // 0:30 + 12 = 12:30, and "12:30 AM" stays 0:30.
				 tTime.add(Calendar.HOUR, 12);
			}
		}
		return tTime;
	}

  /**
   * Enables the DST controls only while the check box is selected. Setting the box to its current
   * state fires no event, so the dialog also calls this method once itself for the initial state.
   */
  public void
  itemStateChanged( ItemEvent e )
  {
    if ( e.getSource() == dstCheckBox )
	{
	  boolean enableThem = dstCheckBox.isSelected();
	  startWhichCB.setEnabled(enableThem);
	  startDayCB.setEnabled(enableThem);
	  startMonthCB.setEnabled(enableThem);
	  sTimeField.setEnabled(enableThem);
	  lastWhichCB.setEnabled(enableThem);
	  lastDayCB.setEnabled(enableThem);
	  lastMonthCB.setEnabled(enableThem);
	  lTimeField.setEnabled(enableThem);
	  biasHoursField.setEnabled(enableThem);
	  biasMinsField.setEnabled(enableThem);
	}
  }

	/**
	 * Rebuilds the offset label from both offset boxes on any property change either one fires, no
	 * matter which changed.
	 */
	public void
	propertyChange(PropertyChangeEvent pce)
	{
		int hours = offsetHoursField.getValue();
		int mins = offsetMinsField.getValue();
		String offset = "(" + res.getString( "GMTAbbr" ) + ")";
		// Zero hours with zero minutes keeps the bare label.
		if (hours != 0 || mins > 0)
		{
			String hoursString;
			String minsString;

			// The sign comes from the hours only, so hours 0 with minutes shows "+". This matches
			// actionPerformed, which saves that case as east of GMT.
			if (hours < 0)
			{
				hoursString = "-";
			}
			else
			{
				hoursString = "+";
			}

			if (hours < 0)
			{
				hours = -hours;
			}
			
			// Pads both parts to two digits. For example, hours -3 and minutes 30 give "-03:30",
			// and hours 10 and minutes 0 give "+10:00".
			hoursString += (hours <= 9 ? "0" : "") + String.valueOf(hours);
			minsString = (mins <= 9 ? "0" : "") + String.valueOf(mins);

			offset = "(" + res.getString( "GMTAbbr" ) + hoursString + ":" + minsString + ")";
		}

		zoneNameOffset.setText(offset);
	}

	/**
	 * All three document callbacks only re-check the OK state, whatever kind of edit occurred.
	 */
	public void
	changedUpdate( DocumentEvent e )
	{
		this.updateEnabling();
	}

	public void
	insertUpdate( DocumentEvent e )
	{
		this.updateEnabling();
	}

	public void
	removeUpdate( DocumentEvent e )
	{
		this.updateEnabling();
	}
}
