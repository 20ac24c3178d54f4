// Stand-in for the network OS client library's native directory buffer calls
// com.novell.service.jncpv2.net.NetJNI (not in the project): request and result buffers, attribute
// reads and value changes on the objects of the in-memory directory (stubs.directory.Directory).
// Values travel in the wire form of NetAttributeValueFactory (counters as 32-bit numbers). Adding
// a value to a counter attribute adds it to the count.
package com.novell.service.jncpv2.net;

import com.novell.java.lang.IntegerBuffer;
import com.novell.service.jncpv2.clx.ClxJNI;
import com.novell.service.nds.net.NetAttributeValueFactory;
import com.novell.service.toolkit.jcl.NWInteger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.novell.admin.ns.nds.NDSSyntax;

import stubs.directory.AttrDef;
import stubs.directory.DirObject;
import stubs.directory.Directory;

public class NetJNI
{
   public static final int ERR_NO_SUCH_ENTRY = -601;
   public static final int ERR_NO_SUCH_ATTRIBUTE = -603;
   public static final int ERR_INVALID_REQUEST = -641;
   public static final int ERR_BUFFER_EMPTY = -307;

   /** The change type that adds a value (to a counter: adds to its count). */
   public static final int DS_ADD_VALUE = 2;

   private static final Map<Integer, Buffer> buffers = new HashMap<Integer, Buffer>();
   private static int nextHandle = 1;

   /** One buffer: the request's attribute names or changes, or a read's result and its cursor. */
   private static class Buffer
   {
      int operation;
      final List<String> names = new ArrayList<String>();
      final List<Integer> changeTypes = new ArrayList<Integer>();
      final List<List<byte[]>> values = new ArrayList<List<byte[]>>();
      final List<Integer> syntaxes = new ArrayList<Integer>();
      int attrCursor = -1;
      int valueCursor;
   }

   public static synchronized int NWDSAllocBuf(int size, NWInteger handle)
   {
      int h = nextHandle++;
      buffers.put(Integer.valueOf(h), new Buffer());
      handle.setValue(h);
      return 0;
   }

   public static synchronized int NWDSFreeBuf(int handle)
   {
      return buffers.remove(Integer.valueOf(handle)) == null ? ERR_INVALID_REQUEST : 0;
   }

   public static synchronized int NWDSInitBuf(int threadGroup, int contextHandle, int operation, int handle)
   {
      Buffer old = buffers.get(Integer.valueOf(handle));
      if (old == null)
      {
         return ERR_INVALID_REQUEST;
      }
      Buffer b = new Buffer();
      b.operation = operation;
      buffers.put(Integer.valueOf(handle), b);
      return 0;
   }

   public static synchronized int NWDSPutAttrName(int threadGroup, int contextHandle, int handle, String name)
   {
      return put(handle, -1, name);
   }

   public static synchronized int NWDSPutChange(int threadGroup, int contextHandle, int handle, int changeType,
                                                String name)
   {
      return put(handle, changeType, name);
   }

   private static int put(int handle, int changeType, String name)
   {
      Buffer b = buffers.get(Integer.valueOf(handle));
      if (b == null)
      {
         return ERR_INVALID_REQUEST;
      }
      b.names.add(name);
      b.changeTypes.add(Integer.valueOf(changeType));
      b.values.add(new ArrayList<byte[]>());
      b.syntaxes.add(Integer.valueOf(syntaxOf(name)));
      return 0;
   }

   /** Adds a value (the block of the memory handle) to the last change of the buffer. */
   public static synchronized int NWDSPutAttrVal(int threadGroup, int contextHandle, int handle, int syntax,
                                                 int memoryHandle)
   {
      Buffer b = buffers.get(Integer.valueOf(handle));
      NetMemory m = NetMemory.find(memoryHandle);
      if (b == null || m == null || b.names.isEmpty())
      {
         return ERR_INVALID_REQUEST;
      }
      b.values.get(b.values.size() - 1).add(m.getByteArray());
      return 0;
   }

   /** Reads the attributes named in the input buffer into the output buffer. */
   public static synchronized int NWDSRead(int threadGroup, int contextHandle, String objectName, int infoType,
                                           boolean allAttrs, int inBuf, NetIterationHandle iteration, int outBuf)
   {
      Buffer in = buffers.get(Integer.valueOf(inBuf));
      Buffer out = buffers.get(Integer.valueOf(outBuf));
      if (in == null || out == null)
      {
         return ERR_INVALID_REQUEST;
      }
      DirObject object = Directory.getDirectory().getObject(ClxJNI.resolveName(contextHandle, objectName));
      if (object == null)
      {
         return ERR_NO_SUCH_ENTRY;
      }
      Buffer result = new Buffer();
      List<String> names = allAttrs ? new ArrayList<String>(object.getAttributeNames()) : in.names;
      for (String name : names)
      {
         List<String> texts = object.getValues(name);
         if (texts.isEmpty())
         {
            continue;
         }
         int syntax = syntaxOf(name);
         List<byte[]> vals = new ArrayList<byte[]>();
         for (String text : texts)
         {
            vals.add(encode(syntax, text));
         }
         result.names.add(name);
         result.changeTypes.add(Integer.valueOf(-1));
         result.syntaxes.add(Integer.valueOf(syntax));
         result.values.add(vals);
      }
      if (result.names.isEmpty() && !names.isEmpty())
      {
         return ERR_NO_SUCH_ATTRIBUTE;
      }
      buffers.put(Integer.valueOf(outBuf), result);
      iteration.setValue(-1);
      return 0;
   }

