/*
 * Starts a RemoveWorkstationWorker on a new thread and returns true at once, without waiting for
 * it. The worker's constructor, which reads directory attributes, runs on the calling thread.
 */
package com.novell.application.zenworks.services.database;

public class RemoveWSFromInventoryUtil {

    public static boolean removeWSFromInventory(String workstationDN, String treeName ) {
        RemoveWorkstationWorker removeWorker = new RemoveWorkstationWorker(workstationDN, treeName );
        System.out.println("Going to create a remove thread...");
        Thread removeThread = new Thread( removeWorker );
        System.out.println("Starting remove thread...");
        removeThread.start();
        System.out.println("Completed remove thread....");

        return true;
    }
}
