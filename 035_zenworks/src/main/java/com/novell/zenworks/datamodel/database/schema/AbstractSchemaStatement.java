/*
 * Default base for extra schema statements: each statement is added and dropped for every database
 * type and is not dropped before being added, unless a subclass overrides these checks.
 */
package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.sysconfig.SystemConfig;

public abstract class AbstractSchemaStatement implements ExtraSchemaStatement {

    protected static String newLine = SystemConfig.getNewlineString();

    public boolean shouldAdd(DatabaseTypeHelper helper) {
        return true;
    }

    public boolean shouldDrop(DatabaseTypeHelper helper) {
        return true;
    }

    public boolean dropBeforeAdd(DatabaseTypeHelper typeHelper) {
        return false;
    }
}
