package daldetec.xmlrpc.security;

import org.apache.xmlrpc.Base64;
import org.apache.xmlrpc.XmlRpcException;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The XML of the messages the signed clients send and read: a call's body is built here, since
 * its exact bytes are signed (and ZWSConfig's ping, sent with its own timeouts), and so is the
 * fault SignedWebServer answers a security error with.
 * Values map as in the XML-RPC spec: Integer <-> int/i4, Boolean <-> boolean, String <-> string,
 * Double <-> double, Date <-> dateTime.iso8601, byte[] <-> base64, Hashtable <-> struct,
 * Vector <-> array; null <-> nil.
 */
public final class XmlRpcCodec
{
    private XmlRpcCodec()
    {
    }

    public static byte[] writeCall(String method, Vector params)
    {
        StringBuffer sb = new StringBuffer("<?xml version=\"1.0\"?><methodCall><methodName>");
        sb.append(escape(method)).append("</methodName><params>");
        for (int i = 0; params != null && i < params.size(); i++)
        {
            sb.append("<param>");
            writeValue(sb, params.elementAt(i));
            sb.append("</param>");
        }
        sb.append("</params></methodCall>");
        return bytes(sb);
    }

    static byte[] writeFault(int code, String message)
    {
        Hashtable fault = new Hashtable();
        fault.put("faultCode", new Integer(code));
        fault.put("faultString", message == null ? "" : message);
        StringBuffer sb = new StringBuffer("<?xml version=\"1.0\"?><methodResponse><fault>");
        writeValue(sb, fault);
        sb.append("</fault></methodResponse>");
        return bytes(sb);
    }

    /** Reads a methodResponse; a fault is thrown as an XmlRpcException with its code. */
    static Object readResponse(InputStream in) throws XmlRpcException
    {
        Element root = parse(in, "methodResponse");
        Element fault = child(root, "fault");
        if (fault != null)
        {
            Object f = readValue(child(fault, "value"));
            if (!(f instanceof Hashtable))
                throw new XmlRpcException(0, "malformed fault");
            Object code = ((Hashtable) f).get("faultCode");
            Object text = ((Hashtable) f).get("faultString");
            throw new XmlRpcException(code instanceof Integer ? ((Integer) code).intValue() : 0,
                text == null ? null : text.toString());
        }
        Element ps = child(root, "params");
        Element p = ps == null ? null : child(ps, "param");
        if (p == null)
            throw new XmlRpcException(0, "methodResponse without a value");
        return readValue(child(p, "value"));
    }

    private static byte[] bytes(StringBuffer sb)
    {
        try
        {
            return sb.toString().getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    private static SimpleDateFormat dateFormat()
    {
        return new SimpleDateFormat("yyyyMMdd'T'HH:mm:ss");
    }

    private static void writeValue(StringBuffer sb, Object o)
    {
        sb.append("<value>");
        if (o == null)
            sb.append("<nil/>");
        else if (o instanceof Integer || o instanceof Short || o instanceof Byte)
            sb.append("<int>").append(o).append("</int>");
        else if (o instanceof Boolean)
            sb.append("<boolean>").append(((Boolean) o).booleanValue() ? "1" : "0").append("</boolean>");
        else if (o instanceof Double || o instanceof Float)
            sb.append("<double>").append(o).append("</double>");
        else if (o instanceof Date)
            sb.append("<dateTime.iso8601>").append(dateFormat().format((Date) o)).append("</dateTime.iso8601>");
        else if (o instanceof byte[])
            sb.append("<base64>").append(Base64.encode((byte[]) o)).append("</base64>");
        else if (o instanceof Map)
        {
            sb.append("<struct>");
            Map m = (Map) o;
            for (java.util.Iterator it = m.keySet().iterator(); it.hasNext();)
            {
                Object k = it.next();
                sb.append("<member><name>").append(escape(k.toString())).append("</name>");
                writeValue(sb, m.get(k));
                sb.append("</member>");
            }
            sb.append("</struct>");
        }
        else if (o instanceof List || o instanceof Object[])
        {
            List l = o instanceof List ? (List) o : java.util.Arrays.asList((Object[]) o);
            sb.append("<array><data>");
            for (int i = 0; i < l.size(); i++)
                writeValue(sb, l.get(i));
            sb.append("</data></array>");
        }
        else
            sb.append("<string>").append(escape(o.toString())).append("</string>");
        sb.append("</value>");
    }

    private static String escape(String s)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '<')
                sb.append("&lt;");
            else if (c == '>')
                sb.append("&gt;");
            else if (c == '&')
                sb.append("&amp;");
            else
                sb.append(c);
        }
        return sb.toString();
    }

    private static Element parse(InputStream in, String rootName) throws XmlRpcException
    {
        Document doc;
        try
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setExpandEntityReferences(false);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = f.newDocumentBuilder().parse(in);
        }
        catch (Exception e)
        {
            throw new XmlRpcException(0, "XML-RPC parse error: " + e.getMessage());
        }
        Element root = doc.getDocumentElement();
        if (!rootName.equals(root.getNodeName()))
            throw new XmlRpcException(0, "expected " + rootName + ", got " + root.getNodeName());
        return root;
    }

    private static Element child(Element e, String name)
    {
        if (e == null)
            return null;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && name.equals(n.getNodeName()))
                return (Element) n;
        return null;
    }

    private static Element firstElement(Element e)
    {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
                return (Element) n;
        return null;
    }

    private static Object readValue(Element value) throws XmlRpcException
    {
        if (value == null)
            throw new XmlRpcException(0, "missing value");
        Element t = firstElement(value);
        if (t == null)
            return value.getTextContent();
        String type = t.getNodeName();
        String text = t.getTextContent();
        try
        {
            if (type.equals("int") || type.equals("i4"))
                return new Integer(text.trim());
            if (type.equals("boolean"))
                return Boolean.valueOf(text.trim().equals("1") || text.trim().equalsIgnoreCase("true"));
            if (type.equals("string"))
                return text;
            if (type.equals("double"))
                return new Double(text.trim());
            if (type.equals("dateTime.iso8601"))
                return dateFormat().parse(text.trim());
            if (type.equals("base64"))
                return Base64.decode(text.trim().toCharArray());
            if (type.equals("nil"))
                return null;
            if (type.equals("struct"))
            {
                Hashtable h = new Hashtable();
                for (Node n = t.getFirstChild(); n != null; n = n.getNextSibling())
                    if (n instanceof Element && "member".equals(n.getNodeName()))
                    {
                        Object v = readValue(child((Element) n, "value"));
                        if (v != null)
                            h.put(child((Element) n, "name").getTextContent(), v);
                    }
                return h;
            }
            if (type.equals("array"))
            {
                Vector v = new Vector();
                Element data = child(t, "data");
                for (Node n = data == null ? null : data.getFirstChild(); n != null; n = n.getNextSibling())
                    if (n instanceof Element && "value".equals(n.getNodeName()))
                        v.addElement(readValue((Element) n));
                return v;
            }
        }
        catch (NumberFormatException e)
        {
            throw new XmlRpcException(0, "bad " + type + " value: " + text);
        }
        catch (ParseException e)
        {
            throw new XmlRpcException(0, "bad date: " + text);
        }
        throw new XmlRpcException(0, "unknown value type " + type);
    }
}
