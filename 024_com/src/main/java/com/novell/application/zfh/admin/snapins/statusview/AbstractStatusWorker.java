/*
 * A background database job that loads the status rows for one directory object and, when asked,
 * the entries of a filter combo box. Callers set the object with showStatusForObject and the
 * filter with setFilterList before the job runs. doDBWork resolves the GUID to an object ID and
 * type, then builds the filter if needed. For types 3 and 1 it adds a server row, then calls the
 * subclass readDBData. Finally it resolves each row's name and icon through the directory
 * namespace. All results go into the m_local lists, and finished is where they are pushed into the
 * table model and filter model and the display button is enabled again.
 */
package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.ImageLoader;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.ui.DBWorker;
import com.novell.application.zfh.ui.ListItem;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.NameUtil;
import com.novell.application.zfh.util.recordsets.DirectoryObjectSet;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

abstract class AbstractStatusWorker extends DBWorker
{
    protected Shell m_shell;
    /**
     * Rows gathered during one run. doDBWork replaces the list, and finished hands it to the table
     * model.
     */
    protected ArrayList m_localStatusData;
    
    protected int m_objectID;
    protected int m_objectType;
    
    /**
     * ID of the filter entry to select. -1 means none.
     */
    protected int m_filterID;
    
    /**
     * True only when setFilterList was given an empty combo box, so that doDBWork fills
     * m_localFilterData.
     */
    protected boolean m_bBuildFilter;
    protected ArrayList m_localFilterData;
    
    private AbstractStatusTableModel m_tableModel;
    private JComboBox m_filterList;
    private StatusFilterListModel m_filterModel;
    private String m_serviceDN;
    private String m_objectGuid;
    private ObjectEntry m_rootOE;
    private NDSNamespace m_namespace;
    
    private JButton m_displayButton;
    
    /*----------------------------------------------------------------------
      Constructor
    ----------------------------------------------------------------------*/
    
    public AbstractStatusWorker(final HostInfo hostinfo, final String serviceDN,
                                final JTextField tf,
                                final AbstractStatusTableModel tableModel, final JButton displayButton)
    {
        super(hostinfo, tf);
        
        m_shell = MainShell.getInstance();
        m_serviceDN = serviceDN;
        m_tableModel = tableModel;
        
        m_localStatusData = new ArrayList();
        // The table model must already hold a root entry. Otherwise the namespace lookup on the
        // next line fails on a null reference.
        m_rootOE = m_tableModel.getRootOE();
        m_namespace = (NDSNamespace)m_rootOE.getObjectType().getNamespace();
        
        m_objectID = -1;
        m_objectType = 0;
        m_filterID = -1;
        
        m_filterList = null;
        m_filterModel = null;
        m_bBuildFilter = false;
        m_localFilterData = null;
        
        m_displayButton = displayButton;
        // The button stays disabled while the job runs, and finished enables it again.
        if(m_displayButton != null)
        	m_displayButton.setEnabled(false);
    }
    
    /*----------------------------------------------------------------------
    Accessor methods
  ----------------------------------------------------------------------*/
    
    public void showStatusForObject(final String objectGuid)
    {
        m_objectGuid = objectGuid;
    }
    
    protected JComboBox getFilterList()
    {
        return m_filterList;
    }
    
    public void setFilterList(final JComboBox filterList)
    {
        // A null combo box clears all filter state, so no filter is built and finished leaves the
        // filter model alone.
        if (filterList == null)
        {
            m_filterList = null;
            m_filterModel = null;
            m_bBuildFilter = false;
            m_filterID = -1;
        }
        else
        {
            m_filterList = filterList;
            // The cast requires the combo box to use a StatusFilterListModel.
            m_filterModel = (StatusFilterListModel)m_filterList.getModel();
            
            // An empty combo box means its entries must be built from the database during
            // doDBWork. A combo box that already has entries keeps its current selection's ID.
            if (m_filterList.getItemCount() == 0)
            {
                m_bBuildFilter = true;
                m_filterID = -1;
                
                m_localFilterData = new ArrayList();
            }
            else
            {
                final ListItem item = (ListItem)m_filterList.getSelectedItem();
                
                if (item != null)
                        m_filterID = item.m_itemID;
                else
                        m_filterID = -1;
            }
        }
    }
    
    /*----------------------------------------------------------------------
    Main worker methods
  ----------------------------------------------------------------------*/
    
