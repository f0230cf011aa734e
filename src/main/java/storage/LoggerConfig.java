package storage;

import app.clock.Clock;

/** The settings the upload scheduler works with: the clock it reads times from. */
public final class LoggerConfig {
  public final Clock clock;

  public LoggerConfig(Clock clock) {
    this.clock = clock;
  }
}
