// Part of the stand-in for the directory client library's naming provider, not in the project: turns the
// in-memory directory's text values into the library's value objects by attribute syntax, and back.
package com.novell.service.nds.naming;

import com.novell.service.nds.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.directory.AttrDef;
import stubs.directory.Directory;

final class NdsValues
{
   private NdsValues()
   {
   }

   static String syntax(Directory directory, String attribute)
   {
      AttrDef def = directory.getAttrDef(attribute);
      if (def == null)
      {
         return "Object Class".equalsIgnoreCase(attribute) ? "SYN_CLASS_NAME" : "SYN_CI_STRING";
      }
      return def.getSyntax();
   }

   private static final String[] SYNTAXES = { "SYN_UNKNOWN", "SYN_DIST_NAME", "SYN_CE_STRING", "SYN_CI_STRING",
      "SYN_PR_STRING", "SYN_NU_STRING", "SYN_CI_LIST", "SYN_BOOLEAN", "SYN_INTEGER", "SYN_OCTET_STRING",
      "SYN_TEL_NUMBER", "SYN_FAX_NUMBER", "SYN_NET_ADDRESS", "SYN_OCTET_LIST", "SYN_EMAIL_ADDRESS", "SYN_PATH",
      "SYN_REPLICA_POINTER", "SYN_OBJECT_ACL", "SYN_PO_ADDRESS", "SYN_TIMESTAMP", "SYN_CLASS_NAME", "SYN_STREAM",
      "SYN_COUNTER", "SYN_BACK_LINK", "SYN_TIME", "SYN_TYPED_NAME", "SYN_HOLD", "SYN_INTERVAL" };

   /** The directory's syntax id of a syntax name ("SYN_CI_STRING" is 3); 0 for an unknown name. */
   static int syntaxId(String syntax)
   {
      for (int i = 0; i < SYNTAXES.length; i++)
         if (SYNTAXES[i].equals(syntax))
            return i;
      return 0;
   }

   /** The syntax name of a directory syntax id; "SYN_UNKNOWN" for an id out of range. */
   static String syntaxName(int id)
   {
      return id > 0 && id < SYNTAXES.length ? SYNTAXES[id] : SYNTAXES[0];
   }

   static Object decode(String syntax, String text) throws IOException
   {
      List p = split(text);
      if (syntax.equals("SYN_DIST_NAME")) return new NdsDistinguishedName(text);
      if (syntax.equals("SYN_CE_STRING")) return new NdsCaseExactString(text);
      if (syntax.equals("SYN_PR_STRING")) return new NdsPrintableString(text);
      if (syntax.equals("SYN_NU_STRING")) return new NdsNumericString(text);
      if (syntax.equals("SYN_TEL_NUMBER")) return new NdsTelephoneNumber(text);
      if (syntax.equals("SYN_CLASS_NAME")) return new NdsClassName(text);
      if (syntax.equals("SYN_BOOLEAN")) return new NdsBoolean(text.trim().equalsIgnoreCase("true"));
      if (syntax.equals("SYN_INTEGER")) return new NdsInteger(Long.parseLong(text.trim()));
      if (syntax.equals("SYN_COUNTER")) return new NdsCounter(Long.parseLong(text.trim()));
      if (syntax.equals("SYN_TIME")) return new NdsTime(Long.parseLong(text.trim()));
      if (syntax.equals("SYN_OCTET_STRING")) return new NdsOctetString(hex(text));
      if (syntax.equals("SYN_STREAM")) return new NdsStream(new ByteArrayInputStream(text.getBytes("ISO-8859-1")));
      if (syntax.equals("SYN_CI_LIST")) return new NdsCaseIgnoreList((String[]) p.toArray(new String[p.size()]));
      if (syntax.equals("SYN_NET_ADDRESS")) return new NdsNetAddress(number(p, 0), hex(part(p, 1)));
      if (syntax.equals("SYN_EMAIL_ADDRESS")) return new NdsEMailAddress(number(p, 0), part(p, 1));
      if (syntax.equals("SYN_PATH")) return new NdsPath(number(p, 0), part(p, 1), part(p, 2));
      if (syntax.equals("SYN_OCTET_LIST"))
      {
         byte[][] list = new byte[p.size()][];
         for (int i = 0; i < list.length; i++)
            list[i] = hex((String) p.get(i));
         return new NdsOctetList(list);
      }
      if (syntax.equals("SYN_TYPED_NAME")) return new NdsTypedName(part(p, 0), number(p, 1), number(p, 2));
      if (syntax.equals("SYN_OBJECT_ACL")) return new NdsObjectACL(part(p, 0), part(p, 1), number(p, 2));
      return new NdsCaseIgnoreString(text);
   }

