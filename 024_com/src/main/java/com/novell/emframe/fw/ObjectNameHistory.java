package com.novell.emframe.fw;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.HistoryNode;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.fw.util.D;

import java.util.ArrayList;

/**
 * Keeps a history of string object types and object names that
 *   maintains a list of the past X object visits per type.
 *   The most recently visited object is the first one
 *   returned in getHistory.  The list is immutable aside from the
 *   calls to add and remove an object.
 */
public class ObjectNameHistory {

	/**Maximum number of names to maintain for any one category*/
	int max = 10;

	/**ArrayList containing an ordered histroy of HistoryNodes*/
	ArrayList history = new ArrayList();

	/** Creates a new <code>ObjectNameHistory</code> instance.
	 * The maximum history size is read from the eMFrame configuration
	 * and kept between 0 and 100.
	 */
	public ObjectNameHistory(PluginContext pContext) {
        String s_historySize = pContext.geteMFrameConfigProperties().getProperty("Provider.eMFrame.History.size");
        if (null != s_historySize)
        {
        	try
        	{
				// A non-numeric value keeps the default of 10. Out-of-range values are clamped,
				// e.g. 150 becomes 100 and -5 becomes 0.
				max = Integer.parseInt(s_historySize);
        		max = Math.max(0,max);
        		max = Math.min(100, max);

        	}
        	catch (Exception e)
        	{
        		D.out(e);
        	}
        }
	}

	/**
	 *  Adds a history node to the history.  If the name already
	 *  occurs in the history for that type, the older entry is
	 *  removed.  Also, if the
	 *  maximum number of names for that type are already in the
	 *  history, the oldest entry will be removed.
	 */
	public void add(String s_objectType, String s_objectName){
		try{

			//these should match ldap types...
			s_objectType = s_objectType.toLowerCase();

			if((s_objectType == null) || (s_objectName == null))
				return;

			// add the new name
			history.add(new HistoryNode(s_objectType, s_objectName));
			int typeCount = 0;
			// Scans newest to oldest, because the new node sits at the end. With max 10 and ten
			// "user" entries already present, the new one is counted first and the oldest of the
			// ten is removed. An older entry with the same name, ignoring case, is also removed.
			// The last index is excluded, so the new node itself is kept. With max 0 the new node
			// is removed too, so nothing is ever kept.
			for(int i = history.size() -1; i >= 0; --i) {
				HistoryNode node = (HistoryNode)history.get(i);
				if(node.getObjectType().equals(s_objectType)) {
					if((typeCount == max) || ((i != (history.size() -1)) && node.getObjectName().equalsIgnoreCase(s_objectName))) {
						history.remove(i);
					} else
						typeCount++;
				}
			}

		}catch(Exception e){
			D.out(e);
		}

	}

	/**
	 * Specialized method that allows a simple call to add when the
	 * user selects a node.  Note that the name added is not the
	 * normalized name.
	 * @param entry
	 */
	public void add(ObjectEntry entry) {
		try{

			D.assrt(entry != null);
			if(entry != null) {
				// "top" entries are stored under their full name, all others under the unrooted
				// name.
				if(entry.getObjectType().getName().equalsIgnoreCase("top"))
					add(entry.getObjectType().getName(),((NDSNamespace)entry.getNamespace()).getFullName(entry));
				else
					add(entry.getObjectType().getName(),((NDSNamespace)entry.getNamespace()).getUnrootedName(entry));

			}
		}catch(Exception e){
			D.out(e);
		}
	}

	/**
	 * Removes all history nodes with the specified name,
	 *  ignoring case and object type.
	 */
	public void remove(String s_objectName) {
		try{

			// Matches across all types, ignoring case.
			s_objectName = s_objectName.toLowerCase();
			// check if s_objectName is in the history
			for(int i = history.size()-1;  i >= 0; --i) {
				HistoryNode node = (HistoryNode)history.get(i);
				if( node.getObjectName().toLowerCase().equals(s_objectName)) {
					history.remove(i);
				}
			}

		}catch(Exception e){
			D.out(e);
		}


	}

	/**
	 * Returns nodes newest first. The caller's s_objectTypes array is lower-cased in place. Types
	 * are compared exactly against the stored types, which add(String, String) lower-cases.
	 */
	public HistoryNode[] getHistory(String[] s_objectTypes,PluginContext pContext){

		// if the history is empty, return nothing
		if(history.size() == 0) {
			return new HistoryNode[0];
		}

		// if no object types are specified, all types are wanted
		if(s_objectTypes == null) {
			s_objectTypes = new String[]{"*"};
		}

		for(int i = 0; i < s_objectTypes.length; ++i)
			s_objectTypes[i] = s_objectTypes[i].toLowerCase();

		// loop through the list in reverse order; if the object type
		// of the history node is one of the specified types, or if
		// containers are wanted and the node is a container type,
		// or if all types are wanted, add it, otherwise skip it.
		// The root node is only added when [root] is wanted.

		DirUtils dirUtils = pContext.getDirUtils();
		ArrayList toReturn = new ArrayList();
		int count = 0;


		// parse out the possible types for speedier use

		boolean containers = false;
		boolean all = false;
		boolean root = false;

		for(int i = 0; i < s_objectTypes.length; ++i){
			// An empty string means all types only when it is the sole entry.
			if(s_objectTypes[i].equals("[containers]")) {
				containers = true;
			}else if(s_objectTypes[i].equals("*")) {
				all = true;			// all object types are wanted
			}else if(s_objectTypes[i].equals("") && s_objectTypes.length == 1)
				all = true;
			else if(s_objectTypes[i].equalsIgnoreCase("[root]"))
				root = true;
		}

		for(int i = history.size() - 1; (i >= 0) && ( count < max); --i, count = toReturn.size()) {
			HistoryNode node = (HistoryNode)history.get(i);

			// all types are wanted, or containers are wanted and the
			// object type is a container type
			if(all || (containers && dirUtils.isContainer(node.getObjectType()))) {
				// Under "*" or [containers], "top" nodes are returned only when [root] is also
				// requested. An explicit "top" in the list still matches through the loop below.
				if(node.getObjectType().equalsIgnoreCase("top")) {
					if(root) {
						toReturn.add(node);
					}
				} else
					toReturn.add(node);
			} else {

				// otherwise look for the node's type among the specified types
				for(int j = 0; j < s_objectTypes.length; ++j){
					if(s_objectTypes[j].equals(node.getObjectType())) {
						toReturn.add(node);
						break;	// break out of the inner loop, go to the next in the history
					}
				}
			}
		}

		return (HistoryNode[])toReturn.toArray(new HistoryNode[toReturn.size()]);

	}
}
