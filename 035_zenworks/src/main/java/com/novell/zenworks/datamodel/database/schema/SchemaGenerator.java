package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.configuration.DataModelPluginConfiguration;
import com.novell.zenworks.datamodel.configuration.HibernateAnnotatedClassPlugin;
import com.novell.zenworks.datamodel.configuration.HibernateMappingPlugin;
import com.novell.zenworks.datamodel.configuration.HibernatePlugin;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.database.sqlserver.SQLServerHelper;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.utils.Command;
import com.novell.zenworks.datamodel.utils.CommandDefinition;
import com.novell.zenworks.datamodel.utils.CommandLineDefinition;
import com.novell.zenworks.datamodel.utils.CommandLineOptions;
import com.novell.zenworks.datamodel.utils.OptionDefinition;
import com.novell.zenworks.datamodel.utils.hibernate.MappingGenerator;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.hibernate.cfg.Configuration;
import org.hibernate.dialect.Dialect;
import org.hibernate.engine.jdbc.internal.DDLFormatterImpl;

/**
 * This class is responsible for generating the create-schema and generating
 * a full extra-keys configuration SQL file.
 */
public class SchemaGenerator {
	
	/**
	 * Holds the FillFactor value to be used for SQLServer, which controls how much free space to leave on each block of the
	 * table when they are created/modified.
	 */
	public static final String MSSQL_FILL_FACTOR = "70";
	
	/**
	 * Returns a set of all the statements used for adding/removing schema objects necessary to support
	 * a configuration.
	 * @param config The configuration to create statements for.
	 * @param helper The database helper to create statements for.
	 * @param drop <code>true</code> if dropping the statements, <code>false</code> if adding them.
	 * @return A set of SQL statements for the provided configuration.
	 * @throws StandardDataModelException
	 */
	public static String[] getRuntimeSchemaStatements(DataModelConfiguration config, DatabaseTypeHelper helper, boolean drop) throws StandardDataModelException {
		// The builder takes every plugin configuration, so the result covers the whole
		// configuration and not a chosen subset.
		MappingGenerator mg = new MappingGenerator(config.getPluginConfigurations());
		try
		{
			return getRuntimeSchemaStatements(mg.getExtraSchemaStatements(), helper, drop);			
		}
		catch(Exception e)
		{
			// Checked and unchecked failures alike reach the caller as InternalDataModelException.
			throw new InternalDataModelException(e);
		}
	}
	
	/**
	 * Returns a list of all schema statements for the provided helper and key list.
	 * @param extraStatements Extra Schema Statements to generate statements for.
	 * @param helper DatabaseHelper to generate statements from.
	 * @param drop <code>true</code> if dropping the objects, <code>false</code> if adding.
	 * @return A list of SQL statements to add or drop the provided keys, indexes, and sequences based on the provided database helper.
	 */
	private static String[] getRuntimeSchemaStatements(ExtraSchemaStatements extraStatements, DatabaseTypeHelper helper, boolean drop) {
		String delimiter = helper.getDelimiter();
		ExtraSchemaStatementCreator creator = factoryCreator(helper);
		creator.setDelimiter(delimiter);
		// A LinkedHashSet drops statements that are equal to one already added and keeps
		// first-seen order. Null groups from getAll() are skipped.
		Set<ExtraSchemaStatement> statementList = new LinkedHashSet<ExtraSchemaStatement>();
		for (Set<ExtraSchemaStatement> keys : extraStatements.getAll()) {
			if (keys != null) {
				statementList.addAll(keys);
			}
		}
		String[] statements;
		if (drop) {
			statements = creator.getRuntimeDropStatements(statementList, helper);
		} else {
			statements = creator.getRuntimeStatements(statementList, helper);
		}		
		return statements;
	}	

