/*
 * Property page that lists post office links in a read-only four-column table and lets one link be
 * edited at a time. `layoutControls` builds the table, its empty model and the disabled Edit Link
 * button. `readData` must run after it, because it fills the model by walking `gweAc` from
 * `poGetReset` through `poGetNext` until null. Each `GwacPO` is kept in `myPoVector` at the same
 * index as its table row. Editing opens `EditPoLinkDlg` on the selected PO, flags it as edited and
 * rebuilds its row in place. `saveData` then deletes POs marked `resetLink`, updates edited ones
 * and leaves the rest alone.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NJTable;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class POLinksPage extends AdminPage implements ActionListener, ListSelectionListener  {

   private GWButton editLinkBtn = new GWButton();
   private JLabel postOffices = new JLabel(GwacRes.get("PostOfficesList"));

   /**
    * Column order here must match the `row[0]`–`row[3]` indexes filled by `buildTableRow`.
    */
   private String[] headings = new String[]
		{new String(GwacRes.get("HDomain")),
		new String(GwacRes.get("HPostOffice")),
		new String(GwacRes.get("HAccessMode")),
		new String(GwacRes.get("HLink"))
		};

   private JScrollPane myScroll;
   private NJTable poLinks;
   private DefaultTableModel model;
   private ListSelectionModel listModel;

   /**
    * Parallel to the table model: element i is the PO shown in row i, which is what lets
    * `actionPerformed` use a row index as a vector index.
    */
   private Vector myPoVector;

   private GridBagConstraints gbc = new GridBagConstraints();
   protected PropertyBook thePropBook;
   protected PageSnapin ourSnapin;
   protected NSObject nsObj;
   private ObjectEntry oe;
   private NDSNamespace ns;
   private GwacDB gweAc;
   private int gatewayType;

   public POLinksPage(InitSnapinInfo initInfo, AdminPageSnapin pageSnapin, NSObject entry, GwacDB gweAc, int gatewayType) {
      super(initInfo, pageSnapin, entry);
      thePropBook = ((PageSnapinContext)initInfo.getSnapinContext() ).getPropertyBook();
      ourSnapin = pageSnapin;
      nsObj = entry;
      oe = nsObj.getObjectEntry();

      ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
      this.gweAc = gweAc;
      this.gatewayType = gatewayType;
   }

   protected void layoutControls () {
      this.setLayout(new BorderLayout());

      poLinks = new NJTable();
      try {
        int numRows = poLinks.getRowCount();
        if (numRows > 0)
           poLinks.setRowSelectionInterval(0,0);
    } catch (Exception e) {
    } 
        
     NConeFactory.novellJTable(poLinks, Loc.removeHotChar(GwacRes.get("PostOfficesList")), "This is a table");
      poLinks.setShowGrid(false);
      listModel = poLinks.getSelectionModel();
      listModel.addListSelectionListener(this);
      listModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      myScroll =  new JScrollPane();
      myScroll.setViewportView(poLinks);
      myScroll.getViewport().setBackground(UIManager.getColor("Table.background"));
      
      // Cells report as not editable, so changes can only come through the Edit Link dialog.
      model = new DefaultTableModel(headings, 0) {
		public boolean isCellEditable(int rowIndex, int vColIndex) {
		     return false;
		   }
		};
	 poLinks.setModel(model);

      JPanel buttonRow = new JPanel(new BorderLayout());
      buttonRow.add(Box.createHorizontalGlue(),BorderLayout.CENTER);
      buttonRow.add(editLinkBtn, BorderLayout.EAST);
      Loc.setText(editLinkBtn, GwacRes.get("EditLink"));
     NConeFactory.novellJButton(editLinkBtn, Loc.removeHotChar(GwacRes.get("EditLink")),  "This is a button");
      // Stays disabled until `valueChanged` sees exactly one selected row.
      editLinkBtn.setEnabled(false);

      JPanel layoutHelp = new JPanel(new GridBagLayout());
		layoutHelp.setBorder(new EmptyBorder (0,10,0,10));
      // `gbc` is shared and `addGBC` only sets position and span, so anchor, fill, weights and
      // insets carry over to later components. Only the scroll pane gets `weighty` 1, so the table
      // takes the extra height.
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.BOTH; 
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.insets = new Insets(0, 0, 2, 0);
      addGBC(layoutHelp, postOffices, 0, 0, 1, 1);
      gbc.weighty = 1.0;
      gbc.insets = new Insets(0, 0, 0, 0);
      addGBC(layoutHelp, myScroll, 0, 1, 1, 1);
      gbc.weighty = 0.0;
      gbc.insets = new Insets(10, 0, 0, 0);
      addGBC(layoutHelp, buttonRow, 0, 2, 1, 1);

      this.add(layoutHelp, BorderLayout.CENTER);
   }

   private void addGBC(Container ctr, Component comp, int gridx, int gridy,
		int gridwidth, int gridheight) {
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.gridwidth = gridwidth; 
      gbc.gridheight = gridheight;

      ctr.add(comp, gbc);
   }

	 /**
	  * Builds one display row as domain, post office, access-mode text and link text. A connect
	  * type outside 0, 1, 2 and 10 leaves `row[2]` null, and one outside 0–2 after the follow-PO
	  * step leaves `row[3]` null.
	  */
	 private Object[] buildTableRow(GwacPO po) {
		 Object[] row = new Object[4];
		 row[0] = po.getDomain();
		 row[1] = po.getPO();
		 int conType = po.getConnectType();

		 switch(conType) {
			 case 0:
				 row[2] = GwacRes.get("ConnectCS");
				 break;
			 case 1:
				 row[2] = GwacRes.get("ConnectCSDirect");
				 break;
			 case 2:
				 row[2] = GwacRes.get("ConnectDirect");
				 break;
			 case 10:
				 row[2] = GwacRes.get("ConnectFollowPO");
				 break;
			 default:   //  This should never happen
				 Debug.trace("Invalid Connect Type [" + conType + "].");
		 }

		 // Type 10 shows "follow PO" as the access mode, but the link column is chosen by the PO's
		 // own connect type. For example, `getPOConnectType()` 2 with an empty gw path and admin
		 // path "x" gives link "x".
		 if (conType == 10)  //  use the PO's connect_type
			 conType = po.getPOConnectType();
			 
		 String ipAddr = po.getIPAddr();
		 String gwPath = po.getGwPath();
		 String adminPath = po.getAdminPath();

		 // Type 0 shows the IP address if set, otherwise the `NoConnectSet` text for an external
		 // PO or the `Ngwnameserver` text for an internal one.
		 switch(conType) {
			 case 0:
				 if (ipAddr.length() > 0)
					 row[3] = ipAddr;
				 else if (po.getIsExt()) {
					 row[3] = GwacRes.get("NoConnectSet");
				 }				 
				 else {
				    // not external: show Ngwnameserver
				    row[3] = GwacRes.get("Ngwnameserver");
				 }
				 break;
			 // Type 1 prefers the gw path, then the admin path, then the same external/internal
			 // fallback as type 0.
			 case 1:
			 	if (gwPath.length() > 0)
				    row[3] = gwPath;
				 else if (adminPath.length() > 0)
				    row[3] = adminPath;
				 else if (po.getIsExt()) {
				    row[3] = GwacRes.get("NoConnectSet");
				 }				 
				 else {
				    row[3] = GwacRes.get("Ngwnameserver");
				 }
				 break;
			 // Type 2 uses the same path order but falls back to `NoConnectSet` whether or not the
			 // PO is external.
			 case 2:
			 	if (gwPath.length() > 0)
				    row[3] = gwPath;
				 else if (adminPath.length() > 0)
				    row[3] = adminPath;
				 else
				    row[3] = GwacRes.get("NoConnectSet");
				 break;
			 default:
		 }

		 return row;
	 }

    public void readData()
    {
       gweAc.cursorCheck(); // verify that gweAc is ready to go.
       // Resets the cursor so the loop below starts from the first PO.
       gweAc.poGetReset();
       myPoVector = new Vector(10,10);
       GwacPO po;
       while ((po = gweAc.poGetNext()) != null) {
			 Debug.trace("Read a PO, domain = [" + po.getDomain() + "], PO = [" + po.getPO() +
			 	"], GwPath = [" + po.getGwPath() + "], AdminPath = [" + po.getAdminPath() +
			 	"], IP Addr = [" + po.getIPAddr() + "], IP Port = [" + po.getIPPort() + "].");
          myPoVector.addElement(po);
          model.addRow(buildTableRow(po));
         }

       myScroll.doLayout();
       // The Edit Link button only reacts once data is loaded, because its listener is attached
       // here.
       editLinkBtn.addActionListener(this);
    }


	 /**
	  * `resetLink` is checked first, so a PO that is both reset and edited is deleted, not
	  * updated. Always returns true.
	  */
	 public boolean saveData() {
		 myPoVector.trimToSize();
	    int PoCount = myPoVector.size();
	    for (int i=0; i<PoCount; i++) {
	    	GwacPO po = (GwacPO)myPoVector.elementAt(i);
			 if (po.resetLink)
				 gweAc.poDelete(po);
	    	else if (po.edited)
	    	   gweAc.poUpdate(po);
	    }
	    return true;
   }

    protected void checkRights() {
    }

    public String[] getHandledAttributeNames()
    {
       return null;
    }

	public void actionPerformed(ActionEvent ae) {   // called if the Edit Link button is clicked
		Shell sh = MainShell.getInstance();
		// Acts only when exactly one row is selected; otherwise it just traces.
		if (ae.getSource() == editLinkBtn && poLinks.getSelectedRowCount() == 1) {
			int selRow = poLinks.getSelectedRow();
			myPoVector.trimToSize();
			// Relies on the row index and the vector index matching, which holds because rows and
			// vector entries are added in the same order.
			GwacPO po = (GwacPO) myPoVector.elementAt(selRow);
			// the dialog sets OK when it is confirmed
			EditPoLinkDlg dlg = new EditPoLinkDlg(this, sh, po, gatewayType);
			dlg.show();
			fixFocus();
			if (dlg.OK) {
				po.edited = true;
				// The row is removed and re-inserted at the same index, which keeps the table
				// aligned with `myPoVector`. It is then reselected so Edit Link stays enabled.
				model.removeRow(selRow);
				Object tmp[] = buildTableRow(po);
				model.insertRow(selRow, tmp);
				listModel.setSelectionInterval(selRow, selRow);
				// Flags the page as modified in its property book.
				thePropBook.setModified(true, this.ourSnapin);
			}
		} else
			Debug.trace("editLinkBtn did not trigger action.");

	}

	/**
	 * Edit Link is enabled only when the minimum and maximum selected indexes match, meaning one
	 * row. The single-selection mode set in `layoutControls` makes that the usual case.
	 */
	public void valueChanged(ListSelectionEvent e) {
		if (listModel.isSelectionEmpty())
			editLinkBtn.setEnabled(false);
		else {
			int selRow = listModel.getMinSelectionIndex();
			if (selRow == listModel.getMaxSelectionIndex())
				editLinkBtn.setEnabled(true);
			else
				editLinkBtn.setEnabled(false);
		}
		Debug.trace("List selection changed");
	}

}
