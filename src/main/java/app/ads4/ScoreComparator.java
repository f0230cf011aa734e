/*
 * Comparator that orders items by descending integer score from the resolver.
 */
package app.ads4;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class ScoreComparator implements Comparator {
  public final IntResolver scorer;

  public ScoreComparator(IntResolver intResolver) {
    this.scorer = intResolver;
  }

  @Override
  public final int compare(Object o, Object o2) {
    IntResolver intResolver = this.scorer;
    Pattern pattern = DecoderUtil.pattern;
    // Subtracting o's score from o2's puts higher scores first. For example, scores 3 and 7 give
    // 4, so the item scored 7 sorts ahead.
    return intResolver.resolve(o2) - intResolver.resolve(o);
  }
}