   /** The text form of a value written through a context: the library's value objects, strings and byte arrays. */
   static String encode(Object value)
   {
      if (value instanceof NdsDistinguishedName) return ((NdsDistinguishedName) value).getDistinguishedName();
      if (value instanceof NdsCaseIgnoreString) return ((NdsCaseIgnoreString) value).getCaseIgnoreString();
      if (value instanceof NdsClassName) return ((NdsClassName) value).getClassName();
      if (value instanceof NdsBoolean) return String.valueOf(((NdsBoolean) value).getBoolean());
      if (value instanceof NdsInteger) return String.valueOf(((NdsInteger) value).getInteger());
      if (value instanceof NdsCounter) return String.valueOf(((NdsCounter) value).getCounter());
      if (value instanceof NdsTime) return String.valueOf(((NdsTime) value).getTime());
      if (value instanceof NdsOctetString) return hex(((NdsOctetString) value).getOctetString());
      if (value instanceof byte[]) return hex((byte[]) value);
      if (value instanceof NdsOctetList)
      {
         byte[][] list = ((NdsOctetList) value).getOctetList();
         String[] parts = new String[list.length];
         for (int i = 0; i < list.length; i++)
            parts[i] = hex(list[i]);
         return join(parts);
      }
      if (value instanceof NdsStream) return latin1(((NdsStream) value).getBytes());
      if (value instanceof NdsCaseIgnoreList) return join(((NdsCaseIgnoreList) value).getCaseIgnoreList());
      if (value instanceof NdsNetAddress)
         return join(new String[] { String.valueOf(((NdsNetAddress) value).getType()), hex(((NdsNetAddress) value).getAddress()) });
      if (value instanceof NdsEMailAddress)
         return join(new String[] { String.valueOf(((NdsEMailAddress) value).getType()), ((NdsEMailAddress) value).getAddress() });
      if (value instanceof NdsPath)
      {
         NdsPath path = (NdsPath) value;
         return join(new String[] { String.valueOf(path.getNameSpaceType()), path.getVolumeName(), path.getPath() });
      }
      if (value instanceof NdsTypedName)
      {
         NdsTypedName name = (NdsTypedName) value;
         return join(new String[] { name.getObjectName(), String.valueOf(name.getLevel()), String.valueOf(name.getInterval()) });
      }
      if (value instanceof NdsObjectACL)
      {
         NdsObjectACL acl = (NdsObjectACL) value;
         return join(new String[] { acl.getProtectedAttrName(), acl.getSubjectName(), String.valueOf(acl.getPrivileges()) });
      }
      return String.valueOf(value);
   }

   private static String part(List parts, int i)
   {
      return i < parts.size() ? (String) parts.get(i) : "";
   }

   private static long number(List parts, int i)
   {
      String s = part(parts, i).trim();
      return s.length() == 0 ? 0 : Long.parseLong(s);
   }

   private static String join(String[] parts)
   {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < parts.length; i++)
      {
         if (i > 0)
            sb.append('#');
         String s = String.valueOf(parts[i]);
         for (int j = 0; j < s.length(); j++)
         {
            char c = s.charAt(j);
            if (c == '#' || c == '\\')
               sb.append('\\');
            sb.append(c);
         }
      }
      return sb.toString();
   }

   /** Splits at unescaped '#', undoing the escapes. */
   private static List split(String s)
   {
      List items = new ArrayList();
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < s.length(); i++)
      {
         char c = s.charAt(i);
         if (c == '\\' && i + 1 < s.length() && (s.charAt(i + 1) == '#' || s.charAt(i + 1) == '\\'))
            sb.append(s.charAt(++i));
         else if (c == '#')
         {
            items.add(sb.toString());
            sb.setLength(0);
         }
         else
            sb.append(c);
      }
      items.add(sb.toString());
      return items;
   }

   private static byte[] hex(String s)
   {
      String t = s.trim();
      byte[] b = new byte[t.length() / 2];
      for (int i = 0; i < b.length; i++)
         b[i] = (byte) Integer.parseInt(t.substring(2 * i, 2 * i + 2), 16);
      return b;
   }

   private static String hex(byte[] b)
   {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < b.length; i++)
         sb.append(Integer.toHexString((b[i] & 0xff) | 0x100).substring(1));
      return sb.toString();
   }

   private static String latin1(byte[] b)
   {
      try
      {
         return new String(b, "ISO-8859-1");
      }
      catch (java.io.UnsupportedEncodingException e)
      {
         throw new IllegalStateException(e.getMessage());
      }
   }
}
