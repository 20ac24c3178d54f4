package com.novell.zenworks.datamodel.database.oracle;

import java.sql.Types;

import org.hibernate.dialect.Oracle10gDialect;
import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.type.StandardBasicTypes;

public class OracleDialect extends Oracle10gDialect
{
    public OracleDialect()
    {
        // Modify char/byte lengths see "getColumnType" in OracleDatabaseTypeHelper.java for more info
        registerColumnType(Types.CHAR,  "char(1 char)");
        
        // Custom type code 711 is for the UID class, stored as RAW. Max length == 16 bytes.
        registerColumnType(711, "raw(16)");
        
        // The HQL function formatmsg maps to the database function formatMsg with two arguments
        // and returns a string.
        registerFunction("formatmsg", new SQLFunctionTemplate(StandardBasicTypes.STRING, "formatMsg(?1, ?2)"));

    }
}
