package com.novell.application.zenworks.common.util.loader;

/**
 * Hands the raw bytes of a class to an AltClassLoader.
 */
public interface AltClassSupplier {

    /**
     * @return the class file bytes for the named class, or null if this supplier has none
     */
    public byte[] getClassBytes(String className);
}
