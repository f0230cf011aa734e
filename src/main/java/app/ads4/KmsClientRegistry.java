package app.ads4;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds registered {@link KeyManagementClient} objects.
 */
public final class KmsClientRegistry {
	
	/**
	 * The registered {@code KeyManagementClient} instances.
	 */
	public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();
	
	/**
	 * Returns the first registered {@link KeyManagementClient} whose support check passes.
	 *
	 * @throws GeneralSecurityException if no registered client passes the check
	 */
	public static KeyManagementClient getKmsClient(String keyUri) throws GeneralSecurityException {
		// Registration order decides which client is returned when several pass.
		for (Object client : clients) {
			if (((KeyManagementClient) client).isSupported(keyUri)) {
				return (KeyManagementClient) client;
			}
		}
		throw new GeneralSecurityException("No KMS client does support: " +
				keyUri);
	}
}
