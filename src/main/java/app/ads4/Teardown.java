/*
 * Interface with a single release method and no other members.
 */
package app.ads4;

public interface Teardown {
   void release();
}
