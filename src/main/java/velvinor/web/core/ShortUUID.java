package velvinor.web.core;

import java.util.UUID;

/**
 * Short random ids for page elements.
 */
public class ShortUUID {

	/**
	 * The bits of a random UUID written in base 36: letters and digits only, at most 26 of them.
	 */
	public static String randomUUID() {
		UUID uuid = UUID.randomUUID();
		return Long.toString(uuid.getMostSignificantBits() & Long.MAX_VALUE, 36)
				+ Long.toString(uuid.getLeastSignificantBits() & Long.MAX_VALUE, 36);
	}
}
