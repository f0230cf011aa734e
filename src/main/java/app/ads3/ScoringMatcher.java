/*
 * Holds one object that serves as a Format when scoring candidates or as a RegistryEntry when
 * forwarding events. Each method casts mMatcher to its own type, so only the method that matches
 * the stored object may be called.
 */
package app.ads3;

import java.util.regex.Pattern;

import matchersupport.MatchCandidate;
import matchersupport.MatchUtils;

import registry.Format;
import registry.ListenerRegistry;
import registry.RegistryConstants;
import registry.RegistryEntry;

public final class ScoringMatcher
    implements ApiNotifier.Mapper.MapperFactory, MatchUtils.MatchScorerFn {
  public final Object mMatcher;

  public ScoringMatcher(Object matcher) {
    mMatcher = matcher;
  }

  @Override
  public int getScore(Object candidate) {
    Format format = (Format) mMatcher;
    MatchCandidate matchCandidate = (MatchCandidate) candidate;
    // The value is not used.
    Pattern pattern = MatchUtils.PATTERN;
    // Scores 1 only if the key equals the format's primary key or its alternate key and matches
    // also succeeds. A key that matches but fails the matches check scores 0.
    return (matchCandidate.key.equals(format.primaryKey)
                || matchCandidate.key.equals(MatchUtils.alternateKey(format)))
            && matchCandidate.matches(
              format,
              false)
          ? 1
          : 0;
  }

  @Override
  public void invoke(Object event) {
    RegistryEntry entry = (RegistryEntry) mMatcher;
    ListenerRegistry.RegistryListener listener = (ListenerRegistry.RegistryListener) event;
    // The value is not used.
    int code = RegistryConstants.code;
    // Forwards the entry's id to the listener's onEvent.
    listener.onEvent(entry.entryId);
  }
}
