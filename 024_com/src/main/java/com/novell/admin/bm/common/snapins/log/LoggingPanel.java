/*
 * Edits a text-logging configuration in a property page: whether logging is on, the log directory,
 * the cache buffer size, whether date and time go into the log, when the log file rolls over and
 * how old log files are removed. layoutControls builds three titled sections, sets the starting
 * enabled states and then wires the listeners. readData fills the widgets from the model that the
 * input stream loads, saveData validates the widgets and copies their values back into that model,
 * and putNDSData writes the model through the output stream. Sizes are stored in the smaller unit
 * and delete ages in hours, so the page multiplies on save and divides back on read to pick a
 * display unit. Listeners enable only the inputs of the chosen option, change numeric bounds when
 * a unit changes, and mark the page modified.
 */
package com.novell.admin.bm.common.snapins.log;

import com.novell.admin.bm.common.util.BoundsField;
import com.novell.admin.bm.resources.LoggingUtilities;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Acts as its own key, action and item listener, while the inner RadioButtonListener handles radio
 * clicks and unit-combo changes. Every widget is created in the build methods, so any method that
 * touches widgets needs layoutControls to have run first.
 */
public class LoggingPanel extends AdminPage implements KeyListener,
		ActionListener, ItemListener {

	/**
	 * Hour counts used to convert delete ages between hours, days and weeks. 8736 is 52 weeks of
	 * 168 hours, so it divides evenly into the 364-day and 52-week bounds that RadioButtonListener
	 * sets.
	 */
	private static long HOURS_IN_A_DAY = 24;
	private static long HOURS_IN_A_WEEK = 168;
	private static long HOURS_IN_A_YEAR = 8736;

	private JPanel topPanel;
	private JPanel centerPanel;
	private JPanel bottomPanel;
	private JCheckBox m_enableTextLogging;
	private JLabel m_logFile;
	private JLabel m_logCache;
	private JLabel m_dateAndTime;
	private JLabel m_logRolloverTitle;
	private JLabel m_rolloverByTime;
	private JLabel m_rolloverBySize;
	private JLabel m_rolloverForEvery;
	private JLabel m_maxFileSize;
	private JLabel m_oldLogFilesTitle;
	private JLabel m_doNotDel;
	private JLabel m_delOlderFiles;
	private JLabel m_limitOldFiles;
	private JTextField m_logFileDirectoryField;
	private BoundsField m_logCacheField;
	private BoundsField m_rolloverForEveryHourField;
	private BoundsField m_maxFileSizeField;
	private BoundsField m_delOlderFilesField;
	private NIntTextField m_limitOldFilesField;
	private JRadioButton m_rolloverByTimeRadio;
	private JRadioButton m_rolloverBySizeRadio;
	private JRadioButton m_doNotDelRadio;
	private JRadioButton m_delOlderFilesRadio;
	private JRadioButton m_limitOldFilesRadio;
	private JComboBox m_logCacheBufferCombo;
	private JComboBox m_dateAndTimeCombo;
	private JComboBox m_rolloverForEveryCombo;
	private JComboBox m_maxFileSizeCombo;
	private JComboBox m_delOlderFilesCombo;
	private JButton m_logFileDirectoryButton;
	private JFileChooser m_logFileDirectoryChooser;
	private TitledBorder m_logRollover;
	private TitledBorder m_oldLogFiles;
	/**
	 * Replaced in the constructor by the model that the input stream returns, so the widgets, the
	 * input stream and the output stream built from that stream all work on one model.
	 */
	private LoggingData _dataModel = new LoggingData();
	private LoggingInputStream _inputStream = null;
	private LoggingOutputStream _outputStream = null;
	/**
	 * Result of the last saveData. killActive returns it, so the page reports false while the last
	 * save failed validation. It starts true so the page can be left before any save has run.
	 */
	private boolean disposeFlag = true;
	private String m_errorMsg = "";

	private AdminPageSnapin m_snapin;

	/**
	 * Shared preferred and minimum sizes give the row labels and radio buttons one fixed width, so
	 * the inputs that follow them line up in a column.
	 */
	private static final Dimension LABEL_WIDTH = new Dimension(240, 10);
	private static final Dimension RADIO_WIDTH = new Dimension(233, 10);
	private static final String PASSWORD_MINIMUM_LENGTH = "Password Minimum Length";
	private static final String HOME_DIRECTORY = "Home Directory";

	/**
	 * The input stream must already be built for obj. Its data model becomes the page model, and
	 * the output stream is created from that same stream so a save writes what the page edited.
	 */
	public LoggingPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin,
			NSObject obj, LoggingInputStream inputStream) {
		super(snapinInfo, snapin, obj);

		_inputStream = inputStream;
		_dataModel = _inputStream.getDataModel();
		// Built once per page. putNDSData reuses it for every write.
		_outputStream = new LoggingOutputStream(obj, _inputStream);

		m_snapin = snapin;
	}

	/**
	 * Implementation required for ActionListener interface
	 */
	public void actionPerformed(ActionEvent event) {
		// A change in any of the five combo boxes marks the page modified. RadioButtonListener
		// also receives the four unit combos and adjusts bounds there, but the date-and-time combo
		// is handled only here.
		if (event.getSource() == m_dateAndTimeCombo) {
			super.propertyBook.setModified(true, m_snapin);
		}

		if (event.getSource() == m_delOlderFilesCombo) {
			super.propertyBook.setModified(true, m_snapin);
		}

		if (event.getSource() == m_logCacheBufferCombo) {
			super.propertyBook.setModified(true, m_snapin);
		}

		if (event.getSource() == m_maxFileSizeCombo) {
			super.propertyBook.setModified(true, m_snapin);
		}

		if (event.getSource() == m_rolloverForEveryCombo) {
			super.propertyBook.setModified(true, m_snapin);
		}
	}

	/**
	 * Build the Bottom Panel
	 */
	public JPanel buildBottomPanel() {
		// Builds the old-files section: three exclusive radios, an age field with an
		// hours/days/weeks combo, and a file-count field. The delete-by-age radio starts selected,
		// which matches initialize disabling only the count field.
		bottomPanel = new JPanel();
		bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.Y_AXIS));

		JPanel doNotDelPanel = new JPanel();
		JPanel delFilesOlderPanel = new JPanel();
		JPanel limitOldFilesPanel = new JPanel();

		doNotDelPanel.setLayout(new BoxLayout(doNotDelPanel, BoxLayout.X_AXIS));
		delFilesOlderPanel.setLayout(new BoxLayout(delFilesOlderPanel,
				BoxLayout.X_AXIS));
		limitOldFilesPanel.setLayout(new BoxLayout(limitOldFilesPanel,
				BoxLayout.X_AXIS));

		m_oldLogFiles = new TitledBorder(
				BorderFactory.createEtchedBorder(),
				LoggingUtilities.getString("OLDLOG_FILES_TITLE"));
		bottomPanel.setBorder(m_oldLogFiles);

		m_doNotDelRadio = new JRadioButton(LoggingUtilities
				.getString("DONOT_DELETE_LABEL"));
		m_delOlderFilesRadio = new JRadioButton(LoggingUtilities
				.getString("DELFILES_OLDER_THAN_LABEL"), true);
		m_limitOldFilesRadio = new JRadioButton(LoggingUtilities
				.getString("LIMIT_NO_OF_OLDFILES_LABEL"));

		ButtonGroup m_oldLogFilesGroup = new ButtonGroup();
		m_oldLogFilesGroup.add(m_doNotDelRadio);
		m_oldLogFilesGroup.add(m_delOlderFilesRadio);
		m_oldLogFilesGroup.add(m_limitOldFilesRadio);

		// The upper limit starts at HOURS_IN_A_YEAR because the combo starts on its first item,
		// hours. RadioButtonListener narrows the limit when days or weeks is chosen.
		m_delOlderFilesField = new BoundsField("", 1, 1, HOURS_IN_A_YEAR);
		m_limitOldFilesField = new NIntTextField("", 1, 1, 100);

		String[] m_delOlderFilesComboModel = {
				LoggingUtilities.getString("DELFILES_OLDER_THAN_COMBO_HOURS"),
				LoggingUtilities.getString("DELFILES_OLDER_THAN_COMBO_DAYS"),
				LoggingUtilities.getString("DELFILES_OLDER_THAN_COMBO_WEEKS") };
		m_delOlderFilesCombo = new JComboBox(m_delOlderFilesComboModel);
		// A heavyweight popup is drawn above heavyweight AWT components, which a lightweight popup
		// would be hidden behind.
		m_delOlderFilesCombo.setLightWeightPopupEnabled(false);

		Dimension minSize = new Dimension(290, 10);
		Dimension prefSize = new Dimension(290, 10);
		// Fillers can grow to Short.MAX_VALUE wide, so spare width goes to the right end of each
		// row and the controls stay packed at the left.
		Dimension maxSize = new Dimension(Short.MAX_VALUE, 100);

		doNotDelPanel.add(m_doNotDelRadio);
		doNotDelPanel.add(new Box.Filler(minSize, prefSize, maxSize));

		delFilesOlderPanel.add(m_delOlderFilesRadio);
		m_delOlderFilesRadio.setPreferredSize(RADIO_WIDTH);
		m_delOlderFilesRadio.setMinimumSize(RADIO_WIDTH);

		delFilesOlderPanel.add(m_delOlderFilesField);
		delFilesOlderPanel.add(m_delOlderFilesCombo);
		delFilesOlderPanel.add(new Box.Filler(minSize, prefSize, maxSize));

		minSize = new Dimension(353, 10);
		prefSize = minSize;

		limitOldFilesPanel.add(m_limitOldFilesRadio);
		m_limitOldFilesRadio.setPreferredSize(RADIO_WIDTH);
		m_limitOldFilesRadio.setMinimumSize(RADIO_WIDTH);

		limitOldFilesPanel.add(m_limitOldFilesField);
		limitOldFilesPanel.add(new Box.Filler(minSize, prefSize, maxSize));

		bottomPanel.add(doNotDelPanel);
		bottomPanel.add(Box.createRigidArea(new Dimension(0, 5)));
		bottomPanel.add(delFilesOlderPanel);
		bottomPanel.add(Box.createRigidArea(new Dimension(0, 5)));
		bottomPanel.add(limitOldFilesPanel);
		bottomPanel.add(Box.createRigidArea(new Dimension(0, 5)));

		return bottomPanel;
	}

	/**
	 * Build the Center Panel
	 */
	public JPanel buildCenterPanel() {
		// Builds the rollover section with a by-time row (a count plus an hours/days combo) and a
		// by-size row (a count plus a size-unit combo). The by-size radio starts selected, and
		// initialize disables the by-time inputs to match.
		centerPanel = new JPanel();
		centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.Y_AXIS));

		m_logRollover = new TitledBorder(
				BorderFactory.createEtchedBorder(),
				LoggingUtilities.getString("LOG_ROLLOVER_TITLE"));
		centerPanel.setBorder(m_logRollover);

		m_rolloverByTimeRadio = new JRadioButton(LoggingUtilities
				.getString("ROLLOVER_BY_TIME_LABEL"));
		m_rolloverBySizeRadio = new JRadioButton(LoggingUtilities
				.getString("ROLLOVER_BY_SIZE_LABEL"), true);
		ButtonGroup m_logRolloverButtonGroup = new ButtonGroup();

		m_logRolloverButtonGroup.add(m_rolloverByTimeRadio);
		m_logRolloverButtonGroup.add(m_rolloverBySizeRadio);

		m_rolloverForEvery = new JLabel(LoggingUtilities
				.getString("LOGGING_EVERY_ROLLOVER_LABEL"));
		m_maxFileSize = new JLabel(LoggingUtilities
				.getString("MAX_FILESIZE_LABEL"));
		// The limit 744 equals HOURS_IN_A_DAY * 31, which is the limit RadioButtonListener sets
		// for hours, the combo's first item.
		m_rolloverForEveryHourField = new BoundsField("", 1, 744);
		// The limit 1000 matches the one RadioButtonListener sets for the first, default combo
		// item. The other unit widens it to 8..1000000.
		m_maxFileSizeField = new BoundsField("", 1, 1000);

		String[] m_rolloverForEveryComboModel = {
				LoggingUtilities.getString("LOGGING_EVERY_ROLLOVER_HOURS"),
				LoggingUtilities.getString("LOGGING_EVERY_ROLLOVER_DAYS") };
		String[] m_maxFileComboModel = {
				LoggingUtilities.getString("MAX_FILESIZE_COMBO_DEFAULT_MENU") // Megabytes
																				// by
																				// default
				, LoggingUtilities.getString("MAX_FILESIZE_COMBO_MENU") // Kilobytes
		};

		m_rolloverForEveryCombo = new JComboBox(m_rolloverForEveryComboModel);
		m_maxFileSizeCombo = new JComboBox(m_maxFileComboModel);

		m_rolloverForEveryCombo.setLightWeightPopupEnabled(false);
		m_maxFileSizeCombo.setLightWeightPopupEnabled(false);

		JPanel rolloverTimePanel = new JPanel();
		JPanel rolloverSizePanel = new JPanel();

		rolloverTimePanel.setLayout(new BoxLayout(rolloverTimePanel,
				BoxLayout.X_AXIS));
		rolloverSizePanel.setLayout(new BoxLayout(rolloverSizePanel,
				BoxLayout.X_AXIS));

		Dimension minSize = new Dimension(250, 8);
		Dimension prefSize = new Dimension(250, 8);
		Dimension maxSize = new Dimension(Short.MAX_VALUE, 100);

		rolloverTimePanel.add(m_rolloverByTimeRadio);
		m_rolloverByTimeRadio.setPreferredSize(RADIO_WIDTH);
		m_rolloverByTimeRadio.setMinimumSize(RADIO_WIDTH);

		rolloverTimePanel.add(m_rolloverForEvery);
		rolloverTimePanel.add(Box.createRigidArea(new Dimension(5, 0)));

		rolloverTimePanel.add(m_rolloverForEveryHourField);
		rolloverTimePanel.add(m_rolloverForEveryCombo);
		rolloverTimePanel.add(new Box.Filler(minSize, prefSize, maxSize));

		rolloverSizePanel.add(m_rolloverBySizeRadio);
		m_rolloverBySizeRadio.setPreferredSize(new Dimension(231, 8));
		m_rolloverBySizeRadio.setMinimumSize(new Dimension(231, 8));

		rolloverSizePanel.add(m_maxFileSize);
		rolloverSizePanel.add(Box.createRigidArea(new Dimension(5, 0)));

		rolloverSizePanel.add(m_maxFileSizeField);
		rolloverSizePanel.add(m_maxFileSizeCombo);
		minSize = new Dimension(182, 8);
		prefSize = minSize;
		rolloverSizePanel.add(new Box.Filler(minSize, prefSize, maxSize));

		centerPanel.add(rolloverTimePanel);
		centerPanel.add(Box.createRigidArea(new Dimension(0, 5)));
		centerPanel.add(rolloverSizePanel);
		centerPanel.add(Box.createRigidArea(new Dimension(0, 5)));

		return centerPanel;
	}

	/**
	 * Build the Top Panel
	 */

	public JPanel buildTopPanel() {
		// Builds the general section: the enable check box, the directory row with a text field
		// and a browse button, the cache-size row with a unit combo, and the date-and-time row.
		topPanel = new JPanel();
		topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.Y_AXIS));

		JPanel m_fileChooserPanel = new JPanel();
		JPanel m_logCachePanel = new JPanel();
		JPanel m_dateTimePanel = new JPanel();

		m_enableTextLogging = new JCheckBox(LoggingUtilities
				.getString("ENABLE_TEXT_LOGGING_TITLE"), true);
		m_logFile = new JLabel(LoggingUtilities
				.getString("LOGFILE_DIRECTORY_LABEL"));
		m_logCache = new JLabel(LoggingUtilities
				.getString("LOGCACHE_BUFFERSIZE_LABEL"));
		m_dateAndTime = new JLabel(LoggingUtilities
				.getString("DATE_AND_TIME_LABEL"));

		m_logFileDirectoryField = new JTextField("", 15);

		// Starts with limits 1..1000, the same limits RadioButtonListener sets when the unit combo
		// reads MB. KB widens them to 4..1000000.
		m_logCacheField = new BoundsField("", 1, 1000);
		m_logFileDirectoryButton = new JButton(LoggingUtilities
				.getString("LOGFILE_DIRECTORY_BUTTON_LABEL"));
		String[] m_logCacheBufferComboModel = {
				LoggingUtilities.getString("LOGCACHE_BUFFER_DEFAULT_VALUE"),
				LoggingUtilities.getString("LOGCACHE_BUFFER_VALUE") };
		String[] m_dateAndTimeComboModel = {
				LoggingUtilities.getString("DATE_AND_TIME_COMBO_DEFAULT_MENU") // Do
																				// not
																				// insert
																				// date
																				// or
																				// time
																				// in
																				// log
																				// by
																				// default
				, LoggingUtilities.getString("DATE_AND_TIME_COMBO_MENU_NAME") // Insert
																				// date
																				// and
																				// time
																				// in
																				// log
		};

		m_logCacheBufferCombo = new JComboBox(m_logCacheBufferComboModel);
		m_dateAndTimeCombo = new JComboBox(m_dateAndTimeComboModel);

		m_logCacheBufferCombo.setLightWeightPopupEnabled(false);
		m_dateAndTimeCombo.setLightWeightPopupEnabled(false);

		m_fileChooserPanel.setLayout(new BoxLayout(m_fileChooserPanel,
				BoxLayout.X_AXIS));
		m_logCachePanel.setLayout(new BoxLayout(m_logCachePanel,
				BoxLayout.X_AXIS));
		m_dateTimePanel.setLayout(new BoxLayout(m_dateTimePanel,
				BoxLayout.X_AXIS));

		Dimension minSize = new Dimension(150, 8);
		Dimension prefSize = new Dimension(150, 8);
		Dimension maxSize = new Dimension(Short.MAX_VALUE, 100);

		m_logFile.setPreferredSize(LABEL_WIDTH);
		m_logFile.setMinimumSize(LABEL_WIDTH);

		m_fileChooserPanel.add(m_logFile);
		m_fileChooserPanel.add(m_logFileDirectoryField);
		m_fileChooserPanel.add(m_logFileDirectoryButton);
		m_fileChooserPanel.add(new Box.Filler(minSize, prefSize, maxSize));

		minSize = new Dimension(296, 8);
		prefSize = new Dimension(296, 8);

		m_logCache.setPreferredSize(LABEL_WIDTH);
		m_logCache.setMinimumSize(LABEL_WIDTH);

		m_logCachePanel.add(m_logCache);
		m_logCachePanel.add(m_logCacheField);
		m_logCachePanel.add(m_logCacheBufferCombo);
		m_logCachePanel.add(new Box.Filler(minSize, prefSize, maxSize));

		minSize = new Dimension(160, 8);
		prefSize = new Dimension(160, 8);

		m_dateAndTime.setPreferredSize(LABEL_WIDTH);
		m_dateAndTime.setMinimumSize(LABEL_WIDTH);

		m_dateTimePanel.add(m_dateAndTime);
		m_dateTimePanel.add(m_dateAndTimeCombo);
		m_dateTimePanel.add(new Box.Filler(minSize, prefSize, maxSize));

		// A Y_AXIS BoxLayout aligns children by alignmentX. All rows use LEFT_ALIGNMENT so they
		// share the left edge.
		m_enableTextLogging.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_fileChooserPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_logCachePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_dateTimePanel.setAlignmentX(Component.LEFT_ALIGNMENT);

		m_logFileDirectoryButton.setPreferredSize(new Dimension(25, 8));

		topPanel.add(m_enableTextLogging);
		topPanel.add(Box.createRigidArea(new Dimension(0, 5)));
		topPanel.add(m_fileChooserPanel);
		topPanel.add(Box.createRigidArea(new Dimension(0, 5)));
		topPanel.add(m_logCachePanel);
		topPanel.add(Box.createRigidArea(new Dimension(0, 5)));
		topPanel.add(m_dateTimePanel);

		return topPanel;
	}

	// No rights check is needed for this page
	protected void checkRights() throws SPIException {
	}

	/** Cross-field validation methods go here. */

	private boolean checkValidation() {
		boolean validData = true;

		// The else-if chain stops at the first failing check, so each save shows at most one field
		// error. The checks run in order: cache size, then rollover, then delete age or count.
		if (!validateCacheBufferSize()) {
			validData = false;
		} else if (!validateRollOverValue()) {
			validData = false;
		} else if (!validateDeleteOldValue()) {
			validData = false;
		}

		return validData;
	}

	// Get the Date and Time Format
	void getDateAndTimeFormat() {
		// If the selected text equals the resource string of the first item, the model gets
		// NO_DATE_TIME_IN_LOG. Any other item gives DATE_TIME_IN_LOG.
		String dateTimeFormat = (String) m_dateAndTimeCombo.getSelectedItem();

		if (dateTimeFormat.equals(LoggingUtilities
				.getString("DATE_AND_TIME_COMBO_DEFAULT_MENU"))) {
			_dataModel.setDateTimeFormat(LoggingData.NO_DATE_TIME_IN_LOG);
		} else {
			_dataModel.setDateTimeFormat(LoggingData.DATE_TIME_IN_LOG);
		}
	}

	public String[] getHandledAttributeNames() {
		// A one-element array holding an empty string.
		String[] attributes = { "" };
		return attributes;
	}

	// Get the Log Cache Buffer data
	void getLogCacheBufferData() {
		long bufferSize;

		try {
			// Unparsable text falls back to 1 instead of stopping the save.
			bufferSize = ((NIntTextField) m_logCacheField).getIntValue();
		} catch (NumberFormatException e) {
			bufferSize = 1;
		}

		String bufferUnit = (String) m_logCacheBufferCombo.getSelectedItem();
		// The first combo item is the unit that readData shows for multiples of 1000, so its value
		// is stored times 1000. For example, 4 in that unit saves 4000, and 4000 reads back as 4
		// in the same unit.
		if (bufferUnit.equals(LoggingUtilities
				.getString("LOGCACHE_BUFFER_DEFAULT_VALUE"))) {
			_dataModel.setLogBufferSize(bufferSize * 1000);
		} else {
			_dataModel.setLogBufferSize(bufferSize);
		}
	}

	// Get the Log File Directory
	void getLogFileDir() {
		// Stored exactly as typed, with no trimming and no check for an empty path.
		String logFileDir = m_logFileDirectoryField.getText();
		_dataModel.setLogFileDirectory(logFileDir);
	}

	// Get the Old Files Delete Data
	void getOldFilesDeleteData() {

		// The selected radio decides which single branch writes the model. If none were selected,
		// the method and value already in the model would stay as they were.
		boolean doNotDeleteMethod = m_doNotDelRadio.isSelected();
		if (doNotDeleteMethod) {
			_dataModel.setOldFilesDeleteMethod(LoggingData.DO_NOT_DELETE);
		} else {
			boolean deleteByTimeMethod = m_delOlderFilesRadio.isSelected();
			if (deleteByTimeMethod) {
				long deleteTimeValue;
				try {
					deleteTimeValue = ((NIntTextField) m_delOlderFilesField)
							.getIntValue();
				} catch (NumberFormatException e) {
					deleteTimeValue = 1;
				}
				String deleteTimeUnit = (String) m_delOlderFilesCombo
						.getSelectedItem();
				// Ages are stored in hours. For example, 2 weeks saves 2 * 168 = 336 and 3 days
				// saves 72, while the hours item leaves the number unchanged.
				if (deleteTimeUnit.equals(LoggingUtilities
						.getString("DELFILES_OLDER_THAN_COMBO_WEEKS"))) {
					deleteTimeValue *= HOURS_IN_A_WEEK;
				} else if (deleteTimeUnit.equals(LoggingUtilities
						.getString("DELFILES_OLDER_THAN_COMBO_DAYS"))) {
					deleteTimeValue *= HOURS_IN_A_DAY;
				}
				_dataModel.setOldFilesDeleteMethod(LoggingData.DELETE_BY_TIME);
				_dataModel.setOldFilesDeleteValue(deleteTimeValue);
			} else {
				boolean deleteBySizeMethod = m_limitOldFilesRadio.isSelected();
				if (deleteBySizeMethod) {
					long maxFileNum;
					try {
						maxFileNum = m_limitOldFilesField.getIntValue();
					} catch (NumberFormatException e) {
						maxFileNum = 1;
					}
					// The file count is stored unchanged, with DELETE_BY_NUM_FILES as the method.
					_dataModel
							.setOldFilesDeleteMethod(LoggingData.DELETE_BY_NUM_FILES);
					_dataModel.setOldFilesDeleteValue(maxFileNum);
				}
			}
		}
	}

	// Get the Roll Over Value
	void getRollOverData() {
		// Only the inputs of the selected rollover radio are read, and the other row's values are
		// not saved.
		boolean isRolloverByTime = m_rolloverByTimeRadio.isSelected();
		if (isRolloverByTime) {
			int rolloverValue;
			try {
				rolloverValue = ((NIntTextField) m_rolloverForEveryHourField)
						.getIntValue();
			} catch (NumberFormatException e) {
				rolloverValue = 1;
			}

			String rolloverUnit = (String) m_rolloverForEveryCombo
					.getSelectedItem();
			// Unlike the delete age, a time rollover keeps the number unchanged and records the
			// unit in the method. For example, 3 days saves ROLLOVER_BY_DAYS with value 3.
			if (rolloverUnit.equals(LoggingUtilities
					.getString("LOGGING_EVERY_ROLLOVER_DAYS"))) {
				_dataModel.setRolloverMethod(LoggingData.ROLLOVER_BY_DAYS);
			} else {
				_dataModel.setRolloverMethod(LoggingData.ROLLOVER_BY_HOURS);
			}
			_dataModel.setRolloverValue(rolloverValue);
		} else // If rolling over by size
		{
			int rolloverValue;
			try {
				rolloverValue = ((NIntTextField) m_maxFileSizeField)
						.getIntValue();
			} catch (NumberFormatException e) {
				rolloverValue = 1;
			}

			String rolloverUnit = (String) m_maxFileSizeCombo.getSelectedItem();
			_dataModel.setRolloverMethod(LoggingData.ROLLOVER_BY_SIZE);
			// The first item's value is stored times 1000, the inverse of the test in readData.
			// For example, 5 saves 5000 and reads back as 5 with the first item, while 1500 in the
			// other unit reads back as 1500 in that unit.
			if (rolloverUnit.equals(LoggingUtilities
					.getString("MAX_FILESIZE_COMBO_DEFAULT_MENU"))) // value in
																	// Megabytes
			{
				_dataModel.setRolloverValue(rolloverValue * 1000);
			} else {
				_dataModel.setRolloverValue(rolloverValue);
			}
		}
	}

	// Initialize the Event Listeners
	private void initEventListeners() {

		// One RadioButtonListener serves the five radios and the four unit combos. The panel also
		// listens to those combos, so a combo change reaches both listeners.
		RadioButtonListener m_radioListener = new RadioButtonListener(this);
		m_rolloverByTimeRadio.addActionListener(m_radioListener);
		m_rolloverBySizeRadio.addActionListener(m_radioListener);

		m_doNotDelRadio.addActionListener(m_radioListener);
		m_delOlderFilesRadio.addActionListener(m_radioListener);
		m_limitOldFilesRadio.addActionListener(m_radioListener);

		m_logCacheBufferCombo.addActionListener(m_radioListener);
		m_rolloverForEveryCombo.addActionListener(m_radioListener);
		m_maxFileSizeCombo.addActionListener(m_radioListener);
		m_delOlderFilesCombo.addActionListener(m_radioListener);

		// These key listeners detect only the first edit, because keyPressed removes all of them
		// again.
		m_logFileDirectoryField.addKeyListener(this);
		m_logCacheField.addKeyListener(this);
		m_rolloverForEveryHourField.addKeyListener(this);
		m_maxFileSizeField.addKeyListener(this);
		m_delOlderFilesField.addKeyListener(this);
		m_limitOldFilesField.addKeyListener(this);

		m_logFileDirectoryButton.addActionListener(this);

		m_logCacheBufferCombo.addActionListener(this);
		m_dateAndTimeCombo.addActionListener(this);
		m_rolloverForEveryCombo.addActionListener(this);
		m_maxFileSizeCombo.addActionListener(this);
		m_delOlderFilesCombo.addActionListener(this);

		// Item events fire when readData selects a radio in code, which action events do not.
		// These listeners therefore keep the enabled states in step with loaded data.
		m_enableTextLogging.addItemListener(this);
		m_rolloverByTimeRadio.addItemListener(this);
		m_rolloverBySizeRadio.addItemListener(this);

		m_doNotDelRadio.addItemListener(this);
		m_delOlderFilesRadio.addItemListener(this);
		m_limitOldFilesRadio.addItemListener(this);
	}

	// Initialize the different components
	private void initialize() {
		// Matches the starting selections: by-size rollover and delete-by-age are selected when
		// built, so the by-time row and the file-count field start disabled.
		m_rolloverForEvery.setEnabled(false);
		m_rolloverForEveryCombo.setEnabled(false);
		m_rolloverForEveryHourField.setEnabled(false);
		m_limitOldFilesField.setEnabled(false);
	}

	/**
	 * Implementation required for ItemListener interface
	 */
	public void itemStateChanged(ItemEvent event) {

		// Toggling the check box only marks the page modified; the other inputs stay enabled
		// whether logging is on or off. The radio branches do not check getStateChange, so a
		// radio's branch runs whether that radio was selected or deselected.
		if (event.getSource() == m_enableTextLogging) {
			super.propertyBook.setModified(true, m_snapin);
		} else if (event.getSource() == m_rolloverByTimeRadio) {
			m_rolloverForEvery.setEnabled(true);
			m_rolloverForEveryCombo.setEnabled(true);
			m_rolloverForEveryHourField.setEnabled(true);

			m_maxFileSize.setEnabled(false);
			m_maxFileSizeField.setEnabled(false);
			m_maxFileSizeCombo.setEnabled(false);
		} else if (event.getSource() == m_rolloverBySizeRadio) {
			m_maxFileSize.setEnabled(true);
			m_maxFileSizeCombo.setEnabled(true);
			m_maxFileSizeField.setEnabled(true);

			m_rolloverForEvery.setEnabled(false);
			m_rolloverForEveryHourField.setEnabled(false);
			m_rolloverForEveryCombo.setEnabled(false);
		} else if (event.getSource() == m_doNotDelRadio) {
			m_delOlderFilesCombo.setEnabled(false);
			m_delOlderFilesField.setEnabled(false);
			m_limitOldFilesField.setEnabled(false);
		} else if (event.getSource() == m_delOlderFilesRadio) {
			m_delOlderFilesCombo.setEnabled(true);
			m_delOlderFilesField.setEnabled(true);
			m_limitOldFilesField.setEnabled(false);
		} else if (event.getSource() == m_limitOldFilesRadio) {
			m_limitOldFilesField.setEnabled(true);
			m_delOlderFilesCombo.setEnabled(false);
			m_delOlderFilesField.setEnabled(false);
		}
	}

	/**
	 * Implementation required for KeyListener interface
	 */
	public void keyPressed(KeyEvent event) {
		// The first key press in any of the six fields marks the page modified. It then removes
		// this listener from all six fields, so later key presses do not reach it.
		super.propertyBook.setModified(true, m_snapin);
		((NTextField) m_logCacheField).setModified(true);

		m_logFileDirectoryField.removeKeyListener(this);
		m_logCacheField.removeKeyListener(this);
		m_rolloverForEveryHourField.removeKeyListener(this);
		m_maxFileSizeField.removeKeyListener(this);
		m_delOlderFilesField.removeKeyListener(this);
		m_limitOldFilesField.removeKeyListener(this);
	}

	/**
	 * Implementation required for KeyListener interface
	 */
	public void keyReleased(KeyEvent event) {
	}

	/**
	 * Implementation required for KeyListener interface
	 */
	public void keyTyped(KeyEvent event) {
	}

	public boolean killActive() {
		// Returns the flag from the last saveData instead of the superclass result, so a failed
		// validation makes this false.
		super.killActive();

		return disposeFlag;

	}

	/**
	 * Superior method implementation
	 */

	protected void layoutControls() {
		// The three build calls come first because initialize and initEventListeners need the
		// widgets to exist. Each section sits in a BorderLayout NORTH slot, which keeps it at its
		// preferred height and leaves spare height to the empty centre below.
		topPanel = buildTopPanel();
		centerPanel = buildCenterPanel();
		bottomPanel = buildBottomPanel();

		JPanel intermediatePanel = new JPanel(new BorderLayout());
		JPanel intermediatePanel2 = new JPanel(new BorderLayout());

		this.setLayout(new BorderLayout(5, 5));

		this.add(topPanel, BorderLayout.NORTH);
		this.add(intermediatePanel, BorderLayout.CENTER);
		intermediatePanel.add(centerPanel, BorderLayout.NORTH);
		intermediatePanel.add(intermediatePanel2, BorderLayout.CENTER);
		intermediatePanel2.add(bottomPanel, BorderLayout.NORTH);
		initialize();
		initEventListeners();
	}

	public boolean putNDSData() {

		// A delete value is written only for a method that uses one. With DO_NOT_DELETE, no value
		// is written. The result is false if any write failed.
		return _outputStream.writeAll();
	}

	protected void readData() {
		// If readAll fails, nothing is copied and the widgets keep the defaults they were built
		// with.
		boolean readFlag = _inputStream.readAll();

		if (readFlag) {
			boolean enableState = _dataModel.isTextLoggingEnabled();
			String dir = _dataModel.getLogFileDirectory();
			long cacheSize = _dataModel.getLogCacheBufferSize();
			long rolloverMethod = _dataModel.getRolloverMethod();
			long rolloverValue = _dataModel.getRolloverValue();

			long deleteMethod = _dataModel.getOldFilesDeleteMethod();
			long deleteValue = _dataModel.getOldFilesDeleteValue();

			long dateFormat = _dataModel.getDateTimeFormat();

			m_logFileDirectoryField.setText(dir);
			// A cache size that is a whole multiple of 1000 is shown divided by 1000 with the
			// first unit. For example, 4000 shows as 4; 1500 shows as 1500 in the other unit, and
			// 0 also goes to the other unit because it is below 1000.
			if (cacheSize >= 1000 && cacheSize % 1000 == 0) {
				long cacheSizeMB = cacheSize / 1000;
				((NIntTextField) m_logCacheField).setIntValue((int) cacheSizeMB);
				String MBString = LoggingUtilities
						.getString("LOGCACHE_BUFFER_DEFAULT_VALUE");
				m_logCacheBufferCombo.setSelectedItem(MBString);
			} else {
				((NIntTextField) m_logCacheField).setIntValue((int) cacheSize);
				String KBString = LoggingUtilities
						.getString("LOGCACHE_BUFFER_VALUE");
				m_logCacheBufferCombo.setSelectedItem(KBString);
			}
			// Each field value is set before its unit combo. Selecting the combo item fires
			// RadioButtonListener, which sets the bounds for that unit and, for days, shows an
			// error if the value is out of range.
			if (rolloverMethod == LoggingData.ROLLOVER_BY_DAYS) {
				((NIntTextField) m_rolloverForEveryHourField)
						.setIntValue((int) rolloverValue);
				String daysString = LoggingUtilities
						.getString("LOGGING_EVERY_ROLLOVER_DAYS");
				m_rolloverForEveryCombo.setSelectedItem(daysString);
				m_rolloverByTimeRadio.setSelected(true);
			} else if (rolloverMethod == LoggingData.ROLLOVER_BY_HOURS) {
				((NIntTextField) m_rolloverForEveryHourField)
						.setIntValue((int) rolloverValue);
				String hoursString = LoggingUtilities
						.getString("LOGGING_EVERY_ROLLOVER_HOURS");
				m_rolloverForEveryCombo.setSelectedItem(hoursString);
				m_rolloverByTimeRadio.setSelected(true);
			} else if (rolloverMethod == LoggingData.ROLLOVER_BY_SIZE) {
				if (rolloverValue >= 1000 && rolloverValue % 1000 == 0) {
					long maxFileSizeMB = rolloverValue / 1000;
					((NIntTextField) m_maxFileSizeField)
							.setIntValue((int) maxFileSizeMB);
					String MBString = LoggingUtilities
							.getString("MAX_FILESIZE_COMBO_DEFAULT_MENU");
					m_maxFileSizeCombo.setSelectedItem(MBString);
				} else {
					((NIntTextField) m_maxFileSizeField)
							.setIntValue((int) rolloverValue);
					String KBString = LoggingUtilities
							.getString("MAX_FILESIZE_COMBO_MENU");
					m_maxFileSizeCombo.setSelectedItem(KBString);
				}
				// Any rollover method other than these three leaves the rollover widgets
				// unchanged.
				m_rolloverBySizeRadio.setSelected(true);
			}
			if (deleteMethod == LoggingData.DO_NOT_DELETE) {
				m_doNotDelRadio.setSelected(true);
			} else if (deleteMethod == LoggingData.DELETE_BY_TIME) {
				String KBString = "";
				// The first test that fits picks the unit. For example, 72 shows as 3 days (below
				// 168 and divisible by 24), 168 and 336 show as 1 and 2 weeks, 8736 is not below
				// HOURS_IN_A_YEAR so it shows as 8736 hours, and 30 shows as 30 hours.
				if (deleteValue < HOURS_IN_A_WEEK && deleteValue
						% HOURS_IN_A_DAY == 0) {
					deleteValue /= HOURS_IN_A_DAY;
					KBString = LoggingUtilities
							.getString("DELFILES_OLDER_THAN_COMBO_DAYS");
				} else if (deleteValue < HOURS_IN_A_YEAR && deleteValue
						% HOURS_IN_A_WEEK == 0) {
					deleteValue /= HOURS_IN_A_WEEK;
					KBString = LoggingUtilities
							.getString("DELFILES_OLDER_THAN_COMBO_WEEKS");
				} else {
					KBString = LoggingUtilities
							.getString("DELFILES_OLDER_THAN_COMBO_HOURS");
				}
				((NIntTextField) m_delOlderFilesField).setIntValue((int) deleteValue);
				m_delOlderFilesCombo.setSelectedItem(KBString);
				m_delOlderFilesRadio.setSelected(true);
			} else if (deleteMethod == LoggingData.DELETE_BY_NUM_FILES) {
				// Here the radio is selected before the value is set, and the count field has no
				// unit combo.
				m_limitOldFilesRadio.setSelected(true);
				m_limitOldFilesField.setIntValue((int) deleteValue);
			}

			// Any stored format other than NO_DATE_TIME_IN_LOG selects the insert-date item.
			if (dateFormat == LoggingData.NO_DATE_TIME_IN_LOG) {
				String nodateTimeComboString = LoggingUtilities
						.getString("DATE_AND_TIME_COMBO_DEFAULT_MENU");
				m_dateAndTimeCombo.setSelectedItem(nodateTimeComboString);
			} else {
				String dateTimeComboString = LoggingUtilities
						.getString("DATE_AND_TIME_COMBO_MENU_NAME");
				m_dateAndTimeCombo.setSelectedItem(dateTimeComboString);
			}
			m_enableTextLogging.setSelected(enableState);
			// Setting values, radios and combo items above fires listeners that mark the page
			// modified. The flag is cleared last so the loaded data shows as unchanged.
			super.propertyBook.setModified(false, m_snapin);
		}
	}

	//superior method implementation
	public boolean saveData() {
		// The enabled flag goes into the model at once. Validation runs only while logging is on,
		// so with logging off every input is copied unchecked.
		boolean logState = m_enableTextLogging.isSelected();
		_dataModel.setTextLoggingEnabled(logState);
		if (logState) {
			if (!checkValidation()) {
				disposeFlag = false;
			} else {
				disposeFlag = true;
			}
		} else {
			disposeFlag = true;
		}

		// The five getters run only when validation passed, so a failed save leaves the rest of
		// the model as it was.
		if (disposeFlag == true) {
			getLogFileDir();
			getDateAndTimeFormat();
			getLogCacheBufferData();
			getRollOverData();
			getOldFilesDeleteData();
		}

		return disposeFlag;
	}

	//Superior method implementation
	public void setActive(boolean isFirstTimeShown) {
		// Focus moves to the enable check box each time the page is shown.
		super.setActive(isFirstTimeShown);
		// need to give focus
		m_enableTextLogging.requestFocus();
	}

	public void setDefaultData() {
		// Uses a fresh input stream and model rather than the page's own, so the defaults are
		// written to the object without passing through the widgets or _dataModel.
		LoggingInputStream inputStream = new LoggingInputStream(super.nsObj);
		LoggingData dataModel = inputStream.getDataModel();

		//set default data on the client
		dataModel.setTextLoggingEnabled(true);
		dataModel.setLogFileDirectory(LoggingUtilities
				.getString("DEFAULT_LOGFILE_DIRECTORY"));
		// A buffer of 10 is below 1000, so readData would show it as 10 in the non-default unit.
		// The defaults also roll over every 10 hours and keep old files.
		dataModel.setLogBufferSize(10);
		dataModel.setDateTimeFormat(LoggingData.DATE_TIME_IN_LOG);

		dataModel.setOldFilesDeleteMethod(LoggingData.DO_NOT_DELETE);

		dataModel.setRolloverMethod(LoggingData.ROLLOVER_BY_HOURS);
		dataModel.setRolloverValue(10);

		//save default data on the server
		LoggingOutputStream _outputStream = new LoggingOutputStream(
				super.nsObj, inputStream);
		// Each attribute is written by its own call, and the results of these calls are not
		// checked.
		_outputStream.writeLogStatus();
		_outputStream.writeLogFileLocation();
		_outputStream.writeLogCacheBufferSize();
		_outputStream.writeDateTimeFormat();
		_outputStream.writeRolloverMethod();
		_outputStream.writeRolloverValue();
		_outputStream.writeDeleteMethod();
		if (dataModel.getOldFilesDeleteMethod() != LoggingData.DO_NOT_DELETE) {
			_outputStream.writeDeleteValue();
		}

	}

	/**
	 * Called by RadioButtonListener to mark the page modified after any action it handles.
	 */
	private void setModified(boolean state) {
		super.propertyBook.setModified(state, m_snapin);
	}

	public void shutdownSnapin() {
	}

	private boolean validateCacheBufferSize() {
		// Checks the value against the bounds the unit combo last set, and shows the field's own
		// error when the value is out of range.
		if (!m_logCacheField.isDataValid()) {
			m_logCacheField.displayError();
			return false;
		} else {
			return true;
		}
	}

	private boolean validateDeleteOldValue() {
		// Only the field of the selected delete method is checked. Keeping old files, or having no
		// radio selected, always passes.
		boolean doNotDeleteMethod = m_doNotDelRadio.isSelected();
		if (!doNotDeleteMethod) {
			boolean deleteByTimeMethod = m_delOlderFilesRadio.isSelected();
			if (deleteByTimeMethod) {
				if (!m_delOlderFilesField.isDataValid()) {
					m_delOlderFilesField.displayError();
					return false;
				} else {
					return true;
				}
			} else {
				boolean deleteByNumMethod = m_limitOldFilesRadio.isSelected();
				if (deleteByNumMethod) {
					if (!m_limitOldFilesField.isDataValid()) {
						m_limitOldFilesField.displayError();
						return false;
					} else {
						return true;
					}
				} else {
					return true;
				}
			}
		} else {
			return true;
		}
	}

	private boolean validateRollOverValue() {
		// Checks only the field in the selected rollover row, against the bounds its unit combo
		// last set.
		boolean isRolloverByTime = m_rolloverByTimeRadio.isSelected();
		if (isRolloverByTime) {
			if (!m_rolloverForEveryHourField.isDataValid()) {
				m_rolloverForEveryHourField.displayError();
				return false;
			} else {
				return true;
			}
		} else {
			if (!m_maxFileSizeField.isDataValid()) {
				m_maxFileSizeField.displayError();
				return false;
			} else {
				return true;
			}
		}
	}

	// Inner class handling radio button and combo box actions
	class RadioButtonListener implements ActionListener {
		private LoggingPanel m_loggingPanel;

		public RadioButtonListener(LoggingPanel m_loggingPanel) {
			this.m_loggingPanel = m_loggingPanel;
		}

		/**
		 * Reads the outer panel's fields directly. Radio branches enable the inputs of the chosen
		 * option and disable the rest. Combo branches reset the field's bounds for the new unit
		 * and, where the range narrows, show an error if the current value no longer fits.
		 */
		public void actionPerformed(ActionEvent m_actionEvent) {
			if (m_actionEvent.getSource() == m_rolloverByTimeRadio) {
				m_rolloverForEvery.setEnabled(true);
				m_rolloverForEveryCombo.setEnabled(true);
				m_rolloverForEveryHourField.setEnabled(true);

				m_maxFileSizeField.setEnabled(false);
				m_maxFileSizeCombo.setEnabled(false);
			} else if (m_actionEvent.getSource() == m_rolloverBySizeRadio) {
				m_maxFileSizeCombo.setEnabled(true);
				m_maxFileSizeField.setEnabled(true);

				m_rolloverForEvery.setEnabled(false);
				m_rolloverForEveryHourField.setEnabled(false);
				m_rolloverForEveryCombo.setEnabled(false);
			} else if (m_actionEvent.getSource() == m_doNotDelRadio) {
				m_delOlderFilesCombo.setEnabled(false);
				m_delOlderFilesField.setEnabled(false);
				m_limitOldFilesField.setEnabled(false);
			} else if (m_actionEvent.getSource() == m_delOlderFilesRadio) {
				m_delOlderFilesCombo.setEnabled(true);
				m_delOlderFilesField.setEnabled(true);
				m_limitOldFilesField.setEnabled(false);
			} else if (m_actionEvent.getSource() == m_limitOldFilesRadio) {
				m_limitOldFilesField.setEnabled(true);
				m_delOlderFilesCombo.setEnabled(false);
				m_delOlderFilesField.setEnabled(false);
			} else if (m_actionEvent.getSource() == m_logCacheBufferCombo) {
				String value = (String) m_logCacheBufferCombo.getSelectedItem();
				// The cache combo is matched against the texts KB and MB, ignoring case, rather
				// than against resource strings. Any other text leaves the bounds unchanged.
				if ((value).equalsIgnoreCase("KB")) {
					m_logCacheField.setBoundsLimits(4, 1000000);
				} else if ((value).equalsIgnoreCase("MB")) {
					m_logCacheField.setBoundsLimits(1, 1000);
					if (!m_logCacheField.isDataValid()) {
						m_logCacheField.displayError();
						m_logCacheField.requestFocus();
					}
				}
			} else if (m_actionEvent.getSource() == m_rolloverForEveryCombo) {
				String value = (String) m_rolloverForEveryCombo
						.getSelectedItem();
				if (value
						.equals(LoggingUtilities
								.getString("LOGGING_EVERY_ROLLOVER_HOURS"))) {
					// Hours allow up to 24 * 31 = 744 and days allow up to 31, so both units cover
					// the same span.
					m_rolloverForEveryHourField.setBoundsLimits(1, HOURS_IN_A_DAY
							* 31);
				} else {
					m_rolloverForEveryHourField.setBoundsLimits(1, 31);
					if (!m_rolloverForEveryHourField.isDataValid()) {
						m_rolloverForEveryHourField.displayError();
					}
				}
			} else if (m_actionEvent.getSource() == m_maxFileSizeCombo) {
				String value = (String) m_maxFileSizeCombo.getSelectedItem();
				if (value.equals(LoggingUtilities
						.getString("MAX_FILESIZE_COMBO_MENU"))) {
					m_maxFileSizeField.setBoundsLimits(8, 1000000);
				} else {
					// The default unit allows 1..1000 and the other unit allows 8..1000000. Only a
					// switch to the default unit re-checks the current value.
					m_maxFileSizeField.setBoundsLimits(1, 1000);
					if (!m_maxFileSizeField.isDataValid()) {
						m_maxFileSizeField.displayError();
					}
				}
			} else if (m_actionEvent.getSource() == m_delOlderFilesCombo) {
				String value = (String) m_delOlderFilesCombo.getSelectedItem();
				if (value
						.equals(LoggingUtilities
								.getString("DELFILES_OLDER_THAN_COMBO_HOURS"))) {
					m_delOlderFilesField
							.setBoundsLimits(1, HOURS_IN_A_YEAR);
				} else if (value
						.equals(LoggingUtilities
								.getString("DELFILES_OLDER_THAN_COMBO_DAYS"))) {
					// Days allow up to 8736 / 24 = 364 and weeks up to 8736 / 168 = 52, so every
					// unit covers the same year of 8736 hours.
					m_delOlderFilesField
							.setBoundsLimits(1, HOURS_IN_A_YEAR / 24);
					if (!m_delOlderFilesField.isDataValid()) {
						m_delOlderFilesField.displayError();
					}
				} else {
					m_delOlderFilesField.setBoundsLimits(1, HOURS_IN_A_YEAR
							/ HOURS_IN_A_WEEK);
					if (!m_delOlderFilesField.isDataValid()) {
						m_delOlderFilesField.displayError();
					}
				}
			}
			// Runs for every source, including radio clicks, so choosing an option marks the page
			// modified even when its value fields are untouched.
			setModified(true);
		}
	}

}
