/*
 * Provides the creation page for a new ipNetwork object: a read-only address field that is filled
 * only through a browse dialog, and the ipNetworkNumber attribute built from that field's text.
 * initSnapin stores the shell and the first selected entry, which later calls use, and starts with
 * OK disabled. The browse button opens AddrDlg and copies any non-empty result into the field;
 * that insert fires insertUpdate, which enables OK. getAttributes then turns the field text into
 * the single attribute handed back for creation.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The panel listens to its own widgets: it handles action events from the browse button, and key
 * and document events from the address field.
 */
public final class NisIPNetworkCreatorPanel extends CreatorSnapinPanel implements ActionListener, KeyListener, DocumentListener {
   private final String snapinName = Nis.getString("SNAPIN_NAME");
   private final String snapinDescription = Nis.getString("SNAPIN_DESC");
   private JFrame parentFrame;
   private NTextField ipAddrTF;
   private JButton ipAddrButton;
   /**
    * Built on the first getAttributes call and reused after that; each later call clears its
    * values, so it only ever carries the current text.
    */
   private NDSObjectAttribute ipAddrAttrib;
   private NDSNamespace ndsns;
   private ObjectEntry parentOE;
   private SchemaDefinition schemaDef;
   private Shell shell;
   private String nsName;
   private static final String IP_NUM = "ipNetworkNumber";
   private static final String IPNETWORK = "ipNetwork";
   private static final int IP_ADDR_DEF = 1;
   private static final int MAC_ADDR_DEF = 2;

   /**
    * Must run before getAttributes, which reads parentOE and ndsns set here. Only the first
    * current selection is used. If the schema lookup throws, schemaDef stays null and the method
    * still returns true.
    */
   public boolean initSnapin(InitSnapinInfo info) {
      this.parentFrame = info.getShell().getShellFrame();
      this.parentOE = info.getShell().getCurrentSelections().getFirstElement();
      this.shell = info.getShell();
      AdminNamespace namespace = (AdminNamespace)this.parentOE.getNamespace();
      this.nsName = ((NamespaceSnapin)namespace).getUniqueID();

      try {
         this.schemaDef = namespace.getSchemaDefinition(this.parentOE);
      } catch (SPIException e) {
      }

      this.ndsns = (NDSNamespace)this.parentOE.getObjectType().getNamespace();
      this.setOKButtonEnabled(false);
      return true;
   }

   public void shutdownSnapin() {
   }

   public String getSnapinName() {
      return this.snapinName;
   }

   public String getSnapinDescription() {
      return this.snapinDescription;
   }

   public String[] getHandledAttributeNames() {
      return new String[]{"ipNetworkNumber"};
   }

   public ObjectAttribute[] getAttributes() {
      if (this.ipAddrAttrib == null) {
         Object unused = null;

         NDSAttributeDefinition attributeDefinition;
         try {
            attributeDefinition = (NDSAttributeDefinition)((AdminNamespace)this.ndsns).getAttributeDefinition(this.parentOE, "ipNetworkNumber");
         } catch (NamespaceException e) {
            return null;
         } catch (SPIException e) {
            return null;
         }

         this.ipAddrAttrib = new NDSObjectAttribute(attributeDefinition);
      } else {
         this.ipAddrAttrib.removeAllComponents();
      }

      try {
         // The text is stored as a case-insensitive string, so whatever the dialog returned is
         // saved as it stands.
         this.ipAddrAttrib.addComponent(((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(this.ipAddrTF.getText()));
      } catch (ComponentCreationException e) {
         return null;
      } catch (NamespaceException e) {
         return null;
      }

      return new ObjectAttribute[]{this.ipAddrAttrib};
   }

   /**
    * This can only disable OK: a name change with an empty address never enables creation, and
    * enabling is left to the field listeners.
    */
   public void onNameSet(String name) {
      if (this.ipAddrTF.getText().length() < 1) {
         this.setOKButtonEnabled(false);
      }

   }

   public boolean canCreate() {
      return true;
   }

   public void layoutControls() {
      this.ipAddrTF = new NTextField();
      this.ipAddrTF.setEditable(false);
      this.ipAddrTF.getDocument().addDocumentListener(this);
      this.ipAddrTF.addKeyListener(this);
      // The fixed 20x20 size keeps the icon button square beside the field. Because it is not
      // default-capable, it cannot become the root pane's default button.
      this.ipAddrButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
         public Dimension getPreferredSize() {
            return new Dimension(20, 20);
         }

         public Dimension getMinimumSize() {
            return new Dimension(20, 20);
         }

         public boolean isDefaultCapable() {
            return false;
         }
      };
      NConeFactory.novellJButton(this.ipAddrButton, Nis.getString("BROWSE_BUTTON"), "");
      new JPanel(new BorderLayout(5, 0));
      JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      panel.setBorder(new EmptyBorder(0, 0, 0, 0));
      JLabel label = new JLabel();
      panel.add(label);
      panel.add(this.ipAddrTF);
      label.setText(Nis.getString("HOST_ADDR"));
      // The cast to NJTextField requires the NTextField to be one.
      NConeFactory.makeRelation(label, (NJTextField)this.ipAddrTF);
      JPanel buttonPanel = new JPanel(new GridLayout(1, 1));
      buttonPanel.add(this.ipAddrButton);
      buttonPanel.setBorder(new EmptyBorder(0, 5, 0, 0));
      panel.add(buttonPanel);
      Dimension preferredSize = this.ipAddrTF.getPreferredSize();
      // Keeps the field's natural height but fixes its width at 200 pixels, because FlowLayout
      // sizes each child by its preferred size.
      this.ipAddrTF.setPreferredSize(new Dimension(200, preferredSize.height));
      this.setLayout(new BorderLayout());
      this.add("Center", panel);
      this.ipAddrButton.addActionListener(this);
      this.ipAddrTF.setName("IPNetwork");
      this.ipAddrButton.setName("Browse");
   }

   public void onPostCreate(ObjectEntry entry) {
   }

   public void actionPerformed(ActionEvent event) {
      if (event.getSource() == this.ipAddrButton) {
         this.addPressed();
      }

   }

   /**
    * The dialog is opened with 1, the same value as IP_ADDR_DEF, and its result is read after show
    * returns. An empty result leaves the field unchanged; any other result goes through setText,
    * which fires insertUpdate.
    */
   private void addPressed() {
      AddrDlg dlg = new AddrDlg(this.shell, 1);
      dlg.show();
      String address = dlg.getString();
      if (!address.equals("")) {
         this.ipAddrTF.setText(address);
      }

   }

   public void keyTyped(KeyEvent event) {
   }

   /**
    * Mirrors insertUpdate, so OK follows whether the field has text after each key release.
    */
   public void keyReleased(KeyEvent event) {
      if (this.ipAddrTF.getText().length() > 0) {
         this.setOKButtonEnabled(true);
      } else {
         this.setOKButtonEnabled(false);
      }

   }

   public void keyPressed(KeyEvent event) {
      // Enter creates the object, Escape cancels
      if (event.getKeyCode() == KeyEvent.VK_ENTER) {
         this.create();
      } else if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
         this.cancel();
      }

   }

   /**
    * Fires for every insertion, including setText from addPressed, which is how a browsed address
    * enables OK.
    */
   public void insertUpdate(DocumentEvent event) {
      if (this.ipAddrTF.getText().length() > 0) {
         this.setOKButtonEnabled(true);
      } else {
         this.setOKButtonEnabled(false);
      }

   }

   public void removeUpdate(DocumentEvent event) {
   }

   public void changedUpdate(DocumentEvent event) {
   }
}
