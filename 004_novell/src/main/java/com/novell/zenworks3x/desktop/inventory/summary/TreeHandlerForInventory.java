/*
 * Shows one workstation's inventory in a split pane: selecting a node in the left tree fills a
 * sortable two-column table on the right, or shows a blank or "no object found" panel instead.
 * valueChanged is the entry point. It opens the query object inv on first use through
 * getDatabaseConnection, then calls the query method named by the node's API name through
 * getValues. getSummary turns the returned attributes into label/value rows, which are cached on
 * the node, and the columns are then sized and spread by resizeTable. Package nodes grow vendor
 * children whose products getSoftware loads. maxString collects the longest text per column for
 * width sizing and is reset on each selection, while refresh, reOpenConnection and closeConnection
 * manage the connection.
 */
package com.novell.zenworks3x.desktop.inventory.summary;

import com.novell.zenworks.desktop.inventory.summary.InventoryNode;

import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks3x.desktop.inventory.api.MWDTTypeValue;
import com.novell.zenworks3x.desktop.inventory.api.TypeValues;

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
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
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
import javax.swing.border.EtchedBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Listens both to tree selection, which drives all loading and display, and to component resizes,
 * so that column widths follow the split pane.
 */
public class TreeHandlerForInventory extends ComponentAdapter implements TreeSelectionListener
{
  /**
   * Compared with databasetype in getDatabaseConnection to pick which reader account and type the
   * query object is built with.
   */
  private static final byte SYBASE = 1;

  private static final byte ORACLE = 2;

  private String dn;

  private String treeName;

  private String dbIPAddress;

  /**
   * Database type passed in by the caller; it is matched against SYBASE and ORACLE or handed to
   * the query-path constructor unchanged.
   */
  private int databasetype;

  private JTable table;

  private JSplitPane sp;

  private InfoDialogUI parentFrame;

  private JPanel emptyPanel;

  private JLabel noobjectfoundLabel;

  /**
   * Null until getDatabaseConnection succeeds and reset to null when it fails, so the next
   * selection retries the connection; refresh returns false while it is null.
   */
  private KyotoInventoryQuery inv = null;

  /**
   * True when the last scan-time summary had entries; refresh registers the machine first while it
   * is false.
   */
  private boolean isRegistered = false;

  private ResourceBundle resource;

  private ResourceBundle attrresource;

  private JScrollPane tablePane;

  /**
   * Longest label (index 0) and longest value (index 1) seen while building rows; rendered with
   * the default cell renderer to get each column's minimum width.
   */
  private String[] maxString;

  private boolean getFromUser = true;

  private DataFlavor dataflavor;

  /**
   * Taken from the event source in valueChanged; componentResized reads its current selection.
   */
  private JTree tree;

  private Cursor waitCursor;

  private Cursor defaultCursor;

  /**
   * Separates a display label from its unit inside attribute-bundle entries; the constructor
   * replaces this default with the bundle's value.
   */
  String delimiter = "|";

  /**
   * The four unit strings are compared case-insensitively in getSummary and are also the labels
   * written after scaled values; the constructor loads them from the bundle.
   */
  String mbString = "MB";

  String kbString = "KB";

  String gbString = "GB";

  String tbString = "TB";

  private SortButtonRenderer renderer;

  /**
   * Column the renderer marks as sorted, while sortcol is the column the model sorts by; both
   * start at 0.
   */
  private int col = 0;

  private int sortcol = 0;

  /**
   * Sort direction; true gives renderer state 2 and false gives state 1.
   */
  private boolean isAscent = true;

  private JTableHeader header;

  /**
   * Bold fonts at 25 and 15 points built from the label's font in the constructor; setEmptyPanel
   * falls back to the small one when the message does not fit.
   */
  private Font largeFont = null;

  private Font smallFont = null;

  /**
   * When the table gains focus, the parent enables its edit menu items, so copy and select actions
   * become available.
   */
  static class TableFocusListener extends FocusAdapter
  {
    private final TreeHandlerForInventory outer;

    private final ListSelectionModel selectionModel;

    TableFocusListener(TreeHandlerForInventory outer)
    {
      this.outer = outer;
      selectionModel = outer.table.getSelectionModel();
    }

    public void focusGained(FocusEvent ev)
    {

      outer.parentFrame.enableEditMenuItems();
    }

    public void focusLost(FocusEvent ev)
    {
    }
  }

