/*
 * Holds the fixed role-based security seed data: ten modules, a table pairing each task name with
 * a module index, eight predefined roles with their granted tasks, eight database service rows
 * with JDBC URLs, one scope query and one user entry. The string constants are the single source
 * of role and task text, and both the tasks table and the role initializers build from them, so
 * the two always agree on spelling. A role grants a task by storing the module index digit joined
 * directly to the task name, with no separator. For example, "3" + "Assign Alarm" gives "3Assign
 * Alarm", which is the tasks row {"3", "Assign Alarm"} with its two cells joined. All data is
 * built by static initializers when the class is first loaded, and the class declares no methods.
 */
package com.novell.managewise.install.rbs;

import java.util.Vector;

/**
 * The class is package-private, so its public static arrays can only be reached by name from code
 * in the same package, despite their public modifier.
 */
class RbsData {
    /**
     * ********** ROLES ***************** Role names
     */
    static final String RBS_ADMIN_ROLE = "RBS Admin Role";

    /**
     * Each role-name constant is assigned to exactly one roleName in the roles array, so the eight
     * constants and the eight RoleData entries correspond one to one.
     */
    static final String SITE_DB_ADMIN = "Site Database Administrator Role";

    static final String SEG_MANAGER = "Segment Manager Role";

    static final String SEG_ADMIN = "Segment Administrator Role";

    static final String SEG_MON = "Segment Monitor Role";

    static final String SERVER_MANAGER = "Server Manager Role";

    static final String SERVER_ADMIN = "Server Administrator Role";

    static final String SERVER_MON = "Server Monitor Role";

    /* Task names */
    static final String DB_BACKUP_TASK = "DB_BACKUP";

    /**
     * The tasks table writes this name as a literal rather than through the constant. The texts
     * are identical, so the Site Database Administrator key "0Database Password Change" still
     * matches row {"0", ...}; changing one spelling without the other breaks that match.
     */
    static final String DB_PASSWORD_CHANGE_TASK = "Database Password Change";

    /**
     * Map tasks carry module index 1 in both tasks and roles. Only the two manager roles get all
     * six; every other segment and server role gets just Print and Layout.
     */
    static final String SAVE_TASK = "Save";

    static final String IMPORT_TASK = "Import";

    static final String PRINT_TASK = "Print";

    static final String RENAME_TASK = "Rename";

    static final String LAYOUT_TASK = "Layout";

    static final String REBUILD_TASK = "Rebuild";

    static final String RO_All_TASK = "Read Only All";

    static final String RO_Trend_TASK = "Read Only Trend";

    static final String RW_Trend_TASK = "Read Write Trend";

    static final String RO_NWVolumeListView_TASK = "Read Only NWVolumeListView";

    static final String RO_NWVolumeSegmentView_TASK = "Read Only NWVolumeSegmentView";

    static final String RO_NWDiskListView_TASK = "Read Only NWDiskListView";

    static final String RO_NTDiskListView_TASK = "Read Only NTDiskListView";

    static final String RO_NWPartitionView_TASK = "Read Only NWPartitionView";

    static final String RO_NWNetworkMediaView_TASK = "Read Only NWNetworkMediaView";

    static final String RO_NetWareUserView_TASK = "Read Only NetWareUserView";

    static final String RO_NWConnListView_TASK = "Read Only NWConnectionListView";

    static final String RO_NLM_View_TASK = "Read Only NetWareLoadableModulesView";

    static final String RO_NWOpenFileListView_TASK = "Read Only NWOpenFileListView";

    static final String RO_NWQueueListView_TASK = "Read Only NWQueueListView";

    static final String RO_NWQueueJobsListView_TASK = "Read Only NWQueueJobsListView";

    static final String RO_InstSoftwareView_TASK = "Read Only InstalledSoftwareView";

    static final String RO_HostFileSystemView_TASK = "Read Only HostFileSystemView";

    static final String RO_NTMemoryUsageView_TASK = "Read Only NTMemoryUsageView";

    static final String RO_NWMemoryUsageView_TASK = "Read Only NWMemoryUsageView";

    static final String RO_NWVolumeUsageView_TASK = "Read Only NWVolumeUsageView";

    static final String RO_NTNetworkView_TASK = "Read Only NTNetworkView";

    static final String RO_NetworkPerfView_TASK = "Read Only NetworkPerformanceView";

    static final String RO_NTPartitionView_TASK = "Read Only NTPartitionView";

    static final String RO_HomePage_TASK = "Read Only HomePage";

    static final String RO_NWNetworkProtView_TASK = "Read Only NWNetworkProtocolView";

    static final String RO_RunningSoftwareView_TASK = "Read Only RunningSoftwareView";

    static final String RO_All_TabularView_TASK = "Read Only All TabularView";

    static final String RW_All_TabularView_TASK = "Read Write All TabularView";

    static final String RO_Set_Parameter_TASK = "Read Only Set Parameter";

    static final String RW_Set_Parameter_TASK = "Read Write Set Parameter";

