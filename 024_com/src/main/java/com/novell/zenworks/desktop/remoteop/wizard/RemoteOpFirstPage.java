/*
 * Wizard page where the user builds the list of workstations, workstation groups and containers
 * whose remote management rights will be changed. The constructor keeps only the container,
 * "Workstation" and "zenWorkstationGroup" entries of the incoming collection in oevect and fetches
 * namespace details for the first entry. layoutControls then shows those entries in a multi-select
 * list. The Add and Remove buttons, handled in actionPerformed, keep oevect, the list nodes, the
 * isContainer flag and the container checkbox in step, and switch the wizard's Next button on or
 * off. RemoteOpFourthPage reads the result through getObjectEntry and isInheritable.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RemoteOpFirstPage extends NWizardPage implements ActionListener 
{
   private JButton addButton;
   private JButton removeButton;
   private NList wslist;
   private JCheckBox cb;
   /**
    * Parent of the first non-container picked in the last Add; when set, it is where the next
    * selector dialog opens.
    */
   private ObjectEntry lastStartServerNameEntry;
   /**
    * Details of the first collection entry; stays null if getDetails threw an SPIException.
    */
   private NSObject nsObj;
   /**
    * Entries shown in the list, in node order; after a Remove it is rebuilt from the remaining
    * nodes.
    */
   private Vector oevect;
   private ObjectEntry oe;
   /**
    * True while at least one listed entry is a container; it gates the checkbox and isInheritable.
    */
   private boolean isContainer=false;
   private static ResourceBundle resources = RemoteOperatorWizardConst.resources;
   public static String HELP_HS_FILENAME = "novellzenrmgt";// NOXLATE
   public String helpContext = "remoteoperator"; //NOXLATE

	/**
	 * Construct a new RemoteOpFirstPage.
	 * 
	 * @param theWizard The wizard parent for this page.
	 */
   public RemoteOpFirstPage(NWizard theWizard, ObjectEntryCollection oc)
   {
		super( theWizard );

		if (oc == null) {
			System.out.println("oc is null"); // NOXLATE
		}

		oe = oc.getFirstElement();

		ObjectEntryEnumeration oee = oc.elements();
		
		oevect = new Vector();
		
		// Entries of any other type are dropped without notice, so the list can start empty.
		while(oee.hasMoreElements()) {
			ObjectEntry oeitem = oee.next();
			if (oeitem.getObjectType().isContainer() || oeitem.getObjectType().getName().equals("Workstation") 
							|| oeitem.getObjectType().getName().equals("zenWorkstationGroup") ) {
				oevect.addElement(oeitem);
			}
			if ( oeitem.getObjectType().isContainer() )
				isContainer = true;
		}

		// The namespace comes from the first entry even when that entry was filtered out above.
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		try
		{
		    nsObj = ((AdminNamespace)ns).getDetails(oe);			
		}
		catch ( SPIException e )
		{}

		// Runs after the loop because it builds the list from oevect and reads isContainer.
		layoutControls();
   }
	
	/**
	 * Layout the object controls
	 */
   private void layoutControls()
   {
		this.setLayout(new BorderLayout());
		
		JPanel center = new JPanel(new BorderLayout());
		JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
				
		JTextArea  ta = new JTextArea( resources.getString("FIRST_PAGE_HEADER") );
		ta.setLineWrap(true);
		ta.setWrapStyleWord(true);
		ta.setEditable(false);
		ta.setBackground(UIManager.getColor("Panel.background")); //NOXLATE
		ta.setFont(center.getFont());
		ta.setCaretPosition(0);
		
		wslist = new NList();
		wslist.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		for (int i=0; i < oevect.size(); i++){
			ObjectEntry oeitem=(ObjectEntry)oevect.elementAt(i);
			ObjectEntryNode oen = new ObjectEntryNode(oeitem);
			wslist.addNode(oen);
		}
			
		// The list starts with no selection, so Remove starts disabled; onActivate later selects
		// the first row.
		wslist.clearSelection();
		
		// Keeps the Remove button enabled only while a row is selected.
		wslist.getList().addListSelectionListener(new ItemHandler());

		addButton = new JButton();
		Loc.setText(addButton, resources.getString("ADD"));
		addButton.addActionListener(this);
		addButton.setActionCommand("Add"); //NOXLATE

		removeButton = new JButton();
		Loc.setText(removeButton, resources.getString("REMOVE"));
		removeButton.setEnabled(false);
		removeButton.addActionListener(this);
		removeButton.setActionCommand("Remove"); //NOXLATE

		south.add(addButton);
		south.add(removeButton);
		
		center.add(ta, BorderLayout.NORTH);
		center.add(wslist, BorderLayout.CENTER);
		center.add(south, BorderLayout.SOUTH);

		JPanel check = new JPanel(new BorderLayout());

		cb = new JCheckBox();
		cb.getAccessibleContext().setAccessibleName(resources.getString("CONTAINER_CB_NAME"));
		cb.getAccessibleContext().setAccessibleDescription(resources.getString("CONTAINER_CB_DESCRIPTION"));

		NWrapLabel ctext = new NWrapLabel(resources.getString("CONTAINER_TEXT")); //NOXLATE
		
		// The inheritable checkbox can only be used when a container is listed.
		if ( !isContainer )
			cb.setEnabled(false);
		
		check.add(cb, BorderLayout.WEST);
		check.add(ctext, BorderLayout.CENTER);

		this.add(center, BorderLayout.CENTER);
		this.add(check,BorderLayout.SOUTH);
   }

   /**
    * This page writes nothing itself; RemoteOpFourthPage.finish applies the rights.
    */
   public boolean finish() 
   {
		return false;
   }

	/**
	 * Handle the Add and Remove buttons, updating the workstation list and
	 * enabling or disabling the remove and next buttons.
	 */
   public void actionPerformed(ActionEvent e) 
   { 
		String cmd = e.getActionCommand();
		if (cmd.equals("Add")){ 
			ObjectEntry startSelectionEntry;
			// The dialog opens at the last used parent, or else at the first entry (its details
			// object if fetched), moved up to its parent when it is not a container.
			if (lastStartServerNameEntry != null) {
				startSelectionEntry = lastStartServerNameEntry;
			} else {
				startSelectionEntry = (nsObj != null) ? nsObj.getObjectEntry() : this.oe;
				
				if (!startSelectionEntry.getObjectType().isContainer()) {
					startSelectionEntry = startSelectionEntry.getParent();
				}
			}

			String FilterProperty = "";
			// Limits the selector to workstations, workstation groups and these container classes.
			String[] ObjClasses = {"Workstation", "Organization", "Organizational Unit", "Country", "Locality", "zenWorkstationGroup"};

			ObjectEntrySelector dlg = new ObjectEntrySelector(wizard.getWizardParent(), startSelectionEntry);
			dlg.setFilter(FilterProperty, ObjClasses);
			dlg.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			dlg.setRootSelectable(true);
			dlg.show();
			ObjectEntry[] oe = dlg.getSelectedObjectEntries();
			// A cancelled or empty selection leaves the list unchanged.
			if (oe == null || oe.length == 0) {
				return;
			}

			// Only the first picked entry sets the next start location, and only when it is not a
			// container.
			if (!oe[0].getObjectType().isContainer()) {
				if (oe[0].getParent() != null) {
					lastStartServerNameEntry = oe[0].getParent();
				}
			}

			NDSNamespace ns = (NDSNamespace)oe[0].getObjectType().getNamespace();
			int sz=wslist.getNumNodes();
			int flg;
				
			// Each pick is compared by unrooted name with every node in the list; sz is re-read
			// each pass, so entries added earlier in this loop count too, and picking the same
			// workstation twice adds it once.
			for (int i=0; i < oe.length; i++)
			{							
				sz=wslist.getNumNodes();
				flg=0;
				for (int j=0; j< sz ; j++){
					ObjectEntryNode oen = (ObjectEntryNode)wslist.getNodeAt(j);
						if (ns.getUnrootedName(oen.getObjectEntry()).equals(ns.getUnrootedName(oe[i]))){
						System.out.println("Duplicate Entry: " + ns.getUnrootedName(oen.getObjectEntry()));//NOXLATE
						flg=1;
						break;
					}
				}
				if (flg == 0){
					oevect.addElement(oe[i]);
					wslist.addNode(new ObjectEntryNode(oe[i]));
					if (oe[i].getObjectType().isContainer()) {
						isContainer = true;
						cb.setEnabled(true);
					}
				}
			} 
			wslist.revalidate();
			System.out.println(ns.getUnrootedName(oe[0]) + " selected");

			// Next is enabled whenever the list holds at least one entry.
			if (wslist.getNumNodes() != 0)
				removeButton.setEnabled((wslist.getSelectedNode() !=null)? true : false);
			wizard.setNextButton(wslist.getNumNodes() != 0 ? true : false);
		}
		else if (cmd.equals("Remove")) {
			
			// Selected nodes are removed first, then oevect and isContainer are rebuilt from what
			// remains, so removing the last container also disables the checkbox.
			NListNode[] nos=wslist.getSelectedNodes();
			
			for (int i=0;i< nos.length;i++){
				wslist.removeNode(nos[i]);
			}
			
			NListNode[] nn=wslist.getNodes();			
			oevect=new Vector();
			isContainer=false;
			for (int i=0; i <nn.length; i++){
				ObjectEntryNode on=(ObjectEntryNode)nn[i];
				oevect.addElement(on.getObjectEntry());
				if ((on.getObjectEntry().getObjectType()).isContainer())
					isContainer=true;
			}
			System.out.println("iscontainer: " + isContainer); //NOXLATE
			cb.setEnabled( isContainer);

			removeButton.setEnabled((wslist.getSelectedNode() !=null)? true : false);
			wizard.setNextButton(wslist.getNumNodes() != 0 ? true : false);				 
		}   
   }

	/**
	 * Listener for list selection changes, kept as an inner class so it can reach the Remove
	 * button.
	 */
	class ItemHandler implements ListSelectionListener{
      public void valueChanged(ListSelectionEvent e) {
		 removeButton.setEnabled((wslist.getSelectedNode() !=null)? true : false);
      }
	}
   
	/**
	 * Get the objectentry for the selected workstation(s)
	 * 
	 * @return ObjectEntry[] array of Objectentry's.
	 */
	public ObjectEntry[] getObjectEntry()
	{
		// Copies oevect into a new array in list order; an empty list gives an empty array.
		ObjectEntry[] sv=new ObjectEntry[oevect.size()];
		oevect.copyInto(sv);
		return sv;
	}

	public int onActivate( int dir )
	{	
		// Leaves Next disabled when returning to an empty list.
		if ( wslist.getNumNodes() == 0 ) {
			wizard.setNextButton(false);
		}
		if ( wslist.getSelectedIndex() == -1 )
		{
			wslist.setSelectedIndex( 0 );
		}

		return super.onActivate( dir );
	}

	/**
	 * True only when a container is listed and the checkbox is unchecked; with no container, or
	 * with the box checked, it returns false.
	 */
	public boolean isInheritable()
	{
		if ( isContainer )
			return !cb.isSelected();
		else
			return false;
	}

   public void help()
   {
	   DesktopService.launchHelp(HELP_HS_FILENAME, helpContext);
   }
}
