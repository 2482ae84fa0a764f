/*
 * Interactive console over a StrutsContainer. main builds the container from the Spring config
 * named in the first argument, binds it and each Spring bean into a BeanShell interpreter, then
 * reads commands from standard input until exit or end of input. The shorthand "go"/"do" command
 * is rewritten into a struts.createAction call before evaluation. Any other line is evaluated as
 * BeanShell and its result printed.
 */
package velvinor.web.core.action;

import bsh.Interpreter;

import com.opensymphony.xwork2.config.entities.ActionConfig;
import com.opensymphony.xwork2.config.entities.PackageConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Map;

import org.springframework.beans.factory.BeanIsAbstractException;

import velvinor.web.core.StrutsContainer;

public class ActionShell {

	public static void main(String[] args) throws Exception {
		printHelp();

		// A bare name such as this default is later prefixed with classpath:/ by
		// StrutsContainer.checkConfig.
		String springConfig = (args.length > 0) ? args[0] : "applicationContext.xml";

		System.out.println("Loading container form 'struts.xml' and '" + springConfig + "'");
		StrutsContainer sc = new StrutsContainer(springConfig);
		Interpreter interpreter = new Interpreter(); // Construct an
		// interpreter
		interpreter.set("s", sc);
		// The container is bound under two names; the rewritten go/do commands rely on the name
		// struts.
		interpreter.set("struts", sc);
		interpreter.set("context", sc.getWebAppContext());

		listActions(sc);

		if (sc.getWebAppContext() != null) {
			String[] beanNames = sc.getWebAppContext().getBeanDefinitionNames();
			System.out.println("loading spring beans:");
			System.out.println("---------------------");
			for (int i = 0; i < beanNames.length; i++) {
				try {
					// Each bean is bound under its bean name; abstract definitions make getBean
					// throw BeanIsAbstractException and are skipped.
					interpreter.set(beanNames[i], sc.getWebAppContext().getBean(beanNames[i]));
					System.out.println("\t[bean]: id=[" + beanNames[i] + "]\t" + sc.getWebAppContext().getBean(beanNames[i]).getClass());
				} catch (BeanIsAbstractException e) {
				}
			}
		}

		// Shell loop
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		while (true) {
			System.out.print("ash>");
			String cmd = reader.readLine();
			// The null check for end of input sits in this first condition, before any startsWith
			// call, which would otherwise throw on null.
			if ("exit".equals(cmd) || cmd == null)
				break;
			else if ("help".equals(cmd) || "?".equals(cmd)) {
				printHelp();
				continue;
			} else if (cmd.startsWith("do ") || cmd.startsWith("go ")) {
				// Example: "go hello name=alice&x=1" leaves "hello name=alice&x=1"; the first
				// space splits it into struts.createAction("hello","name=alice&x=1"), and without
				// a space only the action name is passed.
				String actionAndParams = cmd.substring(3, cmd.length());
				int paraIndex = actionAndParams.indexOf(" ");
				if (paraIndex < 0)
					cmd = "struts.createAction(\"" + actionAndParams + "\")";
				else
					cmd = "struts.createAction(\"" + actionAndParams.substring(0, paraIndex) + "\",\""
							+ actionAndParams.substring(paraIndex + 1) + "\")";
			} else if (cmd.startsWith("listActions")) {
				listActions(sc);
				continue;
			}
			try {
				Object o = interpreter.eval(cmd);
				System.out.println(o);
			} catch (Throwable e) {
				System.out.println("EvalError: " + e);
			}
		}
	}

	/**
	 * Prints the same listing as StrutsContainer.listActions.
	 */
	public static void listActions(StrutsContainer sc) {
		Map packageConfigs = sc.getPackageConfigs();
		Iterator keyIt = packageConfigs.keySet().iterator();
		System.out.println("loading struts2 actions: ");
		System.out.println("--------------------------------------");
		while (keyIt.hasNext()) {
			String packageName = (String) keyIt.next();
			PackageConfig packageConfig = (PackageConfig) packageConfigs.get(packageName);
			System.out.println("\t[package]: " + packageName);
			Map actionConfigs = packageConfig.getActionConfigs();
			Iterator actionIt = actionConfigs.keySet().iterator();
			while (actionIt.hasNext()) {
				System.out.print("\t\t");
				String actionName = (String) actionIt.next();
				ActionConfig actionConfig = (ActionConfig) actionConfigs.get(actionName);

				System.out.print("action: name=[" + actionName + "],\tclass=" + actionConfig.getClassName() + "");
				System.out.println("");
			}
		}
	}

	public static void printHelp() {
		System.out.println("[StrutsShell]让你直接与Struts和Spring容器里对象（Action或Bean）交互:");
		System.out.println("--------------------------------------------------------------");
		System.out.println("\texit                            //退出");
		System.out.println("\thelp | ?                        //打印本信息");
		System.out.println("\tlistActions                     //列出所有的Action");
		System.out.println("\tgo helloAction                  //创建并执行相应Action（如hello）");
		System.out.println("\tgo helloAction name=alice       //创建并传递参数执行相应Action（如hello）");
		System.out.println("\thelloAction = struts.createAction(\"hello\")                 //创建并执行相应Action（如hello）");
		System.out.println("\thelloAction = struts.createAction(\"hello\",\"name=alice\")  //创建并执行相应Action（如hello）");
		System.out.println("");
	}
}
