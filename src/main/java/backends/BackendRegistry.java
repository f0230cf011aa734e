package backends;

/** The transport backends by name; null for a name with no backend. */
public interface BackendRegistry {
  ClientSettings get(String backendName);
}
