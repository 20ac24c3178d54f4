/*
 * Extends Hibernate's Sybase Anywhere dialect with a 16-byte binary column for type code 711, a
 * length-aware BINARY mapping, and two HQL functions, formatmsg and length.
 */
package com.novell.zenworks.datamodel.database.sqlanywhere;

import java.sql.Types;

import org.hibernate.dialect.SybaseAnywhereDialect;
import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.dialect.function.StandardSQLFunction;
import org.hibernate.type.StandardBasicTypes;

public class SQLAnywhereDialect extends SybaseAnywhereDialect {

	public SQLAnywhereDialect() {
		super();
		
		// 711 is a custom type code mapped to a 16 byte binary column
		super.registerColumnType(711, "binary(16)");
		// $l is replaced by the column length, so a length of 32 gives binary(32).
		super.registerColumnType(Types.BINARY, "binary($l)");
		
		// Exposes formatmsg in HQL as a two-argument call to the database's formatMsg that returns
		// a string.
		registerFunction("formatmsg", new SQLFunctionTemplate(StandardBasicTypes.STRING, "formatMsg(?1, ?2)"));

		//register length function
		registerFunction("length", new StandardSQLFunction("length", StandardBasicTypes.INTEGER));
		
	}
	  
	
}
