package com.novell.managewise.mib.db;

import java.util.Vector;

/**
 * A trap or notification found by the MIB parser. nodeType is TYPE_NOTIFICATION_TYPE (101), where
 * enterprise is the notification's own node, or TYPE_TRAP_TYPE (102), where enterprise is the
 * ENTERPRISE node and trapNumber the specific trap number. trapOID is filled in after the tree has
 * its OIDs.
 */
public class MIBDBTrap {

    public String        name;
    public String        moduleName;
    public byte          nodeType;
    public MIBDBTreeNode enterprise;
    public int           trapNumber;
    public String        trapOID;
    public String        description;
    /** Names of the VARIABLES or OBJECTS clause, in order. */
    public Vector        variables = new Vector();

    public MIBDBTrap(String name, String moduleName, byte nodeType) {
        this.name = name;
        this.moduleName = moduleName;
        this.nodeType = nodeType;
    }
}
