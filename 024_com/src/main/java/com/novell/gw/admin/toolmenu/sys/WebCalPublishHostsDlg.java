/*
 * Modal admin dialog that lists calendar publishing host records found by a directory search, lets
 * the user add, edit or delete them, and toggles a flag on the current system record. The
 * constructor builds the layout, reads that flag, then fills the list, and list selection drives
 * which buttons are enabled. Add and Edit open the nested editor, which on OK either creates a new
 * record and rebuilds the outer list or commits changes to the existing one. Deletes go to the
 * directory row by row, while the flag change is set on the shared system record and committed
 * only when OK is pressed.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.mvc.BasicModel;
import com.novell.gw.admin.ui.mvc.IpControl;
import com.novell.gw.admin.ui.mvc.MvcControl;
import com.novell.gw.admin.ui.mvc.NumericControl;
import com.novell.gw.admin.ui.mvc.ReadOnlyControl;
import com.novell.gw.admin.ui.mvc.TextAreaControl;
import com.novell.gw.admin.ui.mvc.TextFieldControl;
import com.novell.gw.admin.widgets.GwList;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.ServiceDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionListener;

/**
 * Serves as its own action listener for the checkbox and all six buttons, and as the list's
 * selection listener, so actionPerformed and valueChanged dispatch on the event source.
 */
public class WebCalPublishHostsDlg extends JDialog implements ActionListener, ListSelectionListener {
   /**
    * Attribute IDs are kept as decimal strings because the directory objects here look attributes
    * up by string key; GENERIC_ID is also compared against property change names in the nested
    * editor.
    */
   private static final String DESCRIPTION = String.valueOf(50032);
   private static final String DOM_NAME = String.valueOf(50035);
   private static final String GENERIC_ID = String.valueOf(50155);
   private static final String HOST_NAME = String.valueOf(50062);
   private JButton           pubOKButton;
   private JButton           pubCancelButton;
   private JButton           addButton;
   private JButton           editButton;
   private JButton           deleteButton;
   private JButton           helpButton;
   private javax.swing.ListSelectionModel selectionModel;
   private javax.swing.DefaultListModel listModel;
   private GwList            WebHostList;
   private JCheckBox         iCalAllowBrowseCB;
   /**
    * Fetched lazily from the system records and shared by initDialog, the checkbox handler and the
    * OK handler, so the flag change set by the checkbox is the one that OK commits.
    */
   private GwDirContext     sysObj = null;
   private final java.awt.Frame parent;
   private final ExtendedDirContext ictx;

   public WebCalPublishHostsDlg(java.awt.Frame owner) {
      super(owner, Resource2.getString("ConfigWebCalPublishingHosts"), true);

      iCalAllowBrowseCB = new JCheckBox();
      // Get a reference to the administration initial context.
      ictx = GWServiceSnapin.getInitialContext();

      // Kept separately from the JDialog owner.
      parent = owner;

      // Initialize the dialog.
      initDialog();

      // Fill the list with calendar publish host names.
      buildList();
      // pack lays out the components, then setSize replaces the packed size with a fixed 500 by
      // 300.
      this.pack();
      setSize(500, 300);
   }

