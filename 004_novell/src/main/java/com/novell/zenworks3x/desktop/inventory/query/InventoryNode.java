/*
 * Tree node for the inventory browser that keeps its display name, a JLabel with icon for
 * rendering, and query data: class name, attribute name, contents, units, type and an export
 * vector. The three-argument constructor records a class and clears the empty flag; the
 * two-argument one leaves empty true and the class name null. toString returns the display name.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

public class InventoryNode extends DefaultMutableTreeNode {
	public JLabel label = null;
	public String nodeName = null;
	public boolean empty = true;
	public int index = -1;
	public boolean hasFetched = false;
	public boolean collectionType = false;
	
	// node data
	private String className = null;
	/**
	 * A non-null attribute name marks an attribute node; InvTreeCellRenderer then builds a
	 * parent-dot-name tooltip.
	 */
	private String attrName;
	private String contents = null;
	private String units;
	private int type;
	private Vector exportVector = null;
	

	public InventoryNode(String name, ImageIcon icon, String cName) {
		super(name);
		this.nodeName = name;
		className = cName;
		// Right-aligned label holding the name and icon that InvTreeCellRenderer copies for
		// display.
		label = new JLabel(name, icon, JLabel.RIGHT);
		empty = false;
	}

	public InventoryNode(String name, ImageIcon icon) {
		super(name);
		this.nodeName = name;
		label = new JLabel(name, icon, JLabel.RIGHT);

	}

	public String getAttrName() {
		return attrName;
	}

	public String getClassName() {
		return className;
	}

	public String getContents() {
		return contents;
	}

	public Vector getExportVector() {
		return this.exportVector;
	}

	public int getType() {
		return type;
	}

	public String getUnits() {
		return units;
	}

	public boolean isEmpty() {
		return empty;
	}

	public boolean isFetched() {
		return hasFetched;
	}

	public void setAttrName(String attr) {
		this.attrName = attr;
	}

	public void setClassName(String cName) {
		className = cName;
	}

	public void setContents(String pString) {
		this.contents = pString;
	}
	
	public void setEmpty(boolean flag) {
		empty = flag;
	}
	
	public void setExportVector(Vector exptVector) {
		this.exportVector = exptVector;
	}

	public void setFetched(boolean flag) {
		hasFetched = flag;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public String toString() {
		return nodeName;
	}
}
