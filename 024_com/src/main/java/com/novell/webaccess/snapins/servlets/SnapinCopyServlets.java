/*
 * Adds a Copy command to the console's menus that duplicates the selected application object in
 * the directory under a new name. The menu item opens a modal dialog whose name field only accepts
 * names that pass LDAPCompliantName, and keyReleased enables OK only while that field is
 * non-blank. On OK, or Enter with a non-blank name, actionPerformed first checks the source's
 * parent container for a name clash. It then creates the new object with class, CN and application
 * type, copies the source's settings into it through ndaWebAccessApplication, and appends the new
 * object's name to each service provider the source lists. The name field, buttons and label are
 * created once and reused by every dialog that layouts builds.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.webaccess.snapins.common.ndaServiceProvider;
import com.novell.webaccess.snapins.common.ndaWebAccessApplication;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class SnapinCopyServlets implements MenuSnapin, PopupMenuSnapin, ActionListener, KeyListener
{
    /**
     * Single slot, refilled with a new item on every getMenuItems call; actionPerformed recognizes
     * only the item stored here.
     */
    private JMenuItem menuItems[] = new JMenuItem[1];
    private Shell m_shell;
    private String m_sMenuLocation = null;
	private NDSNamespace m_ndsNamespace;
	/**
	 * m_selectedOE is the object being copied, m_objectParent is its container where the copy is
	 * created, and m_oeCreated is the new entry whose unrooted name is added to the providers.
	 */
	private ObjectEntry m_selectedOE, m_oeCreated, m_objectParent;
    private String m_objectName, m_appType;
	private JLabel m_nameLabel = new JLabel(ResourceServlets.get( "NewCommonName" ));
	private JTextField m_nameField = new JTextField(30);
	private JButton m_okButton = new JButton(ResourceServlets.get( "Ok" ));
	private JButton m_cancelButton = new JButton(ResourceServlets.get( "Cancel" ));
	private JButton m_helpButton = new JButton(ResourceServlets.get( "Help" ));
	/**
	 * Stays null until the first layouts call, so layouts also uses it to register the listeners
	 * only once.
	 */
	private JDialog m_mainDlg = null;

    private static final String HELP_SET = "novellwebaccess";
	private static final String HELP_ID = "HELP_APP_CREATE";

    public JMenuItem[] getMenuItems()
    {
        menuItems[0] = new JMenuItem(ResourceServlets.get( "Copy" ));
        menuItems[0].addActionListener(this);
        return menuItems;
    }
    public String getMenuLocation()
    {
        return m_sMenuLocation;
    }
    public String getSnapinName()
    {
        return "SnapinCopyServlets";
    }
    public String getSnapinDescription()
    {
        return "SnapinCopyServlets Description";
    }
    /**
     * Sets the menu location by context type: "File" for the main menu, an empty string for the
     * popup menu, and null for any other context.
     */
    public boolean initSnapin(InitSnapinInfo initInfo)
    {
        m_shell = initInfo.getShell();
        SnapinContext context = initInfo.getSnapinContext();

        if(context instanceof MenuSnapinContext)
        {
            m_sMenuLocation = new String("File");
        }
        else if(context instanceof PopupMenuSnapinContext)
        {
            m_sMenuLocation = new String("");
        }
        return true;
    }
    public void shutdownSnapin()
    {
    }
    /**
     * Single listener for the menu item, the three dialog buttons and Enter in the name field,
     * dispatched by comparing the event source.
     */
    public void actionPerformed(ActionEvent ev)
    {
		// 1 means the name is taken and the dialog stays open; 0 means the copy goes ahead.
		int index = 1;
        boolean testName = true;
        Object source = ev.getSource();
        if(source == menuItems[0])
        {
		    layouts();
 		} 
		else if (source == m_cancelButton)
		{   
    		m_mainDlg.dispose();
		}
		else if (source == m_helpButton)
		{   
			m_shell.launchHelp(HELP_SET, HELP_ID, m_mainDlg);
		}
		else if ((source == m_okButton) ||
            	 ((source == m_nameField) && ((m_nameField.getText() != null) &&
				 (m_nameField.getText().trim().length() > 0))))
		{   
			// Used as typed: the field's document already rejects spaces and other characters that
			// are not letters, digits or '-'.
			m_objectName = m_nameField.getText();
			m_ndsNamespace = (NDSNamespace)m_shell.getNamespaceSnapin(NDSNamespace.name);
			// The copy is based on the first selected entry, and the new object is created beside
			// it in the same parent container.
			m_selectedOE = m_shell.getCurrentSelections().getFirstElement();
			m_objectParent = m_selectedOE.getParent();
			try
			{
	        	ValueComponent[] components = new ValueComponent[1];
		    	// Object class, CN and, later, application type form the three attributes the new
		    	// object is created with.
		    	components[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("ndaWebAccessApplication");
        		NDSObjectAttribute objectAttr1 = new NDSObjectAttribute(m_ndsNamespace.getAttributeDefinition(m_objectParent,"Object Class"), components);

		    	components[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(m_objectName);
        		NDSObjectAttribute objectAttr2 = new NDSObjectAttribute(m_ndsNamespace.getAttributeDefinition(m_objectParent,"CN"), components);
				// A clash shows a message, selects the typed text and leaves the dialog open for
				// another try.
				if(m_ndsNamespace.doesExist(m_objectParent,m_objectName))
				{
					NMsgBox msg = new NMsgBox(m_mainDlg,	ResourceServlets.get("ObjectAlreadyExistsTitle"),
													ResourceServlets.get("ObjectAlreadyExists"), 1);
					msg.launch();

					m_nameField.selectAll();
					m_nameField.requestFocus();
					index = 1;

				}
				else
					index = 0;

				if(index == 0)
				{
					// The dialog is closed before any directory writes, so a failure after this
					// point is only printed to standard output, with no dialog left.
					m_mainDlg.dispose();				
	        		// The copy receives the same application type as the source, read as the
	        		// attribute's string form.
	        		m_appType = (m_ndsNamespace.getAttribute(m_selectedOE,"ndaApplicationType")).toString();
			    	components[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(m_appType);
	        		NDSObjectAttribute objectAttr3 = new NDSObjectAttribute(m_ndsNamespace.getAttributeDefinition(m_objectParent,"ndaApplicationType"), components);
					Vector vAttributes = new Vector();
					vAttributes.addElement(objectAttr1);
					vAttributes.addElement(objectAttr2);
					vAttributes.addElement(objectAttr3);
					// The entry is created first, then an NSObject carrying the three attributes
					// is built from it, and create writes it to the namespace.
					m_oeCreated = m_ndsNamespace.createObjectEntry(m_objectParent,m_objectName,"ndaWebAccessApplication");

					NSObject nsObj = m_ndsNamespace.createNSObject(m_oeCreated, vAttributes);
					m_ndsNamespace.create(nsObj);

					//Class used for source webaccess application object
					ndaWebAccessApplication sourceWebAccApp = new ndaWebAccessApplication();
					//Class used for destination webaccess application object
					ndaWebAccessApplication destWebAccApp = new ndaWebAccessApplication();
										
					//Loading Source Webaccess Object details
					NSObject nsSource = m_ndsNamespace.getDetails(m_selectedOE);
					// Both wrappers load before the copying; dest is loaded from the same NSObject
					// that save later writes back into.
					sourceWebAccApp.load(nsSource);
					destWebAccApp.load(nsObj);					
			
					//Copying the Source App object to the destination App Object
					destWebAccApp.setTemplatesLanguage			( sourceWebAccApp.getTemplatesLanguage());
					destWebAccApp.setTemplatesCacheEnable		( sourceWebAccApp.getTemplatesCacheEnable());
					destWebAccApp.setTemplatesCacheSize			( sourceWebAccApp.getTemplatesCacheSize());
					destWebAccApp.setDefaultLanguage			( sourceWebAccApp.getDefaultLanguage());
					destWebAccApp.setLogLanguage				( sourceWebAccApp.getLogLanguage());
					destWebAccApp.setLogTimeFormat				( sourceWebAccApp.getLogTimeFormat());
					destWebAccApp.setLogMaxSize					( sourceWebAccApp.getLogMaxSize());
					destWebAccApp.setLogMaxAge					( sourceWebAccApp.getLogMaxAge());
					destWebAccApp.setLogLevel					( sourceWebAccApp.getLogLevel());
					destWebAccApp.setTimeout					( sourceWebAccApp.getTimeout());
					destWebAccApp.setUseClientIP				( sourceWebAccApp.getUseClientIP());
					destWebAccApp.setLogoutUrl					( sourceWebAccApp.getLogoutUrl());
					destWebAccApp.setAdminEnable				( sourceWebAccApp.getAdminEnable());
					destWebAccApp.setConfigFile				    ( sourceWebAccApp.getConfigFile());
					destWebAccApp.setTemplatesPath              ( sourceWebAccApp.getTemplatesPath());
					destWebAccApp.setTemplatesJavaPackage       ( sourceWebAccApp.getTemplatesJavaPackage());
					destWebAccApp.setTemplatesImagesUrl         ( sourceWebAccApp.getTemplatesImagesUrl());
					destWebAccApp.setTemplatesAppletsUrl        ( sourceWebAccApp.getTemplatesAppletsUrl());
					destWebAccApp.setTemplatesInterface			( sourceWebAccApp.getTemplatesInterface());
					destWebAccApp.setHelpUrl					( sourceWebAccApp.getHelpUrl());
					destWebAccApp.setTimeoutPath			    ( sourceWebAccApp.getTimeoutPath());
					destWebAccApp.setLogPath					( sourceWebAccApp.getLogPath());				
					destWebAccApp.setFileUploadPath				( sourceWebAccApp.getFileUploadPath());
					destWebAccApp.setXML						( sourceWebAccApp.getXML());
					destWebAccApp.setLogoutUrl					( sourceWebAccApp.getLogoutUrl());
					destWebAccApp.setProviderList				( sourceWebAccApp.getProviderList());
					destWebAccApp.setDefaultProvider			( sourceWebAccApp.getDefaultProvider());					
					Vector src_providerList = null;
					// Read back from dest after setProviderList, so this is the source's provider
					// list; each element is an object name resolved with getObjectEntry.
					src_providerList = destWebAccApp.getProviderList();
					int provider_size = 0;
					if (src_providerList != null) 					
						provider_size = src_providerList.size();
					// A null or empty list skips provider updates entirely.
					if (provider_size > 0) 
					{
						for (int t = 0; t < provider_size; t++) 
						{
							ndaServiceProvider servObj = new ndaServiceProvider();
							// For example, a source listing two providers causes each provider's
							// details to be loaded and the new object's unrooted name to be
							// appended to its own list.
							NSObject obj = m_ndsNamespace.getDetails(m_ndsNamespace.getObjectEntry((String)src_providerList.elementAt(t)));
							servObj.load(obj);
							Vector sProvider_list = servObj.getProviderList();
							// A provider with no list of its own is left unchanged.
							if (sProvider_list != null) 
							{
								sProvider_list.addElement(m_ndsNamespace.getUnrootedName(m_oeCreated));
								servObj.setProviderList(sProvider_list);
								servObj.save(obj);
							}
						}
					}
					// Save the details to destination Webacc Object
					destWebAccApp.save(nsObj);
					// Refreshes the console view so the new object appears.
					m_shell.doRefresh();		
				}
			}
			catch(NamespaceException e1)
			{
   				// Each exception is only printed; if it occurs before the dialog is disposed, the
   				// dialog stays open.
   				System.out.println("Namespace Exception while copying a ndaWebAccessApplication object");
			}
			catch(SnapinVetoException e3)	
			{
   				System.out.println("SnapinVetoException while copying a ndaWebAccessApplication object");
			}         		
			catch(ComponentCreationException e)
			{
   				System.out.println("ComponentCreationException while copying a ndaWebAccessApplication object");
			}         		
			catch(SPIException e2)
			{
   				System.out.println("SPIException while copying a ndaWebAccessApplication object");
			}         		
		}
    }
	/**
	 * Builds and shows a new modal dialog on each call, reusing the shared field and buttons;
	 * setVisible blocks until the dialog is disposed.
	 */
	public void layouts()							  
	{
        GridBagConstraints gbc;
		JPanel p1 = new JPanel(new GridBagLayout());
		JPanel p2 = new JPanel(new GridBagLayout());
		JPanel pBtns = new JPanel(new GridLayout( 1, 0, 3, 3 ) );
		gbc = new java.awt.GridBagConstraints();			
		// A new document for each dialog.
		m_nameField.setDocument(new LDAPCompliantName());
		// Register the listeners
		if (m_mainDlg == null) {
			// Runs only on the first call; registering again would add duplicate listeners and
			// fire actionPerformed more than once per click.
			m_nameField.addKeyListener(this);
			m_nameField.addActionListener (this);
			m_okButton.addActionListener (this);
			m_cancelButton.addActionListener ( this );
			m_helpButton.addActionListener ( this );				
		}
		// Build panels
		gbc.insets = new Insets( 3, 3, 3, 3 ); 				  				
		// Row 0
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.weightx = 0.0;
	    gbc.weighty = 1.0;
	    gbc.anchor = GridBagConstraints.SOUTHWEST;
	    p1.add( m_nameLabel, gbc );
	    gbc.gridx = 1;
	    gbc.gridy = 0;
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    gbc.anchor = GridBagConstraints.SOUTHWEST;
	    p1.add( m_nameField, gbc );
		// add Buttons
		m_okButton.setEnabled(false);
		
		pBtns.add( m_okButton );
		pBtns.add( m_cancelButton );
		// The button row is added with the row 0 constraints still set (gridx 1).
		p2.add( pBtns, gbc );

	    gbc.gridx = 0;
	    gbc.gridy = 1;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
		gbc.gridwidth = 2;
		gbc.anchor = GridBagConstraints.SOUTHEAST;
	    p1.add( p2, gbc );	  	
		// The dialog is modal and owned by the shell frame, and it is centred on that frame.
		m_mainDlg = new JDialog(m_shell.getShellFrame(),ResourceServlets.get("NewNDAWebAccessApplication"),true);
		m_mainDlg.getContentPane().setLayout( new GridLayout( 0, 1, 3, 3 ) );
		m_mainDlg.getContentPane().add(p1);
		m_mainDlg.pack();
		m_mainDlg.setResizable(false);
		m_mainDlg.setLocationRelativeTo(m_shell.getShellFrame());
		m_mainDlg.setVisible(true);
	}

	// Accepts at most 63 characters: a leading letter, then letters, digits or '-'
	private class LDAPCompliantName extends PlainDocument {
		public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
			// The combined length must stay under 64; for example, pasting 4 characters into a
			// 60-character name gives 64 and is refused with a beep.
			if ((getLength() + str.length()) < 64) {
				// If any character fails, the whole insert is refused and nothing is inserted.
				for (int x = 0; x < str.length(); x++) {
					// Only the character that lands at position 0 must be a letter. This is
					// judged by the insert offset.
					if (offset + x > 0) {
						if (!Character.isLetterOrDigit(str.charAt(x)) && str.charAt(x) != '-') {
							Toolkit.getDefaultToolkit().beep();
							return;
						}
					} else {
						// For example, typing "1abc" at offset 0 is refused, while inserting "-x"
						// at offset 3 is accepted.
						if (!Character.isLetter(str.charAt(x))) {
							Toolkit.getDefaultToolkit().beep();
							return;
						}
					}
				}
				super.insertString(offset, str, a);
			} else {
				Toolkit.getDefaultToolkit().beep();
			}
		}
	}
	/**
	 * Only keyReleased does any work; the other two KeyListener methods are empty.
	 */
	public void keyPressed(KeyEvent e){}

	public void keyReleased(KeyEvent e)
	{
		// Runs after every key release. A blank field disables OK.
		if (m_nameField.getText().trim().length() > 0)
		{
			m_okButton.setEnabled(true);
		}
		else
		{
			m_okButton.setEnabled(false);
		}
	}

	public void keyTyped(KeyEvent e){}
}
