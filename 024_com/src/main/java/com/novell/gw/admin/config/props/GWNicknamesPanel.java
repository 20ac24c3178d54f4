/*
 * Lists the nickname entries that point at one GroupWise object and lets the user add, edit and
 * delete them. The constructor runs init, which lays out a table and three buttons, fills the
 * table by searching the root context for matching nickname records, and then subscribes to
 * property changes of the underlying NDS context. Each table row holds an object name, a domain
 * and a post office, and edit and delete rebuild a directory name from those three columns.
 * Selection changes decide which buttons are enabled, and adds, edits and deletes that change
 * something mark the page modified through PageProxy. Editing is blocked when the proxy disallows
 * it, both at build time and when the GroupWise ID property changes.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.AlphaTableModel;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

/**
  * A panel that lists a NDS object's GroupWise nicknames.
  */
public class GWNicknamesPanel extends JPanel
   implements ActionListener, ListSelectionListener, PropertyChangeListener {

   private static final long serialVersionUID = 1L;

   private JScrollPane scrollPane;
   private JTable names;
   private JPanel buttonPanel;
   private JButton addButton;
   private JButton editButton;
   private JButton deleteButton;

   /**
    * Rows have three columns, in order: object name, domain and post office. Edit and delete
    * depend on this order.
    */
   private AlphaTableModel model;
   /**
    * Selection model of the names table, used to set button state and to pick the rows to edit or
    * delete.
    */
   private ListSelectionModel listModel;

   /**
    * The directory object whose nicknames are shown; it is also passed to NicknameDlg as the
    * target for new ones.
    */
   private ExtendedDirContext obj;

   /**
     * The page from which we were created.
     */
   private PageProxy pageProxy;


   /**
     * Creates a new panel for the given directory object.
     */
   public GWNicknamesPanel(PageProxy pageProxy) {
      this.pageProxy = pageProxy;
      obj = pageProxy.getDirCtx();
      init();
   }


   private void init() {
      // Order matters: buildTable needs the table and buttons created here, and its
      // setPanelEnabled call touches them.
      initComponents();
      buildTable();
      addListeners();
   }


   private void initComponents() {
      setLayout(new GridBagLayout());

      names = GwTable.createResizableTable();
      names.setShowGrid(false);
      listModel = names.getSelectionModel();
      // Registered before any rows exist, so button state follows every later selection change.
      listModel.addListSelectionListener(this);

      scrollPane = new JScrollPane();
      scrollPane.setViewportView(names);

      {
         GridBagConstraints gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.gridx = 0;
         gridBagConstraints.weightx = 1.0;
         gridBagConstraints.weighty = 1.0;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
         gridBagConstraints.insets = new Insets(10, 10, 0, 10);
         add(scrollPane, gridBagConstraints);
      }

      buttonPanel = new JPanel();
      buttonPanel.setLayout(new GridLayout(1, 3, 5, 0));

      addButton = Resource2.getButton("AddKey");
      addButton.addActionListener(this);
      buttonPanel.add(addButton);

      editButton = Resource2.getButton("EditKey");
      editButton.addActionListener(this);
      // Edit and delete start disabled because nothing is selected; valueChanged enables them.
      editButton.setEnabled(false);
      buttonPanel.add(editButton);

      deleteButton = Resource2.getButton("DeleteKey");
      deleteButton.addActionListener(this);
      deleteButton.setEnabled(false);
      buttonPanel.add(deleteButton);

      {
         GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
         gridBagConstraints1.gridx = 0;
         gridBagConstraints1.anchor = GridBagConstraints.EAST;
         gridBagConstraints1.insets = new Insets(10, 10, 30, 10);
         add(buttonPanel, gridBagConstraints1);
      }
   }


   /**
     * Builds the nicknames table.
     */
   private void buildTable() {
      // Next, set up the column headers:

      Object[] columnHeaders = new Object[] { Resource2.getString("ObjectIDHdr"), Resource2.getString("DomainHdr"), Resource2.getString("PostOfficeHdr")};
      // Starts with zero rows; rows are appended as search results are read.
      model = new AlphaTableModel(columnHeaders, 0);
      names.setModel(model);

      // Next, enumerate the nicknames, and add a row for each one:
      String[] attributeList =
         new String[] {String.valueOf(50035),
                       String.valueOf(50062)};
      try {

         // When editing is not allowed the search is skipped, which leaves the table empty and the
         // panel disabled.
         if (pageProxy.allowPropertyEditing() == false) {
            setPanelEnabled(false);
            return;
         }

         // Read the object's GroupWise name
         String objName = (String)obj.getAttrValue(String.valueOf(50073));
         // An object with no value for this attribute gets no search and so shows an empty table.
         if (objName != null) {
         
            ExtendedDirContext rootContext = GWServiceSnapin.getInitialContext();
            // Create a search filter.
            Attributes filters = new BasicAttributes();
            // Fixed search parameters plus the object's name; the qualifiers below narrow the
            // match further only when the object has them.
            filters.put("Search Index", new Integer(255));
            filters.put("Search New Record Type", new Integer(107));
            filters.put(String.valueOf(50070), objName);
         
            // Add the optional qualifiers.
            String qualifier = (String)obj.getAttrValue(String.valueOf(50062));
            // Only non-null qualifiers are added, so a missing one widens the search instead of
            // blocking it.
            if (qualifier != null)
               filters.put(String.valueOf(50069), qualifier);
         
            qualifier = (String)obj.getAttrValue(String.valueOf(50035));
            if (qualifier != null)
               filters.put(String.valueOf(50068), qualifier);
         
            // Start the search.
            NamingEnumeration enum0 = rootContext.search("", filters, attributeList);

            try {
                  
               // Now, walk through the results of the search, and add each nickname
               // to our table:

               while (enum0.hasMore()) {
                  SearchResult searchRes = (SearchResult) enum0.next();
                  Attributes nickAttributes = searchRes.getAttributes();
                  Object[] rowValues = new Object[3];
                  rowValues[0] = searchRes.getName();
                  // If a result lacks either attribute, the exception ends the loop and the outer
                  // catch traces it; rows already added stay in the table.
                  rowValues[1] = nickAttributes.get(attributeList[0]).get();
                  rowValues[2] = nickAttributes.get(attributeList[1]).get();
                  model.addRow(rowValues);
               }
            } finally {
               // Closed in finally so the enumeration is released even when reading a result
               // fails.
               enum0.close();
               enum0 = null;
            }
         }
         // Re-lays out the scroll pane after rows are added.
         scrollPane.doLayout();
      }catch(Exception ne) {
         Debug.traceException(ne);
      }
   }


   /**
     * Listens for property changes of our associated context.
     */
   private void addListeners() {
      // Only associated contexts have an underlying NDS context to observe; for other contexts no
      // listener is added, and the panel does not recheck editing rights later.
      if (obj instanceof GwAssocContext) {
         ExtendedDirContext ndsObj = (ExtendedDirContext) ((GwAssocContext) obj).getNdsDirContext();

         ndsObj.addPropertyChangeListener(this);
      }
   }



   /**
     * Removes listeners of the table and the buttons.
     */
   private void removeListeners() {
      // Detaches this panel from the selection model and from all three buttons.
      listModel.removeListSelectionListener(this);

      addButton.removeActionListener(this);
      editButton.removeActionListener(this);
      deleteButton.removeActionListener(this);
   }


   /**
     * Sets the UI of this panel to an enabled or disabled state.
     */
   private void setPanelEnabled(boolean enabled) {
      // Only the add button and the table are switched. Edit and delete follow from clearing the
      // selection, because valueChanged then sees an empty selection.
      addButton.setEnabled(enabled);

      if (enabled == false) {
         names.clearSelection();
      }

      names.setEnabled(enabled);
   }


   /*-------------------------------------------------------------------------
     | Interface
     |  ListSelectionListener
     ========================================================================*/

   /**
     * This method is invoked when the selection state of our list changes.
     */
   public void valueChanged(ListSelectionEvent event) {
      // An empty selection disables both buttons, a single row (min equals max) allows edit and
      // delete, and a multi-row selection allows only delete. For example, selecting rows 2 to 4
      // gives min 2 and max 4, so edit stays off.
      if (listModel.isSelectionEmpty()) {
         editButton.setEnabled(false);
         deleteButton.setEnabled(false);
      } else if (listModel.getMinSelectionIndex() == listModel.getMaxSelectionIndex()) {
         editButton.setEnabled(true);
         deleteButton.setEnabled(true);
      } else {
         editButton.setEnabled(false);
         deleteButton.setEnabled(true);
      }
   }


   /*-------------------------------------------------------------------------
     | Interface
     |  ActionListener
     ========================================================================*/

   /**
     * Invoked when buttons are pushed.
     */

   public void actionPerformed(ActionEvent event) {
      Object source = event.getSource();

      if (source == addButton) {

         try {
            MPEC mpec = pageProxy.getMPEC();

            // getNickname is read after setVisible returns; a null result leaves the table
            // unchanged and the page unmodified.
            NicknameDlg dlg = new NicknameDlg(mpec, obj);
            dlg.setLocationRelativeTo(mpec);

            dlg.setVisible(true);
            ExtendedDirContext nickDirCtx = dlg.getNickname();

            if (nickDirCtx != null) {            
               Object[] rowValues = new Object[3];
               // The new row uses the same three attributes and column order as buildTable.
               rowValues[0] = nickDirCtx.getAttrValue(String.valueOf(50073));
               rowValues[1] = nickDirCtx.getAttrValue(String.valueOf(50035));
               rowValues[2] = nickDirCtx.getAttrValue(String.valueOf(50062));
               model.addRow(rowValues);

               pageProxy.setModified();
            }
         }
         catch(NamingException ne) {
            Debug.traceException(ne);
         }
      } else if (source == editButton) {
         
         try {
            ExtendedDirContext currentObj = null;
            {
               // Edit is enabled only for a single-row selection, so the minimum index is that
               // row.
               int index = listModel.getMinSelectionIndex();
               TableModel tableModel = names.getModel();
               ExtendedDirContext rootContext = GWServiceSnapin.getInitialContext();
            
               // The directory name is domain.postoffice.name, built from columns 1, 2 and 0; for
               // example, row (nick1, DomA, PO1) gives DomA.PO1.nick1.
               currentObj = (ExtendedDirContext) rootContext.getObject(tableModel.getValueAt(index, 1) + "." + tableModel.getValueAt(index, 2) +
                                                            "." + tableModel.getValueAt(index, 0));
            }

            MPEC mpec = pageProxy.getMPEC();
            NicknameDlg dlg = new NicknameDlg(mpec, obj, currentObj);
            dlg.setLocationRelativeTo(mpec);
            dlg.setVisible(true);

            // The page is marked modified only when the dialog returns a nickname.
            if (dlg.getNickname() != null) {
               pageProxy.setModified();
            }

         } catch(Exception ne) {
            Debug.traceException(ne);
         }
      } else if (source == deleteButton) {
         try {
            //
            // Confirm deletion:
            //
            NMsgBox dialog = new NMsgBox(this, Resource2.getString("GWAdmin"),
                                         Resource2.getString("NicknameDel"), 2);
            dialog.launch();
            // Returns focus to the page after the message box closes and before the answer is
            // checked.
            pageProxy.fixFocus();
            // Any button other than the one reported as 8 cancels the delete.
            if (dialog.getPressedButton() != 8)
               return;

            // We do this in reverse, so removing a given row
            // does not change the index of subsequent ones.
            int endSelection = listModel.getMinSelectionIndex();
            int currentIndex = listModel.getMaxSelectionIndex();


            for (; currentIndex >= endSelection; currentIndex--) {
               if (listModel.isSelectedIndex(currentIndex)) {
                  ExtendedDirContext rootContext = GWServiceSnapin.getInitialContext();
                  // Remove the nickname from the directory.
                  rootContext.destroySubcontext(model.getValueAt(currentIndex, 1) + "." +
                                                model.getValueAt(currentIndex, 2) + 
                                                "." + model.getValueAt(currentIndex, 0));
                  // A row is removed only after destroySubcontext succeeds. An exception stops the
                  // loop, so earlier deletions stay in place and later selected rows are left
                  // untouched.
                  model.removeRow(currentIndex);

                  pageProxy.setModified();
               }
            }
         } catch(Exception ne) {
            Debug.traceException(ne);
         }
      }
   }


   /*-------------------------------------------------------------------------
     | Interface
     |  PropertyChangeListener
     ========================================================================*/

   /**
     * This method is invoked when a property of the associated object changes.
     */
   public void propertyChange(PropertyChangeEvent event) {
      // The only event we listen for is the predefined one: "NGW: GroupWise ID"

      if (event.getPropertyName().equalsIgnoreCase("NGW: GroupWise ID")) {
         // The property name is compared ignoring case, and the proxy's editing permission is
         // checked again each time the ID changes.
         setPanelEnabled(pageProxy.allowPropertyEditing());
      }
   }
}
