/*
 * Wraps a size-capped, insertion-ordered map in a synchronized view, and evictions notify listener
 * when it is set.
 */
package app.cache;

import java.util.Collections;
import java.util.Map;

public class LruCache {
   public final Map map;
   public EvictionListener listener;

   public LruCache(int maxSize) {
      this.map = Collections.synchronizedMap(new BoundedLinkedMap(this, maxSize + 1, maxSize));
   }
}