   private void initDialog() {
      Container dlgCtnr = getContentPane();
      dlgCtnr.setLayout(new GridBagLayout());
      JLabel listLabel = new JLabel(Resource2.getString("WebCalPublishingHosts"));
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.WEST;
      constraints.weightx = 1.0;
      // The label sits in the default first cell; the list goes in row 1 and the checkbox in row 2
      // of the same column.
      constraints.insets = new Insets(10, 10, 0, 0);
      dlgCtnr.add(listLabel, constraints);

      // list or list panel goes here
      WebHostList = new GwList();
      // The list has no visible label of its own, so the label's text is reused as its accessible
      // name.
      WebHostList.getAccessibleContext().setAccessibleName(listLabel.getText());

      listModel = new javax.swing.DefaultListModel();
      WebHostList.setModel(listModel);

      selectionModel = WebHostList.getSelectionModel();
      JScrollPane scrollPane = new JScrollPane(WebHostList);
      GridBagConstraints consl = new GridBagConstraints();
      // weighty 1.0 with BOTH fill lets the list take all spare height when the dialog is resized.
      consl.weighty = 1.0;
      consl.gridy = 1;
      consl.fill = GridBagConstraints.BOTH;
      consl.insets = new Insets(0, 10, 10, 0);
      dlgCtnr.add(scrollPane, consl);

      // The factory is handed the checkbox built in the constructor together with a combined
      // heading and stripped label string; the visible text is then set separately by Loc.setText.
      iCalAllowBrowseCB = NConeFactory.novellJCheckBox(iCalAllowBrowseCB,
            Resource2.getString("CalendarPublishingSettings") + Loc.removeHotChar(
                  Resource2.getString("EnableCalBrowseList")), "");
      Loc.setText(iCalAllowBrowseCB, Resource2.getString("EnableCalBrowseList"));
      iCalAllowBrowseCB.addActionListener(this);

      GridBagConstraints con1 = new GridBagConstraints();
      con1.anchor = GridBagConstraints.WEST;
      con1.gridy = 2;
      con1.weightx = 1.0;
      con1.fill = GridBagConstraints.HORIZONTAL;
      con1.insets = new Insets(15, 10, 20, 0);
      dlgCtnr.add(iCalAllowBrowseCB, con1);

      // Messy adding listeners...
      WebHostList.addListSelectionListener(this);
      WebHostList.addMouseListener(new java.awt.event.MouseAdapter() {
         @Override
         public void mouseClicked(java.awt.event.MouseEvent e) {
            // A double click opens the editor only when Edit is enabled, which valueChanged allows
            // only for exactly one selected row, so getSelectedValue in the editor has a single
            // name to use.
            if (e.getClickCount() == 2 && editButton.isEnabled()) {
               launchWebHostEditor(false);
            }
         }
      });

      // list buttons on the right side
      JPanel buttonPanel = new JPanel();
      // Six rows, one for each button, so they all share one size.
      buttonPanel.setLayout(new GridLayout(6, 1, 5, 5));

      pubOKButton = Resource2.getButton("OKKey");
      pubOKButton.addActionListener(this);
      buttonPanel.add(pubOKButton);
      pubCancelButton = Resource2.getButton("CancelKey");
      pubCancelButton.addActionListener(this);
      buttonPanel.add(pubCancelButton);
      addButton = Resource2.getButton("AddKey");
      addButton.addActionListener(this);
      buttonPanel.add(addButton);
      editButton = Resource2.getButton("EditKey");
      // Edit and Delete start disabled because nothing is selected yet; valueChanged turns them
      // on.
      editButton.setEnabled(false);
      editButton.addActionListener(this);
      buttonPanel.add(editButton);
      deleteButton = Resource2.getButton("DeleteKey");
      deleteButton.setEnabled(false);
      deleteButton.addActionListener(this);
      buttonPanel.add(deleteButton);
      helpButton = Resource2.getButton("HelpKey");
      helpButton.addActionListener(this);
      buttonPanel.add(helpButton);
      GridBagConstraints constraints1 = new GridBagConstraints();
      constraints1.anchor = GridBagConstraints.NORTH;
      constraints1.gridx = 1;
      // The button panel spans every row to the right of the list.
      constraints1.gridheight = GridBagConstraints.REMAINDER;
      constraints1.insets = new Insets(10, 10, 10, 10);
      dlgCtnr.add(buttonPanel, constraints1);

      // Make "Edit" button the default button.
      getRootPane().setDefaultButton(editButton);

      addWindowListener(new WindowAdapter() {
         @Override
         public void windowOpened(WindowEvent event) {
            WebHostList.requestFocus();
         }
      });

      boolean enabled = true;
      try {
         // sysObj is always null at this point during construction, so the system record is always
         // fetched here.
         if (sysObj == null) {
            sysObj = (GwDirContext)
                  ictx.getObject("{SYSTEM RECORDS}." + GWServiceSnapin.getCurrentSystemName());
            // The checkbox is shown checked unless attribute 50401 holds a value above zero; a
            // missing attribute or a lookup failure also leaves it checked.
            Attribute disableAtte = sysObj.getAttrs().get(String.valueOf(50401));
            if (disableAtte != null) {
               Integer disabled = (Integer) disableAtte.get();
               if (disabled.intValue() > 0) {
                  enabled = false;
               }
            }
         }
      } catch (NamingException ne) {
         Debug.trace("WebCalPublishHostsDlg: ne= " + ne);
         Debug.traceException(ne);
      }
      iCalAllowBrowseCB.setSelected(enabled);
      // OK stays disabled until the checkbox is toggled or an add, edit or delete action runs.
      pubOKButton.setEnabled(false);
   }

