package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.configuration.AssociationDefinition;
import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.configuration.AttributeType;
import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.configuration.IdAttributeGenerator;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.database.sqlserver.SQLServerHelper;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is the default implementation of ExtraSchemaStatementCreator.
 * This class is responsible for creating all of the SQL statements that used to configure
 * the datastore.
 */
public class DefaultSchemaStatementCreator implements ExtraSchemaStatementCreator
{
	private String delimiter = ";"; // default delimiter.
	private String indent = "    "; // default indentation.
	private String newLine = SystemConfig.getNewlineString();

	
	/** {@inheritDoc} */
	@Override
	public void setDelimiter(String delimiter)
	{
		// A null setting becomes "", so appending it never writes the text "null".
		this.delimiter = (delimiter==null) ? "" : delimiter;
	}
	
	/** {@inheritDoc} */
	@Override
	public void setIndent(String indent)
	{
		this.indent = (indent==null) ? "" : indent;
	}
	
	/** {@inheritDoc} */
	@Override
	public void setNewLine(String newLine)
	{
		this.newLine = (newLine==null) ? "" : newLine;
	}
	
    /** {@inheritDoc} */
    @Override
    public String[] getCreateTableStatements(DatabaseTypeHelper helper, ObjectDefinition[] objectDefinition)
			throws DataModelConfigurationException
    {
		Map<String, TableDefinition> tableDefs = getTableDefinitions(objectDefinition);
		List<String> statements = new ArrayList<String>();
		List<TableDefinition> tableDefList = new LinkedList<TableDefinition>(tableDefs.values());
		// A set, so a sequence name shared by several tables yields a single creation statement.
		// The sequences come after every create table statement, in no fixed order among
		// themselves.
		Set<String> createSequenceSQLS = new HashSet<String>();
		
		// tableDefs comes from a HashMap, so sorting makes the statement order follow
		// TableDefinitionComparator rather than hashing.
		Collections.sort(tableDefList, new TableDefinitionComparator());
		
		for (TableDefinition tableDef : tableDefList)
		{
			StringBuffer buffer = (new StringBuffer(indent)).append("create table ");
			
			buffer.append(tableDef.getName()).append(" (").append(newLine);
			
			// If there is an ID attribute, append it first.
			if (tableDef.getIdAttribute() != null)
			{
				// The ID column always comes first. Tables made for multi-valued attributes have
				// no ID attribute and start with their regular columns.
				appendAttributeDefinition(helper, tableDef.getIdAttribute(), buffer, tableDef.getPrimaryKeys());
			}
			
			/*
			 * Normal columns are appended first; large columns are collected and appended last.
			 */
			List<AttributeDefinition> largeAttrs = new ArrayList<AttributeDefinition>();
			Collection<AttributeDefinition> attrs = tableDef.getAttributes();
			for (AttributeDefinition attr : attrs)
			{
				// Big types are held back so they come after every other column, whatever their
				// place in the attribute collection.
				if (attr.getType().isBig())
				{
					largeAttrs.add(attr);
					continue;
				}
				
				appendAttributeDefinition(helper, attr, buffer, tableDef.getPrimaryKeys());
			}
			
			for (AttributeDefinition attr : largeAttrs)
			{
				appendAttributeDefinition(helper, attr, buffer, tableDef.getPrimaryKeys());
			}
			
			// Every column definition ends in "," plus newLine, so with no primary key the comma
			// before the last newLine is deleted. For example, with newLine "\n", a buffer ending
			// "x int null,\n" loses the character at length-2 and ends "x int null\n".
			if (tableDef.getPrimaryKeys() != null && tableDef.getPrimaryKeys().length != 0){
				
				// SQL Server gets its own primary key definition.
				if (helper instanceof SQLServerHelper)
				{
					appendPrimaryKeyDefinition(helper, tableDef.getPrimaryKeys(), buffer, tableDef.getName());
				}
				else { appendPrimaryKeyDefinition(helper, tableDef.getPrimaryKeys(), buffer); }
			}
			else {
				/* Delete the Last comma */
				buffer.deleteCharAt(buffer.length() - (newLine.length()+1)); 
			}
			
			// close off the statement.
			buffer.append(indent).append(')');
			statements.add(buffer.toString());
			
			// if we have an ID attribute and a sequence-based ID Generator, use that information to create the sequence.
			if (tableDef.getIdAttribute() != null)
			{
				IdAttributeGenerator idg = tableDef.getIdAttribute().getGenerator();
				// A sequence is created only when the generator asks for one and the database
				// supports sequences.
				if (idg != null && idg.isSequence() && helper.supportsSequence())
				{
					buffer = (new StringBuffer(indent)).append(helper.getSequenceCreationSQL(idg.getSequenceName()));
					createSequenceSQLS.add(buffer.toString());
				}
			}
		}
		
		// take the cached CreateSequence SQL we collected earlier and add it to the main list of tasks.
		statements.addAll(createSequenceSQLS);

		return statements.toArray(new String[statements.size()]);
	}
    
