/*
 * Walks a MIB node tree depth-first and gives each node below the root a dotted OID built from the
 * sub-IDs on its path. Each node is stored through the OracleDb helper. For leaves marked as
 * representative it also appends a line to a text file and a typed define-and-rule entry to the
 * rule file. The constructor opens both outputs and clears the table. browse then runs dfs, writes
 * the INDEX links of row nodes in a second pass, and closes both writers even if a pass throws.
 * dfs keeps its path in strArray and its depth in level, and restores both before each return.
 */
package com.novell.managewise.mib.compiler;

import com.novell.managewise.discovery.thirdPartyMib.mibParserDriver.MibRuleFileCreater;
import com.novell.managewise.discovery.thirdPartyMib.mibParserDriver.ruleCannotBeCreated;
import com.novell.managewise.mib.db.MIBDBTreeNode;
import com.novell.managewise.mib.db.MIBTypeConsts;
import com.novell.managewise.mib.db.OracleDb;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Class <code> MIBTreeBrowser </code> is used to traverse the
 * MIB Tree in the program and dump out the tree data to the database.
 *
 */

public class MIBTreeBrowser implements MIBTypeConsts
{
	/**
	 * Sub-ID strings of the nodes on the current path; interior nodes push their sub-ID with a
	 * trailing dot, so joining the entries gives the prefix for the next OID.
	 */
	Vector strArray = new Vector();
	/**
	 * OID of the most recently entered node flagged as a MIB root; it is not reset when dfs leaves
	 * that subtree, so later leaves keep reporting it until another root node is entered.
	 */
	String lastRootNode;
	int nodeID=1;
	BufferedWriter bufW;
	MibRuleFileCreater arule;
	/**
	 * Recursion depth of dfs; it is zero only at the node given to browse, which is stored as the
	 * root and gets no OID or path entry.
	 */
	int level;

	OracleDb orcldb;

	MIBTreeBrowser(OracleDb orcldb) throws IOException {
	super();
	bufW=new BufferedWriter(new FileWriter("nxp.txt"));
	System.out.println("Creating the MIB Rule Object");
	arule = new MibRuleFileCreater();
	System.out.println("MIB Rule Object is created");

	this.orcldb=orcldb;

	orcldb.cleanTable();

	}

	/**
	 * Joins the path entries in order, e.g. entries "1.", "3.", "6." give "1.3.6.", ready for a
	 * child's sub-ID to be appended.
	 */
	String getOIDString(Vector strArr) {
	String tstr="";
	for(Enumeration e=strArr.elements();e.hasMoreElements();tstr+=(String)e.nextElement()) {

		}
	return tstr;
	}


	/**
	 * At level 0 a node without children is skipped entirely; otherwise it is stored with
	 * insertRootNode and each child is visited with level raised to one.
	 */
	void dfs(MIBDBTreeNode treeNode) throws IOException {
	 if(level==0) {
		level++;
		if(treeNode.children.isEmpty()) {
			level--;
			return;
		}

		orcldb.insertRootNode(treeNode);

		for(Enumeration e=treeNode.children.elements();e.hasMoreElements();dfs((MIBDBTreeNode)e.nextElement()));
		level--;
		return;
	}
	else {
		level++;
		if(treeNode.children.isEmpty()) {
		// A leaf pushes its sub-ID without a dot, so the joined path is its full OID: path
		// "1.","3." plus sub-ID 6 gives "1.3.6". The entry is popped again before returning.
		strArray.addElement(Long.toString(treeNode.subID));
		treeNode.oID=new String( getOIDString(strArray) );

		orcldb.insertNode(treeNode);

		if(treeNode.mibRepNode==true) {
			// Text line is the last root OID, the reserved text and the leaf OID, separated by
			// spaces; a null lastRootNode prints as "null".
			bufW.write(lastRootNode+" "+treeNode.reserved+ " "+ treeNode.oID+"\n");

			try {
				switch(treeNode.snmpType) {
					// types written to the rule file as binary
					case 4:
					case 6:
					case 17:
					case 18:
					case 19:
					case 21:
					arule.putOneDefineAndRuleIntoTheRuleFile(treeNode.oID, treeNode.reserved, "BINARY");
					break;
					// types written to the rule file as integers
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					arule.putOneDefineAndRuleIntoTheRuleFile(treeNode.oID, treeNode.reserved, "INTEGER");
					break;
					// Other types get no rule, but the node is still stored and written to the
					// text file.
					default:
					System.out.println("Not a valid type SNMP variable type");
				}
			}
			catch(ruleCannotBeCreated e)
			{
				// A rule failure is only printed, and the walk goes on.
				System.out.println("MIB Compiler :: Rule cannot be created exception thrown");
			}
		}

		strArray.removeElementAt(strArray.size()-1);
		level--;
		return;
		}
		// Interior nodes take the prefix plus their own sub-ID as OID, then push "subID." so every
		// descendant inherits that prefix.
		treeNode.oID=new String( getOIDString(strArray) + Long.toString(treeNode.subID));
		orcldb.insertNode(treeNode);
		strArray.addElement(Long.toString(treeNode.subID)+".");
		if(treeNode.mibRootNode)
			lastRootNode=treeNode.oID;
		for(Enumeration e=treeNode.children.elements();e.hasMoreElements();dfs((MIBDBTreeNode)e.nextElement()));
		strArray.removeElementAt(strArray.size()-1);
		level--;
	}
	}

