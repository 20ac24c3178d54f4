package com.novell.zenworks.common.inventory.ifs.common;

/**
 * Common constants interface.
 */
public interface CommonConstants {
  /** String for transfer chunk size property */
  public static final String TRANSFER_CHUNK_SIZE = "chunkSize";

  /** String for busy retry delay property */
  public static final String BUSY_RETRY_DELAY = "retryDelay";

  /** Open mode write */
  public static final int WRITE = 1;

  /** Open mode append */
  public static final int APPEND = 2;
}
