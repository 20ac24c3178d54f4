/*
 * Lists and edits the group access control entries of a distribution list, held in the "Group
 * Access Control" attribute of the directory context and shown through an AttributesTableModel.
 * Construction builds the table and buttons, loads the entries, and registers a property listener.
 * Add opens a fresh object selector whose radio buttons switch the search between users and
 * distribution lists. It builds an entry from the selected object and this list's own names, and
 * writes it to the directory before adding it to the table. Delete removes the selected entries
 * from both, and table selection drives which buttons are enabled.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GWDistListACLPanel extends JPanel implements ActionListener, ItemListener, ListSelectionListener, PropertyChangeListener
{
	/**
	 * Attribute ids as strings in three groups: OBJ/HOST/DOM for the object picked in the
	 * selector, MEMBER_* for this list itself, and ADMIN_* for each entry's grantee.
	 */
	private static final String OBJ_NAME = String.valueOf( 50073 );
	private static final String HOST_NAME = String.valueOf( 50062 );
	private static final String DOM_NAME = String.valueOf( 50035 );

	private static final String MEMBER_NAME = String.valueOf( 50041 );
	private static final String MEMBER_HOST_NAME = String.valueOf( 50040 );
	private static final String MEMBER_DOM_NAME = String.valueOf( 50039 );

	private static final String ADMIN_NAME = String.valueOf( 50007 );
	private static final String ADMIN_HOST_NAME = String.valueOf( 50006 );
	private static final String ADMIN_DOM_NAME = String.valueOf( 50005 );

	private static final String OBJ_TYPE = String.valueOf( 50075 );

	private static final String ACCESS_CONTROL_FLAGS = String.valueOf( 50191 );

	private JScrollPane  	scrollPane;
	private JTable			groupTable;
	private JPanel			buttonPanel;
	private JButton			addButton;
	private JButton			editButton;
	private JButton			deleteButton;

	private JRadioButton 	userRadio;
	private JRadioButton 	distRadio;

	// the shared selector
	private GWObjectSelector  	selector;
	/**
	 * Built lazily on the first radio selection and reused by every later dialog.
	 */
	private BasicAttributes 	userFilters;
	private BasicAttributes		distFilters;

	// user column headers
	private static final String[] userColHdrs = {
			Resource2.getString( "ObjectIDHdr" ),
			Resource2.getString( "DomainHdr" ),
			Resource2.getString( "PostOfficeHdr" ),
			Resource2.getString( "LastNameHdr" ),
			Resource2.getString( "FirstNameHdr" )
		};

	// user column attributes
	private static final String[] userColAttrs = { 
		String.valueOf( 50073 ), 
		String.valueOf( 50035 ), 
		String.valueOf( 50062 ), 
		String.valueOf( 50093 ), 
		String.valueOf( 50091 ) 
	};

	/**
	 * Distribution list column headers and attributes
	 */
	private static final String[] distColHdrs = {
		Resource2.getString( "ObjectIDHdr" ),
		Resource2.getString( "DomainHdr" ),
		Resource2.getString( "PostOfficeHdr" )
	};
	/**
	 * These are the first three of the user columns, so switching radios keeps object, domain and
	 * post office in the same places.
	 */
	private static final String[] distColAttrs = { 
		String.valueOf( 50073 ), 
		String.valueOf( 50035 ), 
		String.valueOf( 50062 )
	};

	/**
	 * Stays null if reading the ACL throws, and the table is then left without this model.
	 */
	private AttributesTableModel 		dataModel;
	private ListSelectionModel 			selectionModel;

	private ExtendedDirContext 			gwCtx;
	private PageProxy					pageProxy;

	// java naming context
	private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();

	public GWDistListACLPanel( PageProxy proxy )
	{
		super();

		pageProxy = proxy;
		gwCtx = proxy.getDirCtx();

		init();

	}	// end constructor

	/**
	 * Components must exist first, because buildTable sets the table model and may call
	 * setPanelEnabled on the buttons.
	 */
	private void init()
	{
		initComponents();
		buildTable();
		addListeners();
	}
	
	private void initComponents()
	{
		setLayout( new GridBagLayout() );

		GridBagConstraints gbc = null;

		groupTable = GwTable.createResizableTable();
		groupTable.setShowGrid( false );
		// Selection changes reach valueChanged, which enables edit and delete.
		selectionModel = groupTable.getSelectionModel();
		selectionModel.addListSelectionListener( this );
	
		scrollPane = new JScrollPane();
		scrollPane.setViewportView( groupTable );

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets( 0, 5, 0, 5 );
		add( scrollPane, gbc );

		buttonPanel = new JPanel();
		// One row with any number of columns and a 5-pixel gap, so the buttons share equal widths.
		buttonPanel.setLayout( new GridLayout( 1, 0, 5, 0 ) );

		addButton = Resource2.getButton( "AddKey" );
		addButton.addActionListener( this );
		buttonPanel.add( addButton );

		editButton = Resource2.getButton( "EditKey" );
		editButton.addActionListener( this );
		// Edit and delete start disabled until a row is selected.
		editButton.setEnabled( false );

		deleteButton = Resource2.getButton( "DeleteKey" );
		deleteButton.addActionListener( this );
		deleteButton.setEnabled( false );
		buttonPanel.add( deleteButton );

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets( 10, 5, 5, 5 );
		add( buttonPanel, gbc );

	}	// end initComponents()
	
	/**
	 * Create the table model
	 */
	private void buildTable()
	{
		String[] columnHeaders = {
			Resource2.getString( "ObjectIDHdr" ),
			Resource2.getString( "PostOfficeHdr" ),
			Resource2.getString( "DomainHdr" )
		};

		// Each entry's ADMIN_* values fill the columns: object id, post office, domain.
		String[] columnAttrs = {
			GWDistListACLPanel.ADMIN_NAME,
			GWDistListACLPanel.ADMIN_HOST_NAME,
			GWDistListACLPanel.ADMIN_DOM_NAME
		};

		try
		{
			// get the access control for this dist list
			Attribute groupAcl = gwCtx.getAttr( "Group Access Control" );

			// The model is set before the permission check, so entries stay visible even when the
			// panel is disabled.
			dataModel = new AttributesTableModel( columnHeaders, columnAttrs,
					groupAcl, GWDistListACLPanel.ADMIN_NAME );

			// set the table model so the entries are shown even when editing is not allowed
			groupTable.setModel( dataModel );

			// do we have the right to edit?
			if ( !pageProxy.allowPropertyEditing() )
			{
				// turn off table
				setPanelEnabled( false );
			}
			else
			{
				scrollPane.doLayout();

			}	// end else
		}
		catch ( NamingException ne )
		{
			Debug.traceException( ne );
		}
	}

	/**
	 * Add the property change listener.
	 */
	private void addListeners()
	{
		// add the right listener if this is GwAssoc directory context
		if ( gwCtx instanceof GwAssocContext )
            ( ( ExtendedDirContext ) ( ( GwAssocContext ) gwCtx ).getNdsDirContext() ).addPropertyChangeListener( this );
	}

	/**
	 * Enable or disable the panel's components.
	 */
	private void setPanelEnabled( boolean enabled )
	{
		addButton.setEnabled( enabled );
		editButton.setEnabled( enabled );
		// Delete also needs a selection, e.g. when enabling with no row selected, delete stays off
		// while add and edit turn on.
		deleteButton.setEnabled( enabled && selectionModel.getMinSelectionIndex() != -1 );
		
		if ( enabled == false )
		    groupTable.clearSelection();
		groupTable.setEnabled( enabled );
	}

	/**
     * PropertyChange listener to detect change event on Property change.
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        // Only this property name, matched without case, triggers a recheck of the editing right;
        // other names are ignored.
        if (event.getPropertyName().equalsIgnoreCase("NGW: GroupWise ID"))
        {
            // Test to see if the properties are valid again
            setPanelEnabled( pageProxy.allowPropertyEditing() );

        }	// end found ngw properties valid
    }

	public void valueChanged( ListSelectionEvent evt )
	{
		int min = selectionModel.getMinSelectionIndex();
		int max = selectionModel.getMaxSelectionIndex();

		// For rows 2..2, edit and delete both enable; for rows 1..3, only delete enables; with
		// nothing selected the minimum is -1 and both are off.
		boolean selected = min != -1;

		editButton.setEnabled( selected && ( min == max ) );
		deleteButton.setEnabled( selected );
	}

	public void actionPerformed( ActionEvent evt )
	{
        Object source = evt.getSource();

		if ( source == addButton )
		{
			// set up and show dialog
			String[] colHdrs =
			{
				Resource2.getString( "ObjectIDHdr" ),
				Resource2.getString( "PostOffice" ),
				Resource2.getString( "DomainHdr" )
			};
			String[] colAttrs =
			{
				OBJ_NAME, HOST_NAME, DOM_NAME
			};

			BasicAttributes filters = new BasicAttributes();
			filters.put( "Search Index", new Integer( 249 ) );
			filters.put( "Search New Record Type", new Integer( 106 ) );
			// Object type 6 matches the user radio's filter, so the first search agrees with the
			// radio selected below.
			filters.put( OBJ_TYPE, new Integer( 6 ) );

			Attributes nameFilter = new BasicAttributes();
			nameFilter.put( "Search Attribute ID", new Integer( 58004 ) );
			nameFilter.put( "Search Operation", new Integer( 18 ) );
			nameFilter.put( "Search Attribute Value", "" );
			filters.put( "Search Filter", nameFilter );

			selector = new GWObjectSelector( pageProxy.getMPEC(), colHdrs, ictx );
			selector.setSearch( filters, colAttrs, null, 0 );
			selector.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
			selector.setLocationRelativeTo( this );

			// add radio button selectors
			ButtonGroup selectorGroup = new ButtonGroup();

			JPanel rightPanel = new JPanel();
			rightPanel.setLayout( new GridBagLayout() );

			// The radios are recreated for each dialog, and both report to itemStateChanged on
			// this panel.
			userRadio = Resource2.getRadioButton( "UsersKey" );
			userRadio.addItemListener( this );
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.SOUTHWEST;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			rightPanel.add( userRadio, gbc );
			selectorGroup.add( userRadio );

			distRadio = Resource2.getRadioButton( "DistListsKey" );
			distRadio.addItemListener( this );
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridx = 0;
			rightPanel.add( distRadio, gbc );
			selectorGroup.add( distRadio );
			
			selector.setRightPanel( rightPanel );
			selector.setLocationRelativeTo( this );

			// Selecting the new user radio fires itemStateChanged before the dialog opens, which
			// calls resetSearch with the user columns and filters.
			userRadio.setSelected( true );

			int status = selector.showDialog();

			if ( status == JOptionPane.OK_OPTION )
			{
				try
				{
					SearchResult leaf = selector.getSelectedSearchResult();
					Attributes attrs = leaf.getAttributes();

					// get the attributes for the row
					Attributes addAttrs = new BasicAttributes();
					// the admin name
					String leafName = leaf.getName();
					addAttrs.put( GWDistListACLPanel.ADMIN_NAME, leafName );

					// host
					Attribute atr = attrs.get( HOST_NAME );
					if ( atr != null )
					{
						addAttrs.put( GWDistListACLPanel.ADMIN_HOST_NAME, atr.get() );
					}

					atr = attrs.get( DOM_NAME );
					if ( atr != null )
					{
						addAttrs.put( GWDistListACLPanel.ADMIN_DOM_NAME, atr.get() );
					}

					// member name, host and domain
					addAttrs.put( MEMBER_NAME, gwCtx.getAttrValue( OBJ_NAME ) );
					addAttrs.put( MEMBER_HOST_NAME, gwCtx.getAttrValue( HOST_NAME ) );
					addAttrs.put( MEMBER_DOM_NAME, gwCtx.getAttrValue( DOM_NAME ) );

					// flags
					addAttrs.put( ACCESS_CONTROL_FLAGS, new Integer( 2 ) );

					// now add to the context and to the table
					gwCtx.addAttrValue( "Group Access Control", addAttrs );
					dataModel.addRow( addAttrs );
				}
				catch ( NamingException ne )
				{
					Debug.traceException( ne );
				}
			}
		}
		else if ( source == editButton )
		{
		}	// end edit ACL
		else if ( source == deleteButton )	
		{
			// Each selected row is removed from the table before the directory, from the highest
			// index down. If the directory call throws, the row is put back in the table.
			int[] rows = groupTable.getSelectedRows();
			// Going downward keeps indices valid: for selected rows {1,3}, row 3 is removed first,
			// whereas removing row 1 first would shift old row 3 to index 2.
			for ( int i = rows.length - 1; i >= 0; i-- )
			{
				Attributes selAttrs = dataModel.removeRow( rows[i] );
				try
				{
					gwCtx.removeAttrValue( "Group Access Control", selAttrs );
				}
				catch ( NamingException ne )
				{
					dataModel.addRow( selAttrs );
					Debug.traceException( ne );
				}
			}
		}

	}	// end actionPerformed()

	/**
	 * Handle radio button selection
	 */
	public void itemStateChanged( ItemEvent evt )
	{
		// Only SELECTED events act, so the deselect event of the other radio in the group is
		// ignored.
		if ( evt.getStateChange() == ItemEvent.SELECTED )
		{
			Object source = evt.getSource();
			if ( source == userRadio )
			{
				if ( userFilters == null )
				{
					userFilters = new BasicAttributes();
					userFilters.put( "Search Index", new Integer( 249 ) );
					userFilters.put( String.valueOf( "Search New Record Type" ), new Integer( 106 ) );
					// objects must be users
					userFilters.put( String.valueOf( 50075 ), new Integer( 6 ) );
				}

				// The user search shows five columns, including last and first name.
				selector.resetSearch( userColHdrs, userColAttrs, userFilters, 0 );
			}
			else if ( source == distRadio )
			{
				if ( distFilters == null )
				{
					distFilters = new BasicAttributes();
					distFilters.put( "Search Index", new Integer( 249 ) );
					distFilters.put( String.valueOf( "Search New Record Type" ), new Integer( 110 ) );
					// objects must be distribution lists
					distFilters.put( String.valueOf( 50075 ), new Integer( 2 ) );
				}

				selector.resetSearch( distColHdrs, distColAttrs, distFilters, 0 );
				
			}
		}
	}

}	// end GWDistListACLPanel.java
