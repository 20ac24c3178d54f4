/*
 * Inventory node that always reports itself as a non-leaf, so the tree shows it as expandable.
 */
package com.novell.zenworks.desktop.inventory.query;

import javax.swing.ImageIcon;

public class InventoryQueryNode extends InventoryNode {
	
	public boolean isLeaf() {
		return false;
	}
	
	public InventoryQueryNode(String node,ImageIcon icon,String parentName) {
			super(node,icon,parentName);
			
	}

}
