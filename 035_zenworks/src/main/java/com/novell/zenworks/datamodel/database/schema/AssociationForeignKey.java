/*
 * Produces one ALTER TABLE ... ADD CONSTRAINT ... FOREIGN KEY statement for an association column,
 * returned as a one-element array. The helper decides whether the column name is wrapped in double
 * quotes and whether an ON DELETE clause is written. Only the column is quoted; the table,
 * constraint and referenced table names are not. The referenced column is not named.
 */
package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.sysconfig.SystemConfig;

public class AssociationForeignKey extends ExtraForeignKey {

    public AssociationForeignKey(String name, String indexName, String table, String column, String foreignTable, String foreignColumn, boolean duplicateKey, BaseAttributeDefinition.OnDelete onDelete, boolean isForAudit) {
        super(name, indexName, table, column, foreignTable, foreignColumn, duplicateKey, onDelete, isForAudit);
    }

    public String[] getAddSQL(DatabaseTypeHelper helper) {
        StringBuffer buff = new StringBuffer("    alter table ").append(table).append(SystemConfig.getNewlineString());
        buff.append("        add constraint ").append(name).append(SystemConfig.getNewlineString());
        buff.append("        foreign key (");
        if (helper.quoteIdentifiers()) {
            buff.append('"');
        }
        buff.append(column);
        if (helper.quoteIdentifiers()) {
            buff.append('"');
        }
        buff.append(") references ").append(foreignTable);

        // When the helper allows it, cascade adds on delete cascade and setNull adds on delete set
        // null. Any other value, or no support, leaves the clause off.
        if(helper.createForeignKeysWithOnDelete()){
            if(onDelete == BaseAttributeDefinition.OnDelete.cascade) {
                buff.append(SystemConfig.getNewlineString()).append("        on delete cascade");
            }else if(onDelete == BaseAttributeDefinition.OnDelete.setNull) {
                buff.append(SystemConfig.getNewlineString()).append("        on delete set null");
            }
        }
        return new String[]{buff.toString()};
    }
}
