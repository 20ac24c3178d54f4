package com.novell.utility.table;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.StatusBarSnapin;
import com.novell.application.console.snapin.ViewSnapinRev2;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.GlobalViewScope;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.console.viewsaver.SaveableView;
import com.novell.application.console.viewsaver.SnapinData;
import com.novell.application.console.viewsaver.ViewData;
import com.novell.application.console.viewsaver.ViewSnapinFactory;
import com.novell.managewise.util.filter.DefaultDataType;
import com.novell.managewise.util.filter.DefaultFilterCellEditor;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.managewise.util.filter.StringOperator;
import com.novell.managewise.util.filter.TableFilterEntry;
import com.novell.managewise.util.table.TableFilter;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Base of the table views: a view snap-in showing the rows of an application table model in an
 * MWTable, made by the view factory (one view per saved definition of its unique ID) and saving
 * its columns with the view. A subclass gives its names, its unique ID, the application model and
 * the object entry of a row.
 * <p>
 * The table menu, toolbar and status bar snap-ins are registered for the extended unique IDs
 * (ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID and what a subclass adds). The status bar items among them
 * that are TabularViewListeners are the view's external listeners: they are attached to the
 * table's model whenever it is rebuilt.
 */
public abstract class AbstractMWTabularView
    implements ViewSnapinRev2, DynamicSnapin, SaveableView, Serializable
{
    public static final String ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID = "AbstractMWTabularView";

    public static ResourceBundle m_TabularViewBundle =
        ResourceBundle.getBundle("com.novell.utility.table.resources.TabularViewBundle");

    /** createAppModel's reason when the view builds its table for a new view. */
    protected static final int NEW_VIEW = 3;
    /** createAppModel's reason when the view builds its table for a saved view. */
    protected static final int SAVED_VIEW = 4;
    /** createAppModel's reason when the view reloads its rows. */
    protected static final int RELOAD = 2;

    private static Tracer tracer = Tracer.getTracer("TabularView", "Tabular View", Tracer.BACKGROUND);

    protected transient Shell shell;
    protected transient ObjectEntry m_ParentOE;
    protected transient MWTable mwTable;
    protected transient JPanel m_panel;
    protected transient Vector m_ExternalTableModelListeners;

    private transient SnapinData m_snapinData;
    /** The visible columns read from the saved view: model index and width, in view order. */
    private transient int[][] m_savedColumns;

    /** The name the view's saved data is kept under (written first, checked when read back). */
    public abstract String getSerializeFileName();

    public abstract String getMWTableSnapinName();

    public abstract String getMWTableViewMenuName();

    /** The view's unique ID: the prefix of its saved definitions. */
    public abstract String getParentUniqueID();

    /**
     * The application model of the table; the columns the view shows may be added to cm (else the
     * table makes one column per model column).
     */
    public abstract TableModel createAppModel(TableColumnModel cm, int refreshReason);

    public abstract ObjectEntry createOEForRow(int row);

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        if (info.getSnapinContext() instanceof ViewSnapinContext)
        {
            m_ParentOE = ((ViewSnapinContext)info.getSnapinContext()).getObjectEntry();
        }
        return true;
    }

    public void shutdownSnapin()
    {
        removeExternalListeners();
        m_ExternalTableModelListeners = null;
        mwTable = null;
        m_panel = null;
    }

    public String getSnapinName()
    {
        return getMWTableSnapinName();
    }

    public String getViewMenuName()
    {
        return getMWTableViewMenuName();
    }

    public String getUniqueID()
    {
        return getParentUniqueID();
    }

    public String[] getExtendedUniqueIDs()
    {
        return new String[] { ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID, ViewSnapinFactory.getExtendedUniqueIDs()[0] };
    }

    public ObjectEntry getParentOE()
    {
        return m_ParentOE;
    }

    public MWTable getMWTable()
    {
        return mwTable;
    }

    /* DynamicSnapin: the views of this class the factory holds definitions for */

    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
        return true;
    }

    public Snapin[] getSnapins(Scope scope, SnapinContext context)
    {
        return ViewSnapinFactory.getSnapins(scope, getParentUniqueID(), getClass().getName());
    }

    /* SaveableView */

    public void setSnapinData(SnapinData snapinData)
    {
        m_snapinData = snapinData;
    }

    public SnapinData getSnapinData()
    {
        return m_snapinData;
    }

    public void saveSnapinData(OutputStream outputStream)
    {
        try
        {
            ObjectOutputStream oos = new ObjectOutputStream(outputStream);
            oos.writeObject(getSerializeFileName());
            writeViewData(oos);
            oos.flush();
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * Writes the visible columns: their count, then each one's model index and width.
     */
    protected void writeViewData(ObjectOutputStream oos) throws IOException
    {
        TableColumnModel visible = mwTable == null ? new DefaultTableColumnModel() : mwTable.getVisibleColumns();
        oos.writeInt(visible.getColumnCount());
        for (int i = 0; i < visible.getColumnCount(); i++)
        {
            oos.writeInt(visible.getColumn(i).getModelIndex());
            oos.writeInt(visible.getColumn(i).getWidth());
        }
    }

    /**
     * Reads what writeViewData wrote; the columns are applied when the table is built.
     */
    protected void readViewData(ObjectInputStream ois) throws ClassNotFoundException, IOException
    {
        int count = ois.readInt();
        int[][] columns = new int[count][2];
        for (int i = 0; i < count; i++)
        {
            columns[i][0] = ois.readInt();
            columns[i][1] = ois.readInt();
        }
        m_savedColumns = columns;
        if (mwTable != null)
        {
            applySavedColumns();
        }
    }

    /** The saved data of a view the factory made from a saved definition. */
    private boolean readSavedView()
    {
        if (!(m_snapinData instanceof ViewData) || ((ViewData)m_snapinData).isNewView())
        {
            return false;
        }
        try
        {
            InputStream in = ((ViewData)m_snapinData).getInputStream();
            if (in == null)
            {
                return false;
            }
            ObjectInputStream ois = new ObjectInputStream(in);
            try
            {
                if (!getSerializeFileName().equals(ois.readObject()))
                {
                    return false;
                }
                readViewData(ois);
            }
            finally
            {
                ois.close();
            }
            return true;
        }
        catch (Exception e)
        {
            tracer.out(Tracer.BRIEF, m_TabularViewBundle.getString("ViewDataNotRead") + ": " + getSerializeFileName(), e);
            return false;
        }
    }

    /** Shows the saved columns (those the table has) in the saved order and widths. */
    private void applySavedColumns()
    {
        TableColumnModel visible = mwTable.getVisibleColumns();
        TableColumnModel all = mwTable.getAllColumns();
        Vector shown = new Vector();
        for (int i = 0; i < m_savedColumns.length; i++)
        {
            for (int c = 0; c < all.getColumnCount(); c++)
            {
                if (all.getColumn(c).getModelIndex() == m_savedColumns[i][0])
                {
                    all.getColumn(c).setPreferredWidth(m_savedColumns[i][1]);
                    shown.addElement(all.getColumn(c));
                    break;
                }
            }
        }
        if (shown.isEmpty())
        {
            return;
        }
        while (visible.getColumnCount() > 0)
        {
            visible.removeColumn(visible.getColumn(0));
        }
        for (int i = 0; i < shown.size(); i++)
        {
            visible.addColumn((TableColumn)shown.elementAt(i));
        }
    }

    /* ViewSnapin */

    /**
     * Builds the table once: the application model, the columns (saved ones for a saved view) and
     * the external listeners, in a scroll pane. Asked again, the table shows the model the view
     * gives then.
     */
    public Component getView(ViewSnapinContext context)
    {
        if (context != null && context.getObjectEntry() != null)
        {
            m_ParentOE = context.getObjectEntry();
        }
        if (m_panel != null)
        {
            // asked again (a change of view tab): the table shows the model the view gives now
            reloadAppModel();
            return m_panel;
        }
        boolean saved = readSavedView();
        DefaultTableColumnModel cm = new DefaultTableColumnModel();
        TableModel appModel = createAppModel(cm, saved ? SAVED_VIEW : NEW_VIEW);
        mwTable = new MWTable(appModel, cm.getColumnCount() > 0 ? cm : null, null);
        mwTable.setAppModel(appModel);
        if (saved && m_savedColumns != null)
        {
            applySavedColumns();
        }
        m_panel = new JPanel(new BorderLayout());
        m_panel.add(new JScrollPane(mwTable), BorderLayout.CENTER);
        addExternalListeners();
        return m_panel;
    }

    public void setInactive(Component view)
    {
    }

    /** Reloads the rows. */
    public void refresh()
    {
        if (mwTable == null)
        {
            return;
        }
        reloadAppModel();
        notifyExternalListeners(new TableModelEvent(mwTable.getModel()));
    }

    /** The application model is made again and, where it is another, the table's models lined up with it. */
    private void reloadAppModel()
    {
        TableModel appModel = createAppModel(mwTable.getVisibleColumns(), RELOAD);
        if (appModel != null && appModel != mwTable.getAppModel())
        {
            mwTable.setAppModel(appModel);
            buildTableModel();
        }
    }

    /** Marks the view as changed (or not) since it was saved. */
    public void viewChanged(boolean changed)
    {
        if (m_snapinData != null)
        {
            m_snapinData.setModifiedStatus(changed);
        }
    }

    /** Lines up the table's application, filter and sort models and attaches the listeners to it. */
    public void buildTableModel()
    {
        removeExternalListeners();
        mwTable.buildTableModel();
        addExternalListeners();
    }

    /** A filter model over model passing the rows for which the expression holds. */
    public TableFilter getTableFilter(TableModel model, FilterExpression expression)
    {
        return new TableFilter(model, new DefaultTableRowFilter(expression));
    }

    /**
     * Asks for a filter over the application model's columns (compared as text), starting from the
     * table's present filter: OK shows the rows that pass it, Clear all rows, Cancel leaves the
     * table as it was. A view with its own filter entries gives its own dialog.
     */
    public void showFilterDialog()
    {
        if (mwTable == null)
        {
            return;
        }
        TableModel appModel = mwTable.getAppModel();
        Vector entries = new Vector();
        for (int i = 0; i < appModel.getColumnCount(); i++)
        {
            String name = appModel.getColumnName(i);
            TableFilterEntry entry = new TableFilterEntry(name,
                new DefaultDataType(name, StringOperator.getAllStringOperators(),
                                    new DefaultFilterCellEditor(new JTextField(""))),
                new Vector(), true);
            entry.setColumnIndex(i);
            entries.addElement(entry);
        }
        FilterSelectionDialog dialog = new FilterSelectionDialog(shell.getShellFrame(), entries);
        TableFilter filterModel = mwTable.getFilterModel();
        if (filterModel != null && filterModel.getFilter() instanceof DefaultTableRowFilter)
        {
            dialog.setFilterExpression(((DefaultTableRowFilter)filterModel.getFilter()).getFilterExpression());
        }
        dialog.setLocationRelativeTo(shell.getShellFrame());
        dialog.setVisible(true);
        switch (dialog.getCommand())
        {
            case FilterSelectionDialog.OK:
                viewChanged(true);
                mwTable.setFilterModel(getTableFilter(appModel, dialog.getFilterExpression()));
                buildTableModel();
                notifyExternalListeners(new TableModelEvent(mwTable.getModel()));
                break;
            case FilterSelectionDialog.CLEAR:
            case FilterSelectionDialog.CLEAR_OK:
                mwTable.clearSelection();
                clearFilter();
                break;
        }
    }

    /** The view's own items of the status bar (TabularViewStatusBarSnapin shows them), null for none. */
    protected Component getAdditionalStatusBarItems()
    {
        return null;
    }

    /** Drops the table's filter: all rows of the application model are shown again. */
    public void clearFilter()
    {
        if (mwTable == null || mwTable.getFilterModel() == null)
        {
            return;
        }
        viewChanged(true);
        mwTable.setFilterModel(null);
        buildTableModel();
        notifyExternalListeners(new TableModelEvent(mwTable.getModel()));
    }

    /**
     * Attaches the external listeners to the table's current model; the first call finds them
     * among the status bar snap-ins registered for the extended unique IDs.
     */
    public void addExternalListeners()
    {
        if (m_ExternalTableModelListeners == null)
        {
            m_ExternalTableModelListeners = new Vector();
            if (shell != null)
            {
                String[] ids = getExtendedUniqueIDs();
                Scope[] scopes = new Scope[ids.length];
                for (int i = 0; i < ids.length; i++)
                {
                    scopes[i] = new GlobalViewScope(Shell.SNAPIN_STATUSBARITEM, ids[i]);
                }
                Snapin[] snapins = shell.loadSnapins(scopes);
                for (int i = 0; snapins != null && i < snapins.length; i++)
                {
                    if (snapins[i] instanceof TabularViewListener && snapins[i] instanceof StatusBarSnapin)
                    {
                        m_ExternalTableModelListeners.addElement(snapins[i]);
                    }
                }
            }
        }
        if (mwTable == null)
        {
            return;
        }
        TableModel model = mwTable.getModel();
        for (Enumeration e = m_ExternalTableModelListeners.elements(); e.hasMoreElements();)
        {
            TableModelListener listener = (TableModelListener)e.nextElement();
            model.removeTableModelListener(listener);
            model.addTableModelListener(listener);
        }
    }

    private void removeExternalListeners()
    {
        if (m_ExternalTableModelListeners == null || mwTable == null)
        {
            return;
        }
        for (Enumeration e = m_ExternalTableModelListeners.elements(); e.hasMoreElements();)
        {
            mwTable.getModel().removeTableModelListener((TableModelListener)e.nextElement());
        }
    }

    public void notifyExternalListeners(TableModelEvent event)
    {
        if (m_ExternalTableModelListeners == null)
        {
            return;
        }
        for (Enumeration e = m_ExternalTableModelListeners.elements(); e.hasMoreElements();)
        {
            ((TableModelListener)e.nextElement()).tableChanged(event);
        }
    }
}
