/*
 * Reads and writes a stream-valued directory attribute of one object through Data streams.
 * GetInputStream opens the first value of the named attribute and remembers both the attribute and
 * the value. Writes go through GetOutputStream into an in-memory buffer, CloseOutputStream
 * snapshots the bytes, and SaveData stores them as a stream value. SaveData replaces the
 * remembered value when GetInputStream found the attribute earlier, and otherwise builds and adds
 * a new attribute, so the output stream has to be closed before saving.
 */
package com.novell.application.servman.admin.ndssnapins.classes.zfspolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;

public class StreamValueIOBuffer
{
    /**
     * Value component currently in the attribute. SaveData replaces it and then points here to the
     * new one, so repeated saves always replace the latest value.
     */
    private ValueComponent m_value = null;

    private NSObject m_obj = null;
    private String m_attrName = null;

    private DataInputStream m_inputStream = null;
    private DataOutputStream m_outputStream = null;
    private ByteArrayOutputStream m_byteArrayStream = null;
    /**
     * Bytes captured by the last CloseOutputStream; SaveData stores these.
     */
    private byte[] m_streamData = null;

    /**
     * Set by GetInputStream or by the first successful SaveData; null makes SaveData create the
     * attribute.
     */
    private NDSObjectAttribute m_streamAttr = null;

    public StreamValueIOBuffer(NSObject inObj, String inAttrName)
    {
      m_obj = inObj;
      m_attrName = inAttrName;
    }

    /**
     * Each getInputStream call returns a new stream over the same array, so the value can be read
     * from the start more than once.
     */
    private class MyInputStreamReader implements InputStreamFactory {
      private byte[] m_bytes = null;
      public MyInputStreamReader(byte[] inBytes) {
        m_bytes = inBytes;
      }

      public InputStream getInputStream () {
        return new ByteArrayInputStream(m_bytes);
      }
    }
    
    // Stores the written data in the attribute; returns 0 on success, 1 on failure
    public int SaveData()
    {
      // An open output stream means the written bytes are not yet in m_streamData, so saving is
      // refused with 1 until CloseOutputStream runs.
      if(m_outputStream != null)
      {
          return 1;
      }
      // For a new attribute, the definition is looked up by name for the object's entry, one
      // stream value is made from the bytes, and the attribute is added to the object.
      if(m_streamAttr == null)
      {
          ObjectEntry entry = m_obj.getObjectEntry();
          AdminNamespace nspace = (NDSNamespace)entry.getObjectType().getNamespace();

          NDSAttributeDefinition attrDef = null;
          try
          {
              attrDef = (NDSAttributeDefinition)nspace.
                  getAttributeDefinition(
                  entry,
                  m_attrName);
              NDSObjectAttribute streamAttr = new NDSObjectAttribute(attrDef);

              MyInputStreamReader streamReader = new MyInputStreamReader(m_streamData);

              m_value = ((Syntax)NDSSyntax.SYN_STREAM).createValueComponent(streamReader);

              streamAttr.addComponent(m_value);

              
              m_obj.addAttribute(streamAttr);
              m_streamAttr = streamAttr; // set only once the attribute is on the object
          }
          catch(SPIException spex)
          {
              return 1;
          }
          catch(NamespaceException nsex)
          {
              return 1;
          }
          catch(ComponentCreationException cex)
          {
              return 1;
          }
      }
      else
      {
          // For an existing attribute, a new stream value replaces the remembered one in place.
          MyInputStreamReader streamReader = new MyInputStreamReader(m_streamData);

          try
          {
              ValueComponent newValue = ((Syntax)NDSSyntax.SYN_STREAM).createValueComponent(streamReader);
              m_streamAttr.replaceComponent(m_value, newValue);
              m_value = newValue;
          }
          catch(NamespaceException nsex)
          {
              return 1;
          }
          catch (ComponentCreationException cex)
          {
              return 1;
          }
      }

      return 0;
    }

    DataOutputStream GetOutputStream()
    {
      // Created lazily. Calls before CloseOutputStream return the same stream, so writes
      // accumulate, and a call after closing starts an empty buffer. Returns null if creating the
      // streams throws.
      if(m_outputStream == null)
      {
          try
          {
              m_byteArrayStream = new ByteArrayOutputStream();
              m_outputStream = new DataOutputStream(m_byteArrayStream);
          }
          catch(Exception ex)
          {
              return null;
          }
      }

      return m_outputStream;
    }

    DataInputStream GetInputStream()
    {
      // Opened once and cached, so later calls continue from where earlier reads stopped until
      // CloseInputStream. Returns null when the attribute is missing, when its first value is not
      // a StreamValue, or when opening the value throws.
      if(m_inputStream == null)
      {
          InputStream is = null;

          m_streamAttr = (NDSObjectAttribute)m_obj.getAttribute(m_attrName);

          if(m_streamAttr == null)
          {
              return null;
          }

          // Only the first value component of the attribute is used.
          m_value = (ValueComponent)((ObjectAttribute)m_streamAttr).getValueComponents().nextElement();

          if(!(((Object)m_value) instanceof StreamValue))
          {
              return null;
          }

          try
          {
              is = ((StreamValue)(Object)m_value).getValue();
          }
          catch(Exception e)
          {
              return null;
          }

          m_inputStream = new DataInputStream(is);
      }

      return m_inputStream;
    }

    void CloseOutputStream()
    {
      try
      {
          m_outputStream.close();

          // The snapshot is taken after closing so that everything written is included, and
          // clearing the streams lets SaveData proceed. If no stream is open, the exception is
          // swallowed and m_streamData keeps its earlier bytes.
          m_streamData = m_byteArrayStream.toByteArray();

          m_outputStream = null;
          m_byteArrayStream = null;
      }
      catch(Exception ex)
      {
      }
    }

    void CloseInputStream()
    {
      try
      {
          m_inputStream.close();

          // Clearing the stream makes the next GetInputStream read the attribute again from the
          // object; if close throws, the old stream stays cached.
          m_inputStream = null;
      }
      catch(Exception ex)
      {
      }
    }
}
