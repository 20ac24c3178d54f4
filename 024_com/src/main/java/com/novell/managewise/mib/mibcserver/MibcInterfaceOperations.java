/*
 * The same six operations as MibcInterface, declared without the CORBA Object base, so a servant
 * can implement the operations alone.
 */
package com.novell.managewise.mib.mibcserver;

import com.novell.managewise.mib.compiler.ResultsInterface;

public interface MibcInterfaceOperations {
    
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
