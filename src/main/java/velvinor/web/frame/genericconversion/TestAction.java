/*
 * Sample action whose generic id is converted by GenericConversionInterceptor.
 */
package velvinor.web.frame.genericconversion;

import velvinor.web.core.action.VelvinorActionSupport;
import velvinor.web.core.config.GenericConversion;

public class TestAction<T> extends VelvinorActionSupport {
    private static final long serialVersionUID = 6408346879156302292L;
    T id = null;

    public T getId() {
        return id;
    }

    /**
     * The setter erases to Object, so it accepts the converted value; with the default STRING
     * type, {"5","6"} becomes "5".
     */
    @GenericConversion
    public void setId(T id) {
        this.id = id;
    }

}
