/*
 * Turns each plugin's object definitions into Hibernate mapping XML and collects the extra schema
 * statements the database schema needs: foreign keys, indexes, unique constraints, discriminators,
 * delete triggers and drop-foreign-key entries, all keyed by plugin name. The public
 * generateMappings loops over the plugins and passes each plugin's definitions to a private
 * overload. That overload picks the definitions that start a mapping unit, and generateMapping
 * sends each one either to _generateMappingFile, which builds a document and may write it, or to
 * processAdditionalDefinition, which only adds statements. A name map shared across all plugins
 * makes sure a definition is handled once. The main method loads plugins from cfg.xml files, runs
 * the generation, then hands the collected statements to SchemaGenerator.
 */
package com.novell.zenworks.datamodel.utils.hibernate;

import com.novell.zenworks.datamodel.configuration.AssociationDefinition;
import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.configuration.AttributeType;
import com.novell.zenworks.datamodel.configuration.AuxiliaryDefinition;
import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.configuration.DataModelPluginConfiguration;
import com.novell.zenworks.datamodel.configuration.IdAttributeGenerator;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.database.schema.AdditionalDeleteTrigger;
import com.novell.zenworks.datamodel.database.schema.AssociationForeignKey;
import com.novell.zenworks.datamodel.database.schema.Discriminator;
import com.novell.zenworks.datamodel.database.schema.DropForeignKey;
import com.novell.zenworks.datamodel.database.schema.ExtraSchemaStatement;
import com.novell.zenworks.datamodel.database.schema.ExtraSchemaStatements;
import com.novell.zenworks.datamodel.database.schema.Index;
import com.novell.zenworks.datamodel.database.schema.InheritanceForeignKey;
import com.novell.zenworks.datamodel.database.schema.SchemaGenerator;
import com.novell.zenworks.datamodel.database.schema.UniqueConstraint;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.utils.Command;
import com.novell.zenworks.datamodel.utils.CommandDefinition;
import com.novell.zenworks.datamodel.utils.CommandLineDefinition;
import com.novell.zenworks.datamodel.utils.CommandLineOptions;
import com.novell.zenworks.datamodel.utils.OptionDefinition;
import com.novell.zenworks.datamodel.utils.SimpleExtensionFilter;
import com.novell.zenworks.datamodel.utils.XMLUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;
import org.hibernate.usertype.UserType;
import org.jdom.DocType;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Holds the plugin list and has no other state; every name helper below is a pure function of its
 * arguments.
 */
public class MappingGenerator
{
	/**
	 * Iterated in array order. Because the map of mapped definitions is shared across plugins, a
	 * definition reachable from two plugins is handled under the plugin that reaches it first, and
	 * its statements are keyed to that plugin.
	 */
	private DataModelPluginConfiguration[] plugins;

	public MappingGenerator(DataModelPluginConfiguration[] plugins)
	{
		this.plugins = plugins;
	}

	/**
	 * Passing a null directory runs the same walk without creating directories or writing .hbm.xml
	 * files, so only the statement collection is returned.
	 */
	public ExtraSchemaStatements getExtraSchemaStatements() throws IllegalAccessException, IOException, ClassNotFoundException, InstantiationException, DataModelUsageException
	{
		return generateMappings(null);
	}

	/**
	 * Each plugin gets its own subdirectory named after the lower-cased plugin name, for example
	 * "Session" becomes <directory>/session. With a null directory, nothing is written for any
	 * plugin.
	 */
	public ExtraSchemaStatements generateMappings(File directory) throws IllegalAccessException, IOException, InstantiationException, ClassNotFoundException, DataModelUsageException
    {
        // Created once per call, so duplicate definitions are suppressed across all plugins and
        // not only within one plugin.
        Map<String, ObjectDefinition> mapped = new HashMap<String, ObjectDefinition>();
        
        // Single accumulator for every plugin. Each add records the plugin name, so the schema
        // step can group statements per plugin.
        ExtraSchemaStatements extraStatements = new ExtraSchemaStatements();
        
        for (DataModelPluginConfiguration plugin : plugins)
        {
            generateMappings(directory == null ? null : new File(directory, plugin.getName().toLowerCase()), mapped, plugin.getObjectDefinitions(), plugin.getName(), extraStatements);
            
            // Adds fixed foreign keys from tables not described by any object definition to
            // zZENObject.ZUID, with cascading delete. For example, the first one gets the name
            // fk_zGroupings_groupUID, which is 22 characters, so it is not truncated.
            if (plugin.getName().equals("Session"))
            {
                extraStatements.add(plugin.getName(), new AssociationForeignKey(getForeignKeyName(null, "zGroupings", "groupUID"), getIndexName(null, "zGroupings", "groupUID"), "zGroupings", "groupUID", "zZENObject", "ZUID", false, BaseAttributeDefinition.OnDelete.cascade, false));
                extraStatements.add(plugin.getName(), new AssociationForeignKey(getForeignKeyName(null, "zGroupings", "memberUID"), getIndexName(null, "zGroupings", "memberUID"), "zGroupings", "memberUID", "zZENObject", "ZUID", false, BaseAttributeDefinition.OnDelete.cascade, false));
                extraStatements.add(plugin.getName(), new AssociationForeignKey(getForeignKeyName(null, "zBinaryData", "object"), getIndexName(null, "zBinaryData", "object"), "zBinaryData", "object", "zZENObject", "ZUID", false, BaseAttributeDefinition.OnDelete.cascade, false));
                extraStatements.add(plugin.getName(), new AssociationForeignKey(getForeignKeyName(null, "zHashedData", "object"), getIndexName(null, "zHashedData", "object"), "zHashedData", "object", "zZENObject", "ZUID", false, BaseAttributeDefinition.OnDelete.cascade, false));
                extraStatements.add(plugin.getName(), new AssociationForeignKey(getForeignKeyName(null, "zOpaqueData", "object"), getIndexName(null, "zOpaqueData", "object"), "zOpaqueData", "object", "zZENObject", "ZUID", false, BaseAttributeDefinition.OnDelete.cascade, false));
            }
            
            // Unlike the Session keys, this one passes a null index name to the statement, where
            // the Session keys pass a generated one.
            if (plugin.getName().equals("rpmcontent")) 
            {
                extraStatements.add(plugin.getName(), new AssociationForeignKey(getForeignKeyName(null, "zRPMContent", "contentUID"), null, "zRPMContent", "contentUID", "zContent", "ZUID", false, BaseAttributeDefinition.OnDelete.cascade, false));
            }
        }
        return extraStatements;
    }


	/**
	 * Does nothing when a plugin has no definitions, including leaving its directory uncreated.
	 * The result of mkdirs is not checked, so a failure to create the directory only shows up
	 * later when a file is written.
	 */
	private void generateMappings(File directory, Map<String, ObjectDefinition> mapped, ObjectDefinition[] objectDefs, String pluginName, ExtraSchemaStatements extraKeys)
	throws IllegalAccessException, IOException, InstantiationException, ClassNotFoundException, DataModelUsageException
	{
		if (objectDefs != null)
		{
			if (directory != null && !directory.exists())
			{
				directory.mkdirs();
			}

			for (ObjectDefinition objectDef : objectDefs)
			{
				// A definition is passed on when it has no parent, or when its root class differs
				// from its parent's root, which means it starts a new mapping unit. Definitions
				// that share their parent's root are skipped by this loop. The root class
				// definition is what gets mapped, not the definition itself.
				if (objectDef.getParentDefinition() == null || objectDef.getRootClassDefinition() != objectDef.getParentDefinition().getRootClassDefinition())
				{
					generateMapping(directory, mapped, objectDef.getRootClassDefinition(), pluginName, extraKeys);
				}
			}
		}
	}

