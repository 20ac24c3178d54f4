/*
 * Describes one server node of the map: its role code, the image chosen for that role, an optional
 * database and an optional parent server. A static table filled by initRoleMap maps role codes to
 * images, and setRole reads that table. initRoleMap therefore has to run before any setRole call,
 * or the lookup hits a null table.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;
import com.novell.zenworks.desktop.inventory.common.InventoryServiceTypes;

import java.awt.Image;
import java.util.Hashtable;
import java.util.ResourceBundle;

class ServerInfo extends Info implements InventoryServiceTypes
{
	public static Hashtable	mapping;
	private int				role;
	private DatabaseInfo	database;
	private ServerInfo		parentIdentity	= null;

	public ServerInfo()
	{
		super();
		// -1 is the role that the table keys to the fallback image.
		role = -1;
		database = null;
	}

	public void setRole(int role)
	{
		this.role = role;
		image = (Image) mapping.get(new Integer(role));
		// An unknown role, such as 42 when the table has no entry for it, gives a null image. The
		// role is then reset to -1 and the fallback image is used instead.
		if (image == null)
		{
			this.role = -1;
			image = (Image) mapping.get(new Integer(this.role));
		}
	}

	public void setDatabase(DatabaseInfo database)
	{
		this.database = database;
	}

	//	  Own methods
	public int getRole()
	{
		return role;
	}

	public DatabaseInfo getDatabase()
	{
		return database;
	}

	public ServerInfo getParentIdentity()
	{
		return parentIdentity;
	}

	public void setParentIdentity(ServerInfo identity)
	{
		parentIdentity = identity;
	}

	//	  Other static methods
	public static void initRoleMap()
	{
		ResourceBundle rb = ResourceBundle
			.getBundle("com.novell.zenworks.desktop.inventory.common.InvServerNamesBundle");

		// The table is rebuilt on every call. Each localized name is turned into a role code, and
		// if two names give the same code the later entry overwrites the earlier one.
		mapping = new Hashtable();
		mapping.put(new Integer(InvServiceInfo.getRoleForName(rb
			.getString("Root Server"))), Info.getRes("enterpriseServer.gif"));

		mapping.put(new Integer(InvServiceInfo.getRoleForName(rb
			.getString("Root Server with Workstations"))), Info
			.getRes("standAloneInventory_EnterpriseServer.gif"));

		mapping.put(new Integer(InvServiceInfo.getRoleForName(rb
			.getString("Intermediate Server"))), Info.getRes("stagingServer.gif"));

		mapping.put(new Integer(InvServiceInfo.getRoleForName(rb
			.getString("Intermediate Server with Database"))), Info
			.getRes("stagingServerWithDB.gif"));

		mapping.put(
				new Integer(InvServiceInfo.getRoleForName(rb
					.getString("Intermediate Server with Database & Workstations"))),
				Info.getRes("inventory_StagingServer.gif"));

		mapping.put(new Integer(InvServiceInfo.getRoleForName(rb
			.getString("Intermediate Server with Workstations"))), Info
			.getRes("Invenservws32.gif"));

		mapping.put(new Integer(InvServiceInfo.getRoleForName(rb
			.getString("Leaf Server"))), Info.getRes("localInventoryServerWithoutDB.gif"));

		mapping.put(new Integer(InvServiceInfo.getRoleForName(rb
			.getString("Leaf Server with Database"))), Info
			.getRes("localInventoryServer.gif"));

		mapping.put(new Integer(InvServiceInfo.getRoleForName(rb
			.getString("Standalone Server"))), Info.getRes("standAloneInventoryServer.gif"));

		// Key -1 is the entry that setRole falls back to when a role has no image.
		mapping.put(new Integer(-1), Info.getRes("roleCorrupted.gif"));
	}
}
