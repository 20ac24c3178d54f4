package com.novell.zenworks.datamodel.database.sqlanywhere;

import org.hibernate.EmptyInterceptor;

/**
 * The Hibernate interceptor SQLAnywhereHelper installs for SQL Anywhere. The SQL it lets through
 * needs no change for that database here, so it keeps Hibernate's defaults.
 */
public class SQLAnywhereInterceptor extends EmptyInterceptor
{
}
