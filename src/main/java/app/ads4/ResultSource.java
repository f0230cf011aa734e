/*
 * Supplies a DataReader on each fetch call.
 */
package app.ads4;

public interface ResultSource {
  DataReader fetch();
}
