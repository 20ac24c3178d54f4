package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.ZENworksTree;

import java.awt.event.KeyEvent;

class MyZENworksTree extends ZENworksTree
{	
	public MyZENworksTree(InventoryNode nodeToRoot) 
	{
		super(nodeToRoot);
	}
	
	// swallow the Escape key so the tree does not handle it
	protected void processKeyEvent(KeyEvent e)
	{
		if(e.getKeyCode() != KeyEvent.VK_ESCAPE)
			super.processKeyEvent(e);
	}
}
