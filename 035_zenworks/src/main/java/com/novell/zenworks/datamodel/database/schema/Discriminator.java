package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;

/**
 * Used to identify the discriminator column of a table.
 */
public class Discriminator extends AbstractSchemaStatement
{
	private String table;
	private String column;
	private boolean polymorphic;
	
	/**
	 * Create a discriminator column.
	 * @param table table to create discriminator column for
	 * @param column column to use for discriminator
	 * @param polymorphic whether the discriminator is polymorphic
	 */
	public Discriminator(String table, String column, boolean polymorphic)
	{
		this.column = column;
		this.table = table;
		this.polymorphic = polymorphic;
	}
	
	/** {@inheritDoc} */
	@Override
	public String[] getAddSQL(DatabaseTypeHelper helper)
	{
		return new String[] {helper.getDiscriminatorColumnSQL(table, column, polymorphic)};
	}

	/** {@inheritDoc} */
	@Override
	public String[] getDropSQL(DatabaseTypeHelper typeHelper)
	{
		// No drop SQL, so dropping a discriminator emits nothing.
		return new String[0];
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || this.getClass() != o.getClass())
		{
			return false;
		}

		Discriminator d = (Discriminator) o;
		// Equal only when table, column and polymorphic flag all match, so a set of statements
		// keeps one copy of each discriminator.
		if (column != null ? !column.equals(d.column) : d.column != null)
		{
			return false;
		}
		if (table != null ? !table.equals(d.table) : d.table != null)
		{
			return false;
		}
		if (polymorphic != d.polymorphic)
		{
			return false;
		}

		return true;
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode()
	{
		int result;
		result = (table != null ? table.hashCode() : 0);
		// Hashes the same three fields that equals compares, so equal discriminators share a hash.
		result = 29 * result + (column != null ? column.hashCode() : 0);
		result = 29 * result + (polymorphic ? 1 : 0);
		return result;
	}
}
