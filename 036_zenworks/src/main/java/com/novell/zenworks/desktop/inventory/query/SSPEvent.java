/*
 * Immutable event that pairs an integer type code with a panel number and a row, all set once in
 * the constructor and read back through getters; SSPListener is the callback that receives it.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.EventObject;

public class SSPEvent extends EventObject {
    /**
     * Type codes run from 0 to 24 and each value is used once, but they are not declared in
     * numeric order, so compare against the named constant rather than relying on position or a
     * range.
     */
    public static final int SSP_EVENT_AND                   = 0;
    public static final int SSP_EVENT_OR                    = 1;
    public static final int SSP_EVENT_INSERT_ROW            = 2;
    public static final int SSP_EVENT_DELETE_ROW            = 3;
    public static final int SSP_EVENT_NEW_GROUP             = 4;
    public static final int SSP_EVENT_END_ROW               = 5;
    public static final int SSP_SUMMARY                     = 6;
    public static final int SSP_EVENT_A_EQUAL_TO            = 7;
    public static final int SSP_EVENT_A_LESS_THAN           = 8;
    public static final int SSP_EVENT_A_LT_EQ_TO            = 9;
    public static final int SSP_EVENT_A_GREATER_THAN        = 10;
    public static final int SSP_EVENT_A_GT_EQ_TO            = 11;
    public static final int SSP_EVENT_A_NOT_EQUAL_TO        = 12;
    /**
     * Value 23 sits among the A codes but is numbered after 21 and 22; codes 21 to 24 are spread
     * across the A, C and D groups.
     */
    public static final int SSP_EVENT_A_IS_NULL             = 23;
    public static final int SSP_EVENT_C_EQUAL_TO            = 13;
    public static final int SSP_EVENT_C_NOT_EQUAL_TO        = 14;
    public static final int SSP_EVENT_C_LIKE                = 15;
    public static final int SSP_EVENT_C_NOT_LIKE            = 21;
    public static final int SSP_EVENT_C_IS_NULL             = 22;
    public static final int SSP_EVENT_D_EQUAL               = 16;
    public static final int SSP_EVENT_D_AFTER               = 17;
    public static final int SSP_EVENT_D_ON_OR_AFTER         = 18;
    public static final int SSP_EVENT_D_BEFORE              = 19;
    public static final int SSP_EVENT_D_ON_OR_BEFORE        = 20;
    public static final int SSP_EVENT_D_IS_NULL             = 24;

    /**
     * Set only by the constructor, with no setters, so an event never changes after it is created.
     */
    private int type;
    private int panel;
    private int row;
    
    public SSPEvent(Object source, int type, int panel, int row) {
        super(source) ;
        this.type = type;
        this.panel = panel;
        this.row = row;
    }
    
    public int getType() {
        return type;
    }
    
    public int getPanel() {
        return panel;
    }
    
    public int getRow() {
        return row;
    }
}
