/*
 * Links a local file system to a directory as a CIM association, keeping for each end both a live
 * object and a separate Long value. The object setters register the new end through addReference
 * and release the old one through removeReference. This class narrows removeReference so that an
 * object still held by either end is not released. changeReference swaps a replaced end in place,
 * and listReferences and dumpMembers report both ends after the parent's.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class Export extends CIMObject
    implements CIMAssociation
{

	public static final String $CIMClassName = "CIM_Export";
	static public final String $version = "V2.1";
	static public final String $revision = null;

	// References

	/** LocalFS */

	private LocalFileSystem LocalFS$obj;                
	/**
	 * Set only by setLocalFS(Long); the object setter leaves it unchanged, so the object and the
	 * number can disagree.
	 */
	private Long LocalFS;                
	public synchronized LocalFileSystem getLocalFS$obj()
	{
		return LocalFS$obj;
	}
	public synchronized void setLocalFS(LocalFileSystem newLocalFS$obj)
	{
		// The field is overwritten before removeReference runs; otherwise the override would still
		// see old in this slot and skip releasing it. If old is also the Directory end, it stays
		// registered.
		LocalFileSystem old = LocalFS$obj;
		LocalFS$obj = newLocalFS$obj;
		if (old != null) removeReference(old);
		addReference(LocalFS$obj);
	}
	public synchronized Long getLocalFS()
	{
		return LocalFS;
	}
	public synchronized void setLocalFS(Long newLocalFS)
	{
		LocalFS = newLocalFS;
	}

	/** Directory */

	private Directory Directory$obj;                
	private Long Directory;                
	public synchronized Directory getDirectory$obj()
	{
		return Directory$obj;
	}
	public synchronized void setDirectory(Directory newDirectory$obj)
	{
		Directory old = Directory$obj;
		Directory$obj = newDirectory$obj;
		if (old != null) removeReference(old);
		addReference(Directory$obj);
	}
	public synchronized Long getDirectory()
	{
		return Directory;
	}
	public synchronized void setDirectory(Long newDirectory)
	{
		Directory = newDirectory;
	}


	// Attributes

	private String ExportedDirectoryName;  
	public synchronized String getExportedDirectoryName()
	{
		return ExportedDirectoryName;
	}
	public synchronized void setExportedDirectoryName(String newExportedDirectoryName)
	{
		ExportedDirectoryName = newExportedDirectoryName;
	}


    protected synchronized void removeReference(CIMObject ref)
    {
        if (ref != LocalFS$obj &&
            ref != Directory$obj) {
            super.removeReference(ref);
        }
    }

    protected synchronized void changeReference(CIMObject oldRef,
                                                CIMObject newRef)
    {
        // Both checks run, so an object held by both ends is replaced in both; a newRef of the
        // wrong type leaves that end unchanged.
        if ((oldRef == getDirectory$obj()) &&
            (newRef instanceof Directory ||
             newRef == null)) {
            setDirectory((Directory)newRef);
        }
        if ((oldRef == getLocalFS$obj()) &&
            (newRef instanceof LocalFileSystem ||
             newRef == null)) {
            setLocalFS((LocalFileSystem)newRef);
        }
    }

    protected void listReferences(Vector refs)
    {
        super.listReferences(refs);
        // contains compares with equals, so an end already listed by the parent or by the other
        // end is added only once.
        if (LocalFS$obj != null && !refs.contains(LocalFS$obj)) {
            refs.addElement(LocalFS$obj);
        }
        if (Directory$obj != null && !refs.contains(Directory$obj)) {
            refs.addElement(Directory$obj);
        }
    }


    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    protected void dumpMembers(Dump out)
    {
        super.dumpMembers(out);
        out.add("LocalFS", getLocalFS$obj());
        out.add("LocalFS", Dump.uint(getLocalFS()));
        out.add("Directory", getDirectory$obj());
        out.add("Directory", Dump.uint(getDirectory()));
        out.add("ExportedDirectoryName", Dump.string(getExportedDirectoryName()));
    }
}
