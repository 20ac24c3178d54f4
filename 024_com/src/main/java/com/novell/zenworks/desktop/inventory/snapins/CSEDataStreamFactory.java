package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

class CSEDataStreamFactory implements InputStreamFactory
{

   private String cseData;

   public CSEDataStreamFactory(String data)
   {
      cseData = data;
   }

   public InputStream getInputStream()
   {
      // Each char becomes two bytes, so the stream is twice the string's length, and an empty
      // string gives an empty stream.
      int unicharSize = cseData.length();
      int bytesize = unicharSize * 2;
      byte[] bytes = new byte[bytesize];
      char c;

      for (int n = 0; n < unicharSize; n++)
      {
         c = cseData.charAt(n);
         // The high byte goes first (big-endian UTF-16 code units). For example, 'A' (0x0041)
         // gives 0x00 then 0x41.
         bytes[2 * n] = (byte) ((c & 0xFF00) >> 8);
         bytes[(2 * n) + 1] = (byte) (c & 0x00FF);
      }

      return new ByteArrayInputStream(bytes);
   }

}
