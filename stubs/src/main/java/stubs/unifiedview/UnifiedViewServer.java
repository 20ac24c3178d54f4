// Stand-in for a domain's Unified View server (the query server that answers the unified view's
// segment and device queries from the topology database; no file of the project holds it): answers
// the type lists and the rows of each query from a small text file and registers itself in the
// CORBA domain of a host under "Unified View", where the view's CORBA client looks it up.
// ./run stubs.unifiedview.UnifiedViewServer <domain host> [data file]   (default: the resource stubs/unifiedview/usv.txt)
package stubs.unifiedview;

import com.novell.managewise.unifiedview.ExecObject;
import com.novell.managewise.unifiedview.ExecObjectHelper;
import com.novell.managewise.unifiedview.ExecObjectPackage.ListResult;
import com.novell.managewise.unifiedview.ExecObjectPackage.ListResultHelper;
import com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult;
import com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResultHelper;
import com.novell.managewise.unifiedview.QSInterface;
import com.novell.managewise.unifiedview.QSInterfaceHelper;
import com.novell.managewise.utility.CORBADomain;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * The query id the view sends is type * 3 + selection + 1 (selection 0 all, 1 manageable, 2
 * unmanageable); the answer holds the rows of that type of the viewer that the selection keeps. A
 * query id outside the types gives error code 9 (error in the query).
 */
public class UnifiedViewServer extends ObjectImpl implements QSInterface, InvokeHandler
{
    private Hashtable types = new Hashtable();   // Integer viewer -> String[]
    private Hashtable columns = new Hashtable(); // Integer viewer -> String[] (label:type)
    private Hashtable rows = new Hashtable();    // Integer viewer -> Vector of String[] {type, manageable, cells...}
    private Exec exec = new Exec();

    public UnifiedViewServer(Reader data) throws Exception
    {
        BufferedReader in = new BufferedReader(data);
        for (String line; (line = in.readLine()) != null;)
        {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#"))
                continue;
            StringTokenizer st = new StringTokenizer(line, " ");
            String kind = st.nextToken();
            Integer viewer = Integer.valueOf(st.nextToken());
            if (kind.equals("types"))
                types.put(viewer, st.nextToken("").trim().split("\\|"));
            else if (kind.equals("columns"))
                columns.put(viewer, st.nextToken().split("\\|"));
            else if (kind.equals("row"))
            {
                Vector v = (Vector) rows.get(viewer);
                if (v == null)
                    rows.put(viewer, v = new Vector());
                String type = st.nextToken();
                String manageable = st.nextToken();
                String[] cells = st.nextToken("").trim().split("\\|", -1);
                String[] row = new String[cells.length + 2];
                row[0] = type;
                row[1] = manageable;
                System.arraycopy(cells, 0, row, 2, cells.length);
                v.addElement(row);
            }
        }
    }

    public String[] _ids()
    {
        return new String[] { QSInterfaceHelper.id() };
    }

    public ExecObject getExecObject()
    {
        return exec;
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        if (!method.equals("getExecObject"))
            throw new org.omg.CORBA.BAD_OPERATION(method);
        OutputStream out = rh.createReply();
        ExecObjectHelper.write(out, getExecObject());
        return out;
    }

    /** The exec object: the type lists and the query rows. */
    class Exec extends ObjectImpl implements ExecObject, InvokeHandler
    {
        public String[] _ids()
        {
            return new String[] { ExecObjectHelper.id() };
        }

        public ListResult getListOfSystems(int nType)
        {
            String[] list = (String[]) types.get(new Integer(nType));
            return list == null ? new ListResult(9, new String[0]) : new ListResult(0, list);
        }

        public ReturnResult getResult(String systemName, int msecTimeout, byte[] statement)
        {
            Integer viewer = new Integer(msecTimeout);
            String[] list = (String[]) types.get(viewer);
            String[] cols = (String[]) columns.get(viewer);
            int query = Integer.parseInt(systemName) - 1;
            int type = query / 3;
            int selection = query % 3;
            if (list == null || cols == null || query < 0 || type >= list.length)
                return new ReturnResult(9, 0, 0, new String[0], new int[0], new String[0][]);
            String[] labels = new String[cols.length];
            int[] colTypes = new int[cols.length];
            for (int i = 0; i < cols.length; i++)
            {
                int colon = cols[i].lastIndexOf(':');
                labels[i] = cols[i].substring(0, colon);
                colTypes[i] = Integer.parseInt(cols[i].substring(colon + 1));
            }
            Vector found = new Vector();
            Vector all = rows.get(viewer) == null ? new Vector() : (Vector) rows.get(viewer);
            for (int i = 0; i < all.size(); i++)
            {
                String[] row = (String[]) all.elementAt(i);
                boolean manageable = row[1].equals("y");
                if (Integer.parseInt(row[0]) == type
                    && (selection == 0 || (selection == 1) == manageable))
                {
                    String[] cells = new String[cols.length];
                    System.arraycopy(row, 2, cells, 0, cols.length);
                    found.addElement(cells);
                }
            }
            String[][] data = new String[found.size()][];
            found.copyInto(data);
            return new ReturnResult(0, cols.length, data.length, labels, colTypes, data);
        }

        public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
        {
            OutputStream out;
            if (method.equals("getListOfSystems"))
            {
                ListResult result = getListOfSystems(in.read_long());
                out = rh.createReply();
                ListResultHelper.write(out, result);
            }
            else if (method.equals("getResult"))
            {
                String systemName = in.read_wstring();
                int msecTimeout = in.read_long();
                byte[] statement = new byte[in.read_long()];
                in.read_octet_array(statement, 0, statement.length);
                ReturnResult result = getResult(systemName, msecTimeout, statement);
                out = rh.createReply();
                ReturnResultHelper.write(out, result);
            }
            else
                throw new org.omg.CORBA.BAD_OPERATION(method);
            return out;
        }
    }

    public static void main(String[] args) throws Exception
    {
        String domainName = args[0];
        Reader data = args.length > 1 ? (Reader) new FileReader(args[1])
            : new InputStreamReader(UnifiedViewServer.class.getResourceAsStream("/stubs/unifiedview/usv.txt"), "UTF-8");
        register(domainName, data);
        System.out.println("Unified View server of " + domainName + " ready");
        CORBADomain.getInstance(domainName).waitForShutdown();
    }

    /** A server with the data, registered in the CORBA domain of the host. */
    public static UnifiedViewServer register(String domainName, Reader data) throws Exception
    {
        UnifiedViewServer server = new UnifiedViewServer(data);
        CORBADomain domain = CORBADomain.getInstance(domainName);
        domain.activateObject(server.exec);
        domain.registerService(QSInterfaceHelper.id(), "Unified View", server);
        return server;
    }
}