   /**
    * Fill the list with names of all calendar publish host objects.
    */
   private void buildList() {
      NamingEnumeration ne = null;
      try {
         // A list selection listener watches for changes to the selected
         // list elements in order to update the value of the "Edit"
         // button's "enabled" property.  Selection changes in this list
         // trigger that listener.
         selectionModel.clearSelection();

         // Clear the contents of the list.
         listModel.removeAllElements();

         // Find system calendar publish host objects and add their names
         // to listModel.
         final String[] returningAttrs = new String[0];
         BasicAttributes returningAtts = new BasicAttributes();

         Attributes matchAttrs = new BasicAttributes();
         // The filter asks for records whose attribute 50402 equals 2, the same value the nested
         // editor stores on a new host before creating it, so new hosts show up when the list is
         // rebuilt.
         Attribute a = new BasicAttribute("Search Filter");
         matchAttrs.put("Search Attribute ID",
                        new Integer(50402));
         matchAttrs.put("Search Operation", new Integer(6));
         matchAttrs.put("Search Attribute Value", new Integer(2));
         a.add(matchAttrs);

         returningAtts.put("Search Index", new Integer(398));
         returningAtts.put("Search New Record Type",
                           new Integer(153));
         returningAtts.put(a);

         String base = "";
         ne = ictx.search(base, returningAtts, returningAttrs);
         // Each result name is added as a plain string; the delete and edit handlers later append
         // it to the service records path.
         while (ne.hasMore()) {
            SearchResult nextSearchResult = (SearchResult) ne.next();
            listModel.addElement(nextSearchResult.getName());
         }
      } catch (NamingException e) {
         com.novell.gw.util.Debug.traceException(e);
         // On a search failure the list keeps any rows added before the error, and the error is
         // shown.
         ErrorUtils.showError(this, e);
      } finally {
         // Close failures are ignored so that an error from the search itself is the one reported.
         try {
            if (ne != null) {
               ne.close();
            }
         } catch (NamingException ne2) {
         }
         ne = null;
      }

   } // buildList() ends


