/*
 * Modal dialog for editing one user dial access service. It has a non-editable profile field with
 * a browse button beside it, a service name field, an attribute panel and OK, Cancel and Help
 * buttons. The constructor builds the three sub-panels top to bottom. It then calls manageGUI to
 * set button states and addAllListeners to wire the window, document and key listeners. Typing in
 * the service name marks the dialog dirty and re-runs manageGUI, which enables OK only when the
 * dialog is dirty and the name is non-empty. OK writes the field values and a seconds-based
 * reference into the UserDialAccessService passed in, which callers read back through getService;
 * the pressed-button code records how the dialog closed.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class UserDialAccessServConfDlg extends NDialog
	implements ActionListener
{
	protected JPanel              m_compositePanel;
	protected JPanel              m_generalPanel;

	protected NTextField          m_profileEdit;      
    protected NTextField          m_serviceNameEdit;  
    protected JButton             m_browseButton;

    protected DialAccessAttributePanel    m_attributesPanel;

    protected JPanel              m_buttonPanel;
    protected JButton             m_okayButton;
    protected JButton             m_cancelButton;
    protected JButton             m_helpButton;

	private Shell                 m_shell;

    protected Component		      m_focusComponent;
    private UserDialAccessService     m_service;  
    private UserDialAccessPanel       m_parentPanel;
    /**
     * True until the first window activation; SymWindowListener checks it so the initial focus and
     * selection are applied only once.
     */
    private boolean               m_init=true;

    private WindowAdapter         m_windowListener;

    protected boolean m_done = false;

    /**
     * Set only by the service name document listener; manageGUI needs it true before OK is
     * enabled, so a dialog whose name was never edited cannot be confirmed.
     */
    private boolean bDirty; 

    public UserDialAccessServConfDlg( String titleBar, Component parent, Shell shell, UserDialAccessService serv)
    {
        super(parent,titleBar, true);       
          		
        m_shell = shell;		     
        // The parent must be a UserDialAccessPanel, otherwise this cast throws ClassCastException;
        // browseButtonPressed relies on this reference.
        m_parentPanel = (UserDialAccessPanel)parent;
        m_service = serv;
        bDirty = false;
        
        this.setLayout( new BorderLayout() );

        m_generalPanel = createGeneralPanel();
        m_attributesPanel = createAttributesPanel();
        m_buttonPanel = createButtonPanel();

        m_compositePanel = new JPanel( new GridBagLayout() );
        Constraints.constrain(m_compositePanel,m_generalPanel,0,0,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,1.0,0.0,0,0,0,0,0,0);
        Constraints.constrain(m_compositePanel,m_attributesPanel,0,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,1.0,0.0,0,0,0,0,0,0);        
        Constraints.constrain(m_compositePanel,m_buttonPanel,0,2,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,1.0,0.0,0,0,0,0,0,0);
        
        this.add (m_compositePanel);
                
        //set focus component, will be initiallized in response to 
        //the WindowEvent.WINDOW_ACTIVATED event
		m_focusComponent = m_profileEdit;
			
		// Runs after all panels exist because it reads the service name field and toggles both the
		// attribute panel's add button and OK; with an empty name both start disabled.
		manageGUI();
        addAllListeners();
			
		// Defaults the result to 2, the code Cancel sets, so unless OK runs the caller sees the
		// same result as a cancel.
		this.setPressedButton( 2 );
		this.pack();
		this.setResizable(false);
    }
    

    /**
     * Routes clicks by source; the help branch also fires for any source whose action command is
     * "HELP", and events from other sources are ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();

        if ( src == m_okayButton )
            okButtonPressed();
        else if ( src == m_cancelButton )
            cancelButtonPressed();
        else if ( (src == m_helpButton) || e.getActionCommand().equals( "HELP" ) )
            helpButtonPressed();
        else if ( src == m_browseButton )
            browseButtonPressed();
    }
    /**
     * Called once from the constructor after every widget exists; the shared key listener lets
     * Escape cancel from any field, the table, the text area or any button.
     */
    private void addAllListeners()    	
    {
    	//add WindowListener
        m_windowListener = new SymWindowListener( this );	       	
        this.addWindowListener( m_windowListener );
		            
		//add DocumentListener
        SymDocument m_documentListener = new SymDocument();
        // Only the service name field is watched, so nothing done to the profile field marks the
        // dialog dirty.
        m_serviceNameEdit.getDocument().addDocumentListener( m_documentListener );

		//add all KeyListeners 
        SymKey m_keyListener = new SymKey( this );
        m_profileEdit.addKeyListener( m_keyListener );
        m_serviceNameEdit.addKeyListener( m_keyListener );
        m_attributesPanel.getTable().addKeyListener( m_keyListener );
        m_attributesPanel.getTextArea().addKeyListener( m_keyListener );

        m_browseButton.addKeyListener( m_keyListener );

        m_attributesPanel.getAddButton().addKeyListener( m_keyListener );
        m_attributesPanel.getModifyButton().addKeyListener( m_keyListener );
        m_attributesPanel.getDeleteButton().addKeyListener( m_keyListener );

        m_okayButton.addKeyListener( m_keyListener );
        m_cancelButton.addKeyListener( m_keyListener );
        m_helpButton.addKeyListener( m_keyListener );
	}
		
	protected void browseButtonPressed()
	{
        // The parent panel handles the browse with this dialog as argument; button states are
        // recomputed only when it returns true.
        boolean bOK = m_parentPanel.browseButtonPressed(this);

        if (bOK)
        {
            manageGUI();
        }
	}


	protected void cancelButtonPressed()
	{
		this.setPressedButton( 2 );
        // Hides without writing anything into m_service, so the service object keeps its previous
        // values.
        this.setVisible( false );       
	}
	
	protected void closeDialog()
	{
    	// Detaches the window listener and the OK, Cancel and Help action listeners before the
    	// NDialog close runs.
    	this.removeWindowListener (m_windowListener);
    	m_okayButton.removeActionListener (this);
    	m_cancelButton.removeActionListener (this);
    	m_helpButton.removeActionListener (this);

		super.closeDialog();
	}
   
    private DialAccessAttributePanel createAttributesPanel()
    	{
             
    		DialAccessAttributePanel panel = new DialAccessAttributePanel(this,
                null,m_shell);

        	BevelBorder bevelBorder = new BevelBorder (BevelBorder.RAISED);
		    TitledBorder titledBorder = new TitledBorder (bevelBorder, (RadSnap.getString( "SERV_CONF_ATTRIBUTES_LB" )));
		    panel.setBorder (titledBorder);        

			return panel;
    	}

    private JPanel createButtonPanel()
    	{
      		m_okayButton = NConeFactory.novellJButton( new JButton( RadSnap.getString( "OKAY" ) ), RadSnap.getString( "OKAY" ), "a button" );
			m_okayButton.setName("okayButton");
   			m_cancelButton = NConeFactory.novellJButton( new JButton( RadSnap.getString( "CANCEL" ) ), RadSnap.getString( "CANCEL" ), "a button" );
			m_cancelButton.setName("cancelButton");
   			m_helpButton = NConeFactory.novellJButton( new JButton( RadSnap.getString( "HELP" ) ), RadSnap.getString( "HELP" ), "a button" );
			m_helpButton.setName("helpButton");
            
            // OK and Help take Cancel's preferred width but keep their own height, so all three
            // buttons in the right-aligned row end up the same width.
            Dimension d1 = new Dimension( m_cancelButton.getPreferredSize().width,
                                  m_okayButton.getPreferredSize().height );
            m_okayButton.setPreferredSize( d1 );

            Dimension d2 = new Dimension( m_cancelButton.getPreferredSize().width,
                                  m_helpButton.getPreferredSize().height );
            m_helpButton.setPreferredSize( d2 );            
            
            JPanel panel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 5, 5));
            panel.add( m_okayButton);
            panel.add( m_cancelButton);
            panel.add( m_helpButton);
                 
			m_okayButton.addActionListener (this);
			m_cancelButton.addActionListener (this);
			m_helpButton.addActionListener (this);
	
			this.setPressedButton( 2 );
                 
            return panel;
    	}

    private JPanel createGeneralPanel()
    	{
    		JLabel profileLB = NConeFactory.novellJLabel( new JLabel(RadSnap.getString( "SERV_CONF_PROFILE_LB" )), RadSnap.getString( "SERV_CONF_PROFILE_LB" ), "a label" );
    		JLabel serviceNameLB = NConeFactory.novellJLabel( new JLabel(RadSnap.getString( "SERV_CONF_SERVICE_NAME_LB" )), RadSnap.getString( "SERV_CONF_SERVICE_NAME_LB" ), "a label" );
    		
    		m_profileEdit = new NTextField();
			m_profileEdit.setBackground (Color.white);			
			// Typing into the profile field is blocked; the white background is set explicitly
			// alongside that.
			m_profileEdit.setEditable(false);
			NConeFactory.makeRelation( profileLB, m_profileEdit );

			
    		m_serviceNameEdit = new NTextField();
			NConeFactory.makeRelation( serviceNameLB, m_serviceNameEdit );

    		m_browseButton = NConeFactory.novellJButton( new JButton(getIcon("Browser.gif")), "", "a button");
    		m_browseButton.addActionListener( this );
            // Width is set to the button's preferred height, making the icon button square so it
            // matches the row height.
            Dimension d1 = new Dimension( m_browseButton.getPreferredSize().height,
                                          m_browseButton.getPreferredSize().height );
            m_browseButton.setPreferredSize( d1 );            
            
			JPanel panel = new JPanel(new GridBagLayout());	        
			// Row 0 holds the profile label, field and browse button; the profile field's 1.0
			// weight lets column 1 take extra width, which the service name field on row 1 also
			// fills horizontally.
			Constraints.constrain( panel,profileLB,0,0,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0,0,0,5,5,2,5);
			Constraints.constrain( panel,m_profileEdit,1,0,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0,0,0,5,0,2, 5);
			Constraints.constrain( panel,m_browseButton,2,0,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,0.0, 0.0, 0,0,5,0,2, 5 );

			
			Constraints.constrain( panel,serviceNameLB,0,1,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,0.0, 0.0,0,0,0,5,5,5 );
			Constraints.constrain( panel,m_serviceNameEdit,1,1,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,0.0, 0.0,0, 0,0,0,5,5 );        
           
			return panel;
    	}
    	
    private ImageIcon getIcon (String fileName)
	{
		String iconPath = "/com/novell/admin/common/ui/images/";
		
		// The leading slash resolves the path from the class path root; a missing image logs to
		// stderr and returns null, leaving the browse button without an icon.
		java.net.URL url = this.getClass().getResource (iconPath + fileName);
		if (url == null)
		{
			System.err.println ("Panel can't open icon file:");
			System.err.println (iconPath + fileName);
			return null;
		}
		else
			return new ImageIcon (url);
	}

    public UserDialAccessService getService()
    {
        return m_service;
    }

	protected void helpButtonPressed()
	{
		// The result is 32 only while help is launched, then goes back to 2, so pressing Help
		// never becomes the dialog's final result.
		this.setPressedButton( 32 );		
		
		// The help window is parented to the top-level window that contains the composite panel.
		m_shell.launchHelp("novellradius", "cs_radius_user_dial_access_add", (Window)m_compositePanel.getTopLevelAncestor());
		
        this.setPressedButton( 2 );
	}
    
	/*enable the add and ok buttons according to the service name and the dirty state*/
    private void manageGUI()
    {
    	// Add on the attribute panel needs only a non-empty name, while OK also needs bDirty.
    	// Example: typing "a" and then deleting it leaves bDirty true but the name empty, so both
    	// buttons end up disabled.
    	String strService = m_serviceNameEdit.getText(); 
    	boolean bServiceEmpty = false;
        if (strService != null && !strService.equals(""))
        {
            m_attributesPanel.getAddButton().setEnabled( true );            
        }
        else
        {
            bServiceEmpty = true;
            m_attributesPanel.getAddButton().setEnabled( false );            
        }
            
        if (bDirty && !bServiceEmpty)
        {
            m_okayButton.setEnabled( true );
        }
        else
        {
            m_okayButton.setEnabled( false );
        }
      	this.repaint();
    }
    
	protected void okButtonPressed()
	{
		String strProfile = m_profileEdit.getText();
		String strService = m_serviceNameEdit.getText();

        //reference is the current time in seconds
        long lReference = System.currentTimeMillis();
        // Milliseconds are divided by 1000 and narrowed to int; for example 5,250 ms gives
        // reference 5.
        int iReference = (int)(lReference/1000);

        // m_service is the object the constructor received, so the caller sees these writes
        // through getService or its own reference.
        m_service.setProfile(strProfile);
        m_service.setLabel(strService);
        m_service.setReference(iReference);
        // The service and its attribute list get the same reference value.
        m_service.getAttrList().setReference(iReference);

            // The only place code 1 is recorded, marking that OK ran.
            this.setPressedButton( 1 );
		    this.setVisible( false );        
	}
    
	public void outputMsg( String MsgTitle, String Msg, int MsgType)
	{
		NMsgBox mb = new NMsgBox( this, MsgTitle, Msg, MsgType );
		mb.setVisible( true );
	}
    /**
     * Logs to stdout and records code 2 without hiding the dialog.
     */
    private void pressCancelButton()
    {
        System.out.println( "Window is closing...");
        this.setPressedButton( 2 );        
    }
         	
    /**
     * Any insert into or removal from the service name text marks the dialog dirty and re-runs
     * manageGUI; changedUpdate is left empty because it reports attribute changes, not text edits.
     */
    class SymDocument implements DocumentListener
    {
        public void changedUpdate(DocumentEvent e) 
        {
        }

        public void insertUpdate(DocumentEvent e) 
        {
            if ( e.getDocument() == m_serviceNameEdit.getDocument())
            {
                bDirty = true;
                manageGUI();
            }
        }

        public void removeUpdate(DocumentEvent e) 
        {
            if ( e.getDocument() == m_serviceNameEdit.getDocument())
            {
                bDirty = true;
                manageGUI();
            }
        }
    }

    /**
     * Enter in either field, the attribute table or the text area acts as OK, but only while OK is
     * enabled; otherwise the key is left unconsumed. Enter on Browse, OK, Cancel or Help triggers
     * that button. Enter on the attribute panel's add, modify and delete buttons matches no
     * branch.
     */
    class SymKey extends java.awt.event.KeyAdapter
	{
		UserDialAccessServConfDlg dialog;
        
		SymKey( UserDialAccessServConfDlg dialog )
		{
			this.dialog = dialog;
		}
		public void keyPressed(java.awt.event.KeyEvent e)
		{
			Object obj = e.getSource();
			if ( e.getKeyCode() == KeyEvent.VK_ENTER )
			{
				if (    obj == dialog.m_profileEdit 
					 || obj == dialog.m_serviceNameEdit 
					 || obj == dialog.m_attributesPanel.getTable() 
					 || obj == dialog.m_attributesPanel.getTextArea() )
				{
                    if ( dialog.m_okayButton.isEnabled() )
                    {
                        dialog.okButtonPressed();
						e.consume();
                    }
				}
                else if (obj == dialog.m_browseButton)
                {
                    dialog.browseButtonPressed();
						e.consume();
                }
                else if (obj == dialog.m_okayButton)
                {
                    // Enter on a disabled OK does nothing, matching a mouse click on it.
                    if (dialog.m_okayButton.isEnabled())
                    {
                        dialog.okButtonPressed();
						e.consume();
                    }
                }
                else if (obj == dialog.m_cancelButton)
                {
                    dialog.cancelButtonPressed();   
						e.consume();
                }
                else if (obj == dialog.m_helpButton)
                {
                    dialog.helpButtonPressed();
						e.consume();
                }
			}
			else if ( e.getKeyCode() == KeyEvent.VK_ESCAPE)
			{
                // Escape on any listened component hides the dialog with the cancel code.
                dialog.cancelButtonPressed();                
					e.consume();
			}
            
		};
        
	};


    // This class overrides WindowAdapter.windowActivated, which is called
    // back when UserDialAccessServConfDlg's WindowListener is invoked.
    static class SymWindowListener extends WindowAdapter
    {
    	private final UserDialAccessServConfDlg dialog;
    	
    	SymWindowListener( UserDialAccessServConfDlg dialog )
    	{
    		this.dialog = dialog;
    	}
        public void windowActivated( WindowEvent evt )
        {
        	System.out.println( "window activated");
        	// windowActivated runs on every activation, but focus and select-all happen only the
        	// first time, so returning from help or a message box does not reset the selection.
        	if ( dialog.m_init )
        	{       		   
        		// m_focusComponent was set to the profile field in the constructor, whose text is
        		// then selected.
        		dialog.m_focusComponent.requestFocus();
        		dialog.m_profileEdit.selectAll();
        		dialog.m_init = false;	
        	}
        }
    }
}
