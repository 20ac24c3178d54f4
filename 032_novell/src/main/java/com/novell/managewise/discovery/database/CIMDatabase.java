package com.novell.managewise.discovery.database;

import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Datetime;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The topology database: CIM objects (the classes of cim.schema.CIM and cim.schema.ManageWise)
 * kept in a relational database, one table per class named as the class ("CIM.Segment" is the
 * table cim.segment). A class's table has the columns id$ (the object id: the class id in the high 32 bits, a running number in the low ones), class$ (the id of the
 * object's own class in cim.t$class, where a class gets its id when first used) and one column
 * per property of the class, inherited ones included (a getter/setter pair of a plain type:
 * String, Long, Integer, Short, Byte, Boolean, Float, Double, Datetime). An object has a row in
 * the table of its class and in the table of each class above it, so a query on a base class
 * ("select s.* from CIM.Service as s ...") finds the objects of every subclass; an object is read
 * back from the table of its own class. Tables and missing columns are made when a class is first
 * used; the fixed tables the consolidator writes directly come from topology.sql.
 *
 * Queries are the database's SQL; a query given to list must return the id$ and class$ columns of
 * the objects it finds. Objects read are kept by id, so reading the same object twice gives the
 * same instance, until it is deleted or the database closed.
 */
public class CIMDatabase
{
    static final String SCHEMA_PACKAGE = "com.novell.managewise.cim.schema.";
    static final Class[] TYPES = {String.class, Long.class, Integer.class, Short.class, Byte.class,
            Boolean.class, Float.class, Double.class, Datetime.class};
    static final String[] SQL_TYPES = {"varchar(1024)", "bigint", "integer", "smallint", "smallint",
            "boolean", "real", "double precision", "varchar(64)"};

    private Connection m_conn;
    private Hashtable m_objects = new Hashtable();
    private Hashtable m_classIds = new Hashtable();
    private Hashtable m_classNames = new Hashtable();
    private Hashtable m_tablesMade = new Hashtable();

    CIMDatabase(Connection conn)
    {
        m_conn = conn;
    }

    /**
     * Opens the topology database. A "jdbc:" URL is used as it is (user and password from the
     * system properties db.user and db.pwd); any other address (the consolidator's
     * "mw://localdomain/topology database") names the management database of this domain, found
     * through the system properties db.server (127.0.0.1), db.port (5432), db.name (mgmtdb),
     * db.user and db.pwd.
     */
    public static CIMDatabase open(String address) throws CIMException
    {
        String url = address;
        if (url == null || !url.startsWith("jdbc:"))
            url = "jdbc:postgresql://" + System.getProperty("db.server", "127.0.0.1") + ":"
                    + System.getProperty("db.port", "5432") + "/" + System.getProperty("db.name", "mgmtdb");
        try
        {
            Connection conn = DriverManager.getConnection(url, System.getProperty("db.user"), System.getProperty("db.pwd"));
            CIMDatabase db = new CIMDatabase(conn);
            try
            {
                db.runScript("topology.sql");
            }
            catch (SQLException e)
            {
                db.close();
                throw e;
            }
            return db;
        }
        catch (SQLException e)
        {
            throw new CIMException(e);
        }
    }

    public void close()
    {
        m_objects.clear();
        try
        {
            m_conn.close();
        }
        catch (SQLException e)
        {
        }
    }

    public void beginTransaction() throws CIMException
    {
        try
        {
            m_conn.setAutoCommit(false);
        }
        catch (SQLException e)
        {
            throw new CIMException(e);
        }
    }

    /** Commits and goes back to committing each statement by itself. */
    public void commitTransaction() throws CIMException
    {
        try
        {
            m_conn.commit();
            m_conn.setAutoCommit(true);
        }
        catch (SQLException e)
        {
            throw new CIMException(e);
        }
    }