   public static synchronized int NWDSGetAttrCount(int threadGroup, int contextHandle, int handle, IntegerBuffer count)
   {
      Buffer b = buffers.get(Integer.valueOf(handle));
      if (b == null)
      {
         return ERR_INVALID_REQUEST;
      }
      count.setValue(b.names.size());
      return 0;
   }

   /** Moves to the next attribute of a result: its name, value count and syntax. */
   public static synchronized int NWDSGetAttrName(int threadGroup, int contextHandle, int handle, StringBuffer name,
                                                  NWInteger valueCount, NWInteger syntax)
   {
      Buffer b = buffers.get(Integer.valueOf(handle));
      if (b == null || b.attrCursor + 1 >= b.names.size())
      {
         return ERR_BUFFER_EMPTY;
      }
      b.attrCursor++;
      b.valueCursor = 0;
      name.setLength(0);
      name.append(b.names.get(b.attrCursor));
      valueCount.setValue(b.values.get(b.attrCursor).size());
      syntax.setValue(b.syntaxes.get(b.attrCursor).intValue());
      return 0;
   }

   public static synchronized int NWDSComputeAttrValSize(int threadGroup, int contextHandle, int handle, int syntax,
                                                         NWInteger size)
   {
      byte[] value = current(handle);
      if (value == null)
      {
         return ERR_BUFFER_EMPTY;
      }
      size.setValue(value.length);
      return 0;
   }

   /** Copies the next value of the current attribute into the memory block. */
   public static synchronized int NWDSGetAttrVal(int threadGroup, int contextHandle, int handle, int syntax,
                                                 NetMemory memory)
   {
      byte[] value = current(handle);
      if (value == null)
      {
         return ERR_BUFFER_EMPTY;
      }
      buffers.get(Integer.valueOf(handle)).valueCursor++;
      memory.setBytes(value);
      return 0;
   }

   private static byte[] current(int handle)
   {
      Buffer b = buffers.get(Integer.valueOf(handle));
      if (b == null || b.attrCursor < 0 || b.valueCursor >= b.values.get(b.attrCursor).size())
      {
         return null;
      }
      return b.values.get(b.attrCursor).get(b.valueCursor);
   }

   /** Applies the changes of the buffer to the object; only value additions are known. */
   public static synchronized int NWDSModifyObject(int threadGroup, int contextHandle, String objectName,
                                                   NetIterationHandle iteration, boolean more, int handle)
   {
      Buffer b = buffers.get(Integer.valueOf(handle));
      if (b == null)
      {
         return ERR_INVALID_REQUEST;
      }
      DirObject object = Directory.getDirectory().getObject(ClxJNI.resolveName(contextHandle, objectName));
      if (object == null)
      {
         return ERR_NO_SUCH_ENTRY;
      }
      for (int i = 0; i < b.names.size(); i++)
      {
         if (b.changeTypes.get(i).intValue() != DS_ADD_VALUE || syntaxOf(b.names.get(i)) < 0)
         {
            return ERR_INVALID_REQUEST;
         }
      }
      for (int i = 0; i < b.names.size(); i++)
      {
         String name = b.names.get(i);
         int syntax = syntaxOf(name);
         List<String> values = new ArrayList<String>(object.getValues(name));
         for (byte[] value : b.values.get(i))
         {
            if (syntax == NetAttributeValueFactory.SYN_COUNTER)
            {
               long count = values.isEmpty() ? 0 : Long.parseLong(values.get(0));
               values.clear();
               values.add(Long.toString(count + (NetAttributeValueFactory.toInt(value) & 0xFFFFFFFFL)));
            }
            else
            {
               values.add(decode(value));
            }
         }
         object.setValues(name, values);
      }
      iteration.setValue(-1);
      return 0;
   }

   private static int syntaxOf(String name)
   {
      AttrDef def = Directory.getDirectory().getAttrDef(name);
      if (def == null)
      {
         return -1;
      }
      NDSSyntax syntax = NDSSyntax.getSyntax(def.getSyntax());
      return syntax == null ? -1 : syntax.getId();
   }

   private static byte[] encode(int syntax, String text)
   {
      if (syntax == NetAttributeValueFactory.SYN_COUNTER)
      {
         return NetAttributeValueFactory.toBytes((int) Long.parseLong(text));
      }
      try
      {
         return text.getBytes("UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
         throw new IllegalStateException(e);
      }
   }

   private static String decode(byte[] value)
   {
      try
      {
         return new String(value, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
         throw new IllegalStateException(e);
      }
   }
}
