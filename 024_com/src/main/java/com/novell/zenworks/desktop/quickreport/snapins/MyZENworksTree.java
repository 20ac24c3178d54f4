package com.novell.zenworks.desktop.quickreport.snapins;

import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.inventory.query.InventoryNode;

import java.awt.event.KeyEvent;

/**
 * This class constructs a custom tree that ignores the Escape key.
 */
class MyZENworksTree extends ZENworksTree
{
	/**
	 * Constructer for MyZENworksTree
	 *
	 * @param rootnode The root node of the tree.
	 */
	public MyZENworksTree(InventoryNode rootnode)
	{
		super(rootnode);
	}

	/**
	 * This method handles key events.
	 *
	 * @param e A keyevent describing a key interaction with the tree.
	 */
	protected void processKeyEvent(KeyEvent e)
	{
		// Escape is dropped before the tree's own handling, so key listeners and key bindings
		// never see it; every other key passes through unchanged.
		if (e.getKeyCode() != KeyEvent.VK_ESCAPE)
		{
			super.processKeyEvent(e);
		}
	}
}
