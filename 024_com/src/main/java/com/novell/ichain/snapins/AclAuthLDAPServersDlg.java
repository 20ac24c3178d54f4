/*
 * A modal dialog that collects the settings for one LDAP server: IP address, port, admin name,
 * password, trusted root file and whether the connection is secure. Each constructor stores its
 * starting values, then initMainPanel builds the fields and initButtonPanel copies the stored
 * values into them. That order is required, because the fields must exist before they are filled.
 * Key releases, the checkbox and the browse button all call valuesChanged, which decides whether
 * OK is enabled. When OK is pressed, the field contents are copied back into the string fields,
 * and the caller reads them through the getters after the dialog closes.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * The dialog used for adding/editing acl/auth LDAP servers.
 * 
 */
final public class AclAuthLDAPServersDlg extends NDialog
								implements ActionListener, KeyListener 
{
	/**
	 * These sizes come from IChain.getObject and are cast to Integer, so a missing or non-Integer
	 * entry fails while the dialog is being constructed; the two button sizes fix the size of the
	 * browse icon button.
	 */
	final int BUTTON_ICON_WIDTH = ((Integer)IChain.getObject("BUTTON_ICON_WIDTH")).intValue();
	final int BUTTON_ICON_HEIGHT = ((Integer)IChain.getObject("BUTTON_ICON_HEIGHT")).intValue();
	private final int RIGHT_PANEL_WIDTH = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
	private final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();

	/**
	 * This is passed to the admin NSizedTextField as the limit on its text.
	 */
	private final int MAX_DN_LENGTH 						= 256;
	/**
	 * keyTyped uses this to cap both password fields at 32 characters.
	 */
	private final int MAX_PW_LENGTH 						= 32;

	private IpAddressEditor 			ipAddressTF;
	private NIntTextField 				portTF;
	private NSizedTextField 				adminTF;
	private JPasswordField 				passwordTF;
	private JPasswordField 				passwordConfirmTF;
	private NTextField 					trustedRootTF;
	private JCheckBox 					connectionCB;
	private JButton 					adminButton;
	private JButton 					okButton;
	private JButton 					cancelButton;
	private JButton 					helpButton;

	private Frame 						parentFrame;
	private Component						parentComponent;
	private Shell 						shell;
	/**
	 * These strings hold the caller's starting values until OK is pressed, and then hold what the
	 * user entered; after Cancel or Escape they still hold the starting values.
	 */
	private String 						caption 						  	= "";
	private String 						ipAddress 						  	= "";
	private String 						port 							  	= "";
	private String 						admin 							  	= "";
	private String 						password 							= "";
	private String 						passwordConfirm 						  	= "";
	private String 						trustedRootFile 						= "";
	private String                      connectionType                        	= ""; 
	/**
	 * Both this flag and firstTableEntry must be true for enableControls to make anything other
	 * than the IP field editable.
	 */
	private boolean allowModify = true;
	private boolean firstTableEntry = true;
	private boolean bFocusSet = false; //call back so first field has focus
	/**
	 * initMainPanel sets this only when the caption matches one of the authentication-server
	 * captions.
	 */
	private boolean isAuth = false;
    
	//1st field gets focus
	public void paint( java.awt.Graphics g )
	{
		// This runs only on the first paint: the IP field gets focus, and the password fields take
		// the port field's background so they match the other fields.
		if( !bFocusSet )
		{
			ipAddressTF.requestFocus();
			passwordTF.setBackground(portTF.getBackground());
			passwordConfirmTF.setBackground(passwordTF.getBackground());
			super.paint( g );
			bFocusSet = true;
		}
		else
			super.paint(g);
	}

	/**
	 * Gets the field values
	 */
	public String getIPAddress( )
	{
		// Each getter returns the value captured when OK was pressed, or the constructor's value
		// if OK was never pressed.
		return ipAddress;
	}
	
	public String getPort( )
	{
		return port;
	}
	
	public String getAdmin( )
	{
		return admin;
	}
	
	public String getPassword(  )
	{
		return password;
	}
	
	public String getTrustedRootFile( )
	{
		return trustedRootFile;
	}
	
	public String getConnectionType( )
	{
		return connectionType;
	}

	/**
	 * ActionListener Interface Methods
	 */
	public void actionPerformed( ActionEvent evt )
	{
		Object source = evt.getSource( );

		if ( source == okButton )
		{	
		    ipAddress = ipAddressTF.getText();
		    port = portTF.getText();

		    // In the non-authentication case, a password mismatch keeps the dialog open and leaves
		    // every field unchanged, because the return happens before setPressedButton and
		    // dispose.
		    if (isAuth == false)
		    {
		        admin = adminTF.getText( );
	                if ( !verifyPasswords(  ) )
	                {
		           //return to allow users passwords to be corrected
		           passwordTF.requestFocus( );
		           return;
		        }
		        
		        password = new String( passwordTF.getPassword( ) );
		    }
		    else
		    {
		        // Authentication servers have no admin or password area, so both values are
		        // blanked rather than read from hidden fields.
		        admin = "";
		        password = "";
		    }
		    // The checkbox becomes one of two localized strings, and setInitialValues matches
		    // against the same secure string when the dialog is reopened.
		    connectionType = ( (connectionCB.isSelected()) ? IChain.getString("AA_SECURE_STATE_STRING") : IChain.getString("AA_NORMAL_STATE_STRING") );
	
		    trustedRootFile = trustedRootTF.getText();

		    // Records 1 as the pressed button for OK; Cancel records 2. Escape closes the dialog
		    // without recording anything.
		    setPressedButton( 1 );
		    dispose( );
		}
		else if ( source == cancelButton )
		{
			setPressedButton( 2 );
            dispose( );
		}
		else if ( source == helpButton )
		{
			// Help leaves the dialog open. The help topic depends on isAuth.
			setPressedButton( 32 );
			if (isAuth){
			    shell.launchHelp( "novellichain", "ichainwizardauthdlg", this );
			} else {
			    shell.launchHelp( "novellichain", "ichainwizardacldlg", this );
			}
		}
		else if ( source == connectionCB )
		{
		    //Switch roles of default ports
		    portTF.setText( (connectionCB.isSelected()) ? "636" : "389");
			
            // The line above overwrites any typed port with 636 when the box is checked or 389
            // when it is cleared. The trusted root field is usable only in secure mode, and
            // valuesChanged runs again because both the port and the secure requirement have
            // changed.
            trustedRootTF.setEnabled(connectionCB.isSelected());
            trustedRootTF.setEditable(connectionCB.isSelected());
            valuesChanged( );
            
            trustedRootTF.requestFocus( );
		}
		else if ( source == adminButton  ) // Get object
		{
			BrowseForAdminObject( );
		}
	}

	/**
	 * KeyListener Interface Methods
	 */
	public void keyReleased( KeyEvent evt )
	{  
		// Every key release in any field re-evaluates whether OK can be enabled.
		valuesChanged( );
	}
	
	public void keyPressed( KeyEvent evt )
	{
		// Escape closes the dialog without calling setPressedButton, so the caller sees no OK
		// result.
		if ( evt.getKeyCode( ) == KeyEvent.VK_ESCAPE )
		{
			dispose( );
		}
	}

	public void keyTyped( KeyEvent evt ) 
	{   
		Object source = evt.getSource( );

		// Every typed character is refused in the admin field, so it can only be filled through
		// BrowseForAdminObject or the initial value.
		if  ( source == adminTF )
		{
	        evt.consume();
	        Toolkit.getDefaultToolkit().beep( );
		}
		else if  ( ( source == passwordTF ) || ( source == passwordConfirmTF ))
		{
		    // This applies only once the field already holds 32 or more characters: with 31
		    // characters, 31+1 is not greater than 32, so a 32nd character is accepted; with 32,
		    // 33 > 32 and the switch runs.
		    if ( ( ((JPasswordField)source).getPassword().length + 1) > MAX_PW_LENGTH) 
		    {
	            // The typed character is compared with key-code constants; backspace, tab, enter
	            // and delete codes equal their control characters, so these editing keys still
	            // pass through at the limit.
	            switch (evt.getKeyChar()) 
	            {
	            // Ignore the following list of characters.
	            case KeyEvent.VK_BACK_SPACE: 
			case KeyEvent.VK_TAB: 
			case KeyEvent.VK_ENTER: 
			case KeyEvent.VK_DELETE: 
			case KeyEvent.VK_SHIFT: 
			case KeyEvent.VK_CONTROL: 
	                break;
			// These key codes equal punctuation characters when typed, so they are refused.
			case KeyEvent.VK_END: 
			case KeyEvent.VK_HOME: 
			case KeyEvent.VK_UP: 
			case KeyEvent.VK_DOWN: 
			case KeyEvent.VK_LEFT: 
			case KeyEvent.VK_RIGHT: 
	                evt.consume();
	                Toolkit.getDefaultToolkit().beep( );
	            
	                break;
	            // Don't permit any other characters.                                          
	            default:
	            
	    	        evt.consume();
	    	        Toolkit.getDefaultToolkit().beep( );
	            }
		     }
		} 
	}

	/**
	 * Sets up GUI components and adds them to main panel
	 */
	private void initMainPanel( )
	{
		// Create panels and borders
		JPanel maindlgPanel = new JPanel( new BorderLayout( 10, 5 ) );
		
		// Create labels
		JLabel ipAddressLabel = new JLabel( IChain.getString("AA_IPADDRESS_LABEL") );
		JLabel portLabel = new JLabel( IChain.getString("AA_PORT_LABEL") );
		JLabel adminLabel = new JLabel( IChain.getString("AA_ADMIN_LABEL") );
		JLabel passwordLabel = new JLabel( IChain.getString("AA_PASSWORD_LABEL") );
		JLabel confirmPasswordLabel = new JLabel( IChain.getString("AA_PASSWORD_CONFIRM_LABEL") );
		JLabel trustedRootFileLabel = new JLabel( IChain.getString("AA_TRUSTED_ROOT_FILE_LABEL") );

		// Create text fields and size them
		ipAddressTF = new IpAddressEditor(21);  
		
		portTF = new NIntTextField( 4, 65535L );        
		// The admin DN is limited to MAX_DN_LENGTH characters.
		adminTF = new NSizedTextField( 21, MAX_DN_LENGTH ); 
		passwordTF = new JPasswordField(33);
		passwordConfirmTF = new JPasswordField(33);
		trustedRootTF = new NTextField( );
		
		// Add a Connection Checkbox
		connectionCB = new JCheckBox(IChain.getString("AA_SECURE_CONNECTION_CB_LABEL"), false);
			
		// Create Browse button
		adminButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
			
			// The preferred and minimum sizes are both fixed to the icon dimensions, so layouts
			// cannot stretch or shrink the browse button.
			public Dimension getPreferredSize()
			{
				return new Dimension( BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
			}
			
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		
		adminButton.setToolTipText(IChain.getString("AA_ADMIN_BROWSE_BUTTON_TOOLTIP"));	

		// Create panels
		NTitledPanel identityDetailsPanel = new NTitledPanel( IChain.getString("AA_IDENTITY_LABEL")		, new BorderLayout( 10, 10 ) );
		JPanel idtopPanel     			  = new JPanel    ( new BorderLayout( 5, 5));
		JPanel ipAddressPanel 			  = new JPanel    ( new NVerticalFlowLayout( false, 5));
		JPanel portPanel 	                = new JPanel    ( new NVerticalFlowLayout( true, 5));
		JPanel idbotPanel     			  = new JPanel    ( new BorderLayout( 5, 5));
		JPanel adminPanel 	                = new JPanel    ( new NVerticalFlowLayout( true, 5 ) );
		JPanel adminFieldPanel 				  = new JPanel    ( new BorderLayout( 5, 5 ) );
		JPanel passwordPanel			  	= new JPanel    ( new NVerticalFlowLayout( true, 5 ) );
		NTitledPanel connectionDetailsPanel  = new NTitledPanel( IChain.getString("AA_CONNECTION_LABEL")   	, new BorderLayout( 10, 10 ) );
		JPanel connectionPanel 		  	= new JPanel    ( new NVerticalFlowLayout( true, 1 ) );

		// Add objects to panels
		ipAddressPanel.add( ipAddressLabel, "Left" );
		ipAddressPanel.add( ipAddressTF, "Left" );
		portPanel.add( portLabel, "Left" );
		portPanel.add( portTF, "Left" );
		adminFieldPanel.add( adminTF, BorderLayout.WEST );
		adminFieldPanel.add( adminButton, BorderLayout.CENTER );
		adminPanel.add( adminLabel, "Left" );
		adminPanel.add( adminFieldPanel, "Left" );
		passwordPanel.add( passwordLabel );
		passwordPanel.add( passwordTF );
		passwordPanel.add( confirmPasswordLabel );
		passwordPanel.add( passwordConfirmTF );
		idtopPanel.add( ipAddressPanel, BorderLayout.CENTER );
		idtopPanel.add( portPanel, BorderLayout.SOUTH );
		idbotPanel.add( adminPanel, BorderLayout.CENTER );
		idbotPanel.add( passwordPanel, BorderLayout.SOUTH );
		identityDetailsPanel.add( idtopPanel, BorderLayout.CENTER );
		identityDetailsPanel.add( idbotPanel, BorderLayout.SOUTH );
		// Empty Canvas components act as spacers above and below the checkbox and trusted root
		// group.
		connectionPanel.add( new Canvas( ), "Left" );
		connectionPanel.add( new Canvas( ), "Left" );
		connectionPanel.add( new Canvas( ), "Left" );
		connectionPanel.add( connectionCB, "Left" );
		connectionPanel.add( trustedRootFileLabel, "Left" );
		connectionPanel.add( trustedRootTF, "Left" );
		connectionPanel.add( new Canvas( ), "Left" );
		connectionPanel.add( new Canvas( ), "Left" );
		connectionPanel.add( new Canvas( ), "Left" );
		connectionDetailsPanel.add( connectionPanel, BorderLayout.CENTER );
		
		maindlgPanel.add( identityDetailsPanel, BorderLayout.NORTH );
		maindlgPanel.add( connectionDetailsPanel, BorderLayout.CENTER );
		
		// Add panel to dialog
		add( BorderLayout.CENTER, maindlgPanel );

		// Add key listeners
		ipAddressTF.addKeyListener ( this );
		portTF.addKeyListener ( this );
		adminTF.addKeyListener( this );
		passwordTF.addKeyListener( this );
		passwordConfirmTF.addKeyListener( this );
		trustedRootTF.addKeyListener( this );
		
		// Add action listeners
		connectionCB.addActionListener( this );
		adminButton.addActionListener( this );
		
		// For authentication captions, the admin and password area is removed, and isAuth makes
		// valuesChanged skip those checks and makes OK blank those values. The comparison ignores
		// case, and it must match the localized caption strings exactly.
		if ((caption.equalsIgnoreCase(IChain.getString("NEW_AUTHENTICATION_SERVER_CAPTION"))) || (caption.equalsIgnoreCase(IChain.getString("MODIFY_AUTHENTICATION_SERVER_CAPTION"))))
		{
		    identityDetailsPanel.remove( idbotPanel );
		    isAuth = true;
		}
	}
	
	

	/**
	 * Sets up the button panel
	 */
    private void initButtonPanel(  )
    {
		// Create the panel to contain the buttons
		JPanel buttonPanel = new JPanel( new FlowLayout( ) );

		// Create buttons
		okButton = new JButton( );
		cancelButton = new JButton( );
		helpButton = new JButton( );

		Loc.setText( okButton, IChain.getString("OK_BUTTON") );
		Loc.setText( cancelButton, IChain.getString("CANCEL_BUTTON") );
		Loc.setText( helpButton, IChain.getString("HELP_BUTTON") );

		// Add buttons to panel
		buttonPanel.add( okButton );
		buttonPanel.add( cancelButton );
		buttonPanel.add( helpButton );

		// Add action listeners
		okButton.addActionListener( this );
		cancelButton.addActionListener( this );
		helpButton.addActionListener( this );
		
		okButton.setName("OK");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");
		
		// Add panel to dialog
		add( BorderLayout.SOUTH, buttonPanel );
		
		//set if values have already been set
		setInitialValues(  );
		
		// enableControls must run after setInitialValues, because whether the trusted root field
		// is enabled depends on the checkbox state that setInitialValues sets.
		enableControls( );
		
		// OK starts disabled, even when the starting values are valid, until a key release,
		// checkbox click or browse triggers valuesChanged.
		okButton.setEnabled( false );
		
		// With the browse button excluded as a default button, Enter in the dialog triggers OK.
		adminButton.setDefaultCapable( false );
		
		getRootPane( ).setDefaultButton( okButton );
    }
    
	/**
	 * Sets initial field values
	 */
    private void setInitialValues( )
    {
	    // Both password fields receive the same starting password, so an existing entry starts out
	    // with matching passwords.
	    ipAddressTF.setText( ipAddress );
	    portTF.setText( port );
	    adminTF.setText( admin );
	    passwordTF.setText( password );
		passwordConfirmTF.setText( password );
	    trustedRootTF.setText( trustedRootFile );
	    
	    // A null type leaves the box unchecked. Any other value checks it only when it equals the
	    // secure string, ignoring case.
	    if ( connectionType != null ) //is this a new object?
	        connectionCB.setSelected( connectionType.equalsIgnoreCase(IChain.getString("AA_SECURE_STATE_STRING")) );
		else
			connectionCB.setSelected( false );
    }
    
	/**
	 * Browse for the admin
	 */
	private void BrowseForAdminObject( )
	{
		// The browser is restricted to User objects.
		String filter[] = new String[1];
		filter[0]="User";          

		ObjectEntrySelector browseDlg = new ObjectEntrySelector(parentFrame);
		browseDlg.setSelectionMode( 0 );
		browseDlg.setFilter("", filter);
	    browseDlg.show( );

	    ObjectEntry oe[] = browseDlg.getSelectedObjectEntries(  );
	    // A null result means nothing was chosen. Only the first selected entry is used.
	    if ( oe != null )
	    {	
			// The NDS fully typed name is converted to a lowercase comma-separated form before it
			// is placed in the admin field.
			String fullyTypedName = ( (NDSNamespace)oe[0].getObjectType(  ).getNamespace(  ) ).getFullyTypedName( oe[0] );
			adminTF.setText( getLDAPFDN( fullyTypedName ) );
			// The field is flagged as modified by hand, because setText from the browse does not
			// come through the key listener.
			adminTF.setModified( true );

			enableControls( );
			valuesChanged( );

			//move focus to password field
			passwordTF.requestFocus( );
	    }
	}
	
    private void enableControls( )
    {
        // If either flag is false, every editing control except the IP address field is disabled,
        // so only Cancel and Help remain useful.
        if ( allowModify && firstTableEntry)
		{
			portTF.setEnabled( true );
			portTF.setEditable( true );
            adminTF.setEnabled( true );
            adminButton.setEnabled( true );
            passwordTF.setEnabled( true );
            passwordTF.setEditable( true );
			passwordConfirmTF.setEnabled( true );
			passwordConfirmTF.setEditable( true );
			connectionCB.setEnabled( true );
            trustedRootTF.setEnabled( connectionCB.isSelected());
            trustedRootTF.setEditable( connectionCB.isSelected());
		}
		else
		{
		    portTF.setEnabled( false );
			portTF.setEditable( false );
            adminTF.setEnabled( false );
            adminTF.setEditable( false );
            adminButton.setEnabled( false );
            passwordTF.setEnabled( false );
            passwordTF.setEditable( false );
			passwordConfirmTF.setEnabled( false );
			passwordConfirmTF.setEditable( false );
			connectionCB.setEnabled( false );
            trustedRootTF.setEnabled( false );
            trustedRootTF.setEditable( false );
		  }
    }
    
	/**
	 * Verifies that fields have data
	 */
	private void valuesChanged(  )
	{
		// For OK to be enabled, the IP must be complete, the port must be non-empty, and for
		// non-authentication servers there must be an admin and two passwords of equal length.
		// Example: "abc" and "abd" pass here, and the exact match is checked later by
		// verifyPasswords when OK is pressed.
		if (  ipAddressTF.isComplete() 
		    && ( portTF.getText( ).length( ) > 0 )
            && ( ( adminTF.getText( ).length( ) > 0 ) || isAuth) 
			&& ( (passwordTF.getPassword( ).length == passwordConfirmTF.getPassword( ).length) || isAuth))
		{
		    // In secure mode, a trusted root file name is also required; for example, secure mode
		    // with an empty trusted root field keeps OK disabled.
		    if (connectionCB.isSelected())
                okButton.setEnabled( (trustedRootTF.getText( ).length( ) > 0) );
            else
                okButton.setEnabled( true );
		}
		else
		{
			okButton.setEnabled( false );
		}	
	}
	
	/**
	 * Verifies that both passwords match
	 */
	private boolean verifyPasswords( )
	{
		// If the lengths differ, this returns false with no message. If the lengths are equal but
		// the contents differ, an error box is shown before it returns false.
		String pw1 = new String( passwordTF.getPassword( ) );
		String pw2 = new String( passwordConfirmTF.getPassword( ) );

		if ( pw1.length( ) == pw2.length( ) )
		{
			if ( pw1.equals( pw2 ) )
				return true;
			else
			{
				NMsgBox msgbox = new NMsgBox( this, IChain.getString("ERROR"), IChain.getString("AA_PASSWORDS_DIFFERENT_ERROR_MESSAGE"), 3 );
				msgbox.setVisible( true );
			}
		}
		
		return false;
	}
	
	/**
	 * Converts a fully typed name to its LDAP form.
	 *
	 * @return the ldap name.
	 */
	private String getLDAPFDN( String fdn )
	{
		//lowercase, convert '.' to ','
		char[] strArray = fdn.toLowerCase( ).toCharArray( );
		// This lowercases the name and replaces every '.' with ',', for example "CN=Admin.O=Org"
		// becomes "cn=admin,o=org".
		fdn = (new String( strArray )).replace( '.', ',' );

		return fdn;
	}
	
	/**
	 * Constructor.
	 * 
	 */
    public AclAuthLDAPServersDlg ( Frame parentFrame, Component parentComponent, Shell shell, 
									String dlgCaption, 
									String ipAddress, String port, 
									String admin, String password, 
									String trustedRootFile,
									String connectionType,
									boolean allowModify,
									boolean firstTableEntry)
    {
		// The third argument makes the dialog modal.
		super( parentComponent, dlgCaption, true);
		
		this.parentFrame 		        = parentFrame;
		this.parentComponent	        = parentComponent;
		this.shell				          = shell;
		this.caption 			          = dlgCaption;
		this.ipAddress 		        = ipAddress;
		this.port 			        = port;
		this.admin 				        = admin;
		this.password 				    = password;
		// The confirmation value starts equal to the password, so an unchanged existing entry
		// passes the check.
		this.passwordConfirm 		  = password;
		this.trustedRootFile 	    = trustedRootFile;
		this.connectionType 	    = connectionType;
		this.allowModify 			  = allowModify;
		this.firstTableEntry	    = firstTableEntry;
		
		//set layout for dialog
		setLayout( new BorderLayout( ));

		// Add the main page panels to the dialog
		this.initMainPanel( );

		// Add the lower button panel to the dialog
		this.initButtonPanel( );

	    // Size the dialog to the required size
		pack( );
    }
    
    public AclAuthLDAPServersDlg ( Frame parentFrame, Component parentComponent, Shell shell, String dlgCaption )
    {
		// This constructor is for a new entry. The port defaults to 389, and the other assignments
		// leave each field at its declared value: empty strings, and both flags true, so every
		// control is editable.
		super( parentComponent, dlgCaption, true);
		
		this.parentFrame 		        = parentFrame;
		this.parentComponent	        = parentComponent;
		this.shell				          = shell;
		this.caption 			          = dlgCaption;
		this.ipAddress 		        = ipAddress;
		this.port 			        = "389"; //set default now
		this.admin 				        = admin;
		this.password 				    = password;					    	
		this.passwordConfirm 		    = passwordConfirm;
		this.trustedRootFile 	    = trustedRootFile;
		this.connectionType 	    = connectionType;
		this.allowModify 			  = allowModify;
		this.firstTableEntry	    = firstTableEntry;
		
		//set layout for dialog
		setLayout( new BorderLayout( ));

		// Add the main page panels to the dialog
		this.initMainPanel( );

		// Add the lower button panel to the dialog
		this.initButtonPanel( );

	    // Size the dialog to the required size
		pack( );
    }
}
