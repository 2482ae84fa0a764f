/*
 * Contract for a component that accepts operations and reports its id.
 */
package velvinor.web.components.ext.operation;

public interface OperationContainer {
	public void addOperation(Operation op);
	
	public String getId();
}
