/*
 * Returns a random UUID as 32 hex characters without hyphens.
 */
package unnamed;

import java.util.UUID;

public class UuidGenerator {
   public static String generateUuid()
    {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
