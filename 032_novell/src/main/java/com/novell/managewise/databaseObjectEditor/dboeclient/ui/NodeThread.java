/*
 * Runs one node operation on its own thread, chosen by the operation string given at construction.
 * "add" and "edit" open a NodeUI window from the console entry and shell. "delete" asks an
 * IPRecordClient at the host address to remove the record for the object ID and logs an error when
 * the returned status is not 1. Each constructor sets only the fields its own branches read: the
 * first suits add and edit, the second suits delete.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.databaseObjectEditor.dboeclient.IPRecordClient;
import com.novell.utility.trace.Tracer;

import java.util.Locale;
import java.util.ResourceBundle;

public class NodeThread extends Thread {

    private String operation;
    private String hostAddress;
    private long objectID;
    private ObjectEntry entry;
    private Shell shell;

    /**
     * Loaded on first run and shared by every NodeThread through this static field.
     */
    private static ResourceBundle Resource = null;
    protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";
    private static Tracer tracer = Tracer.getTracer("DBOE Node Thread",
            "DBOE Node Thread");

    public NodeThread(String operation, long objectID, ObjectEntry entry,
            Shell shell) {
        this.operation = operation;
        this.objectID = objectID;
        this.entry = entry;
        this.shell = shell;
    }

    public NodeThread(String operation, long objectID, String hostAddress) {
        this.operation = operation;
        this.objectID = objectID;
        this.hostAddress = hostAddress;
    }

    public void run() {
        // With no tracer the thread returns at once and does nothing.
        if (tracer == null)
            return;
        if (Resource == null) {
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,Locale.getDefault());
        }
        // Any operation string other than "add", "delete" or "edit" makes the thread end without
        // doing anything.
        if (operation.compareTo("add") == 0) {
            new NodeUI(entry, shell).newFrame();
        } else if (operation.compareTo("delete") == 0) {
            int status;
            IPRecordClient client = new IPRecordClient(hostAddress);
            status = client.deleteIPRecord(objectID);
            // Only a status of 1 counts as success; any other value is reported as an error
            // through the tracer.
            if (status != 1) {
                tracer.reportSync(Tracer.ERROR, Resource
                        .getString("IPRECORD_DELETE_OPERATION_ERROR"));
                return;
            }
        } else if(operation.compareTo("edit") == 0){
            new NodeUI("edit",null,entry,objectID,shell).newFrame();
        }
    }
}
