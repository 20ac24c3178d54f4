/*
 * Inherits every schema statement from the default creator, overriding nothing.
 */
package com.novell.zenworks.datamodel.database.sqlanywhere;

import com.novell.zenworks.datamodel.database.schema.DefaultSchemaStatementCreator;

public class SQLAnywhereSchemaStatementCreator extends DefaultSchemaStatementCreator
{

}
