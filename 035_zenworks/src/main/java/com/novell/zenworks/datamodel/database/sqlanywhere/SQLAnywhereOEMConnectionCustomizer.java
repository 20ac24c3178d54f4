/*
 * Runs a SET TEMPORARY OPTION statement that applies a fixed connection authentication string to
 * each pooled connection as it is acquired. It does this only when the JDBC metadata reports the
 * product name as SQL Anywhere. For any other database only the base onAcquire behaviour runs.
 */
package com.novell.zenworks.datamodel.database.sqlanywhere;

import com.novell.zenworks.datamodel.session.hibernate.HibernateConnectionCustomizer;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;

/**
 * Customizer for SQL Anywhere that sets the OEM connection authentication. The customizer applies the
 * authentication string to every SQL Anywhere connection as it is acquired.
 */
public class SQLAnywhereOEMConnectionCustomizer extends HibernateConnectionCustomizer
{
	private static final String		DEFAULT_AUTHENTICATION_STRING	= "Company=Example Corp;Application=ExampleApp;Signature=<SIGNATURE>";
	private static final String		AUTH_SQL						= "SET TEMPORARY OPTION CONNECTION_AUTHENTICATION = ";

	private String					authenticationString;
	private String					fullSQL;

	public SQLAnywhereOEMConnectionCustomizer()
	{
		authenticationString = authenticationString == null ? DEFAULT_AUTHENTICATION_STRING : authenticationString;
		// Built once per instance as the full statement, with the string wrapped in single quotes,
		// e.g. CONNECTION_AUTHENTICATION = '<string>'.
		fullSQL = AUTH_SQL + "'" + authenticationString + "'";
	}

	@Override
	public void onAcquire(Connection connection, String parentDataSourceIdentityToken) throws Exception
	{
		super.onAcquire(connection, parentDataSourceIdentityToken);
		DatabaseMetaData databaseMetaData = connection.getMetaData();
		String databaseProductName = databaseMetaData.getDatabaseProductName();
		// The check is an exact, case-sensitive match on the reported product name, so a
		// differently spelled name skips the statement.
		if ("SQL Anywhere".equals(databaseProductName))
		{
			super.onAcquire(connection, parentDataSourceIdentityToken);
			PreparedStatement statement = null;
			// The statement is closed in finally even when execute throws, and a failure on close
			// is rethrown to the caller.
			try
			{
				statement = connection.prepareStatement(fullSQL);
				statement.execute();
			}
			finally
			{
				if (null != statement)
				{
					try
					{
						statement.close();
					}
					catch (Exception e)
					{
						throw e;
					}
				}
			}
		}
	}

}
