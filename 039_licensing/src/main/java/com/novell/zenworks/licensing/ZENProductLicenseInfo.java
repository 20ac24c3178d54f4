package com.novell.zenworks.licensing;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stored as a fixed 34-byte record: four longs of 8 bytes and two booleans of 1 byte. toBytes and
 * setFromBytes must keep the same field order.
 */
public class ZENProductLicenseInfo
{
  public long timeOfLastNag = 0;  // This will represent the time when the user was last nagged
  public boolean isEvaluationVersion = true;  // This will represent whether the product is an evaluation version or not
  public long timeInfoLastRead = 0;  // The time at which we last looked at the evaluation info.
  public long numberOfDaysSinceEvalInstall = 0;
  public boolean configError = false;
  public long timeOfEvalStart = 0;

  //
  // Convert class info into a byte array
  // 
  public byte[] toBytes() throws IOException
  {
    byte[] ret = null;
    try 
    {

      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);

      dos.writeLong(timeOfLastNag);
      dos.writeBoolean(isEvaluationVersion);
      dos.writeLong(timeInfoLastRead);
      dos.writeLong(numberOfDaysSinceEvalInstall);
      dos.writeBoolean(configError);
      dos.writeLong(timeOfEvalStart);

      // DataOutputStream does not buffer, so every field is already in bos here.
      ret = bos.toByteArray();

      dos.close();
      bos.close();
    } catch (IOException e) 
    {
    }

    // Null only if a write failed.
    return ret;
  }


  //
  // Convert class info from a byte array
  // 
  public void setFromBytes(byte[] bytes)
  {
    ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
    DataInputStream dis = new DataInputStream(bis);
    try 
    {

      // Input shorter than 34 bytes raises EOFException and falls to the defaults below; bytes
      // past 34 are ignored.
      timeOfLastNag = dis.readLong();
      isEvaluationVersion = dis.readBoolean();
      timeInfoLastRead = dis.readLong();
      numberOfDaysSinceEvalInstall = dis.readLong();
      configError = dis.readBoolean();
      timeOfEvalStart = dis.readLong();

      dis.close();
      bis.close();
    } catch (IOException e) 
    {
      // Unreadable data: fall back to defaults and flag a configuration error
      try
      {
        timeOfLastNag = 0;
        isEvaluationVersion = true;  
        timeInfoLastRead = 0;
        numberOfDaysSinceEvalInstall = 0;
        // The only place configError is set true.
        configError = true;
        timeOfEvalStart = 0;

        dis.close();
        bis.close();
      }
      catch (IOException ex)
      {
      }
    }
  }
}
