package com.novell.zenworks.desktop.diagnostics.util;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * A growable array of objects, similar to Vector, that grows by a fixed
 * increment (the default one when an increment of zero is passed in the constructor).
 */
public class DiagnosticsList implements Serializable {
    public static final int DEFAULT_INITIAL_SIZE = 10;
    public static final int DEFAULT_INCREMENT = 10;

    /**
     * Only the first size slots hold elements. Slots from size up to data.length are kept null so
     * removed objects can be collected.
     */
    private Object[] data = null;
    private int increment = DEFAULT_INCREMENT;
    private int size;

    public DiagnosticsList() {
        this(0, 0);
    }

    public DiagnosticsList(int initialCapacity) {
        this(initialCapacity, 0);
    }

    /**
     * A non-positive capacity falls back to 10 slots and a non-positive increment to 10. For
     * example, (0, 0) gives capacity 10, then 20, then 30 as elements are added.
     */
    public DiagnosticsList(int initialCapacity, int capacityIncrement) {
        if (capacityIncrement > 0)
            increment = capacityIncrement;
        if (initialCapacity > 0)
            data = new Object[initialCapacity];
        else
            data = new Object[DEFAULT_INITIAL_SIZE];
    }

    public void addElement(Object obj) {
        // One increment always suffices here because each call adds exactly one element.
        if ((size + 1) > data.length)
            incrementCapacity();
        data[size++] = obj;
    }

    public int capacity() {
        return data.length;
    }

    /**
     * The capacity is kept and only the references are dropped.
     */
    public void clear() {
        for (int i = 0; i < size; i++)
            data[i] = null;
        size = 0;
    }

    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    public Object elementAt(int index) {
        // The index is checked against size rather than capacity, so spare slots are never
        // returned.
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException (new StringBuffer().append(index).append(" < 0 or ").append(index).append(" >= ").append(size).toString());
        }
        return data[index];

    }

    public Object firstElement() {
        if (size == 0)
            throw new NoSuchElementException();
        else
            return data[0];
    }

    /**
     * Growth is linear. With (5, 5), adding a sixth element moves the capacity from 5 to 10. Only
     * the first size entries are copied.
     */
    private void incrementCapacity() {
        Object currentData = null;
        int currCapacity = 0;
        int incrementSize = 0;

        currCapacity = data.length;
        currentData = data;
        data = new Object[currCapacity + increment];
        System.arraycopy(currentData, 0, data, 0, size);
    }

    public int indexOf(Object obj) {
        // A null argument matches null elements. Otherwise the argument's own equals is called
        // with each element.
        if (obj == null) {
            for (int i = 0; i < size; i++)
                if (data[i] == null)
                    return i;
        } else {
            for (int i = 0; i < size; i++)
                if (obj.equals(data[i]))
                    return i;
        }
        return -1;
    }

    public Object lastElement() {
        if (size == 0)
            throw new NoSuchElementException();
        return data[size - 1];
    }

    //test driver
    public static void main(String[] args) {
        // Needs two command-line arguments for the indexOf and contains checks. After seven adds
        // the capacity is 10, and trimToSize cuts it to 6.
        DiagnosticsList dv = new DiagnosticsList(5, 5);
        for (int i = 0; i < 7; i++) {
            dv.addElement( new StringBuffer().append("sample").append(i).toString());
        }
        for (int i = 0; i < dv.size(); i++)
            System.out.println(dv.elementAt(i));
        System.out.println(new StringBuffer().append("size = ").append(dv.size()).append(", capacity = ").append(dv.capacity()).toString());

        dv.setElementAt(5,"Sample55555");
        for (int i = 0; i < dv.size(); i++)
            System.out.println(dv.elementAt(i));

        dv.removeElementAt(5);
        for (int i = 0; i < dv.size(); i++)
            System.out.println(dv.elementAt(i));
        System.out.println(new StringBuffer().append("size = ").append(dv.size()).append(", capacity = ").append(dv.capacity()).toString());
        dv.trimToSize();
        System.out.println(new StringBuffer().append("size = ").append(dv.size()).append(", capacity = ").append(dv.capacity()).toString());
        System.out.println(dv.indexOf(args[0]));
        System.out.println(dv.contains(args[1]));
        for (int i = 0; i < dv.size(); i++)
            System.out.println(dv.elementAt(i));
    }

    public Object removeElementAt(int index) {
        Object obj = null;
        int count = 0;

        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException (new StringBuffer().append(index).append(" < 0 or ").append(index).append(" >= ").append(size).toString());
        }
        obj = data[index];
        // This is the number of elements after index that shift left by one. It is zero when the
        // last element is removed.
        count = size - index - 1;
        if (count > 0)
            System.arraycopy(data, index + 1, data, index, count);
        --size;
        // Clears the vacated tail slot so it stays null.
        data[size] = null;

        return obj;
    }

    public Object setElementAt(int index, Object obj) {
        Object oldObj = null;

        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException (new StringBuffer().append(index).append(" < 0 or ").append(index).append(" >= ").append(size).toString());
        }
        oldObj = data[index];
        data[index] = obj;
        return oldObj;
    }

    public int size() {
        return size;
    }

    /**
     * With size 0 this leaves a zero-length array, and the next add grows it to exactly one
     * increment.
     */
    public void trimToSize() {
        int currCapacity = 0;
        Object currentData = null;

        currCapacity = data.length;
        if (size < currCapacity) {
            currentData = data;
            data = new Object[size];
            System.arraycopy(currentData, 0, data, 0, size);
        }
    }
}
