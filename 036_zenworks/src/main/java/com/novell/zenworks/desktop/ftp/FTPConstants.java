/*
 * Constants shared by the FTP client: selectors for the local and remote side, UI item positions,
 * single or multiple selection, the server port and buffer size, operating-system type names, and
 * lower-case FTP command verbs. Because this is an interface, implementing classes can use the
 * names without qualification.
 */
package com.novell.zenworks.desktop.ftp;

/**
 * This interface is used to provide the constants to be used by FTP Client
 */
public interface FTPConstants
{
    public static final int LOCAL = 0;
    public static final int REMOTE = 1;

    public static final int leftUIItem = 0;
    public static final int rightUIItem = 1;

    public static final int Single_Item = 0;
    public static final int Multiple_Items = 1;

    public static final int SERVER_PORT = 1761;
    public static final int BUF_SIZE = 32768;

    public static final String LOGIN_NAME = "mwdtuser";
    public static final String PASS_WORD = "PASSWORD_PLACEHOLDER";

    public static final String PATH_SEPARATOR_FOR_WINDOWS = "\\";

    public static final String OS_TYPE_OF_SERVER_FOR_WIN95 = "Windows_95";
    public static final String OS_TYPE_OF_SERVER_FOR_WINNT = "Windows_NT";
    public static final String OS_TYPE_OF_SERVER_FOR_DOS = "DOS";
    public static final String OS_TYPE_OF_SERVER_FOR_UNIX = "UNIX";
    public static final String OS_TYPE_OF_SERVER_FOR_WIN32 = "WIN32";

    /**
     * Read from the FTP resource bundle when this interface is initialised, so a missing key there
     * makes that initialisation fail.
     */
    public static final String CONNECTION_CLOSED_ERROR = 
    																Bundle.getStrValue( "Key_String_Connection_Reset_By_Peer" );

    /**
     * Verbs from the standard FTP command set, kept in lower case.
     */
    public static final String COMMAND_SYSTEM = "syst";
    public static final String COMMAND_USER = "user";
    public static final String COMMAND_PASS = "pass";
    public static final String COMMAND_TYPE = "type";
    public static final String COMMAND_CWD = "cwd";
    public static final String COMMAND_PWD = "pwd";
    public static final String COMMAND_NLST = "nlst";
    public static final String COMMAND_LIST = "list";
    public static final String COMMAND_PORT = "port";
    public static final String COMMAND_DELETE_DIR = "rmd";
    public static final String COMMAND_DELETE_FILE = "dele";
    public static final String COMMAND_RENAME_FROM = "rnfr";
    public static final String COMMAND_RENAME_TO = "rnto";
    public static final String COMMAND_STORE = "stor";
    public static final String COMMAND_RETR = "retr";
    /**
     * Holds the same verb as COMMAND_STORE, so either name sends the same command.
     */
    public static final String COMMAND_STOR = "stor";
    public static final String COMMAND_ABOR = "abor";

    public static final String INITIAL_RESPONSE = "connect";
}
