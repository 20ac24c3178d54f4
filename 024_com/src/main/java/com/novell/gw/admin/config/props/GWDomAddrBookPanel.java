/*
 * Shows and edits which fields a domain's address book displays, in what order, plus its sort
 * order and one boolean domain attribute. The constructor builds the widgets, fills both lists
 * from the directory and only then attaches listeners, so the initial fill neither marks the page
 * modified nor triggers the combo swap. The left list holds the domain's view list; the right
 * holds the remaining allowed fields and those admin-defined fields the field-map object currently
 * maps. Edits flag the property book as modified, and saveData writes admin-defined labels, then
 * stores the view list through a CallBackDialog that calls back into doOperation. The mobility
 * callbacks pin the first two left rows, which only the sort combo reorders.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.gw.admin.config.AddrBookFieldsDlg;
import com.novell.gw.admin.config.AddrFieldLabelDlg;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.BooleanEditor;
import com.novell.gw.admin.ui.Dsui;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.widgets.AlphaListModel;
import com.novell.gw.admin.widgets.CallBackDialog;
import com.novell.gw.admin.widgets.MobilityStrategy;
import com.novell.gw.admin.widgets.OrderedDualList;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Operable;
import com.novell.utility.localization.Loc;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.naming.NamingException;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Address Book tab GUI code.
 */
