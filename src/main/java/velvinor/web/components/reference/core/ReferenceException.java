/*
 * A checked exception whose three constructors pass the message, the cause or both unchanged to
 * Exception, which then reports them through getMessage and getCause.
 */
package velvinor.web.components.reference.core;

/**
 * 参照异常：参照的定义、实例化或取数失败时抛出
 * 
 */
public class ReferenceException extends Exception {

	private static final long serialVersionUID = 1L;

	public ReferenceException(String message) {
		super(message);
	}

	public ReferenceException(String message, Throwable cause) {
		super(message, cause);
	}

	public ReferenceException(Throwable cause) {
		super(cause);
	}
}