	private void generateMapping(File directory, Map<String, ObjectDefinition> map, ObjectDefinition def, String pluginName, ExtraSchemaStatements extraKeys) throws IllegalAccessException, IOException, ClassNotFoundException, InstantiationException, DataModelUsageException
	{
		// Deduplicates by definition name. Definitions that are neither persistent nor additional
		// are not recorded, so they are checked again each time they are reached, with the same
		// empty result.
		if (!map.containsKey(def.getName()))
		{
			// Persistent, non-additional definitions get a mapping document. Additional
			// definitions only add schema statements, even if they are also persistent.
			if (def.isPersistent() && !def.isAdditional())
			{
				_generateMappingFile(directory, def, pluginName, extraKeys);
				map.put(def.getName(), def);
			}
			else if (def.isAdditional())
			{
				processAdditionalDefinition(def, pluginName, extraKeys);
				map.put(def.getName(), def);
			}
		}
	}

	/*
	 * This method will create all indexes for all indexed attributes defined in the object definitions 
	 * hierarchy.
	 */
	private void createIndexes(String pluginName, ObjectDefinition def, String tableName, ExtraSchemaStatements extraKeys, boolean isAbstract)
	{
	    //If this has a parent definition, we should go and create the indexes for all indexed
	    //attributes of the parent objects.
	    ObjectDefinition parentDefinition = def.getParentDefinition();
	    // Recurses to the ancestors first with isAbstract set to true, so inherited indexed
	    // attributes get indexes on this same table, and their names are always generated from
	    // this table rather than taken from the ancestor.
	    if (parentDefinition != null)
	        createIndexes(pluginName, parentDefinition, tableName, extraKeys, true);
	    
	    //Now we get the indexed attributes associated with this definition.
	    BaseAttributeDefinition[] attrDefs = def.getAttributeDefinitions();
	    
	    // A definition with no attribute array adds nothing at its own level, but its ancestors'
	    // indexes have already been added.
	    if (attrDefs != null)
        {
            for (BaseAttributeDefinition attrDef : attrDefs)
            {
                if (attrDef.isIndexed())
                {
                    String indexName = attrDef.getIndexName();
                    // A blank or whitespace-only configured name counts as missing here. The
                    // two-argument getIndexName only falls back on null.
                    boolean hasIndexName = indexName != null && !indexName.trim().equals("");
                    if (!hasIndexName || isAbstract)
                    {
                        // Shortens the name by cutting the excess from the end of the table name
                        // only, to reach 30 characters. For example, table zAuditDeviceHistory
                        // with column DeviceType gives idx_zAuditDeviceHistory_DeviceType, which
                        // is 34 characters; the excess is 4, so the result is
                        // idx_zAuditDeviceHis_DeviceType. The table name must be longer than the
                        // excess, or substring throws StringIndexOutOfBoundsException.
                        indexName = "idx_" + tableName + "_" + attrDef.getShortDatastoreName();
                        //If its too long, we have to remove some characters to make it small enough.
                        if (indexName.length() > 30) {
                            int diff = indexName.length() - 30;
                            indexName = "idx_" + tableName.substring(0, tableName.length() - diff) + "_" + attrDef.getShortDatastoreName();
                        }
                    }
                    //If abstract and a name was specified, warn that it is ignored.
                    if (hasIndexName && isAbstract)
                        System.out.println("[MappingGenerator] WARN: Index name specified for " + attrDef.getName() + " (" + indexName + ") will be ignored. Index name will be generated for table.");
                    
                    // Names are computed and warnings printed for every indexed attribute, but
                    // only plain AttributeDefinitions produce an Index statement; associations and
                    // auxiliaries are skipped.
                    if (attrDef instanceof AttributeDefinition)
                        extraKeys.add(pluginName, new Index(indexName, tableName, attrDef.getShortDatastoreName()));
                }
            }
        }
	}

