/*
 * Shows, in a three-column table, the entries of the multi-valued "Administered Groups" attribute
 * on the page's directory context, and lets them be added or removed. The constructor builds the
 * table and buttons, loads the attribute into an AttributesTableModel, and listens for property
 * changes on the associated NDS context. Add opens a GWObjectSelector search and builds an entry
 * from the chosen result plus the edited object's own name values; it writes the entry to the
 * directory and then appends it to the table. Delete takes selected rows out of the table and then
 * out of the directory, restoring any row whose directory removal fails. Button and table
 * enablement follows the page's edit permission, the selection and property change events.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.AttributesTableModel;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*****************************************************************************
 * <b>Title:</b> GWUserAdminPanel <br>
 * <b>Description:</b> Administrative
 * </p>
 *****************************************************************************/
public class GWUserAdminPanel 
                extends JPanel
                implements ActionListener,
                            ListSelectionListener,
                            PropertyChangeListener
{
	//----------------------------------------------------------------------
	// Attribute names
	//
	// Object and table column names
	private static final long serialVersionUID = 1L;
	
	/**
	 * Attribute ids as decimal strings. The OBJ_, HOST_ and DOM_ ids are read from search results
	 * and from this object, and each value is copied into the matching MEMBER_ or ADMIN_ id of a
	 * new entry.
	 */
	private static final String OBJ_NAME = 			
	        String.valueOf(50073);
	private static final String HOST_NAME = 		
	        String.valueOf(50062);
	private static final String DOM_NAME = 		
	        String.valueOf(50035);
	private static final String MEMBER_NAME = 	
	        String.valueOf(50041);
	private static final String MEMBER_HOST_NAME = 	
	        String.valueOf(50040);
	private static final String MEMBER_DOM_NAME = 
	        String.valueOf(50039);
	private static final String ADMIN_NAME = 			
	        String.valueOf(50007);
	private static final String ADMIN_HOST_NAME = 		
	        String.valueOf(50006);
	private static final String ADMIN_DOM_NAME = 		
	        String.valueOf(50005);
	/**
	 * DIST_LIST_TYPE and OBJ_TYPE serve only as search restrictions in actionPerformed.
	 */
	private static final String DIST_LIST_TYPE = 	
	        String.valueOf(63133);
	private static final String OBJ_TYPE = 		
	        String.valueOf(50075);
	
	/**
	 * Each new entry stores ACC_WRITE under this id.
	 */
	private static final String ACCESS_CONTROL_FLAGS =  
	        String.valueOf(50191);
	private static final int ACC_WRITE = 1;
	
	// Swing components
	private JScrollPane scrollPane;
	private JTable groupTable;
	private JPanel buttonPanel; 
	private JButton addButton;
	private JButton editButton;
	private JButton deleteButton;
	
	// Swing models
	private AttributesTableModel dataModel;
	/**
	 * Shared by valueChanged and setPanelEnabled to read the current selection range.
	 */
	private ListSelectionModel selectionModel;
	
	/**
	 * The context whose "Administered Groups" attribute is read at build time and changed by add
	 * and delete.
	 */
	private ExtendedDirContext gwCtx;
	private PageProxy pageProxy;
	/**
	 * Taken from the snapin when the panel is created and passed to GWObjectSelector for the add
	 * search.
	 */
	private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
	
	//===================================================================================
	// Constructor of GWUserAdminPanel
	//===================================================================================
	public GWUserAdminPanel(PageProxy pp)
    {
       super();
       
       pageProxy = pp;
       gwCtx = pageProxy.getDirCtx();
       
       // Components must exist first because buildTable uses the table and calls setPanelEnabled
       // on the buttons. Listeners are attached last.
       init();
    }
    
    //------------------------------------------------------------------------------------
    private void init()
    {
    	initComponents();
    	buildTable();
    	addListeners();
    }
    
    //------------------------------------------------------------------------------------
    private void initComponents()
    {
        GridBagConstraints gridBagConstraints;

        setLayout(new GridBagLayout());

        //------------------------------------------------------------------------
       	groupTable = GwTable.createResizableTable();
        groupTable.setShowGrid(false);
        // Initialize the selection model so we can edit etc
        selectionModel = groupTable.getSelectionModel();
        // Selection changes reach valueChanged, which drives the edit and delete buttons.
        selectionModel.addListSelectionListener(this);

        //------------------------------------------------------------------------
        // TABLE
        scrollPane = new JScrollPane();
        scrollPane.setViewportView(groupTable);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The table takes all extra space, while the button row below has no weight and is
        // anchored EAST.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);

        add(scrollPane, gridBagConstraints);

        //------------------------------------------------------------------------
        // BUTTON PANEL
        buttonPanel = new JPanel();
        // One row with any number of equal-width columns and 5-pixel gaps.
        buttonPanel.setLayout(new GridLayout(1, 0, 5, 0));

        addButton = Resource2.getButton("AddKey");  //$NON-NLS-1$
        addButton.addActionListener(this);
        buttonPanel.add(addButton);

        editButton = Resource2.getButton("EditKey"); //$NON-NLS-1$
        editButton.addActionListener(this);
        // Edit and delete start disabled because there is no selection yet.
        editButton.setEnabled(false);
        deleteButton = Resource2.getButton("DeleteKey"); //$NON-NLS-1$
        deleteButton.addActionListener(this);
        deleteButton.setEnabled(false);
        buttonPanel.add(deleteButton);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(10, 5, 5, 5);

        add(buttonPanel, gridBagConstraints);
    }
    
    //------------------------------------------------------------------------------------
    private void buildTable()
    {
    	String[] columnNames = { Resource2.getString("ObjectIDHdr"),
    			                 Resource2.getString("PostOfficeHdr"),
    			                 Resource2.getString("DomainHdr")};
    	// The order of these keys matches the column headers, so each column shows the
    	// same-position attribute of an entry.
    	String[] keys = {MEMBER_NAME, MEMBER_HOST_NAME, MEMBER_DOM_NAME};
    	
    	try
        {
    		// If this read fails, dataModel stays null and the panel is disabled. propertyChange
    		// then keeps it disabled, because it checks dataModel.
    		Attribute attr = gwCtx.getAttr("Administered Groups");
            dataModel = new AttributesTableModel(columnNames, keys, attr, MEMBER_NAME);
			groupTable.setModel(dataModel);
			// When editing is not allowed, the rows are shown and every control is disabled.
			if(!pageProxy.allowPropertyEditing())
			{
				setPanelEnabled(false);
			}
			else
			{
				// Rows are shown with their controls left enabled.
				scrollPane.doLayout();
			}
        } 
        catch (NamingException ne)
        {
            Debug.traceException(ne);
            setPanelEnabled(false);
        }
    }
    
    //------------------------------------------------------------------------------------
    private void addListeners()
    {
		// Listen to GroupWise ID attribute changes to determine whether this
		// buttons etc should be enabled/disabled.  Listener is on the "NDS" context
		if (gwCtx instanceof GwAssocContext)
		{
			((ExtendedDirContext) ((GwAssocContext)gwCtx).getNdsDirContext()).addPropertyChangeListener(this);
		}
    }
    
    //------------------------------------------------------------------------------------
	private void setPanelEnabled(boolean bEnable)
	{
		addButton.setEnabled(bEnable);
		editButton.setEnabled(bEnable);
		// Delete also needs a selection, while edit follows bEnable alone.
		deleteButton.setEnabled(bEnable && selectionModel.getMinSelectionIndex() != -1);
		if (!bEnable)
		{
			// Clearing the selection fires valueChanged, which also turns edit and delete off.
			groupTable.clearSelection();
		}
		
		groupTable.setEnabled(bEnable);
	}
	
	//===================================================================================
	// Implementation of the PropertyChangeListener interface methods
	//===================================================================================
	
	/**
	 * Listens for the user's GroupWise ID attribute changing to determine whether
	 * this table should be enabled/disabled
	 * @param evt
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{
		String attrName = evt.getPropertyName();
		if (attrName.equalsIgnoreCase("NGW: GroupWise ID"))
		{
			// Re-enabling needs both a loaded model and edit permission. For example, after a
			// failed buildTable, dataModel is null and the panel stays disabled.
			setPanelEnabled(dataModel != null && pageProxy.allowPropertyEditing());
		}
	}
	
	//===================================================================================
	// Implementation of the ListSelectionListener interface methods
	//===================================================================================
    
    /**
     * Listener for list selection changes so the buttons can be enabled/disabled
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // Both are -1 when nothing is selected.
        int min = selectionModel.getMinSelectionIndex();
        int max = selectionModel.getMaxSelectionIndex();
        boolean enabled = (min != -1);

        // Determine whether this enables/disables edit
        if (enabled && min == max)
        {
            editButton.setEnabled(true);
        }
        else
        {
            editButton.setEnabled(false);
        }
        deleteButton.setEnabled(enabled);
    }
    
    //===================================================================================
    // Implementation of the ActionListener interface methods
    //===================================================================================
	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();
        if (o == addButton)
        {
			String[] columns = { Resource2.getString("ObjectIDHdr"), //$NON-NLS-1$
			        Resource2.getString("PostOffice"), //$NON-NLS-1$
			        Resource2.getString("DomainHdr")}; //$NON-NLS-1$
			String[] attributes = {OBJ_NAME, HOST_NAME, DOM_NAME};

			BasicAttributes args = new BasicAttributes();
			// The search parameters travel as numeric codes in one BasicAttributes set, with a
			// nested filter set, and the selector receives them together with the ids that fill
			// its columns.
			args.put("Search Index", new Integer(249)); //$NON-NLS-1$
			args.put("Search New Record Type", new Integer(106)); //$NON-NLS-1$

			// Restrict the search by object type and distribution list type
			args.put(OBJ_TYPE, new Integer(2));
			args.put(DIST_LIST_TYPE, new Integer(1));

			BasicAttributes filterAttr = new BasicAttributes();
			filterAttr.put("Search Attribute ID", new Integer(63072)); //$NON-NLS-1$
			filterAttr.put("Search Operation", new Integer(19)); //$NON-NLS-1$
			filterAttr.put("Search Attribute Value", ""); //$NON-NLS-1$ //$NON-NLS-2$
			args.put("Search Filter", filterAttr); //$NON-NLS-1$
			GWObjectSelector selector = new GWObjectSelector(pageProxy.getMPEC(), columns, ictx);

			selector.setSearch(args, attributes, null, 0);
			// Single selection, so getSelectedSearchResult yields the one chosen result.
			selector.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			selector.setLocationRelativeTo(this);
			// Only OK proceeds. Any other result leaves the directory and table unchanged.
			if (selector.showDialog() == GWObjectSelector.OK)
			{
				try
				{
					SearchResult result = selector.getSelectedSearchResult();
					Attributes metaAttrs = result.getAttributes();

					Attributes newAttrs = new BasicAttributes();
					// The member name comes from the result's name. The other two values are
					// copied only when present, so an absent one is left out of the entry.
					newAttrs.put(MEMBER_NAME, result.getName());
					Attribute a = metaAttrs.get(HOST_NAME);
					if (a != null)
					{
						newAttrs.put(MEMBER_HOST_NAME, a.get());
					}
					a = metaAttrs.get(DOM_NAME);
					if (a != null)
					{
						newAttrs.put(MEMBER_DOM_NAME, a.get());
					}
					// The administering side is filled from the edited object's own values.
					newAttrs.put(ADMIN_NAME, gwCtx.getAttrValue(OBJ_NAME));
					newAttrs.put(ADMIN_HOST_NAME, gwCtx.getAttrValue(HOST_NAME));
					newAttrs.put(ADMIN_DOM_NAME, gwCtx.getAttrValue(DOM_NAME));
					newAttrs.put(ACCESS_CONTROL_FLAGS, new Integer(ACC_WRITE));

					// Save to directory
					gwCtx.addAttrValue("Administered Groups", newAttrs);

					// Add to table
					dataModel.addRow(newAttrs);
				}
				catch (NamingException ne)
				{
					Debug.traceException(ne);
				}
			}
		}
		else if (o == editButton)
		{
			// No action for edit
		}
		else if (o == deleteButton)
		{
			// Every selected row is removed, from the highest index down
			int[] rows = groupTable.getSelectedRows();
			// Going from the highest index down keeps the lower indices valid. For example, with
			// rows 1 and 3 selected, 3 is removed first. Ascending order would shift old row 3 to
			// index 2 before its turn.
			for (int i = rows.length - 1; i >= 0; i--)
			{
				// Remove selected row from screen
				Attributes remAttrs = dataModel.removeRow(rows[i]);
				// Each row is taken off screen before the directory call, so the catch below can
				// put it back on failure.
				try
				{
					// Remove from directory
					gwCtx.removeAttrValue("Administered Groups", remAttrs);
				}
				catch (NamingException ne)
				{
					// the directory keeps the value, so the row goes back
					dataModel.addRow(remAttrs);
					Debug.traceException(ne);
				}
			}
		}
    }
}
