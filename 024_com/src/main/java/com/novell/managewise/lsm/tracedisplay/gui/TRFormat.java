package com.novell.managewise.lsm.tracedisplay.gui;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/*
**********************************************************************
   Class: TRFormat

   Extends: None

   Purpose: To get a trace file to be displayed

   Usage: public byte[] readRecord()

**********************************************************************
*/

public class TRFormat {

  /**
   * Opened in the constructor and shared by all reads. The constructor leaves it just past the
   * summary record, so readRecord never returns text records that come before it.
   */
  private RandomAccessFile tr1stream   = null;
  /**
   * Reused 4-byte header buffer: the record type, then the data size, each as little-endian.
   */
  private byte[]           record      = new byte [4];

  private long             fileLength  = 0;
  private int              mediaType   = 0;

  // trace file record types

  private final int    TRACE_SUMMARY        = 0x1002;
  private final int    RTRACE_TEXT          = 0x1005;

    //..........................................................
    // Constructor
    //..........................................................

    public TRFormat(String tr1_file)
      throws FileNotFoundException, BadTraceFileException, IOException
    {
      TraceRecord summary_record = null;
      boolean        got_it       = false;

      tr1stream = new RandomAccessFile (tr1_file, "r");
      fileLength = tr1stream.length();

      try {
        // Scan forward to the first trace summary record; any records before it are skipped.
        while (true) {
          summary_record = getTraceRecord();
          if (summary_record == null) {
            break;
          }
          if (summary_record.recordType == TRACE_SUMMARY) {
            // The media type is read from data bytes 188 and 189, so shorter summaries are
            // rejected.
            if (summary_record.recordData.length < 190) {
              throw new BadRecordException("trace summary record too short");
            }
            //extract media type from tracefile
            mediaType = getInt (summary_record.recordData[188],
                                summary_record.recordData[189]);
            got_it     = true;
            break;
          }
        }
      } catch (BadRecordException bre) {
        tr1stream.close();
        throw new BadTraceFileException("Bad record in trace file");
      }
      if (!got_it) {
        tr1stream.close();
        throw new BadTraceFileException("Trace summary record not found in trace file");
      }
    }

    // Method to change an unsigned byte which is represented
    // in the form of a signed byte, into an unsigned int. This
    // method assumes that the argument represents an unsigned
    // 2 byte int.

    public int getInt (byte b1, byte b2) {

    int ub1 = 0;
    int ub2 = 0;
    int unsigned = 0;

      ub1 = b1;
      ub2 = b2;

      // Java bytes are signed, so -1 becomes 255 and -128 becomes 128.
      if (b1<0) {
        ub1 = b1 + 256;
      }
      if (b2<0) {
        ub2 = b2 + 256;
      }

      // b1 is the low byte and b2 the high byte. For example, b1=0x34 and b2=0x12 give 0x1234. The
      // result is always 0 to 65535.
      unsigned = ((ub2 << 8) | ub1);
      return unsigned;
    }

    // Method that will return the media type from the trace summary
    // record.
    public int getMediaType()
    {
        return mediaType;
    }

    // Method to get one trace record
    private TraceRecord getTraceRecord() throws BadRecordException, IOException {
    byte[] data;
    int recordType;
    int size;

      // check for EOF

      if (tr1stream.getFilePointer() >= fileLength - 1) {
        // One trailing byte or fewer counts as end of file, not as a bad record.
        return null;
      }

      if (tr1stream.read(record) == -1) {
        // Closed before the error, so this object reads no further records afterwards.
        tr1stream.close();
        throw new BadRecordException("unexpected end of file");
      }

      recordType = getInt(record[0], record[1]);
      size       = getInt(record[2], record[3]);
      // A size of 0 gives an empty data array, and a size is never above 65535.
      data       = new byte[size];

      if (tr1stream.read(data) < size) {
        tr1stream.close();
        throw new BadRecordException("unexpected end of file");
      }

    // good record..
      return new TraceRecord(recordType, data);
    }


    //..........................................................
    //  Method: readRecord:
    //
    //  Purpose: Reads TR1 formatted records from a trace file.
    //
    //  Returns: the trace data of the next text record, or null
    //           at end of file or on a bad record
    //
    //..........................................................

    public byte[] readRecord() throws IOException {
    int         size;
    TraceRecord trace = null;
    byte[]      actualTraceData = null;

      try {
        while (true) {
          trace = getTraceRecord();
          if (trace == null) {
            tr1stream.close();
            return null;
          }

          // Records of any other type are skipped.
          if (trace.recordType == RTRACE_TEXT) {
            if (trace.recordData.length < 32) {
              throw new BadRecordException("text record too short");
            }
            // Bytes 6 and 7 hold the text length, and the text starts at offset 32. For example,
            // length 10 copies bytes 32 to 41.
            size    = getInt (trace.recordData[6],
                              trace.recordData[7]);
            if (size > trace.recordData.length - 32) {
              throw new BadRecordException("text record size exceeds record length");
            }
            actualTraceData = new byte[size];
          // trace data starts at offset 32 of the record
            for (int i=0; i<size; i++) {
              actualTraceData[i] = trace.recordData[32+i];
            }
            return actualTraceData;
          }
        }
      } catch (BadRecordException bre) {
        // Callers see a bad record the same way as end of file.
        System.out.println("Bad Record in Trace File");
        return null;
      }
    }
}
