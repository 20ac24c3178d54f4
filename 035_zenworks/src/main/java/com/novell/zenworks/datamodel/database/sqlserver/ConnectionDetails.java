/*
 * Plain holder of user, domain, instance and URL strings with package-visible fields.
 */
package com.novell.zenworks.datamodel.database.sqlserver;

class ConnectionDetails
{
	String user;
	String domain;
	String instance;
	String url;
}