    /**
     * Granted only to the Server Manager and Server Administrator roles. The Server Monitor role
     * instead receives a list of individual read-only views.
     */
    static final String RW_All_TASK = "Read Write All";

    static final String RO_NWAdapterView_TASK = "Read Only NWAdapterView";

    /**
     * The server operations from here through Mounting and Dismounting a Volume are granted
     * together to the Server Manager and Server Administrator roles and to no other role.
     */
    static final String LOAD_NLM_TASK = "Loading an NLM";

    static final String UNLOAD_NLM_TASK = "Unloading an NLM";

    static final String RESTART_SERVER_TASK = "Restarting a Server";

    static final String DOWN_SERVER_TASK = "Downing a Server";

    static final String CLEAR_CONNECTION_TASK = "Clearing a Connection";

    static final String MOUNT_DISMOUNT_VOL_TASK = "Mounting and Dismounting a Volume";

    static final String REMOTE_CONTROLLING_TASK = "Remote Controlling";

    /**
     * Viewing health profiles is granted to all six segment and server roles, while edit, create
     * and delete go only to the Segment Manager and Server Manager roles.
     */
    static final String VIEW_HEALTH_PROFILES = "Read Only Health Profiles";

    static final String EDIT_HEALTH_PROFILES = "Read Write Health Profiles";

    static final String CREATE_HEALTH_PROFILES = "Create Health Profiles";

    static final String DELETE_HEALTH_PROFILES = "Delete Health Profiles";

    /**
     * Health reports follow the same split as health profiles: viewing goes to all six segment and
     * server roles, while edit, create and delete go only to the two manager roles.
     */
    static final String VIEW_HEALTH_REPORTS = "Read Only Health Reports";

    static final String EDIT_HEALTH_REPORTS = "Read Write Health Reports";

    static final String CREATE_HEALTH_REPORTS = "Create Health Reports";

    static final String DELETE_HEALTH_REPORTS = "Delete Health Reports";

    /**
     * The three view tasks (summary, active, history) go to all six segment and server roles.
     * Assign and Add Note go to the managers and administrators. Delete and Define Disposition go
     * to both managers and to the Server Administrator, but not to the Segment Administrator.
     */
    static final String VIEW_ALARM_SUMMARY_TASK = "View Alarm Summary";

    static final String VIEW_ACTIVE_ALARMS_TASK = "View Active Alarms";

    static final String VIEW_ALARM_HISTORY_TASK = "View Alarm History";

    static final String ASSIGN_ALARM_TASK = "Assign Alarm";

    static final String DELETE_ALARM_TASK = "Delete Alarm";

    static final String DEFINE_ALARM_DISP_TASK = "Define Alarm Disposition";

    static final String ADD_ALARM_NOTE_TASK = "Add Alarm Note";

    /* Segment tasks */
    static final String VIEW_SEG_STATIONS_TASK = "View_Segment_Stations";

    /**
     * Segment task texts use underscores instead of spaces. Keys are compared as exact joined
     * strings, so the underscores are part of the identity and must not be normalised.
     */
    static final String VIEW_SEG_DASHBOARD_TASK = "View_Segment_Dashboard";

    static final String VIEW_SEG_SUMMARY_TASK = "View_Segment_Summary";

    static final String VIEW_SEG_TRENDS_TASK = "View_Segment_Trends";

    static final String VIEW_SEG_MON_DEADNODES_TASK = "View_Segment_Monitor_Nodes_For_Inactivity";

    static final String VIEW_SEG_PROTOCOL_DIST_TASK = "View_Segment_Protocol_Distribution";

    static final String VIEW_CONVERSATIONS_TASK = "View_Conversations";

    /**
     * All fourteen view-type segment tasks, from View_Segment_Stations through
     * View_Protocol_Directory, including Capture_Packets, are granted to every segment role, the
     * Segment Monitor included.
     */
    static final String CAPTURE_PACKETS_TASK = "Capture_Packets";

    static final String VIEW_SWITCH_PORT_TRAF_TASK = "View_Switch_Port_Traffic";

    static final String VIEW_SWITCH_SUMMARY_TASK = "View_Switch_Summary";

    static final String VIEW_RMON_SUMMARY_TASK = "View_RMON_Summary";

    static final String VIEW_SEG_ALARMS_TASK = "View_Segment_Alarms";

    static final String VIEW_LANZ_AGENTS_TASK = "View_LANZ_Agents";

    static final String VIEW_PROTOCOL_DIR_TASK = "View_Protocol_Directory";

    /**
     * The six changing segment tasks from here through Freeing_Agent_Resources all go to the
     * Segment Manager. The Segment Administrator gets only Setting_Segment_Alarms, adding
     * inactivity nodes and adding protocols, and the Segment Monitor gets none.
     */
    static final String SET_SEG_ALARMS_TASK = "Setting_Segment_Alarms";

    static final String ADD_NODES_TO_INACTIVEMON_TASK = "Adding_Nodes_For_InactivityMonitoring";

    static final String DEL_NODES_FROM_INACTIVEMON_TASK = "Deleting_Nodes_For_InactivityMonitoring";

