/*
 * Modal dialog that looks up one email address in the directory and shows the match as a single
 * table row. The constructor builds the widgets, wires the selection listener and runs a first
 * update; after that, each press of the search button (or Enter) calls updateTable again, which
 * replaces the table model. Column 0 holds an Info object that keeps the search result, so the
 * info button can later open its full attributes. The info button is enabled only while the
 * single-selection model has a row selected.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.c1.util.DisplayObjectDialog;
import com.novell.gw.admin.toolmenu.diag.DiagResource;
import com.novell.gw.admin.ui.AttributeMapper;
import com.novell.gw.admin.ui.BasicMapper;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.AlphaTableModel;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/* 
 * Displays the results of looking up an email address.  The searchForEMailAddress
 * in GwDirContext returns the object, null when nothing was found, or throws an exception.
 */

public class EmailLookupDlg extends JDialog
										implements ActionListener, ListSelectionListener
{
	private static final long					serialVersionUID	= 1;
	
	/**
	 * Numeric attribute IDs kept as strings; each is used both to get a column header label from
	 * DsuiResource and as the key when reading attributes from a search result.
	 */
	private static final String					DOM_NAME	= String.valueOf( 50035 );
	private static final String					HOST_NAME	= String.valueOf( 50062 );
	private static final String					OBJ_NAME 	= String.valueOf( 50073 );
	private static final String					DOM_TYPE	= String.valueOf( 50161 );

	/**
	 * Header order must match the r array built in updateTable: domain, host, object name, then
	 * type; index 2 is the sort column.
	 */
	private static final String[]				columnNames	=
	{
		DsuiResource.getAttrLabel( DOM_NAME ),
		DsuiResource.getAttrLabel( HOST_NAME ),
		DsuiResource.getAttrLabel( OBJ_NAME ),
		Loc.removeHotChar( Resource2.getString( "ObjectType" ) )
	};

	private GWTextField				searchField;
	private JButton							searchButton;
	private JButton												okButton;
	private JButton												infoButton;
	private JButton												helpButton;

	private AttributeMapper					attrMap;

	private GwTable													table;
	private AlphaTableModel											tableModel;

	private ListSelectionModel								selectionModel;

	/**
	 * Obtained once, when the dialog is created; every search in this dialog goes through this
	 * context.
	 */
	private GwDirContext													ictx = GWServiceSnapin.getInitialContext();

public EmailLookupDlg( Frame parent )
{
	super( parent, Resource2.getString( "EmailAddressLookup" ), true );
	// Must run before addListeners and updateTable, which use selectionModel, table and
	// searchField created here.
	initComponents();

	attrMap = new BasicMapper( "ObjectTypes" );

	addListeners();
	// The search field is still empty here, so this only installs an empty model and leaves the
	// info button disabled.
	updateTable();

	pack();
		// Called after pack, so the dialog gets this fixed 500x300 size, not the packed size.
		setSize( 500, 300 );
}

private void initComponents()
{
	Container contentPane = getContentPane();
	contentPane.setLayout( new GridBagLayout() );
  WrapLabel searchLabel						= new WrapLabel(Resource2.getString("EnterEmailAndLookup"));
	GridBagConstraints constraints	= new GridBagConstraints();
	constraints.anchor					= GridBagConstraints.WEST;
	constraints.gridwidth					= GridBagConstraints.REMAINDER;
	constraints.weightx						= 1.0;
	constraints.fill							= GridBagConstraints.HORIZONTAL;
	constraints.insets						= new Insets( 10, 10, 0, 10 );
	contentPane.add( searchLabel, constraints );

  JLabel label							= new JLabel(Resource2.getString("EmailAddress"));
	constraints					= new GridBagConstraints();
	constraints.anchor					= GridBagConstraints.WEST;
	constraints.gridx						= 0;
	constraints.insets						= new Insets( 10, 10, 0, 0 );
	contentPane.add( label, constraints );

	searchField								= new GWTextField();
	constraints					= new GridBagConstraints();
	constraints.anchor					= GridBagConstraints.WEST;
	constraints.gridx						= 1;
	constraints.weightx						= 1.0;
	constraints.fill							= GridBagConstraints.HORIZONTAL;
	constraints.insets						= new Insets( 10, 10, 0, 10 );
	contentPane.add( searchField, constraints );

	NConeFactory.makeRelation( label, searchField );

	searchButton										= Resource2.getButton("SearchKey");
	NConeFactory.novellJButton( searchButton, Loc.removeHotChar(Resource2.getString("SearchKey")), "" );
	searchButton.addActionListener( this );
	constraints											= new GridBagConstraints();
	constraints.gridx								= 2;
	constraints.insets							= new Insets( 10, 10, 0, 10 );
	contentPane.add( searchButton, constraints );

	table														= GwTable.createResizableTable();
	table.setShowGrid( false );
	table.getTableHeader().setReorderingAllowed( false );
	selectionModel                      = table.getSelectionModel();
	// Single selection lets the info action treat getMinSelectionIndex as the one chosen row.
	selectionModel.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
	JScrollPane scrollPane					= new JScrollPane( table );

	constraints											= new GridBagConstraints();
	constraints.gridx 							= 0;
	constraints.gridwidth						= GridBagConstraints.REMAINDER;
	constraints.weightx							= 1.0;
	constraints.weighty							= 1.0;
	constraints.fill 								= GridBagConstraints.BOTH;
	constraints.insets							= new Insets( 10, 10, 0, 10 );
	contentPane.add( scrollPane, constraints );

	//	right justified buttons
	JPanel panel = new JPanel( );
	panel.setLayout(new GridLayout( 1, 0, 5, 5 ));

	infoButton												 = Resource2.getButton("InfoKey");
	NConeFactory.novellJButton( infoButton, Loc.removeHotChar(Resource2.getString("InfoKey")), "" );
	// Starts disabled because the table starts empty; updateListDependants turns it on once a row
	// is selected.
	infoButton.setEnabled(false);
	infoButton.addActionListener( this );
	panel.add( infoButton );

	okButton												 = Resource2.getButton("OKKey");
	NConeFactory.novellJButton( okButton, Loc.removeHotChar(Resource2.getString("OKKey")), "" );
	okButton.addActionListener( this );
	panel.add( okButton );

	helpButton											= Resource2.getButton("HelpKey");
  helpButton.getAccessibleContext().setAccessibleName(helpButton.getText());
  helpButton.addActionListener(this);
	panel.add( helpButton );

	constraints						= new GridBagConstraints();
	constraints.anchor			= GridBagConstraints.EAST;
	constraints.gridx				= 0;
	constraints.gridwidth		= GridBagConstraints.REMAINDER;
	constraints.insets  		= new Insets(20,10,10,10);
	contentPane.add(panel, constraints);

	// Pressing Enter anywhere in the dialog runs a search.
	getRootPane().setDefaultButton(searchButton);
}

//
//	Adds listeners to the various elements of the dialog:
//
//		ListSelectionModel to detect selection changes in the list
//
private void addListeners()
{
	selectionModel.addListSelectionListener( this );
}


//
//	Updates the buttons based on list selection:
//
private void updateListDependants()
{
	boolean listSelected							= !selectionModel.isSelectionEmpty();
	infoButton.setEnabled(listSelected);
}

private void updateTable()
{
	// A fresh model on every search drops the previous row, so a failed or empty search leaves the
	// table empty.
	tableModel = new AlphaTableModel( columnNames, 0 );
	tableModel.setSortColumn( 2 );
	table.setModel( tableModel );

	String email	 =	searchField.getText();
	// Blank input skips the lookup silently, with no message box.
	if (email.length() > 0) {
		GwSearchResult result = null;
		try {
			result = ictx.searchForEMailAddress( email );

			if (result != null) {
				Attributes attributes = result.getAttributes();
				Object[] r = new Object[4];
				Info info = new Info();
				info.result = result;
				Attribute attr1 = attributes.get( DOM_NAME );
				if (null != attr1) {
					// The cast assumes the domain attribute holds a String; a missing attribute
					// gives "" so the first column shows blank instead of null.
					info.domName = (String) attr1.get();
				} else {
					info.domName = "";
				}
				r[0] = info;
				Attribute attr = attributes.get( HOST_NAME );
				// Without a host attribute, column 1 is left null.
				if (null != attr) { 
					r[1] = attr.get();
				}
				r[2] = result.getName();
				int id = result.getNewRecordType();
				// The numeric record type is turned into display text by the "ObjectTypes" mapper.
				r[3] = attrMap.getString( id );
				tableModel.addRow( r );
				table.sizeColumnsToFitData( );
			} else {
				// A null result means no match, and the user gets the NotFound message.
				new NMsgBox (	this, Resource2.getString("GWAdmin"),
											Resource2.getString("NotFound"),
											3).launch();
			}
		} catch (CommunicationException e) {
			// A communication failure gives the user the same NotFound message as a plain miss;
			// only the trace shows the difference.
			new NMsgBox (	this,	Resource2.getString("GWAdmin"),
										Resource2.getString("NotFound"),
										3).launch();
			Debug.traceException( e );
		}	catch (Exception e) {
			// Any other exception is reported as an ambiguous address, with the typed email passed
			// as the only format argument.
			String[] values = {email};
			String msg = MessageFormat.format( Resource2.getString( "AmbiguousEMailAddress"), values);
			new NMsgBox (	this,
										Resource2.getString( "EmailAddressLookup"),
										msg,
										1	).launch( );
			Debug.traceException( e );
		}
	}

	// Runs on every path, including blank input and errors, so the info button matches the new
	// model's selection state.
	updateListDependants();
}

public void actionPerformed( ActionEvent event )
{
	Object eventObj	= event.getSource();

	if (eventObj == searchButton)
	{
		updateTable();
	}
	else if (eventObj == infoButton)
	{
		try
		{
			// The info button is only enabled while a row is selected, so the index here is valid.
			int row					= selectionModel.getMinSelectionIndex();
			Info returnObj	= (Info) tableModel.getValueAt( row, 0 );

			DisplayObjectDialog dlg		= new DisplayObjectDialog( this, DiagResource.getString("RecordInformation"), true );
			// If reading the real attributes throws a NamingException, the catch below only traces
			// it and no dialog is shown.
			dlg.setModel( returnObj.result.getRealAttributes() );
			dlg.setLocationRelativeTo( this );
			dlg.showDlg();
		}
		catch( NamingException ex )
		{
			Debug.traceException( ex );
		}
	}
	else if ( eventObj == okButton )
	{
		setVisible(false);
		// Hiding first, then disposing, closes the modal dialog and frees its window resources.
		dispose();
	} else if ( eventObj == helpButton ) {
		MainShell.getInstance().launchHelp( "novellgwadmin", "addrlkupdlg", this );
	}
}

public void valueChanged( ListSelectionEvent event )
{
	// Called on every selection change, including intermediate adjusting events; recomputing the
	// button state is cheap, so they are not filtered.
	updateListDependants();
	return;
}

// First table column: shows the domain name and keeps the search result for the info dialog
private class Info
{
	/**
	 * Inner (non-static) class, so each instance also holds a reference to the enclosing dialog.
	 */
	GwSearchResult			result;
	String			domName;

	/**
	 * The table renders this cell through toString, and domName is set to a non-null value in
	 * updateTable.
	 */
	public String toString() { return domName; }
}




}
