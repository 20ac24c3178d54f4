/*
 * A checked exception that hands an integer key and a node configuration to whoever catches it.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.ted.util.NodeConfig;

public class ConfigurationChangeException extends Exception {

    private NodeConfig cfg;
    private int key;

    public ConfigurationChangeException(int key, NodeConfig config) {
        cfg = config;
        this.key = key;
    }

    public NodeConfig getNodeConfig() {
        return cfg;
    }

    public int getKey() {
        return key;
    }
}
