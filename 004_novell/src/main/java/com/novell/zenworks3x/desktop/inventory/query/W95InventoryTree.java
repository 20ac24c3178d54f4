package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * The attribute tree of a workstation's inventory for the query and export panels: group nodes
 * (General, Software) over the inventory classes. Each class node carries the class's
 * table name, whose attributes the panels add under it.
 */
public class W95InventoryTree extends InventoryNode
{
	public W95InventoryTree(String roottext, ImageIcon icon)
	{
		super(roottext, icon);
		ResourceBundle resource = QueryConstants.resources;

		InventoryNode general = new InventoryNode(resource.getString("Key_String_General"),
				uicommon.getImageIcon("ComponentID.gif"));
		general.add(new InventoryQueryNode(resource.getString("Key_String_Computer"),
				uicommon.getImageIcon("ComponentID.gif"), "CIM.UnitaryComputerSystem"));
		general.add(new InventoryQueryNode(resource.getString("Key_String_NDSName"),
				uicommon.getImageIcon("ComponentID.gif"), "ManageWise.NDSName"));

		InventoryNode software = new InventoryNode(resource.getString("Key_String_Software"),
				uicommon.getImageIcon("software.gif"));
		software.add(new InventoryQueryNode(resource.getString("Key_String_OS"),
				uicommon.getImageIcon("os.gif"), "ZENworks.ZENOperatingSystem"));

		add(general);
		add(software);
	}
}
