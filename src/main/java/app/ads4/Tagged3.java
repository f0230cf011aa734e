/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.ads4;

public interface Tagged3 {


}
