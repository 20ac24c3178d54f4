/*
 * Shows the cluster nodes that may host this cluster resource in a two-list priority control, and
 * saves the chosen order to the "NCS:CRM Preferred Nodes" octet-string attribute. readData
 * collects the "NCS:NCP Server" siblings under the resource's parent and keys each by its GIPC
 * node number, then splits them into preferred (target) and other (source) lists. checkRights must
 * fill the rights before layoutControls reads them, and layoutControls creates the list that
 * readData and saveData use. saveData turns the target names back into node-number bytes, updates
 * the directory and bumps the resource revision.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ndssnapins.ncs.ui.NDualPriorityList;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;

public final class ResourceNodesPanel extends AdminPage implements ActionListener
{
	/**
	 * Node names indexed by GIPC node number, filled by readData and read by saveData to turn list
	 * names back into numbers; slots are overwritten but never cleared between reads.
	 */
	String[] clusterNodeNames = new String[32];
	NDualPriorityList preferredNodesDL;
	private Rights[] rights;
	private NDSNamespace ns;
	private NDSObjectAttribute preferredNodesAttrib;
	/**
	 * Set by the first list change or by the master-only rule in readData; saveData writes the
	 * attribute only while it is true.
	 */
	boolean preferredNodesChanged;
	/**
	 * Both flags are read in the constructor and again in layoutControls; either one disables the
	 * list, and master-only also forces every node to be preferred.
	 */
	boolean isMasterIPAddress = false;
	boolean isMasterOnly = false;
	
	public ResourceNodesPanel(InitSnapinInfo initialInfo, AdminPageSnapin parentSnapin, NSObject theObject)
	{
		super(initialInfo, parentSnapin, theObject);
		ObjectEntry oe;

		oe = nsObj.getObjectEntry();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		
		try
		{
			isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(oe);
			isMasterOnly = NCSNDS.isResourceMasterOnly(oe);
		}
		catch(Exception ex2)
		{
                        ex2.printStackTrace();
		}
		
		this.setLayout(new BorderLayout(0,10));
	}

    public void actionPerformed(ActionEvent e)
    {
		// Only the priority list's events count. The listener is removed after the first one, so
		// later edits don't re-mark the page, and saveData adds it back after a successful write.
		if (e.getSource() == preferredNodesDL)
		{	
			propertyBook.setModified(true, pageSnapin);
			preferredNodesChanged = true;
			preferredNodesDL.removeActionListener(this);
		}	
	}
	
	public boolean saveData()
	{
			try
			{
				// Master IP address resources are never written, and this returns false before any
				// change is saved. An exception from the check is ignored and saving goes on.
				if (NCSNDS.isResourceMasterIPAddress(nsObj.getObjectEntry()))
				{
					return false;
				}
			}
			catch (Exception ex1)
			{

			}	
        	if (preferredNodesChanged)
        	{
        	    try
        	    {
					ObjectEntry oe = nsObj.getObjectEntry();
					NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
					String strPreferredItems[] = preferredNodesDL.getTargetItems();
			
					byte value[];
			
					value = new byte[32];
					int i;
					int j;
			
					// Each target name is looked up in clusterNodeNames and its index stored at
					// the same position. For example, target ["B","A"] with A at 0 and B at 3
					// gives bytes 3, 0, then 0xFF padding.
					for (i=0; i<strPreferredItems.length;i++)
					{
						for (j=0; j<32; j++)
						{
							if (strPreferredItems[i].equals(clusterNodeNames[j]))
							{
								value[i] = new Integer(j).byteValue();
								break;
							}
						}
					}
					// Fill the rest with 0xFF
			
					for (i=strPreferredItems.length; i<32; i++)
					{
						value[i] = (byte)0xFF;
					}

					// The 32 bytes travel as one octet-string value component.
					Syntax octetStringSyntax = (Syntax)NDSSyntax.SYN_OCTET_STRING;
					ValueComponent valueComponent = octetStringSyntax.createValueComponent(value);
			
					if (preferredNodesAttrib != null)
					{
						// An existing attribute has only its first value component swapped for the
						// new bytes.
						Enumeration preferredNodesAttribComponents = preferredNodesAttrib.getValueComponents();
						ValueComponent vc = (ValueComponent)preferredNodesAttribComponents.nextElement();

						preferredNodesAttrib.replaceComponent(vc, valueComponent);
					}
					else
					{
						// With no attribute read yet, one is built from the schema definition and
						// added to the object, and is kept in the field so the next save replaces
						// it.
						NDSAttributeDefinition attribDef = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "NCS:CRM Preferred Nodes");
						preferredNodesAttrib = new NDSObjectAttribute(attribDef);

						preferredNodesAttrib.addComponent(valueComponent);

						nsObj.addAttribute(preferredNodesAttrib);
					}
				}
				catch (SPIException ex)
        			{
						(new NSPIExceptionMsgBox(shell, ex, NCSStrings.getString("DATA_NOT_SAVED"))).setVisible(true);
						return false;
					}	
				catch (SnapinException ex)
        			{
   						(new NMsgBox( parentFrame, NCSStrings.getString("RESOURCE_NODES"), NCSStrings.getString("DATA_NOT_SAVED") + "\n" + ex.toString(), 
							1 )).setVisible(true);
        				return false;
        			}
        			catch ( NamespaceException ex )
        			{
   						(new NMsgBox( parentFrame, NCSStrings.getString("RESOURCE_NODES"), NCSStrings.getString("DATA_NOT_SAVED") + "\n" + ex.toString(), 
        						1 )).setVisible(true);
        				return false;
        			}
        			catch ( ComponentCreationException ex )
        			{
   						( new NMsgBox( parentFrame, NCSStrings.getString("RESOURCE_NODES"), 
   								NCSStrings.getString("DATA_NOT_SAVED") + "\n" + ex.toString(), 1 )).setVisible(true);
        				return false;
        			}
        				
        		// Now call update
        		try
        		{
					((AdminNamespace)ns).update(nsObj);

					// The revision is raised only after update succeeds, and the new number is
					// only logged.
					int revision = NCSNDS.incResourceRevision(nsObj);
					Debug.out("ResourceNodesPanel: revision = " + Integer.toString(revision));
				}
				catch (SPIException ex)
        			{
						(new NSPIExceptionMsgBox(shell, ex, NCSStrings.getString("DATA_NOT_SAVED"))).setVisible(true);
        				return false;
        			}
				catch (SnapinVetoException ex)
        			{
	    				(new NMsgBox( parentFrame, NCSStrings.getString("RESOURCE_PROPERTIES"), NCSStrings.getString("OPERATION_VETOED"), 
        						1 )).setVisible(true);
	                    return false;
					}
				
				// The data is already saved at this point; if the resource is online, the user is
				// only warned.
				if (NCSNDS.isResourceOnline(nsObj))
				{
					Debug.out("ResourceNodesPanel: resource is online");
					(new NMsgBox( parentFrame, NCSStrings.getString("RESOURCE_PROPERTIES"), 
						NCSStrings.getString("WARN_RESOURCE_IS_ONLINE"), 1)).setVisible(true);
				}

				// Resetting the flag and re-adding the listener lets the next edit mark the page
				// again.
				preferredNodesChanged = false;

				preferredNodesDL.addActionListener(this);
			}
		
		return true;
	}

	public String[] getHandledAttributeNames()
	{
		String names[] = new String[1];
		// Same order as the rights array filled by checkRights, so rights[0] is this attribute's
		// rights.
		names[0] = "NCS:CRM Preferred Nodes";

		return names;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry myOE = nsObj.getObjectEntry();
		NDSNamespace myNS = (NDSNamespace) myOE.getObjectType().getNamespace();
		// Asks for the authenticated user's effective rights on the handled attributes;
		// layoutControls uses rights[0] to decide whether the list can be edited.
		rights =  ((AdminNamespace)myNS).getPropertyEffectiveRights(myOE, ((AuthenticationNamespace)myNS).getAuthenticatedIdentity(myOE), getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		try
		{
			isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(nsObj.getObjectEntry());
			isMasterOnly = NCSNDS.isResourceMasterOnly(nsObj.getObjectEntry());
		}
		catch(Exception ex2)
		{
                        ex2.printStackTrace();
		}
		preferredNodesChanged = false;

		preferredNodesDL = new NDualPriorityList(new Vector(), new Vector(), NCSStrings.getString("UNASSIGNED_NODES"), NCSStrings.getString("ASSIGNED_NODES"));

		// The list is editable only for resources that are neither master IP address nor
		// master-only, and only when the user has write rights on the attribute.
		if (!isMasterIPAddress && !isMasterOnly)
		{
			preferredNodesDL.addActionListener(this);

			if (rights[0].hasWriteRights() == false)
			{
				preferredNodesDL.setEnabled(false);
			}
		}
		else
		{
			preferredNodesDL.setEnabled(false);
		}
		this.add(preferredNodesDL, BorderLayout.CENTER);
	}

	protected void readData()
	{
		// Rebuilds both lists from the directory. target keeps the stored priority order; source
		// holds the remaining nodes in node-number order.
		Vector target = new Vector();
		Vector source = new Vector();

		String nodeNames[] = new String[32];
		Icon li = null;

		AdminNamespace ns;
		ObjectEntry oe = nsObj.getObjectEntry();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntryEnumeration oes;
		ObjectEntry clusterOE;

		// Clear out the lists.
		preferredNodesDL.clearLists();

		li = (Icon)NCSUtil.getIcon(this, this, "ClusterNode16x16.gif");

		clusterOE = oe.getParent();
		try
		{
			// Siblings of the resource under its parent container are scanned. A failure while
			// listing is ignored and leaves only the nodes found before it.
			oes = ns.getChildren(clusterOE);
			
			int nodeNumber;
			ObjectEntry child;
			LongValue longValue;

			while (oes.hasMoreElements())
			{
				child = oes.next();

				if (child.getObjectType().getName().equals("NCS:NCP Server"))
				{
			    	Enumeration nAttribs;
	
					nAttribs = ((NDSObjectAttribute)ns.getDetails(child).getAttribute("NCS:GIPC Node Number")).getValueComponents();
	
					longValue = (LongValue)nAttribs.nextElement();
					nodeNumber = (longValue.getLongValue()).intValue();
	
					// The node number is used directly as an index into both 32-slot arrays, so it
					// must lie between 0 and 31.
					nodeNames[nodeNumber] = child.getName();
					clusterNodeNames[nodeNumber] = child.getName();
				}
			}
		}
		catch (SPIException ex1)
		{
		}

		int i;
		//
		// Handle the "NCS:CRM Preferred Nodes" attribute
		//
		preferredNodesAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:CRM Preferred Nodes");

		// Without the attribute neither list is filled, so the control shows no nodes at all.
		if (preferredNodesAttrib != null)
		{
			HexValue value = (HexValue)(preferredNodesAttrib.getValueComponents()).nextElement();
			byte valueBytes[] = value.getValue();

			// Bytes are read in order until the first 0xFF. For example, 3, 0, 0xFF puts node 3
			// first and node 0 second. Clearing the slot afterwards keeps a repeated byte from
			// adding the node twice and keeps the node out of source.
			for (i=0; i < 32; i++)
			{
				byte b = valueBytes[i];

				// If the byte equals 0xFF then we're finished with the preferred nodes list
				if (b == (byte)0xFF)
					break;

				if (nodeNames[b] != null)
				{
					NListNode epn = new NListNode(nodeNames[b], li);
					target.addElement(epn);
					nodeNames[b] = null;
				}
			}

			// Every node not in the preferred list goes to the source list
			for (i=0; i < 32; i++)
			{
				if (nodeNames[i] != null)
				{
					NListNode nn = new NListNode(nodeNames[i], li);
					source.addElement(nn);
					nodeNames[i] = null;
				}
			}
			// Master-only resources must prefer every node, so source is moved to the end of
			// target and the change is flagged for saving.
			if (isMasterOnly)
			{
				int size = source.size();

				for (i=0; i < size; i++)
				{
					target.addElement(source.elementAt(i));
				}
				source.removeAllElements();

				preferredNodesChanged = true;
			}
		}
		preferredNodesDL.addTargetNodes(target);
		preferredNodesDL.addSourceNodes(source);
		// Saves the forced master-only list at once, without waiting for the user to save.
		if (isMasterOnly && preferredNodesAttrib != null)
		{
			saveData();
		}

		return;
	}
}
