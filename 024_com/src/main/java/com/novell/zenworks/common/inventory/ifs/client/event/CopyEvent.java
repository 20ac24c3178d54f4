package com.novell.zenworks.common.inventory.ifs.client.event;

import com.novell.zenworks.common.inventory.ifs.event.Event;

/**
 * Common CopyEvent class. This event is passed to all the <code>EventAcceptor</code>
 * instances.
 */
public class CopyEvent extends Event {
  private String sourceFilename;
  private String targetFilename;
  private String errorMessage;
  private Exception rootException;
  /**
   * Stays -1 unless the six-argument constructor is given a length.
   */
  private int fileLength;

  /**
   * Constructor
   */
  public CopyEvent( String source, String target, int eventCode,
                    String errorMessage )
  {
    // Without a root exception or length, the length is stored as -1, so callers can read -1 as
    // "no length supplied".
    this( source, target, eventCode, errorMessage, null, -1 );
  }

  /**
   * Constructor
   */
  public CopyEvent( String source, String target, int eventCode,
                    String errorMessage, Exception rootException )
  {
    this( source, target, eventCode, errorMessage, rootException, -1 );
  }

  /**
   * Constructor
   */
  public CopyEvent( String source, String target, int eventCode,
                    String errorMessage, Exception rootException, int fileLength )
  {
    // The source name goes to the Event base as its source and is also kept here, so both getters
    // return the same value.
    super( eventCode, source );
    this.sourceFilename = source;
    this.targetFilename = target;
    this.errorMessage = errorMessage;
    this.rootException = rootException;
    this.fileLength = fileLength;
  }

  /**
   * Get the error message associated with this event.
   */
  public String getErrorMessage() { return errorMessage; }

  /**
   * Get the file length.
   */
  public int getFileLength() { return fileLength; }

  /**
   * Get the root exception.
   */
  public Exception getRootException() { return rootException; }

  /**
   * Get the source filename.
   */
  public String getSourceFilename() { return sourceFilename; }

  /**
   * Get the target filename.
   */
  public String getTargetFilename() { return targetFilename; }
}
