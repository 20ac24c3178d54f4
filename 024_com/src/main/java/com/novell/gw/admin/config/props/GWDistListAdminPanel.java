/*
 * Shows the administrators held in the edited object's "Group Administrators" attribute as a table
 * and lets the user add or remove them. buildTable loads the attribute into an
 * AttributesTableModel, one row per entry. The Add button runs a single-selection object search
 * and builds a new entry from the chosen object plus the edited object's own name fields. It
 * writes that entry to the directory, then adds it to the table. Delete removes the selected rows
 * from the model and the directory, and puts a row back if its directory removal fails. Selection
 * changes and a watched property change switch the buttons on and off.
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
import java.awt.GridLayout;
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

public class GWDistListAdminPanel extends JPanel
    implements ActionListener, ListSelectionListener, PropertyChangeListener
{
	/**
	 * Attribute identifiers are numeric ids held as strings: OBJ, HOST and DOM are read from
	 * objects, MEMBER fields are filled from the edited object, and ADMIN fields from the chosen
	 * object.
	 */
	private static final String OBJ_NAME = String.valueOf(50073);
	private static final String HOST_NAME = String.valueOf(50062);
	private static final String DOM_NAME = String.valueOf(50035);
	private static final String MEMBER_NAME = String.valueOf(50041);
	private static final String MEMBER_HOST_NAME = String.valueOf(50040);
	private static final String MEMBER_DOM_NAME = String.valueOf(50039);
	private static final String ADMIN_NAME = String.valueOf(50007);
	private static final String ADMIN_HOST_NAME = String.valueOf(50006);
	private static final String ADMIN_DOM_NAME = String.valueOf(50005);
	private static final String OBJ_TYPE = String.valueOf(50075);
	private static final String ACCESS_CONTROL_FLAGS = String.valueOf(50191);
	/**
	 * Stored as the access-control flags of every entry the Add button creates.
	 */
	private static final int ACC_WRITE = (1);

	private JScrollPane			scrollPane;
	private JTable 				groupTable;
	private JPanel		 		buttonPanel;
	private JButton				addButton;
	private JButton				editButton;
	private JButton				deleteButton;
	private AttributesTableModel dataModel;
	private ListSelectionModel	selectionModel;

	/**
	 * gwCtx is the edited object's context taken from the page proxy; ictx is the initial context
	 * handed to the search dialog.
	 */
	private ExtendedDirContext		gwCtx;
	private ExtendedDirContext		ictx = GWServiceSnapin.getInitialContext();
    private PageProxy pageProxy;

	public GWDistListAdminPanel(PageProxy pageProxy)
	{
		this.pageProxy = pageProxy;
		gwCtx = pageProxy.getDirCtx();
		// Components must exist before buildTable, because it sets the table model and may call
		// setPanelEnabled, which touches the buttons.
		init();
	}

	private void init()
	{
		initComponents();
		buildTable();

		addListeners();
	}

	private void initComponents()
	{
		setLayout(new java.awt.GridBagLayout());

		groupTable = GwTable.createResizableTable();
		groupTable.setShowGrid(false);
		selectionModel = groupTable.getSelectionModel();
		// Lets valueChanged keep Edit and Delete in step with the current selection.
		selectionModel.addListSelectionListener(this);
		scrollPane = new javax.swing.JScrollPane();
		scrollPane.setViewportView(groupTable);

		java.awt.GridBagConstraints gridBagConstraints;
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		add(scrollPane, gridBagConstraints);

		buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 0, 5, 0));
	
		addButton = Resource2.getButton("AddKey");
		addButton.addActionListener(this);
		buttonPanel.add(addButton);

		// the edit button is created but never shown on the panel
		editButton = Resource2.getButton("EditKey");
		editButton.addActionListener(this);
		editButton.setEnabled(false);

		deleteButton = Resource2.getButton("DeleteKey");
		deleteButton.addActionListener(this);
		// Delete stays off until a row is selected.
		deleteButton.setEnabled(false);
		buttonPanel.add(deleteButton);

		java.awt.GridBagConstraints gbc2 = new java.awt.GridBagConstraints();
		gbc2.gridx = 0;
		gbc2.anchor = GridBagConstraints.EAST;
		gbc2.insets = new java.awt.Insets(10, 5, 5, 5);
		add(buttonPanel, gbc2);
	}

	private void buildTable()
	{
		String headers[] = { Resource2.getString("ObjectIDHdr"),
							 Resource2.getString("PostOfficeHdr"),
							 Resource2.getString("DomainHdr")  };
		// Order matches headers, so column i shows attribute attrNames[i] of each entry.
		String attrNames[] = { ADMIN_NAME, ADMIN_HOST_NAME, ADMIN_DOM_NAME };
		Attribute attr;

		try
		{
			attr = gwCtx.getAttr("Group Administrators");
			dataModel = new AttributesTableModel(headers, attrNames, attr, ADMIN_NAME);
			groupTable.setModel(dataModel);

            // When editing is not allowed, the entries are shown but the controls are disabled.
            if ( !pageProxy.allowPropertyEditing() ) {
                setPanelEnabled( false );
                return;
            }
			// Reached only when editing is allowed; the read-only case returns early after
			// disabling the panel.
			scrollPane.doLayout();
		}
		catch ( NamingException nex ) {
			Debug.traceException( nex );
		}
	}

	private void addListeners()
	{
		// The listener is attached to the wrapped directory context only when gwCtx is a
		// GwAssocContext, so propertyChange never fires otherwise.
		if (gwCtx instanceof GwAssocContext) {
			((ExtendedDirContext)((GwAssocContext)gwCtx).getNdsDirContext()).addPropertyChangeListener(this);
		}
	}

    private void setPanelEnabled( boolean yn )
    {
		addButton.setEnabled(yn);
		editButton.setEnabled(yn);
		// Delete also needs a selection: setPanelEnabled(true) with no row selected leaves it off.
		deleteButton.setEnabled(yn && selectionModel.getMinSelectionIndex() != -1);
        if ( !yn ) {
            groupTable.clearSelection();
        }
        groupTable.setEnabled( yn );
    }

    public void propertyChange(PropertyChangeEvent e) 
    {
        // Only this property, matched without regard to case, re-checks whether editing is
        // allowed; all other properties are ignored.
        if ( e.getPropertyName().equalsIgnoreCase( "NGW: GroupWise ID" ) ) {
            setPanelEnabled( pageProxy.allowPropertyEditing() );
        }
    }

	public void valueChanged(ListSelectionEvent e)
	{
		int minIndex = selectionModel.getMinSelectionIndex();
		int maxIndex = selectionModel.getMaxSelectionIndex();
		boolean oneSelected;
		boolean someSelected;

		someSelected = (minIndex != -1);
		// For example, selecting only row 2 gives min = max = 2, which enables Edit and Delete;
		// selecting rows 1 to 3 enables only Delete.
		oneSelected = (someSelected && (minIndex == maxIndex));
		editButton.setEnabled(oneSelected);
		deleteButton.setEnabled(someSelected);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object button = e.getSource();
		if (button == addButton) {
			String[] headers = { Resource2.getString("ObjectIDHdr"),
								 Resource2.getString("PostOffice"),
								 Resource2.getString("DomainHdr") };
			// Attributes shown by the selector, in the same order as its headers.
			String[] names = { OBJ_NAME, HOST_NAME, DOM_NAME };

			BasicAttributes 	searchElem = new BasicAttributes();
			// Fixed numeric search codes and a filter are passed to the selector unchanged.
			searchElem.put("Search Index", new Integer(249));
			searchElem.put("Search New Record Type", new Integer(106));
			searchElem.put(OBJ_TYPE, new Integer(6));

			BasicAttributes sfilterElem = new BasicAttributes();
			sfilterElem.put("Search Attribute ID", new Integer(58004));
			sfilterElem.put("Search Operation", new Integer(18));
			sfilterElem.put("Search Attribute Value", "");
			searchElem.put("Search Filter", (Attributes)sfilterElem);

		    GWObjectSelector objSelector = new GWObjectSelector(pageProxy.getMPEC(), headers, ictx);
			objSelector.setSearch(searchElem, names, null, 0);
			objSelector.setSelectionMode(GWObjectSelector.SINGLE_SELECTION);
			objSelector.setLocationRelativeTo(this);
			// Only OK is taken as a confirmed choice; anything else adds nothing.
			if (objSelector.showDialog() == GWObjectSelector.OK) {
				try {
					SearchResult sr = objSelector.getSelectedSearchResult();
					Attributes attrs = sr.getAttributes();
					Attributes grpAttrs = new BasicAttributes();
					// The entry's admin fields come from the chosen result; host and domain are
					// left out when the result lacks them.
					grpAttrs.put(ADMIN_NAME, sr.getName());
					Attribute attr = attrs.get(HOST_NAME);
					if (attr != null) {
						grpAttrs.put(ADMIN_HOST_NAME, attr.get());
					}
					attr = attrs.get(DOM_NAME);
					if (attr != null) {
						grpAttrs.put(ADMIN_DOM_NAME, attr.get());
					}
					// Member fields identify the edited object itself.
					grpAttrs.put(MEMBER_NAME, gwCtx.getAttrValue(OBJ_NAME));
					grpAttrs.put(MEMBER_HOST_NAME, gwCtx.getAttrValue(HOST_NAME));
					grpAttrs.put(MEMBER_DOM_NAME, gwCtx.getAttrValue(DOM_NAME));
					grpAttrs.put(ACCESS_CONTROL_FLAGS, new java.lang.Integer(ACC_WRITE));
					// The directory write comes first, so if it throws, addRow is skipped and the
					// table never shows an entry that was not stored.
					gwCtx.addAttrValue("Group Administrators", grpAttrs);
					dataModel.addRow(grpAttrs);
				}
				catch (NamingException nex) {
					Debug.traceException(nex);
				}
			}
		}
		else if (button == editButton) {
		}
		else if (button == deleteButton) {
			// Every selected row is removed, from the highest index down.
			int[] rows = groupTable.getSelectedRows();
			// Descending order keeps the indices still to be processed valid. For rows {1, 3}, 3
			// goes first, then 1; going upward would remove 1 and then hit the row that was at 4.
			for (int i = rows.length - 1; i >= 0; i--) {
				Attributes attrs = dataModel.removeRow(rows[i]);
				try {
					gwCtx.removeAttrValue("Group Administrators", attrs);
				}
				catch (NamingException nex) {
					// Restores the entry to the model so the table still matches the directory
					// after a failed removal.
					dataModel.addRow(attrs);
					Debug.traceException(nex);
				}
			}
		}
	}

}