    protected void doDBWork(final NetDatabase db) throws SQLException
    {
        final DirectoryObjectSet objects = new DirectoryObjectSet(db);

        // Without a GUID the method returns before the data and ID are reset. finished still
        // publishes whatever m_localStatusData and m_objectID held at that point.
        if (m_objectGuid == null)
        {
            System.out.println("AbstractStatusWorker:  No object configured.");
            return;
        }
        
        m_localStatusData = new ArrayList();

        m_objectID = -1;
        m_objectType = 0;
        
        // Only the first matching record is used.
        objects.filterForGUID(m_objectGuid);
        objects.open();
        try
        {
            if (!objects.isEOF())
            {
                m_objectID = objects.getObjectID();
                m_objectType = objects.getObjectType();
            }
            else
            {
                // The object ID stays -1 here, so no rows are built, although a requested filter
                // is still built.
                System.out.println("AbstractStatusTableModel: unable to find ID for object <" + m_objectGuid + ">");
            }
        }
        finally
        {
            objects.close();
        }
        
        // Runs whether or not the object was found.
        if (m_bBuildFilter)
        {
           buildFilter(db);
        }
        
        if (m_objectID != -1)
        {
            // build the server item
            if ((m_objectType == 3) || (m_objectType == 1))
            {
                final StatusItem item = new StatusItem();
                item.m_typedObjectName = m_serviceDN;
                item.m_objectType = 0;
                item.m_sourceID = m_objectID;
                m_localStatusData.add(item);
            }
            
            try
            {
                // A failure in the subclass read is printed, and processing goes on with whatever
                // rows were already added.
                readDBData(db);
            }
            catch (Exception ex)
            {
                System.out.println(" An error was encountered while reading the data from the Server database. ");
                ex.printStackTrace();
            }

            final int size = m_localStatusData.size();
            StatusItem item;
            String displayName;
            ImageIcon imgIcon;
            ImageLoader loader;
            
            // The blank icon is loaded once per run. It fills any row that ends without an icon.
            loader = new ImageLoader("/com/novell/application/zfh/resources/images/");
            imgIcon = new ImageIcon(loader.get("Blank.gif"));
            
            for (int i = 0; i < size; i ++)
            {
                item = (StatusItem)m_localStatusData.get(i);
                
                // Rows of type 6 skip name and icon lookup, so they keep the display name
                // readDBData gave them and get the blank icon.
                if (item.m_objectType != 6)
                {
                    String typedName;
                    
                    // When the viewed object is type 4 or 8, the row's stored object name is used.
                    // Otherwise the name comes from the item's getTypedName.
                    if ((m_objectType == 4) || (m_objectType == 8))
                        typedName = NameUtil.parseTypedName(item.m_typedObjectName);
                    else
                        typedName = NameUtil.parseTypedName(item.getTypedName());
                    
                    // Cleared first so that a failed lookup ends with the blank icon rather than a
                    // stale one.
                    item.m_icon = null;
                    
                    try
                    {
                        item.m_objectEntry = m_namespace.getObjectEntry(m_rootOE, typedName);
                        
                        // The server row shows only the CN part of its DN.
                        if (item.isServerItem())
                        {
                            displayName = NameUtil.getCNFromDN(typedName);
                            item.m_displayName = NameUtil.getDisplayName(displayName);
                        }
                        else
                        {
                            item.m_displayName = getDisplayName(item, typedName);
                        }
                        
                        item.m_icon = m_shell.getDisplayIcon(item.m_objectEntry);
                    }
                    catch (SPIException ex)
                    {
                        // If the entry cannot be found, the raw typed name is shown with no entry
                        // and the blank icon.
                        item.m_displayName = typedName;
                        item.m_objectEntry = null;
                    }
                }
                    
                if (item.m_icon == null)
                {
                    item.m_icon = imgIcon;
                }                    
            }
        }
    }
    
    public void finished()
    {
        super.finished();
        
        // Filter data is pushed only when this run built a filter list and a combo box is still
        // attached.
        if ((m_localFilterData != null) && (m_filterList != null))
        {
            m_filterModel.setData(m_localFilterData);
           
            // m_filterID is the first sorted entry, or -1 for the placeholder that buildFilter
            // adds.
            m_filterModel.selectItemWithID(m_filterID);
        }
        
        // The table model copies this list into its own array and sorts it.
        m_tableModel.setData(m_objectID, m_localStatusData);
        if(m_displayButton != null)
        {
        	m_displayButton.setEnabled(true);
        }
    }
    
    /**
     * A hook for subclasses. By default the display name comes from NameUtil.getDisplayName on the
     * typed name.
     */
    protected String getDisplayName(final StatusItem item, final String typedName)
    {
        return NameUtil.getDisplayName(typedName);
    }
    
