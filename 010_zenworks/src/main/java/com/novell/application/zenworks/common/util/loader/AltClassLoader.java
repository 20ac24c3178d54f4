package com.novell.application.zenworks.common.util.loader;

import java.util.Hashtable;

/**
 * Defines classes from bytes handed over by an AltClassSupplier and caches each one under the name
 * it was asked for.
 */
public class AltClassLoader extends ClassLoader {

    public AltClassLoader(AltClassSupplier supplier) {
        if (supplier == null)
            throw new NullPointerException();

        m_supplier = supplier;
    }

    public Class loadClass(String name) throws ClassNotFoundException {
        return loadClass(name, true);
    }

    /**
     * Order matters: the cache, then the system loader, and only then the supplier. A name the
     * system loader can resolve is never defined from supplied bytes. Synchronized so the cache
     * check and the define happen as one step.
     */
    public synchronized Class loadClass(String name, boolean resolveIt) throws ClassNotFoundException {
        Class result = null;
        byte[] classData = null;

        // Check our local cache of classes.
        result = (Class) m_classes.get(name);
        if (result != null)
            return result;

        // Check with the primordial class loader to see if this is a core java class.
        try {
            // Slashes and backslashes become dots only for this lookup. The cache and the supplier
            // still receive the name exactly as passed.
            result = super.findSystemClass(name.replace('/', '.').replace('\\', '.'));
            return result;
        } catch (ClassNotFoundException ece) {
        }

        // Java core classes are not allowed to be loaded by this loader.
        // Try to load the class using the AltClassSupplier supplied to us.
        classData = getClassFromSupplier(name);
        if (classData == null)
            throw new ClassNotFoundException();
        else {

            // Create a Class object for the supplied bytecodes.
            try {
                // A null name lets defineClass take the name from the bytes, so it need not equal
                // the requested name.
                result = defineClass(null, classData, 0, classData.length);
            } catch (ClassFormatError e) {
                result = null;
            }
            if (result == null)
                throw new ClassFormatError();
            else {
                if (resolveIt) {
                    resolveClass(result);
                }

                // Cached under the requested name, such as "a/b/Foo", not under the class's own
                // dotted name.
                m_classes.put(name, result);
            }
        }
        return result;
    }

    private byte[] getClassFromSupplier(String name) {
        byte[] result = null;

        // Java is not allowed to be loaded by alternate class loaders.
        if (name.startsWith("java.")) {
            result = null;
        } else {
            // Any exception from the supplier counts as "not found".
            try {
                result = m_supplier.getClassBytes(name);
            } catch (Exception e) {
                result = null;
            }
        }
        return result;
    }

    // Local cache of already loaded classes.
    private Hashtable m_classes = new Hashtable();

    // Object supplied to us by the caller that knows how to get the raw class bytes.
    private AltClassSupplier m_supplier;

}
