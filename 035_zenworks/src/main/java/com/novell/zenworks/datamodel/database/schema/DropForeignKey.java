package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;

/**
 * A foreign key statement with add and drop swapped: adding it drops the foreign key,
 * dropping it re-creates the foreign key. Only applies to duplicate keys.
 */
public class DropForeignKey extends AssociationForeignKey
{
	public DropForeignKey(String name, String table, String column, String foreignTable, String foreignColumn, boolean duplicateKey, BaseAttributeDefinition.OnDelete onDelete)
	{
		super(name, null, table, column, foreignTable, foreignColumn, duplicateKey, onDelete, false);
	}
	/** {@inheritDoc} */
	@Override
	public String[] getAddSQL(DatabaseTypeHelper helper)
	{
		// Swapped: adding this statement emits the parent's drop SQL, and dropping it emits the
		// parent's add SQL.
		return super.getDropSQL(helper);
	}

	/** {@inheritDoc} */
	@Override
	public String[] getDropSQL(DatabaseTypeHelper typeHelper)
	{
		return super.getAddSQL(typeHelper);
	}

	/** {@inheritDoc} */
	@Override
	public boolean shouldAdd(DatabaseTypeHelper helper)
	{
		return duplicateKey();
	}

	/** {@inheritDoc} */
	@Override
	public boolean shouldDrop(DatabaseTypeHelper helper)
	{
		// Re-created on drop only for duplicate keys, and only on databases that drop constraints
		// before tables.
		return helper.mustDropConstraintsBeforeDroppingTables() && duplicateKey();
	}

	/** {@inheritDoc} */
	@Override
	public boolean dropBeforeAdd(DatabaseTypeHelper typeHelper)
	{
		// Always false, so addStatement never emits the re-create SQL before the drop.
		return false;
	}


	/** {@inheritDoc} */
	@Override
	public boolean addAdditionalCascadeDelete()
	{
		// Never counted when cascade delete triggers are added at runtime.
		return false;
	}
}