    /*----------------------------------------------------------------------
    Helper methods
  ----------------------------------------------------------------------*/

    
    protected void readUserData(final NetDatabase db, final boolean forUserView) throws SQLException
    {
        // One record set is reused for each lookup. It is re-filtered by object ID each time and
        // closed in a finally block, so an exception cannot leave it open.
        final DirectoryObjectSet objects = new DirectoryObjectSet(db);
        final int count = m_localStatusData.size();
        StatusItem item;
        
        for (int i = 0; i < count; i ++)
        {
            item = (StatusItem)m_localStatusData.get(i);
            
            // Server rows and rows with user ID 0 skip the user lookup.
            if ((item.m_userID != 0) && (!item.isServerItem()))
            {
            	objects.clearFilter();
            	objects.filterForObjectID(item.m_userID);
            	objects.open();
            	try
            	{
            	    if (!objects.isEOF())
            	    {
                        item.m_typedUserName = NameUtil.parseLdapName(objects.getObjectDN());
                        
                        // In the user view, the row's object type is replaced by the type of the
                        // user object that was found.
                        if (forUserView)
                        {
                            item.m_objectType = objects.getObjectType();
                        }
            	    }
            	}
            	finally
            	{
            	    objects.close();
            	}
            }
            
            // Rows with no object name get it from the record for m_deviceID.
            if (item.m_typedObjectName == null)
            {
                objects.clearFilter();
                objects.filterForObjectID(item.m_deviceID);
                
                objects.open();
                try
                {
                    if (!objects.isEOF())
                    {
                        item.m_typedObjectName = NameUtil.parseLdapName(objects.getObjectDN());
                    }
                }
                finally
                {
                    objects.close();
                }
            }
        }
    }
    
    protected void buildFilter(final NetDatabase db) throws SQLException
    {
        // build a filter item for each object
        final HashMap objects = readFilterItems(db);
        
        // readFilterItems maps Integer object IDs to typed names, and each pair becomes one
        // FilterListItem.
        final Set keys = objects.keySet();
        final Iterator items = keys.iterator();
        final Vector retval = new Vector(keys.size());
        
        Integer id;
        FilterListItem item;
        String typedName;
        
        while (items.hasNext())
        {
            id = (Integer)items.next();
            typedName = (String)objects.get(id);
            
            typedName = NameUtil.parseTypedName(typedName);
            item = new FilterListItem(typedName, id.intValue());
            retval.add(item);
        }
        
        
        if (!retval.isEmpty())
        {
            final FilterListItem[] array = new FilterListItem[retval.size()];
            retval.copyInto(array);
            // Entries are sorted by FilterListItem's own ordering before they replace the old list
            // contents.
            Arrays.sort(array);
            
            // Clears entries left from an earlier run before adding the sorted ones.
            m_localFilterData.clear();

            for (int i = 0; i < array.length; i++)
            {
                m_localFilterData.add(array[i]);
            }
            // select the first item
            m_filterID = ((FilterListItem)m_localFilterData.get(0)).m_itemID;
            
            // build icons for each filter item
            
            updateFilterItemIcons();
        }
        else
        {
            // With no entries, a single placeholder with ID -1 is added, using the
            // getEmptyFilterText label.
            m_localFilterData.add(new FilterListItem(getEmptyFilterText(), -1));
            m_filterID = -1;
        }
    }
    
    /**
     * Subclasses that build a filter override this to return the ID-to-name map that buildFilter
     * iterates.
     */
    protected HashMap readFilterItems(final NetDatabase db) throws SQLException
    {
        return null;
    }
    
    /**
     * Fills in icons only for entries that lack one. An entry whose lookup fails keeps a null
     * icon.
     */
    private void updateFilterItemIcons()
    {
        FilterListItem item;
        ObjectEntry oe;
        
        for (int i = 0; i < m_localFilterData.size(); i++)
        {
            item = (FilterListItem)m_localFilterData.get(i);
            if (item.m_icon == null)
            {
                try
                {
                    oe = m_namespace.getObjectEntry(m_rootOE, item.m_itemDN);
                    item.m_icon = m_shell.getDisplayIcon(oe);
                }
                catch (SPIException ex)
                {
                }
            }
        }
    }
    
    /**
     * Label for the placeholder entry. It defaults to an empty string.
     */
    protected String getEmptyFilterText()
    {
        return "";
    }
    
    /*----------------------------------------------------------------------
    Abstract methods
  ----------------------------------------------------------------------*/
    
    abstract protected void readDBData(final NetDatabase db) throws SQLException;
    
}