	/**
	 * Writes the index objects of every row node below treeNode: each name of its INDEX clause is
	 * a column of the row, else the first node of that name in the tree (an index of another
	 * table). A name found nowhere is left out.
	 */
	void writeIndexes(MIBDBTreeNode top, MIBDBTreeNode treeNode) throws IOException {
		if (treeNode.indexNames != null) {
			for (int i = 0; i < treeNode.indexNames.size(); i++) {
				String name = (String)treeNode.indexNames.elementAt(i);
				MIBDBTreeNode ref = findChild(treeNode, name);
				if (ref == null)
					ref = find(top, name);
				if (ref == null) {
					System.out.println("MIB Compiler :: index " + name + " of " + treeNode.name + " not found");
					continue;
				}
				try {
					// Positions are 1-based in INDEX order, so a row indexed by (a, b) stores a at
					// 1 and b at 2; a name that is not found leaves its position unused.
					orcldb.insertIndex(treeNode.nodeID, i + 1, ref.nodeID);
				} catch (java.sql.SQLException e) {
					// The SQL error becomes an IOException, which stops the pass and leaves the
					// remaining indexes unwritten.
					throw new IOException("index of " + treeNode.name + " not written: " + e.getMessage());
				}
			}
		}
		for (Enumeration e = treeNode.children.elements(); e.hasMoreElements();)
			writeIndexes(top, (MIBDBTreeNode)e.nextElement());
	}

	/**
	 * Searches direct children only, so a column of the row is chosen before any same-named node
	 * elsewhere in the tree.
	 */
	private static MIBDBTreeNode findChild(MIBDBTreeNode node, String name) {
		for (Enumeration e = node.children.elements(); e.hasMoreElements();) {
			MIBDBTreeNode child = (MIBDBTreeNode)e.nextElement();
			if (name.equals(child.name))
				return child;
		}
		return null;
	}

	/**
	 * Pre-order search that returns the first match in child order, or null.
	 */
	private static MIBDBTreeNode find(MIBDBTreeNode node, String name) {
		if (name.equals(node.name))
			return node;
		for (Enumeration e = node.children.elements(); e.hasMoreElements();) {
			MIBDBTreeNode found = find((MIBDBTreeNode)e.nextElement(), name);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Index links are written only after dfs has stored every node; the nested finally blocks
	 * close the text writer first and then the rule file, even if either pass throws.
	 */
	void browse(MIBDBTreeNode treeNode) throws IOException {
	try {
	dfs(treeNode);
	writeIndexes(treeNode, treeNode);
	bufW.flush();
	} finally {
	try {
	bufW.close();
	} finally {
	arule.close();
	}
	}
	}
}
