/*
 * Defines nine action kinds as int codes 0 to 8, with one ActionType object per code. The objects
 * are built in a static initializer from resource strings that give a display name and a process
 * label. The array holds the objects in code order, so getActionType turns a code back into its
 * object. mapToEntryType turns a code into a separate scheduler entry number.
 */
package com.novell.application.zenworks.ted.util;

public class ActionTypes 
{
    public final static int TYPE_START_SERVICE = 0;
    public final static int TYPE_STOP_SERVICE = 1;
    public final static int TYPE_START_PROCESS = 2;
    public final static int TYPE_STOP_PROCESS = 3;
    public final static int TYPE_START_JAVA = 4;
    public final static int TYPE_SCRIPT_PERL = 5;
    public final static int TYPE_SCRIPT_SYSTEM = 6;
    public final static int TYPE_SCRIPT_NETBASIC = 7;
    public final static int TYPE_SCRIPT_GENERIC = 8;
    
    /**
     * These start as null and are filled in by the static block below, which runs when the class
     * is first initialized.
     */
    public static ActionType START_SERVICE = null;
    public static ActionType STOP_SERVICE = null;
    public static ActionType START_PROCESS = null;
    public static ActionType STOP_PROCESS = null;
    public static ActionType START_JAVA = null;
    public static ActionType SCRIPT_PERL = null;
    public static ActionType SCRIPT_SYSTEM = null;
    public static ActionType SCRIPT_NETBASIC = null;
    public static ActionType SCRIPT_GENERIC = null;
    private static final ActionType[] actions;

    static 
    {
        // The second string labels what the action works on, and several kinds share one key; for
        // example, all four script kinds use scriptKey.
        START_SERVICE = new ActionType(TYPE_START_SERVICE, UtilRes.getString("startServiceKey"), UtilRes.getString("serviceKey"));
        STOP_SERVICE = new ActionType(TYPE_STOP_SERVICE, UtilRes.getString("stopServiceKey"), UtilRes.getString("serviceKey"));
        START_PROCESS = new ActionType(TYPE_START_PROCESS, UtilRes.getString("startProcessKey"), UtilRes.getString("filenameKey"));
        STOP_PROCESS = new ActionType(TYPE_STOP_PROCESS, UtilRes.getString("stopProcessKey"), UtilRes.getString("filenameKey"));
        START_JAVA = new ActionType(TYPE_START_JAVA, UtilRes.getString("startJavaKey"), UtilRes.getString("classnameKey"));
        SCRIPT_PERL = new ActionType(TYPE_SCRIPT_PERL, UtilRes.getString("scriptPerlKey"), UtilRes.getString("scriptKey"));
        SCRIPT_SYSTEM = new ActionType(TYPE_SCRIPT_SYSTEM, UtilRes.getString("scriptSystemKey"), UtilRes.getString("scriptKey"));
        SCRIPT_NETBASIC = new ActionType(TYPE_SCRIPT_NETBASIC, UtilRes.getString("scriptNetBasicKey"), UtilRes.getString("scriptKey"));
        SCRIPT_GENERIC = new ActionType(TYPE_SCRIPT_GENERIC, UtilRes.getString("scriptKey"), UtilRes.getString("scriptKey"));
        
        // The order must match the TYPE_ codes, because the code is used as the array index.
        actions = new ActionType[] { START_SERVICE, STOP_SERVICE, START_PROCESS, STOP_PROCESS, START_JAVA, SCRIPT_PERL, SCRIPT_SYSTEM, SCRIPT_NETBASIC, SCRIPT_GENERIC };
    }
    
    /**
     * Example: getActionType(TYPE_SCRIPT_PERL) reads actions[5] and returns SCRIPT_PERL. A code
     * outside 0..8 throws ArrayIndexOutOfBoundsException.
     */
    public static ActionType getActionType(int iIndex)
    {
        return actions[iIndex];
    }
    
    // maps an action type to its scheduler entry type; 0 for unknown actions
    public static int mapToEntryType(int action)
    {
        // Several actions share one entry number; for example, start process, system script and
        // generic script all give 1. The mapping therefore cannot be reversed.
        switch (action)
        {
        case TYPE_START_SERVICE:
            return 6;
        case TYPE_STOP_SERVICE:
            return 7;
        case TYPE_START_PROCESS:
            return 1;
        case TYPE_STOP_PROCESS:
            return 4;
        case TYPE_START_JAVA:
            return 2;
        case TYPE_SCRIPT_PERL:
            return 3;
        case TYPE_SCRIPT_SYSTEM:
            return 1;
        case TYPE_SCRIPT_NETBASIC:
            return 2;
        case TYPE_SCRIPT_GENERIC:
            return 1;
        }
        return 0;    
    }

    public static class ActionType
    {
        private int m_type;
        private String m_name;
        private String m_processString;
        
        /**
         * The constructor is private, so the nine instances made above are the only ones.
         */
        private ActionType(int type, String name, String processString)
        {
            m_type = type;
            m_name = name;
            m_processString = processString;
        }
        
        /**
         * Returns the display name, so a Swing list or combo box holding these objects shows that
         * name.
         */
        public String toString()
        {
            return m_name;
        }
        
        public int getType()
        {
            return m_type;
        }
        
        /**
         * Returns the decimal form of the code, for example "7" for SCRIPT_NETBASIC.
         */
        public String getTypeString()
        {
            return Integer.toString(m_type);
        }
        
        public String getProcessString()
        {
            return m_processString;
        }
    }
}
