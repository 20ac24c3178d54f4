package com.novell.admin.nfs.comm;

import java.util.ListResourceBundle;

/**
 * Texts of the error keys that CommRes names (NFSException's messages); where the NFS namespace
 * bundle has a text for the same key, the same text.
 */
public class CommResourceBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    private static final Object[][] contents = {
        {"NAME_NEEDED", "NAME_NEEDED"},
        {"FAILED", "FAILED"},
        {"ALREADY_PRESENT", "ALREADY_PRESENT"},
        {"UNKNOWN_SERVICE", "UNKNOWN_SERVICE"},
        {"NAME_RESOLUTION_ERROR", "NAME_RESOLUTION_ERROR"},
        {"ADMIN_RPC_CREATE_ERROR", "ADMIN_RPC_CREATE_ERROR"},
        {"ADMIN_RPC_ERROR", "ADMIN_RPC_ERROR"},
        {"MEMORY_ALLOC_FAILURE", "MEMORY_ALLOC_FAILURE"},
        {"VERSION_MISMATCH", "VERSION_MISMATCH"},
        {"INVALID_OPTYPE", "INVALID_OPTYPE"},
        {"INVALID_OPID", "INVALID_OPID"},
        {"DNS_HOST_ERROR", "DNS_HOST_ERROR"},
        {"UNKNOWN_ERROR", "UNKNOWN_ERROR"},
        {"IOException", "Could not establish connection with the server\nnfsadmin.nlm may not be running.\n" +"Removing the server entry from the NFSAdmin list...\nYou need to load nfsadmin.nlm and" +" try to login again"},
        {"CONFIG_FILE_NOT_FOUND", "Configuration file is not found on the server" +"\n      Or  \n"+"currently opened by some other resource." +"\nDisplaying default values..."},
        {"LOCAL_HOST", "Do not enter localhost or 127.0.01.\n"+"You need to give the IP Address of the server."},
        {"ALREADY_LOGGEDIN", "You are already logged in\n    Or\n"+"attempting to administer more than 10 servers."},
    };
}
