/*
 * Serves the stored string as a new input stream of its UTF-16 code units, two bytes per char with
 * the high byte first and no byte-order mark.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

class CAEDataStreamFactory extends java.lang.Object implements InputStreamFactory {
   private String cseData;
   public CAEDataStreamFactory(String data)
   {
      cseData = data;
   }
   
   public InputStream getInputStream()
   {
      InputStream inputStream = null;
      byte[] bytes = new byte[cseData.length()*2];
      
      for(int i=0; i<cseData.length();i++)
      {
         int val = (int)cseData.charAt(i);
         // For example 'A' (0x0041) yields 0x00 then 0x41; each call builds a fresh array.
         bytes[i*2] = (byte)((val & 0x0000ff00) >>8);
         bytes[i*2+1] = (byte) (val & 0x000000FF);
      }
      inputStream = new ByteArrayInputStream(bytes);
      return(inputStream);
   }
}
