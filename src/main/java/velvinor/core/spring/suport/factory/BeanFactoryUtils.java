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

	public static Object getBean(String name) {
		return beanFactory.getBean(name);
	}
}
