/*
 * An entry with type code 2 that holds a flags value and directory bytes. It can be built empty,
 * from an already-read header, or from given values.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DirEntry extends Entry {
   public int m_Flags;

   public byte[] m_Directory;

   public DirEntry() {
      super(2, 0, 0);
   }

   public DirEntry(Entry entry) throws IOException {
      super(entry);
      if (entry.m_iType != 2) {
         throw new IOException("INVALID AOT TYPE");
      }
   }

   public DirEntry(int subType, int flags, byte[] directory) {
      super(2, subType, 0);
      this.m_Flags = flags;
      this.m_Directory = directory;
   }

   public String toString() {
      return new String((new StringBuffer()).append(super.toString()).append(";").append(this.m_Flags).append(";").append(this.m_Directory).toString());
   }

   public void Write(DataOutputStream dataOutputStream) throws IOException {
      // The size counts 4 bytes for flags plus 4 and the directory length for the octet string,
      // matching how BaseValEntry and BaseStrEntry size these fields. A 10-byte directory gives
      // the header size plus 18.
      int entrySize = this.CalcHeaderSize() + (8 + this.m_Directory.length);
      this.m_iSize = entrySize;
      super.Write(dataOutputStream);
      this.Writenuint32(dataOutputStream, this.m_Flags);
      this.WriteOctetString(dataOutputStream, this.m_Directory);
   }

   /**
    * Reads flags first, then the directory, the same order Write uses.
    */
   public void Read(DataInputStream inputStream) throws IOException {
      this.m_Flags = this.Readnuint32(inputStream);
      this.m_Directory = this.ReadByteArray(inputStream);
   }
}
