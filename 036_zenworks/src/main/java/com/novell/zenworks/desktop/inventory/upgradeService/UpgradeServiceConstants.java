/*
 * Collects the upgrade service's shared numbers: step codes, install and migration stage codes,
 * database upgrade states, database version values, a table pairing each version with the state
 * that marks it ready, and return codes. As interface fields, every one is implicitly public,
 * static and final, so the extra modifiers change nothing. Most are compile-time constants that
 * javac inlines into any class using them. ZEN_DB_VERSION_D and VersionReadyStateInfo are instead
 * computed when the interface is initialized.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

public interface UpgradeServiceConstants
{
	public final String UPGRADE_STATE_FILE = "UpgradeServiceStates";
	
	/**
	 * S_START and S_END bound the range 0 to 25, and the E_ codes below run from 0 to 22, inside
	 * it.
	 */
	public final int S_START = 0; 
	public final int S_END = 25; 
	
	public final int E_OK = 0; 
	public final int E_NOK = 1; 
	public final int E_NODB = 2; 
	public final int E_BEFOREREADY = 3; 
	public final int E_ALREADYREADY = 4; 
	/**
	 * From here on, each E_..._DONE code is exactly 3 more than its matching database state
	 * further down, for example E_MIG_DB_TO_P1SCHEMA_DONE 5 against P1_MIG_DB_TO_P1SCHEMA_DONE 2,
	 * or E_ZEN7SP1_SCHEMA_MIGRATION_DONE 22 against 19.
	 */
	public final int E_MIG_DB_TO_P1SCHEMA_DONE = 5; 
	public final int E_MIG_DB_TO_P1DATA_DONE = 6; 
	public final int E_IRQ_CORRECTION_DONE = 7; 
	public final int E_APPLYFULLSCAN_DONE = 8; 
	public final int E_MIG_INDY_TO_P1_DONE = 9; 
	public final int E_ADD_i18n_ENUM_DONE = 10; 
	public final int E_ADD_i18n_ENUM_TRIGGER_DONE = 11; 
	public final int E_MIG_DB_TO_MIDASSCHEMA_DONE = 12; 
	public final int E_MIG_DB_TO_MIDASDATA_DONE = 13; 
	public final int E_MIDAS_ADD_i18n_ENUMS_DONE = 14; 
	public final int E_MIDAS_ADD_i18n_EASY_VIEWS_DONE = 15; 
	public final int E_MIG_DB_TO_ATLASSCHEMA_DONE = 16; 
	public final int E_MIG_DB_TO_ATLASDATA_DONE = 17; 
	public final int E_ATLAS_ADD_EASY_VIEWS_DONE = 18; 
	public final int E_MIG_DB_TO_ATLAS_PERF_PATCH_SCHEMA_DONE = 19; 
	public final int E_MIG_DB_TO_ATLAS_PERF_PATCH_DATA_DONE = 20;
	public final int E_ZEN7SP1_ADD_i18n_ENUM_TABLES_DONE = 21;
	public final int E_ZEN7SP1_SCHEMA_MIGRATION_DONE = 22;
	
	final public static int INV_VERSION = 0;
	final public static int INV_FIELD = 1;
	final public static int DB_FIELD = 2;

	/**
	 * These P1_ stage codes, 0 through 12, form their own numbering, separate from the database
	 * states below, and share values with them, so a bare int does not tell which list it came
	 * from.
	 */
	final public static int P1_INSTALL_STARTED = 0;
	final public static int P1_INSTALL_COMPLETED = 1;
	final public static int P1_DBDIR_STR_MIG_DONE = 2;
	final public static int P1_DBDIR_TO_DBDIRCONV_ZIP_COPY_DONE = 3;
	final public static int P1_ENTPUSH_TO_ENTPUSHZIPCONV_ZIP_COPY_DONE = 4;
	final public static int P1_ENTPUSH_TO_ENTPUSHSTRCONV_STR_COPY_DONE = 5;
	final public static int P1_ENTMERGE_TO_ENTMERGECONV_STR_COPY_DONE = 6;
	final public static int P1_DBDIRTEMP_TO_DBDIRTEMPCONV_STR_PRP_COPY_DONE = 7;
	final public static int P1_ENTMERGE_STR_CONV_DONE = 8;
	final public static int P1_DBDIR_STR_PRP_CONV_DONE = 9;
	final public static int P1_DBDIR_ZIP_CONV_DONE = 10;	
	final public static int P1_ENTPUSH_STR_CONV_DONE = 11;
	final public static int P1_ENTPUSH_ZIP_CONV_DONE = 12;
	final public static int P1_UPGRADE_SERVICE_DONE = 7;	
	final public static String ZENINVCOMPSTATUS_ATTRIBUTE_NAME = "zeninvComponentStatus";
	public final static String ZEN_COMPONENT_STATUS_PRODUCT_VERSION = "7.0"; 
	
	
	//Constants discribing the state of the P1_ZFD3_X DB Upgrade
	final public static int P1_ZFD3X_INITIAL_STATE = 1;
	/**
	 * Starting from P1_ZFD3X_INITIAL_STATE at 1, the database states rise by one through the P1
	 * and ZEN70 groups up to 19; DB_INITIAL_STATE 0 sits just below the first.
	 */
	final public static int P1_MIG_DB_TO_P1SCHEMA_DONE = 2;
	final public static int P1_MIG_DB_TO_P1DATA_DONE = 3;
	final public static int P1_CIMIRQ_CORRECTED = 4;
	final public static int P1_FULL_SCAN_REQUEST_WORKSTATIONS_DONE = 5;
	final public static int P1_MIGRATE_DB_INDY_TO_P1_DONE = 6;
	final public static int P1_ADD_i18n_ENUM_TABLES_DONE = 7;
	final public static int P1_ADD_i18n_ENUM_TABLES_TRIGGER_DONE = 8;

	//Constants describing the state of ZEN70 Upgrade
	final public static int MIDAS_SCHEMA_MIG_P1_TO_MIDAS_DONE = 9;
	final public static int MIDAS_DATA_MIG_P1_TO_MIDAS_DONE= 10;
	final public static int MIDAS_ADD_i18n_ENUM_TABLES_DONE = 11;
	final public static int MIDAS_ADD_i18n_EASY_VIEWS_DONE = 12;
	final public static int ATLAS_SCHEMA_MIGRATION_FROM_MIDAS_DONE = 13;
	final public static int ATLAS_DATA_MIGRATION_FROM_MIDAS_DONE = 14;
	final public static int ATLAS_EASY_VIEWS_ADDED = 15;
	final public static int ATLAS_PERF_PATCH_SCHEMA_MIGRATION_FROM_MIDAS_DONE = 16;
	final public static int ATLAS_PERF_PATCH_DATA_MIGRATION_FROM_MIDAS_DONE = 17;
	final public static int ZEN7SP1_ADD_i18n_ENUM_TABLES_DONE = 18;
	final public static int ZEN7SP1_SCHEMA_MIGRATION_DONE = 19;		//Zen7SP1

	//Constants describing the state of DB Upgrade
	final public static int DB_INITIAL_STATE = 0;
	/**
	 * Equals the state in the last VersionReadyStateInfo row, 19, which is the one paired with
	 * CURRENT_DB_VERSION 5.3.
	 */
	final public static int CURRENT_DB_READY_STATE = ZEN7SP1_SCHEMA_MIGRATION_DONE;		//ZEN7SP1
	
	final public static String CURRENT_DB_VERSION = "5.3"; 
	/**
	 * Evaluated at interface initialization: parseDouble("5.3") gives the same double as the
	 * literal 5.3, so it compares equal under == to ZEN7SP1_PATCH_DB_VERSION and to the last table
	 * row's version. A non-numeric CURRENT_DB_VERSION would throw NumberFormatException during
	 * that initialization.
	 */
	final public static double ZEN_DB_VERSION_D = Double.parseDouble(CURRENT_DB_VERSION);
	
	/**
	 * The P1 and MIDAS versions are ints, while the later versions are doubles; inside the double
	 * table they widen to 4.0 and 5.0.
	 */
	final public static int P1_DB_VERSION = 4;
	final public static int MIDAS_DB_VERSION = 5;
	final public static double ATLAS_DB_VERSION = 5.1;
	final public static double ATLAS_PERF_PATCH_DB_VERSION = 5.2;
	final public static double ZEN7SP1_PATCH_DB_VERSION = 5.3;

	/**
	 * Each row is {database version, ready state}. Versions rise from 4.0 to 5.3 while states rise
	 * from 5 to 19 in step; for example, version 5.1 pairs with ATLAS_EASY_VIEWS_ADDED, 15. The
	 * int states are widened to doubles, so a reader gets 15.0 and needs a cast to compare it as
	 * an int. Only the array reference is final, not its elements.
	 */
	final public static double[][] VersionReadyStateInfo =
			{
				{P1_DB_VERSION, P1_FULL_SCAN_REQUEST_WORKSTATIONS_DONE},
				{4.1, P1_ADD_i18n_ENUM_TABLES_DONE},
				{4.2, P1_ADD_i18n_ENUM_TABLES_TRIGGER_DONE},
				{MIDAS_DB_VERSION, MIDAS_ADD_i18n_EASY_VIEWS_DONE},
				{ATLAS_DB_VERSION, ATLAS_EASY_VIEWS_ADDED},
				{ATLAS_PERF_PATCH_DB_VERSION, ATLAS_PERF_PATCH_DATA_MIGRATION_FROM_MIDAS_DONE},
				{ZEN7SP1_PATCH_DB_VERSION, ZEN7SP1_SCHEMA_MIGRATION_DONE}
			};
	


	//Return codes..
	
	final public static int UGS_SUCCESS = 1176; 
	/**
	 * This and the following failure codes count up by one from UGS_SUCCESS's 1176 to 1183, far
	 * above the small state and step numbers, so the two ranges never collide.
	 */
	final public static int UGS_FALIED = 1177; 
	final public static int UGS_DBSCHEMAMIGRATION_FAILED = 1178; 
	final public static int UGS_DBDATAMIGRATION_FAILED = 1179; 
	final public static int UGS_IRQCORRECTION_FAILED = 1180; 
	final public static int UGS_APPLYFULLSCAN_FAILED = 1181; 
	final public static int UGS_MIGRATINGRESIDUEFILES_FAILED = 1182; 
	final public static int UGS_MIGRATING_INDY_TO_P1_DB_FAILED = 1183; 

}
