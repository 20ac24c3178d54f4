/*
 * Generates the body of a before-delete trigger for an association table. Keys registered through
 * addKey become, in the order added, a DELETE or an UPDATE ... SET NULL of referencing rows. The
 * body then ends by deleting the matching association rows themselves, and every statement selects
 * from deleted. Equality and hash code extend the base trigger's with the primary column only, so
 * registered keys do not affect them.
 */
package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom delete trigger to support cascading deletes (or setting to null) of rows that reference
 * the rows deleted from an association table.
 */
public class AssociationCascadeDeleteTrigger extends Trigger {

    private String primaryColumn;
    /**
     * Null entries are accepted here and are skipped with a printed warning when the body is
     * built.
     */
    private List<ExtraForeignKey> keys = new ArrayList<ExtraForeignKey>();

    public AssociationCascadeDeleteTrigger(String name, String tableName, String primaryColumn) {
        // Always a BEFORE DELETE trigger on the given table; only the name, table and primary
        // column vary.
        super(name, WhenToTrigger.BEFORE, Action.DELETE, tableName);
        this.primaryColumn = primaryColumn;
    }

    public void addKey(ExtraForeignKey key) {
        keys.add(key);
    }

    /**
     * Returns null when no key was added, otherwise the full body text. The oldTableReferenceName
     * argument is not read; the generated SQL selects from deleted.
     */
    public String getAddBody(String oldTableReferenceName) {
        String sql = null;
        if (keys.size() > 0) {
            StringBuffer buff = new StringBuffer();
            // Position within keys, used only to name the index of a null entry in its warning.
            int i = 0;
            for (ExtraForeignKey key : keys) {
                if (key == null) {
                    System.out.println("WARNING: key is null: " + i);
                } else if (key.getTable() == null) {
                    System.out.println("WARNING: key.getTable() is null: " + key.getForeignTable());
                } else if (key.getColumn() == null) {
                    System.out.println("WARNING: key.getColumn() is null: " + key.getForeignTable());
                } else if (!key.getTable().equalsIgnoreCase(tableName) || !key.getColumn().equalsIgnoreCase(key.getForeignColumn())) {
                    buff.append(newLine);

                    // An onDelete value other than cascade or setNull adds only the newline and no
                    // statement.
                    if(key.getOnDelete() == BaseAttributeDefinition.OnDelete.cascade){
                        buff.append("    DELETE FROM ").append(key.getTable());
                        // Example: table child, column parent_id, foreign column id gives DELETE
                        // FROM child WHERE parent_id IN (SELECT id FROM deleted);
                        buff.append(" WHERE ").append(key.getColumn()).append(" IN (SELECT ").append(key.getForeignColumn()).append(" FROM deleted); ");
                    }else if(key.getOnDelete() == BaseAttributeDefinition.OnDelete.setNull){
                        buff.append("    UPDATE ").append(key.getTable()).append(" SET ").append(key.getColumn()).append("=NULL");
                        buff.append(" WHERE ").append(key.getColumn()).append(" IN (SELECT ").append(key.getForeignColumn()).append(" FROM deleted); ");
                    }
                }
                i++;
            }

            // Runs after all key statements, even when every key was skipped, so referencing rows
            // are handled before the association rows matched by primaryColumn are deleted.
            buff.append(newLine);
            buff.append("    DELETE FROM ").append(tableName);
            buff.append(" WHERE ").append(primaryColumn).append(" IN (SELECT ").append(primaryColumn).append(" FROM deleted); ");
            buff.append(newLine);
            sql = buff.toString();
        }
        return sql;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Base Trigger fields are compared first; the keys list is left out of the comparison.
        if (!super.equals(o)) {
            return false;
        }

        AssociationCascadeDeleteTrigger trigger = (AssociationCascadeDeleteTrigger) o;

        if (primaryColumn != null ? !primaryColumn.equals(trigger.primaryColumn) : trigger.primaryColumn != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 29 * result + (primaryColumn != null ? primaryColumn.hashCode() : 0);
        return result;
    }
}
