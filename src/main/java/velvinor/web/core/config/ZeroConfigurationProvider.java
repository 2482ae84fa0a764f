/*
 * Builds Struts package and action configuration from annotations instead of XML. loadPackages
 * drives the work: findClassNames lists candidate classes, and each concrete Action class goes to
 * buildPackage, which reads the Struts convention annotations and this project's MethodName,
 * Interceptors and InterceptorRefs, using findResultType and toMap along the way. The
 * configuration given to init is shared state: parent packages are read from it and each built
 * package is added to it, so init must run before loadPackages.
 */
package velvinor.web.core.config;

import com.opensymphony.xwork2.Action;
import com.opensymphony.xwork2.ObjectFactory;
import com.opensymphony.xwork2.config.Configuration;
import com.opensymphony.xwork2.config.ConfigurationException;
import com.opensymphony.xwork2.config.ConfigurationProvider;
import com.opensymphony.xwork2.config.entities.ActionConfig;
import com.opensymphony.xwork2.config.entities.InterceptorConfig;
import com.opensymphony.xwork2.config.entities.PackageConfig;
import com.opensymphony.xwork2.config.entities.ResultConfig;
import com.opensymphony.xwork2.config.entities.ResultTypeConfig;
import com.opensymphony.xwork2.config.providers.InterceptorBuilder;
import com.opensymphony.xwork2.inject.ContainerBuilder;
import com.opensymphony.xwork2.inject.Inject;
import com.opensymphony.xwork2.util.location.LocatableProperties;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.struts2.convention.annotation.Namespace;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;

/**
 * Registered in struts.xml as a bean of type PackageProvider. For each non-abstract Action class
 * of the Java packages named by the constant actionPackages (comma separated), adds a package
 * named class#namespace that extends its @ParentPackage under its @Namespace, holding one action
 * named after the class (HelloWorld gives helloWorld, UserAction gives user).
 */
public class ZeroConfigurationProvider implements ConfigurationProvider {

	/**
	 * Set by init; parent packages are read from it and generated ones written to it.
	 */
	private Configuration configuration;

	/**
	 * Passed to InterceptorBuilder so referenced interceptors can be instantiated.
	 */
	private ObjectFactory objectFactory;

	/**
	 * Whitespace around the commas is allowed, e.g. "a.b , c.d".
	 */
	private String actionPackages;

	@Inject
	public void setObjectFactory(ObjectFactory objectFactory) {
		this.objectFactory = objectFactory;
	}

	@Inject("actionPackages")
	public void setActionPackages(String actionPackages) {
		this.actionPackages = actionPackages;
	}

	public void destroy() {
	}

	public void init(Configuration configuration)
			throws ConfigurationException {
		this.configuration = configuration;
	}

	public boolean needsReload() {
		return false;
	}

	/**
	 * Adds nothing to the container; this provider only contributes packages.
	 */
	public void register(ContainerBuilder builder, LocatableProperties props)
			throws ConfigurationException {
	}