	/**
	 * Primary key definition for SQL Server. Without an identity column the primary key is nonclustered
	 * and a clustered unique index on an added identity column is created instead.
	 */
    private void appendPrimaryKeyDefinition(DatabaseTypeHelper helper, String[] columns, StringBuffer buffer, String tableName)
	{

		if (columns != null && columns.length > 0)
		{
			
			// This matches "identity" anywhere in the text built so far, including the table name
			// and every column definition. Only when it is absent is the key declared
			// nonclustered, with an identity column added later.
			if (!buffer.toString().contains("identity")) {
				buffer.append(indent).append(indent).append("primary key nonclustered(");
			}
			else{
				buffer.append(indent).append(indent).append("primary key(");
			}
			
			for(int i=0; i<columns.length; i++)
			{
				if(i > 0)
					buffer.append(',');
				
				if (helper.quoteIdentifiers()) buffer.append('"');
				buffer.append(columns[i]);
				if (helper.quoteIdentifiers()) buffer.append('"');
			}
			
			//Go ahead with the Optimization for the clustered Index with CLIDX_tableName.
			if (!buffer.toString().contains("identity")) {
				
				// addFillFactor closes the key's column list and leaves "with (" open, so the "),"
				// below closes the with clause. For table t and key (a,b) this gives "primary key
				// nonclustered(a,b) with (fillfactor=70)," then "idcol bigint identity(1,1),
				// constraint CLIDX_t unique clustered (idcol)".
				addFillFactor(buffer);
				
				buffer.append("),").append(newLine).append(indent).append(indent).append("idcol bigint identity(1,1), ")
				.append("constraint CLIDX_").append(tableName).append(" unique clustered (idcol)").append(newLine);
			}
			else{
				buffer.append(')').append(newLine);
			}
		}
	}
    
    /** {@inheritDoc} */
	@Override
	public String[] getDropTableStatements(DatabaseTypeHelper helper, ObjectDefinition[] objectDefinition)
			throws DataModelConfigurationException
    {
		Map<String, TableDefinition> tableDefs = getTableDefinitions(objectDefinition);

		// Construct the drop statements for each table
		List<String> statements = new ArrayList<String>();
		List<TableDefinition> tableDefList = new LinkedList<TableDefinition>(tableDefs.values());
		// A set, so a shared sequence name is dropped once. These drops follow all table drops.
		Set<String> dropSequenceSQLS = new HashSet<String>();

		Collections.sort(tableDefList, new TableDefinitionComparator());
		
		for (TableDefinition tableDef : tableDefList)
		{
			// Tables are dropped in the same comparator order used for creation.
			StringBuffer buffer = new StringBuffer(indent).append("drop table ").append(tableDef.getName());
			statements.add(buffer.toString());
			
			// If we have an ID attribute with a sequence ID Generator, cache the sequence removal statement that we'll need to run later.
			if (tableDef.getIdAttribute() != null)
			{
				IdAttributeGenerator idg = tableDef.getIdAttribute().getGenerator();
				if (idg != null && idg.isSequence() && helper.supportsSequence())
				{
					buffer = (new StringBuffer(indent)).append(helper.getSequenceDropSQL(idg.getSequenceName()));
					dropSequenceSQLS.add(buffer.toString());
				}
			}
		}
		
		//Add the sequence removal statements.
		statements.addAll(dropSequenceSQLS);

		return statements.toArray(new String[statements.size()]);
    }
	
