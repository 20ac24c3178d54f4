package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.StreamValue;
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
import java.util.Enumeration;

/**
 * This class can be used for reading and writing stream type values.
 * It will open and close the streams and store their contents into its
 * own memory.  After the stream is closed, the data can be written out to
 * the StreamValue attribute component.
 */

public class StreamValueIOBuffer
{
/**
 * StreamValueIOBuffer() This constructor stores the Zenworks object and stream attribute
 * name.  These are used when saving the data.
 * @param obj The ZENworks object.
 * @param attrName The attribute name of the stream attribute.
 */

   public StreamValueIOBuffer(NSObject obj, String attrName )
   {
      m_obj = obj;
      m_attrName = attrName;
   }

/**
 * SaveData()  Writes the buffered data into the stream attribute value, creating
 * the attribute if it has not been read yet. Fails while the output stream is still open.
 * @return nonzero on error,  0 on success.
 */

   public int SaveData()
   {
      // Refuses to save while an output stream is open, because the buffered bytes are only copied
      // into m_streamData by CloseOutputStream.
      if ( m_outputStream != null)
         return 1;

      // No attribute was read through GetInputStream, so a new one is built from the schema
      // definition and added to the object.
      if (m_streamAttr == null)
      {
         //create the stream value.
         ObjectEntry oe = m_obj.getObjectEntry();
         NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
         NDSAttributeDefinition def = null;

         try
         {
            def = (NDSAttributeDefinition)ns.getAttributeDefinition( oe, m_attrName);
            NDSObjectAttribute streamAttr = new NDSObjectAttribute( def );
            MyInputStreamReader inputStreamReader = new MyInputStreamReader( m_streamData );
            m_value = NDSSyntax.SYN_STREAM.createValueComponent( inputStreamReader );
            streamAttr.addComponent( m_value );
            m_obj.addAttribute( streamAttr );
            m_streamAttr = streamAttr;
         }
         catch ( SPIException e )
         {
            return 1;
         }
         catch ( NamespaceException e )
         {
            return 1;
         }
         catch ( ComponentCreationException e )
         {
            return 1;
         }
      }
      else
      {
         //replace the value.
         ValueComponent newComponent = null;
         MyInputStreamReader inputStreamReader = new MyInputStreamReader( m_streamData );
         try
         {
            newComponent = NDSSyntax.SYN_STREAM.createValueComponent( inputStreamReader );
            m_streamAttr.replaceComponent(m_value, newComponent);
            // Remember the new component so that a later SaveData replaces it rather than the one
            // it superseded.
            m_value = newComponent;
         }
         catch ( NamespaceException e )
         {
            return 1;
         }
         catch ( ComponentCreationException e )
         {
            return 1;
         }
      }

      return 0;
   }

   public java.io.DataOutputStream GetOutputStream()
   {

      // Repeated calls return the same stream until CloseOutputStream is called.
      if ( m_outputStream == null )
      {
         try
         {
            m_byteArrayStream = new ByteArrayOutputStream();
            m_outputStream = new java.io.DataOutputStream( m_byteArrayStream);
         }
         catch ( Exception e)
         {
            return null;
         }
      }
      return m_outputStream;
   }

   public java.io.DataInputStream GetInputStream()
   {
      if ( m_inputStream == null )
      {

         InputStream stream = null;

         // Reading caches the attribute and its first value here; SaveData then replaces that
         // value instead of building a new attribute.
         m_streamAttr = (NDSObjectAttribute)m_obj.getAttribute( m_attrName );

         if ( m_streamAttr == null )
            return null;

         Enumeration valueSet = m_streamAttr.getValueComponents();
         if ( !valueSet.hasMoreElements() )
            return null;
         // Only the first value of the attribute is used; any further values are ignored.
         m_value = (ValueComponent)valueSet.nextElement();

         if ( !(m_value instanceof StreamValue) )
            return null;

         try
         {
            stream = ((StreamValue)m_value).getValue();
         }
         catch ( Exception e )
         {
            return null;
         }
         m_inputStream = new java.io.DataInputStream( stream);
      }

      return m_inputStream;
   }

   public void CloseOutputStream()
   {
      try
      {
         // Called without an open output stream, the NullPointerException is swallowed and
         // m_streamData keeps its earlier contents.
         m_outputStream.close();
         // The bytes are copied out before the stream fields are cleared, so SaveData can run and
         // the next GetOutputStream starts with an empty buffer.
         m_streamData = m_byteArrayStream.toByteArray();

         m_outputStream = null;
         m_byteArrayStream = null;
      }
      catch ( Exception e ) {}
   }

   public void CloseInputStream()
   {
      try
      {
         m_inputStream.close();
         // Cleared only after a successful close; the next GetInputStream then fetches the
         // attribute from the object again.
         m_inputStream = null;
      }
      catch ( Exception e ) {}
   }

   private ValueComponent m_value = null;
   private NSObject m_obj = null;
   private String m_attrName = null;
   private java.io.DataInputStream m_inputStream = null;
   private java.io.DataOutputStream m_outputStream = null;
   private ByteArrayOutputStream    m_byteArrayStream = null;
   private byte[] m_streamData = null;
   private NDSObjectAttribute m_streamAttr=null;
/*
 *
 * The following class is used to copy the buffered data
 * back in to an attribute value.  Each call creates a new
 * stream over the buffered bytes.
 */
   private class MyInputStreamReader implements InputStreamFactory
   {
     public MyInputStreamReader( byte[] bytes)
     {

       m_bytes = bytes;
     }


    public InputStream getInputStream() {
      // A fresh stream on every call, so the same bytes can be read more than once.
      return new ByteArrayInputStream(m_bytes);
    }

    private byte[] m_bytes = null;
   }

}
