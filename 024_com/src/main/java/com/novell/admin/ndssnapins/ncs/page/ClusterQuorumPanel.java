/*
 * Shows and edits two integer attributes of the directory object, "NCS:CRM Quorum" and "NCS:CRM
 * Quorum Timeout", on a property page. checkRights must run before layoutControls, because
 * layoutControls reads the rights array to decide whether both fields can be edited. readData then
 * fills the fields from the attributes. saveData writes each modified field back, either changing
 * the existing attribute or creating it. A key listener on both fields marks the property book
 * modified on the first key press, then detaches itself until saveData attaches it again.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class ClusterQuorumPanel extends AdminPage implements KeyListener{
	
	/**
	 * Filled by checkRights in the order of getHandledAttributeNames, so [0] is the quorum-nodes
	 * attribute and [1] the timeout attribute.
	 */
	private Rights[] rights;
	
	private NIntTextField	quorumNodesTF;
	private JLabel 			quorumNodesLabel;
	private NIntTextField 	quorumTimeoutTF;
	private JLabel 			quorumTimeoutLabel;

 	/**
 	 * Both attribute references are null when the object has no such attribute; saveData then
 	 * creates the attribute and keeps the returned reference, so a second save modifies it instead
 	 * of creating it again.
 	 */
 	private NDSObjectAttribute	quorumNodesAttrib; 
 	private NDSObjectAttribute	quorumTimeoutAttrib;
	
	public ClusterQuorumPanel(	InitSnapinInfo info,
            					AdminPageSnapin pageSnapin,
            					NSObject nsObj){
		super(info, pageSnapin, nsObj);
		setLayout(new BorderLayout(0,10));
	}
	
	/**
	 * Detaches this page from whichever attributes it holds; a null attribute is skipped because
	 * it was never read or created.
	 */
	public void shutdownSnapin(){
		if(quorumNodesAttrib != null)
			quorumNodesAttrib.removePropertyChangeListener(this);
		if(quorumTimeoutAttrib != null)
			quorumTimeoutAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}
	
	// The first key press marks the page modified; listeners are re-added after saving.
	public void keyPressed(KeyEvent e){
		propertyBook.setModified(true, pageSnapin);
		// Because the listener is gone, later key strokes cost nothing and do not call setModified
		// again.
		quorumNodesTF.removeKeyListener(this);
		quorumTimeoutTF.removeKeyListener(this);
	}
	
    public void keyReleased(KeyEvent e){}
    
    public void keyTyped(KeyEvent e){}

	/**
	 * Returns true when nothing changed or every write succeeded. On an SPIException it shows the
	 * error box and returns false before the key listeners are re-added, and any write already
	 * done for the first field stays done.
	 */
	public boolean saveData(){
		boolean save = false;
		try{
			if(quorumNodesTF.isModified()){
				save = true;
				if(quorumNodesAttrib != null){
					AttributeModifier.modifyInteger(quorumNodesAttrib,  quorumNodesTF, 
													NDSSyntax.SYN_INTEGER);
				} else {
					quorumNodesAttrib = AttributeCreator.createInteger(nsObj, "NCS:CRM Quorum",  quorumNodesTF,
		   															   NDSSyntax.SYN_INTEGER, this);
				}
				// Clearing the flag means a later save skips this field unless it is edited again.
				quorumNodesTF.setModified(false);
			}
			if(quorumTimeoutTF.isModified()){
				save = true;
				if(quorumTimeoutAttrib != null){
					AttributeModifier.modifyInteger(quorumTimeoutAttrib,  quorumTimeoutTF,
													NDSSyntax.SYN_INTEGER);
				} else {
					quorumTimeoutAttrib = AttributeCreator.createInteger(nsObj, "NCS:CRM Quorum Timeout",  quorumTimeoutTF,
		   																 NDSSyntax.SYN_INTEGER, this);
				}
				quorumTimeoutTF.setModified(false);
			}
		} catch (SPIException e){
			new NSPIExceptionMsgBox(shell,
					e, NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);;
			setMyFocus();
			return false;
		}
		// The restart warning appears only when at least one of the two fields was written.
		if(save){
			NMsgBox msg = new NMsgBox(
										shell.getShellFrame(),
										NCSStrings.getString("CLUSTER_QUORUM_PAGE_DESCRIPTION"),
										NCSStrings.getString("WARN_RESTART_CLUSTER"),
										1);
			msg.setVisible(true);
			setMyFocus();
		}
		// Re-attached so that the next edit after a save marks the page modified again.
		quorumNodesTF.addKeyListener(this);
		quorumTimeoutTF.addKeyListener(this);
		return true;	
	}
	
	// Gives focus back to the enclosing dialog, if there is one below the frame.
	private void setMyFocus(){
		Container parent = getParent();
		// Walks up the parents and focuses the first JDialog found; if a JFrame is reached first,
		// nothing is focused.
		while(!(parent instanceof JFrame)){
			if(parent instanceof JDialog){
				parent.requestFocus();
				return;
			}
			parent = parent.getParent();
		}
	}
	
	/**
	 * The order of these names fixes the index of each entry in rights.
	 */
	public String[] getHandledAttributeNames(){
		String[] attribNames = new String[2];
		attribNames[0] = "NCS:CRM Quorum";
		attribNames[1] = "NCS:CRM Quorum Timeout";
		return attribNames;
	}
	
	/**
	 * Asks the namespace for the authenticated identity's effective rights on each handled
	 * attribute.
	 */
	protected void checkRights() throws SPIException{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		AuthenticationNamespace agent = (AuthenticationNamespace) ns;
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, agent.getAuthenticatedIdentity(oe), getHandledAttributeNames());
		return;
	}
	
	protected void layoutControls(){
		quorumNodesTF        = new NIntTextField(4,1L,32L);
		quorumNodesLabel     = NConeFactory.novellJLabel(
												new JLabel(NCSStrings.getString("QUORUM_NODES")),
												Loc.removeHotChar(NCSStrings.getString("QUORUM_NODES")),
												"");
		Loc.setText(quorumNodesLabel,quorumNodesTF, NCSStrings.getString("QUORUM_NODES"));
		quorumTimeoutTF      = new NIntTextField(5,0L,999999L);
		quorumTimeoutLabel   = NConeFactory.novellJLabel(
												new JLabel(NCSStrings.getString("QUORUM_TIMEOUT")),
												Loc.removeHotChar(NCSStrings.getString("QUORUM_TIMEOUT")),
												"");
		Loc.setText(quorumTimeoutLabel,quorumTimeoutTF, NCSStrings.getString("QUORUM_TIMEOUT"));
		
 		NConeFactory.makeRelation(
				new JLabel(NCSStrings.getString("QUORUM_TRIGGERS")+Loc.removeHotChar(NCSStrings.getString("QUORUM_NODES")) ), quorumNodesTF);
		NConeFactory.makeRelation(
				new JLabel(NCSStrings.getString("QUORUM_TRIGGERS")+Loc.removeHotChar(NCSStrings.getString("QUORUM_TIMEOUT")) ), quorumTimeoutTF);
				
		quorumNodesTF.addKeyListener(this);
		quorumTimeoutTF.addKeyListener(this);

		// If write rights are missing on either attribute, both fields are disabled, so neither
		// value can be edited alone.
		if(!rights[0].hasWriteRights() || !rights[1].hasWriteRights()){
			quorumNodesTF.setEditable(false);
			quorumNodesTF.setEnabled(false);
			quorumTimeoutTF.setEditable(false);
			quorumTimeoutTF.setEnabled(false);
		}

		Container quorum = new NTitledPanel(NCSStrings.getString("QUORUM_TRIGGERS"), 
									        new GridLayout(2,1,0,10));

		Container temp2 = new JPanel( new FlowLayout(FlowLayout.LEFT, 10, 0));
		temp2.add(quorumNodesLabel);
		temp2.add(quorumNodesTF);

		Container temp3 = new JPanel( new FlowLayout(FlowLayout.LEFT, 10, 0));
		temp3.add(quorumTimeoutLabel);
		temp3.add(quorumTimeoutTF);
		
		// The timeout row is added first, so the two-row grid shows it above the quorum-nodes row.
		quorum.add(temp3);
		quorum.add(temp2);
		
		Container temp = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		temp.add(quorum);

    	add(temp, BorderLayout.NORTH);
	}
	
	/**
	 * Clearing the fields first means a missing attribute shows as empty rather than keeping an
	 * older value. The attribute references are fetched again on each read.
	 */
	protected void readData(){
		quorumNodesTF.setText("");
		quorumTimeoutTF.setText("");
		quorumNodesAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:CRM Quorum");
		quorumTimeoutAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:CRM Quorum Timeout");
		if(quorumNodesAttrib != null){
			AttributeReader.readInteger(quorumNodesAttrib, quorumNodesTF, this);
		}
		if(quorumTimeoutAttrib != null){
			AttributeReader.readInteger(quorumTimeoutAttrib, quorumTimeoutTF, this);
		}
		return;	
	}	
}