	/**
	 * Get all SQL statements from list.  
	 * Default implementation just loops through list and asks each statement if it should add itself and whether it wants to drop before add,
	 * collecting the resulting sql statements along the way.
	 * At the end, it asks the calling implementation if it needs to add additional, non "ExtraSchemaStatement" statements.
	 * @param statements list of statements
	 * @param helper the helper
	 * @return string of statements.
	 */
	@Override
	public String[] getSQLStatements(Set<ExtraSchemaStatement> statements, DatabaseTypeHelper helper)
	{
		List<String> statementList = new ArrayList<String>();
		
		for (ExtraSchemaStatement statement : statements)
		{
			addStatement(helper, statementList, statement);
		}
		
		addAdditionalStatements(statementList, statements, helper);
		
		return statementList.toArray(new String[statementList.size()]);
	}
	
	/**
	 * Get all SQL drop statements from list.  
	 * Default Implementation just loops through list and asks each statement if it should drop itself, 
	 * collecting the resulting sql statements along the way.
	 * At the end, it asks the calling implementation if it needs to drop additional, non "ExtraSchemaStatement" statements.
	 * @param statements list of statements
	 * @param helper the helper
	 * @return string of statements.
	 */
	@Override
	public String[] getSQLDropStatements(Set<ExtraSchemaStatement> statements, DatabaseTypeHelper helper)
	{
		List<String> statementList = new ArrayList<String>();
		
		for (ExtraSchemaStatement statement : statements)
		{
			// A statement's drop SQL is emitted only when its own shouldAdd holds and, inside
			// addDropStatement, its shouldDrop holds as well.
			if (statement.shouldAdd(helper))
			{
				addDropStatement(helper, statementList, statement);
			}
		}
		
		addAdditionalDropStatements(statementList, statements, helper);
		
		return statementList.toArray(new String[statementList.size()]);
	}
	
	/**
	 * Get all SQL statements that should be run at runtime
	 * by default, simply loops through list of statements and asks each statement if it should add itself
	 * and whether it wants to drop before add.
	 * Later, it asks the calling implementation if it would like to add additional SQL statements.
	 * @param statements list of statements.
	 * @param helper the helper
	 * @return array of computed statements
	 */
	@Override
	public String[] getRuntimeStatements(Set<ExtraSchemaStatement> statements, DatabaseTypeHelper helper)
	{
		List<String> statementList = new ArrayList<String>();
		
		for (ExtraSchemaStatement statement : statements)
		{
			addRuntimeStatement(helper, statementList, statement);
		}
		
		addAdditionalRuntimeStatements(statementList, statements, helper);
		
		return statementList.toArray(new String[statementList.size()]);
	}
	
	/**
	 * Get all SQL drop statements that should be run at runtime
	 * by default, simply loops through list of statements and asks each statement  if it wants to drop now
	 * Later, it asks the calling implementation if it would like to add additional SQL statements.
	 * @param statements list of statements
	 * @param helper the helper
	 * @return array of computed statements
	 */
	@Override
	public String[] getRuntimeDropStatements(Set<ExtraSchemaStatement> statements, DatabaseTypeHelper helper)
	{
		List<String> statementList = new ArrayList<String>();
		
		for (ExtraSchemaStatement statement : statements)
		{
			addRuntimeDropStatement(helper, statementList, statement);
		}
		
		addAdditionalRuntimeDropStatements(statementList, statements, helper);
		
		return statementList.toArray(new String[statementList.size()]);
	}
	
