/*
 * Edits the anonymous LDAP access settings held by a CLdapObject created with "anon", inside a
 * console property page. The settings are whether access is prevented, which directory fields are
 * visible, and three search limits. layoutControls builds the widgets that readData, saveData and
 * the listeners all read and write. readData fills them from a new object, and saveData copies
 * them back and then calls update. The listeners change the visibility of FieldNode rows in the
 * table, keep the Visible and Not Visible buttons in step with the selection, and flag the
 * property book as modified so the console knows to save.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page listens to its own buttons, radio buttons, limit fields and table, so each handler
 * below first checks which widget sent the event.
 */
public class LdapPublicAccessPage extends AdminPage 
	implements ActionListener, 
	KeyListener, 
	ListSelectionListener, 
	MouseListener

{
	private static final long serialVersionUID = 1L;

	// prevent and allow radio buttons
	private JRadioButton allowRB;
	private JRadioButton preventRB;

	private GWButton visibleButton;
	private GWButton notVisibleButton;
	
	/**
	 * Holds one FieldNode row per field whose label resource was found in readData; saveData
	 * writes back only these rows.
	 */
	private VisibleFieldTable table;

	private NIntTextField entriesTF;
	private NIntTextField searchTF;
	private NIntTextField timeoutTF;	

	/**
	 * Shared by every addGBC call; anchor, fill, weights and insets persist between calls, so each
	 * add inherits whatever was set last.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();
	
	protected PropertyBook thePropBook;
	
	protected PageSnapin ourSnapin;
	
	protected NSObject nsObj;
	
	/**
	 * Stays null until readData runs, and saveData does nothing while it is null.
	 */
	protected CLdapObject ldapPubObj;
	
	private ObjectEntry oe;
	private NDSNamespace ns;
	/**
	 * Field ID for the e-mail row. Unlike the other rows, its label comes from the fixed "EMail"
	 * resource key, not from the ID.
	 */
	public static final int	LDAP_USER_EMAIL			= 50168;


	/**
	 * The property book is cached so listeners can report changes. The namespace cast throws
	 * ClassCastException when the object's namespace is not an NDSNamespace.
	 */
	public LdapPublicAccessPage( InitSnapinInfo isi, AdminPageSnapin ourSnapin, NSObject nsObj )
	{
		super( isi, ourSnapin, nsObj );
		
		thePropBook = ((PageSnapinContext)isi.getSnapinContext()).getPropertyBook();
   	
		this.ourSnapin = ourSnapin;
   	
		this.nsObj = nsObj;
   	
		oe = this.nsObj.getObjectEntry();
		ns = (NDSNamespace)this.nsObj.getObjectEntry().getObjectType().getNamespace();
	}
	
	
	/**
	 * Sets only grid position and span. The caller must set the other gbc fields before the call.
	 */
	private void addGBC(Container con, Component c, int x, int y, int w, int h)
	{
		gbc.gridx = x; gbc.gridy = y;
		gbc.gridwidth = w; gbc.gridheight = h;
		con.add(c, gbc);
	}
	
	/**
	 * Stacks three sections in one grid bag column: the access radio buttons in row 0, the field
	 * table and its buttons in row 1, and the search limits in row 2.
	 */
	protected void layoutControls()
	{
		setLayout( new BorderLayout() );
		
		NTitledPanel accessPanel = new NTitledPanel( GwacRes.get( "LdapDefaultsBox" ),
				new GridLayout( 0, 1 ) );

		allowRB = new JRadioButton();
		allowRB.addActionListener( this );
		Loc.setText(allowRB, GwacRes.get( "AllowAccess" ) );
		NConeFactory.novellJRadioButton(allowRB, Loc.removeHotChar(GwacRes.get("AllowAccess")), "");
		accessPanel.add( allowRB );
     
		// Prevent starts selected, so it is the state shown until readData reads the stored value.
		preventRB = new JRadioButton( "", true );
		preventRB.addActionListener( this );
		Loc.setText(preventRB, GwacRes.get( "PreventAccess" ) );
		NConeFactory.novellJRadioButton(preventRB, Loc.removeHotChar(GwacRes.get("PreventAccess")), "");
		accessPanel.add( preventRB );

		// Grouping makes the two choices exclusive, which lets saveData treat "allow not selected"
		// as prevent.
		ButtonGroup rbGroup = new ButtonGroup();
		rbGroup.add( allowRB );
		rbGroup.add( preventRB );
	
		// table and buttons
		JPanel tableAndButtons = new JPanel( new BorderLayout( 0, 0 ) );
	
		JPanel tablePanel = new JPanel( new BorderLayout( 0, 2 ) );
	
		table = new VisibleFieldTable();
		table.addListSelectionListener( this );
		table.addMouseListener( this );
		JScrollPane scroller = new JScrollPane( table );
		
		JPanel scrollerPanel = new JPanel( new BorderLayout() );
		// The panel and the viewport both use the table background, so empty space below the rows
		// matches the table.
		scrollerPanel.setBackground( UIManager.getColor(
			"Table.background" ) );
		scrollerPanel.add( scroller, BorderLayout.CENTER );
		scroller.getViewport().setBackground( UIManager.getColor(
			"Table.background" ) );
		
		tablePanel.add( scrollerPanel, BorderLayout.CENTER );

		JLabel fieldLabel = new JLabel( );
		Loc.setText( fieldLabel, table, GwacRes.get( "VisibleFields" ) );
		NConeFactory.novellJTable(table, fieldLabel.getText(),"This is a table");
		tablePanel.add( fieldLabel, BorderLayout.NORTH );

		// Visible and Not Visible buttons
		JPanel visWrapper = new JPanel( new FlowLayout( FlowLayout.CENTER, 
			10, 10 ) );
		
		JPanel visPanel = new JPanel( new GridLayout( 1, 0, 10, 0 ) );
		visibleButton = new GWButton();
		visibleButton.addActionListener( this );
		Loc.setText( visibleButton, GwacRes.get( "Visible" ) );
		NConeFactory.novellJButton(visibleButton, Loc.removeHotChar(GwacRes.get("Visible")), "");
		
		notVisibleButton = new GWButton();
		notVisibleButton.addActionListener( this );
		Loc.setText( notVisibleButton, GwacRes.get("NotVisible" ) );
		NConeFactory.novellJButton(notVisibleButton, Loc.removeHotChar(GwacRes.get("NotVisible")), "");

		visPanel.add( visibleButton );
		visPanel.add( notVisibleButton );

		visWrapper.add( visPanel );

		tablePanel.add( visWrapper, BorderLayout.SOUTH );

		tableAndButtons.add( tablePanel, BorderLayout.CENTER );	
		
		NTitledPanel limitPanel = new NTitledPanel( GwacRes.get( "LimitSearchBox" ),
			new GridBagLayout() );
		
		JLabel entriesLabel = new JLabel( GwacRes.get( "NumEntriesToReturn" )  );
		entriesTF = new NIntTextField( 5, 1L, 1000L );
		// Each limit field marks the page modified on key press, because typing fires no other
		// event this page listens for.
		entriesTF.addKeyListener( this );
		NConeFactory.makeRelation(entriesLabel, entriesTF);
		
		JLabel secondsLabel = new JLabel( GwacRes.get( "SecondsToSearch" ) );
		searchTF = new NIntTextField( 5, 1L, 10000L );
		searchTF.addKeyListener( this );
		NConeFactory.makeRelation(secondsLabel, searchTF);
		
		JLabel timeoutLabel = new JLabel( GwacRes.get( "IdleMinutesBeforeTimeout" ) );
		timeoutTF = new NIntTextField( 5, 1L, 100L );
		timeoutTF.addKeyListener( this );
		NConeFactory.makeRelation(timeoutLabel, timeoutTF);

		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 0, 3, 10);
		addGBC(limitPanel, entriesLabel, 0, 0, 1, 1);
		addGBC(limitPanel, entriesTF, 1, 0, 1, 1);
		gbc.insets = new Insets(0, 0, 3, 10);
		addGBC(limitPanel, secondsLabel, 0, 1, 1, 1);
		addGBC(limitPanel, searchTF, 1, 1, 1, 1);
		gbc.insets = new Insets(0, 0, 3, 10);
		addGBC(limitPanel, timeoutLabel, 0, 2, 1, 1);
		gbc.insets = new Insets(0, 0, 0, 10);
		addGBC(limitPanel, timeoutTF, 1, 2, 1, 1);
		// Glue in column 2 with weightx 1 takes the spare width, which keeps labels and fields
		// packed to the left.
		gbc.weightx = 1.0;
		addGBC(limitPanel, Box.createHorizontalGlue(), 2, 2, 1, 1);
			
		JPanel itemPane = new JPanel(new GridBagLayout());
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 10, 10, 10);
		addGBC(itemPane, accessPanel, 0, 0, 1, 1);
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.weightx = 0.0;
		// Only the table section has weighty 1, so it gets all extra height when the page grows.
		gbc.weighty = 1.0;
		addGBC(itemPane, tableAndButtons, 0, 1, 1, 1);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 10, 0, 10);
		addGBC(itemPane, limitPanel, 0, 2, 1, 1);

		add( itemPane, BorderLayout.CENTER );
	}

	/**
	 * The two buttons change only the selected rows. Either radio button overwrites every row, so
	 * Allow makes all fields visible and Prevent hides all, losing per-field choices. After any
	 * source, the table is repainted, the buttons are refreshed and the page is marked modified.
	 */
	public void actionPerformed( ActionEvent e )
	{
		Debug.trace( "LdapPublicAccessPage.actionPerformed" );
		Object obj = e.getSource();
		Debug.trace( "  action source: " + obj.toString() );
		FieldNode[] selNodes;
		
		if ( obj == visibleButton )
		{
			selNodes = table.getSelectedNodes();
			for ( int i = 0; i < selNodes.length; i++ )
			{
				selNodes[i].setFieldVisible( true );				
			}		
		}
		else if ( obj == notVisibleButton )
		{
			selNodes = table.getSelectedNodes();
			for ( int i = 0; i < selNodes.length; i++ )
			{
				selNodes[i].setFieldVisible( false );				
			}		
		}
		else if ( obj == allowRB )
		{
			Vector allNodes = table.getAllNodes();
			int size = allNodes.size();
			for (int i = 0; i < size; i++)
			{
				FieldNode fn = (FieldNode)allNodes.elementAt( i );
				fn.setFieldVisible( true );
			}
		}
		else if ( obj == preventRB )
		{
			Vector allNodes = table.getAllNodes();
			int size = allNodes.size();
			for (int i = 0; i < size; i++)
			{
				FieldNode fn = (FieldNode)allNodes.elementAt( i );
				fn.setFieldVisible( false );
			}
		}
		
		table.repaint();
		enableControls();
		thePropBook.setModified( true, ourSnapin );
	}


	public void valueChanged(ListSelectionEvent e) 
	{
		enableControls();
	}
	
	/**
	 * With no selection both buttons are disabled. With several rows both are enabled, since the
	 * rows may differ. With one row, only the button that would change it is enabled: a single
	 * visible row disables Visible and enables Not Visible.
	 */
	private void enableControls()
	{
		FieldNode[] selNodes = table.getSelectedNodes();
		
		if (selNodes.length < 1)
		{
			visibleButton.setEnabled( false );
			notVisibleButton.setEnabled( false );
		}
		else if (selNodes.length > 1)
		{
			visibleButton.setEnabled( true );
			notVisibleButton.setEnabled( true );
		}
		else
		{
			boolean vis = selNodes[0].isFieldVisible();
			visibleButton.setEnabled( !vis );
			notVisibleButton.setEnabled( vis );
		}
	}

	/**
	 * Any key press, including arrows or Tab, marks the page modified.
	 */
	public void keyPressed(KeyEvent e) 
	{ 
		thePropBook.setModified( true, ourSnapin );
	}
	public void keyTyped(KeyEvent e) {}
	public void keyReleased(KeyEvent e) {}
	
	public void mouseClicked(MouseEvent e) 
	{
	}
	public void mouseEntered(MouseEvent e) 
	{
	}
	
	public void mouseExited(MouseEvent e) 
	{
	}
	
	public void mousePressed(MouseEvent e) {}
	
	/**
	 * A double-click on the table toggles the row only when exactly one row is selected. Releases
	 * that are popup triggers are ignored, and a double-click on a multi-row selection does
	 * nothing.
	 */
	public void mouseReleased(MouseEvent event) 
	{
		if (event.getSource() == table)
		{
			if (event.getClickCount() >= 2)
			{
				if ( event.isPopupTrigger() )
				{
						return;
				}
				// find selected nodes
				FieldNode[] selNodes = table.getSelectedNodes();
				if (selNodes.length == 1)
				{
					boolean vis = selNodes[0].isFieldVisible();
					selNodes[0].setFieldVisible( !vis );
					table.repaint();
					enableControls();
					thePropBook.setModified( true, ourSnapin );
				}
			}
		}		
	}
	
	/**
	 * A new CLdapObject is built on every call, so values come from the object, not from earlier
	 * edits on the page.
	 */
	public void readData()
	{
		Debug.trace( "LdapPublicAccessPage.readData():" );
		ldapPubObj = new CLdapObject( "anon" );
		
		// get values and put into fields
		if ( ldapPubObj != null )
		{
			int pa = 0;
			Debug.trace( "  ldapPubObj != null" );
			
			pa = ldapPubObj.getPreventAccess();
			// A stored value of 0 means allow and any other value means prevent, mirroring the 0
			// or 1 that saveData writes.
			if ( pa == 0 )
			{
				allowRB.setSelected( true );
			}
			else
			{
				preventRB.setSelected( true );
			}
			
			int sle;
			sle = ldapPubObj.getSearchLimitEntries();
			// A stored limit of zero or less leaves the field at its initial content instead of
			// showing it.
			if ( sle > 0 )
			{
				Debug.trace( "  searchlimitentries: " + sle );
				entriesTF.setIntValue( sle );
			}
			
			int sls = 0;
			sls = ldapPubObj.getSearchLimitSeconds();
			if ( sls > 0 )
			{
				Debug.trace( "  searchlimitseconds: " + sls );
				searchTF.setIntValue( sls );
			}
			
			int tm = 0;
			tm = ldapPubObj.getTimeoutMinutes();
			if ( tm > 0 )
			{
				Debug.trace( "  timeoutminutes: " + tm );
				timeoutTF.setIntValue( tm );
			}
			
			Debug.trace( " Getting Fields Access values" );
			ldapPubObj.getFieldAccessFields();
			// acc lists the field IDs the object has access entries for; findFieldVisibility
			// searches it for each row.
			int[] acc = ldapPubObj.getFieldAccessFields();
			String lbl = null;
			boolean bool = false;
			
			// Fields -- parse them
			int VCARD = 50091;
			bool = findFieldVisibility( acc, VCARD );
			// The label key is the ID plus ".label", for example "50091.label". When no label is
			// found, no row is added, so saveData never writes that field.
			lbl = DsuiResource.getString( String.valueOf(VCARD) + ".label" );
			if ( lbl != null )
			{
				Debug.trace( "  field: " + lbl );
				table.addNode( new FieldNode( lbl, bool, VCARD ) );
			}
			
			int FULLNAME = 50093;
			bool = findFieldVisibility( acc, FULLNAME );
			lbl = DsuiResource.getString( String.valueOf(FULLNAME) + ".label" );
			if ( lbl != null )
			{
				Debug.trace( "  field: " + lbl );
				table.addNode( new FieldNode( lbl, bool, FULLNAME ) );			
			}
			
			int P_NUMBER = 50095;
			bool = findFieldVisibility( acc, P_NUMBER );
			lbl = DsuiResource.getString( String.valueOf(P_NUMBER) + ".label" );
			if ( lbl != null )
			{
				Debug.trace( "  field: " + lbl );
				table.addNode( new FieldNode( lbl, bool, P_NUMBER ) );			
			}
			
			int EMAIL = LDAP_USER_EMAIL;
			bool = findFieldVisibility( acc, EMAIL );
			lbl = DsuiResource.getString( "EMail" );
			if ( lbl != null )
			{
				Debug.trace( "  field: " + lbl );
				table.addNode( new FieldNode( lbl, bool, EMAIL ) );						
			}

		}	
		
		// Sets the button states from the table's current selection once the rows exist.
		enableControls();
		
		Debug.trace( "***** END of LdapPublicAccessPage.readData() routine." );
	}
	
	/**
	 * Always returns true. It copies the three limits and the radio choice into the object, sets
	 * each row's visibility, then calls update once after all setters.
	 */
	public boolean saveData()
	{
		boolean valid = true;
		int id = 0;

		Debug.trace( "LdapPublicAccessPage.saveData()" );
		
		if ( ldapPubObj != null )
		{
			Debug.trace( "  ldapPubObj != null" );
			
			// get config info
			Debug.trace( "  searchlimitentries: " + entriesTF.getIntValue() );
			ldapPubObj.setSearchLimitEntries( entriesTF.getIntValue() );
			
			Debug.trace( "  searchlimitseconds: " + searchTF.getIntValue() );
			ldapPubObj.setSearchLimitSeconds( searchTF.getIntValue() );
			
			Debug.trace( "  timeoutminutes: " + timeoutTF.getIntValue() );
			ldapPubObj.setTimeoutMinutes( timeoutTF.getIntValue() );

			// Allow is stored as 0 and prevent as 1, matching how readData decodes the value.
			if ( allowRB.isSelected() )
			{
				ldapPubObj.setPreventAccess( 0 );
			}
			else
			{
				ldapPubObj.setPreventAccess( 1 );
			}
			
			Vector allNodes = table.getAllNodes();
			int size = allNodes.size();
			for ( int i = 0; i < size; i++ )
			{
				FieldNode fn = null;
				fn = (FieldNode)allNodes.elementAt( i );
				if ( fn != null )
				{
					id = fn.getFieldID();
					boolean val = fn.isFieldVisible();
					Debug.trace( "  field #" + i + " is " + id );
					// Rows with ID 0 are skipped; every row that readData adds uses a non-zero ID.
					if ( id != 0 )
					{
						Debug.trace( "    visibility is " + val );
						ldapPubObj.setFieldAccess( id, val );
					}
				}
			}
			
			ldapPubObj.update();
		}
		
		return valid;
	}
	
	
	protected void checkRights()
	{
	}
	

	/** find field's info in acc array, return whether visible or not */
	private boolean findFieldVisibility( int[] acc, int field )
	{
		// Scans acc linearly and returns getFieldAccess for the first matching ID. An ID absent
		// from acc counts as not visible: acc {50093} searched for 50091 returns false.
		boolean vis = false;
		boolean found = false;
		int accLen = acc.length;
		int i = 0;
		
		Debug.trace( "findVisibility" );
		
		for ( i = 0; i < accLen; i++ )
		{
			if ( field == acc[i] )
			{
				Debug.trace( "  field " + field + " is #" + i );
				found = true;
				vis = ldapPubObj.getFieldAccess( acc[i] );
				break;
			}
		}
		
		if ( found == false )
		{
			Debug.trace( "  field " + field + " was not found." );
				
		}
		
		Debug.trace( "  visibility is " + vis );
		
		return vis;
	}

	/**
	 * Returns null, naming no handled attributes.
	 */
	public String[] getHandledAttributeNames() {
		return null;
	}
};
