package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

/**
 * <code>NdsKeyInfo</code> holds the NDS key tables that are global to the protocol, as the
 * other decoders' KeyInfo classes do: the verb numbers and the keys (in ndsRFile) of their names,
 * the same name keys the verb decoders print in their summaries. The detail view of a fragmented
 * request names its verb from them; a verb not listed is shown as an unknown verb number.
 */
public class NdsKeyInfo implements NdsDefines
{
     /**
      * verbNumberTbl__ and verbNameTbl__ are parallel arrays: the key at index i names the verb at
      * index i.
      */
     final long verbNumberTbl__[] =
    {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
        11, 12, 13, 14, 15, 16, 17, 18, 19
    };
     final String verbNameTbl__[] =
    {
        "NW_RESOLVE_NAME", "NW_READ_ENTRY_INFO", "NW_READ", "NW_COMPARE", "NW_LIST",
        "NW_SEARCH", "NW_ADD_ENTRY", "NW_REMOVE_ENTRY", "NW_MODIFY_ENTRY", "NW_MODIFY_RDN",
        "NW_DEFINE_ATTR", "NW_READ_ATTR_DEF", "NW_REMOVE_ATTR_DEF", "NW_DEFINE_CLASS",
        "NW_READ_CLASS_DEF", "NW_MODIFY_CLASS_DEF", "NW_REMOVE_CLASS_DEF",
        "NW_LIST_CONTAINABLE_CLASSES", "NW_GET_EFFECTIVE_RIGHTS"
    };
}
