/*
 * Plain mutable holder of a registry key path, value name, value text and flags.
 */
package com.novell.application.zenworks.services.cmf;

class Registry {

    public Registry() {
    }

    public String regKey;
    public String regName;
    public String regValue;
    public int regFlags;
}
