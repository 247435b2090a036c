/*
 * Speeds up key lookup in SafeIterableMap by keeping a HashMap from key to list entry beside the
 * linked list. putIfAbsent appends to the list and records the entry, findEntry answers from the
 * hash map instead of walking the list, and remove defers unlinking and iterator updates to the
 * base class.
 */
package app.collections;

import java.util.HashMap;

public final class FastSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
    public final HashMap<K, SafeIterableMap.Entry<K, V>> entryMap = new HashMap<>();

    @Override
    public final V putIfAbsent(K k, V v) {
        SafeIterableMap.Entry<K, V> findEntry = findEntry(k);
        if (findEntry != null) {
            return findEntry.value;
        }
        SafeIterableMap.Entry<K, V> entry = new SafeIterableMap.Entry<>(k, v);
        this.size++;
        SafeIterableMap.Entry<K, V> last = this.tail;
        if (last == null) {
            this.head = entry;
        } else {
            last.next = entry;
            entry.previous = last;
        }
        this.tail = entry;
        this.entryMap.put(k, entry);
        return null;
    }

    @Override
    public final SafeIterableMap.Entry<K, V> findEntry(K k) {
        return this.entryMap.get(k);
    }

    @Override
    public final V remove(K k) {
        // super.remove finds the entry through the overridden findEntry, so the key must still be
        // in entryMap while it runs; it is dropped only afterwards.
        V remove = super.remove(k);
        this.entryMap.remove(k);
        return remove;
    }
}
