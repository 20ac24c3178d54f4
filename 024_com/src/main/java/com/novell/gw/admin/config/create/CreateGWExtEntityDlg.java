/*
 * Dialog that creates an external entity in two steps: first a directory object under a container,
 * then the matching object in the post office it belongs to. initDialog builds the form, and
 * inGWNamespace decides what the parent selector browses for: containers, or a post office.
 * Listeners on the four input fields call enableButtons, so Create stays disabled until every
 * field has text. create() works out which entry is the container and which is the post office,
 * checks that both are in the same tree and that the post office's system is connected, and writes
 * the directory object. It then writes the post office object and deletes the directory object
 * again if that second step fails. Results go back through the inherited fields
 * createSuccessfulFlag, objectExistsFlag, oeCreated and gwDho.
 */
package com.novell.gw.admin.config.create;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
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
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.ValidatingTextField;
import com.novell.gw.directory.Gwid;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CreateGWExtEntityDlg extends CreateDlg implements ActionListener, ChangeListener, ItemListener
{

   /* ================= INSTANCE DATA ======================================== */

   private static final long serialVersionUID = 1L;
   /**
    * Kept only to open the SPI error box in create(); help and the selector use the inherited sh.
    */
   private final Shell shell;

   private final JLabel extEntityNameLbl = new JLabel();
   private final ValidatingTextField extEntityNameTF = ValidatingTextField.createNamingField();

   private final JLabel lastNameLbl = new JLabel();
   private final EditField lastNameTF = new EditField();

   private final JLabel parentLbl = new JLabel();
   /**
    * Built in initDialog because its allowed object types depend on inGWNamespace, so it is null
    * until initDialog has run.
    */
   private GWDNSelector parentTF = null;

   private final JLabel externalIDLbl = new JLabel();
   private final EditField externalIDTF = new EditField();

   private final JCheckBox additionalPropertiesCB =
      NConeFactory.novellJCheckBox(new JCheckBox(),
                                   Loc.removeHotChar(Resource2.getString("AdditionalProps")),
                                   "This is a check box");

   private final JCheckBox anotherCB =
      NConeFactory.novellJCheckBox(new JCheckBox(),
                                   Loc.removeHotChar(Resource2.getString("AnotherExtEntity")),
                                   "This is a check box");

   private final JButton createButton = Resource2.getButton("OKKey");
   private final JButton cancelButton = Resource2.getButton("CancelKey");
   private final JButton helpButton = Resource2.getButton("HelpKey");

   // Entry passed in at construction; read for its default post office.
   private final ObjectEntry parentOE;


   /* ================= CONSTRUCTORS ========================================= */

   public CreateGWExtEntityDlg(Frame parent, Shell sh, ObjectEntry oe)
   {
      super(parent, sh, oe, Resource2.getString("CreateEETitle"));
      this.shell = sh;
      parentOE = oe;

      // Must run before enableButtons, which reads parentTF's text.
      initDialog();

      extEntityNameTF.requestFocus();
      enableButtons();
      pack();
      // pack() sets the height; the width is then fixed at 375 pixels.
      setSize(375, getHeight());
   }


   /* ================= PRIVATE METHODS ====================================== */

   private void initDialog()
   {
      Container c = getContentPane();
      c.setLayout(new GridBagLayout());

      ObjectEntry parentForWidget;

      // Picks where the selector starts browsing. In the GW namespace it starts at oeFromParent's
      // parent; otherwise at oeFromParent itself. Either way it then moves up one more level if
      // that entry has a parent. Example: with oeFromParent three levels deep, GW namespace starts
      // two levels up and the other case one level up.
      if (inGWNamespace && (oeFromParent != null))
      {
         parentForWidget = oeFromParent.getParent();
      }
      else
      {
         parentForWidget = oeFromParent;
      }

      if (parentForWidget != null && parentForWidget.getParent() != null)
      {
         parentForWidget = parentForWidget.getParent();
      }

      // In the GW namespace the user browses for the directory container that will hold the new
      // object. Otherwise the user browses for a post office, and oeFromParent becomes the
      // container (see create()).
      if (inGWNamespace)
      {
         ObjectType[] objectTypes =
            {
             new ObjectType("Organization",         (NamespaceSnapin)nsNDS, true),
             new ObjectType("Organizational Unit",  (NamespaceSnapin)nsNDS, true),
             new ObjectType("domain",               (NamespaceSnapin)nsNDS, true),
             new ObjectType("container",            (NamespaceSnapin)nsNDS, true)
            };

         parentTF = new GWDNSelector(sh, objectTypes, parentForWidget,
                                     true, (NamespaceSnapin)nsNDS);
      }
      else
      {
         ObjectType[] objectTypes =
            {
             new ObjectType("GroupWise Post Office", (NamespaceSnapin)nsNDS, false),
            };
         
         parentTF = new GWDNSelector(sh, objectTypes, parentForWidget,
                                     true, (NamespaceSnapin)nsNDS);
      }

      extEntityNameLbl.setText(Resource2.getString("GWObjIDLbl"));
      GridBagConstraints c0 = new GridBagConstraints();
      c0.anchor = GridBagConstraints.WEST;
      c0.weightx = 1;
      c.add(extEntityNameLbl, c0);
      
      NConeFactory.makeRelation(extEntityNameLbl, extEntityNameTF);

      extEntityNameTF.addKeyListener(new KeyAdapter()
         {
            public void keyReleased(KeyEvent evt)
            {
               enableButtons();
            }
         });
      
      // Caps the name at 256 characters.
      extEntityNameTF.setMaxLength(256);
      
      GridBagConstraints c12 = new GridBagConstraints();
      c12.gridx = 0;
      c12.fill = GridBagConstraints.HORIZONTAL;
      c.add(extEntityNameTF, c12);

      lastNameLbl.setText(Resource2.getString("LastName"));
      
      GridBagConstraints c2 = new GridBagConstraints();
      c2.anchor = GridBagConstraints.WEST;
      c2.gridx = 0;
      c2.insets = new Insets(5, 0, 0, 0);
      c.add(lastNameLbl, c2);

      lastNameTF.addChangeListener(this);
      NConeFactory.makeRelation(lastNameLbl, lastNameTF);
      // c12 is shared, so each field sits in column 0 on the row below its label and stretches
      // across it.
      c.add(lastNameTF, c12);
      
      parentLbl.setText(Resource2.getString(inGWNamespace ? "GWOUField" : "GWPOField"));
      Loc.setText(parentLbl, parentTF, parentLbl.getText());
      c.add(parentLbl, c2);
      parentTF.addChangeListener(this);

      // Outside the GW namespace the post office field is prefilled from the first value of
      // ngwDefaultPostOffice on the entry passed in. If the lookup fails the error is only traced
      // and the field stays empty.
      if (!inGWNamespace)
      {
         try
         {
            ObjectAttribute oa = NdsUtils.getNamespace().getAttribute(parentOE, "ngwDefaultPostOffice");

            if (oa != null)
            {
               ValueComponent vc = (ValueComponent)oa.getValueComponents().nextElement();
               parentTF.setText(vc.toString());
            }
         }
         catch (SPIException ee)
         {
            Debug.traceException(ee);
         }
      }
      
      NConeFactory.novellJTextField(parentTF.getTextField(), parentLbl.getText(), "");
      c.add(parentTF, c12);

      externalIDLbl.setText(Resource2.getString("ExtNetID"));
      c.add(externalIDLbl, c2);
      
      externalIDTF.addChangeListener(this);
      NConeFactory.makeRelation(externalIDLbl, externalIDTF);
      c.add(externalIDTF, c12);
                  
      Loc.setText(additionalPropertiesCB, Resource2.getString("AdditionalProps"));
      additionalPropertiesCB.addItemListener(this);
      c.add(additionalPropertiesCB, c2);

      anotherCB.setText(Resource2.getString("AnotherExtEntity"));
      Loc.setText(anotherCB, Resource2.getString("AnotherExtEntity"));
      anotherCB.addItemListener(this);
      // c2 is changed after earlier adds. GridBagLayout copies constraints when a component is
      // added, so the labels above keep their 5-pixel top inset.
      c2.anchor = GridBagConstraints.NORTHWEST;
      c2.insets = new Insets(0, 0, 0, 0);
      c.add(anotherCB, c2);

      JPanel buttonPanel = new JPanel();
      buttonPanel.setLayout(new GridLayout(3 , 1, 0, 5));
      createButton.addActionListener(this);
      buttonPanel.add(createButton);
      cancelButton.addActionListener(this);
      buttonPanel.add(cancelButton);
      Loc.setText(helpButton, Resource2.getString("HelpKey"));
      helpButton.addActionListener(this);
      buttonPanel.add(helpButton);

      GridBagConstraints cpan = new GridBagConstraints();
      cpan.anchor = GridBagConstraints.NORTH;
      cpan.gridx = 1;
      // The button panel sits in column 1, spans every row and is pinned to the top.
      cpan.gridheight = GridBagConstraints.REMAINDER;
      cpan.weighty = 1;
      cpan.insets = new Insets(0, 10, 0, 0);
      c.add(buttonPanel, cpan);

      getRootPane().setDefaultButton(createButton);

      // Focus is requested again once the window opens, because the request made in the
      // constructor comes before the dialog is visible.
      addWindowListener(new WindowAdapter()
      {
         public void windowOpened(WindowEvent ev)
         {
            extEntityNameTF.requestFocus();
         }
      });
   }

   
   void create() throws SPIException
   {
      String extEntityName = extEntityNameTF.getText().trim();
      String lastName = lastNameTF.getText().trim();
      String extNetID = externalIDTF.getText().trim();
      oeBrowsedParent = parentTF.getSelectedOE();

      additionalPropertiesFlag = additionalPropertiesCB.isSelected();
      anotherFlag = anotherCB.isSelected();

      ObjectEntry NDSTreeParent;
      ObjectEntry GWTreeParent;
      
      // The two parents swap roles. In the GW namespace the browsed entry is the directory
      // container and the launching entry is the post office. Otherwise the launching entry is the
      // container and the browsed entry is the post office.
      if (inGWNamespace)
      {
         NDSTreeParent = oeBrowsedParent;
         GWTreeParent = oeFromParent;
      }
      else
      {
         NDSTreeParent = oeFromParent;
         GWTreeParent = oeBrowsedParent;
      }

      // Both entries must share a root. If they do not, an error is shown and the method returns
      // with no flags set and nothing created.
      if (!NDSTreeParent.getRoot().equals(GWTreeParent.getRoot()))
      {
         new NMsgBox(this,
                     Resource2.getString("GWAdmin"),
                     Resource2.getString("CreateObjectInWrongTreeError"),
                     3).launch();
         return;
      }
      
      // The post office's ID attribute is parsed into a Gwid. Its domain and host are written
      // later into the post office object.
      NDSObjectAttribute ngwID = (NDSObjectAttribute)nsNDS.getAttribute(GWTreeParent,
                                                                        "NGW: GroupWise ID");
      Gwid gwid = new Gwid(ngwID.toString());
      String userDomain = gwid.getDho().getDomain();
      String userHost = gwid.getDho().getHost();

      // Only outside the GW namespace: the current system GUID must match the post office's system
      // ID, or nothing is created.
      if (!inGWNamespace)
      {
         String guid = GWServiceSnapin.getCurrentSystemGuid();
         if ((guid == null) || (!guid.equals(gwid.getSystemID())))
         {
            Misc.showNotConnectedDlg(this, null);
            // not connected to the system of the selected post office
            return;
         }
      }

      // True only while a directory object exists that must be removed if a later step throws.
      boolean ndsObjectCreated = false;
      try
      {
         // One single-slot array is refilled for each of the five attribute values in turn.
         ValueComponent vc[] = new ValueComponent[1];

         vc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("GroupWise External Entity");
         NDSObjectAttribute objectClass =
            new NDSObjectAttribute(nsNDS.getAttributeDefinition(NDSTreeParent, "Object Class"), vc);

         vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(extEntityName);
         NDSObjectAttribute cn =
            new NDSObjectAttribute(nsNDS.getAttributeDefinition(NDSTreeParent, "CN"), vc);

         vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(lastName);
         NDSObjectAttribute sn =
            new NDSObjectAttribute(nsNDS.getAttributeDefinition(NDSTreeParent, "Surname"), vc);

         // The post office is stored on the directory object as its unrooted distinguished name.
         vc[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(
            nsNDS.getUnrootedName(GWTreeParent));
         NDSObjectAttribute po =
            new NDSObjectAttribute(nsNDS.getAttributeDefinition(NDSTreeParent, "NGW: Post Office"), vc);

         vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(extNetID);
         NDSObjectAttribute netid = new NDSObjectAttribute(
            nsNDS.getAttributeDefinition(NDSTreeParent, "NGW: External Net ID"), vc);

         // Checked before anything is written. A duplicate sets objectExistsFlag and returns
         // without creating anything.
         if (nsNDS.doesExist(NDSTreeParent, extEntityName))
         {
            new NMsgBox(this, Resource2.getString("CreateEETitle"),
                        Resource2.getObjAlreadyExistsString(extEntityName),
                        3).launch();
            objectExistsFlag = true;
            return;
         }
         
         Vector objAttrVector = new Vector();
         objAttrVector.addElement(objectClass);
         objAttrVector.addElement(cn);
         objAttrVector.addElement(sn);
         objAttrVector.addElement(po);
         objAttrVector.addElement(netid);

         // The entry is made first, then wrapped with the five attributes into an NSObject, and
         // create() writes it to the directory.
         oeCreated = nsNDS.createObjectEntry(NDSTreeParent, extEntityName, "GroupWise External Entity");
         NSObject newNSObject = nsNDS.createNSObject(oeCreated, objAttrVector);
         nsNDS.create(newNSObject);
         ndsObjectCreated = true;

         /* Now let's fill in the GroupWise objects */
         ExtendedDirContext edc;
         // The details are reread from the new entry so the glued context starts from the stored
         // object.
         NSObject details = nsNDS.getDetails(oeCreated);
         String dn = nsNDS.getUnrootedName(oeCreated);

         // The glue call joins the directory object to the initial context; the resulting context
         // writes the post office attributes and commits them.
         edc = GlueFactory.glueNsobject(details, nsNDS, GWServiceSnapin.getInitialContext());

         try
         {
            // object class, id, host, domain and directory name
            edc.setAttrValue(String.valueOf(50076), 
                             new Integer(2));

            edc.setAttrValue(String.valueOf(50073), extEntityName);
            edc.setAttrValue(String.valueOf(50062), userHost);
            edc.setAttrValue(String.valueOf(50035), userDomain);
            edc.setAttrValue(String.valueOf(58004), dn);

            edc.setAttrValue("NGW: Post Office", 
                             nsNDS.getUnrootedName(GWTreeParent));

            // Nothing is marked successful until commit returns.
            edc.commit();

            createSuccessfulFlag = true;
            // Cleared so the outer catch will not delete the object, which is now complete in both
            // places.
            ndsObjectCreated = false;
            // The returned context is cast to GwAssocContext to read its Dho.
            gwDho = ((GwAssocContext)edc).getDho();

         }
         catch (NamingException e)
         {
            Debug.traceException(e);

            if (e instanceof NameNotFoundException)
            {
               // user has not logged into the post office
               Misc.showNotConnectedDlg(this, e);
            }
            else if (e instanceof NameAlreadyBoundException)
            {
               new NMsgBox(this, Resource2.getString("GWAdmin"),
                           Resource2.getString("ObjectExists"),
                           3).launch();
            }
            else
            {
               ErrorUtils.showError(this, e);
            }
            // Rolls back the directory object after a post office failure. If this delete throws,
            // ndsObjectCreated is still true, so the outer catch reports the error and tries the
            // delete once more.
            nsNDS.delete(oeCreated);
            ndsObjectCreated = false;
         }
      }
      catch (Exception e)
      {
         // Failures anywhere in the outer try are reported by type: a veto, an SPI error, or
         // anything else shown as text.
         if (e instanceof SnapinVetoException)
         {
            new NMsgBox(this, Resource2.getString("CreateEETitle"),
                        Resource2.getString("ObjCreateVetoed"),
                        2).launch();
         }
         else if (e instanceof SPIException)
         {
            (new NSPIExceptionMsgBox(shell, (SPIException)e)).show();
         }
         else
         {
            Debug.traceException(e);
            new NMsgBox(this, Resource2.getString("CreateEETitle"),
                        e.toString(),
                        3).launch();
         }
         // Remove the directory object if it was created but the GroupWise step did not finish.
         if (ndsObjectCreated)
         {
            try
            {
               nsNDS.delete(oeCreated);
            }
            catch (Exception de)
            {
               Debug.traceException(de);
            }
         }
      }
   }


   /* ================= EVENT LISTENERS ====================================== */

   public void actionPerformed(ActionEvent evt)
   {
      Object src = evt.getSource();

      // Create goes through the inherited doCreate; Cancel closes the dialog; Help opens the
      // dialog's help topic.
      if (src == createButton)
      {
         doCreate();
      }
      else if (src == cancelButton)
      {
         dispose();
      }
      else if (src == helpButton)
      {
         sh.launchHelp("novellgwadmin", "crexentdlg", this);
      }
   }

   
   /**
    * Clears only the three text fields. The parent selection and both check boxes keep their
    * state.
    */
   void reset()
   {
      extEntityNameTF.setText("");
      lastNameTF.setText("");
      externalIDTF.setText("");
      
      enableButtons();
   }


   void enableButtons()
   {
      // All four fields must hold at least one character. Lengths are taken before trimming.
      boolean enabled = (extEntityNameTF.getText().length() > 0 &&
                         lastNameTF.getText().length() > 0 &&
                         parentTF.getText().length() > 0 &&
                         externalIDTF.getText().length() > 0);

      createButton.setEnabled(enabled);
   }


   public void itemStateChanged(ItemEvent evt)
   {
      Object src = evt.getSource();

      // The two boxes exclude each other: ticking one disables the other, and clearing it enables
      // the other again.
      if (src == additionalPropertiesCB || src == anotherCB)
      {
         anotherCB.setEnabled(!additionalPropertiesCB.isSelected());
         additionalPropertiesCB.setEnabled(!anotherCB.isSelected());
      }
   }


   /**
    * Fired by the last name, parent and external ID fields, so Create tracks every edit.
    */
   public void stateChanged(ChangeEvent evt)
   {
      enableButtons();
   }
}
