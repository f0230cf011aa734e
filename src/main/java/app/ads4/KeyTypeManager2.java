/*
 * Holds a TokenEntry and, on each createPrimitive call, returns a new KeyedPrimitive built from
 * its keyData and extraData; the constructor passes 11 to the superclass.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class KeyTypeManager2 extends AbstractFutureBase {

  public final TokenEntry parameters;

  public KeyTypeManager2(TokenEntry parameters) throws GeneralSecurityException {
    super(11);
    // Variant lookup; the result is not used.
    int variantIndex = VariantSwitchMap.table[EnumUtil.Ordinals.ordinal(parameters.variant)];
    this.parameters = parameters;
  }

  @Override
  public final PrimitiveBase createPrimitive() {
    return new KeyedPrimitive(this.parameters.keyData, this.parameters.extraData);
  }

}
