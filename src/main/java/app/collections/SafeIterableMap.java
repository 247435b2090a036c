/*
 * Insertion-ordered map, kept as a doubly linked list of entries, whose iterators survive removals
 * made while they run. Each iterator returned by iterator() is recorded in a weak-keyed map.
 * remove() calls supportRemove on every recorded iterator before unlinking, so an iterator
 * standing on or ending at the removed entry moves off it. New entries are only appended at the
 * tail, and putIfAbsent never replaces an existing value. Lookup walks the list from head unless a
 * subclass overrides findEntry.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import util.LogBuilder;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Entry<K, V> head;
    /**
     * Weak keys let iterators that are no longer referenced drop out without unregistering; the
     * Boolean value is never read here.
     */
    public final WeakHashMap<SupportRemove<K, V>, Boolean> supportRemoveList = new WeakHashMap<>();
    public int size = 0;
    public Entry<K, V> tail;

    /**
     * An entry's key and value never change after creation and setValue throws, so giving a key a
     * new value takes remove followed by putIfAbsent.
     */
    public static final class Entry<K, V> implements Map.Entry<K, V> {
        public final K key;
        public Entry<K, V> next;
        public Entry<K, V> previous;
        public final V value;

        public Entry(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            // equals and hashCode call methods on key and value directly, so a null key or value
            // throws NullPointerException here.
            return this.key.equals(entry.key) && this.value.equals(entry.value);
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    /**
     * Starts before head and follows next links as they are at each call, so entries appended
     * during iteration are visited too.
     */
    public final class IteratorWithAdditions extends SupportRemove<K, V> implements Iterator {
        public Entry<K, V> current;
        public boolean atStart = true;

        @Override
        public final void supportRemove(Entry<K, V> entry) {
            Entry<K, V> entry2 = this.current;
            // remove() calls this before unlinking, so current.previous is still valid. Stepping
            // back makes the following next() land on the entry after the removed one; with no
            // predecessor, the iterator returns to its start state and rereads head.
            if (entry == entry2) {
                this.current = entry2.previous;
                this.atStart = this.current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (this.atStart) {
                return SafeIterableMap.this.head != null;
            }
            Entry<K, V> entry = this.current;
            return (entry == null || entry.next == null) ? false : true;
        }

        @Override
        public final Object next() {
            if (this.atStart) {
                this.atStart = false;
                this.current = SafeIterableMap.this.head;
            } else {
                Entry<K, V> entry2 = this.current;
                this.current = entry2 != null ? entry2.next : null;
            }
            return this.current;
        }
    }

    public abstract static class SupportRemove<K, V> {
        public abstract void supportRemove(Entry<K, V> entry);
    }

    /**
     * Walks from current to end inclusive; subclasses choose the direction through forward and
     * backward.
     */
    public abstract static class ListIterator<K, V> extends SupportRemove<K, V> implements Iterator {
        public Entry<K, V> current;
        public Entry<K, V> end;

        @Override
        public final void supportRemove(Entry<K, V> entry) {
            Entry<K, V> entry2 = this.end;
            if (entry2 == entry && entry == this.current) {
                this.current = null;
                this.end = null;
            }
            if (this.end == entry) {
                this.end = backward(entry2);
            }
            if (this.current == entry) {
                Entry<K, V> entry3 = this.current;
                Entry<K, V> entry4 = this.end;
                this.current = (entry3 == entry4 || entry4 == null) ? null : forward(entry3);
            }
        }

        public ListIterator(Entry<K, V> entry, Entry<K, V> entry2) {
            this.end = entry2;
            this.current = entry;
        }

        @Override
        public final boolean hasNext() {
            return this.current != null;
        }

        @Override
        public final Object next() {
            Entry<K, V> entry = this.current;
            Entry<K, V> entry2 = this.end;
            // Returns the current entry and advances; after handing out end, current becomes null,
            // so hasNext turns false.
            this.current = (entry == entry2 || entry2 == null) ? null : forward(entry);
            return entry;
        }

        public abstract Entry<K, V> backward(Entry<K, V> entry);

        public abstract Entry<K, V> forward(Entry<K, V> entry);
    }

    public static final class AscendingIterator<K, V> extends ListIterator<K, V> {
        public AscendingIterator(Entry<K, V> entry, Entry<K, V> entry2) {
            super(entry, entry2);
        }

        @Override
        public final Entry<K, V> forward(Entry<K, V> entry) {
            return entry.next;
        }

        @Override
        public final Entry<K, V> backward(Entry<K, V> entry) {
            return entry.previous;
        }
    }

    public static final class DescendingIterator<K, V> extends ListIterator<K, V> {
        public DescendingIterator(Entry<K, V> entry, Entry<K, V> entry2) {
            super(entry, entry2);
        }

        @Override
        public final Entry<K, V> forward(Entry<K, V> entry) {
            return entry.previous;
        }

        @Override
        public final Entry<K, V> backward(Entry<K, V> entry) {
            return entry.next;
        }
    }

    /**
     * Equal only when sizes match and entries pair up in the same order under Entry.equals; the
     * final check catches one side still having entries.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> itIterator = iterator();
        Iterator<?> itIterator2 = safeIterableMap.iterator();
        while (itIterator.hasNext() && itIterator2.hasNext()) {
            Map.Entry<K, V> next = itIterator.next();
            Object next2 = itIterator2.next();
            if ((next == null && next2 != null) || (next != null && !next.equals(next2))) {
                return false;
            }
        }
        return (itIterator.hasNext() || itIterator2.hasNext()) ? false : true;
    }

    @Override
    public final String toString() {
        // Produces e.g. "[a=1, b=2]", in insertion order.
        StringBuilder sb = LogBuilder.newBuilder("[");
        Iterator<Map.Entry<K, V>> itIterator = iterator();
        while (itIterator.hasNext()) {
            sb.append(itIterator.next().toString());
            if (itIterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Linear walk comparing keys with equals; returns null when the key is absent.
     */
    public Entry<K, V> findEntry(K k) {
        Entry<K, V> entry = this.head;
        while (entry != null && !entry.key.equals(k)) {
            entry = entry.next;
        }
        return entry;
    }

    /**
     * Returns the existing value without changing it, or appends a new tail entry and returns
     * null.
     */
    public V putIfAbsent(K k, V v) {
        Entry<K, V> entryFindEntry = findEntry(k);
        if (entryFindEntry != null) {
            return entryFindEntry.value;
        }
        Entry<K, V> entry = new Entry<>(k, v);
        this.size++;
        Entry<K, V> entry2 = this.tail;
        // In an empty list, the new entry becomes both head and tail.
        if (entry2 == null) {
            this.head = entry;
        } else {
            entry2.next = entry;
            entry.previous = entry2;
        }
        this.tail = entry;
        return null;
    }

    @Override
    public final int hashCode() {
        // Summing the entry hashes gives equal maps equal hashes. Each call goes through
        // iterator(), so it records one more iterator in supportRemoveList.
        int iHashCode = 0;
        for (Map.Entry<K, V> entry : this) {
            iHashCode += entry.hashCode();
        }
        return iHashCode;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The end bound is the tail at creation time, so entries appended later are not visited by
        // this iterator.
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail);
        this.supportRemoveList.put(ascendingIterator, false);
        return ascendingIterator;
    }

    public V remove(K k) {
        Entry<K, V> entryFindEntry = findEntry(k);
        if (entryFindEntry == null) {
            return null;
        }
        this.size--;
        // Iterators are notified while the entry still has its links, so they can step to its
        // neighbours.
        if (!this.supportRemoveList.isEmpty()) {
            Iterator<SupportRemove<K, V>> it = this.supportRemoveList.keySet().iterator();
            while (it.hasNext()) {
                it.next().supportRemove(entryFindEntry);
            }
        }
        // The predecessor is linked to the successor, or head moves when there is none; the
        // successor gets the predecessor, or tail moves. Removing the only entry leaves both head
        // and tail null.
        Entry<K, V> entry = entryFindEntry.previous;
        Entry<K, V> entry2 = entryFindEntry.next;
        Entry<K, V> entry3 = entry;
        if (entry != null) {
            entry3.next = entry2;
        } else {
            this.head = entry2;
        }
        Entry<K, V> entry4 = entryFindEntry.next;
        if (entry4 != null) {
            entry4.previous = entry3;
        } else {
            this.tail = entry3;
        }
        // Cleared links leave the detached entry pointing nowhere into the list.
        entryFindEntry.next = null;
        entryFindEntry.previous = null;
        return entryFindEntry.value;
    }
}
