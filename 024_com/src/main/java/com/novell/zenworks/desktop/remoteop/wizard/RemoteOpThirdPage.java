/*
 * Builds the wizard page that collects the users, groups, containers or [Public] the operator
 * settings apply to. Add opens an object selector near the object the wizard was opened on and
 * appends each picked entry whose unrooted name isn't listed yet. It also remembers the parent of
 * a non-container first pick for the next browse. Remove deletes the selected rows and rebuilds
 * the entry vector from the list, so wslist and oevect hold the same entries. getObjectEntry
 * returns them as an array, and Next is turned off whenever the list is empty.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RemoteOpThirdPage extends NWizardPage implements ActionListener, ListSelectionListener {
	
	private JButton addButton,removeButton;
	private NList wslist;
	/**
	 * Parent of the last non-container first pick. Once set, every later Add browses from here
	 * instead of from the wizard's object.
	 */
	private ObjectEntry lastStartServerNameEntry;
	private NSObject nsObj;
	private boolean isContainer= false;
	/**
	 * Holds the same entries as wslist in the same order. Add appends to both in one loop, and
	 * Remove rebuilds this vector from the list.
	 */
	private Vector oevect;
	private ObjectEntry oe;
	private static ResourceBundle resources = RemoteOperatorWizardConst.resources;
	public static String HELP_HS_FILENAME = "novellzenrmgt";
	public String helpContext = "affectedoperator";
	
	 
	public RemoteOpThirdPage(NWizard wiz, ObjectEntryCollection oec) {
		super(wiz);
		
		if(oec==null)
			System.out.println("oc is null");
		// Only the first selected console object is used as the base for browsing.
		oe = oec.getFirstElement();
		oevect = new Vector();
		

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		try{
			// If getDetails throws, nsObj stays null and Add falls back to the collection's first
			// entry as the base.
			nsObj=ns.getDetails(oe);
		}catch(SPIException sx){
			
		}
		layoutControls();
	}
    private void layoutControls(){
    	
    	setLayout(new BorderLayout());
    	JPanel rcpan = new JPanel(new BorderLayout(1, 5));
        JPanel j2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        
        JTextArea text = new JTextArea(resources.getString("THIRD_PAGE_HEADER"));
                
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setEditable(false);
        text.setBackground(UIManager.getColor("Panel.background"));
        text.setFont(rcpan.getFont());
        text.setCaretPosition(0);

        wslist=new NList();
        wslist.clearSelection();
        // Multiple-interval selection lets one Remove delete several rows. The listener registered
        // on the inner list keeps the Remove button's state in step with the selection.
        wslist.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        wslist.getList().addListSelectionListener(this);
        
        
        addButton = new JButton();
        Loc.setText(addButton, resources.getString("ADD"));
        addButton.addActionListener(this);
        addButton.setActionCommand("Add");
        
        removeButton = new JButton();
        // Remove starts disabled and is enabled only while a row is selected.
        removeButton.setEnabled(false);
        Loc.setText(removeButton, resources.getString("REMOVE"));
        removeButton.addActionListener(this);
        removeButton.setActionCommand("Remove");
        
        
        j2.add(addButton);
        j2.add(removeButton);
        
        rcpan.add(text,BorderLayout.NORTH);
        rcpan.add(wslist,BorderLayout.CENTER);
        rcpan.add(j2,BorderLayout.SOUTH);
    	
        JPanel j = new JPanel(new BorderLayout());
        this.add(rcpan,BorderLayout.CENTER);
    }

    public boolean finish() {
        return false;
    }
    
    public void actionPerformed(ActionEvent event){ 	
    	if (event.getActionCommand().equals("Add")) {
        	// The object the wizard was opened on
        	ObjectEntry base = nsObj != null ? nsObj.getObjectEntry() : oe;
        	ObjectEntry parent;
			if (lastStartServerNameEntry != null)
				parent = lastStartServerNameEntry;
			else {
				parent = base;

				if (!parent.getObjectType().isContainer()) {
					parent = parent.getParent();
				}
			}

			// The selector lists only objects of these classes: users, groups and the container
			// classes named here.
			String [] ote = {RemoteOperatorWizardConst.C_USER,RemoteOperatorWizardConst.C_USER_GROUP,
				 				RemoteOperatorWizardConst.C_ORGANIZATION,
							RemoteOperatorWizardConst.C_ORGANIZATION_UNIT,RemoteOperatorWizardConst.C_COUNTRY,
							RemoteOperatorWizardConst.C_LOCALITY,RemoteOperatorWizardConst.C_TOP
			};
			ObjectEntrySelector oes=new ObjectEntrySelector(super.wizard.getWizardParent(),
															parent);
			oes.setFilter("", ote);
			oes.setSelectionMode(2);
			oes.setRootSelectable(false);
			
			// offer [Public] as an extra selectable entry
        	ObjectType cont = new ObjectType(RemoteOperatorWizardConst.C_TOP,base.getObjectType().getNamespace(),false);
        	ObjectEntry pub = new ObjectEntry(RemoteOperatorWizardConst.C_PUBLIC,cont,base.getRoot());
        	ObjectEntry[] spcases= {pub};
        	oes.setSpecialCaseObjectEntries(spcases);
        	oes.show();
			// A null or empty result means nothing was picked, and the list, the vector and the
			// buttons stay as they were.
			ObjectEntry obsel[]=oes.getSelectedObjectEntries();
			if(obsel==null || obsel.length==0) 
				return;	
			// Only the first pick's parent is remembered; picking a container leaves the
			// remembered folder unchanged.
			if(!obsel[0].getObjectType().isContainer() && obsel[0].getParent()!=null)
				lastStartServerNameEntry = obsel[0].getParent();


			// The namespace of the first pick is used to compare the unrooted names of all picks.
			NDSNamespace NDSNS = (NDSNamespace)obsel[0].getObjectType().getNamespace();
			
			boolean exists=false;
			int count=0;
			// Each pick is compared by unrooted name with every row, including rows added earlier
			// in this loop. Example: the list holds A and the picks are A, B and B. A is skipped,
			// B is appended once, and the second B is skipped.
			for(int i=0;i<obsel.length;i++)
			{
				exists = false;
				int num=wslist.getNumNodes();
				 ObjectEntryNode oenode;
				 for(int j=0;j<num;j++) {
					 oenode= (ObjectEntryNode)wslist.getNodeAt(j);
					 if(NDSNS.getUnrootedName(oenode.getObjectEntry()).equals(NDSNS.getUnrootedName(obsel[i]))){
						 exists = true;
						 System.out.println("Duplicate Entry: "+NDSNS.getUnrootedName(oenode.getObjectEntry()));
						 break;
					 }
				}
				if(!exists){
					oevect.addElement(obsel[i]);
					wslist.addNode(new ObjectEntryNode(obsel[i]));				
				}
			}
			wslist.revalidate();
			if (wslist.getNumNodes() != 0)
				removeButton.setEnabled(wslist.getSelectedNode() != null);
			super.wizard.setNextButton(wslist.getNumNodes() != 0);			
		}
		else if (event.getActionCommand().equals("Remove")) {
			// Rows are removed first, then oevect is rebuilt from what is left, so the vector
			// never keeps a removed entry.
			NListNode[] selectedNodes = wslist.getSelectedNodes();
			for (int i = 0; i < selectedNodes.length; i++)
				wslist.removeNode(selectedNodes[i]);
			
			NListNode[] nodes = wslist.getNodes();
			oevect = new Vector();
			for (int i = 0; i < nodes.length; i++) {
				ObjectEntryNode node = (ObjectEntryNode)nodes[i];
				oevect.addElement(node.getObjectEntry());
			}
			removeButton.setEnabled(wslist.getSelectedNode() != null);
    		super.wizard.setNextButton(wslist.getNumNodes() != 0);
			return;
		}
    }
    
	public void valueChanged(ListSelectionEvent event){
			removeButton.setEnabled(wslist.getSelectedNode() != null);
		}

    /**
     * Returns a new array in list order; an empty list gives an array of length 0.
     */
    public ObjectEntry[] getObjectEntry()
    {
    	ObjectEntry novo[]=new ObjectEntry[oevect.size()];

    	System.out.println(oevect.size());
    	oevect.copyInto(novo);
    	return novo;
    }
    

    /**
     * Next is disabled here only when the list is empty; a non-empty list keeps whatever state Add
     * or Remove last set.
     */
    public int onActivate(int option) {
        if(wslist.getNumNodes() == 0) {
            super.wizard.setNextButton(false);
        }
 
        if(wslist.getSelectedIndex() == -1) {
            wslist.setSelectedIndex(0);
        }

        return super.onActivate(option);
    }

	public void help(){
	    	DesktopService.launchHelp(HELP_HS_FILENAME, helpContext);
	    }


}
