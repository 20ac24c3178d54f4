/*
 * Edits the priority order of a cluster's resources, which is kept in the stream attribute
 * "NCS:CRM Resource Priority". layoutControls builds a ResourcePriorityList and fills it with the
 * names of the cluster's child resource objects. readData reads the stream into a text area and
 * hands that to the list. The list reports edits through action commands that set writeNeeded.
 * saveData then copies the list's stream text into the text area, writes or creates the attribute,
 * calls update on the namespace and sends the list's revision to the cluster over a CMA
 * connection. The text area is never added to the layout; it only carries the stream text between
 * the attribute helpers and the list.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.cma.CMAConnection;
import com.novell.admin.ndssnapins.ncs.cma.CMAException;
import com.novell.admin.ndssnapins.ncs.cma.CMAMesg;
import com.novell.admin.ndssnapins.ncs.ui.ResourcePriorityList;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

public final class ClusterResourcePriorityPanel extends AdminPage implements ActionListener,
																			 FocusListener {
	
	/**
	 * Set and cleared only by actionPerformed; while it is false, saveData writes nothing and
	 * returns true.
	 */
	private boolean 						writeNeeded = false;
	private Rights[] 						rights;

	public ClusterResourcePriorityPanel(	InitSnapinInfo info,
            								AdminPageSnapin pageSnapin,
            								NSObject nsObj){
		super(info, pageSnapin, nsObj);
		setLayout(new BorderLayout(0,10));
	}
	
	/**
	 * These initializers run after the AdminPage constructor returns, so they depend on nsObj
	 * already being set there.
	 */
	private ObjectEntry			clusterOe = nsObj.getObjectEntry();
	private NDSObjectAttribute 	resPriorityAttrib;
	private NTextArea 			resPriorityTA;
	private ResourcePriorityList resPriorityL;
	private NDSNamespace		ns = (NDSNamespace) clusterOe.getObjectType().getNamespace();
	
	public void shutdownSnapin(){
		super.shutdownSnapin();
	}
	
	public void focusGained(FocusEvent e){
		if(e.getSource() == this.resPriorityTA){
			NConeFactory.novellJTextArea(resPriorityTA, resPriorityTA.getText(), "");
		}
	}

	public void focusLost(FocusEvent e){
	}
	
	public boolean saveData(){
		boolean save = false;
		try{
			Debug.out("Save data");
			if(writeNeeded){
				save = true;
				// The list holds the edited order, so the text area is refreshed from it before
				// the attribute helpers read the text area.
				resPriorityTA.setText(resPriorityL.getStreamText());
				Debug.out("Save: \r\n"+resPriorityTA.getText());
				if(resPriorityAttrib != null){
					AttributeModifier.modifyStreamAttr(resPriorityAttrib,  resPriorityTA);
					Debug.out("modify");
				} else {
					resPriorityAttrib = AttributeCreator.createStreamAttr(nsObj,
		   												"NCS:CRM Resource Priority",resPriorityTA, this);
		   			Debug.out("create");
				}
				resPriorityTA.setModified(false);
				try{
					// Commits the attribute change to the directory. An SPIException or a veto
					// shows a message and makes the save return false before the cluster is
					// notified.
					ns.update(nsObj); // Modify Attribute
				}catch(SPIException e){
					new NSPIExceptionMsgBox(shell,
						e,NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);
					return false;
				} catch(SnapinVetoException e){
					String title=NCSStrings.getString("RESOURCE_PROPERTIES");
					NMsgBox msg = new NMsgBox(parentFrame,
												title,
												NCSStrings.getString("OPERATION_VETOED"), 
												1);
					msg.setVisible(true);
					return false;
				}
				// Tell the cluster about the new priority revision; failures are only logged.
				try{
					// Runs only after a successful update. A CMAException is logged and not shown,
					// so the save still returns true.
					CMAConnection conn =  new CMAConnection(clusterOe);
					conn.openSocket();
					Debug.out("Send Message");
					byte[] msg = CMAMesg.getResourceUpdate(String.valueOf(resPriorityL.getRevision()));
					conn.sendMessage(msg);
					Debug.out("Kill CMA");
					conn = null;
				}catch(CMAException e){
					Debug.out("---------------------------- CMAException ----------------------------");
					Debug.out(e);
					Debug.out("---------------------------- CMAException ----------------------------");
				}
			}
		} catch(SPIException e){
			new NSPIExceptionMsgBox(shell,
					e,NCSStrings.getString("ERROR_WRITING_RESOURCE_SCRIPT")).setVisible(true);
				return false;
		}
		return true;
	}
	
	public String[] getHandledAttributeNames(){
		String[] attribNames = new String[1];
		attribNames[0] = "NCS:CRM Resource Priority";
		return attribNames;
	}
	
	protected void checkRights() throws SPIException{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		AuthenticationNamespace agent = (AuthenticationNamespace) ns;
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, agent.getAuthenticatedIdentity(oe), getHandledAttributeNames());
		return;
	}
	
	/**
	 * Sorts the cluster's children by type. "NCS:Cluster Resource" names go to res and "NCS:Volume
	 * Resource" names go to vol; other types are ignored. master is the last cluster resource for
	 * which isResourceMasterIPAddress is true, or null if there is none. An exception during the
	 * enumeration is logged, and the list gets whatever names were collected before it.
	 */
	private void loadList(){
		AdminNamespace ns = (NDSNamespace) clusterOe.getObjectType().getNamespace();

		Vector vol = new Vector();
		Vector res = new Vector();
		String master = null;

		try {
			ObjectEntryEnumeration children = ns.getChildren(clusterOe);

			while (children.hasMoreElements()) {
				ObjectEntry child = children.next();
				String objecttype = child.getObjectType().getName();
				if(objecttype.equals("NCS:Cluster Resource")){
					res.addElement(child.getName());
					if(NCSNDS.isResourceMasterIPAddress(child)){
						master = child.getName();
					}
				} else if (objecttype.equals("NCS:Volume Resource")){
					vol.addElement(child.getName());
				}
			}
		} catch (Exception exc) {
			exc.printStackTrace();
			Debug.out(exc.toString());
		}
		resPriorityL.setResList(res, vol, master);
	}
	
	/**
	 * resPriorityL must exist before loadList runs, because loadList passes the names straight to
	 * it.
	 */
	protected void layoutControls(){;
		resPriorityTA = new NTextArea();
		resPriorityTA.addFocusListener(this);
		resPriorityL = new ResourcePriorityList();
		resPriorityL.addActionListener(this);
		loadList();
		add(resPriorityL, BorderLayout.CENTER);
	}
	
	public void actionPerformed(ActionEvent e){
		String target = e.getActionCommand();
		// The commands are compared with ==, so a command matches only when the list sends the
		// same string instance as these literals.
		if(target == "MODIFIED"){
			propertyBook.setModified(true, pageSnapin);
			writeNeeded = true;
		} else if ( target == "NOT_MODIFIED"){
			propertyBook.setModified(false, pageSnapin);
			writeNeeded = false;
		}
	}
	
	/**
	 * On an IOException it returns before setData, so the list keeps its earlier data. After an
	 * SPIException it goes on and passes on whatever text the area holds, which is empty if
	 * nothing was read.
	 */
	protected void readData(){
		resPriorityTA.setText("");
		resPriorityAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:CRM Resource Priority");
		if(resPriorityAttrib != null){
			try{
				AttributeReader.readStreamAttr(resPriorityAttrib, resPriorityTA, this);
			} catch (com.novell.admin.common.exceptions.SPIException ex){
				new NSPIExceptionMsgBox(shell,
									   ex, NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT")).setVisible(true);
			} catch (java.io.IOException ex2){
				String title = NCSStrings.getString("ERROR");
				NMsgBox msg = new NMsgBox(	parentFrame,
											title,
											NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT"), 
											3);
				msg.setVisible(true);
				return;
			}
		}
		Debug.out("Read: \r\n"+resPriorityTA.getText());
		resPriorityL.setData(resPriorityTA);
	}	
	
}
