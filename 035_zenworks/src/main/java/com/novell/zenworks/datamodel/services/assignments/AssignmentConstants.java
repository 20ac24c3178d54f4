/*
 * Constant keys for assignment settings: schedule keys, a loopback setting key with its assignment
 * type and four loopback choices given both as string codes and as int codes, plus dry-run and
 * removal flags.
 */
package com.novell.zenworks.datamodel.services.assignments;

public interface AssignmentConstants {
    public static final String ENFORCEMENT_SCHEDULE = "enforcer.schedule";
    
    public static final String LOOPBACK = "loop.back";
    public static final String ASSIGNMENT_TYPE_LOOPBACK = "L";
    /**
     * Each two-letter code here has an int twin below with the same name suffix, for example "ul"
     * pairs with 1 and "uo" with 4.
     */
    public static final String LOOPBACK_VALUE_USER_LAST = "ul";
    public static final String LOOPBACK_VALUE_DEVICE_LAST = "dl";
    public static final String LOOPBACK_VALUE_DEVICE_ONLY = "do";
    public static final String LOOPBACK_VALUE_USER_ONLY = "uo";
    
    /**
     * The int codes run 1 to 4, so none is zero.
     */
    public static final int INT_LOOPBACK_VALUE_USER_LAST = 1;
    public static final int INT_LOOPBACK_VALUE_DEVICE_LAST = 2;
    public static final int INT_LOOPBACK_VALUE_DEVICE_ONLY = 3;
    public static final int INT_LOOPBACK_VALUE_USER_ONLY = 4;


    public static final String PREPARE_SCHEDULE = "prepare.schedule";
    public static final String INSTALL_SCHEDULE = "install.schedule";
    public static final String LAUNCH_SCHEDULE = "launch.schedule";
    public static final String AVAILABILITY_SCHEDULE = "availability.schedule";

    public static final String DRY_RUN = "dry.run";    
    public static final String ALLOW_REMOVAL = "allow.removal";        
    
}
