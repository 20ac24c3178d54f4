/*
 * Modal dialog for adding or editing one dial access client: an IP address editor, a vendor combo
 * box, two password fields for the shared secret and an add-another check box. The constructor
 * builds a fields panel and a button panel and stacks them. actionPerformed handles the three
 * buttons. On OK it first checks the input through the owning DasClientsPanel, then writes
 * address, name, vendor type and secret into a DasClient. textValueChanged reacts to edits in the
 * password fields and clears the other field when the two differ. After a successful OK,
 * m_bAddAnother and copySecretToParent expose the result.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.common.editors.BMIPAddressEditor;
import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;

/**
 * Listens to its own three buttons, so every button press goes through actionPerformed.
 */
public class DasClientDialog extends NDialog implements ActionListener
{
    private JPanel      m_compositePanel;

    private JPanel      m_fieldsPanel;

    private JPanel      m_buttonPanel;

    protected BMIPAddressEditor    m_ipAddressEdit;

    protected JComboBox m_vendorComboBox;

    protected JPasswordField  m_secretTF;
    
    protected JPasswordField m_retypeSecretTF;
    
    protected JCheckBox m_addAnotherCheckBox;

    protected JButton m_okayButton;

    protected JButton m_cancelButton;

    protected JButton m_helpButton;
    
    private Shell                   m_shell;

    /**
     * When true, OK stores the typed secret and textValueChanged ignores every edit; the
     * constructor sets it true, and textValueChanged sets it true again after clearing a
     * mismatched field.
     */
    protected boolean bTextMode;
    /**
     * Set together with bResetRetypePW once the two password fields were found to differ; OK also
     * stores the secret when both are true.
     */
    protected boolean bResetPW;
    protected boolean bResetRetypePW;
    
    /**
     * Component that gets focus the first time the window is activated; the constructor points it
     * at the IP address editor.
     */
    protected Component m_focusComponent;
    
    /**
     * Client being edited, or null when adding; OK keeps the filled client here, and
     * copySecretToParent reads from it.
     */
    private DasClient m_client;
    /**
     * Supplies the uniqueness and validity checks that OK runs before saving anything.
     */
    private DasClientsPanel m_clientPanel;
    
    /**
     * True until the window is activated once; OK sets it true again whenever it reshows the
     * dialog after a failed check, so focus returns to m_focusComponent.
     */
    boolean m_init = true;

    /**
     * Kept so closeDialog can remove the same listener instance that was added.
     */
    private WindowAdapter m_windowListener;

    protected boolean m_done =false;
    
    /**
     * True in add mode; only then is the add-another check box enabled.
     */
    private boolean         m_bAdd;
    /**
     * Copied from the check box when OK succeeds; it stays false after cancel or help.
     */
    public boolean         m_bAddAnother;


