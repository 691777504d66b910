/*
 * Callback told the key and value of each entry the bounded map evicts.
 */
package app.cache;

public interface EvictionListener {
   void onEvicted(Object key, Object value);
}