	/**
	 * Add runtime statement to list of statements
	 * @param helper database type
	 * @param statementList list of statements
	 * @param statement current statement
	 */
	protected void addRuntimeStatement(DatabaseTypeHelper helper, List<String> statementList, ExtraSchemaStatement statement)
	{
		// shouldAddRuntime returns false unless overridden, so by default only the additional
		// runtime statements reach the list.
		if (shouldAddRuntime(helper, statement, true))
		{
			// Drop first if needed.
			if (statement.dropBeforeAdd(helper))
			{			
				for (String sql : statement.getDropSQL(helper))
				{
					if ( sql != null)
					{
						statementList.add(sql);
					}
				}
			}
			
			for (String sql : statement.getAddSQL(helper))
			{
				if ( sql != null)
				{
					statementList.add(sql);
				}
			}
		}		
	}
	/**
	 * add the statement to the list of statements.   
	 * @param helper database type
	 * @param statementList list of statements
	 * @param statement current statement
	 */
	protected void addStatement(DatabaseTypeHelper helper, List<String> statementList, ExtraSchemaStatement statement)
	{
		if (statement.shouldAdd(helper))
		{
			// Drop SQL goes before the add SQL so the object is re-created. Null entries are
			// skipped throughout.
			if (statement.dropBeforeAdd(helper))
			{			
				for (String sql : statement.getDropSQL(helper))
				{
					if ( sql != null)
					{
						statementList.add(sql);
					}
				}
			}
			
			for (String sql : statement.getAddSQL(helper))
			{
				if ( sql != null)
				{
					// Separate triggers with GO where the database requires it.
					if (statement instanceof Trigger && helper.requiresGoBeforeTrigger() && statementList.size() > 0 && !"GO".equals(statementList.get(statementList.size()-1)))
					{
						// GO is inserted before trigger SQL only when the list is non-empty and
						// its last entry is not already GO, so no leading or doubled GO appears.
						statementList.add("GO");
					}
					statementList.add(sql);
					
					// The list is never empty after the add. Because of the else-if, a trigger
					// never takes the foreign key index branch.
					if (statement instanceof Trigger && helper.requiresGoAfterTrigger() && statementList.size() > 0 && !"GO".equals(statementList.get(statementList.size()-1)))
					{
						statementList.add("GO");
					}
					// Create an index for the foreign key where the database requires it.
					else if (statement instanceof ExtraForeignKey && helper.createIndexesForForeignKeys()) 
					{
						ExtraForeignKey key = (ExtraForeignKey) statement;     	                
						
						// The index is added only when the key names one, and it follows directly
						// after the key's own SQL.
						if (key.getIndexName() != null)
						{
							Index index = new Index(key.getIndexName(), key.getTable(), key.getColumn());
							for (String sql2 : index.getAddSQL(helper))
							{
								if ( sql2 != null)
								{
									statementList.add(sql2);
								}
							}
						}
					}
				}
			}
		}		
	}
	
	/**
	 * Add the drop SQL of the statement to the list if the statement should be dropped.
	 * @param type database type
	 * @param statementList list of statements
	 * @param statement current statement
	 */
	protected void addDropStatement(DatabaseTypeHelper type, List<String> statementList, ExtraSchemaStatement statement)
	{
		if (statement.shouldDrop(type))
		{			
			for (String sql : statement.getDropSQL(type))
			{
				if ( sql != null)
				{
					statementList.add(sql);
				}
			}
		}
	}
	
	/**
	 * Add the runtime drop SQL of the statement to the list.
	 * @param type type of database
	 * @param statementList list of statements
	 * @param statement current statement
	 */
	protected void addRuntimeDropStatement(DatabaseTypeHelper type, List<String> statementList, ExtraSchemaStatement statement)
	{
		// Statements that drop before add are left out here, because addRuntimeStatement already
		// emits their drop SQL ahead of the add.
		if (shouldAddRuntime(type, statement, false) && !statement.dropBeforeAdd(type))
		{				
			for (String sql : statement.getDropSQL(type))
			{
				if ( sql != null)
				{
					statementList.add(sql);
				}
			}
		}
	}
	
	/**
	 * Check whether the statement should be added.  
	 * Intended for override if server has have some special behaviour with constraints.
	 * @param type type of database
	 * @param statement current statement
	 * @param isCreate   from the isCreate, indicate whether statement should add.
	 * @return true if should add
	 */
	protected boolean shouldAdd(DatabaseTypeHelper type, ExtraSchemaStatement statement, boolean isCreate)
	{
		if (isCreate)
		{
			// On create, any statement other than a foreign key passes. A duplicate foreign key
			// passes only if it drops before add.
			return (!(statement instanceof ExtraForeignKey) || !((ExtraForeignKey)statement).duplicateKey() || statement.dropBeforeAdd(type));
		}
		else
		{			
			// On drop, a foreign key passes only when the database must drop constraints before
			// tables, and then only if it is not a duplicate key or is a DropForeignKey.
			return (!(statement instanceof ExtraForeignKey) || (type.mustDropConstraintsBeforeDroppingTables() && (!((ExtraForeignKey)statement).duplicateKey() || (statement instanceof DropForeignKey))));
		}
	}
	