    public DasClientDialog( String titleBar,
                            Component parent, 
                            Shell shell, 
                            DasClient client,
                        	boolean add)
      {
        super(parent, titleBar, true);

        m_shell = shell;
        m_client = client;
        // The parent must be a DasClientsPanel, or this cast throws ClassCastException.
        m_clientPanel = (DasClientsPanel)parent;
        m_bAdd = add;
        m_bAddAnother = false;

    	this.setLayout(new BorderLayout());
        // Must run before the check box is enabled below, because it creates m_addAnotherCheckBox;
        // createButtonPanel also sets the default pressed button to cancel.
        m_fieldsPanel = createFieldsPanel ();
        m_buttonPanel = createButtonPanel ();
        
		if (m_bAdd)
			m_addAnotherCheckBox.setEnabled(true); 
		else 
       		m_addAnotherCheckBox.setEnabled(false);
       		
       	bResetPW = false;
       	bResetRetypePW = false;
       	// With bTextMode true, textValueChanged returns at once, so typing in either password
       	// field never clears the other one unless this flag changes.
       	bTextMode = true;

        // The fields panel sits in the first row and stretches horizontally; the button panel is
        // centred beneath it.
        m_compositePanel = new JPanel( new GridBagLayout() );       
        Constraints.constrain(m_compositePanel,
                     m_fieldsPanel,
                     0, 0, 
                     1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                     1.0f, 0.0f,
                     0, 0, 0, 0,
                     5,0);
        Constraints.constrain(m_compositePanel,
                     m_buttonPanel,
                     0, 1, 
                     1, 1,
                     GridBagConstraints.NONE, GridBagConstraints.CENTER,
                     0.0f, 0.0f,
                     0, 0, 5, 0,
                     0, 0);
        this.add(m_compositePanel);
        
        m_focusComponent = m_ipAddressEdit;
        // Focus can only be requested once the window is showing, so it is done on activation,
        // guarded by m_init so later activations leave focus alone.
        this.addWindowListener( m_windowListener = new WindowAdapter()
        {
            public void windowActivated( WindowEvent evt )
            {
                System.out.println("window activated");
                if(m_init)
                {
                    m_focusComponent.requestFocus();
                    m_init = false;
                }
            }
        });
        
        // Sizes the dialog to its preferred layout; it cannot be resized afterwards.
        pack();
        setResizable( false );
    }
    
    
    public void actionPerformed( ActionEvent e )
    {
        Object src = e.getSource();
        if(src==m_okayButton)
        {
            // The dialog is hidden while the panel checks the input; if a check fails, it is shown
            // again with m_init set, so focus goes back to the address editor and nothing is
            // saved.
            setVisible(false);

            if(!m_clientPanel.userInputUnique( this, m_client ))
            {
            	m_init = true;
                setVisible(true);
                return;
            }

            if( !m_clientPanel.userDataValid( this, m_client ))
            {
            	m_init = true;
                setVisible(true);
                return;
            }

            // Add mode creates a new client. Edit mode writes into the existing object, so any
            // holder of that reference sees the new values.
            DasClient localClient = null;
            if (m_client == null)
            {
                localClient =new DasClient();
            }
            else
            {
                localClient = m_client;
            }
            int iInetAddr = m_ipAddressEdit.getAddress();
            localClient.setClientID(new BmasTlv(0x00000001, iInetAddr));
            String clientName = m_ipAddressEdit.getFirstByteField().getText() +
            					"." +
            					m_ipAddressEdit.getSecondByteField().getText() +
            					"." +
            					m_ipAddressEdit.getThirdByteField().getText() +
            					"." +
            					m_ipAddressEdit.getFourthByteField().getText();
            System.out.println("Setting client name: "+clientName);
            localClient.setClientName( clientName );
            // The vendor type is a type-0 TLV holding the selected item, which the cast requires
            // to be a String.
            localClient.setType( new BmasTlv(0, (String)m_vendorComboBox.getSelectedItem()) );
                
            // && binds tighter than ||, so the secret is written when bTextMode is true or when
            // both reset flags are set; the password characters become a String and are encoded
            // with the platform default charset.
            if( bResetPW && bResetRetypePW || bTextMode) {
                localClient.setSecret(new BmasTlv (0, (byte [])null));                
                localClient.setSecret(new BmasTlv( 0, (new String(m_secretTF.getPassword())).getBytes() ));
            }
            m_client = localClient;
            
            if( m_addAnotherCheckBox.isSelected())
            	m_bAddAnother = true;
            else
            	m_bAddAnother = false;

            // OK records 1 as the pressed button; Cancel records 2, the same value set as the
            // default for the window close box.
            setPressedButton(1);
            setVisible(false);
        } 
        else if (src == m_cancelButton)
        {
            setPressedButton (2);
            setVisible(false);
        } 
        else if ((src == m_helpButton) || (e.getActionCommand().equals("HELP")))
        {
            setPressedButton (32);
            // Help opens with the dialog's top-level window as its owner.
            m_shell.launchHelp ( "novellradius", "cs_radius_das_clients_add", (Window)m_compositePanel.getTopLevelAncestor() );
            setPressedButton (2);
        }
    }
    
    /**
     * Detaches the window and button listeners added in the constructor and createButtonPanel,
     * then lets the base class close the dialog.
     */
    protected void  closeDialog()
    {
        this.removeWindowListener(m_windowListener);
        m_okayButton.removeActionListener(this);
        m_cancelButton.removeActionListener(this);
        m_helpButton.removeActionListener(this);

        super.closeDialog();
    }

    /**
     * Call after a successful OK; in add mode m_client stays null until then.
     */
    protected BmasTlv copySecretToParent()
    {
    	return m_client.getSecret();
    }
    
    /**
     * Builds OK, Cancel and Help side by side with equal horizontal weight and registers this
     * dialog as their listener.
     */
    private JPanel createButtonPanel ()
    {     
        m_okayButton = NConeFactory.novellJButton ( 
            new JButton(RadSnap.getString("OKAY")),
            RadSnap.getString("OKAY"),
            "a Button");
        m_okayButton.setName("okayButton");
        m_cancelButton = NConeFactory.novellJButton ( 
            new JButton(RadSnap.getString("CANCEL")),
            RadSnap.getString("CANCEL"),
            "a Button");
        m_cancelButton.setName("cancelButton");
        m_helpButton = NConeFactory.novellJButton ( 
            new JButton(RadSnap.getString("HELP")),
            RadSnap.getString("HELP"),
            "a Button");
        m_helpButton.setName("helpButton");        

        JPanel horiz;
        horiz = new JPanel ( new GridBagLayout() );
        Constraints.constrain(horiz,
                     m_okayButton,
                     0, 0, 
                     1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                     (double)0.5f, 0.0f,
                     0, 0, 5, 0,
                     0, 5);
        Constraints.constrain(horiz,
                     m_cancelButton,
                     1, 0, 
                     1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                     (double)0.5f, 0.0f,
                     0, 0, 5, 5,
                     0, 5);
        Constraints.constrain(horiz,
                     m_helpButton,
                     2, 0, 
                     1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                     (double)0.5f, 0.0f,
                     0, 0, 5, 5,
                     0, 0);

        m_okayButton.setEnabled(true);
        m_cancelButton.setEnabled(true);
        m_helpButton.setEnabled(true);

        m_okayButton.addActionListener ( this );
        m_cancelButton.addActionListener ( this );
        m_helpButton.addActionListener(this);        
        
        // By default the X causes a cancel
        setPressedButton (2);
        
        return horiz;   
    }

