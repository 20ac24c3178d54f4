/*
 * Holds the source path, a cut flag, a location and a fixed-size file array that insert fills in
 * order.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

// This class models a clipboard object
class Clipboard{
    private boolean cut;
    private int numFiles = 0;
    private String path;
    private FileIfc[] files;
    private int location = 0;

    Clipboard(String path, int size, boolean cut, int location) {
        this.path = path;
        files = new FileIfc[size];
        this.cut = cut;
        this.location = location;
    }

    FileIfc getFile(int index) {
        // An index not yet filled by insert returns null.
        return (files[index]);
    }

    int getLocation() {
        return location;
    }

    String getPath() {
        return path;
    }

    void insert(FileIfc file) {
        // Inserting more than the size given to the constructor throws
        // ArrayIndexOutOfBoundsException.
        files[numFiles] = file;
        numFiles++;
    }

    boolean isCut() {
        return cut;
    }

    int numFiles() {
        return numFiles;
    }
}
