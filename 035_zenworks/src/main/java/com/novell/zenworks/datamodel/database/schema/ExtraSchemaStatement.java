package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;

/**
 * This interface represents additional items, such as custom indexes
 * and constraints that are added or dropped when the schema changes.
 * Classes implementing this interface provide the SQL statements to add
 * and drop the necessary database objects for the particular item.
 */
public interface ExtraSchemaStatement
{
    /**
     * Retrieves the SQL statements needed to add this database item to the database
     * schema.
     *
     * @param helper the database type helper to use to obtain the SQL statements.
     *
     * @return the SQL statements to create the database item.
     */
    String[] getAddSQL(DatabaseTypeHelper helper);

    /**
     * Retrieves the SQL statements needed to drop this database item from the database
     * schema.
     *
     * @param helper the database type helper to use to obtain the SQL statements.
     *
     * @return the SQL statement to drop the database item.
     */
    String[] getDropSQL(DatabaseTypeHelper helper);

    /**
     * Determines if the database item should be added to the schema.
     *
     * @param helper the database type helper.
     *
     * @return true if the item should be added to the schema.
     */
    boolean shouldAdd(DatabaseTypeHelper helper);

    /**
     * Determines if the database item should be removed from the schema.
     *
     * @param helper the database type helper.
     *
     * @return true if the item should be removed from the schema, false if not.
     */
    boolean shouldDrop(DatabaseTypeHelper helper);

    /**
     * Determines whether this item must be dropped before it is added. ExtraForeignKey returns
     * true for a duplicate key, so the existing constraint is removed before the new one is
     * created. Items returning false are added without a prior drop.
     */
    boolean dropBeforeAdd(DatabaseTypeHelper typeHelper);
}
