package velvinor.web.components.ext.layout.region;

/**
 * 手风琴布局区域
 * 
 */
public class AccordionRegion extends AbstractRegion {
}
