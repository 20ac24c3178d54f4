/*
 * Describes a single-column index on a table and asks the database helper for dialect-specific
 * create and drop SQL, each returned as a one-element array.
 */
package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;

public class Index extends AbstractSchemaStatement
{
    private String column;
    private String table;
    private String indexName;

    public Index(String indexName, String table, String column)
    {
        this.column = column;
        this.indexName = indexName;
        this.table = table;
    }

    public String[] getAddSQL(DatabaseTypeHelper helper)
    {
        return new String[]{helper.getCreateIndexSQL(indexName, table, column)};
    }

    public String[] getDropSQL(DatabaseTypeHelper typeHelper)
    {
        return new String[]{typeHelper.getDropIndexSQL(indexName, table, column)};
    }

    /**
     * Equality uses table and column only, not indexName. Two indexes with different names on the
     * same column are therefore equal, and a hash set keeps only the first one added.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Index index = (Index)o;

        if (column != null ? !column.equals(index.column) : index.column != null) return false;
        if (table != null ? !table.equals(index.table) : index.table != null) return false;

        return true;
    }

    /**
     * Hashes the same two fields as equals, with multiplier 29 and 0 for a null.
     */
    public int hashCode()
    {
        int result;
        result = (table != null ? table.hashCode() : 0);
        result = 29 * result + (column != null ? column.hashCode() : 0);
        return result;
    }
}