public class GWDomAddrBookPanel extends JPanel
	implements ActionListener, ItemListener,
		ListDataListener, ListSelectionListener, MiniPageSnapin, MobilityStrategy, Operable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Attribute key, as a string, read from the domain object to get the domain name and written
	 * onto the new label object in saveData.
	 */
	private static final String DOM_NAME = String.valueOf(50035);

	/**
	 * Fields that are not admin-defined and may appear in the address book; each one not already
	 * in the view list starts on the right list. 50091 and 50093 are among them and are the two
	 * that getAttrLabel marks as required.
	 */
	private static final int[] ALLOWED_ATTRS = {
		50116,
		50310,
		50089,
		50032,
		58004,
		50035,
		50145,
		50038,
		50323,
		50091,
		50062,
		50093,
		50322,
		50094,
		50073,
		50324,
		50095,
		50096,
		50404,
		50405,
		50406,
		50407,
		50408,
		50409,
		50410,
		50411,
		50412,
		50413,
	};
		
	// Sorted in number order
	private static final int[] ADMIN_MAP = {
		50106,
		50107,
		50108,
		50109,
		50110,
		50111,
		50112,
		50113,
		50114,
		50115,
		55002,
		55003,
		55004,
		55005,
		55006,
		55007,
		55008,
		55009,
		55010,
		55011
	};

	private JComboBox combo;
	private OrderedDualList dualList;
	private JButton editButton;
	private JButton mapButton;
	private String domName;
	private JList leftList;
	private JList rightList;
	private DefaultListModel leftListModel;
	private DefaultListModel rightListModel;
	/**
	 * Snapshot of the left model, refreshed after every change, so intervalRemoved can still reach
	 * items the model has already dropped; it stays empty until addListeners fills it.
	 */
	private Object[] leftItems = new Object[0];
	/**
	 * Directory context for every view-list, field-map and label lookup, and for the rebuild
	 * callback; it is taken when the panel is created, before the constructor body runs.
	 */
	private GwDirContext ictx = GWServiceSnapin.getInitialContext();
	private ExtendedDirContext domObj;
	/**
	 * Field-map object, loaded in buildList and reloaded by updateList after the mapping dialog;
	 * an admin-defined field counts as mapped only when its entry here is non-null and non-empty.
	 */
	private ExtendedDirContext ndsdsObj;
	/**
	 * Per-domain custom-label object; label dialog edits and the label removals in intervalRemoved
	 * write straight to it.
	 */
	private ExtendedDirContext adlbObj;
	private MPEC mpec;
	private PropertyBook propertyBook;
	private GWPageProxy proxy;

	/** Constructor. */
	public GWDomAddrBookPanel(GWPageProxy proxy) {
		this.proxy = proxy;
		this.domObj = this.proxy.getDirCtx();
		this.mpec = this.proxy.getMPEC();
		this.propertyBook = this.proxy.getPropertyBook();

		// Listeners come last so that the items added and the combo index chosen while filling
		// reach neither setDirty nor itemStateChanged.
		initComponents();
		fillFields();
		addListeners();
	}

	private void initComponents() {
		// Read-only pages disable the combo, the dual list and the map button; the edit button is
		// driven by valueChanged instead.
		boolean allowPropertyEditing = proxy.allowPropertyEditing() ;

		setLayout( new GridBagLayout() );

		JPanel aboutPanel = new JPanel();
		aboutPanel.setLayout( new DsuiLayout(.55) );

		JLabel sortLabel = new JLabel( "" );
		sortLabel.setText( Resource2.getString( "SortAddressBookBy"));
		combo = new JComboBox();
		Loc.setText(sortLabel, combo, Resource2.getString("SortAddressBookBy"));
		NConeFactory.novellJComboBox( combo, Loc.removeHotChar( sortLabel.getText() ), "");
		aboutPanel.add( sortLabel, DsuiLayout.LABEL );
		combo.setLightWeightPopupEnabled( false );
		combo.setEnabled( allowPropertyEditing );
		aboutPanel.add( combo, DsuiLayout.FIELD );

		GridBagConstraints gbc0 = new GridBagConstraints();
		gbc0.weightx = 1.0;
		gbc0.fill = GridBagConstraints.HORIZONTAL;
		gbc0.insets = new Insets( 0, 10, 0, 10 );
		add( aboutPanel, gbc0);

		dualList = new OrderedDualList( Resource2.getString("AddressBookFields"), Resource2.getString("AvailableFields") );
		dualList.setVerticalArrowsVisible( true, 0 );
		dualList.setMobilityStrategy( this );

		leftList = dualList.getList( 0 );
		rightList = dualList.getList( 1 );

		NConeFactory.novellJList( leftList, Loc.removeHotChar( Resource2.getString("AddressBookFields")), "");
		NConeFactory.novellJList( rightList, Loc.removeHotChar( Resource2.getString("AvailableFields")), "");

		leftListModel = (DefaultListModel) leftList.getModel();
		// Only the right list gets a new model; the left keeps the dual list's own
		// DefaultListModel, which the listeners and saveData use.
		rightListModel = new AlphaListModel();
		dualList.setModel( rightListModel, 1 );

		final Dimension LIST_SIZE = new Dimension( 295, 100 );
		dualList.setListPrefSize( LIST_SIZE, 0 );
		dualList.setListPrefSize( LIST_SIZE, 1 );
		dualList.setEnabled( allowPropertyEditing );

		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.gridx = 0;
		gbc1.weightx = 1.0;
		gbc1.weighty = 1.0;
		gbc1.fill = GridBagConstraints.BOTH;
		gbc1.insets = new Insets( 10, 10, 0, 10 );
		add(dualList, gbc1);

		JPanel buttonsPanel = new JPanel();
		buttonsPanel.setLayout( new GridLayout(1, 2, 40, 0) );

		JPanel editPanel = new JPanel();
		editButton = Resource2.getButton( "EditLabelKey" );
		editButton.setEnabled( false );
		editButton.addActionListener( this );
		editPanel.add( editButton );	
		buttonsPanel.add( editPanel );

		JPanel mapPanel = new JPanel();
		mapButton = Resource2.getButton("MapAdditionalFields");
		// Mapping fields needs system-level rights as well as editing permission.
		mapButton.setEnabled( GWServiceSnapin.hasSystemLevelRights() && allowPropertyEditing );
		mapButton.addActionListener( this );
		mapPanel.add( mapButton );	
		buttonsPanel.add( mapPanel );

		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.gridx = 0;
		gbc2.weightx = 1.0;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.insets = new Insets( 0, 10, 0, 10 );
		add( buttonsPanel, gbc2 );

		// Legend for the '*' that ListItem.toString appends to admin-defined fields.
		JLabel starOrdersLabel = new JLabel( Resource2.getString("Star") + Resource2.getString("AdministratorDefinedField"), SwingConstants.CENTER );
		gbc2.gridx = 0;
		gbc2.insets = new Insets( 5, 10, 0, 10 );
		add( starOrdersLabel, gbc2 );

		EdcModel edcModel = new EdcModel( domObj );

		// Check box bound to boolean attribute 63162 through an EdcModel over the domain object;
		// saveData does not touch it.
		Dsui cb = new Dsui( new DsuiAttrDescriptor( 63162 ), edcModel, new BooleanEditor() );
		GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.gridx = 0;
		gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints0.insets = new Insets( 0, 10, 5, 10 );
		add( cb.getView(), gridBagConstraints0);
	}

	private void fillFields() {
		// Item order matters: buildList and itemStateChanged pair index 0 with attribute 50091 and
		// index 1 with 50093.
		combo.addItem(Resource2.getString("FirstNameLastName"));
		combo.addItem(Resource2.getString("LastNameFirstName"));

		buildList();
	}

	private void buildList() {
		try {
			domName = (String) domObj.getAttrValue(DOM_NAME);

			ndsdsObj = (ExtendedDirContext) ictx.getNdsDsFieldMapObject();
			adlbObj = (ExtendedDirContext) ictx.getLabelsObject( domName );

			// Selector 1 is the same view list that doOperation later writes through argv[1]. The
			// first entry picks the combo item, so the list is expected to have at least one
			// entry: 50091 selects index 0 and any other value selects index 1.
			int[] viewAttrs = ictx.getViewList(domName, 1);
			if ( viewAttrs[0] == 50091 )
			{
				combo.setSelectedIndex(0);
			}
			else
			{
				combo.setSelectedIndex(1);
			}
			for (int i = 0; i < viewAttrs.length; i++) {
				ListItem item = new ListItem(viewAttrs[i]);
				// Admin-defined entries with a null or empty field-map entry stay off the left
				// list, so the next save drops them from the view list.
				if ( item.isAdminDefined() ) {
					String attrDesc = (String) ndsdsObj.getAttrValue( String.valueOf(item.attribute) );
					if ( attrDesc == null || attrDesc.equals("")) {
						Debug.trace("Found unmapped attribute in view record: " + item.attribute);
						continue;
					}
				}
				dualList.addElement(item, 0);
			}
			
			for (int i = 0; i < ALLOWED_ATTRS.length; i++) {
				ListItem item = new ListItem(ALLOWED_ATTRS[i]);
				if ( !leftListModel.contains(item) ) {
					rightListModel.addElement( item );
				}
			}
			
			// Only mapped admin-defined fields are offered; an unmapped one stays hidden until
			// updateList sees a mapping.
			for (int i = 0; i < ADMIN_MAP.length; i++) {
				String attrDesc = (String) ndsdsObj.getAttrValue( String.valueOf(ADMIN_MAP[i]) );
				if ( attrDesc == null || attrDesc.equals("")) {
					continue;
				}
				ListItem item = new ListItem(ADMIN_MAP[i]);
				if ( !leftListModel.contains(item) ) {
					rightListModel.addElement( item );
				}
			}
		} catch (NamingException e) {
			// A naming failure leaves the lists partly filled and is only traced.
			Debug.traceException(e);
		}
	}

	/**
	 * Reconciles both lists with a freshly loaded field map. An admin-defined field that lost its
	 * mapping is removed from the left list if there, otherwise from the right; a newly mapped
	 * field found in neither list is appended on the right. Example: if 50108 loses its mapping
	 * while on the left, it leaves the left list, which fires intervalRemoved and marks the page
	 * modified.
	 */
	private void updateList() {
		try {
			ndsdsObj = (ExtendedDirContext) ictx.getNdsDsFieldMapObject();

			for (int i = 0; i < ADMIN_MAP.length; i++) {
				
				String attrDesc = (String) ndsdsObj.getAttrValue( String.valueOf(ADMIN_MAP[i]) );
				ListItem item = new ListItem(ADMIN_MAP[i]);
				
				if ( attrDesc == null || attrDesc.equals("")) {
					
					int index = leftListModel.indexOf( item );
					if ( index != -1 ) {
						leftListModel.removeElementAt( index );
					}

					// Also check list on right.
					if ( index == -1 ) {
						index = rightListModel.indexOf( item );
						if ( index != -1 ) {
							rightListModel.removeElementAt( index );
						}
					}
				}
				else {
					if ( (leftListModel.indexOf( item ) == -1) && (rightListModel.indexOf( item ) == -1) ) {
						rightListModel.addElement( item );
					}
				}
			}			
		} catch (NamingException e) {
			Debug.traceException(e);
		}
	}
	
	private void addListeners() {
		combo.addItemListener(this);
		leftList.addListSelectionListener(this);
		leftListModel.addListDataListener(this);
		// First snapshot for intervalRemoved.
		leftItems = leftListModel.toArray();
	}

	/**
	 * Pins the first two left rows to the left side: a selection that includes index 0 or 1 is
	 * refused whole, so indices {1, 4} return false. Moves from right to left are never refused.
	 */
	public boolean canMoveToOtherList( int[] indices, int side, OrderedDualList dualList ) {
		/* Loop through the indices.  If the side is left and
		 * any of the indices is below 2, return false.
		 */
		if ( side == 0 ) {
			for ( int i = 0; i < indices.length; i++ ) {
				if ( indices[i] < 2 ) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Row 2 may not rise into row 1, and rows 0 and 1 cannot move, so index 3 is the smallest left
	 * index that can move up; the right list has no limit.
	 */
	public boolean canMoveUp( int index, int side, OrderedDualList dualList ) {
		/* If the side is left and the index is <= 2, return false.
		 */
		if ( side == 0 && index <= 2 ) {
			return false;
		}

		return true;
	}

	/**
	 * Rows 0 and 1 cannot move down, so nothing can swap into the top two slots by moving them;
	 * row 2 and below can still move down.
	 */
	public boolean canMoveDown( int index, int side, OrderedDualList dualList ) {
		/* If the side is left and the index is < 2, return false. */
		if ( side == 0 && index < 2 ) {
			return false;
		}
		
		return true;
	}

	/**
	 * Writes a label object holding the domain name and the current label of each admin-defined
	 * field on the left, commits it, then passes the domain, view-list selector 1 and the ordered
	 * attribute array to a CallBackDialog, which runs doOperation. A non-zero result is shown as
	 * an error text yet still returns true; only a NamingException returns false, reported through
	 * ErrorUtils.
	 */
	public boolean saveData() {
		try {
			int size = leftListModel.getSize();
			int[] attrs = new int[size];

			ExtendedDirContext adlab = (ExtendedDirContext) ictx.getEmptyLabelObject(domName);
			adlab.setAttrValue(String.valueOf(DOM_NAME), domName);

			for (int i = 0; i < size; i++) {
				ListItem item = (ListItem) leftListModel.getElementAt(i);
				attrs[i] = item.attribute;
				if (item.isAdminDefined()) {
					// getAttrLabel gives the custom label or the field-map fallback, so each admin
					// field is saved with the label it shows, without the '*'.
					adlab.setAttrValue(String.valueOf(item.attribute), item.getAttrLabel());
				}
			}
			adlab.commit();

			Object[] argv;
			// Rebuild indexes
			argv = new Object[3];
			argv[0] = domName;
			argv[1] = new Integer(1);
			argv[2] = attrs;
			CallBackDialog build = new CallBackDialog(mpec, Resource2.getString("IDS_DBM_REBUILD_IDX_PROG"), ictx, this, argv);
			build.showDelayed();

			// The -1 that doOperation returns when putViewList throws also lands here and is
			// looked up as an engine error.
			Integer retVal = (Integer) build.getReturnVal();
			if ( retVal.intValue() != 0 ) {
				String errStr = ictx.loadEngErrStr(retVal.intValue());
				NMsgBox nmb = new NMsgBox(this, Resource2.getString("GWAdmin"), Resource2.getString("Error") + " " + errStr, 3);
				nmb.show();
			}


			return true;
		} catch (NamingException e) {
			ErrorUtils.showError(proxy.getMPEC(), e);
			return false;
		}
	}

    /**
     * CallBack from CallBackDialog 
     */
    public Object doOperation(Object obj){
		 // Starts at -1 so a thrown exception still reports a non-zero result to saveData. argv
		 // must be the three-element array saveData builds: domain name, Integer selector,
		 // attribute array.
		 int retVal = -1;
		 Object[] argv = (Object[]) obj;
		 try {
			 retVal = ictx.putViewList((String) argv[0], (Integer) argv[1], (int[]) argv[2]);
		 } catch (Exception e1) {
			 Debug.traceException(e1);
		}
		
		 return new Integer(retVal);
    }


	/**
	 * Every list change and label edit funnels here to flag this page modified in the property
	 * book.
	 */
	private void setDirty() {
		propertyBook.setModified( true, proxy );
	}

	// ListDataListener methods
	public void contentsChanged(ListDataEvent e) {
		// Refreshing on every change keeps the snapshot equal to the model as it stands before the
		// next removal.
		leftItems = leftListModel.toArray();
		setDirty();
	}
	

	public void intervalAdded(ListDataEvent e) {
		leftItems = leftListModel.toArray();
		setDirty();
	}

	public void intervalRemoved(ListDataEvent e) {
		int startIndex = e.getIndex0();
		int endIndex = e.getIndex1();

		// Custom labels of admin-defined fields are dropped for the removed range, read only while
		// both ends lie within the list as it stood before the removal. A field moved up or down
		// is put back at once, so a label is dropped only when its field is still off the list
		// after the move.
		if ( startIndex < leftItems.length && endIndex < leftItems.length) {

			for (int i = startIndex; i <= endIndex; i++) {
				final ListItem item = (ListItem) leftItems[i];
				if ( item.isAdminDefined() ) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							if ( !leftListModel.contains(item) ) {
								try {
									adlbObj.removeAttr( String.valueOf(item.attribute) );
								} catch (NamingException ne) {
									Debug.traceException(ne);
								}
							}
						}
					});
				}
			}
		}
		// Taken after the loop, so the loop reads the items as they were before the removal.
		leftItems = leftListModel.toArray();
		
		// The removed rows may have held the selection, so editing stays off until the selection
		// changes again.
		editButton.setEnabled(false);
		setDirty();
	}

	// ListSelectionListener method
	public void valueChanged(ListSelectionEvent e) {
		// One selected admin-defined item enables editing; two items, or a single built-in field,
		// disable it.
		Object[] items = leftList.getSelectedValues();
		boolean enableIt = items.length == 1;
		if ( enableIt ) {
			// Enable only if admin-defined attribute
			ListItem item = (ListItem) items[0];
			if ( !item.isAdminDefined() ) {
				enableIt = false;
			}
		}
		
		editButton.setEnabled( enableIt );
	}
	
	// ItemListener method
	public void itemStateChanged(ItemEvent e) {
		// Only SELECTED events count, so the deselect half of a change is ignored. If the top row
		// does not match the chosen sort, rows 0 and 1 swap: with index 0 chosen and 50093 on top,
		// the top item is removed and reinserted at 1, lifting the former row 1 to the top.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			int selectedIndex = combo.getSelectedIndex();
			ListItem topItem = (ListItem) leftListModel.getElementAt( 0 );
			if ( (selectedIndex == 0 && topItem.attribute != 50091) ||
					(selectedIndex == 1 && topItem.attribute != 50093) ) {
				leftListModel.removeElementAt( 0 );
				leftListModel.insertElementAt( topItem, 1 );
			}
		}
	}

	// ActionListener method
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == editButton) {
			try {
				int index = leftList.getSelectedIndex();
				ListItem item = (ListItem) leftList.getSelectedValue();
				String attrKey = String.valueOf(item.attribute);
				// The default comes from the field map's description; the current label falls back
				// to it when no custom label is stored.
				String defaultValue = DsuiResource.getAttrLabel((String) ndsdsObj.getAttrValue(attrKey));

				String label = (String) adlbObj.getAttrValue(attrKey);

				if (label == null || label.equals("")) {
					label = defaultValue;
				}
				
				AddrFieldLabelDlg dlg = new AddrFieldLabelDlg( mpec, defaultValue, label );
				dlg.setLocationRelativeTo( this );
				int choice = dlg.showDlg();
				if ( choice == AddrFieldLabelDlg.OK ) {
					String newLabel = dlg.getUserLabel();
					if ( !newLabel.equals(label) ) {
						// Writes straight to the label object; setting the same item back at its
						// index fires contentsChanged, which redraws the row with its new label
						// and marks the page modified.
						adlbObj.setAttrValue(attrKey, newLabel);
						leftListModel.setElementAt( item, index );
					}
				}
			} catch (NamingException ne) {
				Debug.traceException(ne);
			}
		} else if (source == mapButton) {
			AddrBookFieldsDlg dlg = new AddrBookFieldsDlg( mpec, ndsdsObj );
			dlg.setLocationRelativeTo( this );
			dlg.setVisible( true );
			// updateList runs once setVisible returns, whatever the dialog did, so both lists
			// follow any mapping changes.
			updateList();
		}
	}

	/** Internal class. */
	private class ListItem {
		/**
		 * Attribute number the item wraps; equals compares only this, which contains and indexOf
		 * on the list models rely on, so a new ListItem(n) finds the existing entry.
		 */
		public int attribute;
		private boolean adminDefined;

		public ListItem(int attribute) {
			this.attribute = attribute;
			// The two ranges cover exactly the twenty values of ADMIN_MAP, 50106 to 50115 and
			// 55002 to 55011.
			adminDefined = (attribute >= 50106 && attribute <= 50115) ||
					(attribute >= 55002 && attribute <= 55011);
		}

		public boolean isAdminDefined() {
			return adminDefined;
		}

		public boolean equals(Object obj) {
			if ( !(obj instanceof ListItem) ) {
				return false;
			}
			return attribute == ((ListItem) obj).attribute;
		}

		/**
		 * Text the JList displays; the '*' matches the legend under the buttons.
		 */
		public String toString() {
			String label = getAttrLabel();
			if ( adminDefined ) {
				label += '*';
			}

			return label;
		}

		/**
		 * Admin-defined fields use the custom label, else the field map's description passed
		 * through DsuiResource; a naming error leaves the bare attribute number. Other fields use
		 * DsuiResource's label for the number, with the required suffix for 50091 and 50093, the
		 * two that can head the list.
		 */
		public String getAttrLabel() {
			String key = String.valueOf(attribute);
			String label = key;
			if ( adminDefined ) {
				try {
					String adminLabel = (String) adlbObj.getAttrValue(key);
					if ( adminLabel == null || adminLabel.equals("") ) {
						adminLabel = DsuiResource.getAttrLabel((String) ndsdsObj.getAttrValue(key));
					}
					label = adminLabel;
				} catch (NamingException ne) {
					Debug.traceException(ne);
				}
			}
			else {
				label = DsuiResource.getAttrLabel( key );
				if ( attribute == 50091 || attribute == 50093 ) {
					label += ' ' + Resource2.getString("RequiredInBraces");
				}
			}
			return label;
		}
	}
}
