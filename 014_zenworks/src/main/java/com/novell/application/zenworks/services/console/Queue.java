package com.novell.application.zenworks.services.console;

import java.util.NoSuchElementException;

/**
 * A simple queue that always contains the <i>n</i> most
 * recently added items. New items are always pushed on to the
 * end of the queue. New items older items fall out of the
 * head of the queue. The queue can never hold more than <i>n</i>
 * items. When an element is removed from the queue the size is
 * decreased.
 */
public class Queue {
    protected Object[] m_data;  // array of data
    protected int m_count; // number of items in data
    protected int m_oldest; // oldest item in the data
    protected int m_newest; // newest item in the data

    /**
     * Create a new queue of the specified size.
     */
    public Queue(int size) {
        m_data = new Object[size];
        m_count = 0;
        m_newest = 0;
        m_oldest = 0;
    }

    /**
     * Gets the number of elements in the queue.
     */
    public final synchronized int size() {
        return m_count;
    }

    /**
     * Adds an element to the end of the queue. If the queue
     * is already full then the oldest element is replaced.
     */
    public final synchronized void push(Object element) {
        if (element == null) throw new NullPointerException(
            "Null object not allowed in Queue");
        // The first element goes where m_newest already points, because pull resets both indexes
        // to 0 when the queue empties. Later pushes advance m_newest, wrapping at the array end.
        // While m_count > 0, m_newest is always (m_oldest + m_count - 1) mod length.
        if (m_count > 0) {
            m_newest++;
            if (m_newest >= m_data.length) m_newest = 0;
            // When full, the new element overwrites the oldest one.
            if (m_count == m_data.length) {
                m_oldest++;
                if (m_oldest >= m_data.length) m_oldest = 0;
            }
        }
        m_data[m_newest] = element;
        if (m_count < m_data.length) m_count++;
    }

    /**
     * Removes an element from the head of the queue.
     * 
     * @return
     *   The element removed from the head of the queue.
     * @exception NoSuchElementException
     *   If there are no more elements
     */
    public final synchronized Object pull()
    {
        if (m_count == 0) throw new NoSuchElementException();
        Object retVal = m_data[m_oldest];
        m_count--;

        if (m_count > 0) {
            m_oldest++;
            if (m_oldest >= m_data.length) m_oldest = 0;
        }
        else m_newest = m_oldest = 0;

        return retVal;
    }

    /**
     * Gets an element without actually removing the element
     * from the queue.
     * 
     * @param  index
     *    The position of the element you want to check
     *    from the head of the queue.
     * @return
     *    The element at that position.
     * @exception NoSuchElementException
     *    If there are no more elements
     */
    public final synchronized Object peek(int index) {
        if (m_count == 0 || index >= m_count)
            throw new NoSuchElementException();
        int targetIndex;

        // The data is implemented as an array. m_oldest is the
        // array index of the oldest element, m_newest the
        // newest element.

        if ((m_oldest + index) >= m_data.length)
            targetIndex = index - (m_data.length - m_oldest);
        else targetIndex = m_oldest + index;

        return m_data[targetIndex];
    }
}
