/*
 * Holds the class names of a value reader and an output format for one identifier, and creates a
 * new instance of either by reflection on each get call; the default constructor names a string
 * reader and a hex-dump format.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;

import java.io.Serializable;

public class NtpIdType implements Serializable
{
  private String readerName;
  private String formatClassName;

  NtpIdType()
  {
    readerName = "com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode.StringReader";
    formatClassName = "HDumpFormat";
  }

  public NtpIdType( String read, String format)
  {
    readerName = read;
    formatClassName = format;
  }

  public FormatIfc getFormatClass() throws Exception
  {
    // Errors from loading, instantiating or casting the class propagate to the caller.
    Class cn = Class.forName( formatClassName );
    return( (FormatIfc) cn.newInstance() );
  }

  public NtpReader getReader() throws Exception
  {
    Class cn = Class.forName( readerName);
    return( (NtpReader) cn.newInstance() );
  }

  public void setFormatClassName( String format)
  {
	formatClassName = format;
  }

  public void setReaderName( String read)
  {
	readerName = read;
  }
}