    /**
     * Labels fill column 0, rows 0 to 3, and the matching editors fill column 1 with horizontal
     * weight, so only the editors stretch; the add-another check box spans both columns in the
     * last row.
     */
    private JPanel createFieldsPanel()
    {
        JLabel addressLB = NConeFactory.novellJLabel (
            new JLabel(RadSnap.getString("CLIENT_ADDRESS_LABEL")),
            RadSnap.getString("CLIENT_ADDRESS_LABEL"),
            "a label" );
        JLabel vendorIdLB = NConeFactory.novellJLabel (
            new JLabel(RadSnap.getString("CLIENT_VENDOR_ID_LABEL")),
            RadSnap.getString("CLIENT_VENDOR_ID_LABEL"),
            "a label" );
        JLabel secretLB = NConeFactory.novellJLabel (
            new JLabel(RadSnap.getString("CLIENT_SECRET1_LABEL")),
            RadSnap.getString("CLIENT_SECRET1_LABEL"),
            "a label" );
        JLabel retypeSecretLB = NConeFactory.novellJLabel (
            new JLabel(RadSnap.getString("CLIENT_SECRET2_LABEL")),
            RadSnap.getString("CLIENT_SECRET2_LABEL"),
            "a label" );

        m_ipAddressEdit = new BMIPAddressEditor(false); 
        
        m_vendorComboBox = NConeFactory.novellJComboBox ( new JComboBox(),"",
            "combo box");
        // A heavyweight popup, which can draw over heavyweight components in the console.
        m_vendorComboBox.setLightWeightPopupEnabled(false);
        NConeFactory.makeRelation(vendorIdLB,m_vendorComboBox);
        
        m_secretTF = NConeFactory.novellJPasswordField( new JPasswordField(""), "", "password field");
        // Each password field gets a PasswordTextChanged built with this dialog and with the field
        // itself, so the change handling can tell which field was edited.
        m_secretTF.getDocument().addDocumentListener(new PasswordTextChanged(this, m_secretTF));
        
        m_secretTF.setEchoChar('*');
        NConeFactory.makeRelation(secretLB,m_secretTF);

        m_retypeSecretTF = NConeFactory.novellJPasswordField( new JPasswordField(""), "", "password field");
        m_retypeSecretTF.setEchoChar('*');
        m_retypeSecretTF.getDocument().addDocumentListener(new PasswordTextChanged(this, m_retypeSecretTF));
        NConeFactory.makeRelation(retypeSecretLB,m_retypeSecretTF);

        m_addAnotherCheckBox = NConeFactory.novellJCheckBox(
        	new JCheckBox(RadSnap.getString("CLIENT_ADD_ANOTHER")),
        	RadSnap.getString("CLIENT_ADD_ANOTHER"),"check box");

        JPanel panel;
        panel = new JPanel( new GridBagLayout() );
        
        Constraints.constrain(panel,
                     addressLB,
                     0, 0, 
                     1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                     0.0f, 0.0f,
                     0, 0, 5, 0,
                     5, 10);        
        Constraints.constrain(panel,
                      vendorIdLB,
                      0, 1, 
                      1, 1,
                      GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                      0.0f, 0.0f,
                      0, 0, 5, 0,
                      5, 10);
        Constraints.constrain(panel,
                      secretLB,
                      0, 2, 
                      1, 1,
                      GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                      0.0f, 0.0f,
                      0, 0, 5, 0,
                      5, 10);
        Constraints.constrain(panel,
                      retypeSecretLB,
                      0, 3, 
                      1, 1,
                      GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                      0.0f, 0.0f,
                      0, 0, 5, 0,
                      5, 10);
        Constraints.constrain(panel,
                     m_ipAddressEdit,
                        	 1, 0, 
                        	 1, 1,
                        	 GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                        	 1.0f, 0.0f,
                        	 0, 0, 5, 0,
                        	 5, 0);        
        Constraints.constrain(panel,
                     m_vendorComboBox,
                        	 1, 1, 
                        	 1, 1,
                        	 GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                        	 1.0f, 0.0f,
                        	 0, 0, 5, 0,
                        	 5, 0);        
        Constraints.constrain(panel,
                     m_secretTF,
                        	 1, 2, 
                        	 1, 1,
                        	 GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                        	 1.0f, 0.0f,
                        	 0, 0, 5, 0,
                        	 5, 0);        
        Constraints.constrain(panel,
                     m_retypeSecretTF,
                        	 1, 3, 
                        	 1, 1,
                        	 GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                        	 1.0f, 0.0f,
                        	 0, 0, 5, 0,
                        	 5, 0);        
        Constraints.constrain(panel,
                     m_addAnotherCheckBox,
                        	 0, 4, 
                        	 2, 1,
                        	 GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                        	 0.0f, 0.0f,
                        	 0, 0, 5, 0,
                        	 5, 10);
        
        return panel;
    }
    /**
     * Reads the whole named file into memory in 1024-byte chunks; the loop ends when read returns
     * -1 at end of file, and an IOException from opening or reading reaches the caller.
     */
    protected byte[] getFile( String Name ) throws IOException
    {   
        FileInputStream is = new FileInputStream( Name );
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        
        byte [] Buffer = new byte[1024];
        int Length;
        
        while ((Length = is.read( Buffer )) > 0)
        {
          os.write( Buffer,0,Length );
        }
        is.close();

        return os.toByteArray();
        
    }// end getFile
                /**
                 * Records 2, the cancel value, as the pressed button and logs it; it does not hide
                 * the dialog.
                 */
                private void pressCancelButton() 
                { 
                                System.out.println("Window is closing..."); 
                                setPressedButton (2 ); 
                }
                
