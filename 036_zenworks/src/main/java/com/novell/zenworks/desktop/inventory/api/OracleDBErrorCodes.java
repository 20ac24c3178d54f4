package com.novell.zenworks.desktop.inventory.api;

/**
 * Definitions for various Oracle database errors we may encounter
 * while running InventoryAPI.
 */
public interface OracleDBErrorCodes
{
    public static final int ORACLE_NOT_INSTALLED = 0;
    /**
     * These match Oracle ORA- error numbers as returned by SQLException.getErrorCode().
     */
    public static final int INVALID_USER_PASSWORD = 1017;
    public static final int DATABASE_NOT_AVAILABLE = 1034;
    public static final int SHUTDOWN_IN_PROGRESS = 1090;
}
