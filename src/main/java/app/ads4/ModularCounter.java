/*
 * Holds a BigInteger counter that starts at zero, a fixed modulus and an AeadScheme.
 */
package app.ads4;

import java.math.BigInteger;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public final class ModularCounter{
	/**
	 * Read or change counter only while synchronized on this instance.
	 */
	@GuardedBy("this")
	public BigInteger counter;
	public static final byte[] EMPTY = new byte[0];
	public final BigInteger modulus;
	public final AeadScheme params;
	
	public ModularCounter(byte[] part1, byte[] part2, byte[] part3, BigInteger modulus, AeadScheme params){
		this.counter = BigInteger.ZERO;
    this.modulus = modulus;
    this.params = params;
	}
}
