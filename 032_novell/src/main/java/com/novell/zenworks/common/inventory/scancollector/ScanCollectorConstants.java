package com.novell.zenworks.common.inventory.scancollector;

import com.novell.zenworks.common.inventory.ifs.server.FileServerProperties;

import java.util.ResourceBundle;

/**
 * Constants of the scan collector service.
 */
interface ScanCollectorConstants
{
    /**
     * The messages of the scan collector (ScanCollectorBundle and its translations).
     */
    ResourceBundle SCAN_COLLECTOR_BUNDLE = ResourceBundle.getBundle
      ("com.novell.zenworks.common.inventory.scancollector.ScanCollectorBundle");

    /**
     * The optional settings of scancollector.properties: each pair is the key read from the file
     * and the file service property it sets.
     */
    String[][] PROPERTY_PAIRS = {
        { "transfers", FileServerProperties.CONCURRENT_TRANSFERS },
        { "portnumber", FileServerProperties.PORT_NUMBER },
        { "timeout", FileServerProperties.TRANSFER_TIMEOUT },
        { "chunksize", FileServerProperties.TRANSFER_CHUNK_SIZE }
    };
}
