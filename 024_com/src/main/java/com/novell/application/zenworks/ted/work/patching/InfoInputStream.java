package com.novell.application.zenworks.ted.work.patching;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Vector;

/**
* Reads checksum information sent by a subscriber. <br>
* Only the classes of checksum information are read: the information, its vectors, chunks and
* chunk indexes, strings and arrays of these or of primitives. <br>
*/
public class InfoInputStream extends ObjectInputStream {
    public InfoInputStream(InputStream in) throws IOException {
        super(in);
    }

    protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        Class c = super.resolveClass(desc);
        Class e = c;
        while (e.isArray())
            e = e.getComponentType();
        if (e.isPrimitive() || e == Info.class || e == SortVector.class || e == Vector.class ||
            e == Chunk.class || e == ChunkIndex.class || e == String.class || e == Object.class)
            return c;
        throw new InvalidClassException(desc.getName(), "filter status: REJECTED");
    }
}
