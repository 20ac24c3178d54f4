/*
 * A foreign key with no index name and an on-delete rule fixed to cascade by its constructor. It
 * builds the alter-table SQL that adds the constraint. A duplicate key is added only when the
 * database accepts on-delete clauses on foreign keys.
 */
package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.sysconfig.SystemConfig;

public class InheritanceForeignKey extends ExtraForeignKey
{
    public InheritanceForeignKey(String name, String table, String column,
                                 String foreignTable, String foreignColumn,
                                 boolean duplicateKey, boolean isForAudit)
    {
        super(name, null, table, column, foreignTable, foreignColumn, duplicateKey,
              BaseAttributeDefinition.OnDelete.cascade, isForAudit);
    }

    public boolean shouldAdd(DatabaseTypeHelper helper)
    {
        return !duplicateKey() || helper.createForeignKeysWithOnDelete();

    }

    /**
     * Example: name FK1, table A, column id and foreign table B, with quoting and on-delete
     * support and a cascade rule, gives alter table A, add constraint FK1, foreign key ("id")
     * references B, on delete cascade, split by the configured newline. No referenced column is
     * written, so the database uses B's primary key.
     */
    public String[] getAddSQL(DatabaseTypeHelper helper)
    {
        StringBuffer buff = new StringBuffer("    alter table ").append(table).append(SystemConfig.getNewlineString());
        buff.append("        add constraint ").append(name).append(SystemConfig.getNewlineString());
        buff.append("        foreign key (");
        // Only the local column is quoted; the table, constraint and foreign table names are
        // written as given.
        if (helper.quoteIdentifiers())
            buff.append('"');

        buff.append(column);
        if (helper.quoteIdentifiers())
            buff.append('"');

        buff.append(") references ").append(foreignTable);

        if (helper.createForeignKeysWithOnDelete())
        {
            if (onDelete == BaseAttributeDefinition.OnDelete.cascade)
                buff.append(SystemConfig.getNewlineString()).append("        on delete cascade");
            else if (onDelete == BaseAttributeDefinition.OnDelete.setNull)
                buff.append(SystemConfig.getNewlineString()).append("       on delete set null");
        }

        return new String[] { buff.toString() };
    }
}
