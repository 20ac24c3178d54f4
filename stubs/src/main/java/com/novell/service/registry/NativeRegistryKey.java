// Stand-in for the server registry client library (com.novell.service.registry), which no registry of packages
// serves: an in-memory registry for this run, keys and values kept per root key.
// An open key. Strings are stored as bytes ended by a zero byte, string lists as strings each ended by a zero
// byte plus one more zero byte, numbers as 4 bytes, low byte first. Key and value names ignore case.
package com.novell.service.registry;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

public class NativeRegistryKey
{
    private static final Map roots = new HashMap(); // Integer -> Node

    private static class Node
    {
        final TreeMap keys = new TreeMap(String.CASE_INSENSITIVE_ORDER);   // name -> Node
        final TreeMap values = new TreeMap(String.CASE_INSENSITIVE_ORDER); // name -> Value
    }

    private final Node node;

    private NativeRegistryKey(Node node)
    {
        this.node = node;
    }

    /** Opens a root key. */
    public NativeRegistryKey(int rootKey, int access)
    {
        synchronized (roots)
        {
            Node n = (Node) roots.get(new Integer(rootKey));
            if (n == null)
            {
                n = new Node();
                roots.put(new Integer(rootKey), n);
            }
            node = n;
        }
    }

    /** Opens an existing key below a root key. */
    public NativeRegistryKey(int rootKey, String subKey, int access) throws RegistryException
    {
        this(find(new NativeRegistryKey(rootKey, access).node, subKey));
    }

    private static Node find(Node from, String path) throws RegistryException
    {
        Node n = from;
        StringTokenizer st = new StringTokenizer(path, "\\");
        synchronized (roots)
        {
            while (st.hasMoreTokens())
            {
                String part = st.nextToken();
                n = (Node) n.keys.get(part);
                if (n == null)
                    throw new RegistryException("Key not found: " + path, 2);
            }
        }
        return n;
    }

    public Object lookup(String subKey) throws RegistryException
    {
        return new NativeRegistryKey(find(node, subKey));
    }

    public Object lookup(String subKey, int access) throws RegistryException
    {
        return lookup(subKey);
    }

    /** Opens subKey, creating it and the keys on its way where missing. */
    public Object create(String subKey, int options) throws RegistryException
    {
        Node n = node;
        StringTokenizer st = new StringTokenizer(subKey, "\\");
        synchronized (roots)
        {
            while (st.hasMoreTokens())
            {
                String part = st.nextToken();
                Node next = (Node) n.keys.get(part);
                if (next == null)
                {
                    next = new Node();
                    n.keys.put(part, next);
                }
                n = next;
            }
        }
        return new NativeRegistryKey(n);
    }

    public Object create(String subKey, int options, int access) throws RegistryException
    {
        return create(subKey, options);
    }

    /** Deletes subKey with everything below it. */
    public void delete(String subKey) throws RegistryException
    {
        int cut = Math.max(subKey.lastIndexOf('\\'), -1);
        Node parent = cut < 0 ? node : find(node, subKey.substring(0, cut));
        synchronized (roots)
        {
            if (parent.keys.remove(subKey.substring(cut + 1)) == null)
                throw new RegistryException("Key not found: " + subKey, 2);
        }
    }

    public Enumeration list() throws RegistryException
    {
        synchronized (roots)
        {
            return Collections.enumeration(new Vector(node.keys.keySet()));
        }
    }

    public Enumeration values() throws RegistryException
    {
        synchronized (roots)
        {
            return Collections.enumeration(new Vector(node.values.values()));
        }
    }

    private Value get(String name) throws RegistryException
    {
        synchronized (roots)
        {
            Value v = (Value) node.values.get(name);
            if (v == null)
                throw new RegistryException("Value not found: " + name, 2);
            return v;
        }
    }

    private void put(String name, int type, byte[] data)
    {
        synchronized (roots)
        {
            node.values.put(name, new Value(name, type, data));
        }
    }

    public void deleteValue(String name) throws RegistryException
    {
        synchronized (roots)
        {
            if (node.values.remove(name) == null)
                throw new RegistryException("Value not found: " + name, 2);
        }
    }

    public byte[] getBinaryValue(String name) throws RegistryException
    {
        byte[] d = get(name).data;
        byte[] copy = new byte[d.length];
        System.arraycopy(d, 0, copy, 0, d.length);
        return copy;
    }

    public void setBinaryValue(String name, byte[] data) throws RegistryException
    {
        byte[] copy = new byte[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        put(name, 3, copy);
    }

    public int getIntValue(String name) throws RegistryException
    {
        Value v = get(name);
        if (v.type != 4)
            throw new RegistryException("Not a number: " + name);
        return toInt(v.data);
    }

    public void setIntValue(String name, int value) throws RegistryException
    {
        put(name, 4, new byte[] { (byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24) });
    }

    static int toInt(byte[] d)
    {
        return (d[0] & 0xFF) | ((d[1] & 0xFF) << 8) | ((d[2] & 0xFF) << 16) | ((d[3] & 0xFF) << 24);
    }

    private static byte[] terminated(String s)
    {
        byte[] b = s.getBytes();
        byte[] r = new byte[b.length + 1];
        System.arraycopy(b, 0, r, 0, b.length);
        return r;
    }

    public void setStringValue(String name, String value) throws RegistryException
    {
        put(name, 1, terminated(value));
    }

    public void setMultiStringValue(String name, String[] values) throws RegistryException
    {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < values.length; i++)
        {
            byte[] b = terminated(values[i]);
            out.write(b, 0, b.length);
        }
        out.write(0);
        put(name, 7, out.toByteArray());
    }

    /** The value named "" of the key, as a string; "" if it has none. */
    public String getDefaultValue() throws RegistryException
    {
        Value v;
        synchronized (roots)
        {
            v = (Value) node.values.get("");
        }
        if (v == null)
            return "";
        int end = 0;
        while (end < v.data.length && v.data[end] != 0)
            end++;
        return new String(v.data, 0, end);
    }

    public void setDefaultValue(String value) throws RegistryException
    {
        put("", 1, terminated(value));
    }
}