	/**
	 * Check for whether the statement should be added add runtime.  Intended for override if server has needs to use additional 
	 * 'available and enabled' checks.
	 * @param type database type
	 * @param statement current statement
	 * @param isCreate statement, determine whether it should add
	 * @return true if should be added
	 */
	protected boolean shouldAddRuntime(DatabaseTypeHelper type, ExtraSchemaStatement statement, boolean isCreate)
	{
		// By default, nothing is added at runtime
		return false;
	}
	
	/**
	 * This is left for the calling implementation to add other non-ExtraSchemaStatement statements to the mix.
	 * @param statementList the statement list
	 * @param statements  set of statements
	 * @param type  type of database
	 */
	protected void addAdditionalStatements(List<String> statementList, Set<ExtraSchemaStatement> statements, DatabaseTypeHelper type)
	{
		//No Implementation here.
	}
	
	/**
	 * This is left for the calling implementation to drop other non-ExtraSchemaStatement statements to the mix.
	 * @param statementList list of statements
	 * @param statements set of statements
	 * @param type type of database
	 */
	protected void addAdditionalDropStatements(List<String> statementList, Set<ExtraSchemaStatement> statements, DatabaseTypeHelper type)
	{
		//No Implementation here.
	}
	
	/**
	 * If the database does not create foreign keys with ON DELETE, adds a cascade delete trigger
	 * per foreign table for the foreign keys that request an additional cascade delete.
	 * @param statementList statement lists
	 * @param statements set of exting statements
	 * @param helper type of database
	 */
	protected void addAdditionalRuntimeStatements(List<String> statementList, Set<ExtraSchemaStatement> statements, DatabaseTypeHelper helper)
	{
		if (!helper.createForeignKeysWithOnDelete())
		{
			Map<String, AssociationCascadeDeleteTrigger> triggers = new LinkedHashMap<String, AssociationCascadeDeleteTrigger>();
			for (ExtraSchemaStatement statement : statements)
			{
				if (statement instanceof ExtraForeignKey && ((ExtraForeignKey)statement).addAdditionalCascadeDelete())
				{
					String tableName = ((ExtraForeignKey)statement).getForeignTable();
					AssociationCascadeDeleteTrigger trigger = triggers.get(tableName);
					if (trigger == null)
					{
						// There is one trigger per foreign table, named from it: foreign table
						// "obj" gives "tg_obj_ondel". Its column comes from the first key seen for
						// that table, and the LinkedHashMap keeps tables in order of first
						// reference.
						trigger = new AssociationCascadeDeleteTrigger("tg_" + tableName + "_ondel", tableName, ((ExtraForeignKey)statement).getForeignColumn());
						triggers.put(tableName, trigger);
					}
					trigger.addKey((ExtraForeignKey)statement);
				}
			}
			
			for (AssociationCascadeDeleteTrigger trigger : triggers.values())
			{
				addStatement(helper, statementList, trigger);
			}
		}
	}
	
	/**
	 * If the database does not create foreign keys with ON DELETE, drops the cascade delete trigger
	 * of each foreign table referenced by a foreign key.
	 * @param statementList statement list
	 * @param statements statements list
	 * @param helper type of database
	 */
	protected void addAdditionalRuntimeDropStatements(List<String> statementList, Set<ExtraSchemaStatement> statements, DatabaseTypeHelper helper)
	{
		if (!helper.createForeignKeysWithOnDelete())
		{
			Map<String, AssociationCascadeDeleteTrigger> triggers = new LinkedHashMap<String, AssociationCascadeDeleteTrigger>();
			for (ExtraSchemaStatement statement : statements)
			{
				// Unlike the add side, every foreign key is gathered here regardless of
				// addAdditionalCascadeDelete. Each trigger's shouldDrop decides whether it is
				// dropped.
				if (statement instanceof ExtraForeignKey)
				{
					String tableName = ((ExtraForeignKey)statement).getForeignTable();
					AssociationCascadeDeleteTrigger trigger = triggers.get(tableName);
					if (trigger == null)
					{
						trigger = new AssociationCascadeDeleteTrigger("tg_" + tableName + "_ondel", tableName, ((ExtraForeignKey)statement).getForeignColumn());
						triggers.put(tableName, trigger);
					}
					trigger.addKey((ExtraForeignKey)statement);
				}
			}
			
			for (AssociationCascadeDeleteTrigger trigger : triggers.values())
			{
				addDropStatement(helper, statementList, trigger);
			}
		}
	}

