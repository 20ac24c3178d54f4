/*
 * Tree node for the inventory query tree that carries a JLabel for rendering plus the class,
 * attribute and unit settings of the item it represents. The node name is the user object, the
 * label text and the toString result, so the tree displays it. The two-argument constructor leaves
 * className null and empty true; the three-argument one records the parent class name and sets
 * empty to false. Most other state is plain fields read and written through accessors.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;

public class InventoryNode extends DefaultMutableTreeNode {
	
	/**
	 * Public fields are read directly by other code; label supplies the text and icon shown for
	 * the node, with right horizontal alignment.
	 */
	public JLabel label = null;
	public String nodeName = null;
	/**
	 * Backs isEmpty and setEmpty; the three-argument constructor clears it.
	 */
	public boolean empty = true;
	/**
	 * Stays -1 until assigned.
	 */
	public int index = -1;
	/**
	 * Shares storage with isFetched and setFetched.
	 */
	public boolean hasFetched = false;
	public boolean collectionType = false ;	
	
	// Whether the node holds a custom attribute from the categories.
	private boolean isCustomAttribute = false;
	
	private String className = null;
	private String attrName;
	private String contents = null;
	private boolean hasMultipleUnits = false;

	private String units;
	private int type;
	
	private Vector exportVector = null;
	private Vector multipleUnits;
	
	/**
	 * Stays -1 until setLastSelectionType is called.
	 */
	private int lastSelectionType = -1;
	private String baseUnit = null;
	
	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public boolean isEmpty() {
		return empty;
	}

	public void setEmpty(boolean empty) {
		this.empty = empty;
	}

	public String getUnits() {
		return units;
	}

	public void setUnits(String units) {
		this.units = units;
	}
	
	public String getBaseUnit() {
		return baseUnit;
	}

	public void setBaseUnit(String baseUnit) {
		this.baseUnit = baseUnit;
	}
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isFetched() {
		return hasFetched;
	}

	public void setFetched(boolean hasFetched) {
		this.hasFetched = hasFetched;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getAttrName() {
		return attrName;
	}

	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}

	public Vector getExportVector() {
		return exportVector;
	}

	public void setExportVector(Vector exportVector) {
		this.exportVector = exportVector;
	}
	
	public InventoryNode(String node,ImageIcon icon) {
		super(node);
		this.nodeName = node;
		label = new JLabel(node,icon,SwingConstants.RIGHT);
	}
	
	public InventoryNode(String node,ImageIcon icon,String parentName) {
		super(node);
		this.nodeName = node;
		this.className = parentName;
		label = new JLabel(node,icon,SwingConstants.RIGHT);	
		empty = false;
	}
	
	public void setIsCustomAttribute(boolean isCustom) {
		isCustomAttribute = isCustom;
	}
	
	public boolean getIsCustomAttribute() {
		return isCustomAttribute;
	}
	
	public void setMultipleUnits(Vector multipleUnits) {
		this.multipleUnits = multipleUnits;
	}

	public Vector getMultipleUnits() {
		return multipleUnits;
	}
	
	public void setHasMultipleUnits(boolean multUnits) {
		hasMultipleUnits = multUnits;
	}
	
	public boolean getHasMultipleUnits() {
		return hasMultipleUnits;
	}
	
	public void setLastSelectionType(int type) {
		lastSelectionType = type;
	}

	public int getLastSelectionType() {
		return lastSelectionType;
	}
	
	public String toString() {
		return nodeName;
	}
}
