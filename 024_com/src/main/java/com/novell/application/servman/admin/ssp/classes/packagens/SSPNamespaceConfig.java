/*
 * Keeps the package file paths shown under the namespace root and a map from each package file to
 * its compiled file, and is kept by the shell between sessions through Java serialization. Every
 * path is canonicalized before it is stored or looked up, so two spellings of one file, such as
 * dir/../a.spk and dir/a.spk, match the same record.
 */
package com.novell.application.servman.admin.ssp.classes.packagens;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

public class SSPNamespaceConfig implements Serializable
{
    // Vector of package spk file name (full path)
    private Vector  m_softwarePackages  = new Vector();
    
    // Hashtable mapping from a spk file name to its associated cpk file name
    private Hashtable spk_cpkPairs = new Hashtable();
    
    /**
     * Copies the paths into a new array in insertion order; addItem does not check for duplicates,
     * so a path added twice appears twice.
     */
    public String[] getPackages()
    {
        String [] pkgLst = new String[m_softwarePackages.size()];
        for (int i=0; i<m_softwarePackages.size(); i++)
            pkgLst[i] = (String)m_softwarePackages.elementAt(i);
        return pkgLst;
    }
    
    
    /**
     * Returns the live Vector, so changes made through it skip canonicalization.
     */
    public Vector getVector()
    {
        return m_softwarePackages;
    }
    
    public void addItem(Object oItem)
    {
        String fileName = (String)oItem;
        fileName = getCaseExactFileName(fileName);

        if (fileName != null)
        {
            m_softwarePackages.addElement(fileName);
        }

    }
    
    /**
     * Returns File.getCanonicalPath, or null when anything throws, such as an IOException or a
     * NullPointerException from a null name; every caller skips its work on null.
     */
    private String getCaseExactFileName(String fileName)
    {
        try {
            File file = new File(fileName);

            if (file != null)
            {
                return file.getCanonicalPath();
            }
        } catch (Exception e) {}
        
        return null;
    }
    
    public void removeItem(Object oItem)
    {
        String fileName = (String)oItem;
        fileName = getCaseExactFileName(fileName);

        if (fileName != null)
        {
            // removeElement drops only the first match, and the compiled-file pair for that path
            // goes with it.
            m_softwarePackages.removeElement(fileName);
            try {
                spk_cpkPairs.remove(fileName);
            } catch (Exception e) {}
        }

    }

    public void addCompiledItem(String packageFileName, 
                                String compiledPackageFileName)
    {
        packageFileName          = getCaseExactFileName(packageFileName);
        compiledPackageFileName  = getCaseExactFileName(compiledPackageFileName);
        if (packageFileName == null || compiledPackageFileName == null)
        {
            return;
        }

        try {
            spk_cpkPairs.put(packageFileName, compiledPackageFileName);
        } catch (Exception e) {}

    }

    public String getCompiledPackageFileName(String packageFileName)
    {
        packageFileName = getCaseExactFileName(packageFileName);

        if (packageFileName != null)
        {
            return (String)spk_cpkPairs.get(packageFileName);
        }
        return null;
    }

    /**
     * Fields are read in the order writeObject writes them; changing one order without the other
     * breaks loading of saved configurations.
     */
    private void readObject(ObjectInputStream os)
             throws IOException, ClassNotFoundException
    {
        m_softwarePackages = (Vector)os.readObject();
        spk_cpkPairs = (Hashtable)os.readObject();
    }
    
    private void writeObject(ObjectOutputStream os)
             throws IOException
    {
        os.writeObject(m_softwarePackages);
        os.writeObject(spk_cpkPairs);
        os.flush();
    }

}
