package com.novell.managewise.lsm.tracedisplay.decodes.ftpsmtpdecode;

/**
 * Scan result: bytes to consume and CRLF status 1, 2 or 3.
 */
public class CRLFStatus {
  /* Length of the string */
  int str_len;
  /* Status of the CRLF encountered in the packet. */
  int status;
}
