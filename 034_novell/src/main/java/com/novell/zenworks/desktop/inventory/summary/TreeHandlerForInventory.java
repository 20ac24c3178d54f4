/*
 * Drives an inventory dialog that pairs a tree of inventory categories with a read-only, sortable
 * table on the right side of a split pane. When a node is selected or expanded, it fetches that
 * node's data through a KyotoInventoryQuery connection, calling query methods by name via
 * reflection in getValues, and getValues also turns SQL failures into error dialogs. Fetched rows
 * are converted into Object[][] summaries plus the longest string per column, cached on the
 * InventoryNode, and reused on later selections. setSplitPane must be called before any selection,
 * resize or clipboard method, since sp is only assigned there. valueChanged opens the connection
 * through reOpenConnection when none exists yet.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks.desktop.inventory.api.DBAccessRevokeException;
import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.DatabaseEmptyException;
import com.novell.zenworks.desktop.inventory.api.InventoryNotFoundException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;
import com.novell.zenworks.desktop.inventory.api.TypeValues;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Registered as the tree's selection and will-expand listener, and through ComponentAdapter as a
 * resize listener, so column widths are re-fitted when the dialog changes size.
 */
public class TreeHandlerForInventory extends ComponentAdapter implements
		TreeSelectionListener, TreeWillExpandListener {
	private String dbIPAddress;

	private int databasetype;

	private JTable table;

	private JSplitPane sp;

	private InfoDialogUI parentFrame;

	private JPanel emptyPanel;

	private JLabel noobjectfoundLabel;

	private SortableTableModel tableModel;

	/**
	 * The two column headers (component, value) used for every generic two-column summary table;
	 * the software and file tables pass their own header arrays instead.
	 */
	private String stdHeader[];

	private ResourceBundle resource, attrresource;

	private KyotoInventoryQuery inv = null;

	private boolean isRegistered = false;

	private JScrollPane tablePane;

	/**
	 * Longest text seen per column during the current fetch, filled by getSummary or
	 * getSoftwareDetails and stored on the node with setMax so setTableProperties can size each
	 * column to its widest cell.
	 */
	private String[] maxString;

	private boolean getFromUser = true;

	private DataFlavor dataflavor;

	/**
	 * Taken from the event source in valueChanged and treeWillExpand, and read by componentResized
	 * to find the currently selected node.
	 */
	private JTree tree;

	private Cursor waitCursor, defaultCursor;

	/**
	 * Separates an attribute label from its unit in the attribute bundle, as in name|unit; the
	 * constructor overwrites this default with the bundle's own delimiter.
	 */
	String delimiter = "|";

	/**
	 * The four size-unit labels below are replaced in the constructor by the bundle's values, and
	 * getSummary compares units against them case-insensitively.
	 */
	String mbString = "MB";

	String kbString = "KB";

	String gbString = "GB";

	String tbString = "TB";

	/**
	 * Frequency units are fixed here rather than read from the bundle; getSummary climbs from
	 * megaHz to gigaHz to teraHz when rescaling.
	 */
	private static final String megaHz = "MHz";

	private static final String gigaHz = "GHz";

	private static final String teraHz = "THz";

	private SortButtonRenderer renderer;

	/**
	 * col, sortcol and isAscent are only read by this class, in setTableProperties, so every table
	 * is first shown sorted ascending on column 0.
	 */
	private int col = 0;

	private int sortcol = 0;

	private boolean isAscent = true;

	private JTableHeader header;

	/**
	 * 25pt and 15pt bold variants of the label font; setEmptyPanel falls back to the smaller one
	 * when the no-object text would not fit the right pane.
	 */
	private Font f1 = null, f2 = null;

	/**
	 * When true, getData adds an extra child node to fetched nodes and getSummary treats the first
	 * value as the node's numeric ID; valueChanged resets it to false at the start of every
	 * selection.
	 */
	private boolean bDynamicChild = false;

	/**
	 * Pointing-device type labels from the resource bundle, indexed by the enum code returned from
	 * the database; valueChanged also uses contains() on it to recognise pointing-type child nodes
	 * by name.
	 */
	private ArrayList pointingEnums = null;

	/**
	 * Enum codes from the last getAllPointingDevices call; null when the query returned nothing or
	 * threw.
	 */
	int[] enumValue = null;

	private boolean pointingQueryFailed = false;

	// Custom Set attribute support
	private static String customText = null;

	/**
	 * Selects whether dn is treated as a Long object ID or a String name when no other invocation
	 * mode applies in getDatabaseConnection.
	 */
	private boolean invokedFromQuery = false;

	/**
	 * Either a String name or a Long ID; getDatabaseConnection may replace a String value with its
	 * typeless form during its retry.
	 */
	private Object dn = null;

	private InventoryNode invNode = null;

	/**
	 * -1 until a vendor query comes back empty, then 0; valueChanged shows the no-object panel for
	 * an already-fetched package node only when this is 0.
	 */
	private int m_vendorsCount = -1;

	/**
	 * The constructor to create objects of this class
	 * 
	 * @param parentFrame
	 *            parent Frame
	 * @param dn
	 *            distinguished name or ID of the object
	 * @param dbIPAddress
	 *            dbserver IP address
	 * @param databasetype
	 *            type of the database
	 * @param resource
	 *            ResourceBundle for reading resources
	 * @param invokedFromQuery
	 *            true if invoked from a query
	 */
	public TreeHandlerForInventory(InfoDialogUI parentFrame, Object dn,
			String dbIPAddress, int databasetype, ResourceBundle resource,
			boolean invokedFromQuery) {
		this.invokedFromQuery = invokedFromQuery;
		this.dn = dn;
		sp = sp;
		this.parentFrame = parentFrame;
		this.dbIPAddress = dbIPAddress;
		this.databasetype = databasetype;
		this.resource = resource;
		// The attribute bundle supplies display labels, optional units after the delimiter, and
		// enum labels for each attribute name.
		attrresource = ResourceBundle
				.getBundle("com.novell.zenworks.desktop.inventory.summary.AttributeNameInfoBundle");
		// Starts with two empty entries to match the two-column generic summary; fetch paths reset
		// it before filling.
		maxString = new String[] { "", "" };
		table = new JTable();
		table.getTableHeader().setReorderingAllowed(false);
		// Cells are never editable; the model is reused for every table, with setDataVector
		// swapping in each node's rows.
		tableModel = new SortableTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		// Automatic resizing is off so the widths computed in setTableProperties and resizeTable
		// stay in force and wide tables scroll horizontally.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Set the renderer and the headers
		renderer = new SortButtonRenderer();
		stdHeader = new String[2];
		stdHeader[0] = this.resource.getString("Key_String_Component");
		stdHeader[1] = this.resource.getString("Key_String_Value");

		header = table.getTableHeader();
		// Header clicks are handed to HeaderListener together with the same renderer that
		// setTableProperties installs on every column.
		header.addMouseListener(new HeaderListener(header, renderer));

		// Registered after table is assigned because TableFocusListener reads the table's
		// selection model in its constructor.
		table.addFocusListener(new TableFocusListener(this));

		// Set the accessibility name and description of the table.
		AccessibleContext ac = table.getAccessibleContext();
		if (ac != null) {
			ac.setAccessibleName(this.parentFrame.get508String("TABLE_NAME"));
			ac.setAccessibleDescription(this.parentFrame.get508String("TABLE_DESC"));
		}

		// Set the keyboard mnemonics (Alt+1 .. Alt+4 for the column headers).
		int base = KeyEvent.VK_1;
		// Four shortcuts, Alt+1 to Alt+4, one per column; the software and file tables have at
		// most four columns.
		int count = 4;
		for (int i = 0; i < count; i++) {
			table.registerKeyboardAction(new TableHeaderKeyListener(table, i,
					this.parentFrame), KeyStroke.getKeyStroke(base + i,
							InputEvent.ALT_MASK), JComponent.WHEN_FOCUSED);
		}

		tablePane = new JScrollPane();
		emptyPanel = new JPanel();

		noobjectfoundLabel = new JLabel(this.resource
				.getString("Key_String_NoObjectFound"));
		// added for Accessibility
		noobjectfoundLabel.getAccessibleContext().setAccessibleName(
				this.resource.getString("Key_String_NoObjectFound"));
		noobjectfoundLabel.getAccessibleContext().setAccessibleDescription(
				this.parentFrame.get508String("NOINFORMATION_DESC"));
		noobjectfoundLabel.setDisplayedMnemonic(KeyEvent.VK_N);
		noobjectfoundLabel.setLabelFor(noobjectfoundLabel);

		Font tempfont = noobjectfoundLabel.getFont();
		// Both fonts keep the label's font family and change only the style and size.
		f1 = new Font(tempfont.getName(), Font.BOLD, 25);
		f2 = new Font(tempfont.getName(), Font.BOLD, 15);
		noobjectfoundLabel.setFont(f1);

		waitCursor = new Cursor(Cursor.WAIT_CURSOR);
		defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);

		// Each of these bundle entries is a string array, and only its first element is used.
		delimiter = attrresource.getStringArray("Key_String_Delimiter")[0];
		mbString = attrresource.getStringArray("Key_String_MB")[0];
		kbString = attrresource.getStringArray("Key_String_KB")[0];
		gbString = attrresource.getStringArray("Key_String_GB")[0];
		tbString = attrresource.getStringArray("Key_String_TB")[0];

		String arrPointingEnums[] = this.resource
				.getStringArray("Key_String_POINTINGTYPE");
		// Copied into an ArrayList so valueChanged can look labels up by enum index and test node
		// names with contains().
		pointingEnums = new ArrayList(Arrays.asList(arrPointingEnums));

		// Overwrites the static customText for every instance.
		customText = this.resource.getString("SUMMARY_CUSTOM");
	}

	/**
	 * Turns a missing class into NoClassDefFoundError; getValues uses it to load and cache the
	 * Class objects for reflective parameter types.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Beeps instead of clearing when the right pane shows the empty panel rather than the table.
	 */
	public void clearSelection() {
		if (sp.getRightComponent() != tablePane) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		table.clearSelection();
	}

	/**
	 * A SQLException on close is swallowed so callers can always go on to discard or replace inv.
	 */
	public void closeConnection() {
		if (inv != null) {
			try {
				inv.closeConnection();
			} catch (SQLException se) {
			}
		}
	}

	/**
	 * Only re-fits when the table is showing; a null or non-InventoryNode selection fails the
	 * instanceof test and is skipped.
	 */
	public void componentResized(ComponentEvent ce) {
		if (sp.getRightComponent() == tablePane) {
			DefaultMutableTreeNode comp = (DefaultMutableTreeNode) tree
					.getLastSelectedPathComponent();
			if (comp instanceof InventoryNode)
				resizeTable((InventoryNode) comp);
		}
	}

	/**
	 * Copies the selected rows as text, one line per row with each cell preceded by a space and no
	 * trailing newline; for example, a row CPU / 2 GHz becomes " CPU 2 GHz". Beeps when the table
	 * is not shown or nothing is selected.
	 */
	public void copyFromTable() {
		StringSelection ss = null;

		if (sp.getRightComponent() != tablePane) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}

		int selectedRows[] = table.getSelectedRows();
		int columns = table.getColumnCount();

		if (selectedRows.length == 0) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}

		String cont = "";
		for (int i = 0; i < selectedRows.length; i++) {
			for (int j = 0; j < columns; j++) {
				// Cells are cast to String because every summary builder in this class stores text
				// values.
				cont = cont
						+ " "
						+ ((String) table.getValueAt(selectedRows[i], j));
			}
			if (i != selectedRows.length - 1)
				cont = cont + "\n";
		}

		try {
			ss = new StringSelection(cont);
			Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
			clip.setContents(ss, ss);
			Transferable t = clip.getContents(this);
			if (t != null) {
				String content = (String) t
						.getTransferData(DataFlavor.stringFlavor);
			}
		} catch (Exception ee) {
			// Clipboard failures are only printed; the selection stays as it was.
			System.out.println(ee);
		}
	}

	public void deselectTable() {
		table.getSelectionModel().clearSelection();
	}

	/**
	 * Resets enumValue and the failure flag before querying; if the query throws, enumValue stays
	 * null and pointingQueryFailed becomes true, which lets valueChanged tell "no devices" apart
	 * from "query failed".
	 */
	private void getAllPointingDevices() {
		enumValue = null;
		pointingQueryFailed = false;
		try {
			enumValue = inv.getAllPointingDevices();
			for (int i = 0; enumValue != null && i < enumValue.length; i++)
				System.out.println("Pointing Devices Enum: " + enumValue[i]);
		} catch (Exception ee) {
			pointingQueryFailed = true;
			ee.printStackTrace();
		}

	}

	/**
	 * Fetches a node's data once and reports whether it is ready. If the query yields several
	 * rows, one child per row is added (named like Node(1), Node(2)), each with its own summary,
	 * and the node itself keeps no summary. If it yields a single row, the summary is set on the
	 * node itself. Returns false after showing an empty or no-object panel when nothing came back,
	 * or when getValues failed.
	 */
	private boolean getData(InventoryNode node,
			Object[] args, String dynamicChildNodeName, String dynamicChildAPIName) {
		int size = 0;

		String summaryName = null;
		summaryName = node.toString();

		// Already-fetched nodes return true at once so valueChanged reuses the cached summary or
		// children.
		if (node.isFetched()) {
			if (InfoDialogUI.debug)
				System.out
						.println(node + "already fetched: " + "getData()");
			return true;
		}

		Vector v = null;
		try {
			v = getValues(node.getAPIName(), args);
		} catch (SQLException e) {
			// getValues has already shown the error dialog; only the cursor needs restoring here.
			parentFrame.setCursor(defaultCursor);
			return false;
		}

		if ((v == null) || (v.size() == 0)) {
			// The scanned-inventory root gets a cleared panel, while any other empty node gets the
			// no-object message.
			if (summaryName.equals(resource
					.getString("Key_String_ScannedInventory")))
				setEmptyPanel(true);
			else
				setEmptyPanel(false);
			return false;
		} else if (v.size() != 1) {
			size = v.size();
			for (int i = 0; i < size; i++) {
				// Reset for each child so every child's column widths reflect only its own values.
				maxString = new String[] { "", "" };
				Vector objects = ((TypeValues) (v.elementAt(i)))
						.getmwdtObjects();
				// Rows with no objects are skipped, but i still advances, so child numbering can
				// have gaps, such as Node(1) and Node(3).
				if (objects == null || objects.size() == 0)
					continue;
				String name = getName(node, i);
				JLabel label = node.label;
				InventoryNode child = new InventoryNode(name, (ImageIcon) label
						.getIcon());
				Object[][] summary = getSummary(objects, child);
				if (bDynamicChild) {
					InventoryNode dynamicChild = new InventoryNode(
							dynamicChildNodeName, (ImageIcon) label.getIcon());
					dynamicChild.setAPIName(dynamicChildAPIName);
					child.add(dynamicChild);
				}
				// The child's summary is already built, so marking it fetched keeps a later
				// selection from querying again.
				child.hasFetched = true;
				child.setAPIName(node.getAPIName());
				child.setSummary(summary);
				child.setMax(maxString);
				node.add(child);
			}
			node.setFetched(true);
			return true;
		} else {
			Vector objects = ((TypeValues) (v.elementAt(0))).getmwdtObjects();
			if (objects == null || objects.size() == 0) {
				setEmptyPanel(false);
				return false;
			}
			if (bDynamicChild) {
				JLabel label = node.label;
				InventoryNode dynamicChild = new InventoryNode(
						dynamicChildNodeName, (ImageIcon) label.getIcon());
				dynamicChild.setAPIName(dynamicChildAPIName);
				node.add(dynamicChild);
			}

			node.setSummary(getSummary(objects, node));
			node.setFetched(true);
			node.setMax(maxString);
			return true;
		}
	}

	/**
	 * Connects at most twice. The first try uses dn as given; if it fails, a String dn is
	 * rewritten to its typeless form and the second try uses that. If the second try also fails,
	 * the connection is dropped, a name-based dn is restored, and the first exception is rethrown.
	 * Which KyotoInventoryQuery constructor is used depends on how the dialog was invoked. On
	 * success the scan time is appended to the dialog title.
	 */
	public void getDatabaseConnection() throws Exception {
		Vector v = null;
		String actualDN = null;
		if (!parentFrame.invokedFromDBObjectThroughQuery()
				&& !invokedFromQuery) {
			// Only name-based invocations capture the original dn; ID-based ones have nothing to
			// restore.
			actualDN = (String) dn; // Preserve if consecutive trial also failed
		}

		Exception temp = null;
		for (int i = 0; i < 2; i++) {
			if (InfoDialogUI.debug)
				System.out
						.println("getDatabaseConnection() invoked with DN: "
								+ dn);
			// The wait cursor is left on here; reOpenConnection resets it in its finally block.
			parentFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			try {
				if (parentFrame.invokedFromDesktopEXE()) {
					if ((dn instanceof String))
						inv = new KyotoInventoryQuery(parentFrame.getDBUser(),
								parentFrame.getDBPasswd(), (String) dn,
								dbIPAddress, databasetype, parentFrame.getOracleSID());
					else
						inv = new KyotoInventoryQuery(parentFrame.getDBUser(),
								parentFrame.getDBPasswd(), ((Long) dn)
										.longValue(), dbIPAddress, databasetype, parentFrame.getOracleSID());
					if (InfoDialogUI.debug)
						System.out
								.println("Invoking KyotoInventoryQuery with 6 params-Invoked from Desktop.exe");
				} else if (parentFrame.invokedFromAtlasNS()) {
					// A temporary connection resolves the machine name from MAC addresses, is
					// closed, and a new connection is opened by that name, which then becomes the
					// title's machine name.
					inv = new KyotoInventoryQuery(); // default constructor
					String ucsName = null;
					ucsName = inv.getUCSNameForMACAddresses(parentFrame
							.getMACAddress());
					inv.closeConnection();
					inv = new KyotoInventoryQuery(ucsName);
					parentFrame.setMachineName(ucsName);
				} else if (parentFrame.invokedFromNCPObject()) {
					System.out
							.println("invoked from NCP Object with IPAddress: "
									+ parentFrame.getIPAddress()[0]);
					inv = new KyotoInventoryQuery(); // default constructor
					String ucsName = null;
					ucsName = inv.getUCSNameForIPAddresses(parentFrame.getIPAddress());
					inv.closeConnection();
					inv = new KyotoInventoryQuery(ucsName);
					// pass the actual hostname to be displayed on the
					// InventoryInfo Dialog title bar.
					parentFrame.setMachineName(ucsName);
				} else if (parentFrame.invokedFromDBObjectThroughQuery()) {
					System.out
							.println("invoked from DBObject Query Summary with JDBCDriver, JDBCURL: "
									+ parentFrame.getJDBCDriver()
									+ ", "
									+ parentFrame.getJDBCURL());
					inv = new KyotoInventoryQuery(databasetype);
					inv.setJDBCConnection(parentFrame.getJDBCDriver(),
							parentFrame.getJDBCURL(),
							parentFrame.getDBUser(),
							parentFrame.getDBPasswd());
					inv.setUCSObjectID((Long) dn);
				} else {
					if (invokedFromQuery) {
						inv = new KyotoInventoryQuery(((Long) dn).longValue());
						if (InfoDialogUI.debug)
							System.out.println("Invoking KyotoInventoryQuery with ucsID");
					} else {
						inv = new KyotoInventoryQuery((String) dn);
						if (InfoDialogUI.debug)
							System.out.println("Invoking KyotoInventoryQuery with ucsName");
					}
				}

				// An empty scan-time summary counts as "not found" and goes through the same retry
				// path as a connection error.
				v = inv.getScanTimeSummary();

				if ((v == null) || (v.size() == 0))
					throw new InventoryNotFoundException();
				String existingTitle = parentFrame.getTitle();
				parentFrame
						.setTitle(existingTitle
								+ resource
										.getString("Key_String_ScanTime")
								+ getTime(v));
				// Returning here skips the second attempt once the first one succeeds.
				return; // donot attempt for second try
			} catch (Exception e) {
				System.out.println("exception thrown: " + e.toString() + ", "
						+ i);
				e.printStackTrace();
				if (i == 0) {
					// The first failure is kept because it is the one finally rethrown, not the
					// failure of the typeless retry.
					temp = e;
					closeConnection();
					inv = null;
					if (dn instanceof String)
						dn = getTypeLessDN(String.valueOf(dn));
					System.out
							.println("Exception is thrown with actual Typed DN... switching to typelessDN now: "
									+ dn);
				} else { // i==1, already tried
					if (i == 1) { // Reset the dn to Typed, if switched to
										// typeless, but failed.
						closeConnection();
						inv = null;
						if (actualDN != null)
							dn = actualDN;
						throw temp;
					}
				}
			}
		}
	}

	/**
	 * Builds the four file-table headers; with a null method name, getSoftwareDetails calls the
	 * node's own API method with no arguments and places Name, FileSize, Path and LastModified
	 * into columns 0 to 3.
	 */
	private void getFileDetails(InventoryNode node) {
		Object[] args = new Object[4];
		args[0] = resource.getString("Key_String_Name");
		args[1] = resource.getString("Key_String_FILESIZE");
		args[2] = resource.getString("Key_String_Path");
		args[3] = resource.getString("Key_String_LASTMODIFIEDTIME");
		getSoftwareDetails(node, args, null, null, false);
	}

	/**
	 * Takes the first value of the first object in each row, so mac[i] lines up with network
	 * instance i in getNetworkInstances; each row must hold at least one object.
	 */
	private String[] getMACAddress(Vector macaddress) {
		String[] mac = null;
		int size = macaddress.size();

		mac = new String[size];
		for (int i = 0; i < size; i++) {
			MWDTTypeValue value = (MWDTTypeValue) ((TypeValues) macaddress.elementAt(i))
					.getmwdtObjects().elementAt(0);
			System.out.println("MAC [" + i + "]: " + value.getValue()[0]);
			mac[i] = value.getValue()[0];
		}
		return mac;
	}

	/**
	 * Numbers from 1, so index 0 of Network gives Network(1); valueChanged splits on "(" to get
	 * the base name back.
	 */
	private String getName(InventoryNode node, int i) {
		String name = node.toString() + "(" + (Integer.toString(i + 1)) + ")";
		return name;
	}

	/**
	 * Builds the Network subtree once. It adds one numbered instance node per row, each carrying
	 * its MAC address and holding IP, IPX and MAC children with fixed API names. If unbound
	 * instances exist, a further IP/IPX/MAC trio goes directly under the Network node.
	 * treeWillExpand and valueChanged both call this, so the fetched check keeps children from
	 * being added twice.
	 */
	private void getNetworkInstances(InventoryNode node) {
		System.out.println("getNetworkInstances, already fetched:"+node.isFetched());
		if (node.isFetched())
			return;
		else {
			Vector v = null;
			int size = 0;
			boolean bUnbound = false;
			try {
				v = inv.getNetworkInstances();
				bUnbound = inv.checkUnboundNetworkInstances();
				System.out.println(inv.checkUnboundNetworkInstances());
			} catch (Exception e) {
				e.printStackTrace();
				parentFrame.setCursor(defaultCursor);
				System.out.println("Returning from networkinstances");
				// On failure no children are added and the fetched flag stays false, so the next
				// expand or selection tries again.
				return;
			}
			System.out
					.println("THI::valueChanged-Network UnBounded instances: "
							+ bUnbound);
			size = v.size();
			System.out.println("size:" + size);
			String[] mac = null;
			mac = getMACAddress(v);

			for (int i = 0; i < size; i++) {
				String name = getName(node, i);
				InventoryNode vendor = new InventoryNode(name,
						(ImageIcon) node.label.getIcon());
				InventoryNode ip = new InventoryNode(resource
						.getString("Key_String_IP"), (ImageIcon) node.label
						.getIcon(), "getIPSummary");
				InventoryNode ipx = new InventoryNode(resource
						.getString("Key_String_IPX"), (ImageIcon) node.label
						.getIcon(), "getIPXSummary");
				InventoryNode macaddr = new InventoryNode(resource
						.getString("Key_String_MAC"), (ImageIcon) node.label
						.getIcon(), "getMACAddressSummary");
				vendor.add(ip);
				vendor.add(ipx);
				vendor.add(macaddr);
				vendor.hasFetched = true;
				// The children read this MAC from their parent in valueChanged and pass it as the
				// query argument.
				vendor.setMACAddress(mac[i]);
				node.add(vendor);
			}

			// These nodes sit directly under Network, and valueChanged queries them without a MAC
			// argument.
			if (bUnbound) {
				InventoryNode ip = new InventoryNode(resource
						.getString("Key_String_IP"), (ImageIcon) node.label
						.getIcon(), "getIPSummary");
				InventoryNode ipx = new InventoryNode(resource
						.getString("Key_String_IPX"), (ImageIcon) node.label
						.getIcon(), "getIPXSummary");
				InventoryNode macaddr = new InventoryNode(resource
						.getString("Key_String_MAC"), (ImageIcon) node.label
						.getIcon(), "getMACAddressSummary");
				node.add(ip);
				node.add(ipx);
				node.add(macaddr);
			}

			node.hasFetched = true;
		}
	}

	/**
	 * Returns -1 after showing an error dialog when the query throws SQLException.
	 */
	public int getOSRole() {
		int type = -1;
		try {
			type = inv.getOperatingSystemRole();
		} catch (SQLException e) {
			showMessageDialog(resource.getString("Key_String_INCORRECT_OSTYPE"),
					resource.getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE,
					parentFrame.get508String("DBPROBLEM_NAME"),
					parentFrame.get508String("CONN_TERMINATED_DESC"));
		}
		return type;
	}

	/**
	 * Same contract as getOSRole: -1 after an error dialog on SQLException.
	 */
	public int getOSType() {
		int type = -1;
		try {
			type = inv.getOperatingSystemType();
		} catch (SQLException e) {
			showMessageDialog(resource.getString("Key_String_INCORRECT_OSTYPE"),
					resource.getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE,
					parentFrame.get508String("DBPROBLEM_NAME"),
					parentFrame.get508String("CONN_TERMINATED_DESC"));
		}
		return type;
	}

	/**
	 * Any failure is reported as false, the same as "no recent scan".
	 */
	public boolean getRecentScan() {
		boolean val = false;
		try {
			val = inv.getSystemDirtyFlagStatus();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return val;
	}

	/**
	 * Chooses the product-table columns for a vendor node. Name and Version always appear; an
	 * identification-number column is added only when the vendor name starts with the fixed prefix
	 * tested below (case-insensitively), and Location is added only on non-server machines. For
	 * example, a non-server machine and another vendor gives Name, Version, Location. The vendor
	 * name is passed as the only argument to getProductsForVendor.
	 */
	private void getSoftware(InventoryNode node) {
		int size = 0;

		ArrayList arrSoftwareColumns = new ArrayList(4);

		arrSoftwareColumns.add(resource.getString("Key_String_Name"));
		arrSoftwareColumns.add(resource.getString("Key_String_Version"));
		boolean bMSVendor = false;

		bMSVendor = node.toString().regionMatches(true, 0, "Microsoft", 0,
				"Microsoft".length());
		if (bMSVendor)
			arrSoftwareColumns.add(resource
					.getString("Key_String_IdentificationNumber"));

		if (!(parentFrame.isServer()))
			arrSoftwareColumns.add(resource.getString("Key_String_Location"));

		Object[] args1 = arrSoftwareColumns.toArray();

		Object[] args2 = new Object[1];
		args2[0] = new String(node.toString());

		getSoftwareDetails(node, args1, args2, "getProductsForVendor",
				bMSVendor);
	}

	/**
	 * Fetches and caches a multi-column table, one row per product or file. Each attribute is
	 * routed by name to a fixed column index, and the Location column moves from 2 to 3 when the
	 * identification column is present. maxString is sized to the header count so the width pass
	 * in setTableProperties has one entry per column. The status area then shows the row count.
	 */
	private void getSoftwareDetails(InventoryNode node, Object[] args1,
			Object[] args2, String methodName, boolean bMSVendor) {
		int count = args1.length;
		maxString = null;
		maxString = new String[count];
		for (int i = 0; i < count; i++)
			maxString[i] = "";

		if (node.isFetched() == false) {
			int size = 0;
			Vector v = null;
			try {
				if (methodName == null)
					v = getValues(node.getAPIName(), null);
				else
					v = getValues(methodName, args2);
			} catch (SQLException e) {
				parentFrame.setCursor(defaultCursor);
				return;
			}

			if ((v == null) || (v.size() == 0)) {
				setEmptyPanel(false);
				return;
			}
			size = v.size();
			Object[][] summary = new Object[size][];
			int row = 0;
			int column = -1;
			String attr = "";
			for (int i = 0; i < size; i++, row++) {
				Vector objects = ((TypeValues) (v.elementAt(i)))
						.getmwdtObjects();
				summary[row] = null;
				summary[row] = new Object[count];
				int objectSize = objects.size();
				for (int k = 0; k < objectSize; k++) {
					MWDTTypeValue mwdt = (MWDTTypeValue) objects.elementAt(k);
					if (InfoDialogUI.debug)
						System.out.println("AttrName, Value :"
								+ mwdt.getAttrName() + ", "
								+ mwdt.getValue()[0]);
					if (mwdt.getAttrName().equalsIgnoreCase("Name"))
						column = 0;
					else if (mwdt.getAttrName().equalsIgnoreCase("Version"))
						column = 1;
					else if (mwdt.getAttrName().equalsIgnoreCase(
							"IdentifyingNumber"))
						column = 2;
					else if (mwdt.getAttrName().equalsIgnoreCase("Location")) {
						if (bMSVendor)
							column = 3;
						else
							column = 2;
					} else if (mwdt.getAttrName().equalsIgnoreCase("FileSize"))
						column = 1;
					else if (mwdt.getAttrName().equalsIgnoreCase("Path"))
						column = 2;
					else if (mwdt.getAttrName()
							.equalsIgnoreCase("LastModified"))
						column = 3;
					summary[row][column] = mwdt.getValue()[0];
					if (((mwdt.getValue()[0]) != null)
							&& (maxString[column].length() < mwdt.getValue()[0]
									.length()))
						maxString[column] = mwdt.getValue()[0];
				}
			}
			node.setSummary(summary);
			node.setMax(maxString);
			node.hasFetched = true;
		}
		// Reached on every call, so cached nodes go straight to the table without a query.
		if (node.getSummary() == null) {
			setEmptyPanel(true);
			return;
		} else {
			setTableProperties(node, args1);
		}
		parentFrame.setCustomText(Integer.toString(tableModel.getRowCount()),
				true);
	}

	/**
	 * Turns attribute/value pairs into label/value rows. The bundle key is Key_String_ plus the
	 * upper-cased attribute name. Entry 0 is the label, optionally followed by a unit after the
	 * delimiter, and any further entries are enum labels where value n maps to entry n+1, shown as
	 * "label [n]". For example, entries {Type, A, B} with value 1 give "B [1]". Attributes missing
	 * from the bundle show their raw name, and names starting with "*" mark the node as having
	 * custom attributes.
	 */
	private Object[][] getSummary(Vector v, InventoryNode node) {
		int size = v.size();
		if (size == 0) {
			if (InfoDialogUI.debug)
				System.out.println("getSummary() - size is 0");
			return null;
		}

		if (bDynamicChild) {
			// The ID is parsed from element 0 and the loop reads from i+1, so the table gets one
			// row fewer than the vector holds.
			size--; // the first element holds the ID
			node
					.setID$(Long.parseLong(((MWDTTypeValue) v.elementAt(0))
							.getValue()[0]));
		}

		Object[][] summary = new Object[size][2];

		MWDTTypeValue value = null;
		for (int i = 0; i < size; i++) {
			boolean valueSet = false;
			String units = "";
			if (bDynamicChild)
				value = (MWDTTypeValue) v.elementAt(i + 1);
			else
				value = (MWDTTypeValue) v.elementAt(i);

			try {
				if (value.getAttrName().startsWith("*")) {
					if (!(node.hasCustomAttribute())) {
						node.hasCustomAttribute(true);
					}
				}
				String[] insummary = attrresource
						.getStringArray("Key_String_"
								+ ((value.getAttrName()).toUpperCase()));
				if (value.getValue()[0] == null) {
					summary[i][0] = insummary[0];
					summary[i][1] = "";
					valueSet = true;
				} else {
					String attrLabel = insummary[0];
					if (insummary.length > 1) { // It is an enum value
						try {
							// Negative codes skip the lookup, leave valueSet false, and fall
							// through to the raw value.
							if (Integer.parseInt(value.getValue()[0].trim()) >= 0) { // It is coming from Scanner
								summary[i][1] = insummary[Integer
										.parseInt(value.getValue()[0].trim()) + 1];
								summary[i][1] = summary[i][1] + " [" + value.getValue()[0].trim() + "]";
								valueSet = true;
							}
						} catch (ArrayIndexOutOfBoundsException outofbounds) {
							// A code beyond the bundle's enum labels is resolved through the
							// database instead; a null result shows as an empty label before the
							// bracketed code.
							try {
								String enumValue = inv.getEnumString(value.getAttrName(), Integer.parseInt(value.getValue()[0].trim()));
								System.out.println("Enum String from database = "+ enumValue+ ", "+ Integer.parseInt(value.getValue()[0].trim()));
								if (enumValue == null)
									enumValue = "";
								summary[i][1] = enumValue;
								summary[i][1] = summary[i][1] + " [" + value.getValue()[0].trim()+ "]";
								valueSet = true;
							} catch (SQLException ee) {
								summary[i][1] = "";
								ee.printStackTrace();
							} catch (DBConnectionDownException se) {
								summary[i][1] = "";
								se.printStackTrace();
							}
						} catch (NumberFormatException nfe) {
							// not a numeric enum value, shown as it is
						}
					}

					// The label may carry a unit: name|unit[|...]
					int startIndex = -1;
					startIndex = attrLabel.indexOf(delimiter);
					if (startIndex == -1)
						summary[i][0] = attrLabel;
					else {
						summary[i][0] = attrLabel.substring(0, startIndex);
						// Only the text between the first and second delimiter is the unit;
						// anything after a second delimiter is ignored.
						int unitIndex = attrLabel.indexOf(delimiter, startIndex + 1);
						System.out.println("first Unit Index: " + unitIndex);

						if (unitIndex == -1) {
							units = attrLabel.substring(startIndex + 1,
									attrLabel.length());
						} else {
							units = attrLabel.substring(startIndex + 1,
									unitIndex);
						} // Units finding

						try {
							if (units.length() > 1)
								System.out
										.println("THI::getSummary()-Scanner Base Value/Unit: "
												+ value.getValue()[0]
												+ "/"
												+ units);
							// Sizes in KB or MB are rescaled by 1024 while greater than 1024 and
							// followed by the exact byte count. For example, 3072 MB gives
							// actualValue 3072*1048576 = 3221225472 and one division to 3 GB, so
							// the cell reads "3 GB [3221225472 bytes]", with the bytes word from
							// the bundle. Exactly 1024 KB is not rescaled because the test is
							// strictly greater.
							if (units.equalsIgnoreCase(kbString)
									|| units.equalsIgnoreCase(mbString)) {
								if (summary[i][1] == null) {
									summary[i][1] = value.getValue()[0];
								}

								// Parses the cell text, which is the raw value unless an enum
								// label was set; a non-integer ends up in the
								// NumberFormatException handler below.
								double dspace = Integer.parseInt(summary[i][1]
										.toString().trim());
								boolean bConvert = false;

								// exact value in bytes
								long actualValue = 0;

								if (units.equalsIgnoreCase(kbString)) {
									actualValue = (long)dspace * 1024;
								} else if (units.equalsIgnoreCase(mbString)) {
									actualValue = (long)dspace * 1024 * 1024;
								}

								while (dspace > 1024) {
									bConvert = true;
									dspace = dspace / 1024;
									if (units.equalsIgnoreCase(kbString)) {
										units = mbString;
									} else if (units.equalsIgnoreCase(mbString)) {
										units = gbString;
									} else {
										units = tbString;
									}

									NumberFormat numFormat = NumberFormat
											.getInstance();
									// Uses the default-locale format with at most three fraction
									// digits, so grouping and decimal marks follow the locale.
									numFormat.setMaximumFractionDigits(3);

									int intVal = (int) dspace;
									summary[i][1] = numFormat.format(dspace)
											+ " " + units;

									valueSet = true;
								}
								if (!bConvert) {
									valueSet = true;
									summary[i][1] = summary[i][1] + " "
											+ units;
								}
								summary[i][1] = summary[i][1]+ " [" 
										+ actualValue + " "
										+ attrresource.getStringArray("Key_String_BYTES")[0]
										+ "]";
							} else if (units.equalsIgnoreCase(megaHz)
									|| units.equalsIgnoreCase(gigaHz)) {
								double dmhz;
								// This new string is used to derive
								// the actual value.
								String tempNumber = null;
								dmhz = Double
										.parseDouble(value.getValue()[0]);
								tempNumber = String.valueOf(dmhz);
								boolean bChangedUnits = false;
								// Divides by 1000 while at least 1000, so 2400 MHz becomes "2.4
								// GHz" and 1000 MHz becomes "1 GHz". When the unit changed, the
								// parsed original is appended with the MHz label, as in "[2400.0
								// MHz]".
								while (dmhz >= 1000) {
									dmhz = dmhz / 1000;
									if (units.equalsIgnoreCase(megaHz)) {
										units = gigaHz;
										bChangedUnits = true;
									} else if (units.equalsIgnoreCase(gigaHz)) {
										units = teraHz;
										bChangedUnits = true;
									}
								}
								NumberFormat numFormat = NumberFormat
										.getInstance();
								numFormat.setMaximumFractionDigits(3);

								summary[i][1] = numFormat.format(dmhz) + " "
										+ units;

								if (bChangedUnits) {
									summary[i][1] = summary[i][1] + " "
											+ "[" + tempNumber + " " + megaHz
											+ "]";
								}
								valueSet = true;
							}
						} catch (NumberFormatException nfe24) {
							System.out
									.println(" number format exception while converting unit");
						}

					}
				}
			} catch (MissingResourceException exp) {
				// Custom "*" attributes are expected to be missing from the bundle, so only other
				// missing keys are printed.
				if (!value.getAttrName().startsWith("*"))
					System.out.println(exp);
				summary[i][0] = value.getAttrName();
			}
			if (valueSet == false) {
				// Fallback for values no branch formatted: the raw value plus any unit, so a
				// unit-less value ends with a single space.
				summary[i][1] = value.getValue()[0] + " " + units;
			}
			// Both cells are strings at this point, which the String casts for width tracking
			// depend on.
			if (maxString[0].length() < ((String) summary[i][0]).length()) {
				maxString[0] = ((String) summary[i][0]);
			}
			if (maxString[1].length() < ((String) summary[i][1]).length()) {
				maxString[1] = ((String) summary[i][1]);
			}
			if (InfoDialogUI.debug) {
				System.out.println("summary[i][0]: " + summary[i][0]);
				System.out.println("summary[i][1]: " + summary[i][1]);
			}
		}
		return summary;
	}

	/**
	 * Returns the time in appropriate format
	 * 
	 * @param v
	 *            value from database
	 * @return time in a string format
	 */
	private String getTime(Vector v) {
		// Reads the first value of the first row as epoch milliseconds and formats it with the
		// default locale's date-time style; returns null when the vector is empty or the value is
		// not a number.
		if (0 >= v.size())
			return null;
		Vector objects = ((TypeValues) (v.elementAt(0))).getmwdtObjects();
		MWDTTypeValue value = (MWDTTypeValue) (objects.elementAt(0));
		System.out.println(value.getValue()[0]);
		try {
			long time = Long.parseLong(value.getValue()[0]);
			System.out.println("Time: " + time);

			Date d = new Date(time);
			return (DateFormat.getDateTimeInstance().format(d));
		} catch (NumberFormatException num) {

		}
		return null;
	}

	/**
	 * Returns the first value of the first row, or an empty string when nothing is found or the
	 * query fails.
	 */
	public String getTreeName() {
		Vector v = null;
		String treeName = "";
		try {
			v = inv.getTreeSummary();
			if (v != null && v.size() != 0) {
				TypeValues tvalues = (TypeValues) v.elementAt(0);
				Vector mwdtobjects = tvalues.getmwdtObjects();
				if (mwdtobjects != null && mwdtobjects.size() != 0)
					treeName = ((MWDTTypeValue) mwdtobjects.elementAt(0))
							.getValue()[0];
			}
		} catch (SQLException se) {
			System.out.println("Problem in getting Tree name: " + se);
		}
		return treeName;
	}

	/**
	 * Removes the attribute types from a dotted typed name. It splits on "=" and keeps, from each
	 * token, the text up to and including its last dot, then appends the final token whole. For
	 * example, CN=ws1.OU=sales.O=corp splits into CN, ws1.OU, sales.O and corp, and becomes
	 * ws1.sales.corp.
	 */
	private String getTypeLessDN(String typedDN) {
		if ((typedDN == null) || (typedDN == ""))
			return "";

		StringTokenizer tokens = new StringTokenizer(typedDN, "=");
		String temp = null;
		StringBuffer typelessDN = new StringBuffer();
		int index = -1;
		while (tokens.hasMoreTokens()) {
			temp = tokens.nextToken();
			if ((index = temp.lastIndexOf('.')) > -1) {
				typelessDN.append(temp.substring(0, index + 1));
			}
		}
		// With no tokens, for example when the input is made of "=" only, the input itself is
		// appended.
		if (temp == null)
			temp = typedDN;
		typelessDN.append(temp);
		return typelessDN.toString();
	}

	/**
	 * Calls the public method named methodName on the query object. Argument types are taken from
	 * the runtime classes Long, String and Integer, and getMethod matches exactly, so target
	 * methods must declare these boxed types. A null args array means a no-argument method. When
	 * the call throws SQLException, an error dialog is chosen and the exception is rethrown. Any
	 * other failure, such as a missing method or another cause, is printed and null is returned,
	 * which callers treat as "no data".
	 */
	private Vector getValues(String methodName, Object[] args)
			throws SQLException {
		Vector v = null;
		try {
			Class params[] = null;
			Object actual[] = null;

			Class inventoryClass = inv.getClass();

			if (args != null) {
				params = new Class[args.length];
				actual = new Object[args.length];
				for (int i = 0; i < args.length; i++) {
					if ((args[i] instanceof Long)) {
						params[i] = (longClass != null ? longClass
								: (longClass = loadClass("java.lang.Long")));
						actual[i] = (Long) args[i];
					} else if ((args[i] instanceof String)) {
						params[i] = (stringClass != null ? stringClass
								: (stringClass = loadClass("java.lang.String")));
						actual[i] = (String) args[i];
					} else if ((args[i] instanceof Integer)) {
						params[i] = (integerClass != null ? integerClass
								: (integerClass = loadClass("java.lang.Integer")));
						actual[i] = (Integer) args[i];
					} 
				}
				Method method = inventoryClass.getMethod(methodName, params);
				return  (Vector) method.invoke(inv, actual);
			} else {
				Method method = inventoryClass.getMethod(methodName, (Class[]) null);
				v = (Vector) (method.invoke(inv, (Object[]) null));
			}

		} catch (InvocationTargetException ie) {
			System.out.println("invocation target exception in getValues()");
			Throwable cause = ie.getTargetException();
			if ((cause instanceof SQLException)) {
				String state;
				int code;

				SQLException se = (SQLException) cause;
				state = se.getSQLState();
				code = se.getErrorCode();
				System.out.println("THFI::getValues() - SQL State: " + state);
				System.out.println("THFI::getValues() - SQL Error code:" + code);
				// With databasetype 1 the decision uses the vendor error code; 17002 gets the
				// connection-terminated dialog and re-enables the Connect menu, while other codes
				// get a general database-problem dialog.
				if (databasetype == 1) {
					if (code == 17002) {
						showMessageDialog(resource
								.getString("Key_String_ConnectionTerminated"), resource
								.getString("Key_String_Inventory"),
								JOptionPane.ERROR_MESSAGE, parentFrame
										.get508String("DBPROBLEM_NAME"),
								parentFrame.get508String("CONN_TERMINATED_DESC"));

						parentFrame.enableConnectMenu();
					} else
						showMessageDialog(resource.getString("Key_String_DatabaseProblem"),
								resource.getString("Key_String_Inventory"),
								JOptionPane.ERROR_MESSAGE, parentFrame
										.get508String("DBPROBLEM_NAME"),
								parentFrame.get508String("DBPROBLEM_DESC"));
					throw se;
				} else {
					// For other database types, these SQL states are treated as a lost connection,
					// and re-enabling the Connect menu lets the user call reOpenConnection.
					if ("JZ006".equals(state)
							|| ("JZ0C0".equals(state))
							|| ("HY000".equals(state))
							|| ("08S01".equals(state))
							|| ("08007".equals(state))) {
						System.out
								.println("THFI::getValues() - connection down");
						showMessageDialog(resource
								.getString("Key_String_ConnectionTerminated"), resource
								.getString("Key_String_Inventory"),
								JOptionPane.ERROR_MESSAGE, parentFrame
										.get508String("DBPROBLEM_NAME"),
								parentFrame.get508String("CONN_TERMINATED_DESC"));
						parentFrame.enableConnectMenu();
					} else if ("08W03".equals(state)) {
						showMessageDialog(resource
								.getString("Key_String_TooManyConnections"), resource
								.getString("Key_String_Inventory"),
								JOptionPane.ERROR_MESSAGE, parentFrame
										.get508String("DBPROBLEM_NAME"),
								parentFrame.get508String("MANY_CONNECTIONS_DESC"));
					} else {
						showMessageDialog(resource.getString("Key_String_DatabaseProblem"),
								resource.getString("Key_String_Inventory"),
								JOptionPane.ERROR_MESSAGE, parentFrame
										.get508String("DBPROBLEM_NAME"),
								parentFrame.get508String("DBPROBLEM_DESC"));
					}
					throw se;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}

	/**
	 * Lists software vendors as children of the package node. Vendor names are the first value of
	 * every object in every row, cached on the node with setPackageArray so a second call skips
	 * the query. The right pane is cleared before the child nodes are added, each child inheriting
	 * the node's API name. An empty result sets m_vendorsCount to 0 and shows the no-object panel.
	 */
	private void getVendors(InventoryNode node) {
		parentFrame.disableSelectDeselectMenu();

		// These are needed only if the vendor node is not fetched
		int size = 0;
		Vector v = null;
		Vector objects = null;
		Vector vendors = new Vector();

		if (node.getPackageArray() == null) {
			try {
				v = getValues(node.getAPIName(), null);
			} catch (SQLException e) {
				parentFrame.setCursor(defaultCursor);
				return;
			}

			if ((v == null) || (v.size() == 0)) {
				m_vendorsCount = 0;
				setEmptyPanel(false);
				return;
			}

			size = v.size();
			if (InfoDialogUI.debug)
				System.out.println("# of vendors: " + size);

			for (int i = 0; i < size; i++) {
				objects = ((TypeValues) (v.elementAt(i))).getmwdtObjects();
				for (int j = 0, currentObjectSize = objects.size(); j < currentObjectSize; j++) {
					vendors.addElement(((MWDTTypeValue) objects.elementAt(j))
							.getValue()[0]);
				}
			}

			if (vendors.size() == 0) {
				m_vendorsCount = 0;
				setEmptyPanel(false);
				return;
			}
			node.setPackageArray(vendors);
		}

		// Clears the right pane because the vendor list node itself has no table; tables appear
		// when a vendor is selected.
		sp.remove(sp.getRightComponent());
		setEmptyPanel(true);
		sp.revalidate();
		vendors = null;
		vendors = node.getPackageArray();
		for (int j = 0; j < vendors.size(); j++) {
			InventoryNode vendor = new InventoryNode(((String) vendors
					.elementAt(j)), (ImageIcon) node.label.getIcon());
			vendor.setAPIName(node.getAPIName());
			node.add(vendor);
		}
	}

	/**
	 * Returns true only when reopening or the full getDatabaseConnection succeeds. Every failure
	 * type shows its own dialog, and the finally block always restores the default cursor.
	 * Failures that come back as not-found or empty-database exceptions return false at once; the
	 * others fall through to the false at the end.
	 */
	public boolean reOpenConnection() {
		try {
			if (inv != null) {
				inv.reOpenConnection();
				parentFrame.disableConnectMenu();
			} else
				getDatabaseConnection();
			return true;
		} catch (SQLException se) {
			inv = null;
			System.out.println(se + " " + se.getSQLState());
			se.printStackTrace();
			// SQL state 28000 is reported with the invalid-user dialog; other states get the
			// general database-problem dialog.
			if ((se.getSQLState() != null)
					&& ((se.getSQLState().equals("28000")) || (se.getSQLState().equals("28000")))) {
				showMessageDialog(resource.getString("Key_String_InvalidUser"), resource
						.getString("Key_String_Inventory"),
						JOptionPane.ERROR_MESSAGE, parentFrame
								.get508String("INVALID_USER_NAME"),
						parentFrame.get508String("INVALID_USER_DESC"));
			} else
				showMessageDialog(resource.getString("Key_String_DatabaseProblem"),
						resource.getString("Key_String_Inventory"),
						JOptionPane.ERROR_MESSAGE, parentFrame
								.get508String("DBPROBLEM_NAME"),
						parentFrame.get508String("DBPROBLEM_DESC"));
		} catch (DBConnectionDownException ce) {
			showMessageDialog(resource.getString("Key_String_DatabaseProblem"),
					resource.getString("Key_String_Inventory"),
					JOptionPane.ERROR_MESSAGE, parentFrame
							.get508String("DBPROBLEM_NAME"),
					parentFrame.get508String("DBPROBLEM_DESC"));
		} catch (DBAccessRevokeException methodEx) {
			int code = methodEx.getErrorCode();
			if (InfoDialogUI.debug) {
				System.out.println("THFI, HouseKeeping exception ErrorCode: "
						+ code);
				methodEx.printStackTrace();
			}
			String msg = null;
			// Error codes 101 to 106 each map to a message key; any other code leaves msg null for
			// the dialog.
			if (code == 101)
				msg = resource.getString("Key_String_DATABASE_EMPTY");
			else if (code == 103)
				msg = resource.getString("Key_String_DATABASE_NOTREADY");
			else if (code == 102)
				msg = resource.getString("Key_String_DATABASE_PREVIOUS_VERSION");
			else if (code == 104)
				msg = resource.getString("Key_String_DatabaseProblem");
			else if (code == 105)
				msg = resource.getString("Key_String_OLD_DB");
			else if (code == 106)
				msg = resource.getString("Key_String_NEW_DB");

			showMessageDialog(msg, resource
					.getString("Key_String_Inventory"),
					JOptionPane.ERROR_MESSAGE, parentFrame
							.get508String("DBPROBLEM_NAME"),
					parentFrame.get508String("DBPROBLEM_DESC"));
		} catch (InventoryNotFoundException noEx) {
			if (InfoDialogUI.debug)
				noEx.printStackTrace();
			showMessageDialog(resource
					.getString("Key_String_WS_NOT_STORED"), resource
					.getString("Key_String_TITLE")
					+ " ["
					+ parentFrame.getDisplayName() + "]",
					JOptionPane.ERROR_MESSAGE, parentFrame
							.get508String("WS_NOTPRESENT_NAME"),
					parentFrame.get508String("WS_NOTPRESENT_DESC"));
			return false;
		} catch (DatabaseEmptyException de) {
			if (InfoDialogUI.debug)
				de.printStackTrace();
			showMessageDialog(resource
					.getString("Key_String_WS_NOT_STORED"), resource
					.getString("Key_String_TITLE")
					+ " ["
					+ parentFrame.getDisplayName() + "]",
					JOptionPane.ERROR_MESSAGE, parentFrame
							.get508String("WS_NOTPRESENT_NAME"),
					parentFrame.get508String("WS_NOTPRESENT_DESC"));
			return false;
		} catch (Exception ex) {
			if (InfoDialogUI.debug)
				ex.printStackTrace();
		} finally {
			parentFrame.setCursor(defaultCursor);
		}
		return false;
	}

	/**
	 * Refreshes the scan time shown in the title
	 * 
	 * @return true on successful refresh <br>
	 *         false otherwise
	 */
	public boolean refresh() {
		// Re-reads the scan time and rewrites the title suffix. Everything from the scan-time
		// label onward is cut off, the text is trimmed, and the label and new time are appended
		// after three spaces, so the title must already contain the label added by
		// getDatabaseConnection. The right pane is cleared, and isRegistered records whether a
		// scan time exists. SQL errors get the same dialogs as in getValues and return false.
		if (inv == null)
			return false;
		Vector v = null;
		String existingTitle = parentFrame.getTitle();
		existingTitle = existingTitle.substring(0, existingTitle
				.indexOf(resource.getString("Key_String_ScanTime")));
		existingTitle = existingTitle.trim();
		try {
			v = inv.getScanTimeSummary();
			parentFrame.setTitle(existingTitle + "   "
					+ resource.getString("Key_String_ScanTime")
					+ getTime(v));
			setEmptyPanel(true);
			if ((v == null) || (v.size() == 0))
				isRegistered = false;
			else
				isRegistered = true;
		} catch (SQLException se) {
			System.out.println("THFI::refresh() - SQL State: "+ se.getSQLState());
			String state = se.getSQLState();
			int code = se.getErrorCode();
			System.out.println("THFI::refresh() - SQL State: "+ state);
			System.out.println("THFI::refresh() - SQL Error code:"+ code);

			if (databasetype == 1) {
				if (code == 17002) {
					showMessageDialog(resource.getString("Key_String_ConnectionTerminated"),
							resource.getString("Key_String_Inventory"),
							JOptionPane.ERROR_MESSAGE, parentFrame.get508String("DBPROBLEM_NAME"),
							parentFrame.get508String("CONN_TERMINATED_DESC"));
					parentFrame.enableConnectMenu();
				} else
					showMessageDialog(resource.getString("Key_String_DatabaseProblem"),
							resource.getString("Key_String_Inventory"),
							JOptionPane.ERROR_MESSAGE, parentFrame.get508String("DBPROBLEM_NAME"),
							parentFrame.get508String("DBPROBLEM_DESC"));
				return false;
			} else {
				if ("JZ006".equals(state)
						|| ("JZ0C0".equals(state))
						|| ("HY000".equals(state))
						|| ("08S01".equals(state))
						|| ("08007".equals(state))) {
					showMessageDialog(resource.getString("Key_String_ConnectionTerminated"), resource
							.getString("Key_String_Inventory"),
							JOptionPane.ERROR_MESSAGE, parentFrame
									.get508String("DBPROBLEM_NAME"),
							parentFrame.get508String("CONN_TERMINATED_DESC"));
					parentFrame.enableConnectMenu();
				} else if ("08W03".equals(state)) {
					showMessageDialog(resource.getString("Key_String_TooManyConnections"),
							resource.getString("Key_String_Inventory"),
							JOptionPane.ERROR_MESSAGE, parentFrame.get508String("DBPROBLEM_NAME"),
							parentFrame.get508String("MANY_CONNECTIONS_DESC"));
				} else
					showMessageDialog(resource.getString("Key_String_DatabaseProblem"),
							resource.getString("Key_String_Inventory"),
							JOptionPane.ERROR_MESSAGE, parentFrame.get508String("DBPROBLEM_NAME"),
							parentFrame.get508String("DBPROBLEM_DESC"));
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/*
	 * Resize the table
	 */
	private void resizeTable(InventoryNode comp) {
		// Spreads spare width evenly across columns. Available width is the split pane width minus
		// the divider position, the divider size and 8 pixels of padding. Base widths are the
		// node's stored column widths, or the current minimum widths when none are stored. For
		// example, widths 100 and 150 with 400 available give extraspace 75, so minimums become
		// 175 and 225, and the last column's maximum is pinned at 225. When there is no spare
		// width, the minimums are reset to the stored widths.
		int lhsWidth = sp.getLeftComponent().getSize().width;
		int cols = table.getModel().getColumnCount();
		int totalWidth = 0;
		int tableStart = 0, actualSize;

		TableColumn column[] = new TableColumn[cols];
		for (int i = 0; i < cols; i++) {
			column[i] = table.getColumnModel().getColumn(i);
			if (comp != null && comp.getColumnWidth() != null) {
				totalWidth += comp.getColumnWidth()[i];
			} else
				totalWidth += column[i].getMinWidth();
		}

		tableStart = sp.getDividerLocation() + sp.getDividerSize()
				+ 2 * 4;
		actualSize = sp.getSize().width - tableStart;

		if (totalWidth < actualSize) {
			// Integer division, so up to cols-1 leftover pixels are not handed out.
			int extraspace = (actualSize - totalWidth) / cols;
			for (int i = 0; i < cols; i++) {
				if (comp != null && comp.getColumnWidth() != null) {
					column[i].setMinWidth(comp.getColumnWidth()[i]
							+ extraspace);
					if (i == cols - 1) {
						column[i].setMaxWidth(comp.getColumnWidth()[i]
								+ extraspace);
					}
				} else {
					column[i].setMinWidth(column[i].getMinWidth()
							+ extraspace);
				}
				table.sizeColumnsToFit(i);
			} // end for - Distributing extra space
		} else {
			for (int i = 0; i < cols; i++) {
				if (comp != null && comp.getColumnWidth() != null) {
					column[i].setMinWidth(comp.getColumnWidth()[i]);
				}
				table.sizeColumnsToFit(i);
			} // end for - resetting column attributes
		} // end else

		table.revalidate();
		table.repaint();
	}

	public void selectAll() {
		if (sp.getRightComponent() != tablePane) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		table.addRowSelectionInterval(0, table.getRowCount() - 1);
	}

	/**
	 * Set an empty panel
	 * 
	 * @param clear
	 *            true to clear the empty panel false to set an empty panel
	 */
	private void setEmptyPanel(boolean clear) {
		// A false flag shows the no-object label, switching to the 15pt font when the text plus 10
		// pixels is wider than the right pane; a true flag shows an empty panel. The divider
		// position is saved and restored around setRightComponent, the custom-text area is
		// cleared, and the cursor is reset.
		if (clear == false) {
			noobjectfoundLabel.setFont(f1);
			Font f = noobjectfoundLabel.getFont();
			FontMetrics fm = noobjectfoundLabel.getFontMetrics(f);
			int width = fm.stringWidth(resource
					.getString("Key_String_NoObjectFound"));
			int tableStart = 0;
			tableStart = sp.getDividerLocation() + sp.getDividerSize()
					+ 2 * 4;
			if (width + 10 > sp.getSize().width - tableStart) {
				noobjectfoundLabel.setFont(f2);
			}
			emptyPanel.setLayout(new BorderLayout());
			noobjectfoundLabel.setHorizontalAlignment(SwingConstants.CENTER);
			emptyPanel.add(noobjectfoundLabel, BorderLayout.CENTER);
		} else
			emptyPanel.removeAll();
		int totalWidth = sp.getDividerLocation();
		sp.setRightComponent(emptyPanel);
		sp.setDividerLocation(totalWidth);
		// clean up the custom area.
		parentFrame.setCustomText("", false);
		parentFrame.setCursor(defaultCursor);
	}

	public void setSplitPane(JSplitPane sp) {
		this.sp = sp;
	}

	/**
	 * Set the properties of the table and set it
	 * 
	 * @param node
	 */
	private void setTableProperties(InventoryNode node, Object[] columnNames) {
		// Shows a node's cached summary. The rows go into the shared model under the given
		// headers, every column gets the sort renderer, and rows are sorted by sortcol. The table
		// is swapped into the right pane if it isn't there, keeping the divider where it was. Each
		// column's width is the larger of the header's preferred width and the renderer width of
		// the node's longest string, plus 5. These widths are stored on the node for resizeTable,
		// so node.getMax() needs at least one entry per column.
		tableModel.setDataVector(node.getSummary(), columnNames);
		table.setModel(tableModel);
		TableColumnModel columnModel = table.getColumnModel();
		// set the renderers
		renderer.setClearState(0);

		int columnCount = tableModel.getColumnCount();
		for (int i = 0; i < columnCount; i++) {
			columnModel.getColumn(i).setHeaderRenderer(renderer);
		}

		// set the sorting and make that rendition visible
		tableModel.sortByColumn(sortcol, isAscent);
		// Renderer state 2 marks ascending and 1 descending, matching the isAscent used for the
		// sort above.
		renderer.setState(col, isAscent ? 2 : 1);

		// Make the sorted column visible
		renderer.setPressedColumn(col);
		renderer.setSelectedColumn(col);
		renderer.setPressedColumn(-1); // clear
		table.getTableHeader().repaint();
		table.repaint();

		if (sp.getRightComponent() != tablePane) {
			int totalWidth = sp.getDividerLocation();
			sp.remove(sp.getRightComponent());
			tablePane.getViewport().add(table);
			sp.setRightComponent(tablePane);
			sp.setDividerLocation(totalWidth);
			sp.revalidate();
		}

		TableColumn tableCol = null;
		Component comp = null;
		int headWidth = 0, cellRendWidth = 0;

		int[] widthCol = new int[columnCount];
		for (int i = 0; i < columnCount; i++) {
			tableCol = columnModel.getColumn(i);
			headWidth = tableCol.getHeaderRenderer()
					.getTableCellRendererComponent(null,
							tableCol.getHeaderValue(), false, false, 0, 0)
					.getPreferredSize().width;

			comp = table
					.getDefaultRenderer(
							tableModel.getColumnClass(i))
					.getTableCellRendererComponent(table, node.getMax()[i],false, false, 0, i);

			cellRendWidth = comp.getPreferredSize().width;
			widthCol[i] = Math.max(headWidth, cellRendWidth) + 5;
			tableCol.setMinWidth(widthCol[i]);
			// Read back from the column, so the stored width is whatever the column actually
			// accepted.
			widthCol[i] = tableCol.getMinWidth();
			table.sizeColumnsToFit(i);
		}

		node.setColumnWidth(widthCol);
		resizeTable(node);
		parentFrame.setCursor(defaultCursor);
		// The custom-attribute link appears only for nodes whose summaries included "*"
		// attributes.
		if (node.hasCustomAttribute())
			parentFrame.setCustomText(customText, false);
		else
			parentFrame.setCustomText("", false);
	}

	/**
	 * Builds the dialog through JOptionPane.createDialog, which is modal, so show() blocks until
	 * it is dismissed. Before showing, the dialog gets the given accessible name and description.
	 */
	public void showMessageDialog(String msg, String title, int state,
			String accessibleName, String description) {
		JOptionPane pane = new JOptionPane(msg, state);
		JDialog dialog = pane.createDialog(parentFrame
				.getContentPane(), title);
		if (dialog != null) {
			AccessibleContext ac = dialog.getAccessibleContext();
			if (ac != null) {
				ac.setAccessibleName(accessibleName);
				ac.setAccessibleDescription(description);
			}
			dialog.show();
		}
	}

	public void treeWillCollapse(TreeExpansionEvent arg0) {
	}

	/**
	 * Fills the Network node before it opens so its instance children exist; other nodes are
	 * loaded on selection. The expanded node is cast to InventoryNode, so every expandable node
	 * must be one.
	 */
	public void treeWillExpand(TreeExpansionEvent tev) {
		tree = (JTree) tev.getSource();
		DefaultMutableTreeNode comp = (DefaultMutableTreeNode) tree
				.getLastSelectedPathComponent();
		InventoryNode node = (InventoryNode) tev.getPath()
				.getLastPathComponent();
		String summaryName = node.toString();
		System.out
				.println("THFI::treeWillExpand()-Node clicked:" + summaryName);
		if (summaryName.equalsIgnoreCase(resource
				.getString("Key_String_Network")))
			getNetworkInstances(node);
	}

	/**
	 * This method is called when a user selects a node in the tree
	 */
	public void valueChanged(TreeSelectionEvent evt) {
		String nodeName = null;
		int enumValue = 0;

		bDynamicChild = false;
		String attrname = null;
		Object[] args = null;
		boolean bRet = true;
		boolean bSubInstance = false;

		tree = (JTree) evt.getSource();
		DefaultMutableTreeNode comp = (DefaultMutableTreeNode) tree
				.getLastSelectedPathComponent();
		if (!(comp instanceof InventoryNode))
			return;

		parentFrame.setCursor(waitCursor);
		if (InfoDialogUI.debug) {
			System.out.println("APIName: "
					+ ((InventoryNode) comp).getAPIName());
		}

		// When no connection exists, reOpenConnection is tried and the method returns either way,
		// so the selected node's data loads on the next selection.
		if (inv == null) {
			if (InfoDialogUI.debug)
				System.out.println("inv is null and going to call dbconnection");
			if (reOpenConnection() == false) {
				parentFrame.setCursor(defaultCursor);
				return;
			}
			return;
		}

		args = null;
		// Reset to two columns for the generic getData path; the software and file paths resize it
		// themselves.
		maxString = new String[] { "", "" };
	    // Reset the custom attributes hyperlink
		parentFrame.setCustomText(null, false);
		
		invNode = (InventoryNode) comp;
		nodeName = invNode.toString();
		
		// The base name is the text before any "(", and more than one token marks a numbered child
		// such as IP(1), created by getData when an IP/IPX/MAC query returned several rows.
		StringTokenizer st = new StringTokenizer(nodeName, "(");
		int tokens = st.countTokens();
		if (tokens > 1)
			bSubInstance = true;

		if (st.hasMoreTokens()) {
			nodeName = st.nextToken();
			if (InfoDialogUI.debug)
				System.out.println("Tokenized deviceName: " + nodeName);
		}
		
		parentFrame.setLeftText(invNode.nodeName); // for accessibility

		// Nodes without an API name are category headers and get a cleared panel.
		if (invNode.getAPIName() == null) {
			setEmptyPanel(true);
			return;
		} 
		else if (invNode.toString().equals(resource.getString("Key_String_Package"))) {
			if (InfoDialogUI.debug)
				System.out.println("Software Vendors selected");
			if (invNode.isFetched()) {
				sp.remove(sp.getRightComponent());
					System.out.println("Vendor count:" + m_vendorsCount);
					if (m_vendorsCount == 0)
						setEmptyPanel(false);
					else
						setEmptyPanel(true);
				sp.revalidate();
				parentFrame.setCursor(defaultCursor);
				return;
			} else {
				getVendors(invNode);
				// Marked fetched when vendors were cached or the query came back empty; after a
				// SQL failure neither holds, so the next selection retries.
				if (invNode.getPackageArray() != null || m_vendorsCount == 0)
					invNode.setFetched(true);
				parentFrame.setCursor(defaultCursor);
				return;
			}
		} 
		else if (invNode.getParent().toString().equals(resource.getString("Key_String_Package"))) {
			if (InfoDialogUI.debug)
				System.out.println("Vendor selected");
			getSoftware(invNode);
			return;
		} 
		else if (invNode.toString().equals(resource.getString("Key_String_File")))
			{
				if (InfoDialogUI.debug)
					System.out.println("File Details selected");
				getFileDetails(invNode);
				return;
			}
		else if (nodeName.equals(resource.getString("Key_String_PointingDevice"))	
				|| nodeName.equals(resource.getString("Key_String_PointingDrivers"))) {
			// On first selection the device enum codes are queried, and one child is added per
			// distinct code, labelled from pointingEnums at that index. The HashMap drops repeated
			// codes. Children under the hardware branch use the device summary method; the others
			// use the driver summary method.
			if (invNode.isFetched() == false) {
				getAllPointingDevices();
				if (this.enumValue != null) {
					int totalEnums = this.enumValue.length;
					InventoryNode tempNode = null;
					String enumString = "";

					boolean bTemp = (((InventoryNode) invNode.getParent()).toString())
											.equalsIgnoreCase(resource.getString("Key_String_Hardware"));
					System.out.println("isPointingDevice: " + bTemp);
					HashMap hmap = new HashMap(this.enumValue.length);
					for (int i = 0; i < totalEnums; i++) {
						enumString = (String) (pointingEnums.get(this.enumValue[i]));
						if (!(hmap.containsKey(enumString))) {
							hmap.put(enumString, "");
							JLabel label = invNode.label;
							tempNode = new InventoryNode(enumString,
									(ImageIcon) label.getIcon());
							if (bTemp)
								tempNode
										.setAPIName("getPointingDeviceSummary");
							else
								tempNode
										.setAPIName("getPointingDeviceDeviceDriverSummary");
							tempNode.setEnumValue(this.enumValue[i]);
							invNode.add(tempNode);
						}
					}
					hmap = null;
				}
				else {
					// no pointing devices found, or the query failed
					invNode.setIsNull(!pointingQueryFailed);
					setEmptyPanel(false);
				}
				invNode.hasFetched = !pointingQueryFailed;
			}
			 else if (invNode.isFetched() == true) {
				sp.remove(sp.getRightComponent());
				if (invNode.isNull() == true)
					setEmptyPanel(false);
				else
					setEmptyPanel(true);
				sp.revalidate();
			}
			parentFrame.setCursor(defaultCursor);
			return;
		} 
		else if (pointingEnums.contains(nodeName)) {
			if (InfoDialogUI.debug)
				System.out.println("Clicked Item: " + nodeName);
			bDynamicChild = false;
			enumValue = invNode.getEnumValue();
			// The enum code is passed boxed as Integer, so getValues looks up a method taking an
			// Integer parameter.
			args = new Object[] { new Integer(enumValue) };
			bRet = getData(invNode, args, null, null);
		}

		else if (nodeName.equals(resource.getString("Key_String_Network")))
			getNetworkInstances(invNode);
		else if (nodeName.equals(resource.getString("Key_String_IP"))
				|| nodeName.equals(resource.getString("Key_String_IPX"))
				|| nodeName.equals(resource.getString("Key_String_MAC"))) {
			String mac = null;
			boolean bUnbound = false;

			// A numbered IP/IPX/MAC child sits under its IP/IPX/MAC node, so the MAC comes from
			// the grandparent instance node; an unbound node sits directly under Network and is
			// queried without arguments; otherwise the MAC comes from the parent instance.
			if (bSubInstance)  //tokens have more than 1 token, so 'bSubInstance'==true
				{
				mac = ((InventoryNode) (invNode.getParent().getParent()))
						.getMACAddress();
				System.out
						.println("THI::valueChanged()-This Node has '(' so taking MACAddress from grand Parent (Network Instance Node)");
			} else if (invNode.getParent().toString().equalsIgnoreCase(
					resource.getString("Key_String_Network"))) {
				System.out
						.println("THI::valueChanged()-Unbound instance of IP/IPX/MAC node clicked");
				bUnbound = true;
			} else
				mac = ((InventoryNode) (invNode.getParent()))
						.getMACAddress();

			System.out.println("MAC Address: " + mac);
			
			if (bUnbound) {
				bRet = getData(invNode, null, null, null);
			} else {
				args = new Object[] { mac };
				bRet = getData(invNode, args, null, null);
			}
		} 
		else {
			if (InfoDialogUI.debug)
				System.out.println("Other nodes: " + nodeName);
			attrname	= nodeName;

			int index = attrname.lastIndexOf("Driver");
			bRet = getData(invNode, null, null, null);
		}

		// getData has already shown a panel or dialog, so only the cursor and flag are reset.
		if (bRet == false) {
			bDynamicChild = false;
			parentFrame.setCursor(defaultCursor);
			return;
		}

		// A null summary is expected for nodes whose data was split into numbered children, and a
		// cleared panel is shown.
		if (invNode.getSummary() == null) {
			setEmptyPanel(true);
			return;
		} else {
			setTableProperties(invNode, stdHeader);
		}

		parentFrame.setCursor(defaultCursor);
		return;
	}
	
	/**
	 * Parameter classes for getValues, loaded on first use and then reused by every handler.
	 */
	private static Class longClass;

	private static Class stringClass;

	private static Class integerClass;

	/**
	 * Enables the dialog's edit menu items whenever the table gains focus.
	 */
	static class TableFocusListener extends FocusAdapter {
		private final TreeHandlerForInventory adaptee;

		private final ListSelectionModel lsm;

		TableFocusListener(TreeHandlerForInventory adaptee) {
			this.adaptee = adaptee;
			lsm = adaptee.table.getSelectionModel();
		}

		public void focusGained(FocusEvent fe) {
			adaptee.parentFrame.enableEditMenuItems();	
		}

		public void focusLost(FocusEvent fe) {
		}
	}
}
