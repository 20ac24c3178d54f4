/*
 * Gives each inventory size or speed key a String array of unit labels in French abbreviations,
 * such as Mo and Ko. It has the same keys and array lengths as the other unit tables. CAPACITY
 * keeps MB, KB, GB, TB, and the clock speeds keep MHz and GHz.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 * Bundle lookup finds this class by its name, so renaming it changes which requests reach this
 * table.
 */
public class UnitNames_en_fr extends ListResourceBundle
    {
    /**
     * The values are String arrays, so reading them with getString throws ClassCastException;
     * getStringArray or getObject must be used.
     */
    public Object[][] getContents() {
        // Hands back the shared static table itself.
        return contents;
    }

    /**
     * Labels are exact strings. TOTALMEMORY ends with "Go" while TOTALSIZE ends with "GO", so any
     * text comparison sees them as different.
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
		"Mo", // Megabyte
		"GO", // Gigabyte
		"TO" // Terabyte
	}},

	{"Key_String_Units_FREESIZE", new String[] {
		"Mo", // Megabyte
		"GO", // Gigabyte
		"TO" // Terabyte
	}},

	{"Key_String_Units_CAPACITY", new String[] {
		"MB",
		"KB",
		"GB",
		"TB"
	}},

	// misc
	{"Key_String_Units_TOTALVIRTUALMEMORYSIZE", new String[] {
		"Mo", // Megabyte
		"GO" //  Gigabyte
	}},
	{"Key_String_Units_TOTALVISIBLEMEMORYSIZE", new String[] {
		"Mo", // Megabyte
		"GO" //  Gigabyte
	}},
	{"Key_String_Units_SIZESTOREDINPAGINGFILES", new String[] {
		"Ko", // Kilobyte
		"Mo" //  Megabyte
	}},
	{"Key_String_Units_AVAILABLESPACE", new String[] {
		"Mo", // Megabyte
		"GO", //  Gigabyte
		"TO" //  Terabyte
	}},

	{"Key_String_Units_FILESYSTEMSIZE", new String[] {
		"Mo", // Megabyte
		"GO", //  Gigabyte
		"TO" //  Terabyte
	}},
	{"Key_String_Units_MAXMEMORYSUPPORTED", new String[] {
		"Ko", //  Kilobyte
		"Mo" //  Megabyte
	}},

	{"Key_String_Units_FLOPPYCAPACITY", new String[] {
		 "Ko", //  Kilobyte
		 "Mo" //  Megabyte
	}},

	{"Key_String_Units_CACHECAPACITY", new String[] {
		"Ko", //  Kilobyte
		"Mo" //  Megabyte
	}},
	{"Key_String_Units_TOTALMEMORY", new String[] {
		"Mo", // Megabyte
		"Go" //  Gigabyte
	}}
};
}
