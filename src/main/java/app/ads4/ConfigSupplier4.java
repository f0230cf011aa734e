package app.ads4;

import com.google.android.gms.ads.internal.zzi;

import java.util.Collections;
import java.util.Set;

public final class ConfigSupplier4
    implements ObjectSupplier {

  public final int id;
  public final Object source;

  public ConfigSupplier4(Object source, int id) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (this.id) {
      case 0:
        {
          ContextBundle bundle = (ContextBundle) this.source;
          return new ServiceHolder(
              new zzi(bundle.context, bundle.engine));
        }
      case 1:
        {
          Set set = Collections.emptySet();
          Preconditions2.checkNotNull(set);
          return set;
        }
      default:
        {
          ItemWithIndex factory = (ItemWithIndex) this.source;
          String value = factory.request.requestKey;
          Preconditions2.checkNotNull(value);
          return value;
        }
    }
  }
}