    /**
     * The id of the class "schema.name" in cim.t$class; a class not yet listed gets the next
     * free id. A database failure is thrown as an IllegalStateException.
     */
    public int getclass$(String schema, String name)
    {
        String qname = schema + "." + name;
        Integer id = (Integer) m_classIds.get(qname.toLowerCase());
        if (id != null)
            return id.intValue();
        try
        {
            PreparedStatement ps = m_conn.prepareStatement("select id from cim.t$class where lower(classname) = ?");
            ps.setString(1, qname.toLowerCase());
            ResultSet rs = ps.executeQuery();
            int classId;
            if (rs.next())
            {
                classId = rs.getInt(1);
                ps.close();
            }
            else
            {
                ps.close();
                Statement st = m_conn.createStatement();
                ResultSet max = st.executeQuery("select coalesce(max(id), 0) + 1 from cim.t$class");
                max.next();
                classId = max.getInt(1);
                st.close();
                ps = m_conn.prepareStatement("insert into cim.t$class(id, classname) values(?, ?)");
                ps.setInt(1, classId);
                ps.setString(2, qname);
                ps.executeUpdate();
                ps.close();
            }
            m_classIds.put(qname.toLowerCase(), new Integer(classId));
            m_classNames.put(new Integer(classId), qname);
            return classId;
        }
        catch (SQLException e)
        {
            throw new IllegalStateException(e.toString());
        }
    }

    public String getclassname(String schema, String name) throws CIMException
    {
        return getclassname(schema + "." + name);
    }

    /** The table of the class "Schema.Name", the name a query gives in its from clause. */
    public String getclassname(String qualifiedName) throws CIMException
    {
        Class c = classOf(qualifiedName);
        ensureTable(c);
        return tableOf(c);
    }

    public CIMObject create(String schema, String name) throws CIMException
    {
        return create(schema + "." + name);
    }

    /** A new object of the class "Schema.Name", not yet in the database. */
    public CIMObject create(String qualifiedName) throws CIMException
    {
        return create(classOf(qualifiedName));
    }

    public CIMObject create(Class c) throws CIMException
    {
        try
        {
            CIMObject o = (CIMObject) c.newInstance();
            o.setclass$(new Integer(classIdOf(c)));
            return o;
        }
        catch (CIMException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CIMException(e);
        }
    }

    /** Stores a new object: it gets the next object id and a row in the table of its class and of each class above it. */
    public void insert(CIMObject o) throws CIMException
    {
        try
        {
            Class c = o.getClass();
            if (o.getClassId() == null)
                o.setclass$(new Integer(classIdOf(c)));
            Statement st = m_conn.createStatement();
            ResultSet rs = st.executeQuery("select nextval('cim.t$objectid')");
            rs.next();
            // the class id in the high 32 bits, as the management database's ids carry it (mw_dba.extractclass)
            Long id = new Long(((long) o.getClassId().intValue() << 32) + rs.getLong(1));
            st.close();
            for (Class k = c; k != CIMObject.class; k = k.getSuperclass())
            {
                ensureTable(k);
                Method[] getters = properties(k);
                StringBuffer cols = new StringBuffer("id$, class$");
                StringBuffer vals = new StringBuffer("?, ?");
                for (int i = 0; i < getters.length; i++)
                {
                    cols.append(", \"").append(column(getters[i])).append('"');
                    vals.append(", ?");
                }
                PreparedStatement ps = m_conn.prepareStatement("insert into " + tableOf(k) + "(" + cols + ") values(" + vals + ")");
                ps.setLong(1, id.longValue());
                // unspecified type: the column's own (integer here; text where another part made the table)
                ps.setObject(2, o.getClassId().toString(), java.sql.Types.OTHER);
                for (int i = 0; i < getters.length; i++)
                    setParameter(ps, i + 3, getters[i].invoke(o, new Object[0]));
                ps.executeUpdate();
                ps.close();
            }
            o.setid$(id);
            o.resetChanges();
            m_objects.put(id, o);
        }
        catch (CIMException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CIMException(e);
        }
    }

