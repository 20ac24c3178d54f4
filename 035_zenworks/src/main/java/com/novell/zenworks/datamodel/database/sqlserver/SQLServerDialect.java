package com.novell.zenworks.datamodel.database.sqlserver;

import java.sql.Types;

import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.type.StandardBasicTypes;

public class SQLServerDialect extends org.hibernate.dialect.SQLServerDialect
{
   public SQLServerDialect()
   {
      super();
      // Map character types to their national (Unicode) forms, large objects to the
      // max types and booleans to tinyint.
      registerColumnType( Types.VARCHAR ,  "nvarchar($l)" );
      registerColumnType( Types.CHAR , "nchar($l)" );
      registerColumnType( Types.CLOB , "nvarchar(max)" );
      registerColumnType( Types.BOOLEAN, "tinyint");
      registerColumnType( Types.BLOB, "varbinary(max)");
      registerColumnType( 711 , "binary(16)");
      registerColumnType( Types.BINARY , "binary($l)" );

      // Lets queries call formatmsg(a, b) as dbo.formatMsg(a, b) with a string result; the
      // database must define that function.
      registerFunction( "formatmsg", new SQLFunctionTemplate(StandardBasicTypes.STRING, "dbo.formatMsg(?1, ?2)"));
   }
}
