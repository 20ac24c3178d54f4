package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Tree selection listener that builds the child nodes of the selected node
 */
class MapDescriptionTreeEventListener implements TreeSelectionListener
{
	private final MapDescriptionWindow parent;
	private final Hashtable hash;

	/**
	 * Supplied constructor
	 *@param MapDescriptionWindow
	 *@param hashtable
	 */
	MapDescriptionTreeEventListener(MapDescriptionWindow parent, Hashtable hash)
	{
		this.parent = parent;
		this.hash = hash;
	}


	/**
	 *@param e the tree selection event  
	 *@return nothing
	 */
	public void valueChanged(TreeSelectionEvent e)

	{
		JTree tree = (JTree) e.getSource();
		// The tree uses single selection, so this is the only selected node; it is null when the
		// selection is cleared.
		MapDescriptionTreeNode mt = (MapDescriptionTreeNode) tree.getLastSelectedPathComponent();
		System.out.println("valueChanged: " + mt);
		if(mt == null)       //Program stops expansion when menu item 'expand' is invoked, 
		{            //and the selected node user is viewing is a 'database' icon. 
			parent.stopTreeAutoExpanding(true); //break out of expansion mode. 
			return;
		}
		else if(mt.isDrawn() || mt.isDatabase())
		{
			parent.setStatusMsg(mt.getToolTip(), mt.getAccDescription());
			return;
		}

		MapDescriptionTreeNode tn = mt;
		// The root carries no ServerInfo; passing null keeps level at 0, so its children come from
		// key 1.
		if(tn.getParent() == null)
		{
			getImmediateDescendents(tn, null);
			// With single selection, index 0 is the row that was just selected.
			tree.expandRow(tree.getSelectionRows()[0]);
		}
		else
		{
			ServerInfo si = tn.getInfo();
			getImmediateDescendents(tn, si);
			tree.expandRow(tree.getSelectionRows()[0]);
		}
		parent.setStatusMsg(mt.getToolTip(), mt.getAccDescription());
		// Marking the node drawn keeps a later reselection from adding the same children again.
		mt.setDrawn(true);
	}//EndOf valueChanged()

	/**
	 *@param Tree node     //the node for which to draw level + database
	 *@param ServerInfo   //the object if required in building tool tip & display name
	 *@return nothing
	 */
	private void getImmediateDescendents(MapDescriptionTreeNode tn, ServerInfo si)
	{
		int level = 0;
		if(si != null)
		{
			level = si.getLevel();
			Info info = si.getDatabase();

			if(info != null)
			{
				// The database child is added before any server children, so it is listed first.
				tn.add(new MapDescriptionTreeNode(si, true));
				tn.setDrawn(true);
			}
		}
		System.out.println(level);
		// Children sit one level below this node in the table built by
		// MapDescriptionWindow.buildHash.
		Vector vectorOfServers = (Vector) hash.get(new Integer(level+1));

		if(vectorOfServers == null)
			return;

		int size = vectorOfServers.size();        
		for(int i = 0; i < size; i++)
		{
			ServerInfo infoServer = (ServerInfo)vectorOfServers.elementAt(i);

			Info info = infoServer.getParentIdentity();
			if(info != null)
			{
				// A server is attached only when its parent identity matches this node's identity,
				// ignoring case.
				if(info.getIdentity().equalsIgnoreCase(si.getIdentity()))             
					tn.add(new MapDescriptionTreeNode(infoServer,false));
			}
			else   //level = 0, No parent
			{
				// Servers with no parent hang directly under the node being built.
				tn.add(new MapDescriptionTreeNode(infoServer,false));
			}
		}//end for-loop
	}//EndOf getImmediateDescendents()
}//EndOf MapDescriptionTreeEventListener