    /** Writes the object's properties to its rows. */
    public void update(CIMObject o) throws CIMException
    {
        if (!o.isPersistent())
            throw new CIMException("object not in the database: " + o.getCIMClassName());
        try
        {
            for (Class k = o.getClass(); k != CIMObject.class; k = k.getSuperclass())
            {
                ensureTable(k);
                Method[] getters = properties(k);
                if (getters.length == 0)
                    continue;
                StringBuffer sql = new StringBuffer("update ").append(tableOf(k)).append(" set ");
                for (int i = 0; i < getters.length; i++)
                    sql.append(i == 0 ? "" : ", ").append('"').append(column(getters[i])).append("\" = ?");
                sql.append(" where id$ = ?");
                PreparedStatement ps = m_conn.prepareStatement(sql.toString());
                for (int i = 0; i < getters.length; i++)
                    setParameter(ps, i + 1, getters[i].invoke(o, new Object[0]));
                ps.setLong(getters.length + 1, o.getId().longValue());
                ps.executeUpdate();
                ps.close();
            }
            o.resetChanges();
        }
        catch (CIMException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CIMException(e);
        }
    }

    /**
     * Removes the object's rows, and the associations (dependencies and components) that name it;
     * the object is then no longer persistent (id -1).
     */
    public void delete(CIMObject o) throws CIMException
    {
        if (!o.isPersistent())
            return;
        try
        {
            for (Class k = o.getClass(); k != CIMObject.class; k = k.getSuperclass())
            {
                ensureTable(k);
                PreparedStatement ps = m_conn.prepareStatement("delete from " + tableOf(k) + " where id$ = ?");
                ps.setLong(1, o.getId().longValue());
                ps.executeUpdate();
                ps.close();
            }
            m_objects.remove(o.getId());
            Long id = o.getId();
            o.setid$(new Long(-1));
            // an association goes with either end: the dependencies and components naming the object
            // (checked in the association's own table, which a statement given to execute may have changed)
            deleteAssociations("CIM.Dependency", "Antecedent", "Dependent", id);
            deleteAssociations("CIM.Component", "GroupComponent", "PartComponent", id);
        }
        catch (CIMException e)
        {
            throw e;
        }
        catch (SQLException e)
        {
            throw new CIMException(e);
        }
    }

    private void deleteAssociations(String base, String end1, String end2, Long id) throws CIMException
    {
        ensureTable(classOf(base));
        Vector found = new Vector();
        try
        {
            Statement st = m_conn.createStatement();
            ResultSet rs = st.executeQuery("select id$, class$ from " + getclassname(base) + " where " + end1 + "=" + id
                    + " or " + end2 + "=" + id);
            while (rs.next())
                found.addElement(new Object[] {new Long(rs.getLong(1)), rs.getString(2)});
            st.close();
            for (int i = 0; i < found.size(); i++)
            {
                Object[] row = (Object[]) found.elementAt(i);
                Integer classId = classIdOf((String) row[1]);
                if (classId == null)
                    continue;
                String table = getclassname(classNameOf(classId.intValue()));
                PreparedStatement ps = m_conn.prepareStatement("select count(*) from " + table + " where id$=? and ("
                        + end1 + "=? or " + end2 + "=?)");
                ps.setLong(1, ((Long) row[0]).longValue());
                ps.setLong(2, id.longValue());
                ps.setLong(3, id.longValue());
                ResultSet c = ps.executeQuery();
                boolean names = c.next() && c.getInt(1) > 0;
                ps.close();
                if (names)
                {
                    CIMObject a = load((Long) row[0], classId);
                    if (a != null)
                        delete(a);
                }
            }
        }
        catch (SQLException e)
        {
            throw new CIMException(e);
        }
    }

    /** Deletes the objects of the class "schema.name" (and its subclasses) the where clause selects. */
    public void delete(String schema, String name, String where) throws CIMException
    {
        CIMEnumeration e = list(schema, name, where);
        while (e.hasMore())
            delete(e.next());
    }

