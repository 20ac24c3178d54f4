/*
 * Integer codes for the migration options, and the default map count.
 */
package com.novell.admin.nis;

public interface MigrationConstantIfc
{
	public final static int REPLACE = 1;
	public final static int UPDATE  = 2;
	public final static int MERGE   = 3;
	public final static int NUM_DEFAULT_MAPS = 10;

}
