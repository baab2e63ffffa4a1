package unnamed;

import java.util.UUID;

public class UuidGenerator {
   public static String generateUuid()
    {
        // 32 lowercase hex characters with the hyphens removed.
        String id = UUID.randomUUID().toString().replace("-", "");
        return id;
    }
}
