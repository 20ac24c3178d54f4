// Stand-in for the directory client library's stream value com.novell.service.nds.NdsStream, not
// in the project: the bytes of a stream attribute, read when the value is made.
package com.novell.service.nds;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class NdsStream extends NdsValue
{
   private final byte[] data;

   public NdsStream(InputStream in) throws IOException
   {
      super(21);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      if (in != null)
      {
         byte[] buf = new byte[4096];
         int n;
         while ((n = in.read(buf)) > 0)
            out.write(buf, 0, n);
      }
      data = out.toByteArray();
   }

   public InputStream getInputStream()
   {
      return new ByteArrayInputStream(data);
   }

   public byte[] getBytes()
   {
      return data.clone();
   }

   protected Object[] parts()
   {
      return new Object[] { data };
   }
}
