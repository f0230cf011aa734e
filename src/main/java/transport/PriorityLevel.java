package transport;

import transportapi.Priority;

/** The backend that events go to and the priority they are uploaded with. */
public final class PriorityLevel {
  public final String backendName;
  public final Priority priority;

  public PriorityLevel(String backendName, Priority priority) {
    this.backendName = backendName;
    this.priority = priority;
  }

  public String getBackendName() {
    return backendName;
  }

  /** The same backend with another priority. */
  public PriorityLevel forPriority(Priority priority) {
    return new PriorityLevel(backendName, priority);
  }
}
