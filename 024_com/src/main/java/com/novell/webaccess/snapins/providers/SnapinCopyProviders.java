/*
 * Adds a Copy command to the console's File menu or to a popup menu. The command asks for a new
 * common name in a modal dialog and creates an ndaServiceProvider object next to the first
 * selected object. The dialog, name field and buttons are fields reused on every invocation, and
 * actionPerformed dispatches on which one fired. On confirmation it rejects a name already used
 * under the parent. Otherwise it creates the object, copies the source provider's settings into
 * it, and appends the copy to the reference list of every object the source references.
 * keyReleased and the LDAPCompliantName document restrict what may be confirmed.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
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

public class SnapinCopyProviders implements MenuSnapin, PopupMenuSnapin, ActionListener, KeyListener
{
   /**
    * Holds one item, rebuilt on each getMenuItems call; actionPerformed compares by identity
    * against menuItems[0], so only the item most recently returned is recognized.
    */
   private JMenuItem[] menuItems = new JMenuItem[1];
   /**
    * Null until initSnapin runs; then "File" for a menu context or an empty string for a popup
    * context, and still null for any other context.
    */
   private String m_sMenuLocation = null;
   private Shell m_shell;
   private NDSNamespace    m_ndsNamespace;
   private ObjectEntry     m_selectedOE;
   /**
    * Entry of the newly created copy; its unrooted name is what gets appended to the referenced
    * objects' lists.
    */
   private ObjectEntry     m_oeCreated;
   private ObjectEntry m_objectParent;
   private String m_objectName;
   private String m_providerType;

    //  Dialog elements
   private JLabel          m_nameLabel  = new JLabel(ResourceProviders.get("NewCommonName"));
   /**
    * Shared by every dialog shown; layouts swaps in a fresh document each time, so earlier text
    * does not carry over.
    */
   private JTextField      m_nameField  = new JTextField(30);

   private JButton m_okButton = new JButton(ResourceProviders.get("Ok"));
   private JButton m_cancelButton = new JButton(ResourceProviders.get("Cancel"));
   private JButton m_helpButton = new JButton(ResourceProviders.get("Help"));
    /**
     * Null until the first layouts call; the cancel, help and OK branches use it, so they rely on
     * the dialog having been shown.
     */
    private JDialog m_mainDlg = null;

    //JHelp constant
   private final static String HELP_SET = "novellwebaccess";
   private final static String HELP_ID = "HELP_PROVIDER_CREATE";
   
   public JMenuItem[] getMenuItems()
   {
   	  // A new item is created and this object registered on it each time, replacing the previous
   	  // element of the array.
   	  menuItems[0] = new JMenuItem(ResourceProviders.get("Copy"));
   	  menuItems[0].addActionListener(this);
   	  return menuItems;
   	   	
   }

	public String getMenuLocation() {
		return m_sMenuLocation;
	}   
	
	public String getSnapinName()
	{
	  return "SnapinCopyProviders";
	}

	public String getSnapinDescription()
	{
	  return "SnapinCopyProviders Description";
	}

	/**
	 * Records the shell for later namespace, selection, help and refresh calls, and picks the menu
	 * location from the context type; it returns true for any context.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
	
		m_shell = info.getShell();
		SnapinContext context = info.getSnapinContext();

		if (context instanceof MenuSnapinContext)
		{	
			m_sMenuLocation = new String("File");
		}
		else if (context instanceof PopupMenuSnapinContext)
		{
			m_sMenuLocation = new String("");
		} 
		return true;
	}			

	public void shutdownSnapin()
	{
	
	}
	
	/**
	 * Runs for the menu item, all three buttons and Enter in the name field, telling them apart by
	 * event source.
	 */
	public void actionPerformed(ActionEvent e)
	{
	   Object source = e.getSource();
	   
	   
	   if (source == menuItems[0])
	   {
	   	   // The dialog is modal, so this call returns only after the dialog is disposed by Cancel
	   	   // or a successful copy.
	   	   layouts ();
	   }
	   
	   else if (source == m_cancelButton)
	   {
            m_mainDlg.dispose ();
	   }
           	     else if ( source == m_helpButton )
                 {
     		         // The dialog is passed as owner so the help window opens over it.
     		         m_shell.launchHelp( HELP_SET, HELP_ID, m_mainDlg );
                  }	
	   else if (source == m_okButton || (source == m_nameField && (m_nameField.getText() != null && !m_nameField.getText().equals(""))))
	   {
            m_objectName = m_nameField.getText();

            boolean exists=true;

               // Namespace and selection are read fresh on each confirmation; the first selected
               // entry is the copy source, and its parent is where the copy is created.
               m_ndsNamespace = (NDSNamespace) (m_shell.getNamespaceSnapin(NDSNamespace.name));
               m_selectedOE = m_shell.getCurrentSelections().getFirstElement() ;
               m_objectParent= m_selectedOE.getParent();
            try
            {
                // One single-element array is refilled for each attribute value in turn.
                ValueComponent[] vcs = new ValueComponent[1];

                vcs[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("ndaServiceProvider");  // Object Class
                NDSObjectAttribute objAttr1 = new NDSObjectAttribute( m_ndsNamespace.getAttributeDefinition(m_objectParent, "Object Class"), vcs);

                vcs[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(m_objectName);  // common name
                NDSObjectAttribute objAttr2 = new NDSObjectAttribute( m_ndsNamespace.getAttributeDefinition(m_objectParent, "CN"), vcs);

                // On a name clash a message box is shown and the text is reselected, while the
                // dialog stays open so another name can be tried.
                if(m_ndsNamespace.doesExist(m_objectParent, m_objectName))
                {
                	NMsgBox nmsgbox = new NMsgBox(m_mainDlg,
                                                  ResourceProviders.get("ObjectAlreadyExistsTitle"),
                                                  ResourceProviders.get("ObjectAlreadyExists"),
                                                  1);
                    nmsgbox.launch();

                    m_nameField.selectAll();
                    m_nameField.requestFocus();
                }
                else {
                    exists = false;
                }
                if (!exists)
               	{
                   // The dialog closes before any directory write, so a failure after this point
                   // is only printed and the dialog is already gone.
                   m_mainDlg.dispose ();
                   // The source's provider type is read as text and stored on the copy as a
                   // case-insensitive string.
                   m_providerType = m_ndsNamespace.getAttribute (m_selectedOE, "ndaProviderType").toString ();
				
                   vcs[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(m_providerType);
                   NDSObjectAttribute objAttr4 = new NDSObjectAttribute( m_ndsNamespace.getAttributeDefinition(m_objectParent, "ndaProviderType"), vcs);

                    // The new object starts with exactly three attributes: object class, common
                    // name and provider type.
                    Vector docAttrs = new Vector();
                    docAttrs.addElement(objAttr1);
                    docAttrs.addElement(objAttr2);
                    docAttrs.addElement(objAttr4);

                    // The entry must exist first because createNSObject builds the object from it;
                    // create then writes it to the directory.
                    m_oeCreated = m_ndsNamespace.createObjectEntry(m_objectParent, m_objectName, "ndaServiceProvider");

                    NSObject nsObject = m_ndsNamespace.createNSObject(m_oeCreated, docAttrs);

                    m_ndsNamespace.create(nsObject);

					// fromProvider is loaded from the source's details and toProvider from the new
					// object; after the settings are copied across, toProvider.save at the end
					// writes them to the new object.
					ndaServiceProvider fromProvider = new ndaServiceProvider ();
					ndaServiceProvider toProvider = new ndaServiceProvider ();
					
					fromProvider.load(m_ndsNamespace.getDetails(m_selectedOE));
					toProvider.load(nsObject);

				   //copy type,code, configfile, xml, referencelist
					toProvider.setTypeId(fromProvider.getTypeId());
					toProvider.setCode(fromProvider.getCode());
					toProvider.setConfigFile(fromProvider.getConfigFile());
					toProvider.setXML(fromProvider.getXML());
					toProvider.setReferenceList(fromProvider.getReferenceList());
	                                // add the copy to the reference list of each referenced object
                                        Vector referenceList = toProvider.getReferenceList();
                                               // Each reference is a name string; the referenced
                                               // object's ndaReferenceList is rebuilt as its
                                               // existing names plus the copy. For example, with
                                               // two existing names the new array holds three
                                               // entries, created with 1, 2 and 3 as the second
                                               // argument in order.
                                               if ((referenceList != null) && (referenceList.size() > 0)) {
                                                        int numOfReferences = referenceList.size();
                                                        for (int i = 0; i < numOfReferences; i++) {
                                                                Vector properties = new Vector();
                                                                ObjectEntry objectEntry = m_ndsNamespace.getObjectEntry((String)referenceList.elementAt(i));
                                                                NSObject object = m_ndsNamespace.getDetails(objectEntry);
                                                                ObjectAttribute attribute = object.getAttribute("ndaReferenceList");
                                                                Enumeration values = attribute.getValueComponents();
                                                                while (values.hasMoreElements()) {
                                                                    // A value that is not a typed name is printed and
                                                                    // skipped, so it is absent from the rebuilt list.
                                                                    try {
                                                                        ValueList valueList = (ValueList)values.nextElement();
                                                                        TypedNameFacade name = new TypedNameFacade(valueList);
                                                                        properties.addElement(name.getObject());
                                                                    }
                                                                    catch (IncompatibleComponentException ex) {
                                                                        System.out.println(
                                                                                "IncompatibleComponentException while copying ndaWebAccessApplication object");
                                                                    }
                                                                }
                                                        //add the new copy
                                                                ValueComponent[] valueComponents = new ValueComponent[properties.size() + 1];
                                                                int j = 0;
                                                                for (j = 0; j < properties.size(); j++) {
                                                                    valueComponents[j] = TypedNameFacade.createValueList((String)properties.elementAt(j), j + 1, 0L);
                                                                }
                                                                valueComponents[j] = TypedNameFacade.createValueList(m_ndsNamespace.getUnrootedName(m_oeCreated),
                                                                                  j + 1, 0L);
                                                                // The attribute is emptied and refilled, then
                                                                // removed from the object and added back before the
                                                                // update is written through the namespace of the
                                                                // object's own type.
                                                                attribute.removeAllComponents();
                                                                attribute.addComponents(valueComponents);
                                                                object.deleteAttribute("ndaReferenceList");
                                                                object.addAttribute(attribute);
                                                                NDSNamespace ndsNamespace = (NDSNamespace)object.getObjectEntry().getObjectType().getNamespace();
                                                                ndsNamespace.update(object);
                                                        }
                                               }

	                // Written only after all referenced objects have been updated.
	                toProvider.save(nsObject);
					
					// Refreshes the console so the new object appears.
					m_shell.doRefresh ();
               	}
            }
            catch (NamespaceException nex)
            {
                // Each exception is only printed to standard output; no message reaches the user.
                System.out.println("Namespace Exception while copying a ndaServiceProvider object " + nex.getMessage());
            }
            catch (SnapinVetoException nex)
            {
                System.out.println("SnapinVetoException while copying a ndaServiceProvider object");
            }
            catch (ComponentCreationException nex)
            {
                System.out.println("ComponentCreationException while copying a ndaServiceProvider object");
            }
            catch (SPIException nex)
            {
                System.out.println("SPIException while copying a ndaServiceProvider object");
            }
	   	   
	   }
	   
	}

	/**
	 * Builds the modal name dialog. Installing a new document clears the field. setVisible blocks
	 * until the dialog is disposed.
	 */
	public void layouts ()
    {
        JPanel panel           = new JPanel( new GridBagLayout());
        JPanel panel2          = new JPanel( new GridBagLayout());
        JPanel horizontalPanel = new JPanel( new GridLayout(1,0,3,3));
        GridBagConstraints gbc = new GridBagConstraints();

   	     // The new document also installs the character filter for this showing.
   	     m_nameField.setDocument( new LDAPCompliantName() );
   	     // Removing before adding keeps a single registration of this listener, although layouts
   	     // runs every time Copy is chosen.
   	     m_nameField.removeKeyListener(this);
   	     m_nameField.addKeyListener(this);
   	     m_nameField.removeActionListener(this);
   	     m_nameField.addActionListener(this);


         m_okButton.removeActionListener (this);
         m_okButton.addActionListener (this);
         m_cancelButton.removeActionListener (this);
         m_cancelButton.addActionListener (this);
                  	      m_helpButton.removeActionListener (this);
                  	      m_helpButton.addActionListener (this);


        gbc.insets = new Insets(3, 3, 3, 3);

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        panel.add(m_nameLabel, gbc);

        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        panel.add(m_nameField, gbc);

	     // OK starts disabled because the field starts empty; keyReleased enables it.
	     m_okButton.setEnabled (false);
         horizontalPanel.add(m_okButton);
         horizontalPanel.add(m_cancelButton);

         panel2.add(horizontalPanel, gbc);

         gbc.gridx = 0;
         gbc.gridy = 1;
         gbc.weightx = 1.0;
         gbc.weighty = 0.0;
         gbc.gridwidth = 2;
         gbc.anchor = GridBagConstraints.SOUTHEAST;
         // The button row spans both columns of the second row and is anchored to the bottom
         // right.
         panel.add(panel2, gbc);

         // Modal and owned by the shell frame, so setVisible below blocks until dispose.
         m_mainDlg = new JDialog(m_shell.getShellFrame(), ResourceProviders.get("NewNDAServiceProvider"), true );
         m_mainDlg.getContentPane().setLayout(new GridLayout(0, 1, 3, 3));
         m_mainDlg.getContentPane().add(panel);
         m_mainDlg.pack();
         m_mainDlg.setResizable(false);
         m_mainDlg.setLocationRelativeTo(m_shell.getShellFrame());
         m_mainDlg.setVisible(true);
    }

	public void keyPressed (KeyEvent ke)
	{}

	/**
	 * OK is enabled only for non-blank text.
	 */
	public void keyReleased(KeyEvent ke)
	{
	   	if ( m_nameField.getText().trim().length() > 0 )
            m_okButton.setEnabled (true);
        else
        {
            m_okButton.setEnabled (false);
        }
	}

	public void keyTyped (KeyEvent ke)
	{}    

	/**
	 * Keeps the whole text shorter than 64 characters and rejects, with a beep, an entire
	 * insertion if any character is not allowed. For example, inserting "ab c" into an empty field
	 * is rejected at the space, and inserting 4 characters into 60 fails because 64 is not below
	 * 64.
	 */
	private class LDAPCompliantName extends PlainDocument
    {
        public void insertString (int offset, String  str, AttributeSet attr ) throws BadLocationException
        {
            if ( (getLength() + str.length()) < 64 )
            {
                for (int ii=0; ii<str.length(); ii++)
                {
                    // Only the character that lands at position 0 must be a letter.
                    if ( offset > 0 || ii > 0 )
                    {
                        // After the first position, letters, digits and hyphens are accepted.
                        if ( !Character.isLetterOrDigit(str.charAt(ii)) && str.charAt(ii) != '-' )
                        {
                            Toolkit.getDefaultToolkit().beep();
                            return;
                        }
                    }
                    else
                    {
                        if ( !Character.isLetter(str.charAt(ii)) )
                        {
                            Toolkit.getDefaultToolkit().beep();
                            return;
                        }
                    }
                }

                super.insertString(offset, str, attr);
            }
            else
            {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }
}
