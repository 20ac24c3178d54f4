/*
 * A node of an in-memory MIB object-identifier tree. Each node holds its sub-identifier, name,
 * type bytes, parent link, an ordered child list and a list of attached data objects. createRoot
 * stores a single static root, and children are attached through addChild. addChild merges by
 * sub-identifier, so a level never holds two children with the same subID. Each root or newly
 * attached child takes the next value of a static counter as its nodeID, and that counter is
 * shared by every tree built in the process.
 */
package com.novell.managewise.mib.db;

import java.util.Enumeration;
import java.util.Vector;

public class MIBDBTreeNode {

    public static MIBDBTreeNode root         = null;
    /**
     * Next nodeID to hand out. It starts at 1 and only grows, because createRoot does not reset it
     * and so a second tree continues the numbering.
     */
    static int				  dbid        = 1;
    public static boolean     firstTimeCompile;
    public long               subID;
    public String             oID;
    public String             name;
    public byte               snmpType;
    public byte               nodeType;
    public byte               properties;
    public byte               attributes;
    public MIBDBTreeNode      parent;
    public Vector             children;
    public Vector			  data;
    public boolean            mibRootNode = false;
    public boolean            mibRepNode       = false;
    public String		      reserved;
    public String             moduleName;
    public String			  description 		= null;
    public String             units           = null;
    public MIBDBTreeNode      augments;
    /** The names of the objects of a table row's INDEX clause, in order; null for other nodes. */
    public Vector             indexNames;
    public int           	  nodeID;

    public MIBDBTreeNode() {
	this(null, 0L, MIBTypeConsts.TYPE_UNKNOWN,  null);
    }

    public MIBDBTreeNode(String name, String moduleName) {
	this(name, 0L, MIBTypeConsts.TYPE_UNKNOWN,moduleName);
    }

    public MIBDBTreeNode(String name, long subID, String moduleName) {
	this(name, subID, MIBTypeConsts.TYPE_UNKNOWN,moduleName);
    }

    /**
     * All constructors end here, and the shorter ones pass subID 0 and TYPE_UNKNOWN. A new node
     * has empty children and data lists, a null parent and nodeID 0 until it is attached or made
     * root.
     */
    public MIBDBTreeNode(String name, long subID, byte type,String moduleName) {
	this.name = name;
	this.subID  = subID;
	this.snmpType     = type;
	this.moduleName = moduleName;
	children = new Vector();
	data  = new Vector();
    }

    /**
     * Replaces any previous static root, so getRoot afterwards returns this node. It also sets
     * firstTimeCompile to true.
     */
    public static MIBDBTreeNode createRoot() { 
	root =  new MIBDBTreeNode("ROOT", null); 
	root.nodeID=dbid++;
	root.oID = "root";
	firstTimeCompile = true;
	return root;
    }

    public static MIBDBTreeNode getRoot() { 
	return root; 
    }

    public void addData(MIBDataObject obj){
	data.addElement(obj);
    }
    
    void update(MIBDBTreeNode pChild) {
    }

    /**
     * On a subID match the existing child is returned and pChild is neither attached nor numbered.
     * For example, adding two nodes with subID 1 yields the first node twice and advances dbid
     * once.
     */
    public MIBDBTreeNode addChild(MIBDBTreeNode pChild) {
	
	MIBDBTreeNode existingNode = childExists(pChild); 
	if (existingNode != null) {
		existingNode.update(pChild);
		return existingNode;
	} else {
		pChild.parent = this;
		children.addElement(pChild);
		pChild.nodeID = dbid++;
		return pChild;
	}
    }

    /**
     * Linear scan returning the first child whose subID equals pChild's, or null. Names and types
     * are not compared.
     */
    MIBDBTreeNode childExists(MIBDBTreeNode pChild) {
	Enumeration e = children.elements();
	MIBDBTreeNode obj;

	while(e.hasMoreElements()) {
	   obj = (MIBDBTreeNode)e.nextElement(); 
	   if (obj.subID  == pChild.subID)
               return obj;
	}
	return null;
    }

    public MIBDBTreeNode addChild(long subID, byte type, String name,String moduleName) {
	MIBDBTreeNode obj = new MIBDBTreeNode(name, subID,moduleName);
	// The type is set after construction because the three-argument constructor always stores
	// TYPE_UNKNOWN.
	obj.snmpType = type;
	return addChild(obj);
    }

    /**
     * Prints name, subID and the type, properties and attributes bytes as decimal numbers. The
     * OID, nodeType and children are left out.
     */
    public String toString() {
	StringBuffer buffer = new StringBuffer("name:");
	buffer.append(name).append(" subId:").append(Long.toString(subID));
	buffer.append(" type:").append(Byte.toString(snmpType));
	buffer.append(" prop:").append(Byte.toString(properties));
	buffer.append(" attrib:").append(Byte.toString(attributes));
	return buffer.toString();
    }
}