	public void loadPackages() throws ConfigurationException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			for (String className : findClassNames(loader)) {
				// Loading with initialization runs static initializers, and a class that cannot be
				// loaded aborts the whole load as a ConfigurationException.
				Class<?> actionClass = Class.forName(className, true, loader);
				// Interfaces also count as abstract here, so they are skipped along with abstract
				// base actions.
				if (Action.class.isAssignableFrom(actionClass) && !Modifier.isAbstract(actionClass.getModifiers())) {
					PackageConfig packageConfig = buildPackage(actionClass);
					// Names are class#namespace, so each class gets its own package rather than
					// merging with another class's.
					configuration.addPackageConfig(packageConfig.getName(), packageConfig);
				}
			}
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new ConfigurationException(e);
		}
	}

	/**
	 * Only class files in directories (target/classes, WEB-INF/classes) are read, not jars. A set,
	 * because a web application's class loader and its parent may both give the same directory.
	 */
	private Set<String> findClassNames(ClassLoader loader) throws IOException, URISyntaxException {
		Set<String> classNames = new TreeSet<String>();
		// Splitting "a.b , c.d" yields a.b and c.d, and a trailing comma adds no empty name
		// because split drops trailing empty strings.
		for (String packageName : actionPackages.trim().split("\\s*,\\s*")) {
			// Every classpath root holding the package directory is returned, so one package can
			// span several roots.
			Enumeration<URL> urls = loader.getResources(packageName.replace('.', '/'));
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				if ("file".equals(url.getProtocol())) {
					for (String file : new File(url.toURI()).list()) {
						// A '$' marks nested and anonymous classes, which are excluded; cutting
						// the six characters of ".class" turns Foo.class in a.b into a.b.Foo.
						if (file.endsWith(".class") && file.indexOf('$') < 0) {
							classNames.add(packageName + "." + file.substring(0, file.length() - 6));
						}
					}
				}
			}
		}
		return classNames;
	}

	private PackageConfig buildPackage(Class<?> actionClass) {
		ParentPackage parentPackage = actionClass.getAnnotation(ParentPackage.class);
		Namespace namespaceAnnotation = actionClass.getAnnotation(Namespace.class);
		// Without @Namespace the package uses the empty namespace, giving a name like a.b.Foo#.
		String namespace = namespaceAnnotation != null ? namespaceAnnotation.value() : "";
		// The parent must already be in the configuration, as it supplies result types and the
		// default interceptor stack.
		PackageConfig parent = configuration.getPackageConfig(parentPackage != null ? parentPackage.value() : "struts-default");
		PackageConfig.Builder packageBuilder = new PackageConfig.Builder(actionClass.getName() + "#" + namespace)
				.namespace(namespace).addParent(parent);

		// Only a trailing "Action" is removed, so ActionForm becomes actionForm.
		String name = actionClass.getSimpleName();
		if (name.endsWith("Action")) {
			name = name.substring(0, name.length() - "Action".length());
		}
		name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
		MethodName methodName = actionClass.getAnnotation(MethodName.class);
		ActionConfig.Builder actionBuilder = new ActionConfig.Builder(packageBuilder.getName(), name, actionClass.getName())
				.methodName(methodName != null ? methodName.name() : "execute");

		// A lone @Result and the entries of @Results are both used, in that order.
		List<Result> results = new ArrayList<Result>();
		if (actionClass.isAnnotationPresent(Result.class)) {
			results.add(actionClass.getAnnotation(Result.class));
		}
		if (actionClass.isAnnotationPresent(Results.class)) {
			results.addAll(Arrays.asList(actionClass.getAnnotation(Results.class).value()));
		}
		for (Result result : results) {
			ResultTypeConfig type = findResultType(parent, result.type());
			// Params are added in layers: the result type's own params, then the location under
			// the type's default param name, then the annotation's pairs.
			actionBuilder.addResultConfig(new ResultConfig.Builder(result.name(), type.getClassName()).addParams(type.getParams())
					.addParam(type.getDefaultResultParam(), result.location()).addParams(toMap(result.params())).build());
		}

		// Interceptors are declared on this package before refs are built, so a ref can name one
		// declared here as well as one in the parent.
		Interceptors interceptors = actionClass.getAnnotation(Interceptors.class);
		if (interceptors != null) {
			for (Interceptor interceptor : interceptors.value()) {
				packageBuilder.addInterceptorConfig(new InterceptorConfig.Builder(interceptor.name(), interceptor.type().getName())
						.addParams(toMap(interceptor.params())).build());
			}
		}
		// As in Struts, refs given replace the default stack
		InterceptorRefs interceptorRefs = actionClass.getAnnotation(InterceptorRefs.class);
		if (interceptorRefs != null) {
			for (InterceptorRef ref : interceptorRefs.value()) {
				actionBuilder.addInterceptors(InterceptorBuilder.constructInterceptorReference(packageBuilder, ref.name(),
						toMap(ref.params()), null, objectFactory));
			}
		} else if (parent.getFullDefaultInterceptorRef() != null) {
			// Without refs the action gets the parent's default stack, with no params.
			actionBuilder.addInterceptors(InterceptorBuilder.constructInterceptorReference(packageBuilder,
					parent.getFullDefaultInterceptorRef(), new LinkedHashMap<String, String>(), null, objectFactory));
		}

		// Each generated package holds exactly one action.
		return packageBuilder.addActionConfig(name, actionBuilder.build()).build();
	}

	/**
	 * The type names a result type of the parent package by its name ("dispatcher") or by its
	 * class's simple name ("ServletDispatcherResult"); empty is the package's default type.
	 */
	private ResultTypeConfig findResultType(PackageConfig parent, String type) {
		if (type.length() == 0) {
			type = parent.getFullDefaultResultType();
		}
		// The parent's full set of result types is searched, including those it inherits.
		for (ResultTypeConfig config : parent.getAllResultTypeConfigs().values()) {
			String className = config.getClassName();
			// For a class name with no dot, lastIndexOf gives -1, so the whole name is compared.
			if (config.getName().equals(type) || className.substring(className.lastIndexOf('.') + 1).equals(type)) {
				return config;
			}
		}
		throw new ConfigurationException("No result type [" + type + "] in package " + parent.getName());
	}

	/**
	 * Annotation params are name, value pairs.
	 */
	private Map<String, String> toMap(String[] params) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		// The bound i + 1 < length takes elements two at a time: {"a","1","b"} gives {a=1},
		// dropping the odd trailing name, and a repeated name keeps its last value.
		for (int i = 0; i + 1 < params.length; i += 2) {
			map.put(params[i], params[i + 1]);
		}
		return map;
	}

}
