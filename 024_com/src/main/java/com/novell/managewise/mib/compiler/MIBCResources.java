package com.novell.managewise.mib.compiler;

import java.util.ListResourceBundle;

/**
 * Messages of the MIB compiler and its server, and the MIB pool folder below the install
 * directory (impfilepath, which ends in a separator).
 */
public class MIBCResources extends ListResourceBundle
{
    private static final Object[][] m_contents = {
        {"impfilepath",            "/MWServer/MIBCServer/MIBServerPool/"},
        {"IDERROR01",              "MIB compilation started"},
        {"IDERROR02",              "The MIB compiler could not be initialized"},
        {"MESSAGE01",              " done"},
        {"MESSAGE02",              "Compiling "},
        {"WAITSYMBOL",             " ..."},
        {"LINKING",                "Linking ..."},
        {"DBINTEGRATIONSTART",     "Writing the MIB tree to the database ..."},
        {"TRAPINTEGRATIONSTART",   "Writing the trap templates ..."},
        {"AlarmServerNotRunning",  "The alarm server is not running; no trap template was written"},
        {"SYNTAXERROR",            "Syntax error"},
        {"UNEXPECTEDEOF",          "Unexpected end of file"},
        {"UNDEFINEDNAME",          "Undefined name"},
        {"UNDEFINEDTYPE",          "Undefined type"},
        {"BADNUMBER",              "Bad number"},
        {"DUPLICATEDEF",           "Name defined twice"},
        {"DB_Connected",           "MIB compiler: connected to the database"},
        {"Compilation_done",       "MIB compiler: compilation done"},
        {"Exception_oncompilation","MIB compiler: the compilation failed"},
        {"Exception_OID",          "MIB compiler: the OID-to-name tree could not be read"},
        {"MIBC_Stop",              "MIB compiler server stopped"},
        {"Corba_null",             "MIB compiler server: no ORB"},
        {"Server_ready",           "MIB compiler server ready"},
        {"Exception_Start",        "MIB compiler server: start failed"},
        {"Remove_MIBBClient",      "MIB browser client removed"}
    };

    protected Object[][] getContents()
    {
        return m_contents;
    }
}
