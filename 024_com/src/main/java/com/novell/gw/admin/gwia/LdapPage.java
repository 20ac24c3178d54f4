/*
 * Builds a property page for LDAP lookup settings: an enable check box, a thread count box bounded
 * from 1 to 255, a context field and a referral URL field, with an explanatory note below them.
 * readData copies four parameters from the GwiaCfgFile into the controls and only then attaches
 * the listeners, so filling the controls reaches no listener. Each listener sets the flag for the
 * control that changed and marks the property book modified. saveData writes back only the
 * parameters whose flags are set, clearing each flag as it goes.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class LdapPage extends AdminPage
							implements KeyListener, ItemListener, PropertyChangeListener
{
	private static final long serialVersionUID = 1L;

	private JCheckBox enableLDAP = NConeFactory.novellJCheckBox( 
			new JCheckBox(), 
			Loc.removeHotChar( GwiaRes.get( "EnableLDAP" )), 
			"This is a check box"
		);
	
	private JLabel LDAPThreads = NConeFactory.novellJLabel(
			new JLabel( GwiaRes.get( "LDAPThreads" )),
			GwiaRes.get( "LDAPThreads" ),
			"This is a label"
		);
	
    private IncrementBox LDAPThreadsData = new IncrementBox();
	
	private JLabel LDAPContext = new JLabel( GwiaRes.get( "LDAPContext" ));
	private JLabel searchRoot = new JLabel( GwiaRes.get( "SearchRoot" ));
	private NTextField LDAPContextData = new NTextField( "" );
	private WrapLabel exampleContext = new WrapLabel( GwiaRes.get( "ExampleContext" ));
	
	private JLabel LDAPReferral = new JLabel( GwiaRes.get( "LDAPReferral" ));
	private NTextField LDAPReferralData = new NTextField( "" );
	private WrapLabel exampleURL = new WrapLabel( GwiaRes.get( "ExampleURL" ));

	private WrapLabel LDAPComment = new WrapLabel( GwiaRes.get( "LDAPComment" ));
	
	private GridBagConstraints gbc = new GridBagConstraints();
	
	//	LDAP options			//
	private boolean Zldap = false;		//	true = enable LDAP lookups
	/**
	 * These flags, together with Zldap above, belong to this page alone. The listeners set them
	 * and saveData clears them.
	 */
	private boolean Zthrd = false;		//	true = LDAP lookup threads
	private boolean Zctxt = false;		//	true = LDAP context
	private boolean Zref = false;		//	true = LDAP referral URL

	protected PropertyBook thePropBook;
	protected PageSnapin ourSnapin;
	protected NSObject nsObj;
	/**
	 * readData returns early when this is null.
	 */
	private GwiaCfgFile myCfg;

	public LdapPage( InitSnapinInfo initInfo, AdminPageSnapin owningSnapin, NSObject nsObj, GwiaCfgFile myCfg )
	{
		super( initInfo, owningSnapin, nsObj );
		thePropBook = ((PageSnapinContext) initInfo.getSnapinContext()).getPropertyBook();
		ourSnapin = owningSnapin;
		this.nsObj = nsObj;
		this.myCfg = myCfg;
		setLayout( new BorderLayout() );
	}

	/**
	 * Pairs each label with its input through makeRelation and Loc.setText. It then places the
	 * labels in column 0 and the inputs from column 1 on, with the note panel below.
	 */
	protected void layoutControls()
	{
		Loc.setText( enableLDAP, GwiaRes.get( "EnableLDAP" ));
		LDAPThreadsData.setBounds( 1, 255 );
		NConeFactory.makeRelation( LDAPThreads, LDAPThreadsData.getTextField() );
		Loc.setText( LDAPThreads, LDAPThreadsData, GwiaRes.get( "LDAPThreads" ));
		NConeFactory.makeRelation( LDAPContext, LDAPContextData );
		Loc.setText( LDAPContext, LDAPContextData, GwiaRes.get( "LDAPContext" ));
		NConeFactory.makeRelation( LDAPReferral, LDAPReferralData );
		Loc.setText( LDAPReferral, LDAPReferralData, GwiaRes.get( "LDAPReferral" ));
		LDAPContextData.setMargin( WC.JTXT_FLD_MARGIN );
		LDAPReferralData.setMargin( WC.JTXT_FLD_MARGIN );
		
		JPanel LDAPPanel = new JPanel( new GridBagLayout());
		
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets( 0, 0, 10, 20 );
		// Width 0 equals GridBagConstraints.REMAINDER, so the check box spans to the end of row 0.
		addGBC( LDAPPanel, enableLDAP, 0, 0, 0, 1 );
		addGBC( LDAPPanel, LDAPThreads, 0, 1, 1, 1 );
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.insets = new Insets( 0, 0, 0, 20 );
		LDAPContext.setVerticalAlignment( JLabel.BOTTOM );
		// The context label is anchored to the bottom of row 2 and searchRoot to the top of row 3,
		// so the two read as one two-line label beside the context field.
		addGBC( LDAPPanel, LDAPContext, 0, 2, 1, 1 );
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets( 0, 0, 10, 20 );
		searchRoot.setVerticalAlignment( JLabel.TOP );
		addGBC( LDAPPanel, searchRoot, 0, 3, 1, 1 );
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets( 0, 0, 0, 20 );
		addGBC( LDAPPanel, LDAPReferral, 0, 4, 1, 1 );
		gbc.insets = new Insets( 0, 0, 10, 0 );
		// weightx is still 0 here, so the thread box stays at its preferred width; it becomes 1.0
		// only after this, for the text fields.
		addGBC( LDAPPanel, LDAPThreadsData, 1, 1, 1, 1 );
		gbc.weightx = 1.0;
		gbc.insets = new Insets( 0, 0, 0, 0 );
		// The text fields span three columns and the examples two, letting them stretch across the
		// columns to the right.
		addGBC( LDAPPanel, LDAPContextData, 1, 2, 3, 1 );
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets( 0, 0, 10, 0 );
		addGBC( LDAPPanel, exampleContext, 1, 3, 2, 1 );
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets( 0, 0, 0, 0 );
		addGBC( LDAPPanel, LDAPReferralData, 1, 4, 3, 1 );
		gbc.anchor = GridBagConstraints.NORTHWEST;
		addGBC( LDAPPanel, exampleURL, 1, 5, 2, 1 );

		//	LDAP Comment
		JPanel LDAPCommentPanel = new JPanel( new BorderLayout());
		LDAPCommentPanel.add( LDAPComment, BorderLayout.CENTER );
		LDAPCommentPanel.setBorder( BorderFactory.createCompoundBorder( new EtchedBorder(),
				BorderFactory.createEmptyBorder( 5, 5, 5, 10 )));
		
		//	fill top of the page with the two panels...
		JPanel absorb = new JPanel( new GridBagLayout());
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets( 0, 10, 20, 10 );
		addGBC( absorb, LDAPPanel, 0, 0, 1, 1 );
		gbc.insets = new Insets( 0, 10, 0, 10 );
		addGBC( absorb, LDAPCommentPanel, 0, 1, 1, 1 );	
		// At BorderLayout.NORTH the combined panel keeps its preferred height instead of
		// stretching down the page.
		add( absorb, BorderLayout.NORTH );
	}
	
	private void addGBC( Container owner, Component component, int col, int row, int width, int height )
	{
		gbc.gridx = col;
		gbc.gridy = row;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		owner.add( component, gbc );
	}

	public void readData()
	{
		if ( myCfg == null )
		{
			Debug.trace( "AddressHandlingPage: CFG file pointer is NULL." );
			return;
		}

		LDAPThreadsData.setValue( 10 );
		enableLDAP.setSelected( false );
		// Only the exact string ON selects the box.
		if ( myCfg.GetParmValue( GwiaCfgFile.CFG_LDAP ).equals( "ON" ))
			enableLDAP.setSelected( true );

		LDAPThreadsData.setValue( myCfg.GetParmValue( GwiaCfgFile.CFG_LDAP_T ));
		LDAPContextData.setText( myCfg.GetParmValue( GwiaCfgFile.CFG_LDAP_CTXT ));
		LDAPReferralData.setText( myCfg.GetParmValue( GwiaCfgFile.CFG_LDAP_RURL ));
		
		// Listeners are added here, after the values are loaded, rather than in layoutControls, so
		// loading produces no modify events or flags.
		enableLDAP.addItemListener( this );
		LDAPContextData.addKeyListener( this );
		LDAPReferralData.addKeyListener( this );
		LDAPThreadsData.addPropertyChangeListener( this );
	}

	/**
	 * Always returns true. The thread count is written as the box's text, not as a parsed number.
	 */
	public boolean saveData()
	{
		Debug.trace( "LdapPage: saveData" );
		if ( Zldap == true )
		{	//	Only update if it changed
			Zldap = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_LDAP, enableLDAP.isSelected() ? "ON" : "OFF" );
		}
		
		if ( Zthrd == true )
		{	//	Only update if it changed
			Zthrd = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_LDAP_T, LDAPThreadsData.getText());
		}
		
		if ( Zctxt == true )
		{	//	Only update if it changed
			Zctxt = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_LDAP_CTXT, LDAPContextData.getText());
		}
		
		if ( Zref == true )
		{	//	Only update if it changed
			Zref = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_LDAP_RURL, LDAPReferralData.getText());
		}
		return true;
	}
	
	/**
	 * Any item event marks the page modified, but only one from enableLDAP sets Zldap.
	 */
	public void itemStateChanged( ItemEvent arg0 )
	{
		if ( arg0.getSource() == enableLDAP )
			Zldap = true;
		thePropBook.setModified( true, ourSnapin );				//	enable LDAP
	}
	
	/**
	 * Only DIRTY events count. One from the thread box sets Zthrd, and any DIRTY event marks the
	 * page modified.
	 */
	public void propertyChange( PropertyChangeEvent e )
	{
		if ( !e.getPropertyName().equals( "DIRTY" ))
			return;
		if ( e.getSource() == LDAPThreadsData )
			Zthrd = true;
		thePropBook.setModified( true, ourSnapin );
	}
	
	public void keyPressed(KeyEvent arg0) {}
	/**
	 * A flag is set only when the field reports isModified, and the page is marked modified only
	 * once a text flag is set, so arrow keys in an untouched field mark nothing. The flags stay
	 * set until saveData, so after one real edit every later key release in either field marks the
	 * page again.
	 */
	public void keyReleased(KeyEvent arg0)
	{
		Object src = arg0.getSource();
		if (( src == LDAPContextData ) && ( LDAPContextData.isModified() == true ))
			Zctxt = true;
		else if (( src == LDAPReferralData ) && ( LDAPReferralData.isModified() == true ))
			Zref = true;
		if (( Zctxt == true ) || ( Zref == true ))
			thePropBook.setModified( true, ourSnapin );
	}
	public void keyTyped(KeyEvent arg0) {}

	protected void checkRights()
	{
		Debug.trace( "LdapPage: checkRights() entered." );
	}

	public String[] getHandledAttributeNames()
	{
		return null;
	}
}