    static final String ADD_PROT_TO_PROTDIR_TASK = "Adding_Protocols_For_ProtocolDirectory";

    static final String DEL_PROT_FROM_PROT_DIR_TASK = "Deleting_Protocols_For_ProtocolDirectory";

    static final String FREE_AGENT_RES_TASK = "Freeing_Agent_Resources";

    /* MIB tasks */
    static final String ENABLE_MIB_COMPILER_TASK = "Enable MIB Compiler";

    /**
     * The MIB Compiler task (module 5) is granted to the Segment Manager and Segment Administrator
     * roles. This browser task (module 6) goes to the Segment Manager and Server Administrator
     * roles.
     */
    static final String ENABLE_MIB_BROWSER_TASK = "Enable MIB Browser";

    /* Ping tasks */
    static final String ENABLE_REMOTE_PING_TASK = "Enable Remote Ping";

    /* Database Object editor */
    static final String DATABASE_OBJ_EDITOR_TASK = "Database Object Editor";

    /* Unified View Tasks */
    static final String UNIFIED_VIEW_FOR_SEG_TASK = "Unified View for Segments";

    /**
     * Unified View tasks split by role family: the three segment roles receive the segments
     * variant and the three server roles receive the devices variant, both under module index 9.
     */
    static final String UNIFIED_VIEW_FOR_DEVICES_TASK = "Unified View for Devices";

    /**
     * Ten rows, and a row's position is the index that tasks and roleTasks write as a single
     * digit, so "0" is DB_ADMIN_TOOL and "9" is Unified View. Reordering or inserting rows
     * silently changes which module every existing task points to. Both cells hold the same text
     * in each row.
     */
    public static String[][] modules = {{"DB_ADMIN_TOOL", "DB_ADMIN_TOOL"},
            {"ZfS Maps", "ZfS Maps",},
            {"Node Management", "Node Management",},
            {"Alarm Manager", "Alarm Manager",},
            {"Traffic Management", "Traffic Management",},
            {"MIB Compiler", "MIB Compiler",},
            {"MIB Browser", "MIB Browser",},
            {"Remote Ping", "Remote Ping"},
            {"Database Object Editor", "Database Object Editor"},
            {"Unified View", "Unified View"},
    };

    // Each entry is {index into modules, task name}
    public static String[][] tasks = {
            {"0", DB_BACKUP_TASK},
            {"0", "Database Password Change"},
            {"1", SAVE_TASK},
            {"1", IMPORT_TASK}, {"1", PRINT_TASK}, {"1", RENAME_TASK}, {"1", LAYOUT_TASK},
            {"1", REBUILD_TASK},
            {"2", RO_All_TASK},
            {"2", RO_Trend_TASK}, {"2", RW_Trend_TASK}, {"2", RO_NWVolumeListView_TASK},
            {"2", RO_NWVolumeSegmentView_TASK}, {"2", RO_NWDiskListView_TASK},
            {"2", RO_NTDiskListView_TASK}, {"2", RO_NWPartitionView_TASK},
            {"2", RO_NWNetworkMediaView_TASK}, {"2", RO_NetWareUserView_TASK},
            {"2", RO_NWConnListView_TASK}, {"2", RO_NLM_View_TASK}, {"2", RO_NWOpenFileListView_TASK},
            {"2", RO_NWQueueListView_TASK}, {"2", RO_NWQueueJobsListView_TASK},
            {"2", RO_InstSoftwareView_TASK}, {"2", RO_HostFileSystemView_TASK},
            {"2", RO_NTMemoryUsageView_TASK}, {"2", RO_NWMemoryUsageView_TASK},
            {"2", RO_NWVolumeUsageView_TASK}, {"2", RO_NTNetworkView_TASK},
            {"2", RO_NetworkPerfView_TASK}, {"2", RO_NTPartitionView_TASK}, {"2", RO_HomePage_TASK},
            {"2", RO_NWNetworkProtView_TASK}, {"2", RO_RunningSoftwareView_TASK},
            {"2", RO_All_TabularView_TASK}, {"2", RW_All_TabularView_TASK},
            {"2", RO_Set_Parameter_TASK}, {"2", RW_Set_Parameter_TASK}, {"2", RW_All_TASK},
            {"2", RO_NWAdapterView_TASK}, {"2", LOAD_NLM_TASK}, {"2", UNLOAD_NLM_TASK},
            {"2", RESTART_SERVER_TASK}, {"2", DOWN_SERVER_TASK}, {"2", CLEAR_CONNECTION_TASK},
            {"2", MOUNT_DISMOUNT_VOL_TASK}, {"2", REMOTE_CONTROLLING_TASK},
            {"2", VIEW_HEALTH_PROFILES}, {"2", EDIT_HEALTH_PROFILES},
            {"2", CREATE_HEALTH_PROFILES}, {"2", DELETE_HEALTH_PROFILES},
            {"2", VIEW_HEALTH_REPORTS}, {"2", EDIT_HEALTH_REPORTS}, {"2", CREATE_HEALTH_REPORTS},
            {"2", DELETE_HEALTH_REPORTS},
            {"3", VIEW_ALARM_SUMMARY_TASK},
            {"3", VIEW_ACTIVE_ALARMS_TASK}, {"3", VIEW_ALARM_HISTORY_TASK},
            {"3", ASSIGN_ALARM_TASK}, {"3", DELETE_ALARM_TASK}, {"3", DEFINE_ALARM_DISP_TASK},
            {"3", ADD_ALARM_NOTE_TASK},
            {"4", SET_SEG_ALARMS_TASK},
            {"4", ADD_NODES_TO_INACTIVEMON_TASK}, {"4", DEL_NODES_FROM_INACTIVEMON_TASK},
            {"4", ADD_PROT_TO_PROTDIR_TASK}, {"4", DEL_PROT_FROM_PROT_DIR_TASK},
            {"4", FREE_AGENT_RES_TASK}, {"4", VIEW_SEG_STATIONS_TASK}, {"4", VIEW_SEG_DASHBOARD_TASK},
            {"4", VIEW_SEG_SUMMARY_TASK}, {"4", VIEW_SEG_TRENDS_TASK},
            {"4", VIEW_SEG_MON_DEADNODES_TASK}, {"4", VIEW_SEG_PROTOCOL_DIST_TASK},
            {"4", VIEW_CONVERSATIONS_TASK}, {"4", CAPTURE_PACKETS_TASK},
            {"4", VIEW_SWITCH_PORT_TRAF_TASK}, {"4", VIEW_SWITCH_SUMMARY_TASK},
            {"4", VIEW_RMON_SUMMARY_TASK}, {"4", VIEW_SEG_ALARMS_TASK},
            {"4", VIEW_LANZ_AGENTS_TASK}, {"4", VIEW_PROTOCOL_DIR_TASK},
            {"5", ENABLE_MIB_COMPILER_TASK},
            {"6", ENABLE_MIB_BROWSER_TASK},
            {"7", ENABLE_REMOTE_PING_TASK},
            {"8", DATABASE_OBJ_EDITOR_TASK},
            {"9", UNIFIED_VIEW_FOR_SEG_TASK},
            {"9", UNIFIED_VIEW_FOR_DEVICES_TASK},
    };

