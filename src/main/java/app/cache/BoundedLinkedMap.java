/*
 * Insertion-ordered map that, when a put raises its size past maxSize, reports the oldest entry to
 * the owning cache's listener and drops it.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLinkedMap extends LinkedHashMap {
   public final LruCache cache;
   public final int maxSize;

   public BoundedLinkedMap(LruCache cache, int initialCapacity, int maxSize) {
      // False means insertion order, so get never moves an entry.
      super(initialCapacity, 0.75F, false);
      this.cache = cache;
      this.maxSize = maxSize;
   }

   // Re-inserting an existing key moves it to the newest position.
   @Override
   public final Object put(Object key, Object value) {
      if (this.containsKey(key)) {
         this.remove(key);
      }

      return super.put(key, value);
   }

   @Override
   public final boolean removeEldestEntry(Map.Entry entry) {
      // Example: with maxSize 2, putting a, b and c gives size 3, so a is reported and removed.
      if (this.size() > this.maxSize) {
         EvictionListener listener = this.cache.listener;
         if (listener != null) {
            listener.onEvicted(entry.getKey(), entry.getValue());
         }

         return true;
      }

      return false;
   }
}
