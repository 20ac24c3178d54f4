/*
 * An entry with type code 8 whose payload is a single nuint32 value.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BaseValEntry extends Entry {
   public int m_Value;

   public void Read(DataInputStream inputStream) throws IOException {
      this.m_Value = this.Readnuint32(inputStream);
   }

   public void Write(DataOutputStream outputStream) throws IOException {
      // The payload is one 32-bit value, so the size is always the header size plus 4.
      this.m_iSize = this.CalcHeaderSize() + 4;
      super.Write(outputStream);
      this.Writenuint32(outputStream, this.m_Value);
   }

   public BaseValEntry(int subType, int value) {
      super(8, subType, 0);
      this.m_Value = value;
   }

   public BaseValEntry(Entry entry) throws IOException {
      super(entry);
      if (entry.m_iType != 8) {
         throw new IOException("INVALID CMF TYPE");
      }
   }
}
