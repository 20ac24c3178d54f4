package com.novell.managewise.pingconsole;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of PingClientInterface, the ping server's calls to a client in another process:
 * each request writes its arguments in the order _PingClientInterfaceImplBase reads them.
 */
public class _PingClientInterfaceStub extends org.omg.CORBA.portable.ObjectImpl
    implements PingClientInterface
{
    private static final String[] _ids = { PingClientInterfaceHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    private void call(String operation, PingTargetEntryStructure[] targets, String address,
                      String serviceName)
    {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request(operation, true);
                if (targets != null) {
                    PingTargetEntryStructureHelper.writeSeq(out, targets);
                }
                else {
                    out.write_string(address);
                    out.write_string(serviceName);
                }
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e) {
            }
            catch (ApplicationException e) {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally {
                _releaseReply(in);
            }
        }
    }

    public void registerCallback(PingTargetEntryStructure[] targets)
    {
        call("registerCallback", targets, null, null);
    }

    public void updateCallback(PingTargetEntryStructure[] targets)
    {
        call("updateCallback", targets, null, null);
    }

    public void entryDeleted(String address, String serviceName)
    {
        call("entryDeleted", null, address, serviceName);
    }
}
