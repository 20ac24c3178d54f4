/*
 * Lists the trend samplings that an SNMP control table holds for a given set of trend objects. It
 * also shows the sampling and threshold settings of the chosen sampling. start() builds a
 * TableDataDefinition whose columns are control-table OIDs, fetches the rows synchronously and
 * keeps those with status 1 whose class matches a trend object. It fills the parallel vectors
 * instanceName and sampling, plus UItoTableMapping, which links each list row to its control-table
 * row. MyTableModel reads these through UIIndex, and a selection change sets currentSelection and
 * queues a UiUpdater that refreshes SamplingsSettings from the mapped row. init() must run before
 * start(), because buildUI creates the table, model and Edit button that start() uses.
 */
package com.novell.managewise.nodemanagement.pages.trend;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTable;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoErrorStatusDialog;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TableDataListener;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.nodemanagement.namespace.NodeManagementLog;
import com.novell.managewise.nodemanagement.trendglobals.TrendObjectData;
import com.novell.managewise.util.Constraints;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public class TrendPageApplet extends JApplet implements TableDataListener {
    /**
     * Parent frame for the LegoErrorStatusDialog; only the shell constructor sets it.
     */
    private Frame frame;
    private Shell theShell;
    /**
     * Created anew by every start() and closed by stop() and destroy(); the table model, settings
     * panel and edit dialog all read rows from it.
     */
    private TableDataDefinition tableDD;
    private SamplingsSettings settingsPanel;
    private SamplingsList listPanel;
    private JPanel appletPanel;
    private JList list;
    private static ResourceBundle m_labels = null;
    private Properties protocolProperties;
    private SnmpPropertiesProvider m_propertiesProvider;
    /**
     * TrendObjectData entries whose m_class and m_instance are matched against control-table rows
     * in start() and in the Edit handler.
     */
    private Vector trendObjects;
    private String controlTableOID;
    private String historyTableOID;
    /**
     * Index of the selected list row, not of the control-table row; -1 means nothing is selected,
     * and update and the Edit handler then do nothing.
     */
    private int currentSelection = -1;
    /**
     * Entry k holds the control-table row index shown as list row k. The array is sized to the
     * full row count, but only the first UIIndex entries are filled.
     */
    private int[] UItoTableMapping;
    private SelectionListener selectionListener;
    private LegoErrorStatusDialog listener;
    protected EnumerationDataItem enumFrequencyDataItem;
    protected EnumerationDataItem enumEnabledDataItem;
    protected EnumerationDataItem enumThresholdDataItem;
    private ButtonListener actionListener;
    private TrendPageDialog editDialog;
    /**
     * True when the trend objects carry more than one distinct m_class; list names then get the
     * object name appended to the instance.
     */
    private boolean m_multipleAttributes;
    /**
     * Count of list rows filled by start(); MyTableModel reports it as its row count, so it must
     * match the size of instanceName.
     */
    private int UIIndex;
    /**
     * Display name per list row, in the same order as sampling and UItoTableMapping.
     */
    private Vector instanceName;
    private Vector sampling;
    NJTable tableUI;
    MyTableModel tableModel;
    /**
     * The literal 2 that SamplingsSettings.update tests on the state columns equals DISABLED, and
     * the status value 1 that start() keeps equals VALID.
     */
    public static final int ENABLED = 1;
    public static final int DISABLED = 2;
    public static final int VALID = 1;
    public static final int INVALID = 2;
    /**
     * Column suffixes of the control table; buildTable appends the same suffixes to
     * controlTableOID, except .15, which gets no column.
     */
    public static final String CONTROL_ATTRIBUTE_CLASS = ".1";
    public static final String CONTROL_ATTRIBUTE_INSTANCE = ".3";
    public static final String CONTROL_SAMPLE_INTERVAL = ".4";
    public static final String CONTROL_THRESHOLD_STATE = ".9";
    public static final String CONTROL_THRESHOLD_TYPE = ".10";
    public static final String CONTROL_RISING_THRESHOLD = ".11";
    public static final String CONTROL_FALLING_THRESHOLD = ".12";
    public static final String CONTROL_HISTORY_STATE = ".13";
    public static final String CONTROL_HISTORY_BUCKETS_REQUESTED = ".15";
    public static final String CONTROL_HISTORY_BUCKETS_GRANTED = ".16";
    public static final String CONTROL_STATUS = ".17";
    /**
     * Column positions assigned by buildTable in the order the columns are added; they stay 0
     * until buildTable runs.
     */
    public static int CONTROL_ATTRIBUTE_CLASS_COLUMN;
    public static int CONTROL_ATTRIBUTE_INSTANCE_COLUMN;
    public static int CONTROL_SAMPLE_INTERVAL_COLUMN;
    public static int CONTROL_THRESHOLD_STATE_COLUMN;
    public static int CONTROL_THRESHOLD_TYPE_COLUMN;
    public static int CONTROL_RISING_THRESHOLD_COLUMN;
    public static int CONTROL_FALLING_THRESHOLD_COLUMN;
    public static int CONTROL_HISTORY_STATE_COLUMN;
    public static int CONTROL_HISTORY_BUCKETS_GRANTED_COLUMN;
    public static int CONTROL_STATUS_COLUMN;
    /**
     * Pixel margins passed as GridBag insets by the panels below.
     */
    private final int m_margin = 14;
    private final int m_headerSpace = 4;
    /**
     * Static, so the last constructor call sets it for every instance. SamplingsList and start()
     * use it to enable the Edit button.
     */
    private static boolean m_editable;

    /**
     * The shell, the properties provider, the trend objects and the edit flag all come from the
     * caller. Both table OIDs are taken from the first trend object, so with an empty vector they
     * stay null.
     */
    public TrendPageApplet(Shell shell, SnmpPropertiesProvider propertiesProvider, Vector objects, boolean editable) {
        m_multipleAttributes = false;
        selectionListener = new SelectionListener(this);
        instanceName = new Vector();
        sampling = new Vector();
        trendObjects = objects;
        theShell = shell;
        m_editable = editable;
        protocolProperties = propertiesProvider.getProtocolProperties();
        m_propertiesProvider = propertiesProvider;
        if (objects.size() > 0) {
            TrendObjectData trendobjectdata = (TrendObjectData) objects.firstElement();
            controlTableOID = trendobjectdata.m_controlTableOID;
            historyTableOID = trendobjectdata.m_historyTableOID;
        }
        frame = shell.getShellFrame();
        // Detect whether the trend objects span more than one attribute class
        int i = -1;
        Enumeration enumeration = trendObjects.elements();
        do {
            if (!enumeration.hasMoreElements())
                break;
            TrendObjectData trendobjectdata1 = (TrendObjectData) enumeration.nextElement();
            // The first class seen is stored in i; any later different class ends the scan, e.g.
            // classes 3, 3, 7 set the flag at the third object.
            if (i == -1) {
                i = trendobjectdata1.m_class;
            } else if (i != trendobjectdata1.m_class) {
                m_multipleAttributes = true;
                break;
            }
        } while (true);
    }

    /**
     * Used when no shell is given: protocol properties come from a bundled resource and the
     * control-table OID is fixed. frame, theShell, trendObjects and historyTableOID stay unset.
     */
    public TrendPageApplet() {
        m_multipleAttributes = false;
        selectionListener = new SelectionListener(this);
        instanceName = new Vector();
        sampling = new Vector();
        buildProtocolProperties();
        controlTableOID = new String(".1.3.6.1.4.1.23.2.26.1.1.1");
    }

    /**
     * Starts from getDefaultProperties and overlays any keys found in the resource. A missing
     * resource leaves the defaults in place without a log entry; a read error is logged at verbose
     * level.
     */
    private void buildProtocolProperties() {
        protocolProperties = getDefaultProperties();
        try {
            InputStream inputstream = getClass().getResourceAsStream("Protocol.properties");
            if (inputstream == null)
                return;
            try {
                protocolProperties.load(new BufferedInputStream(inputstream));
            } finally {
                // Closed in finally so the stream is released even when load throws.
                inputstream.close();
            }
        } catch (IOException ioexception) {
            if (NodeManagementLog.NM.traceEnabled(Tracer.VERBOSE))
                NodeManagementLog.NM.out(Tracer.VERBOSE, "No Protocols.properties file found, using defaults.");
        }
    }

    /**
     * Protected so a subclass can supply other defaults; the keys set here are the ones
     * buildProtocolProperties may override.
     */
    protected Properties getDefaultProperties() {
        Properties properties = new Properties();
        properties.put("PROTOCOL", "SNMP");
        properties.put("TARGET_IP_ADDRESS", "203.0.113.10");
        properties.put("READ_COMMUNITY_STRING", "public");
        properties.put("MWSERVER_IP_ADDRESS", "203.0.113.11");
        properties.put("WRITE_COMMUNITY_STRING", "public");
        return properties;
    }

    /**
     * The bundle is static and loaded once for all instances. It must be loaded before buildUI,
     * because the panel constructors read their labels from it.
     */
    public void init() {
        if (m_labels == null)
            m_labels = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.TrendPageBundle");
        buildUI();
    }

    public void start() {
        // Collects the list strings; start() only tests its size, while the names and sampling
        // texts go into the fields below.
        Vector vector = new Vector();
        tableDD = new TableDataDefinition();
        tableDD.setProtocolProperties(protocolProperties);
        listener = new LegoErrorStatusDialog(frame);
        // Registered before any fetch so errors reported by the table definition reach the dialog.
        tableDD.addErrorListener(listener);
        buildTable(tableDD);
        enumFrequencyDataItem = new EnumerationDataItem("com.novell.managewise.nodemanagement.resources.TrendPageBundle");
        enumEnabledDataItem = new EnumerationDataItem("com.novell.managewise.nodemanagement.resources.TrendPageEnabledBundle");
        enumThresholdDataItem = new EnumerationDataItem("com.novell.managewise.nodemanagement.resources.TrendPageThresholdBundle");
        try {
            // Reset so that a second start() rebuilds the rows instead of appending to the old
            // ones.
            UIIndex = 0;
            instanceName.removeAllElements();
            sampling.removeAllElements();
            // j counts every control-table row, including skipped ones, so the mapping stores
            // positions in the full table.
            int j = 0;
            // Blocks until the agent answers; only an error status of 0 lets the list be built.
            tableDD.syncGetAgentData();
            if (tableDD.getErrorStatus() == 0) {
                UItoTableMapping = new int[tableDD.getRowCount()];
                Enumeration enumeration = tableDD.getRows();
                while (enumeration.hasMoreElements()) {
                    Row row = (Row) enumeration.nextElement();
                    // Only rows whose status column is 1 (VALID) are listed.
                    if (((Integer) ((IntegerDataItem) row.getData(CONTROL_STATUS_COLUMN)).getValue()).intValue() == 1) {
                        Integer integer = (Integer) ((IntegerDataItem) row.getData(CONTROL_ATTRIBUTE_CLASS_COLUMN)).getValue();
                        Enumeration enumeration2 = trendObjects.elements();
                        // Finds the first trend object with this row's class; rows whose class
                        // matches none are skipped.
                        do {
                            if (!enumeration2.hasMoreElements())
                                break;
                            TrendObjectData trendobjectdata = (TrendObjectData) enumeration2.nextElement();
                            if (trendobjectdata.m_class == integer.intValue()) {
                                String s = ((DisplayStringDataItem) row.getData(CONTROL_ATTRIBUTE_INSTANCE_COLUMN)).toString();
                                String s1 = ((IntegerDataItem) row.getData(CONTROL_SAMPLE_INTERVAL_COLUMN)).getValue().toString();
                                // The shared enumeration item turns the raw interval number into
                                // its bundle text, and toString() below reads that text.
                                enumFrequencyDataItem.setValue(s1);
                                // An empty instance string names the row after the trend object
                                // alone, e.g. "name     Sampling: text".
                                if (s.equals(new String(""))) {
                                    vector.addElement(new StringBuffer(String.valueOf(trendobjectdata.m_name)).append("     ").append(m_labels.getString("Sampling")).append(": ").append(enumFrequencyDataItem.toString()).toString());
                                    UItoTableMapping[UIIndex++] = j;
                                    sampling.addElement(enumFrequencyDataItem.toString());
                                    instanceName.addElement(trendobjectdata.m_name);
                                } else {
                                    // Advance to the trend object whose instance matches this row
                                    for (; !s.equals(trendobjectdata.m_instance) && enumeration2.hasMoreElements(); trendobjectdata = (TrendObjectData) enumeration2.nextElement())
                                        ;
                                    // When the scan runs out without a match, the row is left out
                                    // and UIIndex does not advance.
                                    if (s.equals(trendobjectdata.m_instance)) {
                                        // With one class the list shows "inst     Sampling: text";
                                        // with several it shows "inst - name     Sampling: text",
                                        // so rows from different classes can be told apart.
                                        if (!m_multipleAttributes) {
                                            vector.addElement(new StringBuffer(String.valueOf(s)).append("     ").append(m_labels.getString("Sampling")).append(": ").append(enumFrequencyDataItem.toString()).toString());
                                            sampling.addElement(enumFrequencyDataItem.toString());
                                            instanceName.addElement(s);
                                        } else {
                                            vector.addElement(new StringBuffer(String.valueOf(s)).append(" - ").append(trendobjectdata.m_name).append("     ").append(m_labels.getString("Sampling")).append(": ").append(enumFrequencyDataItem.toString()).toString());
                                            sampling.addElement(enumFrequencyDataItem.toString());
                                            instanceName.addElement(new StringBuffer(String.valueOf(s)).append(" - ").append(trendobjectdata.m_name).toString());
                                        }
                                        UItoTableMapping[UIIndex++] = j;
                                    }
                                }
                                // Each control-table row gives at most one list row, taken from
                                // the first matching trend object.
                                break;
                            }
                        } while (true);
                    }
                    j++;
                }
                // Nothing is selected when no row qualified, so currentSelection stays -1 and the
                // settings fields stay empty.
                if (vector.size() > 0) {
                    currentSelection = 0;
                    listPanel.editButton.setEnabled(m_editable);
                    // Selecting row 0 also fires SelectionListener, which sets currentSelection
                    // from the table.
                    tableUI.getSelectionModel().addSelectionInterval(0, 0);
                    SwingUtilities.invokeLater(new UiUpdater(this));
                }
            }
        } catch (LegoException legoexception) {
            listener.setErrorType(-1);
            listener.displayErrorMessage();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The null check covers stop() or destroy() running before start() has created the table
     * definition.
     */
    public void stop() {
        if (tableDD != null)
            tableDD.close();
    }

    public void destroy() {
        if (tableDD != null)
            tableDD.close();
    }

    private void buildUI() {
        // Created first because the SamplingsList constructor attaches it to the Edit button.
        actionListener = new ButtonListener(this);
        appletPanel = (JPanel) getContentPane();
        GridBagLayout gridbaglayout = new GridBagLayout();
        appletPanel.setLayout(gridbaglayout);
        // SamplingsList also creates tableModel and tableUI on this applet, so it must be built
        // before start() touches them.
        listPanel = new SamplingsList(this);
        // The list panel takes all spare width and height; the settings panel below takes only
        // spare width.
        Constraints.constrain(getContentPane(), listPanel, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0D, 1.0D, 14, 14, 0, 14);
        settingsPanel = new SamplingsSettings(this);
        Constraints.constrain(getContentPane(), settingsPanel, 0, -1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0D, 0.0D, 14, 14, 14, 14);
    }

    /**
     * Called by the table definition with a status in i. A nonzero status shows the error dialog,
     * and 0 queues a settings refresh on the event thread.
     */
    public synchronized void DataNotification(DataDefinition datadefinition, int i, int j) {
        if (i != 0) {
            listener.setErrorType(i);
            listener.displayErrorMessage();
            return;
        } else {
            SwingUtilities.invokeLater(new UiUpdater(this));
            return;
        }
    }

    /**
     * Required by TableDataListener; single-row changes, inserts and deletes need no handling
     * here.
     */
    public void rowDataNotification(DataDefinition datadefinition, Row row, int i, int j) {
    }

    public void rowDeleted(DataDefinition datadefinition, Row row) {
    }

    public void rowInserted(DataDefinition datadefinition, Row row) {
    }

    /**
     * Each column pairs a Column heading with a TextDataDefinition wrapping a data item. The
     * item's SnmpIdentifier is controlTableOID plus the column suffix. Registering this applet as
     * table listener comes last.
     */
    public void buildTable(TableDataDefinition tabledatadefinition) {
        int i = 0;
        SnmpIdentifier snmpidentifier = new SnmpIdentifier(new StringBuffer(String.valueOf(controlTableOID)).append(".1").toString(), 2);
        IntegerDataItem integerdataitem = new IntegerDataItem(snmpidentifier);
        TextDataDefinition textdatadefinition = new TextDataDefinition();
        textdatadefinition.setDataItem(integerdataitem);
        tabledatadefinition.addColumn(new Column("Attribute Class"), textdatadefinition);
        // Column indexes follow the order of addColumn calls, which gives class=0, instance=1,
        // interval=2 and so on up to status=9. Reordering or inserting a column here moves every
        // later CONTROL_*_COLUMN. These fields are static, so all instances share them.
        CONTROL_ATTRIBUTE_CLASS_COLUMN = i++;
        // The instance column is the only text column; start() reads it with toString() and the
        // others with getValue().
        snmpidentifier = new SnmpIdentifier(new StringBuffer(String.valueOf(controlTableOID)).append(".3").toString(), 2);
        DisplayStringDataItem displaystringdataitem = new DisplayStringDataItem(snmpidentifier);
        textdatadefinition = new TextDataDefinition();
        textdatadefinition.setDataItem(displaystringdataitem);
        tabledatadefinition.addColumn(new Column("Attribute Instance"), textdatadefinition);
        CONTROL_ATTRIBUTE_INSTANCE_COLUMN = i++;
        snmpidentifier = new SnmpIdentifier(new StringBuffer(String.valueOf(controlTableOID)).append(".4").toString(), 2);
        integerdataitem = new IntegerDataItem(snmpidentifier);
        textdatadefinition = new TextDataDefinition();
        textdatadefinition.setDataItem(integerdataitem);
        tabledatadefinition.addColumn(new Column("Sample Interval"), textdatadefinition);
        CONTROL_SAMPLE_INTERVAL_COLUMN = i++;
        snmpidentifier = new SnmpIdentifier(new StringBuffer(String.valueOf(controlTableOID)).append(".9").toString(), 2);
        integerdataitem = new IntegerDataItem(snmpidentifier);
        textdatadefinition = new TextDataDefinition();
        textdatadefinition.setDataItem(integerdataitem);
        tabledatadefinition.addColumn(new Column("Threshold State"), textdatadefinition);
        CONTROL_THRESHOLD_STATE_COLUMN = i++;
        snmpidentifier = new SnmpIdentifier(new StringBuffer(String.valueOf(controlTableOID)).append(".10").toString(), 2);
        integerdataitem = new IntegerDataItem(snmpidentifier);
        textdatadefinition = new TextDataDefinition();
        textdatadefinition.setDataItem(integerdataitem);
        tabledatadefinition.addColumn(new Column("Threshold Type"), textdatadefinition);
        CONTROL_THRESHOLD_TYPE_COLUMN = i++;
        snmpidentifier = new SnmpIdentifier(new StringBuffer(String.valueOf(controlTableOID)).append(".11").toString(), 2);
        integerdataitem = new IntegerDataItem(snmpidentifier);
        textdatadefinition = new TextDataDefinition();
        textdatadefinition.setDataItem(integerdataitem);
        tabledatadefinition.addColumn(new Column("Rising Threshold"), textdatadefinition);
        CONTROL_RISING_THRESHOLD_COLUMN = i++;
        snmpidentifier = new SnmpIdentifier(new StringBuffer(String.valueOf(controlTableOID)).append(".12").toString(), 2);
        integerdataitem = new IntegerDataItem(snmpidentifier);
        textdatadefinition = new TextDataDefinition();
        textdatadefinition.setDataItem(integerdataitem);
        tabledatadefinition.addColumn(new Column("Falling Threshold"), textdatadefinition);
        CONTROL_FALLING_THRESHOLD_COLUMN = i++;
        snmpidentifier = new SnmpIdentifier(new StringBuffer(String.valueOf(controlTableOID)).append(".13").toString(), 2);
        integerdataitem = new IntegerDataItem(snmpidentifier);
        textdatadefinition = new TextDataDefinition();
        textdatadefinition.setDataItem(integerdataitem);
        tabledatadefinition.addColumn(new Column("History State"), textdatadefinition);
        CONTROL_HISTORY_STATE_COLUMN = i++;
        // Only the granted bucket count is fetched; the requested count (.15) is not a column.
        snmpidentifier = new SnmpIdentifier(new StringBuffer(String.valueOf(controlTableOID)).append(".16").toString(), 2);
        integerdataitem = new IntegerDataItem(snmpidentifier);
        textdatadefinition = new TextDataDefinition();
        textdatadefinition.setDataItem(integerdataitem);
        tabledatadefinition.addColumn(new Column("History Buckets Granted"), textdatadefinition);
        CONTROL_HISTORY_BUCKETS_GRANTED_COLUMN = i++;
        snmpidentifier = new SnmpIdentifier(new StringBuffer(String.valueOf(controlTableOID)).append(".17").toString(), 2);
        integerdataitem = new IntegerDataItem(snmpidentifier);
        textdatadefinition = new TextDataDefinition();
        textdatadefinition.setDataItem(integerdataitem);
        tabledatadefinition.addColumn(new Column("Status"), textdatadefinition);
        CONTROL_STATUS_COLUMN = i++;
        // From here on, fetches report to DataNotification.
        tabledatadefinition.addTableDataListener(this);
    }

    /**
     * Runs through UiUpdater on the event thread and redraws the settings for currentSelection.
     */
    public void updateUI() {
        settingsPanel.update();
    }

    /**
     * Walks up the parent chain until a JFrame and gives focus to the first JDialog found on the
     * way.
     */
    private void setMyFocus() {
        for (Component component = getParent(); !(component instanceof JFrame); component = component.getParent()) {
            if (component instanceof JDialog) {
                JDialog jdialog = (JDialog) component;
                jdialog.requestFocus();
                break;
            }
        }
    }

    /**
     * Read-only two-column model: the instance name, then the sampling interval text, with one row
     * per list entry.
     */
    static class MyTableModel extends AbstractTableModel {
        private TrendPageApplet applet;

        public int getColumnCount() {
            return 2;
        }

        public int getRowCount() {
            return applet.UIIndex;
        }

        public Object getValueAt(int row, int column) {
            switch (column) {
                case 0:
                    // Names come from the vector built in start(), so row indexes must stay below
                    // UIIndex.
                    return (String) applet.instanceName.elementAt(row);
                case 1: {
                    // The interval is read live from tableDD through the mapping, not from the
                    // sampling vector, so values show up after the Edit handler reloads the table.
                    String s = ((IntegerDataItem) applet.tableDD.getRow(applet.UItoTableMapping[row]).getData(CONTROL_SAMPLE_INTERVAL_COLUMN)).getValue().toString();
                    applet.enumFrequencyDataItem.setValue(s);
                    return applet.enumFrequencyDataItem.toString();
                }
                default:
                    return null;
            }
        }

        /**
         * These header strings are also the column identifiers that SamplingsList looks up with
         * getColumn, so the two must stay equal.
         */
        public String getColumnName(int column) {
            switch (column) {
                case 0:
                    return m_labels.getString("Name");
                case 1:
                    return m_labels.getString("Sample Interval");
                default:
                    return "";
            }
        }

        public Class getColumnClass(int column) {
            return String.class;
        }

        public boolean isCellEditable(int row, int column) {
            return false;
        }

        public void setValueAt(Object value, int row, int column) {
        }

        MyTableModel(TrendPageApplet applet) {
            this.applet = applet;
        }
    }

    /**
     * Builds the sampling table, its scroll pane and the Edit button, and stores the model and
     * table on the applet for start() and the listeners.
     */
    static class SamplingsList extends JPanel {
        private TrendPageApplet applet;
        public JButton editButton;

        public SamplingsList(TrendPageApplet applet) {
            this.applet = applet;
            JLabel label = new JLabel(new StringBuffer(String.valueOf(m_labels.getString("Trend Samplings"))).append(":").toString());
            applet.tableModel = new MyTableModel(applet);
            applet.tableUI = new NJTable(applet.tableModel) {
                // Returning false lets Tab move focus out of the table instead of between its
                // cells.
                public boolean isManagingFocus() {
                    return false;
                }
            };
            // With auto-resize off the two 400-pixel columns keep their widths, and the horizontal
            // scroll bar, shown as needed, can appear.
            applet.tableUI.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Looks the columns up by header value, so the labels must match
            // MyTableModel.getColumnName.
            applet.tableUI.getColumn(m_labels.getString("Name")).setPreferredWidth(400);
            applet.tableUI.getColumn(m_labels.getString("Sample Interval")).setPreferredWidth(400);
            NConeFactory.novellJTable(applet.tableUI, new StringBuffer(String.valueOf(m_labels.getString("Trend Samplings"))).append(":").toString(), "");
            JScrollPane scrollpane = new JScrollPane(applet.tableUI);
            // Selection changes update currentSelection and refresh the settings panel.
            applet.tableUI.getSelectionModel().addListSelectionListener(applet.selectionListener);
            applet.tableUI.setColumnSelectionAllowed(false);
            scrollpane.setDoubleBuffered(true);
            scrollpane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            scrollpane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            setLayout(new GridBagLayout());
            Constraints.constrain(this, label, 0, 0, 1, 1);
            Constraints.constrain(this, scrollpane, 0, -1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0D, 1.0D, applet.m_headerSpace, 0, 0, 0);
            editButton = NConeFactory.novellJButton(new JButton(m_labels.getString("Edit...")), m_labels.getString("Edit..."), "");
            editButton.addActionListener(applet.actionListener);
            // Enabled only when the page is editable; start() applies the same flag again once
            // rows exist.
            editButton.setEnabled(m_editable);
            Constraints.constrain(this, editButton, 1, 1, 1, 1, applet.m_headerSpace, applet.m_margin, 0, 0);
        }
    }

    /**
     * Mouse clicks are ignored; the class only keeps a reference to the applet.
     */
    static class MyMouseAdapter extends MouseAdapter {
        private TrendPageApplet applet;

        public void mouseClicked(MouseEvent event) {
        }

        MyMouseAdapter(TrendPageApplet applet) {
            this.applet = applet;
        }
    }

    /**
     * An inner class, so it reads the enclosing applet's fields directly; m_page is used for the
     * Edit button, the dialog position and focus.
     */
    class ButtonListener implements ActionListener {
        private TrendPageApplet m_page;

        public ButtonListener(TrendPageApplet m_page) {
            this.m_page = m_page;
        }

        public void actionPerformed(ActionEvent event) {
            if (event.getSource() == m_page.listPanel.editButton) {
                // With no selected row there is nothing to edit.
                if (currentSelection == -1)
                    return;
                // The class of the selected control-table row picks which trend object's name and
                // class the dialog gets.
                Integer integer = (Integer) ((IntegerDataItem) tableDD.getRow(UItoTableMapping[currentSelection]).getData(CONTROL_ATTRIBUTE_CLASS_COLUMN)).getValue();
                Enumeration enumeration = trendObjects.elements();
                TrendObjectData trendobjectdata;
                do {
                    // If no trend object has that class the click is ignored.
                    if (!enumeration.hasMoreElements())
                        return;
                    trendobjectdata = (TrendObjectData) enumeration.nextElement();
                } while (trendobjectdata.m_class != integer.intValue());
                // The dialog receives the shared tableDD and the control-table row index, not the
                // list index.
                editDialog = new TrendPageDialog(theShell, trendobjectdata.m_name, m_propertiesProvider, controlTableOID,
                        historyTableOID, integer, m_labels, tableDD, UItoTableMapping[currentSelection]);
                editDialog.setLocationRelativeTo(m_page);
                editDialog.show();
                appletPanel.getParent().requestFocus();
                // isModified is read right after show() returns, and only a change triggers a
                // reload.
                if (editDialog.isModified()) {
                    // Reload the control table so the edited values are shown
                    tableDD.close();
                    try {
                        tableDD.syncGetAgentData();
                        tableUI.getSelectedRow();
                        // Tells the table to requery every row, since names are unchanged but
                        // intervals may differ.
                        tableModel.fireTableChanged(new TableModelEvent(tableModel));
                        SwingUtilities.invokeLater(new UiUpdater(m_page));
                    } catch (LegoException legoexception) {
                        listener.setErrorType(-1);
                        listener.displayErrorMessage();
                    }
                }
                // Selects the row that is still selected, or row 0 when none is, so the settings
                // panel has a row to show.
                if (tableUI.getSelectedRow() != -1) {
                    tableUI.getSelectionModel().addSelectionInterval(tableUI.getSelectedRow(), tableUI.getSelectedRow());
                } else {
                    tableUI.getSelectionModel().addSelectionInterval(0, 0);
                }
                m_page.requestFocus();
            }
        }
    }

    /**
     * Two titled boxes side by side: sampling parameters on the left and threshold parameters on
     * the right. They hold read-only fields that update fills from the selected row.
     */
    static class SamplingsSettings extends JPanel {
        private TrendPageApplet applet;
        private TextUI trendState;
        private TextUI frequency;
        private TextUI numSamples;
        private TextUI thresholdState;
        private TextUI thresholdType;
        private TextUI risingThreshold;
        private TextUI fallingThreshold;

        public SamplingsSettings(TrendPageApplet applet) {
            this.applet = applet;
            trendState = new TextUI("");
            frequency = new TextUI("");
            numSamples = new TextUI("");
            thresholdState = new TextUI("");
            thresholdType = new TextUI("");
            risingThreshold = new TextUI("");
            fallingThreshold = new TextUI("");
            // labels, fields and titles are parallel: box i gets labels[i], fields[i] and
            // titles[i], and the lengths must agree in each box.
            String[][] labels = {
                    {m_labels.getString("State"), m_labels.getString("Frequency"), m_labels.getString("Number of samples")},
                    {m_labels.getString("State"), m_labels.getString("Type"), m_labels.getString("Rising Threshold"),
                            m_labels.getString("Falling Threshold")}};
            TextUI[][] fields = {{trendState, frequency, numSamples},
                    {thresholdState, thresholdType, risingThreshold, fallingThreshold}};
            String[] titles = {m_labels.getString("Sampling Parameters"), m_labels.getString("Threshold Parameters")};
            setDoubleBuffered(true);
            setLayout(new GridBagLayout());
            for (int i = 0; i < labels.length; i++) {
                // Box i goes in grid column i; only the second box gets a left inset of m_margin.
                Constraints.constrain(this, buildBoxPanel(labels[i], fields[i], titles[i]), i, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0D, 1.0D, 0,
                        i == 0 ? 0 : applet.m_margin, 0, 0);
            }
        }

        /**
         * One grid row per label and field pair: the label in column 0 and the field in column 1,
         * with the right inset on the field.
         */
        private JBoxPanel buildBoxPanel(String[] labels, TextUI[] fields, String title) {
            JBoxPanel boxpanel = new JBoxPanel(applet);
            boxpanel.setLayout(new GridBagLayout());
            boxpanel.setBorder(BorderFactory.createTitledBorder(title));
            for (int i = 0; i < labels.length; i++) {
                JLabel label = new JLabel(labels[i]);
                // Links the label to its field.
                NConeFactory.makeRelation(label, fields[i]);
                // Each label sits flush against its field.
                label.setHorizontalAlignment(SwingConstants.RIGHT);
                Constraints.constrain(boxpanel, label, 0, i, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1.0D, 0.0D, 0, 0, 0, 0);
                Constraints.constrain(boxpanel, fields[i], 1, i, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0D, 0.0D, 0, 0, 0, applet.m_margin);
            }
            // Only the first field of each box gets an accessible name, built from the box title
            // and its first label.
            NConeFactory.novellJTextField(fields[0], new StringBuffer(String.valueOf(title)).append(" ").append(labels[0]).toString(), "This is a textfield");
            return boxpanel;
        }

        /**
         * Reads the mapped control-table row and turns the state, interval and threshold-type
         * numbers into text through the shared enumeration items.
         */
        private void update() {
            if (applet.currentSelection == -1)
                return;
            Row row = applet.tableDD.getRow(applet.UItoTableMapping[applet.currentSelection]);
            String s = ((IntegerDataItem) row.getData(CONTROL_HISTORY_STATE_COLUMN)).getValue().toString();
            applet.enumEnabledDataItem.setValue(s);
            trendState.setValue(applet.enumEnabledDataItem.toString());
            // A history state of 2 blanks the frequency and sample count, since they do not apply
            // to a disabled history.
            if (((Integer) ((IntegerDataItem) row.getData(CONTROL_HISTORY_STATE_COLUMN)).getValue()).intValue() == 2) {
                frequency.setValue("");
                numSamples.setValue("");
            } else {
                String s1 = ((IntegerDataItem) row.getData(CONTROL_SAMPLE_INTERVAL_COLUMN)).getValue().toString();
                applet.enumFrequencyDataItem.setValue(s1);
                frequency.setValue(applet.enumFrequencyDataItem.toString());
                // The bucket count uses the item's toString() directly, without an enumeration
                // lookup.
                numSamples.setValue(((IntegerDataItem) row.getData(CONTROL_HISTORY_BUCKETS_GRANTED_COLUMN)).toString());
            }
            String s1 = ((IntegerDataItem) row.getData(CONTROL_THRESHOLD_STATE_COLUMN)).getValue().toString();
            // enumEnabledDataItem is reused for the threshold state; the trend state was already
            // copied into its field as text.
            applet.enumEnabledDataItem.setValue(s1);
            thresholdState.setValue(applet.enumEnabledDataItem.toString());
            // A threshold state of 2 blanks the three threshold fields and ends the update early.
            if (((Integer) ((IntegerDataItem) row.getData(CONTROL_THRESHOLD_STATE_COLUMN)).getValue()).intValue() == 2) {
                thresholdType.setValue("");
                risingThreshold.setValue("");
                fallingThreshold.setValue("");
                return;
            }
            String s2 = ((IntegerDataItem) row.getData(CONTROL_THRESHOLD_TYPE_COLUMN)).getValue().toString();
            applet.enumThresholdDataItem.setValue(s2);
            thresholdType.setValue(applet.enumThresholdDataItem.toString());
            risingThreshold.setValue(((IntegerDataItem) row.getData(CONTROL_RISING_THRESHOLD_COLUMN)).toString());
            fallingThreshold.setValue(((IntegerDataItem) row.getData(CONTROL_FALLING_THRESHOLD_COLUMN)).toString());
        }
    }

    /**
     * Non-static so it can write currentSelection and read tableUI on the enclosing applet.
     */
    class SelectionListener implements ListSelectionListener {
        TrendPageApplet m_applet;

        public SelectionListener(TrendPageApplet m_applet) {
            this.m_applet = m_applet;
        }

        public void valueChanged(ListSelectionEvent event) {
            // Intermediate events while a drag is still under way are skipped; only the final
            // selection counts.
            if (!event.getValueIsAdjusting()) {
                // A cleared selection gives -1, which makes update return without changing the
                // fields.
                currentSelection = tableUI.getSelectedRow();
                SwingUtilities.invokeLater(new UiUpdater(m_applet));
            }
        }
    }

    /**
     * Kept out of focus traversal so Tab moves between the fields and not onto the box container.
     */
    public static class JBoxPanel extends JPanel {
        private TrendPageApplet applet;

        public boolean isFocusTraversable() {
            return false;
        }

        public JBoxPanel(TrendPageApplet applet) {
            this.applet = applet;
        }
    }

    /**
     * Queued with invokeLater from listeners and start(), so the settings refresh always runs on
     * the Swing event thread.
     */
    public class UiUpdater implements Runnable {
        TrendPageApplet m_applet;

        UiUpdater(TrendPageApplet m_applet) {
            this.m_applet = m_applet;
        }

        public void run() {
            m_applet.updateUI();
        }
    }
}