	/**
	 * Factory method to create the statement creator to use for the provided DatabaseTypeHelper.
	 * @param helper DatabaseTypeHelper to create the creator for.
	 * @return The creator to use for the provided helper.
	 */
	public static ExtraSchemaStatementCreator factoryCreator(DatabaseTypeHelper helper) {
		ExtraSchemaStatementCreator creator = null;
		String className = helper.getSchemaStatementCreator();
		if (className != null) {
			try {
				// The class is loaded by name and needs a public no-arg constructor. Any failure
				// is only printed.
				Class clazz = Class.forName(className);
				creator = (ExtraSchemaStatementCreator)clazz.newInstance();
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		// Falls back to DefaultSchemaStatementCreator when the helper names no class or the named
		// class could not be created.
		return (creator == null) ? new DefaultSchemaStatementCreator() : creator;
	}

	private ExtraSchemaStatements extraKeys;
	private List<DataModelPluginConfiguration> plugins;
	
	/**
	 * Create a new instance of the SchemaGenerator.
	 * @param plugins List of plugin configurations used to generate SQL.
	 * @param keys The Extra Schema Statements derived from MappingGenerator.getExtraSchemaStatements().
	 */
	public SchemaGenerator(List<DataModelPluginConfiguration> plugins, ExtraSchemaStatements keys) {
		this.plugins = plugins;
		this.extraKeys = keys;
	}
	
	/**
	 * Generates schemas for all database types.
	 * @param config DataModelConfiguration used to get settings such as the global schema name.
	 * @param directory Top-level directory to build create-schema files from.
	 * @throws Exception
	 */
	public void generateAllSchemas(DataModelConfiguration config, File directory, boolean splitPlugins, String componentName) throws Exception {
		// With a null plugin list nothing is generated and no directories are created.
		if (plugins != null) {
			Configuration cfg = null;
			for (DatabaseType dbType : DatabaseType.values()) {
				Class<? extends DatabaseTypeHelper> helperClass = dbType.getHelper();
				if (helperClass != null) {
					DatabaseTypeHelper helper = helperClass.newInstance();
					helper.initialize(helper.getType(), config);
					if (helper.generateSQL()) {
						// Each database type gets a fresh Configuration, because generateSchema
						// sets that type's dialect on it. The create and drop files share this one
						// Configuration.
						cfg = new Configuration();
						for (DataModelPluginConfiguration plugin : plugins) {
							addResources(cfg, plugin.getHibernatePlugins());
						}
						File dir = new File(directory, dbType.getShortName());
						if (!dir.exists()) {
							dir.mkdirs();
						}
						// componentName must be non-null and is lower-cased: "Core" gives
						// "nrm-core.sql" here and "uninstall/nrm-core-drop.sql" below.
						generateSchema(plugins, cfg, new File(dir, "nrm-" + componentName.toLowerCase() + ".sql"), helper, false);
						dir = new File(dir, "uninstall");
						if (!dir.exists()) {
							dir.mkdirs();
						}
						generateSchema(plugins, cfg, new File(dir, "nrm-" + componentName.toLowerCase() + "-drop.sql"), helper, true);
					}
				}
			}
		}
	}
	
	/**
	 * Generates runtime SQL files for each database type based on the schema elements found
	 * in each plugin.
	 * @param config DataModelConfiguration used to get settings such as the global schema name.
	 * @param directory Directory to create files from.
	 * @param projectName Name of the project to generate runtime SQL files for.
	 * @throws Exception
	 */
	public void generateAllRuntimeSchemas(DataModelConfiguration config, File directory, String projectName) throws Exception {
		if (plugins != null) {
			for (DatabaseType dbType : DatabaseType.values()) {
				Class<? extends DatabaseTypeHelper> helperClass = dbType.getHelper();
				if (helperClass != null) {
					DatabaseTypeHelper helper = helperClass.newInstance();
					helper.initialize(helper.getType(), config);
					if (helper.generateSQL()) {						
						File dir = new File(directory, dbType.getShortName());
						if (!dir.exists()) {
							dir.mkdirs();
						}
						// Unlike generateAllSchemas, projectName is used as given:
						// "runtime-extras" gives "nrm-runtime-extras.sql" and
						// "uninstall/nrm-runtime-extras-drop.sql".
						generateRuntimeSchema(plugins, new File(dir, "nrm-" + projectName + ".sql"), helper, false);
						dir = new File(dir, "uninstall");
						if (!dir.exists()) {
							dir.mkdirs();
						}
						generateRuntimeSchema(plugins, new File(dir, "nrm-" + projectName + "-drop.sql"), helper, true);
					}
				}
			}
		}
	}

	public void generateSchema(List<DataModelPluginConfiguration> plugins, Configuration cfg, File file, DatabaseTypeHelper helper, boolean drop) throws Exception {
		// outputSQL opens the file in append mode, so the old file is removed first to keep runs
		// from accumulating. The result of delete is ignored.
		file.delete();
		cfg.setProperty("hibernate.dialect", helper.getHibernateDialect());
		outputSQL(plugins, file, helper, cfg, drop);
	}	
	
	/**
	 * Appends src to dest line by line, so line endings in the copy become the platform separator.
	 * Errors on close are swallowed.
	 */
	private void appendFile(File dest, File src) throws IOException {
		BufferedWriter writer = new BufferedWriter(new FileWriter(dest, true));
		try {
			BufferedReader reader = new BufferedReader(new FileReader(src));
			try {
				String line = reader.readLine();
				while(line != null) {
					writer.write(line);
					writer.newLine();
					line = reader.readLine();
				}
			} finally {
				try {
					reader.close();
				} catch (IOException e) {}
			}
		} finally {
			try {
				writer.close();
			} catch (IOException e) {}
		}
	}
	
	/**
	 * Generates schema files for runtime functionality configured for the DataModel.
	 * @param file File where the schema is written to.
	 * @param helper Helper to derive SQL from.
	 * @param drop <code>true</code> if the file is for dropping schema elements, <code>false</code> if the file is for adding.
	 * @throws Exception
	 */
	public void generateRuntimeSchema(List<DataModelPluginConfiguration> plugins, File file, DatabaseTypeHelper helper, boolean drop) throws Exception {
		// The file is deleted even when no statements follow, so an empty result leaves no file at
		// all.
		file.delete();
		String delimiter = helper.getDelimiter();
		ExtraSchemaStatementCreator creator = factoryCreator(helper);
		creator.setDelimiter(delimiter);
		Set<ExtraSchemaStatement> statementList = new LinkedHashSet<ExtraSchemaStatement>();
		for (DataModelPluginConfiguration plugin : plugins) {
			// extraKeys is keyed by plugin name and must be non-null. Only plugins in the given
			// list contribute.
			Set<ExtraSchemaStatement> keys = extraKeys.get(plugin.getName());
			if (keys != null) {
				statementList.addAll(keys);
			}
		}
		String[] statements;
		if (drop) {
			statements = creator.getRuntimeDropStatements(statementList, helper);
		} else {
			statements = creator.getRuntimeStatements(statementList, helper);
		}
		if (statements != null && statements.length > 0) {
			BufferedWriter writer = new BufferedWriter(new FileWriter(file, true));
			try {
				// Runtime statements are written unformatted and with no table exclusions.
				outputStatements(statements, helper, writer, false, null);
			} finally {
				try {
					writer.close();
				} catch (IOException e) {}
			}
		}
	}
	
	private void addResources(Configuration cfg, String[] hibernatePlugins) {
		// The objects package is added on every call, even when the plugin lists no Hibernate
		// classes.
		cfg.addPackage("com.novell.zenworks.datamodel.objects");
		if (hibernatePlugins != null) {
			for (String plugin : hibernatePlugins) {
				try {
					// Each plugin class is built with its no-arg constructor. One class may supply
					// both mapping resources and annotated classes. A bad resource skips only that
					// resource, and a class that cannot be built skips only that class. Objects
					// that are not HibernatePlugin are ignored.
					Object o = Class.forName(plugin).newInstance();
					if (o instanceof HibernatePlugin) {
						if (o instanceof HibernateMappingPlugin) {
							String[] resources = ((HibernateMappingPlugin)o).getMappingResources();
							if (resources != null) {
								for (String resource : resources) {
									try {
										cfg.addResource(resource);
									} catch (Exception e) {
										System.out.println("Failed to add the resource: " + resource);
										e.printStackTrace();
									}
								}
							}
						}
						if (o instanceof HibernateAnnotatedClassPlugin) {
							String[] resources = ((HibernateAnnotatedClassPlugin)o).getAnnotatedResourcesForSchema();
							if (resources != null) {
								for (String resource : resources) {
									try {
										cfg.addAnnotatedClass(Class.forName(resource));
									} catch (Exception e) {
										System.out.println("Failed to add the resource: " + resource);
										e.printStackTrace();
									}
								}
							}
						}
					}
				} catch (Exception e) {
					System.out.println("Failed to instantiate the Hibernate plugin: " + plugin);
					e.printStackTrace();
				}
			}
		}
	}
	
	private List<String> getTableNamesToExclude(List<DataModelPluginConfiguration> plugins) {
		// Returns null for a null or empty list. outputStatements treats null and an empty list
		// the same way.
		if ((null == plugins) || (plugins.size() == 0)) {
			return null;
		}

		String[] resources = null;
		Object o = null;
		List<String> resourcesToExclude = new ArrayList<String>();
		String[] hibernatePlugins = null;

		for (DataModelPluginConfiguration pluginConfiguration : plugins) {
			hibernatePlugins = pluginConfiguration.getHibernatePlugins();
			if ((null != hibernatePlugins) && (hibernatePlugins.length > 0)) {
				for (String plugin : hibernatePlugins) {
					try {
						o = Class.forName(plugin).newInstance();
						if (o instanceof HibernateAnnotatedClassPlugin) {
							resources = ((HibernateAnnotatedClassPlugin) o)
									.getTableNamesToExcludeFromSchema();
							if ((null != resources) && (resources.length > 0)) {
								resourcesToExclude.addAll(Arrays
										.asList(resources));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return resourcesToExclude;
	}

	private void outputSQL(List<DataModelPluginConfiguration> plugins, File file, DatabaseTypeHelper helper, Configuration cfg, boolean drop) throws IOException, DataModelConfigurationException {
		// Resolved from the hibernate.dialect property that generateSchema set on cfg.
		Dialect dialect = Dialect.getDialect(cfg.getProperties());
		String delimiter = helper.getDelimiter();
		ExtraSchemaStatementCreator creator = factoryCreator(helper);
		creator.setDelimiter(delimiter);
		BufferedWriter writer = new BufferedWriter(new FileWriter(file, true));
		try {
			List<String> tableNamesToExcludeFromSchema = getTableNamesToExclude(plugins);
			
			// The drop file reverses the create order. The create file writes the Hibernate
			// schema, then plugin tables, then extra statements. The drop file removes extra
			// statements first, then plugin tables, then the Hibernate schema.
			if (drop) {
				for (DataModelPluginConfiguration plugin : plugins) {
					Set<ExtraSchemaStatement> keys = extraKeys.get(plugin.getName());
					if (keys != null) {
						outputStatements(creator.getSQLDropStatements(keys, helper), helper, writer, false, tableNamesToExcludeFromSchema);
					}
				}
			} else {
				// Only Hibernate-generated scripts are passed through the DDL formatter.
				outputStatements(cfg.generateSchemaCreationScript(dialect), helper, writer, true, tableNamesToExcludeFromSchema);
			}
			
			for (DataModelPluginConfiguration plugin : plugins) {
				if (drop) {
					outputDropTables(helper, plugin.getObjectDefinitions(), creator, writer, tableNamesToExcludeFromSchema);
				} else {
					outputTables(helper, plugin.getObjectDefinitions(), creator, writer, tableNamesToExcludeFromSchema);
				}
			}
			
			if (!drop) {
				for (DataModelPluginConfiguration plugin : plugins) {
					Set<ExtraSchemaStatement> keys = extraKeys.get(plugin.getName());
					if (keys != null) {
						outputStatements(creator.getSQLStatements(keys, helper), helper, writer, false, tableNamesToExcludeFromSchema);
					}
				}
			} else {
				outputStatements(cfg.generateDropSchemaScript(dialect), helper, writer, true, tableNamesToExcludeFromSchema);	
			}
		} finally {
			try {
				writer.close();
			} catch (IOException e) {}
		}
	}
	
	private void outputTables(DatabaseTypeHelper helper, ObjectDefinition[] defs, ExtraSchemaStatementCreator creator, BufferedWriter writer, List<String> tableNamesToExcludeFromSchema) throws DataModelConfigurationException, IOException {
		if (defs != null) {
			outputStatements(creator.getCreateTableStatements(helper, defs), helper, writer, false, tableNamesToExcludeFromSchema);
		}
	}
	private void outputDropTables(DatabaseTypeHelper helper, ObjectDefinition[] defs, ExtraSchemaStatementCreator creator, BufferedWriter writer, List<String> tableNamesToExcludeFromSchema) throws DataModelConfigurationException, IOException {
		if (defs != null) {
			outputStatements(creator.getDropTableStatements(helper, defs), helper, writer, false, tableNamesToExcludeFromSchema);
		}
	}
	
	private void outputStatements(String[] statements, DatabaseTypeHelper helper, BufferedWriter writer, boolean format, List<String> tableNamesToExclude) throws IOException {
		String delimiter = helper.getDelimiter();
		if (statements != null) {
			for (String line : statements) {
				// For SQL Server, create table statements get a fill factor, a nonclustered
				// primary key and an extra clustered identity column.
				if (helper instanceof SQLServerHelper && !line.contains("identity")) {
					String tableName = null;					
					if (line.contains("create table")) {
						String createTable = "create table";			
						tableName = line.substring(createTable.length(), line.indexOf("("));
						line = addFillFactorAndNonclusteredIndex(line, tableName.trim());
					} 										
				}
				// A statement is dropped only when isApplicableToExclude matches it. A null or
				// empty list keeps every statement.
				if ( (null == tableNamesToExclude) || (tableNamesToExclude.size() <= 0) || (!isApplicableToExclude(line, tableNamesToExclude)) ) {
					if (format) {
						writer.write(new DDLFormatterImpl().format(line));
					} else {
						writer.write(line);
					}
					// The helper decides per statement whether the delimiter belongs after it.
					if (delimiter != null && helper.appendDelimiter(line)) {
						writer.write(delimiter);
					}
					writer.newLine();
					// The optional break line, such as a batch separator, goes on its own line. A
					// blank line then follows each statement.
					String breakStr = helper.getSQLBreak();
					if (breakStr != null) {
						writer.write(breakStr);
						writer.newLine();
					}
					writer.newLine();
				}					
			}
		}
	}
	
	private boolean isApplicableToExclude(String line, List<String> tableNamesToExclude) {
		boolean ans = false;

		if (line.startsWith("create table") ||
			line.startsWith("drop table") ||
			line.startsWith("alter table")) {			
			// The table name is the third space-separated token: "alter table Foo add ..." gives
			// "Foo". It must match an excluded name exactly, including case.
			String[] tokens = line.split(" ");
			if ( (null != tokens) && (tokens.length > 2) ) {				
				ans = tableNamesToExclude.contains(tokens[2]);
			}
		}
		return ans;
	}
	
	/**
	 * Adds the FillFactor and the primary key and index configurations.
	 * @param line The SQL statement to modify.
	 * @param tableName The name of the table the statement creates.
	 * @return The modified statement.
	 */
	private String addFillFactorAndNonclusteredIndex( String line, String tableName ) {
		if (line.contains("create index")) {
			String fillFactorStr = ") with (fillfactor="+MSSQL_FILL_FACTOR+")";
			// Every ")" is replaced. "create index IX on T (a)" becomes "create nonclustered index
			// IX on T (a) with (fillfactor=70)".
			line = line.replace("create index", "create nonclustered index").replace(")", fillFactorStr);
		}
		if (line.contains("primary key")) {
			//update the line with the fill factor before we add the column idcol.
     	String fillFactor = addFillFactor();
    	// The fill factor fragment has no closing parenthesis; the ")" at the start of this suffix
    	// closes it.
    	String fillFactorIdColStr = fillFactor+"), idcol bigint identity(1,1), constraint CLIDX_"+ tableName + " unique clustered (idcol))";    	    	
		// Every "))" is replaced, so the primary key clause is expected to end the statement.
		// "..., primary key (id))" becomes "..., primary key nonclustered (id) with
		// (fillfactor=70), idcol bigint identity(1,1), constraint CLIDX_Foo unique clustered
		// (idcol))".
		line = line.replace("primary key", "primary key nonclustered").replace("))", fillFactorIdColStr);
		}
		return line;
	}
	
	/**
	 * Adds the fillFactor features into the create table statements. 
	 */
	private String addFillFactor(){
		// Gives ") with (fillfactor=70" with no closing parenthesis, which the caller supplies.
		String fillFactorStr = ") with (fillfactor="+MSSQL_FILL_FACTOR;
		return fillFactorStr;
	}
	
	/**
	 * Defines the single command "generate-runtime-sql" ("grs") with the options sql-dir ("s") and
	 * project-name ("n").
	 */
	private static CommandLineDefinition getDefinition() {
		return new CommandLineDefinition(
				new OptionDefinition[0],
				new CommandDefinition[] {
						new CommandDefinition(
								"generate-runtime-sql", "grs", 0, 0,
								new OptionDefinition[] {
										new OptionDefinition("sql-dir", "s", true),
										new OptionDefinition("project-name", "n", true)
								},
								null
						)
				}
		);
	}

	public static void main(String[] args) {
		try {
			CommandLineOptions options = new CommandLineOptions(getDefinition(), args);
			Command command = options.getCommand();
			String schemaDirFile = command.getOptionValue("sql-dir");
			// sql-dir is required. Without it the process exits with status 1.
			if (schemaDirFile == null) {
				System.out.println("-s [sql-dir] required");
				System.exit(1);
			}
			File schemaDir = new File(schemaDirFile);
			// Built from empty Properties, so only the configuration's own defaults apply.
			DataModelConfiguration config = DataModelConfiguration.getInstance(new Properties());
			DataModelPluginConfiguration[] plugins = config.getPluginConfigurations();
			MappingGenerator mapGen = new MappingGenerator(plugins);
			List<DataModelPluginConfiguration> pluginList = new ArrayList<DataModelPluginConfiguration>();
			if (plugins != null) {
				for (DataModelPluginConfiguration plugin : plugins) {
					pluginList.add(plugin);
				}
			}
			SchemaGenerator schemaGenerator = new SchemaGenerator(pluginList, mapGen.getExtraSchemaStatements());
			// project-name defaults to "runtime-extras".
			schemaGenerator.generateAllRuntimeSchemas(config, schemaDir, command.getOptionValue("project-name", "runtime-extras"));
		} catch(Exception e) {
			// Any failure is printed and the process exits with status 1.
			e.printStackTrace();
			System.exit(1);
		}
	}
}
