// Stand-in for an obfuscated library interface x1.mC (no artifact serves it): a factory whose for_()
// makes a new object; CoroutineState implements it.
package x1;

public interface mC {
    Object for_();
}
