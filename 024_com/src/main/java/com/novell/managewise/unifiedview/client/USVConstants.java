package com.novell.managewise.unifiedview.client;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

/**
 * Constants used in the USV module
 */

public interface USVConstants {
    public final static String USV_ID = "USV";

    /**
     * Each selection source has its own id, so a handler can tell which menu or toolbar raised an
     * event.
     */
    public final static int MAIN_MENU_SELECTION = 0x1001;

    public final static int TYPE_MENU_SELECTION = 0x1002;

    public final static int MAIN_TOOLBAR_SELECTION = 0x1003;

    public final static int TYPE_TOOLBAR_SELECTION = 0x1004;

    /**
     * These values tell the view kinds apart. Each must stay distinct.
     */
    public final static int SEGMENTS = 1;

    public final static int DEVICES = 2;

    public final static int CUSTOM = 3;

    /* Component Ids of trace. */
    public final static String TRACER_ID_SEG = "UnifiedViewSegments";

    public final static String TRACER_ID_DEV = "UnifiedViewDevices";

    /* Module name relating to this component */
    public final static String MODULE_NAME = "Unified View";

    /* task names */
    public final static String TASK_NAME_FOR_SEGMENTS = "Unified View for Segments";

    public final static String TASK_NAME_FOR_DEVICES = "Unified View for Devices";

    /* Various states of a Task Snapin. */
    public final static int INITIAL_STATE = 0x0001;

    /**
     * States are single bits (1, 2, 4, 8), so each can be tested with a mask.
     */
    public final static int READY_STATE = 0x0002;

    public final static int SHUTDOWN_STATE = 0x0004;

    public final static int SUSPENDED_STATE = 0x0008;

    /* Error codes */
    public final static int NO_ERROR = 0x0000; /* No Error has occurred */

    /**
     * Error codes share numbers with the task states, such as 0x0001 and INITIAL_STATE. Keep the
     * two sets apart when comparing.
     */
    public final static int INI_FILE_NOT_FOUND = 0x0001; /* Ini file does not exist */

    public final static int ERR_DURING_START_OF_SERVICE = 0x0002; /* Starting the service fails */

    public final static int ERR_WHILE_CREATING_TEMP_FILE = 0x0003; /* Creating a temporary file fails */

    public final static int ERR_WHILE_INITIALIZATION_OF_PARSING_BOOL = 0x0004; /* Initializing the boolean expression parser fails */

    public final static int ERR_WHILE_PARSING_BOOL_EXPR = 0x0005; /* Parsing a boolean expression fails */

    public final static int ERR_WHILE_PARSING_INI_FILE = 0x0006; /* Parsing the ini file fails */

    public final static int DB_CONNECTION_NOT_GOT = 0x0007; /* The DB Connection could not be got */

    public final static int GENERAL_ERROR = 0x0008; /* Any other error */

    public final static int ERR_IN_EXEC_QUERY = 0x0009; /* Executing a query fails */

    /**
     * 0x006F is 111, well away from the run of codes 0 to 9.
     */
    public final static int MGMT_DEFN_NOT_DEFINED = 0x006F; /* No management definitions have been defined */

    /* Trace levels at which the various messages are logged. */
    public final static TraceLevel TRACER_USER = Tracer.BRIEF; /* User relevant messages */

    /**
     * Debug levels are finer than TRACER_USER, and TRACER_DEBUG is finer still.
     */
    public final static TraceLevel TRACER_TESTING = Tracer.DEBUG5; /* Test case debug messages */

    public final static TraceLevel TRACER_DEBUG = Tracer.DEBUG10; /* Other debug messages */

    /**
     * Same text as MODULE_NAME.
     */
    public final static String serviceName = "Unified View";

    /* Alarms */

    public final static String SEVERE_ALARM = "SEVERE";

    /**
     * SeverityOperator matches these strings exactly. Its alarmNames order, not the order declared
     * here, sets severity rank, so renaming one breaks that match.
     */
    public final static String MINOR_ALARM = "MINOR";

    public final static String MAJOR_ALARM = "MAJOR";

    public final static String INFORMATIONAL_ALARM = "INFORMATIONAL";

    public final static String UNKNOWN_ALARM = "UNKNOWN";

    /**
     * Ranks as the least severe value in SeverityOperator.
     */
    public final static String NO_ALARM = "NOALARMS";

}
