/*
 * Builds and runs a Swing dialog that creates a GroupWise Library object in the NDS directory,
 * links it to a post office, and can also create a document storage area for it. initDialog lays
 * out a name field, a parent selector, a storage-area panel and option check boxes. Key, item and
 * change listeners all call enableButtons, so Create is enabled only when both a name and a parent
 * are filled in. create checks the two entries and the system connection, writes the NDS object,
 * commits the library record through a glued directory context, and then adds the optional area.
 * The documentArea array is shared by the item listener, the area dialog and create.
 */
package com.novell.gw.admin.config.create;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWDNSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Misc;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.ValidatingTextField;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.LibAreaDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Handles its own button clicks, check-box toggles and parent-selector changes, so every source is
 * told apart by identity in the listener methods.
 */
public class CreateGWLibraryDlg extends CreateDlg implements ActionListener, 
						                             ItemListener, ChangeListener
{
	private static final long serialVersionUID = 1L;

	private JLabel			libraryNameLbl = NConeFactory.novellJLabel(new JLabel(), 
								Loc.removeHotChar(Resource2.getString("LibraryName")), 
								            "This is a label");
	
	private ValidatingTextField 	libraryNameTF = ValidatingTextField.createNamingField();
	
	private JLabel			parentLbl = NConeFactory.novellJLabel (new JLabel(), 
				(inGWNamespace ? Resource2.getString("GWOUField") :
					Resource2.getString("GWPOField")), "This is a label");

	/**
	 * Stays null until initDialog runs, and its type filter depends on inGWNamespace.
	 */
	private GWDNSelector		parentTF = null;

	private JButton		createAreaButton = 
			 NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(
					 		 Resource2.getString("CreateStoreArea")), 
					 		 		    "This is a button");
	
	private JCheckBox		storeAtPOCB = 
		NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(
				 		 Resource2.getString("StoreLibAtPO")), "This is a check box");

	private JCheckBox		additionalPropertiesCB = NConeFactory.novellJCheckBox (
			   new JCheckBox(), Loc.removeHotChar(Resource2.getString("AdditionalProps")), 
			   "This is a check box");

	private JCheckBox		anotherCB = 
		NConeFactory.novellJCheckBox(new JCheckBox(), 
		Loc.removeHotChar(Resource2.getString("AnotherLibrary")), "This is a check box");

	private JButton			createButton = Resource2.getButton("OKKey"), 
						        cancelButton = Resource2.getButton("CancelKey"),
					            helpButton = Resource2.getButton("HelpKey");

	/**
	 * Holds four area strings. create treats a non-empty index 0 as the signal to build an area,
	 * uses 0 and 1 as area values (1 is also the folder to create), and uses 2 and 3 as the two
	 * area paths.
	 */
	private String[]		documentArea = new String[4];

	private ObjectEntry parentOE;

	public CreateGWLibraryDlg(Frame f, Shell sh, ObjectEntry oeParent) 
	{
		super(f, sh, oeParent, Resource2.getString ("CreateLibraryTitle"));
		
		// Kept separately so initDialog can read the default post office attribute from the entry
		// the dialog was opened on.
		parentOE = oeParent;
						
  		// Must run before enableButtons, which reads parentTF and would fail while it is still
  		// null.
  		initDialog();

  		NConeFactory.novellJTextField(libraryNameTF, Loc.removeHotChar (
  					Resource2.getString ("LibraryName")), "");

  		// Focus requested before the window is shown may not stick, so the windowOpened listener
  		// requests it again.
  		libraryNameTF.requestFocus();

  		enableButtons();

  		pack();
	}

	private void initDialog()
	{
		Container cp = getContentPane();

		cp.setLayout(new GridBagLayout());

		ObjectEntry oeTemp = null;

		// Picks the starting point for the selector. In the GW namespace it climbs two levels when
		// it can, otherwise one. For example, with chain A > B > C opened on C, the GW case starts
		// at A and the other case starts at B.
		if (inGWNamespace && oeFromParent != null)
			oeTemp = oeFromParent.getParent();
		else
			oeTemp = oeFromParent;

		if (oeTemp != null)
			if (oeTemp.getParent () != null)
			   oeTemp = oeTemp.getParent();

		// In the GW namespace the user browses for the container that will hold the library, since
		// the entry the dialog was opened on serves as the post office. Otherwise only a post
		// office may be picked.
		if (inGWNamespace) {
			ObjectType[] types = new ObjectType[4];

			types[0] = new ObjectType ("Organization", (NamespaceSnapin)nsNDS, true);
			types[1] = new ObjectType ("Organizational Unit", (NamespaceSnapin)nsNDS, true);
			types[2] = new ObjectType ("domain", (NamespaceSnapin)nsNDS, true);
			types[3] = new ObjectType ("container", (NamespaceSnapin)nsNDS, true);

			parentTF = new GWDNSelector (sh, types, oeTemp, true, (NamespaceSnapin)nsNDS);

		} else {
			ObjectType[] allowedPOTypes = new ObjectType[1];

			allowedPOTypes[0] = new ObjectType ("GroupWise Post Office", 
												(NamespaceSnapin)nsNDS, false);

			parentTF = new GWDNSelector (sh, allowedPOTypes, oeTemp, true, 
										 (NamespaceSnapin)nsNDS);
		}

		libraryNameLbl.setText (Resource2.getString ("LibraryName"));

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;

		cp.add (libraryNameLbl, gbc);

		libraryNameTF.addKeyListener(new KeyAdapter()
			{
			   public void keyReleased (KeyEvent ke)
			   {
			      CreateGWLibraryDlg.this.enableButtons();
			   }
			});

		// Caps the library name at 256 characters.
		libraryNameTF.setMaxLength (256);

		GridBagConstraints gbc1 = new GridBagConstraints();

		gbc1.gridx = 0;
		gbc1.fill = GridBagConstraints.HORIZONTAL;

		NConeFactory.makeRelation(libraryNameLbl, libraryNameTF);

		cp.add (libraryNameTF, gbc1);

		parentLbl.setText (inGWNamespace? Resource2.getString("GWOUField") :
										  Resource2.getString("GWPOField"));

		GridBagConstraints gbc2 = new GridBagConstraints();

		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.gridx = 0;
		gbc2.insets = new Insets (5, 0, 0, 0);

		cp.add(parentLbl, gbc2);

 		NConeFactory.makeRelation (parentLbl, parentTF.getTextField());
 		
 		parentTF.addChangeListener (this);

		// Outside the GW namespace, pre-fills the selector with the first value of the opened
		// entry's default post office. An SPIException is only traced, so the field stays empty
		// and Create stays disabled.
		if (!inGWNamespace) {
			try {
				ObjectAttribute oa = NdsUtils.getNamespace().getAttribute (parentOE, "ngwDefaultPostOffice");

				if (oa != null) {
				   ValueComponent vc = 
				   		(ValueComponent)oa.getValueComponents().nextElement(); 
				   
				   parentTF.setText (vc.toString ());
				}
			}
			catch (SPIException spie) {
				Debug.traceException (spie);
			}
		}

		cp.add(parentTF, gbc1);

		JPanel areaPanel = new JPanel();
		areaPanel.setLayout (new GridBagLayout());
		areaPanel.setBorder(new TitledBorder (Resource2.getString("DocStoreArea")));

		WrapLabel storeLbl = new WrapLabel();
		storeLbl.setFont (getFont());
		storeLbl.setPreferredSize(new Dimension (250, 100));
		storeLbl.setText (Resource2.getString("DocStoreNote"));

		GridBagConstraints gbc3 = new GridBagConstraints();

		gbc3.weightx = 1.0;
		gbc3.weighty = 1.0;
		gbc3.fill = GridBagConstraints.BOTH;
		gbc3.insets = new Insets (0, 10, 0, 10);

		areaPanel.add (storeLbl, gbc3);

		NConeFactory.novellJTextArea(storeLbl.getTextArea(), 
				Resource2.getString("DocStoreArea") + storeLbl.getTextArea().getText(), "");

		Loc.setText(createAreaButton, Resource2.getString("CreateStoreArea"));
		createAreaButton.addActionListener (this);

		GridBagConstraints gbc4 = new GridBagConstraints();

		gbc4.gridx = 0;
		gbc4.insets = new Insets (10, 10, 0, 10);

		areaPanel.add (createAreaButton, gbc4);

		// The listener is added before setSelected(true). The resulting item event fills all four
		// documentArea slots with empty strings, so create never reads a null slot when the user
		// leaves this box checked.
		Loc.setText(storeAtPOCB, Resource2.getString("StoreLibAtPO"));
		storeAtPOCB.addItemListener (this);
		storeAtPOCB.setSelected (true);

		GridBagConstraints gbc5 = new GridBagConstraints();

		gbc5.anchor = GridBagConstraints.WEST;
		gbc5.gridx = 0;
		gbc5.insets = new Insets (10, 10, 10, 10);

		areaPanel.add (storeAtPOCB, gbc5);

		// Reuses gbc1, so this panel also goes in column 0, but it takes the spare vertical space
		// and gets a top gap.
		gbc1.weighty = 1.0;
		gbc1.fill = GridBagConstraints.BOTH;
		gbc1.insets = new Insets (10, 0, 0, 0);

		cp.add(areaPanel, gbc1);

		Loc.setText(additionalPropertiesCB, Resource2.getString("AdditionalProps"));
		additionalPropertiesCB.addItemListener (this);

		GridBagConstraints gbc6 = new GridBagConstraints();

		gbc6.anchor = GridBagConstraints.WEST;
		gbc6.gridx = 0;
		gbc6.insets = new Insets (5, 0, 0, 0);

		cp.add (additionalPropertiesCB, gbc6);

		Loc.setText(anotherCB, Resource2.getString("AnotherLibrary"));
		anotherCB.addItemListener (this);

		GridBagConstraints gbc7 = new GridBagConstraints();

		gbc7.anchor = GridBagConstraints.WEST;
		gbc7.gridx = 0;

		cp.add (anotherCB, gbc7);

		JPanel buttonPanel = 
				NConeFactory.novellJPanel (new JPanel(), "", "");
		 
		// Three rows, one each for Create, Cancel and Help, with a 5-pixel vertical gap.
		buttonPanel.setLayout (new GridLayout (3, 1, 0, 5));

		// Starts disabled. enableButtons enables it only once both fields have text.
		createButton.setEnabled (false);
		createButton.addActionListener (this);
		buttonPanel.add (createButton);

		cancelButton.addActionListener (this);
		buttonPanel.add (cancelButton);

		Loc.setText(helpButton, Resource2.getString("HelpKey"));
		helpButton.addActionListener (this);
		buttonPanel.add (helpButton);

		GridBagConstraints gbc8 = new GridBagConstraints();

		gbc8.anchor = GridBagConstraints.NORTH;
		gbc8.gridx = 1;
		// The button column spans every row in column 1.
		gbc8.gridheight = GridBagConstraints.REMAINDER;
		gbc8.weighty = 1.0;
		gbc8.insets = new Insets (0, 10, 0, 0);

		cp.add (buttonPanel, gbc8);

		// Pressing Enter fires Create, which goes through the same actionPerformed branch as a
		// click.
		getRootPane ().setDefaultButton (createButton);

		addWindowListener(new WindowAdapter()
		{
			public void windowOpened(WindowEvent e)
			{
				libraryNameTF.requestFocus();
			}
		});
	}

	/**
	 * Creates the library in order: validation, NDS object, library record, optional area. Any
	 * early return leaves the dialog's flags as they stand. For example, objectExistsFlag is set
	 * only on the name clash, and createSuccessfulFlag is set only after the first commit.
	 */
	void create() throws SPIException, ComponentCreationException, NamespaceException
	{           
	   final String libName = libraryNameTF.getText();    

	   oeBrowsedParent = parentTF.getSelectedOE();

	   additionalPropertiesFlag = additionalPropertiesCB.isSelected();
	   anotherFlag = anotherCB.isSelected();

	   // The two roles swap with the namespace. The "GW" entry is where the NDS object is created,
	   // and the other entry supplies the GroupWise ID and the post office link.
	   ObjectEntry oeGWNamespace =
	   		(inGWNamespace? oeBrowsedParent : oeFromParent);

	   ObjectEntry oeNonGWNamespace =
	   		(inGWNamespace? oeFromParent : oeBrowsedParent);

       // Both entries must share the same root. Otherwise an error box is shown and nothing is
       // created.
       if (!oeGWNamespace.getRoot().equals(oeNonGWNamespace.getRoot())) {
          new NMsgBox(this, Resource2.getString("GWAdmin"), 
                   Resource2.getString("CreateObjectInWrongTreeError"), 3).launch();

          return;
       }

	   NDSObjectAttribute naUniqueIDFromNonGWNamespaceOE =
	   			(NDSObjectAttribute) nsNDS.getAttribute(oeNonGWNamespace, "NGW: GroupWise ID");          
	   
	   // The parent's GroupWise ID attribute text is parsed here, and its domain name and host are
	   // later written into both the library and the area records.
	   Gwid libParentGwid = new Gwid(naUniqueIDFromNonGWNamespaceOE.toString());
	   
	   String strDomainName = libParentGwid.getDho().getDomain();
	   String strDomainDN = libParentGwid.getDho().getHost();

	   // Only outside the GW namespace, the parent's system ID must equal the current system GUID.
	   // A null GUID counts as not connected, and the method returns before any object exists.
	   if (!inGWNamespace) {
	      String currGuid = GWServiceSnapin.getCurrentSystemGuid();

	      if (currGuid == null || !currGuid.equals(libParentGwid.getSystemID())) {
	         Misc.showNotConnectedDlg(this, null);
	         
	         return;
	      }
	   }

	   try {
  	    	   
          NDSObjectAttribute objectClass;
          
          ValueComponent	vc[] = new ValueComponent[1];

          vc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent ("GroupWise Library");
          objectClass = new NDSObjectAttribute (nsNDS.getAttributeDefinition(oeGWNamespace, "Object Class"),  vc);

          // The single-slot vc array is reused for the class name, the CN and the post office
          // distinguished name in turn.
          vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent (libName);
          
          NDSObjectAttribute cn =
            new NDSObjectAttribute (nsNDS.getAttributeDefinition (oeGWNamespace, "CN"), vc);

          vc[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent
                           (nsNDS.getUnrootedName (oeNonGWNamespace));

          NDSObjectAttribute postOfficeAttribute =
            new NDSObjectAttribute (nsNDS.getAttributeDefinition (
            		oeGWNamespace, "NGW: Post Office"), vc);
        	  
          // The name clash is checked after the attribute objects are built but before anything is
          // written, so a duplicate leaves the directory untouched.
          if (nsNDS.doesExist (oeGWNamespace, libName)) {
        	 new NMsgBox(this, Resource2.getString("CreateLibraryTitle"), 
        			   Resource2.getObjAlreadyExistsString (libName), 
        			   3).launch();
        	 
        	 objectExistsFlag = true;
             return;
          }
          
          Vector attributes = new Vector();

          attributes.addElement(objectClass);
          attributes.addElement(cn);
          attributes.addElement(postOfficeAttribute);

          oeCreated = nsNDS.createObjectEntry(oeGWNamespace, libName, "GroupWise Library");

          NSObject nso = nsNDS.createNSObject(oeCreated, attributes);

          nsNDS.create(nso);

          // Re-reads the newly created object so the glued context is built from its stored
          // details rather than from the local attribute list.
          NSObject libraryNSO = nsNDS.getDetails(oeCreated);

          String unrootedName = nsNDS.getUnrootedName(oeCreated);

          ExtendedDirContext di = GlueFactory.glueNsobject(
          								libraryNSO, nsNDS, 
          								GWServiceSnapin.getInitialContext());
          // Stays false until the first commit succeeds. The catch block uses it to decide whether
          // the new NDS entry is rolled back.
          boolean libCommitted = false;
          try {
             int libFlags = 655;

             // Attribute keys are numeric IDs passed as strings. The library name goes to two
             // keys, the domain host and name come from the parent's Gwid, and the unrooted NDS
             // name links the record back to the directory object.
             di.setAttrValue (String.valueOf(50073), libName);
             di.setAttrValue (String.valueOf(55013), libName);
             di.setAttrValue (String.valueOf(50062), strDomainDN);
             di.setAttrValue (String.valueOf(50035), strDomainName);
             di.setAttrValue (String.valueOf(58004), unrootedName);
             di.setAttrValue (String.valueOf(63062), new Integer(1));
             di.setAttrValue (String.valueOf(61030), new Integer(libFlags));
             di.setAttrValue ("NGW: Post Office", nsNDS.getUnrootedName(oeNonGWNamespace));

             di.commit();

             createSuccessfulFlag = true;
             libCommitted = true;

             // The record's handle is read only after commit, which is when the context is known
             // to be stored.
             gwDho = ((GwAssocContext)di).getDho ();

             // With "store at post office" checked, index 0 is empty, so the whole area step is
             // skipped.
             if (documentArea[0].length() > 0) {
                LibAreaDirContext lac = new LibAreaDirContext();

                lac.setAttrValue (String.valueOf(50035), 
                			      strDomainName);
                lac.setAttrValue (String.valueOf(50062), 
                			      strDomainDN);
                lac.setAttrValue (String.valueOf(58017), 
                			      libName);
                lac.setAttrValue (String.valueOf(50032), 
                			      documentArea[0]);
                lac.setAttrValue (String.valueOf(59003), 
                			      documentArea[1]);

                int pathType = 2, pathType2 = 5;

                // The two-entry path attribute is built when either path is set. Both entries are
                // always added, so if only index 2 is set, index 3 is still sent as an empty path
                // with type 5.
                if (documentArea[2].length() > 0 || documentArea[3].length() > 0) {
                   BasicAttribute attr7 = new
                   			BasicAttribute("Area Path Attribute");
                   BasicAttributes attr8 = new BasicAttributes
                   	(String.valueOf(60006), documentArea[2]);

                   attr8.put(String.valueOf(50152), new Integer(pathType));
                   attr7.add(attr8);

                   attr8 = new BasicAttributes
                   	(String.valueOf(60006), documentArea[3]);
                   attr8.put(String.valueOf(50152), new Integer(pathType2));
                   attr7.add(attr8);

                   lac.setAttr (attr7);
                }
                
                // The area context is created under the initial context, and the returned context
                // is asked for the ID it was given, so the library can refer to it.
                LibAreaDirContext laDI = 
                	(LibAreaDirContext) GWServiceSnapin.getInitialContext().createSubcontext(lac);

                String libAreaId = (String) laDI.getAttrValue
                			   (String.valueOf(50073));

                BasicAttributes laValue = new BasicAttributes
                		  (String.valueOf(50035), strDomainName);
                		
                laValue.put(String.valueOf(50062), strDomainDN);
                laValue.put(String.valueOf(50073), libAreaId);
                
                // Links the library to its area by domain name, host and area ID, and a second
                // commit stores that link.
                di.setAttrValue(String.valueOf("Library Area"), laValue);
                
                di.commit();

                // The area's folder at documentArea[1] is created on the local file system only
                // after both commits succeed.
                File dsaf = new File(documentArea[1]);

                if (!dsaf.exists()) dsaf.mkdirs();
             }
          }
          catch (NamingException de) {
          	 de.printStackTrace();

          	 // Picks the message by exception type: a missing name shows the not-connected dialog,
          	 // an existing name shows the exists box, and anything else goes to the general error
          	 // display.
          	 if (de instanceof NameNotFoundException) {
                Misc.showNotConnectedDlg(this, de);
             }
             else if (de instanceof NameAlreadyBoundException) {
                new NMsgBox(this, Resource2.getString("GWAdmin"), 
                		Resource2.getString("ObjectExists"), 3).launch();
             }
             else                    
                ErrorUtils.showError(this, de);

             // The directory entry is deleted on a naming failure only while the library record
             // is not yet committed. Once committed, the entry stays with its record, for example
             // when only the area step failed.
             if (!libCommitted)
                nsNDS.delete(oeCreated);

             return;
          }
       }
       catch (SnapinVetoException sve) {
          new NMsgBox(this, Resource2.getString("CreateLibraryTitle"), 
        		  Resource2.getString("ObjCreateVetoed"), 2).launch();
       }
   }

	public void actionPerformed (ActionEvent ae)
	{
		Object source = ae.getSource ();

		// Dispatches on the component that fired the event. A source not listed here is ignored.
		if (source == createButton) {
		   doCreate ();
		} else if (source == cancelButton) {
		   dispose ();
		} else if (source == helpButton) {
           sh.launchHelp ("novellgwadmin", "crelibdlg", this);
        } else if (source == createAreaButton) {
           // Passes the dialog's own documentArea array, which create later reads for the area
           // values.
           DocStoreAreaDlg dsa = 
        		   new DocStoreAreaDlg (parentFrame, sh, documentArea, true);
           dsa.setLocationRelativeTo(parentFrame);
           dsa.setVisible(true);
        }
	}

	/**
	 * Clears only the name. The parent, the check boxes and documentArea keep their values for the
	 * next library.
	 */
	void reset()
	{
		libraryNameTF.setText("");
		enableButtons();
	}

	void enableButtons()
	{
		// For example, name "Docs" with an empty parent field gives false. The area button is
		// enabled whenever the store-at-post-office box is unchecked, whatever the text fields
		// hold.
		boolean enabled = (libraryNameTF.getText().length() > 0 && 
						   parentTF.getText().length() > 0);

		createButton.setEnabled (enabled);

		createAreaButton.setEnabled (!storeAtPOCB.isSelected());
	}

	public void itemStateChanged (ItemEvent ie)
	{
		Object source = ie.getSource();

		// Makes the two options mutually exclusive: checking either one disables the other, and
		// unchecking it enables the other again.
		if (source == additionalPropertiesCB || source == anotherCB) {
		   anotherCB.setEnabled (!additionalPropertiesCB.isSelected());
		   additionalPropertiesCB.setEnabled (!anotherCB.isSelected());
		} else if (source == storeAtPOCB) {
		   // Only checking the box clears the area strings. Unchecking keeps whatever is there
		   // until the area dialog changes it.
		   if (storeAtPOCB.isSelected()) {
		      documentArea[0] = "";
		      documentArea[1] = "";
		      documentArea[2] = "";
		      documentArea[3] = "";
		   }
		   enableButtons();
		}
	}

	public void stateChanged(ChangeEvent ce)
	{
	   // Fires when the parent selector changes, so browsing for or typing a parent updates Create
	   // just as typing a name does.
	   enableButtons();
	}
}
