/*
 * Registry-processing failure identified by an integer ID. The ID constructor logs the matching
 * localized message at LEVEL_ERROR_176 as the object is created, before anything throws it. Each
 * resource key is spelled the same as its constant's name. getExceptionID returns the stored ID to
 * callers.
 */
package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.services.ServicesRes;
import com.novell.application.zenworks.services.console.Console;

public class ProcessRegistryException extends Exception
{
    public static final int VALUE_NOT_EXIST_SO_CAN_NOT_REPLACE = 0;
    public static final int VALUE_EXIST_BUT_CAN_NOT_REPLACE = 2;
    public static final int VALUE_EXIST_SO_CAN_NOT_CREATE_NEW = 3;
    public static final int VALUE_NOT_EXIST_BUT_CAN_NOT_CREATE_NEW = 5;
    public static final int VALUE_EXIST_BUT_CAN_NOT_DELETE = 8;
    public static final int KEY_NOT_EXIST_SO_CAN_NOT_REPLACE_EXISTING = 10;
    public static final int KEY_EXIST_BUT_CAN_NOT_DELETE = 11;
    public static final int KEY_EXIST_SO_CAN_NOT_CREATE_NEW = 13;
    public static final int KEY_NOT_EXIST_BUT_CAN_NOT_WRITE_ALWAYS = 14;
    public static final int CAN_NOT_ROLL_BACK = 15;
    
    /**
     * Stays 0 when the no-argument constructor is used, and 0 is also
     * VALUE_NOT_EXIST_SO_CAN_NOT_REPLACE, so the two cases return the same ID.
     */
    private int exceptionID;
    
    /**
     * Logs nothing.
     */
    public ProcessRegistryException()
    {
    }
    
    /**
     * An ID matching none of the constants is stored but logs nothing.
     */
    public ProcessRegistryException(int exceptionID)
    {
        this.exceptionID = exceptionID;
        
        // The logging happens on construction, so creating an instance without throwing it still
        // prints the error.
        switch (exceptionID)
        {
            case VALUE_NOT_EXIST_SO_CAN_NOT_REPLACE:
                Console.Output (ServicesRes.getString ("VALUE_NOT_EXIST_SO_CAN_NOT_REPLACE"), Console.LEVEL_ERROR_176);
                break;
                
            case VALUE_EXIST_BUT_CAN_NOT_REPLACE:
                Console.Output (ServicesRes.getString ("VALUE_EXIST_BUT_CAN_NOT_REPLACE"), Console.LEVEL_ERROR_176);
                break;
                
            case VALUE_EXIST_SO_CAN_NOT_CREATE_NEW:
                Console.Output (ServicesRes.getString ("VALUE_EXIST_SO_CAN_NOT_CREATE_NEW"), Console.LEVEL_ERROR_176);
                break;
                
            case VALUE_NOT_EXIST_BUT_CAN_NOT_CREATE_NEW:
                Console.Output (ServicesRes.getString ("VALUE_NOT_EXIST_BUT_CAN_NOT_CREATE_NEW"), Console.LEVEL_ERROR_176);
                break;
                
            case VALUE_EXIST_BUT_CAN_NOT_DELETE:
                Console.Output (ServicesRes.getString ("VALUE_EXIST_BUT_CAN_NOT_DELETE"), Console.LEVEL_ERROR_176);
                break;
                
            case KEY_NOT_EXIST_SO_CAN_NOT_REPLACE_EXISTING:
                Console.Output (ServicesRes.getString ("KEY_NOT_EXIST_SO_CAN_NOT_REPLACE_EXISTING"), Console.LEVEL_ERROR_176);
                break;
                
            case KEY_EXIST_BUT_CAN_NOT_DELETE:
                Console.Output (ServicesRes.getString ("KEY_EXIST_BUT_CAN_NOT_DELETE"), Console.LEVEL_ERROR_176);
                break;
                
            case KEY_EXIST_SO_CAN_NOT_CREATE_NEW:
                Console.Output (ServicesRes.getString ("KEY_EXIST_SO_CAN_NOT_CREATE_NEW"), Console.LEVEL_ERROR_176);
                break;
                
            case KEY_NOT_EXIST_BUT_CAN_NOT_WRITE_ALWAYS:
                Console.Output (ServicesRes.getString ("KEY_NOT_EXIST_BUT_CAN_NOT_WRITE_ALWAYS"), Console.LEVEL_ERROR_176);
                break;
                
            // Like the other cases, it uses the constant's own name as the resource key and the
            // same error level.
            case CAN_NOT_ROLL_BACK:
                Console.Output (ServicesRes.getString ("CAN_NOT_ROLL_BACK"), Console.LEVEL_ERROR_176);
                break;
        }
    }
    
    public int getExceptionID()
    {
        return exceptionID;
    }
}
