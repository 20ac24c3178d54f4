/*
 * Gives each inventory size or speed key a String array of unit labels, served through
 * ListResourceBundle. Its keys, lengths and labels are the same as in the de and es unit tables.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 * ResourceBundle locates class-based bundles by class name, so this name decides which lookups
 * reach the table.
 */
public class UnitNames_en_pt extends ListResourceBundle
    {
    /**
     * Called by ListResourceBundle to build its map. All values are arrays, so getString on any of
     * these keys fails with ClassCastException.
     */
    public Object[][] getContents() {
        // Returns the one static array shared by all instances.
        return contents;
    }

    /**
     * The position of each label in its array is fixed data. In SIZESTOREDINPAGINGFILES, index 0
     * is KB and index 1 is MB, while in TOTALMEMORY, index 0 is MB and index 1 is GB.
     */
    final static Object[][] contents = {
        {"Key_String_Units_MAXCLOCKSPEED", new String[] {
          "MHz", // 0
          "GHz" // 1
        }},

	{"Key_String_Units_CURRENTCLOCKSPEED", new String[] {
          "MHz", // 0
          "GHz" // 1
        }},

        // Disk usage
        {"Key_String_Units_TOTALSIZE", new String[] {
		"MB", // Megabyte
		"GB", // Gigabyte
		"TB" // Terabyte
	}},

	{"Key_String_Units_FREESIZE", new String[] {
		"MB", // Megabyte
		"GB", // Gigabyte
		"TB" // Terabyte
	}},

	{"Key_String_Units_CAPACITY", new String[] {
		"MB",
		"KB",
		"GB",
		"TB"
	}},

	// misc
	{"Key_String_Units_TOTALVIRTUALMEMORYSIZE", new String[] {
		"MB", // Megabyte
		"GB" //  Gigabyte
	}},
	{"Key_String_Units_TOTALVISIBLEMEMORYSIZE", new String[] {
		"MB", // Megabyte
		"GB" //  Gigabyte
	}},
	{"Key_String_Units_SIZESTOREDINPAGINGFILES", new String[] {
		"KB", // Kilobyte
		"MB" //  Megabyte
	}},
	{"Key_String_Units_AVAILABLESPACE", new String[] {
		"MB", // Megabyte
		"GB", //  Gigabyte
		"TB" //  Terabyte
	}},

	{"Key_String_Units_FILESYSTEMSIZE", new String[] {
		"MB", // Megabyte
		"GB", //  Gigabyte
		"TB" //  Terabyte
	}},
	{"Key_String_Units_MAXMEMORYSUPPORTED", new String[] {
		"KB", //  Kilobyte
		"MB" //  Megabyte
	}},

	{"Key_String_Units_FLOPPYCAPACITY", new String[] {
		 "KB", //  Kilobyte
		 "MB" //  Megabyte
	}},

	{"Key_String_Units_CACHECAPACITY", new String[] {
		"KB", //  Kilobyte
		"MB" //  Megabyte
	}},
	{"Key_String_Units_TOTALMEMORY", new String[] {
		"MB", // Megabyte
		"GB" //  Gigabyte
	}}
};
}
