package com.novell.zenworks.desktop.inventory.statuslog;

/**
 * This interface represents the summary in a status log record
 *
 */

public interface ZENStatusSummary {
    /**
     Returns if the scan was successful or not
     @return <code>boolean</code> true if the scan was successful can return warnings also
    **/
    boolean isScannerSuccessful();
    /**
    Returns if the storage was successful or not
    @return <code>boolean</code> true if the storage was successful can return warnings. 
**/
    boolean isStorerSuccessful();
}