  /**
   * Builds the table, its read-only model, the sortable header, the Alt+1/Alt+2 shortcuts and the
   * "no object found" label, and loads unit strings. No query runs here; the connection is opened
   * on the first tree selection.
   */
  public TreeHandlerForInventory(InfoDialogUI parent, JSplitPane splitPane, String dn, String treeName,
      String dbIPAddress, int databasetype, ResourceBundle resource)
  {

    this.dn = dn;
    this.treeName = treeName;
    this.sp = splitPane;
    parentFrame = parent;
    this.dbIPAddress = dbIPAddress;
    this.databasetype = databasetype;
    this.resource = resource;
    // Each entry in this bundle is an array: element 0 is the display label, optionally followed
    // by the delimiter and a unit, and any further elements name enumerated values.
    attrresource = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.inventory.summary.AttributeNameInfoBundle");
    System.out.println(" dn " + dn + "  " + treeName);
    System.out.println(" Database server IPAddress = " + this.dbIPAddress);

    maxString = new String[] {"", ""};

    table = new JTable();
    table.getTableHeader().setReorderingAllowed(false);
    // The column class is taken from row 0 so that JTable picks a renderer by the value type, and
    // every cell is read-only.
    tableModel = new SortableTableModel() {
      public Class getColumnClass(int columnIndex)
      {
        Object value = getValueAt(0, columnIndex);
        // A null first cell gives Object, which uses the generic renderer.
        return value == null ? Object.class : value.getClass();
      }

      public boolean isCellEditable(int columnIndex, int rowIndex)
      {
        return false;
      }
    };
    table.setBorder(new EtchedBorder());
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    renderer = new SortButtonRenderer();
    // Header used for ordinary attribute tables; getSoftware supplies its own Name/Version header
    // instead.
    stdHeader = new String[2];
    stdHeader[0] = this.resource.getString("Key_String_Component");
    stdHeader[1] = this.resource.getString("Key_String_Value");

    header = table.getTableHeader();
    // The header listener shares the renderer, which draws the pressed and sorted state when a
    // header is clicked.
    header.addMouseListener(new HeaderListener(header, renderer));
    table.addFocusListener(new TableFocusListener(this));

    AccessibleContext ac = table.getAccessibleContext();
    if (ac != null)
    {
      ac.setAccessibleName(parent.get508String("TABLE_NAME"));
      ac.setAccessibleDescription(parent.get508String("TABLE_DESC"));
    }
    // Registers Alt+1 and Alt+2 (VK_1 + 0 and VK_1 + 1) while the table has focus, each bound to a
    // TableHeaderKeyListener for column 0 or 1.
    for (int i = 0, x = KeyEvent.VK_1; i < 2; i++)
    {
      table.registerKeyboardAction(new TableHeaderKeyListener(table, i, parent), KeyStroke.getKeyStroke(x
          + i, InputEvent.ALT_MASK), JComponent.WHEN_FOCUSED);

    }
    tablePane = new JScrollPane();
    emptyPanel = new JPanel();
    noobjectfoundLabel = new JLabel(this.resource.getString("Key_String_NoObjectFound"));
    noobjectfoundLabel.getAccessibleContext().setAccessibleName(
        this.resource.getString("Key_String_NoObjectFound"));
    noobjectfoundLabel.getAccessibleContext().setAccessibleDescription(
        parent.get508String("NOINFORMATION_DESC"));
    noobjectfoundLabel.setDisplayedMnemonic(KeyEvent.VK_N);
    // The label names itself as its target, so Alt+N moves focus to the message.
    noobjectfoundLabel.setLabelFor(noobjectfoundLabel);
    Font tempfont = noobjectfoundLabel.getFont();
    largeFont = new Font(tempfont.getName(), Font.BOLD, 25);
    smallFont = new Font(tempfont.getName(), Font.BOLD, 15);
    noobjectfoundLabel.setFont(largeFont);
    waitCursor = new Cursor(Cursor.WAIT_CURSOR);
    defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);

    // Each key is read as an array and only its first element is used.
    delimiter = attrresource.getStringArray("Key_String_Delimiter")[0];

    mbString = attrresource.getStringArray("Key_String_MB")[0];

    kbString = attrresource.getStringArray("Key_String_KB")[0];

    gbString = attrresource.getStringArray("Key_String_GB")[0];

