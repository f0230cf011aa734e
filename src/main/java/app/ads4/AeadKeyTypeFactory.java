/*
 * Key-type factory that wraps a keyset in a PrimaryAeadWrapper and reports BytesCipher as both its
 * key class and its primitive class.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class AeadKeyTypeFactory implements KeyTypeManager3
{
  @Override
  public final Class getKeyClass()
  {
    return BytesCipher.class;
  }

  @Override
  public final Object createPrimitive(PrimitiveCollection keyset) throws GeneralSecurityException
  {
    return new PrimaryAeadWrapper(keyset);
  }

  @Override
  public final Class getPrimitiveClass()
  {
    return BytesCipher.class;
  }
}
