/*
 * Finds classes under a set of directories, including .class files and .jar/.zip archives inside
 * them, loads each one, and filters them by the interfaces they declare. LoadClasses walks the
 * paths with ProcessPath and ProcessZipOrJarFile, filling m_foundClasses with one NClassInfo per
 * file keyed by its name without ".class", then loads each entry through an AltClassLoader. That
 * loader calls back into getClassBytes, which reads the bytes from the recorded directory or
 * archive. GetInterfaceClasses then keeps each loaded Class that passes DoesInterfaceMatch under
 * the AND or OR rule chosen by m_andFlag. Instances hold mutable state, so set paths and
 * interfaces before scanning.
 */
package com.novell.application.zenworks.common.util.loader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class NClassFinder implements AltClassSupplier {

    public NClassFinder() {
    }

    public NClassFinder(String[] pathArray, Class[] interfaceArray) {
        m_dirPathArray = pathArray;
        m_interfaceArray = interfaceArray;
    }

    /**
     * Replaces the scan roots; the change takes effect on the next LoadClasses call.
     */
    public void SetDirPath(String[] pathArray) {
        m_dirPathArray = pathArray;
    }

    public void SetInterfaces(Class[] interfaceArray) {
        m_interfaceArray = interfaceArray;
    }

    /**
     * True, the default, requires a class to declare every listed interface; false requires any
     * one of them.
     */
    public void SetInterfaceesAndFlag(boolean andFlag) {
        m_andFlag = andFlag;
    }

    public boolean GetInterfaceesAndFlag() {
        return m_andFlag;
    }

    /**
     * Drops the scan results; LoadClasses also clears them at its start.
     */
    public void RemoveFoundClasses() {
        m_foundClasses.clear();
    }

    /**
     * Rescans with the stored paths and then filters. Returns null if either array is unset, if
     * nothing loads, or if no class matches.
     */
    public Class[] GetInterfaceClasses() {

        Class[] retClass = null;

        if ((m_interfaceArray == null) || (m_dirPathArray == null)) {
            return null;
        } else {
            LoadClasses();
            retClass = GetInterfaceClasses(m_interfaceArray);
        }
        return retClass;
    }

    /**
     * Filters only classes loaded by the last LoadClasses, skipping entries whose load failed and
     * so still have a null ref. Matching goes through DoesInterfaceMatch, which reads
     * m_interfaceArray. The result is null rather than an empty array when none match.
     */
    public Class[] GetInterfaceClasses(Class[] interfaceArray) {

        Vector interfaceMatch = new Vector();
        Class[] retClass = null;

        if ((m_dirPathArray == null) || (m_foundClasses.size() == 0)) {
            return null;
        } else {
            for (Enumeration items = m_foundClasses.elements(); items.hasMoreElements();) {
                NClassInfo classInfo = (NClassInfo) items.nextElement();
                Class classRef = classInfo.GetClassRef();
                if (classRef != null) {
                    if (DoesInterfaceMatch(classRef)) {
                        interfaceMatch.addElement(classRef);
                    }
                }
            }

            if (interfaceMatch.size() > 0) {
                retClass = new Class[interfaceMatch.size()];

                interfaceMatch.copyInto(retClass);
            }
            return retClass;
        }
    }

    /**
     * Stores both arrays, then rescans and filters; LoadClasses may append separators to entries
     * of pathArray.
     */
    public Class[] GetInterfaceClasses(String[] pathArray, Class[] interfaceArray) {
        m_dirPathArray = pathArray;
        m_interfaceArray = interfaceArray;
        LoadClasses();
        return GetInterfaceClasses(m_interfaceArray);
    }

    /**
     * Null when no paths have been set.
     */
    public Class[] LoadClasses() {

        if (m_dirPathArray == null) {
            return null;
        }

        return LoadClasses(m_dirPathArray);
    }

    // Scans the configured directories for class files and archives and loads every class found.
    public Class[] LoadClasses(String[] pathArray) {

        Class classRef;
        Class[] retClass = null;
        int itemCount = 0;

        // Each scan starts fresh, so results from an earlier scan never mix in.
        m_foundClasses.clear();

        for (int pathIndex = 0; pathIndex < pathArray.length; pathIndex++) {
            // ProcessPath builds child paths by plain concatenation, so each path needs a trailing
            // separator. The given array is changed in place.
            if (!pathArray[pathIndex].endsWith(System.getProperty("file.separator"))) {
                String tempStr = pathArray[pathIndex];
                pathArray[pathIndex] = tempStr.concat(System.getProperty("file.separator"));
            }

            // Collect class files and archive entries found under this directory.
            ProcessPath(pathArray[pathIndex]);
        }

        // Null when neither a class file nor an archive entry was found.
        if (m_foundClasses.size() == 0) {
            return null;
        }

        // Sized for every found entry, but failed loads don't advance itemCount, so trailing slots
        // stay null. For example, 5 found and 2 failing gives 3 filled slots followed by 2 nulls.
        retClass = new Class[m_foundClasses.size()];

        for (Enumeration items = m_foundClasses.elements(); items.hasMoreElements();) {
            NClassInfo classInfo = (NClassInfo) items.nextElement();

            // A new loader per class, so each class is defined separately and that loader's cache
            // holds only this class and what it pulls in.
            AltClassLoader classLoader = new AltClassLoader(this);

            if (classInfo == null) {
                continue;
            }

            try {
                String className = classInfo.GetClassName();
                // Strips the 6 characters of ".class". "Foo.class" becomes "Foo", and an archive
                // entry "com/acme/Foo.class" becomes "com/acme/Foo", which is the m_foundClasses
                // key that getClassBytes looks up.
                classRef = classLoader.loadClass(className.substring(0, className.length() - 6)); // No .class extension.
                if (classRef != null) {
                    classInfo.SetClassRef(classRef);
                    retClass[itemCount] = classRef;
                    itemCount++;
                }
            } catch (ClassNotFoundException e) {
                continue;
            } catch (NoClassDefFoundError e) {
                continue;
            } catch (Exception e) {
                continue;
            } catch (Throwable e) {
                // Any failure, including linkage errors from defineClass or resolveClass, just
                // skips this class.
                continue;
            }
        }
        return retClass;
    }

    /**
     * AltClassLoader calls this with the name it was asked to load. A name that is not a key from
     * the last scan yields null. Found entries are read from their directory by file name, or from
     * their archive by entry name.
     */
    public byte[] getClassBytes(String className) {
        byte[] retBytes = null;

        NClassInfo classInfo = (NClassInfo) m_foundClasses.get(className);

        if (classInfo == null) {
            String tempClassName = className.replace('.', System.getProperty("file.separator").charAt(0));
            retBytes = ReadDirectoryFile(m_dirPathArray[0], tempClassName + ".class");
            return null;
        } else {
            className = classInfo.GetClassName();
            String classPath = classInfo.GetClassLocation();
            if (!isFileZipOrJar(classPath)) {
                retBytes = ReadDirectoryFile(classPath, className);
            } else {
                retBytes = ReadZipOrJarFile(classPath, className);
            }
        }
        return retBytes;
    }

    private String[] m_dirPathArray = null;
    private Class[] m_interfaceArray = null;
    private boolean m_andFlag = true;
    private Hashtable m_foundClasses = new Hashtable();
    private final String[] jarFileExtensions = { ".jar", ".zip" };

    /**
     * Case-insensitive suffix test, so "LIB.JAR" counts as an archive.
     */
    private boolean isFileZipOrJar(String fileName) {
        boolean isJar = false;

        String lowerCase = fileName.toLowerCase();

        for (int i = 0; i < jarFileExtensions.length; i++) {
            if (lowerCase.endsWith(jarFileExtensions[i])) {
                isJar = true;
                break;
            }
        }
        return isJar;
    }

    /**
     * Reads the whole file into an array sized from File.length; a missing file gives null.
     */
    private byte[] ReadDirectoryFile(String directory, String filename) {
        byte[] bytes = null;
        BufferedInputStream data = null;

        try {
            File classFile = new File(directory, filename);
            if (classFile.exists()) {
                data = new BufferedInputStream(new FileInputStream(classFile));
                int available = ((int) classFile.length());

                int index = 0;
                bytes = new byte[available];

                while (index < available) {
                    index += data.read(bytes, index, available - index);
                }
            }
        } catch (IOException e) {
        } finally {
            if (data != null) {
                try {
                    data.close();
                } catch (IOException e1) {
                }
            }
        }
        return bytes;
    }

    /**
     * Reads one entry into a buffer sized from available(). Returns null when the archive can't be
     * opened, the entry is absent, or any exception occurs.
     */
    private byte[] ReadZipOrJarFile(String zipOrJarFileName, String className) {

        ZipFile fileObj = null;
        ZipEntry zipEntry;
        byte[] retBytes = null;
        BufferedInputStream data = null;
        int bytesRead = 0;

        try {
            fileObj = new ZipFile(zipOrJarFileName);
            zipEntry = fileObj.getEntry(className);
            if (zipEntry == null) {
                return null;
            } else {
                data = new BufferedInputStream(fileObj.getInputStream(zipEntry));
                int available = data.available();
                int index = 0;

                retBytes = new byte[available];

                while (available > 0) {
                    bytesRead = data.read(retBytes, index, available);
                    if (bytesRead >= 0) {
                        index += bytesRead;
                    }
                    available -= bytesRead;
                }
            }
        } catch (ZipException e) {
            return null;
        } catch (IOException e) {
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (data != null) {
                try {
                    data.close();
                } catch (IOException e) {
                }
            }
            if (fileObj != null) {
                try {
                    fileObj.close();
                } catch (IOException e) {
                }
            }
        }
        return retBytes;
    }

    /**
     * Expects a directory path ending with the separator, because children are joined by plain
     * concatenation. list() returns null for a non-directory or unreadable path, so such a path
     * adds nothing.
     */
    private void ProcessPath(String dirPathAndFileName) {

        File classFile;
        String[] dirFilesArray;
        File pathName = new File(dirPathAndFileName);

        dirFilesArray = pathName.list();
        if (dirFilesArray == null) {
            return;
        }

        for (int listIndex = 0; listIndex < dirFilesArray.length; listIndex++) {
            classFile = new File(dirPathAndFileName + dirFilesArray[listIndex]);
            // Subdirectories recurse with the separator appended. Keys are the bare file name, so
            // if Foo.class sits in two directories, the one listed last replaces the other.
            if (classFile.isDirectory())// recurse on directory
            {
                ProcessPath(dirPathAndFileName + dirFilesArray[listIndex] +
                        System.getProperty("file.separator"));
            }
            if (dirFilesArray[listIndex].endsWith(".class")) {
                NClassInfo classInfo =
                        new NClassInfo(dirFilesArray[listIndex], dirPathAndFileName, null);
                m_foundClasses.put(dirFilesArray[listIndex].substring(0,
                        dirFilesArray[listIndex].length() - 6), classInfo); // strip extension of file.class
            } else if (isFileZipOrJar(dirFilesArray[listIndex])) {
                ProcessZipOrJarFile(dirPathAndFileName + dirFilesArray[listIndex]);
            } else {
                continue;
            }
        }
    }

    // Provided an path of zip file, add entries of class files contained there in to the
    // list previously found of other class files. Both these ultimately find they way in
    // to nclassinfo objects.
    private void ProcessZipOrJarFile(String zipFile) {

        ZipFile fileObj = null;
        ZipEntry zipEntry;

        String entryName;

        try {
            fileObj = new ZipFile(zipFile);
        } catch (ZipException e) {
            return;
        } catch (IOException e) {
            return;
        }

        for (Enumeration items = fileObj.entries(); items.hasMoreElements();) {
            zipEntry = (ZipEntry) items.nextElement();
            entryName = zipEntry.getName();
            // Entry names keep their '/' path, so the key is, for example, "com/acme/Foo"; an
            // archive that fails to open is skipped.
            if (entryName.endsWith(".class")) {
                NClassInfo classInfo = new NClassInfo(entryName, zipFile, null);
                m_foundClasses.put(entryName.substring(0, entryName.length() - 6), classInfo); // strip extension of file.class
            } else {
                continue;
            }
        }
        try {
            fileObj.close();
        } catch (IOException e) {
        }
    }

    /**
     * Counts the true values. An empty array counts as all true, so in AND mode an empty interface
     * list matches every class.
     */
    private boolean AreAllTrue(boolean[] boolArray) {
        boolean retBool = false;
        int boolCount = 0;

        for (int i = 0; i < boolArray.length; i++) {
            if (boolArray[i] == true) {
                boolCount++;
            }
        }

        if (boolCount == boolArray.length) {
            retBool = true;
        }
        return retBool;
    }

    /**
     * Compares the interfaces declared by the class, then by each superclass, against
     * m_interfaceArray; interfaces extended by other interfaces aren't examined. With AND and list
     * {A, B}, a class C that implements A and extends D implementing B sets isMatch[0] in the
     * direct pass and isMatch[1] in the superclass pass, so the result is true. With OR, one hit
     * is enough.
     */
    private boolean DoesInterfaceMatch(Class theClass) {
        Class[] interfaces = theClass.getInterfaces();
        boolean retBool = false;
        boolean[] isMatch = new boolean[m_interfaceArray.length];

        for (int j = 0; j < isMatch.length; j++) {
            isMatch[j] = false;
        }

        // Check the interfaces the class implements directly.
        for (int i = 0; i < interfaces.length; i++) {
            // Stops early once the answer is settled: after one hit in OR mode, or once every slot
            // is set in AND mode.
            if ((m_andFlag == false) && (retBool == true)) {
                break;
            }
            else if ((m_andFlag == true) && AreAllTrue(isMatch)) {
                break;
            }
            for (int j = 0; j < m_interfaceArray.length; j++) {
                // The == test needs the same Class object, so a listed interface must resolve to
                // the one the caller passed; AltClassLoader asks the system loader first.
                if (interfaces[i] == m_interfaceArray[j]) {
                    if (m_andFlag == true) {
                        isMatch[j] = true;
                    } else {
                        retBool = true; // or operation
                    }
                    break;
                }
            }
        }

        // Not decided yet: check the interfaces of the superclasses.
        if (((m_andFlag == false) && (retBool == false)) ||
                ((m_andFlag == true) && (AreAllTrue(isMatch) == false))) {
            Class superClass = theClass.getSuperclass();

            while (superClass != null) {
                if ((m_andFlag == false) && (retBool == true)) {
                    break;
                } else if ((m_andFlag == true) && AreAllTrue(isMatch)) {
                    break;
                }
                interfaces = superClass.getInterfaces();
                for (int i = 0; i < interfaces.length; i++) {
                    if (retBool == true) {
                        break;
                    }
                    if ((m_andFlag == false) && (retBool == true)) {
                        break;
                    } else if ((m_andFlag == true) && AreAllTrue(isMatch)) {
                        break;
                    }
                    for (int j = 0; j < m_interfaceArray.length; j++) {
                        if (interfaces[i] == m_interfaceArray[j]) {
                            if (m_andFlag == true) {
                                isMatch[j] = true;
                            } else {
                                retBool = true; // or operation
                            }
                            break;
                        }
                    }
                }
                superClass = superClass.getSuperclass();
            }
        }

        // Pick the status of retBool for the status of all isMatch booleans. AND was specified.
        if (m_andFlag == true) {
            retBool = AreAllTrue(isMatch);
        }
        return retBool;
    }
}
