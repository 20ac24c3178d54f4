/*
 * Describes one foreign-key constraint from a column of one table to a column of another, with its
 * constraint name, index name, on-delete rule and two flags. It builds its own drop statement and
 * decides when the key is dropped, while subclasses build the add statement. Identity comes only
 * from the four table and column names.
 */
package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;

public abstract class ExtraForeignKey extends AbstractSchemaStatement
{
    protected String table;
    protected String column;
    protected String foreignTable;
    protected String name;
    protected String indexName;
    protected String foreignColumn;
    protected BaseAttributeDefinition.OnDelete onDelete;
    protected boolean isForAudit;
    /**
     * When true, shouldDrop returns false and dropBeforeAdd returns true, so the key is removed
     * just ahead of being added again rather than in the ordinary drop pass.
     */
    protected boolean duplicateKey;

    public ExtraForeignKey(String name, String indexName, String table, String column, String foreignTable,
                           String foreignColumn, boolean duplicateKey, BaseAttributeDefinition.OnDelete onDelete,
                           boolean isForAudit)
    {
        this.name = name;
        this.indexName = indexName;
        this.table = table;
        this.column = column;
        this.foreignTable = foreignTable;
        this.duplicateKey = duplicateKey;
        this.foreignColumn = foreignColumn;
        this.onDelete = onDelete;
        this.isForAudit = isForAudit;
    }

    public String getName()
    {
        return name;
    }

    public String getIndexName()
    {
        return indexName;
    }

    public String getTable()
    {
        return table;
    }

    public String getColumn()
    {
        return column;
    }

    public String getForeignTable()
    {
        return foreignTable;
    }

    public String getForeignColumn()
    {
        return foreignColumn;
    }

    /**
     * Uses only the table and constraint name, joined by the platform line separator, so the
     * statement is the same whatever helper is passed.
     */
    public String[] getDropSQL(DatabaseTypeHelper typeHelper)
    {
        return new String[]
            {
                "    alter table " + table + System.getProperty("line.separator") +
                "        drop constraint " + name
            };
    }

    public boolean duplicateKey()
    {
        return duplicateKey;
    }

    public BaseAttributeDefinition.OnDelete getOnDelete()
    {
        return onDelete;
    }

    /**
     * Compares table, column, foreignTable and foreignColumn, each null-safely. Name, indexName,
     * onDelete and both flags are ignored, so hash sets treat keys that differ only in those as
     * duplicates.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExtraForeignKey that = (ExtraForeignKey)o;

        if (column != null ? !column.equals(that.column) : that.column != null) return false;
        if (foreignColumn != null ? !foreignColumn.equals(that.foreignColumn) : that.foreignColumn != null)
        {
            return false;
        }
        if (foreignTable != null ? !foreignTable.equals(that.foreignTable) : that.foreignTable != null)
        {
            return false;
        }
        if (table != null ? !table.equals(that.table) : that.table != null) return false;

        return true;
    }

    /**
     * Dropped in the normal pass only when the database needs constraints removed before tables
     * are dropped and the key is not a duplicate.
     */
    public boolean shouldDrop(DatabaseTypeHelper helper)
    {
        return helper.mustDropConstraintsBeforeDroppingTables() && !duplicateKey;
    }

    public boolean dropBeforeAdd(DatabaseTypeHelper typeHelper)
    {
        return duplicateKey;
    }

    /**
     * True for every rule other than none, including a null onDelete.
     */
    public boolean addAdditionalCascadeDelete()
    {
        return onDelete != BaseAttributeDefinition.OnDelete.none;
    }

    /**
     * Mixes the same four fields as equals with multiplier 29, counting a null as 0. For example,
     * all four null gives 0.
     */
    public int hashCode()
    {
        int result;
        result = (table != null ? table.hashCode() : 0);
        result = 29 * result + (column != null ? column.hashCode() : 0);
        result = 29 * result + (foreignTable != null ? foreignTable.hashCode() : 0);
        result = 29 * result + (foreignColumn != null ? foreignColumn.hashCode() : 0);
        return result;
    }
}
