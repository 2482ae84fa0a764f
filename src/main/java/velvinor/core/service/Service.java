package velvinor.core.service;

/**
 * Marker interface of the service beans that actions and references look up by name.
 */
public interface Service {

}
