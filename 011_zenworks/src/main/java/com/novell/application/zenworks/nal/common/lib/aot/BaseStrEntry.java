/*
 * An entry with type code 7 whose payload is a string, stored as an octet string after the shared
 * header.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BaseStrEntry extends Entry {
   public String m_Value;

   public String toString() {
      // Joins the header's text and the value with a semicolon.
      return new String((new StringBuffer()).append(super.toString()).append(";").append(this.m_Value).toString());
   }

   public void Read(DataInputStream inputStream) throws IOException {
      this.m_Value = this.ReadOctetString(inputStream);
   }

   public void Write(DataOutputStream outputStream) throws IOException {
      // getBytes uses the platform default charset, so the size counts encoded bytes, not
      // characters. It matches the bytes written on the next lines.
      this.m_iSize = this.CalcHeaderSize() + 4 + this.m_Value.getBytes().length;
      super.Write(outputStream);
      this.WriteOctetString(outputStream, this.m_Value.getBytes());
   }

   public BaseStrEntry(int subType, String value) {
      super(7, subType, 0);
      this.m_Value = value;
   }

   public BaseStrEntry(Entry entry) throws IOException {
      super(entry);
      if (entry.m_iType != 7) {
         throw new IOException("INVALID CMF TYPE");
      }
   }
}
