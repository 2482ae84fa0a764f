/*
 * Base for every border area, adding three collapse options. Subclasses chain toJSONString and
 * addAttribute through this class, so its keys always come before split, size and region keys.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 边框布局区域
 * 
 * 
 */
public abstract class BorderRegion extends AbstractRegion {
    private boolean collapsible = false;
    private boolean collapsed = false;
    private boolean minicollapse = false;

    public boolean isCollapsible() {
        return collapsible;
    }

    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public boolean isMinicollapse() {
        return minicollapse;
    }

    public void setMinicollapse(boolean minicollapse) {
        this.minicollapse = minicollapse;
    }

    public String toJSONString() {
        StringBuffer result = new StringBuffer();
        result.append(super.toJSONString());
        // Nothing is written unless collapsible is true, so collapsed or minicollapse set alone
        // has no effect; e.g. collapsible and minicollapse true, collapsed false gives ",
        // collapsible : true, collapseMode : 'mini'".
        if (this.collapsible) {
            result.append(", collapsible : ").append(this.collapsible);
            if (this.minicollapse) {
                result.append(", collapseMode : 'mini'");
            }
            if (this.collapsed) {
                result.append(", collapsed : ").append(this.collapsed);
            }
        }
        return result.toString();
    }

    @Override
    public void addAttribute(String name, Object value) {
        // Each name is checked after the parent has seen it; values must be Boolean or the cast
        // throws ClassCastException, and null is skipped.
        super.addAttribute(name, value);
        if ("collapsible".equals(name) && value != null) {
            this.setCollapsible((Boolean) value);
        }
        if ("collapsed".equals(name) && value != null) {
            this.setCollapsed((Boolean) value);
        }
        if ("minicollapse".equals(name) && value != null) {
            this.setMinicollapse((Boolean) value);
        }
    }
}
