/*
 * Defines a read-only tree node that carries a numeric type, a display name and a directory object
 * entry, and can tell whether one of its direct children has the same name as another node.
 */
package com.novell.application.zenworks.ted.admin.mdwizard;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ui.ZENTreeNode;

import java.util.Enumeration;

public class MDReceiverTreeNode extends ZENTreeNode {

	/**
	 * Allowed values of type; neither the constructor nor setType checks the range.
	 */
	public static final int PROXY = 0;
	public static final int SUBSCRIBER = 1;
	public static final int DISTRIBUTOR = 2;
	public static final int BOTH = 3;

	private int type;
	private String name;
	private ObjectEntry oe;
	
	public MDReceiverTreeNode(int type, String name, ObjectEntry oe){
		this.type = type;
		this.name = name;
		this.oe = oe;	
		editable = false;
	}
	
	public int getType(){
		return type;
	}

	public void setType(int type){
		this.type = type;
	}

	public void setName(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}

	public ObjectEntry getObjectEntry(){
		return oe;
	}
	
	/**
	 * Looks only at direct children, not deeper levels, and matches by name alone, ignoring type
	 * and object entry. Every child must be an MDReceiverTreeNode with a non-null name, and a node
	 * with no children returns false.
	 */
	public boolean containsNode(MDReceiverTreeNode node){
		Enumeration enu = children();
		while (enu.hasMoreElements()){
			MDReceiverTreeNode entry = (MDReceiverTreeNode)enu.nextElement();
			if (entry.getName().equals(node.getName())){
				return true;
			}
		}
		return false;
	}
	
}
