package com.novell.zenworks3x.desktop.inventory.snapins;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.GlobalScope;

/**
 * <p>Description: This class supplies information to the ConsoleOne framework to properly register and display the snapins defined for the Inventory Function.</p>
 */
public class WorkstationInventoryRegistration implements Registration {
    /////////////////////////////////////////////////////////////////
    // Constants
    /////////////////////////////////////////////////////////////////

    // Number of classes to instantiate in the getRegistration call
    private static final int NUM_REGISTRATIONS = 22;

    // Returns the registration objects for the ConsoleOne framework
    public RegistrationItem[] getRegistration() {
        // NUM_REGISTRATIONS must equal the number of entries added below, currently 10 + 6 + 6 =
        // 22. One extra entry throws ArrayIndexOutOfBoundsException, and one fewer leaves a null
        // slot in the returned array.
        RegistrationItem[] registrations = new RegistrationItem[NUM_REGISTRATIONS];

        // Counter variable for array indexing
        int cnt = 0;

        // Add Workstation Networking Information Reports
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks3x.desktop.inventory.snapins.WorkstationNetworkingInformationReport");

        // Add Workstation Software Inventory report
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks3x.desktop.inventory.snapins.WorkstationSoftwareInventoryReport");

        // Add All Software Inventory Report
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks3x.desktop.inventory.snapins.AllSoftwareInventoryReport");

        // Add All Software Summary Listing
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks3x.desktop.inventory.snapins.AllSoftwareSummaryListing");

        // Add Workstation Software Listing
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks3x.desktop.inventory.snapins.WorkstationSoftwareListing");

        // Add Workstation BIOS Listing
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks3x.desktop.inventory.snapins.WorkstationBIOSListing");

        // Add Workstation Memory Listing
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks3x.desktop.inventory.snapins.WorkstationMemoryListing");

        // Add Workstation Network Adaptor Listing
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks3x.desktop.inventory.snapins.WorkstationNetworkAdaptorListing");

        // Add Workstation Processor Speed Listing
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks3x.desktop.inventory.snapins.WorkstationProcessorSpeedListing");

        // Add Workstation Scan Time Listing
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks3x.desktop.inventory.snapins.WorkstationScanTimeListing");

        // Add the zenworks32 reports
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks32.desktop.inventory.snapins.GeneralWorkstationInventoryReport");
        // Classes are named by string, so a misspelt name is not caught when this compiles.
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks32.desktop.inventory.snapins.WorkstationAssetManagementReport");
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks32.desktop.inventory.snapins.WorkstationHardwareInventoryReport");
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks32.desktop.inventory.snapins.WorkstationOSListing");
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks32.desktop.inventory.snapins.WorkstationProcessorListing");
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks32.desktop.inventory.snapins.WorkstationVideoAdapterListing");


        // Add the zenworks30 reports
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks30.desktop.inventory.snapins.GeneralWorkstationInventoryReport");
        // These share simple class names with the zenworks32 entries above. Only the package part
        // of each name keeps them apart.
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks30.desktop.inventory.snapins.WorkstationAssetManagementReport");
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks30.desktop.inventory.snapins.WorkstationHardwareInventoryReport");
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks30.desktop.inventory.snapins.WorkstationOSListing");
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks30.desktop.inventory.snapins.WorkstationProcessorListing");
        registrations[cnt++] = new RegistrationItem(new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks30.desktop.inventory.snapins.WorkstationVideoAdapterListing");



        // Every item is registered under the same GlobalScope, "ZEN_REPORTING".
        return registrations;
    }
}
