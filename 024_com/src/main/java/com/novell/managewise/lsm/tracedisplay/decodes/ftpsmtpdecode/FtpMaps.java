/*
 * Gives FtpDecode the two shared Mappings it uses to name the single-letter argument of STRU and
 * MODE commands. Each getter builds its table on first call, stores it in a static field, and
 * returns that same instance on every later call.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ftpsmtpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

public class FtpMaps {
  /** Reference variable for ftp file structure mapping */
  private static Mappings ftp_stru_ = null;
  /** Reference variable for ftp transfer mode mapping */
  private static Mappings ftp_mode_ = null;

  /**
   * Used by FtpDecode for a MODE argument; the ids here must stay in the same order as the names
   * they pair with.
   */
  protected static final Mappings getModeMap(){
    if ( ftp_mode_ == null ){
      String [] ftp_transfer_mode = { "FTP_STREAM",
                                      "FTP_BLOCK",
                                      "FTP_COMPRESSED",
                                      "FTP_UNKNOWN_XFER_MODE"
                                  };
      // ASCII codes of 'S', 'B' and 'C'
      long []ftp_transfer_mode_id = {83L,
                                     66L,
                                     67L
                                    };
      ftp_mode_ = new Mappings (ftp_transfer_mode_id, ftp_transfer_mode);
    }
    return ftp_mode_;
  }

  /**
   * Used by FtpDecode for a STRU argument; like getModeMap, it checks for null so the table is
   * built only once per class.
   */
  protected static final Mappings getStruMap(){
    if ( ftp_stru_ == null ){
      String [] ftp_mode_str = { "FTP_NO_RECORD",
                                 "FTP_RECORD",
                                 "FTP_PAGE",
                                 "FTP_UNKNOWN_FILE_STRUCT"
                               };
      // ASCII codes of 'F', 'R' and 'P'
      long []ftp_mode = { 70L,
                          82L,
                          80L
                        };
      ftp_stru_ = new Mappings(ftp_mode, ftp_mode_str);
    }
    return ftp_stru_;
  }
}
