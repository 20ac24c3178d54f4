/*
 * POP3 constants for the classes that implement this interface: the status-code and command
 * keywords the decoders match exactly, the default server port, and index constants that are
 * positions in those two arrays, e.g. POP3_RETR is 2 because valid_pop3_commands[2] is RETR.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.pop3decode;

public interface POP3Defines {      
   static final String valid_pop3_status_codes[] = { "+OK", "-ERR" };
   static final String valid_pop3_commands[] = { "STAT", "LIST", "RETR", "DELE", "NOOP", "RSET", "QUIT", "TOP", "UIDL", "USER", "PASS", "APOP" };   
   static final int POP3_DEFAULT_PORT = 110;
   static final int POP3_STAT = 0;
   static final int POP3_LIST = 1;
   static final int POP3_RETR = 2;
   static final int POP3_DELE = 3;
   static final int POP3_NOOP = 4;
   static final int POP3_RSET = 5;
   static final int POP3_QUIT = 6;
   static final int POP3_TOP = 7;
   static final int POP3_UIDL = 8;
   static final int POP3_USER = 9;
   static final int POP3_PASS = 10;
   static final int POP3_APOP = 11;
   static final int POP3_STATUS_OK = 0;
   static final int POP3_STATUS_ERR = 1;
}