	/**
	 * Handles additional definitions. These produce no mapping XML, only foreign keys,
	 * discriminators and indexes. A missing required foreign-key name raises
	 * DataModelUsageException, which stops the whole run.
	 */
	private void processAdditionalDefinition(ObjectDefinition def, String pluginName, ExtraSchemaStatements extraKeys) throws DataModelUsageException
	{
		if (def.getDatastoreName() != null)
		{
			ObjectDefinition parentObjDef = def.getParentDefinition();

			// An inheritance foreign key from this table's id to the parent table's id is added
			// only when both definitions have a table. When both do, the definition must name that
			// key.
			if (parentObjDef != null && parentObjDef.getDatastoreName() != null)
			{
				ObjectDefinition parentDef = def.getParentDefinition();
				String foreignKey = def.getInheritanceForeignKeyName();
				if (foreignKey == null)
				{
					throw new DataModelUsageException("Missing foreign-key attribute in Hibernate mapping file: " + def.getName() + "/" + "<key>");
				}
				extraKeys.add(pluginName, new InheritanceForeignKey(foreignKey, def.getDatastoreName(), def.getIdAttribute().getShortDatastoreName(), parentDef.getDatastoreName(), parentDef.getIdAttribute().getShortDatastoreName(), true, def.isAuditDef()));
			}
		}

		BaseAttributeDefinition[] attrDefs = def.getAttributeDefinitions();

		if (attrDefs != null)
		{
			//Count the number of id columns and number of 
			//unique key columns, the following checks for the index on foreign keys
			//need to know when those are not equal, and thus have an extra index.
			int idAttrCount = 0;
			int uniqueKeyAttrCount = 0;
			for (BaseAttributeDefinition attrDef : attrDefs) {
				if (attrDef.isIDAttribute())
					idAttrCount++;
				if (attrDef.getUniqueConstraintName() != null)
					uniqueKeyAttrCount++;
			}
				
			for (BaseAttributeDefinition attrDef : attrDefs)
			{
				// A multi-valued plain attribute lives in its own collection table, named by its
				// long datastore name. The key runs from that table's short-name column back to
				// this definition's table id.
				if (attrDef instanceof AttributeDefinition && attrDef.isMultiValued())
				{
					String foreignKey = attrDef.getForeignKeyName();
					if (foreignKey == null)
					{
						throw new DataModelUsageException("Missing foreign-key attribute in Hibernate mapping file: " + def.getName() + "/" + attrDef.getName());
					}
					if (attrDef.isDropForeignKey())
					{
						extraKeys.add(pluginName, new DropForeignKey(foreignKey, attrDef.getLongDatastoreName(), attrDef.getShortDatastoreName(), def.getDatastoreName(), def.getIdAttribute().getShortDatastoreName(), true, attrDef.getOnDelete()));
					}
					else
					{
						extraKeys.add(pluginName, new AssociationForeignKey(foreignKey, getIndexName(null, attrDef.getLongDatastoreName(), attrDef.getShortDatastoreName()), attrDef.getLongDatastoreName(), attrDef.getShortDatastoreName(), def.getDatastoreName(), def.getIdAttribute().getShortDatastoreName(), true, attrDef.getOnDelete(), def.isAuditDef()));
					}
				}
				else
				{
					// Everything else only matters when it references another definition.
					// Multi-valued references and auxiliary components produce no statements in
					// this branch.
					ObjectDefinition refDef = attrDef.getReferencedObject();
					if (refDef != null)
					{
						if (attrDef.isMultiValued())
						{
							getForeignKeyName(attrDef, def.getDatastoreName(), attrDef.getShortDatastoreName());
						}
						else if (!(attrDef instanceof AuxiliaryDefinition))
						{
							// A single-valued reference with no column name prints a warning and
							// adds nothing, rather than failing.
							if (attrDef.getShortDatastoreName() == null)
							{
								System.out.println("WARNING: Attribute's datastore name is null: ");
								System.out.println(def.getName() + "/" + attrDef.getName());
								System.out.println(attrDef.getClass().getName());
							}
							else
							{
								// Starts from whether the target is additional, but a generated
								// key name below resets it to false. So the flag stays true only
								// when the foreign-key name was configured.
								boolean extra = refDef.isAdditional();
								String foreignKey = attrDef.getForeignKeyName();
								if (foreignKey == null)
								{
									//This may correspond to a dynamic association
									if (attrDef instanceof AssociationDefinition && refDef.isAdditional())
									{
										AssociationDefinition association = (AssociationDefinition)attrDef;
										String discriminatorColumn = association.getDiscriminatorColumn();
										if (discriminatorColumn == null)
										{
											throw new DataModelUsageException("Missing foreign-key attribute in Hibernate mapping file: " + def.getName() + "/" + attrDef.getName());
										}
									}
									else
									{
										foreignKey = getForeignKeyName(attrDef, def.getDatastoreName(), attrDef.getShortDatastoreName());
										extra = false;
									}
								}
								// Runs before the key handling and whether or not the key is
								// dropped, so discriminator statements are added for every
								// single-valued reference that reaches this point.
								addOrReplaceDiscriminatorColumn(def, pluginName, extraKeys, attrDef);
								
								if (attrDef.isDropForeignKey())
								{
									// An auxiliary definition has no table of its own. Its columns
									// live in each table that embeds it, so one statement is added
									// per component user table, and none at all when there are no
									// component users.
									if (def.isAuxiliary())
									{
										Set<String> componentUsers = def.getComponentUsers();
										if (componentUsers != null)
										{
											for (String componentUser : componentUsers)
											{
												extraKeys.add(pluginName, new DropForeignKey(foreignKey, componentUser, attrDef.getShortDatastoreName(), refDef.getDatastoreName(), refDef.getIdAttribute().getShortDatastoreName(), extra, attrDef.getOnDelete()));
											}
										}
									}
									else
									{
										extraKeys.add(pluginName, new DropForeignKey(foreignKey, def.getDatastoreName(), attrDef.getShortDatastoreName(), refDef.getDatastoreName(), refDef.getIdAttribute().getShortDatastoreName(), extra, attrDef.getOnDelete()));
									}
								}
								else
								{
									if (def.isAuxiliary())
									{
										Set<String> componentUsers = def.getComponentUsers();
										if (componentUsers != null)
										{
											for (String componentUser : componentUsers)
											{
												// With a real key, an AssociationForeignKey is
												// added. Its index name may be null when the column
												// is the table's sole id column or sole unique
												// column.
												if (foreignKey != null)
												{
													extraKeys.add(pluginName, 
																  new AssociationForeignKey(foreignKey, 
																		                    getIndexName(idAttrCount, uniqueKeyAttrCount, attrDef, componentUser), 
																		                    componentUser, 
																		                    attrDef.getShortDatastoreName(), 
																		                    refDef.getDatastoreName(), 
																		                    refDef.getIdAttribute().getShortDatastoreName(), 
																		                    extra, 
																		                    attrDef.getOnDelete(), 
																		                    def.isAuditDef()));
												}
												else if (attrDef.isIndexed())
												{
												    AssociationDefinition association = (AssociationDefinition)attrDef;
                                                    if (association.isPolymorphic()) 
                                                    {
                                                        extraKeys.add(pluginName, 
                                                                      new Index(getIndexName(idAttrCount, uniqueKeyAttrCount, attrDef, componentUser), 
                                                                                componentUser, 
                                                                                attrDef.getShortDatastoreName()));
                                                    }
												}
											}
										}
									}
									else
									{
										// Same choice as the auxiliary branch, but against this
										// definition's own table.
										if (foreignKey != null)
										{
											extraKeys.add(pluginName, 
														  new AssociationForeignKey(foreignKey, 
																                    getIndexName(idAttrCount, uniqueKeyAttrCount, attrDef, def.getDatastoreName()), 
																                    def.getDatastoreName(), 
																                    attrDef.getShortDatastoreName(), 
																                    refDef.getDatastoreName(), 
																                    refDef.getIdAttribute().getShortDatastoreName(), 
																                    extra, 
																                    attrDef.getOnDelete(), 
																                    def.isAuditDef()));
										}
										else if (attrDef.isIndexed())
										{
										    AssociationDefinition association = (AssociationDefinition)attrDef;
                                            if (association.isPolymorphic()) 
                                            {
                                                extraKeys.add(pluginName, 
                                                              new Index(getIndexName(idAttrCount, uniqueKeyAttrCount, attrDef, def.getDatastoreName()), 
                                                                        def.getDatastoreName(), 
                                                                        attrDef.getShortDatastoreName()));
                                            }
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Audit definitions that are not abstract also get indexes for their own and their
		// inherited indexed attributes, on every component user table or else on their own table.
		if (def.isAuditDef() && !def.isAbstract()) 
		{
		    Set<String> componentUsers = def.getComponentUsers();
		    if (componentUsers != null) 
		    {
		        for (String componentUser : componentUsers)
		            createIndexes(pluginName, def, componentUser, extraKeys, false);
		    } 
		    else 
		    {
		        createIndexes(pluginName, def, def.getDatastoreName(), extraKeys, false);
		    }
		}
	}

	/**
	 * Starts from the configured or derived index name and suppresses it when another index
	 * already covers the column. For example, an attribute that is the only id attribute
	 * (idAttrCount 1) returns null, because the primary key already indexes it. With a composite
	 * key (idAttrCount 2), the name is kept. A sole unique-constraint attribute is likewise
	 * suppressed.
	 */
	private String getIndexName(int idAttrCount, int uniqueKeyAttrCount, BaseAttributeDefinition attrDef, String tableName) {
		String indexName = getIndexName(attrDef, tableName, attrDef.getShortDatastoreName());
		//If this attribute is defining an ID and it is single valued, we will
		//be using it as a primary key and therefore will already have hibernate
		//adding an index on the column, so we should not add a new one.
		//This is checking to see if it is the attribute that is the only
		//primary key attribute for the table.
		if (attrDef.isIDAttribute() && idAttrCount == 1) {
			System.out.println("[MappingGenerator] Ignoring potential foreign key index " + indexName + " since it represents the primary key.");
			indexName = null;
		}
		if (indexName != null && attrDef.getUniqueConstraintName() != null && uniqueKeyAttrCount == 1) {
			System.out.println("[MappingGenerator] Ignoring potential foreign key index " + indexName + " since it is already a unique key. (add)");
			indexName = null;
		}
		return indexName;
	}

	/**
	 * Only associations are affected. A non-polymorphic association adds a non-polymorphic
	 * Discriminator only when it has a column. A polymorphic one always adds a polymorphic
	 * Discriminator plus an index on that column, so it must have a discriminator column; with
	 * null, getIndexName throws NullPointerException.
	 */
	private void addOrReplaceDiscriminatorColumn(ObjectDefinition def, String pluginName, ExtraSchemaStatements extraKeys, BaseAttributeDefinition attrDef) {
		if (attrDef instanceof AssociationDefinition) {
			AssociationDefinition association = (AssociationDefinition)attrDef;
			String discriminatorColumn = association.getDiscriminatorColumn();
			// An auxiliary owner writes the statements to every component user table instead of
			// its own table; with no component users, nothing is added.
			if (def.isAuxiliary())
			{
				Set<String> componentUsers = def.getComponentUsers();
				if (componentUsers != null)
				{
					for (String componentUser : componentUsers)
					{
						if (!association.isPolymorphic())
						{
							if (discriminatorColumn != null)
							{
								extraKeys.add(pluginName, new Discriminator(componentUser, discriminatorColumn, false));
							}
						}
						else
						{
							extraKeys.add(pluginName, new Discriminator(componentUser, discriminatorColumn, true));
							extraKeys.add(pluginName, new Index(getIndexName(componentUser, discriminatorColumn), componentUser, discriminatorColumn));
						}
					}
				}
			}
			else 
			{
				if (!association.isPolymorphic()) {
					if (discriminatorColumn != null) 
						extraKeys.add(pluginName, new Discriminator(def.getDatastoreName(), discriminatorColumn, false));
				} else {
					extraKeys.add(pluginName, new Discriminator(def.getDatastoreName(), discriminatorColumn, true));
					extraKeys.add(pluginName, new Index(getIndexName(def.getDatastoreName(), discriminatorColumn), def.getDatastoreName(), discriminatorColumn));
				}
			}
		}
	}

	/**
	 * Builds one hibernate-mapping document with the Hibernate 3.0 mapping DTD declared. The first
	 * element is a class for a root, or a subclass or joined-subclass otherwise. Attributes
	 * follow, and the document is written only when a directory is given. Joined subclasses also
	 * add an inheritance foreign key statement.
	 */
	private void _generateMappingFile(File directory, ObjectDefinition def, String pluginName, ExtraSchemaStatements extraKeys) throws IOException, IllegalAccessException, ClassNotFoundException, InstantiationException
	{

		Element root = new Element("hibernate-mapping");

		Document doc = new Document(root, new DocType("hibernate-mapping", "-//Hibernate/Hibernate Mapping DTD//EN", "http://www.hibernate.org/dtd/hibernate-mapping-3.0.dtd"));

		Element classElem;

		// A definition with no parent becomes a class element that owns its table, the id mapping
		// and, when needed, the discriminator.
		if (def.getParentDefinition() == null)
		{
			classElem = new Element("class");
			classElem.setAttribute("name", def.getClassName());
			classElem.setAttribute("table", def.getDatastoreName());
			classElem.setAttribute("lazy", "false");

			root.addContent(classElem);

			AttributeDefinition iddef = def.getIdAttribute();

			Element idElem = new Element("id");
			idElem.setAttribute("name", iddef.getPersistedName());
			idElem.setAttribute("type", getHibernateType(iddef));
			idElem.setAttribute("column", iddef.getShortDatastoreName());
			// A zero or negative length leaves the attribute out, so the type's default length
			// applies.
			if (iddef.getLength() > 0)
			{
				idElem.setAttribute("length", "" + iddef.getLength());
			}
			classElem.addContent(idElem);

			// Generator precedence: UID ids always use UIDGenerator, even if a generator is
			// configured. Next comes a configured generator with its param children, then native
			// for any id whose persisted class is not String. A String id with no configured
			// generator gets no generator element, so Hibernate's default assigned strategy
			// applies.
			if (iddef.getType() == AttributeType.UID)
			{
				Element genElem = new Element("generator");
				genElem.setAttribute("class", UIDGenerator.class.getName());
				idElem.addContent(genElem);
			}
			else if (iddef.getGenerator() != null)
			{
				IdAttributeGenerator idg = iddef.getGenerator();
				Element genElem = new Element("generator");
				genElem.setAttribute("class", idg.getClazz());
				Map<String, String> params = idg.getParams();
				// Each map entry becomes a param child of the generator, in the map's iteration
				// order.
				if (params != null && params.size() > 0)
				{
					for (Map.Entry<String, String> entry : params.entrySet())
					{
						Element p = new Element("param");
						p.setAttribute("name", entry.getKey());
						p.setText(entry.getValue());
						genElem.addContent(p);
					}
				}
				idElem.addContent(genElem);
			}
			else if (iddef.getPersistedClass() != String.class)
			{
				Element genElem = new Element("generator");
				genElem.setAttribute("class", "native");
				idElem.addContent(genElem);
			}

			// A discriminator column of up to 64 characters is added only for single-table
			// hierarchies that have subclasses. Joined hierarchies tell rows apart by table, so
			// they get none. It is added after the id, matching the order the DTD requires.
			if (def.hasSubClass() && !def.isJoin())
			{
				Element discrimElem = new Element("discriminator");
				discrimElem.setAttribute("column", def.getDiscriminatorColumn());
				discrimElem.setAttribute("type", "string");
				discrimElem.setAttribute("length", "64");
				classElem.addContent(discrimElem);
			}
		}
		else
		{
			if (!def.isJoin())
			{
				// Single-table subclass: no table of its own, and the definition's name is the
				// discriminator value stored in the parent's discriminator column.
				classElem = new Element("subclass");
				classElem.setAttribute("name", def.getClassName());
				classElem.setAttribute("extends", def.getParentDefinition().getClassName());
				classElem.setAttribute("discriminator-value", def.getName());
				classElem.setAttribute("lazy", "false");
			}
			else
			{
				// Joined subclass: its own table, linked by a key column with a foreign key and
				// on-delete cascade, so deleting the parent row removes this row.
				classElem = new Element("joined-subclass");
				classElem.setAttribute("name", def.getClassName());
				classElem.setAttribute("table", def.getDatastoreName());
				classElem.setAttribute("extends", def.getParentDefinition().getClassName());
				classElem.setAttribute("lazy", "false");
				String keyName = getForeignKeyName(null, def.getDatastoreName(), def.getIdAttribute().getShortDatastoreName());
				Element keyElem = new Element("key");
				keyElem.setAttribute("column", def.getIdAttribute().getShortDatastoreName());
				keyElem.setAttribute("foreign-key", keyName);
				keyElem.setAttribute("on-delete", "cascade");

				// The parent column is taken from this definition's id attribute, so the child and
				// parent tables share the id column name. The first boolean is false here, while
				// processAdditionalDefinition passes true for the same kind of key.
				extraKeys.add(pluginName, new InheritanceForeignKey(keyName, def.getDatastoreName(), def.getIdAttribute().getShortDatastoreName(), def.getParentDefinition().getDatastoreName(), def.getIdAttribute().getShortDatastoreName(), false, def.isAuditDef()));

				classElem.addContent(keyElem);
			}
			root.addContent(classElem);
		}

		// Added only after the id, discriminator or key elements are in place, because the DTD
		// requires those to come before the properties.
		_addPropertyDefinitions(def, classElem, pluginName, extraKeys);

		if (directory != null)
		{
			XMLOutputter outputter = XMLUtil.getOutputter();
			outputter.setFormat(Format.getPrettyFormat());

			// The file is named after the simple class name, for example Device.hbm.xml, directly
			// inside the plugin's directory. An existing file is overwritten.
			FileWriter writer = new FileWriter(new File(directory, def.getSimpleClassName() + ".hbm.xml"));
			try
			{
				outputter.output(doc, writer);
			}
			finally
			{
				// An error while closing is swallowed, so a failed close does not hide an
				// exception from output.
				try
				{
					writer.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	/**
	 * Single-valued properties are added directly by addObjectDefinitionAttributes. Collection
	 * elements come back separately and are appended after them. Definitions without attributes
	 * get no property content.
	 */
	private void _addPropertyDefinitions(ObjectDefinition def, Element element, String pluginName, ExtraSchemaStatements extraKeys) throws IllegalAccessException, InstantiationException
	{
		Element joinElem = null;

		BaseAttributeDefinition[] attrs = def.getAttributeDefinitions();
		// Columns are attributed to this definition's table. Components pass the same table down,
		// so their columns land in the owning table.
		String currentTable = def.getDatastoreName();

		Element[] extraElems = null;

		if (attrs != null)
		{
			Element parentElem = element;
			extraElems = addObjectDefinitionAttributes(parentElem, def, pluginName, extraKeys, currentTable);
		}

		if (extraElems != null)
		{
			for (Element extraElem : extraElems)
			{
				element.addContent(extraElem);
			}
		}

		if (joinElem != null)
		{
			element.addContent(joinElem);
		}
	}

	/**
	 * Skips non-persistent attributes and id attributes, because the id has already been mapped.
	 * Single-valued attributes are attached to parentElem straight away. Multi-valued ones are
	 * returned for the caller to append, so a collection always comes after every plain property
	 * of the same element. Returns an empty array rather than null when there is nothing to
	 * return.
	 */
	private Element[] addObjectDefinitionAttributes(Element parentElem, ObjectDefinition def, String pluginName, ExtraSchemaStatements extraKeys, String currentTable) throws IllegalAccessException, InstantiationException
	{
		List<Element> extraElems = new ArrayList<Element>();

		BaseAttributeDefinition[] attrs = def.getAttributeDefinitions();

		if (attrs != null)
		{
			for (BaseAttributeDefinition attr : attrs)
			{
				if (attr.isPersistent() && !attr.isIDAttribute())
				{
					if (attr.isMultiValued())
					{
						if (attr instanceof AttributeDefinition)
						{
							extraElems.add(getMultiValuedAttributeElement((AttributeDefinition) attr, pluginName, extraKeys, currentTable, def));
						}
						else if (attr instanceof AssociationDefinition)
						{
							extraElems.add(getMultiValuedAssociationElement((AssociationDefinition) attr, pluginName, extraKeys, currentTable, def));
						}
						else
						{
							// Multi-valued auxiliary attributes stop generation with an unchecked
							// exception.
							throw new RuntimeException("Multi-valued auxiliary objects are not supported");
						}
					}
					else
					{
						if (attr instanceof AttributeDefinition)
						{
							parentElem.addContent(getSingleValuedAttributeElement((AttributeDefinition) attr, def, pluginName, extraKeys, currentTable));
						}
						else if (attr instanceof AssociationDefinition)
						{
							parentElem.addContent(getSingleValuedAssociationElement((AssociationDefinition) attr, def, pluginName, extraKeys, currentTable));
						}
						else
						{
							// Any single-valued attribute that is neither a plain attribute nor an
							// association is treated as an auxiliary component. A different
							// subclass would fail the cast.
							parentElem.addContent(getSingleValuedAuxiliaryElement((AuxiliaryDefinition) attr, pluginName, extraKeys, currentTable));
						}
					}
				}
			}
		}

		return extraElems.toArray(new Element[extraElems.size()]);
	}

	/**
	 * Maps a plain column as a property and adds the constraint, index, foreign key and trigger
	 * statements it implies. not-null is the inverse of isNullable, and unique attributes get both
	 * the XML flag and a UniqueConstraint statement.
	 */
	private Element getSingleValuedAttributeElement(AttributeDefinition attrDef, ObjectDefinition def, String pluginName, ExtraSchemaStatements extraKeys, String currentTable) throws IllegalAccessException, InstantiationException
	{
		Element propElem = new Element("property");
		propElem.setAttribute("name", attrDef.getPersistedName());
		propElem.setAttribute("column", attrDef.getShortDatastoreName());
		propElem.setAttribute("type", getHibernateType(attrDef));
		propElem.setAttribute("not-null", attrDef.isNullable() ? "false" : "true");
		// Unique wins over indexed. Unique adds a UniqueConstraint carrying the nullable flag;
		// indexed adds an Index using the attribute's own index name, or a derived one.
		if (attrDef.isUnique())
		{
			propElem.setAttribute("unique", "true");
			extraKeys.add(pluginName, new UniqueConstraint(getUniqueConstraintName(attrDef, currentTable, attrDef.getShortDatastoreName()), currentTable, attrDef.getShortDatastoreName(), attrDef.isNullable()));
		}
		else if (attrDef.isIndexed())
		{
			//This is an indexed column, so we will have to add the index and not uniqueness.
			String indexName = getIndexName(attrDef, currentTable, attrDef.getShortDatastoreName());
			propElem.setAttribute("index", indexName);
			extraKeys.add(pluginName, new Index(indexName, currentTable, attrDef.getShortDatastoreName()));
		}
		// Length, insert=false and update=false are written only when they differ from Hibernate's
		// defaults.
		if (attrDef.getLength() > 0L)
		{
			propElem.setAttribute("length", "" + attrDef.getLength());
		}
		if (!attrDef.isInsert())
		{
			propElem.setAttribute("insert", "false");
		}
		if (!attrDef.isUpdate())
		{
			propElem.setAttribute("update", "false");
		}

		// A plain attribute that references another definition stores that definition's id in this
		// column, so it gets a foreign key to the referenced table's id column.
		ObjectDefinition refDef = attrDef.getReferencedObject();
		if (refDef != null)
		{
			if (attrDef.isDropForeignKey())
			{
				extraKeys.add(pluginName, new DropForeignKey(getForeignKeyName(attrDef, currentTable, attrDef.getShortDatastoreName()), currentTable, attrDef.getShortDatastoreName(), refDef.getDatastoreName(), refDef.getIdAttribute().getShortDatastoreName(), false, attrDef.getOnDelete()));
			}
			else
			{
				// The foreign-key index is dropped when the column already has an explicit index
				// or is unique, because those indexes already cover it. Only otherwise does the
				// AssociationForeignKey carry its own index name.
				String indexName = getIndexName(attrDef, currentTable, attrDef.getShortDatastoreName());
				//If this is already an explicit index on that column, we don't need to add a separate index.  It 
				//would be duplicating the index on the specific column.
				if (attrDef.isIndexed()) {
					System.out.println("[MappingGenerator] Ignoring potential foreign key index " + getIndexName(attrDef, currentTable, attrDef.getShortDatastoreName()) + " since it is already an explicit indexed column. (attr)");
					indexName = null;
				} 
				//if the attribute is already defining a unique key (i.e. single column or part of a multi column unique key), don't need the foreign key index
				//since it would be duplicating the unique key's index.
				else if (attrDef.isUnique()) {
					System.out.println("[MappingGenerator] Ignoring potential foreign key index " + getIndexName(attrDef, currentTable, attrDef.getShortDatastoreName()) + " since it is already a unique key. (attr)");
					indexName = null; 
				} 
				extraKeys.add(pluginName, new AssociationForeignKey(getForeignKeyName(attrDef, currentTable, attrDef.getShortDatastoreName()), 
																	indexName, 
				                                                    currentTable, 
				                                                    attrDef.getShortDatastoreName(), 
				                                                    refDef.getDatastoreName(), 
				                                                    refDef.getIdAttribute().getShortDatastoreName(), 
				                                                    false, 
				                                                    attrDef.getOnDelete(), 
				                                                    def.isAuditDef()));
			}
			// Cascade-delete attributes on a subclass stored in its own table get a delete
			// trigger. The walk goes up to the topmost ancestor, and the trigger applies only when
			// that ancestor's table differs. Columns reached through a component use the owner's
			// table, so they fail the table-equality check and get no trigger.
			if (attrDef.getOnDelete() == BaseAttributeDefinition.OnDelete.cascade && currentTable.equals(def.getDatastoreName()) && def.getParentDefinition() != null)
			{
				ObjectDefinition parent = def.getParentDefinition();
				while (parent.getParentDefinition() != null)
				{
					parent = parent.getParentDefinition();
				}
				if (!currentTable.equals(parent.getDatastoreName()))
				{
					ExtraSchemaStatement stmt = new AdditionalDeleteTrigger(getTriggerName(currentTable, "del"), currentTable, def.getIdAttribute().getShortDatastoreName(), parent.getDatastoreName(), parent.getIdAttribute().getShortDatastoreName(), attrDef);
					// Dedupes via contains, so a trigger with a matching statement already
					// collected is not added twice, for example when several cascading attributes
					// share a table.
					if (!extraKeys.contains(stmt))
					{
						extraKeys.add(pluginName, stmt);
					}
				}
			}
		}

		return propElem;
	}

	/**
	 * Maps a collection of plain values stored in the table named by the attribute's long
	 * datastore name. The element starts as array and is renamed to list, set or bag; only those
	 * three get lazy=false. Children are added in DTD order: key, optional index, then element.
	 */
	private Element getMultiValuedAttributeElement(AttributeDefinition attrDef, String pluginName, ExtraSchemaStatements extraKeys, String currentTable, ObjectDefinition def) throws IllegalAccessException, InstantiationException
	{
		Element arrayElem = new Element("array");

		if (attrDef.isList())
		{
			arrayElem.setName("list");
			arrayElem.setAttribute("lazy", "false");
		}
		else if (attrDef.isSet())
		{
			arrayElem.setName("set");
			arrayElem.setAttribute("lazy", "false");
		}
		else if (attrDef.isBag())
		{
			arrayElem.setName("bag");
			arrayElem.setAttribute("lazy", "false");
		}

		arrayElem.setAttribute("batch-size", Integer.toString(attrDef.getBatchSize()));
		arrayElem.setAttribute("name", attrDef.getPersistedName());
		arrayElem.setAttribute("table", attrDef.getLongDatastoreName());

		Element keyElem = new Element("key");
		keyElem.setAttribute("column", attrDef.getKeyName());
		// The key foreign key runs from the collection table's key column to the owner's id, and
		// the same name is recorded in the statement below.
		String foreignKeyName = getForeignKeyName(attrDef, attrDef.getLongDatastoreName(), attrDef.getKeyName());
		keyElem.setAttribute("foreign-key", foreignKeyName);

		Element indexElem = null;
		// Lists and arrays need a position column to keep element order; sets and bags have none.
		if (attrDef.isList() || attrDef.isArray())
		{
			indexElem = new Element("index");
			indexElem.setAttribute("column", attrDef.getPositionColumn());
		}

		Element elemElem = new Element("element");
		elemElem.setAttribute("type", getHibernateType(attrDef));
		elemElem.setAttribute("column", attrDef.getShortDatastoreName());
		// Collection elements are always mapped not-null, whatever the attribute's nullable
		// setting.
		elemElem.setAttribute("not-null", "true");
		if (attrDef.getLength() > 0L)
		{
			elemElem.setAttribute("length", "" + attrDef.getLength());
		}

		arrayElem.addContent(keyElem);
		if (indexElem != null)
		{
			arrayElem.addContent(indexElem);
		}
		arrayElem.addContent(elemElem);

		extraKeys.add(pluginName, new AssociationForeignKey(foreignKeyName, getIndexName(attrDef, attrDef.getLongDatastoreName(), attrDef.getKeyName()), attrDef.getLongDatastoreName(), attrDef.getKeyName(), currentTable, attrDef.getObjectDefinition().getIdAttribute()
				.getShortDatastoreName(), false, attrDef.getOnDelete(), def.isAuditDef()));

		ObjectDefinition refDef = attrDef.getReferencedObject();
		if (refDef != null)
		{
			if (attrDef.isDropForeignKey())
			{
				// Passing null instead of attrDef forces a generated name, so a configured
				// foreign-key name, which is already used for the key above, is not used again for
				// the element column's key.
				extraKeys.add(pluginName, new DropForeignKey(getForeignKeyName(null, attrDef.getLongDatastoreName(), attrDef.getShortDatastoreName()), attrDef.getLongDatastoreName(), attrDef.getShortDatastoreName(), refDef.getDatastoreName(), refDef.getIdAttribute().getShortDatastoreName(),
						false, attrDef.getOnDelete()));
			}
			else
			{
				extraKeys.add(pluginName, new AssociationForeignKey(getForeignKeyName(null, attrDef.getLongDatastoreName(), attrDef.getShortDatastoreName()), getIndexName(attrDef, attrDef.getLongDatastoreName(), attrDef.getShortDatastoreName()), attrDef.getLongDatastoreName(), attrDef.getShortDatastoreName(), refDef.getDatastoreName(), refDef.getIdAttribute().getShortDatastoreName(),
						false, attrDef.getOnDelete(), def.isAuditDef()));
			}
		}

		return arrayElem;
	}

	/**
	 * Maps an embedded object as a component with the referenced definition's class. Its
	 * attributes are added recursively against the owner's table, and any nested collections end
	 * up inside the component element.
	 */
	private Element getSingleValuedAuxiliaryElement(AuxiliaryDefinition aux, String pluginName, ExtraSchemaStatements extraKeys, String currentTable) throws IllegalAccessException, InstantiationException
	{
		Element compElem = new Element("component");
		compElem.setAttribute("name", aux.getPersistedName());
		compElem.setAttribute("class", aux.getReferencedObject().getObjectClass().getName());

		Element[] extraElems = addObjectDefinitionAttributes(compElem, aux.getReferencedObject(), pluginName, extraKeys, currentTable);

		if (extraElems != null)
		{
			for (Element extraElem : extraElems)
			{
				compElem.addContent(extraElem);
			}
		}

		return compElem;
	}

	/**
	 * Maps a single reference as many-to-one or one-to-one, with a separate not-null setting for
	 * the association (isNullable) and for its column (isForeignKeyNullable). Non-inverse
	 * references cascade all operations to the target.
	 */
	private Element getSingleValuedAssociationElement(AssociationDefinition ref, ObjectDefinition def, String pluginName, ExtraSchemaStatements extraKeys, String currentTable)
	{
		Element manyElem = new Element(ref.isMany() ? "many-to-one" : "one-to-one");
		manyElem.setAttribute("name", ref.getPersistedName());
		manyElem.setAttribute("class", ref.getReferencedObject().getClassName());
		if (ref.isUnique())
		{
			manyElem.setAttribute("unique", "true");
			extraKeys.add(pluginName, new UniqueConstraint(getUniqueConstraintName(ref, currentTable, ref.getShortDatastoreName()), currentTable, ref.getShortDatastoreName(), ref.isNullable()));
		}
		manyElem.setAttribute("not-null", ref.isNullable() ? "false" : "true");

		if (!ref.isInverse())
		{
			manyElem.setAttribute("cascade", "all");
		}
		if (!ref.isInsert())
		{
			manyElem.setAttribute("insert", "false");
		}
		if (!ref.isUpdate())
		{
			manyElem.setAttribute("update", "false");
		}

		// A configured column overrides the attribute's datastore name. The foreign-key and index
		// names are derived from whichever column is actually used.
		String column = ref.getColumn();
		if (column == null)
		{
			column = ref.getShortDatastoreName();
		}
		String foreignKeyName = getForeignKeyName(ref, currentTable, column);
		manyElem.setAttribute("foreign-key", foreignKeyName);

		Element columnElem = new Element("column");
		columnElem.setAttribute("name", column);
		columnElem.setAttribute("not-null", ref.isForeignKeyNullable() ? "false" : "true");

		manyElem.addContent(columnElem);

		if (ref.isDropForeignKey())
		{
			extraKeys.add(pluginName, new DropForeignKey(foreignKeyName, currentTable, column, ref.getReferencedObject().getDatastoreName(), ref.getReferencedObject().getIdAttribute().getShortDatastoreName(), false, ref.getOnDelete()));
		}
		else
		{
			String indexName = getIndexName(ref, currentTable, column);
			//if the attribute is already defining a unique key (i.e. single column or part of a multi column unique key), don't need the foreign key index
			//since it would be duplicating the unique key's index.
			if (ref.isUnique()) {
				System.out.println("[MappingGenerator] Ignoring potential foreign key index " + indexName + " since it is already a unique key. (assoc)");
				indexName = null;
			}
			extraKeys.add(pluginName, new AssociationForeignKey(foreignKeyName, indexName, currentTable, column, ref.getReferencedObject().getDatastoreName(), ref.getReferencedObject().getIdAttribute().getShortDatastoreName(), false, ref.getOnDelete(), def.isAuditDef()));
		}

		return manyElem;
	}

	/**
	 * Maps a collection of references. The key column sits in the referenced table and points back
	 * to this owner's table. With a one-to-many, a child table with a column named after the owner
	 * definition (by default) holds the owner's id. Orphans are deleted with the collection.
	 */
	private Element getMultiValuedAssociationElement(AssociationDefinition ref, String pluginName, ExtraSchemaStatements extraKeys, String currentTable, ObjectDefinition def)
	{
		Element arrayElem = new Element("array");

		if (ref.isList())
		{
			arrayElem.setName("list");
			arrayElem.setAttribute("lazy", "false");
		}
		else if (ref.isSet())
		{
			arrayElem.setName("set");
			arrayElem.setAttribute("lazy", "false");
		}
		else if (ref.isBag())
		{
			arrayElem.setName("bag");
			arrayElem.setAttribute("lazy", "false");
		}

		arrayElem.setAttribute("batch-size", Integer.toString(ref.getBatchSize()));

		arrayElem.setAttribute("name", ref.getPersistedName());
		arrayElem.setAttribute("cascade", "all-delete-orphan");
		arrayElem.setAttribute("inverse", ref.isInverse() ? "true" : "false");

		String column = ref.getColumn();
		// With no configured column, the key column is named after the owning definition's short
		// datastore name.
		if (column == null)
		{
			column = ref.getObjectDefinition().getShortDatastoreName();
		}

		Element keyElem = new Element("key");
		keyElem.setAttribute("column", column);

		ObjectDefinition refDef = ref.getReferencedObject();

		String foreignKeyName = getForeignKeyName(ref, refDef.getDatastoreName(), column);
		keyElem.setAttribute("foreign-key", foreignKeyName);
		keyElem.setAttribute("not-null", "" + !ref.isForeignKeyNullable());

		// Inverse collections put on-delete cascade on the key, but add no foreign key statement,
		// because only non-inverse collections record one below.
		if (ref.isInverse())
		{
			keyElem.setAttribute("on-delete", "cascade");
		}

		Element indexElem = null;
		if (ref.isList() || ref.isArray())
		{
			indexElem = new Element("index");
			indexElem.setAttribute("column", ref.getPositionColumn());
		}

		Element oneElem = new Element(ref.isMany() ? "many-to-many" : "one-to-many");
		oneElem.setAttribute("class", ref.getReferencedObject().getObjectClass().getName());

		arrayElem.addContent(keyElem);
		if (indexElem != null)
		{
			arrayElem.addContent(indexElem);
		}
		arrayElem.addContent(oneElem);

		if (!ref.isInverse())
		{
			if (ref.isDropForeignKey())
			{
				extraKeys.add(pluginName, new DropForeignKey(foreignKeyName, refDef.getDatastoreName(), column, currentTable, ref.getObjectDefinition().getIdAttribute().getShortDatastoreName(), false, ref.getOnDelete()));
			}
			else
			{
				// The index is suppressed when the referenced definition's attribute matching the
				// key name is unique. Without such an attribute, the index is kept.
				String indexName = getIndexName(ref, refDef.getDatastoreName(), column);
				BaseAttributeDefinition refAttrDef = null;
				if(refDef != null) 
					refAttrDef = refDef.getAttributeDefinitionByShortDsName(ref.getKeyName());
				//if the attribute is already defining a unique key (i.e. single column or part of a multi column unique key), don't need the foreign key index
				//since it would be duplicating the unique key's index.
				if (refAttrDef != null && refAttrDef.isUnique()) {
					System.out.println("[MappingGenerator] Ignoring potential foreign key index " + indexName + " since it is already a unique key. (assoc m)");
					indexName = null;
				}
				extraKeys.add(pluginName, new AssociationForeignKey(foreignKeyName, indexName, refDef.getDatastoreName(), column, currentTable, ref.getObjectDefinition().getIdAttribute().getShortDatastoreName(), false, ref.getOnDelete(), def.isAuditDef()));
			}
		}

		return arrayElem;
	}

	/**
	 * Returns the Hibernate type name for an attribute. UID attributes that may be references map
	 * to ExternalReferenceType. Otherwise the type's Hibernate class is instantiated with its
	 * no-argument constructor, and a Type gives its registered name while a UserType gives its
	 * class name. Anything else, including no class, falls back to the string type. Instantiation
	 * errors propagate to the caller.
	 */
	private String getHibernateType(AttributeDefinition attr) throws IllegalAccessException, InstantiationException
	{
		String retType = StandardBasicTypes.STRING.getName();
		AttributeType type = attr.getType();
		if (type == AttributeType.UID && attr.mayBeReference())
		{
			retType = ExternalReferenceType.class.getName();
		}
		else
		{
			Class clss = type.getHibernateType();
			if (clss != null)
			{
				Object o = clss.newInstance();
				if (o instanceof Type)
				{
					retType = ((Type) o).getName();
				}
				else if (o instanceof UserType)
				{
					retType = clss.getName();
				}
			}
		}
		return retType;
	}

	/**
	 * A configured name always wins. Otherwise fk_<table>_<column> is cut at the end of the table
	 * name to fit 30 characters. For example, table zDeviceInventoryScan with column deviceUID
	 * makes 33 characters, so the table is cut by 3 to give fk_zDeviceInventoryS_deviceUID.
	 */
	private String getForeignKeyName(BaseAttributeDefinition attrDef, String table, String attr)
	{
		String name = attrDef != null ? attrDef.getForeignKeyName() : null;
		if (name == null)
		{
			name = "fk_" + table + "_" + attr;
			if (name.length() > 30)
			{
				int diff = name.length() - 30;
				name = "fk_" + table.substring(0, table.length() - diff) + "_" + attr;
			}
		}
		return name;
	}

	/**
	 * Only a null configured name falls back to a derived one; an empty configured name is
	 * returned as is.
	 */
	private String getIndexName(BaseAttributeDefinition attrDef, String table, String attr)
	{
		String name = attrDef != null ? attrDef.getIndexName() : null;
		if (name == null)
		{
			name = getIndexName(table, attr);
		}
		return name;
	}

	/**
	 * The three long discriminator-style column names are abbreviated first, so names such as
	 * idx_<table>_IT stay short.
	 */
	private String getIndexName(String table, String attrName) {
		if (attrName.equals("INITIATOR_TYPE")) {
			attrName = "IT";
		} else if (attrName.equals("TARGETGUID_TYPE")) {
			attrName = "TT";		
		} else if (attrName.equals("TARGETGUID1_TYPE")) {
			attrName = "TT1";		
		}
		String name = "idx_" + table + "_" + attrName;
		
		//If the name is too long, we have to do some choping.
		if (name.length() > 30) {
			int diff = name.length() - 30;
			
			int attDiff = 0;
			//if the table is smaller than the number we counted what we are 
			//going to chop off of each, it won't work.
			if (diff > table.length()) {
				//we have to split our efforts in half because they are both larger than the number
				//they will need to take off.  We want it to be evenly divided anyway.
				diff = diff/2;
				attDiff = diff + 1;
				//We will log a message that the name is probably not ideal.
				System.out.println("[WARNING]: index name is too long, truncating both attribute and table name: " + name + ".  Consider specifying the index attribute for this object attribute");
				//Now, if the two suggested truncation sizes still are too big, we
				//will just give them the name as is and log a warning.
				if (diff > table.length() || attDiff > attrName.length()) {
					System.out.println("[WARNING]: unable to automatically generate the index name.  Will continue with the index name as is:" + name + ". You should specify the index attribute for this object");
					return name;
				} else {
					System.out.println("[INFO]: generated the following index name: " + "idx_" + table.substring(0, table.length() - diff) + "_" + attrName.substring(0, attrName.length() - attDiff));					
				}
			}
			name = "idx_" + table.substring(0, table.length() - diff) + "_" + attrName.substring(0, attrName.length() -  attDiff);
		}
		return name;
	}

	/**
	 * Same rule as foreign keys, with a uniq_ prefix. For example,
	 * uniq_zDeviceInventoryScan_deviceUID is 35 characters, so the table loses 5 to give
	 * uniq_zDeviceInventor_deviceUID, which is 30 characters.
	 */
	private String getUniqueConstraintName(BaseAttributeDefinition attrDef, String table, String attr)
	{
		String name = attrDef != null ? attrDef.getUniqueConstraintName() : null;
		if (name == null)
		{
			name = "uniq_" + table + "_" + attr;
			if (name.length() > 30)
			{
				int diff = name.length() - 30;
				name = "uniq_" + table.substring(0, table.length() - diff) + "_" + attr;
			}
		}
		return name;
	}

	/**
	 * The limit here is 29 rather than 30. For example, a 25-character table with action del gives
	 * 32 characters, so the table loses 3 and the name ends up at 29.
	 */
	private String getTriggerName(String table, String action)
	{
		String name = "tg_" + table + "_" + action;
		if (name.length() > 29)
		{
			int diff = name.length() - 29;
			name = "tg_" + table.substring(0, table.length() - diff) + "_" + action;
		}
		return name;
	}

	/**
	 * Defines a single command, create-mappings with the alias cm. split-sql is defined
	 * differently from the other options and is read with isFlagSet, while the others are read as
	 * values.
	 */
	private static CommandLineDefinition getDefinition()
	{
		return new CommandLineDefinition(new OptionDefinition[0],
				new CommandDefinition[]
				{
				        new CommandDefinition( "create-mappings", "cm", 0, 0, 
				                               new OptionDefinition[]
				                               {
				                                       new OptionDefinition("mapping-dir", "m", true),
				                                       new OptionDefinition("sql-dir", "s", true),
				                                       new OptionDefinition("plugin-dir", "p", true),
				                                       new OptionDefinition("project-name", "n", true),
				                                       new OptionDefinition("split-sql", null, false)
				                                       }, null) 
				        
				});
	}

	public static void main(String[] args)
	{
		try
		{
			// Parsing failures come out as exceptions and end in the catch below with exit status
			// 1.
			CommandLineOptions options = new CommandLineOptions(getDefinition(), args);
			Command command = options.getCommand();
			
			// Plugin configurations are looked up by name in this configuration, so a cfg.xml file
			// whose name it cannot resolve is skipped with a warning.
			DataModelConfiguration config = DataModelConfiguration.getInstance(new Properties());
			
			List<DataModelPluginConfiguration> plugins = new ArrayList<DataModelPluginConfiguration>();
			
			String pluginDirStr = command.getOptionValue("plugin-dir");
			
			if (pluginDirStr == null) {
				System.out.println("-p [plugin-dir] required");
				System.exit(1);
			}
			
			File pluginDir = new File(pluginDirStr);
			if (!pluginDir.isDirectory()) {
				System.out.println("-p option (" + pluginDir.getAbsolutePath() + ") does not exist.");
				System.exit(1);
			}
			
			// Only files matching the cfg.xml filter are read. Each one's root element must carry
			// a name attribute that identifies the plugin.
			File[] files = pluginDir.listFiles(new SimpleExtensionFilter("cfg.xml", false));
			
			SAXBuilder builder = new SAXBuilder();
	
			for (File file: files)
			{
				Document doc = builder.build(file);
				Element elem = doc.getRootElement();
				String name = elem.getAttributeValue("name");
	
				if (name == null)
				{
					System.out.println("Warning: no name attribute found in " + file.getAbsolutePath());
				}
				else
				{
					DataModelPluginConfiguration plugin = config.getPluginConfiguration(name);
					if (plugin == null)
					{
						System.out.println("Warning: no plugin found in classpath matching " + file.getAbsolutePath());
					}
					else
					{
						plugins.add(plugin);
					}
				}
			}
			
			// Counts files found, not plugins resolved, so a directory whose files all fail to
			// resolve still goes on with an empty plugin array.
			if (files.length == 0) {
				System.out.println("No valid plugins found in " + pluginDir.getAbsolutePath());
				System.exit(1);
				
			}
			String mappingDirFile = command.getOptionValue( "mapping-dir" );
			
			if (mappingDirFile == null) {
				System.out.println("-m [mapping-dir] required");
				System.exit(1);
				
			}
			
			// A fixed package path is appended under the mapping directory, and generateMappings
			// then adds one lower-cased subdirectory per plugin.
			File mappingDir = new File(mappingDirFile + File.separator +
			                           "com" + File.separator + "novell" + File.separator + "zenworks" + File.separator + 
			                           "datamodel");
			
			String schemaDirFile = command.getOptionValue( "sql-dir" );
		    
			if (schemaDirFile == null) {
				System.out.println("-s [sql-dir] required");
				System.exit(1);
				
			}
			
			File schemaDir = new File(schemaDirFile);
		    
			MappingGenerator mappingGenerator = new MappingGenerator(plugins.toArray(new DataModelPluginConfiguration[plugins.size()]));
			// Must run before schema generation, because the statements it returns are the extra
			// keys, indexes and triggers that SchemaGenerator receives.
			ExtraSchemaStatements extraKeys = mappingGenerator.generateMappings(mappingDir);
			SchemaGenerator schemaGenerator = new SchemaGenerator(plugins, extraKeys);
			schemaGenerator.generateAllSchemas( config, schemaDir, command.isFlagSet( "split-sql" ), command.getOptionValue( "project-name" ) );
		}
		catch (Exception e)
		{
			// Any failure, from parsing, XML, reflection or IO, prints its stack trace and exits
			// with status 1.
			e.printStackTrace();
			System.exit(1);
		}
	}

}