    /** Deletes every object of the class "Schema.Name" and its subclasses. */
    public void reset(String qualifiedName) throws CIMException
    {
        int dot = qualifiedName.indexOf('.');
        delete(qualifiedName.substring(0, dot), qualifiedName.substring(dot + 1), null);
    }

    /** The objects of the class "schema.name" (and its subclasses) the where clause (none: all) selects. */
    public CIMEnumeration list(String schema, String name, String where) throws CIMException
    {
        String table = getclassname(schema + "." + name);
        StringBuffer sql = new StringBuffer("select * from ").append(table);
        if (where != null && where.trim().length() > 0)
            sql.append(" where ").append(where);
        return list(sql.toString());
    }

    /** The objects whose id$ and class$ the query returns. */
    public CIMEnumeration list(String sql) throws CIMException
    {
        ensureTables(sql);
        Vector ids = new Vector();
        try
        {
            Statement st = m_conn.createStatement();
            try
            {
                ResultSet rs = st.executeQuery(sql);
                while (rs.next())
                    ids.addElement(new Object[] {new Long(rs.getLong("id$")), rs.getString("class$")});
            }
            finally
            {
                st.close();
            }
        }
        catch (SQLException e)
        {
            throw new CIMException(e);
        }
        Vector objects = new Vector();
        for (int i = 0; i < ids.size(); i++)
        {
            Object[] row = (Object[]) ids.elementAt(i);
            Integer classId = classIdOf((String) row[1]);
            CIMObject o = classId == null ? null : load((Long) row[0], classId);
            if (o != null)
                objects.addElement(o);
        }
        return new CIMEnumeration(objects);
    }

    /** The number the query (select count(...) ...) gives. */
    public int count(String sql) throws CIMException
    {
        ensureTables(sql);
        try
        {
            Statement st = m_conn.createStatement();
            ResultSet rs = st.executeQuery(sql);
            int n = rs.next() ? rs.getInt(1) : 0;
            st.close();
            return n;
        }
        catch (SQLException e)
        {
            throw new CIMException(e);
        }
    }

    /** Runs an insert, update or delete statement. */
    public int execute(String sql) throws CIMException
    {
        ensureTables(sql);
        try
        {
            Statement st = m_conn.createStatement();
            int n = st.executeUpdate(sql);
            st.close();
            // the statement may have changed rows of objects read before: they are read again
            m_objects.clear();
            return n;
        }
        catch (SQLException e)
        {
            throw new CIMException(e);
        }
    }

    public int executeOnDatabase(String sql) throws CIMException
    {
        return execute(sql);
    }

    /** Calls a stored procedure ("{call schema.procedure(...)}"). */
    public void executeProcedureOnDatabase(String call) throws CIMException
    {
        try
        {
            CallableStatement cs = m_conn.prepareCall(call);
            cs.execute();
            cs.close();
        }
        catch (SQLException e)
        {
            throw new CIMException(e);
        }
    }

    /**
     * The rows of the table whose matchColumns equal the values (as text), each a Vector of the
     * columns' values as text.
     */
    public Vector executeQuery(String table, Vector columns, Vector matchColumns, Vector values) throws CIMException
    {
        StringBuffer sql = new StringBuffer("select ");
        for (int i = 0; i < columns.size(); i++)
            sql.append(i == 0 ? "" : ", ").append(columns.elementAt(i));
        sql.append(" from ").append(table);
        for (int i = 0; i < matchColumns.size(); i++)
            sql.append(i == 0 ? " where " : " and ").append(matchColumns.elementAt(i)).append(" = ?");
        Vector result = new Vector();
        try
        {
            PreparedStatement ps = m_conn.prepareStatement(sql.toString());
            for (int i = 0; i < matchColumns.size(); i++)
                ps.setObject(i + 1, values.elementAt(i), java.sql.Types.OTHER);
            ResultSet rs = ps.executeQuery();
            while (rs.next())
            {
                Vector row = new Vector();
                for (int i = 0; i < columns.size(); i++)
                    row.addElement(rs.getString(i + 1));
                result.addElement(row);
            }
            ps.close();
        }
        catch (SQLException e)
        {
            throw new CIMException(e);
        }
        return result;
    }

