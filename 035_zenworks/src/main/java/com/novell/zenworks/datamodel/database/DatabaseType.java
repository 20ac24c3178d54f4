/*
 * Maps each supported database kind to a short name, which serves both as the "Type" configuration
 * value and as the SQL resource directory prefix, and optionally to a helper class that is loaded
 * by name when the enum is initialized. factoryHelper turns a configuration into a new,
 * initialized helper for its type.
 */
package com.novell.zenworks.datamodel.database;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;

import org.apache.log4j.Logger;

public enum DatabaseType {
	/**
	 * A null helper name leaves the helper unset, so factoryHelper rejects this type with "Helper
	 * class is null".
	 */
	SQLAnywhere9("sql-anywhere-9", null),
		
	SQLAnywhere("sql-anywhere",
			"com.novell.zenworks.datamodel.database.sqlanywhere.SQLAnywhereHelper"),
	SQLServer("sql-server", "com.novell.zenworks.datamodel.database.sqlserver.SQLServerHelper"),
	Oracle("oracle","com.novell.zenworks.datamodel.database.oracle.OracleDatabaseTypeHelper"),
	
	PostgreSQL("postgresql", null),
	MySQL("mysql", null),	

	Unknown("unknown", null);

	private String shortName;
	private Class<? extends DatabaseTypeHelper> helper;

	/**
	 * If the class is missing, the error is logged and the helper stays null. A class that does
	 * not implement DatabaseTypeHelper also leaves it null, but without any log entry.
	 */
	private DatabaseType(String sqlDirName, String helperClassName) {
		this.shortName = sqlDirName;
		try {
			if (helperClassName != null) {
				Class clz = Class.forName(helperClassName);
				if (DatabaseTypeHelper.class.isAssignableFrom(clz)) {
					this.helper = clz;
				}
			}
		} catch (ClassNotFoundException e) {
			Logger.getLogger(this.getClass()).error(
					"Could not find database helper class: " + e,e);
		}
	}

	public String getShortName() {
		return shortName;
	}

	public Class<? extends DatabaseTypeHelper> getHelper() {
		return helper;
	}

	/**
	 * Matching is exact and case-sensitive, and the method returns null when no constant matches.
	 */
	public static DatabaseType getType(String shortName) {
		for (DatabaseType dt : DatabaseType.values()) {
			if (dt.getShortName().equals(shortName)) {
				return dt;
			}
		}
		return null;
	}

	public static DatabaseTypeHelper factoryHelper(
			DataModelConfiguration configuration)
			throws InternalDataModelException {
		// A configuration without "Type" defaults to "sql-anywhere".
		String dbType = configuration.getParameter("Type",
				DatabaseType.SQLAnywhere.getShortName());
		DatabaseType databaseType = DatabaseType.getType(dbType);
		if (databaseType == null) {
			throw new InternalDataModelException("Unknown database type: "
					+ dbType);
		}

		Class<? extends DatabaseTypeHelper> helperClass = databaseType
				.getHelper();
		if (helperClass == null) {
			throw new InternalDataModelException("Helper class is null: "
					+ dbType);
		}
		
		try {
			DatabaseTypeHelper helper = helperClass.newInstance();
			helper.initialize(databaseType, configuration);
			return helper;
		} catch (Exception e) {
			throw new InternalDataModelException(e);
		}
	}
}
