package com.novell.zenworks.datamodel.database.sqlserver;

import com.novell.zenworks.datamodel.database.schema.DefaultSchemaStatementCreator;

/**
 * SchemaStatementCreator for MSSQL Server.
 */
public class SQLServerSchemaStatementCreator extends DefaultSchemaStatementCreator {
}