    tbString = attrresource.getStringArray("Key_String_TB")[0];

  }

  /**
   * Beeps instead of clearing when the table is not the component on the right.
   */
  public void clearSelection()
  {

    if (sp.getRightComponent() != tablePane)
    {
      Toolkit.getDefaultToolkit().beep();
    } else
    {
      table.clearSelection();
    }
  }

  /**
   * A failed close is ignored and inv is kept, so reOpenConnection can reuse the same query object
   * later.
   */
  public void closeConnection()
  {
    if (inv != null)
    {
      try
      {
        inv.closeConnection();
      } catch (SQLException sqle)
      {
      }
    }
  }

  /**
   * Spreads columns again with the node's cached widths, but only while the table is shown and the
   * selection is an InventoryNode.
   */
  public void componentResized(ComponentEvent e)
  {
    System.out.println("component resized");
    if (sp.getRightComponent() == tablePane)
    {
      DefaultMutableTreeNode selectedNode;
      selectedNode = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
      if ((selectedNode instanceof InventoryNode))
      {
        resizeTable((InventoryNode) selectedNode);
      }
    }
  }

  /**
   * Copies the selected rows as text: each cell is prefixed with a space and rows are joined by
   * newlines, with none after the last row. For example, rows [a,b] and [c,d] give " a b\n c d".
   * With no selected rows, or when the table is hidden, it only beeps.
   */
  public void copyFromTable()
  {
    Object object = null;
    if (sp.getRightComponent() == tablePane)
    {
      int row[] = table.getSelectedRows();
      int count = table.getColumnCount();
      String value = "";
      if (row.length == 0)
      {
        Toolkit.getDefaultToolkit().beep();
      } else
      {
        for (int i = 0; i < row.length; i++)
        {
          for (int j = 0; j < count; j++)
          {
            // Cells are cast to String, since getSummary and getSoftware fill the model with
            // strings.
            value = value + " " + (String) table.getValueAt(row[i], j);
          }
          if (i != row.length - 1)
          {
            value = value + "\n";
          }
        }
        try
        {
          StringSelection selection = new StringSelection(value);
          Toolkit toolkit = Toolkit.getDefaultToolkit();
          Clipboard clipboard = toolkit.getSystemClipboard();
          clipboard.setContents(selection, selection);
          // Reads the clipboard back and prints it; any exception in setting or reading is printed
          // and otherwise dropped.
          Transferable contents = clipboard.getContents(this);
          if (contents == null)
          {
            System.out.println("Selection null");
          } else
          {
            String s = (String) contents.getTransferData(DataFlavor.stringFlavor);
            System.out.println(s);
          }
        } catch (Exception ex)
        {
          System.out.println(ex);
        }
      }
    } else
    {
      Toolkit.getDefaultToolkit().beep();
    }

  }

  public void deselectTable()
  {
    table.getSelectionModel().clearSelection();
  }

  /**
   * Creates the query object and reads the scan-time summary, then appends the formatted scan time
   * to the window title and disables the connect menu. Returns true once this succeeds, even when
   * the workstation has no stored data. In that case an error dialog is shown first. Any exception
   * clears inv, shows a dialog and returns false.
   */
  public boolean getDatabaseConnection()
  {

    Vector v;
    try
    {
      parentFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
      String ucsObjectName = dn;
      String node = treeName;
      // Single quotes are doubled so that the names can sit inside SQL string literals.
      if (dn.indexOf("'") != -1)
      {
        ucsObjectName = replaceSingleQuotesInString(dn);
      }
      if (treeName.indexOf("'") != -1)
      {
        node = replaceSingleQuotesInString(treeName);
      }

      // When the parent was opened from a database query, the parent's JDBC driver, URL and
      // credentials are used and the full "object.tree" name is set. Otherwise the name and tree
      // are passed separately along with the server address.
      if (parentFrame.invokedFromDBObjectThroughQuery())
      {
        inv = new KyotoInventoryQuery(databasetype);
        inv.setJDBCConnection(parentFrame.getjdbcDriver(), parentFrame.getjdbcURL(), parentFrame
            .getUser(), parentFrame.getPasswd());
        inv.setUCSObjectName(ucsObjectName + "." + node);
        System.out.println("Invoking kyotoinventoryquery for right click support:" + ucsObjectName + "."
            + node);
      } else if (databasetype == ORACLE)
        inv = new KyotoInventoryQuery("MWO_READER", "DB_PASSWORD_PLACEHOLDER", ucsObjectName, node, dbIPAddress, ORACLE);
      else if (databasetype == SYBASE)
        inv = new KyotoInventoryQuery("MW_READER", "DB_PASSWORD_PLACEHOLDER", ucsObjectName, node, dbIPAddress, SYBASE);

      // If databasetype matches neither constant outside the query path, inv is still null here
      // and the resulting exception is handled by the general catch, which shows the
      // database-problem dialog.
      v = inv.getScanTimeSummary();

      // An empty summary means nothing is stored for this workstation; isRegistered stays false so
      // that refresh will register it.
      if (v == null || v.size() == 0)
      {
        isRegistered = false;
        showMessageDialog(resource.getString("Key_String_WS_NOT_STORED"), resource
            .getString("Key_String_TITLE"), JOptionPane.ERROR_MESSAGE, parentFrame
            .get508String("WS_NOTPRESENT_NAME"), parentFrame.get508String("WS_NOTPRESENT_DESC"));
        parentFrame.setCursor(defaultCursor);
      } else
      {
        isRegistered = true;
      }
      // getTime returns null for a missing or empty summary, and the title then ends with the bare
      // scan-time label.
      String scanTime = getTime(v);
      parentFrame.setTitle(parentFrame.getTitle() + "   " + resource.getString("Key_String_ScanTime")
          + (scanTime == null ? "" : scanTime));
      try
      {
        parentFrame.disableConnectMenu();
      } catch (ClassCastException cce)
      {
        //do nothing
      }

      return true;
    } catch (SQLException se)
    {
      inv = null;
      System.out.println(se + " " + se.getSQLState());
      se.printStackTrace();
      // SQL state 28000 gets the invalid-user message; any other state gets the general
      // database-problem message.
      if (se.getSQLState() != null && (se.getSQLState().equals("28000") || se.getSQLState().equals("28000")))
      {
        showMessageDialog(resource.getString("Key_String_InvalidUser"), resource
            .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
            .get508String("INVALID_USER_NAME"), parentFrame.get508String("INVALID_USER_DESC"));
      } else
      {
        showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource
            .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
            .get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
      }

    } catch (Exception e)
    {
      inv = null;
      e.printStackTrace();
      showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource
          .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
          .get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
    }
    return false;
  }

  /**
   * Builds a child label from the node text and a 1-based index, so entry i = 0 under "Processor"
   * becomes "Processor(1)".
   */
  private String getName(InventoryNode node, Object[][] summary, int i)
  {
    return node.toString() + "(" + Integer.toString(i + 1) + ")";
  }

  /**
   * Loads the products of a vendor node once and caches the Name/Version rows and longest strings
   * on the node. It then shows them in the same way valueChanged shows attribute tables.
   */
  private void getSoftware(InventoryNode node)
  {
    Object[] header = new Object[2];
    header[0] = new String(resource.getString("Key_String_Name"));
    header[1] = new String(resource.getString("Key_String_Version"));
    if (!node.isFetched())
    {
      Vector vendorVector = null;
      String vendor;
      try
      {
        vendor = node.toString();
        if (vendor.indexOf("'") != -1)
        {
          vendor = replaceSingleQuotesInString(node.toString());
        }
        vendorVector = inv.getProductsForVendor(vendor);
      } catch (SQLException se)
      {
        parentFrame.setCursor(defaultCursor);
        showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource
            .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
            .get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
        setEmptyPanel(true);
        return;
      }
      // A vendor with no products shows the "no object found" message.
      if (vendorVector == null || vendorVector.size() == 0)
      {
        setEmptyPanel(false);
        return;
      }
      int vvsize = vendorVector.size();
      Vector summary;
      Object[][] temp = new Object[vvsize][];
      MWDTTypeValue m;
      for (int i = 0; i < vvsize; i++)
      {
        // Each TypeValues becomes one row: the attribute named NAME (any case) fills column 0 and
        // Version fills column 1. A row lacking either attribute keeps null in that cell.
        summary = ((TypeValues) vendorVector.elementAt(i)).getmwdtObjects();
        temp[i] = new Object[2];
        int l = summary.size();
        for (int j = 0; j < l; j++)
        {
          m = (MWDTTypeValue) summary.elementAt(j);
          if (m.getAttrName().equalsIgnoreCase("NAME"))
          {
            temp[i][0] = m.getValue()[0];
            if (m.getValue()[0] != null && (maxString[0].length() < m.getValue()[0].length()))
            {
              maxString[0] = m.getValue()[0];
            }
          }
          if (m.getAttrName().equalsIgnoreCase("Version"))
          {
            temp[i][1] = m.getValue()[0];
            if (m.getValue()[0] != null && (maxString[1].length() < m.getValue()[0].length()))
            {
              maxString[1] = m.getValue()[0];
            }
          }
        }
      }
      node.setSummary(temp);
      node.setMax(maxString);
      // Marked as fetched so that later selections of this vendor show the cached rows without
      // querying again.
      node.hasFetched = true;
    }
    if (node.getSummary() == null)
    {
      setEmptyPanel(true);
    } else
    {
      tableModel.setDataVector(node.getSummary(), header);
      table.setModel(tableModel);
      TableColumnModel tcm = table.getColumnModel();

      /* for sorting */
      renderer.setClearState(0);
      // Every header gets the shared sort renderer before the model is sorted.
      for (int i = 0; i < tableModel.getColumnCount(); i++)
      {
        TableColumn col = tcm.getColumn(i);
        col.setHeaderRenderer(renderer);
      }
      tableModel.sortByColumn(sortcol, isAscent);
      // State 2 marks ascending and 1 descending; pressing and then clearing the pressed column
      // leaves only the selected-column mark drawn.
      renderer.setState(col, (isAscent ? 2 : 1));
      renderer.setPressedColumn(col);
      renderer.setSelectedColumn(col);
      renderer.setPressedColumn(-1); // clear
      table.getTableHeader().repaint();
      table.repaint();

      /* end of sorting code */
      if (sp.getRightComponent() != tablePane)
      {
        int devider = sp.getDividerLocation();
        sp.remove(sp.getRightComponent());
        tablePane.getViewport().add(table);
        sp.setRightComponent(tablePane);
        sp.setDividerLocation(devider);
        sp.revalidate();
      }
      TableCellRenderer rend;
      Component comp;
      TableColumn column;
      int preferred;
      int maxwidth = 0;
      int maxtotal = 0;
      int max[] = new int[2];
      // Each column's minimum width is the larger of the header's preferred width and the rendered
      // width of the longest cell text, plus 5 pixels. For example, a header of 60 and a longest
      // value of 140 give 145.
      for (int i = 0; i < 2; i++)
      {
        column = tcm.getColumn(i);
        rend = column.getHeaderRenderer();
        comp = rend.getTableCellRendererComponent(null, column.getHeaderValue(), false, false, 0, 0);
        preferred = comp.getPreferredSize().width;
        rend = table.getDefaultRenderer(tableModel.getColumnClass(i));
        comp = rend.getTableCellRendererComponent(table, node.getMax()[i], false, false, 0, i);
        maxwidth = comp.getPreferredSize().width;
        maxwidth = Math.max(preferred, maxwidth);
        column.setMinWidth(maxwidth + 5);
        max[i] = column.getMinWidth();
        table.sizeColumnsToFit(i);
      }
      // Saved widths feed resizeTable now and componentResized later.
      node.setColumnWidth(max);
      resizeTable(node);
      parentFrame.setCursor(defaultCursor);
      // The right status text shows the number of product rows.
      parentFrame.setRightText(Integer.toString(tableModel.getRowCount()));
    }
  }

  /**
   * Converts a node's attribute list into label/value rows. Labels come from the attribute bundle,
   * and enumerated values map to names. KB and MB values are scaled up by 1024 steps, and
   * attributes missing from the bundle keep their raw name. Each row also updates maxString.
   */
  private Object[][] getSummary(Vector summary)
  {
    if (summary.size() == 0)
    {
      System.out.println("size 0");
    }
    int l = summary.size();
    MWDTTypeValue m;
    Object[][] temp = new Object[l][2];
    String units = null;
    String dataFromUnits = null;
    boolean converted = false;

    for (int i = 0; i < l; i++)
    {
      converted = false;
      units = "";

      m = (MWDTTypeValue) summary.elementAt(i);
      try
      {
        System.out.println("attrname: " + m.getAttrName());
        String[] attr = null;
        // Bundle keys are "Key_String_" plus the upper-cased attribute name; a missing key throws
        // MissingResourceException, which is handled at the bottom of the loop.
        attr = attrresource.getStringArray("Key_String_" + m.getAttrName().toUpperCase());
        // A null value yields the label with an empty value.
        if (m.getValue()[0] == null)
        {
          temp[i][1] = "";
          temp[i][0] = attr[0];
          converted = true;
        } else
        {
          dataFromUnits = attr[0];

          // Extra array elements name enumerated values: a value n of zero or more maps to element
          // n + 1, so "0" shows element 1. Negative, non-numeric or out-of-range values leave the
          // row unconverted.
          if (attr.length > 1)
          {
            try
            {
              if (Integer.parseInt(m.getValue()[0].trim()) >= 0)
              {
                temp[i][1] = attr[Integer.parseInt(m.getValue()[0].trim()) + 1];
                converted = true;
              }
            } catch (ArrayIndexOutOfBoundsException aobe)
            {
              //do nothing
            } catch (java.lang.NumberFormatException exception)
            {
              //do nothing
            }
          }

          // Splits the label from its unit; with delimiter "|", "Memory|KB" gives label "Memory"
          // and unit "KB". Without a delimiter the whole entry is the label.
          int indexofppipe = dataFromUnits.indexOf(delimiter);
          if (indexofppipe == -1)
          {
            temp[i][0] = dataFromUnits;
          } else
          {
            temp[i][0] = dataFromUnits.substring(0, indexofppipe);
            units = dataFromUnits.substring(indexofppipe + 1, dataFromUnits.length());
            try
            {

              if (units.length() > 1)
                System.out.println("unit: " + units);
              int memory = 0;
              // Scaling runs only for KB or MB units. It parses the value, or the enumerated text
              // if one was set, as an integer; a parse failure is caught below and leaves the row
              // as it was.
              if (units.equalsIgnoreCase(kbString) || units.equalsIgnoreCase(mbString))
              {
                if (temp[i][1] == null)
                {
                  temp[i][1] = m.getValue()[0];
                }
                /* this may fail */
                double val = Integer.parseInt(temp[i][1].toString().trim());
                // Divides by 1024 while the value is above 1024, moving KB to MB to GB and then to
                // TB. For example, 3145728 KB gives 3072 MB and then "3 GB". A value of exactly
                // 1024 is not scaled and ends as "1024 KB".
                while (val > 1024)
                {
                  val = val / 1024;
                  /* converting to the next highest unit */
                  if (units.equalsIgnoreCase(kbString))
                  {
                    units = mbString;
                  } else if (units.equalsIgnoreCase(mbString))
                  {
                    units = gbString;
                  } else
                  {
                    units = tbString;
                  }
                  NumberFormat formatter = NumberFormat.getInstance();
                  // Up to three fraction digits in the default locale, so 1536 KB becomes "1.5
                  // MB".
                  formatter.setMaximumFractionDigits(3);
                  temp[i][1] = new String(formatter.format(val) + " " + units);
                  memory = (int) val;
                  converted = true;
                }
              }
            } catch (NumberFormatException pe)
            {
              System.out.println(" number format exception while converting unit");
            }
          }
        }
      } catch (MissingResourceException e)
      {
        System.out.println("missing resource");
        temp[i][0] = m.getAttrName();
      }
      // An unconverted value is shown as the raw value, a space and the unit; the unit is empty
      // when the label had no delimiter.
      if (!converted)
      {
        temp[i][1] = m.getValue()[0] + " " + units;
      }
      if (maxString[0].length() < ((String) temp[i][0]).length())
      {
        maxString[0] = (String) temp[i][0];
      }
      if (maxString[1].length() < ((String) temp[i][1]).length())
      {
        maxString[1] = (String) temp[i][1];
      }
      System.out.println("summary[i][0]: " + temp[i][0]);
      System.out.println("summary[i][1]: " + temp[i][1]);
    }
    return temp;

  }

  /**
   * Parses the first attribute of the first summary entry as milliseconds since the epoch and
   * formats it with the default locale's date-time format. It returns null for a null or empty
   * vector or for a value that is not a number.
   */
  private String getTime(Vector v)
  {
    int len = 0;
    if (v == null || len >= v.size())
      return null;
    TypeValues tv = (TypeValues) v.elementAt(len);
    Vector vect = tv.getmwdtObjects();
    MWDTTypeValue m = (MWDTTypeValue) vect.elementAt(0);
    System.out.println(m.getValue()[0]);
    long msec = 0;
    String time = null;
    try
    {
      msec = Long.parseLong(m.getValue()[0]);
      Date date = new Date(msec);
      DateFormat formatter = DateFormat.getDateTimeInstance();
      time = formatter.format(date);

    } catch (NumberFormatException ne)
    {
      return null;
    }
    return time;
  }

  /**
   * Calls the public no-argument method of the query object whose name is given, expecting a
   * Vector. Reflection failures are printed and give null, which callers treat as no data. An
   * SQLException raised inside the method shows a state-specific dialog and is rethrown, so
   * callers stop without changing the right panel.
   */
  private Vector getValues(String method) throws SQLException
  {

    Vector v = null;
    try
    {
      Class c = inv.getClass();
      Object type = Class.forName("java.lang.Boolean").getDeclaredField("TYPE").get(null);
      Class[] pt =
      { (Class) type};

      Method m = c.getMethod(method, new Class[]
      {});
      v = (Vector) m.invoke(inv, new Object[]
      {});
    } catch (ClassNotFoundException e1)
    {
      System.out.println("Class Not found");
    } catch (NoSuchFieldException ex)
    {
      System.out.println("Field Not found");
    } catch (NoSuchMethodException e)
    {
      System.out.println(" not found " + method);
    } catch (IllegalArgumentException i)
    {
      System.out.println(" illegal argument exception ");
    } catch (InvocationTargetException in)
    {
      System.out.println(" invocation target exception ");
      Throwable t = in.getTargetException();
      if (t instanceof SQLException)
      {
        SQLException se = (SQLException) t;
        System.out.println(se + "code: " + se.getSQLState());
        // States JZ006 and JZ0C0 show the connection-terminated message and re-enable the connect
        // menu so the user can reconnect. State 08W03 shows the too-many-connections message.
        if ("JZ006".equals(se.getSQLState()) || "JZ0C0".equals(se.getSQLState()))
        {
          showMessageDialog(resource.getString("Key_String_ConnectionTerminated"), resource
              .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
              .get508String("DBPROBLEM_NAME"), parentFrame.get508String("CONN_TERMINATED_DESC"));
          parentFrame.enableConnectMenu();
        } else if ("08W03".equals(se.getSQLState()))
        {
          showMessageDialog(resource.getString("Key_String_TooManyConnections"), resource
              .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
              .get508String("DBPROBLEM_NAME"), parentFrame.get508String("MANY_CONNECTIONS_DESC"));

        } else
        {
          showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource
              .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
              .get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
        }
        throw se;
      }
    } catch (IllegalAccessException i)
    {
    } catch (SecurityException s)
    {
    }
    return v;
  }

  /**
   * Reopens the existing query object when there is one; otherwise it builds a new one through
   * getDatabaseConnection. In both cases the cursor is reset at the end.
   */
  public void reOpenConnection()
  {
    if (inv != null)
    {
      try
      {
        inv.reOpenConnection();
        parentFrame.disableConnectMenu();
      } catch (SQLException se)
      {
        if ("28000".equals(se.getSQLState()))
        {
          showMessageDialog(resource.getString("Key_String_InvalidUser"), resource
              .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
              .get508String("INVALID_USER_NAME"), parentFrame.get508String("INVALID_USER_DESC"));
        } else
        {
          showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource
              .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
              .get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
        }

      }
    } else
    {
      getDatabaseConnection();
    }
    parentFrame.setCursor(defaultCursor);

  }

  /**
   * Registers the machine if it is not registered yet, then rereads the scan time into the title
   * and clears the right panel. It returns true on success and false when there is no connection
   * or the queries fail, after showing a dialog.
   */
  public boolean refresh()
  {
    if (inv == null)
    {
      return false;
    } else
    {
      String oldtitle = parentFrame.getTitle();
      //to remove old scantime
      int indexOfscantime = oldtitle.indexOf(resource.getString("Key_String_ScanTime"));
      if (indexOfscantime != -1)
      {
        oldtitle = oldtitle.substring(0, indexOfscantime).trim();
      }

      Vector v;
      try
      {
        /* register the machine if it is not registered yet */
        String ucsObjectName = dn;
        String node = treeName;
        if (!isRegistered)
        {
          if (dn.indexOf("'") != -1)
          {
            ucsObjectName = replaceSingleQuotesInString(dn);
          }
          if (treeName.indexOf("'") != -1)
          {
            node = replaceSingleQuotesInString(treeName);
          }

          inv.registerMachine(ucsObjectName, node);
        }

        v = inv.getScanTimeSummary();
        String scanTime = getTime(v);
        parentFrame.setTitle(oldtitle + "   " + resource.getString("Key_String_ScanTime")
            + (scanTime == null ? "" : scanTime));
        // The right side is left blank; data is shown again on the next tree selection.
        setEmptyPanel(true);
        if (v == null || v.size() == 0)
        {
          isRegistered = false;
        } else
        {
          isRegistered = true;
        }
        return true;
      } catch (SQLException e)
      {
        if ("JZ006".equals(e.getSQLState()) || "JZ0C0".equals(e.getSQLState()))
        {
          showMessageDialog(resource.getString("Key_String_ConnectionTerminated"), resource
              .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
              .get508String("DBPROBLEM_NAME"), parentFrame.get508String("CONN_TERMINATED_DESC"));
          parentFrame.enableConnectMenu();
        } else if ("08W03".equals(e.getSQLState()))
        {
          showMessageDialog(resource.getString("Key_String_TooManyConnections"), resource
              .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
              .get508String("DBPROBLEM_NAME"), parentFrame.get508String("MANY_CONNECTIONS_DESC"));
        } else
        {
          showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource
              .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
              .get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
        }

      } catch (Exception ne)
      {
        ne.printStackTrace();
        showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource
            .getString("Key_String_Inventory"), JOptionPane.ERROR_MESSAGE, parentFrame
            .get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
      }

      return false;
    }
  }

  /**
   * Doubles every single quote and copies the other characters unchanged, so "a'b" becomes "a''b".
   */
  private String replaceSingleQuotesInString(String name)
  {

    String stringWithQuotes = "";
    char[] chars = name.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      if ((chars[i] == '\''))
      {
        stringWithQuotes = stringWithQuotes + "''";
      } else
      {
        stringWithQuotes = stringWithQuotes + chars[i];
      }
    }
    System.out.println("stringWithQuotes replaced value: " + stringWithQuotes);
    return stringWithQuotes;
  }

  /**
   * Sums the node's cached column widths, falling back to each column's current minimum, and
   * compares the sum with the room right of the divider. That room is the pane width minus
   * (divider location + divider size + 8). Extra room is shared equally. For example, a pane 800
   * wide with the divider at 200 and size 5 leaves 587, and a total of 300 gives each of two
   * columns 143 more.
   */
  private void resizeTable(InventoryNode node)
  {
    int wsDispWidth = sp.getLeftComponent().getSize().width;
    int columns = table.getModel().getColumnCount();
    TableColumn[] col = new TableColumn[columns];
    int totalmin = 0;
    for (int i = 0; i < columns; i++)
    {
      col[i] = table.getColumnModel().getColumn(i);
      if (node != null && node.getColumnWidth() != null)
      {
        totalmin = totalmin + node.getColumnWidth()[i];
      } else
      {
        totalmin += col[i].getMinWidth();
      }

    }
    int getLoc = sp.getDividerLocation() + sp.getDividerSize() + 8;
    int rightTableSize = sp.getSize().width - getLoc;
    if (totalmin < rightTableSize)
    {
      int extra = (rightTableSize - totalmin) / columns;
      for (int i = 0; i < columns; i++)
      {
        if (node != null && node.getColumnWidth() != null)
        {
          col[i].setMinWidth(node.getColumnWidth()[i] + extra);
          if (i == columns - 1)
          {
            // The last column's maximum is also fixed at its widened width.
            col[i].setMaxWidth(node.getColumnWidth()[i] + extra);
          }
        } else
        {
          col[i].setMinWidth(col[i].getMinWidth() + extra);
        }
        table.sizeColumnsToFit(i);
      }
    } else
    {
      // When the columns do not fit, the cached widths are restored and the scroll pane scrolls
      // horizontally, since auto-resize is off.
      for (int i = 0; i < columns; i++)
      {
        if (node != null && node.getColumnWidth() != null)
        {
          col[i].setMinWidth(node.getColumnWidth()[i]);
        }
        table.sizeColumnsToFit(i);
      }
    }
    table.revalidate();
    table.repaint();
  }

  /**
   * Selects every row when the table is shown; otherwise it beeps.
   */
  public void selectAll()
  {
    if (sp.getRightComponent() != tablePane)
    {
      Toolkit.getDefaultToolkit().beep();
    } else
    {
      table.addRowSelectionInterval(0, table.getRowCount() - 1);
    }

  }

  /**
   * With false, shows the "no object found" label centred, in the small font if it does not fit.
   * With true, removes everything and shows a blank panel. Either way the divider location is kept
   * and the cursor is reset.
   */
  private void setEmptyPanel(boolean swing)
  {
    if (!swing)
    {
      noobjectfoundLabel.setFont(largeFont);
      Font tempfont = noobjectfoundLabel.getFont();
      FontMetrics metrics = noobjectfoundLabel.getFontMetrics(tempfont);
      String str = resource.getString("Key_String_NoObjectFound");
      int strWidth = metrics.stringWidth(str);

      int getLoc = sp.getDividerLocation() + sp.getDividerSize() + 8;
      int tableSize = sp.getSize().width - getLoc;

      // A 300-pixel message with 10 pixels of margin does not fit a 250-pixel area, so the
      // 15-point font is used.
      if ((strWidth + 10) > (tableSize))
      {
        noobjectfoundLabel.setFont(smallFont);
      }
      emptyPanel.setLayout(new BorderLayout());
      noobjectfoundLabel.setHorizontalAlignment(JLabel.CENTER);
      emptyPanel.add(noobjectfoundLabel, "Center");
    } else
    {
      emptyPanel.removeAll();
    }
    int devider = sp.getDividerLocation();
    sp.setRightComponent(emptyPanel);
    sp.setDividerLocation(devider);
    parentFrame.setCursor(defaultCursor);
  }

  public void setValue()
  {
    getFromUser = false;
  }

  /**
   * Creates a message dialog over the parent's content pane and sets its accessible name and
   * description. It shows the dialog, then disposes it once show returns.
   */
  public void showMessageDialog(String message, String title, int option, String accessibleName,
      String accessibleDescription)
  {
    System.out.println("is:showMessageDialog entered");
    JOptionPane optionPane = new JOptionPane(message, option);
    JDialog dialog = optionPane.createDialog(parentFrame.getContentPane(), title);

    if (dialog != null)
    {
      AccessibleContext ac = dialog.getAccessibleContext();
      if (ac != null)
      {
        ac.setAccessibleName(accessibleName);
        ac.setAccessibleDescription(accessibleDescription);
      }
      dialog.show();
      dialog.dispose();
    }
  }

  /**
   * Handles a tree selection and ignores anything that is not an InventoryNode. It opens the
   * connection if needed, sets the status texts and picks one of three paths: the Package node, a
   * vendor under it, or any other node with an API name. Fetched data is cached on the node, so
   * each query runs once per node.
   */
  public void valueChanged(TreeSelectionEvent tse)
  {

    tree = (JTree) tse.getSource();
    DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();

    if (!(selectedNode instanceof InventoryNode))
    {
      return;
    }

    parentFrame.setCursor(waitCursor);
    if (inv == null)
    {
      if (!getDatabaseConnection())
      {
        parentFrame.setCursor(defaultCursor);
        return;
      }
    }

    // Reset so that column widths reflect only the rows loaded for this selection.
    maxString = new String[] {"", ""};

    parentFrame.setRightText(null);
    InventoryNode node = (InventoryNode) selectedNode;
    Vector v = null;
    Vector packageVector = null;
    String name = null;
    // The left status text is the node name, qualified with its parent's name below the second
    // level.
    if (node.isRoot() || ((InventoryNode) node.getParent()).isRoot())
    {
      name = node.nodeName;
    } else
    {
      name = node.nodeName + "." + ((InventoryNode) node.getParent()).nodeName;
    }
    parentFrame.setLeftText(name);
    // Nodes without an API name have nothing to query and get a blank panel.
    if (node.getAPIName() == null)
    {
      setEmptyPanel(true);
      return;
    }
    System.out.println("Selected Node: " + node);
    // The Package node expands on its first selection. It loads the package names once, caches
    // them in its package array and adds one child per name with the same API name and icon. Later
    // selections only show a blank panel.
    if (node.toString().equals(resource.getString("Key_String_Package")))
    {
      System.out.println("Package selected");
      if (node.isFetched())
      {
        sp.remove(sp.getRightComponent());
        setEmptyPanel(true);
        sp.revalidate();
        parentFrame.setCursor(defaultCursor);
        return;
      }
      parentFrame.disableSelectDeselectMenu();
      Vector packages = new Vector();
      if (node.getPackageArray() == null)
      {
        try
        {
          v = getValues(node.getAPIName());

        } catch (SQLException se)
        {
          parentFrame.setCursor(defaultCursor);
          return;
        }
        if (v == null || v.size() == 0)
        {
          setEmptyPanel(false);
          return;
        }
        int size = v.size();
        System.out.println("package vector size " + size);
        int k;
        TypeValues tp;
        MWDTTypeValue m = null;
        for (int i = 0; i < size; i++)
        {
          System.out.println(" packi: " + i);
          tp = (TypeValues) v.elementAt(i);
          packageVector = tp.getmwdtObjects();
          k = packageVector.size();
          for (int j = 0; j < k; j++)
          {
            m = (MWDTTypeValue) packageVector.elementAt(j);
            // The first value of each attribute becomes one package name.
            packages.addElement(m.getValue()[0]);
          }
        }
        if (packages.size() == 0)
        {
          setEmptyPanel(false);
          return;
        } else
        {
          node.setPackageArray(packages);
        }
      }

      sp.remove(sp.getRightComponent());
      setEmptyPanel(true);
      sp.revalidate();

      packageVector = node.getPackageArray();
      for (int i = 0; i < packageVector.size(); i++)
      {
        InventoryNode newnode = new InventoryNode((String) packageVector.elementAt(i), (ImageIcon) node.label
            .getIcon());
        newnode.setAPIName(node.getAPIName());
        node.add(newnode);
      }
      node.setFetched(true);
      parentFrame.setCursor(defaultCursor);
      return;
    }
    // A child of the Package node is a vendor, and its products are loaded by getSoftware.
    if (node.getParent().toString().equals(resource.getString("Key_String_Package")))
    {
      System.out.println("Vendor selected");
      getSoftware(node);
      return;
    }

    // Other nodes query once; a node with several entries gets one child per entry, and a node
    // with one entry keeps the rows itself.
    if (!node.isFetched())
    {
      v = null;
      try
      {
        v = getValues(node.getAPIName());
      } catch (SQLException se)
      {
        parentFrame.setCursor(defaultCursor);
        return;
      }
      if (v == null || v.size() == 0)
      {
        // An empty result on the scanned-inventory node gives a blank panel; any other node shows
        // the "no object found" message.
        if (node.toString().equals(resource.getString("Key_String_ScannedInventory")))
        {
          setEmptyPanel(true);
        } else
        {
          setEmptyPanel(false);
        }
        return;
      }
      // Each non-empty entry becomes a fetched child holding its own rows, named by getName. The
      // parent keeps no summary of its own, so it later shows a blank panel.
      if (v.size() != 1)
      {
        int size;
        size = v.size();
        /* one child node per non-empty entry, named with a running number */
        for (int i = 0; i < size; i++)
        {
          TypeValues tp = (TypeValues) v.elementAt(i);
          Vector summary = tp.getmwdtObjects();
          if (summary == null || summary.size() == 0)
          {
            continue;
          }
          Object[][] temp = getSummary(summary);
          String brand = getName(node, temp, i);
          JLabel icon = node.label;
          InventoryNode newnode = new InventoryNode(brand, (ImageIcon) icon.getIcon());
          newnode.hasFetched = true;
          newnode.setAPIName(node.getAPIName());
          newnode.setSummary(temp);
          newnode.setMax(maxString);
          node.add(newnode);
        }
        node.setFetched(true);
      } else
      {
        // With a single entry, the rows and longest strings are stored on the selected node
        // itself.
        Vector summary = ((TypeValues) v.elementAt(0)).getmwdtObjects();
        if (summary == null || summary.size() == 0)
        {
          setEmptyPanel(false);
          return;
        }
        node.setSummary(getSummary(summary));
        node.setFetched(true);
        node.setMax(maxString);
      }
    }
    Object[][] data = node.getSummary();
    // A null summary, as on a node whose entries became children, gives a blank panel.
    if (data == null)
    {
      setEmptyPanel(true);
    } else
    {
      tableModel.setDataVector(data, stdHeader);
      table.setModel(tableModel);
      TableColumnModel tcm = table.getColumnModel();

      /* for sorting */
      renderer.setClearState(0);
      for (int i = 0; i < tableModel.getColumnCount(); i++)
      {
        TableColumn col = tcm.getColumn(i);
        col.setHeaderRenderer(renderer);
      }
      tableModel.sortByColumn(sortcol, isAscent);
      renderer.setState(col, (isAscent ? 2 : 1));
      renderer.setPressedColumn(col);
      renderer.setSelectedColumn(col);
      renderer.setPressedColumn(-1); // clear
      table.getTableHeader().repaint();
      table.repaint();

      /* end of sorting code */
      if (sp.getRightComponent() != tablePane)
      {
        int devider = sp.getDividerLocation();
        sp.remove(sp.getRightComponent());
        tablePane.getViewport().add(table);
        sp.setRightComponent(tablePane);
        sp.setDividerLocation(devider);
        sp.revalidate();
      }
      TableCellRenderer rend;
      Component comp;
      TableColumn column;
      int preferred;
      int maxwidth = 0;
      int maxtotal = 0;
      int max[] = new int[2];

      // Same width rule as in getSoftware: the larger of header and longest-cell width, plus 5
      // pixels, saved on the node for resizeTable.
      for (int i = 0; i < 2; i++)
      {
        column = table.getColumnModel().getColumn(i);
        rend = column.getHeaderRenderer();
        comp = rend.getTableCellRendererComponent(null, column.getHeaderValue(), false, false, 0, 0);
        preferred = comp.getPreferredSize().width;
        rend = table.getDefaultRenderer(tableModel.getColumnClass(i));
        comp = rend.getTableCellRendererComponent(table, node.getMax()[i], false, false, 0, i);
        maxwidth = comp.getPreferredSize().width;
        maxwidth = Math.max(preferred, maxwidth);
        column.setMinWidth(maxwidth + 5);
        max[i] = column.getMinWidth();
        table.sizeColumnsToFit(i);
      }
      node.setColumnWidth(max);
      resizeTable(node);
      parentFrame.setCursor(defaultCursor);
    }

  }

  /**
   * The column name or Identifier.
   */
  private String[] stdHeader;

  /**
   * The TableModel which is responsible for managing the data.
   */
  private SortableTableModel tableModel;
}
