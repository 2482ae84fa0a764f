package velvinor.core.spring.suport.factory;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;

/**
 * Static access to the beans of the Spring context that the program started. Declared as a bean
 * in applicationContext.xml, it is handed that context's bean factory and keeps it.
 */
public class BeanFactoryUtils implements BeanFactoryAware {

	private static BeanFactory beanFactory = null;

	public void setBeanFactory(BeanFactory factory) throws BeansException {
		beanFactory = factory;
	}

	/**
	 * Returns the bean of that name. Before the context has started there is no factory, and
	 * this throws an IllegalStateException.
	 */
	public static Object getBean(String name) {
		if (beanFactory == null) {
			throw new IllegalStateException("BeanFactoryUtils is not declared in a started Spring context");
		}
		return beanFactory.getBean(name);
	}
}
