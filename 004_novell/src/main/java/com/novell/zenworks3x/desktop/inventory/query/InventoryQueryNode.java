/*
 * InventoryNode that never reports itself a leaf, so trees draw it as expandable.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import javax.swing.ImageIcon;

public class InventoryQueryNode extends InventoryNode {
	public InventoryQueryNode(String name, ImageIcon icon, String cName) {
		super(name, icon, cName);
	}
	
	public boolean isLeaf() {
		return false;
	}
}
