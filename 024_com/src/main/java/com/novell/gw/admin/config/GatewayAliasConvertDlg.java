package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.widgets.CallBackDialog;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.admin.widgets.WidgetUtils;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.GwTextFileWriter;
import com.novell.gw.util.Operable;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Cursor;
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import javax.naming.ContextNotEmptyException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.AttributeModificationException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Dialog that converts GroupWise gateway aliases of a selected alias type into
 * preferred e-mail IDs and internet domain names on the owning objects.
 */
public class GatewayAliasConvertDlg extends JDialog implements ActionListener,
		ListSelectionListener, ItemListener, Operable {
	private static final long serialVersionUID = 1L;
	private GwTable gwAliasList;
	private final JLabel contextLabel = NConeFactory.novellJLabel(
			new JLabel(), "", "Label");
	private JComboBox aliasTypeLB;
	private final JButton convertButton = Resource2.getButton("MigrateKey");
	private final JButton closeButton = Resource2.getButton("CloseKey");
	private final JButton helpButton = Resource2.getButton("HelpKey");
	private final JButton selectAllButton = Resource2.getButton("SelectAll");
	private final JButton deselectAllButton = Resource2
			.getButton("DeselectAll");

	private final Object lockObj = new Object();
	private SearchThread searchThread;
	private ListSelectionModel selectionModel;
	private final GwDirContext ictx = GWServiceSnapin.getInitialContext();
	Hashtable aliasTypeHash = new Hashtable();
	final String[] columnNames = {
			Loc.removeHotChar(Resource2.getString("GatewayAlias")),
			Loc.removeHotChar(Resource2.getString("ObjectIDHdr")) };
	private DefaultTableModel dataModel;
	private final Dho contextDho;
	private final Shell sh;
	private final Frame frame;
	private GwTextFileWriter logFile = null;
	private String logFileName = null;
	private String logEntry;
	CallBackDialog cbDlg = null;

	/**
	 * Numeric attribute IDs in string form, used as keys in search attribute sets, in results and
	 * in getAttrValue/setAttrValue.
	 */
	private static final String OBJ_NAME = String.valueOf(50073);
	private static final String DOM_NAME = String.valueOf(50035);
	private static final String HOST_NAME = String.valueOf(50062);
	private static final String ALIAS_ADDR = String.valueOf(50077);
	private static final String ALIAS_TYPE = String.valueOf(50140);
	private static final String PREF_EMAIL_ID = String.valueOf(50319);
	private static final String IDOM_NAME = String.valueOf(50045);
	private static final String UNSAFE = String.valueOf(50169);
	private static final String DN = String.valueOf(58004);

	public GatewayAliasConvertDlg(Frame frame, Shell sh) {
		this(frame, sh, null);
	}

	public GatewayAliasConvertDlg(Frame frame, Shell sh, Dho contextDho) {
		super(frame, Resource2.getString("SMTPAliasConvertTitle"), true);

		this.sh = sh;
		this.frame = frame;
		this.contextDho = contextDho;

		// The alias types must be loaded before initDialog, which fills the combo box from
		// aliasTypeHash. The search starts after initDialog, because it reads aliasTypeLB and
		// replaces gwAliasList's model.
		getGWAliasTypeList();
		initDialog();
		startSearch();

		// pack() lays out the components, and setSize then sets the opening size.
		pack();
		setSize(new Dimension(550, 450));
	}

	/**
	 * Initialize the components in the dialog
	 */
	private void initDialog() {
		Container container = getContentPane();
		container.setLayout(new GridBagLayout());

		JLabel contextTextLabel = NConeFactory.novellJLabel(new JLabel(),
				Resource2.getString("GWAliasConvertScope"), "Label");
		contextTextLabel.setText(Resource2.getString("GWAliasConvertScope"));

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 10, 0, 0);
		container.add(contextTextLabel, gridBagConstraints);

		// An empty or absent context shows the current system name as the scope.
		if (contextDho != null && contextDho.toString().length() > 0) {
			contextLabel.setText(contextDho.toString());
		} else {
			contextLabel.setText(GWServiceSnapin.getCurrentSystemName());
		}
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.insets = new Insets(10, 20, 0, 0);
		container.add(contextLabel, gridBagConstraints);

		JLabel aliasTypeLabel = new JLabel();
		aliasTypeLabel.setText(Resource2.getString("GatewayAliasType"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = new Insets(10, 10, 0, 0);
		container.add(aliasTypeLabel, gridBagConstraints);

		// See if we could get a list of gw alias types
		boolean fillInProperArrayFlag = false;
		aliasTypeLB = new GWComboBox();
		Debug.trace("  aliasTypeHash.size(): " + aliasTypeHash.size());
		// Hashtable keys come back in no fixed order, so each type is inserted before the first
		// entry that sorts after it, ignoring case. For example, "SMTP", "fax", "MHS" end up as
		// fax, MHS, SMTP.
		if (aliasTypeHash.size() > 0) {
			Enumeration enumeration = aliasTypeHash.keys();
			while (enumeration.hasMoreElements()) {
				boolean insertedInList = false;
				String aliasTypeElem = (String) enumeration.nextElement();

				// Insert the value in an alphabetical order
				for (int i = 0; i < aliasTypeLB.getItemCount(); i++) {
					String aliasTypeLBElem = (String) aliasTypeLB.getItemAt(i);
					if (aliasTypeLBElem.compareToIgnoreCase(aliasTypeElem) > 0) {
						aliasTypeLB.insertItemAt(aliasTypeElem, i);
						insertedInList = true;
						break;
					}
				}

				// If not inserted yet, insert it at the end
				if (!insertedInList) {
					aliasTypeLB.addItem(aliasTypeElem);
				}
			}
			fillInProperArrayFlag = true;
		} else {
			// With no alias types found, a placeholder entry is shown and the combo box is
			// disabled below.
			aliasTypeLB.addItem(Resource2.getString("NoneMenu"));
		}
		// The selection is set before the item listener is added at the end of this method, so
		// building the dialog does not start a search. The constructor starts the first one.
		aliasTypeLB.setSelectedIndex(0);
		Loc.setText(aliasTypeLabel, aliasTypeLB,
				Resource2.getString("GatewayAliasType"));
		NConeFactory.novellJComboBox(aliasTypeLB,
				Loc.removeHotChar(Resource2.getString("GatewayAliasType")), "");
		aliasTypeLB.setEnabled(fillInProperArrayFlag);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(10, 20, 0, 0);
		container.add(aliasTypeLB, gridBagConstraints);

		JLabel gatewayAliasListLabel = NConeFactory.novellJLabel(new JLabel(),
				Resource2.getString("GatewayAliasMenu"), "");
		gatewayAliasListLabel.setText(Resource2.getString("GatewayAliasMenu"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(10, 10, 0, 0);
		container.add(gatewayAliasListLabel, gridBagConstraints);

		JScrollPane gatewayAliasListSP = new JScrollPane();
		gwAliasList = GwTable.createResizableTable();

		NConeFactory.novellJTable(gwAliasList,
				Resource2.getString("GatewayAliasMenu"), "");
		gwAliasList.setShowGrid(false);
		gwAliasList.setRowMargin(0);
		gwAliasList.getColumnModel().setColumnMargin(0);
		gwAliasList.getTableHeader().setReorderingAllowed(false);
		gwAliasList.getSelectionModel().addListSelectionListener(this);

		selectionModel = gwAliasList.getSelectionModel();
		selectionModel.addListSelectionListener(this);
		gatewayAliasListSP.getViewport().add(gwAliasList);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 10, 0, 0);
		container.add(gatewayAliasListSP, gridBagConstraints);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(5, 1, 0, 5));

		Loc.setText(convertButton, Resource2.getString("MigrateKey"));
		convertButton.addActionListener(this);
		buttonPanel.add(convertButton);

		Loc.setText(closeButton, Resource2.getString("CloseKey"));
		closeButton.addActionListener(this);
		buttonPanel.add(closeButton);

		Loc.setText(helpButton, Resource2.getString("HelpKey"));
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);
		container.add(buttonPanel, gridBagConstraints);

		JPanel selectPanel = NConeFactory.novellJPanel(new JPanel(), "", "");
		selectPanel.setLayout(new GridLayout(1, 2, 5, 0));

		Loc.setText(selectAllButton, Resource2.getString("SelectAll"));
		selectAllButton.addActionListener(this);
		selectPanel.add(selectAllButton);

		Loc.setText(deselectAllButton, Resource2.getString("DeselectAll"));
		deselectAllButton.addActionListener(this);
		selectPanel.add(deselectAllButton);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);
		container.add(selectPanel, gridBagConstraints);

		deselectAllButton.setEnabled(false);
		selectAllButton.setEnabled(true);

		aliasTypeLB.addItemListener(this);
	}

	public void startSearch() {
		// Any running search is told to stop before a new one starts. Only searchThread is
		// tracked, so the old thread ends on its own.
		if (searchThread != null) {
			searchThread.stopSearch();
		}
		searchThread = new SearchThread();
		searchThread.start();
	}

	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();

		if (source == closeButton) {
			// During a search, Close only stops it; the button reads Stop then. The dialog closes
			// on a click after the search thread is done.
			if (searchThread.isDone()) {
				dispose();
			} else {
				searchThread.stopSearch();
			}
		} else if (source == helpButton) {
			sh.launchHelp("novellgwadmin", "aliasmigdlg", this);
		} else if (source == convertButton) {
			// doOperation ignores its argument, so the single Integer 0 has no effect on the
			// conversion.
			Object[] args = new Object[1];
			args[0] = new Integer(0);
			cbDlg = new CallBackDialog(this, Resource2.getString("PleaseWait"),
					ictx, this, args);
			cbDlg.showDelayed();
			// The progress dialog is disposed once showDelayed returns.
			cleanupProgress();
		} else if (source == selectAllButton) {
			gwAliasList.selectAll();
		} else if (source == deselectAllButton) {
			gwAliasList.clearSelection();
		}
	}

	/**
	 * valueChanged - ListSelectionListener interface method; updates the
	 * button states whenever the table selection changes.
	 */
	public void valueChanged(ListSelectionEvent e) {
		updateButtonEnabling();
	}

	/**
	 * updateButtonEnabling - Convenience function to update the status of the
	 * Select All, Deselect All and convert buttons based on the current
	 * selection.
	 */
	private void updateButtonEnabling() {
		int numOfRows = gwAliasList.getRowCount();
		int selectedRows = gwAliasList.getSelectedRowCount();
		boolean anyRowSelected = (selectedRows > 0);
		// With an empty table, 0 == 0 counts as "all selected", so Select All is disabled too.
		boolean allRowsSelected = (selectedRows == numOfRows);

		// Select All should be enabled only if not everything is selected
		selectAllButton.setEnabled(!allRowsSelected);

		// Deselect All should be enabled only if something is selected
		deselectAllButton.setEnabled(anyRowSelected);

		// Convert all selected rows
		convertButton.setEnabled(selectedRows > 0 ? true : false);
	}

	/**
	 * Finds all gateway alias types in use and stores them in aliasTypeHash.
	 */
	private void getGWAliasTypeList() {
		Debug.trace("getGWAliasTypeList");

		try {
			String[] aliasTypesToFind = { ALIAS_TYPE }; // GW Alias Type
			Attributes basicSearchAttrs = new BasicAttributes();
			basicSearchAttrs.put("Search Index", new Integer(234));
			basicSearchAttrs.put("Search New Record Type", new Integer(122));
			Attribute searchFilterAttr = new BasicAttribute("Search Filter");
			Attributes attrItems = new BasicAttributes();

			// Second level filter
			attrItems.put("Search Attribute ID", new Integer(50168));
			attrItems.put("Search Operation", new Integer(6));
			attrItems.put(String.valueOf(50168), new Integer(2));
			searchFilterAttr.add(attrItems);

			// Third level filter
			attrItems = new BasicAttributes();
			attrItems.put("Search Attribute ID", new Integer(63077));
			attrItems.put("Search Operation", new Integer(6));
			attrItems.put(String.valueOf(50168), new Integer(103));
			searchFilterAttr.add(attrItems);

			// Filter on the GW alias type
			attrItems = new BasicAttributes();
			attrItems.put("Search Attribute ID", new Integer(ALIAS_TYPE));
			attrItems.put("Search Operation", new Integer(18));
			attrItems.put("Search Attribute Value", ""); // Value
			searchFilterAttr.add(attrItems);

			basicSearchAttrs.put(searchFilterAttr);
			// The hash is cleared before searching, so it holds only the types from this search. A
			// failed search leaves it empty.
			aliasTypeHash.clear();

			// Execute this search
			NamingEnumeration searchResults = ictx.search("",
					basicSearchAttrs, aliasTypesToFind, 1);
			try {
				while (searchResults.hasMore()) {
					try {
						GwSearchResult searchResult = (GwSearchResult) searchResults
								.next();
						if (searchResult == null) {
							continue;
						}

						// Save every distinct alias type found
						Attribute aliasTypeAttr = searchResult.getAttributes()
								.get(ALIAS_TYPE);
						if (aliasTypeAttr != null) {
							String aliasType = (String) aliasTypeAttr.get();
							// Empty and null types are ignored; the hash keys keep each type once.
							if (aliasType != null && aliasType.length() > 0)
							{
								Debug.trace("  adding type " + aliasType
										+ " to hashtable");
								if (!aliasTypeHash.containsKey(aliasType)) {
									aliasTypeHash.put(aliasType, "");
								}
							}
						}
					} catch (NamingException ne) {
						Debug.traceException(ne);
					}
				}
			} finally {
				// close runs even if iterating the results throws; per-result NamingExceptions are
				// traced, and iteration goes on.
				searchResults.close();
				searchResults = null;
			}
		} catch (NamingException e3) {
			Debug.traceException(e3);
		}
	}

	/**
	 * Restarts the alias search when a different alias type is selected.
	 */
	public void itemStateChanged(ItemEvent ie) {
		// Changing the combo box reports both a deselection and a selection, so two searches are
		// started. The first is stopped, and the second waits on lockObj for it to finish.
		if (ie.getSource() == aliasTypeLB) {
			if (searchThread != null) {
				searchThread.stopSearch();
			}
			searchThread = new SearchThread();
			searchThread.start();
		}
	}

	/**
	 * Goes through all of the selected elements, and modifies the appropriate
	 * aliases.
	 * 
	 * @param dummy
	 *            Currently doesn't have any purpose
	 * @return Always an Integer of 0
	 */
	public Object doOperation(Object dummy) {
		Debug.trace("GatewayAliasConvertDlg.convertAliases");

		// The log file is opened before any row is touched. If none can be created, writeLogEntry
		// does nothing and logFileName stays as it was.
		initLogFile();

		boolean applyToAllPrompts = false;
		boolean updatePrefEMailIDInAllObjs = false;
		boolean updateIDomainInAllObjs = false;
		boolean errorHappened = false;
		boolean canceled = false;
		boolean multipleItemsArePicked = false;
		boolean removeTheAlias = false;
		boolean setPrefEMailID = false;
		boolean setIDomainName = false;
		boolean skipTheEntry = false;
		int minIndex = 0;
		int maxIndex = 0;
		String internetAddrsForEmplid = null;
		NDSNamespace myNs = NdsUtils.getNamespace();

		// Get selection model
		ListSelectionModel selectionModel = gwAliasList.getSelectionModel();

		// Get lowest and highest index among all the selected rows
		minIndex = selectionModel.getMinSelectionIndex();
		// With exactly one row selected, min equals max, and the prompt dialog then has no OK to
		// All or Skip buttons.
		maxIndex = selectionModel.getMaxSelectionIndex();

		// See if more than one item is selected so that we know to display prompt dialogs or not
		if (maxIndex != minIndex) {
			// Only multi-row runs get the wait cursor on both the frame and this dialog.
			// Single-row runs are restored the same way at the end.
			multipleItemsArePicked = true;

			// Show we are busy...
			frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}

		// Walk through all the selected items (backwards since we are going to delete rows from the table)
		for (int i = maxIndex; i >= minIndex; i--) {
			// Rows are walked from the highest selected index down to the lowest. A successful
			// conversion calls dataModel.removeRow(i), which shifts every later row up by one;
			// going backwards means the rows still to be visited keep their indexes. The min..max
			// range can include unselected rows (for example, rows 2 and 5 selected gives 2..5),
			// and those are skipped here. With nothing selected both indexes are -1,
			// isSelectedIndex(-1) is false, and nothing is done.
			if (selectionModel.isSelectedIndex(i) == false) {
				continue;
			}

			// Reset all switches
			removeTheAlias = false;
			// Per-row switches reset here. The Apply-to-all switches declared above are kept
			// across rows.
			setPrefEMailID = false;
			skipTheEntry = false;

			// Column 0 holds the Info object, whose toString is the alias address. Column 1 holds
			// the owning object's Dho string, which names the GroupWise object to open.
			Info info = (Info) dataModel.getValueAt(i, 0);
			String aliasAddr = info.toString();
			String emplidDosDN = (String) dataModel.getValueAt(i, 1);

			Debug.trace(" converting alias " + aliasAddr + " for object "
					+ emplidDosDN + " at index " + i);
			String logEntry = MessageFormat.format(Resource2
					.getString("ProcessingAlias"), new Object[] { aliasAddr,
					emplidDosDN });
			writeLogEntry(logEntry);

			try {
				GwDirContext ctx = (GwDirContext) ictx.getObject(emplidDosDN);
				String aliasEMailID = null;
				String userEMailString = null;
				String orgEMailString = null;
				String userIDomainName = null;
				String idomainNameFromAlias = null;
				String preferredEMailID = null;
				String preferredIDomainName = null;
				boolean idomainOK = false;

				// Split the alias into its e-mail ID and internet domain
				if (aliasAddr.indexOf('@') > 0) {
					idomainNameFromAlias = aliasAddr.substring(aliasAddr
							.indexOf('@') + 1);
					aliasEMailID = aliasAddr.substring(0, aliasAddr.indexOf('@'));
					Debug.trace("  aliasAddress: " + aliasEMailID
							+ "  aliasIDomain: " + idomainNameFromAlias);
				} else {
					aliasEMailID = new String(aliasAddr);
					Debug.trace("  aliasAddress: " + aliasEMailID
							+ "  NO ALIAS IDOMAIN");
				}

				// Get the preferred e-mail id of the current object
				preferredEMailID = (String) ctx
						.getAttrValue(PREF_EMAIL_ID);
				preferredIDomainName = (String) ctx.getAttrValue(IDOM_NAME);
				if (preferredEMailID != null) {
					Debug.trace("  current preferred email ID is "
							+ preferredEMailID + " for " + emplidDosDN);
				}
				String prompt = MessageFormat.format(Resource2
						.getString("AliasMigrationPrompt"), new Object[] { emplidDosDN });

				// The alias has an internet domain name
				if (idomainNameFromAlias != null) {
					if (preferredEMailID != null)
					{
						// Take over what is in there
						userEMailString = new String(preferredEMailID);
						userIDomainName = preferredIDomainName;
						Debug
								.trace("  current preferred email: "
										+ preferredEMailID + " idomain: "
										+ preferredIDomainName + " for "
										+ emplidDosDN);
					} else
					{
						// Nothing is preferred, take over
						// the default one
						String internetAddr = ctx.getINetAddress();
						Debug.trace("  default email address for " + emplidDosDN + " is " + internetAddr);

						// The default address from getINetAddress splits the same way as the
						// alias. Without an '@', the whole string is the ID and userIDomainName
						// stays null.
						if (internetAddr.indexOf("@") > 0) {
							userEMailString = internetAddr.substring(0,
									internetAddr.indexOf("@"));
							userIDomainName = internetAddr
									.substring(internetAddr.indexOf("@") + 1);
						} else {
							userEMailString = new String(internetAddr);
						}
						Debug.trace("  default email id: " + userEMailString
								+ " idomain: " + userIDomainName + " for " + emplidDosDN);
					}

					// Compare against the user's internet domain
					if (userIDomainName != null)
					{
						// Domains are compared ignoring case. A matching domain means only the
						// e-mail ID can differ.
						if (userIDomainName
								.equalsIgnoreCase(idomainNameFromAlias)) {
							// See if the email addresses match or not
							if (userEMailString != null) {
								if (userEMailString
										.equalsIgnoreCase(aliasEMailID)) {
									Debug
											.trace("  alias address matches the user's current email address. no changes needed; will remove alias");
									logEntry = MessageFormat
											.format(Resource2
													.getString("AliasAddressMatchesUser"),
													new Object[] { emplidDosDN });
									writeLogEntry(logEntry);
									removeTheAlias = true;
								} else // replace internet email addr
								{
									// Once Apply-to-all is active, the prompt is skipped and this
									// row gets the defaults: the alias is removed and the
									// preferred e-mail ID is set, subject to the updateAll...
									// permissions checked before writing.
									if (applyToAllPrompts == true) // skip this prompt
									{
										removeTheAlias = true;
										setPrefEMailID = true;
									} else {
										// Set or replace e-mail address
										String prefPrompt;
										if (preferredEMailID != null) {
											prefPrompt = MessageFormat
													.format(
															Resource2
																	.getString("OverwritePrefEMailID"),
															new Object[] {
																	preferredEMailID,
																	aliasEMailID });

										} else {
											prefPrompt = MessageFormat
													.format(
															Resource2
																	.getString("OverrideDefEMailID"),
															new Object[] {
																	userEMailString,
																	aliasEMailID });
										}

										// Display the prompt dialog
										GWAliasConvertPromptDlg promptDlg = new GWAliasConvertPromptDlg(
												sh, multipleItemsArePicked,
												prompt, prefPrompt, null);
										promptDlg
												.setLocationRelativeTo(sh
														.getShellFrame());
										WidgetUtils
												.showWindowThreadSafe(promptDlg);

										if (promptDlg.wasCanceled() == true) {
											Debug
													.trace("  Canceling alias conversion");
											canceled = true;
											break;
										}

										// We are going to skip this alias
										if (promptDlg.skipEntry() == true) {
											// skipEntry() clears its flag when read, so it must be
											// called exactly once per prompt.
											skipTheEntry = true;
										} else // Fill all the switches properly
										{
											// Apply-to-all answers are kept for all later rows of
											// this run; they are not reset per row.
											if (promptDlg.applyToAll() == true)
											{
												applyToAllPrompts = true;
												updatePrefEMailIDInAllObjs = promptDlg
														.updateAllPrefEMailID();
												updateIDomainInAllObjs = promptDlg
														.updateAllIDomain();
											}
											removeTheAlias = true;
											setPrefEMailID = true;
										}
									}
								}
							} else // No internet email address at all
							{
								if (applyToAllPrompts == true) // skip this prompt
								{
									removeTheAlias = true;
									setPrefEMailID = true;
								} else {
									// Set e-mail address
									String prefPrompt = MessageFormat.format(
											Resource2.getString("SetPrefEMailID"),
											new Object[] { aliasEMailID });
									// Display the prompt dialog
									GWAliasConvertPromptDlg promptDlg = new GWAliasConvertPromptDlg(
											sh, multipleItemsArePicked, prompt,
											prefPrompt, null);
									promptDlg.setLocationRelativeTo(sh
											.getShellFrame());
									WidgetUtils
											.showWindowThreadSafe(promptDlg);

									if (promptDlg.wasCanceled() == true) {
										Debug
												.trace("  Canceling alias conversion");
										canceled = true;
										break;
									}

									// We are going to skip this alias
									if (promptDlg.skipEntry() == true) {
										skipTheEntry = true;
									} else // Fill all the switches properly
									{
										if (promptDlg.applyToAll() == true)
										{
											applyToAllPrompts = true;
											updatePrefEMailIDInAllObjs = promptDlg
													.updateAllPrefEMailID();
											updateIDomainInAllObjs = promptDlg
													.updateAllIDomain();
										}
										removeTheAlias = true;
										setPrefEMailID = true;
									}
								}
							}
						} else // replace user idomain, replace idomain
						{
							// See if the email addresses match or not
							if (preferredEMailID != null)
							{
								if (preferredEMailID
										.equalsIgnoreCase(aliasEMailID)) // MATCH
								{
									// The alias e-mail ID already equals the preferred ID, so only
									// the internet domain is in question. setPrefEMailID stays
									// false on this path.
									if (applyToAllPrompts == true) // skip this prompt
									{
										removeTheAlias = true;
										// Check if the internet domain is
										// external. If so, display proper
										// messages
										idomainOK = isIDomainOK(ictx,
												idomainNameFromAlias, emplidDosDN);
										if (!idomainOK) {
											logEntry = MessageFormat
													.format(
															Resource2
																	.getString("AliasContainsExternalIDom"),
															new Object[] { idomainNameFromAlias });
											writeLogEntry(logEntry);
											removeTheAlias = false;
											errorHappened = true;
											skipTheEntry = true;
										}
									} else {
										// Replace idomain name
										String combo1Items;
										String prompt2;
										if (preferredIDomainName != null) {
											combo1Items = Resource2
													.getString("OverwriteIDomain");
											prompt2 = MessageFormat.format(
													combo1Items, new Object[] {
															preferredIDomainName,
															idomainNameFromAlias });
										} else // Use defined domain
										{
											combo1Items = Resource2
													.getString("OverrideDefIDomain");
											prompt2 = MessageFormat.format(
													combo1Items,
													new Object[] { userIDomainName,
															idomainNameFromAlias });
										}

										// Display the prompt dialog
										GWAliasConvertPromptDlg promptDlg = new GWAliasConvertPromptDlg(
												sh, multipleItemsArePicked,
												prompt, null, prompt2);
										promptDlg.setLocationRelativeTo(sh
												.getShellFrame());
										WidgetUtils
												.showWindowThreadSafe(promptDlg);

										if (promptDlg.wasCanceled() == true) {
											Debug
													.trace("  Canceling alias conversion");
											canceled = true;
											break;
										}

										// We are going to skip this alias
										if (promptDlg.skipEntry() == true) {
											skipTheEntry = true;
										} else // Fill all the switches properly
										{
											if (promptDlg.applyToAll() == true)
											{
												applyToAllPrompts = true;
												updatePrefEMailIDInAllObjs = promptDlg
														.updateAllPrefEMailID();
												updateIDomainInAllObjs = promptDlg
														.updateAllIDomain();
											}
											removeTheAlias = true;
											// Check if the internet
											// domain is external
											idomainOK = isIDomainOK(
													ictx,
													idomainNameFromAlias,
													emplidDosDN);
											if (!idomainOK) {
												logEntry = MessageFormat
														.format(
																Resource2
																		.getString("AliasContainsExternalIDom"),
																new Object[] { idomainNameFromAlias });
												writeLogEntry(logEntry);
												// applyToAllPrompts may have been turned on by the
												// prompt just answered. In that case the message box
												// is suppressed and only the log records the
												// rejected domain.
												if (applyToAllPrompts == false) {
													WidgetUtils
															.showWindowThreadSafe(new NMsgBox(
																	GatewayAliasConvertDlg.this,
																	Resource2
																			.getString("SMTPAliasConvertTitle"),
																	logEntry,
																	3));
												}
												removeTheAlias = false;
												errorHappened = true;
												skipTheEntry = true;
											}
										}
									}
								} else // DOES NOT MATCH
								{
									if (applyToAllPrompts == true) // skip this prompt
									{
										removeTheAlias = true;
										setPrefEMailID = true;
										// Check if the internet domain
										// can be written
										idomainOK = isIDomainOK(ictx,
												idomainNameFromAlias, emplidDosDN);
										if (!idomainOK) {
											logEntry = MessageFormat
													.format(
															Resource2
																	.getString("AliasContainsExternalIDom"),
															new Object[] { idomainNameFromAlias });
											writeLogEntry(logEntry);
											removeTheAlias = false;
											setPrefEMailID = false;
											errorHappened = true;
											skipTheEntry = true;
										}
									} else {
										String prompt1;
										String prompt2;
										String combo1Items;

										// Set or replace internet email address
										if (preferredEMailID != null) {
											combo1Items = Resource2
													.getString("OverwritePrefEMailID");
											prompt1 = MessageFormat.format(
													combo1Items, new Object[] {
															preferredEMailID,
															aliasEMailID });

										} else {
											combo1Items = Resource2
													.getString("OverrideDefEMailID");
											prompt1 = MessageFormat.format(
													combo1Items, new Object[] {
															userEMailString,
															aliasEMailID });
										}

										// Replace idomain name
										if (preferredIDomainName != null) {
											combo1Items = Resource2
													.getString("OverwriteIDomainName");
											prompt2 = MessageFormat.format(
													combo1Items, new Object[] {
															preferredIDomainName,
															idomainNameFromAlias });
										} else // Use defined domain
										{
											combo1Items = Resource2
													.getString("OverrideDefIDomain");
											prompt2 = MessageFormat.format(
													combo1Items,
													new Object[] { userIDomainName,
															idomainNameFromAlias });
										}

										// Display the prompt dialog
										GWAliasConvertPromptDlg promptDlg = new GWAliasConvertPromptDlg(
												sh, multipleItemsArePicked,
												prompt, prompt1, prompt2);
										promptDlg.setLocationRelativeTo(sh
												.getShellFrame());
										WidgetUtils
												.showWindowThreadSafe(promptDlg);

										if (promptDlg.wasCanceled() == true) {
											Debug
													.trace("  Canceling alias conversion");
											canceled = true;
											break;
										}

										// We are going to skip this alias
										if (promptDlg.skipEntry() == true) {
											skipTheEntry = true;
										} else // Fill all the switches properly
										{
											if (promptDlg.applyToAll() == true) {
												applyToAllPrompts = true;
												updatePrefEMailIDInAllObjs = promptDlg
														.updateAllPrefEMailID();
												updateIDomainInAllObjs = promptDlg
														.updateAllIDomain();
											}

											removeTheAlias = true;
											// When both prompt strings are given, the dialog shows
											// a check box for each. The user's per-row choice
											// decides which attribute is written, while the alias
											// is still removed.
											setPrefEMailID = promptDlg
													.isOverwritePrefEMailIDSelected();

											setIDomainName = promptDlg
													.isOverwriteIDomainSelected();
											// The domain is checked only if the user ticked the
											// IDomain box. If the check fails, the whole entry is
											// skipped, including the e-mail ID change.
											if (setIDomainName == true) {
												// Check if the internet
												// domain is external
												idomainOK = isIDomainOK(
														ictx,
														idomainNameFromAlias,
														emplidDosDN);
												if (!idomainOK) {
													logEntry = MessageFormat
															.format(
																	Resource2
																			.getString("AliasContainsExternalIDom"),
																	new Object[] { idomainNameFromAlias });
													writeLogEntry(logEntry);
													if (applyToAllPrompts == false) {
														WidgetUtils
																.showWindowThreadSafe(new NMsgBox(
																		GatewayAliasConvertDlg.this,
																		Resource2
																				.getString("SMTPAliasConvertTitle"),
																		logEntry,
																		3));
													}
													removeTheAlias = false;
													setPrefEMailID = false;
													errorHappened = true;
													skipTheEntry = true;
												}
											}
										}
									}
								}
							} else // DOES NOT MATCH, preferred e-mail id does
									// not exist
							{
								if (applyToAllPrompts == true) // skip this prompt
								{
									removeTheAlias = true;
									setPrefEMailID = true;

									// Check if the internet domain
									// can be written
									idomainOK = isIDomainOK(ictx,
											idomainNameFromAlias, emplidDosDN);
									if (!idomainOK) {
										logEntry = MessageFormat.format(
												Resource2
														.getString("AliasContainsExternalIDom"),
												new Object[] { idomainNameFromAlias });
										writeLogEntry(logEntry);
										removeTheAlias = false;
										setPrefEMailID = false;
										errorHappened = true;
										skipTheEntry = true;
									}
								} else {
									// Set or replace internet email address
									String prompt1 = MessageFormat.format(
											Resource2.getString("SetPrefEMailID"),
											new Object[] { aliasEMailID });

									// Replace idomain name

									String combo1Items;
									String prompt2;

									if (preferredIDomainName != null) {
										combo1Items = Resource2
												.getString("OverwriteIDomainName");
										prompt2 = MessageFormat.format(
												combo1Items, new Object[] {
														preferredIDomainName,
														idomainNameFromAlias });
									} else // Use defined domain
									{
										combo1Items = Resource2
												.getString("OverrideDefIDomain");
										prompt2 = MessageFormat.format(
												combo1Items, new Object[] {
														userIDomainName,
														idomainNameFromAlias });
									}

									// Display the prompt dialog
									GWAliasConvertPromptDlg promptDlg = new GWAliasConvertPromptDlg(
											sh, multipleItemsArePicked, prompt,
											prompt1, prompt2);
									promptDlg.setLocationRelativeTo(sh
											.getShellFrame());
									WidgetUtils
											.showWindowThreadSafe(promptDlg);

									if (promptDlg.wasCanceled() == true) {
										Debug
												.trace("  Canceling alias conversion");
										canceled = true;
										break;
									}

									// We are going to skip this alias
									if (promptDlg.skipEntry() == true) {
										skipTheEntry = true;
									} else // Fill all the switches properly
									{
										if (promptDlg.applyToAll() == true) {
											applyToAllPrompts = true;
											updatePrefEMailIDInAllObjs = promptDlg
													.updateAllPrefEMailID();
											updateIDomainInAllObjs = promptDlg
													.updateAllIDomain();
										}

										removeTheAlias = true;
										setPrefEMailID = promptDlg
												.isOverwritePrefEMailIDSelected();
										setIDomainName = promptDlg
												.isOverwriteIDomainSelected();
										if (setIDomainName == true) {
											// Check if the internet domain
											// is external
											idomainOK = isIDomainOK(
													ictx, idomainNameFromAlias,
													emplidDosDN);
											if (!idomainOK) {
												logEntry = MessageFormat
														.format(
																Resource2
																		.getString("AliasContainsExternalIDom"),
																new Object[] { idomainNameFromAlias });
												writeLogEntry(logEntry);
												if (applyToAllPrompts == false) {
													WidgetUtils
															.showWindowThreadSafe(new NMsgBox(
																	GatewayAliasConvertDlg.this,
																	Resource2
																			.getString("SMTPAliasConvertTitle"),
																	logEntry,
																	3));
												}
												removeTheAlias = false;
												setPrefEMailID = false;
												errorHappened = true;
												skipTheEntry = true;
											}
										}
									}
								}
							}
						}
					} else if (userEMailString != null) {
						// The user has no internet domain of its own
						if (userEMailString.equalsIgnoreCase(aliasEMailID)) {
							// The object has an e-mail ID but no internet domain of its own. When
							// the IDs match, only the alias is removed; the alias's domain is not
							// applied.
							Debug
									.trace("  alias email ID matches the user's current email ID. no changes needed; will remove alias");
							logEntry = MessageFormat.format(Resource2
									.getString("AliasEMailIDMatchesUser"),
									new Object[] { emplidDosDN });
							writeLogEntry(logEntry);
							removeTheAlias = true;
						} else {
							if (applyToAllPrompts == true) // skip this prompt
							{
								removeTheAlias = true;
								setPrefEMailID = true;
								// Check if the internet domain can be
								// written
								idomainOK = isIDomainOK(ictx,
										idomainNameFromAlias, emplidDosDN);
								if (!idomainOK) {
									logEntry = MessageFormat
											.format(
													Resource2
															.getString("AliasContainsExternalIDom"),
													new Object[] { idomainNameFromAlias });
									writeLogEntry(logEntry);
									removeTheAlias = false;
									setPrefEMailID = false;
									errorHappened = true;
									skipTheEntry = true;
								}
							} else {
								// Set or replace internet email address
								String prompt1;
								String combo1Items;

								if (preferredEMailID != null) {
									combo1Items = Resource2
											.getString("OverwritePrefEMailID");
									prompt1 = MessageFormat.format(combo1Items,
											new Object[] { preferredEMailID,
													aliasEMailID });

								} else {
									combo1Items = Resource2
											.getString("OverrideDefEMailID");
									prompt1 = MessageFormat.format(combo1Items,
											new Object[] { userEMailString,
													aliasEMailID });
								}

								// Set idomain name
								String prompt2 = MessageFormat.format(Resource2
										.getString("SetIDomainName"),
										new Object[] { idomainNameFromAlias });

								// Display the prompt dialog
								GWAliasConvertPromptDlg promptDlg = new GWAliasConvertPromptDlg(
										sh, multipleItemsArePicked, prompt,
										prompt1, prompt2);
								promptDlg.setLocationRelativeTo(sh
										.getShellFrame());
								WidgetUtils.showWindowThreadSafe(promptDlg);

								if (promptDlg.wasCanceled() == true) {
									Debug
											.trace("  Canceling alias conversion");
									canceled = true;
									break;
								}

								// We are going to skip this alias
								if (promptDlg.skipEntry() == true) {
									skipTheEntry = true;
								} else // Fill all the switches properly
								{
									if (promptDlg.applyToAll() == true) {
										applyToAllPrompts = true;
										updatePrefEMailIDInAllObjs = promptDlg
												.updateAllPrefEMailID();
										updateIDomainInAllObjs = promptDlg
												.updateAllIDomain();
									}

									removeTheAlias = true;
									setPrefEMailID = promptDlg
											.isOverwritePrefEMailIDSelected();
									setIDomainName = promptDlg
											.isOverwriteIDomainSelected();
									if (setIDomainName == true) {
										// Check if the internet domain is
										// external
										idomainOK = isIDomainOK(ictx,
												idomainNameFromAlias,
												emplidDosDN);
										if (!idomainOK) {
											logEntry = MessageFormat
													.format(
															Resource2
																	.getString("AliasContainsExternalIDom"),
															new Object[] { idomainNameFromAlias });
											writeLogEntry(logEntry);
											if (applyToAllPrompts == false) {
												WidgetUtils
														.showWindowThreadSafe(new NMsgBox(
																GatewayAliasConvertDlg.this,
																Resource2
																		.getString("SMTPAliasConvertTitle"),
																logEntry,
																3));
											}
											removeTheAlias = false;
											setPrefEMailID = false;
											errorHappened = true;
											skipTheEntry = true;
										}
									}
								}
							}
						}
					} else // SHOULD REPLACE ONLY IDOMAIN, AND REPLACE
							// EMAIL_ID
					{
						// Neither a preferred nor a default e-mail ID is known, so the alias
						// supplies both the ID and the domain.
						if (applyToAllPrompts == true) {
							removeTheAlias = true;
							setPrefEMailID = true;

							// Check if the internet domain can be
							// written
							idomainOK = isIDomainOK(ictx,
									idomainNameFromAlias, emplidDosDN);
							if (!idomainOK) {
								logEntry = MessageFormat.format(Resource2
										.getString("AliasContainsExternalIDom"),
										new Object[] { idomainNameFromAlias });
								writeLogEntry(logEntry);
								removeTheAlias = false;
								setPrefEMailID = false;
								errorHappened = true;
								skipTheEntry = true;
							}
						} else {
							// Set internet email address
							String prompt1 = MessageFormat.format(Resource2
									.getString("SetPrefEMailID"),
									new Object[] { aliasEMailID });

							// Set idomain name
							String prompt2 = MessageFormat.format(Resource2
									.getString("SetIDomainName"),
									new Object[] { idomainNameFromAlias });

							// Display the prompt dialog
							GWAliasConvertPromptDlg promptDlg = new GWAliasConvertPromptDlg(
									sh, multipleItemsArePicked, prompt, prompt1,
									prompt2);
							promptDlg.setLocationRelativeTo(sh.getShellFrame());
							WidgetUtils.showWindowThreadSafe(promptDlg);

							if (promptDlg.wasCanceled() == true) {
								Debug.trace("  Canceling alias conversion");
								canceled = true;
								break;
							}

							// We are going to skip this alias
							if (promptDlg.skipEntry() == true) {
								skipTheEntry = true;
							} else // Fill all the switches properly
							{
								if (promptDlg.applyToAll() == true) {
									applyToAllPrompts = true;
									updatePrefEMailIDInAllObjs = promptDlg
											.updateAllPrefEMailID();
									updateIDomainInAllObjs = promptDlg
											.updateAllIDomain();
								}

								removeTheAlias = true;
								setPrefEMailID = promptDlg
										.isOverwritePrefEMailIDSelected();
								setIDomainName = promptDlg
										.isOverwriteIDomainSelected();
								if (setIDomainName == true) {
									// Check if the internet domain is external
									idomainOK = isIDomainOK(ictx,
											idomainNameFromAlias, emplidDosDN);
									if (!idomainOK) {
										logEntry = MessageFormat
												.format(
														Resource2
																.getString("AliasContainsExternalIDom"),
														new Object[] { idomainNameFromAlias });
										writeLogEntry(logEntry);
										if (applyToAllPrompts == false) {
											WidgetUtils
													.showWindowThreadSafe(new NMsgBox(
															GatewayAliasConvertDlg.this,
															Resource2
																	.getString("SMTPAliasConvertTitle"),
															logEntry,
															3));
										}
										removeTheAlias = false;
										setPrefEMailID = false;
										errorHappened = true;
										skipTheEntry = true;
									}
								}
							}
						}
					}
				} else // No alias domain name
				{
					// Aliases without an '@' can only change the e-mail ID. No path below sets
					// idomainOK, so the domain is never written for them.
					if (preferredEMailID != null)
					{
						// Take over what is in there
						userEMailString = new String(preferredEMailID);
						userIDomainName = preferredIDomainName;
						Debug
								.trace("  current preferred email: "
										+ preferredEMailID + " idomain: "
										+ preferredIDomainName + " for "
										+ emplidDosDN);
					} else
					{
						// Nothing is preferred, take over
						// the default one
						internetAddrsForEmplid = ctx.getINetAddress();
						Debug.trace("  default email address for " + emplidDosDN + " is " + internetAddrsForEmplid);

						if (internetAddrsForEmplid.indexOf("@") > 0) {
							userEMailString = internetAddrsForEmplid
									.substring(0, internetAddrsForEmplid
											.indexOf("@"));
							userIDomainName = internetAddrsForEmplid
									.substring(internetAddrsForEmplid.indexOf("@") + 1);
						} else {
							userEMailString = new String(
									internetAddrsForEmplid);
						}
						Debug.trace("  default email id: " + userEMailString + " idomain: " + userIDomainName + " for " + emplidDosDN);
					}

					if (userEMailString != null) {
						if (userEMailString.equalsIgnoreCase(aliasEMailID)) {
							logEntry = MessageFormat.format(Resource2
									.getString("AliasEMailIDMatchesUser"),
									new Object[] { emplidDosDN });
							writeLogEntry(logEntry);
							removeTheAlias = true;
						} else {
							if (applyToAllPrompts == true) // skip this prompt
							{
								removeTheAlias = true;
								setPrefEMailID = true;
							} else {
								// Set or replace internet email address
								String prompt1;
								String combo1Items;

								if (preferredEMailID != null) {
									combo1Items = Resource2
											.getString("OverwritePrefEMailID");
									prompt1 = MessageFormat.format(combo1Items,
											new Object[] { preferredEMailID,
													aliasEMailID });

								} else {
									combo1Items = Resource2
											.getString("OverrideDefEMailID");
									prompt1 = MessageFormat.format(combo1Items,
											new Object[] { userEMailString,
													aliasEMailID });
								}

								// Display the prompt dialog
								GWAliasConvertPromptDlg promptDlg = new GWAliasConvertPromptDlg(
										sh, multipleItemsArePicked, prompt,
										prompt1, null);
								promptDlg.setLocationRelativeTo(sh
										.getShellFrame());
								WidgetUtils
										.showWindowThreadSafe(promptDlg);

								if (promptDlg.wasCanceled() == true) {
									Debug
											.trace("  Canceling alias conversion");
									canceled = true;
									break;
								}

								// We are going to skip this alias
								if (promptDlg.skipEntry() == true) {
									skipTheEntry = true;
								} else // Fill all the switches properly
								{
									if (promptDlg.applyToAll() == true)
									{
										applyToAllPrompts = true;
										updatePrefEMailIDInAllObjs = promptDlg
												.updateAllPrefEMailID();
										updateIDomainInAllObjs = promptDlg
												.updateAllIDomain();
									}
									removeTheAlias = true;
									setPrefEMailID = true;
								}
							}
						}
					} else {
						if (applyToAllPrompts == true) // skip this prompt
						{
							removeTheAlias = true;
							setPrefEMailID = true;
						} else {
							// Set e-mail address
							String prompt1 = MessageFormat.format(Resource2
									.getString("SetPrefEMailID"),
									new Object[] { aliasEMailID });

							// Display the prompt dialog
							GWAliasConvertPromptDlg promptDlg = new GWAliasConvertPromptDlg(
									sh, multipleItemsArePicked, prompt, prompt1,
									null);
							promptDlg.setLocationRelativeTo(sh.getShellFrame());
							WidgetUtils.showWindowThreadSafe(promptDlg);

							if (promptDlg.wasCanceled() == true) {
								Debug.trace("  Canceling alias conversion");
								canceled = true;
								break;
							}

							// We are going to skip this alias
							if (promptDlg.skipEntry() == true) {
								skipTheEntry = true;
							} else // Fill all the switches properly
							{
								if (promptDlg.applyToAll() == true)
								{
									applyToAllPrompts = true;
									updatePrefEMailIDInAllObjs = promptDlg
											.updateAllPrefEMailID();
									updateIDomainInAllObjs = promptDlg
											.updateAllIDomain();
								}
								removeTheAlias = true;
								setPrefEMailID = true;
							}
						}
					}
				}

				// Check if we should do an override or just skip the entry
				if (skipTheEntry == true) {
					// A skipped row writes nothing and removes nothing. Its alias stays in the
					// table.
					Debug.trace("  Skipping alias " + aliasAddr);
					logEntry = Resource2.getString("SelectionSkipped");
					writeLogEntry(logEntry);
				} else {
					// Set e-mail address if necessary
					if ((setPrefEMailID == true)
							&& (applyToAllPrompts == false || (applyToAllPrompts == true && updatePrefEMailIDInAllObjs == true))) {
						// The preferred e-mail ID is written when this row's logic chose it, and
						// either no Apply-to-all is active or the OK-to-all dialog allowed the
						// preferred e-mail ID for all objects.
						logEntry = MessageFormat.format(Resource2
								.getString("SettingPrefEMailID"),
								new Object[] { aliasEMailID, emplidDosDN });
						writeLogEntry(logEntry);
						Debug.trace("  Setting " + aliasEMailID + " as the preferred email ID for " + emplidDosDN);

						// Set e-mail address
						ctx.setAttrValue(PREF_EMAIL_ID, aliasEMailID);
					}

					// Set the idomain only if it was checked and found writable above
					if (idomainOK
							&& (applyToAllPrompts == false || (applyToAllPrompts == true && updateIDomainInAllObjs == true))) {
						// idomainOK is declared inside the per-row try block, so it starts false
						// on every row. It is true only if isIDomainOK ran and passed for this
						// row. Aliases without an '@' never run that check, so they never write
						// IDOM_NAME. The Apply-to-all part works like the e-mail ID rule above,
						// but uses the IDomain permission.
						logEntry = MessageFormat.format(Resource2
								.getString("SettingIDomain"), new Object[] {
								idomainNameFromAlias, emplidDosDN });
						writeLogEntry(logEntry);
						Debug.trace("  Setting " + idomainNameFromAlias + " as the IDomain for " + emplidDosDN);

						// Set idomain name
						ctx.setAttrValue(IDOM_NAME, idomainNameFromAlias);
					}

					// Check if we really need to remove the alias or not
					if (removeTheAlias) {
						// info.attrs, the full attribute set from the search result, is passed so
						// the matching alias value is removed from the object.
						Debug.trace("  Removing alias " + aliasAddr);
						logEntry = MessageFormat.format(Resource2
								.getString("RemovingAlias"),
								new Object[] { aliasAddr });
						writeLogEntry(logEntry);

						// Find the alias attribute in the current
						// object, and remove it
						ctx.removeAttrValue("Gateway Alias", info.attrs);
					}

					// Changes made through setAttrValue and removeAttrValue above are written by
					// commit.
					try {
						// Perform the actual update here if needed
						ctx.commit();

						// The row leaves the table only after commit succeeds, so a row whose
						// commit throws stays listed and can be converted again.
						if (removeTheAlias) {
							// Remove it from the table model, too
							dataModel.removeRow(i);
						}

						// Now, bring the eDirectory internet e-mail address in line with the object
						orgEMailString = ctx.getINetAddress();
						// The eDirectory sync runs after commit and after the row is removed. An
						// exception here is caught below, but the GroupWise change has already
						// been committed and the row is already gone from the table.
						if (orgEMailString != null && orgEMailString.length() > 0) {
							// internetAddrsForEmplid is reused here to hold the DN attribute
							// value, which names the eDirectory object to update. If it is missing
							// or empty, the eDirectory step is skipped.
							internetAddrsForEmplid = (String) ctx.getAttrValue(DN);
							if (internetAddrsForEmplid != null && internetAddrsForEmplid.length() > 0) {
								// Modify the user's eDir attribute INTERNET EMAIL ADDRESS
								// Get the tree path. If something is wrong, don't make any updates
								String treePath = AssocUtils.getTreeFromDho(ictx, emplidDosDN);
								if (treePath != null && treePath.length() > 0) {
									Debug.trace("  Updating eDir email address for " + internetAddrsForEmplid + " in tree " + treePath + " with " + orgEMailString);
									ObjectEntry retrieveObjectEntry = NdsUtils.getObjectEntry(treePath, internetAddrsForEmplid);
									ObjectEntry mainContainerOE = myNs.getObjectEntry(treePath);
									AttributeDefinition inetEMailAttrDef = myNs.getAttributeDefinition(mainContainerOE, "Internet EMail Address");
									Syntax inetEMailAttrSyntax = inetEMailAttrDef.getSyntax();
									NSObject retrievedObject = myNs.getDetails(retrieveObjectEntry);
									ObjectAttribute retrievedObjAttr = retrievedObject.getAttribute("Internet EMail Address");
									// The eDirectory address is rewritten only when it is absent
									// or differs from the committed address, ignoring case, so
									// equal addresses cost no directory update.
									if (retrievedObjAttr == null || orgEMailString.equalsIgnoreCase(retrievedObjAttr.toString()) == false) {
										// Update INTERNET EMAIL ADDRESS attribute in the eDirectory object
										// since it needs to be updated
										logEntry = Resource2.getString("UpdatingEmailAddrs");
										writeLogEntry(logEntry);
										// The existing value is deleted and pushed with its own
										// update before the new attribute is added and updated
										// again, so the object never carries two Internet EMail
										// Address attributes in one update.
										if (retrievedObjAttr != null) {
											retrievedObject.deleteAttribute("Internet EMail Address");
											myNs.update(retrievedObject);
										}
										retrievedObjAttr = new ObjectAttribute(inetEMailAttrDef);
										retrievedObjAttr.addComponent(inetEMailAttrSyntax.createValueComponent(orgEMailString));
										retrievedObject.addAttribute(retrievedObjAttr);
										myNs.update(retrievedObject);
									}
								}
							}
						}
					} catch (AttributeInUseException aiue) {
						// Log entries from each failure are followed by a blank line, which
						// separates rows in the log file.
						errorHappened = true;
						logEntry = Resource2.getString("Error")
								+ (aiue.getExplanation() != null ? aiue
										.getExplanation() : aiue.toString());
						writeLogEntry(logEntry);
						logEntry = new String("");
						writeLogEntry(logEntry);

						if (applyToAllPrompts == false) {
							ErrorUtils.showError(this, aiue);
						}
						// continue skips the progress and cancel check at the bottom of the loop
						// for this row. The other handlers below do the same.
						continue;
					} catch (ContextNotEmptyException cnee) {
						errorHappened = true;
						logEntry = Resource2.getString("Error")
								+ cnee.toString();
						writeLogEntry(logEntry);
						logEntry = new String("");
						writeLogEntry(logEntry);

						if (applyToAllPrompts == false) {
							ErrorUtils.showError(this, cnee);
						}
						continue;
					} catch (AttributeModificationException ame) {
						errorHappened = true;
						if (applyToAllPrompts == false) {
							logEntry = Resource2.getString("Error")
									+ (ame.getExplanation() != null ? ame
											.getExplanation() : ame.toString());
							writeLogEntry(logEntry);
							logEntry = new String("");
							writeLogEntry(logEntry);

							ErrorUtils.showError(this, ame);
							continue;
						} else {
							// With Apply-to-all active there is no prompt to cancel from, so a
							// cancel request from the callback dialog is recognised here. The
							// status is compared with the same value displayProgress is checked
							// against at the end of the loop, and the whole run stops instead of
							// logging an error.
							if (cbDlg.getStatus() == 53539) {
								Debug.trace("  CANCELING OPERATION VIA CALLBACKS");
								canceled = true;
								break;
							} else {
								logEntry = Resource2.getString("Error")
										+ (ame.getExplanation() != null ? ame
												.getExplanation() : ame
												.toString());
								writeLogEntry(logEntry);
								logEntry = new String("");
								writeLogEntry(logEntry);
								continue;
							}
						}
					} catch (SPIException spie) {
						// Log it and continue looping
						logEntry = Resource2.getString("NoNDS");
						// Unlike the other handlers, this does not set errorHappened, so an
						// SPIException alone never triggers the closing "see log file" message.
						writeLogEntry(logEntry);
						logEntry = new String("");
						writeLogEntry(logEntry);
						Debug.traceException(spie);
						continue;
					} catch (Exception e) {
						errorHappened = true;
						logEntry = Resource2.getString("Error")
								+ e.toString();
						writeLogEntry(logEntry);
						logEntry = new String("");
						writeLogEntry(logEntry);

						// This is some kind of a generic error. display only one
						if (applyToAllPrompts == false) {
							ErrorUtils.showError(this, e);
							continue;
						} else {
							continue;
						}
					}
				}
				// A blank line closes each processed row's log block.
				logEntry = new String("");
				writeLogEntry(logEntry);
			} catch (Exception e) {
				// An exception before commit shows a dialog even when Apply-to-all is active. The
				// row keeps its table entry and gets no trailing blank log line.
				ErrorUtils.showError(this, e);
				continue;
			}

			// Update the progress dialog and check for a cancel request
			if (applyToAllPrompts == true) {
				// Progress is polled only in Apply-to-all mode. Otherwise every row that needs a
				// change shows a modal prompt with its own Cancel button. A cancel stops at the
				// next row; rows already committed stay changed.
				if (displayProgress(aliasAddr) == 53539) {
					Debug.trace("  Canceling alias conversion");
					canceled = true;
					break;
				}
			}
		} // for (int i = maxIndex; i >= minIndex; i--)

		Debug.trace("  canceled status: " + canceled);
		// A cancel is recorded between blank lines, so it stands apart from the last row's
		// entries.
		if (canceled == true) {
			logEntry = new String("");
			writeLogEntry(logEntry);
			logEntry = Resource2.getString("OperationCanceled");
			writeLogEntry(logEntry);
			logEntry = new String("");
			writeLogEntry(logEntry);
		}

		cleanupLogFile();

		// The summary pointing to the log file appears only after an unattended (Apply-to-all) run
		// that hit errors, and only if a log file was created. In prompted mode each error was
		// already shown in its own dialog.
		if ((applyToAllPrompts == true) && (errorHappened == true)
				&& (logFileName != null)) {
			// Let the user know what file they're getting the errors in
			String errorMsg = MessageFormat.format(Resource2
					.getString("GWAMigrationError"),
					new Object[] { logFileName });
			WidgetUtils
					.showWindowThreadSafe(new NMsgBox(
							GatewayAliasConvertDlg.this, Resource2
									.getString("SMTPAliasConvertTitle"),
							errorMsg, 3));
		}

		// The wait cursor was set only when more than one row was picked, so only then is it
		// restored. The cancel breaks also reach this point.
		if (multipleItemsArePicked == true) {
			frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		return new Integer(0);
	}

	/**
	 * Shows a callback dialog with a particular progress message.
	 * 
	 * @param name
	 *            The text to show in the progress dialog.
	 * @return The status returned by the callback dialog.
	 * 
	 */
	private int displayProgress(String name) {
		Debug.trace("GatewayAliasConvertDlg.displayProgress");

		int currentIndex = 0;
		// Both progress counters are passed as 0, so only the alias text changes. The return value
		// is the callback dialog's status, which the caller tests for cancel.
		return cbDlg.callBack(currentIndex, currentIndex, name);
	}

	/**
	 * This method closes the progress dialog.
	 */
	private void cleanupProgress() {
		Debug.trace("GatewayAliasConvertDlg.cleanupProgressDlg");

		// cbDlg is null until Convert is clicked.
		if (cbDlg != null) {
			cbDlg.dispose();
		}
	}

	/**
	 * Checks if an iDomain can be written at the input object.
	 * 
	 * @param idomainName
	 *            The IDomainName to first check for
	 * @param dhoName
	 *            The context at which to look and determine
	 * @return TRUE if the idomain name can be written at the context, FALSE otherwise
	 */
	private boolean isIDomainOK(GwDirContext context, String idomainName,
			String dhoName) {
		Debug.trace("GatewayAliasConvertDlg.canIDomainBeWritten");

		boolean results = false;
		// This returns true when the internet domain is local, or when the object's domain is not
		// internal per FlaimUtils. It returns false only for an internal domain with a non-local
		// internet domain.
		if (GWServiceSnapin.isIDomainLocal(idomainName)) {
			results = true;
		} else if (FlaimUtils.isDomInternal(context, (new Dho(dhoName))
				.getDomain()) == false) {
			results = true;
		}
		return results;
	}

	/**
	 * Finds an inherited iDomain name from the first level that we can find
	 * one.
	 * 
	 * @param dhoName
	 *            The context at which to look for an iDomain name
	 * @return An iDomain name if one was found, null otherwise
	 */
	private String findInheritedIDomain(String dhoName) {
		Debug.trace("GatewayAliasConvertDlg.findInheritedIDomain");

		// Do the first level look up
		Dho obj = new Dho(dhoName);
		// dhoName is parsed into domain and post office. The search is narrowed to the post office
		// only when both names are non-empty.
		String domainName = obj.getDomain();
		String poName = obj.getHost();
		String idomainName = null;
		String[] poSearchAttrs = { IDOM_NAME };
		Attributes poSearchBasicAttrs = new BasicAttributes();

		// Now do the search on the PO level
		poSearchBasicAttrs.put("Search Index", new Integer(233));
		poSearchBasicAttrs.put("Search New Record Type", new Integer(122));

		if (domainName != null && domainName.length() > 0) {
			poSearchBasicAttrs.put(DOM_NAME, domainName);
			if (poName != null && poName.length() > 0) {
				poSearchBasicAttrs.put(HOST_NAME, poName);
				Debug.trace("  searching for " + domainName + "." + poName);
			}
		}
		NamingEnumeration poSearchResults = null;
		try {
			// Perform the search at the current context
			poSearchResults = ictx
					.search("", poSearchBasicAttrs, poSearchAttrs, 1);
			// Only the first result at each level is used.
			if (poSearchResults.hasMore()) {
				GwSearchResult poSearchResult = (GwSearchResult) poSearchResults
						.next();
				if (poSearchResult != null) {
					Attribute idomainAttr = poSearchResult.getAttributes().get(
							IDOM_NAME);
					if (idomainAttr != null) {
						idomainName = (String) idomainAttr.get();
						Debug.trace("  found " + idomainName + " at the PO level");
					}
				}
			}
			poSearchResults.close();
			poSearchResults = null;

			// If the PO doesn't have the idomain defined, check the domain level
			if (idomainName == null) {
				// Now do the search on the Domain level
				Attributes domainSearchBasicAttrs = new BasicAttributes();
				// Fallback order: post office, then domain, then system. The system level is
				// searched only for an internal domain.
				domainSearchBasicAttrs.put("Search Index", new Integer(232));
				domainSearchBasicAttrs.put("Search New Record Type", new Integer(101));
				domainSearchBasicAttrs.put(DOM_NAME, domainName);

				poSearchResults = ictx.search("", domainSearchBasicAttrs,
						poSearchAttrs);
				if (poSearchResults.hasMore()) {
					GwSearchResult poSearchResult = (GwSearchResult) poSearchResults
							.next();
					if (poSearchResult != null) {
						Attribute idomainAttr = poSearchResult.getAttributes()
								.get(IDOM_NAME);
						if (idomainAttr != null) {
							idomainName = (String) idomainAttr.get();
							Debug.trace("  found " + idomainName + " at the domain level");
						}
					}
				}
				poSearchResults.close();
				poSearchResults = null;
			}

			// If the domain doesn't have the idomain defined
			// and the domain is internal, check the system level
			if ((idomainName == null)
					&& (FlaimUtils.isDomInternal(ictx, domainName))) {
				// Now do the search on the System level
				Attributes systemSearchBasicAttrs = new BasicAttributes();
				systemSearchBasicAttrs.put("Search Index", new Integer(367));
				systemSearchBasicAttrs.put("Search New Record Type", new Integer(145));
				systemSearchBasicAttrs.put(String.valueOf(50161), new Integer(1));

				poSearchResults = ictx.search("", systemSearchBasicAttrs,
						poSearchAttrs);
				if (poSearchResults.hasMore()) {
					GwSearchResult poSearchResult = (GwSearchResult) poSearchResults
							.next();
					if (poSearchResult != null) {
						Attribute idomainAttr = poSearchResult.getAttributes()
								.get(IDOM_NAME);
						if (idomainAttr != null) {
							idomainName = (String) idomainAttr.get();
							Debug.trace("  found " + idomainName + " at the system level");
						}
					}
				}
				poSearchResults.close();
				poSearchResults = null;
			}
		} catch (NamingException ne) {
			Debug.traceException(ne);
		} finally {
			// A NamingException at any level ends the lookup, and null is returned unless an
			// earlier level already found a name.
			try {
				if (poSearchResults != null) {
					poSearchResults.close();
				}
			} catch (NamingException ne2) {
			}

			poSearchResults = null;
		}

		// No search results found
		if (idomainName == null) {
			Debug.trace("  no idomain found to return");
		}

		return idomainName;
	}

	/**
	 * Closes the log file used to hold all the error messages.
	 */
	private void cleanupLogFile() {
		Debug.trace("GatewayAliasConvertDlg.cleanupLogFile");

		if (logFile != null) {
			// Close the file
			logFile.close();
		}
	}

	/**
	 * Initializes the log file used to hold all the error messages.
	 */
	private void initLogFile() {
		Debug.trace("GatewayAliasConvertDlg.initLogFile");

		File logFileObj = findAvailableLogFile(GWServiceSnapin
				.getCurrentDomainPath());

		// When no log file could be created, the header lines are not written and later
		// writeLogEntry calls do nothing.
		if (logFileObj != null) {
			logFileName = logFileObj.getAbsolutePath();
			logFile = new GwTextFileWriter(logFileObj);
			// Display the name of the dialog
			logFile.writeLine(Resource2.getString("SMTPAliasConvertTitle"));

			// Display the time when the operation was started
			Date today = new Date();
			logFile.writeLine(Resource2.getString("sTime") + " "
					+ DateFormat.getDateTimeInstance().format(today));
		}

		// Display the admin's name
		try {
			// A failure to read the administrator's name is only traced; the log simply lacks that
			// line.
			NDSNamespace myNs = (NDSNamespace) sh
					.getNamespaceSnapin(NDSNamespace.name);
			String adminName = myNs
					.getUnrootedName(myNs.getAuthenticatedIdentity(myNs
							.getObjectEntry(GWServiceSnapin
									.getCurrentDomainTree())));
			if (adminName != null) {
				writeLogEntry(Resource2.getString("Admin") + " "
						+ adminName);
			}
		} catch (SPIException spie) {
			Debug.traceException(spie);
		}
		writeLogEntry("");
	}

	/**
	 * Finds and creates an unused log file in the domain directory.
	 * 
	 * @param domainPath
	 *            The domain path in which to create the log file
	 * @return An instance of the file if a file was found, otherwise null is returned
	 */
	private File findAvailableLogFile(String domainPath) {
		Debug.trace("GatewayAliasConvertDlg.findAvailableLogFile");

		File tempLogFile = null;
		int curLogIterator = 1;
		boolean tempLogFileAvailable = false;
		String baseLogFileName = new String();
		String domainDirPath = null;

		// Use the current month and day to come up with a file name
		Calendar now = new GregorianCalendar();
		// Calendar.MONTH starts at 0, so the zero pad is tested before one is added. Month 8
		// becomes "09" and month 9 becomes "10".
		int month = now.get(Calendar.MONTH);
		int day = now.get(Calendar.DAY_OF_MONTH);

		// Create the string name
		if (month < 9) {
			baseLogFileName = baseLogFileName.concat("0");
		}
		baseLogFileName = baseLogFileName.concat(Integer.toString(
				(month + 1), 10));

		if (day < 10) {
			baseLogFileName = baseLogFileName.concat("0");
		}
		baseLogFileName = baseLogFileName.concat(Integer.toString(day, 10));

		// Append "gwam."
		baseLogFileName = baseLogFileName.concat("gwam.");
		// The base name is month and day followed by "gwam.". For example, March 7 gives
		// "0307gwam." and the first candidate is "0307gwam.001".
		String tempLogFileObjName = new String(baseLogFileName);

		// Append 001, 002, etc.
		tempLogFileObjName = tempLogFileObjName.concat("001");

		Path path = null;
		try {
			// If the Path cannot be built, domainDirPath stays null and the domain path is used
			// unchanged below.
			path = new Path(domainPath, CommonStatic.getLinuxMountPoint());
		} catch (PathException e) {
			Debug.traceException(e);
		}
		if (path != null) {
			Debug.trace("  local path: " + path.getLocalPath()
					+ "  UNC path: " + path.getPathTryUnc());

			// Convert the path if necessary
			if (PlatformCheck.isPlatformLinux()) {
				// Linux uses the local mount path; other platforms prefer the UNC form.
				domainDirPath = path.getLocalPath();
				Debug.trace("  Linux domain directory: " + domainDirPath);
			} else {
				domainDirPath = path.getPathTryUnc();
				Debug.trace("  UNC domain directory: " + domainDirPath);
			}
		}

		// Fall back to the path as given
		if (domainDirPath == null) {
			domainDirPath = new String(domainPath);
			Debug.trace("  Could not get a path; using " + domainDirPath);
		}

		Debug.trace("  domain directory: " + domainDirPath
				+ "  baseLogFileName: " + baseLogFileName);

		// Continuously loop to find the next available temporary log file
		try {
			while (!tempLogFileAvailable) {
				// Do we currently have a file by this name?
				// If one exists, let it go, and search again
				Debug.trace("  trying tempLogFileName: " + tempLogFileObjName);
				File tempLogFileObj = new File(domainDirPath, tempLogFileObjName);

				// The first name that does not exist yet is created and returned. Existing logs
				// from the same day are never overwritten.
				if (!tempLogFileObj.exists()) {
					Debug.trace("  file does not exist; creating it");

					// Create the file
					tempLogFileObj.createNewFile();
					tempLogFile = tempLogFileObj;
					tempLogFileAvailable = true;
				} else {
					Debug.trace("  file exists");
					curLogIterator++;
					tempLogFileObjName = new String(baseLogFileName);

					// Once all 999 names are used up, give up without a file
					if (curLogIterator < 1000) {
						// Pad the iterator count to three digits
						if (curLogIterator < 100) {
							// The counter is padded to three digits: 7 gives "007", 42 gives "042"
							// and 999 stays "999".
							tempLogFileObjName = tempLogFileObjName.concat("0");

							if (curLogIterator < 10) {
								tempLogFileObjName = tempLogFileObjName
										.concat("0");
							}
						}
						tempLogFileObjName = tempLogFileObjName.concat(Integer
								.toString(curLogIterator, 10));
					} else {
						// After 999 names are taken, the loop ends with no file, and null is
						// returned.
						tempLogFileAvailable = true;
					}
				}
			}
		} catch (IOException e1) {
			Debug.traceException(e1);
		} catch (SecurityException se) {
			Debug.traceException(se);
		}

		// null is also returned when creating the file throws an IOException or SecurityException;
		// the exception is only traced.
		return tempLogFile;
	}

	/**
	 * Writes a line to the log file if the log file has been initialized.
	 * 
	 * @param str
	 *            The string to log to the file
	 */
	public void writeLogEntry(String str) {
		// Without a log file, entries are silently dropped.
		if (logFile != null) {
			logFile.writeLine(str);
		}
	}

	/**
	 * This class is used to create a prompt dialog asking if the administrator
	 * wants to override preferred email IDs and iDomains
	 */
	public class GWAliasConvertPromptDlg extends JDialog implements
			ActionListener, KeyListener, ItemListener {
		private static final long serialVersionUID = 1L;
		private WrapLabel promptMsg;
		private WrapLabel promptPrefEMailID;
		private WrapLabel promptIDomainName;
		private JButton okButton;
		private JButton okAllButton;
		private JButton cancelButton;
		private JButton skipButton;
		private JCheckBox overwritePrefEMailIDCB;
		private JCheckBox overwriteIDomainCB;
		private boolean multipleAliases = false;
		private boolean canceled = true;
		private boolean appliedToAll = false;
		private boolean skip = false;
		private final Shell shell;
		private boolean allowAllPrefEMailID = false;
		private boolean allowAllIDomain = false;

		public GWAliasConvertPromptDlg(Shell sh, boolean multiple, String msg,
				String pref, String idom) {
			super(sh.getShellFrame(), Resource2
					.getString("SMTPAliasConvertTitle"), true);

			Debug.trace("GWAliasConvertPromptDlg constructor");
			this.shell = sh;
			this.multipleAliases = multiple;
			initComponents(msg, pref, idom);
			okButton.requestFocus();
			pack();
			// With both prompt strings the dialog holds two check boxes, so it is made taller.
			if ((pref != null) && (idom != null)) {
				setSize(450, 225);
			} else {
				setSize(450, 200);
			}
		}

		/**
		 * @return A boolean indicating whether the operation was cancelled not.
		 */
		public boolean wasCanceled() {
			return canceled;
		}

		/**
		 * @return Indicates to the method that called this dialog whether the
		 *         user has chosen to apply the action to all other selected prompts or not.
		 */
		public boolean applyToAll() {
			return appliedToAll;
		}

		/**
		 * @return Indicates whether the user allowed the preferred e-mail ID
		 *         to be updated for all remaining objects
		 */
		public boolean updateAllPrefEMailID() {
			return allowAllPrefEMailID;
		}

		/**
		 * @return Indicates whether the user allowed the IDomain name to be
		 *         updated for all remaining objects
		 */
		public boolean updateAllIDomain() {
			return allowAllIDomain;
		}

		/**
		 * @return Indicates if this entry should be skipped; resets the flag
		 */
		public boolean skipEntry() {
			boolean entry = skip;
			skip = false;
			return entry;
		}

		/**
		 * @return Indicates if the set preferred email is selected for this
		 *         instance
		 */
		public boolean isOverwritePrefEMailIDSelected() {
			// The check boxes exist only when both strings were passed to the constructor. Callers
			// must use this and isOverwriteIDomainSelected only in that case.
			return overwritePrefEMailIDCB.isSelected();
		}

		/**
		 * @return Indicates if the set idomain is to be executed or not
		 */
		public boolean isOverwriteIDomainSelected() {
			return overwriteIDomainCB.isSelected();
		}

		/**
		 * Initializes the components that are used in the dialog
		 */
		private void initComponents(String msg, String pref, String idom) {
			GridBagConstraints gridBagConstraints;

			// Set the entire dialog
			Container container = this.getContentPane();
			container.setLayout(new GridBagLayout());

			// Prompt message
			promptMsg = new WrapLabel(msg);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(10, 10, 0, 10);
			container.add(promptMsg, gridBagConstraints);

			// Check box panel
			JPanel cbPanel = new JPanel(new GridBagLayout());
			if ((pref != null) && (idom != null)) {
				// Set preferred e-mail ID
				overwritePrefEMailIDCB = NConeFactory.novellJCheckBox(
						new JCheckBox(""), "", "");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.insets = new Insets(0, 0, 0, 0);
				cbPanel.add(overwritePrefEMailIDCB, gridBagConstraints);
				promptPrefEMailID = new WrapLabel(pref);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.weightx = 1.0;
				gridBagConstraints.weighty = 1.0;
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.insets = new Insets(2, 5, 0, 5);
				cbPanel.add(promptPrefEMailID, gridBagConstraints);

				// Set IDomain name
				overwriteIDomainCB = NConeFactory.novellJCheckBox(new JCheckBox(
						""), "", "");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.insets = new Insets(5, 0, 0, 0);
				cbPanel.add(overwriteIDomainCB, gridBagConstraints);
				promptIDomainName = new WrapLabel(idom);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.weightx = 1.0;
				gridBagConstraints.weighty = 1.0;
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.insets = new Insets(7, 5, 0, 5);
				cbPanel.add(promptIDomainName, gridBagConstraints);

				// Select the check boxes for overwrite
				overwritePrefEMailIDCB.setSelected(true);
				// Both overwrite boxes start ticked, so OK keeps the full conversion unless the
				// user unticks one.
				overwritePrefEMailIDCB.addItemListener(this);
				overwriteIDomainCB.setSelected(true);
				overwriteIDomainCB.addItemListener(this);
			} else // Only one string
			{
				if (pref != null) {
					promptPrefEMailID = new WrapLabel(pref);
					gridBagConstraints = new GridBagConstraints();
					gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
					gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
					gridBagConstraints.weightx = 1.0;
					gridBagConstraints.weighty = 1.0;
					gridBagConstraints.gridy = 1;
					gridBagConstraints.insets = new Insets(0, 0, 0, 5);
					cbPanel.add(promptPrefEMailID, gridBagConstraints);
				} else if (idom != null) {
					promptIDomainName = new WrapLabel(idom);
					gridBagConstraints = new GridBagConstraints();
					gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
					gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
					gridBagConstraints.weightx = 1.0;
					gridBagConstraints.weighty = 1.0;
					gridBagConstraints.gridy = 1;
					gridBagConstraints.insets = new Insets(0, 0, 0, 5);
					cbPanel.add(promptIDomainName, gridBagConstraints);
				}
			}
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridy = 1;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints.insets = new Insets(15, 10, 10, 10);
			container.add(cbPanel, gridBagConstraints);

			// Add the buttons
			JPanel dialogButtonPanel = new JPanel(new GridLayout(0, 1, 5, 5));

			okButton = Resource2.getButton("OKKey");
			NConeFactory.novellJButton(okButton, Loc.removeHotChar(Resource2
					.getString("OKKey")), "");
			okButton.addActionListener(this);
			okButton.addKeyListener(this);
			dialogButtonPanel.add(okButton);

			// OK to All and Skip exist only when several rows were picked. Otherwise okAllButton
			// and skipButton stay null, and the source comparisons below never match them.
			if (multipleAliases == true) {
				// ok to all
				okAllButton = Resource2.getButton("OKAllKey");
				okAllButton.getAccessibleContext().setAccessibleName(
						okAllButton.getText());
				okAllButton.addActionListener(this);
				okAllButton.addKeyListener(this);
				dialogButtonPanel.add(okAllButton);

				// Skip button
				skipButton = Resource2.getButton("SkipKey");
				skipButton.getAccessibleContext().setAccessibleName(
						skipButton.getText());
				skipButton.addActionListener(this);
				skipButton.addKeyListener(this);
				dialogButtonPanel.add(skipButton);
			}

			cancelButton = Resource2.getButton("CancelKey");
			NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(Resource2
					.getString("CancelKey")), "");
			cancelButton.addActionListener(this);
			cancelButton.addKeyListener(this);
			dialogButtonPanel.add(cancelButton);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
			gridBagConstraints.insets = new Insets(10, 10, 10, 10);
			container.add(dialogButtonPanel, gridBagConstraints);
		}

		/**
		 * This implements the ActionListener interface, and performs various
		 * actions on behalf of the buttons that are implemented for this dialog
		 * 
		 * @param ae
		 *            The ActionEvent object
		 */
		public void actionPerformed(ActionEvent ae) {
			Object source = ae.getSource();
			// OK, OK to All and Skip clear canceled. Cancel, Escape and closing the window leave it set.
			if (source == okButton || source == okAllButton) {
				canceled = false;
				// OK to All asks which attributes may change on the remaining objects. Its answers
				// are read after that modal dialog closes.
				if (source == okAllButton) {
					appliedToAll = true;

					// Ask which attributes may be modified on the other objects
					OKToAllPromptDlg okToAllPromptDlg = new OKToAllPromptDlg(
							shell);
					okToAllPromptDlg
							.setLocationRelativeTo(shell.getShellFrame());
					WidgetUtils.showWindowThreadSafe(okToAllPromptDlg);

					allowAllPrefEMailID = okToAllPromptDlg
							.isAllowPrefEMailIDSelected();
					allowAllIDomain = okToAllPromptDlg
							.isAllowIDomainSelected();
				}
				this.dispose();
			} else if (source == skipButton) {
				skip = true;
				canceled = false;
				this.dispose();
			} else if (source == cancelButton) {
				canceled = true;
				this.dispose();
			}
		}

		/**
		 * This method supports the KeyListener interface, and is called when
		 * the user presses and releases a key on the keyboard
		 * 
		 * @param ke
		 *            The KeyEvent object
		 */
		public void keyTyped(KeyEvent ke) {
		}

		/**
		 * This method supports the KeyListener interface, and is called when
		 * the user lifts his or her finger off any key on the keyboard
		 * 
		 * @param ke
		 *            The KeyEvent object
		 */
		public void keyReleased(KeyEvent ke) {
		}

		/**
		 * This method supports the KeyListener interface, and is called when
		 * the user presses a key; Enter acts on the focused button and
		 * Escape cancels
		 * 
		 * @param ke
		 *            The KeyEvent object
		 */
		public void keyPressed(KeyEvent ke) {
			// Enter mirrors actionPerformed for the focused button.
			switch (ke.getKeyCode()) {
			case KeyEvent.VK_ENTER:
				Object source = ke.getSource();
				if (source == okButton || source == okAllButton) {
					canceled = false;
					if (source == okAllButton) {
						appliedToAll = true;

						// Ask which attributes may be modified on the other objects
						OKToAllPromptDlg okToAllPromptDlg = new OKToAllPromptDlg(
								shell);
						okToAllPromptDlg
								.setLocationRelativeTo(shell.getShellFrame());
						WidgetUtils.showWindowThreadSafe(okToAllPromptDlg);

						allowAllPrefEMailID = okToAllPromptDlg
								.isAllowPrefEMailIDSelected();
						allowAllIDomain = okToAllPromptDlg
								.isAllowIDomainSelected();
					}
				} else if (source == skipButton) {
					skip = true;
					canceled = false;
				} else if (source == cancelButton) {
					canceled = true;
				}
				this.dispose();
				break;

			case KeyEvent.VK_ESCAPE:
				canceled = true;
				this.dispose();
				break;
			}
		}

		/**
		 * Check box changes need no immediate action
		 * @param ie The item event which occurred
		 */
		public void itemStateChanged(ItemEvent ie) {
		}

		/**
		 * This class is used to prompt the user for a confirmation from the
		 * user if all defined attributes can be changed, and/or only selected
		 * ones
		 */
		public class OKToAllPromptDlg extends JDialog implements ActionListener,
				KeyListener, ItemListener {
			private WrapLabel localPromptMsg;
			private JButton subOKButton;
			// no cancelButton since it happens at the dialog above this
			private JCheckBox allowPrefEMailIDCB;
			private JCheckBox allowIDomainCB;
			/**
			 * localRes2 is not read in this dialog. Strings come from the static Resource2
			 * methods.
			 */
			private final Resource2 localRes2 = Resource2.getInstance();

			public OKToAllPromptDlg(Shell sh) {
				super(sh.getShellFrame(), Resource2
						.getString("SMTPAliasConvertTitle"), true);

				initComponents();
				subOKButton.requestFocus();
				pack();
				setSize(400, 200);
			}

			/**
			 * @return Indicates whether the user allowed the preferred e-mail
			 *         ID to be updated on all remaining objects
			 */
			public boolean isAllowPrefEMailIDSelected() {
				Debug.trace(" allowPrefEMailIDCB.isSelected: "
						+ allowPrefEMailIDCB.isSelected());
				return allowPrefEMailIDCB.isSelected();
			}

			/**
			 * @return Indicates whether the user allowed the IDomain name to
			 *         be updated on all remaining objects
			 */
			public boolean isAllowIDomainSelected() {
				Debug.trace(" allowIDomainCB.isSelected: "
						+ allowIDomainCB.isSelected());
				return allowIDomainCB.isSelected();
			}

			/**
			 * Initializes the components that are used in the dialog
			 */
			private void initComponents() {
				GridBagConstraints gridBagConstraints;

				// Set the entire dialog
				Container container = this.getContentPane();
				container.setLayout(new GridBagLayout());

				// Prompt message
				localPromptMsg = new WrapLabel(Resource2
						.getString("AllowMigrationAttributes"));
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.weightx = 1.0;
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.insets = new Insets(5, 10, 0, 10);
				container.add(localPromptMsg, gridBagConstraints);

				// Allow preferred e-mail ID
				allowPrefEMailIDCB = NConeFactory.novellJCheckBox(new JCheckBox(
						Resource2.getString("PreferredEMailID")), Resource2
						.getString("PreferredEMailID"), "");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.insets = new Insets(15, 15, 0, 0);
				container.add(allowPrefEMailIDCB, gridBagConstraints);

				// Allow IDomain name
				allowIDomainCB = NConeFactory.novellJCheckBox(new JCheckBox(
						Resource2.getString("InternetDomainName")), Resource2
						.getString("InternetDomainName"), "");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.insets = new Insets(5, 15, 0, 0);
				container.add(allowIDomainCB, gridBagConstraints);

				// OK button
				subOKButton = Resource2.getButton("OKKey");
				NConeFactory.novellJButton(subOKButton, Loc
						.removeHotChar(Resource2.getString("OKKey")), "");
				subOKButton.addActionListener(this);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.SOUTH;
				gridBagConstraints.gridy = 3;
				gridBagConstraints.insets = new Insets(10, 0, 5, 0);
				container.add(subOKButton, gridBagConstraints);

				// Select all the check boxes
				allowPrefEMailIDCB.setSelected(true);
				// Both boxes start ticked. The listener keeps OK disabled while both are unticked,
				// so OK always confirms at least one attribute.
				allowPrefEMailIDCB.addItemListener(this);
				allowIDomainCB.setSelected(true);
				allowIDomainCB.addItemListener(this);
			}

			/**
			 * This implements the ActionListener interface; closes the dialog
			 * 
			 * @param ae
			 *            The ActionEvent object
			 */
			public void actionPerformed(ActionEvent ae) {
				this.dispose();
			}

			/**
			 * This method supports the KeyListener interface, and is called
			 * when the user presses and releases a key on the keyboard
			 * 
			 * @param ke
			 *            The KeyEvent object
			 */
			public void keyTyped(KeyEvent ke) {
			}

			/**
			 * This method supports the KeyListener interface, and is called
			 * when the user lifts his or her finger off any key on the keyboard
			 * 
			 * @param ke
			 *            The KeyEvent object
			 */
			public void keyReleased(KeyEvent ke) {
			}

			/**
			 * This method supports the KeyListener interface; any key closes
			 * the dialog
			 * 
			 * @param ke
			 *            The KeyEvent object
			 */
			public void keyPressed(KeyEvent ke) {
				this.dispose();
			}

			/**
			 * Disables the OK button while neither check box is selected
			 * @param ie The item event which occurred
			 */
			public void itemStateChanged(ItemEvent ie) {
				Object source = ie.getSource();
				if ((source == allowPrefEMailIDCB) || (source == allowIDomainCB)) {
					if (allowPrefEMailIDCB.isSelected() || allowIDomainCB.isSelected()) {
						subOKButton.setEnabled(true);
					} else {
						subOKButton.setEnabled(false);
					}
				}
			}
		}
	}

	/**
	 * This class is used in conjunction with the gateway alias list. The
	 * toString() method returns the alias address, and it holds the
	 * attributes of the search result
	 */
	private class Info {
		public Object gwAddr;
		public Attributes attrs;

		/**
		 * The alias address is read once from ALIAS_ADDR. If the attribute is missing, toString
		 * returns null.
		 */
		public Info(Attributes attrs) {
			this.attrs = attrs;

			try {
				Attribute addrAttr = attrs.get(ALIAS_ADDR);
				if (addrAttr != null) {
					gwAddr = addrAttr.get();
				}
			} catch (NamingException e) {
				Debug.traceException(e);
			}
		}

		public String toString() {
			String ret = null;

			if (gwAddr != null) {
				ret = gwAddr.toString();
			}
			return ret;
		}
	}

	/**
	 * This class allows the retrieval of objects asynchronously in order to
	 * provide a responsive GUI
	 */
	private class SearchThread extends Thread {
		/**
		 * Both flags are volatile because the event thread writes stopped and reads done, while
		 * this thread does the opposite.
		 */
		private volatile boolean stopped = false; // Assume that we have not
													// been stopped yet
		private volatile boolean done = false;

		public void run() {
			// lockObj makes search threads run one after another. A thread started after
			// stopSearch waits until the previous one has restored the buttons and cursor, so two
			// builds never fill the table together.
			synchronized (lockObj) {
				Cursor origCursor = getCursor();
				setCursor(new Cursor(Cursor.WAIT_CURSOR));
				updateButtonEnabling();
				String stopLabel = Resource2.getString("StopKey");
				Loc.setText(closeButton, stopLabel);
				closeButton
						.getAccessibleContext().setAccessibleName(
								closeButton.getText());

				// Now build the alias list
				buildList();

				String closeLabel = Resource2.getString("CloseKey");
				Loc.setText(closeButton, closeLabel);
				closeButton.getAccessibleContext().setAccessibleName(
						closeButton.getText());
				updateButtonEnabling();
				setCursor(origCursor);
			}
		}

		/**
		 * Goes through all of the objects that are available under the
		 * specific selected context, and builds an alias list that is tied to
		 * the table.
		 * 
		 */
		private void buildList() {
			Debug.trace("SearchThread.buildList Rebuild gateway alias list");

			if (stopped) {
				done = true;
				return;
			}

			// Each search installs a new, read-only model, so the previous rows are dropped.
			// doOperation reads the model current at that time.
			dataModel = new DefaultTableModel(columnNames, 0) {
				private static final long serialVersionUID = 1L;

				public boolean isCellEditable(int rowIndex, int mColIndex) {
					return false;
				}
			};

			// Link the model to the JTable before any data is inserted
			gwAliasList.setModel(dataModel);

			gwAliasList.sizeColumnsToFitData();

			try {
				// Build the search filters
				Attributes basicSearchAttrs = new BasicAttributes();
				basicSearchAttrs.put("Search Index", new Integer(379));
				basicSearchAttrs.put("Search New Record Type", new Integer(124));
				// This key equals ALIAS_TYPE. The combo box selection is the alias type filter, so
				// the list always matches the type shown.
				basicSearchAttrs.put(String.valueOf(50140), aliasTypeLB.getSelectedItem());
				Debug.trace("  alias type: " + aliasTypeLB.getSelectedItem());

				// Scope narrows one level at a time: post office only when a domain is given,
				// object only when both are given. getDomain, getHost and getObject must not
				// return null here; an empty string means "not narrowed".
				if (contextDho != null) {
					String domainName = contextDho.getDomain();
					if (domainName.length() > 0) {
						basicSearchAttrs.put(DOM_NAME, domainName);
						Debug.trace("  domain: " + domainName);

						String poName = contextDho.getHost();
						if (poName.length() > 0) {
							basicSearchAttrs.put(HOST_NAME, poName);
							Debug.trace("  post office: " + poName);

							String objName = contextDho.getObject();
							if (objName.length() > 0)
							{
								basicSearchAttrs.put(OBJ_NAME, objName);
								Debug.trace("  object: " + objName);
							}
						}
					}
				}

				Attribute searchFilterAttr = new BasicAttribute("Search Filter");
				Attributes attrItems = new BasicAttributes();
				attrItems.put("Search Attribute ID", new Integer(UNSAFE));
				attrItems.put("Search Operation", new Integer(19));
				attrItems.put("Search Attribute Value", "");
				searchFilterAttr.add(attrItems);
				basicSearchAttrs.put(searchFilterAttr);

				// Execute this search
				NamingEnumeration searchResults = ictx.search("",
						basicSearchAttrs,
						null,
						50);
				try {
					// Add the returned results to the result set
					Info info = null;
					// stopped is checked before each result, so stopSearch leaves the rows already
					// inserted in the table.
					while ((stopped == false) && (searchResults.hasMore())) {
						try {
							GwSearchResult searchResult = (GwSearchResult) searchResults
									.next();
							if (searchResult == null) {
								continue;
							}

							Attributes sharedAttrs = searchResult
									.getAttributes();
							info = new Info(sharedAttrs);
							Attribute DomNameAttr = sharedAttrs
									.get(DOM_NAME);
							Attribute HostNameAttr = sharedAttrs.get(HOST_NAME);
							Attribute FilerNameAttr = sharedAttrs.get(OBJ_NAME);
							Dho obj = null;
							// The Dho string is built only when all three name attributes came
							// back. Otherwise column 1 of the row stays null.
							if (DomNameAttr != null && HostNameAttr != null
									&& FilerNameAttr != null) {
								obj = new Dho(
										(String) DomNameAttr.get(),
										(String) HostNameAttr.get(),
										(String) FilerNameAttr.get());
							}

							// Inserts a row of data into the table
							Object[] data = new Object[2];
							data[0] = info;
							if (obj != null) {
								data[1] = obj.toString();
							}

							// Rows are appended in the order the search returns them.
							dataModel.insertRow(dataModel.getRowCount(), data);
						} catch (NamingException ne) {
							Debug.traceException(ne);
						}

					} // while (searchResults.hasMore())
				} finally {
					// Release all of the objects
					searchResults.close();
					searchResults = null;
				}
			} catch (NamingException ne) {
				Debug.traceException(ne);
			}

			// done is also set when the search threw or was stopped. Close therefore disposes the
			// dialog on the next click after either.
			done = true;
		}

		/**
		 * Stops the appending of new gateway aliases to the already
		 * displayed list.
		 * 
		 */
		public void stopSearch() {
			stopped = true;
		}

		/**
		 * @return Returns a boolean indicating whether the gateway alias list
		 *         is done being populated or not
		 */
		public boolean isDone() {
			return done;
		}
	}
}
