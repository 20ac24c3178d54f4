/*
 * Shows a modal dialog that lists twenty address-book field slots, each with the directory
 * property it is mapped to, and lets the user edit, clear or save those mappings. init builds the
 * widgets and then fills the table from ndsdsObj. If no caller supplied ndsdsObj, it comes from
 * the mapping object of the shared context ictx. Edit and Clear change ndsdsObj and the table
 * model together, and the selected row index is used directly as an ATTR_MAP index. OK commits
 * ndsdsObj, adds the map to the context environment, and runs two searches that pass each domain's
 * DN value and tree name to AssocUtils.addMtaToRootAcl. OK and Cleanup can also start a cleanup
 * run through a CallBackDialog, with this dialog passed as the Operable whose doOperation holds
 * the cleanup call.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.CallBackDialog;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Operable;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class AddrBookFieldsDlg extends JDialog implements ActionListener, ListSelectionListener, Operable
	{

	private static final long serialVersionUID = 1L;
	/**
	 * The four keys below are attribute ids kept as decimal strings. The OK handler's two searches
	 * request, match and read these attributes.
	 */
	private static final String ADS_SYNC_DOM = String.valueOf(0xdea9);
	private static final String DOM_NAME = String.valueOf(0xc373);
	private static final String DN = String.valueOf(0xe294);
	private static final String NDS_TREE = String.valueOf(0xe293);
	/**
	 * Must equal ATTR_MAP.length, because fillFields adds exactly this many rows, one per entry.
	 */
	private static final int MAP_LEN = 20;
	/**
	 * Mapping slot keys in table order, since row i of the table is filled from entry i. editMap
	 * and the Clear handler index this array with selected row numbers. Each key with ".label"
	 * appended is also the resource key for the row's label.
	 */
	private static final String[] ATTR_MAP =
		{
		String.valueOf(50106),
		String.valueOf(50107),
		String.valueOf(50108),
		String.valueOf(50109),
		String.valueOf(50110),
		String.valueOf(50111),
		String.valueOf(50112),
		String.valueOf(50113),
		String.valueOf(50114),
		String.valueOf(50115),
		String.valueOf(55002),
		String.valueOf(55003),
		String.valueOf(55004),
		String.valueOf(55005),
		String.valueOf(55006),
		String.valueOf(55007),
		String.valueOf(55008),
		String.valueOf(55009),
		String.valueOf(55010),
		String.valueOf(55011) };
	/**
	 * Text shown in the property column for a slot whose stored value is the empty string, and for
	 * a slot after Clear.
	 */
	private static final String UNUSED = Resource2.getString( "UnusedWithBraces" );
	private static final String[] columnNames = { Resource2.getString( "GroupWiseFieldHdr" ), Resource2.getString( "NDSPropertyHdr" ) };
	/**
	 * Progress dialog for a cleanup run. It is kept in a field so that doOperation can read its
	 * status and cleanupProgress can dispose of it.
	 */
	CallBackDialog cbDlg = null;

	public AddrBookFieldsDlg( Frame parent )
		{
		super( parent, Resource2.getString( "AdminDefFieldsTitle" ), true );
		init();
		}

	/**
	 * Uses the caller's mapping object. The other two constructors leave ndsdsObj null, so
	 * fillFields fetches it from ictx.
	 */
	public AddrBookFieldsDlg( JDialog parent, ExtendedDirContext ndsdsObj )
		{
		super( parent, Resource2.getString( "AdminDefFieldsTitle" ), true );
		this.ndsdsObj = ndsdsObj;
		init();
		}

	public AddrBookFieldsDlg( JDialog parent )
		{
		super( parent, Resource2.getString( "AdminDefFieldsTitle" ), true );
		init();
		}

	/**
	 * initComponents must run first: fillFields sets the model on the table it creates, and
	 * updateListDependants reads its buttons. The fixed 500x400 size replaces the size chosen by
	 * pack.
	 */
	private void init()
		{
		initComponents();
		fillFields();
		updateListDependants();
		pack();
		setSize( 500, 400 );
		}

	private void initComponents()
		{
		GridBagConstraints gbc;
		JPanel buttonPanel;
		JScrollPane scrollPane;
		JLabel fieldLabel;

		Container contentPane = getContentPane();
		contentPane.setLayout( new GridBagLayout() );

		fieldLabel = new JLabel( Resource2.getString( "CurrentFieldMappings" ) );
		// The table must exist before Loc.setText, which receives it together with the label.
		table = GwTable.createResizableTable();
		Loc.setText( fieldLabel, table, Resource2.getString( "CurrentFieldMappings" ) );
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets( 10, 10, 0, 0 );
		contentPane.add( fieldLabel, gbc );

		table.setShowGrid( false );
		table.getTableHeader().setReorderingAllowed( false );

		table.addMouseListener( new MouseAdapter()
			{
			// double click on a single row edits its mapping
			@Override
			public void mouseClicked( MouseEvent e )
				{
				// Edits only when exactly one row is selected, the same rule that enables the Edit
				// button.
				if ( e.getClickCount()==2 )
					if ( table.getSelectedRowCount()==1 )
						editMap();
				}
			} );

		selectionModel = table.getSelectionModel();
		// Each selection change calls valueChanged, which re-evaluates the Edit and Clear buttons.
		selectionModel.addListSelectionListener( this );
		scrollPane = new JScrollPane( table );
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets( 0, 10, 10, 0 );
		contentPane.add( scrollPane, gbc );

		buttonPanel = new JPanel();
		buttonPanel.setLayout( new GridBagLayout() );

		okButton = NConeFactory.novellJButton( Resource2.getButton( "OKKey" ), Loc.removeHotChar( Resource2
				.getString( "OKKey" ) ), "" );
		okButton.addActionListener( this );
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		buttonPanel.add( okButton, gbc );

		cancelButton = NConeFactory.novellJButton( Resource2.getButton( "CancelKey" ), Loc.removeHotChar( Resource2
				.getString( "CancelKey" ) ), "" );
		cancelButton.addActionListener( this );
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets( 5, 0, 0, 0 );
		buttonPanel.add( cancelButton, gbc );

		editButton = NConeFactory.novellJButton( Resource2.getButton( "EditKey" ), Loc.removeHotChar( Resource2
				.getString( "EditKey" ) ), "" );
		editButton.addActionListener( this );
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets( 15, 0, 0, 0 );
		buttonPanel.add( editButton, gbc );

		clearButton = NConeFactory.novellJButton( Resource2.getButton( "ClearKey" ),
				Loc.removeHotChar( Resource2.getString( "ClearKey" ) ), "" );
		clearButton.addActionListener( this );
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets( 5, 0, 0, 0 );
		buttonPanel.add( clearButton, gbc );

		cleanupButton = NConeFactory.novellJButton( Resource2.getButton( "CleanupKey" ),
				Loc.removeHotChar( Resource2.getString( "CleanupKey" ) ), "" );
		cleanupButton.addActionListener( this );
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets( 5, 0, 0, 0 );
		buttonPanel.add( cleanupButton, gbc );

		helpButton = NConeFactory.novellJButton( Resource2.getButton( "HelpKey" ), Loc.removeHotChar( Resource2
				.getString( "HelpKey" ) ), "" );
		helpButton.addActionListener( this );
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets( 15, 0, 0, 0 );
		buttonPanel.add( helpButton, gbc );

		// The button column sits beside the label and table, starting at row 0 and spanning the
		// remaining rows, anchored to the top.
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.gridy = 0;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets( 10, 10, 10, 10 );
		contentPane.add( buttonPanel, gbc );
		}

	private void fillFields()
		{
		
		// Cells are read-only, so mappings change only through editMap and the Clear handler,
		// which write the model with setValueAt.
		dataModel = new DefaultTableModel( columnNames, 0 )
			{
		
			@Override
			public boolean isCellEditable( int row, int column )
				{
				return false;
				}
			};
			
		table.setModel( dataModel );

		try
			{
			// Falls back to the shared context's mapping object when no constructor supplied one.
			if ( ndsdsObj==null )
				ndsdsObj = ( ExtendedDirContext ) ( ( GwDirContext ) ictx ).getNdsDsFieldMapObject();

			// Rows are added in ATTR_MAP order, which keeps a row number equal to its slot index.
			for ( int i = 0; i<MAP_LEN; ++i )
				{
				Object row[] = new Object[2];
				row[0] = DsuiResource.getString( ATTR_MAP[i] + ".label" );

				Object obj = ndsdsObj.getAttrValue( ATTR_MAP[i] );
				// A null value leaves the property cell blank, an empty string shows UNUSED, and
				// any other name is shown through its attribute label.
				if ( obj!=null )
					{
					if ( obj.equals( "" ) )
						row[1] = UNUSED;
					else
						row[1] = DsuiResource.getAttrLabel( obj.toString() );
					}
				dataModel.addRow( row );
				}

			}
		catch ( NamingException e )
			{
			// The failure is only traced. Rows added before it stay in place, so the table can end
			// up with fewer than MAP_LEN rows.
			Debug.traceException( e );
			}
		}

	private void updateListDependants()
		{
		// Clear works on any number of selected rows, while Edit needs exactly one.
		int selectedRows = table.getSelectedRowCount();
		clearButton.setEnabled( selectedRows>0 );
		editButton.setEnabled( selectedRows==1 );
		}

	private void closeDlg()
		{
		setVisible( false );
		dispose();
		}

	/**
	 * Opens AddrBookMapDlg preselected with the slot's current property and waits for it to close.
	 * Any chosen attribute is then stored in ndsdsObj and shown in the table.
	 */
	private void editMap()
		{
		int row = table.getSelectedRow();
		String selectedMap;
		AddrBookMapDlg dlg = new AddrBookMapDlg( this );

        try {
           Object obj = ndsdsObj.getAttrValue( ATTR_MAP[row] );
           // Preselects only a non-empty stored name, so unused slots open with nothing selected.
           if ( ( obj != null ) && !( obj.equals( "" ) ) ) 
                dlg.setSelectedAttribute((String)obj);
        }
        catch ( NamingException e ) { Debug.traceException( e ); } 

		dlg.setLocationRelativeTo( this );
		// The picker is modal, so this call blocks until it closes.
		dlg.setVisible( true );

		// Null means the picker was cancelled or closed with nothing selected, and the mapping is
		// left as it was.
		if ( ( selectedMap = dlg.getSelectedAttribute() )!=null )
			{
			try
				{
				// The change is only written to ndsdsObj here. The OK handler later calls commit
				// on the same object.
				ndsdsObj.setAttrValue( ATTR_MAP[row], selectedMap );
				dataModel.setValueAt( DsuiResource.getAttrLabel( selectedMap ), row, 1 );
				}
			catch ( NamingException e )
				{
				Debug.traceException( e );
				}
			}
		}

	public void valueChanged( ListSelectionEvent event )
		{
		updateListDependants();
		}

	public void actionPerformed( ActionEvent evt )
		{
		Object source = evt.getSource();
		if ( source==okButton )
			{
			try
				{
				// Order matters: the mapping is committed and added to the environment before the
				// searches. A NamingException from these calls or the first search skips
				// everything after it, including closing the dialog.
				ndsdsObj.commit();
				( ( GwDirContext ) ictx ).addNdsDsFieldMapToEnv();
				// domToTree is used only as a set of lowercased domain names, and its values are
				// always "". dnToDom maps lowercased first-search result names to their NDS_TREE
				// value, and later caches tree names per domain.
				Hashtable domToTree = new Hashtable();
				Hashtable dnToDom = new Hashtable();
				String[] returnAttrs =
					{ ADS_SYNC_DOM, NDS_TREE };
				Attributes searchCriteria = new BasicAttributes();
				searchCriteria.put( "Search Index", new Integer( 232 ) );
				searchCriteria.put( "Search New Record Type", new Integer( 101 ) );
				FlaimUtils.addSearchFilter( searchCriteria, 57001, 18, "" );

				// First search: it asks only for ADS_SYNC_DOM and NDS_TREE on each matching
				// record.
				NamingEnumeration results = ictx.search( "", searchCriteria, returnAttrs );
				SearchResult searchResult = null;
				Attributes resultAttrs = null;
				try
					{
					while ( results.hasMore() )
						{
						searchResult = ( SearchResult ) results.next();
						resultAttrs = searchResult.getAttributes();
						Attribute tree;
						if ( ( tree = resultAttrs.get( NDS_TREE ) )!=null )
							dnToDom.put( searchResult.getName().toLowerCase(), tree.get() );
						// Every result must carry ADS_SYNC_DOM, because its value is read without
						// a null check.
						String domName = ( ( String ) ( resultAttrs.get( ADS_SYNC_DOM ).get() ) ).toLowerCase();
						// Lowercasing merges duplicates. For example, results with "Dom1", "dom1"
						// and "DOM2" leave the two keys dom1 and dom2.
						if ( !domToTree.containsKey( domName ) )
							domToTree.put( domName, "" );
						}
					}
				finally
					{
					// Runs in finally, so the enumeration is closed even when reading a result
					// throws.
					results.close();
					results = null;
					}

				String[] returnAttr =
					{ DN };
				// Second pass: one search per distinct domain, matched on DOM_NAME. Only the DN of
				// its first result is used.
				Enumeration doms = domToTree.keys();
				while ( doms.hasMoreElements() )
					{
					String dom = ( String ) doms.nextElement();
					Attributes searchCriteria2 = new BasicAttributes();
					searchCriteria2.put( "Search Index", new Integer( 240 ) );
					searchCriteria2.put( "Search New Record Type", new Integer( 116 ) );
					searchCriteria2.put( DOM_NAME, dom );

					NamingEnumeration results2 = ictx.search( "", searchCriteria2, returnAttr );
					try
						{
						if ( results2.hasMore() )
							{
							Attribute dn = null;
							if ( ( dn = ( ( SearchResult ) results2.next() ).getAttributes().get( DN ) )!=null )
								{
								// The tree name is first looked up among the first search's result
								// names. If absent, it is read from the domain object and cached
								// for reuse.
								String treeName = ( String ) dnToDom.get( dom );
								if ( treeName==null )
									{
									Object o = FlaimUtils.getAttrValueOfObject( ictx, dom, NDS_TREE );
									if ( o!=null )
										{
										treeName = ( String ) o;
										dnToDom.put( dom, treeName );
										}
									}
								// A domain with no tree name is skipped without any message.
								if ( treeName!=null )
									AssocUtils.addMtaToRootAcl( ictx, treeName, ( String ) dn.get() );
								}
							}
						}
					catch ( Exception e )
						{
						Debug.traceException( e );
						ErrorUtils.showError( this, e );
						}
					finally
						{
						results2.close();
						results2 = null;
						}
					}

				// True only if Clear was pressed in this session, so saving without clearing
				// anything skips the cleanup prompt.
				if ( promptForCleanup )
					{
					NMsgBox mb = new NMsgBox( this, Resource2.getString( "GWAdmin" ), 
                            Resource2.getString( "CleanupUnmappedAdminDefFields" ),
	                                      0 );
                    // Cleanup runs only when launch returns 8. Any other result shows the message
                    // about cleaning up later.
                    if( mb.launch() == 8 )
                        {
                        Object[] inObj = new Object[1];
                        inObj[0] = new Integer( 0 );

                        // this is passed as the Operable, and doOperation below holds the cleanup
                        // call.
                        cbDlg = new CallBackDialog( this,
                                                    RB.getString( "IDS_ADM_CBC_REC_READ" ),
                                                    (GwDirContext)ictx,
                                                    this,
                                                    inObj );
                        cbDlg.showDelayed();

                        // get results from dialog
                        int ret = ( ( Integer )( cbDlg.getReturnVal() ) ).intValue();
                        // Disposes the progress dialog once showDelayed has returned.
                        cleanupProgress();
                        } 
                    else
                        new NMsgBox( this, Resource2.getString( "GWAdmin" ), 
                            Resource2.getString("CleanupUnmappedAdminDefFieldsLater"), 1 ).launch(  );

					}
				// Reached whether cleanup was run or declined.
				closeDlg();
				}
			catch ( NamingException e )
				{
				Debug.traceException( e );
				ErrorUtils.showError( this, e );
				}
			}
		else if ( source==cancelButton )
			closeDlg();
		else if ( source==editButton )
			editMap();
		else if ( source==clearButton )
			{
			// Marks that OK should offer cleanup. Each selected slot is removed from ndsdsObj and
			// shown as UNUSED, and a failing row is traced while the loop continues.
			promptForCleanup = true;
			int[] rows = table.getSelectedRows();
			for ( int row:rows )
				try
					{
					ndsdsObj.removeAttr( ATTR_MAP[row] );
					dataModel.setValueAt( UNUSED, row, 1 );
					}
				catch ( NamingException e )
					{
					Debug.traceException( e );
					}
			}
		else if ( source==cleanupButton )
			{
		    // Same cleanup flow as in the OK handler, but with no commit, so it acts on whatever
		    // the context already holds.
		    NMsgBox mb = new NMsgBox( this, Resource2.getString( "GWAdmin" ), 
                Resource2.getString( "CleanupUnmappedAdminDefFields" ),
	                                      0 );
            if( mb.launch() == 8 )
                {
                Object[] inObj = new Object[1];
                inObj[0] = new Integer( 0 );

                cbDlg = new CallBackDialog( this,
                                            RB.getString( "IDS_ADM_CBC_REC_READ" ),
                                            (GwDirContext)ictx,
                                            this,
                                            inObj );
                cbDlg.showDelayed();

                // get results from dialog
                int ret = ( ( Integer )( cbDlg.getReturnVal() ) ).intValue();
                cleanupProgress();
                } 
			}
		else if ( source==helpButton )
			MainShell.getInstance(  ).launchHelp("novellgwadmin", "admflddlg", this);
		}

    /**
     * Disposes the progress dialog when one has been created and does nothing otherwise.
     */
    private void cleanupProgress()
        {
        Debug.trace("AddrBookFieldsDlg.cleanupProgress");
        if(cbDlg != null)
           cbDlg.dispose();
        }

    /**
     * Runs the unmapped-field cleanup on the shared context and returns Integer 0 whatever
     * happens. A CommunicationException is only traced. Any other exception is traced and shows
     * the OperationCanceled message when cbDlg's status is 53539.
     */
    public Object doOperation( Object object )
        {
        Debug.trace( "AddrBookFieldsDlg.doOperation" );
        try
            {
            ((GwDirContext) ictx).cleanupUnmappedAdminDefinedFields();
            }
        catch(CommunicationException ce)
            {
            Debug.traceException( ce );
            }
        catch ( Exception e )
            {
            Debug.traceException( e );
            if ( cbDlg.getStatus() == 53539 )
                new NMsgBox( this, Resource2.getString( "GWAdmin" ), 
                    Resource2.getString( "OperationCanceled" ),
                    1 ).launch(  );                    
            }

        return new Integer( 0 );
        } 
    
	private JButton okButton;
	private JButton cancelButton;
	private JButton editButton;
	private JButton clearButton;
	private JButton cleanupButton;
	private JButton helpButton;
	private GwTable table;
	private DefaultTableModel dataModel;
	private ListSelectionModel selectionModel;
	private ExtendedDirContext ndsdsObj;

	/**
	 * Fetched when the dialog is built and cast to GwDirContext for the mapping object, the
	 * environment update and cleanup, so it must be of that type.
	 */
	private final ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();

	private boolean promptForCleanup = false;

	}
