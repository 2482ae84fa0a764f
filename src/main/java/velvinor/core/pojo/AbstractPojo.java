package velvinor.core.pojo;

import java.io.Serializable;

/**
 * Base of the value objects.
 */
public abstract class AbstractPojo implements Serializable {

	private static final long serialVersionUID = 1L;

}
