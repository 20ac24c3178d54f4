package com.novell.managewise.mib.mibcserver;

import com.novell.managewise.mib.compiler.ResultsInterface;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of MibcInterface: each operation is one request on the server's reference.
 * Sequences go as their length followed by the elements.
 */
class _MibcInterfaceStub extends ObjectImpl implements MibcInterface
{
    private static final String[] _ids = { MibcInterfaceHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    private InputStream call(OutputStream out)
    {
        while (true)
        {
            try
            {
                return _invoke(out);
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            catch (RemarshalException e)
            {
                throw new org.omg.CORBA.TRANSIENT("remarshal");
            }
        }
    }

    private static String[] readStrings(InputStream in)
    {
        String[] list = new String[in.read_ulong()];
        for (int i = 0; i < list.length; i++)
            list[i] = in.read_string();
        return list;
    }

    public boolean copyFile(String fileName, char[] fileData, boolean bLock)
    {
        OutputStream out = _request("copyFile", true);
        out.write_string(fileName);
        out.write_ulong(fileData.length);
        out.write_wchar_array(fileData, 0, fileData.length);
        out.write_boolean(bLock);
        return call(out).read_boolean();
    }

    public int compilerStart(ResultsInterface resi, boolean intergrated, boolean relaxed,
                             boolean bLock, boolean bAllowDuplicateDefinitions)
    {
        OutputStream out = _request("compilerStart", true);
        out.write_Object(resi);
        out.write_boolean(intergrated);
        out.write_boolean(relaxed);
        out.write_boolean(bLock);
        out.write_boolean(bAllowDuplicateDefinitions);
        return call(out).read_long();
    }

    public boolean removeFiles(String[] fList, boolean bLock)
    {
        OutputStream out = _request("removeFiles", true);
        out.write_ulong(fList.length);
        for (int i = 0; i < fList.length; i++)
            out.write_string(fList[i]);
        out.write_boolean(bLock);
        return call(out).read_boolean();
    }

    public String[] GetMibList()
    {
        return readStrings(call(_request("GetMibList", true)));
    }

    public String[] compiledMIBPool()
    {
        return readStrings(call(_request("compiledMIBPool", true)));
    }

    public byte[] getOID2NameTree()
    {
        InputStream in = call(_request("getOID2NameTree", true));
        byte[] tree = new byte[in.read_ulong()];
        in.read_octet_array(tree, 0, tree.length);
        return tree;
    }
}
