/*
 * Lists, adds, edits and deletes LDAP server records through the directory context from
 * GWServiceSnapin.getInitialContext(). The outer dialog fills its list with a search of that
 * context. Add or Edit opens the nested config dialog on either a new LDAPServerDirContext or the
 * record looked up by name, and Delete destroys each selected record by its dotted name. The
 * config dialog binds MVC controls to attributes of that one record and listens for its property
 * changes to keep OK, the SSL file control and the port default in step. On OK it either creates
 * the subcontext and rebuilds the outer list, or commits the edits. A further nested dialog edits
 * the record's "LDAP Member" values by moving PO entries between two lists.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.MainShell;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.mvc.BasicModel;
import com.novell.gw.admin.ui.mvc.BooleanModel;
import com.novell.gw.admin.ui.mvc.CheckBoxControl;
import com.novell.gw.admin.ui.mvc.ComboBoxControl;
import com.novell.gw.admin.ui.mvc.FileControl;
import com.novell.gw.admin.ui.mvc.IpControl;
import com.novell.gw.admin.ui.mvc.MappedModel;
import com.novell.gw.admin.ui.mvc.MvcControl;
import com.novell.gw.admin.ui.mvc.NumericControl;
import com.novell.gw.admin.ui.mvc.ReadOnlyControl;
import com.novell.gw.admin.ui.mvc.TextAreaControl;
import com.novell.gw.admin.ui.mvc.TextFieldControl;
import com.novell.gw.admin.widgets.AlphaListModel;
import com.novell.gw.admin.widgets.ExtFileFilter;
import com.novell.gw.admin.widgets.GwList;
import com.novell.gw.admin.widgets.OrderedDualList;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.directory.LDAPServerDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is modal over the given frame and listens to its own buttons and to list selection.
 * The static keys below are attribute ids in decimal string form, and all the nested dialogs share
 * them.
 */
public class LdapServersDlg extends JDialog implements ActionListener, ListSelectionListener{
   /**
    * The context is resolved once per dialog. Every search, lookup, create and destroy in this
    * file goes through it, including those made from the nested dialogs.
    */
   private final ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
   private JButton closeButton;
   private JButton addButton;
   private JButton editButton;
   private JButton deleteButton;
   private JButton helpButton;
   private ListSelectionModel selectionModel;
   private DefaultListModel listModel;
   private GwList ldapList;
   private final Frame parent;
   /**
    * These keys are assigned in the static block at the end of the class. Records and search
    * results are read with these string keys.
    */
   private static final String DOM_NAME;
   private static final String HOST_NAME;
   private static final String LDAP_ASSC_PRIORITY;
   private static final String LDAP_SERVER_ADDRESS;
   private static final String LDAP_PORT;
   private static final String LDAP_USES_SSL;
   private static final String GENERIC_ID;
   private static final String DESCRIPTION;
   /**
    * The class is an inner (non-static) class, so its OK handler can call the enclosing dialog's
    * ictx and buildList. Each instance edits exactly one record, held in ldapObj.
    */
   private class LdapServerConfigDlg extends JDialog implements ActionListener, PropertyChangeListener {
      private JButton okButton;
      private JButton cancelButton;
      private JButton ldapHelpButton;
      private JButton poButton;
      /**
       * newRec is true only when the constructor got null. It decides whether the name field is
       * editable and whether OK creates the record or commits it.
       */
      private boolean newRec;
      private BasicModel ldapPortModel;
      private NumericControl ldapPortNumericControl;
      private FileControl sslFileControl;
      private MvcControl nameControl;
      private CheckBoxControl sslCheckBoxControl;
      private JCheckBox sslCheckBoxControlCB;
      private ExtendedDirContext ldapObj;
      /**
       * A null ldapObj means "add", and a fresh record is built before initComponents because
       * every model there binds to ldapObj. After pack the width is forced to 600 and the packed
       * height is kept.
       */
      public LdapServerConfigDlg(String title, ExtendedDirContext ldapObj) {
         super(LdapServersDlg.this, title, true);
         this.newRec = false;
         this.sslCheckBoxControlCB = null;
         this.ldapObj = ldapObj;
         if (ldapObj == null) {
            this.newRec = true;
            this.createLdapServer();
         }

         this.initComponents();
         this.pack();
         this.setSize(600, this.getHeight());
      }

