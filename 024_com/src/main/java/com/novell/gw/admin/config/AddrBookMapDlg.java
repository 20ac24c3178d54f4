/*
 * Modal picker listing the directory User class's string and telephone attributes by their display
 * labels. A caller may preselect with setSelectedAttribute, shows the dialog, then reads
 * getSelectedAttribute once it closes. OK and a double click close the dialog and keep the
 * selection, while Cancel clears it, so the caller gets null. OK is enabled only while an item is
 * selected.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.AlphaListModel;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AddrBookMapDlg extends JDialog implements ActionListener, ListSelectionListener
	{

	private static final long serialVersionUID = 1L;
	/**
	 * Syntax names compared exactly in fillFields. Only attributes with one of these two syntaxes
	 * are listed.
	 */
	private static final String CASE_IGNORE_STRING = "Case Ignore String";
	private static final String TELEPHONE_NUMBER = "Telephone Number";
	private static final String[] UNALLOWED = {"CN", "NGW: GroupWise ID"};

	// Create the dialog
	public AddrBookMapDlg( JDialog parent )
		{
		// initComponents must create ndsList before fillFields sets its model.
		// updateListDependants then disables OK, since nothing is selected yet.
		super( parent, Resource2.getString( "NDSUserPropertyTitle" ), true );
		initComponents();
		fillFields();

		updateListDependants();
		pack();
		setSize( 400, 400 );
		}

	private void initComponents()
		{
		JScrollPane scrollPane;
		GridBagConstraints gbc;
		JLabel userPropLabel;
		JPanel panelButtons;

		Container contentPane = getContentPane();
		contentPane.setLayout( new GridBagLayout() );

		userPropLabel = new JLabel( Resource2.getString( "UserProperties" ) );
		ndsList = new JList();
		Loc.setText( userPropLabel, ndsList, Resource2.getString( "UserProperties" ) );
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.insets = new Insets( 5, 10, 0, 0 );
		contentPane.add( userPropLabel, gbc );

		// Single selection guarantees that getSelectedValue returns the one item the caller will
		// receive.
		ndsList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		ndsList.getSelectionModel().addListSelectionListener( this );
		ndsList.addMouseListener( new MouseAdapter()
			{
			// doubleclick on a list item closes the dialog
			@Override
			public void mouseClicked( MouseEvent e )
				{
				// Closes just as OK does, keeping the current selection as the result.
				if ( e.getClickCount()==2 )
					closeDlg();
				}
			} );

		scrollPane = new JScrollPane( ndsList );
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets( 0, 10, 10, 0 );
		contentPane.add( scrollPane, gbc );

		panelButtons = new JPanel();
		panelButtons.setLayout( new GridBagLayout() );

		okButton = Resource2.getButton( "OKKey" );
		NConeFactory.novellJButton( okButton, Loc.removeHotChar( Resource2.getString( "OKKey" ) ), "" );
		okButton.addActionListener( this );
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		panelButtons.add( okButton, gbc );

		cancelButton = Resource2.getButton( "CancelKey" );
		NConeFactory.novellJButton( cancelButton, Loc.removeHotChar( Resource2.getString( "CancelKey" ) ), "" );
		cancelButton.addActionListener( this );
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets( 5, 0, 0, 0 );
		panelButtons.add( cancelButton, gbc );

		helpButton = Resource2.getButton( "HelpKey" );
		NConeFactory.novellJButton( helpButton, Loc.removeHotChar( Resource2.getString( "HelpKey" ) ), "" );
		helpButton.addActionListener( this );
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets( 15, 0, 0, 0 );
		panelButtons.add( helpButton, gbc );

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.gridy = 0;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets( 10, 10, 10, 10 );
		contentPane.add( panelButtons, gbc );
		}

	private void fillFields()
		{
		dataModel = new AlphaListModel();
		ndsList.setModel( dataModel );

		NDSNamespace ns = (NDSNamespace) MainShell.getInstance().getNamespaceSnapin( NDSNamespace.name );

		try
			{
			// get the user class definition
			ClassDefinition def = ns.getClassDefinition( ns.getObjectEntry( NdsUtils
					.makeNDSTreeName( GWServiceSnapin.getCurrentDomainTree() ) ), "User" );
			AttributeDefinition[][] adsets =
				{ def.getMandatoryAttributes(), def.getOptionalAttributes() };

			// fill the list with the string and telephone attributes and their nice label
			for ( int set = 0; set<2; ++set )
				{
				int size = adsets[set].length;
				for ( int i = 0; i<size; ++i )
					{
					AttributeDefinition ad = adsets[set][i];
					// For example, an attribute named "Title" with Case Ignore String syntax is
					// added, while "CN" with the same syntax is rejected by isAllowed.
					if ( ad.getSyntax().getName().equals( CASE_IGNORE_STRING )
							|| ad.getSyntax().getName().equals( TELEPHONE_NUMBER ) )
						{
						String attrName = ad.getName();
						if ( isAllowed( attrName ) )
							{
							ListItem item = new ListItem( attrName );
							dataModel.addElement( item );
							}
						}
					}
				}

			}
		catch ( SPIException e )
			{
			Debug.traceException( e );
			}
		catch ( NamespaceException e )
			{
			Debug.traceException( e );
			}
		}

	// Do not allow CN and GroupWise ID to be selected
	private boolean isAllowed( String attrName )
		{
		// The comparison is exact and case-sensitive, so "cn" would still be allowed.
		for ( int i = 0; i<UNALLOWED.length; ++i )
			if ( attrName.equals( UNALLOWED[i] ) )
				return false;

		return true;
		}

	private void updateListDependants()
		{
		// OK is enabled only while an item is selected, so OK never closes with a null result.
		boolean selected = !ndsList.isSelectionEmpty();
		okButton.setEnabled( selected );
		}

	/**
	 * Searches by raw attribute name, not label. A null or unmatched name leaves the selection
	 * unchanged, and a match is also scrolled into view.
	 */
	public void setSelectedAttribute( String attrName )
		{
		if ( attrName==null )
			return;

		int size = dataModel.getSize();
		for ( int i = 0; i<size; ++i )
			{
			ListItem item = (ListItem) dataModel.getElementAt( i );
			if ( attrName.equals( item.attribute ) )
				{
				ndsList.setSelectedValue( item, true );
				updateListDependants();
				break;
				}
			}
		}

	public String getSelectedAttribute()
		{
		// Returns null when nothing is selected, which includes after Cancel.
		ListItem item = (ListItem) ndsList.getSelectedValue();
		String attrName = null;
		if ( item!=null )
			attrName = item.attribute;

		return attrName;
		}

	private void closeDlg()
		{
		setVisible( false );
		dispose();
		}

	public void valueChanged( ListSelectionEvent event )
		{
		updateListDependants();
		}

	public void actionPerformed( ActionEvent evt )
		{
		Object src = evt.getSource();

		if ( src==okButton )
			closeDlg();
		else if ( src==cancelButton )
			{
			// The listener is detached first so that clearing fires no valueChanged. The cleared
			// selection makes getSelectedAttribute return null, which AddrBookFieldsDlg.editMap
			// treats as no change.
			ndsList.getSelectionModel().removeListSelectionListener( this );
			ndsList.clearSelection();

			closeDlg();
			}
		else if ( src==helpButton )
			MainShell.getInstance(  ).launchHelp("novellgwadmin", "usrpropdlg", this);
		}

	/**
	 * Pairs the raw attribute name with its display label, computed once here. toString makes the
	 * list show the label, while getSelectedAttribute returns the raw name.
	 */
	private class ListItem
		{
		String attribute;
		String label;

		public ListItem( String attrName )
			{
			attribute = attrName;
			label = DsuiResource.getAttrLabel( attrName );
			}

		@Override
		public String toString()
			{
			return label;
			}
		}

	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private JList ndsList;
	private AlphaListModel dataModel;

	}