    /**
     * An array of roles with the tasks assigned to them.
     */
    static RoleData[] roles = {
            new RoleData() {
                {
                    // The RBS Admin role is the only entry whose roleTasks is left null rather
                    // than an empty Vector, so code walking roles must test for null before
                    // iterating tasks.
                    roleName = RBS_ADMIN_ROLE;
                    roleTasks = null;
                    // Every role in this array sets roleJobs to null; no entry supplies jobs.
                    roleJobs = null;
                }
            },
            new RoleData() {
                {
                    // Each role is an anonymous subclass of RoleData whose instance initializer
                    // block runs after the RoleData constructor. The assignments here therefore
                    // replace whatever that constructor set, and RoleData's fields must be visible
                    // to subclasses for this to compile.
                    roleName = SITE_DB_ADMIN;
                    // The Vector must be created before any addElement call below; without this
                    // assignment the first add would throw NullPointerException.
                    roleTasks = new Vector<String>();
                    roleJobs = null;
                    // The key is formed as "0" + "DB_BACKUP", giving "0DB_BACKUP". That equals
                    // tasks row {"0", DB_BACKUP_TASK} with its cells joined, and this
                    // digit-plus-name form is used for every grant in the array.
                    roleTasks.addElement("0" + DB_BACKUP_TASK);
                    roleTasks.addElement("0" + DB_PASSWORD_CHANGE_TASK);
                }
            },
            new RoleData() {
                {
                    // The Segment Manager receives the widest segment-side set: all map tasks,
                    // full health profile and report control, all alarm tasks, all segment tasks,
                    // and modules 5 through 8, plus the segments Unified View.
                    roleName = SEG_MANAGER;
                    roleTasks = new Vector<String>();
                    roleJobs = null;
                    // Map tasks
                    roleTasks.addElement("1" + SAVE_TASK);
                    // Insertion order into the Vector follows the source order, so the granted
                    // tasks keep the same order as written here.
                    roleTasks.addElement("1" + IMPORT_TASK);
                    roleTasks.addElement("1" + PRINT_TASK);
                    roleTasks.addElement("1" + RENAME_TASK);
                    roleTasks.addElement("1" + LAYOUT_TASK);
                    roleTasks.addElement("1" + REBUILD_TASK);

                    // Stats
                    roleTasks.addElement("2" + VIEW_HEALTH_PROFILES);
                    // On module 2 this role gets only the health profile and report tasks, none of
                    // the server view or server operation tasks.
                    roleTasks.addElement("2" + EDIT_HEALTH_PROFILES);
                    roleTasks.addElement("2" + CREATE_HEALTH_PROFILES);
                    roleTasks.addElement("2" + DELETE_HEALTH_PROFILES);

                    roleTasks.addElement("2" + VIEW_HEALTH_REPORTS);
                    roleTasks.addElement("2" + EDIT_HEALTH_REPORTS);
                    roleTasks.addElement("2" + CREATE_HEALTH_REPORTS);
                    roleTasks.addElement("2" + DELETE_HEALTH_REPORTS);

                    // Alarm tasks
                    roleTasks.addElement("3" + VIEW_ALARM_SUMMARY_TASK);
                    // This role keeps all seven alarm tasks, including Delete Alarm and Define
                    // Alarm Disposition, which the Segment Administrator lacks.
                    roleTasks.addElement("3" + VIEW_ACTIVE_ALARMS_TASK);
                    roleTasks.addElement("3" + VIEW_ALARM_HISTORY_TASK);
                    roleTasks.addElement("3" + ASSIGN_ALARM_TASK);
                    roleTasks.addElement("3" + DELETE_ALARM_TASK);
                    roleTasks.addElement("3" + DEFINE_ALARM_DISP_TASK);
                    roleTasks.addElement("3" + ADD_ALARM_NOTE_TASK);

                    // Inactivity
                    roleTasks.addElement("4" + SET_SEG_ALARMS_TASK);
                    // The six changing segment tasks all appear here; the lesser segment roles
                    // keep only some or none of them.
                    roleTasks.addElement("4" + ADD_NODES_TO_INACTIVEMON_TASK);
                    roleTasks.addElement("4" + DEL_NODES_FROM_INACTIVEMON_TASK);
                    roleTasks.addElement("4" + ADD_PROT_TO_PROTDIR_TASK);
                    roleTasks.addElement("4" + DEL_PROT_FROM_PROT_DIR_TASK);
                    roleTasks.addElement("4" + FREE_AGENT_RES_TASK);

                    roleTasks.addElement("4" + VIEW_SEG_STATIONS_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_DASHBOARD_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_SUMMARY_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_TRENDS_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_MON_DEADNODES_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_PROTOCOL_DIST_TASK);
                    roleTasks.addElement("4" + VIEW_CONVERSATIONS_TASK);
                    roleTasks.addElement("4" + CAPTURE_PACKETS_TASK);
                    roleTasks.addElement("4" + VIEW_SWITCH_PORT_TRAF_TASK);
                    roleTasks.addElement("4" + VIEW_SWITCH_SUMMARY_TASK);
                    roleTasks.addElement("4" + VIEW_RMON_SUMMARY_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_ALARMS_TASK);
                    roleTasks.addElement("4" + VIEW_LANZ_AGENTS_TASK);
                    roleTasks.addElement("4" + VIEW_PROTOCOL_DIR_TASK);

                    // MIB compiler
                    roleTasks.addElement("5" + ENABLE_MIB_COMPILER_TASK);

                    // MIB Browser
                    roleTasks.addElement("6" + ENABLE_MIB_BROWSER_TASK);

                    // Ping task
                    roleTasks.addElement("7" + ENABLE_REMOTE_PING_TASK);

                    // Database obj edit
                    roleTasks.addElement("8" + DATABASE_OBJ_EDITOR_TASK);

                    // Unified view for segments
                    roleTasks.addElement("9" + UNIFIED_VIEW_FOR_SEG_TASK);
                }
            },
            new RoleData() {
                {
                    // The Segment Administrator is a cut-down Segment Manager. It loses Save,
                    // Import, Rename and Rebuild, health editing, alarm delete and disposition,
                    // node and protocol removal, freeing agent resources, the MIB Browser and the
                    // Database Object Editor.
                    roleName = SEG_ADMIN;
                    roleTasks = new Vector<String>();
                    roleJobs = null;
                    /* tasks */
                    roleTasks.addElement("1" + PRINT_TASK);
                    // Only Print and Layout remain from the map module for this role.
                    roleTasks.addElement("1" + LAYOUT_TASK);

                    // Stats
                    roleTasks.addElement("2" + VIEW_HEALTH_PROFILES);
                    // Only the view variants of health profiles and reports are granted here.
                    roleTasks.addElement("2" + VIEW_HEALTH_REPORTS);

                    // Alarm
                    roleTasks.addElement("3" + VIEW_ALARM_SUMMARY_TASK);
                    roleTasks.addElement("3" + VIEW_ACTIVE_ALARMS_TASK);
                    roleTasks.addElement("3" + VIEW_ALARM_HISTORY_TASK);
                    roleTasks.addElement("3" + ASSIGN_ALARM_TASK);
                    // Add Alarm Note is kept while Delete Alarm and Define Alarm Disposition are
                    // omitted.
                    roleTasks.addElement("3" + ADD_ALARM_NOTE_TASK);

                    // Inactivity
                    roleTasks.addElement("4" + SET_SEG_ALARMS_TASK);
                    // Adding nodes and protocols is allowed, but the matching delete tasks and
                    // Freeing_Agent_Resources are not listed for this role.
                    roleTasks.addElement("4" + ADD_NODES_TO_INACTIVEMON_TASK);
                    roleTasks.addElement("4" + ADD_PROT_TO_PROTDIR_TASK);

                    roleTasks.addElement("4" + VIEW_SEG_STATIONS_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_DASHBOARD_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_SUMMARY_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_TRENDS_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_MON_DEADNODES_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_PROTOCOL_DIST_TASK);
                    roleTasks.addElement("4" + VIEW_CONVERSATIONS_TASK);
                    roleTasks.addElement("4" + CAPTURE_PACKETS_TASK);
                    roleTasks.addElement("4" + VIEW_SWITCH_PORT_TRAF_TASK);
                    roleTasks.addElement("4" + VIEW_SWITCH_SUMMARY_TASK);
                    roleTasks.addElement("4" + VIEW_RMON_SUMMARY_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_ALARMS_TASK);
                    roleTasks.addElement("4" + VIEW_LANZ_AGENTS_TASK);
                    roleTasks.addElement("4" + VIEW_PROTOCOL_DIR_TASK);

                    // MIB compiler
                    roleTasks.addElement("5" + ENABLE_MIB_COMPILER_TASK);

                    // Ping task
                    roleTasks.addElement("7" + ENABLE_REMOTE_PING_TASK);

                    // Unified view for segments
                    roleTasks.addElement("9" + UNIFIED_VIEW_FOR_SEG_TASK);
                }
            },
            new RoleData() {
                {
                    // The Segment Monitor holds only viewing tasks apart from Capture_Packets:
                    // print and layout, viewing health, three alarm views, the fourteen segment
                    // views, Remote Ping, and the segments Unified View.
                    roleName = SEG_MON;
                    roleTasks = new Vector<String>();
                    roleJobs = null;
                    /* tasks */
                    roleTasks.addElement("1" + PRINT_TASK);
                    roleTasks.addElement("1" + LAYOUT_TASK);

                    // Stats
                    roleTasks.addElement("2" + VIEW_HEALTH_PROFILES);
                    roleTasks.addElement("2" + VIEW_HEALTH_REPORTS);

                    // Alarms
                    roleTasks.addElement("3" + VIEW_ALARM_SUMMARY_TASK);
                    // No alarm-changing task is granted to this role; only summary, active and
                    // history views are.
                    roleTasks.addElement("3" + VIEW_ACTIVE_ALARMS_TASK);
                    roleTasks.addElement("3" + VIEW_ALARM_HISTORY_TASK);

                    // Inactivity
                    roleTasks.addElement("4" + VIEW_SEG_STATIONS_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_DASHBOARD_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_SUMMARY_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_TRENDS_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_MON_DEADNODES_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_PROTOCOL_DIST_TASK);
                    roleTasks.addElement("4" + VIEW_CONVERSATIONS_TASK);
                    roleTasks.addElement("4" + CAPTURE_PACKETS_TASK);
                    roleTasks.addElement("4" + VIEW_SWITCH_PORT_TRAF_TASK);
                    roleTasks.addElement("4" + VIEW_SWITCH_SUMMARY_TASK);
                    roleTasks.addElement("4" + VIEW_RMON_SUMMARY_TASK);
                    roleTasks.addElement("4" + VIEW_SEG_ALARMS_TASK);
                    roleTasks.addElement("4" + VIEW_LANZ_AGENTS_TASK);
                    roleTasks.addElement("4" + VIEW_PROTOCOL_DIR_TASK);

                    // Ping task
                    roleTasks.addElement("7" + ENABLE_REMOTE_PING_TASK);

                    // Unified view for segments
                    roleTasks.addElement("9" + UNIFIED_VIEW_FOR_SEG_TASK);
                }
            },
            new RoleData() {
                {
                    // The Server Manager gets all map tasks, Read Write All, every server
                    // operation, full health control, all alarm tasks, the Database Object Editor,
                    // and the devices Unified View. It receives no segment, MIB or ping task.
                    roleName = SERVER_MANAGER;
                    roleTasks = new Vector<String>();
                    roleJobs = null;
                    // tasks
                    roleTasks.addElement("1" + SAVE_TASK);
                    roleTasks.addElement("1" + IMPORT_TASK);
                    roleTasks.addElement("1" + PRINT_TASK);
                    roleTasks.addElement("1" + RENAME_TASK);
                    roleTasks.addElement("1" + LAYOUT_TASK);
                    roleTasks.addElement("1" + REBUILD_TASK);

                    // Stats
                    roleTasks.addElement("2" + RW_All_TASK);
                    // These operations use module index 2, the same module as the statistics
                    // views, because the tasks table lists them under "2".
                    roleTasks.addElement("2" + LOAD_NLM_TASK);
                    roleTasks.addElement("2" + UNLOAD_NLM_TASK);
                    roleTasks.addElement("2" + RESTART_SERVER_TASK);
                    roleTasks.addElement("2" + DOWN_SERVER_TASK);
                    roleTasks.addElement("2" + CLEAR_CONNECTION_TASK);
                    roleTasks.addElement("2" + MOUNT_DISMOUNT_VOL_TASK);
                    roleTasks.addElement("2" + VIEW_HEALTH_PROFILES);
                    roleTasks.addElement("2" + EDIT_HEALTH_PROFILES);
                    roleTasks.addElement("2" + CREATE_HEALTH_PROFILES);
                    roleTasks.addElement("2" + DELETE_HEALTH_PROFILES);
                    roleTasks.addElement("2" + VIEW_HEALTH_REPORTS);
                    roleTasks.addElement("2" + EDIT_HEALTH_REPORTS);
                    roleTasks.addElement("2" + CREATE_HEALTH_REPORTS);
                    roleTasks.addElement("2" + DELETE_HEALTH_REPORTS);

                    // Alarm
                    roleTasks.addElement("3" + VIEW_ALARM_SUMMARY_TASK);
                    roleTasks.addElement("3" + VIEW_ACTIVE_ALARMS_TASK);
                    roleTasks.addElement("3" + VIEW_ALARM_HISTORY_TASK);
                    roleTasks.addElement("3" + ASSIGN_ALARM_TASK);
                    roleTasks.addElement("3" + DELETE_ALARM_TASK);
                    roleTasks.addElement("3" + DEFINE_ALARM_DISP_TASK);
                    roleTasks.addElement("3" + ADD_ALARM_NOTE_TASK);

                    // Database Object editor
                    roleTasks.addElement("8" + DATABASE_OBJ_EDITOR_TASK);

                    // Unified view for devices
                    roleTasks.addElement("9" + UNIFIED_VIEW_FOR_DEVICES_TASK);
                }
            },
            new RoleData() {
                {
                    // The Server Administrator keeps Read Write All and the server operations but
                    // only views health data. It adds the MIB Browser and Remote Ping, which the
                    // Server Manager does not have, and drops Save, Import, Rename, Rebuild and
                    // the Database Object Editor.
                    roleName = SERVER_ADMIN;
                    roleTasks = new Vector<String>();
                    roleJobs = null;
                    // tasks
                    roleTasks.addElement("1" + PRINT_TASK);
                    roleTasks.addElement("1" + LAYOUT_TASK);

                    // Stats
                    roleTasks.addElement("2" + RW_All_TASK);
                    // Server operations here match the Server Manager's list exactly.
                    roleTasks.addElement("2" + LOAD_NLM_TASK);
                    roleTasks.addElement("2" + UNLOAD_NLM_TASK);
                    roleTasks.addElement("2" + RESTART_SERVER_TASK);
                    roleTasks.addElement("2" + DOWN_SERVER_TASK);
                    roleTasks.addElement("2" + CLEAR_CONNECTION_TASK);
                    roleTasks.addElement("2" + MOUNT_DISMOUNT_VOL_TASK);
                    roleTasks.addElement("2" + VIEW_HEALTH_PROFILES);
                    roleTasks.addElement("2" + VIEW_HEALTH_REPORTS);

                    // Alarm
                    roleTasks.addElement("3" + VIEW_ALARM_SUMMARY_TASK);
                    roleTasks.addElement("3" + VIEW_ACTIVE_ALARMS_TASK);
                    roleTasks.addElement("3" + VIEW_ALARM_HISTORY_TASK);
                    roleTasks.addElement("3" + ASSIGN_ALARM_TASK);
                    roleTasks.addElement("3" + DELETE_ALARM_TASK);
                    roleTasks.addElement("3" + DEFINE_ALARM_DISP_TASK);
                    roleTasks.addElement("3" + ADD_ALARM_NOTE_TASK);

                    // MIB Browser
                    roleTasks.addElement("6" + ENABLE_MIB_BROWSER_TASK);

                    // Ping task
                    roleTasks.addElement("7" + ENABLE_REMOTE_PING_TASK);

                    // Unified view for devices
                    roleTasks.addElement("9" + UNIFIED_VIEW_FOR_DEVICES_TASK);
                }
            },
            new RoleData() {
                {
                    // The Server Monitor gets print and layout, a list of individual read-only
                    // server views, health viewing, the three alarm views, Remote Ping, and the
                    // devices Unified View.
                    roleName = SERVER_MON;
                    roleTasks = new Vector<String>();
                    roleJobs = null;
                    // tasks
                    roleTasks.addElement("1" + PRINT_TASK);
                    roleTasks.addElement("1" + LAYOUT_TASK);

                    // Stats
                    roleTasks.addElement("2" + RO_Trend_TASK);
                    // These views are granted one by one instead of through Read Only All, so a
                    // new read-only view must be added here explicitly to reach this role.
                    roleTasks.addElement("2" + RO_NWVolumeListView_TASK);
                    roleTasks.addElement("2" + RO_NWDiskListView_TASK);
                    roleTasks.addElement("2" + RO_NTDiskListView_TASK);
                    roleTasks.addElement("2" + RO_NWNetworkMediaView_TASK);
                    roleTasks.addElement("2" + RO_NetWareUserView_TASK);
                    roleTasks.addElement("2" + RO_NWConnListView_TASK);
                    roleTasks.addElement("2" + RO_NLM_View_TASK);
                    roleTasks.addElement("2" + RO_NWOpenFileListView_TASK);
                    roleTasks.addElement("2" + RO_InstSoftwareView_TASK);
                    roleTasks.addElement("2" + RO_HostFileSystemView_TASK);
                    roleTasks.addElement("2" + RO_NTMemoryUsageView_TASK);
                    roleTasks.addElement("2" + RO_NWMemoryUsageView_TASK);
                    roleTasks.addElement("2" + RO_NWVolumeUsageView_TASK);
                    roleTasks.addElement("2" + RO_NTNetworkView_TASK);
                    roleTasks.addElement("2" + RO_NetworkPerfView_TASK);
                    roleTasks.addElement("2" + RO_HomePage_TASK);
                    roleTasks.addElement("2" + RO_RunningSoftwareView_TASK);
                    roleTasks.addElement("2" + VIEW_HEALTH_PROFILES);
                    // Only the view variants of health profiles and reports are given, as for the
                    // other non-manager roles.
                    roleTasks.addElement("2" + VIEW_HEALTH_REPORTS);

                    // Alarm
                    roleTasks.addElement("3" + VIEW_ALARM_SUMMARY_TASK);
                    roleTasks.addElement("3" + VIEW_ACTIVE_ALARMS_TASK);
                    roleTasks.addElement("3" + VIEW_ALARM_HISTORY_TASK);

                    // Ping task
                    roleTasks.addElement("7" + ENABLE_REMOTE_PING_TASK);

                    // Unified view for devices
                    roleTasks.addElement("9" + UNIFIED_VIEW_FOR_DEVICES_TASK);
                }
            },};
    public static String[][] services = {
            {"TDBS", // Service Name
                    "Topology Database Service", // Service Display Name
                    "Topology Database", // database display name
                    "jdbc:///com.sybase.jdbc.SybDriver/jdbc:sybase:Tds:/:2638?ServiceName=mw&JCONNECT_VERSION=4&CHARSET=utf8", // jdbc url
                    "16"// db Id
            }, {"MIB", // Service Name
                    "MIB Compiler / Browser", // Service Display Name
                    "MIB Compiler", // database display name
                    "jdbc:///com.sybase.jdbc.SybDriver/jdbc:sybase:Tds:/:2638?ServiceName=mw&JCONNECT_VERSION=4&CHARSET=utf8", // jdbc url
                    "16"// db Id
            }, {"Atlas", // Service Name
                    "Atlas Database Service", // Service Display Name
                    "Atlas", // database display name
                    "jdbc:///com.sybase.jdbc.SybDriver/jdbc:sybase:Tds:/:2638?ServiceName=mw&JCONNECT_VERSION=4&CHARSET=utf8", // jdbc url
                    "16"// db Id
            }, {"Alarm", // Service Name
                    "Alarm Manager", // Service Display Name
                    "Alarm", // database display name
                    "jdbc:///com.sybase.jdbc.SybDriver/jdbc:sybase:Tds:/:2638?ServiceName=mw&JCONNECT_VERSION=4&CHARSET=utf8", // jdbc url
                    "16"// db Id
            }, {"Discovery", // Service Name
                    "Discovery Service", // Service Display Name
                    "Discovery", // database display name
                    "jdbc:///com.sybase.jdbc.SybDriver/jdbc:sybase:Tds:/:2638?ServiceName=mw&JCONNECT_VERSION=4&CHARSET=utf8", // jdbc url
                    "16"// db Id
            }, {"HSN", // Service Name
                    "HSN Service", // Service Display Name
                    "HSN", // database display name
                    "jdbc:///com.sybase.jdbc.SybDriver/jdbc:sybase:Tds:/:2638?ServiceName=mw&JCONNECT_VERSION=4&CHARSET=utf8", // jdbc url
                    "16"// db Id
            }, {"OSAgent", // Service Name
                    "OSAgent Service", // Service Display Name
                    "OSAgent Service", // database display name
                    "jdbc:///com.sybase.jdbc.SybDriver/jdbc:sybase:Tds:/:2638?ServiceName=mw&JCONNECT_VERSION=4&CHARSET=utf8", // jdbc url
                    "16"// db Id

            }, {"Inventory Database Service", // Service Name
                    "Inventory Service", // Service Display Name
                    "Inventory", // database display name
                    // jdbc url
                    "jdbc:///com.sybase.jdbc.SybDriver/jdbc:sybase:Tds:/:2638?ServiceName=zeninv&JCONNECT_VERSION=4&CHARSET=utf8",
                    "16"// db Id
            },};

    /**
     * Three strings: a scope name, an SQL SELECT over CIM_UnitaryComputerSystem, and a display
     * label for the scope.
     */
    public static String[] allscope = {"Allsp", "select * from CIM_UnitaryComputerSystem",
            "ZfS Topology Database Scope",
    };

    /**
     * A two-element name and password pair, kept in that order as the inline comments mark.
     */
    public static String[] sv_user = {"ZfSUser", // Name
            "<PASSWORD>", // Password
    };
}
