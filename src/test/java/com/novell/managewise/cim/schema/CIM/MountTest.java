package com.novell.managewise.cim.schema.CIM;

import static org.junit.Assert.*;

import org.junit.Test;

public class MountTest
{
    @Test
    public void theMountedEndMustBeAnNFS()
    {
        Mount mount = new Mount();
        NFS nfs = new NFS();
        mount.setDependent((ManagedSystemElement) nfs);
        assertSame(nfs, mount.getDependent$obj());
        try {
            mount.setDependent((ManagedSystemElement) new LocalFileSystem());
            fail("a local file system is no NFS mount");
        } catch (IllegalArgumentException expected) {
        }
        assertSame(nfs, mount.getDependent$obj());
    }

    @Test
    public void twoNewMountsOfOneNFS()
    {
        NFS nfs = new NFS();
        Mount first = new Mount();
        Mount second = new Mount();
        first.setDependent((ManagedSystemElement) nfs);
        second.setDependent((ManagedSystemElement) nfs);
        assertSame(nfs, second.getDependent$obj());
        assertFalse(first.equals(second));
    }
}