    /**
     * Shows a message box owned by this dialog; MsgType is passed to NMsgBox unchanged.
     */
    public void outputMsg( String MsgTitle, String Msg, int MsgType )
    {
        NMsgBox mb = new NMsgBox( this, MsgTitle,Msg,MsgType );
        mb.setVisible( true );
    }    
    
    /**
     * Writes Data to the named file, replacing any existing content.
     */
    protected void putFile( byte [] Data,String Name ) throws IOException
    {   
        FileOutputStream os = new FileOutputStream( Name );
        os.write( Data ); 
        os.close();
    }// end putFile

    /**
     * Handles one document event from one of the two password fields and keeps them from holding
     * different secrets.
     */
    public void textValueChanged(JPasswordField password, DocumentEvent e) 
    {
    	// While bTextMode is true every event is ignored, which also stops the setText calls at
    	// the end from re-entering this logic.
    	if( bTextMode ) {
    		return;
    	}
    	
    	// CHANGE events carry attribute changes, not text, so they are ignored.
    	DocumentEvent.EventType etype = e.getType();
    	int offset= e.getOffset();
    	int length= e.getLength();
    	
    	// if forced change
    	if( etype == DocumentEvent.EventType.CHANGE ) {
            System.out.println("Change");
    		return;
    	}
    	
    	String str = "";
    	char [] chars =  password.getPassword();
    	if( chars != null ) {
    		str = new String( chars );
    	}
    	
    	System.out.println( "Change length "+length+" offset = "+offset);
    	
    	if( etype == DocumentEvent.EventType.REMOVE ) {
    		System.out.println("Remove");
    	}
    	
    	// For an insert, str is narrowed to just the inserted text, e.g. typing "x" at offset 3 of
    	// "abcx" gives substring(3, 4) = "x".
    	if( etype == DocumentEvent.EventType.INSERT ) {
    		str = str.substring( offset, offset+length );
    		System.out.println("Insert string/char");
    	}
		
		// The full contents of both fields are compared, whichever one changed.
		String str1 = "";
		chars =  m_secretTF.getPassword();
		if( chars != null ) {
			str1 = new String( chars );
		}
		
		String str2 = "";
		chars =  m_retypeSecretTF.getPassword();
		if( chars != null ) {
			str2 = new String( chars );
		}
	
		// Matching contents leave the fields and flags as they are, e.g. when both hold "abc".
		if( str1.equals(str2)) {
			return;
		}
	
		// The fields differ here, so both reset flags are set and OK will store the secret;
		// bTextMode is set before clearing, so the remove event that the clear fires returns at
		// once.
		bResetPW = true;
		bResetRetypePW = true;
        bTextMode = true;
	
		// The field not being typed in is cleared, e.g. typing "d" into the first field when both
		// held "abc" empties the retype field.
		if( password == m_secretTF ) {
			// clear the second password box 
			m_retypeSecretTF.setText("");
		} else if( password == m_retypeSecretTF ) {
			// clear the first password box 
			m_secretTF.setText("");
		} else {
			System.out.println("Error in Algorithm");
		}
    }
}
