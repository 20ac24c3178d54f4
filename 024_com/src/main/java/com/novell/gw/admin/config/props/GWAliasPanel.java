/*
 * Lists a gateway's alias entries, where each entry is one value of the multi-valued "Gateway
 * Alias" attribute, and lets the user add, view and delete them. The constructor runs in a set
 * order: initComponents creates the widgets, buildTable fills the list model and resolves dn, and
 * addListeners subscribes to the underlying NDS context. Add and delete first change the attribute
 * on gwObj and update listModel only if that call does not throw, so the list keeps pace with the
 * directory. Info wraps each entry's Attributes and pulls out the type and address for display and
 * duplicate checks. A later GroupWise ID property change sets the panel's enabled state again from
 * the proxy's edit permission.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GWAliasPanel extends JPanel implements ActionListener, ListSelectionListener, PropertyChangeListener {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Numeric attribute ids in string form, used both as keys inside each alias entry's Attributes
	 * and on gwObj.
	 */
	private static final String GW_TYPE = String.valueOf(50140);
	private static final String GWA_ADDRESS = String.valueOf(50077);
	private static final String DN = String.valueOf(58004);
	private static final String DOM_NAME = String.valueOf(50035);
	private static final String HOST_NAME = String.valueOf(50062);
	private static final String OBJ_NAME = String.valueOf(50073);
	
	//--- GUI ---
	private JScrollPane scrollPane;
	private JList list;
	private JPanel buttonPanel;
	
	private JButton addButton;
	private JButton editButton;
	private JButton deleteButton;
	
	private String dn;
	
	private DefaultListModel listModel;
	private ListSelectionModel selectionModel;
	
	private ExtendedDirContext gwObj;
	private PageProxy proxy;
	private MPEC mpec;
	
	/**
	 * initComponents must come before buildTable, because buildTable adds to listModel and may
	 * call setPanelEnabled on the buttons.
	 */
	public GWAliasPanel(PageProxy proxy) {
		super();
		this.proxy = proxy;
		gwObj = proxy.getDirCtx();
		mpec = proxy.getMPEC();
		
		initComponents();
		buildTable();
		addListeners();
	}
	
	private void initComponents() {
	      
		this.setLayout( new GridBagLayout() );
		JLabel lbl;
	    GridBagConstraints gridBagConstraints = new GridBagConstraints( );
      
	    //---------------- Manage Aliases panel ----------------
	    lbl = new JLabel( Resource2.getString( "GatewayAliases" ));
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.insets = new Insets( 10, 10, 0, 10 );
	    add( lbl, gridBagConstraints );

	    listModel = new DefaultListModel();
	    list = new JList(listModel);
	    NConeFactory.makeRelation( lbl, list );
	    selectionModel = list.getSelectionModel();
	    selectionModel.addListSelectionListener( this );
	    
	    scrollPane = new JScrollPane(list);
	    gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.weightx = 1.0;
	    gridBagConstraints.weighty = 1.0;
	    gridBagConstraints.fill = GridBagConstraints.BOTH;
	    gridBagConstraints.insets = new Insets( 0, 10, 0, 10 );
	    this.add( scrollPane, gridBagConstraints );
	    
	    buttonPanel = new JPanel();
	    // One row of three equal cells with a 5-pixel horizontal gap, so the three buttons share
	    // the same width.
	    buttonPanel.setLayout( new GridLayout( 1, 3, 5, 0 ) );
	    
	    addButton = Resource2.getButton( "AddKey" );
	    addButton.addActionListener( this );
	    buttonPanel.add( addButton );
	    	    
	    editButton = Resource2.getButton( "ViewKey" );
	    editButton.addActionListener( this );
	    // Edit and delete start disabled; valueChanged turns them on once a row is selected.
	    editButton.setEnabled(false);
	    buttonPanel.add( editButton );
	    
	    deleteButton = Resource2.getButton( "DeleteKey" );
	    deleteButton.addActionListener( this );
	    deleteButton.setEnabled(false);
	    buttonPanel.add( deleteButton );
	    
	    gridBagConstraints = new GridBagConstraints( );
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.anchor = GridBagConstraints.EAST;
	    gridBagConstraints.insets = new Insets( 10, 10, 30, 10 );
	    this.add( buttonPanel, gridBagConstraints );
	}

	private void buildTable() {
		
		try {
			// disable ability to modify this panel if they don't have write security
			// on the gw anyway.
			if ( proxy.allowPropertyEditing() == false )
		    	setPanelEnabled( false );
			
			Object objDn = gwObj.getAttrValue( DN );
			if ( objDn != null )
				dn = objDn.toString();
			else {
				// Fallback dn made of dot-joined parts: domain "d", host "h" and object "g" give
				// "d.h.g", and with no domain the result starts with a dot, as in ".h.g".
				Object domName  = gwObj.getAttrValue( DOM_NAME );
				Object hostName = gwObj.getAttrValue( HOST_NAME );
				Object objName  = gwObj.getAttrValue( OBJ_NAME );
				dn = "";
				if ( domName != null )
					dn = domName.toString();
				if ( hostName != null )
					dn += "." + hostName.toString();
				if ( objName != null )
					dn += "." + objName.toString();
			}
			
			String key = "Gateway Alias";
			Attribute attr = gwObj.getAttr( key );
				
			if ( attr != null ) {
				// Each value of the attribute is itself an Attributes set, and each becomes one
				// Info row in enumeration order.
				NamingEnumeration nu = attr.getAll();
				while ( nu.hasMore() ) {
					Attributes entry = (Attributes)nu.next();
					Info info = new Info(entry);
					listModel.addElement(info);
				}
			}
			
		} catch( Exception ex ) {
			// Any failure is only traced, and the list keeps the rows loaded before it.
			Debug.traceException( ex );
		}
		
		scrollPane.doLayout();
	}
	
	private void addListeners () {
		// Only an association context gets a listener; for any other context the enabled state
		// stays as buildTable set it.
		if ( gwObj instanceof GwAssocContext ) {
			// listen for changes on the underlying NDS context
			GwAssocContext assocCtx = (GwAssocContext)gwObj;
			((ExtendedDirContext)assocCtx.getNdsDirContext()).addPropertyChangeListener( this );
		}
	}
	
	/**
	 * Only the add button is toggled here. Clearing the selection fires valueChanged with an empty
	 * selection, and that disables edit and delete.
	 */
	private void setPanelEnabled( boolean enabled ) {
		addButton.setEnabled( enabled );
		if ( enabled == false )
			list.clearSelection();
		list.setEnabled( enabled );
	}
	
	/**
	 * Pass -1 as ignoreSlot to check every row. For example, with row types [A, B], isInList(B, 1)
	 * skips row 1 and returns false.
	 */
	private boolean isInList( Object type, int ignoreSlot ) {
		int size = listModel.getSize();
		
		for ( int i=0; i<size; i++ ) {
			if ( i == ignoreSlot )
				continue; // skip ignoreSlot
			
			Info info = (Info)listModel.getElementAt( i );
			if ( type.equals( info.type ) )
				return true;
		}
		
		return false;
	}
	
	/**
	 * Equal minimum and maximum indexes mean exactly one row is selected, and only then can it be
	 * viewed. A multi-row selection still allows delete.
	 */
	public void valueChanged( ListSelectionEvent e ) {
		if ( selectionModel.isSelectionEmpty() ) {
			editButton.setEnabled( false );
			deleteButton.setEnabled( false );
		} else if ( selectionModel.getMinSelectionIndex() == selectionModel.getMaxSelectionIndex() ) {
			// if only one entry is selected
			editButton.setEnabled( true );
			deleteButton.setEnabled( true );
		} else {
			editButton.setEnabled( false );
			deleteButton.setEnabled( true );
		}
	}

	public void actionPerformed( ActionEvent e ) {
		Object source = e.getSource();
		
		if ( source == addButton ) {
			AliasDlg dlg = new AliasDlg( mpec, dn );
			dlg.setLocationRelativeTo( mpec );
			if ( dlg.showDlg() == 1 ) {
				try {
					Info info = new Info( dlg.getAttrs() );
					// A duplicate is judged by gateway type alone, so a second alias with the same
					// type but a different address is rejected.
					if ( isInList( info.type, -1 ) == false ) {
						// The directory is written first, so if addAttrValue throws, no row is
						// added to the list.
						gwObj.addAttrValue( "Gateway Alias", info.attrs );
						listModel.addElement( info );
						System.out.println("Aliases: " + gwObj.getAttr( "Gateway Alias" ) );
					} else {
						new NMsgBox( this, Resource2.getString("GWAdmin"), Resource2.getString("DuplicateEntry"), 3 ).launch();
					}
				} catch( NamingException ex ) {
					Debug.traceException( ex );
				}
			}
		} else if ( source == editButton ) {
			int row = selectionModel.getMinSelectionIndex();
			Info info = (Info)listModel.getElementAt( row );
			// The dialog gets a clone, so edits made in it never reach the Attributes held by the
			// list row.
			AliasDlg dlg = new AliasDlg( mpec, dn, (Attributes)info.attrs.clone() );
			dlg.setLocationRelativeTo( mpec );
			if ( dlg.showDlg() == 1 ) {
			}
		} else if ( source == deleteButton ) {
			int endRow   = selectionModel.getMaxSelectionIndex();
			int startRow = selectionModel.getMinSelectionIndex();
			
			// Walking from the highest index down means each removal shifts only rows already
			// visited. For example, with rows 1 and 3 selected, row 3 is removed and then row 1.
			// isSelectedIndex skips the unselected rows in between.
			for ( int i=endRow; i>=startRow; i-- ) {
				if ( selectionModel.isSelectedIndex( i ) ) {
					Info info = (Info)listModel.getElementAt( i );
					try {
						// If a removal fails, that row stays in the list and the loop carries on
						// with the remaining selected rows.
						gwObj.removeAttrValue( "Gateway Alias", info.attrs );
						listModel.removeElementAt( i );
					} catch (NamingException e1) {
						Debug.traceException( e1 );
					}
				}
			}
		}
	}
	
	public void propertyChange(PropertyChangeEvent e) {
		// Only a change to this property, matched case-insensitively, sets the enabled state again
		// from the proxy.
		if ( e.getPropertyName().equalsIgnoreCase( "NGW: GroupWise ID" ) ) {
			setPanelEnabled( proxy.allowPropertyEditing() );
		}
	}
	
	/**
	 * Keeps the entry's original Attributes, so add and delete pass the directory the exact value
	 * that was read or stored.
	 */
	private class Info {
		public Object type;
		public Object gwAddr;
		public Attributes attrs;
		
		public Info( Attributes attrs ) {
			this.attrs = attrs;
			
			try {
				// If either attribute is missing, the matching field stays null.
				Attribute attr = attrs.get( GW_TYPE );
				if ( attr != null )
					type = attr.get();
				
				attr = attrs.get( GWA_ADDRESS );
				if ( attr != null )
					gwAddr = attr.get();
				
			} catch ( NamingException ex ) {
				Debug.traceException( ex );
			}
		}
		
		@Override
		public String toString() {
			// Displays "type:address", or just the address when no type is set; for example, type
			// T and address X show as "T:X".
			String str = null;
			if ( gwAddr != null )
				str = ( type != null ? type.toString() + ':' : "" ) + gwAddr.toString();
			return str;
		}
	}
}
