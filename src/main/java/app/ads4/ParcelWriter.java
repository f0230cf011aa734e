/*
 * Action object serving both as AdListenerCallback and as Applicator, with onEvent forwarding to
 * accept and kind choosing the behaviour. With kind 0, accept sends the stored Parcelable and two
 * strings through the BinderProxy it is given.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter implements AdListenerCallback, Applicator {
  public final int kind;
  public final Object first, second, third;

  public ParcelWriter(Object obj, Object obj2, Object obj3, int i) {
    kind = i;
    first = obj;
    second = obj2;
    third = obj3;
  }

  @Override
  public final void onEvent(Object obj) {
    // As a listener-set action (AdListenerCallback) it does the same as accept.
    accept(obj);
  }

  @Override
  public final void accept(Object obj) {
    try {
      switch (kind) {
        case 0:
          Parcelable parcelable = (Parcelable) first;
          String firstString = (String) second;
          String secondString = (String) third;
          BinderProxy remoteCaller = (BinderProxy) obj;
          Parcel obtainParcel = remoteCaller.obtainParcel();
          // The parcelable is written first, then the two strings, and the call uses transaction
          // code 2. The receiving side must read the values in the same order.
          ParcelUtil.writeParcelable(obtainParcel, parcelable);
          obtainParcel.writeString(firstString);
          obtainParcel.writeString(secondString);
          remoteCaller.transact(2, obtainParcel);
          break;
        default:
          ParserVisitor parserVisitor = (ParserVisitor) obj;
          break;
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally, and this throw only satisfies the compiler. Any error
      // from the binder call leaves accept as the very same object.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the binder call without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure leaves the cast unchecked at run time, so the original exception object is thrown
    // rather than a wrapper.
    throw (T) thrown;
  }
}
