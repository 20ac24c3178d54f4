/*
 * Hibernate dialect that stores character columns in Unicode types (nvarchar, nchar, ntext) and
 * booleans as tinyint, on top of the base SQL Anywhere dialect. It also maps the N-types back to
 * Hibernate's character, string and clob types when reading.
 */
package com.novell.zenworks.datamodel.database.sqlanywhere;

import java.sql.Types;

import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.descriptor.sql.BitTypeDescriptor;
import org.hibernate.type.descriptor.sql.SqlTypeDescriptor;

public class SQLAnywhere10Dialect extends SQLAnywhereDialect {
	
	public SQLAnywhere10Dialect() {
		super();
		
		registerColumnType(Types.VARCHAR, "nvarchar($l)");
		registerColumnType(Types.CHAR, "nchar($l)");
		registerColumnType(Types.CLOB, "ntext");
		
		// Boolean columns are created as tinyint and, through the override below, bound with
		// BitTypeDescriptor instead of the default boolean descriptor.
		registerColumnType(Types.BOOLEAN, "tinyint");
		registerHibernateType(Types.NCHAR, StandardBasicTypes.CHARACTER.getName());
		registerHibernateType(Types.NVARCHAR, StandardBasicTypes.STRING.getName());
		registerHibernateType(Types.LONGNVARCHAR, StandardBasicTypes.STRING.getName());
		registerHibernateType(Types.NCLOB, StandardBasicTypes.CLOB.getName());	
	}

	  public Boolean performTemporaryTableDDLInIsolation() {
		    // Returns false, so Hibernate does not isolate temporary-table DDL in its own
		    // transaction.
		    return new Boolean("false");
	  }

	  @Override
	  protected SqlTypeDescriptor getSqlTypeDescriptorOverride(int sqlCode) {
		    return (sqlCode == Types.BOOLEAN) ? BitTypeDescriptor.INSTANCE 
		            : super.getSqlTypeDescriptorOverride(sqlCode);
	  }	
	
}