	/**
	 * Create a list of TableDefinitions based on all objects
	 * @param objDefs list of object definitions
	 * @return a map of all table definitions, keyed by table name
	 */
	private Map<String, TableDefinition> getTableDefinitions(ObjectDefinition[] objDefs)
			throws DataModelConfigurationException
	{
		// Keyed by table name, so objects or attributes mapping to the same name share one
		// TableDefinition and their columns are merged.
		Map<String, TableDefinition> tableDefinitions = new HashMap<String, TableDefinition>();

		// Generate the schema definition for each top-level object
		for (ObjectDefinition objDef : objDefs)
		{
			if (objDef.isPersistent())
			{				
				TableDefinition tableDef = getTableDefinition(tableDefinitions, objDef.getDatastoreName(), objDef.getIdAttribute());
				
				//add Discriminator Column only for non join tables
				if (objDef.hasSubClass() && !objDef.isJoin()) 
				{
					// The discriminator is a not-null STRING column of length 64, added only to
					// non-join tables of objects with subclasses.
					AttributeDefinition def = new AttributeDefinition(false, objDef.getDiscriminatorColumn(), AttributeType.STRING, 64L);
					def.setNullable(false);
					
					tableDef.addAttributeDefinition(def, true);
				}

				BaseAttributeDefinition[] attrs = objDef.getAttributeDefinitions();
				if (attrs != null)
				{
					for (BaseAttributeDefinition attr : attrs)
					{
						if (attr.isPersistent() && !attr.isIDAttribute())
						{
							if (attr instanceof AttributeDefinition)
							{									
								if (attr.isMultiValued()) 
								{
									// A multi-valued attribute gets its own table, holding the
									// owner's ID column and the value column; a STRING ID also
									// copies the ID length. This requires the owning object to
									// have an ID attribute.
									AttributeDefinition idAttribute = new AttributeDefinition(true, attr.getKeyName(), objDef.getIdAttribute().getType());
									if (objDef.getIdAttribute().getType() == AttributeType.STRING)
									{
										idAttribute.setLength(objDef.getIdAttribute().getLength());
									}
											
									// This table is created without an ID attribute, so it has no
									// ID column.
									TableDefinition relatedTable = getTableDefinition(tableDefinitions, attr.getLongDatastoreName(), null);
									relatedTable.addAttributeDefinition(idAttribute, false);
										
									relatedTable.addAttributeDefinition(new AttributeDefinition(false, attr.getShortDatastoreName(), 
											((AttributeDefinition) attr).getType(), attr.getLength()), false);

									if (attr.isArray() || attr.isList()) {
										AttributeDefinition attrDef = new AttributeDefinition(false, attr.getPositionColumn(), AttributeType.INTEGER);
										attrDef.setPositionColumn(true);
										relatedTable.addAttributeDefinition(attrDef, false);

										// Only arrays and lists get a primary key, made of owner
										// ID and position. Other multi-valued tables have none.
										relatedTable.addPrimaryKey(idAttribute.getShortDatastoreName());
										relatedTable.addPrimaryKey(attr.getPositionColumn());
									}
								}
								else
								{
									tableDef.addAttributeDefinition((AttributeDefinition) attr, true, true);
								}
							}
							else if (attr instanceof AssociationDefinition)
							{									
								AssociationDefinition assocDef = ((AssociationDefinition) attr);
								AttributeDefinition attrDef = new AttributeDefinition(false, assocDef.getColumn(), objDef.getIdAttribute().getType());
								attrDef.setForeignKeyNullable(assocDef.isForeignKeyNullable());
									
								if (attr.isMultiValued()) 
								{
									// The column is only added to the referenced table when it belongs to the same plugin.
									if (assocDef.getReferencedObject().getPlugin() == objDef.getPlugin())
									{
										TableDefinition relatedTable = getTableDefinition(tableDefinitions, assocDef.getReferencedObject().getDatastoreName(), 
												assocDef.getReferencedObject().getIdAttribute());
										relatedTable.addAttributeDefinition(attrDef, false);
										
										if (attr.isArray() || attr.isList()) {
											attrDef = new AttributeDefinition(false, attr.getPositionColumn(), AttributeType.INTEGER);
											attrDef.setPositionColumn(true);
											relatedTable.addAttributeDefinition(attrDef, false);
										}
									}
								} 
								else
								{
									// A single-valued association column is nullable only if both
									// the association and its foreign key allow null.
									attrDef.setNullable(assocDef.isNullable() && assocDef.isForeignKeyNullable());
									tableDef.addAttributeDefinition(attrDef, true);									                                
								}
							}
						}
					}
				}
			}
		}
		
		return tableDefinitions;
	}
	

