package com.novell.zenworks.desktop.inventory.storer.api;

/**
 * The associations between the unitary computer system and the other system classes, looked up
 * by 'fromclass' or 'fromclass.toclass' (upper case). The entries are those of the inventory
 * API's table (com.novell.zenworks.desktop.inventory.api.UCSTable); each is handed out as this
 * package's UCSAssociation.
 */
public class UCSTable
{
	private com.novell.zenworks.desktop.inventory.api.UCSTable table;

	public UCSTable()
	{
		table = new com.novell.zenworks.desktop.inventory.api.UCSTable();
	}

	/**
	 * @return the association of the key, or null if there is none.
	 */
	public UCSAssociation getUCSAssociationObject(String key)
	{
		com.novell.zenworks.desktop.inventory.api.UCSAssociation entry = table.getUCSAssociationObject(key);
		if (entry == null)
			return null;
		UCSAssociation ucs = new UCSAssociation();
		ucs.setFromClass(entry.getFromClass());
		ucs.setToClass(entry.getToClass());
		ucs.setAssociation(entry.getAssociation());
		ucs.setFromAttribute(entry.getFromAttribute());
		ucs.setToAttribute(entry.getToAttribute());
		ucs.setSchemaName(entry.getSchemaName());
		ucs.setAttributeDependentClass(entry.getAttributeDependentClass());
		return ucs;
	}
}
