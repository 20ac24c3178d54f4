package com.novell.admin.nis;

import java.util.ListResourceBundle;

/**
 * Texts of the NIS migration dialogs, one entry for each key NFSMigrationResources and its callers
 * look up. Hot keys are marked with '&' where the callers set the text through Loc; "Secure" has
 * none, since the nismake file holds it as it is.
 */
public class NFSMigrationResourceBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        {"OK", "OK"},
        {"Cancel", "Cancel"},
        {"Help", "Help"},
        {"Add", "Add"},
        {"AddMap", "Add Map"},
        {"Advanced", "Advanced"},
        {"Migrate", "Migrate"},
        {"Server", "Server"},
        {"Domain", "Domain"},
        {"Context", "Context"},
        {"IsMaster", "&Master Server"},
        {"ClearMaps", "&Clear Maps"},
        {"Replace", "&Replace"},
        {"Update", "&Update"},
        {"Merge", "M&erge"},
        {"MigrationOptions", "Migration Options"},
        {"MasterServerInfo", "Master Server Information"},
        {"SlaveServerInfo", "Slave Server Information"},
        {"MasterServer", "Master &Server"},
        {"DefaultMaps", "Default Maps"},
        {"OtherMaps", "Other Maps"},
        {"Selected", "Selected"},
        {"Map", "Map"},
        {"MapName", "Map Name"},
        {"MapDetails", "Map Details"},
        {"MapInfo", "Map Information"},
        {"MapStatus", "Map Status"},
        {"TextFile", "Text File"},
        {"Secure", "Secure"},
        {"CommentChar", "Comment Character"},
        {"UID", "UID"},
        {"Ethers", "Ethers"},
        {"Hosts", "Hosts"},
        {"Networks", "Networks"},
        {"Protocols", "Protocols"},
        {"RPC", "RPC"},
        {"Services", "Services"},
        {"Passwd", "Passwd"},
        {"Group", "Group"},
        {"Netgrp", "Netgroup"},
        {"Bootparams", "Bootparams"},
        {"InvalidEntry", "Invalid Entry"},
        {"IncompleteEntries", "Enter all the entries."},
        {"InvalidLength", "The comment character must be a single character."},
        {"DuplicateVal", "The map is already in the list."},
        {"InvalidUIDValue", "The UID must be a number."},
        {"InvalidMigrationEntry", "Invalid migration entry."},
        {"ServExc", "Server Exception"},
        {"MigrateExc", "The server could not start the migration."},
        {"Unable", "Unable to start the migration."},
        {"Migration", "Migration"},
        {"StartedMigration", "The migration has started on the server."},
        {"MigrateNISServer", "&Migrate NIS Server..."},
        {"NisRegSnapin", "NIS Migration Snapin"},
        {"NisRegSnapinDescription", "Migrates the NIS maps of a domain to a server"},
        {"File", "File"},
    };
}
