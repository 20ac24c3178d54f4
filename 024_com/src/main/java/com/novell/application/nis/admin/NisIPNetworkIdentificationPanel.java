/*
 * Provides the property page for an existing ipNetwork object, showing its network number, netmask
 * and description. checkRights fetches the user's effective rights to these three attributes.
 * readData loads their values and then disables the controls the user may not modify, so it relies
 * on the rights already being fetched. The number and mask fields are read-only and change only
 * through the address dialog behind their browse buttons, while the description is typed directly.
 * saveData writes back each field flagged as modified, either updating the existing attribute or
 * creating it.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

/**
 * The page listens to its own widgets: action events from the two fields and two buttons, and key
 * and focus events from the description area.
 */
public final class NisIPNetworkIdentificationPanel extends AdminPage implements ActionListener, KeyListener, FocusListener {
   private static final String IP_NUM = "ipNetworkNumber";
   private static final String IP_MASK = "ipNetmaskNumber";
   private static final String DESCRIPTION = "Description";
   private static final String IPNETWORK = "ipNetwork";
   private NTextField ipNumTF;
   private NTextField ipMaskTF;
   private NSizedTextArea descriptionTA;
   private JButton ipNumButton;
   private JButton ipMaskButton;
   /**
    * These sizes are static, so every instance shares them. They are loaded at the top of
    * layoutControls, before any panel that reads them in getPreferredSize is laid out.
    */
   public static int RIGHT_PANEL_WIDTH;
   public static int RIGHT_PANEL_HEIGHT;
   public static int DESCRIPTION_HEIGHT;
   private static final int IP_ADDR_DEF = 1;
   private static final int MAC_ADDR_DEF = 2;
   /**
    * Each stays null when the object lacks that attribute; saveData then creates the attribute and
    * stores the result here.
    */
   private NDSObjectAttribute ipNumAttrib;
   private NDSObjectAttribute ipMaskAttrib;
   private NDSObjectAttribute descriptionAttrib;
   /**
    * Holds the rights for ipNetworkNumber, ipNetmaskNumber and Description in that order, so
    * enableControls can index them 0, 1 and 2.
    */
   private Rights[] rights;
   private boolean paintCalled = false;

   public NisIPNetworkIdentificationPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object) {
      super(info, snapin, object);
      this.setLayout(new BorderLayout());
   }

   public void setActive(boolean active) {
      super.setActive(active);
   }

   public void paint(Graphics graphics) {
      if (!this.paintCalled) {
         this.paintCalled = true;
      }

      super.paint(graphics);
   }

   public boolean killActive() {
      return super.killActive();
   }

   public void itemStateChanged(ItemEvent event) {
      super.propertyBook.setModified(true, this.pageSnapin);
   }

   /**
    * Registered only on the description area. It passes the Description label, with its hot-key
    * marker removed, followed by the area's current text.
    */
   public void focusGained(FocusEvent event) {
      NConeFactory.novellJTextArea(this.descriptionTA, Loc.removeHotChar(Nis.getString("DESCRIPTION")) + ((JTextComponent)this.descriptionTA).getText(), "");
   }

   public void focusLost(FocusEvent event) {
      // Moving the caret to the start makes the area show its text from the beginning after focus
      // leaves.
      if (event.getSource() == this.descriptionTA) {
         ((JTextComponent)this.descriptionTA).setCaretPosition(0);
      }

   }

   /**
    * The null checks skip attributes that the object never had and that this page never created.
    */
   public void shutdownSnapin() {
      if (this.ipNumAttrib != null) {
         this.ipNumAttrib.removePropertyChangeListener(this);
      }

      if (this.ipMaskAttrib != null) {
         this.ipMaskAttrib.removePropertyChangeListener(this);
      }

      if (this.descriptionAttrib != null) {
         this.descriptionAttrib.removePropertyChangeListener(this);
      }

      super.shutdownSnapin();
   }

   public String[] getHandledAttributeNames() {
      return new String[]{"ipNetworkNumber", "ipNetmaskNumber", "Description"};
   }

   protected void checkRights() throws SPIException {
      ObjectEntry objectEntry = super.nsObj.getObjectEntry();
      NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
      ObjectEntry authenticatedIdentity = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(objectEntry);
      // The order of these names sets the order of the returned rights that enableControls
      // indexes.
      String[] names = new String[]{"ipNetworkNumber", "ipNetmaskNumber", "Description"};
      this.rights = ((AdminNamespace)namespace).getPropertyEffectiveRights(objectEntry, authenticatedIdentity, names);
   }

   /**
    * Only ever disables controls. For example, without modify rights on ipNetworkNumber the
    * number's browse button is turned off, and since its field is read-only the value cannot
    * change at all.
    */
   private void enableControls() {
      if (!((NDSPropertyRights)this.rights[0]).canModify()) {
         this.ipNumButton.setEnabled(false);
      }

      if (!((NDSPropertyRights)this.rights[1]).canModify()) {
         this.ipMaskButton.setEnabled(false);
      }

      if (!((NDSPropertyRights)this.rights[2]).canModify()) {
         this.descriptionTA.setEditable(false);
         this.descriptionTA.setBackground(uicommon.bgColor);
      }

   }

   protected void layoutControls() {
      this.ipNumTF = new NTextField();
      this.ipNumTF.setEditable(false);
      this.ipMaskTF = new NTextField();
      this.ipMaskTF.setEditable(false);
      this.descriptionTA = new NSizedTextArea(1024);
      // actionPerformed forwards these field events to the matching browse button.
      this.ipNumTF.addActionListener(this);
      this.ipMaskTF.addActionListener(this);
      this.descriptionTA.addKeyListener(this);
      // The casts unbox the looked-up values, so a missing entry or a non-Integer entry throws
      // here.
      RIGHT_PANEL_WIDTH = (Integer)Nis.getObject("RIGHT_PANEL_WIDTH");
      RIGHT_PANEL_HEIGHT = (Integer)Nis.getObject("RIGHT_PANEL_HEIGHT");
      DESCRIPTION_HEIGHT = (Integer)Nis.getObject("DESCRIPTION_HEIGHT");
      this.ipNumButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
         public Dimension getPreferredSize() {
            return new Dimension(20, 20);
         }

         public Dimension getMinimumSize() {
            return new Dimension(20, 20);
         }
      };
      NConeFactory.novellJButton(this.ipNumButton, Nis.getString("BROWSE_BUTTON"), "");
      this.ipMaskButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
         public Dimension getPreferredSize() {
            return new Dimension(20, 20);
         }

         public Dimension getMinimumSize() {
            return new Dimension(20, 20);
         }
      };
      NConeFactory.novellJButton(this.ipMaskButton, Nis.getString("BROWSE_BUTTON"), "");
      JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 10));
      JLabel ipNumLabel = new JLabel();
      Loc.setText(ipNumLabel, this.ipNumTF, Nis.getString("IPNETWORK_NUM"));
      NConeFactory.novellJTextField(this.ipNumTF, ipNumLabel.getText(), "");
      this.ipNumButton.addActionListener(this);
      // The row's size comes from the static fields, and an alignmentX of 0 keeps each row at the
      // left of the vertical flow.
      JPanel ipNumPanel = new JPanel(new BorderLayout(5, 0)) {
         public Dimension getPreferredSize() {
            return new Dimension(NisIPNetworkIdentificationPanel.RIGHT_PANEL_WIDTH, NisIPNetworkIdentificationPanel.RIGHT_PANEL_HEIGHT);
         }

         public float getAlignmentX() {
            return 0.0F;
         }
      };
      ipNumPanel.add(ipNumLabel, "West");
      ipNumPanel.add(this.ipNumTF, "Center");
      ipNumPanel.add(this.ipNumButton, "East");
      mainPanel.add(ipNumPanel, "Left");
      JLabel ipMaskLabel = new JLabel();
      ipMaskLabel.setText(Nis.getString("IPNETWORK_MASK"));
      NConeFactory.makeRelation(ipMaskLabel, (NJTextField)this.ipMaskTF);
      this.ipMaskButton.addActionListener(this);
      JPanel ipMaskPanel = new JPanel(new BorderLayout(5, 0)) {
         public Dimension getPreferredSize() {
            return new Dimension(NisIPNetworkIdentificationPanel.RIGHT_PANEL_WIDTH, NisIPNetworkIdentificationPanel.RIGHT_PANEL_HEIGHT);
         }

         public float getAlignmentX() {
            return 0.0F;
         }
      };
      ipMaskPanel.add(ipMaskLabel, "West");
      ipMaskPanel.add(this.ipMaskTF, "Center");
      ipMaskPanel.add(this.ipMaskButton, "East");
      mainPanel.add(ipMaskPanel, "Left");
      JLabel descriptionLabel = new JLabel();
      descriptionLabel.setText(Nis.getString("DESCRIPTION"));
      NConeFactory.makeRelation(descriptionLabel, this.descriptionTA);
      // The scroll pane always shows the vertical scrollbar and never the horizontal one
      // (ScrollPaneConstants 22 and 31). Its height comes from DESCRIPTION_HEIGHT rather than the
      // row height.
      JScrollPane scrollPane = new JScrollPane(22, 31) {
         public Dimension getPreferredSize() {
            return new Dimension(NisIPNetworkIdentificationPanel.RIGHT_PANEL_WIDTH, NisIPNetworkIdentificationPanel.DESCRIPTION_HEIGHT);
         }

         public float getAlignmentX() {
            return 0.0F;
         }
      };
      scrollPane.getViewport().add(this.descriptionTA);
      this.descriptionTA.addFocusListener(this);
      // A JScrollPane is not an NTextField, NMved or JPanel, so createPanel takes its first
      // branch.
      mainPanel.add(this.createPanel(descriptionLabel, scrollPane), "Left");
      this.setLayout(new BorderLayout());
      this.add(mainPanel, "North");
      this.ipNumTF.setName("IP Number");
      this.ipMaskTF.setName("IP Mask");
      this.descriptionTA.setName("Description");
      this.ipNumButton.setName("Num Button");
      this.ipMaskButton.setName("Mask Button");
   }

   /**
    * Chooses the layout by component type: fields, NMved and JPanel are wrapped in a fixed-size
    * panel of the row's dimensions. Any other component keeps its own size.
    */
   private JPanel createPanel(JLabel label, Component component) {
      Loc.setText(label, component, label.getText());
      JPanel panel = new JPanel(new BorderLayout(0, 0));
      if (!(component instanceof NTextField) && !(component instanceof NMved) && !(component instanceof JPanel)) {
         // label kept at the top, beside a taller component
         JPanel labelPanel = new JPanel(new BorderLayout(0, 0));
         labelPanel.add(label, "North");
         panel.add(labelPanel, "West");
         panel.add(component, "East");
         return panel;
      } else {
         JPanel componentPanel = new JPanel(new BorderLayout(0, 0)) {
            public Dimension getPreferredSize() {
               return new Dimension(NisIPNetworkIdentificationPanel.RIGHT_PANEL_WIDTH, NisIPNetworkIdentificationPanel.RIGHT_PANEL_HEIGHT);
            }

            public Dimension getMinimumSize() {
               return this.getPreferredSize();
            }
         };
         componentPanel.add(component, "Center");
         panel.add(label, "West");
         panel.add(componentPanel, "East");
         return panel;
      }
   }

   /**
    * A missing attribute leaves its field at its initial state and its attribute field null.
    * enableControls runs last because it reads the rights set by checkRights.
    */
   protected void readData() {
      this.ipNumAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("ipNetworkNumber");
      this.ipMaskAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("ipNetmaskNumber");
      this.descriptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("Description");
      if (this.ipNumAttrib != null) {
         AttributeReader.readStrAttr(this.ipNumAttrib, this.ipNumTF, this);
      }

      if (this.ipMaskAttrib != null) {
         AttributeReader.readStrAttr(this.ipMaskAttrib, this.ipMaskTF, this);
      }

      if (this.descriptionAttrib != null) {
         AttributeReader.readStrAttr(this.descriptionAttrib, this.descriptionTA, this);
      }

      this.enableControls();
   }

   /**
    * Each modified field updates its attribute, or creates one and keeps it, and then has its flag
    * cleared so the next save skips it. An SPIException stops at that field: earlier fields stay
    * written and cleared, the rest keep their flags, a message box is shown and false is returned.
    */
   public boolean saveData() {
      try {
         if (this.ipNumTF.isModified()) {
            if (this.ipNumAttrib != null) {
               AttributeModifier.modifyStrAttr(this.ipNumAttrib, this.ipNumTF, NDSSyntax.SYN_CI_STRING);
            } else {
               this.ipNumAttrib = AttributeCreator.createStrAttr(super.nsObj, "ipNetworkNumber", this.ipNumTF, NDSSyntax.SYN_CI_STRING, this);
            }

            this.ipNumTF.setModified(false);
         }

         if (this.ipMaskTF.isModified()) {
            if (this.ipMaskAttrib != null) {
               AttributeModifier.modifyStrAttr(this.ipMaskAttrib, this.ipMaskTF, NDSSyntax.SYN_CI_STRING);
            } else {
               this.ipMaskAttrib = AttributeCreator.createStrAttr(super.nsObj, "ipNetmaskNumber", this.ipMaskTF, NDSSyntax.SYN_CI_STRING, this);
            }

            this.ipMaskTF.setModified(false);
         }

         if (this.descriptionTA.isModified()) {
            if (this.descriptionAttrib == null) {
               this.descriptionAttrib = AttributeCreator.createStrAttr(super.nsObj, "Description", this.descriptionTA, NDSSyntax.SYN_CI_STRING, this);
            } else {
               AttributeModifier.modifyStrAttr(this.descriptionAttrib, this.descriptionTA, NDSSyntax.SYN_CI_STRING);
            }

            this.descriptionTA.setModified(false);
         }
      } catch (SPIException e) {
         new NSPIExceptionMsgBox(super.shell, e, Nis.getString("DATA_NOT_SAVED")).setVisible(true);
         this.fixFocus();
         return false;
      }

      // Removing each listener before adding it keeps saves from stacking extra registrations.
      this.ipNumTF.removeActionListener(this);
      this.ipNumTF.addActionListener(this);
      this.ipMaskTF.removeActionListener(this);
      this.ipMaskTF.addActionListener(this);
      this.descriptionTA.removeKeyListener(this);
      this.descriptionTA.addKeyListener(this);
      return true;
   }

   /**
    * Any key press in the description marks the page modified, including keys that change no text.
    */
   public void keyPressed(KeyEvent event) {
      super.propertyBook.setModified(true, this.pageSnapin);
   }

   public void keyReleased(KeyEvent event) {
   }

   public void keyTyped(KeyEvent event) {
   }

   public void actionPerformed(ActionEvent event) {
      // Enter in a read-only field triggers its browse button
      if (event.getSource() == this.ipNumTF) {
         this.ipNumButton.requestFocus();
         // doClick fires an action event with the button as its source, which re-enters this
         // method and reaches ipNumPressed below.
         this.ipNumButton.doClick();
      }

      if (event.getSource() == this.ipMaskTF) {
         this.ipMaskButton.requestFocus();
         this.ipMaskButton.doClick();
      }

      if (event.getSource() == this.ipNumButton) {
         this.ipNumPressed();
      } else if (event.getSource() == this.ipMaskButton) {
         this.ipMaskPressed();
      }

   }

   /**
    * fixFocus runs once show returns. An empty result leaves the field and flags untouched.
    * Otherwise setModified(true) is needed because saveData writes only fields carrying that flag,
    * and the property book is marked modified as well.
    */
   private void ipNumPressed() {
      AddrDlg dlg = new AddrDlg(super.shell, 1);
      dlg.show();
      this.fixFocus();
      String address = dlg.getString();
      if (!address.equals("")) {
         this.ipNumTF.setText(address);
         this.ipNumTF.setModified(true);
         super.propertyBook.setModified(true, this.pageSnapin);
      }

   }

   /**
    * Same steps as ipNumPressed, applied to the netmask field.
    */
   private void ipMaskPressed() {
      AddrDlg dlg = new AddrDlg(super.shell, 1);
      dlg.show();
      this.fixFocus();
      String address = dlg.getString();
      if (!address.equals("")) {
         this.ipMaskTF.setText(address);
         this.ipMaskTF.setModified(true);
         super.propertyBook.setModified(true, this.pageSnapin);
      }

   }
}
