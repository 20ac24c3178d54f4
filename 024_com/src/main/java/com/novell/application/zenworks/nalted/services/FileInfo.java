package com.novell.application.zenworks.nalted.services;

public class FileInfo
{
  public static final String HTTP_STRING="http://";
  public static final String FTP_STRING="ftp://";
  // constants
  public static final int UNC=0;
  public static final int MAPPED_DRIVE=1;
  public static final int HTTP=2;
  public static final int FTP=3;
  public static final int MACRO=4;

  // instance variables
  private String fileName;

  private boolean isFile; //which means it is either file or directory

  public FileInfo(String fileName,boolean isFile)
  {
    this.fileName=fileName;
    this.isFile=isFile;
  }


  /**
   * sets the file name
   * @param String - file name.
   */
  public void setFileName(String fileName) {
    this.fileName=fileName;
  }

  /**
   * sets whether file is actually a file or a
   * directory
   * @param boolean - file if true, directory if false
   */

  public void setIsFile(boolean isFile) {
    this.isFile=isFile;
  }

  /**
   * @return file name as String
   */
  public String getFileName() {
    return this.fileName;
  }

  /**
   * @return boolean value represents the actual file or directory - file if
   * true, directory if false.
   */
  public boolean isFile() {
    return this.isFile;
  }

  public String toString() {
    return this.fileName+(this.isFile?" is a file":" is a directory");
  }

  public static int getFileType(String name)
  {
    if (name.startsWith(HTTP_STRING) || name.startsWith(HTTP_STRING.toUpperCase()))
      return HTTP;
    if (name.startsWith(FTP_STRING)||name.startsWith(FTP_STRING.toUpperCase()))
      return FTP;
    if (name.startsWith("\\\\"))
      return UNC;
    if (name.startsWith("%"))
      return MACRO;
    return MAPPED_DRIVE;
  }

}