   /**
    * Toggle the Edit button's "enabled" property and
    * the Delete button's "enabled" property when
    * the selections in the list change.
    */
   public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
      // The min and max selection indices are -1 when nothing is selected. For a selection of rows
      // 2 and 5, min 2 differs from max 5, so Delete is enabled but Edit is not.
      final int minSel = WebHostList.getMinSelectionIndex();
      final boolean selected = (minSel != -1);
      editButton.setEnabled((minSel == WebHostList.getMaxSelectionIndex()) && selected);
      deleteButton.setEnabled(selected);
   } // valueChanged() ends


   /**
    * Handle button clicks.  Note that OK and Cancel both close
    * the dialog.
    */
   public void actionPerformed(java.awt.event.ActionEvent e) {
      Object source = e.getSource();
      if (source == this.iCalAllowBrowseCB) {
         Debug.trace(" this.iCalAllowBrowseCB is selected ");
         try {
            // The fetch is repeated here so the handler still works if sysObj was not set during
            // construction.
            if (sysObj == null) {
               sysObj = (GwDirContext)
                     ictx.getObject("{SYSTEM RECORDS}." + GWServiceSnapin.getCurrentSystemName());
            }

            if (sysObj != null) {
               // The stored value is the inverse of the checkbox: checked writes 0 and unchecked
               // writes 1, matching the greater-than-zero test in initDialog.
               Integer enabled = this.iCalAllowBrowseCB.isSelected() ?
                     new Integer(0) : new Integer(1);
               sysObj.setAttrValue(String.valueOf(50401),
                                   enabled);
            }
            pubOKButton.setEnabled(true);
         } catch (NamingException ne) {
            Debug.trace("WebCalPublishHostsDlg: ne= " + ne);
            Debug.traceException(ne);
            // If the write fails the checkbox is flipped back so it keeps matching the stored
            // value.
            iCalAllowBrowseCB.setSelected(!iCalAllowBrowseCB.isSelected());
            ErrorUtils.showError(this, ne);
         }
      } else if (source == pubOKButton) {
         if (sysObj != null) {
            try {
               // If the commit fails the error is shown but the dialog is still disposed.
               sysObj.commit();
            } catch (NamingException ne) {
               ErrorUtils.showError(this, ne);
            }

         }

         // Dispose of the dialog.
         dispose();
      } else if (source == pubCancelButton) {
         // Dispose of the dialog.
         dispose();
      } else if (source == addButton) {
         launchWebHostEditor(true);
         // OK is enabled as soon as the editor returns, whether or not the editor saved anything.
         pubOKButton.setEnabled(true);
      } else if (source == editButton) {
         // Display a dialog in which to edit the currently selected
         // host config object's attribute values.
         launchWebHostEditor(false);
         pubOKButton.setEnabled(true);
      } else if (source == deleteButton) {
         NMsgBox msgBox = new NMsgBox(this,
                                      Resource2.getString("GWAdmin"),
                                      Resource2.getString("ObjDelConfirm"),
                                      0);
         // Deletion goes ahead only for the return value 8 from the message box; any other return
         // leaves the list and directory untouched.
         if (msgBox.launch() == 8) {
            // Looping from max down to min visits gaps too, so isSelectedIndex skips unselected
            // rows. With rows 1, 3 and 4 selected, i runs 4, 3, 2, 1; row 2 is skipped and
            // removing 4 then 3 leaves row 1 at its index.
            int startInx = WebHostList.getMaxSelectionIndex();
            int endInx = WebHostList.getMinSelectionIndex();
            // Iterate in this order because removing an object
            // from the list triggers reordering of the
            // list items that follow it.  Thus to maintain
            // list object indices, the list items should be
            // removed from the bottom up.
            for (int i = startInx; i >= endInx; i--) {
               if (WebHostList.isSelectedIndex(i)) {
                  try {
                     // Delete the selected object from the directory.
                     String deletedObj = (String) listModel.elementAt(i);
                     // The directory object is deleted before the row is removed, so a failure
                     // leaves the row in place and the loop goes on to the remaining selected
                     // rows.
                     ictx.destroySubcontext(
                           "{SYSTEM RECORDS}.{SERVICE RECORDS}." +
                           deletedObj);
                     // Remove the selected name from the list.
                     listModel.removeElementAt(i);
                  } catch (NamingException ex) {
                     ErrorUtils.showError(this, ex);
                  }
               }
            }
            pubOKButton.setEnabled(true);
         }
      } else if (source == helpButton) {
         // Show help for this dialog.
         MainShell.getInstance().launchHelp("novellgwadmin",
               "pubhostlistdlg",
               this);
      }
   } // actionPerformed() ends

   /**
    * Construct and display the calendar publishing host
    * object editor dialog.
    */
   private void launchWebHostEditor(boolean addWbCalPubHost) {
      // The wait cursor is shown while the record is loaded and the editor is built, and is
      // restored after the try block whether or not an exception was caught.
      Cursor oldCursor = getCursor();
      setCursor(WC.WAIT_CURSOR);

      try {
         ExtendedDirContext hostObj = null;
         String wbCalPubHostTitle = null;
         if (!addWbCalPubHost) {
            wbCalPubHostTitle = Resource2.getString("EditWebCalPublishingHost");
            // Create an object that encapsulates the attributes
            // of the selected host config object.
            String hostName = (String) WebHostList.getSelectedValue();
            // The editor gets the live directory object, so edits made in it are committed
            // directly on this object.
            hostObj = (ExtendedDirContext) ictx.getObject(
                  "{SYSTEM RECORDS}.{SERVICE RECORDS}." + hostName);
         } else {
            wbCalPubHostTitle = Resource2.getString("AddWebCalPublishingHost");
            // If addWbCalPubHost is true, hostObj stays null and the
            // webHostConfigDlg constructor will perform the work
            // necessary to establish this object as an ExtendedDirContext
            // object.
         }

         // Construct and display the calendar publishing host object editor dialog.
         WebHostConfigDlg webHostConfigDlg = new WebHostConfigDlg(wbCalPubHostTitle, hostObj);

         // Position the dialog relative to this dialog.
         webHostConfigDlg.setLocationRelativeTo(WebCalPublishHostsDlg.this);
         // The nested constructor leaves calPubHostObj null when a new record cannot be created,
         // and in that case the editor is never shown.
         if (webHostConfigDlg.calPubHostObj != null) {
            webHostConfigDlg.setVisible(true);
         }
      } catch (NamingException ne) {
         // Log then display the error that instigated this exception.
         Debug.traceException(ne);
         ErrorUtils.showError(this, ne);
      }

      setCursor(oldCursor);
   } // launchWebHostEditor() ends


   /**
    * Nested, modal dialog for adding/editing a DS0:\{SYSTEM RECORDS}.\{SERVICE RECORDS}
    * object.  The nested dialog responds to user interaction with
    * a dialog that appears in front of the list buttons dialog.
    */
   private class WebHostConfigDlg extends JDialog implements ActionListener, PropertyChangeListener {
      private JButton okButton;
      private JButton cancelButton;
      private JButton webHostHelpButton;
      private JButton poButton;

      /**
       * True when the editor was opened without an object; it decides between a create and a
       * commit on OK and makes the entry name editable.
       */
      private boolean newRec = false;
      private BasicModel WebHostPortModel;
      private MvcControl nameControl;
      /**
       * The object all of the editor's models read from and write to; its property changes drive
       * OK enabling.
       */
      private ExtendedDirContext calPubHostObj;

      /**
       * Calendar publishing host object editor.
       * A new host object is created when obj is null.
       */
      public WebHostConfigDlg(String host, ExtendedDirContext obj) {
         // The outer dialog is the owner, so this modal editor blocks it until closed.
         super(WebCalPublishHostsDlg.this, host, true);

         calPubHostObj = obj;
         if (calPubHostObj == null) {
            newRec = true;
            createWebCalPublishingHost();
            // Returning before initComponents leaves the dialog without components, and
            // launchWebHostEditor checks calPubHostObj before showing it.
            if (calPubHostObj == null) {
               return;
            }
         }

         initComponents();
         this.pack();
         // The width is fixed at 350 while the packed height is kept.
         this.setSize(350, getHeight());
      }

      private void createWebCalPublishingHost() {
         try {
            // On failure calPubHostObj stays null and the error is shown over the outer dialog.
            calPubHostObj = new ServiceDirContext();
         } catch (NamingException ne) {
            Debug.traceException(ne);
            ErrorUtils.showError(WebCalPublishHostsDlg.this, ne);
         }
      }

      private void initComponents() {
         // Lay out the dialog.
         Container dlgCtr = getContentPane();
         dlgCtr.setLayout(new java.awt.BorderLayout());

         JPanel panel = new JPanel();
         panel.setLayout(new GridBagLayout());
         panel.setBorder(new EmptyBorder(10, 10, 10, 10));

         // y counts grid rows; the first control goes in row 1 because ++y runs before it is
         // added.
         int y = 0;
         int x = 5;
         BasicModel tmpModel = null;

         tmpModel = new BasicModel(calPubHostObj,
                                                      59056);
         nameControl = new TextFieldControl(tmpModel, null);
         nameControl.addToContainer(panel, ++y, x);

         // attribute composed of entry-name controls
         tmpModel = new BasicModel(calPubHostObj,
                                                      50155);
         // The GENERIC_ID value can be typed only for a new record; an existing record shows it
         // read-only, since its name is part of the path it was looked up by.
         if (this.newRec)
            nameControl = new TextFieldControl(tmpModel, "*.,:{}()\"@");
         else
            nameControl = new ReadOnlyControl(tmpModel);
         // This control is placed at row 0, column 0, above the row 1 control, and nameControl now
         // refers to it, so it is the one focused when the window opens.
         nameControl.addToContainer(panel, 0, 0);
         // After this y is 2, so the description, address and port rows land at 2, 3 and 4 and the
         // button panel at row 6.
         ++y;


         tmpModel = new BasicModel(calPubHostObj,
                                                      50032);
         MvcControl tmpCtroller = new TextAreaControl(tmpModel);
         tmpCtroller.addToContainer(panel, y++, x);

         //add the ip editor
         tmpModel = new BasicModel(calPubHostObj,
                                                      59005);

         IpControl ipControl = new IpControl(tmpModel,
                                             this,
                                             Resource2.getString("EditWebCalPublishingHostAddress"));
         ipControl.addToContainer(panel, y++, x);

         WebHostPortModel = new BasicModel(calPubHostObj,
               63005);

         NumericControl wbPtrController = new NumericControl(WebHostPortModel);
         wbPtrController.addToContainer(panel, y++, x);


         GridBagConstraints constraints = new GridBagConstraints();
         constraints.gridy = y++;
         constraints.gridwidth = GridBagConstraints.REMAINDER;
         constraints.insets = new java.awt.Insets(10, 0, 0, 0);

         // ok and cancel buttons
         JPanel buttonPanel = new JPanel();
         // One row with as many columns as buttons.
         buttonPanel.setLayout(new GridLayout(1, 0, 5, 5));

         okButton = Resource2.getButton("OKKey");
         okButton.addActionListener(this);
         buttonPanel.add(okButton);

         cancelButton = Resource2.getButton("CancelKey");
         cancelButton.addActionListener(this);
         buttonPanel.add(cancelButton);

         // help button goes here
         webHostHelpButton = Resource2.getButton("HelpKey");
         webHostHelpButton.addActionListener(this);
         buttonPanel.add(webHostHelpButton);

         GridBagConstraints bpConstraints = new GridBagConstraints();
         bpConstraints.anchor = GridBagConstraints.EAST;
         bpConstraints.gridwidth = GridBagConstraints.REMAINDER;
         bpConstraints.gridy = y;
         bpConstraints.weighty = 1.0;
         bpConstraints.insets = new java.awt.Insets(20, 0, 0, 0);

         panel.add(buttonPanel, bpConstraints);
         dlgCtr.add(panel, java.awt.BorderLayout.CENTER);

         // Run once so OK reflects the initial GENERIC_ID value, since the property listener is
         // added only afterwards.
         updateButtonEnabling();
         updateDefCalPublishingHostPort();

         // The listener is added after the defaults above are written, so those writes do not call
         // propertyChange here.
         calPubHostObj.addPropertyChangeListener(this);

         // Make OK the default button.
         this.getRootPane().setDefaultButton(okButton);
         this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent event) {
               // Focus goes to the GENERIC_ID control assigned last to nameControl.
               nameControl.getControl().requestFocus();
            }

         });
      }

      private void updateButtonEnabling() {
         try {
            String test = (String) this.calPubHostObj.getAttrValue(
                  GENERIC_ID);
            // OK is enabled only when GENERIC_ID holds a non-empty string; null or an empty string
            // disables it.
            okButton.setEnabled(test != null && test.length() > 0);
         } catch (NamingException ne) {
            Debug.traceException(ne);
         }
      }

      private void updateDefCalPublishingHostPort() {
         try {
            // 80 becomes the model's default and is also written to attribute 63005 when that
            // attribute has no value, so a new host is stored with port 80 unless the user changes
            // it.
            Integer defValue = new Integer(80);
            this.WebHostPortModel.setDefaultObjectValue(defValue);

            Integer curValue = (Integer) this.calPubHostObj.getAttrValue(
                  String.valueOf(63005));
            if (curValue == null) {
               this.calPubHostObj.setAttrValue(String.valueOf(63005), defValue);
            }

         } catch (NamingException ne) {
            Debug.traceException(ne);
         }
      }

      private void closeDlg() {
         dispose();
      }

      public void propertyChange(PropertyChangeEvent evt) {
         String name = evt.getPropertyName();
         // Only GENERIC_ID changes matter here because they alone decide whether OK is enabled.
         if (name.equals(GENERIC_ID)) {
            updateButtonEnabling();
         }
      }

      /**
       * Handle the OK, Cancel and Help buttons.  OK creates the new
       * host object or commits the changes to the edited one.
       */
      public void actionPerformed(ActionEvent event) {
         Object src = event.getSource();
         if (src == okButton) {
            try {
               if (this.newRec) {
                  // Setting attribute 50402 to 2 matches the search filter in buildList, so the
                  // rebuilt list includes the new host.
                  this.calPubHostObj.addAttrValue(
                        String.valueOf(50402),
                        new Integer(2));
                  ictx.createSubcontext(calPubHostObj);
                  // buildList clears and reloads the outer list, so the new host's name appears
                  // without reopening the dialog.
                  buildList();
               } else
                  this.calPubHostObj.commit();
               // The dialog closes only when the create or commit succeeds; on a NamingException
               // it stays open with the error shown.
               closeDlg();
            } catch (NamingException ne) {
               Debug.traceException(ne);
               ErrorUtils.showError(this, ne);
            }
         } else if (src == cancelButton) {
            // Cancel.  Close the dialog.
            closeDlg();
         } else if (src == webHostHelpButton) {
            // The help topic differs from the one used by the outer dialog's Help button.
            MainShell.getInstance().launchHelp("novellgwadmin",
                  "pubhostadddlg",
                  this);
         }
      } // actionPerformed() ends
   } //  ends nested class
}
