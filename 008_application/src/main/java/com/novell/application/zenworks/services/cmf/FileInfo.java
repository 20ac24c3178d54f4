/*
 * Plain holder for a file name with its flags, version parts and date.
 */
package com.novell.application.zenworks.services.cmf;

class FileInfo
{
  public String fileName;
  public int fileFlags;
  public int fileVerMajor;
  public int fileVerMinor;
  public int fileVerRevision;
  public int fileDate;
  
  public FileInfo() {}
}
