/*
 * An entry with type code 17 whose payload is a byte array, read after the shared header.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BaseDataEntry extends Entry {
   public byte[] m_Value;

   public void Read(DataInputStream inputStream) throws IOException {
      this.m_Value = this.ReadByteArray(inputStream);
   }

   public void Write(DataOutputStream outputStream) throws IOException {
      // The size is computed before the header is written. A 16-byte value gives the header size
      // plus 4 plus 16.
      this.m_iSize = this.CalcHeaderSize() + 4 + this.m_Value.length;
      super.Write(outputStream);
      this.WriteByteArray(outputStream, this.m_Value);
   }

   public BaseDataEntry(int subType, byte[] value) {
      super(17, subType, 0);
      this.m_Value = value;
   }

   public BaseDataEntry(Entry entry) throws IOException {
      super(entry);
      if (entry.m_iType != 17) {
         throw new IOException("INVALID CMF TYPE");
      }
   }
}