    /**
     * Removes the unnumbered links of a computer system: the unnumbered network addresses
     * (ManageWise.UnnumberedL3ProtocolEndpoint) it hosts.
     */
    public void removeUnnumberedLink(long computerSystemId) throws CIMException
    {
        getclassname("CIM.HostedAccessPoint");
        String table = getclassname("ManageWise.UnnumberedL3ProtocolEndpoint");
        CIMEnumeration e = list("select pe.* from " + table + " as pe, CIM.HostedAccessPoint as hap"
                + " where hap.Dependent = pe.id$ and hap.Antecedent = " + computerSystemId);
        while (e.hasMore())
        {
            CIMObject pe = e.next();
            delete("CIM", "HostedAccessPoint", "Dependent = " + pe.getId());
            delete(pe);
        }
    }

    /* the object of the id, read from the table of its class */
    CIMObject load(Long id, Integer classId) throws CIMException
    {
        CIMObject o = (CIMObject) m_objects.get(id);
        if (o != null)
            return o;
        Class c = classOf(classNameOf(classId.intValue()));
        if (Modifier.isAbstract(c.getModifiers()))
            return null;
        try
        {
            ensureTable(c);
            o = (CIMObject) c.newInstance();
            Method[] getters = properties(c);
            PreparedStatement ps = m_conn.prepareStatement("select * from " + tableOf(c) + " where id$ = ?");
            ps.setLong(1, id.longValue());
            ResultSet rs = ps.executeQuery();
            if (!rs.next())
            {
                ps.close();
                return null;
            }
            for (int i = 0; i < getters.length; i++)
            {
                Object value = readColumn(rs, column(getters[i]), getters[i].getReturnType());
                if (value != null)
                    setter(c, getters[i]).invoke(o, new Object[] {value});
            }
            ps.close();
            o.setid$(id);
            o.setclass$(classId);
            o.resetChanges();
            m_objects.put(id, o);
            return o;
        }
        catch (CIMException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CIMException(e);
        }
    }

    private String classNameOf(int classId) throws CIMException
    {
        String name = (String) m_classNames.get(new Integer(classId));
        if (name != null)
            return name;
        try
        {
            PreparedStatement ps = m_conn.prepareStatement("select classname from cim.t$class where id = ?");
            ps.setInt(1, classId);
            ResultSet rs = ps.executeQuery();
            if (!rs.next())
            {
                ps.close();
                throw new CIMException("unknown class id " + classId);
            }
            name = rs.getString(1);
            ps.close();
            m_classNames.put(new Integer(classId), name);
            return name;
        }
        catch (SQLException e)
        {
            throw new CIMException(e);
        }
    }

    /* a class$ value: the class id, or (in a table another part made) the class name, "CIM_Segment" or "CIM.Segment" */
    private Integer classIdOf(String value)
    {
        if (value == null)
            return null;
        try
        {
            return new Integer(value.trim());
        }
        catch (NumberFormatException e)
        {
            String name = value.trim().replace('_', '.');
            int dot = name.indexOf('.');
            return dot < 0 ? null : new Integer(getclass$(name.substring(0, dot), name.substring(dot + 1)));
        }
    }

    private int classIdOf(Class c) throws CIMException
    {
        String name = c.getName().substring(SCHEMA_PACKAGE.length());
        int dot = name.indexOf('.');
        return getclass$(name.substring(0, dot), name.substring(dot + 1));
    }

    private static Hashtable s_classes;

