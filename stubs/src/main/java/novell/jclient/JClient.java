/*
 * Stand-in for the directory client library's novell.jclient.JClient (not part of the project),
 * working on the in-memory directory stubs.directory.Directory: reads and changes the values of
 * the object a context resolved. Requests to a server's own services (NCP) need a server, which
 * the in-memory directory has not: they fail, but for the semaphore requests (kept in this process).
 */
package novell.jclient;

import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import stubs.directory.AttrDef;
import stubs.directory.DirObject;

public class JClient
{
    private static int initialized;

    public static synchronized void initialize()
    {
        initialized++;
    }

    public static synchronized void cleanup()
    {
        if (initialized > 0)
        {
            initialized--;
        }
    }

    static synchronized void check() throws JCException
    {
        if (initialized == 0)
        {
            throw new JCException("the client library is not initialized");
        }
    }

    private static Rights rights(JCContext context, DirObject entry, String attribute) throws JCException
    {
        NDSNamespace ns = new NDSNamespace(context.getDirectory());
        try
        {
            ObjectEntry target = ns.entryFor(entry);
            ObjectEntry subject = ns.entryFor(context.getIdentity());
            return ns.getPropertyEffectiveRights(target, subject, attribute);
        }
        catch (Exception e)
        {
            throw new JCException(e.getMessage());
        }
    }

    /** Gives the callback each value of the filter's attributes (all, for an all-attributes filter) that the signed-in object may read. */
    public static void readEntry(JCContext context, long infoType, JCReadFilter filter, JCReadCB callback)
        throws JCException
    {
        DirObject entry = context.requireEntry();
        List names = filter.isAllAttributes() ? new ArrayList(entry.getAttributeNames())
            : Arrays.asList(filter.getAttributeNames());
        for (Iterator n = names.iterator(); n.hasNext();)
        {
            String name = (String) n.next();
            if (!rights(context, entry, name).hasReadRights())
            {
                throw new JCException("no read rights to " + name + " of " + entry.getFullName());
            }
            AttrDef def = context.getDirectory().getAttrDef(name);
            boolean counter = def != null && def.getSyntax().equals("SYN_COUNTER");
            for (Iterator v = entry.getValues(name).iterator(); v.hasNext();)
            {
                String value = (String) v.next();
                callback.readCallback(context, counter ? new JCCounterValue(name, 0, 0L, new JCTimestamp(),
                    Integer.parseInt(value.trim())) : new JCValue(name, 0, 0L, new JCTimestamp(), value));
            }
        }
    }

    /**
     * Makes the changes on the resolved object. A counter value is added to the counter; other
     * values are added (modification 0, 2, 4, 5), removed (3) or clear the attribute (1, 6).
     */
    public static void modifyEntry(JCContext context, JCValue[] values) throws JCException
    {
        DirObject entry = context.requireEntry();
        for (int i = 0; i < values.length; i++)
        {
            String name = values[i].getAttributeName();
            if (context.getDirectory().getAttrDef(name) == null)
            {
                throw new JCException("no such attribute: " + name);
            }
            if (!rights(context, entry, name).hasWriteRights())
            {
                throw new JCException("no write rights to " + name + " of " + entry.getFullName());
            }
        }
        for (int i = 0; i < values.length; i++)
        {
            String name = values[i].getAttributeName();
            List stored = entry.getValues(name);
            if (values[i] instanceof JCCounterValue)
            {
                long sum = ((JCCounterValue) values[i]).getCounter();
                for (Iterator v = stored.iterator(); v.hasNext();)
                {
                    sum += Long.parseLong(((String) v.next()).trim());
                }
                stored.clear();
                stored.add(String.valueOf(sum));
            }
            else
            {
                int m = values[i].getModification();
                if (m == 1 || m == 6)
                {
                    stored.clear();
                }
                else if (m == 3)
                {
                    stored.remove(values[i].getValue());
                }
                else if (!stored.contains(values[i].getValue()))
                {
                    stored.add(values[i].getValue());
                }
            }
            entry.setValues(name, stored);
        }
    }

    /**
     * Sends a request to the connected server's NCP services. Only the semaphore requests (function
     * 32: request[0] 0 open with the initial value in [1] and the name's length and bytes from [2],
     * 2 wait with the handle in [1..4] and the timeout ticks in [5..6], 3 signal, 4 close) are
     * answered, by the client library's semaphore stand-in; no server answers any other.
     */
    public static void ncpRequest(JCContext context, int function, int length, byte[] request, int replyLength,
        byte[] reply) throws JCException
    {
        check();
        if (function != 32)
        {
            throw new JCException("NCP request " + function + " refused: no server of the in-memory directory answers NCP");
        }
        int handle = (request[1] & 0xFF) << 24 | (request[2] & 0xFF) << 16 | (request[3] & 0xFF) << 8 | (request[4] & 0xFF);
        int status;
        switch (request[0])
        {
            case 0:
                int[] semHandle = new int[1];
                status = com.novell.service.jncpv2.cal.CalJNI.openSemaphore(context.getConnectedAddress().getHost(),
                    new String(request, 3, request[2] & 0xFF), request[1], semHandle, new int[1]);
                for (int i = 0; i < 4 && i < reply.length; i++)
                {
                    reply[i] = (byte) (semHandle[0] >> (24 - 8 * i));
                }
                break;
            case 2:
                status = com.novell.service.jncpv2.cal.CalJNI.NWWaitOnSemaphore(0, handle,
                    (request[5] & 0xFF) << 8 | (request[6] & 0xFF));
                break;
            case 3:
                status = com.novell.service.jncpv2.cal.CalJNI.NWSignalSemaphore(0, handle);
                break;
            case 4:
                status = com.novell.service.jncpv2.cal.CalJNI.NWCloseSemaphore(0, handle);
                break;
            default:
                throw new JCException("NCP semaphore request " + request[0] + " refused");
        }
        if (status != 0)
        {
            throw new JCException("NCP semaphore request " + request[0] + " failed: " + status);
        }
    }
}
