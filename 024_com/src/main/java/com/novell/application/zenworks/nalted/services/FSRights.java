package com.novell.application.zenworks.nalted.services;

import java.io.ByteArrayOutputStream;

public class FSRights
{
  private static final int MAX_PATH_LENGTH=256;
  public String volumeName;
  public String fullPath;
  public int rights;
  public boolean isFile;

  public FSRights() {}
  public FSRights(String volumeName, String fullPath, int rights, boolean isFile)
  {
    this.volumeName=volumeName;
    this.fullPath=fullPath;
    this.rights=rights;
    this.isFile=isFile;
  }

  /**
   * Layout: volume name padded with zeros to 256 bytes, path likewise, four rights bytes, then one
   * flag byte, 517 bytes in all. A name longer than 256 bytes is cut at 256 bytes. Names use the
   * platform default charset.
   */
  public byte[] getBytes()
  {
    ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
    byte[] bytes=volumeName.getBytes();
    byteArrayOutputStream.write(bytes, 0, Math.min(bytes.length, MAX_PATH_LENGTH));
    for(int n=bytes.length;n<MAX_PATH_LENGTH;n++)
      byteArrayOutputStream.write(0);

    bytes=fullPath.getBytes();
    byteArrayOutputStream.write(bytes, 0, Math.min(bytes.length, MAX_PATH_LENGTH));
    for(int n=bytes.length;n<MAX_PATH_LENGTH;n++)
      byteArrayOutputStream.write(0);

    // Low byte first: 0x1234 writes 0x34, 0x12, 0x00, 0x00.
    byteArrayOutputStream.write(rights);
    byteArrayOutputStream.write(rights >> 8);
    byteArrayOutputStream.write(rights >> 16);
    byteArrayOutputStream.write(rights >> 24);
    byteArrayOutputStream.write(isFile ? (byte)0x01 : (byte)0x00);
    return byteArrayOutputStream.toByteArray();
  }
}