    /* "CIM.Segment" (in any case: "cim.segment") gives the class cim.schema.CIM.Segment */
    private static Class classOf(String qualifiedName) throws CIMException
    {
        try
        {
            Class c = Class.forName(SCHEMA_PACKAGE + qualifiedName);
            if (CIMObject.class.isAssignableFrom(c))
                return c;
        }
        catch (ClassNotFoundException e)
        {
            // not in its exact case: looked up below
        }
        String name = (String) schemaClasses().get(qualifiedName.toLowerCase());
        if (name == null)
            throw new CIMException("no CIM class " + qualifiedName);
        try
        {
            return Class.forName(SCHEMA_PACKAGE + name);
        }
        catch (ClassNotFoundException e)
        {
            throw new CIMException("no CIM class " + qualifiedName);
        }
    }

    /* the classes of the schema packages CIM and network management where the schema's classes are loaded from, by lower case name */
    private static synchronized Hashtable schemaClasses()
    {
        if (s_classes != null)
            return s_classes;
        s_classes = new Hashtable();
        String[] packages = {"CIM", "ManageWise"};
        for (int p = 0; p < packages.length; p++)
        {
            String dir = (SCHEMA_PACKAGE + packages[p]).replace('.', '/');
            try
            {
                java.util.Enumeration urls = CIMObject.class.getClassLoader().getResources(dir);
                while (urls.hasMoreElements())
                    listPackage(packages[p], dir, (java.net.URL) urls.nextElement());
            }
            catch (Exception e)
            {
                // the package cannot be listed: its classes are not found by name
            }
        }
        return s_classes;
    }

    /* adds the classes of one class path entry's folder (or jar) of the package */
    private static void listPackage(String schema, String dir, java.net.URL url) throws Exception
    {
        if (url.getProtocol().equals("jar"))
        {
            java.net.JarURLConnection jc = (java.net.JarURLConnection) url.openConnection();
            java.util.Enumeration en = jc.getJarFile().entries();
            while (en.hasMoreElements())
            {
                String e = ((java.util.jar.JarEntry) en.nextElement()).getName();
                if (e.startsWith(dir + "/") && e.endsWith(".class") && e.indexOf('$') < 0
                        && e.indexOf('/', dir.length() + 1) < 0)
                    addSchemaClass(schema, e.substring(dir.length() + 1, e.length() - 6));
            }
        }
        else
        {
            String[] files = new java.io.File(url.toURI()).list();
            for (int i = 0; files != null && i < files.length; i++)
                if (files[i].endsWith(".class") && files[i].indexOf('$') < 0)
                    addSchemaClass(schema, files[i].substring(0, files[i].length() - 6));
        }
    }

    private static void addSchemaClass(String schema, String name)
    {
        s_classes.put((schema + "." + name).toLowerCase(), schema + "." + name);
    }

    private static String tableOf(Class c)
    {
        String name = c.getName().substring(SCHEMA_PACKAGE.length());
        int dot = name.indexOf('.');
        return name.substring(0, dot).toLowerCase() + ".\"" + name.substring(dot + 1).toLowerCase() + "\"";
    }

    private static final Hashtable s_properties = new Hashtable();

    /* the getters of the class's stored properties: public getX() of a plain type with a setX of that type */
    static Method[] properties(Class c)
    {
        Method[] known = (Method[]) s_properties.get(c);
        if (known != null)
            return known;
        Vector v = new Vector();
        Method[] ms = c.getMethods();
        for (int i = 0; i < ms.length; i++)
        {
            Method m = ms[i];
            String n = m.getName();
            if (!n.startsWith("get") || n.length() < 4 || n.indexOf('$') >= 0 || m.getParameterTypes().length != 0
                    || Modifier.isStatic(m.getModifiers()) || n.equals("getId") || n.equals("getClassId"))
                continue;
            if (typeIndex(m.getReturnType()) < 0 || setter(c, m) == null)
                continue;
            v.addElement(m);
        }
        Method[] a = new Method[v.size()];
        v.copyInto(a);
        s_properties.put(c, a);
        return a;
    }

    private static Method setter(Class c, Method getter)
    {
        try
        {
            return c.getMethod("set" + getter.getName().substring(3), new Class[] {getter.getReturnType()});
        }
        catch (NoSuchMethodException e)
        {
            return null;
        }
    }

