/*
 * Drives the right-hand side of an inventory viewer. It listens for selection and expansion in a
 * JTree, fetches the data behind the chosen InventoryNode through the query object inv, and shows
 * it in the split pane sp as a sortable table or as a blank or "no object found" panel.
 * valueChanged picks one of the fetch methods by node name, node type and parent. The fetch
 * methods fill the node's summary rows, its longest-string-per-column array and its child nodes,
 * then mark it fetched so that later selections reuse the cached data, and setTableProperties
 * renders those rows. Query methods are looked up by name and called by reflection in getValues,
 * and SQL failures are turned into error dialogs. setSplitPane must be called before any event
 * arrives, and valueChanged opens the connection itself when inv is null.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.DBAccessRevokeException;
import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.DatabaseEmptyException;
import com.novell.zenworks.desktop.inventory.api.InventoryNotFoundException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;
import com.novell.zenworks.desktop.inventory.api.TypeValues;

import java.awt.BorderLayout;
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
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.ImageIcon;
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
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Receives tree selection and will-expand events for the inventory tree and resize events for the
 * component it is registered on. It keeps the connection, the shared table and model, and the
 * per-fetch scratch state (maxString, bDynamicChild, enumValue) that the methods below pass to
 * each other through fields.
 */
public class TreeHandlerForInventory extends ComponentAdapter
    implements TreeSelectionListener, TreeWillExpandListener
{
    /**
     * Enables the parent frame's edit menu items whenever the inventory table gains focus, so that
     * copy and select actions become available. Losing focus changes nothing.
     */
    static class TableFocusListener extends FocusAdapter
    {
        public void focusGained(FocusEvent focusevent)
        {
            parent.parentFrame.enableEditMenuItems();
        }

        public void focusLost(FocusEvent focusevent)
        {
        }

        private final ListSelectionModel selectionModel;
        private final TreeHandlerForInventory parent;

        /**
         * Reads parent.table, so it can only be built after the outer constructor has created the
         * table, which happens before the listener is registered.
         */
        TableFocusListener(TreeHandlerForInventory treehandlerforinventory)
        {
            parent = treehandlerforinventory;
            selectionModel = parent.table.getSelectionModel();
        }
    }


    /**
     * Sets up the table, header, key bindings, empty-panel label, fonts and localised unit
     * strings, but opens no connection and does not set sp. obj is the DN or object id that
     * getDatabaseConnection uses. It is a String in the DN modes and a Long when flag
     * (invokedFromQuery) or the parent's query mode is set. i is the database type, which changes
     * how SQL errors are reported.
     */
    public TreeHandlerForInventory(InfoDialogUI infodialogui, Object obj, String s, int i, ResourceBundle resourcebundle, boolean flag)
    {
        inv = null;
        isRegistered = false;
        getFromUser = true;
        String s2;
        int i2;
        int i3;
        // Fallback unit and delimiter strings, overwritten further down by the attribute bundle's
        // values. A key missing from that bundle makes getStringArray throw
        // MissingResourceException out of the constructor.
        delimiter = "|";
        mbString = "MB";
        kbString = "KB";
        gbString = "GB";
        tbString = "TB";
        byteString = "bytes";
        // Two empty entries match the two-column component/value layout that getSummary fills. The
        // multi-column fetch methods replace this array with one entry per column.
        maxString = (new String[] {
            "", ""
        });
        col = 0;
        sortcol = 0;
        isAscent = true;
        f1 = null;
        f2 = null;
        bDynamicChild = false;
        pointingEnums = null;
        enumValue = null;
        invokedFromQuery = false;
        dn = null;
        invNode = null;
        // -1 means the vendor list has not been queried yet. getVendors sets it to 0 or to the
        // number of vendor names, and valueChanged shows the no-object message for a cached vendor
        // node only when it is 0.
        m_vendorsCount = -1;
        invokedFromQuery = flag;
        dn = obj;
        sp = sp;
        parentFrame = infodialogui;
        dbIPAddress = s;
        databasetype = i;
        resource = resourcebundle;
        // Attribute bundle: keys are "Key_String_" plus an upper-cased attribute name. Element 0
        // of each array is the display label, and for enumerated attributes element n+1 is the
        // label for value n.
        attrresource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.AttributeNameInfoBundle");
        maxString = (new String[] {
            "", ""
        });
        table = new JTable();
        table.getTableHeader().setReorderingAllowed(false);
        // Every cell is read-only. The model is created once and reloaded with setDataVector for
        // each node that is shown.
        tableModel = new SortableTableModel() {
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };
        // Mode 0 is JTable.AUTO_RESIZE_OFF, so the widths computed in setTableProperties and
        // resizeTable are kept as set, and a wide table scrolls horizontally instead of being
        // squeezed.
        table.setAutoResizeMode(0);
        renderer = new SortButtonRenderer();
        // Default two-column headers. valueChanged swaps them for the disk-usage labels while that
        // node is displayed and restores them afterwards.
        stdHeader = new String[2];
        stdHeader[0] = resource.getString("Key_String_Component");
        stdHeader[1] = resource.getString("Key_String_Value");
        header = table.getTableHeader();
        // Header clicks go to HeaderListener together with the same renderer that
        // setTableProperties installs on every column, so both work on one shared sort-button
        // state.
        header.addMouseListener(new HeaderListener(header, renderer));
        // Registered here and never removed; the table object is reused for every node.
        table.addFocusListener(new TableFocusListener(this));
        AccessibleContext accessiblecontext = table.getAccessibleContext();
        if(accessiblecontext != null)
        {
            // Accessible name and description come from the parent frame's string lookup, so
            // screen readers announce the table independently of its contents.
            accessiblecontext.setAccessibleName(parentFrame.get508String("TABLE_NAME"));
            accessiblecontext.setAccessibleDescription(parentFrame.get508String("TABLE_DESC"));
        }
        // Shift+1 .. Shift+4 act on the table header columns
        s2 = "1234";
        i2 = 4;
        for(int j = 0; j < i2; j++)
        {
            i3 = 0;
            // The keys '1' to '4' are registered with modifier mask 8 and condition 0
            // (JComponent.WHEN_FOCUSED), so each action fires only while the table has focus.
            // TableHeaderKeyListener gets the column index j, 0 to 3.
            table.registerKeyboardAction(new TableHeaderKeyListener(table, j, parentFrame), KeyStroke.getKeyStroke(s2.charAt(j), 8), i3);
        }

        tablePane = new JScrollPane();
        emptyPanel = new JPanel();
        // One label object is reused for the whole session; setEmptyPanel attaches it to
        // emptyPanel and detaches it again as needed.
        noobjectfoundLabel = new JLabel(resource.getString("Key_String_NoObjectFound"));
        noobjectfoundLabel.getAccessibleContext().setAccessibleName(resource.getString("Key_String_NoObjectFound"));
        noobjectfoundLabel.getAccessibleContext().setAccessibleDescription(parentFrame.get508String("NOINFORMATION_DESC"));
        noobjectfoundLabel.setDisplayedMnemonic('N');
        noobjectfoundLabel.setLabelFor(noobjectfoundLabel);
        Font font = noobjectfoundLabel.getFont();
        // Both fonts are bold; f1 is 25 points and f2 is 15 points. setEmptyPanel uses f2 when the
        // message set in f1 would not fit the right-hand pane.
        f1 = new Font(font.getName(), 1, 25);
        f2 = new Font(font.getName(), 1, 15);
        noobjectfoundLabel.setFont(f1);
        // Cursor types 3 and 0 are WAIT_CURSOR and DEFAULT_CURSOR. Nearly every exit path of the
        // fetch methods restores defaultCursor on the parent frame.
        waitCursor = new Cursor(3);
        defaultCursor = new Cursor(0);
        delimiter = attrresource.getStringArray("Key_String_Delimiter")[0];
        mbString = attrresource.getStringArray("Key_String_MB")[0];
        kbString = attrresource.getStringArray("Key_String_KB")[0];
        byteString = attrresource.getStringArray("Key_String_BYTES")[0];
        gbString = attrresource.getStringArray("Key_String_GB")[0];
        tbString = attrresource.getStringArray("Key_String_TB")[0];
        // Labels for pointing device types, indexed by the enum values that getAllPointingDevices
        // returns. valueChanged both looks labels up by index and uses contains() to recognise a
        // node as a pointing-type child.
        String as[] = this.resource.getStringArray("Key_String_POINTINGTYPE");
        pointingEnums = new ArrayList(Arrays.asList(as));
        // customText is static, so each new instance overwrites the value seen by all instances.
        // setTableProperties shows it when a node carries custom attributes.
        customText = this.resource.getString("SUMMARY_CUSTOM");
    }

    /**
     * Builds the product table for a vendor when the database is not organised into software
     * groups. The header list must keep the column order that getSoftwareDetails assumes: Name 0,
     * Version 1, then Identification Number (only for OS type 0), Location (only when not a
     * server) and Install Source (only for DB version 0).
     */
    private void getSoftware(InventoryNode inventorynode)
    {
        int i = 0;
        // getDBVersion and getOSType have already shown their own dialog when they return -1, so
        // only the cursor is reset here.
        int k = getDBVersion();
        if(k == -1)
        {
            parentFrame.setCursor(defaultCursor);
            return;
        }
        i = getOSType();
        if(i == -1)
        {
            parentFrame.setCursor(defaultCursor);
            return;
        }
        ArrayList arraylist = new ArrayList(5);
        arraylist.add(resource.getString("Key_String_Name"));
        arraylist.add(resource.getString("Key_String_Version"));
        boolean flag = false;
        // Example: OS type 0 on a workstation with DB version 1 gives Name, Version,
        // Identification Number and Location, four columns, with flag true.
        if(i == 0)
        {
            flag = true;
            arraylist.add(resource.getString("Key_String_IdentificationNumber"));
        }
        if(!parentFrame.isServer())
            arraylist.add(resource.getString("Key_String_Location"));
        if(k == 0)
            arraylist.add(resource.getString("Key_String_InstallSource"));
        Object aobj[] = arraylist.toArray();
        Object aobj1[] = new Object[1];
        // The vendor's name is the single String argument, so getValues must find
        // getProductsForVendor(String) on inv.
        aobj1[0] = new String(inventorynode.toString());
        String s = "getProductsForVendor";
        // flag tells getSoftwareDetails that column 2 is reserved for the identification number
        // and may need to be removed.
        getSoftwareDetails(inventorynode, aobj, aobj1, s, flag);
    }

    /**
     * Shows the file table with four fixed columns. Passing a null method name makes
     * getSoftwareDetails call the node's own API name with no arguments, and the FileSize, Path
     * and LastModified attributes map to columns 1 to 3.
     */
    private void getFileDetails(InventoryNode inventorynode)
    {
        int i = 4;
        Object aobj[] = new Object[i];
        aobj[0] = resource.getString("Key_String_Name");
        aobj[1] = resource.getString("Key_String_FILESIZE");
        aobj[2] = resource.getString("Key_String_Path");
        aobj[3] = resource.getString("Key_String_LASTMODIFIEDTIME");
        getSoftwareDetails(inventorynode, aobj, null, null, false);
    }

    /**
     * Fills and shows the one-column patch table for a Patch Information node (type 5). Its rows
     * are fetched with the parent software node's id.
     */
    private void getPatchInfo(InventoryNode inventorynode)
    {
        String s = null;
        Vector vector = null;
        ArrayList arraylist = new ArrayList(1);
        arraylist.add(resource.getString("Key_String_PatchName"));
        Object aobj[] = arraylist.toArray();
        int i = aobj.length;
        if(InfoDialogUI.debug)
            System.out.println((new StringBuffer().append("colCount: ")).append(i).toString());
        maxString = new String[i];
        for(int j = 0; j < i; j++)
            maxString[j] = "";

        // Rows are built only on the first selection. Later selections skip straight to rendering
        // the cached summary.
        if(!inventorynode.isFetched())
        {
            Object aobj1[] = null;
            try
            {
                // The parent is the software node whose record id was set by getSWData. Its id is
                // passed as a Long, so the query method must take a Long parameter.
                InventoryNode inventorynode1 = (InventoryNode)inventorynode.getParent();
                Object aobj2[] = new Object[1];
                aobj2[0] = new Long(inventorynode1.getID$());
                // An SQLException has already been reported by getValues. The node stays
                // unfetched, so selecting it again retries the query.
                vector = getValues(inventorynode.getAPIName(), aobj2);
            }
            catch(SQLException sqlexception)
            {
                parentFrame.setCursor(defaultCursor);
                return;
            }
            // A null or empty result shows the no-object message and leaves the node unfetched.
            if(vector == null || vector.size() == 0)
            {
                setEmptyPanel(false);
                return;
            }
            int k = vector.size();
            if(InfoDialogUI.debug)
                System.out.println((new StringBuffer().append("productVectsize: ")).append(k).toString());
            Object aobj3[][] = new Object[k][];
            int l = -1;
            s = "";
            for(int j1 = 0; j1 < k; j1++)
            {
                Vector vector1 = ((TypeValues)vector.elementAt(j1)).getmwdtObjects();
                aobj3[j1] = new Object[i];
                int k1 = vector1.size();
                int l1 = 0;
                Object obj = null;
                for(int i2 = 0; i2 < k1; i2++)
                {
                    l1 = 0;
                    obj = null;
                    MWDTTypeValue mwdttypevalue = (MWDTTypeValue)vector1.elementAt(i2);
                    if(InfoDialogUI.debug)
                        System.out.println((new StringBuffer().append("AttrName, Value :")).append(mwdttypevalue.getAttrName()).append(", ").append(mwdttypevalue.getValue()[0]).toString());
                    // Only an attribute named Name selects a column (0); any other attribute is
                    // written to the column chosen last. l1 stays 0, so values are taken raw,
                    // never enum-translated.
                    if(mwdttypevalue.getAttrName().equalsIgnoreCase("Name"))
                        l = 0;
                    if(l1 != 0)
                        obj = getEnumValue(mwdttypevalue);
                    else
                        obj = mwdttypevalue.getValue()[0];
                    if(InfoDialogUI.debug)
                    {
                        System.out.println((new StringBuffer().append("envc :")).append(j1).toString());
                        System.out.println((new StringBuffer().append("idx :")).append(l).toString());
                    }
                    aobj3[j1][l] = obj;
                    // Tracks the longest string per column, which setTableProperties turns into a
                    // column width. The cast requires every value to be a String.
                    if(obj != null && maxString[l].length() < ((String) (obj)).length())
                        maxString[l] = (String)obj;
                }

            }

            // The summary and max strings are cached on the node together, so the widths computed
            // later match the rows shown.
            inventorynode.setSummary(aobj3);
            inventorynode.setMax(maxString);
            inventorynode.hasFetched = true;
        }
        // A node with no cached rows gets the blank panel rather than the no-object message.
        if(inventorynode.getSummary() == null)
        {
            setEmptyPanel(true);
            return;
        } else
        {
            setTableProperties(inventorynode, aobj);
            // The row count is passed to the parent frame as text, with flag true.
            parentFrame.setCustomText(Integer.toString(tableModel.getRowCount()), true);
            return;
        }
    }

    /**
     * Shared fill-and-show routine for product and file tables. aobj holds the header labels,
     * aobj1 and s the query arguments and method name (null s means the node's own API with no
     * arguments), and flag whether column 2 is reserved for an identification number. Attribute
     * names are mapped onto the fixed column positions built by getSoftware or getFileDetails.
     */
    private void getSoftwareDetails(InventoryNode inventorynode, Object aobj[], Object aobj1[], String s, boolean flag)
    {
        boolean flag1 = false;
        int i = aobj.length;
        if(InfoDialogUI.debug)
            System.out.println((new StringBuffer().append("colCount: ")).append(i).toString());
        maxString = new String[i];
        for(int j = 0; j < i; j++)
            maxString[j] = "";

        Object aobj2[][];
        int i1;
        // Cached nodes skip the query; the PID flag stored on the node then decides the headers
        // below.
        if(!inventorynode.isFetched())
        {
            Object obj = null;
            Vector vector;
            try
            {
                // A null method name makes the file-details call use the node's API name with no
                // arguments. Otherwise the named vendor query is called with the vendor argument.
                if(s == null)
                    vector = getValues(inventorynode.getAPIName(), null);
                else
                    vector = getValues(s, aobj1);
            }
            catch(SQLException sqlexception)
            {
                parentFrame.setCursor(defaultCursor);
                return;
            }
            // An empty result leaves the node unfetched, so it is queried again on the next
            // selection.
            if(vector == null || vector.size() == 0)
            {
                setEmptyPanel(false);
                return;
            }
            int k = vector.size();
            if(InfoDialogUI.debug)
                System.out.println((new StringBuffer().append("productVectsize: ")).append(k).toString());
            aobj2 = new Object[k][];
            // The column index carries over between attributes. An attribute whose name matches
            // none of the cases is written to the column of the previous attribute.
            i1 = -1;
            String s1 = "";
            for(int l1 = 0; l1 < k; l1++)
            {
                Vector vector1 = ((TypeValues)vector.elementAt(l1)).getmwdtObjects();
                aobj2[l1] = new Object[i];
                int j2 = vector1.size();
                int k2 = 0;
                Object obj1 = null;
                for(int j4 = 0; j4 < j2; j4++)
                {
                    k2 = 0;
                    obj1 = null;
                    MWDTTypeValue mwdttypevalue = (MWDTTypeValue)vector1.elementAt(j4);
                    if(InfoDialogUI.debug)
                        System.out.println((new StringBuffer().append("AttrName, Value :")).append(mwdttypevalue.getAttrName()).append(", ").append(mwdttypevalue.getValue()[0]).toString());
                    // Column positions follow the header order from getSoftware. Example: flag
                    // false on a workstation gives Location at 2 and InstallSource at 3; flag true
                    // on a server gives InstallSource at 4-1=3, because the Location column is
                    // absent.
                    if(mwdttypevalue.getAttrName().equalsIgnoreCase("Name"))
                        i1 = 0;
                    else
                    if(mwdttypevalue.getAttrName().equalsIgnoreCase("Version"))
                        i1 = 1;
                    else
                    if(mwdttypevalue.getAttrName().equalsIgnoreCase("IdentifyingNumber"))
                    {
                        // Records that at least one row had an identification number. Without one,
                        // the reserved column is removed below.
                        flag1 = true;
                        i1 = 2;
                    } else
                    if(mwdttypevalue.getAttrName().equalsIgnoreCase("Location"))
                    {
                        if(flag)
                            i1 = 3;
                        else
                            i1 = 2;
                    } else
                    if(mwdttypevalue.getAttrName().equalsIgnoreCase("InstallSource"))
                    {
                        // Install source is stored as a number and is shown through its enum label
                        // by getEnumValue.
                        k2 = 1;
                        if(flag)
                            i1 = 4;
                        else
                            i1 = 3;
                        // Servers have no Location header, so every column after Version shifts
                        // left by one. Example: a server with flag false has headers Name,
                        // Version, InstallSource, so the index becomes 3-1=2.
                        if(parentFrame.isServer())
                            i1--;
                    } else
                    if(mwdttypevalue.getAttrName().equalsIgnoreCase("FileSize"))
                        i1 = 1;
                    else
                    if(mwdttypevalue.getAttrName().equalsIgnoreCase("Path"))
                        i1 = 2;
                    else
                    if(mwdttypevalue.getAttrName().equalsIgnoreCase("LastModified"))
                        i1 = 3;
                    // getEnumValue may return null or "". A null cell is skipped by the length
                    // check below.
                    if(k2 != 0)
                        obj1 = getEnumValue(mwdttypevalue);
                    else
                        obj1 = mwdttypevalue.getValue()[0];
                    if(InfoDialogUI.debug)
                    {
                        System.out.println((new StringBuffer().append("envc :")).append(l1).toString());
                        System.out.println((new StringBuffer().append("idx :")).append(i1).toString());
                    }
                    // Cells that no attribute filled stay null in the row array.
                    aobj2[l1][i1] = obj1;
                    if(obj1 != null && maxString[i1].length() < ((String) (obj1)).length())
                        maxString[i1] = (String)obj1;
                }

            }

            // No identifying number was returned: drop that column from the data
            if(flag && !flag1)
            {
                // Example with five columns Name, Version, Id, Location, InstallSource: the new
                // rows have four cells; cells 0 and 1 are copied, then old cells 3 and 4 move to 2
                // and 3. The max strings are compacted the same way.
                Object aobj3[][] = new Object[k][i - 1];
                String as1[] = new String[i - 1];
                for(int k3 = 0; k3 < k; k3++)
                {
                    for(int k4 = 0; k4 < 2; k4++)
                    {
                        aobj3[k3][k4] = aobj2[k3][k4];
                        as1[k4] = maxString[k4];
                    }

                }

                for(int l4 = 0; l4 < k; l4++)
                {
                    for(int i5 = 2; i5 < i - 1; i5++)
                    {
                        aobj3[l4][i5] = aobj2[l4][i5 + 1];
                        as1[i5] = maxString[i5 + 1];
                    }

                }

                inventorynode.setMax(as1);
                inventorynode.setSummary(aobj3);
            } else
            {
                inventorynode.setSummary(aobj2);
                inventorynode.setMax(maxString);
            }
            // Set only after a successful fill, so empty or failed queries are retried on the next
            // selection.
            inventorynode.hasFetched = true;
            // Stored so that the cached path can drop the identification header without rebuilding
            // rows.
            inventorynode.setPIDPresent(flag1);
        }
        // The blank panel, not the no-object message, is shown when the cache holds no rows.
        if(inventorynode.getSummary() == null)
        {
            setEmptyPanel(true);
            return;
        }
        // Removes the header whose text equals the Identification Number label, giving i-1 headers
        // that match the compacted rows.
        if(flag && !inventorynode.isPIDPresent())
        {
            Object aobj4[] = new Object[i - 1];
            int i2 = 0;
            for(int i3 = 0; i3 < i; i3++)
                if(!((String)aobj[i3]).equalsIgnoreCase(resource.getString("Key_String_IdentificationNumber")))
                    aobj4[i2++] = aobj[i3];

            setTableProperties(inventorynode, aobj4);
        } else
        {
            setTableProperties(inventorynode, aobj);
        }
        // The row count goes to the parent frame after the table has been rendered.
        parentFrame.setCustomText(Integer.toString(tableModel.getRowCount()), true);
    }

    /**
     * Builds the two-column disk-usage rows (extension, total usage) from records that getData has
     * already fetched. It does not render them: getData returns true and valueChanged shows the
     * rows under the disk-usage headers it set before fetching.
     */
    private void setDiskUsageSummary(InventoryNode inventorynode, Vector vector)
    {
        int i = 2;
        if(InfoDialogUI.debug)
            System.out.println((new StringBuffer().append("colCount: ")).append(i).toString());
        maxString = new String[i];
        for(int j = 0; j < i; j++)
            maxString[j] = "";

        Object aobj[][];
        int k1;
        // A cached node keeps its earlier rows; the vector passed in is then ignored.
        if(!inventorynode.isFetched())
        {
            if(vector == null || vector.size() == 0)
            {
                setEmptyPanel(false);
                return;
            }
            int k = vector.size();
            if(InfoDialogUI.debug)
                System.out.println((new StringBuffer().append("productVectsize: ")).append(k).toString());
            aobj = new Object[k][];
            k1 = -1;
            for(int i1 = 0; i1 < k; i1++)
            {
                Vector vector2 = ((TypeValues)vector.elementAt(i1)).getmwdtObjects();
                aobj[i1] = new Object[i];
                int j1 = vector2.size();
                for(int l2 = 0; l2 < j1; l2++)
                {
                    MWDTTypeValue mwdttypevalue = (MWDTTypeValue)vector2.elementAt(l2);
                    if(InfoDialogUI.debug)
                        System.out.println((new StringBuffer().append("AttrName, Value :")).append(mwdttypevalue.getAttrName()).append(", ").append(mwdttypevalue.getValue()[0]).toString());
                    String s3 = mwdttypevalue.getValue()[0];
                    if(mwdttypevalue.getAttrName().equalsIgnoreCase("ExtensionName"))
                    {
                        k1 = 0;
                    } else
                    if(mwdttypevalue.getAttrName().equalsIgnoreCase("TotalDiskUsage"))
                    {
                        k1 = 1;
                        String s4 = byteString;
                        // The value must be a decimal byte count, since Long.parseLong rejects
                        // anything else. Example: "3145728" is 3072 KB after one division and 3 MB
                        // after the second, so s3 becomes "3 MB" and then "3 MB [3145728 bytes]".
                        // "500" never enters the loop and becomes "500 bytes [500 bytes]". Exactly
                        // 1024 stays in bytes because the test is strictly greater.
                        double d = Long.parseLong(s3.toString().trim());
                        long l3 = (long)d;
                        boolean flag1 = false;
                        // Scale the byte count up to the largest fitting unit
                        while(d > 1024D)
                        {
                            flag1 = true;
                            d /= 1024D;
                            if(s4.equalsIgnoreCase(byteString))
                                s4 = kbString;
                            else
                            if(s4.equalsIgnoreCase(kbString))
                                s4 = mbString;
                            else
                            if(s4.equalsIgnoreCase(mbString))
                                s4 = gbString;
                            else
                                s4 = tbString;
                            // The formatter uses the default locale with at most three fraction
                            // digits, so 1.5 may print as "1,5" in some locales.
                            NumberFormat numberformat = NumberFormat.getInstance();
                            numberformat.setMaximumFractionDigits(3);
                            s3 = (new StringBuffer()).append(numberformat.format(d)).append(" ").append(s4).toString();
                        }

                        // Values that were never scaled still get their unit appended before the
                        // raw byte count.
                        if(!flag1)
                            s3 = (new StringBuffer()).append(s3).append(" ").append(s4).toString();
                        // The bracketed raw count keeps the exact original number next to the
                        // rounded, scaled figure.
                        s3 = (new StringBuffer()).append(s3).append(" [").append(l3).append(" ").append(attrresource.getStringArray("Key_String_BYTES")[0]).append("]").toString();
                    }
                    if(InfoDialogUI.debug)
                    {
                        System.out.println((new StringBuffer().append("envc :")).append(i1).toString());
                        System.out.println((new StringBuffer().append("idx :")).append(k1).toString());
                    }
                    // ExtensionName values are stored unchanged. Any other attribute name keeps
                    // the previous column index.
                    aobj[i1][k1] = s3;
                    if(s3 != null && maxString[k1].length() < s3.length())
                        maxString[k1] = s3;
                }

            }

            inventorynode.setSummary(aobj);
            inventorynode.setMax(maxString);
            inventorynode.hasFetched = true;
        }
        // When there are no cached rows, the blank panel replaces whatever was shown.
        if(inventorynode.getSummary() == null)
            setEmptyPanel(true);
    }

    /**
     * Turns a numeric enumerated value into "label [n]". It looks first in the attribute bundle
     * array for that attribute, at index n+1, then asks the database when the array is too short.
     * Example: array {"Install Source", "A", "B"} and value "1" give "B [1]". It returns null when
     * the array has a single element or the value is negative, and "" for non-numeric values or
     * database errors.
     */
    private String getEnumValue(MWDTTypeValue mwdttypevalue)
    {
        String as[] = null;
        Object obj = null;
        try
        {
            as = attrresource.getStringArray((new StringBuffer()).append("Key_String_").append(mwdttypevalue.getAttrName().toUpperCase()).toString());
            // An array with only a label element has no enum labels, so the result stays null and
            // the caller stores null.
            if(as.length > 1)
                if(Integer.parseInt(mwdttypevalue.getValue()[0].trim()) >= 0)
                {
                    Object obj1 = as[Integer.parseInt(mwdttypevalue.getValue()[0].trim()) + 1];
                    obj1 = (new StringBuffer()).append(obj1).append(" [").append(mwdttypevalue.getValue()[0].trim()).append("]").toString();
                    obj = obj1;
                }
        }
        catch(ArrayIndexOutOfBoundsException arrayindexoutofboundsexception)
        {
            // Reached when the bundle array has no entry for this value. The database lookup then
            // supplies the label.
            try
            {
                Object obj2 = inv.getEnumString(mwdttypevalue.getAttrName(), Integer.parseInt(mwdttypevalue.getValue()[0].trim()));
                System.out.println((new StringBuffer()).append("Enum String from database = ").append(((String) (obj2))).append(", ").append(Integer.parseInt(mwdttypevalue.getValue()[0].trim())).toString());
                // A missing database label still yields " [n]", so the raw number stays visible.
                if(obj2 == null)
                    obj2 = "";
                obj = (new StringBuffer()).append(((String) (obj2))).append(" [").append(mwdttypevalue.getValue()[0].trim()).append("]").toString();
            }
            catch(SQLException sqlexception)
            {
                obj = "";
                sqlexception.printStackTrace();
            }
            catch(DBConnectionDownException dbconnectiondownexception)
            {
                obj = "";
                dbconnectiondownexception.printStackTrace();
            }
        }
        catch(NumberFormatException numberformatexception)
        {
            // Non-numeric values produce an empty string instead of an exception.
            obj = "";
            numberformatexception.printStackTrace();
        }
        return ((String) (obj));
    }

    /**
     * Loads a node's cached rows into the shared model with the given headers, reapplies the sort,
     * puts the table into the right side of sp if it is not already there, and sizes each column.
     * The node's max-string array must have at least one entry per header, because it is indexed
     * by column.
     */
    private void setTableProperties(InventoryNode inventorynode, Object aobj[])
    {
        // Replacing the data vector rebuilds the columns, so header renderers and widths must be
        // set again after every load, as the code below does.
        tableModel.setDataVector(inventorynode.getSummary(), aobj);
        table.setModel(tableModel);
        TableColumnModel tablecolumnmodel = table.getColumnModel();
        renderer.setClearState(0);
        int i = tableModel.getColumnCount();
        for(int j = 0; j < i; j++)
            tablecolumnmodel.getColumn(j).setHeaderRenderer(renderer);

        // sortcol and col stay 0 and isAscent stays true within this class, so each load sorts by
        // the first column ascending and marks that header with state 2; state 1 is used for
        // descending.
        tableModel.sortByColumn(sortcol, isAscent);
        renderer.setState(col, isAscent ? 2 : 1);
        renderer.setPressedColumn(col);
        renderer.setSelectedColumn(col);
        renderer.setPressedColumn(-1);
        table.getTableHeader().repaint();
        table.repaint();
        // The right component is swapped only when another panel is showing. The divider location
        // is saved and restored because replacing the component can move the divider.
        if(sp.getRightComponent() != tablePane)
        {
            int k = sp.getDividerLocation();
            sp.remove(sp.getRightComponent());
            tablePane.getViewport().add(table);
            sp.setRightComponent(tablePane);
            sp.setDividerLocation(k);
            sp.revalidate();
        }
        TableColumn tablecolumn = null;
        int l = 0;
        int i1 = 0;
        int ai[] = new int[i];
        for(int j1 = 0; j1 < i; j1++)
        {
            tablecolumn = tablecolumnmodel.getColumn(j1);
            // Width is the larger of the header's preferred width and the preferred width of the
            // longest cell string, plus 5. Example: header 60 px and longest cell 140 px give 145
            // px.
            tablecolumn.setWidth(Math.max(tablecolumn.getHeaderRenderer().getTableCellRendererComponent(null, tablecolumn.getHeaderValue(), false, false, 0, 0).getPreferredSize().width, table.getDefaultRenderer(tableModel.getColumnClass(j1)).getTableCellRendererComponent(table, inventorynode.getMax()[j1], false, false, 0, j1).getPreferredSize().width) + 5);
            ai[j1] = tablecolumn.getWidth();
            table.sizeColumnsToFit(j1);
        }

        // Stored widths let resizeTable and componentResized restore this node's layout without
        // recomputing it.
        inventorynode.setColumnWidth(ai);
        resizeTable(inventorynode);
        parentFrame.setCursor(defaultCursor);
        // Custom attributes are attribute names starting with "*", detected in getSummary.
        if(inventorynode.hasCustomAttribute())
            parentFrame.setCustomText(customText, false);
        else
            parentFrame.setCustomText("", false);
    }

    /**
     * Adds the child nodes of a vendor (i 0), software group (i 2) or software node (i 3) and
     * caches their names. For a vendor it queries groups, then standalone software, by vendor
     * name. For a group it queries its software by group id. For groups and software it also adds
     * Patch Information (type 5) and Representative File Information (type 6) nodes when those
     * queries return rows. The right pane ends as the blank panel or the no-object message.
     */
    private void getChildNodeListing(InventoryNode inventorynode, int i)
    {
        parentFrame.disableSelectDeselectMenu();
        String as[] = null;
        int j = 0;
        String s = null;
        Vector vector = new Vector();
        int k = -1;
        String s1 = null;
        String s2 = null;
        String s3 = new String(inventorynode.toString());
        String s4 = null;
        Object aobj[] = null;
        boolean flag = false;
        Object obj = null;
        // A non-null package array means the children were built before; only the panel is
        // refreshed.
        if(inventorynode.getPackageArray() == null)
        {
            // Vendor children come from two queries, so index l below tells group results (l 0)
            // from standalone software (l 1).
            if(i == 0)
            {
                as = new String[2];
                as[0] = "getAllSoftwareGroupsForVendor";
                as[1] = "getAllSoftwareForVendor";
                s2 = inventorynode.toString();
                aobj = new Object[1];
                aobj[0] = s3;
            } else
            if(i == 2)
            {
                as = new String[1];
                as[0] = "getSoftwareForSoftwareGroup";
                s1 = "getSoftwarePatch";
                s2 = inventorynode.getVendor();
                s4 = s3;
                aobj = new Object[1];
                aobj[0] = new Long(inventorynode.getID$());
            } else
            if(i == 3)
            {
                s1 = "getSoftwarePatch";
                s2 = inventorynode.getVendor();
                aobj = new Object[1];
                aobj[0] = new Long(inventorynode.getID$());
            }
            // A software node (type 3) has no listing queries, so this loop does not run for it.
            for(int l = 0; as != null && l < as.length; l++)
            {
                Vector vector1;
                try
                {
                    vector1 = getValues(as[l], aobj);
                }
                catch(SQLException sqlexception)
                {
                    parentFrame.setCursor(defaultCursor);
                    return;
                }
                // Empty query results add no children but do not stop the remaining queries.
                if(vector1 == null || vector1.size() == 0)
                    continue;
                j += vector1.size();
                int i1 = vector1.size();
                if(InfoDialogUI.debug)
                    System.out.println((new StringBuffer().append("# of child nodes: ")).append(i1).toString());
                int j1 = 0;
                for(int k1 = 0; k1 < i1; k1++)
                {
                    Vector vector2 = ((TypeValues)vector1.elementAt(k1)).getmwdtObjects();
                    int k2 = vector2.size();
                    for(int l2 = 0; l2 < k2; l2++)
                    {
                        vector.addElement(((MWDTTypeValue)vector2.elementAt(l2)).getValue()[0]);
                        j1++;
                    }

                }

                if(InfoDialogUI.debug)
                    System.out.println((new StringBuffer().append("# of child nodes: ")).append(vector.size()).toString());
                // A record set without values adds no children for this query.
                if(j1 == 0)
                    continue;
                // Results of the first vendor query become group nodes (type 2); those of the
                // second become software nodes (type 3) marked standalone. A group's results are
                // software nodes (type 3).
                if(i == 0)
                    if(l == 0)
                    {
                        k = 2;
                        s = "getSoftwareInformation";
                    } else
                    {
                        k = 3;
                        s = "getSoftwareInformation";
                        flag = true;
                    }
                else
                if(i == 2)
                {
                    k = 3;
                    s = "getSoftwareInformation";
                }
                // Only the names added by this query are turned into nodes. Example: 3 groups and
                // then 2 software names give nodes from indices 0 to 2, and later 3 to 4.
                for(int i2 = vector.size() - j1; i2 < vector.size(); i2++)
                {
                    InventoryNode inventorynode1;
                    if(k == 2)
                        inventorynode1 = new InventoryNode((String)vector.elementAt(i2), uicommon.getImageIcon("software_group_16.gif"));
                    else
                        inventorynode1 = new InventoryNode((String)vector.elementAt(i2), uicommon.getImageIcon("software_16.gif"));
                    inventorynode1.setNodeType(k);
                    inventorynode1.setAPIName(s);
                    inventorynode1.setVendor(s2);
                    // Standalone software is looked up later by vendor and name
                    // (createSWArgsList). Software inside a group gets the group's name as product
                    // and the group's id.
                    if(flag)
                    {
                        inventorynode1.setStandAloneSWNode(true);
                    } else
                    {
                        if(k == 3)
                            inventorynode1.setProductName(s4);
                        if(k == 3)
                            inventorynode1.setID$(inventorynode.getID$());
                    }
                    inventorynode.add(inventorynode1);
                }

            }

            // Patch and file nodes are added only when their query returns rows. Both queries
            // receive the same argument, the current node's id as a Long.
            if(i == 2 || i == 3)
            {
                try
                {
                    // s1 is "getSoftwarePatch" for both node types. The patch child keeps it as
                    // its API name for getPatchInfo.
                    Vector vector3 = getValues(s1, aobj);
                    if(vector3 != null && vector3.size() != 0)
                    {
                        InventoryNode inventorynode2 = new InventoryNode(resource.getString("Key_String_PatchInformation"), uicommon.getImageIcon("patch_16.gif"));
                        inventorynode2.setNodeType(5);
                        inventorynode2.setAPIName(s1);
                        inventorynode2.setVendor(s2);
                        inventorynode.add(inventorynode2);
                    }
                }
                catch(SQLException sqlexception1)
                {
                    parentFrame.setCursor(defaultCursor);
                    return;
                }
                try
                {
                    // The file-information child keeps getFileInformation as its API name, and
                    // getData later calls it with the parent's id.
                    Vector vector4 = getValues("getFileInformation", aobj);
                    if(vector4 != null && vector4.size() != 0)
                    {
                        InventoryNode inventorynode3 = new InventoryNode(resource.getString("Key_String_RepresentativeFileInformation"), uicommon.getImageIcon("repr_file_info_16.gif"));
                        inventorynode3.setNodeType(6);
                        inventorynode3.setAPIName("getFileInformation");
                        inventorynode3.setVendor(s2);
                        inventorynode.add(inventorynode3);
                    }
                }
                catch(SQLException sqlexception2)
                {
                    parentFrame.setCursor(defaultCursor);
                    return;
                }
            }
            // For a software node (type 3) no listing query runs, so this check is reached with an
            // empty name list even after patch or file children were added.
            if(vector.size() == 0)
            {
                inventorynode.setChildNodeCount(0);
                setEmptyPanel(false);
                return;
            }
            inventorynode.setChildNodeCount(vector.size());
            inventorynode.setPackageArray(vector);
        }
        // Cached or freshly listed children leave the right pane as the blank panel; the data is
        // in the tree.
        sp.remove(sp.getRightComponent());
        setEmptyPanel(true);
        sp.revalidate();
    }

    /**
     * Lists the vendors under the Package node. It queries the node's API name with no arguments,
     * takes every value of every record as a vendor name, caches the names and the count, and adds
     * one child per name. Each child has the node's icon and API name.
     */
    private void getVendors(InventoryNode inventorynode)
    {
        parentFrame.disableSelectDeselectMenu();
        Vector vector = new Vector();
        // A cached name list skips the query, but children are then added again from the cache;
        // valueChanged calls this only while the node is unfetched.
        if(inventorynode.getPackageArray() == null)
        {
            Vector vector1;
            try
            {
                vector1 = getValues(inventorynode.getAPIName(), null);
            }
            catch(SQLException sqlexception)
            {
                parentFrame.setCursor(defaultCursor);
                return;
            }
            // A count of 0 tells valueChanged to show the no-object message when the cached node
            // is selected again.
            if(vector1 == null || vector1.size() == 0)
            {
                m_vendorsCount = 0;
                setEmptyPanel(false);
                return;
            }
            // The count is first the number of records and is replaced below by the number of
            // names collected.
            m_vendorsCount = vector1.size();
            int i = vector1.size();
            if(InfoDialogUI.debug)
                System.out.println((new StringBuffer().append("# of vendors: ")).append(i).toString());
            for(int j = 0; j < i; j++)
            {
                Vector vector2 = ((TypeValues)vector1.elementAt(j)).getmwdtObjects();
                int k = vector2.size();
                for(int l = 0; l < k; l++)
                    vector.addElement(((MWDTTypeValue)vector2.elementAt(l)).getValue()[0]);

            }

            if(vector.size() == 0)
            {
                m_vendorsCount = 0;
                setEmptyPanel(false);
                return;
            }
            // The final count is the number of names; valueChanged only tests it against 0.
            m_vendorsCount = vector.size();
            inventorynode.setPackageArray(vector);
        }
        // The vendor list itself appears in the tree, so the right pane is cleared to the blank
        // panel.
        sp.remove(sp.getRightComponent());
        setEmptyPanel(true);
        sp.revalidate();
        vector = inventorynode.getPackageArray();
        // Each vendor child inherits the parent's API name; valueChanged recognises vendor nodes
        // by their parent's name, not by that API.
        for(int i1 = 0; i1 < vector.size(); i1++)
        {
            InventoryNode inventorynode1 = new InventoryNode((String)vector.elementAt(i1), (ImageIcon)inventorynode.label.getIcon());
            inventorynode1.setAPIName(inventorynode.getAPIName());
            inventorynode.add(inventorynode1);
        }

    }

    /**
     * Builds the reflection arguments for a software or group query. Group nodes (type 2) and
     * standalone software use (Integer type, vendor, name), so the query method must take
     * (Integer, String, String). Software inside a group uses (Long id, name).
     */
    private Object[] createSWArgsList(int i, InventoryNode inventorynode)
    {
        Object aobj[] = null;
        // Example: group "Tools" of vendor V gives {2, "V", "Tools"}; software "Editor" inside a
        // group with id 7 gives {7L, "Editor"}.
        if(i == 2 || inventorynode.isStandAloneSWNode())
        {
            aobj = new Object[3];
            aobj[0] = new Integer(i);
            aobj[1] = inventorynode.getVendor();
            aobj[2] = new String(inventorynode.toString());
        } else
        {
            // The id is the one copied from the parent group in getChildNodeListing, or the one
            // set by getSWData.
            aobj = new Object[2];
            aobj[0] = new Long(inventorynode.getID$());
            aobj[1] = new String(inventorynode.toString());
        }
        return aobj;
    }

    /**
     * Dispatches a tree selection to the fetch routine for the node and then renders the result.
     * The checks run in this order: node class, connection, API name, Package node, vendor under
     * Package, types 2 and 3, type 5, type 6, File node, pointing nodes, pointing-type children,
     * Network, IP/IPX/MAC, and finally any other node. Paths that return early handle their own
     * panel; the rest end in the shared table rendering below.
     */
    public void valueChanged(TreeSelectionEvent treeselectionevent)
    {
        boolean flag = true;
        bDynamicChild = false;
        InventoryNode inventorynode = null;
        InventoryNode inventorynode1 = null;
        int j = 0;
        int i = 0;
        // Both tree and invNode are kept in fields for componentResized and getAttributeValue.
        tree = (JTree)treeselectionevent.getSource();
        DefaultMutableTreeNode defaultmutabletreenode = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
        // Nodes of other classes, such as a plain root, are ignored without changing the pane.
        if(!(defaultmutabletreenode instanceof InventoryNode))
            return;
        parentFrame.setCursor(waitCursor);
        String s;
        if(InfoDialogUI.debug)
        {
            s = ((InventoryNode)defaultmutabletreenode).getAPIName();
            System.out.println((new StringBuffer().append("APIName: ")).append(s).toString());
        }
        // Without a connection the selection only triggers a connect attempt. The method returns
        // either way, so the node is loaded on a later selection event.
        if(inv == null)
        {
            if(InfoDialogUI.debug)
                System.out.println("inv is null and going to call dbconnection");
            if(!reOpenConnection())
            {
                parentFrame.setCursor(defaultCursor);
                return;
            }
            return;
        }
        // Resets the shared width tracker to two columns, since an earlier multi-column fetch may
        // have resized it.
        maxString = (new String[] {
            "", ""
        });
        // Passing null with flag false clears any row count or custom-attribute text left from the
        // previous node.
        parentFrame.setCustomText(null, false);
        invNode = (InventoryNode)defaultmutabletreenode;
        inventorynode = invNode;
        s = inventorynode.toString();
        if(InfoDialogUI.debug)
            System.out.println((new StringBuffer().append("deviceName: ")).append(s).toString());
        // Instance nodes are named "name(n)"
        StringTokenizer stringtokenizer = new StringTokenizer(s, "(");
        // Example: "Processor(2)" splits into two tokens, so i becomes 1 and s becomes
        // "Processor"; "Memory" leaves i at 0 and s unchanged. Name tests below use the base name
        // s; the Package, DiskUsage and File tests use the full name.
        if(stringtokenizer.countTokens() > 1)
            i = 1;
        if(stringtokenizer.hasMoreTokens())
        {
            s = stringtokenizer.nextToken();
            if(InfoDialogUI.debug)
                System.out.println((new StringBuffer().append("Tokenized deviceName: ")).append(s).toString());
        }
        // The left text shows the full node name, including any instance suffix.
        parentFrame.setLeftText(inventorynode.nodeName);
        // Grouping nodes without a query method only clear the right pane.
        if(inventorynode.getAPIName() == null)
        {
            setEmptyPanel(true);
            return;
        }
        // The disk-usage headers must be in place before rendering. They are restored after the
        // table is shown or when the fetch fails.
        if(inventorynode.toString().equals(resource.getString("Key_String_DiskUsage")))
        {
            stdHeader[0] = resource.getString("Key_String_FileExtensions");
            stdHeader[1] = resource.getString("Key_String_TotalDiskUsage");
        }
        j = inventorynode.getNodeType();
        // The Package node lists vendors in the tree. Once fetched, only the panel is redrawn,
        // using m_vendorsCount to choose the no-object message or the blank panel.
        if(inventorynode.toString().equals(resource.getString("Key_String_Package")))
        {
            if(InfoDialogUI.debug)
                System.out.println("Software Vendors selected");
            if(inventorynode.isFetched())
            {
                sp.remove(sp.getRightComponent());
                System.out.println((new StringBuffer().append("Vendor count:")).append(m_vendorsCount).toString());
                if(m_vendorsCount == 0)
                    setEmptyPanel(false);
                else
                    setEmptyPanel(true);
                sp.revalidate();
                parentFrame.setCursor(defaultCursor);
                return;
            }
            // getVendors reports its own errors. Afterwards the node is marked fetched only if
            // names were cached or the vendor count is 0.
            getVendors(inventorynode);
            // Example: a failed query leaves no package array and an unchanged count, so the node
            // stays unfetched and is queried again on the next click.
            if(inventorynode.getPackageArray() != null || m_vendorsCount == 0)
                inventorynode.setFetched(true);
            parentFrame.setCursor(defaultCursor);
            return;
        }
        // A child of the Package node is a vendor, whatever its own name.
        if(inventorynode.getParent() != null)
        {
            String s2 = inventorynode.getParent().toString();
            if(s2.equals(resource.getString("Key_String_Package")))
            {
                if(InfoDialogUI.debug)
                    System.out.println("Vendor selected");
                // DB version 0 organises software into groups, so the vendor's children are built.
                // Other versions show a flat product table instead.
                if(getDBVersion() == 0)
                {
                    if(inventorynode.isFetched())
                    {
                        sp.remove(sp.getRightComponent());
                        System.out.println((new StringBuffer().append("Software Listing count:")).append(inventorynode.getChildNodeCount()).toString());
                        if(inventorynode.getChildNodeCount() == 0)
                            setEmptyPanel(false);
                        else
                            setEmptyPanel(true);
                        sp.revalidate();
                        parentFrame.setCursor(defaultCursor);
                        return;
                    }
                    // The vendor is marked fetched even when the listing failed or was empty;
                    // later selections then rely on the child count.
                    getChildNodeListing(inventorynode, 0);
                    inventorynode.setFetched(true);
                    parentFrame.setCursor(defaultCursor);
                } else
                {
                    getSoftware(inventorynode);
                }
                return;
            }
        }
        // Group (2) and software (3) nodes: the node's own summary comes from getSWData, and its
        // children are listed once.
        if(j != -1 && (j == 2 || j == 3))
        {
            Object aobj1[] = createSWArgsList(j, inventorynode);
            flag = getSWData(inventorynode, aobj1);
            inventorynode.setFetched(true);
            // The children are listed only the first time, and only when getSWData did not split
            // the node into numbered instance children.
            if(!inventorynode.getChildNodesFetched())
            {
                if(!inventorynode.hasMultipleInstance())
                {
                    getChildNodeListing(inventorynode, j);
                    inventorynode.setChildNodesFetched(true);
                }
                parentFrame.setCursor(defaultCursor);
            }
        } else
        {
            // Patch nodes render their own table and return.
            if(j != -1 && j == 5)
            {
                getPatchInfo(inventorynode);
                return;
            }
            if(j != -1 && j == 6)
            {
                // A Representative File Information node queries with its parent software node's
                // id.
                inventorynode1 = (InventoryNode)inventorynode.getParent();
                Object aobj3[] = new Object[1];
                aobj3[0] = new Long(inventorynode1.getID$());
                flag = getData(inventorynode, aobj3, null, null);
                inventorynode.setFetched(true);
            } else
            {
                // The File node shows the four-column file table.
                if(inventorynode.toString().equals(resource.getString("Key_String_File")))
                {
                    if(InfoDialogUI.debug)
                        System.out.println("File Details selected");
                    getFileDetails(inventorynode);
                    return;
                }
                // Pointing device and pointing driver nodes get one child per distinct pointing
                // type. There is no table; the node is fetched once unless the query failed.
                if(s.equals(resource.getString("Key_String_PointingDevice")) || s.equals(resource.getString("Key_String_PointingDrivers")))
                {
                    if(!inventorynode.isFetched())
                    {
                        // enumValue comes back as a field; null means no devices or a failed
                        // query, which pointingQueryFailed tells apart.
                        getAllPointingDevices();
                        if(enumValue != null)
                        {
                            int l2 = enumValue.length;
                            // Under Hardware the children use the device summary query; elsewhere
                            // they use the driver summary query.
                            boolean flag1 = ((InventoryNode)inventorynode.getParent()).toString().equalsIgnoreCase(resource.getString("Key_String_Hardware"));
                            System.out.println((new StringBuffer()).append("isPointingDevice: ").append(flag1).toString());
                            HashMap hashmap = new HashMap(enumValue.length);
                            for(int l = 0; l < l2; l++)
                            {
                                // Duplicate enum values share one child. Example: {2, 2, 5} gives
                                // two children, labelled pointingEnums.get(2) and get(5).
                                String s4 = (String)pointingEnums.get(enumValue[l]);
                                if(!hashmap.containsKey(s4))
                                {
                                    hashmap.put(s4, "");
                                    JLabel jlabel = inventorynode.label;
                                    InventoryNode inventorynode2 = new InventoryNode(s4, (ImageIcon)jlabel.getIcon());
                                    if(flag1)
                                        inventorynode2.setAPIName("getPointingDeviceSummary");
                                    else
                                        inventorynode2.setAPIName("getPointingDeviceDeviceDriverSummary");
                                    // The enum value stored here becomes the Integer argument when
                                    // the child is selected.
                                    inventorynode2.setEnumValue(enumValue[l]);
                                    setEmptyPanel(true);
                                    inventorynode.add(inventorynode2);
                                }
                            }

                        } else
                        {
                            // A successful but empty query marks the node null and fetched, so
                            // reselection shows the no-object message. A failed query leaves it
                            // unfetched for a retry.
                            inventorynode.setIsNull(!pointingQueryFailed);
                            setEmptyPanel(false);
                        }
                        inventorynode.hasFetched = !pointingQueryFailed;
                    } else
                    if(inventorynode.isFetched())
                    {
                        sp.remove(sp.getRightComponent());
                        if(inventorynode.isNull())
                            setEmptyPanel(false);
                        else
                            setEmptyPanel(true);
                        sp.revalidate();
                    }
                    parentFrame.setCursor(defaultCursor);
                    return;
                }
                // A pointing-type child created above: its stored enum value is the query
                // argument.
                if(pointingEnums.contains(s))
                {
                    if(InfoDialogUI.debug)
                        System.out.println((new StringBuffer()).append("Clicked Item: ").append(s).toString());
                    bDynamicChild = false;
                    // The value is passed as an Integer, so the summary method must take an
                    // Integer parameter.
                    int k1 = inventorynode.getEnumValue();
                    Object aobj4[] = {
                        new Integer(k1)
                    };
                    flag = getData(inventorynode, aobj4, null, null);
                } else
                if(s.equals(resource.getString("Key_String_Network")))
                    getNetworkInstances(inventorynode);
                else
                if(s.equals(resource.getString("Key_String_IP")) || s.equals(resource.getString("Key_String_IPX")) || s.equals(resource.getString("Key_String_MAC")))
                {
                    // IP, IPX and MAC nodes are queried by the MAC address of their network
                    // instance.
                    String s3 = null;
                    boolean flag2 = false;
                    // A name with "(" is a numbered record child under the protocol node, so the
                    // instance node is the grandparent.
                    if(i != 0)
                    {
                        s3 = ((InventoryNode)inventorynode.getParent().getParent()).getMACAddress();
                        System.out.println("THI::valueChanged()-This Node has '(' so taking MACAddress from grand Parent (Network Instance Node)");
                    } else
                    if(inventorynode.getParent().toString().equalsIgnoreCase(resource.getString("Key_String_Network")))
                    {
                        System.out.println("THI::valueChanged()-Unbound instance of IP/IPX/MAC node clicked");
                        flag2 = true;
                    } else
                    {
                        s3 = ((InventoryNode)inventorynode.getParent()).getMACAddress();
                    }
                    System.out.println((new StringBuffer()).append("MAC Address: ").append(s3).toString());
                    // Unbound protocol nodes sit directly under Network and call their query with
                    // no arguments.
                    if(flag2)
                    {
                        flag = getData(inventorynode, null, null, null);
                    } else
                    {
                        Object aobj5[] = {
                            s3
                        };
                        flag = getData(inventorynode, aobj5, null, null);
                    }
                } else
                {
                    if(InfoDialogUI.debug)
                        System.out.println((new StringBuffer()).append("Other nodes: ").append(s).toString());
                    s.lastIndexOf("Driver");
                    // Every other node uses its own API name with no arguments.
                    flag = getData(inventorynode, null, null, null);
                }
            }
        }
        // getData has already shown the right panel on failure; only the headers and the cursor
        // are restored here.
        if(!flag)
        {
            bDynamicChild = false;
            stdHeader[0] = resource.getString("Key_String_Component");
            stdHeader[1] = resource.getString("Key_String_Value");
            parentFrame.setCursor(defaultCursor);
            return;
        }
        // Nodes split into numbered children have no summary of their own and show the blank
        // panel.
        if(inventorynode.getSummary() == null)
        {
            setEmptyPanel(true);
            return;
        }
        // Disk-usage rows are rendered under the swapped headers that were set before the fetch.
        setTableProperties(inventorynode, stdHeader);
        // Restored only after rendering, so the next node starts with the default headers.
        if(inventorynode.toString().equals(resource.getString("Key_String_DiskUsage")))
        {
            stdHeader[0] = resource.getString("Key_String_Component");
            stdHeader[1] = resource.getString("Key_String_Value");
        }
        parentFrame.setCursor(defaultCursor);
        return;
    }

    /**
     * Generic fetch for a node's summary. aobj holds the query arguments; s and s1 are the name
     * and API of an extra child that is added only when bDynamicChild is set. Several records
     * become numbered child nodes, each with its own rows; one record becomes the node's own rows.
     * It returns false after showing a panel when nothing was found or the query failed.
     */
    private boolean getData(InventoryNode inventorynode, Object aobj[], String s, String s1)
    {
        Object aobj1[][] = (Object[][])null;
        String s2 = null;
        String s3 = null;
        s2 = inventorynode.toString();
        // Fetched nodes return true with their cached rows and do not query again.
        if(inventorynode.isFetched())
        {
            if(InfoDialogUI.debug)
                System.out.println((new StringBuffer().append(inventorynode)).append("already fetched: getData()").toString());
            return true;
        }
        Vector vector;
        try
        {
            vector = getValues(inventorynode.getAPIName(), aobj);
        }
        catch(SQLException sqlexception)
        {
            parentFrame.setCursor(defaultCursor);
            return false;
        }
        // An empty scanned-inventory node shows the blank panel; any other empty node shows the
        // no-object message. Either way the node stays unfetched.
        if(vector == null || vector.size() == 0)
        {
            if(s2.equals(resource.getString("Key_String_ScannedInventory")))
                setEmptyPanel(true);
            else
                setEmptyPanel(false);
            return false;
        }
        // Disk-usage records are formatted by setDiskUsageSummary instead of getSummary.
        if(s2.equals(resource.getString("Key_String_DiskUsage")))
        {
            setDiskUsageSummary(inventorynode, vector);
            return true;
        }
        // Several records: one child node per record
        if(vector.size() != 1)
        {
            // Records with no values are skipped, but the index j still advances, so numbering
            // follows the record position.
            int i = vector.size();
            for(int j = 0; j < i; j++)
            {
                // Each child gets a fresh two-entry width tracker, so its widths reflect only its
                // own rows.
                maxString = (new String[] {
                    "", ""
                });
                Vector vector1 = ((TypeValues)vector.elementAt(j)).getmwdtObjects();
                if(vector1 == null || vector1.size() == 0)
                    continue;
                // Example: the third record of "Processor" becomes child "Processor(3)".
                s3 = getName(inventorynode, j);
                JLabel jlabel = inventorynode.label;
                InventoryNode inventorynode1 = new InventoryNode(s3);
                aobj1 = getSummary(vector1, inventorynode1);
                // Representative file children take the value of the row labelled with the
                // FILENAME display label as their name, replacing the numbered name.
                if(inventorynode.getNodeType() == 6)
                {
                    for(int k = 0; k < aobj1.length; k++)
                        if(((String)aobj1[k][0]).equalsIgnoreCase(attrresource.getStringArray("Key_String_FILENAME")[0]))
                            s3 = (String)aobj1[k][1];

                }
                inventorynode1.setNodeName(s3, (ImageIcon)jlabel.getIcon());
                // Every assignment in this class sets bDynamicChild to false, so this branch and
                // the one for the single record below are skipped on the shown paths.
                if(bDynamicChild)
                {
                    InventoryNode inventorynode2 = new InventoryNode(s, (ImageIcon)jlabel.getIcon());
                    inventorynode2.setAPIName(s1);
                    inventorynode1.add(inventorynode2);
                }
                // Children are created already fetched, so selecting one renders its rows without
                // a query.
                inventorynode1.hasFetched = true;
                inventorynode1.setAPIName(inventorynode.getAPIName());
                inventorynode1.setSummary(aobj1);
                inventorynode1.setMax(maxString);
                inventorynode.add(inventorynode1);
            }

            inventorynode.setFetched(true);
            return true;
        }
        // A single record fills the node itself.
        Vector vector2 = ((TypeValues)vector.elementAt(0)).getmwdtObjects();
        if(vector2 == null || vector2.size() == 0)
        {
            setEmptyPanel(false);
            return false;
        }
        if(bDynamicChild)
        {
            JLabel jlabel1 = inventorynode.label;
            InventoryNode inventorynode3 = new InventoryNode(s, (ImageIcon)jlabel1.getIcon());
            inventorynode3.setAPIName(s1);
            inventorynode.add(inventorynode3);
        }
        // getSummary also updates maxString, which is stored as this node's max strings just
        // below.
        aobj1 = getSummary(vector2, inventorynode);
        inventorynode.setSummary(aobj1);
        inventorynode.setFetched(true);
        inventorynode.setMax(maxString);
        return true;
    }

    /**
     * Fetches a group or software node's summary. The query must return a two-element vector: a
     * long[] of record ids, then the records. Several records become numbered instance children,
     * each carrying its id, type and vendor; a single record fills the node and sets its id.
     */
    private boolean getSWData(InventoryNode inventorynode, Object aobj[])
    {
        inventorynode.toString();
        if(inventorynode.isFetched())
        {
            if(InfoDialogUI.debug)
                System.out.println((new StringBuffer().append(inventorynode)).append("already fetched: getData()").toString());
            return true;
        }
        Vector vector1;
        try
        {
            vector1 = getValues(inventorynode.getAPIName(), aobj);
        }
        catch(SQLException sqlexception)
        {
            parentFrame.setCursor(defaultCursor);
            return false;
        }
        // Expected result: the record ids, then the records
        if(vector1 == null || vector1.size() != 2)
        {
            setEmptyPanel(false);
            return false;
        }
        // ids[j] belongs to record j, so the id array must be at least as long as the record list.
        long al[] = (long[])vector1.elementAt(0);
        Vector vector2 = (Vector)vector1.elementAt(1);
        // Example: two installs of the same software produce "Editor(1)" and "Editor(2)". Each
        // child keeps its own id for its patch and file children.
        if(vector2.size() != 1)
        {
            int i = vector2.size();
            for(int j = 0; j < i; j++)
            {
                maxString = (new String[] {
                    "", ""
                });
                Vector vector3 = ((TypeValues)vector2.elementAt(j)).getmwdtObjects();
                if(vector3 == null || vector3.size() == 0)
                    continue;
                String s1 = getName(inventorynode, j);
                JLabel jlabel = inventorynode.label;
                InventoryNode inventorynode1 = new InventoryNode(s1, (ImageIcon)jlabel.getIcon());
                Object aobj1[][] = getSummary(vector3, inventorynode1);
                inventorynode1.hasFetched = true;
                inventorynode1.setAPIName(inventorynode.getAPIName());
                // Instance children keep the node type, so selecting one runs getSWData again; it
                // is fetched already, so it only renders.
                inventorynode1.setID$(al[j]);
                inventorynode1.setNodeType(inventorynode.getNodeType());
                inventorynode1.setVendor(inventorynode.getVendor());
                inventorynode1.setSummary(aobj1);
                inventorynode1.setMax(maxString);
                // The flag stops valueChanged from listing group/software children under a node
                // that was split into instances.
                inventorynode.setHasMultipleInstance(true);
                inventorynode.add(inventorynode1);
            }

            inventorynode.setFetched(true);
            return true;
        }
        // A single record becomes the node's own rows.
        Vector vector4 = ((TypeValues)vector2.elementAt(0)).getmwdtObjects();
        if(vector4 == null || vector4.size() == 0)
        {
            setEmptyPanel(false);
            return false;
        }
        Object aobj2[][] = getSummary(vector4, inventorynode);
        inventorynode.setSummary(aobj2);
        inventorynode.setFetched(true);
        inventorynode.setMax(maxString);
        // The id is stored after the rows and is later used for the patch and file queries under
        // this node.
        inventorynode.setID$(al[0]);
        return true;
    }

    /**
     * Shows the error dialog that matches an SQLException. For database type 1 the choice rests
     * only on the vendor error code; for other types it rests on the SQL state. A
     * terminated-connection message also re-enables the connect menu.
     */
    public void displayErrorForSQLException(SQLException sqlexception)
    {
        String s = sqlexception.getSQLState();
        int i = sqlexception.getErrorCode();
        // Type 1: error code 17002 gives the terminated-connection dialog; any other code gives
        // the generic database dialog.
        if(databasetype == 1)
        {
            System.out.println((new StringBuffer()).append(" SQL Error code:").append(i).toString());
            if(i == 17002)
            {
                showMessageDialog(resource.getString("Key_String_ConnectionTerminated"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("CONN_TERMINATED_DESC"));
                parentFrame.enableConnectMenu();
            } else
            {
                showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
            }
            return;
        }
        // Without an SQL state only the generic dialog can be chosen.
        if(s == null)
        {
            showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
            return;
        }
        System.out.println((new StringBuffer()).append(" SQL State: ").append(s).toString());
        // These five states are reported as a terminated connection, 08W03 as too many
        // connections, and anything else as a generic database problem.
        if(sqlexception.getSQLState().equals("JZ006") || sqlexception.getSQLState().equals("JZ0C0") || sqlexception.getSQLState().equals("HY000") || sqlexception.getSQLState().equals("08S01") || sqlexception.getSQLState().equals("08007"))
        {
            showMessageDialog(resource.getString("Key_String_ConnectionTerminated"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("CONN_TERMINATED_DESC"));
            parentFrame.enableConnectMenu();
        } else
        if(sqlexception.getSQLState().equals("08W03"))
            showMessageDialog(resource.getString("Key_String_TooManyConnections"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("MANY_CONNECTIONS_DESC"));
        else
            showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
    }

    /**
     * Reads one attribute value from a query's first record. A temporary node built from s, the
     * icon and s2 supplies the API name that getValues calls with arguments as. The record is
     * converted with getSummary, and the method returns the value of the row whose label equals
     * s1, ignoring case, or "" when anything is missing.
     */
    private String getAttributeValue(String s, ImageIcon imageicon, String s1, String s2, String as[])
    {
        Vector vector = null;
        InventoryNode inventorynode = new InventoryNode(s, imageicon, s2);
        try
        {
            // With as null the query method is called with no arguments.
            vector = getValues(inventorynode.getAPIName(), as);
        }
        catch(SQLException sqlexception)
        {
            sqlexception.printStackTrace();
            return "";
        }
        if(vector == null || vector.size() == 0)
        {
            System.out.println("Vector returned is null or empty");
            return "";
        }
        // Only the first record is examined; any further records are ignored.
        Vector vector1 = ((TypeValues)vector.elementAt(0)).getmwdtObjects();
        if(vector1 == null || vector1.size() == 0)
        {
            System.out.println("mw null or empty");
            return "";
        }
        Object aobj[][] = new Object[vector.size()][2];
        // getSummary runs against invNode, the selected node, so it may mark that node as having
        // custom attributes and it updates the shared maxString.
        aobj = getSummary(vector1, invNode);
        // s1 is matched against display labels, which are the bundle label or the raw attribute
        // name when the bundle has no entry.
        for(int i = 0; i < aobj.length; i++)
        {
            if(((String)aobj[i][0]).equalsIgnoreCase(s1))
                return (String)aobj[i][1];
        }

        System.out.println("Attribute not found");
        return "";
    }

    /**
     * Converts one record (a list of attribute/value pairs) into rows of [display label, display
     * value]. It translates enum values, applies units with scaling, formats date attributes, and
     * updates the shared maxString. It returns null for an empty record, or after showing a dialog
     * when the database lookup of the FAMILY enum fails.
     */
    private Object[][] getSummary(Vector vector, InventoryNode inventorynode)
    {
        Hashtable hashtable = null;
        String as[] = null;
        int i = vector.size();
        // An empty record yields null, which callers treat as no rows.
        if(i == 0)
        {
            if(InfoDialogUI.debug)
                System.out.println("getSummary() - size is 0");
            return null;
        }
        // For dynamic children the first value is the record id
        if(bDynamicChild)
        {
            // The first value is then the record id rather than a displayed attribute, so one row
            // fewer is built.
            i--;
            inventorynode.setID$(Long.parseLong(((MWDTTypeValue)vector.elementAt(0)).getValue()[0]));
        }
        // Every row has exactly two cells, label and value.
        Object aobj1[][] = new Object[i][2];
        int j = 0;
        MWDTTypeValue mwdttypevalue = null;
        for(int k = 0; k < i; k++)
        {
            String s1 = "";
            if(bDynamicChild)
                mwdttypevalue = (MWDTTypeValue)vector.elementAt(k + 1);
            else
                mwdttypevalue = (MWDTTypeValue)vector.elementAt(k);
            j = 0;
            String s = mwdttypevalue.getAttrName();
            try
            {
                // An attribute name beginning with "*" marks a custom attribute. The node
                // remembers this so that setTableProperties can show customText.
                if(s.startsWith("*") && !inventorynode.hasCustomAttribute())
                    inventorynode.hasCustomAttribute(true);
                as = null;
                // FAMILY labels are loaded from the database as a value-to-label table, and this
                // query runs again for each FAMILY row.
                if(s.equalsIgnoreCase("FAMILY"))
                    try
                    {
                        // For LANGUAGE, hashtable holds what an earlier FAMILY row in this record
                        // loaded, or null. A null table or a missing key raises
                        // NullPointerException, which falls through to handleDynamicEnum.
                        hashtable = inv.getEnumValues(s, 0);
                        as = attrresource.getStringArray((new StringBuffer()).append("Key_String_").append(s.toUpperCase()).toString());
                    }
                    catch(SQLException sqlexception)
                    {
                        sqlexception.printStackTrace();
                        displayErrorForSQLException(sqlexception);
                        return null;
                    }
                    catch(DBConnectionDownException dbconnectiondownexception)
                    {
                        dbconnectiondownexception.printStackTrace();
                        showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
                        return null;
                    }
                else
                    as = attrresource.getStringArray((new StringBuffer()).append("Key_String_").append(s.toUpperCase()).toString());
                // A null value gives an empty value cell; j=1 keeps the default formatting below
                // from overwriting it.
                if(mwdttypevalue.getValue()[0] == null)
                {
                    aobj1[k][0] = as[0];
                    aobj1[k][1] = "";
                    j = 1;
                } else
                {
                    Object obj1 = as[0];
                    // Enumerated attributes have label arrays longer than one. Example: {"Bus
                    // Type", "ISA", "PCI"} and value "1" give "PCI [1]". Value "7" is outside the
                    // array, so its label comes from handleDynamicEnum. Negative or non-numeric
                    // values are left to the default formatting.
                    if(as.length > 1 || s.equalsIgnoreCase("FAMILY") || s.equalsIgnoreCase("LANGUAGE"))
                        try
                        {
                            // Negative numbers are treated as not enumerated, so the raw value is
                            // shown.
                            if(Integer.parseInt(mwdttypevalue.getValue()[0].trim()) >= 0)
                            {
                                if(s.equalsIgnoreCase("FAMILY") || s.equalsIgnoreCase("LANGUAGE"))
                                    aobj1[k][1] = hashtable.get(new Integer(mwdttypevalue.getValue()[0].trim())).toString();
                                else
                                    aobj1[k][1] = as[Integer.parseInt(mwdttypevalue.getValue()[0].trim()) + 1];
                                aobj1[k][1] = (new StringBuffer()).append(aobj1[k][1]).append(" [").append(mwdttypevalue.getValue()[0].trim()).append("]").toString();
                                j = 1;
                            }
                        }
                        catch(ArrayIndexOutOfBoundsException arrayindexoutofboundsexception)
                        {
                            // A value without a bundle label is looked up in the database. An
                            // empty result leaves j at 0, so the raw value is shown instead.
                            aobj1[k][1] = handleDynamicEnum(s, mwdttypevalue.getValue()[0].trim());
                            if(!aobj1[k][1].equals(""))
                                j = 1;
                        }
                        catch(NullPointerException nullpointerexception)
                        {
                            // Same fallback for a missing hashtable or hashtable entry.
                            aobj1[k][1] = handleDynamicEnum(s, mwdttypevalue.getValue()[0].trim());
                            if(!aobj1[k][1].equals(""))
                                j = 1;
                        }
                        catch(NumberFormatException numberformatexception) { }
                    // Unit of the attribute, looked up by its name without blanks
                    String as1[] = null;
                    // AttribUnitsConstants exposes a String[] field per attribute, named after the
                    // upper-cased attribute name with blanks removed; element 0 is the unit's
                    // bundle key suffix.
                    AttribUnitsConstants attribunitsconstants = new AttribUnitsConstants();
                    Class class1 = attribunitsconstants.getClass();
                    try
                    {
                        // Example: "Total Memory" becomes "TotalMemory" and is looked up as field
                        // TOTALMEMORY. Any reflection failure leaves as1 null, meaning no unit.
                        StringTokenizer stringtokenizer = new StringTokenizer(s, " ");
                        if(stringtokenizer.countTokens() > 1)
                        {
                            s = "";
                            for(; stringtokenizer.hasMoreTokens(); s = (new StringBuffer()).append(s).append(stringtokenizer.nextToken()).toString());
                        }
                        as1 = (String[])class1.getField(s.toUpperCase()).get(attribunitsconstants);
                    }
                    catch(Exception exception) { }
                    // The unit path is taken when a unit array exists and is not the single empty
                    // string, or when the node is Disk Usage.
                    if((as1 == null || as1.length != 1 || !as1[0].equals("")) && as1 != null || inventorynode.toString().equals(resource.getString("Key_String_DiskUsage")))
                    {
                        // Disk Usage values are always treated as kilobytes.
                        if(inventorynode.toString().equals(resource.getString("Key_String_DiskUsage")))
                        {
                            aobj1[k][0] = obj1;
                            s1 = kbString;
                        } else
                        {
                            aobj1[k][0] = obj1;
                            String s3 = as1[0];
                            // The unit's display text comes from the attribute bundle under
                            // "Key_String_" plus the unit key.
                            String as2[] = attrresource.getStringArray((new StringBuffer()).append("Key_String_").append(s3).toString());
                            s1 = as2[0];
                        }
                        try
                        {
                            if(s1.length() > 1)
                                System.out.println((new StringBuffer()).append("THI::getSummary()-Scanner Base Value/Unit: ").append(mwdttypevalue.getValue()[0]).append("/").append(s1).toString());
                            // Example in KB: "2097152" gives raw bytes 2097152*1024 = 2147483648.
                            // 2097152 becomes 2048 MB and then 2 GB, so the cell reads "2 GB
                            // [2147483648 bytes]". Exactly 1024 KB stays "1024 KB".
                            if(s1.equalsIgnoreCase(kbString) || s1.equalsIgnoreCase(mbString))
                            {
                                if(aobj1[k][1] == null)
                                    aobj1[k][1] = mwdttypevalue.getValue()[0];
                                // The current cell is parsed when an enum step already filled it;
                                // otherwise the raw value is. Integer.parseInt limits values to
                                // the int range, and anything larger goes to the handler below.
                                double d1 = Integer.parseInt(aobj1[k][1].toString().trim());
                                long l = 0L;
                                boolean flag2 = false;
                                if(s1.equalsIgnoreCase(kbString))
                                    l = ((long)d1) * 1024L;
                                else
                                if(s1.equalsIgnoreCase(mbString))
                                    l = ((long)d1) * 1024L * 1024L;
                                // The unit steps up KB, MB, GB, TB with each division by 1024; any
                                // step after MB keeps TB.
                                while(d1 > 1024D)
                                {
                                    flag2 = true;
                                    d1 /= 1024D;
                                    if(s1.equalsIgnoreCase(kbString))
                                        s1 = mbString;
                                    else
                                    if(s1.equalsIgnoreCase(mbString))
                                        s1 = gbString;
                                    else
                                        s1 = tbString;
                                    NumberFormat numberformat1 = NumberFormat.getInstance();
                                    numberformat1.setMaximumFractionDigits(3);
                                    aobj1[k][1] = (new StringBuffer()).append(numberformat1.format(d1)).append(" ").append(s1).toString();
                                    j = 1;
                                }

                                // Values under the threshold keep their number and unit before the
                                // raw byte count is appended.
                                if(!flag2)
                                {
                                    j = 1;
                                    aobj1[k][1] = (new StringBuffer()).append(aobj1[k][1]).append(" ").append(s1).toString();
                                }
                                aobj1[k][1] = (new StringBuffer()).append(aobj1[k][1]).append(" [").append(l).append(" ").append(attrresource.getStringArray("Key_String_BYTES")[0]).append("]").toString();
                            } else
                            if(s1.equalsIgnoreCase("MHz") || s1.equalsIgnoreCase("GHz"))
                            {
                                // Frequencies scale by 1000. Example: "2400" MHz becomes 2.4,
                                // giving "2.4 GHz [2400.0 MHz]"; "800" stays "800 MHz" without
                                // brackets.
                                double d = Double.parseDouble(mwdttypevalue.getValue()[0]);
                                String s2 = (new StringBuffer()).append(d).append("").toString();
                                boolean flag3 = false;
                                while(d >= 1000D)
                                {
                                    d /= 1000D;
                                    if(s1.equalsIgnoreCase("MHz"))
                                    {
                                        s1 = "GHz";
                                        flag3 = true;
                                    } else
                                    if(s1.equalsIgnoreCase("GHz"))
                                    {
                                        s1 = "THz";
                                        flag3 = true;
                                    }
                                }

                                // Formatting uses the default locale with at most three fraction
                                // digits.
                                NumberFormat numberformat = NumberFormat.getInstance();
                                numberformat.setMaximumFractionDigits(3);
                                aobj1[k][1] = (new StringBuffer()).append(numberformat.format(d)).append(" ").append(s1).toString();
                                if(flag3)
                                    aobj1[k][1] = (new StringBuffer()).append(aobj1[k][1]).append(" [").append(s2).append(" ").append("MHz").append("]").toString();
                                j = 1;
                            }
                        }
                        catch(NumberFormatException numberformatexception1)
                        {
                            System.out.println(" number format exception while converting unit");
                        }
                    } else
                    {
                        aobj1[k][0] = obj1;
                    }
                }
            }
            catch(MissingResourceException missingresourceexception)
            {
                // A missing bundle key keeps the raw attribute name as label. Only non-custom
                // names are logged, since "*" names are expected to be absent from the bundle.
                if(!s.startsWith("*"))
                    System.out.println(missingresourceexception);
                aobj1[k][0] = s;
            }
            // No formatting step applied: the four timestamp attributes go through convertToDate;
            // everything else is the raw value, a space and the unit, which is empty when no unit
            // exists. Example: value "4" with no unit gives "4 ".
            if(j == 0)
            {
                if(s.equalsIgnoreCase("LASTSCANDATE") || s.equalsIgnoreCase("LASTEXECUTIONTIME") || s.equalsIgnoreCase("DEFINITIONDATE") || s.equalsIgnoreCase("FILELASTMODIFIED"))
                    aobj1[k][1] = convertToDate(mwdttypevalue.getValue()[0]);
                else
                    aobj1[k][1] = (new StringBuffer()).append(mwdttypevalue.getValue()[0]).append(" ").append(s1).toString();
            }
            // maxString may hold one entry after a one-column fetch, so the second column is
            // updated only when it exists.
            maxString[0] = maxString[0] == null ? new String("") : maxString[0];
            if(maxString.length > 1)
                maxString[1] = maxString[1] == null ? new String("") : maxString[1];
            // Both cells must be Strings, since they are cast for the length comparison.
            if(maxString[0].length() < ((String)aobj1[k][0]).length())
                maxString[0] = (String)aobj1[k][0];
            if(maxString.length > 1 && maxString[1].length() < ((String)aobj1[k][1]).length())
                maxString[1] = (String)aobj1[k][1];
            if(InfoDialogUI.debug)
            {
                System.out.println((new StringBuffer()).append("summary[i][0]: ").append(aobj1[k][0]).toString());
                System.out.println((new StringBuffer()).append("summary[i][1]: ").append(aobj1[k][1]).toString());
            }
        }

        return aobj1;
    }

    /**
     * Looks up the label of enum value s1 for attribute s in the database and returns "label
     * [s1]". A null label gives " [s1]" and a database error gives "". Callers reach it only after
     * s1 has already parsed as an int.
     */
    private String handleDynamicEnum(String s, String s1)
    {
        String s2 = null;
        try
        {
            // Each call runs a separate database lookup.
            s2 = inv.getEnumString(s, Integer.parseInt(s1));
            System.out.println((new StringBuffer()).append("Enum String from database = ").append(s2).append(", ").append(Integer.parseInt(s1)).toString());
            if(s2 == null)
                s2 = "";
        }
        catch(SQLException sqlexception)
        {
            sqlexception.printStackTrace();
            return "";
        }
        catch(DBConnectionDownException dbconnectiondownexception)
        {
            dbconnectiondownexception.printStackTrace();
            return "";
        }
        // The bracketed number keeps the raw enum value visible beside its label.
        s2 = (new StringBuffer()).append(s2).append(" [").append(s1).append("]").toString();
        return s2;
    }

    /**
     * Builds the numbered display name of record i. Numbering is one-based: i=2 on "Processor"
     * gives "Processor(3)". valueChanged later splits at "(" to recover the base name.
     */
    private String getName(InventoryNode inventorynode, int i)
    {
        Object obj = null;
        obj = (new StringBuffer()).append(inventorynode.toString()).append("(").toString();
        obj = (new StringBuffer()).append(obj).append(Integer.toString(i + 1)).toString();
        obj = (new StringBuffer()).append(obj).append(")").toString();
        return ((String) (obj));
    }

    // Calls the query method of the given name on inv through reflection
    private Vector getValues(String s, Object aobj[])
        throws SQLException
    {
        // Invokes the method of inv named s. Parameter types are taken from the runtime classes of
        // the arguments, and only Long, String and Integer are recognised, so the target must
        // declare exactly those wrapper types. Null arguments select the no-argument overload. An
        // SQLException thrown by the query is reported in a dialog and rethrown; any other
        // failure, such as a missing method, is printed and null is returned, which callers treat
        // as an empty result.
        Vector vector = null;
        Method method = null;
        try
        {
            Class class1 = inv.getClass();
            // The argument order fixes the signature: {Long, String} finds method(Long, String).
            if(aobj != null)
            {
                int i = aobj.length;
                Class aclass[] = new Class[i];
                Object aobj1[] = new Object[i];
                for(int j = 0; j < i; j++)
                    if(aobj[j] instanceof Long)
                    {
                        // The Class objects are loaded once and cached in static fields.
                        aclass[j] = longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass;
                        aobj1[j] = (Long)aobj[j];
                    } else
                    if(aobj[j] instanceof String)
                    {
                        aclass[j] = stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass;
                        aobj1[j] = (String)aobj[j];
                    } else
                    if(aobj[j] instanceof Integer)
                    {
                        aclass[j] = integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass;
                        aobj1[j] = (Integer)aobj[j];
                    }

                // getMethod needs an exact match of the declared parameter types, so a method
                // declared with a primitive long would not be found here.
                method = class1.getMethod(s, aclass);
                vector = (Vector)method.invoke(inv, aobj1);
            } else
            {
                // A null array selects and invokes the no-argument method.
                method = class1.getMethod(s, null);
                vector = (Vector)method.invoke(inv, null);
            }
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            System.out.println("invocation target exception in getValues()");
            // The real failure from inside the query method is unwrapped from the reflection
            // wrapper.
            Throwable throwable = invocationtargetexception.getTargetException();
            if(throwable instanceof SQLException)
            {
                SQLException sqlexception = (SQLException)throwable;
                String s1 = sqlexception.getSQLState();
                int i1 = sqlexception.getErrorCode();
                System.out.println((new StringBuffer()).append("THFI::getValues() - SQL State: ").append(s1).toString());
                System.out.println((new StringBuffer()).append("THFI::getValues() - SQL Error code:").append(i1).toString());
                // The dialog is chosen the same way as in displayErrorForSQLException: the error
                // code for type 1, the SQL state otherwise.
                if(databasetype == 1)
                {
                    if(i1 == 17002)
                    {
                        showMessageDialog(resource.getString("Key_String_ConnectionTerminated"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("CONN_TERMINATED_DESC"));
                        parentFrame.enableConnectMenu();
                    } else
                    {
                        showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
                    }
                    throw sqlexception;
                }
                // Unlike displayErrorForSQLException, a null SQL state falls through to the
                // generic dialog before the rethrow.
                if(sqlexception.getSQLState() != null && (sqlexception.getSQLState().equals("JZ006") || sqlexception.getSQLState().equals("JZ0C0") || sqlexception.getSQLState().equals("HY000") || sqlexception.getSQLState().equals("08S01") || sqlexception.getSQLState().equals("08007")))
                {
                    System.out.println("THFI::getValues() - connection down");
                    showMessageDialog(resource.getString("Key_String_ConnectionTerminated"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("CONN_TERMINATED_DESC"));
                    parentFrame.enableConnectMenu();
                } else
                if(sqlexception.getSQLState() != null && sqlexception.getSQLState().equals("08W03"))
                    showMessageDialog(resource.getString("Key_String_TooManyConnections"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("MANY_CONNECTIONS_DESC"));
                else
                    showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
                throw sqlexception;
            }
        }
        catch(Exception exception)
        {
            // Reached for lookup, access and cast failures, and for query failures other than
            // SQLException; vector stays null.
            exception.printStackTrace();
        }
        // null means the call failed or returned nothing.
        return vector;
    }

    /**
     * Replaces the right side of sp with emptyPanel. flag false shows the centred "no object
     * found" label; flag true shows a blank panel. Either way the divider keeps its position, the
     * custom text is cleared and the cursor is reset.
     */
    private void setEmptyPanel(boolean flag)
    {
        // Chooses a font that fits: f2 replaces f1 when the message is wider than the space right
        // of the divider.
        if(!flag)
        {
            noobjectfoundLabel.setFont(f1);
            Font font = noobjectfoundLabel.getFont();
            FontMetrics fontmetrics = noobjectfoundLabel.getFontMetrics(font);
            int i = fontmetrics.stringWidth(resource.getString("Key_String_NoObjectFound"));
            // Example: split width 800, divider at 250 with size 5 leaves 800-263 = 537 px. A 560
            // px message needs 570, so f2 is used.
            int j = sp.getDividerLocation() + sp.getDividerSize() + 8;
            if(i + 10 > sp.getSize().width - j)
                noobjectfoundLabel.setFont(f2);
            emptyPanel.setLayout(new BorderLayout());
            noobjectfoundLabel.setHorizontalAlignment(0);
            emptyPanel.add(noobjectfoundLabel, "Center");
        } else
        {
            // Removing all children also detaches the label added in an earlier call.
            emptyPanel.removeAll();
        }
        // Saved first because setRightComponent can move the divider.
        int k = sp.getDividerLocation();
        sp.setRightComponent(emptyPanel);
        sp.setDividerLocation(k);
        // Clearing the custom text also hides row counts and the custom-attribute note from the
        // previous node.
        parentFrame.setCustomText("", false);
        parentFrame.setCursor(defaultCursor);
    }

    /**
     * Fits the table to the space right of the divider. When the columns together are narrower,
     * the extra width is shared equally; otherwise each column goes back to its stored width. The
     * node's stored widths are preferred over the current column widths, so repeated resizes do
     * not keep growing the columns.
     */
    private void resizeTable(InventoryNode inventorynode)
    {
        int i = sp.getLeftComponent().getSize().width;
        // Column count comes from the model currently on the table, which must match the node's
        // stored width array.
        int j = table.getModel().getColumnCount();
        int k = 0;
        TableColumn atablecolumn[] = new TableColumn[j];
        for(int l = 0; l < j; l++)
        {
            atablecolumn[l] = table.getColumnModel().getColumn(l);
            // Total width of the stored or current column widths.
            if(inventorynode != null && inventorynode.getColumnWidth() != null)
                k += inventorynode.getColumnWidth()[l];
            else
                k += atablecolumn[l].getWidth();
        }

        // Spread any free width evenly over the columns
        int i1 = sp.getDividerLocation() + sp.getDividerSize() + 8;
        // Available width uses the same right-of-divider measure as setEmptyPanel.
        int j1 = sp.getSize().width - i1;
        if(k < j1)
        {
            // Integer division drops the remainder. Example: widths 100, 150 and 120 (370) with
            // 500 available add 130/3 = 43 each, giving 143, 193 and 163.
            int l1 = (j1 - k) / j;
            for(int k2 = 0; k2 < j; k2++)
            {
                if(inventorynode != null && inventorynode.getColumnWidth() != null)
                    atablecolumn[k2].setWidth(inventorynode.getColumnWidth()[k2] + l1);
                else
                    atablecolumn[k2].setWidth(atablecolumn[k2].getWidth() + l1);
                table.sizeColumnsToFit(k2);
            }

        } else
        {
            // Without spare room, stored widths are restored unchanged and the horizontal
            // scrollbar takes the excess.
            for(int i2 = 0; i2 < j; i2++)
            {
                if(inventorynode != null && inventorynode.getColumnWidth() != null)
                    atablecolumn[i2].setWidth(inventorynode.getColumnWidth()[i2]);
                table.sizeColumnsToFit(i2);
            }

        }
        table.revalidate();
        table.repaint();
    }

    /**
     * Re-fits the table when the watched component is resized, but only while the table is
     * showing.
     */
    public void componentResized(ComponentEvent componentevent)
    {
        // tablePane is shown only after a selection event, and that event has already assigned
        // tree.
        if(sp.getRightComponent() == tablePane)
        {
            // Uses the selected node's stored widths so the layout is rebuilt from its own data.
            DefaultMutableTreeNode defaultmutabletreenode = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
            if(defaultmutabletreenode instanceof InventoryNode)
                resizeTable((InventoryNode)defaultmutabletreenode);
        }
    }

    /**
     * Reloads the scan time and system name and rebuilds the window title as "<Workstation|Server>
     * [name]   <ScanTime label><time>". It also clears the right pane and updates isRegistered. It
     * returns false without a connection, after an SQL error dialog, or on any other failure.
     */
    public boolean refresh()
    {
        if(inv == null)
        {
            System.out.println("Inv is null");
            return false;
        }
        System.out.println("Here1");
        String s;
        int i;
        String s1;
        String s2;
        s = parentFrame.getTitle();
        System.out.println("Here2");
        // The title must already contain the scan-time label. Otherwise indexOf returns -1,
        // substring throws, and the general handler returns false.
        i = s.indexOf(resource.getString("Key_String_ScanTime"));
        System.out.println("Here3");
        // The text before the scan-time label is the fallback prefix when no system name is found.
        s1 = s.substring(0, i).trim();
        System.out.println("Here4");
        Vector vector = null;
        try
        {
            // Reads the scan time first, because it is used both for the title and for
            // isRegistered.
            vector = inv.getScanTimeSummary();
            System.out.println("Here5");
            // The system name is the value labelled "Name" from the system identification summary,
            // called with no arguments.
            s2 = getAttributeValue("SystemIdentification", uicommon.getImageIcon("Workstation.gif"), "Name", "getSystemIdentificationSummary", null);
            System.out.println("Here6");
            // An empty name keeps the old title prefix.
            if(s2 != null && !s2.equalsIgnoreCase(""))
            {
                String s3 = null;
                System.out.println("Here7");
                if(parentFrame.isServer())
                    s3 = resource.getString("Key_String_Server");
                else
                    s3 = resource.getString("Key_String_Workstation");
                parentFrame.setDisplayName(s2);
                // Example: a workstation named "PC1" gives "Workstation [PC1]" as prefix, using
                // the bundle's localised word.
                s1 = (new StringBuffer()).append(s3).append(" [").append(s2).append("]").toString();
            }
            System.out.println("Here8");
            // getTime returns null for an empty scan summary, which appears as "null" in the
            // title.
            parentFrame.setTitle((new StringBuffer()).append(s1).append("   ").append(resource.getString("Key_String_ScanTime")).append(getTime(vector)).toString());
            System.out.println("Here9");
            // The right pane is cleared because the cached node data may no longer match the
            // refreshed inventory.
            setEmptyPanel(true);
            // No scan-time record marks the machine as not registered.
            if(vector == null || vector.size() == 0)
                isRegistered = false;
            else
                isRegistered = true;
        }
        catch(SQLException sqlexception)
        {
            System.out.println((new StringBuffer()).append("THFI::refresh() - SQL State: ").append(sqlexception.getSQLState()).toString());
            String s4 = sqlexception.getSQLState();
            int k = sqlexception.getErrorCode();
            System.out.println((new StringBuffer()).append("THFI::refresh() - SQL State: ").append(s4).toString());
            System.out.println((new StringBuffer()).append("THFI::refresh() - SQL Error code:").append(k).toString());
            // Same choice as displayErrorForSQLException, but a null SQL state reaches the generic
            // dialog through the null checks.
            if(databasetype == 1)
            {
                if(k == 17002)
                {
                    showMessageDialog(resource.getString("Key_String_ConnectionTerminated"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("CONN_TERMINATED_DESC"));
                    parentFrame.enableConnectMenu();
                } else
                {
                    showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
                }
                return false;
            }
            if(s4 != null && (sqlexception.getSQLState().equals("JZ006") || sqlexception.getSQLState().equals("JZ0C0") || sqlexception.getSQLState().equals("HY000") || sqlexception.getSQLState().equals("08S01") || sqlexception.getSQLState().equals("08007")))
            {
                showMessageDialog(resource.getString("Key_String_ConnectionTerminated"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("CONN_TERMINATED_DESC"));
                parentFrame.enableConnectMenu();
            } else
            if(s4 != null && sqlexception.getSQLState().equals("08W03"))
                showMessageDialog(resource.getString("Key_String_TooManyConnections"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("MANY_CONNECTIONS_DESC"));
            else
                showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
            return false;
        }
        catch(Exception exception)
        {
            // Any other failure, including a missing scan-time label in the title, returns false
            // silently.
            return false;
        }
        return true;
    }

    /**
     * Returns the first value of each record's first attribute, in record order, so entry j
     * belongs to the j-th network instance in getNetworkInstances.
     */
    private String[] getMACAddress(Vector vector)
    {
        String as[] = null;
        int i = vector.size();
        as = new String[i];
        TypeValues typevalues = null;
        MWDTTypeValue mwdttypevalue = null;
        // Every record must have at least one attribute; elementAt(0) throws otherwise.
        for(int j = 0; j < i; j++)
        {
            typevalues = (TypeValues)vector.elementAt(j);
            mwdttypevalue = (MWDTTypeValue)typevalues.getmwdtObjects().elementAt(0);
            System.out.println((new StringBuffer()).append("MAC [").append(j).append("]: ").append(mwdttypevalue.getValue()[0]).toString());
            as[j] = mwdttypevalue.getValue()[0];
        }

        return as;
    }

    /**
     * Converts the first value of the first record to a display date, or returns null for an empty
     * vector.
     */
    private String getTime(Vector vector)
    {
        // An empty summary returns null before any element is read.
        if(0 >= vector.size())
            return null;
        TypeValues typevalues = (TypeValues)vector.elementAt(0);
        MWDTTypeValue mwdttypevalue = (MWDTTypeValue)typevalues.getmwdtObjects().elementAt(0);
        System.out.println(mwdttypevalue.getValue()[0]);
        return convertToDate(mwdttypevalue.getValue()[0]);
    }

    /**
     * Parses a decimal count of milliseconds since the epoch and formats it with the default
     * locale's date-time format. Non-numeric input returns null.
     */
    private String convertToDate(String s)
    {
        try
        {
            long l = Long.parseLong(s);
            System.out.println((new StringBuffer()).append("Time: ").append(l).toString());
            Date date = new Date(l);
            // The format follows the default locale and time zone of the running JVM.
            String s1 = DateFormat.getDateTimeInstance().format(date);
            return s1;
        }
        catch(NumberFormatException numberformatexception)
        {
            return null;
        }
    }

    /**
     * Opens inv in the mode chosen by the parent frame's launch flags, checked in a fixed order,
     * and checks that the machine has inventory by reading its scan-time summary. It makes at most
     * two attempts: after the first failure inv is closed and nulled and a String dn is reduced to
     * its typeless form. After the second failure dn is restored and the first exception is
     * thrown.
     */
    public void getDatabaseConnection()
        throws Exception
    {
        Exception exception = null;
        Object s = null;
        // s keeps the starting DN so that it can be put back after a failed retry. In the query
        // modes it is the starting id.
        if(parentFrame.invokedFromDBObjectThroughQuery() || invokedFromQuery)
            s = dn;
        else
            s = (String)dn;
        // i counts attempts: 0 is the original DN and 1 is the typeless DN.
        int i = 0;
        // A second attempt is made with the typeless form of the DN
        do
        {
            // The loop also ends through the break after a successful connection or through the
            // throw after the second failure.
            if(i >= 2)
                break;
            if(InfoDialogUI.debug)
                System.out.println((new StringBuffer()).append("getDatabaseConnection() invoked with DN: ").append(dn).toString());
            // The wait cursor is set here; reOpenConnection resets it in its finally block.
            parentFrame.setCursor(new Cursor(3));
            try
            {
                // This mode connects with explicit credentials, address, database type and SID
                // from the parent frame, and dn may be a DN or a Long id.
                if(parentFrame.invokedFromDesktopEXE())
                {
                    if(dn instanceof String)
                        inv = new KyotoInventoryQuery(parentFrame.getDBUser(), parentFrame.getDBPasswd(), (String)dn, dbIPAddress, databasetype, parentFrame.getOracleSID());
                    else
                        inv = new KyotoInventoryQuery(parentFrame.getDBUser(), parentFrame.getDBPasswd(), ((Long)dn).longValue(), dbIPAddress, databasetype, parentFrame.getOracleSID());
                    if(InfoDialogUI.debug)
                        System.out.println("Invoking KyotoInventoryQuery with 6 params-Invoked from Desktop.exe");
                } else
                if(parentFrame.invokedFromAtlasNS())
                {
                    // Two steps: a temporary query object maps the MAC addresses to a name and is
                    // closed, then a new query object opens by that name. The name is stored on
                    // the parent frame.
                    inv = new KyotoInventoryQuery();
                    String s1 = inv.getUCSNameForMACAddresses(parentFrame.getMACAddress());
                    inv.closeConnection();
                    inv = new KyotoInventoryQuery(s1);
                    parentFrame.setMachineName(s1);
                } else
                if(parentFrame.invokedFromNCPObject())
                {
                    // Same two-step lookup, starting from the parent frame's IP addresses.
                    System.out.println((new StringBuffer()).append("invoked from NCP Object with IPAddress: ").append(parentFrame.getIPAddress()[0]).toString());
                    inv = new KyotoInventoryQuery();
                    String s2 = inv.getUCSNameForIPAddresses(parentFrame.getIPAddress());
                    inv.closeConnection();
                    inv = new KyotoInventoryQuery(s2);
                    parentFrame.setMachineName(s2);
                } else
                if(parentFrame.invokedFromDBObjectThroughQuery())
                {
                    System.out.println((new StringBuffer()).append("invoked from DBObject Query Summary with JDBCDriver, JDBCURL: ").append(parentFrame.getJDBCDriver()).append(", ").append(parentFrame.getJDBCURL()).toString());
                    // Query mode from a database object: the JDBC driver, URL and credentials are
                    // set explicitly, and dn must be a Long object id.
                    inv = new KyotoInventoryQuery(databasetype);
                    inv.setJDBCConnection(parentFrame.getJDBCDriver(), parentFrame.getJDBCURL(), parentFrame.getDBUser(), parentFrame.getDBPasswd());
                    inv.setUCSObjectID((Long)dn);
                } else
                if(invokedFromQuery)
                {
                    // Query mode: dn must be a Long id.
                    inv = new KyotoInventoryQuery(((Long)dn).longValue());
                    if(InfoDialogUI.debug)
                        System.out.println("Invoking KyotoInventoryQuery with ucsID");
                } else
                {
                    // Default mode: dn must be a String name.
                    inv = new KyotoInventoryQuery((String)dn);
                    if(InfoDialogUI.debug)
                        System.out.println("Invoking KyotoInventoryQuery with ucsName");
                }
                // An empty scan summary means the machine has no stored inventory and is treated
                // as a failure like any other.
                Vector vector = inv.getScanTimeSummary();
                if(vector == null || vector.size() == 0)
                    throw new InventoryNotFoundException();
                // Appends the scan-time label and time to the current title, so each successful
                // connection adds another suffix.
                parentFrame.setTitle((new StringBuffer()).append(parentFrame.getTitle()).append(resource.getString("Key_String_ScanTime")).append(getTime(vector)).toString());
                break;
            }
            catch(Exception exception1)
            {
                System.out.println((new StringBuffer()).append("exception thrown: ").append(exception1).append(", ").append(i).toString());
                exception1.printStackTrace();
                // Any failure closes and drops the half-opened connection before the retry or
                // rethrow.
                closeConnection();
                inv = null;
                // Only a String DN is converted; an id-based dn is retried unchanged.
                if(i == 0)
                {
                    exception = exception1;
                    if(dn instanceof String)
                        dn = getTypeLessDN(String.valueOf(dn));
                    System.out.println((new StringBuffer()).append("Exception is thrown with actual Typed DN... switching to typelessDN now: ").append(dn).toString());
                } else
                if(i == 1)
                {
                    // dn is put back so a later reconnect starts again from the original value,
                    // and the exception from the first attempt is the one reported.
                    if(s != null)
                        dn = s;
                    throw exception;
                }
                i++;
            }
        } while(true);
    }

    /**
     * Strips attribute-type prefixes from a dotted DN by splitting at "=" and keeping, from each
     * piece, the part up to and including its last '.', then appending the last piece whole.
     * Example: "CN=user1.OU=dept.O=org" gives pieces "CN", "user1.OU", "dept.O" and "org", so the
     * result is "user1.dept.org". A null argument returns "".
     */
    private String getTypeLessDN(String s)
    {
        String s1 = "";
        // The inequality test compares references, so only the interned empty literal is caught
        // here; other empty strings go on to tokenising.
        if(s != null && s != "")
        {
            StringTokenizer stringtokenizer = new StringTokenizer(s, "=");
            String s2 = null;
            StringBuffer stringbuffer = new StringBuffer();
            int i = -1;
            // Each piece except the first and last holds a value followed by the next attribute
            // type after its last dot.
            while(stringtokenizer.hasMoreTokens()) 
            {
                s2 = stringtokenizer.nextToken();
                // 46 is the character code of '.'.
                if((i = s2.lastIndexOf(46)) > -1)
                    stringbuffer.append(s2.substring(0, i + 1));
            }
            // A string with no "=" and no tokens falls back to the input itself.
            if(s2 == null)
                s2 = s;
            stringbuffer.append(s2);
            s1 = stringbuffer.toString();
            return s1;
        } else
        {
            return "";
        }
    }

    /**
     * Shows a modal message dialog over the parent frame's content pane. s is the message, s1 the
     * title, i the message type (every caller passes 0, JOptionPane.ERROR_MESSAGE), and s2 and s3
     * the accessible name and description.
     */
    public void showMessageDialog(String s, String s1, int i, String s2, String s3)
    {
        // createDialog builds a modal dialog, so show() below blocks until the user dismisses it.
        JOptionPane joptionpane = new JOptionPane(s, i);
        JDialog jdialog = joptionpane.createDialog(parentFrame.getContentPane(), s1);
        AccessibleContext accessiblecontext = null;
        if(jdialog != null)
        {
            accessiblecontext = jdialog.getAccessibleContext();
            if(accessiblecontext != null)
            {
                accessiblecontext.setAccessibleName(s2);
                accessiblecontext.setAccessibleDescription(s3);
            }
            // show() is the older, deprecated form of setVisible(true).
            jdialog.show();
        }
    }

    /**
     * Makes inv usable: an existing connection is asked to reopen, and otherwise
     * getDatabaseConnection creates one. Each failure type maps to its own dialog, and the method
     * returns false on any failure. The cursor is always reset in the finally block.
     */
    public boolean reOpenConnection()
    {
        boolean flag = true;
        try
        {
            try
            {
                // A successful reopen disables the connect menu item, which the error paths
                // re-enable.
                if(inv != null)
                {
                    inv.reOpenConnection();
                    parentFrame.disableConnectMenu();
                } else
                {
                    getDatabaseConnection();
                }
            }
            catch(SQLException sqlexception)
            {
                // inv is dropped on SQL errors so the next selection tries a fresh connection.
                inv = null;
                System.out.println((new StringBuffer()).append(sqlexception).append(" ").append(sqlexception.getSQLState()).toString());
                sqlexception.printStackTrace();
                // SQL state 28000 selects the invalid-user message; any other state selects the
                // generic message.
                if(sqlexception.getSQLState() != null && (sqlexception.getSQLState().equals("28000") || sqlexception.getSQLState().equals("28000")))
                    showMessageDialog(resource.getString("Key_String_InvalidUser"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("INVALID_USER_NAME"), parentFrame.get508String("INVALID_USER_DESC"));
                else
                    showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
                flag = false;
            }
            catch(DBConnectionDownException dbconnectiondownexception)
            {
                showMessageDialog(resource.getString("Key_String_DatabaseProblem"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
                flag = false;
            }
            catch(DBAccessRevokeException dbaccessrevokeexception)
            {
                int i = 0;
                i = dbaccessrevokeexception.getErrorCode();
                if(InfoDialogUI.debug)
                {
                    System.out.println((new StringBuffer()).append("THFI, HouseKeeping exception ErrorCode: ").append(i).toString());
                    dbaccessrevokeexception.printStackTrace();
                }
                Object obj = null;
                // Each error code selects a message key: 101 empty, 103 not ready, 102 previous
                // version, 104 generic problem, 105 old, 106 new. Any other code leaves the
                // message null.
                if(i == 101)
                    obj = resource.getString("Key_String_DATABASE_EMPTY");
                else
                if(i == 103)
                    obj = resource.getString("Key_String_DATABASE_NOTREADY");
                else
                if(i == 102)
                    obj = resource.getString("Key_String_DATABASE_PREVIOUS_VERSION");
                else
                if(i == 104)
                    obj = resource.getString("Key_String_DatabaseProblem");
                else
                if(i == 105)
                    obj = resource.getString("Key_String_OLD_DB");
                else
                if(i == 106)
                    obj = resource.getString("Key_String_NEW_DB");
                // The dialog always uses the generic database accessible strings, whatever message
                // was chosen.
                showMessageDialog(((String) (obj)), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("DBPROBLEM_DESC"));
                flag = false;
            }
            catch(InventoryNotFoundException inventorynotfoundexception)
            {
                // No inventory and an empty database show the same "not stored" message, titled
                // with the machine's display name.
                if(InfoDialogUI.debug)
                    inventorynotfoundexception.printStackTrace();
                showMessageDialog(resource.getString("Key_String_WS_NOT_STORED"), (new StringBuffer()).append(resource.getString("Key_String_TITLE")).append(" [").append(parentFrame.getDisplayName()).append("]").toString(), 0, parentFrame.get508String("WS_NOTPRESENT_NAME"), parentFrame.get508String("WS_NOTPRESENT_DESC"));
                flag = false;
            }
            catch(DatabaseEmptyException databaseemptyexception)
            {
                if(InfoDialogUI.debug)
                    databaseemptyexception.printStackTrace();
                showMessageDialog(resource.getString("Key_String_WS_NOT_STORED"), (new StringBuffer()).append(resource.getString("Key_String_TITLE")).append(" [").append(parentFrame.getDisplayName()).append("]").toString(), 0, parentFrame.get508String("WS_NOTPRESENT_NAME"), parentFrame.get508String("WS_NOTPRESENT_DESC"));
                flag = false;
            }
            catch(Exception exception)
            {
                // Other exceptions fail silently apart from the debug trace.
                if(InfoDialogUI.debug)
                    exception.printStackTrace();
                flag = false;
            }
        }
        finally
        {
            // Runs after both the success and the failure paths, undoing the wait cursor set by
            // getDatabaseConnection.
            parentFrame.setCursor(defaultCursor);
        }
        return flag;
    }

    /**
     * Closes inv and ignores any error. inv itself is not cleared, so callers that need a fresh
     * connection set it to null themselves.
     */
    public void closeConnection()
    {
        if(inv != null)
            try
            {
                inv.closeConnection();
            }
            catch(Exception exception) { }
    }

    /**
     * Copies the selected rows to the system clipboard as text. Each cell is preceded by a space
     * and rows are separated by newlines. Example: two selected rows of two columns give " CPU 2.4
     * GHz\n RAM 2 GB". Without a visible table or without a selection it only beeps.
     */
    public void copyFromTable()
    {
        Object obj = null;
        // Copying works only while the table, not an empty panel, is in the right pane.
        if(sp.getRightComponent() == tablePane)
        {
            int ai[] = table.getSelectedRows();
            int i = table.getColumnCount();
            if(ai.length == 0)
            {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            String s = "";
            for(int j = 0; j < ai.length; j++)
            {
                // Cells are cast to String, which matches the String rows built by the fetch
                // methods.
                for(int k = 0; k < i; k++)
                    s = (new StringBuffer()).append(s).append(" ").append((String)table.getValueAt(ai[j], k)).toString();

                if(j != ai.length - 1)
                    s = (new StringBuffer()).append(s).append("\n").toString();
            }

            try
            {
                // The selection is both the contents and its own clipboard owner.
                StringSelection stringselection = new StringSelection(s);
                Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
                clipboard.setContents(stringselection, stringselection);
                Transferable transferable = clipboard.getContents(this);
                String s1 = null;
                if(transferable != null)
                    s1 = (String)transferable.getTransferData(DataFlavor.stringFlavor);
            }
            catch(Exception exception)
            {
                System.out.println(exception);
            }
        } else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Selects every row only while the table is showing; otherwise it beeps.
     */
    public void selectAll()
    {
        if(sp.getRightComponent() == tablePane)
            table.addRowSelectionInterval(0, table.getRowCount() - 1);
        else
            Toolkit.getDefaultToolkit().beep();
    }

    public void clearSelection()
    {
        if(sp.getRightComponent() == tablePane)
            table.clearSelection();
        else
            Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Clears the selection whether or not the table is showing, without a beep.
     */
    public void deselectTable()
    {
        table.getSelectionModel().clearSelection();
    }

    /**
     * Must be called before any tree or resize event, since every display path uses sp.
     */
    public void setSplitPane(JSplitPane jsplitpane)
    {
        sp = jsplitpane;
    }

    /**
     * Detects the operating system family by trying three summaries in order and returns the first
     * that has rows: WIN_OSTYPE (0), NW_OSTYPE (2), then LIN_OSTYPE (1). It returns -1 after a
     * dialog when all three are empty or a query fails.
     */
    public int getOSType()
    {
        int i = -1;
        try
        {
            Vector vector = null;
            vector = inv.getWinOperatingSystemSummary();
            if(!vector.isEmpty())
                i = 0;
            else
            {
                vector = inv.getNetWareOperatingSystemSummary();
                if(!vector.isEmpty())
                    i = 2;
                else
                {
                    vector = inv.getLinuxOperatingSystemSummary();
                    if(!vector.isEmpty())
                        i = 1;
                }
            }
            // Reached with the last vector tried, which is empty only when all three summaries
            // were empty.
            if(vector.isEmpty())
                showMessageDialog(resource.getString("Key_String_INCORRECT_OSTYPE"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("CONN_TERMINATED_DESC"));
        }
        catch(SQLException sqlexception)
        {
            displayErrorForSQLException(sqlexception);
        }
        return i;
    }

    /**
     * Returns the role from inv, or -1 after an error dialog on SQL failure.
     */
    public int getOSRole()
    {
        int i = -1;
        try
        {
            i = inv.getOperatingSystemRole();
        }
        catch(SQLException sqlexception)
        {
            showMessageDialog(resource.getString("Key_String_INCORRECT_OSTYPE"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBPROBLEM_NAME"), parentFrame.get508String("CONN_TERMINATED_DESC"));
        }
        return i;
    }

    /**
     * Returns the database version, or -1 after a dialog on any failure. Version 0 selects the
     * software-group tree in valueChanged and the install-source column in getSoftware.
     */
    public int getDBVersion()
    {
        int i = -1;
        try
        {
            i = inv.getDBVersion();
            System.out.println((new StringBuffer()).append("db_version: ").append(i).toString());
        }
        catch(SQLException sqlexception)
        {
            displayErrorForSQLException(sqlexception);
            return -1;
        }
        catch(Exception exception)
        {
            showMessageDialog(resource.getString("Key_String_INCORRECT_DBVERSON"), resource.getString("Key_String_Inventory"), 0, parentFrame.get508String("DBVERPROBLEM_NAME"), parentFrame.get508String("DBVERPROBLEM_DESC"));
            return -1;
        }
        return i;
    }

    /**
     * Returns the first value of the first record of the tree summary, or "" when there is none or
     * the query fails.
     */
    public String getTreeName()
    {
        String s = "";
        try
        {
            Vector vector = null;
            vector = inv.getTreeSummary();
            if(vector != null && vector.size() != 0)
            {
                Vector vector1 = ((TypeValues)vector.elementAt(0)).getmwdtObjects();
                if(vector1 != null && vector1.size() != 0)
                    s = ((MWDTTypeValue)vector1.elementAt(0)).getValue()[0];
            }
        }
        catch(SQLException sqlexception)
        {
            System.out.println((new StringBuffer()).append("Problem in getting Tree name: ").append(sqlexception).toString());
        }
        return s;
    }

    /**
     * Loads the pointing device enum values into enumValue; each value is an index into
     * pointingEnums.
     */
    private void getAllPointingDevices()
    {
        try
        {
            // Each call starts from null, which valueChanged treats as having no devices. A failed
            // query is marked, so the node is not kept as empty and is queried again.
            enumValue = null;
            pointingQueryFailed = false;
            // Each returned value must be a valid index into pointingEnums for valueChanged's
            // lookup.
            enumValue = inv.getAllPointingDevices();
            for(int i = 0; enumValue != null && i < enumValue.length; i++)
                System.out.println((new StringBuffer()).append("Pointing Devices Enum: ").append(enumValue[i]).toString());

        }
        catch(Exception exception)
        {
            pointingQueryFailed = true;
            exception.printStackTrace();
        }
    }

    /**
     * Returns the system's dirty-flag status, or false when the query fails.
     */
    public boolean getRecentScan()
    {
        boolean flag = false;
        try
        {
            flag = inv.getSystemDirtyFlagStatus();
            return flag;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return flag;
    }

    /**
     * Builds the children of a Network node when it is about to expand, so its instances exist
     * before the tree draws them. Selection does the same through valueChanged; the fetched check
     * in getNetworkInstances stops a second build.
     */
    public void treeWillExpand(TreeExpansionEvent treeexpansionevent)
    {
        tree = (JTree)treeexpansionevent.getSource();
        DefaultMutableTreeNode defaultmutabletreenode = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
        InventoryNode inventorynode = null;
        // The expanding node is taken from the event path, not the selection, and must be an
        // InventoryNode.
        inventorynode = (InventoryNode)treeexpansionevent.getPath().getLastPathComponent();
        String s = inventorynode.toString();
        System.out.println((new StringBuffer()).append("THI::treeWillExpand()-Node clicked:").append(s).toString());
        // Only Network nodes are populated on expansion; other nodes build their children when
        // selected.
        if(s.equalsIgnoreCase(resource.getString("Key_String_Network")))
            getNetworkInstances(inventorynode);
    }

    public void treeWillCollapse(TreeExpansionEvent treeexpansionevent)
    {
    }

    /**
     * Adds one child per network instance, named "Network(n)". Each holds IP, IPX and MAC children
     * with their query names and carries its MAC address for their queries. When unbound instances
     * exist, IP, IPX and MAC nodes are also added directly under the Network node. A failed query
     * leaves the node unfetched for a retry.
     */
    private void getNetworkInstances(InventoryNode inventorynode)
    {
        System.out.println((new StringBuffer()).append("getNetworkInstances, already fetched:").append(inventorynode.isFetched()).toString());
        // Building only once keeps expansion and selection from adding duplicate children.
        if(!inventorynode.isFetched())
        {
            Vector vector = null;
            boolean flag1 = false;
            try
            {
                vector = inv.getNetworkInstances();
                flag1 = inv.checkUnboundNetworkInstances();
                System.out.println(inv.checkUnboundNetworkInstances());
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
                parentFrame.setCursor(defaultCursor);
                System.out.println("Returning from networkinstances");
                return;
            }
            System.out.println((new StringBuffer()).append("THI::valueChanged-Network UnBounded instances: ").append(flag1).toString());
            int i = vector.size();
            System.out.println((new StringBuffer()).append("size:").append(i).toString());
            // Addresses line up with instances by record index.
            String as[] = getMACAddress(vector);
            for(int j = 0; j < i; j++)
            {
                // Example: the second instance of "Network" becomes "Network(2)", which
                // valueChanged recognises by its "(".
                String s = getName(inventorynode, j);
                JLabel jlabel = inventorynode.label;
                InventoryNode inventorynode1 = new InventoryNode(s, (ImageIcon)jlabel.getIcon());
                InventoryNode inventorynode2 = new InventoryNode(resource.getString("Key_String_IP"), (ImageIcon)jlabel.getIcon(), "getIPSummary");
                InventoryNode inventorynode3 = new InventoryNode(resource.getString("Key_String_IPX"), (ImageIcon)jlabel.getIcon(), "getIPXSummary");
                InventoryNode inventorynode4 = new InventoryNode(resource.getString("Key_String_MAC"), (ImageIcon)jlabel.getIcon(), "getMACAddressSummary");
                inventorynode1.add(inventorynode2);
                inventorynode1.add(inventorynode3);
                inventorynode1.add(inventorynode4);
                // The instance node itself has no query; it is marked fetched so it shows the
                // blank panel.
                inventorynode1.hasFetched = true;
                inventorynode1.setMACAddress(as[j]);
                inventorynode.add(inventorynode1);
            }

            // Unbound protocol data hangs directly under the network node
            if(flag1)
            {
                InventoryNode inventorynode5 = new InventoryNode(resource.getString("Key_String_IP"), (ImageIcon)inventorynode.label.getIcon(), "getIPSummary");
                InventoryNode inventorynode6 = new InventoryNode(resource.getString("Key_String_IPX"), (ImageIcon)inventorynode.label.getIcon(), "getIPXSummary");
                InventoryNode inventorynode7 = new InventoryNode(resource.getString("Key_String_MAC"), (ImageIcon)inventorynode.label.getIcon(), "getMACAddressSummary");
                inventorynode.add(inventorynode5);
                inventorynode.add(inventorynode6);
                inventorynode.add(inventorynode7);
            }
            // Marked fetched only after all children are added.
            inventorynode.hasFetched = true;
        }
    }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so that
     * callers need no checked exception handling.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public static final int MIDAS_DB = 0;
    /**
     * A databasetype equal to this value (1) makes SQL error handling decide by vendor error code
     * instead of SQL state.
     */
    public static final int PROMETHEUS_DB = 1;
    public static final int ERROR_DB = 100;
    private static final int NETWARE_OSTYPE = 21;
    private InfoDialogUI parentFrame;
    private JTable table;
    private SortableTableModel tableModel;
    /**
     * Headers for two-column tables; valueChanged changes and restores them around the disk-usage
     * node.
     */
    private String stdHeader[];
    private String dbIPAddress;
    private int databasetype;
    /**
     * Null until a connection is made, and set back to null after some failures. valueChanged and
     * refresh test it; most other methods use it directly.
     */
    private KyotoInventoryQuery inv;
    private ResourceBundle resource;
    private ResourceBundle attrresource;
    private boolean isRegistered;
    /**
     * The right-hand component of this split pane is switched between tablePane and emptyPanel by
     * setTableProperties and setEmptyPanel.
     */
    private JSplitPane sp;
    private JScrollPane tablePane;
    private JPanel emptyPanel;
    private JLabel noobjectfoundLabel;
    private boolean getFromUser;
    private DataFlavor dataflavor;
    private JTree tree;
    private Cursor waitCursor;
    private Cursor defaultCursor;
    String delimiter;
    String mbString;
    String kbString;
    String gbString;
    String tbString;
    String byteString;
    private static final String mehaHz = "MHz";
    private static final String gigaHz = "GHz";
    private static final String teraHz = "THz";
    private SortButtonRenderer renderer;
    private int col;
    private int sortcol;
    private boolean isAscent;
    private JTableHeader header;
    private Font f1;
    private Font f2;
    private static final int WIN_OSTYPE = 0;
    private static final int LIN_OSTYPE = 1;
    private static final int NW_OSTYPE = 2;
    /**
     * Node type values; the dispatch code uses the numbers directly: 2 group, 3 software, 5
     * patches, 6 representative file information.
     */
    private static final int VENDOR = 0;
    private static final int PRODUCT_OR_PRODUCT_SUITE = 1;
    private static final int SOFTWARE_GROUP = 2;
    private static final int SOFTWARE = 3;
    private static final int COMPONENT = 4;
    private static final int PATCHES = 5;
    private static final int REPRESENTATIVE_FILE_INFO = 6;
    /**
     * When set, getSummary treats a record's first value as its id and getData adds an extra
     * child; every assignment in this class sets it to false.
     */
    private boolean bDynamicChild;
    private ArrayList pointingEnums;
    /**
     * Result of the last getAllPointingDevices call; null means no devices or a failed query.
     */
    int enumValue[];
    /**
     * Separates a failed pointing query from an empty result, so only a successful empty result is
     * cached as null.
     */
    private boolean pointingQueryFailed;
    private static String customText;
    /**
     * Longest string per column for the fetch in progress. Fetch methods reset it and copy it into
     * the node, whose copy setTableProperties uses for widths.
     */
    private String maxString[];
    private boolean invokedFromQuery;
    private Object dn;
    /**
     * Last selected node; getAttributeValue passes it to getSummary.
     */
    private InventoryNode invNode;
    /**
     * -1 not queried, 0 no vendors, otherwise the number of vendor names.
     */
    private int m_vendorsCount;
    /**
     * Lazily loaded Class objects for the reflection parameter types in getValues.
     */
    static Class longClass;
    static Class stringClass;
    static Class integerClass;
}