      /**
       * If construction throws, the failure is traced and nothing else is done.
       */
      private void createLdapServer() {
         try {
            this.ldapObj = new LDAPServerDirContext();
         } catch (NamingException e) {
            Debug.traceException(e);
         }

      }

      /**
       * Each control takes one GridBag row, using the post-incremented row counter. Every model
       * binds one attribute id of ldapObj. The name row uses inset 0 and the rest use leftInset.
       */
      private void initComponents() {
         boolean browseEnabled = true;
         Container contentPane = this.getContentPane();
         contentPane.setLayout(new BorderLayout());
         JPanel infoPanel = new JPanel();
         infoPanel.setLayout(new GridBagLayout());
         infoPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
         int row = 0;
         int leftInset = 5;
         // 50155 is the same key as GENERIC_ID, which propertyChange and updateButtonEnabling
         // watch to decide whether OK is usable.
         BasicModel m = new BasicModel(this.ldapObj, 50155);
         // Only a new record gets an editable name, and it is given that character string. An
         // existing record shows its name read-only, so a name can be set only when adding.
         if (this.newRec) {
            this.nameControl = new TextFieldControl(m, "*.,:{}()\"@");
         } else {
            this.nameControl = new ReadOnlyControl(m);
         }

         this.nameControl.addToContainer(infoPanel, row++, 0);
         BasicModel descModel = new BasicModel(this.ldapObj, 50032);
         MvcControl descriptionControl = new TextAreaControl(descModel);
         descriptionControl.addToContainer(infoPanel, row++, leftInset);
         // 63141 is the LDAP_USES_SSL key, the same property that propertyChange reacts to.
         BooleanModel sslModel = new BooleanModel(this.ldapObj, 63141);
         this.sslCheckBoxControl = new CheckBoxControl(sslModel);
         this.sslCheckBoxControl.addToContainer(infoPanel, row++, leftInset);
         // The raw JCheckBox is kept so actionPerformed can recognise its clicks by source
         // identity and reset the port default.
         this.sslCheckBoxControlCB = (JCheckBox)this.sslCheckBoxControl.getControl();
         this.sslCheckBoxControlCB.addActionListener(this);
         // On Linux the certificate file control is built with browsing disabled.
         if (PlatformCheck.isPlatformLinux()) {
            browseEnabled = false;
         }

         BasicModel fileModel = new BasicModel(this.ldapObj, 59029);
         this.sslFileControl = new FileControl(fileModel, this, 0, browseEnabled);
         this.sslFileControl.addFileFilter(ExtFileFilter.createCertFilter());
         this.sslFileControl.addToContainer(infoPanel, row++, leftInset, 20);
         BasicModel addressModel = new BasicModel(this.ldapObj, 59024);
         MvcControl ldapServerAddressControl = new IpControl(addressModel, this, Resource2.getString("EditLDAPServerAddress"));
         ldapServerAddressControl.addToContainer(infoPanel, row++, leftInset);
         // The port model is kept in a field because updateDefLdapPort changes its default each
         // time SSL is toggled.
         this.ldapPortModel = new BasicModel(this.ldapObj, 63137);
         this.ldapPortNumericControl = new NumericControl(this.ldapPortModel);
         this.ldapPortNumericControl.addToContainer(infoPanel, row++, leftInset);
         MappedModel priorityModel = new MappedModel(this.ldapObj, 63160);
         // The priority combo gets 1 as its default map value, the same priority createAttrs gives
         // newly associated PO entries.
         priorityModel.setDefaultMapValue(new Integer(1));
         MvcControl ldapAssocPriorityControl = new ComboBoxControl(priorityModel, priorityModel.getMappings());
         ldapAssocPriorityControl.addToContainer(infoPanel, row++, leftInset);
         this.poButton = Resource2.getButton("SelectPOsKey");
         this.poButton.addActionListener(this);
         GridBagConstraints c = new GridBagConstraints();
         c.gridy = row++;
         // The button takes a row of its own.
         c.gridwidth = GridBagConstraints.REMAINDER;
         c.insets = new Insets(10, 0, 0, 0);
         infoPanel.add(this.poButton, c);
         JPanel buttonPanel = new JPanel();
         buttonPanel.setLayout(new GridLayout(1, 0, 5, 5));
         this.okButton = Resource2.getButton("OKKey");
         this.okButton.addActionListener(this);
         buttonPanel.add(this.okButton);
         this.cancelButton = Resource2.getButton("CancelKey");
         this.cancelButton.addActionListener(this);
         buttonPanel.add(this.cancelButton);
         this.ldapHelpButton = Resource2.getButton("HelpKey");
         this.ldapHelpButton.addActionListener(this);
         buttonPanel.add(this.ldapHelpButton);
         // The button row is anchored east on the last row, and weighty 1.0 gives that row the
         // spare vertical space.
         GridBagConstraints buttonConstraints = new GridBagConstraints();
         buttonConstraints.anchor = GridBagConstraints.EAST;
         buttonConstraints.gridwidth = GridBagConstraints.REMAINDER;
         buttonConstraints.gridy = row;
         buttonConstraints.weighty = 1.0;
         buttonConstraints.insets = new Insets(20, 0, 0, 0);
         infoPanel.add(buttonPanel, buttonConstraints);
         contentPane.add(infoPanel, "Center");
         // These calls run only after every control exists, because they read the SSL checkbox and
         // update the file, OK and port controls. The true argument keeps an existing port and
         // fills in one only when none is stored.
         this.updateSslFileEnabling();
         this.updateButtonEnabling();
         this.updateDefLdapPort(true);
         // The listener is registered last, once the controls and the initial port are in place.
         this.ldapObj.addPropertyChangeListener(this);
         this.getRootPane().setDefaultButton(this.okButton);
         this.addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent evt) {
               // When the window opens, focus goes to the name control, whether it is the editable
               // field or the read-only one.
               LdapServerConfigDlg.this.nameControl.getControl().requestFocus();
            }
         });
      }

      /**
       * OK is enabled only while GENERIC_ID holds a non-empty string. For example, a new record
       * with no name yet leaves OK disabled. If reading the value throws, the button keeps its
       * previous state.
       */
      private void updateButtonEnabling() {
         try {
            String id = (String)this.ldapObj.getAttrValue(LdapServersDlg.GENERIC_ID);
            boolean enable = id != null && id.length() > 0;
            this.okButton.setEnabled(enable);
         } catch (NamingException e) {
            Debug.traceException(e);
         }

      }

      /**
       * The certificate file control is enabled only while the SSL box is checked.
       */
      private void updateSslFileEnabling() {
         boolean enable = this.sslCheckBoxControl.isSelected();
         this.sslFileControl.requestEnabled(enable);
      }

      // On init an existing port is kept; later SSL toggles reset it to the matching default.
      private void updateDefLdapPort(boolean init) {
         // The default port is 636 with SSL and 389 without, the standard LDAPS and LDAP ports.
         // Example: on init, a stored 1389 is kept. Toggling SSL on later overwrites it with 636,
         // and so does any stored value that differs from the new default.
         Integer port;
         if (this.sslCheckBoxControl.isSelected()) {
            port = new Integer(636);
         } else {
            port = new Integer(389);
         }

         try {
            this.ldapPortModel.setDefaultObjectValue(port);
            // String.valueOf(63137) is the LDAP_PORT key, which ldapPortModel is also bound to.
            Integer oldPort = (Integer)this.ldapObj.getAttrValue(String.valueOf(63137));
            if (oldPort == null) {
               this.ldapObj.setAttrValue(String.valueOf(63137), port);
            } else if (!init && oldPort.intValue() != port.intValue()) {
               this.ldapObj.setAttrValue(String.valueOf(63137), port);
            }

            // The port may have been written straight to ldapObj rather than through the control,
            // so the view is refreshed from the model.
            this.ldapPortNumericControl.updateView();
         } catch (NamingException e) {
            Debug.traceException(e);
         }

      }

      /**
       * Cancel and a successful OK both end here.
       */
      private void closeDlg() {
         this.dispose();
      }

      /**
       * If one SSL change arrives both here and through the checkbox action, the second
       * updateDefLdapPort(false) finds the port already equal to the default and writes nothing.
       */
      public void propertyChange(PropertyChangeEvent evt) {
         String key = evt.getPropertyName();
         if (key.equals(LdapServersDlg.GENERIC_ID)) {
            this.updateButtonEnabling();
         } else if (key.equals(LdapServersDlg.LDAP_USES_SSL)) {
            this.updateSslFileEnabling();
            this.updateDefLdapPort(false);
         }

      }

      public void actionPerformed(ActionEvent evt) {
         AssociationDlg adlg;
         Object src = evt.getSource();
         if (src == this.poButton) {
            // The association dialog is modal and changes ldapObj's "LDAP Member" values as
            // entries move between its lists.
            adlg = new AssociationDlg();
            adlg.setLocationRelativeTo(this);
            adlg.setVisible(true);
         } else if (src == this.okButton) {
            try {
               if (this.newRec) {
                  // For a new record the subcontext is created in the shared context, then the
                  // outer list is rebuilt so the new name shows up. If this throws, the error is
                  // shown and the dialog stays open, because closeDlg is skipped.
                  LdapServersDlg.this.ictx.createSubcontext(this.ldapObj);
                  LdapServersDlg.this.buildList();
               } else {
                  // For an existing record the edits are committed to the object that was looked
                  // up.
                  this.ldapObj.commit();
               }

               this.closeDlg();
            } catch (NamingException e) {
               Debug.traceException(e);
               ErrorUtils.showError(this, e);
            }
         } else if (src == this.cancelButton) {
            this.closeDlg();
         } else if (src == this.ldapHelpButton) {
            MainShell.getInstance().launchHelp("novellgwadmin", "ldapadddlg", this);
         } else if (src == this.sslCheckBoxControlCB) {
            this.updateDefLdapPort(false);
         }

      }

      /**
       * Modal child of the config dialog. The left list mirrors the record's current members and
       * the right list offers the other PO entries found by search.
       */
      private class AssociationDlg extends JDialog implements ActionListener, ListDataListener {
         private JButton assocCloseButton;
         private JButton assocHelpButton;
         private OrderedDualList dualList;
         private AlphaListModel leftListModel;
         private AlphaListModel rightListModel;
         /**
          * Listeners are attached only after fillFields. Otherwise loading the current members
          * into the left list would fire intervalAdded and add them to "LDAP Member" again.
          */
         public AssociationDlg() {
            super(LdapServerConfigDlg.this, Resource2.getString("SelectPOs"), true);
            this.initComponents();
            this.fillFields();
            this.addListeners();
            this.pack();
            this.setSize(450, 350);
         }

         private void initComponents() {
            Container contentPane = this.getContentPane();
            contentPane.setLayout(new GridBagLayout());
            // The model at index 0 is the selected list and the one at index 1 is the available
            // list, matching the two titles.
            this.dualList = new OrderedDualList(Resource2.getString("SelectedPOs"), Resource2.getString("AvailablePOs"));
            this.leftListModel = new AlphaListModel();
            this.dualList.setModel(this.leftListModel, 0);
            this.rightListModel = new AlphaListModel();
            this.dualList.setModel(this.rightListModel, 1);
            GridBagConstraints fc = new GridBagConstraints();
            fc.weightx = 1.0;
            fc.weighty = 1.0;
            fc.fill = GridBagConstraints.BOTH;
            fc.insets = new Insets(10, 10, 0, 10);
            contentPane.add(this.dualList, fc);
            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new GridLayout(1, 0, 5, 5));
            this.assocCloseButton = Resource2.getButton("CloseKey");
            this.assocCloseButton.addActionListener(this);
            buttonPanel.add(this.assocCloseButton);
            this.assocHelpButton = Resource2.getButton("HelpKey");
            this.assocHelpButton.addActionListener(this);
            buttonPanel.add(this.assocHelpButton);
            GridBagConstraints bc = new GridBagConstraints();
            bc.anchor = GridBagConstraints.NORTHEAST;
            bc.gridx = 0;
            bc.insets = new Insets(10, 10, 10, 10);
            contentPane.add(buttonPanel, bc);
         }

         // Left list holds the associated POs; right list holds the remaining ones.
         private void fillFields() {
            NamingEnumeration answer = null;
            // leftIndex holds the lowercase "dom.po" key of each current member, with an
            // empty-string value. For example, the member "Dom1.PO1" keeps the search result
            // "dom1.po1" out of the right list.
            Hashtable leftIndex = new Hashtable();

            try {
               Attribute poAttr = LdapServerConfigDlg.this.ldapObj.getAttr("LDAP Member");
               Attributes poAttrs;
               PoInfo po;
               if (poAttr != null) {
                  // The update clause indexes each member after the loop body has created and
                  // added its PoInfo.
                  for(NamingEnumeration poAttrsEnum = poAttr.getAll(); poAttrsEnum.hasMore(); leftIndex.put(po.toString().toLowerCase(), "")) {
                     poAttrs = (Attributes)poAttrsEnum.next();
                     po = new PoInfo(poAttrs);
                     this.leftListModel.addElement(po);
                  }
               }

               // The search returns only DOM_NAME, and the PO name is taken from each result's
               // name.
               String[] poDomAttrsToReturn = new String[]{LdapServersDlg.DOM_NAME};
               BasicAttributes poDomSearchAttrs = new BasicAttributes();
               poDomSearchAttrs.put("Search Index", new Integer(233));
               poDomSearchAttrs.put(String.valueOf("Search New Record Type"), new Integer(122));
               poDomSearchAttrs.put(String.valueOf(50168), new Integer(1));
               FlaimUtils.addSearchFilter(poDomSearchAttrs, 58004, 18, "");
               // The search starts from the root name "" with the criteria assembled above.
               answer = LdapServersDlg.this.ictx.search("", poDomSearchAttrs, poDomAttrsToReturn);

               while(answer.hasMore()) {
                  SearchResult rec = (SearchResult)answer.next();
                  poAttrs = rec.getAttributes();
                  String poName = rec.getName();
                  String domName = (String)poAttrs.get(LdapServersDlg.DOM_NAME).get();
                  po = new PoInfo(domName, poName);
                  if (!leftIndex.containsKey(po.toString().toLowerCase())) {
                     this.rightListModel.addElement(po);
                  }
               }
            } catch (NamingException e) {
               // A failure is shown to the user, and the entries loaded before it stay in the
               // lists.
               ErrorUtils.showError(this, e);
            } finally {
               try {
                  if (answer != null) {
                     // The enumeration is closed whether or not the search succeeded, and a
                     // failure to close is ignored.
                     answer.close();
                  }
               } catch (NamingException ignored) {
                  ;
               }

               answer = null;
            }

         }

         private void addListeners() {
            this.leftListModel.addListDataListener(this);
            this.rightListModel.addListDataListener(this);
         }

         public void contentsChanged(ListDataEvent evt) {
         }

         public void intervalRemoved(ListDataEvent evt) {
         }

         // Items moved into the left list become members; items moved to the right are removed.
         public void intervalAdded(ListDataEvent evt) {
            int start = evt.getIndex0();
            int end = evt.getIndex1();
            Object lm = evt.getSource();
            int i;
            PoInfo item;
            if (lm == this.leftListModel) {
               for(i = start; i <= end; ++i) {
                  try {
                     item = (PoInfo)this.leftListModel.getElementAt(i);
                     // Once built, attrs stay on the PoInfo, so moving an entry left, right and
                     // left again reuses one object.
                     if (item.attrs == null) {
                        item.createAttrs();
                     }

                     LdapServerConfigDlg.this.ldapObj.addAttrValue("LDAP Member", item.attrs);
                  } catch (NamingException e) {
                     Debug.traceException(e);
                  }
               }
            } else if (lm == this.rightListModel) {
               for(i = start; i <= end; ++i) {
                  try {
                     item = (PoInfo)this.rightListModel.getElementAt(i);
                     // Removal passes the attrs the entry carries. Entries loaded from the record
                     // carry the values read from "LDAP Member", and entries that were moved left
                     // carry the ones built by createAttrs.
                     LdapServerConfigDlg.this.ldapObj.removeAttrValue("LDAP Member", item.attrs);
                  } catch (NamingException e) {
                     Debug.traceException(e);
                  }
               }
            }

         }

         public void actionPerformed(ActionEvent evt) {
            Object src = evt.getSource();
            if (src == this.assocCloseButton) {
               this.dispose();
            } else if (src == this.assocHelpButton) {
               MainShell.getInstance().launchHelp("novellgwadmin", "ldapposdlg", this);
            }

         }

         /**
          * Entry shown in both lists. toString gives "dom.po", which serves as the display text
          * and, lowercased, as the duplicate key.
          */
         private class PoInfo {
            public Attributes attrs;
            public String domName;
            public String poName;
            public PoInfo(String domName, String poName) {
               this.domName = domName;
               this.poName = poName;
            }

            /**
             * Built from one "LDAP Member" value. If a field read fails, the names read so far are
             * kept and the error is traced.
             */
            public PoInfo(Attributes attrs) {
               try {
                  this.attrs = attrs;
                  this.domName = (String)attrs.get(LdapServersDlg.DOM_NAME).get();
                  this.poName = (String)attrs.get(LdapServersDlg.HOST_NAME).get();
               } catch (NamingException e) {
                  Debug.traceException(e);
               }

            }

            /**
             * Builds a fresh member value with the domain and PO names and a priority of 1.
             */
            public void createAttrs() {
               this.attrs = new BasicAttributes();
               this.attrs.put(LdapServersDlg.DOM_NAME, this.domName);
               this.attrs.put(LdapServersDlg.HOST_NAME, this.poName);
               this.attrs.put(LdapServersDlg.LDAP_ASSC_PRIORITY, new Integer(1));
            }

            public String toString() {
               return this.domName + "." + this.poName;
            }
         }
      }
   }

   /**
    * buildList has to run after initDialog, because it uses selectionModel and listModel. The size
    * of 350 by 250 replaces the packed size.
    */
   public LdapServersDlg(Frame parent) {
      super(parent, Resource2.getString("ConfigLdapServers"), true);
      this.parent = parent;
      this.initDialog();
      this.buildList();
      this.pack();
      this.setSize(350, 250);
   }

   private void initDialog() {
      Container contentPane = this.getContentPane();
      contentPane.setLayout(new GridBagLayout());
      JLabel allServers = new JLabel(Resource2.getString("LdapServers"));
      GridBagConstraints lc = new GridBagConstraints();
      lc.anchor = GridBagConstraints.WEST;
      lc.weightx = 1.0;
      lc.insets = new Insets(10, 10, 0, 0);
      contentPane.add(allServers, lc);
      this.ldapList = new GwList();
      this.ldapList.getAccessibleContext().setAccessibleName(allServers.getText());
      this.listModel = new DefaultListModel();
      this.ldapList.setModel(this.listModel);
      // The selection model is kept so buildList can clear the selection before refilling the
      // list.
      this.selectionModel = this.ldapList.getSelectionModel();
      JScrollPane sp = new JScrollPane(this.ldapList);
      GridBagConstraints gc = new GridBagConstraints();
      gc.gridx = 0;
      gc.weighty = 1.0;
      gc.fill = GridBagConstraints.BOTH;
      gc.insets = new Insets(0, 10, 10, 0);
      contentPane.add(sp, gc);
      this.ldapList.addListSelectionListener(this);
      // A double-click edits only when Edit is enabled, which valueChanged allows only when
      // exactly one row is selected.
      this.ldapList.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent evt) {
            if (evt.getClickCount() == 2 && LdapServersDlg.this.editButton.isEnabled()) {
               LdapServersDlg.this.launchLdapEditor(false);
            }

         }
      });
      JPanel buttonPanel = new JPanel();
      // Five rows, one for each button in the column.
      buttonPanel.setLayout(new GridLayout(5, 1, 5, 5));
      this.closeButton = Resource2.getButton("CloseKey");
      this.closeButton.addActionListener(this);
      buttonPanel.add(this.closeButton);
      this.addButton = Resource2.getButton("AddKey");
      this.addButton.addActionListener(this);
      buttonPanel.add(this.addButton);
      this.editButton = Resource2.getButton("EditKey");
      this.editButton.setEnabled(false);
      this.editButton.addActionListener(this);
      buttonPanel.add(this.editButton);
      this.deleteButton = Resource2.getButton("DeleteKey");
      this.deleteButton.setEnabled(false);
      this.deleteButton.addActionListener(this);
      buttonPanel.add(this.deleteButton);
      this.helpButton = Resource2.getButton("HelpKey");
      this.helpButton.addActionListener(this);
      buttonPanel.add(this.helpButton);
      GridBagConstraints c = new GridBagConstraints();
      c.anchor = GridBagConstraints.NORTH;
      c.gridx = 1;
      c.gridheight = GridBagConstraints.REMAINDER;
      c.insets = new Insets(10, 10, 10, 10);
      contentPane.add(buttonPanel, c);
      // Enter triggers Edit. The button starts disabled until a single row is selected.
      this.getRootPane().setDefaultButton(this.editButton);
      this.addWindowListener(new WindowAdapter() {
         public void windowOpened(WindowEvent evt) {
            LdapServersDlg.this.ldapList.requestFocus();
         }
      });
   }

   /**
    * Clears and refills the list from a search that asks for no attributes, so only record names
    * are added. Clearing the selection first lets valueChanged disable Edit and Delete for the
    * fresh list.
    */
   private void buildList() {
      NamingEnumeration n = null;

      try {
         this.selectionModel.clearSelection();
         this.listModel.removeAllElements();
         String[] ldapAttrsToReturn = new String[0];
         BasicAttributes b = new BasicAttributes();
         b.put("Search Index", new Integer(383));
         b.put(String.valueOf("Search New Record Type"), new Integer(148));
         n = this.ictx.search("", b, ldapAttrsToReturn);

         while(n.hasMore()) {
            SearchResult rec = (SearchResult)n.next();
            this.listModel.addElement(rec.getName());
         }
      } catch (NamingException e) {
         Debug.traceException(e);
         ErrorUtils.showError(this, e);
      } finally {
         try {
            if (n != null) {
               n.close();
            }
         } catch (NamingException ignored) {
            ;
         }

         n = null;
      }

   }

   /**
    * Shows the wait cursor while the record is looked up and the dialog is built. Editing looks up
    * the selected name under the "{SYSTEM RECORDS}.{LDAP SERVER RECORDS}." prefix. The dialog is
    * modal, so setVisible blocks until it closes. The cursor is restored afterwards, also after a
    * lookup failure, because the catch does not rethrow.
    */
   private void launchLdapEditor(boolean addNewRec) {
      Cursor oldCursor = this.getCursor();
      this.setCursor(WC.WAIT_CURSOR);

      try {
         ExtendedDirContext ldapObj = null;
         String title;
         if (!addNewRec) {
            title = Resource2.getString("EditLdapServer");
            String ldapName = (String)this.ldapList.getSelectedValue();
            ldapObj = (ExtendedDirContext)this.ictx.getObject("{SYSTEM RECORDS}.{LDAP SERVER RECORDS}." + ldapName);
         } else {
            title = Resource2.getString("AddLdapServer");
         }

         LdapServerConfigDlg dlg = new LdapServerConfigDlg(title, ldapObj);
         dlg.setLocationRelativeTo(this);
         dlg.setVisible(true);
      } catch (NamingException e) {
         Debug.traceException(e);
         ErrorUtils.showError(this, e);
      }

      this.setCursor(oldCursor);
   }

   /**
    * Example: a selection from index 2 to 2 enables both buttons. A selection from 1 to 3 enables
    * only Delete. An empty selection (-1) disables both.
    */
   public void valueChanged(ListSelectionEvent evt) {
      int sel = this.ldapList.getMinSelectionIndex();
      boolean selected = sel != -1;
      boolean singleSelect = false;
      if (selected) {
         singleSelect = sel == this.ldapList.getMaxSelectionIndex();
      }

      this.editButton.setEnabled(singleSelect);
      this.deleteButton.setEnabled(selected);
   }

   public void actionPerformed(ActionEvent evt) {
      Object src = evt.getSource();
      if (src == this.closeButton) {
         this.dispose();
      } else if (src == this.addButton) {
         this.launchLdapEditor(true);
      } else if (src == this.editButton) {
         this.launchLdapEditor(false);
      } else if (src == this.deleteButton) {
         NMsgBox confirm = new NMsgBox(this, Resource2.getString("GWAdmin"), Resource2.getString("ObjDelConfirm"), 0);
         // Deletion goes ahead only when the message box returns 8. Any other result leaves the
         // records and the list as they are.
         if (confirm.launch() == 8) {
            int endSel = this.ldapList.getMaxSelectionIndex();
            int startSel = this.ldapList.getMinSelectionIndex();

            // Walk backwards so removals don't shift the indexes still to visit.
            for(int i = endSel; i >= startSel; --i) {
               // Rows between min and max that are not selected are skipped. A record that fails
               // to delete stays in the list, its error is shown, and the loop goes on.
               if (this.ldapList.isSelectedIndex(i)) {
                  try {
                     String ldapName = (String)this.listModel.elementAt(i);
                     this.ictx.destroySubcontext("{SYSTEM RECORDS}.{LDAP SERVER RECORDS}." + ldapName);
                     this.listModel.removeElementAt(i);
                  } catch (NamingException e) {
                     ErrorUtils.showError(this, e);
                  }
               }
            }
         }
      } else if (src == this.helpButton) {
         MainShell.getInstance().launchHelp("novellgwadmin", "ldapsvrdlg", this);
      }

   }

   static {
      // Each key is the decimal string of an attribute id. For example, GENERIC_ID is "50155",
      // matching the id that the config dialog binds its name control to.
      DOM_NAME = String.valueOf(50035);
      HOST_NAME = String.valueOf(50062);
      LDAP_ASSC_PRIORITY = String.valueOf(63161);
      LDAP_SERVER_ADDRESS = String.valueOf(59024);
      LDAP_PORT = String.valueOf(63137);
      LDAP_USES_SSL = String.valueOf(63141);
      GENERIC_ID = String.valueOf(50155);
      DESCRIPTION = String.valueOf(50032);
   }
}