    private static String column(Method getter)
    {
        return getter.getName().substring(3).toLowerCase();
    }

    private static int typeIndex(Class t)
    {
        for (int i = 0; i < TYPES.length; i++)
            if (TYPES[i] == t)
                return i;
        return -1;
    }

    private static final java.util.regex.Pattern TABLE_NAME =
            java.util.regex.Pattern.compile("(?i)\\b(cim|managewise)\\.([a-z_][a-z0-9_]*)\\b");

    /* makes the tables of the classes a free statement names (CIM.Xxx, ManageWise.Xxx) */
    private void ensureTables(String sql) throws CIMException
    {
        java.util.regex.Matcher m = TABLE_NAME.matcher(sql);
        while (m.find())
        {
            try
            {
                ensureTable(classOf(m.group(1) + "." + m.group(2)));
            }
            catch (CIMException e)
            {
                // not a class of the schema (e.g. a fixed table of topology.sql)
            }
        }
    }

    private void ensureTable(Class c) throws CIMException
    {
        if (m_tablesMade.containsKey(c))
            return;
        String table = tableOf(c);
        try
        {
            Statement st = m_conn.createStatement();
            st.executeUpdate("create schema if not exists " + table.substring(0, table.indexOf('.')));
            st.executeUpdate("create table if not exists " + table + " (id$ bigint primary key, class$ integer)");
            st.executeUpdate("alter table " + table + " add column if not exists id$ bigint");
            st.executeUpdate("alter table " + table + " add column if not exists class$ integer");
            Method[] getters = properties(c);
            for (int i = 0; i < getters.length; i++)
                st.executeUpdate("alter table " + table + " add column if not exists \"" + column(getters[i]) + "\" "
                        + SQL_TYPES[typeIndex(getters[i].getReturnType())]);
            st.close();
        }
        catch (SQLException e)
        {
            throw new CIMException(e);
        }
        m_tablesMade.put(c, table);
    }

    private static void setParameter(PreparedStatement ps, int index, Object value) throws SQLException
    {
        if (value instanceof Datetime)
            ps.setString(index, ((Datetime) value).toCIMString());
        else if (value instanceof Byte)
            ps.setShort(index, ((Byte) value).shortValue());
        else
            ps.setObject(index, value);
    }

    private static Object readColumn(ResultSet rs, String column, Class type) throws SQLException
    {
        Object v = rs.getObject(column);
        if (v == null)
            return null;
        if (type == String.class)
            return v.toString();
        if (type == Datetime.class)
            return new Datetime(v.toString());
        Number n = (Number) (v instanceof Boolean ? null : v);
        if (type == Boolean.class)
            return (Boolean) v;
        if (type == Long.class)
            return new Long(n.longValue());
        if (type == Integer.class)
            return new Integer(n.intValue());
        if (type == Short.class)
            return new Short(n.shortValue());
        if (type == Byte.class)
            return new Byte(n.byteValue());
        if (type == Float.class)
            return new Float(n.floatValue());
        return new Double(n.doubleValue());
    }

    /* runs the statements (separated by ';' at a line end) of a script beside this class */
    private void runScript(String name) throws SQLException
    {
        InputStream in = CIMDatabase.class.getResourceAsStream(name);
        if (in == null)
            return;
        StringBuffer sql = new StringBuffer();
        try
        {
            BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            try
            {
                String line;
                Statement st = m_conn.createStatement();
                try
                {
                    while ((line = r.readLine()) != null)
                    {
                        if (line.trim().startsWith("--"))
                            continue;
                        sql.append(line).append('\n');
                        if (line.trim().endsWith(";"))
                        {
                            st.executeUpdate(sql.toString());
                            sql.setLength(0);
                        }
                    }
                }
                finally
                {
                    st.close();
                }
            }
            finally
            {
                r.close();
            }
        }
        catch (java.io.IOException e)
        {
            throw new SQLException(e.toString());
        }
    }
}
