/*
 * Shows a user's dial-in connection limit choice (default, unlimited, or limited with a number)
 * and two tables, one of active connections and one of connection history. The page owns a
 * UserRemConnUIData that loads and writes the directory data. On first activation, setActive swaps
 * in that object's working UserRemConnElement and fills the controls. The expire and remove
 * buttons then move entries between that element's lists in place, mark the page modified and
 * rebuild the affected tables. saveData copies the radio choice and limit back into the same
 * element, and putNDSData hands writing to the UI data object.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.bm.snapins.dialaccesssystem.util.IPCalculator;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

// UserRemConnPanel class 
public final class UserRemConnPanel extends AdminPage implements ActionListener, ListSelectionListener
{
	private boolean m_canModify;
	private JPanel m_connLimitPanel;
	private JRadioButton m_defaultRadio;
	private JRadioButton m_unlimitedRadio;
	private JRadioButton m_limitedRadio;
	private NIntTextField m_limitEdit;
	private JPanel m_tabPanel;
	private JTabbedPane m_tabbedPane;
	private JPanel m_activeConnPanel;
	private JPanel m_connHistoryPanel;
	private JTable m_activeConnTable;
	private NewTableModel m_activeConnModel;
	private JButton m_expireButton;
	private JButton m_expireAllButton;
	private JTable m_connHistoryTable;
	private NewTableModel m_connHistoryModel;
	private JButton m_removeButton;
	private JButton m_removeAllButton;
	private Shell m_shell;
	private JFrame m_frame;
	private NDSNamespace ns = null;
	private NSObject theObject;
	private UserRemConnUIData userRemConnUIData;
	/**
	 * Until the first setActive this is a fresh element. After that it is the object returned by
	 * getWorkingRemElement, so every list edited by the button handlers and every value set by
	 * getValuesFromPanel belongs to that object.
	 */
	private UserRemConnElement remElement;
	/**
	 * Stays false while updatePanel loads values into the controls. The item and document
	 * listeners check it, so the radio selections and limit text set during loading do not mark
	 * the page modified.
	 */
	private boolean bReady;

	/**
	 * Constructor
	 */
	public UserRemConnPanel(	InitSnapinInfo snapinInfo,
								AdminPageSnapin snapin,
								NSObject obj,
								NDSNamespace ns )
	{
		super(snapinInfo,snapin,obj);
		m_shell = snapinInfo.getShell();
		m_frame = m_shell.getShellFrame();
		this.setLayout(new BorderLayout());
		m_canModify = true;
		this.ns = ns;
		theObject = obj;
		// Only builds the data object here; nothing is read from the directory until setActive is
		// called with isFirstTimeShown true.
		userRemConnUIData = new UserRemConnUIData(this.ns, obj);
		remElement = new UserRemConnElement();
		bReady = false;
	}  // End of Constructor

	/**
	 * Dispatches on the event source to the four button handlers; events from any other source are
	 * ignored.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == m_expireButton)
		{
			// The panel stays detached from the button while the handler runs and is reattached
			// afterwards, so action events the button fires during the handler are not delivered
			// back here.
			this.m_expireButton.removeActionListener(this);
			this.expireButtonPressed();
			this.m_expireButton.addActionListener(this);
		}

		else if (src == m_expireAllButton)
		{
			this.m_expireAllButton.removeActionListener(this );
			this.expireAllButtonPressed();
			this.m_expireAllButton.addActionListener(this );
		}

		else if (src == m_removeButton)
		{
			this.m_removeButton.removeActionListener(this);
			this.removeButtonPressed();
			this.m_removeButton.addActionListener(this);
		}

		else if (src == m_removeAllButton)
		{
			this.m_removeAllButton.removeActionListener(this);
			this.removeAllButtonPressed();
			this.m_removeAllButton.addActionListener(this);
		}
	}

	/**
	 * Sets each column's preferred width to the width of its header.
	 */
	private void adjustColumnWidth( JTable table )
	{
		TableColumn column = null;
		Component comp     = null;
		int headerWidth  = 0;

		int colCount = table.getColumnCount();

		for( int i = 0; i < colCount; i++ )
		{
			column = table.getColumnModel().getColumn(i);
			// A column without its own header renderer gets the table header's default renderer so
			// the header's preferred size can be measured.
			if (column.getHeaderRenderer() == null)
			{
				column.setHeaderRenderer(
				table.getTableHeader().getDefaultRenderer() );
			}

			// Renders the header value as unselected and unfocused at row 0, column 0 only to
			// measure it, so cell contents play no part in the width.
			comp = column.getHeaderRenderer().
			getTableCellRendererComponent(
			table, column.getHeaderValue(),
        	false, false, 0, 0 );
			headerWidth = comp.getPreferredSize().width;

			// Sets only the preferred width; the table's resize mode can still stretch or shrink
			// the column to fit the viewport.
			column.setPreferredWidth(headerWidth);
		}
	}

	/**
	 * Empty body, so it never throws SPIException and the page applies no rights check of its own.
	 */
	protected void checkRights() throws SPIException
	{
	}

	/**
	 * Create the components, layout and add it to a panel.
	 */
	private JPanel createConnLimitPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		BevelBorder bevel = new BevelBorder(BevelBorder.RAISED);
		TitledBorder titledBorder = new TitledBorder(bevel,
									RadSnap.getString(	"USER_REM_CONN_DIAL_CONN_LB"));
		panel.setBorder(titledBorder);
		m_defaultRadio =   NConeFactory.novellJRadioButton(new JRadioButton(RadSnap.getString("USER_REM_CONN_DEFAULT_RADIO_LB")),							RadSnap.getString( "USER_REM_CONN_DEFAULT_RADIO_LB"),							"a radio button" );
		m_unlimitedRadio = NConeFactory.novellJRadioButton(new JRadioButton(RadSnap.getString("USER_REM_CONN_UNLIMITED_RADIO_LB")),							RadSnap.getString( "USER_REM_CONN_UNLIMITED_RADIO_LB"),							"a radio button" );
		m_limitedRadio =   NConeFactory.novellJRadioButton(new JRadioButton(RadSnap.getString("USER_REM_CONN_LIMITED_RADIO_LB")),							RadSnap.getString( "USER_REM_CONN_LIMITED_RADIO_LB"),						"a radio button" );
		// Grouping makes the three radios mutually exclusive. None is selected until updatePanel
		// selects the stored choice.
		ButtonGroup bg = new ButtonGroup();
		bg.add(m_defaultRadio);
		bg.add(m_unlimitedRadio);
		bg.add(m_limitedRadio);
		m_limitEdit = new NIntTextField(2, 1L, 99L);
		// Starts disabled; only SymItemListener enables it, and only while the limited radio is
		// selected.
		m_limitEdit.setEnabled(false);
		SymItemListener itemListener = new SymItemListener();
		m_defaultRadio.addItemListener(itemListener);
		m_unlimitedRadio.addItemListener(itemListener);
		m_limitedRadio.addItemListener(itemListener);
		SymDocumentListener documentListener = new SymDocumentListener();
		m_limitEdit.getDocument().addDocumentListener(documentListener);

		// Empty filler in the third cell of the limited row. Its horizontal weight takes the spare
		// width, so the limited radio and the field stay packed to the left.
		JPanel pDummy = new JPanel();

		// The default and unlimited radios each span all three grid columns, on rows 0 and 1; row
		// 2 splits into the limited radio, the limit field and the filler.
		Constraints.constrain(panel, m_defaultRadio, 0, 0, 3, 1,
				  GridBagConstraints.HORIZONTAL,
				  GridBagConstraints.CENTER,
				  1.0, 0.0,
				  0, 0, 5, 5, 0, 5);
		Constraints.constrain(panel, m_unlimitedRadio, 0, 1, 3, 1,
				  GridBagConstraints.HORIZONTAL,
				  GridBagConstraints.CENTER,
				  1.0, 0.0,
				  0, 0, 0, 5, 0, 5);
		Constraints.constrain(panel, m_limitedRadio, 0, 2, 1, 1,
				  GridBagConstraints.NONE,
				  GridBagConstraints.CENTER,
				  0.0, 0.0,
				  0, 0, 0, 5, 5, 1);
		Constraints.constrain(panel, m_limitEdit, 1, 2, 1, 1,
				  GridBagConstraints.NONE,
				  GridBagConstraints.CENTER,
				  0.0, 0.0,
				  0, 0, 0, 1, 5, 5);
		Constraints.constrain(panel, pDummy, 2, 2, 1, 1,
				  GridBagConstraints.HORIZONTAL,
				  GridBagConstraints.CENTER,
				  1.0, 0.0,
				  0, 0, 0, 1, 5, 5);

		return panel;
	}

	/**
	 * Create the components, layout and add it to a panel.
	 */
	private JPanel createTabPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		m_activeConnPanel = new JPanel(new GridBagLayout());
		m_connHistoryPanel = new JPanel(new GridBagLayout());

		// Active Connection table
		m_activeConnModel = new NewTableModel(this);
		// Returning false from isManagingFocus lets Tab and Shift-Tab move focus out of the table
		// instead of being handled inside it.
		m_activeConnTable = NConeFactory.novellJTable(new JTable(m_activeConnModel) {
			public boolean isManagingFocus() {
				return false;
			}
		},
			RadSnap.getString( "USER_REM_CONN_ACTIVE_CONN_TAB_LB"),
			"a table" );
		// Column order must match updateActiveConnTable's rowData: start time, last update time,
		// source IP and NAS port, in indexes 0 to 3.
		m_activeConnModel.addColumn(RadSnap.getString("USER_REM_CONN_ACTIVE_CONN_COL1"));
		m_activeConnModel.addColumn(RadSnap.getString("USER_REM_CONN_ACTIVE_CONN_COL2"));
		m_activeConnModel.addColumn(RadSnap.getString("USER_REM_CONN_ACTIVE_CONN_COL3"));
		m_activeConnModel.addColumn(RadSnap.getString("USER_REM_CONN_ACTIVE_CONN_COL4"));
		// Single selection means getSelectedRow in expireButtonPressed names the one entry to
		// expire.
		m_activeConnTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_activeConnTable.setShowHorizontalLines(false);
		m_activeConnTable.setShowVerticalLines(false);
		// valueChanged is empty, so selecting a row changes nothing until a button reads the
		// selection.
		m_activeConnTable.getSelectionModel().addListSelectionListener(this);

		JScrollPane activeConnScrollPane = NConeFactory.novellJScrollPane(new JScrollPane(),
			RadSnap.getString(	"USER_REM_CONN_ACTIVE_CONN_TAB_LB"),
			"a scroll pane" );

		activeConnScrollPane.getViewport().add(m_activeConnTable);

		JPanel activeConnPanel1 = new JPanel(new BorderLayout());
		activeConnPanel1.setBackground(Color.white);
		activeConnPanel1.add(activeConnScrollPane, BorderLayout.CENTER);

		// Active Connection tab buttons
        m_expireButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("USER_REM_CONN_EXP_BUTTON_LB")),						RadSnap.getString( "USER_REM_CONN_EXP_BUTTON_LB"),						"a button" );
		m_expireAllButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("USER_REM_CONN_EXP_ALL_BUTTON_LB")),						RadSnap.getString( "USER_REM_CONN_EXP_ALL_BUTTON_LB"),						"a button" );

		m_expireButton.addActionListener(this);
		m_expireAllButton.addActionListener(this);

		JPanel activeConnPanel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		activeConnPanel2.add(m_expireButton);
		activeConnPanel2.add(m_expireAllButton);
		Constraints.constrain(m_activeConnPanel, activeConnPanel1, 0, 0, 1, 1,
				  GridBagConstraints.BOTH,
				  GridBagConstraints.CENTER,
				  1.0, 1.0,
				  0, 0, 5, 5, 5, 5);
		Constraints.constrain(m_activeConnPanel, activeConnPanel2, 0, 1, 1, 1,
				  GridBagConstraints.HORIZONTAL,
				  GridBagConstraints.CENTER,
				  1.0, 0.0,
				  0, 0, 5, 5, 5, 5);

		// Connection History table
		m_connHistoryModel = new NewTableModel(this);
		m_connHistoryTable = NConeFactory.novellJTable(new JTable(m_connHistoryModel) {
			public boolean isManagingFocus() {
				return false;
			}
		},
			RadSnap.getString(	"USER_REM_CONN_CONN_HIST_TAB_LB"),
			"a table" );
		// The five history columns must match updateConnHistoryTable's rowData: start time,
		// duration, termination reason, source IP and NAS port, in indexes 0 to 4.
		m_connHistoryModel.addColumn(
			RadSnap.getString( "USER_REM_CONN_CONN_HIST_COL1"));
		m_connHistoryModel.addColumn(
			RadSnap.getString("USER_REM_CONN_CONN_HIST_COL2"));
		m_connHistoryModel.addColumn(
			RadSnap.getString("USER_REM_CONN_CONN_HIST_COL3"));
		m_connHistoryModel.addColumn(
			RadSnap.getString("USER_REM_CONN_CONN_HIST_COL4"));
		m_connHistoryModel.addColumn(
			RadSnap.getString("USER_REM_CONN_CONN_HIST_COL5"));
		m_connHistoryTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_connHistoryTable.setShowHorizontalLines(false);
		m_connHistoryTable.setShowVerticalLines(false);
		m_connHistoryTable.getSelectionModel().addListSelectionListener(this);
		JScrollPane connHistoryScrollPane = NConeFactory.novellJScrollPane(new JScrollPane(),
			RadSnap.getString(	"USER_REM_CONN_CONN_HIST_TAB_LB"),
			"a scroll pane" );
		connHistoryScrollPane.getViewport().add(m_connHistoryTable);
		JPanel connHistoryPanel1 = new JPanel(new BorderLayout());
		connHistoryPanel1.setBackground(Color.white);
		connHistoryPanel1.add(connHistoryScrollPane, BorderLayout.CENTER);

		// Connection History tab buttons
		m_removeButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("USER_REM_CONN_REM_BUTTON_LB")),							RadSnap.getString( "USER_REM_CONN_REM_BUTTON_LB"),							"a button" );
		m_removeAllButton = NConeFactory.novellJButton(
			new JButton(RadSnap.getString( "USER_REM_CONN_REM_ALL_BUTTON_LB")),
			RadSnap.getString("USER_REM_CONN_REM_ALL_BUTTON_LB"),
			"a button" );

		m_removeButton.addActionListener(this);
		m_removeAllButton.addActionListener(this);

		// Set the sizes of the buttons equal
		m_removeButton.setPreferredSize(m_removeAllButton.getPreferredSize());
		m_expireButton.setPreferredSize(m_removeAllButton.getPreferredSize());
		m_expireAllButton.setPreferredSize(m_removeAllButton.getPreferredSize());

		JPanel connHistoryPanel2 =
			new JPanel(new FlowLayout(FlowLayout.RIGHT));
		connHistoryPanel2.add(m_removeButton);
		connHistoryPanel2.add(m_removeAllButton);

		Constraints.constrain(m_connHistoryPanel, connHistoryPanel1, 0, 0, 1, 1,
				  GridBagConstraints.BOTH,
				  GridBagConstraints.CENTER,
				  1.0, 1.0,
				  0, 0, 5, 5, 5, 5);
		Constraints.constrain(m_connHistoryPanel, connHistoryPanel2, 0, 1, 1, 1,
				  GridBagConstraints.HORIZONTAL,
				  GridBagConstraints.CENTER,
				  1.0, 0.0,
				  0, 0, 5, 5, 5, 5);

		m_tabbedPane = NConeFactory.novellJTabbedPane(new JTabbedPane(JTabbedPane.TOP),
										 RadSnap.getString( "USER_REM_CONN_NAME"),
										 "a tabbed pane" );
		m_tabbedPane.addTab(RadSnap.getString("USER_REM_CONN_ACTIVE_CONN_TAB_LB"),
			m_activeConnPanel);
		m_tabbedPane.addTab(RadSnap.getString("USER_REM_CONN_CONN_HIST_TAB_LB"),
			m_connHistoryPanel);
		// Keeps the tabbed pane's natural preferred width but fixes its preferred height at 250
		// pixels, whatever the number of rows.
		Dimension d1 =
			new Dimension(m_tabbedPane.getPreferredSize().width, 250);
		m_tabbedPane.setPreferredSize(d1);

		// Must run after the columns are added to the models, because it iterates the table's
		// current columns.
		adjustColumnWidth(m_activeConnTable);
		adjustColumnWidth(m_connHistoryTable);

		Constraints.constrain(panel, m_tabbedPane, 0, 0, 1, 1,
				  GridBagConstraints.HORIZONTAL,
				  GridBagConstraints.CENTER,
				  1.0, 0.0,
				  0, 0, 5, 0, 0, 0);

		return panel;
	}

	/**
	 * Expires every active connection. Each one goes to the active delete list, and separate
	 * clones go to the history add list and to the displayed history list.
	 */
	private void expireAllButtonPressed()
	{
		int iSize = remElement.getActiveList().size();
		// Walks indexes from last to first, so each removeElementAt takes the current last element
		// and the remaining indexes stay valid. For a size of 3 it removes 2, then 1, then 0,
		// which also puts entries on the delete list in reverse order.
		for( int iIndex = 0; iIndex < iSize; iIndex++ )
		{
			UserRemConnConnectionEntry entry =
				(UserRemConnConnectionEntry)remElement.getActiveList()
				.elementAt(iSize - iIndex - 1);
			remElement.getActiveList().removeElementAt(iSize - iIndex - 1);
			remElement.getActiveDelList().addElement(entry);

			// Also add entry to history list
			UserRemConnConnectionEntry newAddEntry =
				new UserRemConnConnectionEntry();
			// Each list receives its own clone, so a later Remove on the history list does not
			// also remove the object held in the history add list.
			newAddEntry= (UserRemConnConnectionEntry)entry.clone();
			remElement.getHistoryAddList().addElement(newAddEntry);
			UserRemConnConnectionEntry newEntry =
				new UserRemConnConnectionEntry();
			newEntry= (UserRemConnConnectionEntry)entry.clone();
			remElement.getHistoryList().addElement(newEntry);
		}
		setPageModified(true);
		updateActiveConnTable();
		updateConnHistoryTable();
		// Returns keyboard focus to the property book after the button action.
		propertyBook.getComponent().requestFocus();
	}

	private void expireButtonPressed()
	{
		// The table row index is used directly as the list index. This holds because
		// updateActiveConnTable sorts activeList in place and adds rows in list order, so row i
		// shows element i; -1 means no row is selected and nothing happens.
		int iSel = m_activeConnTable.getSelectedRow();

		if( iSel == -1)
		{
			return;
		}

		UserRemConnConnectionEntry entry =
			(UserRemConnConnectionEntry)remElement.getActiveList()
			.elementAt(iSel);
		remElement.getActiveList().removeElementAt(iSel);
		remElement.getActiveDelList().addElement(entry);

		// Also add entry to history list
		UserRemConnConnectionEntry newAddEntry =
			new UserRemConnConnectionEntry();
		newAddEntry= (UserRemConnConnectionEntry)entry.clone();
		remElement.getHistoryAddList().addElement(newAddEntry);
		UserRemConnConnectionEntry newEntry = new UserRemConnConnectionEntry();
		newEntry= (UserRemConnConnectionEntry)entry.clone();
		remElement.getHistoryList().addElement(newEntry);

		setPageModified(true);

		updateActiveConnTable();
		updateConnHistoryTable();
		propertyBook.getComponent().requestFocus();
	}

	/**
	 * Formats a date as MM-DD-YYYY HH:mm:ss.
	 */
	private String formatDate(Calendar cal)
	{
		String strTime = "";
		// Calendar.MONTH counts from 0, so a field value of 2 becomes 3 and prints as "03".
		int iMon = cal.get(Calendar.MONTH) + 1;
		int iDay = cal.get(Calendar.DATE);
		int iYear = cal.get(Calendar.YEAR);
		// Calendar.HOUR_OF_DAY is the 24-hour field (0 to 23), so 1 AM prints as 01 and 1 PM
		// as 13.
		int iHr = cal.get(Calendar.HOUR_OF_DAY);
		int iMin = cal.get(Calendar.MINUTE);
		int iSec = cal.get(Calendar.SECOND);
		// Builds month-day-year then hours:minutes:seconds, with each two-digit field zero-padded
		// by formatDateFld and the year passed through formatYearFld.
		strTime = formatDateFld(iMon) + "-" + formatDateFld(iDay) +
				"-" + formatYearFld(iYear) + " " + formatDateFld(iHr) +
				":" + formatDateFld(iMin) + ":" + formatDateFld(iSec);

		return strTime;
	}

	/**
	 * Pads a single digit value with a leading zero.
	 */
	private String formatDateFld(int i)
	{
		// Only one-character results get the leading zero: 0 to 9 become "00" to "09", while 10
		// and above, and values such as -5, are returned unchanged.
		String str = "";
		str = Integer.toString(i);

		if( str.length() == 1 )
		{
			str = "0" + str;
		}

		return str;
	}

	/**
	 * Expands a short year to four digits.
	 */
	private String formatYearFld(int i)
	{
		String str = "";
		str = Integer.toString(i);

		// Only years with fewer than four digits are changed: 0 to 50 get 2000 added and 51 to 999
		// get 1900 added, so 100 becomes 2000. Four-digit years pass through as they are.
		if( str.length() < 4 )
		{
			if( i <= 50 )
			{
				str = Integer.toString(2000 + i);
			}
			else
			{
				str = Integer.toString(1900 + i);
			}
		}

		return str;
	}

	public String[] getHandledAttributeNames() {
		return null;
	}

	/**
	 * Always returns true. When no radio is selected, the stored choice keeps its previous value.
	 */
	protected boolean getValuesFromPanel()
	{
		boolean bOK = true;

		// updatePanel reads back the same choice codes. If no radio is selected, the stored choice
		// is left unchanged.
		if( m_defaultRadio.isSelected() )
		{
			remElement.setConnLimitChoice(UserRemConnElement.TYPE_DEFAULT);
		}
		else if( m_unlimitedRadio.isSelected() )
		{
			remElement.setConnLimitChoice(UserRemConnElement.TYPE_UNLIMITED);
		}
		else if( m_limitedRadio.isSelected() )
		{
			remElement.setConnLimitChoice(UserRemConnElement.TYPE_LIMITED);
		}

		// The limit is copied even when the limited choice is not selected and the field is
		// disabled, so the field's value is always written into the element.
		remElement.setConnLimit(m_limitEdit.getIntValue());

		return bOK;
	}

	/**
	 * Check if a table is empty.
	 */
	private boolean isTableEmpty(JTable table)
	{
		// Get number of rows
		int iCount = table.getRowCount();
		return iCount == 0;
	}

	public boolean killActive() {
		return super.killActive();
	}

	/**
	 * Create the UI.
	 */
	protected void layoutControls()
	{
		m_connLimitPanel = createConnLimitPanel();
		m_tabPanel = createTabPanel();
		JPanel panel1 = new JPanel(new GridBagLayout());
		// Left-aligned FlowLayout keeps panel1 at its preferred size in the top-left corner
		// instead of letting the BorderLayout center stretch it.
		JPanel compositePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		Constraints.constrain(panel1, m_connLimitPanel, 0, 0, 1, 1,
				  GridBagConstraints.HORIZONTAL,
				  GridBagConstraints.NORTHWEST,
				  1.0, 0.0,
				  0, 0, 0, 0, 0, 0);
		Constraints.constrain(panel1, m_tabPanel, 0, 1, 1, 1,
				  GridBagConstraints.HORIZONTAL,
				  GridBagConstraints.CENTER,
				  0.5, 0.0,
				  0, 0, 0, 0, 0, 0);
		compositePanel.add(panel1);
		// Added without a constraint, so BorderLayout places it in the center region.
		this.add(compositePanel);
	}

	/**
	 * Invoked to output message to the screen
	 */
	public void outputMsg( String MsgTitle, String Msg, int MsgType )
	{
		NMsgBox mb = new NMsgBox(this, MsgTitle, Msg, MsgType);
		mb.setVisible(true);
	}

	/**
	 * Delegates to the UI data object. Whatever the buttons and saveData changed in remElement was
	 * changed in that object's working element.
	 */
	public boolean putNDSData()
	{
		return userRemConnUIData.putNDSData();
	}

	protected void readData()
	{
		// Prints a trace line only; this page's data is loaded in setActive instead.
		System.out.println("In readData");
	}

	/**
	 * Moves every history entry to the history delete list, last index first, so indexes stay
	 * valid as elements are removed. The history add list is left untouched.
	 */
	private void removeAllButtonPressed()
	{
		int iSize = remElement.getHistoryList().size();
		for( int iIndex = 0; iIndex < iSize; iIndex++ )
		{
			UserRemConnConnectionEntry entry =
				(UserRemConnConnectionEntry)remElement.getHistoryList()
				.elementAt(iSize - iIndex - 1);
			remElement.getHistoryList().removeElementAt(iSize - iIndex - 1);
			remElement.getHistoryDelList().addElement(entry);
		}
		setPageModified(true);
		updateConnHistoryTable();
		propertyBook.getComponent().requestFocus();
	}

	private void removeButtonPressed()
	{
		// As with expiring, the selected row equals the list index because updateConnHistoryTable
		// sorts historyList in place before filling rows; -1 means nothing is selected.
		int iSel = m_connHistoryTable.getSelectedRow();

		if( iSel == -1)
		{
			return;
		}

		UserRemConnConnectionEntry entry =
			(UserRemConnConnectionEntry)remElement.getHistoryList()
			.elementAt(iSel);
		remElement.getHistoryList().removeElementAt(iSel);
		remElement.getHistoryDelList().addElement(entry);

		setPageModified(true);

		updateConnHistoryTable();
		propertyBook.getComponent().requestFocus();
	}

	/**
	 * Only copies control values into remElement; it does not call putNDSData.
	 */
	public boolean saveData()
	{
		return getValuesFromPanel();
	}

	public void setActive(boolean isFirstTimeShown) {
		super.setActive(isFirstTimeShown);
		if( isFirstTimeShown )
		{
			// Data is loaded only on the first activation. Later activations keep the element
			// already edited on this page instead of reloading it.
			userRemConnUIData.getNDSData();
			remElement = userRemConnUIData.getWorkingRemElement();
			updatePanel();
			// Set only after updatePanel, so the listener events raised while filling the controls
			// do not mark the page modified.
			bReady = true;
		}
	}

	public void setDefaultFocus() {
		propertyBook.getComponent().requestFocus();
	}

	/**
	 * Marks the page as modified.
	 */
	public void setPageModified(boolean bVal)
	{
		// Reports the state to the property book, keyed by this page's snapin.
		propertyBook.setModified(bVal, pageSnapin);
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	/**
	 * Sorts the entries by descending start time.
	 */
	private void sortConnList( Vector vec )
	{
		// Sorts in place, so the element's own list order changes. A list of 0 or 1 entries gives
		// a limit of 0 or less, and the loop never runs.
		int iSize = vec.size();
		int limit = iSize - 1;
		int j = 0;
		int i = 0;
		for( i = 0; i < limit; i++)
		{
			for( j = i + 1; j <= limit; j++)
			{
				UserRemConnConnectionEntry entryi =
					(UserRemConnConnectionEntry)vec.elementAt(i);
				UserRemConnConnectionEntry entryj =
					(UserRemConnConnectionEntry)vec.elementAt(j);

				// Strict comparison, so entries with equal times are never moved and the loop
				// cannot cycle on ties. Example with times [1,3,2]: at i = 0, 3 beats 1, so 1
				// moves to the end, giving [3,2,1]. Position 0 is then rechecked, finds no larger
				// time and advances; position 1 finds nothing either, and the list is done.
				if( entryi.getTime().getIntValue() <
					entryj.getTime().getIntValue() )
				{
					// Shift entry to end of list.
					vec.removeElementAt(i);
					vec.addElement(entryi);
					break;
				}
			}

			// j only passes limit when the scan found no later entry with a larger time. Otherwise
			// i-- cancels the loop's increment, so the entry that shifted into position i is
			// examined next.
			if( j > limit )
			{
				// Next i

			}
			else
			{
				// Same index again with new element

				i--;
			}
		}
	}

	private void updateActiveConnTable()
	{
		// Clear table
		m_activeConnModel.setRowCount(0);

		// Sorting here makes row order equal list order, which expireButtonPressed relies on.
		Vector activeList = remElement.getActiveList();
		// Sort list in reverse time order
		sortConnList(activeList);
		int iSize = activeList.size();
		// One array is reused for every row. addRow copies its values into a new row, so
		// overwriting it does not alter rows already added.
		Object[] rowData = new Object[4];
		for( int i = 0; i < iSize; i++ )
		{
			UserRemConnConnectionEntry entry =
				(UserRemConnConnectionEntry)activeList.elementAt(i);
			long time = entry.getTime().getIntValue();
			Calendar cal = Calendar.getInstance();
			// Times are seconds, scaled to milliseconds for Date. The 1000L keeps the product in
			// long arithmetic: a value of 1,000,000,000 times int 1000 would overflow.
			// Calendar.getInstance uses the default time zone, so times show in local time.
			cal.setTime(new Date(time * 1000L));
			String strTime = formatDate(cal);
			rowData[0] = strTime;
			time = entry.getLastUpdateTime().getIntValue();
			cal.setTime(new Date(time * 1000L));
			strTime = formatDate(cal);
			rowData[1] = strTime;
			int ip = entry.getSrcIPAddress().getIntValue();
			String strIP = IPCalculator.getIPAddressString(new Integer(ip));
			rowData[2] = strIP;
			int iPort = entry.getNasPort().getIntValue();
			String strPort = Integer.toString(iPort);
			rowData[3] = strPort;
			m_activeConnModel.addRow(rowData);
		}
	}

	private void updateConnHistoryTable()
	{
		// Clear table
		m_connHistoryModel.setRowCount(0);
		Vector historyList = remElement.getHistoryList();
		// Sort list in reverse time order
		sortConnList(historyList);
		int iSize = historyList.size();
		// Five slots, one per history column, reused across rows in the same way as the active
		// table.
		Object[] rowData = new Object[5];
		for( int i = 0; i < iSize; i++ )
		{
			UserRemConnConnectionEntry entry =
				(UserRemConnConnectionEntry)historyList.elementAt(i);
			long time = entry.getTime().getIntValue();
			Calendar cal = Calendar.getInstance();
			cal.setTime(new Date(time * 1000L));
			String strTime = formatDate(cal);
			rowData[0] = strTime;

			long lastUpdateTime = entry.getLastUpdateTime().getIntValue();
			int hour = 0;
			int min = 0;
			int sec = 0;
			if( lastUpdateTime > time )
			{
				// Duration is the gap between last update and start, split into hours, minutes and
				// seconds. For example, 3725 seconds gives 1 h, 2 min and 5 s. When the last
				// update is not later than the start, the duration is all zeros.
				int totalsec =	(int) (lastUpdateTime - time);
				hour = totalsec / 3600;
				min = ( totalsec - ( hour * 3600 ) ) / 60;
				sec = totalsec - ( hour * 3600 ) - ( min * 60 );
			}
			else
			{
				hour = 0;
				min = 0;
				sec = 0;
			}
			// An extra "0" is put before the padded hour, so 3725 seconds prints as "001:02:05"
			// and a zero duration as "000:00:00".
			strTime = "0" + formatDateFld(hour) + ":" + formatDateFld(min) + ":" + formatDateFld(sec);
			rowData[1] = strTime;

			// Reason texts are fixed English strings rather than RadSnap resources. Any code not
			// listed here, including negative ones, shows as "Unknown".
			int iReason = entry.getTerminationReason().getIntValue();
			String strReason = "";

			switch (iReason)
			{
				case UserRemConnElement.TERMINATE_USER_REQUEST:
				{
					strReason = "User";
					break;
				}
				case UserRemConnElement.TERMINATE_LOST_CARRIER:
				{
					strReason = "Carrier Lost";
					break;
				}
				case UserRemConnElement.TERMINATE_LOST_SERVICE:
				{
					strReason = "Service Lost";
					break;
				}
				case UserRemConnElement.TERMINATE_IDLE_TIMEOUT:
				{
					strReason = "Idle Timeout";
					break;
				}
				case UserRemConnElement.TERMINATE_SESSION_TIMEOUT:
				{
					strReason = "Session Timeout";
					break;
				}
				case UserRemConnElement.TERMINATE_ADMIN_RESET:
				{
					strReason = "Admin Reset";
					break;
				}
				case UserRemConnElement.TERMINATE_ADMIN_REBOOT:
				{
					strReason = "Admin Reboot";
					break;
				}
				case UserRemConnElement.TERMINATE_PORT_ERROR:
				{
					strReason = "Port Error";
					break;
				}
				case UserRemConnElement.TERMINATE_NAS_ERROR:
				{
					strReason = "NAS Error";
					break;
				}
				case UserRemConnElement.TERMINATE_NAS_REQUEST:
				{
					strReason = "NAS Request";
					break;
				}
				case UserRemConnElement.TERMINATE_NAS_REBOOT:
				{
					strReason = "NAS Reboot";
					break;
				}
				case UserRemConnElement.TERMINATE_PORT_UNNEEDED:
				{
					strReason = "Port Unneeded";
					break;
				}
				case UserRemConnElement.TERMINATE_PORT_PREEMPTED:
				{
					strReason = "Port Preempted";
					break;
				}
				case UserRemConnElement.TERMINATE_PORT_SUSPENDED:
				{
					strReason = "Port Suspended";
					break;
				}
				case UserRemConnElement.TERMINATE_SERVICE_UNAVAILABLE:
				{
					strReason = "Service Unavailable";
					break;
				}
				case UserRemConnElement.TERMINATE_CALLBACK:
				{
					strReason = "Callback";
					break;
				}
				case UserRemConnElement.TERMINATE_USER_ERROR:
				{
					strReason = "User Error";
					break;
				}
				case UserRemConnElement.TERMINATE_HOST_REQUEST:
				{
					strReason = "Host";
					break;
				}
				case UserRemConnElement.TERMINATE_AGED:
				{
					strReason = "Aged";
					break;
				}
				case UserRemConnElement.TERMINATE_EXPIRED:
				{
					strReason = "Expired";
					break;
				}
				case UserRemConnElement.TERMINATE_NWADMIN:
				{
					strReason = "NWAdmin";
					break;
				}
				default:
				{
					strReason = "Unknown";
					break;
				}
			}

			rowData[2] = strReason;
			int ip = entry.getSrcIPAddress().getIntValue();
			String strIP = IPCalculator.getIPAddressString(new Integer(ip));
			rowData[3] = strIP;
			int iPort = entry.getNasPort().getIntValue();
			String strPort = Integer.toString(iPort);
			rowData[4] = strPort;
			m_connHistoryModel.addRow(rowData);
		}
	}

	private void updatePanel()
	{
		// Sets the radios before the limit text and both tables. Each programmatic change fires
		// the listeners, but bReady is still false at this point.
		int iChoice = remElement.getConnLimitChoice();

		// Any other choice leaves every radio button unselected.
		if( iChoice == UserRemConnElement.TYPE_DEFAULT )
		{
			m_defaultRadio.setSelected(true);
		}
		else if( iChoice == UserRemConnElement.TYPE_UNLIMITED )
		{
			m_unlimitedRadio.setSelected(true);
		}
		else if( iChoice == UserRemConnElement.TYPE_LIMITED )
		{
			m_limitedRadio.setSelected(true);
		}

		int iLimit = remElement.getConnLimit();
		// Setting the text raises document events; with bReady false they do not mark the page
		// modified.
		m_limitEdit.setIntValue(iLimit);

		updateActiveConnTable();
		updateConnHistoryTable();
	}
	// Implements ListSelectionListener..............................................................


    public void valueChanged(ListSelectionEvent e)
	{
		// Empty. Button handlers read the current selection when pressed, so no state is kept
		// here.
		;
	}

	// End of Implemented Interface........................................

	/**
	 * Marks the page modified on a radio selection and enables the limit field
	 * only when the limited choice is selected.
	 */
	class SymItemListener implements ItemListener
	{
		/**
		 * Handles both SELECTED and DESELECTED events from the grouped radios; a change of choice
		 * raises one of each.
		 */
		public void itemStateChanged(ItemEvent e)
		{
			Object src = e.getSource();
			if ( src == m_defaultRadio ||
				 src == m_unlimitedRadio ||
				 src == m_limitedRadio )
			{
				// Only selections made after loading (bReady true) count as modifications, and a
				// single choice change marks the page once, on its SELECTED event.
				if( e.getStateChange() == ItemEvent.SELECTED &&
					bReady )
				{
					setPageModified(true);
				}
			}

			// The field is toggled even while bReady is false, so a stored limited choice enables
			// the field during updatePanel. Switching to either other radio fires DESELECTED on
			// this one and disables the field.
			if ( src == m_limitedRadio )
			{
				if( e.getStateChange() == ItemEvent.SELECTED )
				{
					m_limitEdit.setEnabled(true);
				}
				else
				{
					m_limitEdit.setEnabled(false);
				}
			}
		}
	}

	/**
	 * Marks the page modified when the limit field is edited.
	 */
	class SymDocumentListener implements DocumentListener
	{
		/**
		 * Attribute changes do not alter the typed value, so they are ignored.
		 */
		public void changedUpdate(DocumentEvent e){}
		public void insertUpdate(DocumentEvent afterInsertion)
		{
			// Every inserted character after loading marks the page modified. Replacing the text
			// produces a remove and an insert, and each one marks it.
			if (afterInsertion.getDocument() == m_limitEdit.getDocument() &&
				bReady )
			{
				UserRemConnPanel.this.setPageModified(true);
			}
		}

		public void removeUpdate(DocumentEvent afterRemoval)
		{
			if (afterRemoval.getDocument() == m_limitEdit.getDocument() &&
				bReady )
			{
				UserRemConnPanel.this.setPageModified(true);
			}
		}
	}
	/**
	 * Table model with read-only cells.
	 */
	static class NewTableModel extends DefaultTableModel
	{

		NewTableModel(UserRemConnPanel panel)
		{
			super();
			this.panel = panel;
		}

		/**
		 * Every cell is read-only. Rows change only through setRowCount and addRow in the two
		 * update methods.
		 */
		public boolean isCellEditable(int row, int col)
		{
			return false;
		}

		private final UserRemConnPanel panel;
	}
}  // end of UserRemConnPanel class
