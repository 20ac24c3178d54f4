/*
 * Integer status codes for a database export, each defined twice: the DATA_EXPORT names alias the
 * DBEXPORT ones, so a code compares equal under either name.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

public interface ExportControllerConstants {

	/**
	 * Codes run from 0 to 6 with no gaps or repeats, so each value maps to one state.
	 */
	public static final int DBEXPORT_ABORTED = 0;

	public static final int DBEXPORT_CANCELED = 1;

	public static final int DBEXPORT_COMPLETED = 2;

	public static final int DBEXPORT_NOT_STARTED = 3;

	public static final int DBEXPORT_READY_TO_RUN = 4;

	public static final int DBEXPORT_RUNNING = 5;
	
	public static final int DBEXPORT_DATABASE_NOT_READY = 6;

	/**
	 * The same states under the names ExportController and its callers use.
	 */
	public static final int DATA_EXPORT_ABORTED = DBEXPORT_ABORTED;

	/**
	 * Spelled with two Ls, unlike DBEXPORT_CANCELED; both hold 1.
	 */
	public static final int DATA_EXPORT_CANCELLED = DBEXPORT_CANCELED;

	public static final int DATA_EXPORT_OVER = DBEXPORT_COMPLETED;

	public static final int DATA_EXPORT_NOT_INITIALIZED = DBEXPORT_NOT_STARTED;

	public static final int DATA_EXPORT_READY = DBEXPORT_READY_TO_RUN;

	public static final int DATA_EXPORT_RUNNING = DBEXPORT_RUNNING;

	public static final int DATABASE_NOT_READY = DBEXPORT_DATABASE_NOT_READY;
	
}
