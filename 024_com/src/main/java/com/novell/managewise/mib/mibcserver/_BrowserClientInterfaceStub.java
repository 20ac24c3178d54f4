package com.novell.managewise.mib.mibcserver;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of BrowserClientInterface: the server's call on a registered MIB browser is one
 * request on the browser's reference.
 */
class _BrowserClientInterfaceStub extends ObjectImpl implements BrowserClientInterface
{
    private static final String[] _ids = { "IDL:com/novell/managewise/mib/mibcserver/BrowserClientInterface:1.0" };

    public String[] _ids()
    {
        return _ids.clone();
    }

    public void displayMessageOnCompilerStart()
    {
        try
        {
            _invoke(_request("displayMessageOnCompilerStart", true));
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
