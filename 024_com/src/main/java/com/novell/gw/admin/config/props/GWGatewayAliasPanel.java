/*
 * Shows, read-only, the directory records that share this gateway's type: one row per record, with
 * domain, host and object name, plus the result's name in a fourth column. The constructor only
 * builds an empty table inside a scroll pane. The directory search waits for the first paint, when
 * paintComponent calls fillFields exactly once. fillFields reads the type from the gateway context
 * supplied by the PageProxy, searches the shared initial context for matching records, and loads
 * them into a fresh non-editable table model.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.widgets.NJTable;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

/**
 * Aliases tab to the Gateway Properties dialog.
 */
public class GWGatewayAliasPanel extends JPanel
{
    private static final long serialVersionUID = 1L;
    /**
     * Attribute identifiers are kept as decimal strings. Each one also forms a resource key, by
     * appending ".label", for the matching column header.
     */
    private static final String GWA_ADDRESS  = String.valueOf(50077);
    private static final String GW_TYPE      = String.valueOf(50140);
    private static final String DOM_NAME     = String.valueOf(50035);
    private static final String HOST_NAME    = String.valueOf(50062);
    private static final String OBJ_NAME     = String.valueOf(50073);

    /**
     * Held per instance: the constructor sets it to true, and the first paint of this instance
     * clears it.
     */
    private boolean             FirstTimeInAlias;

    private NJTable             table;
    private DefaultTableModel   tableModel;
    /**
     * Shared initial context, taken from the snap-in when the panel is created. The record search
     * runs against it.
     */
    private ExtendedDirContext  ictx = GWServiceSnapin.getInitialContext();
    /**
     * Directory context of the gateway being shown, obtained from the proxy. Only its type
     * attribute is read here.
     */
    private ExtendedDirContext  gwObj;
    private PageProxy           proxy;
    
    /**
     * Only builds the widgets, so no directory access happens until this tab is first painted.
     */
    public GWGatewayAliasPanel(PageProxy proxy)
    {
        this.proxy = proxy;
        gwObj = proxy.getDirCtx();
        FirstTimeInAlias = true;
        initComponents();
    }

    private void initComponents()
    {
        setLayout(new GridBagLayout());
        table = new NJTable();
        table.setShowGrid(false);
        table.getTableHeader().setReorderingAllowed(false);

        JScrollPane scrollPane = new JScrollPane(table);
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(10, 10, 10, 10);
        add(scrollPane, c);
    }

    private void fillFields()
    {
        // Column names
        Object[] columnNames = new Object[4];
        columnNames[0] = DsuiResource.getString(DOM_NAME + ".label");
        columnNames[1] = DsuiResource.getString(HOST_NAME + ".label");
        columnNames[2] = DsuiResource.getString(OBJ_NAME + ".label");
        columnNames[3] = DsuiResource.getString(GWA_ADDRESS + ".label");

        // Attribute names
        String[] attrNames = new String[4];
        attrNames[0] = DOM_NAME;
        attrNames[1] = HOST_NAME;
        attrNames[2] = OBJ_NAME;
        attrNames[3] = GWA_ADDRESS;

        NamingEnumeration answer = null;
        // A new model replaces any earlier one on each call. Because isCellEditable always returns
        // false, every cell is read-only.
        tableModel = new DefaultTableModel(columnNames, 0)
        {
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };

        table.setModel(tableModel);
        try
        {
            // The search is keyed on the gateway's own type value. A null value leaves the table
            // showing headers only.
            Object val = gwObj.getAttrValue(GW_TYPE);
            if (val == null)
            {   // Nothing to list without a gateway type.
                return;
            }

            Attributes matchAttrs = new BasicAttributes();
            // The two fixed search keys go with the type match. attrNames limits which attributes
            // come back, and lists them in the same order as the columns.
            matchAttrs.put("Search Index", new Integer(0xFE));
            matchAttrs.put("Search New Record Type", new Integer(0x7C));
            matchAttrs.put(GW_TYPE, val);
            // The search name is empty, so it is relative to the initial context itself.
            answer = ictx.search("", matchAttrs, attrNames);

            while (answer.hasMore())
            {
                GwSearchResult agentObj = (GwSearchResult)answer.next();
                Attributes attrs = agentObj.getAttributes();
                // Cells for attributes that a result lacks stay null and show as empty. Only the
                // first value of each attribute is used.
                Object[] obj = new Object[4];
                Attribute attr = attrs.get(attrNames[0]);
                if (attr != null)
                {
                    obj[0] = attr.get();
                }
                
                attr = attrs.get(attrNames[1]);
                if (attr != null)
                {
                    obj[1] = attr.get();
                }

                attr = attrs.get(attrNames[2]);
                if (attr != null)
                {
                    obj[2] = attr.get();
                }

                // The fourth column takes the result's name rather than a value of the requested
                // GWA_ADDRESS attribute.
                obj[3] = agentObj.getName();
                tableModel.addRow(obj);
            }
        } catch (NamingException ex)
        {
            // A failure stops the loop, but rows already added stay in the table.
            Debug.traceException(ex);
        } finally
        {
            // Once a search has started, the enumeration is closed whether the loop ended normally
            // or failed. An error while closing is ignored.
            try
            {
                if (answer != null)
                {
                    answer.close();
                }
            } catch (NamingException ex3)
            {
            }
            answer = null;
        }
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        // The flag is cleared before fillFields, so the repaint caused by setModel and every later
        // paint skip the search. The search therefore runs at most once per panel.
        if (FirstTimeInAlias)
        {
            // Fill the table on the first paint
            FirstTimeInAlias = false;
            fillFields();
        }
    }
}
