/*
 * Declares a builder that turns object definitions into create-table and drop-table statements and
 * turns sets of extra schema statements into SQL. It has separate add and drop methods for script
 * output and for runtime use. The three setters take the delimiter, indent and newline strings for
 * the generated text.
 */
package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import java.util.Set;

public interface ExtraSchemaStatementCreator
{
    void setDelimiter(String delimiter);

    void setIndent(String indent);

    void setNewLine(String newlineString);

    String[] getCreateTableStatements(DatabaseTypeHelper helper, ObjectDefinition[] objectDefs)
        throws DataModelConfigurationException;

    String[] getDropTableStatements(DatabaseTypeHelper helper, ObjectDefinition[] objectDefs)
        throws DataModelConfigurationException;

    String[] getSQLStatements(Set<ExtraSchemaStatement> statements, DatabaseTypeHelper helper);

    String[] getSQLDropStatements(Set<ExtraSchemaStatement> statements, DatabaseTypeHelper helper);

    String[] getRuntimeStatements(Set<ExtraSchemaStatement> statements, DatabaseTypeHelper helper);

    String[] getRuntimeDropStatements(Set<ExtraSchemaStatement> statements, DatabaseTypeHelper helper);
}
