/*
 * Remote interface of the MIB compiler service. It lets a client stage MIB files, queue pool files
 * for removal, run a compile and read the compiled pool list and the serialized OID-to-name tree.
 */
package com.novell.managewise.mib.mibcserver;

import com.novell.managewise.mib.compiler.ResultsInterface;

public interface MibcInterface extends org.omg.CORBA.Object {

    public boolean copyFile(String fileName, char[] fileData,
                            boolean bLock);

    public int compilerStart(ResultsInterface resi, boolean intergrated,
                             boolean relaxed, boolean bLock,
                             boolean bAllowDuplicateDefinitions);

    public boolean removeFiles(String[] fList, boolean bLock);

    public String[] GetMibList();

    public String[] compiledMIBPool();

    public byte[] getOID2NameTree();
}
