/*
 * Holds values shared by the FTP code: side indexes, FTP command verbs, server OS names, the
 * control port and the transfer buffer size. CONNECTION_CLOSED_ERROR is read through Bundle when
 * the interface is initialized, so FTPInfoBundle must be loadable before any of these constants is
 * used.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

// this interface has constants and properties...
public interface FTPConstants {
        public final static int LOCAL = 0;
        public final static int REMOTE = 1;
        public final static int leftUIItem = 0;
        public final static int rightUIItem = 1;
        public final static int Single_Item = 0;
        public final static int Multiple_Items = 1;
        /**
         * Standard FTP control-connection port.
         */
        public final static int SERVER_PORT = 21;
        /**
         * 32 * 1024 = 32768 bytes.
         */
        public final static int BUF_SIZE = 32*1024;
        public final static String PATH_SEPARATOR_FOR_WINDOWS = "\\";
        public final static String LOGIN_NAME = "mwdtuser" ;
        public final static String PASS_WORD = "<PASSWORD>" ;

        public final static String OS_TYPE_OF_SERVER_FOR_WIN95 = "Windows_95";
        public final static String OS_TYPE_OF_SERVER_FOR_WINNT = "Windows_NT";
        public final static String OS_TYPE_OF_SERVER_FOR_DOS = "DOS";
        public final static String OS_TYPE_OF_SERVER_FOR_UNIX = "UNIX";
        public final static String OS_TYPE_OF_SERVER_FOR_WIN32 = "WIN32";
        /**
         * Evaluated once at interface initialization; a missing key throws
         * MissingResourceException at that point.
         */
        public final static String CONNECTION_CLOSED_ERROR = Bundle.getStrValue("Key_String_Connection_Reset_By_Peer");

        /**
         * The FTP protocol treats command verbs as case-insensitive, so lowercase verbs are
         * accepted.
         */
        public final static String COMMAND_SYSTEM = "syst";
        public final static String COMMAND_USER = "user";
        public final static String COMMAND_PASS = "pass";
        public final static String COMMAND_TYPE = "type";
        public final static String COMMAND_CWD = "cwd";
        public final static String COMMAND_PWD = "pwd";
        public final static String COMMAND_NLST = "nlst";
        public final static String COMMAND_LIST = "list";
        public final static String COMMAND_PORT = "port";
        public final static String COMMAND_DELETE_DIR = "rmd";
        public final static String COMMAND_DELETE_FILE = "dele";
        public final static String COMMAND_RENAME_FROM = "rnfr";
        public final static String COMMAND_RENAME_TO = "rnto";
        public final static String COMMAND_STORE = "stor";
        public final static String COMMAND_RETR = "retr";
        /**
         * Same verb as COMMAND_STORE; either name sends "stor".
         */
        public final static String COMMAND_STOR = "stor";
        public final static String COMMAND_ABOR = "abor";
        public final static String INITIAL_RESPONSE = "connect";
}
