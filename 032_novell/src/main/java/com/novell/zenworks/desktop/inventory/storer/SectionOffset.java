package com.novell.zenworks.desktop.inventory.storer;

/**
 * A bit of the STR bitmap: whether the section is present and where it starts in the file.
 */
public class SectionOffset {
        public boolean section = false;
        public long offset = 0;

        public SectionOffset(boolean sname, long soffset) {
                section = sname;
                offset = soffset;
        }
}
