package com.novell.managewise.mib.mibcserver;

import com.novell.managewise.mib.compiler.ResultsInterface;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of MibcInterface: each request is read here in the order _MibcInterfaceStub writes
 * it (sequences as their length followed by the elements) and handed to the implementation's
 * method, the result written back. The name is the one the server registers under.
 */
public abstract class _MibcInterfaceImplBase
    extends org.omg.CORBA.portable.ObjectImpl
    implements MibcInterface, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { MibcInterfaceHelper.id() };

    private String _name;

    public _MibcInterfaceImplBase()
    {
    }

    public _MibcInterfaceImplBase(String name)
    {
        _name = name;
    }

    public String _name()
    {
        return _name;
    }

    public String[] _ids()
    {
        return _ids.clone();
    }

    private static void writeStrings(OutputStream out, String[] list)
    {
        out.write_ulong(list.length);
        for (int i = 0; i < list.length; i++)
            out.write_string(list[i]);
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        OutputStream out;

        if (method.equals("copyFile"))
        {
            String fileName = in.read_string();
            char[] fileData = new char[in.read_ulong()];
            in.read_wchar_array(fileData, 0, fileData.length);
            boolean result = copyFile(fileName, fileData, in.read_boolean());
            out = rh.createReply();
            out.write_boolean(result);
        }
        else if (method.equals("compilerStart"))
        {
            // A results receiver of this process comes as it is; a remote one has no stub here
            // and the compilation's lines then go to the server's console.
            org.omg.CORBA.Object ref = in.read_Object();
            ResultsInterface resi = (ref instanceof ResultsInterface) ? (ResultsInterface) ref : null;
            boolean intergrated = in.read_boolean();
            boolean relaxed = in.read_boolean();
            boolean bLock = in.read_boolean();
            boolean bAllowDuplicateDefinitions = in.read_boolean();
            int result = compilerStart(resi, intergrated, relaxed, bLock, bAllowDuplicateDefinitions);
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("removeFiles"))
        {
            String[] fList = new String[in.read_ulong()];
            for (int i = 0; i < fList.length; i++)
                fList[i] = in.read_string();
            boolean result = removeFiles(fList, in.read_boolean());
            out = rh.createReply();
            out.write_boolean(result);
        }
        else if (method.equals("GetMibList"))
        {
            String[] result = GetMibList();
            out = rh.createReply();
            writeStrings(out, result);
        }
        else if (method.equals("compiledMIBPool"))
        {
            String[] result = compiledMIBPool();
            out = rh.createReply();
            writeStrings(out, result);
        }
        else if (method.equals("getOID2NameTree"))
        {
            byte[] result = getOID2NameTree();
            out = rh.createReply();
            out.write_ulong(result.length);
            out.write_octet_array(result, 0, result.length);
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