    private TableDefinition getTableDefinition(Map<String, TableDefinition> tableDefinitions, String tableName, AttributeDefinition idAttribute)
	{
		TableDefinition tableDef = tableDefinitions.get(tableName);
		if (tableDef == null)
		{
			// idAttribute takes effect only for the first request for a name. Later calls return
			// the existing definition unchanged.
			tableDef = new TableDefinition(tableName, idAttribute);
			tableDefinitions.put(tableDef.getName(), tableDef);
		}
		
		return tableDef;
    }
    
    private void appendPrimaryKeyDefinition(DatabaseTypeHelper helper, String[] columns, StringBuffer buffer)
    {
		if (columns != null && columns.length > 0)
		{
			buffer.append(indent).append(indent).append("primary key(");
			
			for(int i=0; i<columns.length; i++)
			{
				if(i > 0)
					buffer.append(',');
				
				if (helper.quoteIdentifiers()) buffer.append('"');
				buffer.append(columns[i]);
				if (helper.quoteIdentifiers()) buffer.append('"');
			}
			buffer.append(')').append(newLine);
		}
    }
    
    /**
     * For SQL Server: appends a fill factor of 70, leaving 30% of each page free.
     * @param buffer the statement being built
     */
    private void addFillFactor(StringBuffer buffer)
    {
    	// Leaves the "with (" clause open; the caller appends its closing parenthesis.
    	buffer.append(") with (fillfactor=")
    	      .append("70");
    	
    }
    
    private void appendAttributeDefinition(DatabaseTypeHelper helper, AttributeDefinition definition, StringBuffer buffer, String[] primaryKeys)
    {
		buffer.append(indent).append(indent);
		if (helper.quoteIdentifiers()) buffer.append('"');
		buffer.append(definition.getShortDatastoreName());
		if (helper.quoteIdentifiers()) buffer.append('"');
		buffer.append(' ');
		buffer.append(helper.getColumnType(definition));
		
		IdAttributeGenerator idg = definition.getGenerator();
		if (idg != null)
		{
			// Only a "native" generator, compared case-insensitively, adds the identity label, and
			// only where the database supports identity columns.
			if (idg.getClazz().equalsIgnoreCase("native"))
			{
				if(helper.supportsIdentityColumns()){
					buffer.append(" " + helper.getIdentityColumnLabel());
				}
			}
		}
		
		if (isNullable(definition, primaryKeys)) buffer.append(" null");
		else buffer.append(" not null");

		// Every column ends with "," and newLine. The caller relies on this when it deletes the
		// last comma.
		buffer.append(",").append(newLine);
    }
    
    /**
     * Whether the column may be null. Primary key columns are never nullable.
     * @param definition  the definition
     * @param primaryKeys check for primary key.
     * @return boolean
     */
    protected boolean isNullable(AttributeDefinition definition, String[] primaryKeys)
    {
    	// && binds tighter than ||. A primary key column is never nullable; otherwise a position
    	// column is always nullable, and any other column is nullable when it allows null and is
    	// not an ID attribute.
    	return (!ArrayUtil.contains(primaryKeys, definition.getShortDatastoreName()) && (definition.isPositionColumn() || definition.isNullable() && !definition.isIDAttribute()));
    }
}
