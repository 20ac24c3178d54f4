package com.novell.managewise.nodemanagement.views;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TableDataListener;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The summary of one leaf of a node (one connection, volume, printer ...): the row of the
 * node's table that is the leaf's instance, shown as a heading (the subclass's icon and name for
 * the row) over the value of each column the subclass names for display, one line a column.
 * The subclass gives the table (<code>getTableDataDefinition</code>); <code>start</code> builds it
 * and the panel, <code>getData</code> reads the table from the node's agent with the protocol
 * properties set, and each read (the table's refresh rate repeats it) shows the row of the
 * instance set, or the first row when none is set. A read that fails leaves the lines as they were.
 */
public abstract class AbstractLeafNodeSummaryView implements TableDataListener
{
    protected transient Shell shell;
    /** The node the leaf belongs to. */
    protected transient ObjectEntry m_ParentOE;
    /** The table, made by start. */
    protected TableDataDefinition m_tableDD;
    protected OID m_Instance;
    protected transient JPanel m_panel;
    protected transient JLabel m_heading;
    protected transient JPanel m_lines;
    /** The row shown last; null before one has come. */
    protected transient Row m_Row;

    public AbstractLeafNodeSummaryView(Shell sh)
    {
        shell = sh;
    }

    public AbstractLeafNodeSummaryView(Shell sh, ObjectEntry oe)
    {
        this(sh);
        m_ParentOE = oe;
    }

    /** The table the leaf is a row of. */
    public abstract TableDataDefinition getTableDataDefinition();

    /** The headings of the columns shown, in the order shown. */
    public abstract Enumeration getColumnNamesToDisplay();

    /** Sets the heading's icon and text for the row. */
    public abstract void getIconAndName(Row row, JLabel label);

    /** Makes the table and the panel. */
    public void start()
    {
        m_tableDD = getTableDataDefinition();
        m_tableDD.addTableDataListener(this);
        m_panel = new JPanel(new BorderLayout());
        m_heading = new JLabel();
        m_heading.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        m_lines = new JPanel(new GridBagLayout());
        m_panel.add(m_heading, BorderLayout.NORTH);
        JPanel top = new JPanel(new BorderLayout());
        top.add(m_lines, BorderLayout.NORTH);
        m_panel.add(top, BorderLayout.CENTER);
    }

    public void setProtocolProperties(Properties pp)
    {
        m_tableDD.setProtocolProperties(pp);
    }

    /** The instance of the leaf's row. */
    public void setInstance(OID instance)
    {
        m_Instance = instance;
    }

    public OID getInstance()
    {
        return m_Instance;
    }

    /** Reads the table from the agent; the row shows when it has come. */
    public void getData()
    {
        try
        {
            m_tableDD.getAgentData();
        }
        catch (LegoException e)
        {
            m_heading.setText(e.getMessage());
        }
    }

    public JPanel getPanel()
    {
        return m_panel;
    }

    /** The row shown; null before it has come. */
    public synchronized Row getRow()
    {
        return m_Row;
    }

    /** Stops reading the agent. */
    public void close()
    {
        if (m_tableDD != null)
            m_tableDD.close();
    }

    /** Stops reading and lets the panel go. */
    public void shutDown()
    {
        close();
        if (m_tableDD != null)
            m_tableDD.removeDataListener(this);
        m_panel = null;
    }

    public void rowDataNotification(DataDefinition dd, Row row, int errorStatus, int errorIndex)
    {
    }

    /** Each ended read: shows the row of the instance. */
    public void DataNotification(DataDefinition dd, int errorStatus, int errorIndex)
    {
        if (errorStatus != 0 && errorStatus != 2)
            return;
        Row found = null;
        Enumeration rows = m_tableDD.getRows();
        while (rows.hasMoreElements())
        {
            Row row = (Row)rows.nextElement();
            if (m_Instance == null || m_Instance.equals(row.getInstance()))
            {
                found = row;
                break;
            }
        }
        if (found == null)
            return;
        final Row shown = found;
        synchronized (this)
        {
            m_Row = shown;
        }
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                show(shown);
            }
        });
    }

    /** Puts the row's heading and lines on the panel. */
    protected void show(Row row)
    {
        if (m_panel == null)
            return;
        getIconAndName(row, m_heading);
        m_lines.removeAll();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2, 8, 2, 8);
        int y = 0;
        Enumeration names = getColumnNamesToDisplay();
        while (names.hasMoreElements())
        {
            String name = (String)names.nextElement();
            int index = m_tableDD.getColumnIndex(name);
            if (index < 0)
                continue;
            DataItem item = row.getData(index);
            c.gridy = y++;
            c.gridx = 0;
            c.weightx = 0.0;
            m_lines.add(new JLabel(name + ":"), c);
            c.gridx = 1;
            c.weightx = 1.0;
            m_lines.add(new JLabel((item == null) ? "" : item.toString()), c);
        }
        m_panel.revalidate();
        m_panel.repaint();
    }
}
