/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSSyntax (not part of the
 * project), working on the in-memory directory stubs.directory.Directory. The syntax numbers are
 * the directory's schema syntax ids.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class NDSSyntax extends Syntax
{
    private static final int STRING = 0, CI_STRING = 1, LONG = 2, BOOLEAN = 3, OCTET = 4, TIME = 5, STREAM = 6, LIST = 7;

    private static final Map BY_ID = new HashMap();
    private static final Map BY_NAME = new HashMap();

    public static final NDSSyntax SYN_UNKNOWN = new NDSSyntax("SYN_UNKNOWN", 0, LIST);
    public static final NDSSyntax SYN_DIST_NAME = new NDSSyntax("SYN_DIST_NAME", 1, CI_STRING);
    public static final NDSSyntax SYN_CE_STRING = new NDSSyntax("SYN_CE_STRING", 2, STRING);
    public static final NDSSyntax SYN_CI_STRING = new NDSSyntax("SYN_CI_STRING", 3, CI_STRING);
    public static final NDSSyntax SYN_PR_STRING = new NDSSyntax("SYN_PR_STRING", 4, STRING);
    public static final NDSSyntax SYN_NU_STRING = new NDSSyntax("SYN_NU_STRING", 5, STRING);
    public static final NDSSyntax SYN_CI_LIST = new NDSSyntax("SYN_CI_LIST", 6, LIST);
    public static final NDSSyntax SYN_BOOLEAN = new NDSSyntax("SYN_BOOLEAN", 7, BOOLEAN);
    public static final NDSSyntax SYN_INTEGER = new NDSSyntax("SYN_INTEGER", 8, LONG);
    public static final NDSSyntax SYN_OCTET_STRING = new NDSSyntax("SYN_OCTET_STRING", 9, OCTET);
    public static final NDSSyntax SYN_TEL_NUMBER = new NDSSyntax("SYN_TEL_NUMBER", 10, STRING);
    public static final NDSSyntax SYN_FAX_NUMBER = new NDSSyntax("SYN_FAX_NUMBER", 11, LIST);
    public static final NDSSyntax SYN_NET_ADDRESS = new NDSSyntax("SYN_NET_ADDRESS", 12, LIST);
    public static final NDSSyntax SYN_OCTET_LIST = new NDSSyntax("SYN_OCTET_LIST", 13, LIST);
    public static final NDSSyntax SYN_EMAIL_ADDRESS = new NDSSyntax("SYN_EMAIL_ADDRESS", 14, LIST);
    public static final NDSSyntax SYN_PATH = new NDSSyntax("SYN_PATH", 15, LIST);
    public static final NDSSyntax SYN_REPLICA_POINTER = new NDSSyntax("SYN_REPLICA_POINTER", 16, LIST);
    public static final NDSSyntax SYN_OBJECT_ACL = new NDSSyntax("SYN_OBJECT_ACL", 17, LIST);
    public static final NDSSyntax SYN_PO_ADDRESS = new NDSSyntax("SYN_PO_ADDRESS", 18, LIST);
    public static final NDSSyntax SYN_TIMESTAMP = new NDSSyntax("SYN_TIMESTAMP", 19, LIST);
    public static final NDSSyntax SYN_CLASS_NAME = new NDSSyntax("SYN_CLASS_NAME", 20, CI_STRING);
    public static final NDSSyntax SYN_STREAM = new NDSSyntax("SYN_STREAM", 21, STREAM);
    public static final NDSSyntax SYN_COUNTER = new NDSSyntax("SYN_COUNTER", 22, LONG);
    public static final NDSSyntax SYN_BACK_LINK = new NDSSyntax("SYN_BACK_LINK", 23, LIST);
    public static final NDSSyntax SYN_TIME = new NDSSyntax("SYN_TIME", 24, TIME);
    public static final NDSSyntax SYN_TYPED_NAME = new NDSSyntax("SYN_TYPED_NAME", 25, LIST);
    public static final NDSSyntax SYN_HOLD = new NDSSyntax("SYN_HOLD", 26, LIST);
    public static final NDSSyntax SYN_INTERVAL = new NDSSyntax("SYN_INTERVAL", 27, LONG);

    static
    {
        // the parts of each structured syntax, in order; a one-part layout marked repeated
        // takes any number of parts
        SYN_UNKNOWN.layout(new NDSSyntax[] { SYN_CI_STRING, SYN_INTEGER, SYN_OCTET_STRING }, false);
        SYN_CI_LIST.layout(new NDSSyntax[] { SYN_CI_STRING }, true);
        SYN_FAX_NUMBER.layout(new NDSSyntax[] { SYN_INTEGER, SYN_TEL_NUMBER }, false);
        SYN_NET_ADDRESS.layout(new NDSSyntax[] { SYN_INTEGER, SYN_OCTET_STRING }, false);
        SYN_OCTET_LIST.layout(new NDSSyntax[] { SYN_OCTET_STRING }, true);
        SYN_EMAIL_ADDRESS.layout(new NDSSyntax[] { SYN_INTEGER, SYN_CI_STRING }, false);
        SYN_PATH.layout(new NDSSyntax[] { SYN_INTEGER, SYN_DIST_NAME, SYN_CE_STRING }, false);
        SYN_REPLICA_POINTER.layout(new NDSSyntax[] { SYN_DIST_NAME, SYN_INTEGER, SYN_INTEGER, SYN_INTEGER, SYN_NET_ADDRESS }, false);
        SYN_OBJECT_ACL.layout(new NDSSyntax[] { SYN_CI_STRING, SYN_DIST_NAME, SYN_INTEGER }, false);
        SYN_PO_ADDRESS.layout(new NDSSyntax[] { SYN_CI_STRING }, true);
        SYN_TIMESTAMP.layout(new NDSSyntax[] { SYN_INTEGER, SYN_INTEGER, SYN_INTEGER }, false);
        SYN_BACK_LINK.layout(new NDSSyntax[] { SYN_DIST_NAME, SYN_INTEGER }, false);
        SYN_TYPED_NAME.layout(new NDSSyntax[] { SYN_DIST_NAME, SYN_INTEGER, SYN_INTEGER }, false);
        SYN_HOLD.layout(new NDSSyntax[] { SYN_DIST_NAME, SYN_INTEGER }, false);
    }

    private final int kind;
    private NDSSyntax[] parts = new NDSSyntax[0];
    private boolean repeated;

    private NDSSyntax(String name, int id, int kind)
    {
        super(name, id);
        this.kind = kind;
        BY_ID.put(new Integer(id), this);
        BY_NAME.put(name, this);
    }

    private void layout(NDSSyntax[] parts, boolean repeated)
    {
        this.parts = parts;
        this.repeated = repeated;
    }

    /** The syntax of the given id, or null if there is none. */
    public static NDSSyntax getSyntax(Integer id)
    {
        return (NDSSyntax) BY_ID.get(id);
    }

    /** The syntax of the given name ("SYN_CI_STRING"), or null if there is none. */
    public static NDSSyntax getSyntax(String name)
    {
        return (NDSSyntax) BY_NAME.get(name);
    }

    public boolean isCaseIgnore()
    {
        return kind == CI_STRING || kind == LIST;
    }

    public boolean isNaming()
    {
        return kind == STRING || kind == CI_STRING;
    }

    public ValueComponent createValueComponent()
    {
        switch (kind)
        {
            case LONG: return new LongValue(this, 0);
            case BOOLEAN: return new BooleanValue(this, false);
            case OCTET: return new HexValue(this, new byte[0]);
            case TIME: return new DateValue(this, 0);
            case STREAM: return new StreamValue(this, new byte[0]);
            case LIST: return new ValueList(this);
            default: return new StringValue(this, "");
        }
    }

    public ValueComponent createValueComponent(Object value) throws ComponentCreationException
    {
        if (value == null)
        {
            throw new ComponentCreationException("no value given for " + getName());
        }
        if (value instanceof ValueComponent && ((ValueComponent) value).getSyntax() == this)
        {
            return (ValueComponent) value;
        }
        switch (kind)
        {
            case LONG:
                if (value instanceof Number)
                {
                    return new LongValue(this, ((Number) value).longValue());
                }
                break;
            case BOOLEAN:
                if (value instanceof Boolean)
                {
                    return new BooleanValue(this, ((Boolean) value).booleanValue());
                }
                break;
            case OCTET:
                if (value instanceof byte[])
                {
                    return new HexValue(this, (byte[]) value);
                }
                break;
            case TIME:
                if (value instanceof Date)
                {
                    return new DateValue(this, (Date) value);
                }
                // a number is the time in seconds, as the directory holds it
                if (value instanceof Number)
                {
                    return new DateValue(this, ((Number) value).longValue() * 1000);
                }
                break;
            case STREAM:
                if (value instanceof InputStreamFactory)
                {
                    return new StreamValue(this, (InputStreamFactory) value);
                }
                if (value instanceof byte[])
                {
                    return new StreamValue(this, (byte[]) value);
                }
                if (value instanceof String)
                {
                    return new StreamValue(this, bytes((String) value));
                }
                break;
            case LIST:
                if (value instanceof Vector)
                {
                    Vector items = (Vector) value;
                    ValueList list = new ValueList(this);
                    for (int i = 0; i < items.size(); i++)
                    {
                        list.addComponent(partSyntax(i).createValueComponent(items.elementAt(i)));
                    }
                    return list;
                }
                break;
            default:
                if (value instanceof String)
                {
                    return new StringValue(this, (String) value);
                }
        }
        if (value instanceof String)
        {
            return decode((String) value);
        }
        throw new ComponentCreationException(getName() + " takes no value of type " + value.getClass().getName());
    }

    private NDSSyntax partSyntax(int index) throws ComponentCreationException
    {
        if (parts.length == 0 || (!repeated && index >= parts.length))
        {
            throw new ComponentCreationException(getName() + " has no part " + index);
        }
        return repeated ? parts[0] : parts[index];
    }

    public ValueListFacade createFacade(ValueList list)
    {
        try
        {
            return facade(list);
        }
        catch (IncompatibleComponentException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    private ValueListFacade facade(ValueList list) throws IncompatibleComponentException
    {
        switch (list.getSyntax().getId())
        {
            case 0: return new UnknownFacade(list);
            case 6: return new CaseIgnoreListFacade(list);
            case 11: return new FaxNumberFacade(list);
            case 12: return new NetAddressFacade(list);
            case 13: return new OctetListFacade(list);
            case 14: return new EmailAddressFacade(list);
            case 15: return new PathFacade(list);
            case 16: return new ReplicaPointerFacade(list);
            case 17: return new ObjectACLFacade(list);
            case 18: return new PostalAddressFacade(list);
            case 19: return new TimeStampFacade(list);
            case 23: return new BackLinkFacade(list);
            case 25: return new TypedNameFacade(list);
            case 26: return new HoldFacade(list);
            default: return new ValueListFacade(list);
        }
    }

    public String encode(ValueComponent value)
    {
        switch (kind)
        {
            case LONG: return String.valueOf(((LongValue) value).getValue());
            case BOOLEAN: return String.valueOf(((BooleanValue) value).getValue());
            case OCTET: return NSUtil.toHexString(((HexValue) value).getValue());
            case TIME: return String.valueOf(((DateValue) value).getMillis() / 1000);
            case STREAM: return escape(text(((StreamValue) value).getBytes()), false);
            case LIST:
            {
                ValueList list = (ValueList) value;
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < list.getComponentCount(); i++)
                {
                    if (i > 0)
                    {
                        sb.append('#');
                    }
                    ValueComponent part = list.getElementAt(i);
                    sb.append(escape(part.getSyntax().encode(part), true));
                }
                return sb.toString();
            }
            default: return value.toString();
        }
    }

    public ValueComponent decode(String text) throws ComponentCreationException
    {
        try
        {
            switch (kind)
            {
                case LONG: return new LongValue(this, Long.parseLong(text.trim()));
                case BOOLEAN:
                {
                    String t = text.trim();
                    if (!t.equalsIgnoreCase("true") && !t.equalsIgnoreCase("false"))
                    {
                        throw new ComponentCreationException("not a boolean: " + text);
                    }
                    return new BooleanValue(this, t.equalsIgnoreCase("true"));
                }
                case OCTET: return new HexValue(this, NSUtil.fromHexString(text));
                case TIME: return new DateValue(this, Long.parseLong(text.trim()) * 1000);
                case STREAM: return new StreamValue(this, bytes(unescape(text)));
                case LIST:
                {
                    List items = split(text);
                    ValueList list = new ValueList(this);
                    for (int i = 0; i < items.size(); i++)
                    {
                        list.addComponent(partSyntax(i).decode((String) items.get(i)));
                    }
                    return list;
                }
                default: return new StringValue(this, text);
            }
        }
        catch (NumberFormatException e)
        {
            throw new ComponentCreationException(getName() + ": bad value " + text);
        }
    }

    private static String text(byte[] bytes)
    {
        try
        {
            return new String(bytes, "ISO-8859-1");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    private static byte[] bytes(String text)
    {
        try
        {
            return text.getBytes("ISO-8859-1");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    private static String escape(String s, boolean hash)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\\' || (hash && c == '#'))
            {
                sb.append('\\').append(c);
            }
            else if (c == '\n')
            {
                sb.append("\\n");
            }
            else if (c == '\r')
            {
                sb.append("\\r");
            }
            else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String unescape(String s)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length())
            {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n);
            }
            else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Splits a stored list at unescaped '#', undoing the escapes of each part. */
    private static List split(String s)
    {
        List items = new ArrayList();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length())
            {
                char n = s.charAt(++i);
                if (n == '#' || n == '\\')
                {
                    sb.append(n);
                }
                else
                {
                    sb.append(c).append(n);
                }
            }
            else if (c == '#')
            {
                items.add(sb.toString());
                sb.setLength(0);
            }
            else
            {
                sb.append(c);
            }
        }
        if (s.length() > 0)
        {
            items.add(sb.toString());
        }
        return items;
    }
}
